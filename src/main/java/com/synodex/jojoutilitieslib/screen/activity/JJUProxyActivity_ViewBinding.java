/*
 * Connects the proxy settings activity to its layout. The constructor assigns the two edit texts,
 * the title text view and the proxy switch to the activity's fields. It then attaches debounced
 * listeners, so the toolbar back button calls onClickBack and the save button calls onClickSave.
 * unbind clears those fields and removes both listeners, and it may run only once.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUProxyActivity_ViewBinding implements Unbinder {
  private JJUProxyActivity target;

  private View backView;

  private View saveView;

  @UiThread
  public JJUProxyActivity_ViewBinding(JJUProxyActivity target) {
    // The decor view is the search root, so every bound id must be present in the content view
    // already set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJUProxyActivity_ViewBinding(final JJUProxyActivity target, View source) {
    this.target = target;

    View view;
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.usernameEditText, "field 'usernameEditText'", JJUEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", JJUEditText.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    // Throws at bind time if the view with this id is not a Switch.
    target.useProxySwitch = Utils.findRequiredViewAsType(source, R.id.useProxySwitch, "field 'useProxySwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveButton, "method 'onClickSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JJUProxyActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEditText = null;
    target.passwordEditText = null;
    target.titleTextView = null;
    target.useProxySwitch = null;

    // The back and save buttons have no activity fields, so only these saved views allow their
    // listeners to be removed.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
