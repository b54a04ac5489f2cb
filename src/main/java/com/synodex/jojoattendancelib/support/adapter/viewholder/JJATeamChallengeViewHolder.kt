/*
 * Shows one team-challenge row and reports taps on it. The four-argument constructor binds the
 * views with ButterKnife, keeps the adapter and listener, and wires a click on challengeLayout to
 * the listener. modelToUi then stores the model and fills in the progress, date, status, name and
 * photo. The click handler reads challengenModel, which only modelToUi assigns, so modelToUi must
 * run before any click. The one-argument constructor skips binding, so the bound view fields stay
 * unassigned when only that one is used.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAChallengeEmployeeModel
import com.synodex.jojoattendancelib.support.adapter.JJATeamChallengeAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAItemAdapterClickedListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageLoaderHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader

class JJATeamChallengeViewHolder : RecyclerView.ViewHolder {

    @BindView(R2.id.profile_challenge_days_tv)
    lateinit var challengeDaysTextView: JJUTextView

    @BindView(R2.id.profile_challenge_status_tv)
    lateinit var challengeStatusTextView: JJUTextView

    @BindView(R2.id.profile_challenge_layout)
    lateinit var challengeLayout: LinearLayout

    @BindView(R2.id.challenge_username_tv)
    lateinit var challengeUsernameTextView: JJUTextView

    @BindView(R2.id.challenge_date_tv)
    lateinit var challengeDateTextView: JJUTextView

    @BindView(R2.id.challenge_user_iv)
    lateinit var challengeUserImageView: CircularImageView

    /**
     * Reassigned on every modelToUi call, so a recycled holder reports the item it currently
     * shows, not the one it showed when it was built.
     */
    lateinit var challengenModel: JJAChallengeEmployeeModel
    lateinit var view: View

    lateinit var listener: JJAItemAdapterClickedListener<JJAChallengeEmployeeModel>
    lateinit var adapter: JJATeamChallengeAdapter

    constructor(itemView: View) : super(itemView)

    constructor(itemView: View, type: Int, adapter: JJATeamChallengeAdapter, listener: JJAItemAdapterClickedListener<JJAChallengeEmployeeModel>) : this(itemView) {
        // Must come before the click listener is set, because challengeLayout is only assigned by
        // this bind call.
        ButterKnife.bind(this, itemView)
        this.listener = listener
        this.adapter = adapter

        // The listener is set once per holder, but the model is read when the tap happens, so it
        // follows whatever modelToUi bound last.
        challengeLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                listener.onItemClicked(challengenModel)
            }

        })
    }

    fun modelToUi(challengenModel: JJAChallengeEmployeeModel) {
        this.challengenModel = challengenModel
        challengeDaysTextView.setText(challengenModel.progress)
        challengeDateTextView.setText(challengenModel.date)
        challengeStatusTextView.setText(challengenModel.status)
        challengeUsernameTextView.setText(challengenModel.name)
        // Runs after the status text is set and passes the same status and text view to
        // JJUUIHelper, so anything it applies to that view comes after the plain text.
        JJUUIHelper.generateStatus(challengeStatusTextView.getContext(), challengenModel.status, challengeStatusTextView)
        // S3 photos go through the shared image loader; others are loaded with a placeholder
        if (JJUUIHelper.isS3Url(challengenModel.photoUrl)) {
            ImageLoader.getInstance().displayImage(challengenModel.photoUrl, challengeUserImageView)
        } else {
            JJUImageLoaderHelper(challengeUserImageView, challengenModel.photoUrl, R.drawable.ic_receipt_placeholder).execute()
        }
    }

}
