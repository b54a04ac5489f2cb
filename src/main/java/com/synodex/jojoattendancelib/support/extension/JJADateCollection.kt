/*
 * Supplies each tag's text to JJATagView: the name of the picker model at that position in
 * modelList, where the index must be in range.
 */
package com.synodex.jojoattendancelib.support.extension

import android.content.Context
import android.util.AttributeSet
import com.synodex.jojoutilitieslib.model.JJUPickerModel

/**
 * Tag view of the dates picked for a challenge or its reward; each tag shows the picker model's
 * name, which the challenge controller fills with the date as "yyyy-MM-dd".
 */
class JJADateCollection @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : JJATagView<JJUPickerModel>(context, attrs, defStyleAttr) {

    override fun getTextName(index: Int): String {
        return modelList[index].name
    }
}
