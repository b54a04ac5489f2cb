/*
 * Wires a JJUSourcePickerActivity to its layout views. The constructor looks up five required
 * views by resource id, stores them in the activity's fields, and attaches a debounced click
 * listener to the toolbar back button that calls onBackClicked$JojoUtilitiesLib_release. unbind
 * reverses this by nulling those fields and removing the listener, and it may run only once per
 * binding.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJUSourcePickerActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released, so a second
   * unbind call throws.
   */
  private JJUSourcePickerActivity target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View backButtonView;

  @UiThread
  public JJUSourcePickerActivity_ViewBinding(JJUSourcePickerActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJUSourcePickerActivity_ViewBinding(final JJUSourcePickerActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class; the quoted string names the field in that error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.pickerSearch = Utils.findRequiredViewAsType(source, R.id.base_picker_search_edit_text, "field 'pickerSearch'", JJUEditText.class);
    target.imageSearch = Utils.findRequiredViewAsType(source, R.id.base_picker_search_image_view, "field 'imageSearch'", ImageView.class);
    target.loadMoreRecycle = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'loadMoreRecycle'", JJULoadMoreListLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.base_picker_no_data_text_view, "field 'noData'", JJUTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onBackClicked$JojoUtilitiesLib_release'");
    backButtonView = view;
    // Debouncing drops repeated clicks that arrive before the previous one has been processed, so
    // rapid taps do not call the back handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClicked$JojoUtilitiesLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJUSourcePickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.pickerSearch = null;
    target.imageSearch = null;
    target.loadMoreRecycle = null;
    target.noData = null;

    // Removing the listener drops the anonymous listener's reference to the target activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
