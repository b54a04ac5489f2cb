/*
 * Binds one row of an attendance report list, which is either a group header or a timeline entry,
 * and handles clicks on that row. The init block binds the views with ButterKnife and makes the
 * whole row clickable. setUpHeader fills in the group title, and setUpModelToUI picks a layout
 * from the timeline type string (attendance, leave or overtime), casts the wrapped object and
 * fills in the date, time, status, location text, image and send-status views. onClick reads the
 * models stored during binding: it toggles the group flag and refreshes the adapter for headers,
 * or passes the entry to the listener for data rows. setEnableSetAlpha only affects rows bound
 * after it is called.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.Utilities.JJAGenerator
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.model.JJATimelineAttendanceModel
import com.synodex.jojoattendancelib.support.adapter.JJAMyAttendanceReportAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAAttendanceListAdapterListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageLoaderHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * viewType is compared against TYPE_HEADER and TYPE_DATA in onClick. The holder keeps the models
 * from its most recent binding, and each binding replaces only the model of the type it shows.
 */
class JJAAttendanceReportViewHolder(private val view: View, private val viewType: Int, private val adapter: JJAMyAttendanceReportAdapter, private val listener: JJAAttendanceListAdapterListener, private val context: Context) : RecyclerView.ViewHolder(view), View.OnClickListener {

    //general view
    @BindView(R2.id.text_view_title_date_header)
    lateinit var titleHeaderTextView: JJUTextView

    /**
     * onClick rotates this view to show the group's state: 180 degrees when the group is made
     * inactive and -90 when it is made active.
     */
    @BindView(R2.id.image_view_toggle)
    lateinit var toggleImageView: ImageView

    /**
     * Shown only when the bound item reports a send status of 1.
     */
    @BindView(R2.id.text_view_send_status)
    lateinit var sendStatusTextView: JJUTextView

    //data
    @BindView(R2.id.text_view_date)
    lateinit var dateTextView: JJUTextView

    @BindView(R2.id.text_view_time)
    lateinit var timeTextView: JJUTextView

    @BindView(R2.id.text_view_location)
    lateinit var locationTextView: JJUTextView

    @BindView(R2.id.text_view_status)
    lateinit var statusTextView: JJUTextView

    @BindView(R2.id.circule_image_view)
    lateinit var profilImageView: CircularImageView
    /**
     * Set on every setUpModelToUI call. A data row clicked before it is bound throws
     * UninitializedPropertyAccessException in onClick.
     */
    lateinit var timeLineModel: JJATimelineAttendanceModel
    lateinit var attendanceModel: JJAAttendanceModel
    lateinit var groupModel: JJAGroupModel
    lateinit var leaveModel: JJALeaveModel
    lateinit var overtimeModel: JJAOvertimeModel
    /**
     * Starts as false, but init sets it to true. Only the attendance branch reads it, to set the
     * row's alpha.
     */
    private var isEnableSetAlpha: Boolean = false

    init {
        // This must run before any lateinit view is touched, because the @BindView fields are
        // assigned here.
        ButterKnife.bind(this, view)
        isEnableSetAlpha = true
        view.setOnClickListener(this)
    }

    fun setUpHeader(model: JJAGroupModel) {
        // An empty name hides the header views and does not assign groupModel, so any model set by
        // an earlier call on this holder stays in place.
        if(model.groupName.length == 0){
            titleHeaderTextView.visibility = View.INVISIBLE
            toggleImageView.visibility = View.INVISIBLE
        }else{
            groupModel = model
            titleHeaderTextView.visibility = View.VISIBLE
            toggleImageView.visibility = View.VISIBLE

            // For example, the name "Team A" with three listed items gives "Team A ( 3 )".
            titleHeaderTextView.text = model.groupName + " ( " + model.listModel.size + " )"

        }

    }


