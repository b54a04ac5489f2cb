/*
 * One thumbnail tile that shows either an image or a document icon for a file path and reacts to
 * taps. The constructor stores the paths and name, inflates the layout, binds its views, wires the
 * clicks and then starts loading the preview. This order matters because the loading code reads
 * both the fields and the bound views. filePath drives the preview and is what the delete callback
 * reports, while largeFilePath picks and feeds the full-screen preview. A document icon is loaded
 * by a background task that is cancelled when the tile leaves the window.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.activity.JJUImagePreviewActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUWebPreviewActivity
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageLoaderHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer
import java.io.File

class JJUImageThumbLinearLayout @JvmOverloads constructor(
        context: Context, filePath: String, largeFilePath : String, fileName : String) : LinearLayout(context), View.OnClickListener {

    private lateinit var previewImageView : ImageView
    private lateinit var deleteImageButton : ImageButton
    private lateinit var fileNameTextView : JJUTextView

    /**
     * Only created for non-image paths. It is kept so onDetachedFromWindow can cancel it.
     */
    private var imageLoaderHelper : JJUImageLoaderHelper? = null

    private var listener : JJUImageThumbListener? = null
    private var filePath : String = ""
    private var fileName : String = ""
    private var largeFilePath : String = ""

    private var noDelete :Boolean = false

    /**
     * Rounded corners with a 10 pixel radius for images shown through the image loader.
     */
    private val OPTIONS_ROUNDED_IMAGE = DisplayImageOptions.Builder()
            .displayer(RoundedBitmapDisplayer(10))
            .build()

    init {
        actionOnConstructor(filePath, largeFilePath, fileName)
    }

    private fun actionOnConstructor(path: String, largePath : String, fileName : String){
        filePath = path
        this.fileName = fileName
        largeFilePath = largePath

        LayoutInflater.from(context).inflate(R.layout.linear_layout_image_thumb, this, true)
        loadView()
        initiateDefaultValue()

        if (noDelete){
            deleteImageButton.visibility = View.GONE
        }
    }

    // Square thumbnail: the width follows the height spec
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }

    private fun loadView(){
        previewImageView = findViewById(R.id.image_thumb_preview_image_view)
        deleteImageButton = findViewById(R.id.image_thumb_delete_image_button)
        fileNameTextView = findViewById(R.id.image_thumb_name_text_view)
    }

    private fun initiateDefaultValue(){
        previewImageView.setOnClickListener(this)
        deleteImageButton.setOnClickListener(this)

        loadImageToView()
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.image_thumb_delete_image_button -> {
                // Reports filePath, not largeFilePath, so the listener gets back the same value
                // the tile was built with as its preview path.
                listener?.let { it.onDeleteImage(filePath) }
            }

            R.id.image_thumb_preview_image_view -> {
                // Matching is by substring, so paths such as .docx or .xlsx also go to the web
                // preview. Everything else is opened as an image.
                if(largeFilePath.contains(".pdf") || largeFilePath.contains(".doc") || largeFilePath.contains(".xls")){
                    val intent = Intent(context, JJUWebPreviewActivity::class.java)
                    intent.putExtra("Title", "DOCUMENT PREVIEW")
                    intent.putExtra("Url", largeFilePath)
                    context.startActivity(intent)
                }
                else{
                    val previewIntent = Intent(context, JJUImagePreviewActivity::class.java)
                    previewIntent.putExtra("FilePath", largeFilePath)
                    context.startActivity(previewIntent)
                }
            }
        }
    }

    fun setListener(listener: JJUImageThumbListener){
        this.listener = listener
    }

    private fun loadImageToView(){
        // Images on an S3 URL are passed to the loader as they are. Any other image path is
        // treated as a local file and turned into a file URI.
        if (JJUUIHelper.checkIsImageExtension(filePath)){
            if (JJUUIHelper.isS3Url(filePath))
                ImageLoader.getInstance().displayImage(filePath, previewImageView, OPTIONS_ROUNDED_IMAGE)
            else
                ImageLoader.getInstance().displayImage(Uri.fromFile(File(filePath)).toString(),
                        previewImageView, OPTIONS_ROUNDED_IMAGE)
        } else {
            // Non-image files get an icon resource chosen from the path, which is handed with the
            // view and path to the background helper.
            val picResource: Int = JJUUIHelper.setIconReceiptDocument(filePath)

            imageLoaderHelper = JJUImageLoaderHelper(previewImageView, filePath, picResource)
            imageLoaderHelper!!.execute()

            if (filePath.contains(".pdf")){
                if (filePath.equals("", ignoreCase = true)) {
                    fileNameTextView.visibility = View.GONE
                } else{
                    fileNameTextView.text = fileName
                    fileNameTextView.visibility = View.VISIBLE
                }
            }
        }
        // Hides the name label for everything except documents shown in the ".pdf" branch.
        if (JJUUIHelper.checkIsImageExtension(filePath) || !filePath.contains(".pdf"))
            fileNameTextView.visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if(imageLoaderHelper != null){
            // Only a task that is still running is cancelled, with interruption allowed.
            if(imageLoaderHelper!!.status == AsyncTask.Status.RUNNING) {
                imageLoaderHelper!!.cancel(true)
            }
        }
    }

    fun setNoDelete(noDelete:Boolean){
        this.noDelete = noDelete
        deleteImageButton.visibility = View.GONE
    }

}
