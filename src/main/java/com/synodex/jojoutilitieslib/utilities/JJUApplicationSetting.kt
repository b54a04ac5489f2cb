/*
 * Reads boolean switches from the library's resources on each call. The @JvmStatic annotation lets
 * Java callers use them as plain static methods, with no INSTANCE.
 */
package com.synodex.jojoutilitieslib.utilities

import android.content.res.Resources

import com.synodex.jojoutilitieslib.R

object JJUApplicationSetting {

    @JvmStatic
    fun isShowRegister(resources: Resources) : Boolean = resources.getBoolean(R.bool.is_show_register)

    @JvmStatic
    fun isShowProxy(resources: Resources) : Boolean = resources.getBoolean(R.bool.is_show_proxy)

    @JvmStatic
    fun isLoginWithAlphaNumericOnly(resources: Resources)
            = resources.getBoolean(R.bool.is_alphanumerick_only)
}
