/*
 * Adapts the shared picker screen to overtime policies. The JJAOvertimePolicyModel list from the
 * "Data" extra becomes picker rows, and the search key filters them by case-insensitive substring.
 * The chosen row goes back under "Data" with RESULT_CODE_AOVERTIME_TYPE_PICKER, and then the
 * activity finishes.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.content.Intent

import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJAOvertimePolicyModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUPickerController

public class JJAOvertimePickerController(activity: JJUBasePickerActivity<JJUPickerModel>)
    : JJUPickerController(activity) {
    override fun loadData() {
        if(activity.intent.hasExtra("Data")){
            val overtimeModel = activity.intent.getParcelableArrayListExtra<JJAOvertimePolicyModel>("Data")
            addOvertimeModel(overtimeModel)
        }
    }

    override fun getViewedDataList(key: String): List<JJUPickerModel> {
        val listModel = ArrayList<JJUPickerModel>()
        for (model in dataList) {
            // An empty key keeps every row; otherwise the key "over" matches a row named "Overtime
            // Weekend".
            if (key == null || key.length <= 0 || model.name!!.toLowerCase().contains(key.toLowerCase()))
                listModel.add(model)
        }
        return listModel
    }

    override fun onSelectModel(model: JJUPickerModel) {
        val overtimePolicy = JJAOvertimePolicyModel()
        // The row name came from typeName but is returned in name. helperId carries typeId back,
        // so the caller receives the type id it sent.
        overtimePolicy.name = model.name
        overtimePolicy.typeId = model.helperId
        val i = Intent()
        i.putExtra("Data", overtimePolicy)
        activity.setResult(JJAConstant.RESULT_CODE_AOVERTIME_TYPE_PICKER, i)
        activity.finish()
    }

    private fun addOvertimeModel(listLeaveType : List<JJAOvertimePolicyModel>) {
        // Both lists are cleared first, so loading again replaces the rows instead of adding to
        // them.
        viewedDataList.clear()
        dataList.clear()
        for (leaveType in listLeaveType){
            val model = JJUPickerModel()
            model.name = leaveType.typeName
            model.helperId = leaveType.typeId
            viewedDataList.add(model)
            dataList.add(model)
        }
    }
}
