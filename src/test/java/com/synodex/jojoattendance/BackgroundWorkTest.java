/*
 * Robolectric tests that run the app's background work against the stub server: queued uploads and
 * their monitor, offline-mode sync, the store version check and push. Upload tests save a record
 * in the local database and send the "action_start_service" broadcast; runStartedServices then
 * runs each started JJATransactionService synchronously. Results are read back from the server,
 * the monitor's bound rows or the local database. The stub server's down flag and store version
 * are shared by every test, so pointAppAtServer resets them first. comeBack moves the saved
 * last-check time back so that resuming home counts as a new check interval.
 */
package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.AppStart.server;
import static com.synodex.jojoattendance.AppStart.waitFor;
import static com.synodex.jojoattendance.SettingsTest.openMenu;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.synodex.jojoattendance.screen.activity.JJADialogHelperActivity;
import com.synodex.jojoattendance.screen.activity.JJAHomeActivity;
import com.synodex.jojoattendance.service.JJATransactionService;
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment;
import com.synodex.jojoattendancelib.StubSession;
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAdditionalInfoManager;
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager;
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager;
import com.synodex.jojoattendancelib.manager.database.JJADatabaseProjectManager;
import com.synodex.jojoattendancelib.model.JJAAttendanceModel;
import com.synodex.jojoattendancelib.model.JJALeaveModel;
import com.synodex.jojoattendancelib.model.JJAProjectModel;
import com.synodex.jojoattendancelib.screen.activity.JJADetailLeaveActivity;
import com.synodex.jojoutilitieslib.manager.database.JJUSourceValueDatabaseManager;
import com.synodex.jojoutilitieslib.model.JJUSourceValueDbModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUOfflineModeMonitorActivity;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;

/** The app's background work: the upload queue and its monitor, offline mode, push and the version check. */
@RunWith(AppRunner.class)
public class BackgroundWorkTest {

    @Before
    public void pointAppAtServer() throws Exception {
        AppStart.pointAtServer();
        AppStart.enableClicks();
        // A test that leaves the server down or sets a store version would otherwise carry it into
        // the next test.
        server().down = false;
        server().storeVersion = "";
    }

    @Test
    public void leaveQueuedWhileServerIsDownIsSentOnceItAnswersFromTheMonitor() throws Exception {
        // logIn returns the intent it started, and nextStarted gives the screen that login opens,
        // here home.
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        // The server goes down before the leave is queued, so the first send fails and the leave
        // stays in the queue.
        server().down = true;
        // The returned value is the leave's local id, which the server echoes back as local_id.
        long localId = queueLeave(home, "2030-01-07", "2030-01-08");
        runStartedServices();

        Activity monitor = openMonitor(home);
        // The monitor's single row shows the server's refusal text, and its action button offers
        // to resume.
        assertEquals("Service unavailable", monitorRow(monitor, R.id.adapter_service_monitor_status_text_view));
        assertEquals(monitor.getString(R.string.resume_process), ((TextView) monitor.findViewById(R.id.service_monitor_action_text_view)).getText().toString());

        server().down = false;
        // Resuming asks for the service again, and the next runStartedServices runs it.
        monitor.findViewById(R.id.service_monitor_action_relative_layout).performClick();
        runStartedServices();
        assertTrue(serverLeaves().contains(localId));
        // Once sent, the leave drops out of the monitor's list.
        assertEquals(0, ((RecyclerView) monitor.findViewById(R.id.service_monitor_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void sendTheServerRefusesShowsItsErrorInTheMonitor() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        // The end date is a day before the start, so the server refuses the leave and returns the
        // text checked below.
        long localId = queueLeave(home, "2030-02-10", "2030-02-09");
        runStartedServices();

        Activity monitor = openMonitor(home);
        assertEquals("Leave for Annual Leave", monitorRow(monitor, R.id.adapter_service_monitor_name_text_view));
        assertEquals("The leave ends before it starts", monitorRow(monitor, R.id.adapter_service_monitor_status_text_view));
        // A refused leave stays only in the local queue.
        assertFalse(serverLeaves().contains(localId));
    }

    @Test
    public void checkInWhosePhotoIsGoneWaitsForARetakeAndTheQueueGoesOn() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        JJAAttendanceModel checkIn = new JJAAttendanceModel();
        // The check-in is dated a minute in the past and has the same send status as queueLeave's
        // leave, so both wait in the queue.
        checkIn.setAttendanceLocalId(System.currentTimeMillis() - 60_000);
        checkIn.setAttendanceDateLong(checkIn.getAttendanceLocalId());
        // Nothing ever writes this cache file, so the check-in's photo is missing when it is sent.
        checkIn.setAttendanceImageUrl(home.getCacheDir() + "/deleted.jpg");
        checkIn.setAttendanceSendStatus(1);
        JJADatabaseAttendanceManager.getSingleton(home).insertAttendance(checkIn);
        long localId = queueLeave(home, "2030-04-01", "2030-04-02");
        runStartedServices();
        // The service is requested and run a second time; the asserts below hold after both runs.
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("action_start_service"));
        runStartedServices();

        assertTrue(serverLeaves().contains(localId));
        // The check-in is now in the retake list, and its image path has been replaced by "EMPTY".
        assertEquals("EMPTY", JJADatabaseAttendanceManager.getSingleton(home).getListRetakePhoto().get(0).getAttendanceImageUrl());
    }

    @Test
    public void offlineModeWorkersFillTheLocalDatabaseFromTheServer() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        Activity offline = open(JJUOfflineModeMonitorActivity.Companion.createIntent(home));
        RecyclerView modules = offline.findViewById(R.id.offlineMonitorContainer);
        // waitFor repeats the lambda until it returns something other than null; the module rows
        // load asynchronously.
        waitFor(() -> modules.getChildCount() > 0 ? true : null);
        // Switches on offline mode for the first module; Synchronize then starts the workers that
        // fill the database.
        modules.getChildAt(0).findViewById(R.id.offlineModeSwitch).performClick();
        offline.findViewById(R.id.synchronizeButton).performClick();

        List<String> projects = waitFor(() -> {
            List<String> names = JJADatabaseProjectManager.INSTANCE.getAllProjectList(home).stream()
                    .map(JJAProjectModel::getProjectName).sorted().collect(Collectors.toList());
            return names.isEmpty() ? null : names;
        });
        assertEquals(List.of("Client Site", "Head Office"), projects);
        long project = JJADatabaseProjectManager.INSTANCE.getAllProjectList(home).get(0).getId();
        assertEquals(2, JJADatabaseAdditionalInfoManager.Companion.getSingleton(home).getListInfo(project, 0L, 1).stream()
                .filter(input -> input.getId() == 104).findFirst().get().getSourceId()); // the "Aisle" picker's source
        List<String> results = waitFor(() -> {
            // Source 103's values for "available" are the picker's options that the workers
            // stored.
            List<JJUSourceValueDbModel> values = JJUSourceValueDatabaseManager.Companion.getSingleton().getSourceValue("available", 103);
            return values.isEmpty() ? null : values.stream().map(JJUSourceValueDbModel::getPickerName).sorted().collect(Collectors.toList());
        });
        assertEquals(List.of("Blocked", "Done", "In progress"), results);
    }

