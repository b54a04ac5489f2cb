/*
 * Binds the notification list fragment's RecyclerView and its clear-all JJUButton from an inflated
 * view, and releases them on unbind. The constructor runs on the UI thread and needs a view
 * containing both ids. unbind sets the fields to null so the fragment no longer holds the views.
 */
package com.synodex.jojoattendance.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendance.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;

public final class JJANotificationListFragment_ViewBinding implements Unbinder {
  private JJANotificationListFragment target;

  @UiThread
  public JJANotificationListFragment_ViewBinding(JJANotificationListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notification_list_recycler, "field 'recyclerView'", RecyclerView.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.notification_clear_all_button, "field 'clearButton'", JJUButton.class);
  }

  @Override
  public void unbind() {
    JJANotificationListFragment target = this.target;
    // A second unbind fails fast, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.clearButton = null;
  }
}
