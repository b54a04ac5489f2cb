/*
 * Tests leave work from the home dashboard against the stub server. One flow fills the create
 * screen through its pickers and lets JJATransactionService send the queued leave. It then opens
 * the leave, cancels it and reads its approval log. The other tests seed a sent leave through
 * StubSession. They check that a manager's abort needs a note, that a cancel the server refuses
 * keeps the detail open with the server's message, and that past dates are refused at submit once
 * a type is chosen. leaveRow turns back to the Leave page on each poll, because an employee's
 * dashboard turns to Attendance whenever the list reloads. leavePage, rowShowing, sentLeave and
 * text are reused by other test classes.
 */
package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.AppStart.waitFor;
import static com.synodex.jojoattendance.HomeNotificationTest.token;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoattendance.screen.activity.JJAHomeActivity;
import com.synodex.jojoattendance.service.JJATransactionService;
import com.synodex.jojoattendancelib.StubSession;
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager;
import com.synodex.jojoattendancelib.model.JJALeaveModel;
import com.synodex.jojoattendancelib.model.JJALeaveTypeModel;
import com.synodex.jojoattendancelib.screen.activity.JJACreateLeaveActivity;
import com.synodex.jojoattendancelib.screen.activity.JJADetailLeaveActivity;
import com.synodex.jojoattendancelib.screen.activity.JJALogLeaveActivity;
import com.synodex.jojoattendancelib.screen.fragment.dashboard.JJADashboardFragment;
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The leave jobs from home: the employee's leave menu, a two-day request with a reason that
 * JJATransactionService sends, the request waiting in the list, its detail, cancelling it and its
 * log; the manager aborting an approved leave of the team; a cancel that the server refuses.
 */
@RunWith(AppRunner.class)
public class LeaveJobTest {

    /**
     * The server must be set up and clicks enabled before the first login in each test.
     */
    @Before
    public void pointAppAtServer() throws Exception {
        AppStart.pointAtServer();
        AppStart.enableClicks();
    }

    @Test
    public void employeeRequestsTwoDaysSeesThemWaitingCancelsAndReadsTheLog() throws Exception {
        // Runs as the employee account. home is the activity that the login screen starts next.
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        JJADashboardFragment dashboard = leavePage(home);
        // On the Leave page, the bottom centre button opens the create screen, whose intent is
        // read back from home below.
        dashboard.buttomCenterImageButton.performClick();

        Intent createIntent = nextStarted(home);
        JJACreateLeaveActivity create = (JJACreateLeaveActivity) open(createIntent);
        // The type is chosen before the dates. The last test picks dates first and shows that the
        // check against the type still runs at submit.
        pickAnnualLeaveInAWeek(create);
        create.reasonEdittText.setText("Family wedding");
        create.submitButton.performClick();
        // Submitting finishes the screen at once, with the leave queued locally. The leave is only
        // posted later, in sendQueuedLeaves.
        assertTrue(create.isFinishing());

        // Back home, the leave page lists the queued leave as still sending.
        shadowOf(home).receiveResult(createIntent, 100, new Intent());
        // The row text is the start and end dates in the default locale, each formatted as day,
        // short month and year, joined by a spaced dash.
        SimpleDateFormat day = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        String days = day.format(daysFromToday(7)) + " - " + day.format(daysFromToday(8));
        RecyclerView list = home.findViewById(R.id.leave_list_recycler_view);
        // The row must show its sending label, so the leave is listed before any request for it
        // reaches the server.
        leaveRow(dashboard, list, days, row -> row.findViewById(R.id.sending_status_text_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.leave_no_data_found_text_view).getVisibility()); // shown while the list was empty

        // Runs the transaction service on the test thread so the queued leave is posted now.
        sendQueuedLeaves(home);
        clickText(dashboard.customHorizontalScrollView, "Attendance"); // and back to Leave, which reloads
        // The sending label must now be gone, which only happens once the leave has been sent.
        View row = leaveRow(dashboard, list, days, sent -> sent.findViewById(R.id.sending_status_text_view).getVisibility() == View.GONE);
        assertEquals(1, rowsShowing(list, days).size()); // sent and listed, it is still one leave
        // The type column shows the type name, and the status column shows SENT until someone acts
        // on the leave.
        assertEquals("Annual Leave", text(row, R.id.attendance_location));
        assertEquals("SENT", text(row, R.id.attendance_status));
        row.performClick();

        // The reason shown in the detail is the one typed on the create screen. The button layout
        // must be visible so the owner is offered the cancel.
        JJADetailLeaveActivity detail = (JJADetailLeaveActivity) open(nextStarted(home));
        assertEquals("Family wedding", detail.reasonTextView.getText().toString());
        assertEquals(View.VISIBLE, detail.layoutButton.getVisibility());
        // For the owner's own waiting leave, the reject control cancels it. It is guarded by the
        // plain confirmation dialog, which has no note field.
        detail.rejectLayout.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof JJUConfirmationAlertDialog);
        confirm.findViewById(R.id.confirmation_ok_button).performClick();
        // awaitServer lets the cancel request complete before the detail is checked as finishing.
        StubSession.awaitServer();
        assertTrue(detail.isFinishing());

