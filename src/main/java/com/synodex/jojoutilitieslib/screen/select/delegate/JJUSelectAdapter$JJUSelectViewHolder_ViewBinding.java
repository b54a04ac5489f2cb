/*
 * Finds the row's name text view in an inflated row, assigns it to the holder and clears it on
 * unbind.
 */
package com.synodex.jojoutilitieslib.screen.select.delegate;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJUSelectAdapter$JJUSelectViewHolder_ViewBinding implements Unbinder {

    private JJUSelectAdapter.JJUSelectViewHolder target;

    @UiThread
    public JJUSelectAdapter$JJUSelectViewHolder_ViewBinding(JJUSelectAdapter.JJUSelectViewHolder target, View view) {
        this.target = target;

        // Throws if the row has no view with this id or the view is not a JJUTextView.
        target.nameTextView = Utils.findRequiredViewAsType(view, R.id.adapter_picker_name_text_view, "field 'nameTextView'", JJUTextView.class);
    }

    @Override
    public void unbind() {
        JJUSelectAdapter.JJUSelectViewHolder target = this.target;
        // A second unbind fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTextView = null;
    }
}
