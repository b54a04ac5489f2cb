/*
 * Binds one employee attendance entry into a list row and routes taps on that row to other screens
 * or to leave approval. setModelToView picks texts, colors, icons and the visibility of the
 * approve/reject buttons from the entry's status code ("AL", "NA", "CO" or any other). onClick
 * reads the same lateinit modelEmploy, so a row must be bound before it is tapped, or Kotlin
 * throws UninitializedPropertyAccessException. Approving or rejecting goes through a confirmation
 * dialog, one of two listener objects, approveLeave and the connection manager. Both success and
 * failure end with a local "action_click_toolbar" broadcast.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.manager.connection.JJAApprovalConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceAnalitycManager
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceDetailActivity
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceFraudActivity
import com.synodex.jojoattendancelib.screen.activity.JJADetailLeaveActivity
import com.synodex.jojoattendancelib.screen.activity.JJALogTimeLineActivity
import com.synodex.jojoattendancelib.support.adapter.JJAMyEmployeeLogAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAEmployListAdapterListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.screen.activity.JJUImagePreviewActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * The constructor's type decides how clicks are wired: only TYPE_EMPLOY gives each sub-view its
 * own handler. context serves for resources, activity intents, dialogs and local broadcasts.
 */
class JJAEmployeeLogViewHolder(private val context: Context, view: View, private val type: Int, private val listener: JJAEmployListAdapterListener, private val adapter: JJAMyEmployeeLogAdapter) : RecyclerView.ViewHolder(view), View.OnClickListener{

    @BindView(R2.id.list_employee_information_image_button)
    lateinit var informationImageButton: ImageView
    @BindView(R2.id.list_employee_detail_description)
    lateinit var detailDescriptionTextView: JJUTextView
    @BindView(R2.id.list_employee_description)
    lateinit var descriptionTextView: JJUTextView
    @BindView(R2.id.list_employee_profil_name)
    lateinit var nameTextView: JJUTextView
    @BindView(R2.id.list_employee_item_layout)
    lateinit var employItemLayout: RelativeLayout

    @BindView(R2.id.list_employee_approve_image_button)
    lateinit var approveButton: ImageButton
    @BindView(R2.id.list_employee_reject_image_button)
    lateinit var rejectButton: ImageButton
    @BindView(R2.id.list_employee_profil_employ_image_view)
    lateinit var fotoEmployImageView: ImageView
    @BindView(R2.id.list_employee_button_container)
    lateinit var layoutButtonContainer: LinearLayout
    @BindView(R2.id.list_employee_data_container)
    lateinit var dataConcainerLayout: LinearLayout

    /**
     * Replaced on every setModelToView call, since the holder is recycled across rows.
     */
    lateinit var modelEmploy: JJAEmployAttendanceModel
    lateinit var groupModel:JJAGroupModel

