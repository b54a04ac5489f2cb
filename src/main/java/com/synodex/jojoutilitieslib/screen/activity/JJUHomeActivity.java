/*
 * Home screen whose controller is injected before the base onCreate runs setup, since setup uses
 * it at once. Setup builds the side menu from the controller's menu list and routes the menu,
 * action and overlay clicks. It asks for the notification count and opens the first entry. The
 * controller answers back through updateContentFragment and changeSideMenuState. Activity results
 * go to the controller and then on to the fragments in view.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUMenuModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUHomeController;
import com.synodex.jojoutilitieslib.support.adapter.JJUMenuAdapter;
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUMenuOnClickListener;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Home: a toolbar (menu, notification flag, right action), the side menu that the controller's
 * menu list fills, and the content fragment of the chosen entry, starting with the first one.
 */
public abstract class JJUHomeActivity extends JJUBaseAutoActivity implements HasSupportFragmentInjector, JJUMenuOnClickListener {

    /**
     * Left non-private so the members injector can assign it directly.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Inject
    protected JJUHomeController controller;

    private View sideMenuLayout;
    private ImageButton actionImageButton;
    private ImageView notifFlagImageView;
    private JJUMenuAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, because the base onCreate calls initiateDefaultValue,
        // which uses the injected controller.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void initiateDefaultValue() {
        sideMenuLayout = findViewById(R.id.home_side_menu_layout);
        actionImageButton = findViewById(R.id.home_action_image_button);
        notifFlagImageView = findViewById(R.id.home_notif_flag_image_view);

        // The menu list is read from the controller once and given to the adapter, with this
        // activity as its listener.
        adapter = new JJUMenuAdapter(controller.getMenu(), this);
        RecyclerView menuRecyclerView = findViewById(R.id.home_menu_recycler_view);
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        menuRecyclerView.setAdapter(adapter);

        findViewById(R.id.home_menu_image_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onClickMenu();
            }
        });
        actionImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onClickRightActionMenu();
            }
        });
        // A tap on the open menu's layout closes it.
        sideMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSideMenuState(false);
            }
        });

        controller.updateNotificationCounter();
        // With an empty menu no entry is chosen and no content fragment is placed.
        if (!controller.getMenu().isEmpty()) {
            controller.handleChangeMenu(controller.getMenu().get(0));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.onResume();
    }

    @Override
    protected void onDestroy() {
        controller.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open side menu. Otherwise the default back runs only when
        // controller.onBackPressed returns true.
        if (sideMenuLayout.getVisibility() == View.VISIBLE) {
            changeSideMenuState(false);
        } else if (controller.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        controller.onActivityResult(requestCode, resultCode, data);
        // The content fragments and their pages start their screens through this activity
        // (settings' lock and proxy, the report's dates, the dashboard's forms): those results go
        // on to the fragments shown (a pager's current page only), as the profile screen does.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Only fragments that are on screen and marked visible get the result, so a pager's
            // pages in the background are skipped. Codes with upper bits set belong to requests
            // started from a fragment, which the fragment manager already delivers: 5 >> 16 is 0
            // and passes, while 65541 >> 16 is 1 and is skipped.
            if (fragment.isVisible() && fragment.getUserVisibleHint() && (requestCode >> 16) == 0) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void changeSideMenuState(boolean isOpen) {
        // The rows are refreshed just before the menu shows, so the counts and models read back
        // through this listener are current.
        if (isOpen) adapter.notifyDataSetChanged();
        sideMenuLayout.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    public void updateContentFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the swap run even after state has been saved, such as from
        // a result callback, at the cost of losing it if the activity is recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_content_frame_layout, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onClickMenu(JJUMenuModel menuModel) {
        controller.handleChangeMenu(menuModel);
    }

    /**
     * Listener callbacks used by the menu adapter; each one is answered by the controller.
     */
    @Override
    public int getNotificationCount() {
        return controller.getNotificationsCount();
    }

    @Override
    public JJUMenuModel getNotificationMenuModel() {
        return controller.generateNotificationMenuModel();
    }

    @Override
    public JJUMenuModel getProfileMenuModel() {
        return controller.generateProfileMenuModel();
    }

    public JJUMenuAdapter getAdapter() {
        return adapter;
    }

    public ImageButton getActionImageButton() {
        return actionImageButton;
    }

    public ImageView getNotifFlagImageView() {
        return notifFlagImageView;
    }
}
