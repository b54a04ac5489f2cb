/*
 * Shows one employee's overtime entry in a list row and reports taps on that row. The constructor
 * binds the annotated views to itemView, and setUpModelToUI stores the model and fills in the
 * photo, name and total duration. A tap on the row hands the stored model to the listener, so
 * setUpModelToUI must run before the row can be tapped.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAOvertimeEmployeeModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJATeamOvertimeClickListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.nostra13.universalimageloader.core.ImageLoader

import java.util.Locale

class JJATeamOvertimeViewHolder(itemView: View,
                                private val listener : JJATeamOvertimeClickListener?)
    : RecyclerView.ViewHolder(itemView) {

    @BindView(R2.id.teamOvertimePhotoImageView)
    lateinit var photoImageView : CircularImageView

    @BindView(R2.id.teamOvertimeNameTextView)
    lateinit var nameTextView : JJUTextView

    @BindView(R2.id.teamOvertimeDurationTextView)
    lateinit var durationTextView : JJUTextView

    /**
     * Only setUpModelToUI sets this, so a click before that call throws because the lateinit
     * property is still unset.
     */
    private lateinit var model: JJAOvertimeEmployeeModel

    init { ButterKnife.bind(this, itemView) }

    /**
     * With no id, the click binds to the bound itemView itself, and a null listener makes taps do
     * nothing.
     */
    @OnClick
    @JvmName("onBaseClicked\$jojoattendancelib_release")
    internal fun onBaseClicked() {
        listener?.onItemClicked(model)
    }

    fun setUpModelToUI(model: JJAOvertimeEmployeeModel) {
        this.model = model
        ImageLoader.getInstance().displayImage(model.profileUrl, photoImageView)
        nameTextView.text = model.name
        // The duration (milliseconds) reads as hours and minutes worked, e.g. "02:30" or "26:00".
        durationTextView.text = "Total duration : " + String.format(Locale.getDefault(), "%02d:%02d", model.duration / 3600000, model.duration / 60000 % 60)
    }
}
