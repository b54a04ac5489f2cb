package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAApprovalUserViewHolder_ViewBinding implements Unbinder {
  private JJAApprovalUserViewHolder target;

  @UiThread
  public JJAApprovalUserViewHolder_ViewBinding(JJAApprovalUserViewHolder target, View source) {
    this.target = target;

    // Each string argument names the field and appears in the exception raised when the lookup
    // fails.
    target.selectedCheckBox = Utils.findRequiredViewAsType(source, R.id.adapter_user_checkbox, "field 'selectedCheckBox'", CheckBox.class);
    target.nameUserTextView = Utils.findRequiredViewAsType(source, R.id.adapter_user_name_text_view, "field 'nameUserTextView'", JJUTextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.adapter_user_email_text_view, "field 'emailTextView'", JJUTextView.class);
    target.totalRecordTextView = Utils.findRequiredViewAsType(source, R.id.adapter_user_records_text_view, "field 'totalRecordTextView'", JJUTextView.class);
    target.groupTextView = Utils.findRequiredViewAsType(source, R.id.adapter_user_group_text_view, "field 'groupTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJAApprovalUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated call fails at the check above.
    this.target = null;

    target.selectedCheckBox = null;
    target.nameUserTextView = null;
    target.emailTextView = null;
    target.totalRecordTextView = null;
    target.groupTextView = null;
  }
}
