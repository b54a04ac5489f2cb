/*
 * Callback contract for an input alert dialog: either cancel, or confirm with a description,
 * coordinates, address and extra check-out data.
 */
package com.synodex.jojoattendancelib.support.dialog.listener

import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel

interface JJAInputAlertDialogListener {
    fun onClickCancel()
    fun onClickOk(description : String, latitude : Double, longitude : Double, address : String, listAdditionalDataCheckOut : MutableList<JJAAdditionalDataModel>)
}
