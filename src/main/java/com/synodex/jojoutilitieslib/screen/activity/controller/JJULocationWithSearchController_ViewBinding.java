/*
 * Connects four views of the location screen to the controller's click handlers and removes those
 * links again on unbind. The constructor finds each view by id, keeps it in a field and installs a
 * listener that forwards the click to the matching controller method; unbind clears the target and
 * every listener and can run only once per instance.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;

public class JJULocationWithSearchController_ViewBinding implements Unbinder {
  private JJULocationWithSearchController target;

  /**
   * Each bound view is held so that unbind can remove its listener; view0 to view3 follow the
   * order search, submit, back, detect.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  @UiThread
  public JJULocationWithSearchController_ViewBinding(final JJULocationWithSearchController target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the handler so the failure shows which binding broke.
    view = Utils.findRequiredView(source, R.id.search_button, "method 'onClickSearch'");
    view0 = view;
    // A debouncing listener ignores a click that comes too soon after the previous one, so rapid
    // taps do not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_submit_image_button, "method 'onClickSubmit'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onClickBack'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detect_location_button, "method 'onClickMyLocation'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyLocation(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
