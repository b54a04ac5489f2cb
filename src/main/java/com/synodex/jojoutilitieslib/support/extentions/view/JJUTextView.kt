/*
 * Text view that reads a fontName attribute from the View styleable in its constructor and sets
 * the matching typeface from JJUGlobalValue.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.TextView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

class JJUTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0) : TextView(context, attrs, defStyleAttr) {

    private var fontName : String = ""

    init {
        val typedArray : TypedArray = context.obtainStyledAttributes(attrs, R.styleable.View)

        // The gotham_book string is the fallback both when the attribute is absent and when it
        // reads as null.
        fontName = if(typedArray.hasValue(R.styleable.View_fontName)) {
            typedArray.getString(R.styleable.View_fontName) ?: context.getString(R.string.gotham_book)
        } else
            context.getString(R.string.gotham_book)

        // Released once fontName is read, since the TypedArray must not be used after recycling.
        typedArray.recycle()

        setFontFamily()
    }

    private fun setFontFamily(){
        typeface = JJUGlobalValue.getTypeface(context, fontName)
    }

}
