/*
 * Runs the challenge list fragment end to end. The test signs in to the stub session and posts one
 * compressed-work record to the stub server. It then hosts the fragment in a bare base activity
 * and polls until the list fills. After that it clicks the challenge row and checks that the
 * detail activity is started. Finally it removes the fragment and checks that the reload broadcast
 * reaches no receiver.
 */
package com.synodex.jojoattendancelib.screen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoattendancelib.StubSession;
import com.synodex.jojoattendancelib.screen.activity.JJAChallengeDetailActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * The dashboard's "my challenges" page: the user's challenges come from the server, through the
 * local table, grouped under their month, and a row opens the challenge's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JJAChallengeListFragmentTest {
    @Test
    public void serverChallengesAreListedUnderTheirMonthAndOpenTheirDetail() throws Exception {
        String token = StubSession.signIn("employee@example.com");
        // The record spans three days of the same month, so the list should hold exactly one month
        // header and one challenge row. It is posted before the fragment is created, so the first
        // load already sees it.
        StubSession.post("app/api/v2/pro/compressed-work/create", token, new JSONObject().put("compressed_work_type_id", 1)
                .put("reason", "Long week").put("status", "process").put("timezone", "UTC")
                .put("offline_created_date", System.currentTimeMillis()).put("local_id", 5)
                .put("data", new JSONArray().put(new JSONObject().put("date", "2030-01-07"))
                        .put(new JSONObject().put("date", "2030-01-08")).put(new JSONObject().put("date", "2030-01-09")))
                .put("rewards", new JSONArray()));

        JJUBaseActivity activity = Robolectric.buildActivity(JJUBaseActivity.class).setup().get();
        JJAChallengeListFragment fragment = new JJAChallengeListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Loading may finish on other threads. The loop therefore alternates between idling the
        // main looper, which runs posted callbacks, and short sleeps. It stops once the adapter
        // holds two items or ten seconds pass. On timeout, the assertEquals below reports the real
        // count.
        long end = System.currentTimeMillis() + 10_000;
        // The fragment's listRecyclerView may be the list itself or a container around it, so it
        // is searched. A null result here would fail as a NullPointerException in the loop.
        RecyclerView list = findRecyclerView(fragment.listRecyclerView);
        while (list.getAdapter().getItemCount() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // the month's header, then the challenge
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.noDataAvailableTextView.getVisibility());
        // Nothing lays the list out on its own in this test. Without measure and layout no view
        // holders exist, and findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Position 0 is the month header and position 1 is the challenge.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(JJAChallengeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.hasExtra("Data"));

        // Once the page is gone, its controller no longer takes the reload broadcast.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // LocalBroadcastManager.sendBroadcast returns false when no registered receiver matches
        // the intent. The false result shows the removed fragment no longer listens for this
        // action and category.
        assertFalse(LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action_reload_list").addCategory("category_reload_server_list")));
    }

    /**
     * Walks the view tree depth first and returns the first RecyclerView met in pre-order. It
     * returns null when there is none.
     */
    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecyclerView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

}
