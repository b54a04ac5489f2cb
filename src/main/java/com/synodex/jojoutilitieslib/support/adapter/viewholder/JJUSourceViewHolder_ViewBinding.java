/*
 * Binds the single name text field of a JJUSourceViewHolder and clears it on unbind; unbind may
 * run only once.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJUSourceViewHolder_ViewBinding implements Unbinder {
  private JJUSourceViewHolder target;

  @UiThread
  public JJUSourceViewHolder_ViewBinding(JJUSourceViewHolder target, View source) {
    this.target = target;

    // This reuses the picker row's name id, so the holder's layout must contain a JJUTextView
    // under that id.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.adapter_picker_name_text_view, "field 'nameTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJUSourceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
  }
}
