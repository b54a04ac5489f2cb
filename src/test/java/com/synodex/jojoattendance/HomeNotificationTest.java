/*
 * Robolectric test of the home notification page, run against the server AppStart points at. A
 * leave is created and approved over the API, leaving notifications for the request and the
 * approval, and the page is then opened through the home menu. Tapping the approval row goes
 * through JJADialogHelperActivity to the leave detail, where a rating dialog is answered and the
 * rating checked locally and on the server, and the notification must become read on the server.
 * Deleting it leaves one notification on the server and in the list, and a toolbar broadcast sent
 * after the page is left must not change that count.
 */
package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.AppStart.waitFor;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static com.synodex.jojoattendancelib.StubSession.awaitServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoattendance.screen.activity.JJADialogHelperActivity;
import com.synodex.jojoattendance.screen.activity.JJAHomeActivity;
import com.synodex.jojoattendancelib.StubSession;
import com.synodex.jojoattendancelib.screen.activity.JJADetailLeaveActivity;
import com.synodex.jojoattendancelib.screen.fragment.JJANotificationFragment;
import com.synodex.jojoattendancelib.screen.fragment.JJAReportFragment;
import com.synodex.jojoutilitieslib.manager.database.JJURateDatabaseManager;
import com.synodex.jojoutilitieslib.support.dialog.JJURateDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home's notification page: what the approver's decision left for the employee, read, opened (and the app rated there) and deleted. */
@RunWith(AppRunner.class)
public class HomeNotificationTest {

    @Before
    public void pointAppAtServer() throws Exception {
        AppStart.pointAtServer();
        AppStart.enableClicks();
    }

    @Test
    public void approvalNotificationIsListedOpensItsLeaveStaysReadAndIsDeleted() throws Exception {
        StubSession.post("app/api/v3/pro/user/register", null, new JSONObject().put("email", "nora@example.com")
                .put("password", "password1").put("name", "Nora Notified").put("company_name", "Nora Co"));
        String employee = token("nora@example.com"); // approves her own requests, as the owner of her company
        // A one-day leave with local id 41; approving it with the same token gives the
        // notification the test opens later.
        long leaveId = StubSession.post("app/api/v2/pro/leave/create", employee, new JSONObject().put("local_id", 41)
                .put("type", 1).put("reason", "trip").put("start_date", "2030-03-04").put("end_date", "2030-03-04")
                .put("timezone", "UTC").put("note", "").put("offline_created_date", 1)).getJSONObject("leave").getLong("id");
        StubSession.post("app/api/v2/pro/approval/leave", employee, new JSONObject()
                .put("leaves", new JSONArray().put(new JSONObject().put("id", leaveId).put("status", "approved"))));

        JJAHomeActivity home = (JJAHomeActivity) open(nextStarted(logIn("nora@example.com", "password1")));
        RecyclerView menu = home.findViewById(R.id.home_menu_recycler_view);
        home.findViewById(R.id.home_menu_image_button).performClick();
        // The menu list is measured and laid out first so its first row exists as a child with the
        // notification icon.
        layOut(menu).getChildAt(0).findViewById(R.id.notification_image_view).performClick();
        // Waits until the content frame holds the notification fragment.
        Fragment page = waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.home_content_frame_layout) instanceof JJANotificationFragment
                ? home.getSupportFragmentManager().findFragmentById(R.id.home_content_frame_layout) : null);
        RecyclerView list = page.getView().findViewById(R.id.load_more_list_recycler_view);
        // Two items: the leave request and its approval.
        waitFor(() -> list.getAdapter().getItemCount() == 2 ? true : null);

        rowShowing(list, "Your leave was approved by Nora Notified").findViewById(R.id.container_linear_layout).performClick();
        // Read from the application's started activities; the tap goes through
        // JJADialogHelperActivity, which then starts the leave detail.
        Intent opened = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(JJADialogHelperActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<JJADialogHelperActivity> started = Robolectric.buildActivity(JJADialogHelperActivity.class, opened);
        shadowOf(started.get()).setIsTaskRoot(false); // the app's task holds home below it
        Activity helper = started.setup().get();
        Intent detail = nextStarted(helper);
        assertEquals(JJADetailLeaveActivity.class.getName(), detail.getComponent().getClassName());
        open(detail); // the employee's own approved leave asks to rate the app
        // Picks the rate dialog by type out of all shown dialogs.
        Dialog rating = waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof JJURateDialog).findFirst().orElse(null));
        ((ViewGroup) rating.findViewById(R.id.dialog_rate_container_view)).getChildAt(3).performClick();
        rating.findViewById(R.id.dialog_rate_ok_text_view).performClick();
        assertEquals(4, JJURateDatabaseManager.getSingleton().getRate(helper.getPackageName()).getRate());
        // Waits until some request the server received contains "rate":4.
        waitFor(() -> AppStart.server().state.received.stream().anyMatch(r -> r.toString().contains("\"rate\":4")) ? true : null);
        // Polls the server until the approval notification is marked is_read after being opened.
        waitFor(() -> {
            JSONArray stored = serverNotifications(employee);
            for (int i = 0; i < stored.length(); i++) {
                if (stored.optJSONObject(i).optString("message").contains("approved by") && stored.optJSONObject(i).optBoolean("is_read")) return true;
            }
            return null;
        });

        rowShowing(list, "Your leave was approved by Nora Notified").findViewById(R.id.delete_button).performClick();
        // Deleting asks for confirmation first.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmation_ok_button).performClick();
        // Waits until both the server and the list are down to one notification.
        waitFor(() -> serverNotifications(employee).length() == 1 && list.getAdapter().getItemCount() == 1 ? true : null);
        assertTrue(serverNotifications(employee).toString().contains("Nora Notified requested a leave"));

        SettingsTest.openMenu(home, "report", JJAReportFragment.class); // the page is left, its view destroyed
        // Sent after the page has been left; the count staying at 1 shows nothing on the server
        // was removed by it.
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("action_click_toolbar"));
        awaitServer();
        assertEquals(1, serverNotifications(employee).length());
    }

    static String token(String email) throws Exception {
        return StubSession.post("auth/login", null, new JSONObject().put("email", email).put("password", "password1")).getString("token");
    }

    private static JSONArray serverNotifications(String token) {
        try {
            // Wraps any exception in AssertionError so the helper can be called where checked
            // exceptions are not allowed.
            return StubSession.post("app/api/v2/pro/attendances/notification", token, new JSONObject()).getJSONArray("notifications");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static View rowShowing(RecyclerView list, String message) {
        // Only children attached after layout are compared, so a row beyond the laid-out height is
        // not found.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView detail = list.getChildAt(i).findViewById(R.id.detail_text_view);
            if (detail != null && message.contentEquals(detail.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + message);
    }

    static RecyclerView layOut(RecyclerView list) {
        // measure(0, 0) passes UNSPECIFIED specs; the layout then gives the list 1000 by 4000,
        // room for the rows these tests look for.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }
}
