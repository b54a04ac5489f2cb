/*
 * Wires the project timesheet screen's toolbar buttons and title, person name label, list recycler
 * view and no-data label into the activity's fields, and sets them to null when unbound. The
 * one-argument constructor uses the window's decor view as the search root, and the two-argument
 * form accepts any view that contains these ids. Each field is filled by a required lookup, which
 * throws IllegalStateException naming the field if the id is absent or the view has another type.
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.project;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAProjectTimeSheetActivity_ViewBinding implements Unbinder {
  private JJAProjectTimeSheetActivity target;

  @UiThread
  public JJAProjectTimeSheetActivity_ViewBinding(JJAProjectTimeSheetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJAProjectTimeSheetActivity_ViewBinding(JJAProjectTimeSheetActivity target, View source) {
    this.target = target;

    target.submitImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'submitImageButton'", ImageButton.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.personNameTextView = Utils.findRequiredViewAsType(source, R.id.project_time_sheet_name_text_view, "field 'personNameTextView'", JJUTextView.class);
    target.noDataFoundTextView = Utils.findRequiredViewAsType(source, R.id.project_time_sheet_no_data_found_text_view, "field 'noDataFoundTextView'", JJUTextView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.project_time_sheet_list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    // After the null check, this.target is cleared before the fields, so a repeated unbind call
    // throws instead of clearing the fields twice.
    JJAProjectTimeSheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitImageButton = null;
    target.titleTextView = null;
    target.personNameTextView = null;
    target.noDataFoundTextView = null;
    target.listRecyclerView = null;
    target.backButton = null;
  }
}
