/*
 * A placeholder form row that inflates the unknown-input layout into itself when it is built and
 * has no data binding, listeners or state.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.synodex.jojoutilitieslib.R

class JJUAdditionalInputUnknownLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        initiateDefaultValue()
    }

    private fun initiateDefaultValue() {
        LayoutInflater.from(context).inflate(R.layout.linear_layout_additional_input_unknown, this, true)
    }

}
