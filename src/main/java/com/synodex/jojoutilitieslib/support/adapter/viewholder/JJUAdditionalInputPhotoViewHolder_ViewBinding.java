/*
 * Connects a JJUAdditionalInputPhotoViewHolder to its item view. The constructor looks up each
 * view by id, stores it in the holder's fields, and installs click listeners that call
 * onClickPhoto and onClickDelete; unbind reverses all of this. The two clickable views are also
 * kept here, so that unbind can still detach their listeners after the holder's fields are
 * cleared.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUAdditionalInputPhotoViewHolder_ViewBinding implements Unbinder {
    private JJUAdditionalInputPhotoViewHolder target;

    /**
     * These are held only so that unbind can remove the click listeners.
     */
    private View view2131493386;
    private View view2131493136;

    @UiThread
    public JJUAdditionalInputPhotoViewHolder_ViewBinding(final JJUAdditionalInputPhotoViewHolder target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error raised when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.photo_image_view, "field 'photoImageView' and method 'onClickPhoto'");
        target.photoImageView = Utils.castView(view, R.id.photo_image_view, "field 'photoImageView'", ImageView.class);
        view2131493386 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhoto(p0);
            }
        });
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", JJUTextView.class);
        view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'onClickDelete'");
        target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'deleteButton'", ImageButton.class);
        view2131493136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDelete(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JJUAdditionalInputPhotoViewHolder target = this.target;
        // A second call to unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.photoImageView = null;
        target.nameTextView = null;
        target.deleteButton = null;

        view2131493386.setOnClickListener(null);
        view2131493386 = null;
        view2131493136.setOnClickListener(null);
        view2131493136 = null;
    }
}
