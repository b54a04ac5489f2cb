/*
 * Connects a boarding activity to its layout. The constructor looks up seven views by id and
 * stores them in the activity's fields. It attaches debounced click listeners to the done, left
 * and skip views, and each listener calls the matching activity method. The views holding
 * listeners are also kept here so unbind can detach them. unbind clears every field it set and may
 * run only once; a second call throws.
 */
package com.synodex.jojoutilitieslib.screen.boading;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;

public final class JJUBoardingActivity_ViewBinding implements Unbinder {
  private JJUBoardingActivity target;

  private View doneView;

  private View leftView;

  private View skipView;

  @UiThread
  public JJUBoardingActivity_ViewBinding(JJUBoardingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content; the layout must already be set on the activity, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJUBoardingActivity_ViewBinding(final JJUBoardingActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or the view has another type, and the
    // quoted text names the field in the error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.slider_content_viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.slider_done_button, "field 'doneButton' and method 'onDoneButtonClicked$JojoUtilitiesLib_release'");
    target.doneButton = Utils.castView(view, R.id.slider_done_button, "field 'doneButton'", Button.class);
    doneView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it handled, so a fast
    // double tap calls the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneButtonClicked$JojoUtilitiesLib_release();
      }
    });
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.slider_bottomdotwrapper_linearlayout, "field 'dotsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.slider_leftbutton_imageview, "field 'leftButton' and method 'onLeftImageClicked$JojoUtilitiesLib_release'");
    target.leftButton = Utils.castView(view, R.id.slider_leftbutton_imageview, "field 'leftButton'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftImageClicked$JojoUtilitiesLib_release();
      }
    });
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.slider_rightbutton_imageview, "field 'rightButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.slider_skip_button, "field 'skipButton' and method 'onSkipButtonClicked$JojoUtilitiesLib_release'");
    target.skipButton = Utils.castView(view, R.id.slider_skip_button, "field 'skipButton'", Button.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipButtonClicked$JojoUtilitiesLib_release();
      }
    });
    // rightButton and nextButton are bound without listeners, so unbind has no listener of theirs
    // to remove.
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.slider_next_button, "field 'nextButton'", Button.class);
  }

  @Override
  public void unbind() {
    JJUBoardingActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.doneButton = null;
    target.dotsLayout = null;
    target.leftButton = null;
    target.rightButton = null;
    target.skipButton = null;
    target.nextButton = null;

    doneView.setOnClickListener(null);
    doneView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
