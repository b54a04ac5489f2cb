/*
 * Abstract base controller for the notification list, with subclasses supplying only the list URL.
 * It keeps one list, handed to the fragment, that is always refilled from the local notification
 * database. The server calls that fetch the list, mark an item read or delete items all end the
 * same way when they succeed: they broadcast "action_notification" and reload from the database. A
 * clear-all request arrives as a local broadcast, is confirmed in the fragment, and then comes
 * back through onClearAll. Deleting a single item is also a two-step flow, where onClickDelete
 * stores the selection and onConfirmToDelete acts on it.
 */
package com.synodex.jojoutilitieslib.screen.fragment.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager;
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener;
import com.synodex.jojoutilitieslib.manager.database.JJUNotificationDatabaseManager;
import com.synodex.jojoutilitieslib.model.JJUNotificationModel;
import com.synodex.jojoutilitieslib.screen.fragment.JJUNotificationFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class JJUNotificationController {
    protected JJUNotificationFragment fragment;
    /**
     * The same instance is given to configureLoadMore and onReloadTable and is only ever cleared
     * and refilled in place, so the fragment's reference stays current.
     */
    protected List<JJUNotificationModel> dataList;
    /**
     * Written by onClickDelete and read by onConfirmToDelete; confirming with no prior click works
     * on null.
     */
    protected JJUNotificationModel selectedModel;

    public JJUNotificationController(JJUNotificationFragment fragment){
        this.fragment = fragment;
        dataList = new ArrayList<>();
        // The fragment receives the list before its first fill. The receiver registered last stays
        // active until onDestroyView unregisters it.
        this.fragment.configureLoadMore(dataList);
        onReloadDataFromDatabase();
        registerBroadcastReceiver();
    }

    /**
     * A field initializer, so it already exists when the constructor body calls
     * registerBroadcastReceiver.
     */
    private BroadcastReceiver clearAllBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only asks for confirmation; nothing is cleared until the fragment calls onClearAll.
            fragment.showClearAllConfirmation();
        }
    };

    private void registerBroadcastReceiver(){
        IntentFilter clearAllNotifIntentFilter = new IntentFilter();
        clearAllNotifIntentFilter.addCategory("category_clear_all_notif");
        clearAllNotifIntentFilter.addAction("request_clear_all_notif");
        // Senders must use action request_clear_all_notif; any categories on their intent must be
        // ones this filter lists.
        LocalBroadcastManager.getInstance(fragment.getContext()).registerReceiver(clearAllBroadcastReceiver, clearAllNotifIntentFilter);
    }

    private void updateNotification(){
        Intent i = new Intent("action_notification");
        i.addCategory("category_notification");
        LocalBroadcastManager.getInstance(fragment.getContext()).sendBroadcast(i);
    }

    public void onDestroyView(){
        // Every notification still unread at this point is marked read locally, including ones the
        // user never opened, before the receiver is removed.
        onActionUpdateNotificationUnread();
        LocalBroadcastManager.getInstance(fragment.getContext()).unregisterReceiver(clearAllBroadcastReceiver);
    }

    public void onReloadDataFromDatabase(){
        dataList.clear();
        // The database is the only source for the list; server responses never fill dataList
        // directly.
        dataList.addAll(JJUNotificationDatabaseManager.getSingleton(fragment.getContext()).getNotifications());
        fragment.onReloadTable(dataList);
    }

    public void onClickDetail(JJUNotificationModel model){
        // Sends the broadcast right away without waiting for the server, and the model goes out
        // already flagged read by onUpdateDataFromServer.
        onUpdateDataFromServer(model);
        Intent intent = new Intent("action_on_action_notification");
        intent.addCategory("category_on_action_notification");
        intent.putExtra("Data", model);
        LocalBroadcastManager.getInstance(fragment.getContext()).sendBroadcast(intent);
    }

    public void onActionUpdateNotificationUnread(){
        List<JJUNotificationModel> unReadNotifications = JJUNotificationDatabaseManager
                .getSingleton(fragment.getContext())
                .getUnReadNotifications();
        // One status update per unread item. With none unread the loop is skipped, but the
        // broadcast still goes out with an empty list.
        for(JJUNotificationModel unReadNotification : unReadNotifications){
            JJUNotificationDatabaseManager
                    .getSingleton(fragment.getContext())
                    .updateNotificationStatus(unReadNotification.getId(), true);
        }

        Intent intent = new Intent("action_on_update_notification");
        intent.addCategory("category_on_update_notification");
        // The cast needs the database to return an ArrayList of Parcelable models; any other List
        // type throws here.
        intent.putParcelableArrayListExtra("Data", (ArrayList<? extends Parcelable>) unReadNotifications);
        LocalBroadcastManager.getInstance(fragment.getContext()).sendBroadcast(intent);
    }

    public void onClickDelete(JJUNotificationModel model){
        selectedModel = model;
        fragment.showDeleteConfirmation();
    }

    public void onClearAll(){
        List<JJUNotificationModel> list = new ArrayList<>();
        // A copy is needed because dataList is cleared in place on the next line; passing dataList
        // itself would send an empty list to the server.
        list.addAll(dataList);
        // The screen's list is empty from this moment; if the server call fails it is refilled
        // only by a later reload.
        dataList.clear();
        onDeleteDataFromServer(list);
    }

    public void onConfirmToDelete(){
        // Removed locally before the server answers; after success the reload rebuilds the list
        // from the database.
        dataList.remove(selectedModel);
        List<JJUNotificationModel> list = new ArrayList<>();
        list.add(selectedModel);
        onDeleteDataFromServer(list);
    }

    public void onReloadDataFromServer(){
        fragment.showLoading();
        JJUUtilitiesConnectionManager.getSingleton().requestGetListNotification(
                getUrlNotificationList(), new RequestListener() {
                    @Override
                    public void onRequestSuccess(String message) {
                        fragment.dismissLoading();
                        updateNotification();
                        // The success path ignores the message and reloads from the database, so
                        // the screen shows whatever the database holds at that moment.
                        onReloadDataFromDatabase();
                    }

                    @Override
                    public void onRequestFailed(String message) {
                        fragment.dismissLoading();
                        fragment.showError(message);
                    }
                }
        );
    }

    /**
     * Endpoint used only by onReloadDataFromServer.
     */
    public abstract String getUrlNotificationList();

    public void onUpdateDataFromServer(JJUNotificationModel model){
        // The read flag is set before the request, and failure is silently ignored, so the model
        // stays marked read locally either way.
        model.setRead(true);
        JJUUtilitiesConnectionManager.getSingleton().requestUpdateReadNotification(
                model, new RequestListener() {
                    @Override
                    public void onRequestSuccess(String message) {
                        updateNotification();
                        onReloadDataFromDatabase();
                    }

                    @Override
                    public void onRequestFailed(String message) {

                    }
                }
        );
    }

    public void onDeleteDataFromServer(List<JJUNotificationModel> modelList){
        // The loading indicator is dismissed on both success and failure.
        fragment.showLoading();
        JJUUtilitiesConnectionManager.getSingleton().requestDeleteNotification(modelList, new RequestListener() {
            @Override
            public void onRequestSuccess(String message) {
                fragment.dismissLoading();
                updateNotification();
                onReloadDataFromDatabase();
            }

            @Override
            public void onRequestFailed(String message) {
                fragment.dismissLoading();
                fragment.showError(message);
            }
        });
    }
}
