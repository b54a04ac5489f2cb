/*
 * Wires a JJUMenuViewHolder to its row layout. The constructor looks up each required view, stores
 * it in the holder's fields and routes clicks on the container to onClickMenu. unbind reverses
 * this. The binding keeps both the holder and the clickable view so unbind can clear them, and a
 * second call to unbind throws.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;

public class JJUMenuViewHolder_ViewBinding implements Unbinder {
  private JJUMenuViewHolder target;

  /**
   * Kept only so unbind can remove the click listener set on the container.
   */
  private View view2131493115;

  @UiThread
  public JJUMenuViewHolder_ViewBinding(final JJUMenuViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, and the message names
    // the field.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.menu_name_text_view, "field 'nameTextView'", TextView.class);
    target.betaTextView = Utils.findRequiredViewAsType(source, R.id.menu_beta_text_view, "field 'betaTextView'", TextView.class);
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.menu_version_text_view, "field 'versionTextView'", TextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.menu_image_view, "field 'iconImageView'", ImageView.class);
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.newLabel = Utils.findRequiredViewAsType(source, R.id.new_label, "field 'newLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container_linear_layout, "method 'onClickMenu'");
    view2131493115 = view;
    // DebouncingOnClickListener filters rapid repeat taps before the click reaches the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JJUMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the null check above.
    this.target = null;

    target.nameTextView = null;
    target.betaTextView = null;
    target.versionTextView = null;
    target.iconImageView = null;
    target.lineView = null;
    target.newLabel = null;

    view2131493115.setOnClickListener(null);
    view2131493115 = null;
  }
}
