/*
 * Schedules offline sync workers through WorkManager. It uses the worker classes held in the
 * shared serviceMap, so factories must be added with addFactory before addScheduler or
 * startWorkNow is called. Keys match by module id alone. addScheduler queues a 12-hour periodic
 * job under the module's name, which removeScheduler cancels. startWorkNow runs one-time jobs for
 * a list of modules, followed by a single notification worker.
 */
package com.synodex.jojoutilitieslib.service.offline

import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.synodex.jojoutilitieslib.service.JJUNotificationService
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

object JJUOfflineManager {

    private const val SYNC_NOW_WORKERNAME: String = "sync_now"
    private const val TAG_LAST_DATA: String = "last-data-queue"
    private val workManager: WorkManager = WorkManager.getInstance()
    private val serviceMap = LinkedHashMap<JJUOfflineModel, KClass<out JJUOfflineService>>()

    fun addFactory(jjuAbstractOfflineFactory: JJUAbstractOfflineFactory) {
        // A later factory that binds a module id already present overrides the earlier worker
        // class.
        serviceMap.putAll(jjuAbstractOfflineFactory.serviceMap)
    }

    fun addScheduler(jjuOfflineModel: JJUOfflineModel) {

        // The lookup matches on id only, so the model passed in must carry its database id. A
        // model that was never bound throws.
        val klass = serviceMap[jjuOfflineModel] ?: throw RuntimeException("Invalid worker task $jjuOfflineModel")
        val offlineWorker =
            PeriodicWorkRequest.Builder(klass.java, 12, TimeUnit.HOURS)
                .setInputData(Data.Builder()
                .putInt(JJUOfflineService.INPUT_DATA_ID, jjuOfflineModel.id)
                .putLong(JJUOfflineService.INPUT_LAST_UPDATE, jjuOfflineModel.lastUpdate).build())
                .build()

        // REPLACE means scheduling the same module name again swaps out the existing periodic job
        // instead of adding a second one.
        workManager.enqueueUniquePeriodicWork(jjuOfflineModel.name, ExistingPeriodicWorkPolicy.REPLACE, offlineWorker)
    }

    fun removeScheduler(jjuOfflineModel: JJUOfflineModel) {
        workManager.cancelUniqueWork(jjuOfflineModel.name)
    }

    fun startWorkNow(listjjuOfflineModel: List<JJUOfflineModel>) {
        val serviceList = listjjuOfflineModel.map { serviceMap[it] to it }
            .map {
                // One unbound module throws before any request is enqueued, so the whole batch
                // fails.
                val klass = it.first ?: throw RuntimeException("Invalid worker task ")
                OneTimeWorkRequest.Builder(klass.java)
                    .setInputData(
                        Data.Builder()
                            .putInt(JJUOfflineService.INPUT_DATA_ID, it.second.id)
                            .putLong(JJUOfflineService.INPUT_LAST_UPDATE, it.second.lastUpdate)
                            .build())
                    .build()
            }.filterNotNull()

        // An empty input list enqueues nothing, not even the notification worker.
        if(serviceList.isNotEmpty()){
            // With KEEP, a call made while an earlier "sync_now" chain is still unfinished is
            // ignored. The notification request starts only after every one-time request in the
            // list.
            WorkManager.getInstance()
                .beginUniqueWork(SYNC_NOW_WORKERNAME, ExistingWorkPolicy.KEEP, serviceList)
                .then(OneTimeWorkRequest.Builder(JJUNotificationService::class.java)
                    .addTag(TAG_LAST_DATA)
                    .build())
                .enqueue()
        }
    }
}
