/*
 * Connects the service monitor activity to its layout. The constructor finds eight views for the
 * activity's fields and attaches debounced click listeners to three of them. The toolbar submit
 * button calls actionClickAction, the action row calls submitClickAction and the toolbar back
 * button calls backAction. The activity's fields and handlers are protected, so this binding must
 * be in the same package to reach them. unbind nulls all eight fields, detaches the three
 * listeners and throws if it is called again.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUServiceMonitorActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null state marks a binding that is already finished.
   */
  private JJUServiceMonitorActivity target;

  private View submitView;

  private View actionView;

  private View backView;

  @UiThread
  public JJUServiceMonitorActivity_ViewBinding(JJUServiceMonitorActivity target) {
    // Binds from the window's decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJUServiceMonitorActivity_ViewBinding(final JJUServiceMonitorActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.noPendingLogsTextView = Utils.findRequiredViewAsType(source, R.id.service_monitor_no_log_text_view, "field 'noPendingLogsTextView'", JJUTextView.class);
    target.actionTextView = Utils.findRequiredViewAsType(source, R.id.service_monitor_action_text_view, "field 'actionTextView'", JJUTextView.class);
    target.actionImageView = Utils.findRequiredViewAsType(source, R.id.service_monitor_action_image_view, "field 'actionImageView'", ImageView.class);
    // The toolbar submit button is both a field and a click target, so a single lookup feeds both
    // castView and the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "field 'submitImageButton' and method 'actionClickAction'");
    target.submitImageButton = Utils.castView(view, R.id.toolbar_submit_image_button, "field 'submitImageButton'", ImageButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClickAction();
      }
    });
    target.logRecyclerView = Utils.findRequiredViewAsType(source, R.id.service_monitor_recycler_view, "field 'logRecyclerView'", RecyclerView.class);
    // The action row follows the same pattern: the layout stored on the activity is the view whose
    // listener calls submitClickAction.
    view = Utils.findRequiredView(source, R.id.service_monitor_action_relative_layout, "field 'actionRelativeLayout' and method 'submitClickAction'");
    target.actionRelativeLayout = Utils.castView(view, R.id.service_monitor_action_relative_layout, "field 'actionRelativeLayout'", RelativeLayout.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClickAction();
      }
    });
    target.actionLinearLayout = Utils.findRequiredViewAsType(source, R.id.service_monitor_action_linear_layout, "field 'actionLinearLayout'", LinearLayout.class);
    // The back button has no field, so only backView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'backAction'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JJUServiceMonitorActivity target = this.target;
    // A repeated unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.noPendingLogsTextView = null;
    target.actionTextView = null;
    target.actionImageView = null;
    target.submitImageButton = null;
    target.logRecyclerView = null;
    target.actionRelativeLayout = null;
    target.actionLinearLayout = null;

    // Listeners are removed through the binding's saved views, because the activity's fields were
    // nulled just above.
    submitView.setOnClickListener(null);
    submitView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
