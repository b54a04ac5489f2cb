/*
 * Looks up the select screen's eight required views, in the decor view or in a given root, and
 * writes them into the activity's fields; unbind sets each field back to null. Both subclasses
 * reuse these bindings, so any layout either of them uses must contain all eight ids with the
 * matching view types.
 */
package com.synodex.jojoutilitieslib.screen.select;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Binds the select screen's list, search, toolbar and shimmer views; JJUSelectActivity and
 * JJUGridSelectActivity declare no bindings of their own, so ButterKnife uses this one for them.
 */
public class JJUBaseSelectActivity_ViewBinding implements Unbinder {
  private JJUBaseSelectActivity target;

  @UiThread
  public JJUBaseSelectActivity_ViewBinding(JJUBaseSelectActivity target) {
    // The window's decor view is searched, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJUBaseSelectActivity_ViewBinding(JJUBaseSelectActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at once, with the quoted text naming the
    // field. No click listeners are set here.
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.no_data_text_view, "field 'noDataTextView'", JJUTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", JJUEditText.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", ImageView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageButton.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.shimmerContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_container, "field 'shimmerContainer'", ShimmerFrameLayout.class);
    target.submitImageButton = Utils.findRequiredViewAsType(source, R.id.submit_image_button, "field 'submitImageButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JJUBaseSelectActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields removes the activity's references to its views once unbound.
    target.noDataTextView = null;
    target.recyclerView = null;
    target.searchEditText = null;
    target.searchButton = null;
    target.backButton = null;
    target.titleTextView = null;
    target.shimmerContainer = null;
    target.submitImageButton = null;
  }
}
