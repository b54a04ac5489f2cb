/*
 * Attaches the challenge list layout and its no-data text view to a JJAChallengeListFragment, and
 * detaches them on unbind; each binding pairs one construction with one unbind.
 */
package com.synodex.jojoattendancelib.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAChallengeListFragment_ViewBinding implements Unbinder {
  private JJAChallengeListFragment target;

  @UiThread
  public JJAChallengeListFragment_ViewBinding(JJAChallengeListFragment target, View source) {
    this.target = target;

    // The list is bound as JJULoadMoreListLayout, so the layout must put that class or a subclass
    // under this id, or binding throws.
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.challenge_list_recycler_view, "field 'listRecyclerView'", JJULoadMoreListLayout.class);
    target.noDataAvailableTextView = Utils.findRequiredViewAsType(source, R.id.challenge_no_data_available_text_view, "field 'noDataAvailableTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJAChallengeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecyclerView = null;
    target.noDataAvailableTextView = null;
  }
}
