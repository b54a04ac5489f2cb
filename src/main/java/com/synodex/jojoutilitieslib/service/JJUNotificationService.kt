/*
 * A worker built on the offline service whose fetch step only posts a notification that opens the
 * picker activity, then reports success. The notification uses the launcher icon, and its title
 * and message come from string resources.
 */
package com.synodex.jojoutilitieslib.service

import android.content.Context
import androidx.work.WorkerParameters
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.service.offline.JJUOfflineService
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

class JJUNotificationService(context: Context, workerParams: WorkerParameters) : JJUOfflineService(context, workerParams) {
    /**
     * Kept as a property because the constructor parameter is not otherwise stored, and
     * fetchOfflineSource needs it.
     */
    val context : Context = context
    override fun fetchOfflineSource(): Boolean {
        JJUUIHelper.showNotification(context, JJUPickerActivity::class.java, R.drawable.ic_launcher,
                    context.getResources().getString(R.string.settingfragment_offilnemodelabel), context.getResources().getString(R.string.offlinemodul_succesmessage) )
        // Returns true regardless of what showNotification did.
        return true
    }
}
