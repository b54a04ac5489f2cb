/*
 * Base screen for monitoring pending request logs, where a subclass supplies the controller
 * through getController. initiateDefaultValue sets the title and report icon and obtains the
 * controller, which then drives the screen. configureAdapter installs the log list,
 * reloadRecyclerView refreshes it and switches the empty state, and setActionButton changes the
 * action row's icon and text. Clicks on the action row and the toolbar report button are forwarded
 * to the controller, and so is onDestroy; each forward is skipped while the controller is null.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUServiceMonitorModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUServiceMonitorContoller;
import com.synodex.jojoutilitieslib.support.adapter.JJUServiceMonitorAdapter;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

import java.util.List;

public abstract class JJUServiceMonitorActivity extends JJUBaseAutoActivity {

    @BindView(R.id.toolbar_title_text_view)
    protected JJUTextView titleTextView;
    @BindView(R.id.service_monitor_no_log_text_view)
    protected JJUTextView noPendingLogsTextView;
    @BindView(R.id.service_monitor_action_text_view)
    protected JJUTextView actionTextView;
    @BindView(R.id.service_monitor_action_image_view)
    protected ImageView actionImageView;
    @BindView(R.id.toolbar_submit_image_button)
    protected ImageButton submitImageButton;
    @BindView(R.id.service_monitor_recycler_view)
    protected RecyclerView logRecyclerView;
    @BindView(R.id.service_monitor_action_relative_layout)
    protected RelativeLayout actionRelativeLayout;
    @BindView(R.id.service_monitor_action_linear_layout)
    protected LinearLayout actionLinearLayout;

    /**
     * Set only by configureAdapter, and reloadRecyclerView uses it, so configureAdapter must run
     * before any reload.
     */
    private JJUServiceMonitorAdapter adapter;

    private JJUServiceMonitorContoller controller;

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_monitor;
    }

    @Override
    public void initiateDefaultValue() {
        titleTextView.setText(R.string.log_pending_requests);
        submitImageButton.setImageResource(R.drawable.ic_report);
        // Obtained once here and kept for all later click and destroy forwarding.
        controller = getController();
    }

    /**
     * Provides the controller for this screen
     */
    public abstract JJUServiceMonitorContoller getController();

    @OnClick(R.id.toolbar_back_image_button)
    protected void backAction() {
        this.finish();
    }

    /**
     * A tap on the action row calls the controller's submitClickAction.
     */
    @OnClick(R.id.service_monitor_action_relative_layout)
    protected void submitClickAction() {
        if (controller != null) {
            controller.submitClickAction();
        }
    }

    /**
     * A tap on the toolbar report button asks the controller to submit the log.
     */
    @OnClick(R.id.toolbar_submit_image_button)
    protected void actionClickAction() {
        if (controller != null) {
            controller.submitLogAction();
        }
    }

    @Override
    protected void onDestroy() {
        // The controller's cleanup runs before the activity's own onDestroy.
        if (controller != null) {
            controller.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Configure Recycler View
     * @param log List[JJUServiceMonitorModel]
     */
    public void configureAdapter(List<JJUServiceMonitorModel> log) {

        // Each call replaces any earlier adapter and layout manager with new ones.
        adapter = new JJUServiceMonitorAdapter(log);
        // Vertical and not reversed, so logs appear from top to bottom in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        logRecyclerView.setAdapter(adapter);
        logRecyclerView.setLayoutManager(layoutManager);
        // Reusing reloadRecyclerView also sets the empty-state visibility for the first list.
        reloadRecyclerView(log);
    }

    public void reloadRecyclerView(List<JJUServiceMonitorModel> models){
        // models must not be null. An empty list shows the no-logs message and hides the action
        // row; for example, 0 entries shows the message, while 3 entries hides it and shows the
        // action row.
        if(models.size() == 0){
            noPendingLogsTextView.setVisibility(View.VISIBLE);
            actionLinearLayout.setVisibility(View.GONE);
            submitImageButton.setVisibility(View.GONE);
        }else{
            noPendingLogsTextView.setVisibility(View.GONE);
            actionLinearLayout.setVisibility(View.VISIBLE);
            submitImageButton.setVisibility(View.GONE);
        }
        // Redraws every row from the adapter's data; models is used only for its size here and is
        // not handed to the adapter.
        adapter.notifyDataSetChanged();
    }

    public void setActionButton(boolean stopped){
        // true shows the forbidden icon with the stop-process text, and false shows the refresh
        // icon with the resume-process text.
        if(stopped){
            actionImageView.setImageResource(R.drawable.ic_forbidden);
            actionTextView.setText(R.string.stop_process);
        }else{
            actionImageView.setImageResource(R.drawable.ic_refresh);
            actionTextView.setText(R.string.resume_process);
        }
    }

}
