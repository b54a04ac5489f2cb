/*
 * Supplies one JJAReportAttendanceLeaveFragment per title in listTitle. Each fragment's type is
 * chosen by matching its title, ignoring case, against "Attendance", "Overtime" or "Leave".
 */
package com.synodex.jojoattendancelib.support.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.synodex.jojoattendancelib.screen.fragment.JJAReportAttendanceLeaveFragment

/**
 * The fragment manager parameter is nullable but force-unwrapped, so passing null throws
 * NullPointerException at construction.
 */
class JJAReportPagerAdapter(fragmentManager: FragmentManager?, private val listTitle: List<String>) :
        FragmentStatePagerAdapter(fragmentManager!!) {

    override fun getItem(position: Int): Fragment {
        val fragment = JJAReportAttendanceLeaveFragment()

        if(listTitle[position].equals("Attendance", true))
            fragment.type = "attendance_type_attendance"

        else if(listTitle[position].equals("Overtime", true))
            fragment.type = "attendance_type_overtime"

        else if(listTitle[position].equals("Leave", true))
            fragment.type = "attendance_type_leave"

        // A title matching none of the three leaves the fragment's type at its own default.
        return fragment
    }

    override fun getCount(): Int {
        return listTitle.size
    }
}
