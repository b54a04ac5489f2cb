/*
 * Binds the title, description and image views of a boarding content fragment by id under a given
 * root view, and nulls them again on unbind. There is no decor-view constructor, so the caller
 * must pass the fragment's inflated view as the root.
 */
package com.synodex.jojoutilitieslib.screen.boading.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJUBoardingContentFragment_ViewBinding implements Unbinder {
  private JJUBoardingContentFragment target;

  @UiThread
  public JJUBoardingContentFragment_ViewBinding(JJUBoardingContentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has another type, so a layout mismatch fails here.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.fragmentslider_title_jjutextview, "field 'titleTextView'", JJUTextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.fragmentslider_description_jjutextview, "field 'descriptionTextView'", JJUTextView.class);
    target.imageContent = Utils.findRequiredViewAsType(source, R.id.fragmentslider_imagecontent_imageview, "field 'imageContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    JJUBoardingContentFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
    target.imageContent = null;
  }
}
