/*
 * Wires a JJUNotificationViewHolder to its row layout. It fills the status icon and the three text
 * fields, and attaches click listeners so the delete button calls onClickDelete and the container
 * calls onClickDetail. unbind clears the fields, removes both listeners and marks the binding as
 * used, so a second unbind throws.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUNotificationViewHolder_ViewBinding implements Unbinder {
  private JJUNotificationViewHolder target;

  /**
   * The two saved views exist so unbind can detach exactly the listeners set in the constructor.
   */
  private View view2131493136;

  private View view2131493115;

  @UiThread
  public JJUNotificationViewHolder_ViewBinding(final JJUNotificationViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.statusImageView = Utils.findRequiredViewAsType(source, R.id.status_image_view, "field 'statusImageView'", ImageView.class);
    // These lookups expect JJUTextView, so the layout must use that class for these ids or binding
    // throws with the field named in the message.
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.type_text_view, "field 'typeTextView'", JJUTextView.class);
    target.detailTextView = Utils.findRequiredViewAsType(source, R.id.detail_text_view, "field 'detailTextView'", JJUTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", JJUTextView.class);
    view = Utils.findRequiredView(source, R.id.delete_button, "method 'onClickDelete'");
    view2131493136 = view;
    // Each click goes through DebouncingOnClickListener, which filters rapid repeats before
    // calling the named holder method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_linear_layout, "method 'onClickDetail'");
    view2131493115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetail(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JJUNotificationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusImageView = null;
    target.typeTextView = null;
    target.detailTextView = null;
    target.dateTextView = null;

    view2131493136.setOnClickListener(null);
    view2131493136 = null;
    view2131493115.setOnClickListener(null);
    view2131493115 = null;
  }
}
