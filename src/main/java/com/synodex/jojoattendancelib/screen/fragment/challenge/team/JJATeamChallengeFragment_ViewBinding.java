/*
 * Binds a JJATeamChallengeFragment's list and its no-data text view from the inflated layout and
 * nulls both fields on unbind.
 */
package com.synodex.jojoattendancelib.screen.fragment.challenge.team;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJATeamChallengeFragment_ViewBinding implements Unbinder {
    private JJATeamChallengeFragment target;

    @UiThread
    public JJATeamChallengeFragment_ViewBinding(JJATeamChallengeFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.challengeList, "field 'recyclerView'", RecyclerView.class);
        target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.challengeNoDataTextView, "field 'noDataTextView'", JJUTextView.class);
    }

    @Override
    public void unbind() {
        JJATeamChallengeFragment target = this.target;
        // A repeat call to unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.noDataTextView = null;
    }
}
