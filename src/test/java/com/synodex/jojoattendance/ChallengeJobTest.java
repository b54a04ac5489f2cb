/*
 * Robolectric tests that drive challenge creation and review from the home dashboard against the
 * server AppStart points at, whose state and down flag the tests read and change.
 * openCreateChallenge opens the create screen from the dashboard's last page and picks the type;
 * openDatePicker, tap and pickerResult then page the calendar, tap days and hand the picker's
 * result back through receiveResult. Lists are searched by binding each adapter position into a
 * new holder with row and boundRow, and findText walks the shown view tree, entering only a
 * pager's current page. Each test that sets the server down or adds holidays undoes it in a
 * finally block.
 */
package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.AppStart.waitFor;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static com.synodex.jojoattendance.TimeSheetTest.dashboard;
import static com.synodex.jojoattendancelib.StubSession.awaitServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synodex.jojoattendance.screen.activity.JJAHomeActivity;
import com.synodex.jojoattendance.service.JJATransactionService;
import com.synodex.jojoattendancelib.screen.activity.JJAChallengeActivity;
import com.synodex.jojoattendancelib.screen.fragment.JJAApprovalFrgment;
import com.synodex.jojoattendancelib.screen.fragment.dashboard.JJADashboardFragment;
import com.synodex.jojoutilitieslib.model.JJULogModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Challenges from home: the employee picks a type, three work days and a reward day, sends the
 * challenge through the upload queue, finds it in "My" challenges with its log, and the manager
 * sees it on the team page and returns it for revision from the approval page; a week of holidays
 * leaves too few days and is refused.
 */
@RunWith(AppRunner.class)
public class ChallengeJobTest {

    @Before
    public void pointAppAtServer() throws Exception {
        // Runs before each test; clicks are turned on because the steps below tap with
        // performClick.
        AppStart.pointAtServer();
        AppStart.enableClicks();
    }

    @Test
    public void threeDayChallengeIsCreatedListedLoggedAndSeenByTheManager() throws Exception {
        JJAHomeActivity home = (JJAHomeActivity) open(nextStarted(logIn("employee@example.com", "password1")));
        JJAChallengeActivity create = openCreateChallenge(home);
        // A new challenge shows none of the approve, reject or revision buttons.
        assertFalse(create.approvalChallengeApproveButton.isShown() || create.approvalChallengeRejectButton.isShown() || create.revisionButton.isShown());
        Calendar monday = mondayInTwoMonths();
        // Two months forward is the month in which mondayInTwoMonths places the Monday.
        Activity calendar = openDatePicker(create, create.challengeTimeTextView, 2);
        // Taps the Monday and the two days after it, e.g. 9, 10 and 11 for a Monday on the 9th;
        // the Monday is at most the 14th, so these and the reward day, at most the 17th, stay on
        // one month page.
        for (int i = 0; i < 3; i++) {
            tap(calendar, monday.get(Calendar.DAY_OF_MONTH) + i);
        }
        pickerResult(create, calendar);
        Activity rewardCalendar = openDatePicker(create, create.challengeSelectRewardLeaveDateTextView, 2);
        // The reward day is the day after the three work days.
        tap(rewardCalendar, monday.get(Calendar.DAY_OF_MONTH) + 3);
        pickerResult(create, rewardCalendar);
        create.challengeReasonEditText.setText("Three long days");
        create.challengeSubmitButton.performClick();
        // The create screen finishes with result code 100 after a submit.
        assertEquals(100, shadowOf(create).getResultCode());

        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The submit started JJATransactionService; the test builds the service with that intent
        // and runs handleIntent itself, and awaitServer then waits for the server's side.
        Robolectric.buildIntentService(JJATransactionService.class, service).create().handleIntent();
        awaitServer();
        // click climbs from the text to the nearest ancestor with a click listener, the row.
        click(waitFor(() -> row(dashboard(home).myDashBoard, "Three long days")));
        JJAChallengeActivity detail = (JJAChallengeActivity) open(nextStarted(home));
        // %tF formats as yyyy-MM-dd; waiting for the Monday's date means the detail has shown the
        // challenge's days.
        waitFor(() -> findText(detail, String.format("%tF", monday.getTime())));
        assertFalse(detail.approvalChallengeApproveButton.isShown() || detail.revisionButton.isShown());
        // The toolbar button starts the log screen with the entries under "Data".
        detail.toolbarImageButtons.performClick();
        awaitServer();
        List<JJULogModel> log = nextStarted(detail).getParcelableArrayListExtra("Data");
        // Entries come in order: requested first, then waiting.
        assertEquals("requested", log.get(0).getStatus());
        assertEquals("waiting", log.get(1).getStatus());

        JJAHomeActivity managerHome = (JJAHomeActivity) open(nextStarted(logIn("manager@example.com", "password1")));
        JJADashboardFragment dashboard = dashboard(managerHome);
        // After this button, row searches the team dashboard's pager instead of the employee's
        // one.
        dashboard.buttomLeftImageButton.performClick();
        // The employee's row must show the text 0/3.
        assertNotNull(findText(waitFor(() -> row(dashboard.teamDashBoard, "Eko Employee")), "0/3"));

        AppStart.enableClicks(); // the rows tapped above are bound copies, off screen: their debouncer never turns clicks back on
        // Opens the approval page from the menu, then that employee's items with ApprovalJobTest's
        // helper.
        Activity waiting = ApprovalJobTest.openEmployee(managerHome, SettingsTest.openMenu(managerHome, "approval", JJAApprovalFrgment.class), 2);
        // Taps the first approval row, bound off screen, whose listener still starts the challenge
        // screen.
        boundRow(waiting.findViewById(R.id.approval_list_recycler_view), 0).performClick();
        JJAChallengeActivity approval = (JJAChallengeActivity) open(nextStarted(waiting));
        waitFor(() -> approval.revisionButton.isShown() ? true : null);
        approval.revisionButton.performClick();
        // Confirms with a note; once the screen finishes, the server's first stored challenge must
        // have status "return".
        ApprovalJobTest.confirmWithNote("Two long days are enough");
        waitFor(() -> approval.isFinishing() ? true : null);
        assertEquals("return", AppStart.server().state.challenges.get(0).get("status").getAsString());
    }

