/*
 * Shows one row of a team leave list and passes taps back to the screen. The init block binds the
 * views and makes the whole item view clickable, with this holder as the handler. setUpdData
 * stores the attendance model, loads the photo, and fills in the name, leave period and status.
 * onClick hands the stored model to the optional listener, so setUpdData must run before any tap
 * reaches it.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.screen.fragment.leave.listener.JJATeamLeaveListListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageLoaderHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader

class JJATeamLeaveListViewHolder(itemView: View, private val listener: JJATeamLeaveListListener?) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    @BindView(R2.id.team_leave_profil_img)
    lateinit var teamLeaveProfilImageView: CircularImageView

    @BindView(R2.id.team_leave_time_tv)
    lateinit var teamLeaveTime: TextView

    @BindView(R2.id.team_leave_status_tv)
    lateinit var teamLeaveStatus: TextView

    @BindView(R2.id.team_leave_name_tv)
    lateinit var leaveUsernameTextView: TextView

    @BindView(R2.id.team_leave_period_tv)
    lateinit var leavePeriodTextView: TextView

    /**
     * Set only in setUpdData and read in onClick.
     */
    private lateinit var leaveModel: JJAEmployAttendanceModel

    init {
        ButterKnife.bind(this, itemView)
        // Registered once when the holder is created rather than on each bind, so rebinding does
        // not add more listeners.
        itemView.setOnClickListener(this)
    }

    fun setUpdData(attendanceModel: JJAEmployAttendanceModel) {
        leaveModel = attendanceModel

        // S3 photos go through the shared image loader; others are loaded with a placeholder
        if (JJUUIHelper.isS3Url(attendanceModel.photoUrl)) {
            ImageLoader.getInstance().displayImage(attendanceModel.photoUrl, teamLeaveProfilImageView)
        } else {
            JJUImageLoaderHelper(teamLeaveProfilImageView, attendanceModel.photoUrl, R.drawable.ic_receipt_placeholder).execute()
        }

        leaveUsernameTextView.setText(leaveModel.name)
        // The time text is hidden on every bind, so this row never shows it.
        teamLeaveTime.setVisibility(View.GONE)
        // Both ends come from the nested leaveModel, are formatted with the same "dd MMM yyyy"
        // pattern and are joined by " - ", giving text shaped like "dd MMM yyyy - dd MMM yyyy".
        leavePeriodTextView.setText(JJUFormatData.convertDateTimeToString("dd MMM yyyy", leaveModel.leaveModel.starDate) + " - " + JJUFormatData.convertDateTimeToString("dd MMM yyyy", leaveModel.leaveModel.endDate))
        // The status comes from the nested leave model, while the name comes from the outer
        // attendance model.
        teamLeaveStatus.setText(attendanceModel.leaveModel.status)
    }

    override fun onClick(view: View) {
        // The listener is nullable, so taps are silently ignored when no listener was given.
        if (listener != null) {
            listener.onClick(leaveModel)
        }
    }

}
