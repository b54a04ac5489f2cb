/*
 * Binds one challenge model into a RecyclerView row and passes taps on the row to an optional
 * listener. The constructor stores the listener, builds a day/month/two-digit-year formatter and
 * binds the annotated views. setUpModelToUI must run before any click, because the click handler
 * reads the lateinit model.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAChallengeListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.text.SimpleDateFormat
import java.util.Locale

class JJAChallengeViewHolder(view: View, listener: JJAChallengeListener?) : RecyclerView.ViewHolder(view) {
    @BindView(R2.id.createdDateTextView)
    protected lateinit var createdDateTextView : JJUTextView
    @BindView(R2.id.dayTextView)
    protected lateinit var dayTextView         : JJUTextView
    @BindView(R2.id.nameTextView)
    protected lateinit var nameTextView        : JJUTextView
    @BindView(R2.id.statusTextView)
    protected lateinit var statusTextView      : JJUTextView

    protected lateinit var model               : JJAChallengeModel

    private var listener                       : JJAChallengeListener? = null
    private var simpleDateFormat               : SimpleDateFormat

    init {
        this.listener = listener
        // Built once per holder and reused on every bind.
        this.simpleDateFormat = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
        // Fills the @BindView fields from the given view, so no view field may be read before this
        // call.
        ButterKnife.bind(this, view)
    }

    /**
     * With no view id, ButterKnife attaches this to the bound root view, so a tap anywhere on the
     * row triggers it.
     */
    @OnClick
    fun onBaseClicked() {
        // A null listener makes the tap a no-op.
        listener?.onChallengeClicked(model)
    }

    fun setUpModelToUI(model: JJAChallengeModel) {
        // Kept so a click on a recycled row reports the model most recently bound to it.
        this.model = model
        nameTextView.text = model.reason
        createdDateTextView.text = simpleDateFormat.format(model.offlineCreatedDate)
        JJUUIHelper.generateStatus(itemView.context, model.status, statusTextView)
        dayTextView.text = model.remainingDay
    }
}
