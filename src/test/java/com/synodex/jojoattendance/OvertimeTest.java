/*
 * Tests overtime requests from the home dashboard against the stub server. The first test seeds
 * yesterday's check-in and check-out through the API, then creates overtime for that attendance on
 * the create screen and sends it by running JJATransactionService on the test thread. The manager
 * returns it for revision, the employee revises and cancels it, and its four-step log is read. The
 * second test checks the type's refusals of a request that is too short and of a future date. The
 * third seeds an overtime for today and opens it from the manager's team page. Pickers are driven
 * by opening the screen's next intent, tapping a row and handing the result back. Time fields are
 * set through the TimePickerDialog found by its fragment tag.
 */
package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.AppStart.waitFor;
import static com.synodex.jojoattendance.HomeNotificationTest.token;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static com.synodex.jojoattendance.StartUpTest.shownMessage;
import static com.synodex.jojoattendance.TimeSheetTest.dashboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoattendance.screen.activity.JJAHomeActivity;
import com.synodex.jojoattendance.service.JJATransactionService;
import com.synodex.jojoattendancelib.StubSession;
import com.synodex.jojoattendancelib.manager.database.JJADatabaseOvertimeManager;
import com.synodex.jojoattendancelib.model.JJAOvertimeModel;
import com.synodex.jojoattendancelib.screen.activity.JJAOvertimeActivity;
import com.synodex.jojoattendancelib.screen.fragment.JJAApprovalFrgment;
import com.synodex.jojoattendancelib.screen.fragment.dashboard.JJADashboardFragment;
import com.synodex.jojoattendancelib.screen.fragment.overtime.my.JJAMyOvertimeListFragment;
import com.synodex.jojoattendancelib.screen.fragment.overtime.team.JJATeamOvertimeListFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Predicate;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Overtime from the dashboard: requested after a check-in, listed, returned by the manager, revised, cancelled and logged; the policy's refusals; the manager's team page. */
@RunWith(AppRunner.class)
public class OvertimeTest {

    /**
     * The server must be set up and clicks enabled before the first login.
     */
    @Before
    public void pointAppAtServer() throws Exception {
        AppStart.pointAtServer();
        AppStart.enableClicks();
    }

