package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAChallengeViewHolder_ViewBinding implements Unbinder {
  private JJAChallengeViewHolder target;

  /**
   * The row view the listener is attached to; unbind uses it to remove the listener and then drops
   * it.
   */
  private View viewSource;

  @UiThread
  public JJAChallengeViewHolder_ViewBinding(final JJAChallengeViewHolder target, View source) {
    this.target = target;

    View view;
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.challenge_name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.createdDateTextView = Utils.findRequiredViewAsType(source, R.id.challenge_created_date_text_view, "field 'createdDateTextView'", JJUTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.challenge_status_text_view, "field 'statusTextView'", JJUTextView.class);
    target.dayTextView = Utils.findRequiredViewAsType(source, R.id.challenge_day_text_view, "field 'dayTextView'", JJUTextView.class);
    view = source;
    viewSource = view;
    // The listener captures the final target parameter, not the field, so it keeps calling this
    // holder until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBaseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JJAChallengeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.createdDateTextView = null;
    target.statusTextView = null;
    target.dayTextView = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
