/*
 * Defines a fragment that returns zero as its layout id and does nothing when asked to initialize
 * its default values.
 */
package com.synodex.jojoattendancelib.screen.fragment.timesheet.report

import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment

class JJAReportTimeSheetFragment : JJUBaseAutoFragment() {

    // ---------------- Override Function ----------------

    override fun getLayoutId(): Int  {

        return 0
    }

    override fun initiateDefaultValue() {
    }
}
