/*
 * Binds the leave-detail screen's 29 views onto fields of a JJADetailLeaveActivity and later
 * releases them. The constructor resolves each resource id under a root view, checks its widget
 * class and assigns it into the activity. The views cover the leave period buttons, reason and
 * type text, the notes input, the approve and reject controls, the attached-document list, the
 * leave-quota graph and a person selector. unbind clears those fields and the activity reference,
 * and it refuses a second call.
 */
package com.synodex.jojoattendancelib.screen.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUGraphView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUPersonSelectorContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJADetailLeaveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind, and unbind uses its null state as the
   * already-cleared check.
   */
  private JJADetailLeaveActivity target;

  @UiThread
  public JJADetailLeaveActivity_ViewBinding(JJADetailLeaveActivity target) {
    // Falls back to the window decor view as root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJADetailLeaveActivity_ViewBinding(JJADetailLeaveActivity target, View source) {
    // source may be any root view, and every id below must exist in its subtree.
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field name given here, when the id is
    // missing or the found view is not the requested class; fields assigned before a failing line
    // keep their values.
    target.startDateButton = Utils.findRequiredViewAsType(source, R.id.detail_leave_start_date_button, "field 'startDateButton'", JJUButton.class);
    target.endDateButton = Utils.findRequiredViewAsType(source, R.id.detail_leave_end_date_button, "field 'endDateButton'", JJUButton.class);
    target.startTimeButton = Utils.findRequiredViewAsType(source, R.id.detail_leave_start_time_button, "field 'startTimeButton'", JJUButton.class);
    target.endTimeButton = Utils.findRequiredViewAsType(source, R.id.detail_leave_end_time_button, "field 'endTimeButton'", JJUButton.class);
    target.reasonTextView = Utils.findRequiredViewAsType(source, R.id.detail_leave_reason_text_view, "field 'reasonTextView'", JJUTextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.leaveTypeTextView = Utils.findRequiredViewAsType(source, R.id.detail_leave_tittle_value_text_view, "field 'leaveTypeTextView'", JJUTextView.class);
    target.backImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backImageButton'", ImageButton.class);
    target.notesEditText = Utils.findRequiredViewAsType(source, R.id.detail_leave_notes_edit_text, "field 'notesEditText'", JJUEditText.class);
    // Approve and reject are each bound twice, once as a RelativeLayout container and once as a
    // JJUTextView label, so the layout needs both ids for each action.
    target.approveLayout = Utils.findRequiredViewAsType(source, R.id.detail_leave_approve_leave_relatif_layout, "field 'approveLayout'", RelativeLayout.class);
    target.rejectLayout = Utils.findRequiredViewAsType(source, R.id.detail_leave_reject_leave_relatif_layout, "field 'rejectLayout'", RelativeLayout.class);
    target.approveTextView = Utils.findRequiredViewAsType(source, R.id.detail_leave_approve_leave_text_view, "field 'approveTextView'", JJUTextView.class);
    target.rejectTextView = Utils.findRequiredViewAsType(source, R.id.detail_leave_reject_leave_text_view, "field 'rejectTextView'", JJUTextView.class);
    target.listDocsStatusText = Utils.findRequiredViewAsType(source, R.id.detail_leave_list_doc_text_view, "field 'listDocsStatusText'", JJUTextView.class);
    target.layoutButton = Utils.findRequiredViewAsType(source, R.id.detail_leave_buttom_button_linear_layout, "field 'layoutButton'", LinearLayout.class);
    // Bound as the androidx RecyclerView, so a layout using a different RecyclerView class under
    // this id fails the class check.
    target.listDocRecycler = Utils.findRequiredViewAsType(source, R.id.detail_leave_list_attach_doc, "field 'listDocRecycler'", RecyclerView.class);
    target.listDocLayout = Utils.findRequiredViewAsType(source, R.id.detail_leave_doc_container_layout, "field 'listDocLayout'", RelativeLayout.class);
    target.titleListDocLayout = Utils.findRequiredViewAsType(source, R.id.detail_leave_attach_doc_title_layout, "field 'titleListDocLayout'", RelativeLayout.class);
    target.titleListDocImageView = Utils.findRequiredViewAsType(source, R.id.detail_leave_attach_doc_title_toogle_image_view, "field 'titleListDocImageView'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.detail_leave_root_layout, "field 'rootLayout'", RelativeLayout.class);
    // The graph, scroll view, minimize button and container ids match those in the create-leave
    // binding with the same classes, so both layouts must provide them.
    target.graph = Utils.findRequiredViewAsType(source, R.id.leave_graph, "field 'graph'", JJUGraphView.class);
    target.graphScrollView = Utils.findRequiredViewAsType(source, R.id.leave_graph_scroll_view, "field 'graphScrollView'", ScrollView.class);
    target.minimizeButtonGraph = Utils.findRequiredViewAsType(source, R.id.leave_graph_minimize_image_button, "field 'minimizeButtonGraph'", ImageButton.class);
    target.titleQuotaGraph = Utils.findRequiredViewAsType(source, R.id.leave_graph_title_text_view, "field 'titleQuotaGraph'", JJUTextView.class);
    target.leaveQuotaCardViewLayout = Utils.findRequiredViewAsType(source, R.id.leave_graph_container_relative_layout, "field 'leaveQuotaCardViewLayout'", RelativeLayout.class);
    target.titleUserName = Utils.findRequiredViewAsType(source, R.id.detail_leave_username, "field 'titleUserName'", JJUTextView.class);
    target.workingHoursTextView = Utils.findRequiredViewAsType(source, R.id.leave_working_hours, "field 'workingHoursTextView'", JJUTextView.class);
    // The toolbar submit button id, which the challenge binding stores as toolbarImageButtons, is
    // stored here as approvalLogImageButton.
    target.approvalLogImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'approvalLogImageButton'", ImageButton.class);
    // Same person selector class as on the create-leave screen, but under a detail-specific id.
    target.personSelectorLayout = Utils.findRequiredViewAsType(source, R.id.detail_leave_person_picker_layout, "field 'personSelectorLayout'", JJUPersonSelectorContainerLinearLayout.class);
  }

  /**
   * Releases every view reference the constructor wrote, so the activity keeps no views after
   * unbind.
   */
  @Override
  public void unbind() {
    JJADetailLeaveActivity target = this.target;
    // Reached on a repeated unbind, because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field, and any field added to one side must be added to
    // the other.
    target.startDateButton = null;
    target.endDateButton = null;
    target.startTimeButton = null;
    target.endTimeButton = null;
    target.reasonTextView = null;
    target.titleTextView = null;
    target.leaveTypeTextView = null;
    target.backImageButton = null;
    target.notesEditText = null;
    target.approveLayout = null;
    target.rejectLayout = null;
    target.approveTextView = null;
    target.rejectTextView = null;
    target.listDocsStatusText = null;
    target.layoutButton = null;
    target.listDocRecycler = null;
    target.listDocLayout = null;
    target.titleListDocLayout = null;
    target.titleListDocImageView = null;
    target.rootLayout = null;
    target.graph = null;
    target.graphScrollView = null;
    target.minimizeButtonGraph = null;
    target.titleQuotaGraph = null;
    target.leaveQuotaCardViewLayout = null;
    target.titleUserName = null;
    target.workingHoursTextView = null;
    target.approvalLogImageButton = null;
    target.personSelectorLayout = null;
  }
}
