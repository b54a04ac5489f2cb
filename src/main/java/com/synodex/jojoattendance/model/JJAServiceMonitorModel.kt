/*
 * Mutable record of one log entry's type, status, name and data ids, defaulting to empty or zero.
 */
package com.synodex.jojoattendance.model

data class JJAServiceMonitorModel(
        var logTypeName             :String = "",
        var logType                 :String = "",
        var logStatus               :String = "",
        var logName                 :String = "",
        var logDataId               :Long   = 0,
        var logDataLocalId          :Long   = 0
)
