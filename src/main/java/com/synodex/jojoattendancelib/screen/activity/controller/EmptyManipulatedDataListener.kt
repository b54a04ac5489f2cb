/*
 * Manipulated-data listener whose success and failure callbacks both do nothing, so any request
 * given it has its result discarded.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import com.synodex.jojoattendancelib.manager.connection.listener.JJAManipulatedDataListener

internal class EmptyManipulatedDataListener : JJAManipulatedDataListener {
    override fun onRequestSuccess(message: String) {
        // do nothing
    }

    override fun onRequestFailed(message: String) {
        // do nothing
    }
}
