/*
 * Supplies one attendance fragment per entry of listTypeAttendance. Each fragment receives its
 * page's type in its arguments under the key "Type".
 */
package com.synodex.jojoattendancelib.support.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.synodex.jojoattendancelib.screen.fragment.JJAMyAttendanceFragment

@Deprecated("this class is not used anymore")
class JJAMyAttendanceViewPagerAdapter(fm: FragmentManager, listTypeAttendance: List<String>)
    : FragmentStatePagerAdapter(fm) {

    /**
     * The page count and the page types both come from this list, so replacing it changes getCount
     * and getItem together.
     */
    internal var listTypeAttendance: List<String> = listTypeAttendance

    override fun getItem(position: Int): Fragment {
        val type = listTypeAttendance[position]
        val bundle = Bundle()

        when {
            // Matching ignores case and normalises the value. Any type that is not the attendance
            // or leave string is passed as overtime.
            type.equals("attendance_type_attendance", true) -> bundle.putString("Type", "attendance_type_attendance")
            type.equals("attendance_type_leave", true) -> bundle.putString("Type", "attendance_type_leave")
            else -> bundle.putString("Type", "attendance_type_overtime")
        }

        // A new fragment is built on each call, and its arguments are set before it is returned.
        val fragment = JJAMyAttendanceFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return listTypeAttendance.size
    }


}
