/*
 * Carries an operation's outcome: a message, a success flag and a failed-data flag, each with an
 * explicit setter.
 */
package com.synodex.jojoutilitieslib.model

class JJUResponseModel {
    @JvmField var message:String = ""

    var isSuccess = true

    var isHaveFailedData = false

    /**
     * Setters under the names that callers use, beside the property forms.
     */
    fun setMessage(message: String) {
        this.message = message
    }

    fun setIsSuccess(isSuccess: Boolean) {
        this.isSuccess = isSuccess
    }

    fun setIsHaveFailedData(isHaveFailedData: Boolean) {
        this.isHaveFailedData = isHaveFailedData
    }

    /**
     * Runs after the property initializers, so a new instance starts with isSuccess false, not
     * true.
     */
    init {
        message = ""
        isSuccess = false
        isHaveFailedData = false
    }
}
