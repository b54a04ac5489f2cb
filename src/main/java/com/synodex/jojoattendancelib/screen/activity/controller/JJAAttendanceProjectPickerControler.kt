/*
 * Picker controller for tags, loaded from JJUPickerDataHolder. It filters by name without regard
 * to case and returns the chosen model with the tag-picker result code.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.content.Intent
import android.os.Parcelable
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUPickerController
import com.synodex.jojoutilitieslib.screen.activity.dataholder.JJUPickerDataHolder

class JJAAttendanceProjectPickerControler(activity: JJUBasePickerActivity<JJUPickerModel>) : JJUPickerController(activity) {

    override fun loadData() {
        dataList = JJUPickerDataHolder.getTagModelList()
        // Starts the shown list as a separate copy, so filtering never changes dataList.
        viewedDataList = dataList.toMutableList()
    }

    override fun getViewedDataList(key: String): List<JJUPickerModel> {
        val modelList = ArrayList<JJUPickerModel>()
        for (pickerModel in dataList) {
            // An empty key keeps every model; otherwise a name matches if it contains the key in
            // any case, so "ab" matches "Lab".
            if (key.isNotEmpty() && !pickerModel.name.toLowerCase().contains(key.toLowerCase())) {
                continue
            }
            modelList.add(pickerModel)
        }
        return modelList
    }

    override fun onSelectModel(model: JJUPickerModel) {
        val intent = Intent()
        intent.putExtra("Data", model as Parcelable)
        // The caller receives the selected picker model itself under "Data".
        activity.setResult(JJAConstant.RESULT_CODE_TAG_PICKER, intent)
        activity.finish()
    }

}
