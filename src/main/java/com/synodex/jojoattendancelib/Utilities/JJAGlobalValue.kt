/*
 * Holds process-wide mutable values: a device identifier that defaults to "unknown", a lock flag,
 * and a cache of typefaces loaded from the fonts/ asset folder.
 */
package com.synodex.jojoattendancelib.Utilities

import android.content.Context
import android.graphics.Typeface
import java.util.HashMap

object JJAGlobalValue{
    @JvmField
    var uniqueId: String = "unknown"
    private val listCustomFont: HashMap<String,Typeface> = HashMap()
    @JvmField
    var isLockPushData = false

    /**
     * Returns the typeface that addTypeface cached, or otherwise loads it from assets on every
     * call without caching it.
     */
    @JvmStatic
    fun getTypeface(context: Context, fontName: String):Typeface?{
        return if (listCustomFont.containsKey(fontName)){
            listCustomFont[fontName]
        }else{
            val font = Typeface.createFromAsset(context.assets,"fonts/$fontName")
            font
        }
    }
    @JvmStatic
    fun addTypeface(context: Context, fontName: String){
        val font = Typeface.createFromAsset(context.assets,"fonts/$fontName")
        listCustomFont[fontName] = font
    }
}
