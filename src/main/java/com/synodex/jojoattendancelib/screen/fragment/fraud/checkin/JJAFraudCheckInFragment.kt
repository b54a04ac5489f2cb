/*
 * Shows a fraud summary for one check-in: it copies the models passed in the fragment arguments
 * into a controller and then draws the photo, time, device and location checks. Each check is
 * drawn with a red fill when flagged and an aqua background when not. The fragment passes itself
 * to the controller as its listener. Image taps and toolbar broadcasts go to the controller, and
 * the listener methods here handle loading, errors, the image preview and the detail screen. The
 * controller must be built in initiateDefaultValue before loadIntentData writes into it. The
 * toolbar receiver is registered only between onResume and onPause.
 */
package com.synodex.jojoattendancelib.screen.fragment.fraud.checkin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAAttendanceFraudModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceDetailActivity
import com.synodex.jojoattendancelib.screen.fragment.listener.JJAFraudCheckInListener
import com.synodex.jojoutilitieslib.screen.activity.JJUImagePreviewActivity
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageView
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.loader.JJUImageLoader

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class JJAFraudCheckInFragment : JJUBaseAutoFragment(), JJAFraudCheckInListener{
    /**
     * Lateinit, so reading it before initiateDefaultValue runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: JJAFraudCheckInController

    /**
     * Views are bound by ButterKnife through R2 ids and are lateinit, so touching them before
     * binding throws.
     */
    @BindView(R2.id.attendance_imageview)
    protected lateinit var attendanceImageView: JJUImageView
    @BindView(R2.id.clock_linearlayout)
    protected lateinit var clockLayout: LinearLayout
    @BindView(R2.id.clock_device_textview)
    protected lateinit var clockDeviceTextView: JJUTextView
    @BindView(R2.id.device_linearlayout)
    protected lateinit var deviceLayout: LinearLayout
    @BindView(R2.id.similarity_textview)
    protected lateinit var similarityTextView: JJUTextView
    @BindView(R2.id.device_status_textview)
    protected lateinit var deviceStatusTextView: JJUTextView
    @BindView(R2.id.geo_linearlayout)
    protected lateinit var geoLayout: LinearLayout
    @BindView(R2.id.geo_match_textview)
    protected lateinit var geoMatchTextView: JJUTextView
    @BindView(R2.id.fraud_location_fraud_textview)
    protected lateinit var fraudLocationFraudTextView: JJUTextView
    @BindView(R2.id.profil_imageview)
    protected lateinit var profilImageView: JJUImageView
    @BindView(R2.id.clock_server_textview)
    protected lateinit var clockServerTextView: JJUTextView
    @BindView(R2.id.summary_linearlayout)
    protected lateinit var summaryLayout: LinearLayout
    @BindView(R2.id.fraud_vanue_fraud_textview)
    protected lateinit var fraudVanueFraudTextView: JJUTextView

    // Forwards toolbar clicks of the attendance detail screen to the controller
    private val broadcastReceiverToolbar: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Because controller is lateinit, a broadcast delivered before initiateDefaultValue
            // has run would throw here.
            controller.onReceiveBroadcastReceiver()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fraud_check_in
    }

    override fun initiateDefaultValue() {
        // This must come before loadIntentData, which writes the argument models into this
        // controller.
        controller = JJAFraudCheckInController(this)
        loadIntentData()
    }

    override fun onResume() {
        super.onResume()
        // An Intent with this action matches only if every category it carries is in this filter,
        // so intents with no category or with just attendance_detail are delivered.
        val listener = IntentFilter("action_click_toolbar")
        listener.addCategory("attendance_detail")
        // With no attached context nothing is registered, and onPause likewise skips
        // unregistering.
        context?.let { LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiverToolbar, listener) }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so toolbar clicks reach the controller only
        // while this fragment is resumed.
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiverToolbar) }
    }

    override fun getFragmentContext(): Context? = context

    override fun showFragmentLoading() = showLoading()

    override fun dismissFragmentLoading() = dismissLoading()

    override fun showFragmentError(message: String) = showError(message)

    override fun showFullScreenImage(url: String) {
        val intent = Intent(this.activity, JJUImagePreviewActivity::class.java)
        // The preview activity is given the URL under the FilePath extra.
        intent.putExtra("FilePath", url)
        activity?.startActivity(intent)
    }

    override fun setUpModelToUI(fraudModel: JJAAttendanceFraudModel) {
        // Keeps at most two decimals and drops trailing zeros, so 87.456 becomes "87.46" and 90.0
        // becomes "90".
        val df2 = DecimalFormat("#.##")
        // Colours and flag texts are set only while a context is attached, but the texts and
        // images after this block are set either way.
        context?.let { context ->
            if (!fraudModel.isphotoFraud){
                summaryLayout.background = ContextCompat.getDrawable(context, R.drawable.background_rounded_aqua)
            }
            else {
                summaryLayout.background = ContextCompat.getDrawable(context, R.drawable.background_rounded_fill_red)
                similarityTextView.setTextColor(ContextCompat.getColor(context, R.color.smooth_red))
            }
            if (fraudModel.isTimeFraud){
                clockLayout.background = ContextCompat.getDrawable(context, R.drawable.background_rounded_fill_red)
                clockDeviceTextView.setTextColor(ContextCompat.getColor(context, R.color.smooth_red))
                clockServerTextView.setTextColor(ContextCompat.getColor(context, R.color.smooth_red))
            }
            else  {
                clockLayout.background = ContextCompat.getDrawable(context, R.drawable.background_rounded_aqua)
                clockDeviceTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
                clockServerTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
            }
            if (fraudModel.isDeviceChange){
                deviceLayout.background = ContextCompat.getDrawable(context, R.drawable.background_rounded_fill_red)
                deviceStatusTextView.setTextColor(ContextCompat.getColor(context, R.color.smooth_red))
                deviceStatusTextView.text = getString(R.string.device_change)
            }
            else  {
                deviceLayout.background = ContextCompat.getDrawable(context, R.drawable.background_rounded_aqua)
                deviceStatusTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
                deviceStatusTextView.text = getString(R.string.device_ok)
            }
            if (fraudModel.isLocationFraud){
                geoLayout.background = ContextCompat.getDrawable(context, R.drawable.background_rounded_fill_red)
                geoMatchTextView.text = getString(R.string.not_match)
                geoMatchTextView.setTextColor(ContextCompat.getColor(context, R.color.smooth_red))
            }
            else{
                geoLayout.background = ContextCompat.getDrawable(context, R.drawable.background_rounded_aqua)
                geoMatchTextView.text = getString(R.string.match)
                geoMatchTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
            }
        }

        // With similarity 87.456 this shows "Similarity 87.46 %".
        similarityTextView.text = "Similarity ${df2.format(fraudModel.similarity)} %"

        // The format is 12-hour with a marker, so 14:05 shows as "02:05 PM" in an English locale,
        // and the marker follows the device locale.
        val dateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        clockDeviceTextView.text = dateFormat.format(fraudModel.dateTime)
        clockServerTextView.text = dateFormat.format(fraudModel.serverTime)

        // An empty URL skips loading, so that image view keeps whatever it showed before.
        if (fraudModel.profileUrl.isNotEmpty()) JJUImageLoader.loadImage(profilImageView, fraudModel.profileUrl)
        if (fraudModel.attendanceUrl.isNotEmpty()) JJUImageLoader.loadImage(attendanceImageView, fraudModel.attendanceUrl)

        // An empty venue shows the minus string instead of a blank.
        if (fraudModel.vanue.isEmpty()) fraudVanueFraudTextView.text = getString(R.string.minus)
        else fraudVanueFraudTextView.text = fraudModel.vanue

        // A false isLocation shows the yes string and a true one shows no.
        if (!fraudModel.isLocation) fraudLocationFraudTextView.text = getString(R.string.yes)
        else fraudLocationFraudTextView.text = getString(R.string.no)
    }

    override fun startDetailActivity(attendanceModel: JJAAttendanceModel, employeeAttendanceModel: JJAEmployAttendanceModel){
        // The detail screen gets both models. show_history is added only when that argument was
        // true, while show_as_manager and is_manager are always set to true.
        val detailIntent = Intent(activity, JJAAttendanceDetailActivity::class.java)
        detailIntent.putExtra("Data", attendanceModel)
        detailIntent.putExtra("employee_attendance", employeeAttendanceModel)
        if(isHaveKeyShowHistory())  detailIntent.putExtra("show_history", true)
        detailIntent.putExtra("show_as_manager", true)
        detailIntent.putExtra("is_manager", true)
        activity?.startActivity(detailIntent)
    }

    /**
     * Taps on either image are forwarded to the controller, which decides what to open.
     */
    @OnClick(R2.id.attendance_imageview)
    fun onFraudAttendanceClicked(){controller.onFraudAttendanceClicked()}
    @OnClick(R2.id.profil_imageview)
    fun onFraudProfileClicked(){controller.onFraudProfileClicked()}

    private fun loadIntentData(){
        // Every key is optional, and a missing key or null parcelable leaves the controller's
        // current value in place.
        arguments?.let {
            if(it.containsKey("id")){
                // This writes the first slot of listId, so the controller must create that list
                // with at least one element.
                controller.listId[0] = it.getLong("id")
            }

            if(it.containsKey("Data")){
                it.getParcelable<JJAAttendanceModel>("Data")?.let { data -> controller.attendanceModel = data }
            }
            if(it.containsKey("employee_attendance")){
                it.getParcelable<JJAEmployAttendanceModel>("employee_attendance")?.let {data ->
                    controller.employeeAttendanceModel = data }
            }
            if(it.containsKey("fraud_data")){
                it.getParcelable<JJAAttendanceFraudModel>("fraud_data")?.let { data ->
                    controller.attendanceFraudModel = data
                }
            }
        }

        // Runs even without arguments, so the UI is then drawn from whatever fraud model the
        // controller already holds.
        setUpModelToUI(controller.attendanceFraudModel)
    }

    /**
     * Returns false when there are no arguments or no show_history key, and otherwise returns the
     * stored value.
     */
    private fun isHaveKeyShowHistory(): Boolean =
            arguments?.let {
                if(it.containsKey("show_history")) it.getBoolean("show_history")
                else false
            } ?: false

}
