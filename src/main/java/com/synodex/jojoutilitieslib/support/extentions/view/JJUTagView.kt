/*
 * Wrapping row-direction flexbox that shows one child tag per item in modelList and rebuilds every
 * child whenever that list changes. setTagData appends an item, setListTag replaces the list and
 * remove deletes one by index; each then calls updateLayout. After the tags, updateLayout adds a
 * plus entry when editable and below the limit, or a no-records text when read-only and empty.
 * Subclasses supply each tag's label through getTextName, and tagListener is handed to the
 * children when a rebuild runs.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUTagListener

abstract class JJUTagView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0) : FlexboxLayout(context, attrs, defStyleAttr) {

    private var isEditable : Boolean = false
    private var maxRecords : Int = 0
    private var tagListener : JJUTagListener<T>? = null
    protected var modelList : MutableList<T> = mutableListOf()

    init {
        this.flexDirection = FlexDirection.ROW
        this.flexWrap = FlexWrap.WRAP
        this.setBackgroundResource(R.drawable.bordered_rectangle_rounded_corners)
    }

    private fun updateLayout(){
        // Posting defers the rebuild to the UI thread's queue, so several changes in a row each
        // queue a full rebuild that reads modelList only when it runs.
        post {
            removeAllViews()
            for (position in 0 until modelList.size){
                val multipleTagLayout = JJUMultipleTagLinearLayout<T>(context)
                multipleTagLayout.setUpData(getTextName(position), modelList[position], true, tagListener, isEditable)
                addView(multipleTagLayout)
            }
            // a maxRecords of 0 means there is no limit
            if (isEditable && ((maxRecords > 0 && maxRecords > modelList.size) || maxRecords == 0)){
                // With maxRecords 3, two tags still get the plus entry while three tags do not.
                addPlusButton()
            }else if (!isEditable && modelList.size == 0){
                addNoRecordsText()
            }
        }
    }

    fun addPlusButton(){
        val multipleTagLayout = JJUMultipleTagLinearLayout<T>(context)
        // Gets an empty label, no model and both flags false, but unlike the no-records text it
        // still receives tagListener.
        multipleTagLayout.setUpData("", null, false, tagListener, false)
        addView(multipleTagLayout)
    }

    fun addNoRecordsText(){
        val text : String = resources.getString(R.string.no_item_selected)
        val multipleTagLayout = JJUMultipleTagLinearLayout<T>(context)
        multipleTagLayout.setUpData(text, null, false, null, false)
        addView(multipleTagLayout)
    }

    fun setTagData(data : T, isEditable : Boolean){
        // maxRecords is left as before here, 0 by default, which means no limit on the plus entry.
        this.isEditable = isEditable

        modelList.add(data)
        updateLayout()
    }

    /**
     * A null listTag still updates maxRecords and isEditable, but neither replaces the list nor
     * rebuilds.
     */
    fun setListTag(listTag : List<T>?, maxRecords : Int, isEditable : Boolean){
        this.maxRecords = maxRecords
        this.isEditable = isEditable

        if (listTag != null){
            // Copying into a fresh list means later add or remove calls do not change the caller's
            // listTag.
            modelList = mutableListOf()
            modelList.addAll(listTag)
            updateLayout()
        }
    }

    fun remove(position : Int){
        // Positions at or past the end are ignored and nothing is rebuilt.
        if (position < modelList.size){
            modelList.removeAt(position)
            updateLayout()
        }
    }

    fun removeAll(){
        // Clears the children directly instead of through updateLayout, so no plus entry or
        // no-records text is added.
        modelList = mutableListOf()
        removeAllViews()
    }

    abstract fun getTextName(index: Int) : String

    fun setOnTagListener(tagListener: JJUTagListener<T>){
        this.tagListener = tagListener
    }
}
