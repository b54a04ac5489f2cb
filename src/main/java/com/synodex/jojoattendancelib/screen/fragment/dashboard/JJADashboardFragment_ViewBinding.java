/*
 * Connects the dashboard fragment's bottom menu, its two ViewPagers and the surrounding layouts to
 * its fields, and routes clicks from the menu. Each menu position has an image button and a text
 * view that call the same fragment method: left calls onClickLeftButton, center onMainActionButton
 * and right onClickRight. The six clickable views are also kept in the binding's own fields,
 * because unbind needs them to detach the listeners after the fragment's fields are nulled. All
 * lookups and listener wiring happen once, in the constructor, on the UI thread.
 */
package com.synodex.jojoattendancelib.screen.fragment.dashboard;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUCustomHorizontalScrollView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJADashboardFragment_ViewBinding implements Unbinder {
  private JJADashboardFragment target;

  /**
   * These six fields each hold one clickable menu view, in the order the constructor binds them:
   * left image, center image, right image, left text, right text, center text.
   */
  private View view2131493551;

  private View view2131493567;

  private View view2131493552;

  private View view2131493564;

  private View view2131493569;

  private View view2131493566;

  @UiThread
  public JJADashboardFragment_ViewBinding(final JJADashboardFragment target, View source) {
    this.target = target;

    View view;
    // The assignment inside the call keeps the uncast View in view so it can be stored below and
    // given a listener; castView throws if it is not an ImageButton.
    target.buttomLeftImageButton = Utils.castView(view = Utils.findRequiredView(source, R.id.dashBoadButtomMenuLeftImageButton, "field 'buttomLeftImageButton' and method 'onClickLeftButton'"), R.id.dashBoadButtomMenuLeftImageButton, "field 'buttomLeftImageButton'", ImageButton.class );
    view2131493551 = view;
    // The debouncing base class drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeftButton();
      }
    });
    target.buttomCenterImageButton = Utils.castView(view = Utils.findRequiredView(source, R.id.dashBoadButtomMenuCenterImageButton, "field 'buttomCenterImageButton' and method 'onMainActionButton'"), R.id.dashBoadButtomMenuCenterImageButton, "field 'buttomCenterImageButton'", ImageButton.class );
    view2131493567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainActionButton();
      }
    });
    target.buttomRightImageButton = Utils.castView(view = Utils.findRequiredView(source, R.id.dashBoadButtomMenuRightImageButton, "field 'buttomRightImageButton' and method 'onClickRight'"), R.id.dashBoadButtomMenuRightImageButton, "field 'buttomRightImageButton'", ImageButton.class );
    view2131493552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight();
      }
    });
    // The left label gets its own listener calling the same onClickLeftButton, so tapping the
    // label or the icon behaves alike.
    target.buttomLeftTextView = Utils.castView(view = Utils.findRequiredView(source, R.id.dashBoadButtomMenuLeftTextView, "field 'buttomLeftTextView' and method 'onClickLeftButton'"), R.id.dashBoadButtomMenuLeftTextView, "field 'buttomLeftTextView'", JJUTextView.class );
    view2131493564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeftButton();
      }
    });
    target.buttomRightTextView = Utils.castView(view = Utils.findRequiredView(source, R.id.dashBoadButtomMenuRightTextView, "field 'buttomRightTextView' and method 'onClickRight'"), R.id.dashBoadButtomMenuRightTextView, "field 'buttomRightTextView'", JJUTextView.class );
    view2131493569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight();
      }
    });
    // Bound after the right text view, matching the field order above; the center label also
    // triggers onMainActionButton.
    target.buttomCenterTextView = Utils.castView(view = Utils.findRequiredView(source, R.id.dashBoadButtomMenuCenterTextView, "field 'buttomCenterTextView' and method 'onMainActionButton'"), R.id.dashBoadButtomMenuCenterTextView, "field 'buttomCenterTextView'", JJUTextView.class );
    view2131493566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainActionButton();
      }
    });
    // From here on the views get no listeners, so their View is not kept and unbind only nulls the
    // fragment fields.
    target.buttomLeftLayout = Utils.castView(Utils.findRequiredView(source, R.id.dashBoardButtomMenuLeftLayout, "field 'buttomLeftLayout'"), R.id.dashBoardButtomMenuLeftLayout, "field 'buttomLeftLayout'", RelativeLayout.class);
    target.buttomRightLayout = Utils.castView(Utils.findRequiredView(source, R.id.dashBoardButtomMenuRightLayout, "field 'buttomRightLayout'"), R.id.dashBoardButtomMenuRightLayout, "field 'buttomRightLayout'", RelativeLayout.class);
    target.myDashBoard = Utils.castView(Utils.findRequiredView(source, R.id.myDashboardViewPager, "field 'myDashBoard'"), R.id.myDashboardViewPager, "field 'myDashBoard'", ViewPager.class);
    target.teamDashBoard = Utils.castView(Utils.findRequiredView(source, R.id.teamDashboardViewPager, "field 'teamDashBoard'"), R.id.teamDashboardViewPager, "field 'teamDashBoard'", ViewPager.class);
    target.teamDashBoardLayout = Utils.castView(Utils.findRequiredView(source, R.id.layoutTeamDashBoard, "field 'teamDashBoardLayout'"), R.id.layoutTeamDashBoard, "field 'teamDashBoardLayout'", RelativeLayout.class);
    target.layoutMyDashBoard = Utils.castView(Utils.findRequiredView(source, R.id.layoutMyDashBorad, "field 'layoutMyDashBoard'"), R.id.layoutMyDashBorad, "field 'layoutMyDashBoard'", RelativeLayout.class);
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.attendance_list_root_relative_layout, "field 'rootLayout'"), R.id.attendance_list_root_relative_layout, "field 'rootLayout'", RelativeLayout.class);
    target.buttomMenuBackGround = Utils.castView(Utils.findRequiredView(source, R.id.buttomMenuBackGorund, "field 'buttomMenuBackGround'"), R.id.buttomMenuBackGorund, "field 'buttomMenuBackGround'", ImageView.class);
    // Cast to JJUCustomHorizontalScrollView, so the view under this id must be that type or
    // castView throws.
    target.customHorizontalScrollView = Utils.castView(Utils.findRequiredView(source, R.id.dashboardMenuScroolView, "field 'customHorizontalScrollView'"), R.id.dashboardMenuScroolView, "field 'customHorizontalScrollView'", JJUCustomHorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    JJADashboardFragment target = this.target;
    // Guards against a second unbind: the target reference is cleared before anything else, so a
    // repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttomLeftImageButton = null;
    target.buttomCenterImageButton = null;
    target.buttomRightImageButton = null;
    target.buttomLeftTextView = null;
    target.buttomRightTextView = null;
    target.buttomCenterTextView = null;
    target.buttomLeftLayout = null;
    target.buttomRightLayout = null;
    target.myDashBoard = null;
    target.teamDashBoard = null;
    target.teamDashBoardLayout = null;
    target.layoutMyDashBoard = null;
    target.rootLayout = null;
    target.buttomMenuBackGround = null;
    target.customHorizontalScrollView = null;

    // The listener fields are still set at this point, since only the fragment's fields were
    // cleared above; each is detached and then nulled so the captured target can be collected.
    view2131493551.setOnClickListener(null);
    view2131493551 = null;
    view2131493567.setOnClickListener(null);
    view2131493567 = null;
    view2131493552.setOnClickListener(null);
    view2131493552 = null;
    view2131493564.setOnClickListener(null);
    view2131493564 = null;
    view2131493569.setOnClickListener(null);
    view2131493569 = null;
    view2131493566.setOnClickListener(null);
    view2131493566 = null;
  }
}
