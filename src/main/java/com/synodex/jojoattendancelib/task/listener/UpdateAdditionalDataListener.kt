/*
 * Parameterless completion callback for updating additional data, inheriting the nullable context.
 */
package com.synodex.jojoattendancelib.task.listener

interface UpdateAdditionalDataListener : BaseTaskListener {
    fun onUpdateFinished()
}