    @Test
    public void afterLoginTheStoreIsReadOncePerIntervalAndOnlyAnotherVersionShowsTheUpdateAlert() throws Exception {
        // A controller rather than open(), so comeBack can pause, stop and resume this home.
        ActivityController<JJAHomeActivity> app = Robolectric.buildActivity(JJAHomeActivity.class,
                nextStarted(logIn("employee@example.com", "password1"))).setup();
        AtomicInteger checks = new AtomicInteger();
        // Each check-version broadcast increments the counter, so it counts store reads.
        LocalBroadcastManager.getInstance(app.get()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                checks.incrementAndGet();
            }
        }, new IntentFilter(JJUConstant.ACTION_REQUEST_CHECK_VERSION));
        // Dialogs raised during login must not count as the update alert.
        ShadowDialog.reset();

        server().storeVersion = "1.0"; // the installed version
        // Past the interval and with the same version, one check runs and no alert appears.
        comeBack(app, true);
        assertEquals(1, checks.get());
        assertNull(ShadowDialog.getLatestDialog());

        server().storeVersion = "2.0";
        // Within the interval, resuming does not read the store again.
        comeBack(app, false);
        assertEquals(1, checks.get());
        // Past the interval again, the second check sees a different version and shows the alert.
        comeBack(app, true);
        assertEquals(2, checks.get());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(app.get().getString(R.string.update_version_message),
                ((TextView) alert.findViewById(R.id.confirmation_message_text_view)).getText().toString());
        alert.findViewById(R.id.confirmation_ok_button).performClick();
        // OK opens the store's details page for this package on the stub server.
        assertEquals(StubSession.url() + "/store/apps/details?id=" + app.get().getPackageName(), nextStarted(app.get()).getDataString());
    }

    @Test
    public void pushRegistersOnHomeOpensTheLeaveItNamesAndUnregistersOnLogout() throws Exception {
        // Feature 27 is added back at the end of the test.
        server().state.features.remove(Integer.valueOf(27)); // logout without the lock PIN
        JJAHomeActivity home = (JJAHomeActivity) open(nextStarted(logIn("employee@example.com", "password1")));
        String[] player = new String[1];
        // OneSignal's callback hands over this device's player id, and the wait below lasts until
        // the server has saved it for the employee.
        OneSignal.idsAvailable((id, token) -> player[0] = id);
        State.User employee = server().state.userByEmail("employee@example.com");
        waitFor(() -> employee.players.contains(player[0]) ? true : null);

        String token = JJUJojoSharePreference.INSTANCE.getDataString("token");
        // The leave is created straight through the API; its server id is the one the push names.
        long leaveId = StubSession.post("app/api/v2/pro/leave/create", token, new JSONObject().put("type", 2).put("reason", "Flu")
                .put("start_date", "2030-03-02").put("end_date", "2030-03-02").put("division_of_time", 1)).getJSONObject("leave").getLong("id");
        // The push payload's data_id and reference_id both carry the leave's id.
        OneSignal.notificationOpened(new OSNotification(false, new OSNotificationPayload("Your leave was approved", new JSONObject()
                .put("type", "L").put("id", 1).put("data_id", leaveId).put("date_time", "2030-03-01 09:00:00")
                .put("reference_id", new JSONArray().put(new JSONObject().put("id", leaveId))))));
        // Opening the notification starts the dialog helper, built here from that started intent.
        ActivityController<JJADialogHelperActivity> helper = Robolectric.buildActivity(JJADialogHelperActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(helper.get()).setIsTaskRoot(false); // opened over home
        helper.setup();
        // Setting up the helper starts the leave's detail screen with the leave in the "Data"
        // extra.
        Intent detail = nextStarted(helper.get());
        assertEquals(JJADetailLeaveActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(leaveId, ((JJALeaveModel) detail.getParcelableExtra("Data")).getId());

        openMenu(home, "settings", JJUSettingFragment.class);
        home.findViewById(R.id.settings_logout_linear_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmation_ok_button).performClick();
        // Logging out removes the player id from the employee's record on the server.
        waitFor(() -> employee.players.contains(player[0]) ? null : true);
        server().state.features.add(27);
    }

    /** Saves a leave for sending and asks for the service, as the create-leave screen does. */
    private static long queueLeave(Context context, String start, String end) throws Exception {
        // Dates are parsed as local midnight in the default zone, the same zone the leave records.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // The current time serves as the local id, the offline creation time and the return value.
        long now = System.currentTimeMillis();
        JJALeaveModel leave = new JJALeaveModel();
        leave.setLocalId(now);
        leave.setType(1);
        leave.setTypeName("Annual Leave");
        leave.setReason("Family visit");
        leave.setStarDate(day.parse(start).getTime());
        leave.setEndDate(day.parse(end).getTime());
        leave.setTimeZone(TimeZone.getDefault().getID());
        leave.setStatus("process");
        leave.setOfflineCreatedDate(now);
        leave.setSendStatus(1);
        leave.setDivisionOfTime("1");
        JJADatabaseLeaveManager.Companion.getSingleton(context).insertLeave(leave);
        // The broadcast only asks for the service; nothing is sent until runStartedServices runs.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("action_start_service"));
        return now;
    }

    /** Runs the upload service for each start the app asked for, as the system would. */
    private static void runStartedServices() {
        Intent intent;
        // Every queued start request is drained; starts of other services are discarded.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (JJATransactionService.class.getName().equals(intent.getComponent().getClassName())) {
                // Create, handle and destroy run in turn on the test thread, as the system would
                // run one start.
                Robolectric.buildIntentService(JJATransactionService.class, intent).create().handleIntent().destroy();
            }
        }
        // Runs the work the service posted to the main thread, such as monitor updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The monitor, opened by home on the app's "action_monitor" broadcast. */
    private static Activity openMonitor(Activity home) throws Exception {
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("action_monitor"));
        // Home reacts to the broadcast by starting the monitor, which nextStarted returns.
        return open(nextStarted(home));
    }

    private static String monitorRow(Activity monitor, int textId) {
        RecyclerView list = monitor.findViewById(R.id.service_monitor_recycler_view);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Each monitor test queues exactly one item, so one row is expected.
        assertEquals(1, adapter.getItemCount());
        // Row 0 is created with view type 0 and bound off screen, so its text can be read without
        // a layout pass.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        return ((TextView) row.itemView.findViewById(textId)).getText().toString();
    }

    /** The local ids of the employee's leaves that the server holds. */
    private static List<Long> serverLeaves() throws Exception {
        // Reads the leave timeline with the saved login token.
        JSONArray leaves = StubSession.post("app/api/v2/pro/leave/timeline/v2", JJUJojoSharePreference.INSTANCE.getDataString("token"),
                new JSONObject()).getJSONArray("leaves");
        List<Long> ids = new ArrayList<>();
        // Leaves without a local_id give 0, which never matches a local id from queueLeave.
        for (int i = 0; i < leaves.length(); i++) ids.add(leaves.getJSONObject(i).optLong("local_id"));
        return ids;
    }

    /**
     * Leaves the app and comes back, after the version check's interval (the last check moves back
     * by as much) or not, then waits until the app's calls have been answered on the main thread.
     */
    private static void comeBack(ActivityController<?> app, boolean afterTheInterval) {
        app.pause().stop();
        if (afterTheInterval) {
            String lastCheck = JJUJojoSharePreference.KEY_LAST_TIME_CHECK_VERSION;
            // Moving the saved time back by the interval plus 1 makes the elapsed time at least
            // the interval plus 1: a check saved at T becomes T − interval − 1.
            JJUJojoSharePreference.putDataLong(lastCheck, JJUJojoSharePreference.getDataLong(lastCheck) - JJUConstant.INTERVAL_CHECK_VERSION - 1);
        }
        // Resuming home is what triggers the version check.
        app.restart().resume();
        // Waits until the check's answer has been handled, so the counter and dialog can be read.
        StubSession.awaitServer();
    }
}
