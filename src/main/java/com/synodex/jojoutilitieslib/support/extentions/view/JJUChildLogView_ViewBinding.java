/*
 * Fills the six view fields of a JJUChildLogView from the layout under source and nulls them on
 * unbind. There are two plain line views, two CircularImageViews and two JJUTextViews. topLineView
 * and bottomLineView use findRequiredView without a type check, so any View type is accepted for
 * them. No listeners are set, so unbind has nothing else to release.
 */
package com.synodex.jojoutilitieslib.support.extentions.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoutilitieslib.R;

public final class JJUChildLogView_ViewBinding implements Unbinder {
  private JJUChildLogView target;

  @UiThread
  public JJUChildLogView_ViewBinding(JJUChildLogView target) {
    this(target, target);
  }

  @UiThread
  public JJUChildLogView_ViewBinding(JJUChildLogView target, View source) {
    this.target = target;

    target.topLineView = Utils.findRequiredView(source, R.id.child_log_top_line_view, "field 'topLineView'");
    target.logImageView = Utils.findRequiredViewAsType(source, R.id.child_log_image_view, "field 'logImageView'", CircularImageView.class);
    target.filterImageView = Utils.findRequiredViewAsType(source, R.id.child_log_filter_image_view, "field 'filterImageView'", CircularImageView.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.child_log_bottom_line_view, "field 'bottomLineView'");
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.child_log_name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.positionTextView = Utils.findRequiredViewAsType(source, R.id.child_log_position_text_view, "field 'positionTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJUChildLogView target = this.target;
    // A repeated unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLineView = null;
    target.logImageView = null;
    target.filterImageView = null;
    target.bottomLineView = null;
    target.nameTextView = null;
    target.positionTextView = null;
  }
}
