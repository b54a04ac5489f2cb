/*
 * Connects the views of a JJURateDialog to its field and click handlers, and releases them again.
 * The constructor looks up the rate container view and three clickable views, and routes each
 * click to one target method. unbind drops every reference and listener, and may run only once.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJURateContainerView;

public final class JJURateDialog_ViewBinding implements Unbinder {
  private JJURateDialog target;

  private View view2131493155;

  private View view2131493154;

  private View view2131493153;

  @UiThread
  public JJURateDialog_ViewBinding(JJURateDialog target) {
    // Without an explicit source, views are looked up in the dialog window's decor view, so the
    // dialog's content must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJURateDialog_ViewBinding(final JJURateDialog target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView and findRequiredViewAsType throw IllegalStateException naming the
    // field or method when a view id is absent, rather than leaving a null.
    target.rateContainerView = Utils.findRequiredViewAsType(source, R.id.dialog_rate_container_view, "field 'rateContainerView'", JJURateContainerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_rate_ok_text_view, "method 'onOkButtonClicked$JojoUtilitiesLib_release'");
    view2131493155 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted
    // through, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClicked$JojoUtilitiesLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_rate_not_now_text, "method 'onNotNowButtonClicked$JojoUtilitiesLib_release'");
    view2131493154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotNowButtonClicked$JojoUtilitiesLib_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_rate_never_text, "method 'onNeverButtonClicked$JojoUtilitiesLib_release'");
    view2131493153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeverButtonClicked$JojoUtilitiesLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJURateDialog target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rateContainerView = null;

    view2131493155.setOnClickListener(null);
    view2131493155 = null;
    view2131493154.setOnClickListener(null);
    view2131493154 = null;
    view2131493153.setOnClickListener(null);
    view2131493153 = null;
  }
}
