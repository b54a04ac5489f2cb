/*
 * Concrete worker built on JJUOfflineService. It has the (Context, WorkerParameters) constructor
 * that WorkManager's default factory calls by reflection.
 */
package com.synodex.jojoutilitieslib.service.offline

import android.content.Context
import androidx.work.WorkerParameters

class TestService (context: Context, workerParams: WorkerParameters) :
    JJUOfflineService(
        context,
        workerParams
    ) {
    override fun fetchOfflineSource(): Boolean {
        TODO("not implemented")
    }
}
