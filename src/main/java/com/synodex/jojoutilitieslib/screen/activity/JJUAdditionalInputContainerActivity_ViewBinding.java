/*
 * The constructor looks up each required view by id under source, casts it and stores it in the
 * activity's fields. It also sets click listeners that forward to the activity's handlers. It
 * keeps the target and the two clicked views, so unbind can clear the fields and detach those
 * listeners once; a second unbind throws.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

/**
 * Binds the additional-input container, its submit button, no-data text and title, with the
 * submit and back clicks, and releases them in unbind.
 */
public class JJUAdditionalInputContainerActivity_ViewBinding implements Unbinder {
  private JJUAdditionalInputContainerActivity target;

  private View submitView;

  private View backView;

  @UiThread
  public JJUAdditionalInputContainerActivity_ViewBinding(JJUAdditionalInputContainerActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJUAdditionalInputContainerActivity_ViewBinding(final JJUAdditionalInputContainerActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails with an exception quoting this description.
    target.additionalInputLinearLayout = Utils.findRequiredViewAsType(source, R.id.llAdditionalInput, "field 'additionalInputLinearLayout'", JJUAdditionalInputContainerLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'submitButton' and method 'onSubmitPressed'");
    target.submitButton = Utils.castView(view, R.id.btnSubmit, "field 'submitButton'", JJUButton.class);
    submitView = view;
    // Rapid repeated taps reach the handler once, not once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitPressed();
      }
    });
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'noDataTextView'", JJUTextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'titleTextView'", JJUTextView.class);
    // Found only to receive clicks, so it is never cast or stored in the activity.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JJUAdditionalInputContainerActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.additionalInputLinearLayout = null;
    target.submitButton = null;
    target.noDataTextView = null;
    target.titleTextView = null;

    // The anonymous listeners hold the activity, so removing them frees it from views that may
    // outlive the binding.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
