/*
 * Parameterless completion callback for saving additional data, inheriting the nullable context.
 */
package com.synodex.jojoattendancelib.task.listener

interface SaveAdditionalDataListener : BaseTaskListener {
    fun onSaveFinished()
}
