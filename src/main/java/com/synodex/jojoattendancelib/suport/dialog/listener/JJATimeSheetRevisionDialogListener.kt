/*
 * Callbacks that JJATimeSheetRevisionDialog uses to show errors, start the time picker and return
 * the updated model.
 */
package com.synodex.jojoattendancelib.suport.dialog.listener

import com.synodex.jojoattendancelib.model.JJATimeSheetDateModel

interface JJATimeSheetRevisionDialogListener {
    fun onShowErrorDialog(errorMessage: String)
    fun onStartPickerActivity()
    fun onUpdateTimeSheet(model: JJATimeSheetDateModel)
}
