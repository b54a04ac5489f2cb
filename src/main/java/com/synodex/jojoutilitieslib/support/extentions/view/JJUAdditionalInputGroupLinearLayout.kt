/*
 * Shows one additional-input field as a titled section holding one child row per entry in the
 * model's additionalInputGroupList, plus an add control and a no-data label. setUpData stores the
 * model, listener and edit flags, then calls refreshView, which sets the labels and rebuilds every
 * child row from the list. Opening a child is forwarded to the outer listener with both the field
 * model and the group. Deleting a child is handled here by removing its row and its list entry
 * together, without notifying the outer listener. Tapping the add control passes the field model
 * to onClickAddData.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputChildGroupListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputGroupListener

class JJUAdditionalInputGroupLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener{
    private lateinit var titleTextView : JJUTextView
    private lateinit var optionalTextView: JJUTextView
    private lateinit var noDataTextView : JJUTextView
    private lateinit var containerLinearLayout : LinearLayout
    private lateinit var addAdditionalInputLinearLayout : LinearLayout

    private var listener : JJUAdditionalInputGroupListener? =null
    private var model : JJUAdditionalInputModel = JJUAdditionalInputModel()

    /**
     * These flags are kept so that every rebuilt child row gets the same edit settings on each
     * refresh.
     */
    private var isEditable = false
    private var isLegacy = false

    init {
        initiateDefaultValue()
    }

    private fun initiateDefaultValue(){
        LayoutInflater.from(context).inflate(R.layout.linear_layout_additional_input_group, this, true)
        titleTextView = findViewById(R.id.title_text_view)
        optionalTextView = findViewById(R.id.title_optional_text_view)
        noDataTextView = findViewById(R.id.no_data_text_view)
        containerLinearLayout = findViewById(R.id.container_linear_layout)
        addAdditionalInputLinearLayout = findViewById(R.id.add_additional_input_linear_layout)
        addAdditionalInputLinearLayout.setOnClickListener(this)
    }

    override fun onClick(view : View){
        if(view.id == addAdditionalInputLinearLayout.id){
            listener?.onClickAddData(model)
        }
    }

    fun setUpData(model: JJUAdditionalInputModel, listener: JJUAdditionalInputGroupListener, isEditable : Boolean, isLegacy : Boolean = false){
        this.model = model
        this.listener = listener
        this.isEditable = isEditable
        this.isLegacy = isLegacy

        refreshView()
    }

    private fun reloadAdditionalInputChildGroup(){
        // Old rows are cleared first so repeated refreshes don't stack duplicates. Children are
        // then added in list order, which makes a row's position equal to its group's index in the
        // list.
        containerLinearLayout.removeAllViews()

        val additionalGroupSize = model.additionalInputGroupList.size

        for(index in 0 until additionalGroupSize){
            val groupModel = model.additionalInputGroupList[index]
            val additionalChildView = JJUAdditionalInputChildGroupLinearLayout(context)
            additionalChildView.setUpData(groupModel, childGroupListener, isEditable, isLegacy)
            containerLinearLayout.addView(additionalChildView)
        }
    }

    /**
     * This is initialized after the init block runs. That works because only
     * reloadAdditionalInputChildGroup reads it, and that runs after construction.
     */
    private val childGroupListener : JJUAdditionalInputChildGroupListener = (object : JJUAdditionalInputChildGroupListener{
        override fun onOpenAdditionalGroup(groupModel: JJUAdditionalInputGroupModel) {
            if(listener != null){
                listener!!.onOpenAdditionalGroup(model, groupModel)
            }
        }

        override fun onDeleteAdditionalGroup(groupModel : JJUAdditionalInputGroupModel){
            actionOnDeleteAdditionalGroup(groupModel)
        }
    })

    private fun actionOnDeleteAdditionalGroup(groupModel : JJUAdditionalInputGroupModel){
        // indexOf matches by equals and returns the first match; the same index fits the container
        // because rows follow list order. For example, deleting the second of three groups removes
        // view 1 and entry 1, leaving two of each still in step.
        val groupIndex = model.additionalInputGroupList.indexOf(groupModel)
        containerLinearLayout.removeViewAt(groupIndex)
        model.additionalInputGroupList.removeAt(groupIndex)
    }

    fun refreshView(){
        if(model.isMandatory){
            // INVISIBLE, unlike GONE, keeps the label's space in the layout.
            optionalTextView.visibility = View.INVISIBLE
        }else{
            optionalTextView.visibility = View.VISIBLE
        }

        titleTextView.setText(model.titleName)

        if(isEditable){
            addAdditionalInputLinearLayout.visibility = View.VISIBLE
            noDataTextView.visibility = View.GONE
        }else{
            addAdditionalInputLinearLayout.visibility = View.GONE
            // The no-data label is made visible here only for read-only fields with an empty list.
            // Editable fields hide it and show the add control instead.
            if(model.additionalInputGroupList.size == 0){
                noDataTextView.visibility = View.VISIBLE
            }
        }

        reloadAdditionalInputChildGroup()
    }
}
