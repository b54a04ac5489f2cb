/*
 * Connects the user timesheet screen's toolbar title, submit and back buttons, list recycler view,
 * no-data label and name label to fields of the activity, and releases them on unbind. All lookups
 * use one root view, which is the decor view unless a caller supplies another. The binding keeps
 * its reference to the activity until unbind, which drops that reference and nulls each bound
 * field.
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.user;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAUserTimeSheetActivity_ViewBinding implements Unbinder {
  private JJAUserTimeSheetActivity target;

  @UiThread
  public JJAUserTimeSheetActivity_ViewBinding(JJAUserTimeSheetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJAUserTimeSheetActivity_ViewBinding(JJAUserTimeSheetActivity target, View source) {
    // The field strings passed to each lookup serve only as labels in the error thrown when that
    // view is missing or has the wrong type.
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'titleTextView'", JJUTextView.class);
    target.submitImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_image_button, "field 'submitImageButton'", ImageButton.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_time_sheet_list_recycler_view, "field 'listRecyclerView'", RecyclerView.class);
    target.noDataFoundTextView = Utils.findRequiredViewAsType(source, R.id.user_time_sheet_no_data_found_text_view, "field 'noDataFoundTextView'", JJUTextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.user_time_sheet_name_text_view, "field 'nameTextView'", JJUTextView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    JJAUserTimeSheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.submitImageButton = null;
    target.listRecyclerView = null;
    target.noDataFoundTextView = null;
    target.nameTextView = null;
    target.backButton = null;
  }
}
