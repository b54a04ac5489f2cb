/*
 * Callback that receives the offline model of a clicked item.
 */
package com.synodex.jojoutilitieslib.screen.activity.listener

import com.synodex.jojoutilitieslib.service.offline.JJUOfflineModel

interface JJUOfflineModeViewHolderListener {
    fun onClick(mode: JJUOfflineModel)
}
