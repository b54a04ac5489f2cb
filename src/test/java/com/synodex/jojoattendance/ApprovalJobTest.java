/*
 * One end-to-end test, plus helpers that other tests reuse (openEmployee, confirmWithNote). The
 * employee's three requests are created through StubSession.post with the employee's token. The
 * manager then logs in through the app and works each approval page. The outcome is checked twice:
 * through the server's log endpoints, and on the employee's own screens after a second login.
 * awaitServer follows each click that calls the server, so the server has the result before the
 * next step reads it.
 */
package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.AppStart.waitFor;
import static com.synodex.jojoattendance.SettingsTest.openMenu;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static com.synodex.jojoattendancelib.StubSession.awaitServer;
import static com.synodex.jojoattendancelib.StubSession.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.synodex.jojoattendance.screen.activity.JJAHomeActivity;
import com.synodex.jojoattendancelib.screen.activity.JJAApprovalListActivity;
import com.synodex.jojoattendancelib.screen.fragment.JJAApprovalFrgment;
import com.synodex.jojoattendancelib.screen.fragment.JJAApprovalUserFragment;
import com.synodex.jojoattendancelib.screen.fragment.dashboard.JJADashboardFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * The manager's approvals from the home menu: the employee's leave, overtime and challenge, sent
 * from the employee's device, wait on the approval pages; approving with nothing checked is
 * refused; one leave is approved, the overtime and the challenge are rejected with a note, and the
 * employee's logs show those decisions.
 */
@RunWith(AppRunner.class)
public class ApprovalJobTest {

    /**
     * Runs before each test, so the preferences point at the server and clicks are enabled before
     * any screen opens.
     */
    @Before
    public void pointAppAtServer() throws Exception {
        AppStart.pointAtServer();
        AppStart.enableClicks();
    }

    @Test
    public void managerApprovesALeaveAndRejectsAnOvertimeAndAChallengeWithANote() throws Exception {
        // This token comes from posting to the server directly, not from the app, so the requests
        // arrive as if from the employee's other device.
        String employee = post("auth/login", null, new JSONObject().put("email", "employee@example.com").put("password", "password1")).getString("token");
        // The server id of each request is kept, so its approval log can be looked up at the end.
        long leave = post("app/api/v2/pro/leave/create", employee, new JSONObject().put("local_id", 71).put("type", 1)
                .put("reason", "Wedding").put("start_date", "2030-03-04").put("end_date", "2030-03-05").put("start_time", "00:00:00")
                .put("end_time", "23:59:00").put("timezone", "UTC").put("offline_created_date", 71).put("status", "process")
                .put("division_of_time", 1).put("docs", new JSONArray())).getJSONObject("leave").getLong("id");
        long overtime = post("app/api/v2/pro/overtime/create", employee, new JSONObject().put("local_id", 72).put("overtime_type_id", 1)
                .put("reason", "Release").put("start_date", "2020-03-06").put("end_date", "2020-03-06").put("start_time", "18:00")
                .put("end_time", "20:00").put("timezone", "UTC").put("offline_created_date", 72)).getJSONObject("overtime").getLong("id");
        long challenge = post("app/api/v2/pro/compressed-work/create", employee, new JSONObject().put("compressed_work_type_id", 1)
                .put("reason", "Long week").put("timezone", "UTC").put("offline_created_date", 73).put("local_id", 73)
                .put("data", new JSONArray().put(new JSONObject().put("date", "2030-03-11")).put(new JSONObject().put("date", "2030-03-12"))
                        .put(new JSONObject().put("date", "2030-03-13"))).put("rewards", new JSONArray()))
                .getJSONObject("compressed_work").getLong("id");

        // logIn returns the login activity; the next intent it starts opens the home screen as the
        // manager.
        JJAHomeActivity home = (JJAHomeActivity) open(nextStarted(logIn("manager@example.com", "password1")));
        JJAApprovalFrgment approval = openMenu(home, "approval", JJAApprovalFrgment.class);
        // Waits for the approval page's first server calls before openEmployee reads the lists.
        awaitServer();

        // The test takes page 0 as the leaves, 1 as the overtimes and 2 as the challenges,
        // matching the log checks below.
        Activity leaves = openEmployee(home, approval, 0);
        leaves.findViewById(R.id.approve_relative_layout).performClick();
        // Clicking approve with nothing checked must show the refusal message and not decide
        // anything.
        assertEquals("please select item", StartUpTest.shownMessage());
        // Approval goes through the same note dialog as rejection, so an empty note is confirmed.
        decide(leaves, R.id.approve_relative_layout, "");
        decide(openEmployee(home, approval, 1), R.id.reject_relative_layout, "Too late");
        decide(openEmployee(home, approval, 2), R.id.reject_relative_layout, "Not this month");

        // Each check reads the newest entry of the request's log with the employee's token; for
        // the rejections the typed note must come back after the status.
        assertEquals("approved", lastLog("approval/leave/log", "leave_id", leave, employee).getString("status"));
        JSONObject overtimeLog = lastLog("overtime/approval/log", "overtime_id", overtime, employee);
        assertEquals("rejected Too late", overtimeLog.getString("status") + " " + overtimeLog.getString("note"));
        JSONObject challengeLog = lastLog("compressed-work/approval/log", "compressed_work_id", challenge, employee);
        assertEquals("rejected Not this month", challengeLog.getString("status") + " " + challengeLog.getString("note"));

        // The employee's own leave, overtime and challenge lists show the decisions.
        JJAHomeActivity employeeHome = (JJAHomeActivity) open(nextStarted(logIn("employee@example.com", "password1")));
        JJADashboardFragment dashboard = (JJADashboardFragment) employeeHome.getSupportFragmentManager().findFragmentById(R.id.home_content_frame_layout);
        // The row is chosen by the leave's date range and must read APPROVED.
        LeaveJobTest.leaveRow(dashboard, employeeHome.findViewById(R.id.leave_list_recycler_view), "04 Mar 2030 - 05 Mar 2030",
                row -> "APPROVED".equals(LeaveJobTest.text(row, R.id.attendance_status)));
        // The first row of the reloaded overtime list must read REJECTED.
        assertEquals("REJECTED", LeaveJobTest.text(OvertimeTest.reloadList(employeeHome).getChildAt(0), R.id.my_overtime_status));
        // waitFor idles the looper until some dashboard row reads REJECTED, and fails after its
        // timeout.
        waitFor(() -> ChallengeJobTest.row(dashboard.myDashBoard, "REJECTED"));
    }

