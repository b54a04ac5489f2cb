/*
 * Displays one entry of a log flow: the layout is inflated into this view and its children are
 * looked up once in init, then bind fills them from a JJULogFlowItemModel. Two colors are
 * involved: the parent status color tints the status text and all four line views, while the
 * item's own status color picks the container's rounded background. bind can be called again on
 * the same view, and each call resets every field it touches.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJULogFlowItemModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.text.SimpleDateFormat

class JJULogFlowItemLayout @JvmOverloads constructor(
    context: Context, attrs:AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(
    context, attrs, defStyleAttr
){
    private val lineView: View
    private val sideLineView: View
    private val topLineView: View
    private val bottomLineView: View
    private val messageTextView: TextView
    private val statusTextView: TextView
    private val dateTextView: TextView
    private val containerLayout: LinearLayout


    init {
        LayoutInflater.from(context).inflate(R.layout.adapter_log_item_flow, this, true)

        lineView = findViewById(R.id.lineView)
        sideLineView = findViewById(R.id.sideLineView)
        topLineView = findViewById(R.id.topLineView)
        bottomLineView = findViewById(R.id.bottomLineView)
        messageTextView = findViewById(R.id.messageTextView)
        statusTextView = findViewById(R.id.statusTextView)
        dateTextView = findViewById(R.id.dateTextView)
        containerLayout = findViewById(R.id.containerLayout)

    }

    companion object{
        /**
         * One formatter is shared by all instances. It prints a two-digit day, short month name,
         * four-digit year and a 12-hour time with an AM/PM marker, in the default locale.
         */
        private val dateFormat = SimpleDateFormat("dd MMM yyyy hh:mm a")
    }

    fun bind(item: JJULogFlowItemModel, parentStatus: String, isBottom: Boolean){
        // This color comes from the parent's status, not the item's, so every row under one parent
        // gets the same line and status-text color.
        val editColor = JJUUIHelper.getColorStatus(context, parentStatus)

        messageTextView.text = item.message
        statusTextView.text = item.status
        statusTextView.setTextColor(editColor)
        dateTextView.text = dateFormat.format(item.date)

        val itemColor = JJUUIHelper.getColorStatus(context, item.status)
        // The item's status is first turned into a color, and that color is then compared with
        // resolved color resources to choose a drawable. A status that gives sent_color gets
        // orange, one that gives approved_color gets aqua, and anything else gets light gray.
        val colorId = when (itemColor) {
            context.resources.getColor(R.color.sent_color) -> R.drawable.background_rounded_orange
            context.resources.getColor(R.color.approved_color) -> R.drawable.background_rounded_aqua
            else -> R.drawable.background_rounded_light_gray
        }
        containerLayout.setBackgroundResource(colorId)
        lineView.setBackgroundColor(editColor)
        sideLineView.setBackgroundColor(editColor)
        topLineView.setBackgroundColor(editColor)
        bottomLineView.setBackgroundColor(editColor)

        // INVISIBLE keeps the line's space, so the last row has the same height but no connector
        // below it. The else branch restores the line when a view that was last is bound again.
        if(isBottom){
            bottomLineView.visibility = View.INVISIBLE
        }else{
            bottomLineView.visibility = View.VISIBLE
        }
    }



}
