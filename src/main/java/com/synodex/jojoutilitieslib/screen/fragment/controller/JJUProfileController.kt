/*
 * Builds the option lists for the gender and marital status pickers, each a pair of entries whose
 * name comes from string resources and whose value equals its index.
 */
package com.synodex.jojoutilitieslib.screen.fragment.controller

import android.content.Context

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUPickerModel

class JJUProfileController {
    fun generateGenderPickerModel(context: Context?) : List<JJUPickerModel> {
        val pickerItems = arrayListOf<JJUPickerModel>()

        // A null context yields an empty list instead of the two entries.
        context?.let { context ->
            for (i in 0..1) {
                val picker = JJUPickerModel()
                if (i == 0) {
                    picker.name = context.getString(R.string.male)
                    picker.value = 0
                } else {
                    picker.name = context.getString(R.string.female)
                    picker.value = 1
                }

                pickerItems.add(picker)
            }
        }

        return pickerItems
    }

    fun generateMarriagePickerModel(context: Context?) : List<JJUPickerModel> {
        val pickerItems = arrayListOf<JJUPickerModel>()

        // Same shape as the gender list: value 0 is single and 1 is married, and a null context
        // again returns an empty list.
        context?.let { context ->
            for (i in 0..1) {
                val picker = JJUPickerModel()
                if (i == 0) {
                    picker.name = context.getString(R.string.single)
                    picker.value = 0
                } else {
                    picker.name = context.getString(R.string.married)
                    picker.value = 1
                }

                pickerItems.add(picker)
            }
        }

        return pickerItems
    }
}
