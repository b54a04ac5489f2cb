/*
 * Fills the check icon and sort-type text fields of a JJUSortViewViewHolder from its row view. On
 * unbind it clears them and the stored target, and it throws if they were already cleared.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJUSortViewViewHolder_ViewBinding implements Unbinder {
  private JJUSortViewViewHolder target;

  @UiThread
  public JJUSortViewViewHolder_ViewBinding(JJUSortViewViewHolder target, View source) {
    this.target = target;

    // Both views are required: a missing id or a view of the wrong type throws at bind time.
    target.checkImageView = Utils.findRequiredViewAsType(source, R.id.checkImageView, "field 'checkImageView'", ImageView.class);
    target.sortTypeTextView = Utils.findRequiredViewAsType(source, R.id.sortTypeTextView, "field 'sortTypeTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJUSortViewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkImageView = null;
    target.sortTypeTextView = null;
  }
}
