/*
 * Callback that receives the additional data model after a successful reload.
 */
package com.synodex.jojoattendancelib.support.extension.listener

import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel

interface JJAAdditionalInputReloadDataListener {
    fun onSuccessReload(additionalDataModel: JJAAdditionalDataModel)
}
