/*
 * Binds a JJUActionAlertDialog's four view fields by id from a source view, and routes clicks on
 * the two buttons to onFirstButtonClicked and onSecondButtonClicked through debouncing listeners.
 * The one-argument constructor uses the window's decor view as the source, so the dialog's content
 * must already be set. unbind clears the fields and listeners and may run only once.
 * JJUActionWithDateAlertDialog_ViewBinding extends this class and chains its own unbind to this
 * one.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUActionAlertDialog_ViewBinding implements Unbinder {
  private JJUActionAlertDialog target;

  /**
   * The button views are kept because unbind must detach their listeners after the target's fields
   * have been nulled.
   */
  private View firstButtonView;
  private View secondButtonView;

  @UiThread
  public JJUActionAlertDialog_ViewBinding(JJUActionAlertDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJUActionAlertDialog_ViewBinding(final JJUActionAlertDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field and method if the id is absent,
    // and castView fails the same way if the view is not a JJUButton.
    view = Utils.findRequiredView(source, R.id.action_first_button, "field 'firstButton' and method 'onFirstButtonClicked'");
    target.firstButton = Utils.castView(view, R.id.action_first_button, "field 'firstButton'", JJUButton.class);
    firstButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onFirstButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_second_button, "field 'secondButton' and method 'onSecondButtonClicked'");
    target.secondButton = Utils.castView(view, R.id.action_second_button, "field 'secondButton'", JJUButton.class);
    secondButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onSecondButtonClicked();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.action_title_textView, "field 'titleTextView'", JJUTextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.action_message_textView, "field 'messageTextView'", JJUTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JJUActionAlertDialog target = this.target;
    // A second unbind throws here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstButton = null;
    target.secondButton = null;
    target.titleTextView = null;
    target.messageTextView = null;

    firstButtonView.setOnClickListener(null);
    firstButtonView = null;
    secondButtonView.setOnClickListener(null);
    secondButtonView = null;
  }
}
