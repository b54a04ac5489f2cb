/*
 * Fills the three text fields of a JJUServiceMonitorViewHolder from its row and clears them on
 * unbind. No click listeners are set, so unbind only nulls the fields. A second unbind throws
 * because target is already null.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUServiceMonitorViewHolder_ViewBinding implements Unbinder {
  private JJUServiceMonitorViewHolder target;

  @UiThread
  public JJUServiceMonitorViewHolder_ViewBinding(JJUServiceMonitorViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a JJUTextView, makes the lookup throw with the field
    // named in the message.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.adapter_service_monitor_name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.adapter_service_monitor_status_text_view, "field 'statusTextView'", JJUTextView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.adapter_service_monitor_type_text_view, "field 'typeTextView'", JJUTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JJUServiceMonitorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.statusTextView = null;
    target.typeTextView = null;
  }
}
