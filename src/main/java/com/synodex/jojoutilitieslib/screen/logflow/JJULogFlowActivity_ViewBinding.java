/*
 * Finds the required views in the activity's decor view, or in a given root, and stores them in
 * the activity's fields. Back taps go through a debouncing listener to
 * onBackClicked$JojoUtilitiesLib_release. unbind nulls those fields and removes the listener, and
 * it may run only once.
 */
package com.synodex.jojoutilitieslib.screen.logflow;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Binds the log-flow title, list and shimmer container, with the back click, and releases them in
 * unbind.
 */
public final class JJULogFlowActivity_ViewBinding implements Unbinder {
  private JJULogFlowActivity target;

  private View backView;

  @UiThread
  public JJULogFlowActivity_ViewBinding(JJULogFlowActivity target) {
    // The decor view is the root that is searched, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJULogFlowActivity_ViewBinding(final JJULogFlowActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'titleTextView'", JJUTextView.class);
    target.logFlowRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_log_flow, "field 'logFlowRecycleView'", RecyclerView.class);
    target.shimmerContainer = Utils.findRequiredViewAsType(source, R.id.sfl_container, "field 'shimmerContainer'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onBackClicked$JojoUtilitiesLib_release'");
    backView = view;
    // Debouncing ignores further clicks until the main thread has handled the first, so a double
    // tap goes back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked$JojoUtilitiesLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJULogFlowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.logFlowRecycleView = null;
    target.shimmerContainer = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
