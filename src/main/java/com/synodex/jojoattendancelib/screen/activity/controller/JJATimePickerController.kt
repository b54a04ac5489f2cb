/*
 * Fills a picker with time entries, filters them by case-insensitive substring, and returns the
 * picked entry to the calling screen. loadData fills both the full list and the shown list from
 * the generator, getViewedDataList filters only the full list, and onSelectModel ends the picker
 * with the time-picker result code.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.content.Intent

import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.Utilities.JJAGenerator
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUPickerController

import java.util.ArrayList

class JJATimePickerController(activity: JJUPickerActivity) : JJUPickerController(activity) {

    override fun loadData() {
        viewedDataList.clear()
        dataList.clear()

        // The generator is called once per list, and filtering later reads only dataList.
        viewedDataList.addAll(JJAGenerator.generatePickerModelForTime())
        dataList.addAll(JJAGenerator.generatePickerModelForTime())
    }

    override fun getViewedDataList(key: String): List<JJUPickerModel> {
        val arrAdapterList = ArrayList<JJUPickerModel>()

        for (pickerModel in dataList) {
            when {
                // An empty key keeps every entry; otherwise, for example, key "Ab" keeps a name
                // "xaBc", since both sides are lowercased first.
                key.isEmpty() -> arrAdapterList.add(pickerModel)
                key.isNotEmpty() -> if (pickerModel.name.toLowerCase().contains(key.toLowerCase())) {
                    arrAdapterList.add(pickerModel)
                }

            }
        }
        return arrAdapterList
    }

    override fun onSelectModel(model: JJUPickerModel) {
        val intent = Intent()
        // The picked model goes back under the "Data" extra, paired with this result code.
        intent.putExtra("Data", model)
        activity.setResult(JJAConstant.RESULT_CODE_TIME_PICKER, intent)

        activity.finish()
    }
}
