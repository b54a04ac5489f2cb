/*
 * Extends the parent binding for JJUActionWithDateAlertDialog. The super constructor first binds
 * the shared buttons and text views. This constructor then binds the two date labels, with
 * debounced click listeners that call startDateTextView and endDateTextView, plus the two row
 * containers and the four amount text views. It keeps its own typed target reference because the
 * parent's field is private. unbind clears this class's fields and listeners before handing off to
 * the parent's unbind.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUActionWithDateAlertDialog_ViewBinding extends JJUActionAlertDialog_ViewBinding {
  private JJUActionWithDateAlertDialog target;

  private View startDateView;
  private View endDateView;

  @UiThread
  public JJUActionWithDateAlertDialog_ViewBinding(JJUActionWithDateAlertDialog target) {
    // Uses the window's decor view as the source, so the dialog's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJUActionWithDateAlertDialog_ViewBinding(final JJUActionWithDateAlertDialog target,
      View source) {
    // Java requires this call first, so a missing button id fails before any date view is looked
    // up.
    super(target, source);

    this.target = target;

    View view;
    // The date labels are found first and cast afterwards, because the same view object is needed
    // both for the field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.action_start_date_text_view, "field 'startDateTextView' and method 'startDateTextView'");
    target.startDateTextView = Utils.castView(view, R.id.action_start_date_text_view, "field 'startDateTextView'", JJUTextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.startDateTextView();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_end_date_text_view, "field 'endDateTextView' and method 'endDateTextView'");
    target.endDateTextView = Utils.castView(view, R.id.action_end_date_text_view, "field 'endDateTextView'", JJUTextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.endDateTextView();
      }
    });
    target.datePickerContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.action_date_picker_container_linear_layout, "field 'datePickerContainerLinearLayout'", LinearLayout.class);
    target.compareAmountContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.action_compare_amount_container_linear_layout, "field 'compareAmountContainerLinearLayout'", LinearLayout.class);
    target.amountTitleLeftTextView = Utils.findRequiredViewAsType(source, R.id.action_compare_amount_title_left_text_view, "field 'amountTitleLeftTextView'", JJUTextView.class);
    target.amountLeftTextView = Utils.findRequiredViewAsType(source, R.id.action_compare_amount_left_text_view, "field 'amountLeftTextView'", JJUTextView.class);
    target.amountTitleRightTextView = Utils.findRequiredViewAsType(source, R.id.action_compare_amount_title_right_text_view, "field 'amountTitleRightTextView'", JJUTextView.class);
    target.amountRightTextView = Utils.findRequiredViewAsType(source, R.id.action_compare_amount_right_text_view, "field 'amountRightTextView'", JJUTextView.class);
  }

  @Override
  public void unbind() {
    JJUActionWithDateAlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference makes a second unbind throw here, before the parent's check is
    // reached.
    this.target = null;

    target.startDateTextView = null;
    target.endDateTextView = null;
    target.datePickerContainerLinearLayout = null;
    target.compareAmountContainerLinearLayout = null;
    target.amountTitleLeftTextView = null;
    target.amountLeftTextView = null;
    target.amountTitleRightTextView = null;
    target.amountRightTextView = null;

    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;

    // The parent's unbind runs last and clears its own target, the button listeners and the shared
    // fields.
    super.unbind();
  }
}
