/*
 * Plays one working day end to end. The employee logs in, switches the dashboard pager to the
 * timesheet page, fills two project rows on the create screen, submits them, and checks both the
 * list and the local database. The manager then logs in and checks the team list, the per-project
 * member view and the per-person project view. Between steps, StubSession's awaitServer lets the
 * app's requests finish and their answers reach the screens. Rows are read by binding fresh view
 * holders and joining their visible texts, so every check compares plain strings.
 */
package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.AppStart.waitFor;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static com.synodex.jojoattendancelib.StubSession.awaitServer;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoattendancelib.manager.database.JJADatabaseTimeSheetManager;
import com.synodex.jojoattendancelib.model.JJATimeSheetModel;
import com.synodex.jojoattendancelib.screen.activity.timesheet.calendar.JJACalendarTimeSheetActivity;
import com.synodex.jojoattendancelib.screen.activity.timesheet.create.JJACreateTimeSheetActivity;
import com.synodex.jojoattendancelib.screen.activity.timesheet.project.JJAProjectTimeSheetActivity;
import com.synodex.jojoattendancelib.screen.activity.timesheet.user.JJAUserTimeSheetActivity;
import com.synodex.jojoattendancelib.screen.fragment.dashboard.JJADashboardFragment;
import com.synodex.jojoattendancelib.screen.fragment.timesheet.my.JJAMyTimeSheetListFragment;
import com.synodex.jojoattendancelib.screen.fragment.timesheet.team.JJATeamTimeSheetListFragment;
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJACreateTimeSheetViewHolder;
import com.synodex.jojoutilitieslib.support.dialog.JJULoadingAlertDialog;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * The employee fills in today's hours on two projects, saves and submits them from the timesheet
 * page of home; the manager then finds them in the team's project view and user view.
 */
@RunWith(AppRunner.class)
public class TimeSheetTest {

    @Before
    public void pointAppAtServer() throws Exception {
        AppStart.pointAtServer();
        AppStart.enableClicks();
    }

    @Test
    public void twoEntriesOnTwoProjectsAreSavedSubmittedAndSeenByTheManager() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        JJADashboardFragment dashboard = dashboard(home);
        dashboard.myDashBoard.setCurrentItem(timesheetPage(dashboard), false);
        // page returns null until the fragment exists and has a view, which keeps waitFor polling.
        JJAMyTimeSheetListFragment list = waitFor(() -> page(dashboard, JJAMyTimeSheetListFragment.class));
        awaitServer();

        dashboard.buttomCenterImageButton.performClick();
        JJACreateTimeSheetActivity create = (JJACreateTimeSheetActivity) open(nextStarted(home));
        // By the assertions below, choice 8 on the first project row ends as 2H 0M (7200000 ms) on
        // Head Office, and choice 6 on the second ends as 1H 30M (5400000 ms) on Client Site.
        pick(create.projectRecyclerView, 0, 8);
        pick(create.projectRecyclerView, 1, 6);
        create.saveButton.performClick();
        waitFor(() -> create.isFinishing() ? true : null);

