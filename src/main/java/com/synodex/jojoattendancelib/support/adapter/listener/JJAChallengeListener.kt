/*
 * Callback with one method that receives a clicked challenge model.
 */
package com.synodex.jojoattendancelib.support.adapter.listener

import com.synodex.jojoattendancelib.model.JJAChallengeModel

interface JJAChallengeListener {
    fun onChallengeClicked(model: JJAChallengeModel)
}
