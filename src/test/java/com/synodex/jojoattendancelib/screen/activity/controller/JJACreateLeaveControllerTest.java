/*
 * Drives the leave request screen against the StubSession server. It picks a type and dates by
 * answering the screen's picker requests directly and then presses submit. Refused requests must
 * show the warning dialog, leave nothing in the local sent-leave table, send no
 * "action_start_service" broadcast and keep the screen open. A valid request must be stored once,
 * broadcast once and finish the screen with result 100. Each pick and each submit waits on
 * StubSession.awaitServer, because choosing a type or a date may start server calls such as the
 * quota calculation.
 */
package com.synodex.jojoattendancelib.screen.activity.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoattendancelib.StubSession;
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager;
import com.synodex.jojoattendancelib.model.JJALeaveModel;
import com.synodex.jojoattendancelib.model.JJALeaveTypeModel;
import com.synodex.jojoattendancelib.screen.activity.JJACreateLeaveActivity;
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


/**
 * The leave request against the server stand-in: the types come from the server, the days are
 * calculated against the quota there, and only a request that passes the screen's rules is queued
 * for JJATransactionService.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JJACreateLeaveControllerTest {
    /**
     * This is rebuilt for every test by setUp.
     */
    private JJACreateLeaveActivity activity;
    /**
     * This counts "action_start_service" broadcasts. The counter is final and atomic, and the
     * receiver registered in setUp increments it.
     */
    private final AtomicInteger startServiceCount = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        StubSession.signIn("employee@example.com");
        Application application = RuntimeEnvironment.getApplication();
        // The receiver is registered before the activity is built, so a broadcast sent at any
        // point after creation is counted.
        LocalBroadcastManager.getInstance(application).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                startServiceCount.incrementAndGet();
            }
        }, new IntentFilter("action_start_service"));

        activity = Robolectric.buildActivity(JJACreateLeaveActivity.class).setup().get();
        // The screen loads its leave types from the server while it starts, so the tests wait
        // before picking one.
        StubSession.awaitServer();
    }

    @Test
    public void requestWithoutARequiredReasonOrPastTheQuotaIsRefused() {
        pickType("Sick Leave");
        // The dates are one and two days ahead, so no reason has been typed yet when submit is
        // pressed.
        pickDate(R.id.create_leave_start_date_button, daysFromToday(1));
        pickDate(R.id.create_leave_end_date_button, daysFromToday(2));
        activity.findViewById(R.id.create_leave_submit_button).performClick();
        assertEquals(activity.getString(R.string.type_your_reason), lastWarning());

        pickType("Annual Leave");
        pickDate(R.id.create_leave_start_date_button, daysFromToday(1));
        // A range of 60 days is meant to exceed the quota the server reports for this type. The
        // warning text is checked only by its start.
        pickDate(R.id.create_leave_end_date_button, daysFromToday(60));
        activity.reasonEdittText.setText("Long trip");
        activity.findViewById(R.id.create_leave_submit_button).performClick();
        assertTrue(lastWarning(), lastWarning().startsWith("Not enough quota"));

        // Both refusals together must have left the sent-leave table empty and the service
        // unstarted.
        assertEquals(0, queuedLeaves().size());
        assertEquals(0, startServiceCount.get());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void validRequestIsQueuedForTheTransactionService() {
        pickType("Annual Leave");
        pickDate(R.id.create_leave_start_date_button, daysFromToday(3));
        pickDate(R.id.create_leave_end_date_button, daysFromToday(4));
        activity.reasonEdittText.setText("Family event");
        activity.findViewById(R.id.create_leave_submit_button).performClick();
        StubSession.awaitServer();

        List<JJALeaveModel> queued = queuedLeaves();
        assertEquals(1, queued.size());
        // The picked model sets only a name, yet the queued leave carries type 1.
        assertEquals(1L, queued.get(0).getType());
        assertEquals("Family event", queued.get(0).getReason());
        assertEquals("1", queued.get(0).getDivisionOfTime());
        assertEquals(1, startServiceCount.get());
        assertTrue(activity.isFinishing());
        // 100 is the result code the screen sets when it finishes after a successful submit.
        assertEquals(100, shadowOf(activity).getResultCode());
    }

    /**
     * This reads the leaves stored locally as waiting to be sent.
     */
    private List<JJALeaveModel> queuedLeaves() {
        return JJADatabaseLeaveManager.getSingleton(activity).getListLeaveSent();
    }

    private void pickType(String name) {
        activity.findViewById(R.id.create_leave_type).performClick();
        // The click must have started a picker for a result. The test answers it itself with
        // request code 108 and the chosen model under "Data", instead of running the picker.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        JJALeaveTypeModel picked = new JJALeaveTypeModel();
        picked.setName(name);
        shadowOf(activity).receiveResult(picker.intent, 108, new Intent().putExtra("Data", picked));
        StubSession.awaitServer();
    }

    /**
     * This works like pickType, but the answer uses request code 110 and carries the date as epoch
     * milliseconds under "Data".
     */
    private void pickDate(int buttonId, long date) {
        activity.findViewById(buttonId).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, 110, new Intent().putExtra("Data", date));
        StubSession.awaitServer();
    }

    /**
     * Only the hour and minute are cleared, so the seconds and milliseconds keep their current
     * values. For example, days = 3 gives 00:00 three days ahead plus the current seconds.
     */
    private static long daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    private static String lastWarning() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be the warning type, or the assertion fails before its text is
        // read.
        assertTrue(dialog instanceof JJUWarningAlertDialog);
        return ((TextView) dialog.findViewById(com.synodex.jojoutilitieslib.R.id.warning_message_text_view)).getText().toString();
    }

}
