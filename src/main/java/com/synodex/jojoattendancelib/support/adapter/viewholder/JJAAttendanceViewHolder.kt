/*
 * Binds one row of an attendance timeline list, either a group header or a data row, as chosen by
 * the viewType passed in at construction. setUpHeader fills a header from a group model, while
 * setUpModelToUI fills a data row by checking the timeline model's type text and casting its
 * objects to the matching attendance, leave or overtime model. Clicks go to onClick: a header
 * flips its group's isGroupActive flag and redraws the whole adapter, and a data row hands the
 * stored timeline model to the listener. setEnableSetAlpha only changes the opacity chosen by
 * later setUpModelToUI calls, so call it before binding.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.Utilities.JJAGenerator
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.model.JJATimelineAttendanceModel
import com.synodex.jojoattendancelib.support.adapter.JJAAttendanceAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAAttendanceListAdapterListener
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageLoaderHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class JJAAttendanceViewHolder (
    private val view: View,
    private val viewType: Int,
    private val adapter: JJAAttendanceAdapter?,
    private val listener: JJAAttendanceListAdapterListener,
    private val context: Context
):RecyclerView.ViewHolder(view), View.OnClickListener {

    @BindView (R2.id.txt_header_content)
    lateinit var titleHeaderTextView: JJUTextView

    @BindView (R2.id.img_down_up)
    lateinit var toggleImageView : ImageView

    @BindView (R2.id.txt_date)
    lateinit var dateTextView: JJUTextView

    @BindView (R2.id.txt_time)
    lateinit var timeTextView: JJUTextView

    @BindView (R2.id.txt_status)
    lateinit var statusTextView: JJUTextView

    @BindView (R2.id.img_circular_alert)
    lateinit var errorImage : CircularImageView

    @BindView (R2.id.txt_location)
    lateinit var locationTextView: JJUTextView

    @BindView (R2.id.img_circular)
    lateinit var profilImageView: CircularImageView

    @BindView (R2.id.txt_send_status)
    lateinit var sendStatusTextView: JJUTextView

    /**
     * Each of these is set only by the setUpModelToUI branch for its type, so reading one that was
     * never assigned throws UninitializedPropertyAccessException.
     */
    lateinit var attendanceModel : JJAAttendanceModel
    lateinit var overtimeModel : JJAOvertimeModel
    lateinit var leaveModel : JJALeaveModel
    lateinit var timeLineModel : JJATimelineAttendanceModel

    var groupModel: JJAGroupModel? = null

    companion object {
        /**
         * onClick compares viewType with these values, so a row built with any other value ignores
         * clicks.
         */
        var TYPE_HEADER = 1
        var TYPE_DATA = 2
    }

    /**
     * Starts true, and then finished attendance rows with no error are dimmed. When false,
     * attendance rows are always drawn fully opaque.
     */
    private var isEnableSetAlpha: Boolean

    init {
        // Binding must run first, because every @BindView field is lateinit and stays empty until
        // this call fills it.
        ButterKnife.bind(this, view)
        isEnableSetAlpha = true
        // The whole row is the click target, for headers and data rows alike.
        view.setOnClickListener (this)
    }

    fun setUpHeader(model: JJAGroupModel) {
        // An empty name hides the header and clears groupModel, so a click toggles no group.
        if (model.groupName.isEmpty()) {
            groupModel = null
            titleHeaderTextView.visibility = View.INVISIBLE
            toggleImageView.visibility = View.INVISIBLE
        } else {
            groupModel = model
            titleHeaderTextView.visibility = View.VISIBLE
            toggleImageView.visibility = View.VISIBLE
            // For example, a group named Team holding 3 items shows "Team ( 3 )".
            titleHeaderTextView.text = "${model.groupName} ( ${model.listModel.size} )"
        }
    }

    fun setUpModelToUI(model: JJATimelineAttendanceModel) {
        timeLineModel = model
        // No Locale is passed here, so day and month names follow the device's default locale.
        val dateFormat = SimpleDateFormat("EEEE, MMMM d ")
        val dateFormaTime = SimpleDateFormat("hh:mm a")

        // The type text is matched case-insensitively. Any other type changes no views, so a
        // recycled row keeps what it last showed.
        if (timeLineModel.type.equals("Attendance", true)) {
            // This cast throws ClassCastException if objects is not a JJAAttendanceModel.
            attendanceModel = timeLineModel.objects as JJAAttendanceModel
            dateTextView.text = dateFormat.format(attendanceModel.attendanceDateLong)
            timeTextView.text = dateFormaTime.format(attendanceModel.attendanceDateLong)
            timeTextView.visibility = View.VISIBLE
            profilImageView.visibility = View.VISIBLE

            val attendanceCheckOutModel = attendanceModel.attendanceCheckOutModel
            // A missing check-out means the person is still working, so the row asks for a
            // check-out and stays fully opaque.
            if (attendanceCheckOutModel == null) {
                statusTextView.text = view.context.getString(R.string.working).toUpperCase()
                statusTextView.setTextColor(statusTextView.resources.getColor(R.color.dark_aqua))
                locationTextView.text = locationTextView.context.getString(R.string.click_here_to_check_out)
                locationTextView.setTextColor(locationTextView.resources.getColor(R.color.smooth_orange))
                if(isEnableSetAlpha){
                    view.alpha = 1f
                }

            } else {
                // Both values are epoch milliseconds, since both are formatted as dates. For
                // example, checking in at 08:00 and out at 17:30 gives 34,200,000 ms.
                val workhour = attendanceCheckOutModel.offlineCreatedDate - attendanceModel.attendanceDateLong
                statusTextView.text = dateFormaTime.format(attendanceCheckOutModel.offlineCreatedDate)
                statusTextView.setTextColor(statusTextView.resources.getColor(R.color.dark_gray))
                locationTextView.text = locationTextView.context.getString(R.string.worked_for) + " " + JJAGenerator.generateHourMinute(workhour.toLong())
                locationTextView.setTextColor(locationTextView.resources.getColor(R.color.dark_gray))
                if(isEnableSetAlpha){
                    // A finished row with errorCode 0 fades to half opacity. A finished row that
                    // failed stays opaque so it stands out.
                    if(attendanceModel.errorCode == 0){
                        view.alpha = 0.5f
                    } else {
                        view.alpha = 1f
                    }
                } else {
                    view.alpha = 1f
                }
            }

            // S3 URLs load through the shared universal image loader, and any other URL goes
            // through the helper with a receipt placeholder.
            if (JJUUIHelper.isS3Url(attendanceModel.attendanceImageUrl)) {
                ImageLoader.getInstance().displayImage(attendanceModel.attendanceImageUrl, profilImageView)
            } else {
                val jjuImageLoaderHelper = JJUImageLoaderHelper(profilImageView, attendanceModel.attendanceImageUrl, R.drawable.ic_receipt_placeholder)
                jjuImageLoaderHelper.execute()
            }

            if(attendanceModel.errorCode == 0){
                statusTextView.visibility = View.VISIBLE
                errorImage.visibility = View.GONE

                // Every additional-data record in the database is scanned on each bind. One record
                // with the same local id and sendStatus 1 is enough to count as sent.
                var isSend = false
                val databaseAdditonalSend = JJADatabaseAttendanceManager.getSingleton(context).additionalDataSend
                for(model in databaseAdditonalSend){
                    if(attendanceModel.attendanceLocalId == model.attendanceLocalId && model.sendStatus == 1){
                        isSend = true
                    }
                }
                // The sent label shows if the attendance, any matching additional data, or the
                // check-out has sendStatus 1.
                if (attendanceModel.attendanceSendStatus == 1 || isSend) {
                    sendStatusTextView.visibility = View.VISIBLE

                } else {
                    if(attendanceCheckOutModel != null){
                        if(attendanceCheckOutModel.sendStatus == 1){
                            sendStatusTextView.visibility = View.VISIBLE

                        } else {
                            sendStatusTextView.visibility = View.GONE
                        }
                    } else {
                        sendStatusTextView.visibility = View.GONE
                    }
                }
            } else {

                // A nonzero error code overwrites the location text set above, hides the status
                // and sent label, and shows the error icon.
                locationTextView.text = context.getString(R.string.failed)
                locationTextView.setTextColor(ContextCompat.getColor(context, R.color.smooth_red))

                sendStatusTextView.visibility = View.GONE
                statusTextView.visibility = View.GONE
                errorImage.visibility = View.VISIBLE
            }

        } else if (timeLineModel.type.equals("Leave", true)) {

            // Unlike the attendance date formats, this one names the default locale explicitly.
            val loc = Locale.getDefault()
            val dayFormat = SimpleDateFormat("dd MMM yyyy", loc)
            leaveModel = timeLineModel.objects as JJALeaveModel
            locationTextView.text = leaveModel.typeName
            dateTextView.text = dayFormat.format(leaveModel.starDate) + " - " + dayFormat.format(leaveModel.endDate)
            timeTextView.visibility = View.GONE
            statusTextView.visibility = View.VISIBLE
            errorImage.visibility = View.GONE
            JJUUIHelper.generateStatus(statusTextView.context, leaveModel.status , statusTextView)
            // This runs after generateStatus, so its status text is shown in capitals.
            statusTextView.setAllCaps(true)

            if(leaveModel.sendStatus == 1){
                sendStatusTextView.visibility = View.VISIBLE
            } else {
                sendStatusTextView.visibility = View.GONE
            }

        } else if (timeLineModel.type.equals("Overtime", true)) {
            overtimeModel = timeLineModel.objects as JJAOvertimeModel
            dateTextView.text = dateFormat.format(overtimeModel.startDate)
            timeTextView.text = overtimeModel.starTime
            timeTextView.visibility = View.VISIBLE
            statusTextView.visibility = View.VISIBLE
            errorImage.visibility = View.GONE
            JJUUIHelper.generateStatus(statusTextView.context, overtimeModel.status , statusTextView)

            // Only whole hours count, and any value of 1 or less uses the singular. For example,
            // 18:00 to 21:00 shows "3 hours", and 18:00 to 18:40 shows "0 hour".
            if (calculateOvertimePeriode(overtimeModel.starTime, overtimeModel.endTime) > 1) {
                locationTextView.text = locationTextView.context.getString(R.string.overtime_for) + " " + calculateOvertimePeriode(overtimeModel.starTime, overtimeModel.endTime) + " hours"
            } else {
                locationTextView.text = locationTextView.context.getString(R.string.overtime_for) + " " + calculateOvertimePeriode(overtimeModel.starTime, overtimeModel.endTime) + " hour"
            }

            // Overtime rows show no photo.
            profilImageView.visibility = View.GONE

            if(overtimeModel.sendStatus == 1){
                sendStatusTextView.visibility = View.VISIBLE
            } else {
                sendStatusTextView.visibility = View.GONE
            }
        }

        // This is set again on every bind, replacing the old listener. It can only be tapped when
        // a failed attendance row shows the icon.
        errorImage.setOnClickListener {
            showDialog()
        }

    }

    private fun showDialog() {
        // A warning that the media upload failed, which cannot be cancelled by tapping outside or
        // pressing back.
        val dialog = JJUWarningAlertDialog(context)
        dialog.setTitle(context.getString(R.string.warning))
        dialog.setMessage(context.getString(R.string.failed_to_upload_media))
        dialog.setListener(null,0)
        dialog.setCancelable(false)
        dialog.show()
    }

    fun setEnableSetAlpha(isEnableAlphaView: Boolean) {
        // This takes effect on the next setUpModelToUI call. The current alpha is left unchanged.
        this.isEnableSetAlpha = isEnableAlphaView
    }

    // Whole hours between start and end; an end hour before the start hour counts past midnight.
    protected fun calculateOvertimePeriode(startime: String, endTime: String): Int {
        val calendarStartHour = Calendar.getInstance()
        // Each time is parsed with the HH:mm pattern, and only its hour of day is read back, so
        // minutes are dropped.
        calendarStartHour.time = Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", startime))
        val calendarEndTime = Calendar.getInstance()
        calendarEndTime.time = Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", endTime))
        val starHour = calendarStartHour.get(Calendar.HOUR_OF_DAY)
        val endHour = calendarEndTime.get(Calendar.HOUR_OF_DAY)
        // For example, 22:00 to 02:00 gives 24 - 22 + 2 = 4. Equal hours, as in 23:30 to 23:10,
        // give 0 rather than 24.
        if (endHour < starHour) {
            return 24 - starHour + endHour
        } else if (endHour > starHour) {
            return endHour - starHour
        }
        return 0
    }

    override fun onClick(view: View) {
        if (viewType == TYPE_HEADER) {
            // A local copy allows a smart cast, because the property is a mutable var.
            val groupModel = this.groupModel
            if (groupModel != null) {
                // Collapsing turns the arrow to 180 degrees and expanding turns it to -90.
                if (groupModel.isGroupActive) {
                    groupModel.isGroupActive = false
                    toggleImageView.rotation = 180F
                } else {
                    groupModel.isGroupActive = true
                    toggleImageView.rotation = -90F
                }
            }
            // The whole list is redrawn, even when this header has no group.
            adapter?.notifyDataSetChanged()
        } else if (viewType == TYPE_DATA) {
            // timeLineModel is lateinit, so setUpModelToUI must have run before a data row is
            // clicked.
            listener.onClickItem(timeLineModel)
        }
    }
}
