/*
 * A generic tag row that shows one of three states: a titled tag with an optional delete button, a
 * bare add button, or a text message. Init inflates the layout into this view, caches the children
 * and registers this view as the click handler of both buttons. setUpData stores the model and
 * listener and sets visibilities. Button clicks are forwarded to that listener, so they do nothing
 * until setUpData has supplied one.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUTagListener

class JJUMultipleTagLinearLayout<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener
{
    // These are assigned in loadView, which runs from the constructor's init, so they are set
    // before any public method can run.
    private lateinit var titleTextView: TextView
    private lateinit var noItemTextView: TextView
    private lateinit var addImageButton: ImageButton
    private lateinit var deleteImageButton: ImageButton
    private lateinit var contentLinearLayout: LinearLayout

    // This is kept only so a delete click can hand it back to the listener.
    private var model: T ?= null
    private var listener: JJUTagListener<T> ?= null

    init {
        init()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.adapter_multiple_tag_add_button ->{
                listener?.onAddTagListener()
            }
            R.id.adapter_multiple_tag_delete_button ->{
                // If the model is null, a delete click is dropped and the listener is never
                // called.
                model?.let { listener?.onDeleteTagListener(it) }
            }
        }
    }

    // The order matters: views can only be found after inflation, and listeners can only be
    // attached once the buttons are found.
    private fun init(){
        LayoutInflater.from(context).inflate(R.layout.adapter_multiple_tag, this, true)
        loadView()
        initiateDefaultValue()
    }

    private fun loadView(){
        titleTextView = findViewById(R.id.adapter_multiple_tag_title_text_view)
        noItemTextView = findViewById(R.id.adapter_multiple_tag_no_item_text_view)
        addImageButton = findViewById(R.id.adapter_multiple_tag_add_button)
        deleteImageButton = findViewById(R.id.adapter_multiple_tag_delete_button)
        contentLinearLayout = findViewById(R.id.adapter_multiple_tag_content_linear_layout)
    }

    private fun initiateDefaultValue(){
        deleteImageButton.setOnClickListener(this)
        addImageButton.setOnClickListener(this)
    }

    fun setUpData(text: String, model: T?, isItem: Boolean, listener: JJUTagListener<T>?, isEditable:Boolean){
        this.model = model
        this.listener = listener
        // When isItem is true, text is the tag title and isEditable alone decides whether the
        // delete button shows.
        if(isItem){
            titleTextView.text = text
            contentLinearLayout.visibility = View.VISIBLE
            addImageButton.visibility = View.GONE
            noItemTextView.visibility = View.GONE

            if(isEditable){
                deleteImageButton.visibility = View.VISIBLE
            } else{
                deleteImageButton.visibility = View.GONE
            }
        } else{
            // When isItem is false, the text picks the state. setUpData("", m, false, l, false)
            // shows only the add button. setUpData("No tags", m, false, l, false) shows only the
            // message "No tags".
            if(text == ""){
                contentLinearLayout.visibility = View.GONE
                addImageButton.visibility = View.VISIBLE
                noItemTextView.visibility = View.GONE

            } else{
                contentLinearLayout.visibility = View.GONE
                addImageButton.visibility = View.GONE
                noItemTextView.visibility = View.VISIBLE
                noItemTextView.text = text
            }
        }
    }
    // Returns the pixel width that text would take with the title's current paint (text size and
    // typeface), without laying anything out. Padding is not included.
    fun estimateTextSize(text:String): Float =
        titleTextView.paint.measureText(text)
}
