/*
 * Base controller for a home screen with a side menu. Subclasses supply the menu entries, the
 * fragment for each entry and the notification registration. This class handles menu switching,
 * the double back-press to exit and the unread-notification flag. The constructor builds the menu
 * and registers a local broadcast receiver that refreshes the flag, and onDestroy must be called
 * to unregister both. onResume refreshes the profile and the notification list from the server,
 * and each success callback touches the UI only while the activity is not finishing.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.synodex.jojoutilitieslib.manager.connection.JJUUserConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener;
import com.synodex.jojoutilitieslib.manager.database.JJUNotificationDatabaseManager;
import com.synodex.jojoutilitieslib.model.JJUMenuModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUHomeActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUProfileContainerActivity;
import com.synodex.jojoutilitieslib.utilities.JJUConstant;

import java.util.ArrayList;
import java.util.List;

public abstract class JJUHomeController {

    /**
     * Menu type of the content now shown; 0 until handleChangeMenu first switches it.
     */
    protected int currentMenuType;
    /**
     * Time in ms of the last back press that showed the exit toast.
     */
    protected long currentBackPressTime;

    protected JJUHomeActivity activity;
    protected List<JJUMenuModel> menuList;

    /**
     * Any broadcast matching the constructor's filter re-reads the unread count; the intent's
     * content is not used.
     */
    private BroadcastReceiver notificationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateNotificationCounter();
        }
    };

    public JJUHomeController(final JJUHomeActivity activity){
        this.currentMenuType = 0;
        this.currentBackPressTime = 0;
        this.activity = activity;
        this.menuList = new ArrayList<>();
        // getMenuList and registerNotification are subclass methods called from this constructor,
        // so they run before the subclass's own field initializers and constructor body.
        this.menuList.addAll(getMenuList());

        registerNotification();

        // A broadcast must carry both this action and this category to reach the receiver.
        IntentFilter intentFilter = new IntentFilter("action_notification");
        intentFilter.addCategory("category_notification");
        LocalBroadcastManager.getInstance(activity).registerReceiver(notificationBroadcastReceiver, intentFilter);
    }

    public void onResume(){
        onReloadProfileFromServer();
        onReloadNotificationFromServer();
    }

    public void onDestroy(){
        unregisterNotification();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(notificationBroadcastReceiver);
    }

    public abstract void onClickRightActionMenu();
    public abstract Fragment generateContentFragment(JJUMenuModel model);
    public abstract List<JJUMenuModel> getMenuList();
    public abstract JJUMenuModel generateNotificationMenuModel();
    public abstract void registerNotification();
    public abstract void unregisterNotification();
    public abstract String getUrlNotificationList();

    public void onClickMenu(){
        activity.changeSideMenuState(true);
    }

    /**
     * Returns true only when the activity should close, and needs a non-empty menuList. The first
     * menu entry counts as home, and from any other menu, back returns to it. At home, a first
     * press shows a toast and a second press within 1000 ms returns true. Presses at 5000 and 5600
     * ms close the app; presses at 5000 and 6200 ms show the toast again.
     */
    public boolean onBackPressed(){
        boolean needToFinish = false;

        if(currentMenuType != menuList.get(0).getMenuType()){
            handleChangeMenu(menuList.get(0));
        } else {
            if(System.currentTimeMillis() - currentBackPressTime > 1000){
                currentBackPressTime = System.currentTimeMillis();
                Toast.makeText(activity, "Back press again to close this apps", Toast.LENGTH_LONG).show();
            } else {
                needToFinish = true;
            }
        }

        return needToFinish;
    }

    /**
     * The side menu closes even when the choice is ignored. Re-selecting the current type does
     * nothing. A special action such as opening the profile leaves currentMenuType and the shown
     * fragment unchanged.
     */
    public void handleChangeMenu(JJUMenuModel model){
        activity.changeSideMenuState(false);

        if(model.getMenuType() == currentMenuType) return;
        if(specialActionForChangeMenu(model)) return;
        currentMenuType = model.getMenuType();
        Fragment fragment = generateContentFragment(model);
        activity.updateContentFragment(fragment);
    }

    /**
     * specialActionForChangeMenu intercepts this MENU_TYPE_PROFILE entry to open the profile
     * screen instead of a fragment.
     */
    public JJUMenuModel generateProfileMenuModel(){
        return new JJUMenuModel("", 0, JJUConstant.MENU_TYPE_PROFILE);
    }

    /**
     * Only a reload result from the profile screen opened by openProfile refreshes the menu view;
     * the menu data itself is not rebuilt here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent){
        if(requestCode == JJUConstant.REQUEST_CODE_PROFILE &&
                resultCode == JJUConstant.RESULT_CODE_RELOAD) {
            activity.getAdapter().notifyDataSetChanged();
        }
    }

    public void onReloadProfileFromServer(){
        JJUUserConnectionManager.getSingleton().requestGetProfile(new RequestListener() {
            @Override
            public void onRequestSuccess(String response) {
                if(!activity.isFinishing()){
                    reloadMenu();
                }
            }

            @Override
            public void onRequestFailed(String response) {

            }
        });
    }

    public void updateNotificationCounter() {
        if(getNotificationsCount() > 0){
            activity.getNotifFlagImageView().setVisibility(View.VISIBLE);
        } else {
            activity.getNotifFlagImageView().setVisibility(View.GONE);
        }
    }

    private void openProfile(){
        Intent intent = new Intent(activity, JJUProfileContainerActivity.class);
        activity.startActivityForResult(intent, JJUConstant.REQUEST_CODE_PROFILE);
    }

    protected boolean specialActionForChangeMenu(JJUMenuModel model){
        boolean isSpecialActionRun = false;

        if(model.getMenuType() == JJUConstant.MENU_TYPE_PROFILE){
            openProfile();
            isSpecialActionRun = true;
        }

        return isSpecialActionRun;
    }

    /**
     * Refills the same list object that getMenu hands out, rather than replacing it, then tells
     * the adapter to redraw.
     */
    protected void reloadMenu(){
        menuList.clear();
        menuList.addAll(getMenuList());
        activity.getAdapter().notifyDataSetChanged();
    }

    /**
     * The count comes from the local database, so the flag shows what is stored locally after the
     * server request, not the response itself.
     */
    public int getNotificationsCount(){
        return JJUNotificationDatabaseManager.getSingleton(activity).getUnReadNotifications().size();
    }

    public void onReloadNotificationFromServer(){
        JJUUtilitiesConnectionManager.getSingleton().requestGetListNotification(getUrlNotificationList(), new RequestListener() {
            @Override
            public void onRequestSuccess(String response) {
                if(!activity.isFinishing()){
                    updateNotificationCounter();
                }
            }

            @Override
            public void onRequestFailed(String response) {

            }
        });
    }

    public List<JJUMenuModel> getMenu(){
        return  menuList;
    }
}
