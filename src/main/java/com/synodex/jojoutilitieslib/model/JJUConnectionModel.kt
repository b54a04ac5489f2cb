package com.synodex.jojoutilitieslib.model

/**
 * Holds a raw response body with its HTTP-style status code; zero means no status was set.
 */
data class JJUConnectionModel(
        var response: String = "",
        var statusCode: Int = 0
)
