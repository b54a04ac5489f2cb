/*
 * Binds one approval entry's name, email, group and record count to a list row. Row taps and
 * checkbox changes go to an optional listener, and both are dropped when that listener is null.
 * The constructor binds the views and registers both handlers. modelToUi must run before either
 * handler fires, as both read the lateinit model.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAApprovalModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAApprovalUserSelectedListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJAApprovalUserViewHolder(private val view: View, private val context: Context, internal var listener: JJAApprovalUserSelectedListener?) :
    RecyclerView.ViewHolder(view), CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    @BindView(R2.id.cb_aproval_user)
     lateinit var selectedCheckBox: CheckBox

    @BindView(R2.id.tv_approval_user_name)
    lateinit var nameUserTextView: JJUTextView

    @BindView(R2.id.tv_approval_user_email)
    lateinit var emailTextView: JJUTextView

    @BindView(R2.id.tv_approval_user_group_name)
    lateinit var groupTextView: JJUTextView

    @BindView(R2.id.tv_total_list_attendance)
    lateinit var totalRecordTextView: JJUTextView

    lateinit var model: JJAApprovalModel

    init {
        ButterKnife.bind(this, view)
        view.setOnClickListener(this)
        selectedCheckBox.setOnCheckedChangeListener(this)
    }

    fun modelToUi(approvalModel: JJAApprovalModel) {
        // Set before isChecked below, because that call fires onCheckedChanged when the tick
        // changes and hands this model to the listener's onItemChecked; binding a row can
        // therefore notify the listener.
        this.model = approvalModel

        nameUserTextView.text = (approvalModel.name)
        emailTextView.text = (approvalModel.email)
        groupTextView.text = (approvalModel.groupName)
        // Counts of 0 or 1 take the singular "record"; a count of 3 gives " 3  records".
        if (approvalModel.totalRecord > 1L ) {
            totalRecordTextView.text =(" " + approvalModel.totalRecord + "  records")
        } else {
            totalRecordTextView.text =(approvalModel.totalRecord.toString() + " record")
        }

        selectedCheckBox.isChecked = (model.isSelected)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The model's isSelected is not changed here; only the listener is told of the new state.
        listener?.onItemChecked(model, isChecked)
    }
    override fun onClick(v: View) {
        listener?.onSelectItem(model)
    }
}
