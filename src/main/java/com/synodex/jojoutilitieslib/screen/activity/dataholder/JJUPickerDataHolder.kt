/*
 * Holds one picker list in process-wide static state, so screens can share it without passing it
 * in an Intent.
 */
package com.synodex.jojoutilitieslib.screen.activity.dataholder

import com.synodex.jojoutilitieslib.model.JJUPickerModel

object JJUPickerDataHolder {

    @JvmStatic
    private var listTagProject: List<JJUPickerModel>? = null

    fun setTagModelList(tagModelList: List<JJUPickerModel>) {
        JJUPickerDataHolder.listTagProject = tagModelList
    }

    fun getTagModelList(): MutableList<JJUPickerModel> {
        if (listTagProject == null) {
            listTagProject = ArrayList()
        }
        return listTagProject as MutableList<JJUPickerModel>
    }

    /**
     * Empties the same list object given to setTagModelList instead of dropping the reference.
     */
    fun clear() {
        (listTagProject as? MutableList<JJUPickerModel>)?.clear()
    }
}
