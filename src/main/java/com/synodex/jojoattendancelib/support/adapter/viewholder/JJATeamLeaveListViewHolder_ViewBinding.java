/*
 * Fills the five view fields of a team leave row from the root view and nulls them on unbind. Each
 * lookup is required, so it throws an IllegalStateException when the id is missing or the view has
 * another type. The row layout must therefore contain all five ids.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoattendancelib.R;

public final class JJATeamLeaveListViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which clears it so the binding no longer references
     * the holder.
     */
    private JJATeamLeaveListViewHolder target;

    @UiThread
    public JJATeamLeaveListViewHolder_ViewBinding(JJATeamLeaveListViewHolder target, View source) {
        this.target = target;

        target.teamLeaveProfilImageView = Utils.findRequiredViewAsType(source, R.id.team_leave_profil_image_view, "field 'teamLeaveProfilImageView'", CircularImageView.class);
        target.leaveUsernameTextView = Utils.findRequiredViewAsType(source, R.id.team_leave_name, "field 'leaveUsernameTextView'", TextView.class);
        target.leavePeriodTextView = Utils.findRequiredViewAsType(source, R.id.team_leave_periode, "field 'leavePeriodTextView'", TextView.class);
        target.teamLeaveTime = Utils.findRequiredViewAsType(source, R.id.team_leave_time, "field 'teamLeaveTime'", TextView.class);
        target.teamLeaveStatus = Utils.findRequiredViewAsType(source, R.id.team_leave_status, "field 'teamLeaveStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        JJATeamLeaveListViewHolder target = this.target;
        // Guards against a double unbind: this field is nulled before the view fields, so a repeat
        // call always fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teamLeaveProfilImageView = null;
        target.leaveUsernameTextView = null;
        target.leavePeriodTextView = null;
        target.teamLeaveTime = null;
        target.teamLeaveStatus = null;
    }
}