    fun setUpModelToUI(model: JJATimelineAttendanceModel) {
        timeLineModel = model

        // Both formats use the default locale. The day pattern gives text such as "Monday, March 4
        // " with a trailing space, and the time pattern uses a 12-hour clock, such as "02:05 PM".
        val dateFormatDay : SimpleDateFormat? = SimpleDateFormat("EEEE, MMMM d ")
        val timeforme: SimpleDateFormat?  =  SimpleDateFormat("hh:mm a")

        // The type match ignores case. A type that matches none of the branches leaves every view
        // as it was last bound.
        if (timeLineModel.type.equals("Attendance", ignoreCase = true)) {
            // The cast throws ClassCastException if objects does not hold the class that matches
            // the type.
            attendanceModel = timeLineModel.objects as JJAAttendanceModel

            dateTextView.text = dateFormatDay!!.format(attendanceModel.attendanceDateLong)


            timeTextView.text = timeforme!!.format(attendanceModel.attendanceDateLong)
            timeTextView.visibility = View.VISIBLE

            val attendanceCheckOutModel = attendanceModel.attendanceCheckOutModel
            // With no check-out, the row shows the working status. The location view asks for a
            // new photo when the image URL is null or equals "EMPTY" in any case, and otherwise
            // prompts for check-out.
            if (attendanceCheckOutModel == null) {
                statusTextView.text = view.context.getString(R.string.working).toUpperCase()
                statusTextView.setTextColor(statusTextView.resources.getColor(R.color.dark_aqua))
                if (attendanceModel.attendanceImageUrl == null) {

                    locationTextView.text = locationTextView.context.getString(R.string.click_here_to_retake_photo)
                    locationTextView.setTextColor(locationTextView.resources.getColor(R.color.smooth_red))
                } else if (attendanceModel.attendanceImageUrl.equals("EMPTY", ignoreCase = true)) {
                    locationTextView.text = locationTextView.context.getString(R.string.click_here_to_retake_photo)
                    locationTextView.setTextColor(locationTextView.resources.getColor(R.color.smooth_red))
                } else {
                    locationTextView.text = locationTextView.context.getString(R.string.click_here_to_check_out)
                    locationTextView.setTextColor(locationTextView.resources.getColor(R.color.smooth_orange))
                }
                if (isEnableSetAlpha) {
                    view.alpha = 1.0f
                }

            } else {
                val checkOutDate = attendanceCheckOutModel.offlineCreatedDate
                val checkInDate = attendanceModel.attendanceDateLong
                // This is the span in milliseconds between check-in and check-out. For example,
                // 08:00 to 17:30 gives 34,200,000 ms, which is then passed to generateHourMinute.
                val difference = checkOutDate - checkInDate


                // For a checked-out entry, the status view shows the check-out time in place of a
                // status word.
                statusTextView.text = timeforme.format(attendanceCheckOutModel.offlineCreatedDate)
                statusTextView.setTextColor(statusTextView.resources.getColor(R.color.dark_gray))

                locationTextView.text = locationTextView.context.getString(R.string.worked_for) + "  " + JJAGenerator.generateHourMinute(difference)
                locationTextView.setTextColor(locationTextView.resources.getColor(R.color.dark_gray))
                if (isEnableSetAlpha) {
                    // A checked-out entry is dimmed to half opacity. Open entries are reset to
                    // full opacity, so recycled rows do not stay dim.
                    view.alpha = 0.5f
                }
            }



            // A URL that isJ3Url accepts goes through the shared ImageLoader, and any other URL
            // goes through JJUImageLoaderHelper with a placeholder. With a null URL the image view
            // shows the placeholder.
            profilImageView.visibility = View.VISIBLE
            if (attendanceModel.attendanceImageUrl != null) {
                if (JJUUIHelper.isS3Url(attendanceModel.attendanceImageUrl)) {
                    val imageLoader = ImageLoader.getInstance()
                    imageLoader.displayImage(attendanceModel.attendanceImageUrl, profilImageView)
                } else {
                    JJUImageLoaderHelper(profilImageView, attendanceModel.attendanceImageUrl, R.drawable.ic_receipt_placeholder).execute()
                }
            } else {
                // Cancelling stops a pending load from an earlier binding from replacing the
                // placeholder on a recycled view.
                ImageLoader.getInstance().cancelDisplayTask(profilImageView)
                profilImageView.setImageResource(R.drawable.ic_receipt_placeholder)
            }

            // The indicator is shown when the check-in has a send status of 1, or when a check-out
            // exists whose send status is 1.
            if (attendanceModel.attendanceSendStatus == 1) {
                sendStatusTextView.visibility = View.VISIBLE
            } else {
                if (attendanceCheckOutModel != null) {
                    if (attendanceCheckOutModel.sendStatus == 1) {
                        sendStatusTextView.visibility = View.VISIBLE
                    } else {
                        sendStatusTextView.visibility = View.GONE
                    }
                } else {
                    sendStatusTextView.visibility = View.GONE
                }
            }



        } else if (timeLineModel.type.equals("Leave", ignoreCase = true)) {
            // The date range reads as day, short month and year for both ends, separated by "  -
            // ".
            val formatDate : SimpleDateFormat? = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            leaveModel = timeLineModel.objects as JJALeaveModel

            locationTextView.text = leaveModel.typeName

            dateTextView.text = formatDate!!.format(leaveModel.starDate) + "  - " + formatDate!!.format(leaveModel.endDate)
            // Leave rows hide the time view, and overtime rows hide the profile image. Attendance
            // rows show both again, and overtime rows show the time view again.
            timeTextView.visibility = View.GONE

            // setAllCaps stays on this view after this row, because no other branch turns it off.
            JJUUIHelper.generateStatus(statusTextView.context, leaveModel.status, statusTextView)
            statusTextView.setAllCaps(true)
            if (leaveModel.sendStatus == 1) {
                sendStatusTextView.visibility = View.VISIBLE
            } else {
                sendStatusTextView.visibility = View.GONE

            }

        } else if (timeLineModel.type.equals("Overtime", ignoreCase = true)) {
            overtimeModel = timeLineModel.objects as JJAOvertimeModel

            dateTextView.text = dateFormatDay!!.format(overtimeModel.startDate)
            // The start time string is shown exactly as stored, with no reformatting.
            timeTextView.text = overtimeModel.starTime
            timeTextView.visibility = View.VISIBLE



            JJUUIHelper.generateStatus(statusTextView.context, overtimeModel.status, statusTextView)

            // The result is a count of whole hours. For example, a start of 22:30 and an end of
            // 01:15 give 24 - 22 + 1 = 3.
            val timeBetween = calculateOvertimePeriode(overtimeModel.starTime, overtimeModel.endTime)
            // Only values above 1 use the plural. Both 1 and 0 read as "hour", so 0 gives "0
            // hour".
            if (timeBetween > 1) {
                locationTextView.text = locationTextView.context.getString(R.string.overtime_for) + " " + calculateOvertimePeriode(overtimeModel.starTime, overtimeModel.endTime) + "  hours"
            } else {
                locationTextView.text = locationTextView.context.getString(R.string.overtime_for) + " " + calculateOvertimePeriode(overtimeModel.starTime, overtimeModel.endTime) + " hour"

            }




            profilImageView.visibility = View.GONE
            if (overtimeModel.sendStatus == 1) {
                sendStatusTextView.visibility = View.VISIBLE
            } else {
                sendStatusTextView.visibility = View.GONE

            }


        }

    }

