/*
 * Attaches the create-timesheet screen's date and project recycler views, month label, save
 * button, next and previous arrows and toolbar back button to the activity's fields, and later
 * detaches them. The default constructor searches the window's decor view, while the second
 * constructor lets a caller pass any root view that holds these ids. unbind may be called at most
 * once per binding. After it runs, the activity's view fields are null, so code that touches them
 * afterwards fails.
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.create;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJACreateTimeSheetActivity_ViewBinding implements Unbinder {
  private JJACreateTimeSheetActivity target;

  @UiThread
  public JJACreateTimeSheetActivity_ViewBinding(JJACreateTimeSheetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is stored before the lookups so that unbind knows which activity to clear, and source
   * must contain every id below or construction throws.
   */
  @UiThread
  public JJACreateTimeSheetActivity_ViewBinding(JJACreateTimeSheetActivity target, View source) {
    this.target = target;

    target.dateRecyclerView = Utils.findRequiredViewAsType(source, R.id.dateRecyclerView, "field 'dateRecyclerView'", RecyclerView.class);
    target.projectRecyclerView = Utils.findRequiredViewAsType(source, R.id.projectRecyclerView, "field 'projectRecyclerView'", RecyclerView.class);
    target.monthTextView = Utils.findRequiredViewAsType(source, R.id.monthTextView, "field 'monthTextView'", JJUTextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveButton, "field 'saveButton'", JJUButton.class);
    target.nextImageView = Utils.findRequiredViewAsType(source, R.id.nextImageView, "field 'nextImageView'", ImageView.class);
    target.previousImageView = Utils.findRequiredViewAsType(source, R.id.previousImageView, "field 'previousImageView'", ImageView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'backButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local so its fields can still be cleared after this.target is
    // set to null.
    JJACreateTimeSheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateRecyclerView = null;
    target.projectRecyclerView = null;
    target.monthTextView = null;
    target.saveButton = null;
    target.nextImageView = null;
    target.previousImageView = null;
    target.backButton = null;
  }
}
