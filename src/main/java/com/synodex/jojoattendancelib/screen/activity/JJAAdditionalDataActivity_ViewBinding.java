/*
 * Binds the views of JJAAdditionalDataActivity's layout to the activity's fields, and clears them
 * again. The constructor finds each required view by id inside a source view and casts it to the
 * field's type. unbind() nulls the same fields and the stored target, so it can run only once
 * after binding.
 */
package com.synodex.jojoattendancelib.screen.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAAdditionalDataActivity_ViewBinding implements Unbinder {
  private JJAAdditionalDataActivity target;

  @UiThread
  public JJAAdditionalDataActivity_ViewBinding(JJAAdditionalDataActivity target) {
    // With no source given, the search covers the whole window decor view, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJAAdditionalDataActivity_ViewBinding(JJAAdditionalDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field name in its message, when the id is
    // absent or the view has another type.
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.activity_additional_info_submit_button, "field 'submitButton'", JJUButton.class);
    target.additionalInputContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_additional_input_container_linear_layout, "field 'additionalInputContainerLinearLayout'", JJUAdditionalInputContainerLinearLayout.class);
    target.toolbarBackImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'toolbarBackImageButton'", ImageButton.class);
    target.tittleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'tittleTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJAAdditionalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitButton = null;
    target.additionalInputContainerLinearLayout = null;
    target.toolbarBackImageButton = null;
    target.tittleTextView = null;
  }
}
