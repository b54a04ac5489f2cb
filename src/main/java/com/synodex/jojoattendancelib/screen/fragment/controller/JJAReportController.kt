/*
 * Builds the report screen's pages from two feature flags and keeps the tab buttons in line with
 * them. The page list is Attendance, then Overtime if overtime is enabled, then Leave if leave is
 * enabled. On construction the controller gives that list to the fragment and sets which tab
 * buttons are visible and how they are coloured. After that, onClick maps a button id to a pager
 * index and refreshes the indicator with the current page count.
 */
package com.synodex.jojoattendancelib.screen.fragment.controller

import android.view.View
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAFeatureManager
import com.synodex.jojoattendancelib.screen.fragment.JJAReportFragment

class JJAReportController(private val fragment: JJAReportFragment) {

    /**
     * The titles reach the fragment before the buttons are configured, and both steps touch the
     * fragment at once, so its pager and buttons must exist before this controller is created.
     */
    init {
        fragment.setUpViewPager(generateReportTitle())
        configView()
    }

    private fun isHaveConfigOvertime(): Boolean {
        return JJAFeatureManager.isHaveOvertime()
    }

    /**
     * Ids not listed in the branches below are ignored.
     */
    fun onClick(id: Int) {
        when(id){
            R.id.report_attendance_button ->{
                fragment.viewPagerReport.currentItem = 0
                // The page count is rebuilt from the flags on each click; for example, with both
                // overtime and leave enabled it is 3.
                fragment.onUpdateIndicator(0, generateReportTitle().size)
            }
            R.id.report_leave_button ->{
                // Leave page comes after the overtime page when overtime is enabled
                if(isHaveConfigOvertime()){
                    fragment.viewPagerReport.currentItem = 2
                    fragment.onUpdateIndicator(2, generateReportTitle().size)
                }else{
                    fragment.viewPagerReport.currentItem = 1
                    fragment.onUpdateIndicator(1, generateReportTitle().size)
                }
            }
            // Overtime always directly follows Attendance, so its index is 1; configView hides
            // this button when overtime is off.
            R.id.report_overtime_button ->{
                fragment.viewPagerReport.currentItem = 1
                fragment.onUpdateIndicator(1, generateReportTitle().size)
            }
        }
    }

    /**
     * With overtime on, the overtime tab gets rejected_color and leave gets dark_aqua; with
     * overtime off, leave takes rejected_color instead.
     */
    private fun configView() {
        if(isHaveConfigOvertime()){
            fragment.overtimePagerButton.visibility = View.VISIBLE
            fragment.overtimePagerButton.setTextColor(fragment.resources.getColor(R.color.rejected_color))
            fragment.leavePagerButton.setTextColor(fragment.resources.getColor(R.color.dark_aqua))
        }else{
            fragment.overtimePagerButton.visibility = View.GONE
            fragment.leavePagerButton.setTextColor(fragment.resources.getColor(R.color.rejected_color))
        }
        // The leave check runs separately from the overtime branch, so leave can be hidden in
        // either case.
        if(!JJAFeatureManager.isHaveLeave()) fragment.leavePagerButton.visibility = View.GONE
    }

    /**
     * For example, overtime on and leave off gives ["Attendance", "Overtime"], a size of 2.
     */
    private fun generateReportTitle(): List<String>{
        val reportPagerTitle = ArrayList<String>()
        reportPagerTitle.add("Attendance")
        if(isHaveConfigOvertime()) reportPagerTitle.add("Overtime")
        if(JJAFeatureManager.isHaveLeave()) reportPagerTitle.add("Leave")
        return reportPagerTitle
    }
}
