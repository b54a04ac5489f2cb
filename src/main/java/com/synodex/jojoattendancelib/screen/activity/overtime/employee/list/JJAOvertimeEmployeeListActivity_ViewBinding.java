/*
 * Looks up the overtime employee list screen's toolbar buttons, title, load-more list and
 * empty-state text in the activity's view tree and stores them in the activity's fields, then sets
 * those fields back to null in unbind. The one-argument constructor passes the window's decor view
 * to the two-argument one, so every lookup searches the whole window. A binding can be unbound
 * only once, and the saved target reference is what marks it as still bound.
 */
package com.synodex.jojoattendancelib.screen.activity.overtime.employee.list;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAOvertimeEmployeeListActivity_ViewBinding implements Unbinder {
  private JJAOvertimeEmployeeListActivity target;

  @UiThread
  public JJAOvertimeEmployeeListActivity_ViewBinding(JJAOvertimeEmployeeListActivity target) {
    // The activity's content view must already be set here, or the required lookups below find
    // nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJAOvertimeEmployeeListActivity_ViewBinding(JJAOvertimeEmployeeListActivity target,
      View source) {
    this.target = target;

    target.backImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backImageButton'", ImageButton.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.submitImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'submitImageButton'", ImageButton.class);
    target.employeeListRecyclerView = Utils.findRequiredViewAsType(source, R.id.overtime_employee_list_recycler_view, "field 'employeeListRecyclerView'", JJULoadMoreListLayout.class);
    target.noDataAvailableTextView = Utils.findRequiredViewAsType(source, R.id.overtime_employee_no_data_available_text_view, "field 'noDataAvailableTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJAOvertimeEmployeeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageButton = null;
    target.titleTextView = null;
    target.submitImageButton = null;
    target.employeeListRecyclerView = null;
    target.noDataAvailableTextView = null;
  }
}
