/*
 * Holds one service-monitor log entry: four strings and two Long ids, each defaulting to empty or
 * zero.
 */
package com.synodex.jojoutilitieslib.model

data class JJUServiceMonitorModel(
    var logTypeName: String = "",
    var logType: String = "",
    var logStatus: String = "",
    var logName: String = "",
    var logDataId : Long = 0,
    var logDataLocalId : Long = 0
)
