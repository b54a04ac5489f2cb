/*
 * Parameterless success callback for saving challenge data; it declares no failure callback.
 */
package com.synodex.jojoattendancelib.task.listener

interface SaveChallengeDataListener : BaseTaskListener {
    fun onSuccessSaveData()
}
