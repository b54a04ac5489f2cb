/*
 * Shows one user's time sheet summary in a list row: the name, a count, the total worked time and
 * a circular photo. The mode is fixed when the holder is created and decides whether the count
 * shows logs or projects. The adapter calls setUpModelToUI for each bind, which also stores the
 * model that the click handler passes to the optional listener.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.Utilities.JJAGenerator
import com.synodex.jojoattendancelib.model.JJATimeSheetUserModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAItemAdapterClickedListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.nostra13.universalimageloader.core.ImageLoader

class JJATimeSheetUserViewHolder : RecyclerView.ViewHolder {
    @BindView(R2.id.photo_image_view)
    lateinit var photoImageView: CircularImageView
    @BindView(R2.id.name_text_view)
    lateinit var nameTextView: JJUTextView
    @BindView(R2.id.logs_text_view)
    lateinit var logsTextView: JJUTextView
    @BindView(R2.id.work_time_text_view)
    lateinit var workTimeTextView: JJUTextView

    /**
     * Assigned by setUpModelToUI; a click before the first bind throws when this is read.
     */
    private lateinit var model: JJATimeSheetUserModel
    /**
     * When null, clicks are ignored.
     */
    private val listener: JJAItemAdapterClickedListener<JJATimeSheetUserModel>?
    private val mode: Int

    constructor(itemView: View, mode : Int, listener: JJAItemAdapterClickedListener<JJATimeSheetUserModel>?) : super(itemView) {
        this.listener = listener
        this.mode = mode
        ButterKnife.bind(this, itemView)
    }

    /**
     * Kotlin mangles the JVM names of internal functions with a module suffix. Fixing the name
     * here gives ButterKnife's generated binding a stable method to call.
     */
    @OnClick()
    @JvmName("onBaseClicked\$jojoattendancelib_release")
    internal fun onBaseClicked() {
        if (listener != null) {
            listener?.onItemClicked(model)
        }
    }

    fun setUpModelToUI(userSummary: JJATimeSheetUserModel) {
        model = userSummary
        nameTextView.text = model.name
        var infoText = ""
        // mode 101 shows the number of logs, any other mode the number of projects
        if (mode == JJAConstant.TIME_SHEET_USER_MODE_LOGS) {
            // Only counts above one get the plural, so 0 shows "0 LOG" and 3 shows "3 LOGS". The
            // project branch works the same way.
            val count = model.timeSheetCount
            infoText = count.toString() + " LOG"
            if (count > 1) {
                infoText = count.toString() + " LOGS"
            }
        } else {
            val count = model.projectCount
            infoText = count.toString() + " PROJECT"
            if (count > 1) {
                infoText = count.toString() + " PROJECTS"
            }
        }
        logsTextView.text = infoText
        infoText = "Worked for " + JJAGenerator.generateHourMinute(model.workTime)
        workTimeTextView.text = infoText

        // With an empty URL, any pending image load for this view is cancelled and the drawable is
        // cleared, so a recycled row never shows a photo from a previous user.
        if (model.photoUrl.length != 0) {
            ImageLoader.getInstance().displayImage(model.photoUrl, photoImageView)
        } else {
            ImageLoader.getInstance().cancelDisplayTask(photoImageView)
            photoImageView.setImageDrawable(null)
        }

    }

}
