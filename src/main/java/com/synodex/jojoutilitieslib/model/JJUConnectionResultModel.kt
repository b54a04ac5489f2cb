package com.synodex.jojoutilitieslib.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "error" maps to isError.
 */
data class JJUConnectionResultModel(
        @SerializedName("message")
        var message: String = "",
        @SerializedName("error")
        var isError: Boolean = false
){

        /**
         * Kept only for old callers; it assigns isError exactly as the property setter does.
         */
        @Deprecated("Use setError", ReplaceWith("setError(x)"))
        fun setIsError(isError: Boolean) {
                this.isError = isError
        }
}
