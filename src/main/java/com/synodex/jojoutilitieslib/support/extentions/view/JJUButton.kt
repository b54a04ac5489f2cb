/*
 * Button whose typeface is chosen by font name: the fontName attribute when XML gives one,
 * otherwise the gotham_book string resource. Each constructor sets the name first and then applies
 * it through JJUGlobalValue.getTypeface.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

class JJUButton: Button {
    private var fontName = ""

    constructor(context: Context): super(context) {
        initializeDefaultValue()
    }

    constructor(context: Context, attrs: AttributeSet) : super (context, attrs) {
        initializeDefaultValue(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super (context, attrs, defStyleAttr) {
        initializeDefaultValue(attrs)
    }

    /**
     * Reads fontName from the View styleable set; when that attribute is absent, the default
     * string resource is used instead.
     */
    private fun initializeDefaultValue(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.View)
        fontName = if(array.hasValue(R.styleable.View_fontName)){
            array.getString(R.styleable.View_fontName)
        } else {
            context.getString(R.string.gotham_book)
        }

        setFontFamily()
    }

    private fun initializeDefaultValue() {
        fontName = context.getString(R.string.gotham_book)

        setFontFamily()
    }

    private fun setFontFamily() {
        typeface = JJUGlobalValue.getTypeface(context, fontName)
    }
}
