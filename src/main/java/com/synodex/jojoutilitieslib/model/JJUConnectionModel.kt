package com.synodex.jojoutilitieslib.model

/**
 * Holds a raw response body with its HTTP-style status code; zero means no status was set.
 */
data class JJUConnectionModel(
        @JvmField var response: String = "",
        @JvmField var statusCode: Int = 0
) {
        // Fields with plain getters, so Kotlin and Java callers may use either form.
        fun getResponse(): String = response

        fun getStatusCode(): Int = statusCode
}
