/*
 * Robolectric tests of the attendance lists, run with AppRunner against the server that AppStart
 * points the app at. Each test creates records over the server API through StubSession, logs in
 * through the UI and waits for the list fragment that find locates among the home screen's child
 * fragments. The first test takes the own-attendance page from empty to filled, mixing server
 * check-ins with one record held only in the local database; the other two log in as a manager and
 * follow a team row's info button to the detail and log screens or to the fraud screen. Helpers
 * bind adapter positions into new holders instead of reading laid-out rows.
 */
package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.AppStart.pullToRefresh;
import static com.synodex.jojoattendance.AppStart.waitFor;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoattendancelib.StubSession;
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager;
import com.synodex.jojoattendancelib.model.JJAAttendanceModel;
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceFraudActivity;
import com.synodex.jojoattendancelib.screen.activity.JJALogTimeLineActivity;
import com.synodex.jojoattendancelib.screen.fragment.attendance.my.JJAMyAttendanceListFragment;
import com.synodex.jojoattendancelib.screen.fragment.attendance.team.JJATeamAttendanceListFragment;
import com.synodex.jojoattendancelib.support.adapter.JJAAttendanceAdapter;
import com.synodex.jojoattendancelib.support.adapter.JJAAttendanceListAdapter;
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAAttendanceViewHolder;
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAContentAttendanceListViewHolder;
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJAEmployeeLogViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubs.device.DeviceMap;

/**
 * The attendance lists of the dashboard, with check-ins that another device sent to the server:
 * the user's own timeline, the manager's team page with an employee's log, and the fraud view.
 */
@RunWith(AppRunner.class)
@Config(shadows = {DeviceMap.Icons.class, DeviceMap.CameraUpdates.class}, instrumentedPackages = "com.google.android.gms.maps")
public class AttendanceListsTest {
    // Used for each check-out in checkIn and for most check-ins; the fraud test checks in at other
    // coordinates, so its check-in and check-out lie at different places.
    private static final double VENUE_LATITUDE = -6.2088, VENUE_LONGITUDE = 106.8456;

    @Before
    public void pointAppAtServer() throws Exception {
        // Runs before each test; clicks are turned on because the steps below tap with
        // performClick.
        AppStart.pointAtServer();
        AppStart.enableClicks();
    }

    @Test
    public void myPageShowsTheEmptyStateThenTheServersAndTheUnsentCheckIns() throws Exception {
        // nanoTime makes the address new on each run, so the registered user has no attendance and
        // the page starts empty.
        String email = "my" + System.nanoTime() + "@example.com";
        StubSession.post("app/api/v3/pro/user/register", null, new JSONObject().put("email", email).put("password", "password1")
                .put("name", "Mia Mine").put("company_name", "Mia Co").put("phone", "0210"));
        FragmentActivity home = (FragmentActivity) open(nextStarted(logIn(email, "password1")));
        JJAMyAttendanceListFragment my = waitFor(() -> find(home, JJAMyAttendanceListFragment.class));
        // The ternary turns false into null, the form each waitFor here uses for a condition not
        // yet met.
        waitFor(() -> my.noDataFoundTextView.getVisibility() == View.VISIBLE ? true : null);
        assertEquals(home.getString(R.string.no_data_available), my.noDataFoundTextView.getText().toString());

        // A second, direct login just for an API token, so check-ins can be sent as from another
        // device.
        String token = StubSession.post("auth/login", null, new JSONObject().put("email", email).put("password", "password1")).getString("token");
        long now = System.currentTimeMillis();
        // Two server records: one two minutes ago with its check-out, one now left open with
        // checkOut false.
        checkIn(token, 1, now - 120_000, VENUE_LATITUDE, VENUE_LONGITUDE, true);
        checkIn(token, 2, now, VENUE_LATITUDE, VENUE_LONGITUDE, false);
        // Never posted, only written to the local database, and timed one minute ago, between the
        // two server check-ins.
        JJAAttendanceModel unsent = new JJAAttendanceModel();
        unsent.setAttendanceLocalId(3);
        unsent.setAttendanceDateLong(now - 60_000);
        JJADatabaseAttendanceManager.getSingleton(home).insertAttendance(unsent);
        // The pull makes the page reload, which is what brings the server check-ins into the list.
        pullToRefresh(my.attendanceListRecyclerView);

        waitFor(() -> my.noDataFoundTextView.getVisibility() == View.GONE ? true : null);
        // Three records pass the date_long filter afterwards: the two from the server and the
        // local one.
        assertEquals(3, JJADatabaseAttendanceManager.getSingleton(home).getListAttendanceModel("date_long > 946684800000").size());
        // Five items: one row per record, with a header item at position 0 and another header-type
        // item at 4.
        assertEquals(1 + 3 + 1, my.getAdapter().getItemCount());
        JJAAttendanceViewHolder row = bound(my, null, 1);
        // Position 1 holds the unsent record although its time lies between the two server ones.
        assertEquals(3, ((JJAAttendanceModel) row.timeLineModel.getObjects()).getAttendanceLocalId()); // the unsent one goes ahead

        // Position 0 is bound into a new holder and that same holder is rebound at 4, so the last
        // item has to take the header's view type.
        JJAAttendanceViewHolder header = bound(my, bound(my, null, 0), 4); // the month's header, reused for the unnamed last one
        header.itemView.performClick();
        // A header click must leave the item count at five.
        assertEquals(1 + 3 + 1, my.getAdapter().getItemCount());
    }

