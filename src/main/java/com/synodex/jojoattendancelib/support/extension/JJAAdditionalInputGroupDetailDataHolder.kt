/*
 * A process-wide singleton that holds two mutable lists, one of additional-data groups and one of
 * additional-data items, so that different screens can read and replace the same data; the group
 * list is changed only through its setter and read through its getter.
 */
package com.synodex.jojoattendancelib.support.extension

import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel

import java.util.ArrayList

object JJAAdditionalInputGroupDetailDataHolder {
    private var listAdditionalInputGroup: MutableList<JJAAdditionalDataGroupModel> = ArrayList()
    var listAdditionalInput: MutableList<JJAAdditionalDataModel> = ArrayList()
        get() {
            if (field == null) {
                field = ArrayList()
            }
            return field
        }

    fun setListAdditionalInputGroup(listAdditionalInputGroup: MutableList<JJAAdditionalDataGroupModel>) {
        this.listAdditionalInputGroup = listAdditionalInputGroup
    }

    fun getListAdditionalInputGroup(): MutableList<JJAAdditionalDataGroupModel> {
        if (listAdditionalInputGroup == null) {
            listAdditionalInputGroup = ArrayList()
        }
        return listAdditionalInputGroup
    }

    /**
     * Empties only the group list, in place, and leaves listAdditionalInput untouched; the setter
     * stores the caller's own list, so a list handed to it is emptied for that caller too.
     */
    fun clear(){
        listAdditionalInputGroup.clear()
    }
}
