/*
 * Binds one challenge record to a row of a RecyclerView approval list and keeps the row's checkbox
 * in step with the record's selection flag. The init block binds the views and registers the
 * holder as the checkbox listener. setUpModelToUI must run before any check change or click,
 * because both read the lateinit model. A check change writes isSelected straight onto the bound
 * model, and a click passes that model to the listener when one is set.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import com.synodex.jojoattendancelib.R2
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAChallengeListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

import java.text.SimpleDateFormat
import java.util.Locale

class JJAApprovalListChallengeViewHolder(view: View, private var listener: JJAChallengeListener?): RecyclerView.ViewHolder(view), CompoundButton.OnCheckedChangeListener {

    @BindView(R2.id.tvName) protected lateinit var nameTextView: JJUTextView
    @BindView(R2.id.tvCreatedDate) protected lateinit var createdDateTextView: JJUTextView
    @BindView(R2.id.tvDay) protected lateinit var dayTextView: JJUTextView
    @BindView(1758) protected lateinit var statusTextView: JJUTextView

    @BindView(1783) lateinit var checkBox: CheckBox

    /**
     * Formats as full weekday name, two-digit day, short month name and four-digit year.
     */
    val  dateFormat = SimpleDateFormat("EEEE, dd MMM yyyy")
    /**
     * Formats as a 12-hour clock time with an AM/PM marker, using the device locale.
     */
    private var timeDateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

    lateinit var model: JJAChallengeModel

    init {
        ButterKnife.bind(this, view)
        checkBox.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        model.isSelected = checked
    }

    @OnClick()
    fun onBaseClicked(){
        if(listener != null){
            listener?.onChallengeClicked(model)
        }
    }

    fun setUpModelToUI(model: JJAChallengeModel){
        // The model is stored before the checkbox state is set, so a check change fired by that
        // call updates this model and not the one the reused row held before.
        this.model = model
        checkBox.isChecked = model.isSelected

        // The name and status views both show offlineCreatedDate, one as a weekday-date and the
        // other as a time of day.
        nameTextView.text = dateFormat.format(model.offlineCreatedDate)
        createdDateTextView.text = model.reason
        statusTextView.text = timeDateFormat.format(model.offlineCreatedDate)
        dayTextView.text = model.remainingDay
    }
}
