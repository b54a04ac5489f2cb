/*
 * Row view that summarises one additional-data group as a title and value, with a delete button
 * and send-status indicators. setUpData must run before any click, because onClick reads the
 * lateinit model and listener. setUpData stores both and passes the group's inputs to modelToUI.
 * modelToUI calls getAdditionalChild, which returns a two-element [title, value] list, then sets
 * visibility and opacity from isEditable, sendStatus and isError. Clicks on the container or the
 * delete button go to the listener, and the error image opens a local warning dialog.
 */
package com.synodex.jojoattendancelib.support.extension

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupInputModel
import com.synodex.jojoattendancelib.support.extension.listener.JJAAdditionalInputChildGroupListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJAAdditionalDataAttendanceChildLayout : LinearLayout, View.OnClickListener {
    private lateinit var listener : JJAAdditionalInputChildGroupListener
    private lateinit var model : JJAAdditionalDataGroupInputModel
    private lateinit var titleTextView : JJUTextView
    private lateinit var valueTextView : JJUTextView
    private lateinit var deleteButton : ImageButton
    private lateinit var sendStatus : JJUTextView
    private lateinit var containerLinearLayout : ConstraintLayout
    private lateinit var errorImage : CircularImageView

    constructor(context: Context): this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        // Because attachToRoot is true, the layout's children are added to this view, and the
        // lookups below search them.
        val v : View = LayoutInflater.from(context).inflate(R.layout.linear_layout_additional_input_attendanec_child_group, this, true)
        titleTextView = v.findViewById(R.id.title_text_view)
        valueTextView = v.findViewById(R.id.value_text_view)
        deleteButton = v.findViewById(R.id.delete_button)
        sendStatus = v.findViewById(R.id.child_group_status)
        containerLinearLayout = v.findViewById(R.id.container_linear_layout)
        errorImage = v.findViewById(R.id.error_image_view)

        // All three views share this one click handler, and onClick tells them apart by view id.
        deleteButton.setOnClickListener(this)
        containerLinearLayout.setOnClickListener(this)
        errorImage.setOnClickListener(this)
    }

    fun setUpData(model : JJAAdditionalDataGroupInputModel, listener : JJAAdditionalInputChildGroupListener, isEditable: Boolean){
        this.listener = listener
        // model must be assigned before modelToUI runs, because modelToUI reads model.sendStatus
        // and model.isError.
        this.model = model
        modelToUI(model.additionalDataModels, isEditable)
    }

    /**
     * When the group is not in error, clicks are ignored while sendStatus is 1, which is the
     * dimmed state set in modelToUI. When the group is in error, open and delete work for any
     * sendStatus, and the error image also shows the warning dialog.
     */
    override fun onClick(v: View) {
        if (!model.isError){
            if (model.sendStatus != 1){
                if (v.id == containerLinearLayout.id){
                    listener.onOpenAdditionalGroup(model)
                }else if (v.id == deleteButton.id){
                    listener.onDeleteAdditionalGroup(model)
                }
            }
        }else{
            if (v.id == containerLinearLayout.id){
                listener.onOpenAdditionalGroup(model)
            }else if (v.id == deleteButton.id){
                listener.onDeleteAdditionalGroup(model)
            }else if (v.id == errorImage.id){
                showDialog()
            }
        }
    }

    /**
     * Shows a non-cancelable warning with the failed_to_upload_media text; it is reached only from
     * the error branch of onClick.
     */
    private fun showDialog(){
        val dialog = JJUWarningAlertDialog(context)
        dialog.setTitle(context.getString(com.synodex.jojoutilitieslib.R.string.warning))
        dialog.setMessage(context.getString(com.synodex.jojoutilitieslib.R.string.failed_to_upload_media))
        dialog.setListener(null, 0)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Picks the first input that yields a shown value and returns it as [title, value], starting
     * from the no_additional_data and minus texts. For example, with [A: empty value, keyboardType
     * "text"; B: value "Office"], step 0 sets the title to A.titleName and matches no type. Step 1
     * then sets the title to B.titleName and the value to "Office", and the loop stops. If the
     * loop ends without a break, the title comes from the last input.
     */
    private fun getAdditionalChild(listAdditionalInput: MutableList<JJUAdditionalInputModel>) : MutableList<String>{
        var mainTitle = resources.getString(R.string.no_additional_data); var choosenValue = resources.getString(R.string.minus)
        if (listAdditionalInput.isNotEmpty()){
            for (i in 0 until listAdditionalInput.size){
                val model = listAdditionalInput[i];mainTitle = model.titleName
                // An input with an empty value only counts through its keyboardType, and types are
                // compared ignoring case.
                if (model.value.isEmpty()){
                    if (model.keyboardType.equals("multiple_selection", true)){
                        mainTitle = model.childName
                        // A multiple selection with no items records no_data_selected but keeps
                        // scanning, so a later input can still replace it.
                        if (model.multipleValueList.isNotEmpty()) { choosenValue = model.multipleValueList[0].name
                            break
                        }else{
                            choosenValue = resources.getString(R.string.no_data_selected)
                        }
                    } else if (model.keyboardType.equals("photo", true)){
                        mainTitle = model.childName
                        // A photo input always ends the scan. Its value becomes have_a_photo if
                        // any item has a non-empty detail, and otherwise no_photo_available; if
                        // the list is empty, the value is left unchanged.
                        for (i in 0 until model.multipleValueList.size){
                            if (model.multipleValueList[i].detail.isNotEmpty()){
                                choosenValue = resources.getString(R.string.have_a_photo)
                                break
                            }else{
                                choosenValue = resources.getString(R.string.no_photo_available)
                            }
                        }
                        break
                    }else if (model.keyboardType.equals("group", true) && model.additionalInputGroupList.isNotEmpty()){
                        for (i in 0 until model.additionalInputGroupList.size) {
                            // Recursion returns the no_additional_data title only for an empty
                            // sub-list or a titleName equal to that text, so the first other
                            // sub-group wins.
                            val listOfTitleAndValue = getAdditionalChild(model.additionalInputGroupList[i].additionalInputModelList)
                            if (listOfTitleAndValue[0] != resources.getString(R.string.no_additional_data)){
                                mainTitle = listOfTitleAndValue[0]
                                choosenValue = listOfTitleAndValue[1]
                                break
                            }
                        }
                        // mainTitle already holds this group's titleName, so the scan continues
                        // only if no sub-group matched and that titleName equals the
                        // no_additional_data text.
                        if (mainTitle != resources.getString(R.string.no_additional_data)){
                            break
                        }
                    }
                }else{
                    // A value equal to the unknown_location_address text, ignoring case, is shown
                    // as "(latitude, longitude)" instead.
                    choosenValue =
                            if (model.value.equals(context.getString(R.string.unknown_location_address), true)){
                                "(" + model.latitude + ", " + model.longitude + ")"
                            }else model.value
                    break
                }
            }
            return mutableListOf(mainTitle, choosenValue)
        }else{
            return mutableListOf(mainTitle, choosenValue)
        }
    }

    private fun modelToUI(additionalDataModelList: MutableList<JJUAdditionalInputModel>, isEditable: Boolean){
        val stringList  = getAdditionalChild(additionalDataModelList)
        titleTextView.text = stringList[0]
        valueTextView.text = stringList[1]

        // Read-only rows hide the delete button with GONE, so it takes no space.
        if (isEditable){
            deleteButton.visibility = View.VISIBLE
        }else{
            deleteButton.visibility = View.GONE
        }

        // sendStatus 1 with an error shows full opacity and the error icon. sendStatus 1 without
        // an error dims the row to 0.5 and shows the status label. Any other status shows neither
        // the label nor the icon.
        if (model.sendStatus == 1){
            if (model.isError){
                containerLinearLayout.alpha = 1.0f
                sendStatus.visibility = View.GONE
                errorImage.visibility = View.VISIBLE
            }else{
                containerLinearLayout.alpha = 0.5f
                sendStatus.visibility = View.VISIBLE
                errorImage.visibility = View.GONE
            }
        }else{
            containerLinearLayout.alpha = 1.0f
            sendStatus.visibility = View.GONE
            errorImage.visibility = View.GONE
        }
    }
}
