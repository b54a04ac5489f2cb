/*
 * Checks the report page against records seeded on the stub server for one user: one attendance
 * stamped now, two leaves and one overtime. The attendance tab must list the single attendance
 * with no range picked. The leave and overtime tabs are then searched over January 2030 through
 * the calendar picker, and each must list exactly one record. Exporting the leave page must say
 * one leave was sent to the user's address. page finds a tab's fragment among home's fragments,
 * and pickDate feeds picked dates back through home.
 */
package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.AppStart.waitFor;
import static com.synodex.jojoattendance.HomeNotificationTest.token;
import static com.synodex.jojoattendance.SettingsTest.openMenu;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static com.synodex.jojoattendance.StartUpTest.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.synodex.jojoattendance.screen.activity.JJAHomeActivity;
import com.synodex.jojoattendancelib.StubSession;
import com.synodex.jojoattendancelib.screen.fragment.JJAReportAttendanceLeaveFragment;
import com.synodex.jojoattendancelib.screen.fragment.JJAReportFragment;
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity;

import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The report page from the home menu: each tab counts the stored records in the picked range, and mails them. */
@RunWith(AppRunner.class)
public class ReportTest {

    @Before
    public void pointAppAtServer() throws Exception {
        AppStart.pointAtServer();
        AppStart.enableClicks();
    }

    @Test
    public void reportsCountTheStoredRecordsOfTheRangeAndMailThem() throws Exception {
        StubSession.post("app/api/v3/pro/user/register", null, new JSONObject().put("email", "rita@example.com")
                .put("password", "password1").put("name", "Rita Report").put("company_name", "Rita Co"));
        // The user's token, used to create every record below as that user.
        String rita = token("rita@example.com");
        // Stamped with the current time and default time zone, so it falls in the range the
        // attendance tab loads on its own.
        StubSession.post("app/api/v2/pro/attendances/request", rita, new JSONObject().put("local_id", "r1").put("project_id", 1)
                .put("latitude", -6.2088).put("longitude", 106.8456).put("offline_created_date", System.currentTimeMillis())
                .put("timezone", TimeZone.getDefault().getID()));
        // l1 lies on 10 January 2030 and l2 on 10 to 11 February, so a January search must count
        // only l1.
        for (String[] days : new String[][]{{"l1", "2030-01-10", "2030-01-10"}, {"l2", "2030-02-10", "2030-02-11"}}) {
            StubSession.post("app/api/v2/pro/leave/create", rita, new JSONObject().put("local_id", days[0]).put("type", 1)
                    .put("start_date", days[1]).put("end_date", days[2]));
        }
        // A single overtime on 12 January 2030, 18:00 to 20:00, which the overtime search expects
        // as its one record.
        StubSession.post("app/api/v2/pro/overtime/create", rita, new JSONObject().put("local_id", "o1").put("overtime_type_id", 1)
                .put("start_date", "2030-01-12").put("end_date", "2030-01-12").put("start_time", "18:00").put("end_time", "20:00"));

        JJAHomeActivity home = (JJAHomeActivity) open(nextStarted(logIn("rita@example.com", "password1")));
        JJAReportFragment report = openMenu(home, "report", JJAReportFragment.class);
        JJAReportAttendanceLeaveFragment attendance = page(home, "attendance_type_attendance");
        // Waiting for exactly one item shows the attendance tab counted the seeded attendance
        // before any date was picked.
        waitFor(() -> attendance.listDataRecycler.getAdapter().getItemCount() == 1 ? true : null);

        report.getView().findViewById(R.id.report_leave_button).performClick();
        JJAReportAttendanceLeaveFragment leave = page(home, "attendance_type_leave");
        searchJanuary2030(home, leave, 1);
        leave.getView().findViewById(R.id.report_export_button_layout).performClick();
        // The message carries the count of the current search, 1, not the two stored leaves.
        assertEquals("The report of 1 leave(s) was sent to rita@example.com", shownMessage());

        // Clears the export message's dialog before switching to the overtime tab.
        ShadowDialog.reset();
        report.getView().findViewById(R.id.report_overtime_button).performClick();
        searchJanuary2030(home, page(home, "attendance_type_overtime"), 1);
    }

    /** The tab's page once it is the one shown. */
    private static JJAReportAttendanceLeaveFragment page(JJAHomeActivity home, String type) {
        // Several report pages of the same class can exist at once. The wanted one matches getType
        // and is user-visible. The lambda returns null until then, so waitFor keeps polling while
        // the tab switch completes.
        return (JJAReportAttendanceLeaveFragment) waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof JJAReportAttendanceLeaveFragment && type.equals(((JJAReportAttendanceLeaveFragment) f).getType())
                        && f.getUserVisibleHint()) return f;
            }
            return null;
        });
    }

    /** Searches once the page's own first load (today's range) has come, so that it can't land after the search. */
    private static void searchJanuary2030(JJAHomeActivity home, JJAReportAttendanceLeaveFragment page, int expected) {
        StubSession.awaitServer();
        // Day 1 to day 31 covers the whole of January 2030.
        pickDate(home, page, R.id.report_start_date_text_view, 1);
        pickDate(home, page, R.id.report_end_date_text_view, 31);
        page.getView().findViewById(R.id.report_search_button_layout).performClick();
        // Polls until the list holds exactly expected items; one item from the first load would
        // also satisfy 1, which is why the server is awaited first.
        waitFor(() -> page.listDataRecycler.getAdapter().getItemCount() == expected ? true : null);
    }

    private static void pickDate(JJAHomeActivity home, JJAReportAttendanceLeaveFragment page, int field, int day) {
        page.getView().findViewById(field).performClick();
        // The picker is started from home, so its intent is read from home and not from the
        // fragment.
        Intent picker = nextStarted(home);
        assertEquals(JJUCalendarPickerActivity.class.getName(), picker.getComponent().getClassName());
        // set replaces only year through minute, so the seconds and milliseconds of the current
        // time stay in the value.
        Calendar date = Calendar.getInstance();
        date.set(2030, Calendar.JANUARY, day, 12, 0);
        // The picked time goes back to home in milliseconds under "Data", with 110 passed as the
        // result code.
        shadowOf(home).receiveResult(picker, 110, new Intent().putExtra("Data", date.getTimeInMillis()));
    }
}
