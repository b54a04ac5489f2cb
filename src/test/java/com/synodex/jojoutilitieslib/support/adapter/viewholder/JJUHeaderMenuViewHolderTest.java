/*
 * Creates the header view holder through JJUMenuAdapter.onCreateViewHolder, using a listener that
 * records every menu it is asked to open. It checks that the notification count view was bound,
 * then taps the notification icon and expects the listener's own notification menu to come back.
 * Only getNotificationMenuModel returns a real model; the profile menu is null and the count is 0.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.widget.FrameLayout;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUMenuModel;
import com.synodex.jojoutilitieslib.support.adapter.JJUMenuAdapter;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUMenuOnClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The menu adapter's header row gets its views bound and its notification tap opens that menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JJUHeaderMenuViewHolderTest {

    @Test
    public void headerBindsItsViewsAndNotificationTapOpensTheNotificationMenu() throws Exception {
        JJUMenuModel notificationMenu = new JJUMenuModel("Notification", 0, 1);
        List<JJUMenuModel> clicked = new ArrayList<>();
        // The item list is empty; the header holder is created from the view type alone.
        JJUMenuAdapter adapter = new JJUMenuAdapter(new ArrayList<>(), new JJUMenuOnClickListener() {
            @Override public void onClickMenu(JJUMenuModel menuModel) { clicked.add(menuModel); }
            @Override public int getNotificationCount() { return 0; }
            @Override public JJUMenuModel getNotificationMenuModel() { return notificationMenu; }
            @Override public JJUMenuModel getProfileMenuModel() { return null; }
        });
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        JJUHeaderMenuViewHolder holder =
                (JJUHeaderMenuViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));

        // assertSame shows the field holds the very view inside itemView, not a separately
        // inflated one.
        assertSame(holder.itemView.findViewById(R.id.count_notification_text_view), holder.notifCountTextView);
        // ButterKnife lets one click through until its re-enable post runs on the main looper;
        // a post left by an earlier test is dropped when Robolectric resets the looper.
        java.lang.reflect.Field enabled =
                butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so null is passed as the target object.
        enabled.setBoolean(null, true);
        holder.itemView.findViewById(R.id.notification_image_view).performClick();
        // The tap must pass on the exact model the listener returned.
        assertSame(notificationMenu, clicked.get(0));
    }
}
