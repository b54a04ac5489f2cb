/*
 * Pages through a list of fraud records, creating one JJAFraudCheckInFragment per entry in
 * fraudModels. Every page receives the same id, attendance model, employee attendance model and
 * history flag. Pages differ only in their own fraud record.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.synodex.jojoattendancelib.model.JJAAttendanceFraudModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.screen.fragment.fraud.checkin.JJAFraudCheckInFragment

class JJAAttendanceFraudFragmentAdapter(fragmentManager: FragmentManager, private val id: Long, private val attendanceModel: JJAAttendanceModel,
                                      private val employeeAttendanceModel: JJAEmployAttendanceModel, private val fraudModels: List<JJAAttendanceFraudModel>,
                                      private val isShowHistory: Boolean): FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // These string keys must match the keys used to read the arguments back, so renaming one
        // here needs the same change on the reading side.
        val bundle = Bundle()
        bundle.putLong("id", id)
        bundle.putParcelable("Data", attendanceModel)
        bundle.putParcelable("employee_attendance", employeeAttendanceModel)
        bundle.putParcelable("fraud_data", fraudModels[position])
        bundle.putBoolean("show_history", isShowHistory)

        val fragment = JJAFraudCheckInFragment()
        fragment.arguments = bundle

        return fragment
    }

    /**
     * Positions passed to getItem stay below this size, so fraudModels[position] stays in range.
     */
    override fun getCount(): Int {
        return fraudModels.size
    }
}
