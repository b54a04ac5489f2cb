/*
 * Builds the pages of a fragment pager, one JJAMyEmployeesFragment per entry in
 * listTypeEmployeePager, and the page count equals that list's size. Each entry sets the
 * fragment's typeFragment. An entry matching "employee_pager_attendance" gives that type, and any
 * other entry gives "employee_pager_leave_request". Both listeners passed at construction are
 * handed to every fragment this adapter creates.
 */
package com.synodex.jojoattendancelib.support.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.synodex.jojoattendancelib.screen.fragment.JJAMyEmployeesFragment
import com.synodex.jojoattendancelib.support.adapter.listener.JJAEmployeeAttendanceListener
import com.synodex.jojoattendancelib.support.adapter.listener.JJAMyEmployeeAttendanceListener

class JJAMyEmployeePagerAdapter(fm : FragmentManager, listTypeEmployeePager : List<String>, listener : JJAEmployeeAttendanceListener,
                                employeeListener: JJAMyEmployeeAttendanceListener) : FragmentStatePagerAdapter(fm){
    internal var listTypeEmployeePager : List<String> = listTypeEmployeePager
    internal var listener : JJAEmployeeAttendanceListener = listener
    internal var employeeListener: JJAMyEmployeeAttendanceListener = employeeListener
    override fun getItem(position: Int): Fragment {
        val employeeFragment : JJAMyEmployeesFragment
        // The match ignores case, so "Employee_Pager_Attendance" also takes this branch, and the
        // stored type is still the lowercase constant.
        if(listTypeEmployeePager[position].equals("employee_pager_attendance", true)){
            employeeFragment = JJAMyEmployeesFragment();
            employeeFragment.typeFragment = "employee_pager_attendance"
            employeeFragment.setEmployeeAttendanceListener(listener)
            employeeFragment.emplyeeDataListener = employeeListener
        }
        else{
            employeeFragment = JJAMyEmployeesFragment();
            employeeFragment.typeFragment = "employee_pager_leave_request"
            employeeFragment.setEmployeeAttendanceListener(listener)
            employeeFragment.emplyeeDataListener = employeeListener
        }
        return employeeFragment
    }

    override fun getCount(): Int {
        return listTypeEmployeePager.size
    }
}
