/*
 * Binds the slider intro fragment's image view and its title and description JJUTextViews from a
 * given root view, and releases them on unbind. All three lookups are required, so a layout
 * missing any of the ids fails at construction. After unbind the binding holds no target, and a
 * repeat unbind throws.
 */
package com.synodex.jojoattendance.screen.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendance.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJASliderIntroFragment_ViewBinding implements Unbinder {
  private JJASliderIntroFragment target;

  @UiThread
  public JJASliderIntroFragment_ViewBinding(JJASliderIntroFragment target, View source) {
    this.target = target;

    // Each lookup casts to the stated class, so a view of the wrong type fails here rather than
    // when it is first used.
    target.imageSliderImageView = Utils.findRequiredViewAsType(source, R.id.slider_intro_fragment_image, "field 'imageSliderImageView'", ImageView.class);
    target.titleSLiderTextView = Utils.findRequiredViewAsType(source, R.id.slider_intro_title, "field 'titleSLiderTextView'", JJUTextView.class);
    target.descriptionSLiderTextView = Utils.findRequiredViewAsType(source, R.id.slider_intro_description, "field 'descriptionSLiderTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJASliderIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so after this point the binding no
    // longer refers to the fragment.
    this.target = null;

    target.imageSliderImageView = null;
    target.titleSLiderTextView = null;
    target.descriptionSLiderTextView = null;
  }
}
