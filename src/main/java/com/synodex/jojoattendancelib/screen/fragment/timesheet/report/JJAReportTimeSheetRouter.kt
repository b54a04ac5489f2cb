/*
 * Declares a class with no fields and no methods of its own.
 */
package com.synodex.jojoattendancelib.screen.fragment.timesheet.report

class JJAReportTimeSheetRouter {
}
