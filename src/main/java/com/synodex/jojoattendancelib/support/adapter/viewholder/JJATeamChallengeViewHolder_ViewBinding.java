/*
 * Looks up six views of a challenge row inside the given root view, stores them on the holder's
 * fields, and clears those fields again on unbind. Every lookup is optional, so a layout lacking
 * one of the ids leaves that field null instead of failing, and code reading the fields must allow
 * for null. Binding happens once in the constructor, and unbind may be called once afterwards.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.synodex.jojoattendancelib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public final class JJATeamChallengeViewHolder_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards marks the binding as released.
     */
    private JJATeamChallengeViewHolder target;

    @UiThread
    public JJATeamChallengeViewHolder_ViewBinding(JJATeamChallengeViewHolder target, View source) {
        this.target = target;

        // The quoted text only names the field in a ButterKnife error message, for example when
        // the view found under the id has another type.
        target.challengeUsernameTextView = Utils.findOptionalViewAsType(source, R.id.challengeUserName, "field 'challengeUsernameTextView'", JJUTextView.class);
        target.challengeDateTextView = Utils.findOptionalViewAsType(source, R.id.challengeDate, "field 'challengeDateTextView'", JJUTextView.class);
        target.challengeStatusTextView = Utils.findOptionalViewAsType(source, R.id.challengeStatus, "field 'challengeStatusTextView'", JJUTextView.class);
        target.challengeDaysTextView = Utils.findOptionalViewAsType(source, R.id.challengeDays, "field 'challengeDaysTextView'", JJUTextView.class);
        target.challengeUserImageView = Utils.findOptionalViewAsType(source, R.id.challengeUserImageView, "field 'challengeUserImageView'", CircularImageView.class);
        target.challengeLayout = Utils.findOptionalViewAsType(source, R.id.challengeLayout, "field 'challengeLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        JJATeamChallengeViewHolder target = this.target;
        // A second unbind throws rather than silently nulling fields of a holder already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.challengeUsernameTextView = null;
        target.challengeDateTextView = null;
        target.challengeStatusTextView = null;
        target.challengeDaysTextView = null;
        target.challengeUserImageView = null;
        target.challengeLayout = null;
    }
}
