/*
 * Holds the views of one notification row and binds a model to them. The child views are looked up
 * once at construction, and each bind stores the model and fills in the status icon, type and
 * message. The holder is the click listener for both the whole row and the delete button. onClick
 * tells them apart by view id and hands the stored model to the shared listener, so setModelToUI
 * must run before any click.
 */
package com.synodex.jojoattendance.support.adapter.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoattendance.R
import com.synodex.jojoattendance.model.JJANotificationModel
import com.synodex.jojoattendance.support.adapter.listener.JJANotificationAdapterListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJANotificationViewHolder(private val view: View,
                                private val listener: JJANotificationAdapterListener)
    : RecyclerView.ViewHolder(view), View.OnClickListener{

    private lateinit var statusImageView: ImageView
    private lateinit var typeTextView : JJUTextView
    private lateinit var detailTextView: JJUTextView
    private lateinit var deleteButton: JJUButton
    /**
     * Set only in setModelToUI, so a click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationModel: JJANotificationModel

    init {
        view.setOnClickListener(this)
        loadView()
    }

    /**
     * Called from init, so every view field is set before the first bind.
     */
    private fun loadView(){
        statusImageView = view.findViewById(R.id.notification_status_image_view) as ImageView
        typeTextView = view.findViewById(R.id.notification_type_text_view) as JJUTextView
        detailTextView = view.findViewById(R.id.notification_detail_text_view) as JJUTextView
        deleteButton = view.findViewById(R.id.notification_delete_button) as JJUButton
    }

    fun setModelToUI(model: JJANotificationModel){
        notificationModel = model

        // Both branches set an icon, so a reused holder never shows the read state of its earlier
        // model.
        if(model.isRead){
            statusImageView.setImageResource(R.drawable.ic_read)
        }
        else{
            statusImageView.setImageResource(R.drawable.ic_unread)
        }

        typeTextView.text = model.type
        detailTextView.text = model.message
        // This reattaches the same listener on every bind, so the button click also reaches
        // onClick.
        deleteButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // A tap on the delete button gives its own id. Any other click comes from the row view and
        // counts as selecting the notification.
        if(v.id == R.id.notification_delete_button){
            listener.onDelete(notificationModel)
        }
        else{
            listener.onSelectedNotification(notificationModel)
        }
    }
}
