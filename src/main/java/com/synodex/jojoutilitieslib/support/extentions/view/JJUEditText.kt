/*
 * An EditText that sets its typeface during construction. The font comes from the fontName
 * attribute when a layout gives it, and otherwise from the R.string.gotham_book resource. Each
 * constructor takes either the attribute-reading path or the default path, and both end in
 * setFontFamily, which looks up the typeface by that name.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

class JJUEditText : EditText {

    private var fontName = ""

    constructor(context: Context) : super(context){
        initializeDefaultValue()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        initializeDefaultValue(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeDefaultValue(attrs)
    }

    private fun initializeDefaultValue(attrs: AttributeSet){
        // A layout that leaves out fontName falls back to the same default string used by the
        // code-only constructor.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.View)
        if (typeArray.hasValue(R.styleable.View_fontName))
            fontName = typeArray.getString(R.styleable.View_fontName)
        else fontName = context.getString(R.string.gotham_book)

        setFontFamily()
    }

    private fun initializeDefaultValue(){
        fontName = context.getString(R.string.gotham_book)
        setFontFamily()
    }

    private fun setFontFamily(){
        // Runs from the constructor, so the typeface is in place before the view is first drawn.
        typeface = JJUGlobalValue.getTypeface(context, fontName)
    }
}
