/*
 * Shows one attendance's fraud details as two swipeable pages, clock-in at position 0 and
 * clock-out at position 1, under a header with a tab for each page and a sliding indicator. Tab
 * taps and page swipes both go through changeView, so the tab colours, the indicator and the pager
 * position stay in step. setUpViewPager builds the pager from the attendance data passed in.
 * setUpCheckOutLayout can hide the clock-out tab. The toolbar submit button sends a local
 * broadcast.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.content.Intent
import android.graphics.Point
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAAttendanceFraudModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.screen.activity.controller.JJAAttendanceFraudController
import com.synodex.jojoattendancelib.support.adapter.JJAAttendanceFraudFragmentAdapter
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJAAttendanceFraudActivity : JJUBaseAutoActivity() {
    @BindView(R2.id.include_fraud_attendance_header_linear)
    lateinit var fraudHeaderLayout: LinearLayout
    @BindView(R2.id.content_view_pager)
    lateinit var contentViewPager: ViewPager
    @BindView(R2.id.l_clock_out)
    lateinit var clockOutLinearLayout: LinearLayout
    @BindView(R2.id.tv_clock_out)
    lateinit var clockOutText: JJUTextView
    @BindView(R2.id.l_clock_in)
    lateinit var clockInLinear: LinearLayout
    @BindView(R2.id.tv_clock_in)
    lateinit var clockInText: JJUTextView
    @BindView(R2.id.view_indicator)
    lateinit var indicatorView: View
    @BindView(R2.id.ib_tool_back)
    lateinit var backButton: ImageButton
    @BindView(R2.id.ib_tool_submit)
    lateinit var submitToolbarImageButton: ImageButton
    @BindView(R2.id.tv_tool_title)
    lateinit var titleTextView: JJUTextView

    private var controller : JJAAttendanceFraudController? = null
    private lateinit var fragmentAdapter : JJAAttendanceFraudFragmentAdapter

    override fun getContentViewId(): Int {
        return R.layout.activity_attendance_fraud
    }

    override fun initiateDefaultValue() {
        titleTextView.setText(R.string.attendance_fraud)
        submitToolbarImageButton.visibility = View.VISIBLE
        submitToolbarImageButton.setImageDrawable(resources.getDrawable(R.drawable.ic_bank_receipt))
        controller = JJAAttendanceFraudController(this)
        // Starts with clock-in highlighted and the indicator on the left half, which matches the
        // pager's first page.
        onButtonModeClicked(true)
        backButton.setOnClickListener {
            onBackPressed()
        }
        // Let the attendance detail pages react to the toolbar action
        submitToolbarImageButton.setOnClickListener {
            // A local broadcast reaches only receivers registered in this app. A receiver's
            // IntentFilter must list both this action and the "attendance_detail" category,
            // because IntentFilter matching requires every category on the intent.
            val intent = Intent("action_click_toolbar")
            intent.addCategory("attendance_detail")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
        clockInLinear.setOnClickListener {
            changeView(0)
        }

        clockOutLinearLayout.setOnClickListener {
            changeView(1)
        }
    }

    /**
     * Position 0 selects clock-in mode and any other position selects clock-out mode. Setting
     * currentItem to the page already shown leaves the pager where it is, so calls from
     * onPageSelected only refresh the tab styling.
     */
    private fun changeView(position : Int){
        onButtonModeClicked(position == 0)
        contentViewPager.currentItem = position
    }
 
    /**
     * When checkout is disabled, the clock-out tab is removed from layout and the indicator spans
     * the full screen width, since only one tab remains.
     */
    fun setUpCheckOutLayout(isCheckoutDisabled: Boolean){
        if(isCheckoutDisabled){
            clockOutLinearLayout.visibility = View.GONE
            onUpdateIndicator(0,1)
        }else{
            clockOutLinearLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the adapter from the given id, models and history flag. The page listener is attached
     * before the adapter is set, so page selections made after the adapter is set call changeView.
     * Calling this again creates a new adapter and adds the listener again.
     */
    fun setUpViewPager(id : Long, attendanceModel : JJAAttendanceModel,
                       employAttendanceModel: JJAEmployAttendanceModel, attendanceFraudModels: List<JJAAttendanceFraudModel>, isShowHistory : Boolean){
        fragmentAdapter = JJAAttendanceFraudFragmentAdapter(supportFragmentManager, id,
            attendanceModel, employAttendanceModel, attendanceFraudModels, isShowHistory)
        contentViewPager.addOnPageChangeListener(pageChangeListener)
        contentViewPager.adapter = fragmentAdapter
    }

    /**
     * Only page selection matters here. Scroll and state callbacks are left empty because the
     * indicator jumps to a tab rather than following the drag.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            changeView(position)
        }
    }

    // Sizes and shifts the indicator to cover the selected tab out of the screen width
    private fun onUpdateIndicator(index : Int, totalIndex : Int){
        val point = Point()
        val windowManager = windowManager
        windowManager.defaultDisplay.getSize(point)
        // The cast requires the indicator's parent to be a RelativeLayout. With any other parent
        // it throws ClassCastException.
        val params = indicatorView.layoutParams as RelativeLayout.LayoutParams
        params.width = point.x / totalIndex
        params.setMargins(index * point.x / totalIndex, 0, 0, 0)
        indicatorView.layoutParams = params
    }

    /**
     * Colours the selected tab dark aqua and the other gray, then moves the indicator to the
     * matching half of the screen.
     */
    fun onButtonModeClicked(isCheckInClicked : Boolean){
        if (isCheckInClicked) {
            clockInText.setTextColor(ContextCompat.getColor(this, R.color.dark_aqua))
            clockOutText.setTextColor(ContextCompat.getColor(this, R.color.gray))
            onUpdateIndicator(0,2)
        } else {
            clockInText.setTextColor(ContextCompat.getColor(this, R.color.gray))
            clockOutText.setTextColor(ContextCompat.getColor(this, R.color.dark_aqua))
            onUpdateIndicator(1,2)
        }
    }
}
