/*
 * Calls library entry points directly, outside any screen flow, after logging in through the
 * screens. It covers member and extra approver lists through JJUUtilitiesConnectionManager, the
 * error log upload through JJAUtilitiesConnectionManager, and place search and detail. It also
 * opens the log-flow screen through JJARouterServiceImpl. Each callback only stores its answer in
 * an AtomicReference, and waitFor polls that reference until the asynchronous request has
 * answered. The log-flow test seeds an approved leave with the API helpers of LeaveJobTest and
 * HomeNotificationTest, then reads the steps the screen lists.
 */
package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.AppStart.waitFor;
import static com.synodex.jojoattendance.HomeNotificationTest.layOut;
import static com.synodex.jojoattendance.LeaveJobTest.text;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoattendance.di.JJARouterServiceImpl;
import com.synodex.jojoattendance.manager.connection.JJAUtilitiesConnectionManager;
import com.synodex.jojoattendancelib.StubSession;
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUExtraApproverListener;
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUMemberListener;
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener;
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener;
import com.synodex.jojoutilitieslib.manager.connection.listener.SingleRequestListener;
import com.synodex.jojoutilitieslib.model.JJULocationModel;
import com.synodex.jojoutilitieslib.model.JJUPersonModel;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * What the libraries offer and the app does not route to yet: the company's members and approvers,
 * the error-log upload, the place search, the log-flow screen.
 */
@RunWith(AppRunner.class)
public class LibraryCallsTest {

    /**
     * Only the server is set up here. No test in this class clicks a view.
     */
    @Before
    public void pointAppAtServer() throws Exception {
        AppStart.pointAtServer();
    }

    @Test
    public void membersApproversAndTheErrorLogComeFromAndGoToTheServer() throws Exception {
        open(nextStarted(logIn("employee@example.com", "password1")));
        // The failure callbacks store nothing, so a failed request shows up only as a reference
        // that stays null.
        AtomicReference<List<JJUPersonModel>> members = new AtomicReference<>(), approvers = new AtomicReference<>();
        JJUUtilitiesConnectionManager.getSingleton().requestGetMember(new JJUMemberListener() {
            // The list is copied because a List<? extends JJUPersonModel> cannot be stored where a
            // List<JJUPersonModel> is expected.
            @Override public void onRequestSuccess(String message, List<? extends JJUPersonModel> model) { members.set(new java.util.ArrayList<>(model)); }
            @Override public void onRequestFailed(String message) { }
        });
        JJUUtilitiesConnectionManager.getSingleton().requestGetExtaApprover(new JJUExtraApproverListener() {
            @Override public void onRequestSuccess(String message, List<? extends JJUPersonModel> model) { approvers.set(new java.util.ArrayList<>(model)); }
            @Override public void onRequestFailed(String message) { }
        });
        // containsAll lets the member list hold more people than the two seeded accounts. The
        // approver list must be exactly the manager.
        assertEquals(true, names(waitFor(members::get)).containsAll(List.of("Maya Manager", "Eko Employee")));
        assertEquals(List.of("Maya Manager"), names(waitFor(approvers::get)));

        // These two preference keys give the upload its target path and its text. The check below
        // finds that text among the requests the server received.
        JJUJojoSharePreference.putDataString("log_url", "v2/pro/ping");
        JJUJojoSharePreference.putDataString("log_error", "timeout after 100 s");
        AtomicReference<String> answer = new AtomicReference<>();
        // Unlike the other listeners, this one also records failures, with a failed: prefix, so
        // the assertion message shows the failure instead of just a mismatch.
        JJAUtilitiesConnectionManager.requestSubmitErrorLogs(new RequestListener() {
            @Override public void onRequestSuccess(String message) { answer.set(message); }
            @Override public void onRequestFailed(String message) { answer.set("failed: " + message); }
        });
        assertEquals("Log saved", waitFor(answer::get));
        assertEquals(true, AppStart.server().state.received.stream().anyMatch(r -> r.toString().contains("timeout after 100 s")));
    }

