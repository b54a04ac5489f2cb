package com.synodex.jojoattendancelib.service

import com.synodex.jojoutilitieslib.service.offline.JJUAbstractOfflineFactory
import com.synodex.jojoutilitieslib.service.offline.JJUOfflineModel

/**
 * Registering in init binds the attendance worker as soon as the factory is constructed.
 */
class JJAOfflineFactory: JJUAbstractOfflineFactory() {
    init {
        bindService(crateOfflineAttendance(), JJAAttendanceOfflineService::class)
    }

    /**
     * The module is stored and scheduled under its name; JJUOfflineManager always replaces the
     * periodic work and starts it without delay.
     */
    fun crateOfflineAttendance() = JJUOfflineModel(
        name = "Attendance Module"
    )
}
