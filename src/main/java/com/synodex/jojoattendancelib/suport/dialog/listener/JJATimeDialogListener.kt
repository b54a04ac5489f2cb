/*
 * Callback that receives the hour and minute chosen in JJATimeDialog.
 */
package com.synodex.jojoattendancelib.suport.dialog.listener

interface JJATimeDialogListener {
    fun setTimeDialog(hour: Int, minute: Int)
}
