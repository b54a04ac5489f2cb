/*
 * Binds one overtime attendance record into a list row and reports taps on that row to the picker
 * listener. The init block binds the views with ButterKnife and makes this holder the row's click
 * handler. modelToUI stores the record and fills the views: the photo, the check-in date and time,
 * and the checkout date and time, which reuse the location and status views. onClick reads the
 * lateinit model, so modelToUI must run before the row can be tapped.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAOvertimeAttendanceModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAOvertimeAttendancePickerListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageLoaderHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader

import java.text.SimpleDateFormat

class JJAOvertimeAttendanceViewHolder(private val view: View, private val listener: JJAOvertimeAttendancePickerListener) : RecyclerView.ViewHolder(view), View.OnClickListener {
    lateinit var model: JJAOvertimeAttendanceModel

    @BindView(R2.id.jjuTV_datetime) lateinit var dateTextView: JJUTextView
    @BindView(R2.id.jjuTV_time) lateinit var timeTextView: JJUTextView
    @BindView(R2.id.jjuTV_send_status) lateinit var sendStatusTextView: JJUTextView
    @BindView(R2.id.jjuTV_checkin_present_value) lateinit var statusTextView: JJUTextView
    @BindView(R2.id.jjuTV_location) lateinit var locationTextView: JJUTextView
    @BindView(R2.id.jjuIV_profil_picture) lateinit var profilImageView: CircularImageView

    init {
        ButterKnife.bind(this, view)
        view.setOnClickListener(this)
    }

    fun modelToUI(overtimeAttendanceModel: JJAOvertimeAttendanceModel){
        model = overtimeAttendanceModel

        // S3 URLs go through the shared ImageLoader singleton. Any other URL is loaded by
        // JJUImageLoaderHelper, which is given a receipt placeholder drawable.
        if (JJUUIHelper.isS3Url(model.imgUrl)) {
            ImageLoader.getInstance().displayImage(model.imgUrl, profilImageView)
        }else{
            JJUImageLoaderHelper(profilImageView, model.imgUrl, R.drawable.ic_receipt_placeholder).execute()
        }

        // Both formats use the device's default locale, so day and month names follow the device
        // language. For example, a ciTime of "14:30" parsed as HH:mm is shown as "02:30 PM".
        val dateDtlFormat = SimpleDateFormat("EEEE, MMMM d ")
        val timeFormat = SimpleDateFormat("hh:mm a")

        dateTextView.text = dateDtlFormat.format(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", model.ciDate))
        timeTextView.text = timeFormat.format(JJUFormatData.convertDateTimeToTimemilis("HH:mm", model.ciTime))

        // The send status is hidden for every overtime row.
        sendStatusTextView.visibility = View.GONE

        // Rows are recycled, so each branch sets visibility explicitly. Otherwise a view shown or
        // hidden for one record would keep that state for the next. An empty coDate means there is
        // no checkout date, and the view is hidden.
        if(model.coDate.isNotEmpty()) {
            locationTextView.visibility = View.VISIBLE
            locationTextView.text = dateDtlFormat.format(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", model.coDate))

            locationTextView.setTextColor(Color.parseColor("#72716F"))
        }else{
            locationTextView.visibility = View.GONE
        }

        // The checkout time goes into the status view and is hidden when coTime is empty, the same
        // way the checkout date is handled.
        if(model.coTime.isNotEmpty()) {
            statusTextView.visibility = View.VISIBLE
            statusTextView.text = timeFormat.format(JJUFormatData.convertDateTimeToTimemilis("HH:mm",model.coTime))

            statusTextView.setTextColor(Color.parseColor("#72716F"))
        }else{
            statusTextView.visibility = View.GONE
        }
    }

    /**
     * If the row is tapped before modelToUI has assigned model, reading model throws
     * UninitializedPropertyAccessException.
     */
    override fun onClick(view: View) {
        listener.onClick(model)
    }
}
