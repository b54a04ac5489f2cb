/*
 * Builds the main navigation menu and holds the onboarding slider content. generateMainMenu always
 * adds home, report and settings in that order, and places approval right after home only when the
 * caller passes a positive approvalId and the library's approval titles still hold an entry after
 * filtering. sliderModelList is a fixed three-slide list built once when the object loads.
 */
package com.synodex.jojoattendance.utilities

import com.synodex.jojoattendance.R
import com.synodex.jojoattendance.model.JJASliderModel
import com.synodex.jojoattendance.utilities.JJAAppsConstant.MENU_NAME_APPROVAL
import com.synodex.jojoattendance.utilities.JJAAppsConstant.MENU_NAME_HOME
import com.synodex.jojoattendance.utilities.JJAAppsConstant.MENU_NAME_REPORT
import com.synodex.jojoattendance.utilities.JJAAppsConstant.MENU_NAME_SETTINGS
import com.synodex.jojoattendance.utilities.JJAAppsConstant.MENU_TYPE_APPROVAL
import com.synodex.jojoattendance.utilities.JJAAppsConstant.MENU_TYPE_HOME
import com.synodex.jojoattendance.utilities.JJAAppsConstant.MENU_TYPE_REPORT
import com.synodex.jojoattendance.utilities.JJAAppsConstant.MENU_TYPE_SETTINGS
import com.synodex.jojoutilitieslib.model.JJUMenuModel
import com.synodex.jojoattendancelib.Utilities.JJAGenerator as JJALibGenerator

object JJAGenerator {

    @JvmStatic
    fun generateMainMenu(approvalId: Long): List<JJUMenuModel> {
        val listMenu = arrayListOf<JJUMenuModel>()
        // Only entries equal to exactly one space are dropped, so other blank strings still count
        // as titles. Example: titles ["Leave", " "] filter to ["Leave"], and approvalId 7 then
        // gives home, approval, report, settings; approvalId 0 gives home, report, settings.
        var listApproving = JJALibGenerator.generateApprovalTitle().filter { it != " " }

        listMenu.add(
            JJUMenuModel(
                MENU_NAME_HOME, R.drawable.ic_home_menu,
                MENU_TYPE_HOME, false
            )
        )

        // approval menu only for users with an approver and at least one approval title
        if (approvalId > 0 && !listApproving.isNullOrEmpty()) {
            // Approval passes only three arguments, so its remaining flags come from the
            // constructor defaults, while the other entries pass false explicitly.
            listMenu.add(
                JJUMenuModel(
                    MENU_NAME_APPROVAL, R.drawable.ic_checklist_circle,
                    MENU_TYPE_APPROVAL
                )
            )
        }
        listMenu.add(
            JJUMenuModel(
                MENU_NAME_REPORT, R.drawable.ic_report_menu,
                MENU_TYPE_REPORT, false
            )
        )
        // Settings is the only entry that sets the fifth and sixth constructor arguments, to false
        // and true.
        listMenu.add(
            JJUMenuModel(
                MENU_NAME_SETTINGS, R.drawable.ic_setting_menu,
                MENU_TYPE_SETTINGS, false,
                false, true
            )
        )

        return listMenu
    }

    @JvmStatic
    val sliderModelList: List<JJASliderModel> = listOf(
        JJASliderModel(
            icon = R.drawable.ic_prolog_clockin,
            title = "CLOCK IN ANYWHERE!",
            description = "with Leave Request feature",
            color = "F09348"
        ),
        JJASliderModel(
            icon = R.drawable.ic_prolog_monitor,
            title = "MONITOR YOUR TEAM!",
            description = "In real time accurately",
            color = "41AD49"
        ),
        JJASliderModel(
            icon = R.drawable.ic_prolog_report,
            title = "EASY REPORTING!",
            description = "Time Clocking and Attendance Summary",
            color = "30B2D7"
        )
    )
}
