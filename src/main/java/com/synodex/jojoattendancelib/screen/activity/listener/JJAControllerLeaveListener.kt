package com.synodex.jojoattendancelib.screen.activity.listener

/**
 * Shared error and progress hooks for leave screens; setWarning accepts a null message.
 */
interface JJAControllerLeaveListener {

    //region Error
    fun setWarning(message: String?)
    //endregion

    //region Loading
    fun setShowProgress()
    fun setDismissProgress()
    //endregion

}
