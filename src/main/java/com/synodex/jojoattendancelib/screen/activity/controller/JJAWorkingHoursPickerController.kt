/*
 * Shows working-hour options supplied by the launching screen, filters them by name, and returns
 * the picked one. loadData reads a parcelable list from the launching intent's "Data" extra, so
 * the caller must put it there. Without that extra, both lists stay empty and the picker shows
 * nothing. Filtering and selection match the time picker, but finish with the working-hours result
 * code.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.content.Intent

import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUPickerController

import java.util.ArrayList

class JJAWorkingHoursPickerController(activity : JJUBasePickerActivity<JJUPickerModel>) : JJUPickerController(activity) {
    override fun loadData() {
        viewedDataList.clear()
        dataList.clear()

        if(activity.intent.hasExtra("Data")){
            val arrAdapterList = activity.intent.getParcelableArrayListExtra<JJUPickerModel>("Data")

            // The same received list fills both lists, so they start with identical entries in the
            // same order.
            dataList.addAll(arrAdapterList)
            viewedDataList.addAll(arrAdapterList)
        }
    }

    override fun getViewedDataList(key: String): List<JJUPickerModel> {
        val arrAdapterList = ArrayList<JJUPickerModel>()

        dataList.forEach { pickerModel ->
            when {
                // An empty key keeps every option; a key "8" keeps any option whose lowercased
                // name contains "8".
                key.isEmpty() -> {
                    arrAdapterList.add(pickerModel)
                }
                key.isNotEmpty() -> if (pickerModel.name.toLowerCase().contains(key.toLowerCase())) {
                    arrAdapterList.add(pickerModel)
                }

            }
        }
        return arrAdapterList
    }

    override fun onSelectModel(model: JJUPickerModel) {
        val intent = Intent()
        // The caller gets the chosen option under "Data" along with the working-hours result code.
        intent.putExtra("Data", model)
        activity.setResult(JJAConstant.RESULT_CODE_WORKING_HOURS, intent)

        activity.finish()
    }

}
