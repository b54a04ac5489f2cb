/*
 * Callback contract handing back a message and a mutable ArrayList of picker models, or a failure
 * message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoutilitieslib.model.JJUPickerModel
import java.util.ArrayList

interface JJAAttendanceProjectPickerListener {
    fun onRequestSuccess(message: String, models: ArrayList<JJUPickerModel>)
    fun onRequestFailed(message: String)
}
