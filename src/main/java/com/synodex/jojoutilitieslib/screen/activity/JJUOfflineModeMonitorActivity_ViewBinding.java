/*
 * Connects an offline-mode monitor activity to its layout. The constructor finds the title text
 * view and the recycler view and stores them in the activity's fields. It then attaches click
 * listeners to the synchronize and toolbar back buttons, which forward to the activity's handler
 * methods. unbind reverses this by clearing the activity's fields and detaching both listeners,
 * and it may run only once per binding.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJUOfflineModeMonitorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it and uses that to detect a second call.
   */
  private JJUOfflineModeMonitorActivity target;

  private View synchronizeView;

  private View backView;

  @UiThread
  public JJUOfflineModeMonitorActivity_ViewBinding(JJUOfflineModeMonitorActivity target) {
    // Uses the activity's whole window decor view as the search root, so the content view must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJUOfflineModeMonitorActivity_ViewBinding(final JJUOfflineModeMonitorActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'toolbarTitleTextView'", JJUTextView.class);
    target.offlineModeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.offlineMonitorContainer, "field 'offlineModeMenuRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.synchronizeButton, "method 'onSynchronizeClicked'");
    synchronizeView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a rapid double tap reaches onSynchronizeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSynchronizeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JJUOfflineModeMonitorActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTextView = null;
    target.offlineModeMenuRecyclerView = null;

    // The activity has no field for these two buttons, so the views saved here are the only way to
    // remove their listeners.
    synchronizeView.setOnClickListener(null);
    synchronizeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