    @Test
    public void aWeekOfHolidaysIsRefusedWithTheCalendarsMessage() throws Exception {
        // Example: for a Monday on the 10th the week is the 17th to the 21st, after which day sits
        // on the 22nd; the 21st must be disabled and tapping the 22nd is refused.
        Calendar day = mondayInTwoMonths();
        day.add(Calendar.DAY_OF_MONTH, 7);
        List<String> holidays = AppStart.server().state.holidays, week = new ArrayList<>();
        // Each pass records the day as yyyy-MM-dd and then moves one day on, so five passes cover
        // Monday to Friday.
        for (int i = 0; i < 5; i++, day.add(Calendar.DAY_OF_MONTH, 1)) week.add(String.format("%tF", day.getTime()));
        // Added to the server's holidays for this test only and removed in finally.
        holidays.addAll(week);
        try {
            JJAHomeActivity home = (JJAHomeActivity) open(nextStarted(logIn("employee@example.com", "password1")));
            JJAChallengeActivity create = openCreateChallenge(home);
            Activity calendar = openDatePicker(create, create.challengeTimeTextView, 2);
            // day minus one is the Friday, the last holiday, which the calendar must disable.
            assertFalse(findText(calendar, String.valueOf(day.get(Calendar.DAY_OF_MONTH) - 1)).isEnabled());
            tap(calendar, day.get(Calendar.DAY_OF_MONTH));
            assertEquals("You can only select 3 days in a Week", StartUpTest.shownMessage());
            // The refusal keeps the calendar open.
            assertFalse(calendar.isFinishing());
        } finally {
            holidays.removeAll(week);
        }
    }

    @Test
    public void theTeamPageShowsWhyTheServerDidNotListTheChallenges() throws Exception {
        JJAHomeActivity home = (JJAHomeActivity) open(nextStarted(logIn("manager@example.com", "password1")));
        JJADashboardFragment dashboard = dashboard(home);
        // The first team load runs with the server up and is waited for before anything fails.
        dashboard.buttomLeftImageButton.performClick();
        awaitServer();
        // Clears the dialogs recorded so far, so earlier ones cannot answer for the failing
        // request.
        ShadowDialog.reset();
        AppStart.server().down = true;
        try {
            // row moves the pager to its last page, which is expected to make a request that now
            // fails.
            row(dashboard.teamDashBoard, "Eko Employee");
            assertEquals("Service unavailable", StartUpTest.shownMessage());
        } finally {
            AppStart.server().down = false;
        }
    }

