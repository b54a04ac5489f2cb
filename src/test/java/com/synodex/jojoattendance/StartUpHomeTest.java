/*
 * Logs the seeded employee in and checks what home shows. The side menu opens with "home" first
 * and "report" before "settings", and the content frame holds the dashboard. The second test wraps
 * the app's SharedPreferences in dynamic proxies that record every key put or removed, then opens
 * home. It checks that the profile flags were written and that no written key was also removed.
 * menuNames reads row labels by creating and binding each adapter row itself.
 */
package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.synodex.jojoattendance.screen.activity.JJAHomeActivity;
import com.synodex.jojoattendancelib.screen.fragment.dashboard.JJADashboardFragment;
import com.synodex.jojoutilitieslib.support.adapter.JJUMenuAdapter;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The seeded employee logs in and reaches home with its side menu and the dashboard; home's reload
 * of the profile keeps every flag the server still lists.
 */
@RunWith(AppRunner.class)
public class StartUpHomeTest {

    @Before
    public void pointAppAtServer() throws Exception {
        AppStart.pointAtServer();
        AppStart.enableClicks();
    }

    @Test
    public void employeeLogsInAndReachesHomeWithItsMenu() throws Exception {
        Activity login = logIn("employee@example.com", "password1");
        Activity home = open(nextStarted(login));
        assertTrue(home instanceof JJAHomeActivity);
        // Login must be finishing once it has started home.
        assertTrue(login.isFinishing());

        home.findViewById(R.id.home_menu_image_button).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_side_menu_layout).getVisibility());
        List<String> menu = menuNames((JJAHomeActivity) home);
        assertEquals("home", menu.get(0));
        // Only order is checked: report after the first row, and settings after report.
        assertTrue(menu.indexOf("report") > 0 && menu.indexOf("settings") > menu.indexOf("report"));
        assertTrue(((JJAHomeActivity) home).getSupportFragmentManager().findFragmentById(R.id.home_content_frame_layout) instanceof JJADashboardFragment);
    }

    /**
     * Home asks the server for the profile again and stores its flags from the HTTP thread while its
     * screens read them (the dashboard's check-in button, the approval tabs): a feature or role the
     * server still lists is written again, never cleared on the way.
     */
    @Test
    public void homeReloadingTheProfileNeverClearsAFlagTheServerStillLists() throws Exception {
        Intent home = nextStarted(logIn("employee@example.com", "password1"));
        // Copy-on-write lists, since the editor proxy records from whatever thread edits the
        // preferences, the HTTP thread included.
        List<String> written = new CopyOnWriteArrayList<>(), cleared = new CopyOnWriteArrayList<>();
        SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE);
        // Every call is forwarded to the real "jojo_local_data" preferences. Only edit() is
        // intercepted: it returns an editor proxy that logs put* keys into written and remove keys
        // into cleared, then forwards the call.
        JJUJojoSharePreference.setSharedPreferences((SharedPreferences) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SharedPreferences.class}, (preferences, call, args) -> {
                    Object answer = call.invoke(stored, args);
                    if (!call.getName().equals("edit")) return answer;
                    return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SharedPreferences.Editor.class}, (editor, change, key) -> {
                        if (change.getName().startsWith("put")) written.add((String) key[0]);
                        if (change.getName().equals("remove")) cleared.add((String) key[0]);
                        Object done = change.invoke(answer, key);
                        // Calls that return the real editor for chaining get the proxy back
                        // instead, so chained puts are recorded too.
                        return done == answer ? editor : done;
                    });
                }));
        // Opening home triggers its profile reload, whose writes pass through the proxies.
        open(home);
        // Both flags must have been written at least once during the reload.
        assertTrue(written.containsAll(List.of("features_times_29", "roles_times_1")));
        // Collects the keys that were both removed and written; the list must be empty. A key that
        // was only removed is allowed.
        assertEquals(List.of(), cleared.stream().filter(written::contains).collect(Collectors.toList()));
    }

    /** The names the side menu's rows show, below its header row. */
    private static List<String> menuNames(JJAHomeActivity home) {
        // Rows are created and bound straight from the adapter, so every item is read even if the
        // recycler view never laid it out. Item 0 is skipped.
        JJUMenuAdapter adapter = home.getAdapter();
        RecyclerView list = home.findViewById(R.id.home_menu_recycler_view);
        List<String> names = new ArrayList<>();
        for (int i = 1; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(row, i);
            names.add(((TextView) row.itemView.findViewById(R.id.menu_name_text_view)).getText().toString());
        }
        return names;
    }
}
