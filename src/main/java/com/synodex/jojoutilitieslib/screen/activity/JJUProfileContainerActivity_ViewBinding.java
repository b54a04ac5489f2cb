/*
 * Connects a profile container activity to its layout. The constructor fills the activity's title,
 * indicator container, indicator view, view pager and two buttons. It also attaches debounced
 * click listeners to six controls that call the activity's matching handlers: change password,
 * advance, profile, company, update and toolbar back. The binding keeps its own reference to each
 * clicked view, so unbind can detach the listeners after it has nulled the activity's fields.
 * unbind may run only once.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJUProfileContainerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null state to detect repeat calls.
   */
  private JJUProfileContainerActivity target;

  private View changePasswordView;

  private View advanceView;

  /**
   * The profile, company, update and back buttons have no activity field, so these private
   * references are the only way to reach them in unbind.
   */
  private View profileView;

  private View companyView;

  private View updateView;

  private View backView;

  @UiThread
  public JJUProfileContainerActivity_ViewBinding(JJUProfileContainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJUProfileContainerActivity_ViewBinding(final JJUProfileContainerActivity target,
                                                 View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'title'", JJUTextView.class);
    target.indicatorRelative = Utils.findRequiredViewAsType(source, R.id.indicatorRelative, "field 'indicatorRelative'", RelativeLayout.class);
    target.indicatorView = Utils.findRequiredView(source, R.id.indicatorView, "field 'indicatorView'");
    target.profileViewPager = Utils.findRequiredViewAsType(source, R.id.profileViewPager, "field 'profileViewPager'", ViewPager.class);
    // One lookup serves both the field and the click handler, so the same view object is stored on
    // the activity and given the listener.
    view = Utils.findRequiredView(source, R.id.changePasswordButton, "field 'changePasswordButton' and method 'changePasswordClicked'");
    // castView checks that the found view is a JJUButton and throws, naming the field, if it is
    // not.
    target.changePasswordButton = Utils.castView(view, R.id.changePasswordButton, "field 'changePasswordButton'", JJUButton.class);
    changePasswordView = view;
    // Clicks are debounced, so a second click is ignored until the main thread has finished with
    // the first and a double tap calls changePasswordClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.advanceButton, "field 'advanceButton' and method 'advanceButtonClicked'");
    target.advanceButton = Utils.castView(view, R.id.advanceButton, "field 'advanceButton'", JJUButton.class);
    advanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.advanceButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.profileButton, "method 'profileButtonClicked'");
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.companyButton, "method 'companyButtonClicked'");
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.companyButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.updateButton, "method 'updateClicked'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_image_button, "method 'backButtonClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JJUProfileContainerActivity target = this.target;
    // Calling unbind twice throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that runs after unbind must not
    // rely on them.
    target.title = null;
    target.indicatorRelative = null;
    target.indicatorView = null;
    target.profileViewPager = null;
    target.changePasswordButton = null;
    target.advanceButton = null;

    // Listeners are removed through the binding's saved views, since four of these buttons are
    // never stored on the activity.
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    advanceView.setOnClickListener(null);
    advanceView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
