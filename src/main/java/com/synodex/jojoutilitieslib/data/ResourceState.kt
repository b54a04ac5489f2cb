/*
 * The three states a Resource reports: pending, succeeded or failed.
 */
package com.synodex.jojoutilitieslib.data

enum class ResourceState {
    LOADING, SUCCESS, ERROR
}