    @Test
    public void placeSearchAndGeocodeAskTheMapsHostOfTheSetting() throws Exception {
        open(nextStarted(logIn("employee@example.com", "password1")));
        AtomicReference<List<JJULocationModel>> found = new AtomicReference<>();
        AtomicReference<JJULocationModel> place = new AtomicReference<>();
        // The search for station must return exactly one place, and that place's description is
        // then passed to the detail request.
        JJUUtilitiesConnectionManager.getSingleton().requestSearchLocation("station", new MultipleRequestListener<JJULocationModel>() {
            @Override public void onRequestSuccess(String message, List<JJULocationModel> models) { found.set(models); }
            @Override public void onRequestFailed(String message) { }
        });
        assertEquals(1, waitFor(found::get).size());
        JJUUtilitiesConnectionManager.getSingleton().requestGetLocationDetail(found.get().get(0).getLocationDescription(), new SingleRequestListener<JJULocationModel>() {
            @Override public void onRequestSuccess(String message, JJULocationModel model) { place.set(model); }
            @Override public void onRequestFailed(String message) { }
        });
        // The latitude comes from the detail answer and is compared within 1e-6.
        assertEquals(-6.1767, waitFor(place::get).getLocationLatitude(), 1e-6);
    }

    @Test
    public void theLogFlowScreenShowsTheStepsALeaveWentThrough() throws Exception {
        // The employee's leave, approved by the manager with the note Enjoy, gives the flow two
        // steps: the request and the approval.
        long id = LeaveJobTest.sentLeave(new JSONArray());
        StubSession.post("app/api/v2/pro/approval/leave", HomeNotificationTest.token("manager@example.com"), new JSONObject()
                .put("leaves", new JSONArray().put(new JSONObject().put("id", id).put("status", "approved").put("note", "Enjoy"))));
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        // The address is built from the stub server's base URL, so the screen fetches from the
        // stub server itself.
        String url = StubSession.url() + "/app/api/v2/pro/approval/leave/log-flow";

        // The router starts the log-flow screen from home with a title and the leave id. open then
        // runs the intent that home started.
        new JJARouterServiceImpl().toLogFlowScreen(home, url, "Leave flow", id, null);
        Activity flow = open(nextStarted(home));
        RecyclerView steps = flow.findViewById(R.id.rv_log_flow);
        // The step list is laid out again on each poll until both steps are bound.
        waitFor(() -> layOut(steps).getChildCount() == 2 ? true : null);
        assertEquals("Leave flow", text(flow.getWindow().getDecorView(), R.id.tv_toolbar_title));
        View request = steps.getChildAt(0), approval = steps.getChildAt(1);
        assertEquals("Eko Employee", text(request, R.id.nameTextView));
        assertEquals("Eko Employee requested", text(request, R.id.messageTextView));
        assertEquals("Approval", text(approval, R.id.nameTextView));
        assertEquals("Maya Manager approved", text(approval, R.id.statusTextView));
        assertEquals("Enjoy", text(approval.findViewById(R.id.memberContainerLayout), R.id.noteTextView));
        // The request and the approval happen within one minute of each other in this test, so the
        // duration uses the under-a-minute wording.
        assertEquals("Duration : Less than a minute", text(approval, R.id.timeTextView));
        // Inside the member block, the time text ends with that same duration after a line break.
        assertTrue(text(approval.findViewById(R.id.memberContainerLayout), R.id.timeTextView).endsWith("\nDuration : Less than a minute"));

        // With an empty title and leave id 0, the title falls back to the app name. The text Leave
        // not found is polled for across the whole window.
        new JJARouterServiceImpl().toLogFlowScreen(home, url, "", 0, null);
        Activity none = open(nextStarted(home));
        assertEquals(none.getString(R.string.app_name), text(none.getWindow().getDecorView(), R.id.tv_toolbar_title));
        waitFor(() -> {
            ArrayList<View> shown = new ArrayList<>();
            none.getWindow().getDecorView().findViewsWithText(shown, "Leave not found", View.FIND_VIEWS_WITH_TEXT);
            return shown.isEmpty() ? null : shown;
        });
    }

    /**
     * Maps people to names in list order, so the approver assertion also checks order.
     */
    private static List<String> names(List<JJUPersonModel> people) {
        return people.stream().map(JJUPersonModel::getName).collect(Collectors.toList());
    }
}
