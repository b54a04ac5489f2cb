/*
 * Stateless helpers: dp-to-pixel conversion with the system's or a context's display metrics, a
 * connectivity check, and a drawable id looked up by name through reflection on R.drawable.
 */
package com.synodex.jojoutilitieslib.utilities

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.util.TypedValue
import com.synodex.jojoutilitieslib.R
import kotlin.jvm.JvmStatic

object JJUUtils {

    /**
     * Converts dp to whole pixels with the system display density.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(Resources.getSystem(), dp)

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dpToPx(context.resources, dp)

    /**
     * The float result is truncated, not rounded. For example, 10 dp at density 1.5 gives 15, and
     * 3 dp at 1.33 gives 3.99, which becomes 3.
     */
    private fun dpToPx(resources: Resources, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

    @JvmStatic
    fun hasInternetConnection(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The drawable named by an icon key, e.g. "icon_pdf"; an unknown key gives the generic icon.
     */
    @JvmStatic
    fun getIcon(iconName: String): Int =
        try {
            // getInt(null) reads a static field, so a missing name or a field of the wrong type
            // ends in the catch.
            R.drawable::class.java.getField(iconName).getInt(null)
        } catch (e: Exception) {
            R.drawable.icon_other
        }
}
