/*
 * A tag view over picker models that labels each entry with its model's name; the index must fall
 * within modelList.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet

import com.synodex.jojoutilitieslib.model.JJUPickerModel

import kotlin.jvm.JvmOverloads

class JJUTagMultipleAdditionalInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : JJUTagView<JJUPickerModel>(context, attrs, defStyle) {

  override fun getTextName(index: Int): String = modelList[index].name

}