    /** The holder, made anew when none is given, that the page's adapter binds at the position. */
    private static JJAAttendanceViewHolder bound(JJAMyAttendanceListFragment my, JJAAttendanceViewHolder holder, int position) {
        JJAAttendanceAdapter adapter = my.getAdapter();
        // A holder is created for the position's view type only when none is passed; a passed one
        // is rebound as it is.
        if (holder == null) holder = (JJAAttendanceViewHolder) adapter.onCreateViewHolder(my.attendanceListRecyclerView, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void managerSeesTheEmployeesDayAndOpensTheirLog() throws Exception {
        // The employee's own token, used to send the check-in that the manager's team page then
        // shows.
        String employee = StubSession.post("auth/login", null, new JSONObject().put("email", "employee@example.com").put("password", "password1")).getString("token");
        // Checked in and out now at the venue, so the team row should read done for today; id is
        // the server's attendance id from checkIn.
        long id = checkIn(employee, 7, System.currentTimeMillis(), VENUE_LATITUDE, VENUE_LONGITUDE, true);
        FragmentActivity home = (FragmentActivity) open(nextStarted(logIn("manager@example.com", "password1")));
        JJATeamAttendanceListFragment team = waitFor(() -> find(home, JJATeamAttendanceListFragment.class));
        // rowOf gives null until the team list has bound a row with that name.
        JJAContentAttendanceListViewHolder row = waitFor(() -> rowOf(team, "Eko Employee"));
        assertEquals(team.getString(R.string.done_for_today), row.detailDescriptionTextView.getText().toString());

        row.informationImageButton.performClick();
        // The info button started the detail screen, carrying the record as a parcelable under
        // "Data".
        Intent detailIntent = nextStarted(home);
        assertEquals(id, ((JJAAttendanceModel) detailIntent.getParcelableExtra("Data")).getAttendanceId());
        Activity detail = open(detailIntent);
        detail.findViewById(R.id.attendance_detail_history_button).performClick();
        JJALogTimeLineActivity log = (JJALogTimeLineActivity) open(nextStarted(detail));
        // At least two log entries are expected, one for the check-in and one for the check-out.
        waitFor(() -> log.employeeAdapter.getItemCount() >= 2 ? true : null);
        List<String> statuses = new ArrayList<>();
        // Each log item is bound into a fresh holder to read its status text without a layout
        // pass.
        for (int i = 0; i < log.employeeAdapter.getItemCount(); i++) {
            JJAEmployeeLogViewHolder holder = log.employeeAdapter.onCreateViewHolder(log.listDataRecycler, log.employeeAdapter.getItemViewType(i));
            log.employeeAdapter.onBindViewHolder(holder, i);
            statuses.add(holder.detailDescriptionTextView.getText().toString());
        }
        // The last entry must be the done status and some earlier one the on-working status.
        assertEquals(log.getString(R.string.done_for_today), statuses.get(statuses.size() - 1));
        assertTrue(statuses.contains(log.getString(R.string.on_working)));
    }

    @Test
    public void aFlaggedRecordOpensTheFraudViewWithWhatTheServerFound() throws Exception {
        String employee = StubSession.post("auth/login", null, new JSONObject().put("email", "employee@example.com").put("password", "password1")).getString("token");
        // The check-in is away from the venue while checkIn sends the check-out at the venue, so
        // page 0 should say not_match and page 1 match.
        long id = checkIn(employee, 8, System.currentTimeMillis(), -6.1767, 106.8306, true);
        FragmentActivity home = (FragmentActivity) open(nextStarted(logIn("manager@example.com", "password1")));
        JJATeamAttendanceListFragment team = waitFor(() -> find(home, JJATeamAttendanceListFragment.class));
        JJAContentAttendanceListViewHolder row = waitFor(() -> rowOf(team, "Eko Employee"));

        row.informationImageButton.performClick();
        // For this record the same info button starts the fraud screen instead of the detail, with
        // the id as a long extra.
        Intent fraudIntent = nextStarted(home);
        assertEquals(JJAAttendanceFraudActivity.class.getName(), fraudIntent.getComponent().getClassName());
        // getLongExtra falls back to 0 when the extra is absent, which cannot equal a server id
        // here.
        assertEquals(id, fraudIntent.getLongExtra("id", 0));
        JJAAttendanceFraudActivity fraud = (JJAAttendanceFraudActivity) open(fraudIntent);
        // Waits until the pager has an adapter.
        waitFor(() -> fraud.contentViewPager.getAdapter());
        assertEquals(2, fraud.contentViewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, fraud.clockOutLinearLayout.getVisibility());
        assertEquals(fraud.getString(R.string.not_match), geoMatch(fraud, 0));
        // After the tap, idling the main looper runs the posted work before the second page's text
        // is read.
        fraud.clockOutLinearLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(fraud.getString(R.string.match), geoMatch(fraud, 1));
    }

    /** What the fraud page at that position says of the location. */
    private static String geoMatch(JJAAttendanceFraudActivity fraud, int page) {
        // Looks the page fragment up by the tag that FragmentPagerAdapter gives its items, built
        // from the pager's view id and the position.
        Fragment fragment = fraud.getSupportFragmentManager().findFragmentByTag("android:switcher:" + fraud.contentViewPager.getId() + ":" + page);
        // Throws if that page has no fragment or its view is not created yet.
        return ((TextView) fragment.getView().findViewById(R.id.attendance_fraud_check_in_geo_match)).getText().toString();
    }

    /** The team page's row of the named employee, bound as the list binds it. */
    private static JJAContentAttendanceListViewHolder rowOf(JJATeamAttendanceListFragment team, String name) {
        JJAAttendanceListAdapter adapter = team.getAdapter();
        // A null adapter ends the loop at once, so the caller gets null while the team list is not
        // set up.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Each position is created and bound into a new holder, so rows off screen are
            // searched too.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(team.myEmployeeRecyclerView, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            // The instanceof test skips positions bound as other holder types, such as headers.
            if (holder instanceof JJAContentAttendanceListViewHolder
                    && name.equals(((JJAContentAttendanceListViewHolder) holder).nameTextView.getText().toString())) {
                return (JJAContentAttendanceListViewHolder) holder;
            }
        }
        return null;
    }

    /** Sends a check-in, and its check-out a second later when asked, as another device of the user would. */
    static long checkIn(String token, long localId, long time, double latitude, double longitude, boolean checkOut) throws Exception {
        // Both requests carry the test JVM's default zone id.
        String zone = TimeZone.getDefault().getID();
        // Posts with id 0; the id the server assigns is read back from the "attendances" object
        // and used by the check-out.
        JSONObject attendance = StubSession.post("app/api/v2/pro/attendances/request", token, new JSONObject().put("id", 0)
                .put("local_id", localId).put("project_id", 1).put("project_name", "Head Office").put("image_url", "")
                .put("latitude", latitude).put("longitude", longitude).put("description", "").put("address", "Example Tower")
                .put("status", "process").put("offline_created_date", time).put("timezone", zone).put("division_of_time", 0))
                .getJSONObject("attendances");
        if (checkOut) {
            // The check-out uses that id and the same local id, one second after the check-in, at
            // the venue coordinates whatever the check-in's were.
            StubSession.post("app/api/v2/pro/attendances/checkout", token, new JSONObject().put("id", attendance.getLong("id"))
                    .put("local_id", localId).put("image_url", "").put("latitude", VENUE_LATITUDE).put("longitude", VENUE_LONGITUDE)
                    .put("address", "Example Tower").put("offline_created_date", time + 1000).put("timezone", zone).put("description", "Done"));
        }
        return attendance.getLong("id");
    }

    /** The fragment of that type among the home screen's fragments and their children, once it has its view. */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Only the children of the activity's top fragments are searched, not those fragments
        // themselves, and one without a view yet is passed over so callers get a fragment ready to
        // read.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null) return type.cast(child);
            }
        }
        return null;
    }
}
