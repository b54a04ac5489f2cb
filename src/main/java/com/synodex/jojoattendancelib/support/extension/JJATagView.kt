/*
 * Shows a list of models as tag chips in a vertical stack of horizontal rows, and starts a new row
 * when the next tag's estimated width no longer fits. setTagData, setListTag and remove change
 * modelList and then call updateLayout. updateLayout posts a full rebuild, so the view's width is
 * known when it runs. Subclasses supply each tag's text through getTextName. The editable flag and
 * tag listener are read when the rebuild runs and handed to every tag.
 */
package com.synodex.jojoattendancelib.support.extension

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUMultipleTagLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUTagListener

abstract class JJATagView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr){

    private var maxRecords: Int = 0
    private var isEditable: Boolean = false
    private var tagListener: JJUTagListener<T>? = null

    protected var modelList:MutableList<T> = mutableListOf()

    private fun updateLayout(){
        // Posting defers the rebuild until after the pending layout pass, so width holds the
        // measured size rather than zero.
        post {
            val width = width
            removeAllViews()
            var horizontalLinearLayout = LinearLayout(context)
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            horizontalLinearLayout.layoutParams = lp
            horizontalLinearLayout.orientation = LinearLayout.HORIZONTAL
            addView(horizontalLinearLayout)
            // maxLeft is the horizontal space, in pixels, still free in the current row.
            var maxLeft = width.toFloat()
            (0..modelList.size - 1).forEach { i ->
                val title = getTextName(i)
                // A row whose space is used up exactly or overdrawn gets a fresh row before this
                // tag is placed.
                if(maxLeft <= 0){
                    val lp2 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    horizontalLinearLayout = LinearLayout(context)
                    horizontalLinearLayout.layoutParams = lp2
                    horizontalLinearLayout.orientation = LinearLayout.HORIZONTAL
                    addView(horizontalLinearLayout)
                }
                val tagView = JJUMultipleTagLinearLayout<T>(context)
                tagView.setUpData(title,modelList[i],true,tagListener,isEditable)
                // Tag width is estimated, not measured: text width plus four small margins, plus
                // the delete icon and one more margin when editable.
                var itemLength = tagView.estimateTextSize(title) + 4 * resources.getDimension(R.dimen.margin_small)
                if(isEditable) itemLength += resources.getDimension(R.dimen.icon_image_small_size) + resources.getDimension(R.dimen.margin_small)
                // Example with width 300: tags of 120 and 120 leave 60, and a third of 120 does
                // not fit, so it opens a new row and maxLeft becomes 300 - 120 = 180.
                if(maxLeft >= itemLength){
                    horizontalLinearLayout.addView(tagView)
                    maxLeft -= itemLength.toInt()
                } else {
                    maxLeft = width - itemLength.toInt().toFloat()
                    val lp2 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    horizontalLinearLayout = LinearLayout(context)
                    horizontalLinearLayout.layoutParams = lp2
                    horizontalLinearLayout.orientation = LinearLayout.HORIZONTAL
                    horizontalLinearLayout.addView(tagView)
                    addView(horizontalLinearLayout)
                }
            }
            // The placeholder appears only in read-only mode with no models, inside the single row
            // created above.
            if(!isEditable && modelList.size == 0)
                addNoRecordsText(horizontalLinearLayout)
        }
    }

    /**
     * Adds a non-editable placeholder tag with no model and no listener, and centers its row
     * within the vertical parent.
     */
    fun addNoRecordsText(horizontalLinearLayout:LinearLayout){
        val tagView = JJUMultipleTagLinearLayout<T>(context)
        val text = resources.getString(R.string.no_item_selected)
        tagView.setUpData(text,null,false,null,false)
        val lp = horizontalLinearLayout.layoutParams as LinearLayout.LayoutParams
        lp.gravity = Gravity.CENTER
        horizontalLinearLayout.addView(tagView)
    }

    /**
     * Appends one model without clearing existing ones, and the editable flag then applies to
     * every tag on the rebuild.
     */
    fun setTagData(data:T, isEditable: Boolean) {
        this.isEditable = isEditable
        modelList.add(data)
        updateLayout()
    }

    /**
     * A null list leaves models and views unchanged but still updates maxRecords and the editable
     * flag.
     */
    fun setListTag(listTag: List<T>?, maxRecords:Int, isEditable: Boolean) {
        this.maxRecords = maxRecords
        this.isEditable = isEditable
        if(listTag != null) {
            modelList = mutableListOf()
            modelList.addAll(listTag)
            updateLayout()
        }
    }

    /**
     * Indexes at or beyond the list size are ignored.
     */
    fun remove(position: Int){
        if(position < modelList.size){
            modelList.removeAt(position)
            updateLayout()
        }
    }

    /**
     * Clears models and views at once, without a rebuild, so no placeholder is shown.
     */
    fun removeAll(){
        modelList = mutableListOf()
        removeAllViews()
    }

    fun setOnTagListener(tagListener: JJUTagListener<T>){
        this.tagListener = tagListener
    }

    /**
     * Returns the backing list itself, typed read-only. setListTag and removeAll replace that
     * list, so a held reference stops tracking later changes.
     */
    fun getModelListe(): List<T> = modelList

    abstract fun getTextName(index: Int):String

    init {
        orientation = LinearLayout.VERTICAL
        setBackgroundResource(R.drawable.bordered_rectangle_rounded_corners)
    }

}