    @Test
    public void theDatePickerOpensWhenTheTypesHolidaysDidNotCome() throws Exception {
        JJAHomeActivity home = (JJAHomeActivity) open(nextStarted(logIn("employee@example.com", "password1")));
        // Opened with the server down while the type's holidays are asked for.
        JJAChallengeActivity create = openCreateChallenge(home, true);
        assertEquals("Service unavailable", StartUpTest.shownMessage());
        // Even after that error the date field still starts the calendar picker.
        create.challengeTimeTextView.performClick();
        assertEquals(JJUCalendarPickerActivity.class.getName(), nextStarted(create).getComponent().getClassName());
    }

    private static JJAChallengeActivity openCreateChallenge(JJAHomeActivity home) throws Exception {
        return openCreateChallenge(home, false);
    }

    /** The home dashboard's challenge page, its request button and the type picker's only type, with the server down while its holidays are asked for when told. */
    private static JJAChallengeActivity openCreateChallenge(JJAHomeActivity home, boolean holidaysFail) throws Exception {
        JJADashboardFragment dashboard = dashboard(home);
        showLastPage(dashboard.myDashBoard);
        // The bottom center button starts the create screen.
        dashboard.buttomCenterImageButton.performClick();
        JJAChallengeActivity create = (JJAChallengeActivity) open(nextStarted(home));
        create.challengeTypeTextView.performClick(); // the types came while the screen opened
        Activity picker = open(nextStarted(create));
        // Picks the type in the picker screen started by the type field.
        click(findText(picker, "Compressed Week"));
        // The server is down only around pickerResult, the step this helper expects to ask for
        // holidays, and is put back up in finally even when waiting fails.
        AppStart.server().down = holidaysFail;
        try {
            pickerResult(create, picker);
            awaitServer();
        } finally {
            AppStart.server().down = false;
        }
        return create;
    }

    /** Swipes the dashboard's pager to its last page, the challenges. */
    private static void showLastPage(ViewPager pager) {
        // Count minus one is the last page; throws if the pager has no adapter.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
    }

    private static Calendar mondayInTwoMonths() {
        // Two months ahead, day 8, then forward to Monday: the result is the 8th to the 14th, e.g.
        // a Wednesday 8th stops on Monday the 13th.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 2);
        day.set(Calendar.DAY_OF_MONTH, 8);
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) day.add(Calendar.DAY_OF_MONTH, 1);
        return day;
    }

    /** Opens the calendar that the view starts and pages it forward by the given months. */
    private static Activity openDatePicker(Activity screen, View button, int months) throws Exception {
        button.performClick();
        JJUCalendarPickerActivity calendar = (JJUCalendarPickerActivity) open(nextStarted(screen));
        // Each click on the calendar's right image moves one month; callers pass 2, the month
        // mondayInTwoMonths lands in.
        for (int i = 0; i < months; i++) calendar.getRightImage().performClick();
        return calendar;
    }

    /**
     * The row that shows the text in the list of the pager's last page, as its adapter binds it;
     * the dashboard may have gone back to its first page meanwhile, so it is swiped there again.
     */
    static View row(ViewPager pager, String text) {
        showLastPage(pager);
        // Gets the current page's fragment from the adapter and searches its view for the first
        // RecyclerView.
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
        RecyclerView list = find(page, RecyclerView.class);
        // A page with no RecyclerView makes list null, so row returns null.
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            View row = boundRow(list, i);
            if (findText(row, text) != null) return row;
        }
        return null;
    }

    static View boundRow(RecyclerView list, int position) {
        // The holder is never attached to the list, so its view stays off screen.
        RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().onBindViewHolder(row, position);
        return row.itemView;
    }

    /** The first view of the type in the tree. */
    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first, checking a view before its children, so the first match in tree order wins.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the view, or the nearest row around it that takes clicks. */
    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** Taps the day on the calendar's current month page. */
    private static void tap(Activity calendar, int day) {
        // Takes the first shown view whose text is the number.
        findText(calendar, String.valueOf(day)).performClick();
    }

    private static void pickerResult(Activity screen, Activity picker) {
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The shown text view with this text, on the current page of any pager, after a layout pass. */
    private static TextView findText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // A full measure and layout at 1080 by 1920 before searching, since ViewPager creates its
        // pages while it is measured.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return findText(root, text);
    }

    private static TextView findText(View view, String text) {
        // An invisible or gone view ends the search down that branch, children included.
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            // Only the current page's fragment view is searched, not the pager's other children.
            return pager.getAdapter() == null ? null
                    : findText(((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView(), text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
