/*
 * Shows a tabbed report screen: a ViewPager of report pages, three tab buttons and an indicator
 * bar that slides under them. Creating the view binds the views, sends button clicks to a
 * JJAReportController built with this fragment, and places the indicator on the first slot, sized
 * by how many features are enabled. setUpViewPager installs the adapter and a page listener that
 * moves the indicator, and it must run before any page change because the listener reads the
 * lateinit adapter.
 */
package com.synodex.jojoattendancelib.screen.fragment

import android.animation.LayoutTransition
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.Utilities.JJAFeatureManager
import com.synodex.jojoattendancelib.screen.fragment.controller.JJAReportController
import com.synodex.jojoattendancelib.support.adapter.JJAReportPagerAdapter
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton

class JJAReportFragment: JJUBaseFragment(), View.OnClickListener{


    @BindView(R2.id.activity_report_viewpager) lateinit var viewPagerReport: ViewPager
    @BindView(R2.id.activity_report_indicator) lateinit var indicator: View
    @BindView(R2.id.activity_report_layout_indicator) lateinit var layoutIndicator: RelativeLayout
    @BindView(R2.id.activity_report_button_overtime) lateinit var overtimePagerButton: JJUButton
    @BindView(R2.id.activity_report_button_attendance) lateinit var attendancePagerButton: JJUButton
    @BindView(R2.id.activity_report_button_leave) lateinit var leavePagerButton: JJUButton
    private lateinit var controller: JJAReportController
    lateinit var adapter: JJAReportPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_report, container, false)
        ButterKnife.bind(this, view)
        // Runs after binding because it uses the bound buttons and layout.
        initiateDefaultValue()
        return view
    }

    private fun initiateDefaultValue(){
        leavePagerButton.setOnClickListener(this)
        attendancePagerButton.setOnClickListener(this)
        overtimePagerButton.setOnClickListener(this)
        controller = JJAReportController(this)
        // Animates the width and margin changes made by onUpdateIndicator instead of letting the
        // bar jump.
        layoutIndicator.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        onUpdateIndicator(0, generateTotalIndicator())
    }

    /**
     * One slot is always counted, plus one each for leave and overtime when they are enabled, so
     * the result is 1 to 3.
     */
    private fun generateTotalIndicator():Int{

        var totalIndicator = 1

        if (JJAFeatureManager.isHaveLeave()){
            totalIndicator ++
        }

        if (JJAFeatureManager.isHaveOvertime()){
            totalIndicator ++
        }

        return totalIndicator
    }

    /**
     * The bar is one slot of the display width, shifted right by index slots; a 1080-pixel display
     * with 3 slots and index 2 gives width 360 and left margin 720.
     */
    fun onUpdateIndicator(index: Int, totalIndex: Int){
        val point = Point()
        // With no activity, point stays 0,0 and the bar gets zero width.
        activity?.windowManager?.defaultDisplay?.getSize(point)
        val layoutParams = indicator.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = point.x / totalIndex
        layoutParams.setMargins((point.x * index )/totalIndex, 0,0,0)
        indicator.layoutParams = layoutParams
        // The second slot gets its own color; every other slot shares the other one.
        if (index == 1){
            indicator.setBackgroundColor(Color.parseColor("#8A0D4F"))
        } else {
            indicator.setBackgroundColor(Color.parseColor("#30B2D7"))
        }
    }

    fun setUpViewPager(listTitle: List<String>){
        adapter = JJAReportPagerAdapter(fragmentManager, listTitle)
        viewPagerReport.adapter = adapter
        viewPagerReport.addOnPageChangeListener(myEmployeePagerListener)
    }

    private val myEmployeePagerListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // This count comes from adapter.count, not from the feature-based count used when the
            // view is created.
            onUpdateIndicator(position, adapter.count)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    override fun onClick(v: View) {
        // Only the view id is passed on, so the controller chooses the action.
        controller?.onClick(v.id)
    }


}