    @Test
    public void overtimeAfterACheckInIsRequestedListedRevisedCancelledAndLogged() throws Exception {
        Calendar in = Calendar.getInstance();
        in.add(Calendar.DATE, -1);
        in.set(Calendar.HOUR_OF_DAY, 8);
        in.set(Calendar.MINUTE, 0);
        // Dividing by 60 000 and multiplying back drops the seconds and milliseconds that Calendar
        // kept from now, so 08:00:37.250 becomes 08:00:00.000.
        long checkIn = in.getTimeInMillis() / 60_000 * 60_000;
        String zone = TimeZone.getDefault().getID();
        // Status 1 with a nested checkout object seeds a finished attendance. The check-out comes
        // 11 × 3 600 000 ms later, at 19:00, so the span covers the 17:00 to 19:00 overtime picked
        // below.
        StubSession.post("app/api/v2/pro/attendances/request", token("employee@example.com"), new JSONObject().put("local_id", checkIn)
                .put("offline_created_date", checkIn).put("timezone", zone).put("image_url", "").put("address", "Example Tower").put("status", "1").put("latitude", -6.2088).put("longitude", 106.8456)
                .put("checkout", new JSONObject().put("offline_created_date", checkIn + 11 * 3_600_000L).put("timezone", zone)
                        .put("address", "Example Tower").put("latitude", -6.2088).put("longitude", 106.8456)));

        JJAHomeActivity home = (JJAHomeActivity) open(nextStarted(logIn("employee@example.com", "password1")));
        JJAOvertimeActivity create = openCreateScreen(home);
        // Row 0 of the type picker is the type that the list later names Weekday Overtime. The
        // second test uses row 1.
        pickType(create, 0);
        // After an attendance is picked, the start title must show the date string.
        create.getAttendanceTextView().performClick();
        pick(create, R.id.attendance_picker_recycler_view, 0);
        assertEquals(create.getString(R.string.date), create.getTittleStartDate().getText().toString());
        setTime(create, create.getTimeStartTextView(), "start from", 17, 0);
        setTime(create, create.getTimeEndTextView(), "end to", 19, 0);
        fill(create, "Release night");
        // A valid submit sets result code 100 on the create screen and starts the service that
        // send() runs.
        create.getSubmitlButton().performClick();
        assertEquals(100, shadowOf(create).getResultCode());
        send();

        // The newest local overtime, the one with the highest id, is the one just sent. It must be
        // waiting, with status process, and start at 17:00.
        RecyclerView list = reloadList(home);
        JJAOvertimeModel sent = JJADatabaseOvertimeManager.getSingleton(null).getAllData("").stream()
                .max(java.util.Comparator.comparingLong(JJAOvertimeModel::getId)).get();
        assertEquals("process", sent.getStatus());
        assertEquals("17:00", sent.getStarTime());
        // The first row of the reloaded list must name the picked type.
        assertEquals("Weekday Overtime", ((TextView) list.getChildAt(0).findViewById(R.id.my_overtime_name)).getText().toString());

        JJAOvertimeActivity detail = openDetail(home);
        // When the employee opens a waiting overtime, approve, reject and revision stay hidden.
        assertFalse(detail.getApproveLayout().isShown() || detail.getRejectLayout().isShown() || detail.getRevisionLayout().isShown());
        // Returning the overtime for revision logs in as the manager, so the employee logs in
        // again and opens the detail from a fresh home.
        returnForRevision("Start at 17:30");
        home = (JJAHomeActivity) open(nextStarted(logIn("employee@example.com", "password1")));
        detail = openDetail(home);
        // Only the start is revised, to 17:30, as the manager's note asks, and the change is
        // submitted from the detail itself.
        setTime(detail, detail.getTimeStartTextView(), "start from", 17, 30);
        detail.getSubmitlButton().performClick();
        assertEquals(100, shadowOf(detail).getResultCode());
        send();

        // Reopening shows the revision: the start is 17:30, and the reason is still in the type's
        // input field.
        detail = openDetail(home);
        assertEquals("17:30", detail.getTimeStartTextView().getText().toString());
        assertEquals("Release night", ((EditText) find(detail.getOvertimeInputLayout(), v -> v instanceof EditText)).getText().toString());
        // The cancel button is visible on a waiting overtime. Its click queues the cancel, which
        // send() posts.
        assertEquals(View.VISIBLE, detail.getCancelButton().getVisibility());
        detail.getCancelButton().performClick();
        send();

        detail = openDetail(home);
        // Once cancelled, neither cancel nor submit is shown.
        assertFalse(detail.getCancelButton().isShown() || detail.getSubmitlButton().isShown());
        // The toolbar log button opens the log screen from the detail. Laying it out at 1080 by
        // 1920 binds all four rows.
        detail.getToolbarLogButton().performClick();
        Activity log = open(nextStarted(detail));
        RecyclerView logs = log.findViewById(R.id.list_log);
        logs.measure(0, 0);
        logs.layout(0, 0, 1080, 1920);
        List<String> statuses = new ArrayList<>();
        for (int i = 0; i < logs.getChildCount(); i++) {
            statuses.add(((TextView) logs.getChildAt(i).findViewById(R.id.adapter_log_status_text_view)).getText().toString());
        }
        // There is one entry per step, oldest first, with the manager's return between the request
        // and the revision.
        assertEquals(List.of("requested", "return", "revised", "canceled"), statuses);
    }

