/*
 * Opens a notification carried in the "Data" intent extra. If this activity is the task root, it
 * finishes and starts the subclass's home activity, passing the notification on; otherwise it
 * shows the notification itself. Without a notification, it finishes and opens home only when
 * JJUGlobalValue.getCurrentUser is non-null. Notifications of type "M" appear as a warning
 * message. For other types, the reference ids are parsed and offered to the registered handlers in
 * order until one accepts.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.content.Intent;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUNotificationModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity;
import com.synodex.jojoutilitieslib.screen.activity.dataholder.JJUNotificationActionHolder;
import com.synodex.jojoutilitieslib.support.handler.JJUBaseNotificationHandler;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JJUBaseDialogHelperController{
    private JJUBaseDialogHelperActivity activity;
    private JJUNotificationModel model;

    public JJUBaseDialogHelperController(JJUBaseDialogHelperActivity activity) {
        this.activity = activity;
        loadData();
    }

    private void loadData(){
        if(activity.getIntent().hasExtra("Data")){
            model = activity.getIntent().getParcelableExtra("Data");
            // If this activity is the task root, no other activity of the task lies beneath it, so
            // the home activity is started with the notification instead.
            if(activity.isTaskRoot()){
                activity.finish();
                Intent i = new Intent(activity, getHomeActivityClass());
                i.putExtra("Data", model);
                activity.startActivity(i);
            }else{
                showData();
            }
        }else{
            actionForNoData();
        }
    }

    private void actionForNoData(){
        activity.finish();
        if(JJUGlobalValue.getCurrentUser() != null){
            Intent i = new Intent(activity, getHomeActivityClass());
            activity.startActivity(i);
        }
    }

    protected abstract Class<?> getHomeActivityClass();

    public void onDismissDialog(){
        activity.finish();
    }

    private void showData(){
        try{
            if(model != null && model.getType() != null){
                // The type comparison ignores case, so "m" is also shown as a plain message.
                if(model.getType().equalsIgnoreCase("M")){
                    activity.showWarning(activity.getString(R.string.message), model.getMessage());
                }else{
                    long[] data = getListId(model.getReferenceId());

                    // Handlers are tried in list order, and the first one that returns true stops
                    // the loop; if none accepts, nothing is shown.
                    for(int i=0; i< JJUNotificationActionHolder.getHandlers().size(); i++){
                        JJUBaseNotificationHandler handler = JJUNotificationActionHolder.getHandlers().get(i);
                        if(handler.handleNotification(activity, model.getMessage(), model.getType(), data)){
                            break;
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.finish();
        }
    }

    /**
     * Expects a JSON array of objects, each with a numeric "id"; for example, [{"id":5},{"id":9}]
     * gives {5, 9}. Text that is not an array, or a missing "id" key, throws JSONException.
     */
    protected long[] getListId(String data) throws JSONException {
        JSONArray jsonArray = new JSONArray(data);

        long[] dataInt = new long[jsonArray.length()];
        for(int i=0; i< jsonArray.length(); i++){
            JSONObject temp = jsonArray.getJSONObject(i);
            long id = temp.getLong("id");
            dataInt[i] = id;
        }

        return dataInt;
    }
}
