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
     * job_replace = true and initialDelays = 0 are passed to JJUOfflineModel for this job group.
     */
    fun crateOfflineAttendance() = JJUOfflineModel(
        jobType = 0,
        jobGroup = "Attendance Module",
        job_replace = true,
        initialDelays = 0
    )
}
