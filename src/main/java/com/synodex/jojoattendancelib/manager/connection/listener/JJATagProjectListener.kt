/*
 * Callback contract handing back a message and an ArrayList of tag models, or a failure message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoutilitieslib.model.JJUTagModel
import java.util.ArrayList

interface JJATagProjectListener {
    fun onRequestSuccess(message: String, models: ArrayList<JJUTagModel>)
    fun onRequestFailed(message: String)
}
