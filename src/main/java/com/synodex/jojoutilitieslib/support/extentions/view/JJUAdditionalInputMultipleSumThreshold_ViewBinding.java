/*
 * Assigns the title, optional, value and multiplier views of a
 * JJUAdditionalInputMultipleSumThreshold from its layout, and routes clicks on the info image to
 * onInfoValue$JojoUtilitiesLib_release. Utils raises an error during construction when a required
 * id is absent or has the wrong type. unbind clears the fields and the click listener, and it may
 * run only once.
 */
package com.synodex.jojoutilitieslib.support.extentions.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;

public final class JJUAdditionalInputMultipleSumThreshold_ViewBinding implements Unbinder {
  private JJUAdditionalInputMultipleSumThreshold target;

  private View informationImageView;

  @UiThread
  public JJUAdditionalInputMultipleSumThreshold_ViewBinding(
      JJUAdditionalInputMultipleSumThreshold target) {
    // The target doubles as the view root, so the ids are looked up among its own descendants.
    this(target, target);
  }

  @UiThread
  public JJUAdditionalInputMultipleSumThreshold_ViewBinding(
      final JJUAdditionalInputMultipleSumThreshold target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.additional_input_text_view, "field 'titleTextView'", TextView.class);
    target.optionalTextView = Utils.findRequiredViewAsType(source, R.id.additional_optional_text_view, "field 'optionalTextView'", TextView.class);
    target.inputValueEditText = Utils.findRequiredViewAsType(source, R.id.additional_value_edit_text, "field 'inputValueEditText'", JJUEditText.class);
    target.inputMultiplierEditText = Utils.findRequiredViewAsType(source, R.id.additional_value_multiplier_edit_text, "field 'inputMultiplierEditText'", JJUEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.additional_input_information, "field 'informationImageView' and method 'onInfoValue$JojoUtilitiesLib_release'");
    target.informationImageView = Utils.castView(view, R.id.additional_input_information, "field 'informationImageView'", ImageView.class);
    // The view is also kept here so that unbind can still remove the listener after the target's
    // fields are nulled.
    informationImageView = view;
    // The debouncing listener drops clicks that follow too closely on an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoValue$JojoUtilitiesLib_release();
      }
    });
  }

  @Override
  public void unbind() {
    JJUAdditionalInputMultipleSumThreshold target = this.target;
    // Because target is cleared first, a second unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.optionalTextView = null;
    target.inputValueEditText = null;
    target.inputMultiplierEditText = null;
    target.informationImageView = null;

    // Detaching the listener releases the anonymous class, which holds a reference to the target.
    informationImageView.setOnClickListener(null);
    informationImageView = null;
  }
}
