/*
 * Shows one additional-input group as a row with a title, a one-line summary value, an error badge
 * and a delete button, inflated from a layout into this LinearLayout at construction. setUpData
 * stores the group model and a listener, then builds the summary from the first entry of the
 * group's list. Taps on the row container and on the delete button both go to the single onClick,
 * which passes the stored model to the listener. The error badge opens a warning dialog instead.
 * Until setUpData runs, there is no listener, so clicks do nothing.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputChildGroupListener

class JJUAdditionalInputChildGroupLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener{
    private lateinit var titleTextView : JJUTextView
    private lateinit var valueTextView: JJUTextView
    private lateinit var deleteButton : ImageButton
    private lateinit var containerLinearLayout : ConstraintLayout
    private lateinit var errorButton : CircularImageView

    /**
     * Stays null until setUpData, so onClick ignores taps made before then.
     */
    private var listener :JJUAdditionalInputChildGroupListener? =null
    private var model : JJUAdditionalInputGroupModel = JJUAdditionalInputGroupModel()


    init {
        initiateDefaultValue()
    }

    private fun initiateDefaultValue(){
        // Attaches the inflated layout to this view, so the findViewById lookups below can find
        // its children; they must come after the inflate.
        LayoutInflater.from(context).inflate(R.layout.linear_layout_additional_input_child_group, this, true)
        titleTextView = findViewById(R.id.title_text_view)
        valueTextView = findViewById(R.id.value_text_view)
        deleteButton = findViewById(R.id.delete_button)
        containerLinearLayout = findViewById(R.id.container_linear_layout)
        errorButton = findViewById(R.id.error_image_button)

        deleteButton.setOnClickListener(this)
        containerLinearLayout.setOnClickListener(this)
    }

    /**
     * isLegacy matters only when isEditable is true, and the delete button is shown just for
     * editable, non-legacy groups. An empty entry list gives fixed placeholder text, leaves the
     * error badge as it was and sets no badge click listener.
     */
    fun setUpData(model: JJUAdditionalInputGroupModel, listener: JJUAdditionalInputChildGroupListener, isEditable : Boolean, isLegacy : Boolean = false){
        this.listener = listener
        this.model = model

        if(model.additionalInputModelList.isEmpty()){
            titleTextView.setText(R.string.no_additional_data)
            valueTextView.setText(R.string.minus)
        }else{
            val firstData = model.additionalInputModelList[0]

            // Only the first entry feeds the title and the value; the other entries are read just
            // for the error check.
            val name = firstData.component4()
            val type = firstData.component6()
            val detail = firstData.component7()
            val additionalData = firstData.component14()
            val pickerModelList = firstData.component26()

            val errorModel = model.additionalInputModelList.firstOrNull { it.isError }

            titleTextView.setText(name)

            // This is a case-insensitive comparison with the empty string, so any non-empty detail
            // wins over the type-specific summaries; for example, type "photo" with detail "x"
            // shows "x".
            if(!detail.equals("", true)){
                valueTextView.setText(detail)
            }else if(type.equals("multiple_selection", true)){
                // For multiple selection, additionalData replaces the title, and the value shows
                // only the first picked item's name.
                titleTextView.setText(additionalData)
                if(pickerModelList.size > 0){
                    val firstPickerModel = pickerModelList[0]
                    valueTextView.setText(firstPickerModel.name)
                }else{
                    valueTextView.setText(R.string.no_data_selected)
                }
            }else if(type.equals("photo", true)){
                var isHaveDetail = false
                // The loop stops at the first picker item with a non-empty detail, because one
                // such item is enough to report a photo.
                for(item in pickerModelList){
                    if(!item.detail.equals("", true)){
                        isHaveDetail = true
                        break
                    }
                }

                if(isHaveDetail){
                    valueTextView.setText(R.string.have_a_photo)
                }else{
                    valueTextView.setText(R.string.no_photo_available)
                }
            }else{
                valueTextView.setText(R.string.no_data_available)
            }

            // The badge is shown when any entry, not just the first, is flagged as an error.
            if(errorModel != null){
                errorButton.visibility = View.VISIBLE
            }else{
                errorButton.visibility = View.GONE
            }

            errorButton.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    showDialog()
                }
            })
        }

        if(isEditable){
            if(isLegacy){
                deleteButton.visibility = View.GONE
            }else{
                deleteButton.visibility = View.VISIBLE
            }
        }else{
            deleteButton.visibility = View.GONE
        }
    }

    private fun showDialog() {
        val dialog = JJUWarningAlertDialog(context)
        dialog.setTitle(context.getString(R.string.warning))
        dialog.setMessage(context.getString(R.string.failed_to_upload_media))
        dialog.setListener(null, 0)
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onClick(view : View){
        if(listener != null){
            // Matching is by view id, so the container and the delete button need distinct ids in
            // the layout for each tap to reach the right callback.
            if(view.id == containerLinearLayout.id){
                listener?.onOpenAdditionalGroup(model)
            }else if(view.id == deleteButton.id){
                listener?.onDeleteAdditionalGroup(model)
            }
        }
    }
}