        // leaveRow polls until the reloaded list shows the status CANCELED, then the same row
        // opens the detail again.
        leaveRow(dashboard, list, days, canceled -> "CANCELED".equals(text(canceled, R.id.attendance_status))).performClick();
        JJADetailLeaveActivity again = (JJADetailLeaveActivity) open(nextStarted(home));
        // awaitServer lets the log button's work finish before the log screen's intent is read.
        again.approvalLogImageButton.performClick();
        StubSession.awaitServer();
        Activity log = open(nextStarted(again));
        assertTrue(log instanceof JJALogLeaveActivity);
        RecyclerView logList = log.findViewById(R.id.list_log);
        // The list is laid out at 1080 by 1920 so both log rows are bound. The expected order is
        // request first, then cancel.
        logList.measure(0, 0);
        logList.layout(0, 0, 1080, 1920);
        assertEquals(2, logList.getChildCount());
        assertEquals("requested", text(logList.getChildAt(0), R.id.adapter_log_status_text_view));
        assertEquals("canceled", text(logList.getChildAt(1), R.id.adapter_log_status_text_view));
    }

    @Test
    public void managerAbortsAnApprovedLeaveOfTheTeamOnlyWithANote() throws Exception {
        // The leave is created through the API with no documents. The manager then approves it
        // with a note, so the team list holds an approved leave.
        long id = sentLeave(new JSONArray());
        StubSession.post(V2 + "approval/leave", token("manager@example.com"), new JSONObject().put("leaves",
                new JSONArray().put(new JSONObject().put("id", id).put("status", "approved").put("note", "Enjoy"))));

        Activity home = open(nextStarted(logIn("manager@example.com", "password1")));
        JJADashboardFragment dashboard = leavePage(home);
        StubSession.awaitServer();
        // The team list is searched for the status text approved. rowShowing returns null until
        // that row appears, which is what waitFor polls on.
        waitFor(() -> rowShowing(home.findViewById(R.id.team_leave_list_recycler_view), "approved")).performClick();
        JJADetailLeaveActivity detail = (JJADetailLeaveActivity) open(nextStarted(home));
        // For an approved leave of the team, the reject control carries the abort_leave wording.
        assertEquals(detail.getString(R.string.abort_leave), detail.rejectTextView.getText().toString());

        detail.rejectLayout.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Aborting uses the confirmation dialog with a note field, unlike the owner's plain
        // cancel.
        assertTrue(confirm instanceof JJUConfirmationWithMessageAlertDialog);
        TextView note = confirm.findViewById(R.id.confirmation_note_edit_text);
        // With an empty note, OK must keep the dialog open, and the server must still report the
        // leave as approved.
        note.setText("");
        confirm.findViewById(R.id.confirmation_ok_button).performClick();
        assertTrue(confirm.isShowing());
        assertEquals("approved", status(id));

        // With a note, the abort goes through, and the server reports the status in capitals as
        // ABORTED.
        note.setText("Needed on site");
        confirm.findViewById(R.id.confirmation_ok_button).performClick();
        StubSession.awaitServer();
        assertTrue(detail.isFinishing());
        assertEquals("ABORTED", status(id));
    }

    @Test
    public void cancelTheServerRefusesShowsItsMessageAndKeepsTheDetail() throws Exception {
        // The leave exists on the server before login, so the detail can be opened from its id
        // alone.
        long id = sentLeave(new JSONArray());
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        // Only the id is set on the model. The detail is opened directly with the model and the
        // attendance flag, and awaitServer waits for the requests the screen starts.
        JJALeaveModel leave = new JJALeaveModel();
        leave.setId(id);
        JJADetailLeaveActivity detail = (JJADetailLeaveActivity) open(new Intent(home, JJADetailLeaveActivity.class)
                .putExtra("Data", leave).putExtra("is_from_attendance_leave", true));
        StubSession.awaitServer();
        // Cancelled meanwhile elsewhere: nothing is left to cancel.
        StubSession.post(V2 + "leave/cancel", token("employee@example.com"), new JSONObject().put("leaves",
                new JSONArray().put(new JSONObject().put("id", id))));

        // The detail still offers the cancel. The server now answers Nothing to cancel, which is
        // shown, and the screen stays open.
        detail.rejectLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmation_ok_button).performClick();
        assertEquals("Nothing to cancel", StartUpTest.shownMessage());
        assertTrue(!detail.isFinishing());
    }

    @Test
    public void pastDaysPickedBeforeATypeThatRefusesThemAreRefusedAtSubmit() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        leavePage(home).buttomCenterImageButton.performClick();
        JJACreateLeaveActivity create = (JJACreateLeaveActivity) open(nextStarted(home));
        // Dates two days and one day back are picked before any type. The result codes used here
        // are 110 for the date pickers and 108 for the type picker.
        pick(create, R.id.create_leave_start_date_button, 110, new Intent().putExtra("Data", daysFromToday(-2)));
        pick(create, R.id.create_leave_end_date_button, 110, new Intent().putExtra("Data", daysFromToday(-1)));
        pick(create, R.id.create_leave_type, 108, new Intent().putExtra("Data", type("Annual Leave")));
        // Submit sees past dates with Annual Leave and refuses with you_canot_select_date, without
        // finishing.
        create.submitButton.performClick();
        assertEquals(create.getString(R.string.you_canot_select_date), StartUpTest.shownMessage());
        assertTrue(!create.isFinishing());
    }

    /** Home's dashboard, turned to its Leave page. */
    static JJADashboardFragment leavePage(Activity home) {
        // The cast holds only while home's content frame shows the dashboard fragment. Clicking
        // the tab text Leave then turns its pager.
        JJADashboardFragment dashboard = (JJADashboardFragment) ((JJAHomeActivity) home).getSupportFragmentManager()
                .findFragmentById(R.id.home_content_frame_layout);
        clickText(dashboard.customHorizontalScrollView, "Leave");
        return dashboard;
    }

    /** Annual leave from seven to eight days from today, through the type and date pickers' answers. */
    static void pickAnnualLeaveInAWeek(Activity create) {
        // Each pick is a click that starts a picker, followed by the answer handed straight back.
        // The type model carries only its name.
        pick(create, R.id.create_leave_type, 108, new Intent().putExtra("Data", type("Annual Leave")));
        pick(create, R.id.create_leave_start_date_button, 110, new Intent().putExtra("Data", daysFromToday(7)));
        pick(create, R.id.create_leave_end_date_button, 110, new Intent().putExtra("Data", daysFromToday(8)));
    }

    /** JJATransactionService, which the app starts, sends the queued leaves. */
    static void sendQueuedLeaves(Activity home) {
        // The service intent comes from the application's queue of started services. Asserting its
        // class makes sure it is the transaction service.
        Intent service = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(JJATransactionService.class.getName(), service.getComponent().getClassName());
        // The service is built and started by hand with start id 1. The wait ends once the local
        // leave database has no leave left to send.
        Robolectric.buildIntentService(JJATransactionService.class, service).create().startCommand(0, 1);
        waitFor(() -> JJADatabaseLeaveManager.getSingleton(home).getListLeaveSent().isEmpty() ? true : null);
    }

    /**
     * Prefix of the v2 endpoints that the API helpers below post to.
     */
    private static final String V2 = "app/api/v2/pro/";

    /** A two-day leave the employee has sent with these documents, waiting for the manager; returns its id. */
    static long sentLeave(JSONArray docs) throws Exception {
        // Fixed dates in the future and fixed local ids keep the seeded leave the same on every
        // run. The created id is read from the response's leave object.
        return StubSession.post(V2 + "leave/create", token("employee@example.com"), new JSONObject().put("local_id", 7)
                .put("type", 1).put("reason", "Trip").put("start_date", "2030-01-07").put("end_date", "2030-01-08")
                .put("start_time", "00:00:00").put("end_time", "23:59:00").put("timezone", "UTC")
                .put("offline_created_date", 7).put("status", "process").put("division_of_time", 1)
                .put("docs", docs)).getJSONObject("leave").getLong("id");
    }

    /**
     * Reads the leave's status from the server as the employee, so assertions see the server's
     * state rather than the screen's.
     */
    private static String status(long id) throws Exception {
        return StubSession.post(V2 + "leave/detail", token("employee@example.com"), new JSONObject().put("leave_id", id))
                .getJSONObject("leave").getString("status");
    }

    /**
     * Waits for the row of the leave on the Leave page to be as expected; the user turns back to that
     * page, as an employee's dashboard turns to Attendance whenever that list reloads.
     */
    static View leaveRow(JJADashboardFragment dashboard, RecyclerView list, String days, Predicate<View> expected) {
        // Each poll turns the pager back to page 1, the Leave page, when it has moved. It then
        // lays the list out again and returns the row only when the predicate accepts it.
        return waitFor(() -> {
            if (dashboard.myDashBoard.getCurrentItem() != 1) clickText(dashboard.customHorizontalScrollView, "Leave");
            View row = rowShowing(list, days);
            return row != null && expected.test(row) ? row : null;
        });
    }

    /** Clicks the first view under root that shows the text, or whose parent row does. */
    static void clickText(ViewGroup root, String text) {
        // findViewsWithText matches a case-insensitive substring. The first match is walked up to
        // the nearest ancestor with a click listener. A text that no view shows makes get(0)
        // throw.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** The laid-out row of the list that shows the text somewhere, or null. */
    static View rowShowing(RecyclerView list, String text) {
        // Returns the first matching row, or null so waitFor can keep polling.
        List<View> rows = rowsShowing(list, text);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The list is laid out 19200 pixels tall so every row is bound. Each row is kept when any view
     * inside it contains the text, and counting these rows is how a test checks that a leave is
     * listed once.
     */
    private static List<View> rowsShowing(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 19200);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Clicks the view that opens a picker and hands back the picker's answer. */
    private static void pick(Activity activity, int viewId, int resultCode, Intent answer) {
        // The click starts the picker for a result. Its intent is taken from the shadow and
        // answered with the given code. awaitServer then lets any request set off by the answer
        // finish.
        activity.findViewById(viewId).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, resultCode, answer);
        StubSession.awaitServer();
    }

    /**
     * Builds a bare type model holding only the name, which the create screen receives as the
     * picked type.
     */
    private static JJALeaveTypeModel type(String name) {
        JJALeaveTypeModel type = new JJALeaveTypeModel();
        type.setName(name);
        return type;
    }

    /**
     * Returns the current time in milliseconds plus the given number of days, in the default time
     * zone. A negative count moves back, so -2 gives the same time two days ago.
     */
    private static long daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns the text of the TextView with that id under the given view. A missing id throws a
     * NullPointerException.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
