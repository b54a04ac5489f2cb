/*
 * Binds the calendar timesheet screen's toolbar controls, title and month labels, calendar view
 * and two arrow images to fields of the activity, and sets them back to null in unbind. Lookups
 * start from the given source view, which is the window's decor view by default. Each lookup is
 * required, so a missing id or a view of another type throws instead of leaving a null field.
 * unbind clears the target reference first, so a second call throws IllegalStateException.
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.calendar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoattendancelib.support.extension.JJACalendarTimeSheetView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJACalendarTimeSheetActivity_ViewBinding implements Unbinder {
  private JJACalendarTimeSheetActivity target;

  @UiThread
  public JJACalendarTimeSheetActivity_ViewBinding(JJACalendarTimeSheetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJACalendarTimeSheetActivity_ViewBinding(JJACalendarTimeSheetActivity target, View source) {
    this.target = target;

    // Fields are assigned in this order, so if one lookup throws, the fields above it are already
    // set and the ones below are never assigned.
    target.submitImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'submitImageButton'", ImageButton.class);
    target.titleToolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleToolbarTextView'", JJUTextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.calendar_time_sheet_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.monthNameTextView = Utils.findRequiredViewAsType(source, R.id.calendar_time_sheet_month_text_view, "field 'monthNameTextView'", JJUTextView.class);
    target.calendarTimeSheetView = Utils.findRequiredViewAsType(source, R.id.calendar_time_sheet_calendar_view, "field 'calendarTimeSheetView'", JJACalendarTimeSheetView.class);
    target.leftArrowImageView = Utils.findRequiredViewAsType(source, R.id.calendar_time_sheet_left_arrow_image_view, "field 'leftArrowImageView'", ImageView.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.calendar_time_sheet_right_arrow_image_view, "field 'rightArrow'", ImageView.class);
    // Requested as an ImageView, so this lookup also accepts an ImageButton in the layout, since
    // ImageButton extends ImageView.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    JJACalendarTimeSheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitImageButton = null;
    target.titleToolbarTextView = null;
    target.titleTextView = null;
    target.monthNameTextView = null;
    target.calendarTimeSheetView = null;
    target.leftArrowImageView = null;
    target.rightArrow = null;
    target.backButton = null;
  }
}
