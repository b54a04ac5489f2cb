package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAApprovalListChallengeViewHolder_ViewBinding implements Unbinder {
  private JJAApprovalListChallengeViewHolder target;

  /**
   * Holds the clicked row so unbind can remove its listener; it is null after unbind.
   */
  private View viewSource;

  @UiThread
  public JJAApprovalListChallengeViewHolder_ViewBinding(final JJAApprovalListChallengeViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.approval_challenge_name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.createdDateTextView = Utils.findRequiredViewAsType(source, R.id.approval_challenge_created_date_text_view, "field 'createdDateTextView'", JJUTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.approval_challenge_status_text_view, "field 'statusTextView'", JJUTextView.class);
    target.dayTextView = Utils.findRequiredViewAsType(source, R.id.approval_challenge_day_text_view, "field 'dayTextView'", JJUTextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.aproval_challenge_checkbox, "field 'checkBox'", CheckBox.class);
    view = source;
    viewSource = view;
    // The debouncing listener ignores clicks on this or any other debounced view until a runnable
    // posted after the first click has run, so a fast double tap calls onBaseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBaseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JJAApprovalListChallengeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.createdDateTextView = null;
    target.statusTextView = null;
    target.dayTextView = null;
    target.checkBox = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
