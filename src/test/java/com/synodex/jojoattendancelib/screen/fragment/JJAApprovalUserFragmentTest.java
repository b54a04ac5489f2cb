/*
 * Checks the manager's leave page of the approval screen against the StubSession server. An
 * employee session posts a leave in process, and then a manager signs in and hosts the fragment
 * with the "Type" argument set to "leave". The fragment's list must show that one request. The
 * approval is started by the local "broadcast_approve_leave" broadcast: with nothing checked it
 * shows the warning with the screen's message. After the row's check box is ticked, the same
 * broadcast shows a confirmation, whose OK approves and empties the list. findCheckBox returns the
 * first check box in the laid-out list.
 */
package com.synodex.jojoattendancelib.screen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoattendancelib.StubSession;
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity;
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog;
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * The manager's leave page of the approval screen: the employees waiting for approval come from
 * the server; approving with none checked is refused with the screen's message, and approving a
 * checked employee's leave empties the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JJAApprovalUserFragmentTest {
    @Test
    public void approvingNeedsACheckedEmployeeAndThenClearsTheirLeave() throws Exception {
        String employeeToken = StubSession.signIn("employee@example.com");
        // The leave is stored under the employee's token with status "process", so it waits for
        // approval.
        StubSession.post("app/api/v2/pro/leave/create", employeeToken, new JSONObject().put("local_id", 1).put("type", 1)
                .put("type_name", "Annual Leave").put("reason", "Trip").put("start_date", "2030-01-07")
                .put("end_date", "2030-01-08").put("start_time", "00:00:00").put("end_time", "23:59:00")
                .put("timezone", "UTC").put("offline_created_date", 1).put("note", "").put("status", "process")
                .put("division_of_time", 1).put("docs", new JSONArray()));
        // From here the fragment loads under the manager's session.
        StubSession.signIn("manager@example.com");

        JJUBaseActivity activity = Robolectric.buildActivity(JJUBaseActivity.class).setup().get();
        JJAApprovalUserFragment fragment = new JJAApprovalUserFragment();
        Bundle arguments = new Bundle();
        arguments.putString("Type", "leave");
        fragment.setArguments(arguments);
        // commitNow attaches the fragment at once, so its views and its first server call exist
        // before the wait.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        StubSession.awaitServer();
        assertEquals(1, fragment.getAdapter().getItemCount());

        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("broadcast_approve_leave"));
        // LocalBroadcastManager delivers sendBroadcast through the main looper, so the looper is
        // idled before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning instanceof JJUWarningAlertDialog);
        assertEquals(activity.getString(R.string.please_select_a_request_to_approve_or_reject),
                ((TextView) warning.findViewById(com.synodex.jojoutilitieslib.R.id.warning_message_text_view)).getText().toString());
        // The warning is dismissed so that the confirmation checked later is the newest dialog.
        warning.findViewById(com.synodex.jojoutilitieslib.R.id.warning_ok_button).performClick();

        fragment.listData.measure(0, 0);
        // Without measure and layout the list creates no row views, and findCheckBox would return
        // null.
        fragment.listData.layout(0, 0, 1000, 1000);
        findCheckBox(fragment.listData).setChecked(true);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("broadcast_approve_leave"));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertTrue(confirmation instanceof JJUConfirmationWithMessageAlertDialog);
        confirmation.findViewById(com.synodex.jojoutilitieslib.R.id.confirmation_ok_button).performClick();
        // Confirming sends the approval to the server, and the list reloads after that response.
        StubSession.awaitServer();

        assertEquals(0, fragment.getAdapter().getItemCount());
    }

    /**
     * The search is depth first in child order and returns the first CheckBox it finds, or null
     * when the tree has none.
     */
    private static CheckBox findCheckBox(View view) {
        if (view instanceof CheckBox) return (CheckBox) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox found = findCheckBox(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

}
