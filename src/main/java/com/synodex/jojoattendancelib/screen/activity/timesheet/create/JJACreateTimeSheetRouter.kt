/*
 * Declares an empty router class for the create-timesheet screen.
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.create

class JJACreateTimeSheetRouter
