/*
 * Immutable result holder that pairs a ResourceState with either data or an error code and
 * message; the companion factories fill only the fields that matter for each state.
 */
package com.synodex.jojoutilitieslib.data

open class Resource<T>(
        val status: ResourceState,
        val data: T?,
        val errorCode: Int?,
        val errorMessage: String?
) {
    companion object {
        fun <T> success(data: T? = null): Resource<T> =
                Resource(status = ResourceState.SUCCESS, data = data, errorCode = null, errorMessage = null)

        /**
         * Data is always null here, so callers read errorCode instead.
         */
        fun <T> error(errorCode: Int, errorMessage: String? = null): Resource<T> =
                Resource(status = ResourceState.ERROR, data = null, errorCode = errorCode, errorMessage = errorMessage)

        fun <T> loading(): Resource<T> =
                Resource(status = ResourceState.LOADING, data = null, errorCode = null, errorMessage = null)
    }
}
