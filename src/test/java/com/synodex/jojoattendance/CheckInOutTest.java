package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.AppStart.waitFor;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static com.synodex.jojoattendancelib.StubSession.awaitServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoattendance.service.JJATransactionService;
import com.synodex.jojoattendancelib.StubSession;
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager;
import com.synodex.jojoattendancelib.model.JJAAttendanceModel;
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceActivity;
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceDetailActivity;
import com.synodex.jojoattendancelib.screen.fragment.attendance.my.JJAMyAttendanceListFragment;
import com.synodex.jojoutilitieslib.screen.activity.dataholder.JJUPickerDataHolder;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * From home's attendance page: a check-in without the mandatory project is refused with the code's
 * message; with the camera's photo, the device's location, a project
 * and the server form's input is queued, sent by JJATransactionService and shown in the timeline;
 * its detail checks out, and the server holds both. Face detection is off on the server (no Play
 * services here), and so is the "jojoform" gate that blocks the project picker below version 110.
 */
@RunWith(AppRunner.class)
public class CheckInOutTest {

    @Before
    public void setUp() throws Exception {
        AppStart.readyForCheckIn();
    }

    @Test
    public void checkInWithoutAProjectIsRefusedWithOneItIsSentShownAndCheckedOut() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        Intent create = openCheckIn(home);
        JJAAttendanceActivity checkIn = (JJAAttendanceActivity) open(create);
        checkIn.captureButton.performClick();
        checkIn.captureButton.performClick();
        assertEquals(checkIn.getString(R.string.please_select_project),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.warning_message_text_view)).getText().toString());
        assertFalse(checkIn.isFinishing());

        checkIn.projectTitleLayout.performClick();
        shadowOf(checkIn).receiveResult(nextStarted(checkIn), 107,
                new Intent().putExtra("Data", (Parcelable) JJUPickerDataHolder.INSTANCE.getTagModelList().get(0)));
        awaitServer();
        firstOf(checkIn.additionalInputContainerLinearLayout, EditText.class).setText("Inventory count");
        checkIn.captureButton.performClick();
        assertEquals(checkIn.getString(R.string.success_checkin), title());
        ShadowDialog.getLatestDialog().findViewById(R.id.warning_ok_button).performClick();
        shadowOf(home).receiveResult(create, shadowOf(checkIn).getResultCode(), shadowOf(checkIn).getResultIntent());
        runTransactions();
        JJADatabaseAttendanceManager db = JJADatabaseAttendanceManager.getSingleton(home);
        JJAAttendanceModel sent = waitFor(() -> {
            JJAAttendanceModel model = db.getReadyToCheckOutAttendance();
            return model != null && model.getAttendanceId() > 0 ? model : null;
        });

        JJAMyAttendanceListFragment timeline = waitFor(() -> find(((FragmentActivity) home).getSupportFragmentManager()));
        waitFor(() -> timeline.getAdapter().getItemCount() > 2 ? true : null);
        RecyclerView.ViewHolder row = timeline.getAdapter().onCreateViewHolder(firstOf(timeline.getView(), RecyclerView.class),
                timeline.getAdapter().getItemViewType(1));
        timeline.getAdapter().onBindViewHolder(row, 1);
        assertTrue(texts(row.itemView).contains("Click here to check out"));
        row.itemView.performClick();

        JJAAttendanceDetailActivity detail = (JJAAttendanceDetailActivity) open(waitFor(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(JJAAttendanceDetailActivity.class.getName()) ? next : null;
        }));
        awaitServer();
        detail.seekbar.setProgress(90);
        shadowOf(detail.seekbar).getOnSeekBarChangeListener().onStopTrackingTouch(detail.seekbar);
        awaitServer();
        Intent out = nextStarted(detail);
        JJAAttendanceActivity checkOut = (JJAAttendanceActivity) open(out);
        awaitServer();
        checkOut.checkoutDescriptionEditText.setText("Counted all shelves");
        checkOut.captureButton.performClick();
        checkOut.captureButton.performClick();
        shadowOf(detail).receiveResult(out, shadowOf(checkOut).getResultCode(), shadowOf(checkOut).getResultIntent());
        runTransactions();

        JSONObject stored = waitFor(() -> checkedOut(sent.getAttendanceId()));
        assertEquals("Head Office", stored.getString("project_name"));
        assertEquals(-6.2088, stored.getDouble("latitude"), 1e-6);
        assertTrue(stored.getString("image_url").startsWith(StubSession.url()));
        assertEquals("Counted all shelves", stored.getJSONObject("checkout").getString("description"));
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Head Office|Counted all shelves|") && shown.contains("Inventory count"));
    }

    static Intent openCheckIn(Activity home) {
        AppStart.<View>waitFor(() -> home.findViewById(R.id.dashBoadButtomMenuCenterImageButton)).performClick();
        return nextStarted(home);
    }

    private static String title() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.warning_title_text_view)).getText().toString();
    }

    /** Runs the queue service that the app starts on "action_start_service", as Android would. */
    static void runTransactions() {
        Robolectric.buildService(JJATransactionService.class).create().startCommand(0, 1);
    }

    /** The attendance as the server stores it, once it holds the check-out. */
    private static JSONObject checkedOut(long id) {
        try {
            JSONObject attendance = StubSession.post("app/api/v2/pro/attendances/detail", JJUJojoSharePreference.INSTANCE.getDataString("token"),
                    new JSONObject().put("attendance_id", new JSONArray().put(id))).getJSONArray("attendances").getJSONObject(0);
            return attendance.isNull("checkout") ? null : attendance;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static JJAMyAttendanceListFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof JJAMyAttendanceListFragment) return (JJAMyAttendanceListFragment) fragment;
            JJAMyAttendanceListFragment found = find(fragment.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    private static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
