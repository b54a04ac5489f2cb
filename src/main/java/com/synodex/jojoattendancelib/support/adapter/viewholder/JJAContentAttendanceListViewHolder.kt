/*
 * Binds one employee's attendance record to a RecyclerView row and forwards taps on that row to a
 * listener. The init block binds the views with ButterKnife and attaches click handlers once per
 * holder. setModelToView then fills the row each time it is bound, choosing text, colors, icons
 * and visible buttons from the record's status code. The handlers read the record most recently
 * bound, so setModelToView must run before any tap can be handled.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.graphics.Typeface
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAAttendanceListListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The listener is nullable; when it is null, every tap still runs its local UI work but notifies
 * nobody.
 */
class JJAContentAttendanceListViewHolder(itemView: View, private val listener: JJAAttendanceListListener?) : RecyclerView.ViewHolder(itemView) {
    @BindView(R2.id.text_view_name) lateinit var nameTextView: JJUTextView
    @BindView(R2.id.text_view_description) lateinit var descriptionTextView: JJUTextView
    @BindView(R2.id.text_view_detail_description) lateinit var detailDescriptionTextView: JJUTextView
    @BindView(R2.id.image_view_attachment) lateinit var fotoEmployImageView: ImageView
    @BindView(R2.id.image_view_information) lateinit var informationImageButton: ImageView
    @BindView(R2.id.image_button_approve) lateinit var approveButton: ImageButton
    @BindView(R2.id.image_button_reject) lateinit var rejectButton: ImageButton
    @BindView(R2.id.linear_layout_container_employee) lateinit var employeeContainer: LinearLayout
    @BindView(R2.id.linear_layout_button_container) lateinit var layoutButtonContainer: LinearLayout
    @BindView(R2.id.layout_item_employ) lateinit var employItemLayout: RelativeLayout
    /**
     * Assigned only in setModelToView; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var modelEmploy : JJAEmployAttendanceModel
    init {

        // Must run before the listeners below, because the lateinit view fields are filled only by
        // this call.
        ButterKnife.bind(this, itemView)

        // The click lambdas read modelEmploy when the tap happens, not when they are created, so a
        // recycled holder reports the row it currently shows.
        fotoEmployImageView.setOnClickListener {listener?.onProfileClicked(modelEmploy.photoUrl)}
        approveButton.setOnClickListener { listener?.onApproveClicked(modelEmploy) }
        rejectButton.setOnClickListener { listener?.onRejectClicked(modelEmploy) }
        employeeContainer.setOnClickListener {

            // Only checked-in / checked-out rows get their background toggled on tap
            if(modelEmploy.status.equals("CI", true) || modelEmploy.status.equals("CO", true) ){
                // The color follows isSelected as it stands before onEmployeeClicked runs; an
                // unselected row gets closed_color here but white on a rebind.
                if(modelEmploy.isSelected){
                    employItemLayout.setBackgroundResource(R.color.gray_transparent)
                }else{
                    employItemLayout.setBackgroundResource(R.color.closed_color)
                }
            }
            listener?.onEmployeeClicked(modelEmploy)

        }
        informationImageButton.setOnClickListener {
            listener?.onEmployeeDetailClicked(modelEmploy)
        }
    }

    fun setModelToView(attendancemodel: JJAEmployAttendanceModel) {
        modelEmploy = attendancemodel
        // The pattern uses a 12-hour clock with an AM/PM marker, so 14:05 becomes "02:05 PM" (the
        // marker follows the default locale).
        val simpleDateFormat_view = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val stringTime = simpleDateFormat_view.format(modelEmploy.dateTime)

        // A photo is loaded only when the URL is non-empty and JJUUIHelper.isS3Url accepts it.
        if (!modelEmploy.photoUrl.isEmpty() && JJUUIHelper.isS3Url(modelEmploy.photoUrl))
            ImageLoader.getInstance().displayImage(modelEmploy.photoUrl, fotoEmployImageView)
        else {
            // Cancelling a pending load keeps a recycled view from receiving the photo of the row
            // it showed before.
            ImageLoader.getInstance().cancelDisplayTask(fotoEmployImageView)
            fotoEmployImageView.setImageResource(R.drawable.ic_profile_default)
        }

        nameTextView.setText(modelEmploy.name)
        nameTextView.setTypeface(null, Typeface.BOLD)
        // For example, statusName "Check In" with 09:05 gives "Check In at 09:05 AM"; the status
        // branches below may overwrite this text.
        descriptionTextView.setText(modelEmploy.statusName + " at " + stringTime)

        // Never null: rows without a leave carry an empty leave model, so the assertion holds.
        val leaveModel: JJALeaveModel = modelEmploy.leaveModel!!;

        // "AL" is compared case-sensitively, unlike the "NA" and "CO" checks, which ignore case.
        if (modelEmploy.status == "AL") {
            if (!modelEmploy.isApproved) {
                layoutButtonContainer?.setVisibility(View.VISIBLE)
                descriptionTextView.setText(itemView.getContext().getResources().getString(R.string.request_leave))
            } else {
                layoutButtonContainer?.setVisibility(View.GONE)
            }

            // Runs after the visibility set above, so a rejected leave hides the approve and
            // reject buttons even when isApproved is false.
            if (leaveModel.status.equals("rejected", true)) {
                descriptionTextView.setText(leaveModel.status)
                layoutButtonContainer?.setVisibility(View.GONE)
            } else if (modelEmploy.isApproved) {
                descriptionTextView.setText(modelEmploy.statusName)

            }
            // Both ends use the day, short month name and year, and are joined with " - ".
            val starDate: String = JJUFormatData.convertDateTimeToString("dd MMM yyyy", modelEmploy.leaveModel!!.starDate)
            val endDate: String = JJUFormatData.convertDateTimeToString("dd MMM yyyy", modelEmploy.leaveModel!!.endDate)
            detailDescriptionTextView.setText("$starDate - $endDate")
            descriptionTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.smooth_brown))
            informationImageButton.setVisibility(View.GONE)

        }else if(modelEmploy.status.equals("NA", true)){
            layoutButtonContainer?.setVisibility(View.GONE)
            descriptionTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.smooth_red))
            descriptionTextView.setText(modelEmploy.statusName)
            detailDescriptionTextView.setText("-")
            informationImageButton.setVisibility(View.GONE)
        }else {
            // A fraud-flagged record shows a warning icon in the same button that opens the detail
            // view.
            if(modelEmploy.isFraud){
                informationImageButton.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_warning))
            }else{
                informationImageButton.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_information))
            }

            informationImageButton.setVisibility(View.VISIBLE)
            layoutButtonContainer?.setVisibility(View.GONE)

                // Only this branch sets the detail text visible.
                detailDescriptionTextView?.setVisibility(View.VISIBLE)
                detailDescriptionTextView.setTypeface(null, Typeface.ITALIC)

            // "CO" shows the done text in brown; any other status reaching this branch, such as
            // "CI", shows the working text in green.
            if (modelEmploy.status.equals("CO", true)) {
                descriptionTextView?.setTextColor(itemView.getContext().getResources().getColor(R.color.smooth_brown))
                detailDescriptionTextView.setText(itemView.getContext().getResources().getString(R.string.done_for_today))
            } else {
                descriptionTextView?.setTextColor(itemView.getContext().getResources().getColor(R.color.smooth_green))
                detailDescriptionTextView.setText(itemView.getContext().getResources().getString(R.string.on_working))
            }
        }

        // The background is reset on every bind because the holder is reused across rows.
        if(modelEmploy.isSelected)
            employItemLayout.setBackgroundResource(R.color.gray_transparent)
        else
            employItemLayout.setBackgroundResource(R.color.white)

    }
}
