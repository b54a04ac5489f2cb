/*
 * Looks up seven views for a time sheet project row: project name, status, duration, user count, a
 * header title with a toggle image, and a check box. All lookups are optional, so the same binding
 * works for layouts that hold only some of these ids, and absent ones leave their fields null. No
 * click listener is attached here, so unbind only has fields to clear.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJATimeSheetProjectViewHolder_ViewBinding implements Unbinder {
    private JJATimeSheetProjectViewHolder target;

    @UiThread
    public JJATimeSheetProjectViewHolder_ViewBinding(JJATimeSheetProjectViewHolder target, View source) {
        this.target = target;

        target.projectNameTextView = Utils.findOptionalViewAsType(source, R.id.timeSheetTitleTextView, "field 'projectNameTextView'", JJUTextView.class);
        target.statusTextView = Utils.findOptionalViewAsType(source, R.id.timeSheetStatusTextView, "field 'statusTextView'", JJUTextView.class);
        target.durationTextView = Utils.findOptionalViewAsType(source, R.id.timeSheetDurationTextView, "field 'durationTextView'", JJUTextView.class);
        target.numberOfUserTextView = Utils.findOptionalViewAsType(source, R.id.timeSheetNumberOfUserTextView, "field 'numberOfUserTextView'", JJUTextView.class);
        // The header ids follow a different naming pattern than the item ids. Because the lookup
        // is optional, a row whose layout lacks them just gets null here.
        target.headerToogleImageView = Utils.findOptionalViewAsType(source, R.id.adapter_header_picker_arrow_image_view, "field 'headerToogleImageView'", ImageView.class);
        target.headerTitleTextView = Utils.findOptionalViewAsType(source, R.id.adapter_header_picker_title_text_view, "field 'headerTitleTextView'", JJUTextView.class);
        // The lookup still checks the type: if the id exists but the view is not a CheckBox, it
        // throws instead of returning null.
        target.projectTimeSheetCheckBox = Utils.findOptionalViewAsType(source, R.id.timeSheetCheeckBox, "field 'projectTimeSheetCheckBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        JJATimeSheetProjectViewHolder target = this.target;
        // Prevents a second unbind, since target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.projectNameTextView = null;
        target.statusTextView = null;
        target.durationTextView = null;
        target.numberOfUserTextView = null;
        target.headerToogleImageView = null;
        target.headerTitleTextView = null;
        target.projectTimeSheetCheckBox = null;
    }
}
