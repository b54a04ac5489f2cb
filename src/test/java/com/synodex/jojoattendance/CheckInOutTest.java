/*
 * Drives the app's check-in screens end to end on Robolectric against the stub server, from a
 * login through home's timeline to the attendance detail. Each test starts screens from the
 * intents that nextStarted takes and hands every finished screen's result back to its opener with
 * receiveResult, because nothing here delivers results by itself. A check-in's result must reach
 * home before runTransactions runs the queue service once on the test thread. The tests then poll
 * with waitFor until the local database or the stub server (queried with the saved token) shows
 * the outcome. Returning null from a waitFor supplier keeps the poll going.
 */
package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.AppStart.pullToRefresh;
import static com.synodex.jojoattendance.AppStart.waitFor;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static com.synodex.jojoattendancelib.StubSession.awaitServer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import com.synodex.jojoattendancelib.screen.activity.JJAAdditionalDataActivity;
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceActivity;
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceDetailActivity;
import com.synodex.jojoattendancelib.screen.fragment.attendance.my.JJAMyAttendanceListFragment;
import com.synodex.jojoutilitieslib.screen.activity.JJUAdditionalInputGroupDetailActivity;
import com.synodex.jojoutilitieslib.screen.activity.dataholder.JJUPickerDataHolder;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * From home's attendance page: a check-in without the mandatory project is refused with the code's
 * message; with the camera's photo, the device's location, a project
 * and the server form's input is queued, sent by JJATransactionService and shown in the timeline;
 * its detail checks out, and the server holds both. The detail also adds "within" data with a group
 * of items (a group without its mandatory item name is refused with the code's message), which is
 * sent, stored and shown again; and a check-in whose photo upload failed is retaken from the detail.
 * A Jojoform company's project picker is blocked below version 110, as this version is.
 */
@RunWith(AppRunner.class)
public class CheckInOutTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts from what AppStart.readyForCheckIn prepares.
        AppStart.readyForCheckIn();
    }

    @Test
    public void checkInWithoutAProjectIsRefusedWithOneItIsSentShownAndCheckedOut() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        Intent create = openCheckIn(home);
        JJAAttendanceActivity checkIn = (JJAAttendanceActivity) open(create);
        // The first click takes the photo and the second tries to send. With no project picked,
        // the send stops at the warning dialog, and the screen stays open.
        checkIn.captureButton.performClick();
        checkIn.captureButton.performClick();
        assertEquals(checkIn.getString(R.string.please_select_project),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.warning_message_text_view)).getText().toString());
        assertFalse(checkIn.isFinishing());

        checkIn.projectTitleLayout.performClick();
        // The project picker is never opened: its start intent is taken, and a result with code
        // 107 is handed back carrying the picker holder's first tag model as "Data".
        shadowOf(checkIn).receiveResult(nextStarted(checkIn), 107,
                new Intent().putExtra("Data", (Parcelable) JJUPickerDataHolder.INSTANCE.getTagModelList().get(0)));
        // Waits for the server calls that picking the project sets off, so that the project's
        // inputs exist before firstOf looks for the first EditText.
        awaitServer();
        firstOf(checkIn.additionalInputContainerLinearLayout, EditText.class).setText("Inventory count");
        // One click sends now, because the first click above already took the photo.
        checkIn.captureButton.performClick();
        assertEquals(checkIn.getString(R.string.success_checkin), title());
        ShadowDialog.getLatestDialog().findViewById(R.id.warning_ok_button).performClick();
        // The OK finishes the check-in screen with a result, and the test passes that result to
        // home as Android would.
        shadowOf(home).receiveResult(create, shadowOf(checkIn).getResultCode(), shadowOf(checkIn).getResultIntent());
        runTransactions();
        JJADatabaseAttendanceManager db = JJADatabaseAttendanceManager.getSingleton(home);
        // An attendance id above zero marks the ready-to-check-out record as answered by the
        // server. Until then the supplier returns null and waitFor polls again.
        JJAAttendanceModel sent = waitFor(() -> {
            JJAAttendanceModel model = db.getReadyToCheckOutAttendance();
            return model != null && model.getAttendanceId() > 0 ? model : null;
        });

        JJAAttendanceDetailActivity detail = openNewestDetail(home, R.string.click_here_to_check_out);
        awaitServer();
        detail.seekbar.setProgress(90);
        // setProgress fires no stop-tracking callback, so the test calls the listener itself, as
        // the end of a drag to 90 would.
        shadowOf(detail.seekbar).getOnSeekBarChangeListener().onStopTrackingTouch(detail.seekbar);
        awaitServer();
        Intent out = nextStarted(detail);
        JJAAttendanceActivity checkOut = (JJAAttendanceActivity) open(out);
        checkOut.checkoutDescriptionEditText.setText("Counted all shelves");
        // Two clicks again: the photo, then the send.
        checkOut.captureButton.performClick();
        checkOut.captureButton.performClick();
        shadowOf(detail).receiveResult(out, shadowOf(checkOut).getResultCode(), shadowOf(checkOut).getResultIntent());
        runTransactions();

        // checkedOut returns null while the server's attendance has no checkout, so this waits
        // until the check-out has arrived.
        JSONObject stored = waitFor(() -> checkedOut(sent.getAttendanceId()));
        assertEquals("Head Office", stored.getString("project_name"));
        assertEquals(-6.2088, stored.getDouble("latitude"), 1e-6);
        assertTrue(stored.getString("image_url").startsWith(StubSession.url()));
        assertEquals("Counted all shelves", stored.getJSONObject("checkout").getString("description"));
        String shown = texts(detail.getWindow().getDecorView());
        // texts puts "|" after each text view's text in depth-first order. "Head Office|Counted
        // all shelves|" therefore means the two texts are adjacent, in that order.
        assertTrue(shown, shown.contains("Head Office|Counted all shelves|") && shown.contains("Inventory count"));
    }

    @Test
    public void withinDataWithAGroupOfItemsIsRefusedWithoutItsMandatoryItemNameThenSavedSentAndShownInTheDetail() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        checkInToFirstProject(home);
        runTransactions();
        JJAAttendanceDetailActivity detail = openNewestDetail(home, R.string.click_here_to_check_out);
        awaitServer();
        detail.addWithinDataLayout.performClick();
        Intent add = nextStarted(detail);
        JJAAdditionalDataActivity form = (JJAAdditionalDataActivity) open(add);
        form.findViewById(R.id.add_additional_input_linear_layout).performClick();
        Intent items = nextStarted(form);
        JJUAdditionalInputGroupDetailActivity item = (JJUAdditionalInputGroupDetailActivity) open(items);
        // Submits with the item name empty. The mandatory error names "Item name", and the item
        // screen stays open.
        item.findViewById(R.id.toolbar_submit_image_button).performClick();
        assertEquals(item.getString(R.string.error_additional_input_mandatory, "Item name"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.warning_message_text_view)).getText().toString());
        assertFalse(item.isFinishing());

        firstOf(item.findViewById(R.id.viewpager), EditText.class).setText("Printer paper");
        item.findViewById(R.id.toolbar_submit_image_button).performClick();
        // Only the item screen's result code is handed to the form; the data passed is null.
        shadowOf(form).receiveResult(items, shadowOf(item).getResultCode(), null);
        form.submitButton.performClick();
        // Clears the services started so far, so that the next started service seen below is the
        // one the detail starts after it gets the form's result.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        shadowOf(detail).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()); // the items saved, the detail asks for the queue
        runTransactions();

        long localId = JJADatabaseAttendanceManager.getSingleton(home).getReadyToCheckOutAttendance().getAttendanceLocalId();
        // Asks the stub server for the additional data of this local id. The first entry of
        // "with_in" is an array whose element 1 holds the "Items checked" group, and the first
        // value of its first group is the item name.
        JSONArray within = StubSession.post("app/api/v2/pro/attendances/additional-data", JJUJojoSharePreference.INSTANCE.getDataString("token"),
                new JSONObject().put("additional_data", new JSONObject().put("local_id", localId)))
                .getJSONObject("additional_data").getJSONArray("with_in").getJSONArray(0);
        JSONObject group = within.getJSONObject(1);
        assertEquals("Items checked", group.getString("name"));
        assertEquals("Printer paper", group.getJSONArray("groups").getJSONArray(0).getJSONObject(0).getString("value"));
        JJAAttendanceDetailActivity shown = openNewestDetail(home, R.string.click_here_to_check_out);
        // A newly opened detail must show the item's name next to its value as adjacent text
        // views.
        waitFor(() -> texts(shown.getWindow().getDecorView()).contains("Item name|Printer paper|") ? true : null);
    }

    @Test
    public void aCheckInPhotoThatFailedToUploadIsRetakenFromTheDetailAndStoredOnTheServer() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        checkInToFirstProject(home);
        // Waits until the check-in shows in the timeline with its check-out prompt, so that the
        // send below starts from a saved attendance.
        newestRow(home, R.string.click_here_to_check_out);
        // While the server is down, the queue service's send fails. The server comes back before
        // the user pulls to refresh, so the list shows the failed state.
        AppStart.server().down = true;
        runTransactions();
        AppStart.server().down = false;
        // The timeline's reload after the failure found the server down too: the user pulls the list.
        pullToRefresh(find(((FragmentActivity) home).getSupportFragmentManager()).attendanceListRecyclerView);
        JJAAttendanceDetailActivity detail = openNewestDetail(home, R.string.failed);
        // No tap here: opening the detail of the failed attendance has already started the camera,
        // and nextStarted takes that intent.
        Intent camera = nextStarted(detail);
        Activity cameraScreen = open(camera);
        cameraScreen.findViewById(R.id.camera_capture_image_button).performClick();
        Intent preview = nextStarted(cameraScreen);
        Activity previewScreen = open(preview);
        previewScreen.findViewById(R.id.preview_ok_image_button).performClick();
        // The preview's OK result goes to the camera, which then finishes with the photo's path
        // list under "FilePaths".
        shadowOf(cameraScreen).receiveResult(preview, shadowOf(previewScreen).getResultCode(), shadowOf(previewScreen).getResultIntent());
        Intent photo = shadowOf(cameraScreen).getResultIntent();
        shadowOf(detail).receiveResult(camera, shadowOf(cameraScreen).getResultCode(), photo);
        assertEquals(detail.getString(R.string.succes_update_photo_title), title());
        runTransactions();

        JSONObject stored = StubSession.post("app/api/v2/pro/attendances/timeline/v2", JJUJojoSharePreference.INSTANCE.getDataString("token"),
                new JSONObject()).getJSONArray("attendances").getJSONObject(0);
        // The server's newest timeline entry must carry the local id of the record still waiting
        // for check-out, which shows that the retaken photo was sent for that attendance.
        assertEquals(JJADatabaseAttendanceManager.getSingleton(home).getReadyToCheckOutAttendance().getAttendanceLocalId(), stored.getLong("local_id"));
        try (InputStream served = new URL(stored.getString("image_url")).openStream()) {
            // The bytes the server serves at image_url must equal the retaken file's bytes, read
            // from the first path the camera returned.
            assertArrayEquals(Files.readAllBytes(Paths.get(photo.getStringArrayListExtra("FilePaths").get(0))), served.readAllBytes());
        }
    }

    @Test
    public void aJojoformCompanyIsAskedToUpdateThisVersionInsteadOfPickingAProject() throws Exception {
        // Adds 30 to the server's features for this test only. The finally block removes it, and
        // boxing with Integer.valueOf makes that call remove the value 30 and never an element at
        // index 30.
        AppStart.server().state.features.add(30);
        try {
            Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
            JJAAttendanceActivity checkIn = (JJAAttendanceActivity) open(openCheckIn(home));
            checkIn.projectTitleLayout.performClick();
            assertEquals(checkIn.getString(R.string.need_update_version), StartUpTest.shownMessage());
            // No started activity means the project picker was never opened.
            assertNull(shadowOf(checkIn).getNextStartedActivity());
        } finally {
            AppStart.server().state.features.remove(Integer.valueOf(30));
        }
    }

    /** Checks in from home's attendance page to the first project with the camera's photo, and returns home. */
    private static void checkInToFirstProject(Activity home) throws Exception {
        Intent create = openCheckIn(home);
        JJAAttendanceActivity checkIn = (JJAAttendanceActivity) open(create);
        checkIn.projectTitleLayout.performClick();
        shadowOf(checkIn).receiveResult(nextStarted(checkIn), 107,
                new Intent().putExtra("Data", (Parcelable) JJUPickerDataHolder.INSTANCE.getTagModelList().get(0)));
        awaitServer();
        // The photo, then the send; the OK on the success dialog finishes the screen with the
        // result that home is then given.
        checkIn.captureButton.performClick();
        checkIn.captureButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.warning_ok_button).performClick();
        shadowOf(home).receiveResult(create, shadowOf(checkIn).getResultCode(), shadowOf(checkIn).getResultIntent());
    }

    /** Taps the newest attendance of home's timeline once its row shows the prompt, and opens the detail it starts. */
    private static JJAAttendanceDetailActivity openNewestDetail(Activity home, int prompt) throws Exception {
        newestRow(home, prompt).itemView.performClick();
        // Each poll takes one started intent off the queue. Intents for other screens are dropped
        // until the detail's intent comes.
        return (JJAAttendanceDetailActivity) open(waitFor(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(JJAAttendanceDetailActivity.class.getName()) ? next : null;
        }));
    }

    /** The newest attendance's row of home's timeline, once it shows the prompt. */
    private static RecyclerView.ViewHolder newestRow(Activity home, int prompt) {
        JJAMyAttendanceListFragment timeline = waitFor(() -> find(((FragmentActivity) home).getSupportFragmentManager()));
        return waitFor(() -> {
            // The newest attendance is read at adapter position 1, and the code waits for more
            // than two items before binding it.
            if (timeline.getAdapter().getItemCount() <= 2) return null;
            // Creates and binds a fresh view holder instead of reading laid-out children, so the
            // row's texts can be read without a layout pass.
            RecyclerView.ViewHolder row = timeline.getAdapter().onCreateViewHolder(firstOf(timeline.getView(), RecyclerView.class),
                    timeline.getAdapter().getItemViewType(1));
            timeline.getAdapter().onBindViewHolder(row, 1);
            return texts(row.itemView).contains(home.getString(prompt)) ? row : null;
        });
    }

    static Intent openCheckIn(Activity home) {
        // Waits until home has the center button, then clicks it. The check-in screen's intent is
        // the next one started.
        AppStart.<View>waitFor(() -> home.findViewById(R.id.dashBoadButtomMenuCenterImageButton)).performClick();
        return nextStarted(home);
    }

    private static String title() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.warning_title_text_view)).getText().toString();
    }

    /** Runs the queue service that the app starts on "action_start_service", as Android would: it handles the start, then stops. */
    static void runTransactions() {
        // An empty intent suffices. Create, one handleIntent, then destroy run synchronously, so
        // the queued work has been tried once this returns.
        Robolectric.buildIntentService(JJATransactionService.class, new Intent()).create().handleIntent().destroy();
    }

    /** The attendance as the server stores it, once it holds the check-out. */
    private static JSONObject checkedOut(long id) {
        try {
            JSONObject attendance = StubSession.post("app/api/v2/pro/attendances/detail", JJUJojoSharePreference.INSTANCE.getDataString("token"),
                    new JSONObject().put("attendance_id", new JSONArray().put(id))).getJSONArray("attendances").getJSONObject(0);
            // A null checkout gives null, which keeps waitFor polling. Checked exceptions are
            // wrapped because the supplier lambda cannot throw them.
            return attendance.isNull("checkout") ? null : attendance;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first, each TextView (EditText too) gives its text plus "|" and is not descended into.
     * Other non-group views add nothing. A group holding text views "A" and "B" gives "A|B|".
     */
    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /**
     * Searches depth-first through each fragment and its child fragments. It returns null when
     * there is no timeline fragment yet, so waitFor callers poll again.
     */
    private static JJAMyAttendanceListFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof JJAMyAttendanceListFragment) return (JJAMyAttendanceListFragment) fragment;
            JJAMyAttendanceListFragment found = find(fragment.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Pre-order search: the view itself is returned if it matches; otherwise the first match among
     * its descendants is returned, or null.
     */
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
