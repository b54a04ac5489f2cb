/*
 * Callback that receives loaded challenge models; the list is never null.
 */
package com.synodex.jojoattendancelib.task.listener

import com.synodex.jojoattendancelib.model.JJAChallengeModel

interface LoadChallengeDataListener : BaseTaskListener {
    fun onLoadSuccess(list: List<JJAChallengeModel>)
}
