package com.synodex.jojoutilitieslib.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "error" maps to isError.
 */
data class JJUConnectionResultModel(
        @SerializedName("message")
        @JvmField var message: String = "",
        @SerializedName("error")
        @JvmField var isError: Boolean = false
){
        // Fields with plain accessors, so Kotlin and Java callers may use either form.
        fun getMessage(): String = message

        fun setMessage(message: String) {
                this.message = message
        }

        fun isError(): Boolean = isError

        /**
         * Kept only for old callers; it assigns isError exactly as the property setter does.
         */
        @Deprecated("Use setError", ReplaceWith("setError(x)"))
        fun setIsError(isError: Boolean) {
                this.isError = isError
        }
}
