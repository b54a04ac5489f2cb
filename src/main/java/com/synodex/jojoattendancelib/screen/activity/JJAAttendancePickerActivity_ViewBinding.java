/*
 * Connects the attendance picker screen's list, search field and toolbar views to the activity's
 * fields, then nulls them in unbind. Each view is found by id under the source view, or under the
 * decor view when only the activity is given. A missing or mismatched view throws during
 * construction.
 */
package com.synodex.jojoattendancelib.screen.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJAAttendancePickerActivity_ViewBinding implements Unbinder {
    private JJAAttendancePickerActivity target;

    @UiThread
    public JJAAttendancePickerActivity_ViewBinding(JJAAttendancePickerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JJAAttendancePickerActivity_ViewBinding(JJAAttendancePickerActivity target, View source) {
        this.target = target;

        // Only the RecyclerView itself is bound; its layout manager and adapter are not set here.
        target.listDataRecyclerView = Utils.findRequiredViewAsType(source, R.id.attendance_picker_recycler_view, "field 'listDataRecyclerView'", RecyclerView.class);
        target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text_view, "field 'toolbarTitleTextView'", JJUTextView.class);
        target.toolbarBackImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image_button, "field 'toolbarBackImageButton'", ImageButton.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.attendance_picker_search_edit_text, "field 'searchEditText'", JJUEditText.class);
    }

    @Override
    public void unbind() {
        JJAAttendancePickerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind fail at the check above.
        this.target = null;

        target.listDataRecyclerView = null;
        target.toolbarTitleTextView = null;
        target.toolbarBackImageButton = null;
        target.searchEditText = null;
    }
}
