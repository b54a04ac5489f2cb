/*
 * Binds the offline mode row's views into its view holder. It finds two text views and the switch
 * by id, stores them in the holder's fields, and forwards each check change of the switch to the
 * holder's onCheckChanged. unbind undoes this by clearing the fields and the listener, and it may
 * be called only once.
 */
package com.synodex.jojoutilitieslib.support.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJUOfflineModeAdapter$JJUOfflineModeMonitorViewHolder_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which lets a second unbind call be detected.
     */
    private JJUOfflineModeAdapter.JJUOfflineModeMonitorViewHolder target;

    /**
     * Kept apart from the holder's field so unbind can still remove the listener after that field
     * is cleared.
     */
    private View offlineModeSwitchView;

    @UiThread
    public JJUOfflineModeAdapter$JJUOfflineModeMonitorViewHolder_ViewBinding(final JJUOfflineModeAdapter.JJUOfflineModeMonitorViewHolder target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row layout or the view has a
        // different type. The string names the field in that error.
        target.offlineModeMenuTextView = Utils.findRequiredViewAsType(view, R.id.offlineModeMenuTextView, "field 'offlineModeMenuTextView'", JJUTextView.class);
        target.lastSyncValueTextView = Utils.findRequiredViewAsType(view, R.id.lastSyncValue, "field 'lastSyncValueTextView'", JJUTextView.class);
        // The switch is first found as a plain View so the same reference can carry the listener
        // and also be cast to Switch for the field.
        view = Utils.findRequiredView(view, R.id.offlineModeSwitch, "field 'offlineModeSwitch' and method 'onCheckChanged'");
        target.offlineModeSwitch = Utils.castView(view, R.id.offlineModeSwitch, "field 'offlineModeSwitch'", Switch.class);
        offlineModeSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This also fires when setChecked changes the state from code, so the holder's own
                // flag decides whether its listener is told.
                target.onCheckChanged();
            }
        });
    }

    @Override
    public void unbind() {
        JJUOfflineModeAdapter.JJUOfflineModeMonitorViewHolder target = this.target;
        if (target == null) {
            // A second unbind fails here because the first call already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.offlineModeMenuTextView = null;
        target.lastSyncValueTextView = null;
        target.offlineModeSwitch = null;

        ((CompoundButton) offlineModeSwitchView).setOnCheckedChangeListener(null);
        offlineModeSwitchView = null;
    }
}
