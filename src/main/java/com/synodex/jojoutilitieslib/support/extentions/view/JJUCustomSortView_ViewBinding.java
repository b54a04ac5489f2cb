/*
 * Binds a JJUCustomSortView's title and RecyclerView, and forwards clicks on the submit button to
 * the target's onSubmit. The submit button is not assigned to the target. Only this binding keeps
 * it, in submitButtonView, so that unbind can remove the listener. unbind may run only once after
 * construction.
 */
package com.synodex.jojoutilitieslib.support.extentions.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;

public final class JJUCustomSortView_ViewBinding implements Unbinder {
  private JJUCustomSortView target;

  private View submitButtonView;

  @UiThread
  public JJUCustomSortView_ViewBinding(JJUCustomSortView target) {
    this(target, target);
  }

  @UiThread
  public JJUCustomSortView_ViewBinding(final JJUCustomSortView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", JJUTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // This is only a method binding: the view is found to attach a click handler, not to fill a
    // target field.
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'onSubmit'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    JJUCustomSortView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.recyclerView = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
