/*
 * Keeps a list of queued records in step with a data push service, and starts or stops that
 * service. The constructor fills modelList through the subclass's loadDataFromDatabase, hands the
 * list to the activity's adapter, sets the action button from the stored error flag, and registers
 * a local receiver. Each broadcast then runs reloadData, which refills the same list object and
 * redraws. submitClickAction changes the flag and the service together, and onDestroy must be
 * called to unregister the receiver.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.synodex.jojoutilitieslib.model.JJUServiceMonitorModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUServiceMonitorActivity;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the records still waiting for the data push service, with the last reported status, and
 * stops or restarts that service. The service stops itself on an error ("api_error"); the list
 * reloads whenever the service reports progress ("action_service_monitor").
 */
public abstract class JJUServiceMonitorContoller {
    protected JJUServiceMonitorActivity activity;
    protected List<JJUServiceMonitorModel> modelList;

    private BroadcastReceiver serviceMonitorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reloadData();
        }
    };

    public JJUServiceMonitorContoller(JJUServiceMonitorActivity activity) {
        this.activity = activity;
        modelList = new ArrayList<>();
        // This runs before any subclass constructor body or field initializer, so an override can
        // rely only on what this class has already set.
        loadDataFromDatabase(modelList);
        activity.configureAdapter(modelList);
        activity.setActionButton(isServiceRunning());

        IntentFilter filter = new IntentFilter("action_service_monitor");
        filter.addCategory("category_service_monitor");
        // The receiver stays registered, and keeps this controller reachable, until onDestroy
        // removes it.
        LocalBroadcastManager.getInstance(activity).registerReceiver(serviceMonitorReceiver, filter);
    }

    /**
     * Fills modelList with one row per record still queued for the service.
     */
    protected abstract void loadDataFromDatabase(List<JJUServiceMonitorModel> modelList);

    /**
     * The service that sends the queued records; null when there is none to drive.
     */
    protected Class getDataPushServiceClass() {
        return null;
    }

    /**
     * The answer comes only from the stored flag, not from the system. It reads false once
     * "api_error" is set, whether the service stopped itself or was stopped here.
     */
    private boolean isServiceRunning() {
        return !JJUJojoSharePreference.getDataBoolean("api_error");
    }

    public void reloadData() {
        // The same list object that the constructor gave to configureAdapter is emptied and
        // refilled.
        modelList.clear();
        loadDataFromDatabase(modelList);
        activity.reloadRecyclerView(modelList);
        activity.setActionButton(isServiceRunning());
    }

    /**
     * Restarts a stopped service after clearing its error, or stops a running one and marks it
     * stopped so the row offers to resume it.
     */
    public void submitClickAction() {
        Class serviceClass = getDataPushServiceClass();
        // With the default null service class a tap does nothing, not even a reload.
        if (serviceClass == null) return;
        Intent intent = new Intent(activity, serviceClass);
        if (isServiceRunning()) {
            activity.stopService(intent);
            // The flag is set after stopping, so the reload below already shows the button in its
            // stopped state.
            JJUJojoSharePreference.putDataBoolean("api_error", true);
        } else {
            // The flag is cleared before starting, so the reload below already reads the service
            // as running.
            JJUJojoSharePreference.putDataBoolean("api_error", false);
            activity.startService(intent);
        }
        reloadData();
    }

    /**
     * Hook of the toolbar report button, which the screen keeps hidden.
     */
    public void submitLogAction() {
    }

    public void onDestroy() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(serviceMonitorReceiver);
    }
}
