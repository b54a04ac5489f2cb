/*
 * Generic Gson envelope for API replies that holds a message, an error flag, a code and a typed
 * data payload. It is covariant in DATA, and every field except data has a default.
 */
package com.synodex.jojoutilitieslib.manager.connection.response

import com.google.gson.annotations.SerializedName

data class JJUConnectionResponse<out DATA>(
    @SerializedName("message") val message: String = "",
    @SerializedName("error") val isError: Boolean = false,
    @SerializedName("code") val code: String = "",
    @SerializedName("data") val data: DATA
){
    companion object {
        /**
         * Builds a local error value with Unit data and isError true. The code field keeps its
         * default "", so it can be told apart from a server reply only by its fields.
         */
        @JvmStatic
        fun createError(message: String): JJUConnectionResponse<Unit> {
            return JJUConnectionResponse(
                message = message,
                isError = true,
                data = Unit)
        }
    }

}
