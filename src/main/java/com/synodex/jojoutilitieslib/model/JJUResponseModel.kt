package com.synodex.jojoutilitieslib.model

class JJUResponseModel {
    var message:String = ""

    /**
     * JvmName keeps the Java setter as setIsSuccess instead of the default setSuccess.
     */
    @set:JvmName("setIsSuccess")
    var isSuccess = true

    @set:JvmName("setIsHaveFailedData")
    var isHaveFailedData = false

    /**
     * The init block runs after the property initializers, so a new instance starts with isSuccess
     * false, not the declared true.
     */
    init {
        message = ""
        isSuccess = false
        isHaveFailedData = false
    }
}
