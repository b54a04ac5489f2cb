/*
 * Binds the employee recycler view and search field of a JJAMyEmployeesFragment; unbind nulls both
 * and refuses to run twice.
 */
package com.synodex.jojoattendancelib.screen.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoattendancelib.support.extension.JJACustomEditText;

public final class JJAMyEmployeesFragment_ViewBinding implements Unbinder {
  private JJAMyEmployeesFragment target;

  @UiThread
  public JJAMyEmployeesFragment_ViewBinding(JJAMyEmployeesFragment target, View source) {
    this.target = target;

    target.listDataRecycler = Utils.findRequiredViewAsType(source, R.id.my_employees_recycler_view, "field 'listDataRecycler'", RecyclerView.class);
    // The search field is bound as JJACustomEditText, so the layout must declare that class or a
    // subclass under this id; a plain EditText there makes the lookup throw.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.myempoyees_search_edit_text, "field 'searchEditText'", JJACustomEditText.class);
  }

  @Override
  public void unbind() {
    JJAMyEmployeesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listDataRecycler = null;
    target.searchEditText = null;
  }
}
