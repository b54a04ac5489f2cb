/*
 * Binds one row of an attendance RecyclerView, where the row is either a group header or an
 * employee entry, depending on the type passed to the constructor. The type decides which child
 * views are looked up and wired to this holder's single onClick. The adapter then calls
 * setUpHeader or setModelToView, which store the model that later clicks act on, so a bind must
 * come before any click. Employee rows show photo, name and status styled by status code, and open
 * preview, detail, fraud or leave screens; pending leave gets approve and reject dialogs that send
 * the request through JJAApprovalConnectionManager and then broadcast a local refresh. Header rows
 * show the group name with its entry count, flip the group's active flag and redraw the whole
 * adapter, and the first group's header also carries a search icon that broadcasts a search
 * action.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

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
import com.synodex.jojoattendancelib.support.adapter.JJAAttendanceListFragmentAdapter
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
import java.util.Locale

class JJAAttendanceListFragmentViewHolder(private val context: Context, itemView: View, private val type: Int,
                                          private val  listener: JJAEmployListAdapterListener, private val adapter: JJAAttendanceListFragmentAdapter): RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Employee row views are assigned by findViewById in initUIView, so on a header holder they
     * stay unassigned and reading any of them throws UninitializedPropertyAccessException.
     */
    @BindView(R2.id.employ_item_layout)
    lateinit var employItemLayout: RelativeLayout

    @BindView(R2.id.list_employee_profil_employ_image_view)
    lateinit var fotoEmployImageView: ImageView

    @BindView(R2.id.list_employee_name_employ_text_view)
    lateinit var nameTextView: JJUTextView

    @BindView(R2.id.list_employee_description_text_view)
    lateinit var descriptionTextView: JJUTextView

    @BindView(R2.id.list_employee_detail_description)
    lateinit var detailDescriptionTextView: JJUTextView

    @BindView(R2.id.list_employee_button_leave_layout)
    lateinit var layoutButtonContainer: LinearLayout

    @BindView(R2.id.list_employee_approve_image_button)
    lateinit var approveButton: ImageButton

    @BindView(R2.id.list_employee_reject_image_button)
    lateinit var rejectButton: ImageButton

    @BindView(R2.id.list_employee_data_container)
    lateinit var dataConcainerLayout: LinearLayout

    @BindView(R2.id.list_employee_information_image_button)
    lateinit var informationImageButton: ImageView

    // used only for header data
    @BindView(R2.id.adapter_header_picker_arrow_image_view)
    lateinit var toggleImageView: ImageView

    @BindView(R2.id.adapter_header_picker_title_text_view)
    lateinit var titleHeaderTextView: JJUTextView

    /**
     * Shown only on the header whose group name matches the adapter's first group; see
     * setUpHeader.
     */
    @BindView(R2.id.adapter_header_search_image)
    lateinit var searchImageView: ImageView

    /**
     * Set on each bind by setModelToView; every employee click path reads it, so the row must be
     * bound before it can be clicked.
     */
    lateinit var modelEmploy: JJAEmployAttendanceModel
    /**
     * Set by setUpHeader and read by the header branch of onClick.
     */
    lateinit var groupModel: JJAGroupModel

    /**
     * Kotlin runs property initializers and init blocks in source order, so the two confirmation
     * listeners declared below are still unset here; neither branch touches them.
     */
    init {

        // Any type other than TYPE_EMPLOY takes the header path. Headers take clicks on the whole
        // item view, while employee rows register individual children instead.
        if (type == TYPE_EMPLOY) {
            initUIView(itemView)
        } else {
            loadHeaderView()
            itemView.setOnClickListener(this)
        }
    }

    /**
     * When true, the detail and fraud screens are opened without the "show_history" extra.
     */
    private fun isLogTimeLineActivity(): Boolean {
        return context is JJALogTimeLineActivity
    }

    /**
     * The dialog passes the typed text to onChoose, which is used as the notes of the request; the
     * analytics event is logged before the request is sent.
     */
    private val confirmationListenerApprove: JJUConfirmationWithMessageAlertDialogListener = object : JJUConfirmationWithMessageAlertDialogListener{
        override fun onChoose(message: String) {
            JJAAttendanceAnalitycManager.logEventApproveLeave(context)
            approveLeave(message,"approved")
        }
    }

    /**
     * Same flow as the approve listener, with status "rejected".
     */
    private val confirmationListenerReject: JJUConfirmationWithMessageAlertDialogListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            JJAAttendanceAnalitycManager.logEventRejectLeave(context)
            approveLeave(message,"rejected")
        }
    }

    private fun loadHeaderView() {

        toggleImageView = itemView.findViewById(R.id.adapter_header_picker_arrow_image_view)
        titleHeaderTextView = itemView.findViewById(R.id.adapter_header_picker_title_text_view)
        searchImageView = itemView.findViewById(R.id.adapter_header_search_image)
    }

    /**
     * Each clickable child routes to the same onClick, which tells them apart by view.id. The
     * container, not employItemLayout itself, receives the row tap.
     */
    fun initUIView(itemView: View) {

        fotoEmployImageView = itemView.findViewById(R.id.list_employee_profil_employ_image_view)
        nameTextView = itemView.findViewById(R.id.list_employee_name_employ_text_view)
        descriptionTextView = itemView.findViewById(R.id.list_employee_description_text_view)
        detailDescriptionTextView = itemView.findViewById(R.id.list_employee_detail_description)
        employItemLayout = itemView.findViewById(R.id.employ_item_layout)
        layoutButtonContainer = itemView.findViewById(R.id.list_employee_button_leave_layout)
        approveButton = itemView.findViewById(R.id.list_employee_approve_image_button)
        rejectButton = itemView.findViewById(R.id.list_employee_reject_image_button)
        dataConcainerLayout = itemView.findViewById(R.id.list_employee_data_container)
        informationImageButton =  itemView.findViewById(R.id.list_employee_information_image_button)

        dataConcainerLayout.setOnClickListener(this)
        approveButton.setOnClickListener(this)
        rejectButton.setOnClickListener(this)
        fotoEmployImageView.setOnClickListener(this)
        informationImageButton.setOnClickListener(this)
    }

    /**
     * Holders are recycled, so each branch below sets the visibility, text and colour it depends
     * on, overwriting whatever the previous row left.
     */
    fun setModelToView(attendancemodel: JJAEmployAttendanceModel) {

        modelEmploy = attendancemodel
        // "hh:mm a" is a 12-hour clock: 14:05 formats as "02:05 PM" and 00:30 as "12:30 AM" in an
        // English locale.
        val simpleDateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val timeString = simpleDateFormat.format(modelEmploy.dateTime)

        // A remote load is started only for a non-empty URL that passes JJUUIHelper.isS3Url;
        // anything else gets the default picture.
        if(!modelEmploy.photoUrl.equals("", true) && JJUUIHelper.isS3Url(modelEmploy.photoUrl)){
            val imageLoader = ImageLoader.getInstance()
            imageLoader.displayImage(modelEmploy.photoUrl, fotoEmployImageView)
        } else{
            // Cancelling the pending task stops an earlier row's image from arriving later and
            // replacing the default on this recycled view.
            ImageLoader.getInstance().cancelDisplayTask(fotoEmployImageView)
            fotoEmployImageView.setImageResource(R.drawable.ic_profile_default)
        }

        nameTextView.text = modelEmploy.name
        nameTextView.setTypeface(null, Typeface.BOLD)
        // This text survives only in the last branch, where status is neither "AL" nor "NA"; e.g.
        // statusName "Late" at 09:10 shows "Late at 09:10 AM".
        descriptionTextView.text = modelEmploy.statusName + " at " + timeString

        val leaveModel = modelEmploy.leaveModel

        // "AL" is matched case-sensitively, unlike the other codes. Approve and reject buttons end
        // up visible only when the entry is not approved and the leave status is not "rejected" in
        // any case. The request_leave text is always replaced: by the leave status when rejected,
        // otherwise by statusName.
        if (modelEmploy.status == "AL") {
            if (!modelEmploy.isApproved){
                layoutButtonContainer.visibility = View.VISIBLE
                descriptionTextView.text = context.resources.getString(R.string.request_leave)
            } else layoutButtonContainer.visibility = View.GONE

            if (leaveModel!!.status.equals("rejected", true)){
                descriptionTextView.text = leaveModel.status
                layoutButtonContainer.visibility = View.GONE
            } else descriptionTextView.text = modelEmploy.statusName

            // Both dates use the "dd MMM yyyy" pattern and are joined as "start - end" in the
            // detail line.
            val startDate = JJUFormatData.convertDateTimeToString("dd MMM yyyy", modelEmploy.leaveModel!!.starDate)
            val endDate = JJUFormatData.convertDateTimeToString("dd MMM yyyy", modelEmploy.leaveModel!!.endDate)

            detailDescriptionTextView.text = "$startDate - $endDate"
            descriptionTextView.setTextColor(context.resources.getColor(R.color.smooth_brown))
            informationImageButton.visibility = View.GONE
        } else{
            // "NA" rows get red status text, a "-" detail and no information button, and their tap
            // has no effect in onClick.
            if(modelEmploy.status.equals("NA", true)){

                layoutButtonContainer.visibility = View.GONE
                descriptionTextView.setTextColor(context.resources.getColor(R.color.smooth_red))
                descriptionTextView.text = modelEmploy.statusName
                detailDescriptionTextView.text = "-"
                informationImageButton.visibility = View.GONE
            }
            else {
                // The icon and the later click both follow isFraud: the warning icon leads to the
                // fraud screen, the information icon to the attendance detail.
                if (modelEmploy.isFraud) {
                    informationImageButton.setImageDrawable(context.resources.getDrawable(R.drawable.ic_warning))
                } else {
                    informationImageButton.setImageDrawable(context.resources.getDrawable(R.drawable.ic_information))
                }

                informationImageButton.visibility = View.VISIBLE

                layoutButtonContainer.visibility = View.GONE
                detailDescriptionTextView.visibility = View.VISIBLE
                detailDescriptionTextView.setTypeface(null, Typeface.ITALIC)

                // "CO" gets brown text with done_for_today; any other status reaching here, "CI"
                // included, gets green text with on_working.
                if(modelEmploy.status.equals("CO", true)){
                    descriptionTextView.setTextColor(context.resources.getColor(R.color.smooth_brown))
                    detailDescriptionTextView.text = context.resources.getString(R.string.done_for_today)
                } else {
                    descriptionTextView.setTextColor(context.resources.getColor(R.color.smooth_green))
                    detailDescriptionTextView.text = context.resources.getString(R.string.on_working)
                }
            }
        }


        // Reset on every bind so a recycled row does not keep the previous row's highlight:
        // gray_transparent when selected, white otherwise.
        val isActive = attendancemodel.isSelected
        if (isActive) employItemLayout.setBackgroundResource(R.color.gray_transparent) else
            employItemLayout.setBackgroundResource(R.color.white)
    }

    fun setUpHeader(model: JJAGroupModel) {

        titleHeaderTextView.isAllCaps = true
        groupModel = model
        // An empty group name hides the title and arrow; the search icon's visibility is left as
        // it was.
        if (model.groupName.equals("", true)) {
            titleHeaderTextView.visibility = View.GONE
            toggleImageView.visibility = View.GONE
        } else {

            titleHeaderTextView.visibility = View.VISIBLE
            toggleImageView.visibility = View.VISIBLE

            // A group "Late" with three entries in listModel is titled "Late (3)", shown in
            // capitals because of isAllCaps.
            val groupName = "${model.groupName} (${model.listModel!!.size})"
            titleHeaderTextView.text = groupName

            // Names are compared ignoring case against the first entry of adapter.groupModelList.
            // When that list is empty, the search icon keeps its previous visibility and listener.
            if (adapter.groupModelList.size > 0) {
                if (model.groupName.equals(adapter.groupModelList[0].groupName, true)) {
                    searchImageView.visibility = View.VISIBLE
                    searchImageView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            onSearch()
                        }
                    })
                } else {
                    searchImageView.visibility = View.GONE
                }
            }

            // colorId is resolved as a colour resource through the item view's resources.
            titleHeaderTextView.setTextColor(itemView.resources.getColor(model.colorId))
        }
    }

    /**
     * onClick for a header toggles the group that setUpHeader bound last, also an unnamed one.
     */
    override fun onClick(view: View) {

        // A true flag becomes false with the arrow at 180 degrees; a false flag becomes true with
        // the arrow at -90 degrees. notifyDataSetChanged then rebinds every row, so the adapter
        // can rebuild its rows from the new flag.
        if (type == TYPE_HEADER) {

            if (groupModel.isGroupActive) {
                groupModel.isGroupActive = false
                toggleImageView.rotation = 180f
            } else {
                groupModel.isGroupActive = true
                toggleImageView.rotation = -90f
            }

            adapter.notifyDataSetChanged()
        } else {

            if (view.id == R.id.list_employee_profil_employ_image_view) {
                showFullScreenImage(modelEmploy.photoUrl)
            } else if (view.id == R.id.list_employee_approve_image_button) {
                showAlertDialogApproved()
            } else if (view.id == R.id.list_employee_reject_image_button) {
                showAlertDialogReject()
            } else if (view.id == R.id.list_employee_data_container) {

                // For "CI" or "CO", the listener is told in both cases. The background is picked
                // from isSelected as it was before the listener ran: true gives gray_transparent,
                // false gives closed_color. The next setModelToView repaints it from the current
                // flag.
                if (modelEmploy.status.equals("CI", true) || modelEmploy.status.equals("CO", true)) {
                    // set selected
                    if (modelEmploy.isSelected) {
                        listener.onSelectedEmploy(modelEmploy)
                        employItemLayout.setBackgroundResource(R.color.gray_transparent)
                    } else {
                        listener.onSelectedEmploy(modelEmploy)
                        employItemLayout.setBackgroundResource(R.color.closed_color)
                    }
                }

                else if (modelEmploy.status.equals("NA", true)) {

                }
                else if (modelEmploy.status.equals("AL", true)) {
                    // show leave detail
                    starDetailLeaveActivity(modelEmploy.isApproved)
                }
            }
            else if (view.id == R.id.list_employee_information_image_button) {

                // Same isFraud test that chose the icon in setModelToView.
                if(modelEmploy.isFraud){
                    starDetailFraudActivity()
                } else {
                    startAttendanceDetailActivity()
                }
            }
        }

    }

    /**
     * The image URL is passed under the "FilePath" key.
     */
    fun showFullScreenImage(url: String) {
        val i = Intent(context, JJUImagePreviewActivity::class.java)
        i.putExtra("FilePath", url)
        context.startActivity(i)
    }

    /**
     * "is_approver" is always true here, and the approval flag comes from the caller, which passes
     * modelEmploy.isApproved.
     */
    fun starDetailLeaveActivity(isApproved: Boolean) {

        val intent = Intent(context, JJADetailLeaveActivity::class.java)
        val leaveModel = modelEmploy.leaveModel
        intent.putExtra("Data", leaveModel)
        intent.putExtra("name", modelEmploy.name)
        intent.putExtra("is_approved", isApproved)
        intent.putExtra("is_approver", true)
        context.startActivity(intent)
    }

    /**
     * Unlike startAttendanceDetailActivity, this also passes the row's dataId under "id" and omits
     * "is_manager".
     */
    fun starDetailFraudActivity(){

        val intent = Intent(context, JJAAttendanceFraudActivity::class.java)
        intent.putExtra("id", modelEmploy.dataId)
        intent.putExtra("Data", modelEmploy.attendanceModel)
        if(!isLogTimeLineActivity()){
            intent.putExtra("show_history", true)
        }
        intent.putExtra("show_as_manager", true)
        intent.putExtra("employee_attendance", modelEmploy)
        context.startActivity(intent)
    }

    fun startAttendanceDetailActivity(){

        val intent = Intent(context, JJAAttendanceDetailActivity::class.java)
        intent.putExtra("Data", modelEmploy.attendanceModel)
        intent.putExtra("employee_attendance", modelEmploy)
        if(!isLogTimeLineActivity()){
            intent.putExtra("show_history", true)
        }
        intent.putExtra("show_as_manager", true)
        intent.putExtra("is_manager", true)
        context.startActivity(intent)
    }

    /**
     * For typeName "Annual" with an empty reason, the title reads "<confirmation>" followed by a
     * blank line and "Request for Annual without reason". The message ends with "<name>'s request
     * ?".
     */
    fun showAlertDialogApproved() {

        val alertDialog = JJUConfirmationWithMessageAlertDialog(context)

        // Only an exactly empty reason counts as missing; a reason of spaces is shown as given.
        if (modelEmploy.leaveModel!!.reason.equals(""))
            alertDialog.setTitle(context.resources.getString(R.string.confirmation) + "\n\n" + "Request for " + modelEmploy.leaveModel!!.typeName + " without reason")
        else
            alertDialog.setTitle(context.resources.getString(R.string.confirmation) + "\n\n" + "Request for " + modelEmploy.leaveModel!!.typeName + " with reason " + modelEmploy.leaveModel!!.reason)

        alertDialog.setMessage(context.resources.getString(R.string.message_leave_confirmation_approve) + " " + modelEmploy.name + "'s request ?")
        alertDialog.setListener(confirmationListenerApprove)

        alertDialog.show()
    }

    /**
     * Same title as the approve dialog, but with the reject listener and a mandatory text field,
     * so the confirmed text becomes the notes sent with the rejection.
     */
    fun showAlertDialogReject() {

        val alertDialog = JJUConfirmationWithMessageAlertDialog(context)

        if (modelEmploy.leaveModel!!.reason.equals(""))
            alertDialog.setTitle(context.resources.getString(R.string.confirmation) + "\n\n" + "Request for " + modelEmploy.leaveModel!!.typeName + " without reason")
        else
            alertDialog.setTitle(context.resources.getString(R.string.confirmation) + "\n\n" + "Request for " + modelEmploy.leaveModel!!.typeName + " with reason " + modelEmploy.leaveModel!!.reason)

        alertDialog.setMessage(context.resources.getString(R.string.message_leave_confirmation_reject) + " " + modelEmploy.name + "'s request ?")
        alertDialog.setListener(confirmationListenerReject)
        alertDialog.setEditTextMandatory(true)

        alertDialog.show()
    }

    /**
     * The single leave is wrapped in a one-element list for requestApproveLeave, with status
     * "approved" or "rejected" and the dialog text as notes.
     */
    fun approveLeave(notes: String, status: String) {

        val list = ArrayList<JJALeaveModel>()
        list.add(modelEmploy.leaveModel!!)

        JJAApprovalConnectionManager.requestApproveLeave(list, status, notes, object : RequestListener {
            // Success and failure send the same local broadcast, so the receiver refreshes the
            // list either way; a failure also shows its message.
            override fun onRequestSuccess(message: String) {

                // The receiver's IntentFilter must match both this action and this category.
                // LocalBroadcastManager delivers only inside this app's process.
                val broadcastIntent = Intent("action_click_toolbar")
                broadcastIntent.addCategory("category_attendance")
                LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)

            }

            override fun onRequestFailed(message: String) {

                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                val broadcastIntent = Intent("action_click_toolbar")
                broadcastIntent.addCategory("category_attendance")
                LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
            }
        })

    }

    /**
     * Sent with no category, so it reaches any local receiver registered for "action_search".
     */
    private fun onSearch() {

        val broadcastIntent = Intent("action_search")
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
    }


    private fun validateColor(header: String): Int {
        return 0
    }

    /**
     * Row types passed by the adapter; init treats any value other than TYPE_EMPLOY as a header,
     * while onClick runs header logic only for TYPE_HEADER.
     */
    companion object {

        val TYPE_EMPLOY = 1
        val TYPE_HEADER = 3
    }
}
