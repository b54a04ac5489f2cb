/*
 * Wires the grid item holder's icon and name fields to views in an inflated row, and clears them
 * again on unbind. The constructor looks up both views once. Unbind nulls the fields and the
 * stored holder, so a second unbind call fails.
 */
package com.synodex.jojoutilitieslib.screen.select.delegate;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJUGridSelectAdapter$JJUGridSelectViewHolder_ViewBinding implements Unbinder {

    private JJUGridSelectAdapter.JJUGridSelectViewHolder target;

    @UiThread
    public JJUGridSelectAdapter$JJUGridSelectViewHolder_ViewBinding(JJUGridSelectAdapter.JJUGridSelectViewHolder target, View view) {
        this.target = target;

        // Throws if the row has no view with this id or the view is not an ImageView. The quoted
        // field name goes into that error message.
        target.iconImageView = Utils.findRequiredViewAsType(view, R.id.iconImageView, "field 'iconImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(view, R.id.itemNameTextView, "field 'nameTextView'", JJUTextView.class);
    }

    @Override
    public void unbind() {
        JJUGridSelectAdapter.JJUGridSelectViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconImageView = null;
        target.nameTextView = null;
    }
}
