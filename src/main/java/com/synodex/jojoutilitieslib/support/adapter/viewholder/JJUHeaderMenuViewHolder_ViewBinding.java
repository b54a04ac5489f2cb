/*
 * Binds the menu header in its constructor. Each required view is looked up in source, cast to its
 * field type and assigned on the target. The profile image and the notification icon get debounced
 * listeners that forward to the target's handlers. unbind undoes this exactly once: it nulls the
 * target's fields and removes both listeners. profileView and notificationView are kept only so
 * those listeners can be removed.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoutilitieslib.R;

/**
 * Wires the menu header's profile and notification views to JJUHeaderMenuViewHolder, with the
 * profile and notification clicks, and clears them again through unbind.
 */
public class JJUHeaderMenuViewHolder_ViewBinding implements Unbinder {
  private JJUHeaderMenuViewHolder target;

  private View profileView;

  private View notificationView;

  @UiThread
  public JJUHeaderMenuViewHolder_ViewBinding(final JJUHeaderMenuViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing. A layout that
    // lacks any of these views therefore fails here, at binding time.
    view = Utils.findRequiredView(source, R.id.profile_image_view, "field 'profileImageView' and method 'onClickProfile'");
    target.profileImageView = Utils.castView(view, R.id.profile_image_view, "field 'profileImageView'", CircularImageView.class);
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfile(p0);
      }
    });
    target.notifCountTextView = Utils.findRequiredViewAsType(source, R.id.count_notification_text_view, "field 'notifCountTextView'", TextView.class);
    target.positionNameTextView = Utils.findRequiredViewAsType(source, R.id.position_name_text_view, "field 'positionNameTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_text_view, "field 'nameTextView'", TextView.class);
    target.companyTextView = Utils.findRequiredViewAsType(source, R.id.company_name_text_view, "field 'companyTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notification_image_view, "method 'onClickNotification'");
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotification(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JJUHeaderMenuViewHolder target = this.target;
    // target is nulled on the first call, so any second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImageView = null;
    target.notifCountTextView = null;
    target.positionNameTextView = null;
    target.nameTextView = null;
    target.companyTextView = null;

    profileView.setOnClickListener(null);
    profileView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
  }
}
