package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.synodex.jojoattendance.screen.activity.JJAHomeActivity;
import com.synodex.jojoattendancelib.screen.fragment.dashboard.JJADashboardFragment;
import com.synodex.jojoutilitieslib.support.adapter.JJUMenuAdapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The seeded employee logs in and reaches home with its side menu and the dashboard. */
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
        assertTrue(login.isFinishing());

        home.findViewById(R.id.home_menu_image_button).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_side_menu_layout).getVisibility());
        List<String> menu = menuNames((JJAHomeActivity) home);
        assertEquals("home", menu.get(0));
        assertTrue(menu.indexOf("report") > 0 && menu.indexOf("settings") > menu.indexOf("report"));
        assertTrue(((JJAHomeActivity) home).getSupportFragmentManager().findFragmentById(R.id.home_content_frame_layout) instanceof JJADashboardFragment);
    }

    /** The names the side menu's rows show, below its header row. */
    private static List<String> menuNames(JJAHomeActivity home) {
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