    /** Shows the approval page and opens the list of the employee waiting on it. */
    static Activity openEmployee(JJAHomeActivity home, JJAApprovalFrgment approval, int page) throws Exception {
        ViewPager pager = approval.viewPager;
        pager.setCurrentItem(page);
        // Asks the adapter for the fragment of the page just selected, to read its user list.
        JJAApprovalUserFragment users = (JJAApprovalUserFragment) pager.getAdapter().instantiateItem(pager, page);
        // Waits until the page's user list has a first row, then clicks it, which starts the
        // employee's request list.
        waitFor(() -> firstRow(users.listData)).performClick();
        Activity list = open(nextStarted(home));
        assertTrue(list instanceof JJAApprovalListActivity);
        awaitServer();
        return list;
    }

    /** Checks the employee's waiting requests (this test's one among them) and approves or rejects them with the note. */
    private static void decide(Activity list, int button, String note) {
        RecyclerView requests = list.findViewById(R.id.approval_list_recycler_view);
        // Every row is checked, not only this test's request, so anything else waiting is decided
        // too and the list can end empty.
        for (int i = 0; i < requests.getAdapter().getItemCount(); i++) {
            ChallengeJobTest.find(ChallengeJobTest.boundRow(requests, i), CheckBox.class).setChecked(true);
        }
        list.findViewById(button).performClick();
        confirmWithNote(note);
        awaitServer();
        // Once the server has answered, the decided requests must have left the waiting list.
        assertEquals(0, requests.getAdapter().getItemCount());
    }

    /** Types the note into the confirmation dialog that a decision's button opened, and confirms it. */
    static void confirmWithNote(String note) {
        // The latest dialog is the one the button click just opened; its note field and OK button
        // are looked up inside it.
        Dialog confirmation = ShadowDialog.getLatestDialog();
        ((EditText) confirmation.findViewById(R.id.confirmation_note_edit_text)).setText(note);
        confirmation.findViewById(R.id.confirmation_ok_button).performClick();
    }

    /** The first row of the list as its adapter binds it, or null while the list is empty. */
    private static View firstRow(RecyclerView list) {
        // The adapter can be unset before the list loads; returning null keeps waitFor polling.
        return list.getAdapter() == null || list.getAdapter().getItemCount() == 0 ? null : ChallengeJobTest.boundRow(list, 0);
    }

    /** The newest entry of a request's approval log, as the employee's log screen reads it. */
    private static JSONObject lastLog(String path, String key, long id, String token) throws Exception {
        // Posts the request id under the endpoint's key and takes the last element as the newest;
        // an empty log array throws.
        JSONArray logs = post("app/api/v2/pro/" + path, token, new JSONObject().put(key, id)).getJSONArray("logs");
        return logs.getJSONObject(logs.length() - 1);
    }
}
