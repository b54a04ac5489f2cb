/*
 * Inflates a log row layout into this LinearLayout, binds its image, text and connector-line
 * views, and fills them from a log model. setUpData stores the model and the display flags, then
 * calls refreshData, which can be called again later to redraw from the same stored state. When
 * lines are shown, the connector lines are hidden at the ends of a list. A status, when present,
 * colors both the filter image border and the bottom line.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.TooltipCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.R2
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader

class JJUChildLogView : LinearLayout {

    @BindView(R2.id.imgLogFilter) lateinit var filterImageView: CircularImageView
    @BindView(R2.id.imgLog) lateinit var logImageView: CircularImageView
    @BindView(R2.id.txtLogName) lateinit var nameTextView: JJUTextView
    @BindView(R2.id.txtLogPosition) lateinit var positionTextView: JJUTextView
    @BindView(R2.id.lineLogTop) lateinit var topLineView: View
    @BindView(R2.id.lineLogBottom) lateinit var bottomLineView: View

    /**
     * Null until setUpData runs; while null, refreshData updates only the line visibility and
     * skips every model-dependent view.
     */
    private var model: JJULogModel? = null
    private var showLine = false
    private var isFirstItem = false
    private var isLastItem = false
    private var showNameAndPosition = true
    private var topLineColor : Int? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initiateDefaultValue()
    }

    private fun initiateDefaultValue() {
        val view = LayoutInflater.from(context).inflate(R.layout.jju_view_child_log, this, true)
        // Binding must follow inflation because it fills the lateinit view fields; reading any of
        // them earlier throws.
        ButterKnife.bind(this, view)
    }

    fun setUpData(model: JJULogModel, showLine: Boolean = false,
                  isFirstItem: Boolean = false, isLastItem: Boolean = false, showNameAndPosition: Boolean = true, topLineColor: Int? = null){
        this.model = model
        this.showLine = showLine
        this.isFirstItem = isFirstItem
        this.isLastItem = isLastItem
        this.showNameAndPosition = showNameAndPosition
        this.topLineColor = topLineColor
        refreshData()
    }

    fun refreshData(){
        // With showLine false, both lines keep the visibility set by the layout or an earlier
        // call; a single-item list passed as both first and last hides both lines.
        if (showLine){
            if (isFirstItem) topLineView.visibility = View.GONE
            else topLineView.visibility = View.VISIBLE

            if (isLastItem) bottomLineView.visibility = View.GONE
            else bottomLineView.visibility = View.VISIBLE
        }

        model?.let {
            ImageLoader.getInstance().displayImage(
                    it.photoUrl, logImageView)
            // With this flag false, the text views keep their earlier text instead of being
            // cleared.
            if (showNameAndPosition){
                nameTextView.text = it.firstName
                positionTextView.text = it.unitName
            }

            // Inside this block, it refers to the color, not the model, and it applies only while
            // a model is set.
            topLineColor?.let {
                topLineView.setBackgroundColor(it)
            }

            // The status color goes only to the border and the bottom line, and the top line takes
            // topLineColor instead; without a status, both keep their previous colors.
            it.status?.let {
                val color = JJUUIHelper.getColorStatus(context, it)
                filterImageView.setBorderColor(color)
                bottomLineView.setBackgroundColor(color)
            }
            // The tooltip is set even when name and position are hidden, so that information stays
            // reachable on long press or hover.
            val tooltip = it.firstName + " " + it.lastName + " \n" + it.unitName
            TooltipCompat.setTooltipText(logImageView, tooltip)
        }
    }
}
