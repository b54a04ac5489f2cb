/*
 * Shows a short toast for an error Resource from a Context or a Fragment; JvmName fixes the Java
 * class name.
 */
@file:JvmName("ResourceKt")

package com.synodex.jojoutilitieslib.data

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Handle if resource status is error
 */
fun <T> Context.showToastIfError(resource: Resource<out T>) {
    if (resource.status == ResourceState.ERROR) {
        resource.errorMessage?.run {
            // Null, empty or whitespace-only messages show nothing.
            if (isNotBlank()) {
                Toast.makeText(this@showToastIfError, this, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/**
 * Handle if resource status is error
 */
fun <T> Fragment.showToastIfError(resource: Resource<out T>) {
    if (resource.status == ResourceState.ERROR) {
        resource.errorMessage?.run {
            if (isNotBlank()) {
                // A Fragment is not a Context, so its attached context is used.
                Toast.makeText(this@showToastIfError.context, this, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
