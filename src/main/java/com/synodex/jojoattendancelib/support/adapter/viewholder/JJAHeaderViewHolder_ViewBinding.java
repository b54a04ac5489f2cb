/*
 * Binds a plain header holder's single text view by a required lookup in the root view. unbind()
 * nulls that field and throws if it is repeated.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAHeaderViewHolder_ViewBinding implements Unbinder {
  private JJAHeaderViewHolder target;

  @UiThread
  public JJAHeaderViewHolder_ViewBinding(JJAHeaderViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException quoting 'headerTextView' if the id is missing or is not a
    // JJUTextView.
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.header_view_holder_text_view, "field 'headerTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJAHeaderViewHolder target = this.target;
    // Clearing target here is what makes any later unbind() fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextView = null;
  }
}
