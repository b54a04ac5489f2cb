/*
 * Renders one member entry of a log flow as a ConstraintLayout built from a fixed layout resource.
 * The child views are looked up once at construction, and setUpData then fills them from a
 * JJULogFlowMemberModel. One status color, resolved through JJUUIHelper, tints the connector
 * lines, the avatar border and the status text, and it also picks the background of the
 * request-for row. Each optional section (item line, team, request-for, note) is hidden with GONE
 * when its data is empty and made visible again otherwise, so the view can be filled again with a
 * different model.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJULogFlowMemberModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener

class LogFlowMemberLayout @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var lineView: View
    private lateinit var itemLineView: View
    private lateinit var profileImageView: CircularImageView
    private lateinit var nameTextView: JJUTextView
    private lateinit var teamTextView: JJUTextView
    private lateinit var statusTextView: JJUTextView
    private lateinit var timeTextView: JJUTextView
    private lateinit var requestForLayout: LinearLayout
    private lateinit var requestForActionTextView: JJUTextView
    private lateinit var requestForNameTextView: JJUTextView
    private lateinit var noteTextView: JJUTextView

    /**
     * Inflation runs in init, so every lateinit child reference is assigned before setUpData can
     * be called on the view.
     */
    init {
        inflateView()
    }

    private fun inflateView(){
        // With attachToRoot set to true, the inflated views become children of this layout, which
        // is why the following findViewById calls on this view resolve them.
        LayoutInflater.from(context).inflate(R.layout.layout_log_flow_member, this, true)
        lineView = findViewById(R.id.lineView)
        itemLineView = findViewById(R.id.itemLineView)
        profileImageView = findViewById(R.id.profileImageView)
        nameTextView = findViewById(R.id.nameTextView)
        teamTextView = findViewById(R.id.teamTextView)
        statusTextView = findViewById(R.id.statusTextView)
        timeTextView = findViewById(R.id.timeTextView)
        requestForLayout = findViewById(R.id.requestForLayout)
        requestForActionTextView  = findViewById(R.id.requestForActionTextView)
        requestForNameTextView = findViewById(R.id.requestForNameTextView)
        noteTextView = findViewById(R.id.noteTextView)
    }

    fun setUpData(model: JJULogFlowMemberModel, type: Int, isLast: Boolean){

        // The item connector line shows only for members that have at least one item.
        if (model.items.isEmpty()){
            itemLineView.visibility = View.GONE
        } else {
            itemLineView.visibility = View.VISIBLE
        }

        // The `!!` throws a NullPointerException when the model has no status, before any view
        // below is updated.
        val colorStatus = JJUUIHelper.getColorStatus(context, model.status!!)

        // The connector colors are applied only to entries that are not last, because the last
        // entry's line is hidden.
        if (isLast){
            lineView.visibility = View.GONE
        } else {
            lineView.visibility = View.VISIBLE
            lineView.setBackgroundColor(colorStatus)
            itemLineView.setBackgroundColor(colorStatus)
        }

        // A null or empty URL shows the default avatar without starting an image load.
        if (model.photoUrl.isNullOrEmpty()) profileImageView.setImageResource(R.drawable.ic_profile_default)
        else {
            // The load is asynchronous, so a failed or cancelled request replaces the avatar with
            // the default drawable once the callback fires.
            ImageLoader.getInstance().displayImage(model.photoUrl,
                    profileImageView,
                    object : ImageLoadingListener {
                        override fun onLoadingStarted(imageUri: String?, view: View?) {
                        }
                        override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                            profileImageView.setImageResource(R.drawable.ic_profile_default)
                        }
                        override fun onLoadingCancelled(imageUri: String?, view: View?) {
                            profileImageView.setImageResource(R.drawable.ic_profile_default)
                        }
                        override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                            profileImageView.setImageBitmap(loadedImage)
                        }
                    })
        }
        // The border is tinted right away, so it does not depend on whether the image load
        // succeeds.
        profileImageView.setBorderColor(colorStatus)

        // The request-for row appears only when both the name and the action are non-empty.
        if (!model.requestFor.name.isEmpty() && !model.requestFor.action.isEmpty()){
            requestForLayout.visibility = View.VISIBLE
            requestForActionTextView.text = model.requestFor.action
            requestForNameTextView.text = model.requestFor.name
            // The when branches compare resolved color ints in order: a sent_color status gets the
            // orange background, an approved_color status gets aqua, and any other color gets
            // light gray.
            when (colorStatus){
                context.resources.getColor(R.color.sent_color) -> requestForLayout.setBackgroundResource(R.drawable.background_rounded_orange)
                context.resources.getColor(R.color.approved_color) -> requestForLayout.setBackgroundResource(R.drawable.background_rounded_aqua)
                else -> requestForLayout.setBackgroundResource(R.drawable.background_rounded_light_gray)
            }
        } else {
            requestForLayout.visibility = View.GONE
        }

        nameTextView.text = "${model.firstName} ${model.lastName}"
        // Only an exactly empty team string hides the team label.
        if (model.team == "") teamTextView.visibility = View.GONE
        else {
            teamTextView.visibility = View.VISIBLE
            teamTextView.text = model.team
        }

        statusTextView.text = model.message
        statusTextView.setTextColor(colorStatus)

        // For example, dateTime "10:00" with duration "2h" gives "10:00 \nDuration : 2h" on two
        // lines, while a null or empty dateTime gives just "Duration : 2h".
        val approvedTime = when(model.dateTime){
            null, "" -> "Duration : ${model.duration}"
            else -> "${model.dateTime} \nDuration : ${model.duration}"
        }
        timeTextView.text = approvedTime

        // The note view is hidden only when the note compares equal to the empty string.
        if (model.note.equals("", true)) noteTextView.visibility = View.GONE
        else {
            noteTextView.visibility = View.VISIBLE
            noteTextView.text = model.note
        }
    }
}