    @Test
    public void requestsOutsideTheTypesPolicyAreRefusedWithItsMessages() throws Exception {
        JJAHomeActivity home = (JJAHomeActivity) open(nextStarted(logIn("employee@example.com", "password1")));
        JJAOvertimeActivity create = openCreateScreen(home);

        // Type 1 with 17:00 to 17:30, a span of 30 minutes, breaks its minimum duration. The
        // expected message joins minimum_duration_must, the number 1 and the hours string with
        // spaces.
        pickType(create, 1);
        setTime(create, create.getTimeStartTextView(), "start from", 17, 0);
        setTime(create, create.getTimeEndTextView(), "end to", 17, 30);
        fill(create, "Holiday stock count");
        create.getSubmitlButton().performClick();
        assertEquals(create.getString(R.string.minimum_duration_must) + " 1 " + create.getString(R.string.hours), shownMessage());

        // Clears the dialogs Robolectric has recorded so far, so the first refusal's dialog is not
        // left among them.
        ShadowDialog.reset();
        pickType(create, 0);
        // The date field starts a calendar activity for a result. Idling the main looper lets its
        // views settle before a day is searched.
        create.getDateTextView().performClick();
        Intent request = nextStarted(create);
        Activity calendar = open(request);
        shadowOf(Looper.getMainLooper()).idle();
        Calendar today = Calendar.getInstance();
        // This is tomorrow's day number, or 1 when today is the month's last day. On the 15th it
        // gives 16, and on the 30th of a 30-day month it gives 1. The first enabled TextView
        // showing that number is tapped.
        int day = today.get(Calendar.DATE) < today.getActualMaximum(Calendar.DATE) ? today.get(Calendar.DATE) + 1 : 1;
        find(calendar.findViewById(android.R.id.content), v -> v instanceof TextView && v.isEnabled()
                && String.valueOf(day).equals(((TextView) v).getText().toString())).performClick();
        // The calendar's own result code and intent are handed back to the create screen as its
        // answer.
        shadowOf(create).receiveResult(request, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        setTime(create, create.getTimeStartTextView(), "start from", 17, 0);
        setTime(create, create.getTimeEndTextView(), "end to", 19, 0);
        fill(create, "Tomorrow's launch");
        ShadowDialog.reset();
        // A future date for type 0 is refused with you_canot_select_date. The screen stays open
        // and nothing is queued to send.
        create.getSubmitlButton().performClick();
        assertEquals(create.getString(R.string.you_canot_select_date), shownMessage());
        assertFalse(create.isFinishing());
        assertTrue(JJADatabaseOvertimeManager.getSingleton(null).getSendOvertime().isEmpty());
    }

    @Test
    public void managerOpensAnEmployeesOvertimesFromTheTeamPage() throws Exception {
        // With Locale.US, the date's digits are ASCII whatever the device locale. Times 18:00 to
        // 20:00 give the two-hour total checked on the team page.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        StubSession.post("app/api/v2/pro/overtime/create", token("employee@example.com"), new JSONObject().put("overtime_type_id", 1)
                .put("offline_created_date", System.currentTimeMillis()).put("reason", "Stock count").put("status", "process")
                .put("start_date", today).put("end_date", today).put("start_time", "18:00").put("end_time", "20:00"));

        JJAHomeActivity home = (JJAHomeActivity) open(nextStarted(logIn("manager@example.com", "password1")));
        JJADashboardFragment dashboard = dashboard(home);
        StubSession.awaitServer();
        // Page 2 of the team pager holds the team overtime fragment. page() returns null until the
        // pager has added it, which is what waitFor polls on.
        dashboard.teamDashBoard.setCurrentItem(2);
        RecyclerView team = shownList(waitFor(() -> page(dashboard, JJATeamOvertimeListFragment.class)).getView(), R.id.team_overtime_list_recycler_view);
        assertEquals("Eko Employee", ((TextView) team.getChildAt(0).findViewById(R.id.team_overtime_name_text_view)).getText().toString());
        // The 18:00 to 20:00 overtime is shown as a total of 02:00.
        assertEquals("Total duration : 02:00", ((TextView) team.getChildAt(0).findViewById(R.id.team_overtime_duration_text_view)).getText().toString());
        team.getChildAt(0).performClick();

        Activity employee = open(nextStarted(home));
        // The employee's screen holds a load-more list inside the view with this id, so the inner
        // list is looked up from it.
        RecyclerView overtimes = shownList(employee.findViewById(R.id.overtime_employee_list_recycler_view), R.id.load_more_list_recycler_view);
        assertEquals("Weekday Overtime", ((TextView) overtimes.getChildAt(0).findViewById(R.id.my_overtime_name)).getText().toString());
        // The row is found by its 12-hour range, so 18:00 to 20:00 reads 06:00 PM - 08:00 PM.
        LeaveJobTest.rowShowing(overtimes, "06:00 PM - 08:00 PM").performClick();

        JJAOvertimeActivity detail = (JJAOvertimeActivity) open(nextStarted(employee));
        assertEquals("Stock count", detail.getDescriptionEditText().getText().toString());
        assertEquals("18:00", detail.getTimeStartTextView().getText().toString());
        assertEquals("Eko Employee", detail.getUserTitleTextView().getText().toString());
        // When the manager opens the overtime, approve and reject are shown and cancel and submit
        // are gone.
        assertEquals(View.VISIBLE, detail.getApproveRejectLayout().getVisibility());
        assertEquals(View.GONE, detail.getCancelSubmitLayout().getVisibility());
    }

    /** The manager opens the employee's overtime from the approval page and returns it with the Revision button. */
    private static void returnForRevision(String note) throws Exception {
        // Logs in as the manager, opens the approval menu, then an employee's waiting list, then
        // the overtime in its first bound row.
        JJAHomeActivity home = (JJAHomeActivity) open(nextStarted(logIn("manager@example.com", "password1")));
        Activity waiting = ApprovalJobTest.openEmployee(home, SettingsTest.openMenu(home, "approval", JJAApprovalFrgment.class), 1);
        ChallengeJobTest.boundRow(waiting.findViewById(R.id.approval_list_recycler_view), 0).performClick();
        JJAOvertimeActivity approval = (JJAOvertimeActivity) open(nextStarted(waiting));
        // The manager's view must show revision but not cancel or submit.
        assertTrue(approval.getRevisionLayout().isShown());
        assertFalse(approval.getCancelButton().isShown() || approval.getSubmitlButton().isShown());
        approval.getRevisionLayout().performClick();
        ApprovalJobTest.confirmWithNote(note);
        // The wait ends when the approval screen finishes after the note is confirmed.
        waitFor(() -> approval.isFinishing() ? true : null);
    }

