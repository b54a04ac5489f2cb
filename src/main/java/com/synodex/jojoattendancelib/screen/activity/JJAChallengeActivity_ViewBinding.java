/*
 * Binds the challenge screen's views onto fields of a JJAChallengeActivity and later clears them.
 * Construction looks up 25 views by resource id under a root view. It checks each view against its
 * declared widget class and stores it directly into the activity's field. Those fields must
 * therefore be reachable from this package, and the layout must already be inflated. unbind
 * reverses this by nulling each of those fields and dropping the reference to the activity, and it
 * can run only once per binding because a second call throws.
 */
package com.synodex.jojoattendancelib.screen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoattendancelib.support.extension.JJADateCollection;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJAChallengeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is non-null from construction until unbind, and
   * unbind uses its null value to detect a repeated call.
   */
  private JJAChallengeActivity target;

  /**
   * Uses the window's decor view as the search root, which covers the whole window hierarchy;
   * calling this before the activity's content view is set makes the required lookups below fail.
   */
  @UiThread
  public JJAChallengeActivity_ViewBinding(JJAChallengeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller pick any root view; every id below must be found somewhere under source.
   */
  @UiThread
  public JJAChallengeActivity_ViewBinding(JJAChallengeActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException if the id is absent under
    // source or the view is not of the given class, and the quoted field text only feeds that
    // error message; a throw partway through leaves the fields bound before it assigned.
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'toolbarTitleTextView'", JJUTextView.class);
    // The toolbar submit button id is bound here under the name toolbarImageButtons, while the
    // detail-leave binding binds the same id as approvalLogImageButton.
    target.toolbarImageButtons = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'toolbarImageButtons'", ImageButton.class);
    target.challengeCateoryTextView = Utils.findRequiredViewAsType(source, R.id.challenge_category_text_view, "field 'challengeCateoryTextView'", JJUTextView.class);
    target.challengeTypeTextView = Utils.findRequiredViewAsType(source, R.id.challenge_type_text_view, "field 'challengeTypeTextView'", JJUTextView.class);
    target.challengeSelectTimeInfoTextView = Utils.findRequiredViewAsType(source, R.id.challenge_time_info_textView, "field 'challengeSelectTimeInfoTextView'", JJUTextView.class);
    target.challengeSelectTimeLinearLayout = Utils.findRequiredViewAsType(source, R.id.challenge_select_time_linearLayout, "field 'challengeSelectTimeLinearLayout'", LinearLayout.class);
    // JJADateCollection is a project view type, so the layout element under this id must be that
    // class or a subclass for the type check to pass; the reward date collection below has the
    // same requirement.
    target.challengeDateCollection = Utils.findRequiredViewAsType(source, R.id.challenge_date_collection, "field 'challengeDateCollection'", JJADateCollection.class);
    target.challengeTimeTextView = Utils.findRequiredViewAsType(source, R.id.challenge_select_time_text_view, "field 'challengeTimeTextView'", JJUTextView.class);
    target.challengeRewardLinearLayout = Utils.findRequiredViewAsType(source, R.id.challenge_reward_linearLayout, "field 'challengeRewardLinearLayout'", LinearLayout.class);
    target.challengeSelectRewardLinearLayout = Utils.findRequiredViewAsType(source, R.id.challenge_select_reward_date_linearLayout, "field 'challengeSelectRewardLinearLayout'", LinearLayout.class);
    target.challengeSelectRewardTypeTextView = Utils.findRequiredViewAsType(source, R.id.challenge_select_reward_type_text_view, "field 'challengeSelectRewardTypeTextView'", JJUTextView.class);
    target.challengeSelectRewardInfo = Utils.findRequiredViewAsType(source, R.id.challenge_select_reward_info, "field 'challengeSelectRewardInfo'", JJUTextView.class);
    target.challengeRewardDateCollection = Utils.findRequiredViewAsType(source, R.id.challenge_date_reward_collection, "field 'challengeRewardDateCollection'", JJADateCollection.class);
    target.challengeRewardLeaveSelectorLinearLayout = Utils.findRequiredViewAsType(source, R.id.challenge_reward_leave_selector_linearlaytout, "field 'challengeRewardLeaveSelectorLinearLayout'", LinearLayout.class);
    target.challengeSelectRewardLeaveDateTextView = Utils.findRequiredViewAsType(source, R.id.challenge_select_reward_leave_date_text_view, "field 'challengeSelectRewardLeaveDateTextView'", JJUTextView.class);
    target.challengeReasonEditText = Utils.findRequiredViewAsType(source, R.id.challenge_reason_edit_text, "field 'challengeReasonEditText'", JJUEditText.class);
    target.challengeTermAndConditionLinearLayout = Utils.findRequiredViewAsType(source, R.id.challenge_term_and_condition_linearlayout, "field 'challengeTermAndConditionLinearLayout'", LinearLayout.class);
    target.challengeTermAndConditionEditText = Utils.findRequiredViewAsType(source, R.id.challenge_term_and_condition_edit_text, "field 'challengeTermAndConditionEditText'", JJUEditText.class);
    target.challengeButtonLinearLayout = Utils.findRequiredViewAsType(source, R.id.challenge_button_Linearlayout, "field 'challengeButtonLinearLayout'", LinearLayout.class);
    target.approvalChallengeButtonLinearLayout = Utils.findRequiredViewAsType(source, R.id.approval_challenge_button_Linearlayout, "field 'approvalChallengeButtonLinearLayout'", LinearLayout.class);
    // The revision button is checked against JJUButton while the other three action buttons only
    // need to be a plain Button, so the layout must use the JJUButton type for this id.
    target.revisionButton = Utils.findRequiredViewAsType(source, R.id.approval_challenge_revision_button, "field 'revisionButton'", JJUButton.class);
    target.challengeSubmitButton = Utils.findRequiredViewAsType(source, R.id.challenge_submit_button, "field 'challengeSubmitButton'", Button.class);
    target.approvalChallengeRejectButton = Utils.findRequiredViewAsType(source, R.id.approval_challenge_reject_button, "field 'approvalChallengeRejectButton'", Button.class);
    target.approvalChallengeApproveButton = Utils.findRequiredViewAsType(source, R.id.approval_challenge_approve_button, "field 'approvalChallengeApproveButton'", Button.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backButton'", ImageButton.class);
  }

  /**
   * Clears every view reference written by the constructor so the activity no longer holds views
   * after this point.
   */
  @Override
  @CallSuper
  public void unbind() {
    JJAChallengeActivity target = this.target;
    // A second unbind on the same binding ends here, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the guard above trips on any later call; the
    // clearing below writes through the local copy.
    this.target = null;

    // Every field set in the constructor is cleared in this list, and a field added there must be
    // added here too or it keeps its view after unbind.
    target.toolbarTitleTextView = null;
    target.toolbarImageButtons = null;
    target.challengeCateoryTextView = null;
    target.challengeTypeTextView = null;
    target.challengeSelectTimeInfoTextView = null;
    target.challengeSelectTimeLinearLayout = null;
    target.challengeDateCollection = null;
    target.challengeTimeTextView = null;
    target.challengeRewardLinearLayout = null;
    target.challengeSelectRewardLinearLayout = null;
    target.challengeSelectRewardTypeTextView = null;
    target.challengeSelectRewardInfo = null;
    target.challengeRewardDateCollection = null;
    target.challengeRewardLeaveSelectorLinearLayout = null;
    target.challengeSelectRewardLeaveDateTextView = null;
    target.challengeReasonEditText = null;
    target.challengeTermAndConditionLinearLayout = null;
    target.challengeTermAndConditionEditText = null;
    target.challengeButtonLinearLayout = null;
    target.approvalChallengeButtonLinearLayout = null;
    target.revisionButton = null;
    target.challengeSubmitButton = null;
    target.approvalChallengeRejectButton = null;
    target.approvalChallengeApproveButton = null;
    target.backButton = null;
  }
}