    /**
     * Changing the flag does not alter the alpha already set. It only matters for the next
     * setUpModelToUI call on an attendance row.
     */
    fun setEnableSetAlpha( isEnableAlphaView : kotlin.Boolean){
        isEnableSetAlpha = isEnableAlphaView
    }



    /**
     * Only the hour fields are compared and minutes are ignored. For example, 09:45 to 17:10 gives
     * 17 - 9 = 8. Equal hours give 0, and an end hour earlier than the start hour is taken to be
     * after midnight.
     */
    protected fun calculateOvertimePeriode(startime: String, endTime: String): Int {
        var period = 0
        val starttime = Calendar.getInstance()
        // The time is parsed through JJUFormatData, and the Calendar then reads HOUR_OF_DAY in the
        // default time zone.
        starttime.timeInMillis = JJUFormatData.convertDateTimeToTimemilis("HH:mm", startime)
        val endtime = Calendar.getInstance()
        endtime.timeInMillis = JJUFormatData.convertDateTimeToTimemilis("HH:mm", endTime)

        val starthour = starttime.get(Calendar.HOUR_OF_DAY)
        val hourcount = endtime.get(Calendar.HOUR_OF_DAY)

        if (hourcount < starthour) {
            period = 24 - starthour + hourcount
        } else {
            if (hourcount > starthour) period = hourcount - starthour
        }
        return period
    }

    override fun onClick(view: View) {
        if (viewType == TYPE_HEADER) {
            // headers with an empty group name never get a group model
            if (::groupModel.isInitialized) {
                if (groupModel.isGroupActive) {
                    groupModel.isGroupActive = false
                    toggleImageView.rotation = 180f
                } else {
                    groupModel.isGroupActive = true
                    toggleImageView.rotation = -90f

                }
            }

            // This refreshes every row, even when no group model was toggled, so the adapter can
            // apply the new isGroupActive value.
            adapter.notifyDataSetChanged()
        } else if (viewType == TYPE_DATA) {
            // The listener receives the timeline model from this holder's latest binding.
            listener.onClickItem( timeLineModel)


        }
    }

    /**
     * These values are compared against the viewType passed to the constructor.
     */
    companion object {
        var TYPE_HEADER = 1
        var TYPE_DATA = 2
    }
}