    /** Swipes the dashboard to its overtime page and taps its main button. */
    private static JJAOvertimeActivity openCreateScreen(JJAHomeActivity home) throws Exception {
        // Page 2 of the employee's pager is the overtime list. Idling the main looper lets the
        // page switch before the bottom button is tapped.
        JJADashboardFragment dashboard = dashboard(home);
        StubSession.awaitServer();
        dashboard.myDashBoard.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.buttomCenterImageButton.performClick();
        return (JJAOvertimeActivity) open(nextStarted(home));
    }

    private static void pickType(JJAOvertimeActivity create, int row) throws Exception {
        // The project text view opens the type picker. awaitServer then lets any request set off
        // by the chosen type finish.
        create.getProjectTextView().performClick();
        pick(create, R.id.base_picker_recycler_view, row);
        StubSession.awaitServer();
    }

    /** Opens the picker the screen started, taps a row and hands its result back. */
    private static void pick(Activity from, int listId, int row) throws Exception {
        // The row count must exceed the wanted index before layout, so rows loaded from the server
        // are there. The picker's result is then handed back to the screen that opened it.
        Intent request = nextStarted(from);
        Activity picker = open(request);
        RecyclerView list = picker.findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > row ? true : null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(row).performClick();
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void setTime(Activity screen, View field, String tag, int hour, int minute) {
        // The field shows a platform DialogFragment. executePendingTransactions on the platform
        // fragment manager makes it findable by its tag at once.
        field.performClick();
        screen.getFragmentManager().executePendingTransactions();
        TimePickerDialog dialog = (TimePickerDialog) ((DialogFragment) screen.getFragmentManager().findFragmentByTag(tag)).getDialog();
        // updateTime followed by the positive button passes the time to the screen, and idling the
        // looper runs whatever the screen posts in response.
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the reason and the type's text input. */
    private static void fill(JJAOvertimeActivity screen, String text) {
        // The same text goes into the description and into the first EditText of the type's input
        // layout.
        screen.getDescriptionEditText().setText(text);
        ((EditText) find(screen.getOvertimeInputLayout(), v -> v instanceof EditText)).setText(text);
    }

    /**
     * Depth-first search that checks the view itself first and returns the first match, or null
     * when none is found.
     */
    private static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) return found;
        }
        return null;
    }

    /** Runs the service that the screen started on the test thread, until its queue is sent. */
    private static void send() {
        // handleIntent runs the IntentService's work directly on the test thread. The wait ends
        // when no overtime is left to send locally.
        Intent service = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        Robolectric.buildIntentService(JJATransactionService.class, service).create().handleIntent();
        waitFor(() -> JJADatabaseOvertimeManager.getSingleton(null).getSendOvertime().isEmpty() ? true : null);
    }

    /** Swipes away from the overtime page and back, which reloads it from the server. */
    static RecyclerView reloadList(JJAHomeActivity home) {
        JJADashboardFragment dashboard = dashboard(home);
        dashboard.myDashBoard.setCurrentItem(1);
        dashboard.myDashBoard.setCurrentItem(2);
        // The list is read from the overtime page fragment once it shows rows.
        return shownList(page(dashboard, JJAMyOvertimeListFragment.class).getView(), R.id.load_more_list_recycler_view);
    }

    /**
     * Returns the first child fragment of the given class in the dashboard, or null while the
     * pager has not added it.
     */
    private static Fragment page(JJADashboardFragment dashboard, Class<?> type) {
        for (Fragment f : dashboard.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }

    /** The list once it shows rows, laid out as on a phone screen. */
    private static RecyclerView shownList(View root, int id) {
        // Waits for at least one item, then lays the list out at phone size so getChildAt returns
        // bound rows.
        RecyclerView list = root.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? true : null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static JJAOvertimeActivity openDetail(JJAHomeActivity home) throws Exception {
        // The reload makes the detail open from fresh data. Its first row is then opened, and the
        // detail is read from home's next started intent.
        RecyclerView list = reloadList(home);
        list.getChildAt(0).performClick();
        JJAOvertimeActivity detail = (JJAOvertimeActivity) open(nextStarted(home));
        return detail;
    }
}
