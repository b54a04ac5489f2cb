/*
 * Checks one project's month of timesheets against the StubSession server while the default zone
 * is shifted behind GMT+7. The hook before each test picks that zone from the current time, and
 * the hook after restores the saved zone. The test posts a ready timesheet for the local today,
 * opens the calendar for the project and expects today's cell to show 2H 30M. Clicking that cell
 * must open a revision dialog dated the local today, which refuses an OK with no newly picked
 * time. After moving one month back, day 1 of that month must show no hours. cellOf finds a day's
 * cell by month and day-of-month in the grid's adapter.
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoattendancelib.StubSession;
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel;
import com.synodex.jojoattendancelib.suport.dialog.JJATimeSheetRevisionDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * A project's month of timesheets: each day of the month shows that day's timesheet from the
 * server, a ready one opens its revision, which names that day (late in the day too, in a zone
 * behind the dialog's GMT+7) and refuses an OK without a newly picked time with the code's
 * message, and the previous month holds none of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JJACalendarTimeSheetControllerTest {
    /**
     * The zone in force before the test is kept so that restoreZone can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /**
     * A zone west of GMT+7, where the revision dialog names its dates, whose day is now still the
     * one before GMT+7's: a date shown there at this time of day would fall on the next day.
     */
    @Before
    public void behindGmtPlus7() {
        // inGmtPlus7 is the milliseconds since midnight in GMT+7 now. The new offset is 7h minus
        // (inGmtPlus7 + day) / 2, so local time of day becomes (inGmtPlus7 + day) / 2 on the day
        // before. For example, at 06:00 in GMT+7 that is (6h + 24h) / 2 = 15h, giving offset -8h,
        // where it is 15:00 of the previous day. The offset always falls between -17h and -5h.
        long day = 86_400_000L, hour = 3_600_000L, inGmtPlus7 = (System.currentTimeMillis() + 7 * hour) % day;
        // SimpleTimeZone with just an offset and an id has no daylight saving, so the offset holds
        // all day.
        TimeZone.setDefault(new SimpleTimeZone((int) (7 * hour - (inGmtPlus7 + day) / 2), "BehindGmtPlus7"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void eachDayShowsItsOwnTimesheetAndAReadyOnesRevisionRefusesNoNewTime() throws Exception {
        String token = StubSession.signIn("employee@example.com");
        // The shifted default zone is in force, so "today" here is the local date, one day behind
        // GMT+7's.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // The duration 9,000,000 ms is 2.5 hours, which matches 09:00 to 11:30.
        StubSession.post("app/api/v2/pro/timesheet/create", token, new JSONObject().put("timesheets", new JSONArray().put(
                new JSONObject().put("id", 0).put("local_id", 7).put("project_id", 1).put("project_name", "Head Office")
                        .put("date", today).put("start_time", "09:00:00").put("end_time", "11:30:00")
                        .put("duration", 9_000_000L).put("notes", "").put("status", "ready").put("is_delete", false)
                        .put("offline_created_date", 7))));

        Application application = RuntimeEnvironment.getApplication();
        JJATimeSheetProjectModel project = new JJATimeSheetProjectModel();
        project.setProjectId(1);
        project.setProjectName("Head Office");
        // The project reaches the screen as the Parcelable "Data" extra. The title and the server
        // query come from it.
        Intent intent = new Intent(application, JJACalendarTimeSheetActivity.class).putExtra("Data", project);
        JJACalendarTimeSheetActivity activity = Robolectric.buildActivity(JJACalendarTimeSheetActivity.class, intent).setup().get();
        StubSession.awaitServer();

        assertEquals("Head Office", activity.titleTextView.getText().toString());
        View todayCell = cellOf(activity.calendarTimeSheetView.grid, Calendar.getInstance());
        // 9,000,000 ms divided by 3,600,000 is 2 hours with 1,800,000 ms left over, which is 30
        // minutes, hence "2H 30M".
        assertEquals("2H 30M", ((TextView) todayCell.findViewById(R.id.textHour)).getText().toString());
        todayCell.performClick();
        JJATimeSheetRevisionDialog revision = (JJATimeSheetRevisionDialog) ShadowDialog.getLatestDialog();
        // The expected date uses the local zone. A dialog that took its date from GMT+7 would show
        // the next day here.
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date()), revision.dateTextView.getText().toString());
        revision.timeSheetRevisionOkButton.performClick();
        // Pressing OK without picking a new time must leave the revision open and show a warning
        // over it.
        assertTrue(revision.isShowing());
        // The warning is now the latest dialog, on top of the revision.
        TextView refusal = ShadowDialog.getLatestDialog().findViewById(R.id.warning_message_text_view);
        assertEquals(activity.getString(R.string.select_date), refusal.getText().toString());

        activity.leftArrowImageView.performClick();
        StubSession.awaitServer();
        Calendar sameDayLastMonth = Calendar.getInstance();
        // Day 1 is set before stepping back one month, so the target day exists in every month.
        sameDayLastMonth.set(Calendar.DAY_OF_MONTH, 1);
        sameDayLastMonth.add(Calendar.MONTH, -1);
        View lastMonthCell = cellOf(activity.calendarTimeSheetView.grid, sameDayLastMonth);
        assertEquals("", ((TextView) lastMonthCell.findViewById(R.id.textHour)).getText().toString());
    }

    /** The grid cell of a day of the month the grid shows. */
    private static View cellOf(GridView grid, Calendar day) {
        // The adapter's items are Dates, and the grid may include days of neighbouring months, so
        // both month and day-of-month must match. The year is not compared.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Calendar cell = Calendar.getInstance();
            cell.setTime((Date) grid.getAdapter().getItem(i));
            if (cell.get(Calendar.MONTH) == day.get(Calendar.MONTH) && cell.get(Calendar.DAY_OF_MONTH) == day.get(Calendar.DAY_OF_MONTH)) {
                // With a null convertView, getView builds a fresh cell view for position i.
                return grid.getAdapter().getView(i, null, grid);
            }
        }
        // This fails the test when the grid does not show the requested day.
        throw new AssertionError("no cell for " + day.getTime());
    }

}