        // The search icon makes the list ask the server again; awaitServer then hands the answer
        // to it.
        list.getView().findViewById(R.id.myTimeSheetSearchImageView).performClick();
        awaitServer();
        RecyclerView rows = list.getView().findViewById(R.id.myTimeSheetListRecycler);
        // subList(1, 3) skips row 0 and compares only the two entries.
        List<String> mine = Arrays.asList("Head Office|Worked for 2H 0M|1 Log|", "Client Site|Worked for 1H 30M|1 Log|");
        assertEquals(mine, texts(rows).subList(1, 3));
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.timeSheetCheeckBox).getVisibility());
        dashboard.buttomRightImageButton.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().<View>findViewById(R.id.confirmation_ok_button)).performClick();
        // awaitServer stops once no request is in flight, so it must start only after the loading
        // dialog shows that the submit has begun.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof JJULoadingAlertDialog ? true : null);
        awaitServer();
        assertEquals(mine, texts(rows).subList(1, 3));
        assertEquals(View.INVISIBLE, row(rows, 1).findViewById(R.id.timeSheetCheeckBox).getVisibility());
        List<String> kept = new ArrayList<>();
        // Formatted in the default locale, since the stored sheets' dates are compared by plain
        // string equality.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        for (JJATimeSheetModel sheet : JJADatabaseTimeSheetManager.getSingleton(home).getAllTSheetModel(JJUGlobalValue.getCurrentUser().getCompany().getCompanyId())) {
            if (sheet.getDate().equals(today)) kept.add(sheet.getProjectName() + " " + sheet.getDuration() + " " + sheet.getStatus());
        }
        // Sorting in natural order makes the check independent of the order in which the database
        // returns rows.
        kept.sort(null);
        // Durations are in milliseconds: 5400000 is 1H 30M and 7200000 is 2H 0M; both saved
        // entries now have status process.
        assertEquals(Arrays.asList("Client Site 5400000 process", "Head Office 7200000 process"), kept);
        click(rows, 1);
        JJACalendarTimeSheetActivity calendar = (JJACalendarTimeSheetActivity) open(nextStarted(home));
        assertEquals("Head Office", calendar.titleTextView.getText().toString());

        // The manager logs in within the same process, so from here the app works with the
        // manager's session.
        Activity managerHome = open(nextStarted(logIn("manager@example.com", "password1")));
        JJADashboardFragment team = dashboard(managerHome);
        team.teamDashBoard.setCurrentItem(timesheetPage(team), false);
        RecyclerView teamRows = waitFor(() -> page(team, JJATeamTimeSheetListFragment.class)).teamTimeSheetListRecyclerView;
        // At least three items are needed before subList(1, 3) below can read both projects.
        waitFor(() -> teamRows.getAdapter().getItemCount() >= 3 ? true : null);
        assertEquals(Arrays.asList("Head Office|Worked for 2H 0M|1  Person|", "Client Site|Worked for 1H 30M|1  Person|"),
                texts(teamRows).subList(1, 3));
        click(teamRows, 1);
        JJAUserTimeSheetActivity people = (JJAUserTimeSheetActivity) open(nextStarted(managerHome));
        assertEquals("Head Office", people.nameTextView.getText().toString());
        assertEquals(Arrays.asList("Member : Staff (1)|", "Eko Employee|1 PROJECT|Worked for 2H 0M|"), texts(people.listRecyclerView));

        // After this button and the answers, row 1 of the same team list holds the employee summed
        // over both projects: 2H 0M plus 1H 30M gives 3H 30M.
        team.buttomRightImageButton.performClick();
        awaitServer();
        assertEquals("Eko Employee|2 PROJECTS|Worked for 3H 30M|", texts(teamRows).get(1));
        click(teamRows, 1);
        JJAProjectTimeSheetActivity projects = (JJAProjectTimeSheetActivity) open(nextStarted(managerHome));
        assertEquals("Eko Employee", projects.personNameTextView.getText().toString());
        String updated = "|Updated " + new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date()) + "|";
        assertEquals(Arrays.asList("ACTIVE PROJECT|", "Head Office|2H 0M" + updated, "Client Site|1H 30M" + updated), texts(projects.listRecyclerView));
    }

    static JJADashboardFragment dashboard(Activity home) {
        return (JJADashboardFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.home_content_frame_layout);
    }

    /** The pager page under the "Timesheet" title the dashboard shows (its strip leads with an empty title). */
    private static int timesheetPage(JJADashboardFragment dashboard) {
        ViewGroup titles = (ViewGroup) dashboard.customHorizontalScrollView.getChildAt(0);
        for (int i = 0; i < titles.getChildCount(); i++) if (text(titles.getChildAt(i)).equals("Timesheet|")) return i - 1;
        throw new AssertionError("no Timesheet page");
    }

    /** The dashboard's page of that type once its view is there. */
    private static <T> T page(Fragment dashboard, Class<T> type) {
        // A page whose view is not created yet is skipped, so waitFor keeps polling.
        for (Fragment f : dashboard.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        return null;
    }

    /** Picks the duration at that index in a project row's spinner; the pick reaches the row's listener as the user's does. */
    private static void pick(RecyclerView list, int position, int choice) {
        Spinner spinner = ((JJACreateTimeSheetViewHolder) holder(list, position)).timePickerSpinner;
        // Calls the listener directly, passing the spinner as the view and the choice as both
        // position and id; the spinner's own selection is left unchanged.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner, choice, choice);
    }

    /** Taps a row of the list as laid out on screen. */
    private static void click(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1080 by 1920 makes the list create holders for the
        // rows on screen; without it, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a separate holder, so reading a row never depends on layout or
        // scrolling; this holder is not attached to the list.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(row, position);
        return row;
    }

    private static View row(RecyclerView list, int position) {
        return holder(list, position).itemView;
    }

    /** Each row's shown texts, joined by "|". */
    private static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(text(row(list, i)));
        return out;
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // A visible TextView with text gives its text and a trailing bar; a hidden or empty
            // one gives nothing. Only the TextView's own visibility counts, not its parents'.
            return view.getVisibility() == View.VISIBLE && text.length() > 0 ? text + "|" : "";
        }
        StringBuilder out = new StringBuilder();
        // Other groups join their children's texts in child order, so a row reads like "Head
        // Office|Worked for 2H 0M|1 Log|"; views that are neither give an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }
}
