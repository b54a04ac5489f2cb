package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAMyOvertimeListener
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Binds one overtime row; clicking the row hands its bound model to the optional listener, while
 * clicking the error icon only shows a warning dialog.
 */
class JJAMyOvertimeViewHolder(private val view:View, private val listener:JJAMyOvertimeListener?) : RecyclerView.ViewHolder(view), View.OnClickListener {

    @BindView(R2.id.my_overtime_profil_image_view)
    lateinit var myOvertimeProfilImageView: CircularImageView
    @BindView(R2.id.my_ovt_name)
    lateinit var myOvertimeName: TextView
    @BindView(R2.id.my_date)
    lateinit var myOverTimeDate: TextView
    @BindView(R2.id.my_ovt_time)
    lateinit var myOvertimeTime: TextView
    @BindView(R2.id.my_ovt_status)
    lateinit var myOvertimeStatus: TextView
    @BindView(R2.id.error_image)
    lateinit var errorImage: CircularImageView
    @BindView(R2.id.sending_status_text_view)
    lateinit var sendingStatusTextView: TextView
    @BindView(R2.id.circle_status)
    lateinit var circleStatus: TextView

    /**
     * Set on every bind before any click can reach the listener, since reading it earlier throws.
     */
    lateinit var model: JJAOvertimeModel

    init {
        ButterKnife.bind(this,view)
        view.setOnClickListener(this)
    }

    fun setModelTOView(model: JJAOvertimeModel){
        this.model = model
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val hourFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        // Start and end arrive as 24-hour "HH:mm" strings and are shown in 12-hour form, so
        // "13:30" and "17:00" read as "01:30 PM - 05:00 PM" in an English locale.
        val time = hourFormat.format(JJUFormatData.convertDateTimeToTimemilis("HH:mm", model.starTime)).plus(" - ").plus(hourFormat.format(JJUFormatData.convertDateTimeToTimemilis("HH:mm", model.endTime)))
        myOvertimeName.text = model.typeName
        myOverTimeDate.text = dateFormat.format(model.startDate)
        myOvertimeTime.text = time
        JJUUIHelper.generateStatus(view.context, model.status, myOvertimeStatus)
        myOvertimeStatus.isAllCaps = true

        val myCircle = ShapeDrawable()
        myCircle.paint.color = JJUUIHelper.getColorStatus(view.context,model.status)
        myCircle.shape = OvalShape()
        circleStatus.background = myCircle

        if(!model.isError()){
            errorImage.visibility = View.GONE
            circleStatus.visibility = View.VISIBLE
            myOvertimeStatus.visibility = View.VISIBLE
            // A send status of 1 shows the sending label; any other value hides it.
            if(model.sendStatus == 1){
                sendingStatusTextView.visibility = View.VISIBLE
            }else{
                sendingStatusTextView.visibility = View.GONE
            }
        }else{
            errorImage.visibility = View.VISIBLE
            // On error the time text is replaced with the failure message and turned red; the
            // error branch never restores the original colour, so a recycled holder keeps the red
            // colour when it later shows a row without an error.
            myOvertimeTime.text = Injector.context.getString(R.string.failed)
            myOvertimeTime.setTextColor(ContextCompat.getColor(view.context, R.color.smooth_red))
            circleStatus.visibility = View.GONE
            myOvertimeStatus.visibility = View.GONE
            sendingStatusTextView.visibility = View.GONE
        }

        // Reattached on each bind because the holder is reused; the icon is only visible on error
        // rows.
        errorImage.setOnClickListener { showDialog() }
    }

    private fun showDialog(){
        val message = Injector.context.getString(R.string.failed_to_upload_media)
        val dialog = JJUWarningAlertDialog(view.context)
        dialog.setTitle(Injector.context.getString(R.string.warning))
        dialog.setMessage(message)
        // No listener is attached, so the dialog only informs and triggers no follow-up action.
        dialog.setListener(null,0)
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onClick(view: View) {
        if(listener!=null){
            listener.onClick(model)
        }
    }
}
