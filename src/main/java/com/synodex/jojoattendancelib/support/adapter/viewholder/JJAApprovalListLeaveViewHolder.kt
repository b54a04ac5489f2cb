/*
 * Fills one leave row of an approval list from a JJALeaveModel. It reports a tap anywhere on the
 * row to the selected-leave listener. The init block binds the views, then registers the holder as
 * both checkbox and row click listener. setUpData must run before any click or check change,
 * because both use the lateinit leaveModel. A check change copies the new state onto the model's
 * isSelected flag.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import com.synodex.jojoattendancelib.R2
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJALeaveSelectedListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

import java.text.SimpleDateFormat
import java.util.Locale

class JJAApprovalListLeaveViewHolder(itemView: View, private val listener: JJALeaveSelectedListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R2.id.ivProfil) lateinit var profilImageView: CircularImageView
    @BindView(R2.id.tvCustomerName) lateinit var locationTextView: JJUTextView
    @BindView(R2.id.tvAddress) lateinit var dateTextView: JJUTextView
    @BindView(R2.id.tvTime) lateinit var timeTextView: JJUTextView
    @BindView(1764) lateinit var statusTextView: JJUTextView
    @BindView(R2.id.tvSendStatus) lateinit var sendStatusTextView: JJUTextView
    @BindView(1784) lateinit var checkBox: CheckBox

    lateinit var leaveModel: JJALeaveModel

    init {
        ButterKnife.bind(this, itemView)

        checkBox.setOnCheckedChangeListener(this)
        itemView.setOnClickListener(this)
    }

    fun setUpData(leaveModel: JJALeaveModel) {
        // Storing the model first means a check change fired by setting isChecked updates this
        // leave and not the one the reused row showed before.
        this.leaveModel = leaveModel
        checkBox.isChecked = leaveModel.isSelected

        // The range reads as the start date, then two spaces, a dash and two spaces, then the end
        // date.
        val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        locationTextView.text = leaveModel.typeName
        dateTextView.text = simpleDateFormat.format(leaveModel.starDate) + "  -  " + simpleDateFormat.format(leaveModel.endDate)

        // For leave rows the time and status views are hidden on every bind.
        timeTextView.visibility = View.GONE
        statusTextView.visibility = View.GONE
        statusTextView.isAllCaps = true

        // A sendStatus of exactly 1 shows the send-status label, and any other value hides it, so
        // a reused row never keeps the previous row's state.
        if (leaveModel.sendStatus == 1)
        {
            sendStatusTextView.visibility = View.VISIBLE
        }
        else
        {
            sendStatusTextView.visibility = View.GONE
        }
        profilImageView.visibility = View.VISIBLE
    }

    override fun onClick(view: View) {
        listener.onLeaveSelected(leaveModel)
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        leaveModel.isSelected = b
    }
}
