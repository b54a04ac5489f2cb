/*
 * Binds one row of a leave list in a RecyclerView, and serves as either a group header or a leave
 * entry depending on the viewType it is built with. ButterKnife binds the row's views at
 * construction. The adapter then calls setUpHeader for header rows or setUpModelToUI for data
 * rows, and each stores the model that onClick later uses. A header click flips its group's active
 * flag, turns the arrow and makes the adapter redraw. A data row click passes its leave model to
 * the listener.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.support.adapter.JJALeaveAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJALeaveSelectedListener
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * viewType is compared with TYPE_HEADER and TYPE_DATA in onClick, so any other value makes a click
 * do nothing.
 */
class JJALeaveViewHolder(private val view: View,
                         private val viewType: Int,
                         private val adapter: JJALeaveAdapter,
                         private val listener: JJALeaveSelectedListener,
                         private val context: Context) : RecyclerView.ViewHolder(view), View.OnClickListener{
    @BindView(R2.id.toggle_image_view)
    lateinit var toggleImageView: ImageView
    @BindView(R2.id.title_header_text_view)
    lateinit var titleHeaderTextView: JJUTextView
    @BindView(R2.id.profile_image_view)
    lateinit var profilImageView: CircularImageView
    @BindView(R2.id.location_text_view)
    lateinit var locationTextView: JJUTextView
    @BindView(R2.id.date_text_view)
    lateinit var dateTextView: JJUTextView
    @BindView(R2.id.time_text_view)
    lateinit var timeTextView: JJUTextView
    @BindView(R2.id.status_text_view)
    lateinit var statusTextView: JJUTextView
    @BindView(R2.id.error_image)
    lateinit var errorImage: CircularImageView
    @BindView(R2.id.circle_status)
    lateinit var circleStatus: JJUTextView
    @BindView(R2.id.send_status_text_view)
    lateinit var sendStatusTextView: JJUTextView

    /**
     * Set only by setUpModelToUI, so a data row must be bound before it is clicked or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var leaveModel: JJALeaveModel
    lateinit var groupModel: JJAGroupModel

    var isEnableSetAlpha = false
    init {
        // Binding must happen here, before any setUp call, because every view field is lateinit
        // and is filled only by this call.
        ButterKnife.bind(this, view)
        isEnableSetAlpha = true
        view.setOnClickListener(this)
    }

    fun setUpHeader(model: JJAGroupModel){
        // With an empty name this method does not assign groupModel, so onClick skips the toggle
        // for such a header.
        if(model.groupName.isEmpty()){
            titleHeaderTextView.visibility = View.INVISIBLE
            toggleImageView.visibility = View.INVISIBLE
        }else {
            groupModel = model
            titleHeaderTextView.visibility = View.VISIBLE
            toggleImageView.visibility = View.VISIBLE
            // A group named Annual with three items shows "Annual ( 3 )".
            titleHeaderTextView.text = model.groupName + " ( " + model.listModel.size + " )"
        }
    }

    fun setUpModelToUI(leaveModel: JJALeaveModel) {
        // Gives a two-digit day, a short month name in the device locale and a four-digit year.
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

        this.leaveModel = leaveModel

        locationTextView.text = leaveModel.typeName
        dateTextView.text = "${dateFormat.format(leaveModel.starDate)} - ${dateFormat.format(leaveModel.endDate)}"
        timeTextView.visibility = View.GONE


        // The helper receives the status code together with the view it should fill.
        statusTextView.context.let { JJUUIHelper.generateStatus(it, leaveModel.status, statusTextView) }
        statusTextView.isAllCaps = true
        // A fresh oval is made on each bind and takes the status colour, so the dot matches the
        // status text.
        val backgroundShape = ShapeDrawable()
        backgroundShape.paint.color = JJUUIHelper.getColorStatus(view.context, leaveModel.status)
        backgroundShape.shape = OvalShape()
        circleStatus.background = backgroundShape

        // Error rows hide every status view and show the failed text in red. Normal rows show the
        // send label only when sendStatus is exactly 1.
        if (!leaveModel.isError) {
            errorImage.visibility = View.GONE
            circleStatus.visibility = View.VISIBLE
            statusTextView.visibility = View.VISIBLE
            if (leaveModel.sendStatus == 1) {
                sendStatusTextView.visibility = View.VISIBLE
            }else {
                sendStatusTextView.visibility = View.GONE
            }
        }else {
            errorImage.visibility = View.VISIBLE
            sendStatusTextView.visibility = View.GONE
            circleStatus.visibility = View.GONE
            statusTextView.visibility = View.GONE
            locationTextView.text = context.getString(R.string.failed)
            locationTextView.setTextColor(ContextCompat.getColor(context, R.color.smooth_red))
        }
        // The listener is set on every bind, but the image is visible only in the error branch, so
        // the dialog can open only from error rows.
        errorImage.setOnClickListener {
            showDialog()
        }
    }

    private fun showDialog() {
        val dialog = JJUWarningAlertDialog(context)
        dialog.setTitle(context.getString(R.string.warning))
        dialog.setMessage(context.getString(R.string.failed_to_upload_media))
        dialog.setListener(null,0)
        // Not cancelable, so back or an outside tap does not close it.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onClick(view: View) {
        if (viewType == TYPE_HEADER) {
            // headers without a group name never get a group model
            if (::groupModel.isInitialized) {
                if (groupModel.isGroupActive){
                    groupModel.isGroupActive = false
                    // 180 degrees marks an inactive group and -90 an active one.
                    toggleImageView.rotation =  180f
                }else {
                    groupModel.isGroupActive = true
                    toggleImageView.rotation =  -90f
                }
            }
            // Runs even when no group model exists, so every row is rebound on any header click.
            adapter.notifyDataSetChanged()
        } else if (viewType == TYPE_DATA){
            listener.onLeaveSelected(leaveModel)
        }
    }

    companion object {
        /**
         * These are vars rather than constants, and onClick reads them on every click, so changing
         * them changes which rows count as headers or data.
         */
        var TYPE_HEADER = 1
        var TYPE_DATA = 2
    }

}
