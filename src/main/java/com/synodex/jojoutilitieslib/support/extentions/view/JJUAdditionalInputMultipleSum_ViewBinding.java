/*
 * Assigns the title, optional-label, text input and drop-down views of a
 * JJUAdditionalInputMultipleSum from the layout under source, and clears them again on unbind.
 * Each lookup goes through Utils, so a missing id or a view of another type fails during
 * construction rather than later. No click handlers are attached, so unbind only has fields to
 * null.
 */
package com.synodex.jojoutilitieslib.support.extentions.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;

public final class JJUAdditionalInputMultipleSum_ViewBinding implements Unbinder {
  private JJUAdditionalInputMultipleSum target;

  @UiThread
  public JJUAdditionalInputMultipleSum_ViewBinding(JJUAdditionalInputMultipleSum target) {
    this(target, target);
  }

  @UiThread
  public JJUAdditionalInputMultipleSum_ViewBinding(JJUAdditionalInputMultipleSum target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.additional_input_text_view, "field 'titleTextView'", TextView.class);
    target.optionalTextView = Utils.findRequiredViewAsType(source, R.id.additional_optional_text_view, "field 'optionalTextView'", TextView.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.additional_input_edit_text, "field 'inputEditText'", EditText.class);
    target.inputDropDown = Utils.findRequiredViewAsType(source, R.id.additional_input_spinner, "field 'inputDropDown'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    JJUAdditionalInputMultipleSum target = this.target;
    // This guard makes unbind single-use, and the stored target is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.optionalTextView = null;
    target.inputEditText = null;
    target.inputDropDown = null;
  }
}
