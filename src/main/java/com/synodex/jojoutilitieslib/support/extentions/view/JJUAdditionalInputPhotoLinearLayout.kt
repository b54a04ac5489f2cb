/*
 * A compound view that inflates a fixed layout into itself to show one photo input: a title, an
 * optional marker, a horizontal list of photos and an error icon. setUpData must run before
 * refreshView, because the adapter is a lateinit set only there. Clicks from the photo list go to
 * a private relay, which passes them on to the caller's listener and adds the current model for
 * add and delete. Tapping the error icon opens a warning dialog that cannot be cancelled.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.support.adapter.JJUAdditionalInputPhotoAdapter
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUAdditionalInputPhotoViewHolderListener
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputPhotoListener

class JJUAdditionalInputPhotoLinearLayout: LinearLayout {

    private lateinit var nameTextView: JJUTextView
    private lateinit var optionalTextView: JJUTextView
    private lateinit var photoRecyclerView: RecyclerView
    private lateinit var errorImageView: CircularImageView
    private lateinit var adapter: JJUAdditionalInputPhotoAdapter
    private var listener: JJUAdditionalInputPhotoListener? = null
    /**
     * Starts as an empty model so the relay always has a value to pass, and is replaced by each
     * setUpData call.
     */
    private var model: JJUAdditionalInputModel = JJUAdditionalInputModel()

    constructor(context: Context) : super(context) {
        initiateDefaultValue()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initiateDefaultValue()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initiateDefaultValue()
    }

    /**
     * All three constructors call this. Inflating with attachToRoot true adds the layout's
     * children to this LinearLayout, so the findViewById lookups work right away.
     */
    private fun initiateDefaultValue() {
        val layoutInflater = LayoutInflater.from(this.context)
        layoutInflater.inflate(R.layout.linear_layout_additional_input_photo, this, true)
        nameTextView = findViewById(R.id.title_text_view)
        optionalTextView = findViewById(R.id.title_optional_text_view)
        photoRecyclerView = findViewById(R.id.photo_recycler_view)
        errorImageView = findViewById(R.id.error_image_view)
    }

    fun setUpData(model: JJUAdditionalInputModel, listener: JJUAdditionalInputPhotoListener, isEditable: Boolean) {
        this.model = model
        this.listener = listener
        // A new adapter is built on every setUpData call, and the edit flag is fixed for that
        // adapter.
        adapter = JJUAdditionalInputPhotoAdapter(model.multipleValueList, photoListener, isEditable)
        photoRecyclerView.adapter = adapter
        photoRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // INVISIBLE keeps the marker's space so the title does not shift, while the error icon
        // below uses GONE to free its space.
        if(model.isMandatory) {
            optionalTextView.visibility = View.INVISIBLE
        } else {

            optionalTextView.visibility = View.VISIBLE
        }
        if(model.isError) {
            errorImageView.visibility = View.VISIBLE
        } else {

            errorImageView.visibility = View.GONE
        }
        errorImageView.setOnClickListener {
            showDialog()
        }
        nameTextView.text = model.titleName
    }

    /**
     * Throws UninitializedPropertyAccessException if setUpData has not yet assigned the adapter.
     */
    fun refreshView() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Reads listener and model at click time, so it always forwards to the values from the latest
     * setUpData, and drops clicks while listener is null.
     */
    private val photoListener: JJUAdditionalInputPhotoViewHolderListener = object :
        JJUAdditionalInputPhotoViewHolderListener{
        override fun onClickDetailPhoto(pickerModel: JJUPickerModel) {
            listener?.onClickDetailPhoto(pickerModel)
        }

        override fun onClickAddPhoto(pickerModel: JJUPickerModel) {
            listener?.onClickAddPhoto(model, pickerModel)
        }

        override fun onClickDelete(pickerModel: JJUPickerModel) {
            listener?.onClickDelete(model, pickerModel)
        }

        override fun onClickDetailNoPhoto() {
            listener?.onClickDetailNoPhoto()
        }
    }

    private fun showDialog() {
        val alert = JJUWarningAlertDialog(context)
        alert.setTitle(context.getString(R.string.warning))
        alert.setMessage(context.getString(R.string.failed_to_upload_media))
        alert.setListener(null, 0)
        alert.setCancelable(false)
        alert.show()
    }
}
