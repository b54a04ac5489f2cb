/*
 * Checks a screen can make before it uses the network or a fragment's views. The connectivity
 * check only forwards to JJUUtils.
 */
package com.synodex.jojoutilitieslib.support.extentions.function

import android.content.Context
import androidx.fragment.app.Fragment
import com.synodex.jojoutilitieslib.utilities.JJUUtils

object ContextExtension {
    /**
     * True when the device has an active network that is connected.
     */
    @JvmStatic
    fun isHaveConnectivity(context: Context): Boolean = JJUUtils.hasInternetConnection(context)
}

/**
 * True while the fragment is attached to a live activity, so its views and context can be used.
 */
fun isFragmentAvailable(fragment: Fragment?): Boolean =
    fragment != null && fragment.isAdded && fragment.activity?.isFinishing == false