    /**
     * Runs when the approve dialog is confirmed: it logs the analytics event first, then sends the
     * dialog's text as the notes with status "approved".
     */
    private val confirmationListenerApprove = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(s: String) {
            JJAAttendanceAnalitycManager.logEventApproveLeave(context)
            approveLeave(s,"approved")
        }
    }

    /**
     * Same flow as the approve listener, but sends status "rejected".
     */
    private val confirmationListenerReject = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(s: String) {
            JJAAttendanceAnalitycManager.logEventRejectLeave(context)
            approveLeave(s, "rejected")
        }
    }

    /**
     * ButterKnife must bind before the lateinit views are touched below.
     */
    init {
        ButterKnife.bind(this, view)
        if (type == TYPE_EMPLOY) {
            dataConcainerLayout.setOnClickListener(this)
            approveButton.setOnClickListener(this)
            rejectButton.setOnClickListener(this)
            fotoEmployImageView.setOnClickListener(this)
            informationImageButton.setOnClickListener(this)
        } else {
            // Any type other than TYPE_EMPLOY, TYPE_HEADER included, makes the whole row the only
            // click target.
            view.setOnClickListener(this)
        }
    }

    /**
     * True only when the context passed in is that activity instance itself. A wrapped context
     * gives false.
     */
    private val isLogTimeLineActivity: Boolean
        get() {
            return context is JJALogTimeLineActivity
        }

    @SuppressLint("SetTextI18n")
    fun setModelToView(attendancemodel: JJAEmployAttendanceModel) {
        modelEmploy = attendancemodel

        // "hh:mm a" gives 12-hour time, so 14:05 becomes "02:05 PM" in an English locale, and the
        // description reads statusName + " at 02:05 PM".
        val dateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val time = dateFormat.format(modelEmploy.dateTime)
        val description = modelEmploy.statusName + " at " + time

        // The image loads only when the URL is non-empty and passes isS3Url. Otherwise the pending
        // load is cancelled, so a recycled row cannot later receive another entry's photo, and the
        // default icon is shown.
        if (modelEmploy.photoUrl.isNotEmpty() && JJUUIHelper.isS3Url(modelEmploy.photoUrl)){
            ImageLoader.getInstance().displayImage(modelEmploy.photoUrl, fotoEmployImageView)
        }else{
            ImageLoader.getInstance().cancelDisplayTask(fotoEmployImageView)
            fotoEmployImageView.setImageResource(R.drawable.ic_profile_default)
        }
        nameTextView.text = modelEmploy.name

        nameTextView.setTypeface(null, Typeface.BOLD)

        descriptionTextView.text = description

        val leaveModel = modelEmploy.leaveModel

        // This check is case-sensitive, unlike the "NA" and "CO" checks, which ignore case.
        if (modelEmploy.status == "AL"){
            if (modelEmploy.isApproved == false){
                layoutButtonContainer.visibility = View.VISIBLE
                descriptionTextView.text = context.resources.getString(R.string.request_leave)
            }else{
                layoutButtonContainer.visibility = View.GONE
            }

            // A rejected leave hides the buttons even when isApproved is false, and the
            // description becomes the leave's own status. In every other case the description
            // becomes statusName. Either way, the text set just above is overwritten.
            if (leaveModel.status.equals("rejected",true)){
                descriptionTextView.text = leaveModel.status
                layoutButtonContainer.visibility = View.GONE
            }else{
                descriptionTextView.text = modelEmploy.statusName
            }

            // Both ends use the "dd MMM yyyy" pattern and are joined as "start - end".
            val start = JJUFormatData.convertDateTimeToString("dd MMM yyyy", modelEmploy.leaveModel.starDate)
            val end = JJUFormatData.convertDateTimeToString("dd MMM yyyy", modelEmploy.leaveModel.endDate)
            detailDescriptionTextView.text = "$start - $end"
            descriptionTextView.setTextColor(context.resources.getColor(R.color.smooth_brown))
            informationImageButton.visibility = View.GONE
        }else if (modelEmploy.status.equals("NA",true)){
            layoutButtonContainer.visibility = View.GONE
            descriptionTextView.setTextColor(context.resources.getColor(R.color.smooth_red))
            descriptionTextView.text = modelEmploy.statusName
            detailDescriptionTextView.text = "-"
            informationImageButton.visibility = View.GONE
        }else {
            if (modelEmploy.isFraud){
                informationImageButton.setImageDrawable(context.resources.getDrawable(R.drawable.ic_warning))
            } else{
                informationImageButton.setImageDrawable(context.resources.getDrawable(R.drawable.ic_information))
            }
            informationImageButton.visibility = View.VISIBLE
            layoutButtonContainer.visibility = View.GONE
            detailDescriptionTextView.visibility = View.VISIBLE
            detailDescriptionTextView.setTypeface(null, Typeface.ITALIC)
            // "CO" shows brown text with done_for_today. Any other code shows green text with
            // on_working.
            if (modelEmploy.status.equals("CO",true)){
                descriptionTextView.setTextColor(context.resources.getColor(R.color.smooth_brown))
                detailDescriptionTextView.text = context.resources.getString(R.string.done_for_today)
            }else {
                descriptionTextView.setTextColor(context.resources.getColor(R.color.smooth_green))
                detailDescriptionTextView.text = context.resources.getString(R.string.on_working)
            }
        }

        // Both branches set the background so that a recycled row does not keep the previous
        // entry's highlight.
        if (modelEmploy.isSelected) {
            employItemLayout.setBackgroundResource(R.color.gray_transparent)
        } else {
            employItemLayout.setBackgroundResource(R.color.white)
        }

    }

    override fun onClick(view: View) {

        if (view.id == R.id.list_employee_profil_employ_image_view){
            showFullScreenImage(modelEmploy.photoUrl)
        }else if (view.id == R.id.list_employee_approve_image_button) {
            showAlertDialogApproved()
        } else if (view.id == R.id.list_employee_reject_image_button) {
            showAlertDialogReject()
        } else if (view.id == R.id.list_employee_data_container) {
            // Only "CI", "CO" and "NA" rows take part in selection. "AL" rows open the leave
            // detail, and other codes do nothing.
            if (modelEmploy.status.equals("CI",true) ||
                    modelEmploy.status.equals("CO",true)
                    || modelEmploy.status.equals("NA",true)){
                // The listener is notified in both cases. The background follows the isSelected
                // value read before the call: gray_transparent if it was already selected,
                // closed_color otherwise.
                if (modelEmploy.isSelected) {
                    listener.onSelectedEmploy(modelEmploy)
                    employItemLayout.setBackgroundResource(R.color.gray_transparent)
                } else {
                    listener.onSelectedEmploy(modelEmploy)
                    employItemLayout.setBackgroundResource(R.color.closed_color)
                }
            }else if (modelEmploy.status.equals("AL",true))
                starDetailLeaveActivity(modelEmploy.isApproved)
        }else if (view.id == R.id.list_employee_information_image_button){
            // Mirrors setModelToView: fraud entries show the warning icon and open the fraud
            // screen, while the rest open the attendance detail.
            if (modelEmploy.isFraud){
                starDetailFraudActivity()
            }else {
                startAttendanceDetailActivity()
            }

        }
    }

    fun showFullScreenImage(url : String) {
        val intent = Intent(context, JJUImagePreviewActivity::class.java)
        intent.putExtra("FilePath", url)
        context.startActivity(intent)
    }

    /**
     * is_approver is always true here, since this holder opens the screen on behalf of the
     * approver.
     */
    fun starDetailLeaveActivity(isApproved: Boolean){
        val intent = Intent(context, JJADetailLeaveActivity::class.java)
        // The cast requires JJALeaveModel to implement Parcelable; otherwise it throws
        // ClassCastException.
        intent.putExtra("Data", modelEmploy.leaveModel as Parcelable)
        intent.putExtra("name", modelEmploy.name)
        intent.putExtra("is_approved",isApproved)
        intent.putExtra("is_approver",true)
        context.startActivity(intent)
    }

    fun starDetailFraudActivity(){
        val intent = Intent(context, JJAAttendanceFraudActivity::class.java)
        intent.putExtra("id", modelEmploy.dataId)
        intent.putExtra("Data", modelEmploy.attendanceModel as Parcelable)
        // show_history is added only when the host is not the log timeline activity.
        if (!isLogTimeLineActivity){
            intent.putExtra("show_history", true)
        }
        intent.putExtra("show_as_manager", true)
        // Both the nested attendanceModel and the whole entry are sent, and each must be
        // Parcelable for the casts to succeed.
        intent.putExtra("employee_attendance", modelEmploy as Parcelable)
        context.startActivity(intent)
    }

    fun startAttendanceDetailActivity(){
        val intent = Intent(context, JJAAttendanceDetailActivity::class.java)
        intent.putExtra("Data", modelEmploy.attendanceModel as Parcelable)
        intent.putExtra("employee_attendance", modelEmploy as Parcelable)
        if (!isLogTimeLineActivity){
            intent.putExtra("show_history", true)
        }
        intent.putExtra("show_as_manager", true)
        // Unlike the fraud screen, this intent also carries is_manager and no id extra.
        intent.putExtra("is_manager", true)
        context.startActivity(intent)
    }

    fun showAlertDialogApproved() {

        val dialog = JJUConfirmationWithMessageAlertDialog(context)
        // An empty reason gives a title ending in "without reason". Otherwise the reason text is
        // appended.
        if (modelEmploy.leaveModel.reason == "") {
            dialog.setTitle(context.resources.getString(R.string.confirmation) + " \n\n Request for " + modelEmploy.leaveModel.typeName +" without reason")
        } else {
            dialog.setTitle(context.resources.getString(R.string.confirmation) + " \n\n Request for " + modelEmploy.leaveModel.typeName +"  with reason " + modelEmploy.leaveModel.reason)
        }
        dialog.setMessage(context.resources.getString(R.string.message_leave_confirmation_approve) + "  " + modelEmploy.name + "'s request ?")
        dialog.setListener(confirmationListenerApprove)
        dialog.show()

    }

    fun showAlertDialogReject() {

        val dialog = JJUConfirmationWithMessageAlertDialog(context)
        if (modelEmploy.leaveModel.reason == "") {
            dialog.setTitle(context.resources.getString(R.string.confirmation) + " \n\n Request for " + modelEmploy.leaveModel.typeName +" without reason")
        } else {
            dialog.setTitle(context.resources.getString(R.string.confirmation) + " \n\n Request for " + modelEmploy.leaveModel.typeName +" with reason " + modelEmploy.leaveModel.reason)
        }
        dialog.setMessage(context.resources.getString(R.string.message_leave_confirmation_reject) + "  " + modelEmploy.name + "'s request ?")
        dialog.setListener(confirmationListenerReject)
        // Only the reject dialog makes the text input mandatory; the approve dialog leaves it at
        // its default.
        dialog.setEditTextMandatory(true)
        dialog.show()

    }

    /**
     * The single leave is wrapped in a list because the request takes a list. status is "approved"
     * or "rejected", as passed by the two dialog listeners.
     */
    fun approveLeave(notes: String, status: String) {

        val list = ArrayList<JJALeaveModel>()
        list.add(modelEmploy.leaveModel)
        JJAApprovalConnectionManager.requestApproveLeave(list, status, notes, object : RequestListener{
            override fun onRequestSuccess(message: String) {
                // The action and category must both match a receiver's filter, so the receiver can
                // refresh after the request.
                val intent = Intent("action_click_toolbar")
                intent.addCategory("category_attendance")
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }

            // A failure shows the server message as a toast, then sends the same broadcast as a
            // success.
            override fun onRequestFailed(message: String) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                val intent = Intent("action_click_toolbar")
                intent.addCategory("category_attendance")
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
        })

    }

    private fun onSearch() {
        // This broadcast has an action only and no category.
        val intent = Intent("action_search")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    companion object {
        /**
         * No value other than TYPE_EMPLOY is compared in this class.
         */
        const val TYPE_EMPLOY = 1
        const val TYPE_HEADER = 3
    }

}
