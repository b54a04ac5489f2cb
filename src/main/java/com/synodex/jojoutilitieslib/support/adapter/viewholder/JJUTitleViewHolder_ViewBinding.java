/*
 * Connects a JJUTitleViewHolder to its item view. The constructor looks up the title text view by
 * id and makes a click anywhere on the item view call the holder's onBaseClicked. unbind undoes
 * both, and after that the binding cannot be used again.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUTitleViewHolder_ViewBinding implements Unbinder {
  private JJUTitleViewHolder target;

  /**
   * Kept so that unbind can remove the click listener placed on the whole item view.
   */
  private View viewSource;

  @UiThread
  public JJUTitleViewHolder_ViewBinding(final JJUTitleViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.txtNewsSource, "field 'titleTextView'", JJUTextView.class);
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onBaseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JJUTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
