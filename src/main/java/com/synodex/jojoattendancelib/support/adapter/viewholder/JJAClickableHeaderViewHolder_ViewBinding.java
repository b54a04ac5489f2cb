/*
 * Binds a clickable header row to its holder. The constructor finds the arrow image and the title
 * text inside the row's root view and stores them in the holder's fields. It then makes a tap
 * anywhere on that root call the holder's onBaseClicked. unbind() undoes both steps.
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

public final class JJAClickableHeaderViewHolder_ViewBinding implements Unbinder {
  private JJAClickableHeaderViewHolder target;

  /**
   * The root view that got the click listener, kept so unbind() can detach the listener from that
   * same view.
   */
  private View viewSource;

  @UiThread
  public JJAClickableHeaderViewHolder_ViewBinding(final JJAClickableHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the quoted field, if the id is
    // missing from the root or has a different type.
    target.toggleImageView = Utils.findRequiredViewAsType(source, R.id.adapter_header_picker_arrow_image_view, "field 'toggleImageView'", ImageView.class);
    target.titleHeaderTextView = Utils.findRequiredViewAsType(source, R.id.adapter_header_picker_title_text_view, "field 'titleHeaderTextView'", JJUTextView.class);
    view = source;
    viewSource = view;
    // The listener goes on the root view itself, so the whole row is the tap target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBaseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JJAClickableHeaderViewHolder target = this.target;
    // A second unbind() fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggleImageView = null;
    target.titleHeaderTextView = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
