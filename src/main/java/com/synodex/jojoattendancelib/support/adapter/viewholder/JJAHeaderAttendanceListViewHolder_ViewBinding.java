/*
 * Binds an attendance list header row: arrow image, title text and search image, all required ids
 * in the header's root view. A tap anywhere on that root calls the holder's
 * onBaseClicked$jojoattendancelib_release. unbind() nulls the three fields, detaches the listener
 * from the stored root, and may run only once.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAHeaderAttendanceListViewHolder_ViewBinding implements Unbinder {
  private JJAHeaderAttendanceListViewHolder target;

  /**
   * Kept so unbind() removes the listener from exactly the view it was set on.
   */
  private View viewSource;

  @UiThread
  public JJAHeaderAttendanceListViewHolder_ViewBinding(final JJAHeaderAttendanceListViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.toggleImageView = Utils.findRequiredViewAsType(source, R.id.adapter_header_picker_arrow_image_view, "field 'toggleImageView'", ImageView.class);
    target.titleHeaderTextView = Utils.findRequiredViewAsType(source, R.id.adapter_header_picker_title_text_view, "field 'titleHeaderTextView'", JJUTextView.class);
    // The search image is only bound here; this binding gives it no listener of its own.
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.adapter_header_search_image, "field 'searchImageView'", ImageView.class);
    view = source;
    viewSource = view;
    // ButterKnife's DebouncingOnClickListener passes a click to doClick only when no earlier click
    // is still waiting for its re-enable to run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBaseClicked$jojoattendancelib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJAHeaderAttendanceListViewHolder target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggleImageView = null;
    target.titleHeaderTextView = null;
    target.searchImageView = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
