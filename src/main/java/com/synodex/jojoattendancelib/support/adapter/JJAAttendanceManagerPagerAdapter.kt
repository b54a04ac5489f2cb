/*
 * Supplies the pages of a menu-driven pager: each JJUMenuModel in listMenuModel becomes one page,
 * and its menuType selects which list fragment is created. As a FragmentStatePagerAdapter, it may
 * drop pages and call getItem again for the same position later. menuAutoLoad names one menuType
 * whose fragment gets a reload-list argument when created. It is then reset to -1 so that later
 * creations of that page skip the argument.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.screen.fragment.JJAChallengeListFragment
import com.synodex.jojoattendancelib.screen.fragment.attendance.my.JJAMyAttendanceListFragment
import com.synodex.jojoattendancelib.screen.fragment.attendance.team.JJATeamAttendanceListFragment
import com.synodex.jojoattendancelib.screen.fragment.challenge.team.JJATeamChallengeFragment
import com.synodex.jojoattendancelib.screen.fragment.leave.my.JJAMyLeaveListFragment
import com.synodex.jojoattendancelib.screen.fragment.leave.team.JJATeamLeaveListFragment
import com.synodex.jojoattendancelib.screen.fragment.overtime.my.JJAMyOvertimeListFragment
import com.synodex.jojoattendancelib.screen.fragment.overtime.team.JJATeamOvertimeListFragment
import com.synodex.jojoattendancelib.screen.fragment.timesheet.my.JJAMyTimeSheetListFragment
import com.synodex.jojoattendancelib.screen.fragment.timesheet.team.JJATeamTimeSheetListFragment
import com.synodex.jojoutilitieslib.model.JJUMenuModel

@Suppress
class JJAAttendanceManagerPagerAdapter(fm: FragmentManager,
                                     private val listMenuModel: List<JJUMenuModel>,
                                     var menuAutoLoad : Int = -1)
    : FragmentStatePagerAdapter(fm) {
    private val currentPage: Int = -1

    override fun getCount(): Int {
        return listMenuModel.size
    }

    override fun getItem(position: Int): Fragment {
        val model = listMenuModel[position]

        // Each menuType must match one of the branches below. Otherwise fragment stays unassigned,
        // and reading it after the when throws UninitializedPropertyAccessException.
        lateinit var fragment : Fragment

        when(model.menuType) {
            JJAConstant.MENU_MY_ATTENDANCE -> {
                fragment = JJAMyAttendanceListFragment()
            }
            JJAConstant.MENU_MY_LEAVE -> {
                fragment = JJAMyLeaveListFragment()
            }
            JJAConstant.MENU_MY_OVERTIME -> {
                fragment = JJAMyOvertimeListFragment()
            }
            JJAConstant.MENU_MY_TIME_SHEET -> {
                fragment = JJAMyTimeSheetListFragment()
            }
            JJAConstant.MENU_TEAM_ATTENDANCE -> {
                fragment = JJATeamAttendanceListFragment()
            }
            JJAConstant.MENU_TEAM_LEAVE -> {
                fragment = JJATeamLeaveListFragment()
            }
            JJAConstant.MENU_TEAM_OVERTIME -> {
                fragment = JJATeamOvertimeListFragment()
            }
            JJAConstant.MENU_TEAM_TIME_SHEET -> {
                fragment = JJATeamTimeSheetListFragment()
            }
            JJAConstant.MENU_MY_CHALLENGE -> {
                fragment = JJAChallengeListFragment()
            }
            JJAConstant.MENU_TEAM_CHALLENGE -> {
                fragment = JJATeamChallengeFragment()
            }

        }

        // Only the first page created for the auto-load menu is asked to reload its list
        if (model.menuType == menuAutoLoad) {
            val bundle = Bundle()
            // The fragment was just created, so this key and value are its only arguments.
            bundle.putString("action", "action_reload_list")
            fragment.arguments = bundle
            // Resetting here means that if the pager later recreates this page through getItem,
            // the new fragment is built without the reload request.
            menuAutoLoad = -1
        }

        return fragment
    }
}
