/*
 * Binds the create-leave screen's 34 views onto fields of a JJACreateLeaveActivity and later
 * releases them. The constructor resolves each id under a root view, checks its widget class and
 * writes it straight into the activity. The views cover the date and time pickers, reason input,
 * document attachment area, the leave-quota graph block, the create-for-other switch with its
 * person selector, and an onboarding overlay. unbind nulls the same fields and the stored
 * activity, and throws if it has already run.
 */
package com.synodex.jojoattendancelib.screen.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUGraphView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUPersonSelectorContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJACreateLeaveActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; the null value doubles as the
   * already-unbound marker.
   */
  private JJACreateLeaveActivity target;

  /**
   * Searches the full window decor view, so the activity's layout must be in place before this
   * runs or the first missing id throws.
   */
  @UiThread
  public JJACreateLeaveActivity_ViewBinding(JJACreateLeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root can be passed here, and ids outside its subtree count as missing.
   */
  @UiThread
  public JJACreateLeaveActivity_ViewBinding(JJACreateLeaveActivity target, View source) {
    this.target = target;

    // If any id is missing or has the wrong class, findRequiredViewAsType throws
    // IllegalStateException naming the quoted field, and fields bound before it keep their values.
    target.startDateButton = Utils.findRequiredViewAsType(source, R.id.create_leave_start_date_button, "field 'startDateButton'", JJUButton.class);
    target.endDateButton = Utils.findRequiredViewAsType(source, R.id.create_leave_end_date_button, "field 'endDateButton'", JJUButton.class);
    target.startTimeButton = Utils.findRequiredViewAsType(source, R.id.create_leave_start_time_button, "field 'startTimeButton'", JJUButton.class);
    target.endTimeButton = Utils.findRequiredViewAsType(source, R.id.create_leave_end_time_button, "field 'endTimeButton'", JJUButton.class);
    target.reasonEdittText = Utils.findRequiredViewAsType(source, R.id.create_leave_reason_edit_text, "field 'reasonEdittText'", JJUEditText.class);
    // This id carries the detail-leave prefix, and the detail-leave binding looks up the same id
    // as reasonTextView, so both screens' layouts must contain a JJUTextView with it.
    target.detailLeaveTextView = Utils.findRequiredViewAsType(source, R.id.detail_leave_reason_text_view, "field 'detailLeaveTextView'", JJUTextView.class);
    target.leaveTypeCategoryTextView = Utils.findRequiredViewAsType(source, R.id.create_leave_type, "field 'leaveTypeCategoryTextView'", JJUTextView.class);
    // These two toolbar ids are also looked up by the challenge and detail-leave bindings, so
    // every one of those layouts must provide them with the same classes.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.backImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backImageButton'", ImageButton.class);
    target.submitLayout = Utils.findRequiredViewAsType(source, R.id.create_leave_submit_layout, "field 'submitLayout'", LinearLayout.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.create_leave_submit_button, "field 'submitButton'", JJUButton.class);
    target.createLeaveImageLinearLayout = Utils.findRequiredViewAsType(source, R.id.crate_leave_image_linear_layout, "field 'createLeaveImageLinearLayout'", LinearLayout.class);
    target.addDocImageButton = Utils.findRequiredViewAsType(source, R.id.create_leave_add_doc_image_button, "field 'addDocImageButton'", ImageButton.class);
    target.addDocTextView = Utils.findRequiredViewAsType(source, R.id.create_leave_add_doc_text_view, "field 'addDocTextView'", JJUTextView.class);
    target.createLeaveImageLayout = Utils.findRequiredViewAsType(source, R.id.create_leave_image_relative_layout, "field 'createLeaveImageLayout'", RelativeLayout.class);
    // Several graph ids in this block (leave_graph, its scroll view, minimize button and
    // container) are also looked up by the detail-leave binding with the same classes, so a change
    // to their views affects both screens.
    target.usedGraphTextView = Utils.findRequiredViewAsType(source, R.id.graph_used_text_view, "field 'usedGraphTextView'", JJUTextView.class);
    target.estimateGraphTextView = Utils.findRequiredViewAsType(source, R.id.graph_estimate_text_view, "field 'estimateGraphTextView'", JJUTextView.class);
    target.quotaGraphTextView = Utils.findRequiredViewAsType(source, R.id.graph_quota_text_view, "field 'quotaGraphTextView'", JJUTextView.class);
    target.carryForwardGraphTextView = Utils.findRequiredViewAsType(source, R.id.graph_carry_forward_text_view, "field 'carryForwardGraphTextView'", JJUTextView.class);
    target.graph = Utils.findRequiredViewAsType(source, R.id.leave_graph, "field 'graph'", JJUGraphView.class);
    target.graphScrollView = Utils.findRequiredViewAsType(source, R.id.leave_graph_scroll_view, "field 'graphScrollView'", ScrollView.class);
    target.minimizeButtonGraph = Utils.findRequiredViewAsType(source, R.id.leave_graph_minimize_image_button, "field 'minimizeButtonGraph'", ImageButton.class);
    target.graphExpanderRelativeLayout = Utils.findRequiredViewAsType(source, R.id.leave_graph_expander_relative_layout, "field 'graphExpanderRelativeLayout'", RelativeLayout.class);
    target.leaveQuotaCardViewLayout = Utils.findRequiredViewAsType(source, R.id.leave_graph_container_relative_layout, "field 'leaveQuotaCardViewLayout'", RelativeLayout.class);
    target.cardViewGraph = Utils.findRequiredViewAsType(source, R.id.leave_budget_card_view, "field 'cardViewGraph'", CardView.class);
    target.workingHoursTextView = Utils.findRequiredViewAsType(source, R.id.leave_working_hours, "field 'workingHoursTextView'", JJUTextView.class);
    target.createForOtherLayout = Utils.findRequiredViewAsType(source, R.id.create_leave_for_other_layout, "field 'createForOtherLayout'", LinearLayout.class);
    // Bound as the platform android.widget.Switch, so the layout element must be that class or
    // extend it.
    target.createForOtherSwitch = Utils.findRequiredViewAsType(source, R.id.create_leave_for_other_switch, "field 'createForOtherSwitch'", Switch.class);
    // JJUPersonSelectorContainerLinearLayout is a project view, and the type check passes only
    // when the layout uses that class or a subclass.
    target.personSelectorLayout = Utils.findRequiredViewAsType(source, R.id.create_leave_person_picker_layout, "field 'personSelectorLayout'", JJUPersonSelectorContainerLinearLayout.class);
    target.onboardingStepToCreateLeaveLayout = Utils.findRequiredViewAsType(source, R.id.onboarding_step_to_leave, "field 'onboardingStepToCreateLeaveLayout'", RelativeLayout.class);
    // The close icon is bound as ImageView, which an ImageButton would also satisfy because
    // ImageButton extends ImageView.
    target.onboardingCloseIcon = Utils.findRequiredViewAsType(source, R.id.step_leave_close_image_view, "field 'onboardingCloseIcon'", ImageView.class);
    target.tittleTimePeriodeLayout = Utils.findRequiredViewAsType(source, R.id.leave_tittle_working_hours, "field 'tittleTimePeriodeLayout'", LinearLayout.class);
    target.timePeriode = Utils.findRequiredViewAsType(source, R.id.leave_working_hours_layout, "field 'timePeriode'", LinearLayout.class);
    // Checked against CircularImageView from the shapeimageview library, so a plain ImageView
    // under this id would throw.
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.error_image_view, "field 'errorImage'", CircularImageView.class);
  }

  /**
   * Drops all view references so the activity holds no views once the binding is released.
   */
  @Override
  public void unbind() {
    JJACreateLeaveActivity target = this.target;
    // Triggered by any second call, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first; the clearing below writes through the local copy taken above.
    this.target = null;

    // Mirrors the constructor field for field, so a field added there must also be cleared here or
    // it keeps its view after unbind.
    target.startDateButton = null;
    target.endDateButton = null;
    target.startTimeButton = null;
    target.endTimeButton = null;
    target.reasonEdittText = null;
    target.detailLeaveTextView = null;
    target.leaveTypeCategoryTextView = null;
    target.titleTextView = null;
    target.backImageButton = null;
    target.submitLayout = null;
    target.submitButton = null;
    target.createLeaveImageLinearLayout = null;
    target.addDocImageButton = null;
    target.addDocTextView = null;
    target.createLeaveImageLayout = null;
    target.usedGraphTextView = null;
    target.estimateGraphTextView = null;
    target.quotaGraphTextView = null;
    target.carryForwardGraphTextView = null;
    target.graph = null;
    target.graphScrollView = null;
    target.minimizeButtonGraph = null;
    target.graphExpanderRelativeLayout = null;
    target.leaveQuotaCardViewLayout = null;
    target.cardViewGraph = null;
    target.workingHoursTextView = null;
    target.createForOtherLayout = null;
    target.createForOtherSwitch = null;
    target.personSelectorLayout = null;
    target.onboardingStepToCreateLeaveLayout = null;
    target.onboardingCloseIcon = null;
    target.tittleTimePeriodeLayout = null;
    target.timePeriode = null;
    target.errorImage = null;
  }
}
