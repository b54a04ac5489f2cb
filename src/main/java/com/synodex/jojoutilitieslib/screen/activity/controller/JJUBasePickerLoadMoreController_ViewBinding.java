/*
 * Connects the toolbar back button found in the activity's view to the controller's backToolbar,
 * once ButterKnife.bind is called in the controller constructor. unbind removes the listener,
 * drops both references and may run only once.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;

public class JJUBasePickerLoadMoreController_ViewBinding implements Unbinder {
  private JJUBasePickerLoadMoreController target;

  private View toolbarBackImageButton;

  @UiThread
  public JJUBasePickerLoadMoreController_ViewBinding(final JJUBasePickerLoadMoreController target,
      View source) {
    this.target = target;

    View view;
    // Throws if the source view has no view with this id; the text names the bound method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'backToolbar'");
    toolbarBackImageButton = view;
    // The debouncing listener ignores rapid repeat taps, so backToolbar is not called twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backToolbar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    toolbarBackImageButton.setOnClickListener(null);
    toolbarBackImageButton = null;
  }
}
