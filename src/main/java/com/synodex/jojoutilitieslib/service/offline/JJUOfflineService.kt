/*
 * Base WorkManager worker for offline sync. Subclasses supply fetchOfflineSource. On success,
 * doWork stamps the current time as lastUpdate on the module whose id JJUOfflineManager put in the
 * input data, and saves that module.
 */
package com.synodex.jojoutilitieslib.service.offline

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.synodex.jojoutilitieslib.manager.database.JJUOfflineModuleDatabaseManager
import java.util.Date

abstract class JJUOfflineService(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        const val INPUT_DATA_ID = "id"
        const val INPUT_LAST_UPDATE = "last_update"
    }

    override fun doWork(): Result {

        if (this.fetchOfflineSource()) {
            val currData = JJUOfflineModuleDatabaseManager.getSingleton(null).getOfflineModule()
            // A missing id reads as 0, and the check below then skips the timestamp update.
            val model = inputData.getInt(INPUT_DATA_ID, 0)

            // Record the sync time on the module this worker was scheduled for
            currData.forEach {
                if (model != 0 && it.id == model) {
                    // Milliseconds since the epoch.
                    it.lastUpdate = Date().time
                    JJUOfflineModuleDatabaseManager.getSingleton(null).saveOfflineModule(it)
                }
            }

            return Result.success()
        } else return Result.failure()
    }

    abstract fun fetchOfflineSource(): Boolean
}
