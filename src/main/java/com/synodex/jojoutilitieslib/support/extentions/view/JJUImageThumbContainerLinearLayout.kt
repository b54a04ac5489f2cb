/*
 * Fills an inner horizontal strip with one thumbnail view per model, clearing the strip first so
 * each call replaces what an earlier call added. Image models become thumbnails with their medium
 * and large URLs and no name, and models flagged isDelete are skipped. Every document model
 * becomes a thumbnail that uses its path for both URLs and shows its name. Each thumbnail gets the
 * shared listener and can have its delete button hidden.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.model.JJUImageModel
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener

class JJUImageThumbContainerLinearLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set by inflateView during init. The public methods add to or clear this inner layout, not
     * the outer one.
     */
    private lateinit var imageContainerLinearLayout : LinearLayout

    init {
        inflateView()
    }

    private fun inflateView(){
        LayoutInflater.from(context).inflate(R.layout.linear_layout_image_thumb_container, this, true)
        imageContainerLinearLayout = findViewById(R.id.multiple_expense_image_linear_layout)

    }

    @JvmOverloads
    fun setUpData(models: List<JJUImageModel>, listener: JJUImageThumbListener, isHideDeleteButton: Boolean = false){
        imageContainerLinearLayout.removeAllViews()
        for(model in models){
            if(!model.isDelete){
                val thumbView = JJUImageThumbLinearLayout(context, model.receiptUrlMedium, model.receiptUrlLarge, "")
                // The fixed width of 10 goes into the width spec, which the thumbnail's onMeasure
                // discards in favour of the height spec. Each thumbnail therefore ends up as wide
                // as the strip is tall.
                val params = LayoutParams(10, ViewGroup.LayoutParams.MATCH_PARENT)
                params.setMargins(5, 0, 5, 0)
                thumbView.layoutParams = params
                thumbView.setListener(listener)
                imageContainerLinearLayout.addView(thumbView)
                if(isHideDeleteButton){
                    thumbView.setNoDelete(isHideDeleteButton)
                }
            }

        }
    }

    fun setUpDocumentModelData(models: List<JJUAttachDocumentModel>, isNoDelete : Boolean, listener: JJUImageThumbListener){
        imageContainerLinearLayout.removeAllViews()
        for(model in models){
            val thumbView = JJUImageThumbLinearLayout(context, model.documentPath, model.documentPath, model.documentName)
            val params = LayoutParams(10, ViewGroup.LayoutParams.MATCH_PARENT)
            params.setMargins(5, 0, 5, 0)
            thumbView.layoutParams = params
            thumbView.setListener(listener)
            if(isNoDelete){
                thumbView.setNoDelete(true)
            }
            imageContainerLinearLayout.addView(thumbView)
        }
    }

    fun clearAllImage(){
        imageContainerLinearLayout.removeAllViews()
        imageContainerLinearLayout.removeAllViews()
    }
}
