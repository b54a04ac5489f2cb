/*
 * Adapts the shared picker screen to leave types. It reads a JJALeaveTypeModel list from the
 * "Data" intent extra and wraps each name in a JJUPickerModel. Rows are filtered by a
 * case-insensitive substring of the search key. The picked name goes back to the caller under
 * "Data" with RESULT_CODE_LEAVE_CATEGORY_PICKER, and then the activity finishes.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.content.Intent

import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJALeaveTypeModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUPickerController

public class JJALeaveCategoryPickerController(activity: JJUBasePickerActivity<JJUPickerModel>)
    : JJUPickerController(activity) {
    override fun loadData() {
        if(activity.intent.hasExtra("Data")){
            val listLeaveType = activity.intent.getParcelableArrayListExtra<JJALeaveTypeModel>("Data")
            addLeaveTypeData(listLeaveType)
        }
    }

    override fun getViewedDataList(key: String): List<JJUPickerModel> {
        val listModel = ArrayList<JJUPickerModel>()
        for (model in dataList) {
            // An empty key keeps every row; otherwise both sides are lowercased, so the key "sick"
            // matches a row named "Sick Leave".
            if (key == null || key.length <= 0 || model.name!!.toLowerCase().contains(key.toLowerCase()))
                listModel.add(model)
        }
        return listModel
    }

    override fun onSelectModel(model: JJUPickerModel) {
        // Only the name is copied from the picked row into the returned leave type.
        val leaveType = JJALeaveTypeModel()
        leaveType.name = model.name
        val i = Intent()
        i.putExtra("Data", leaveType)
        activity.setResult(JJAConstant.RESULT_CODE_LEAVE_CATEGORY_PICKER, i)
        activity.finish()
    }

    private fun addLeaveTypeData(listLeaveType : List<JJALeaveTypeModel>) {
        // Both lists are cleared first and then filled with the same instances, so loading again
        // replaces the rows instead of appending to them.
        viewedDataList.clear()
        dataList.clear()
        for (leaveType in listLeaveType){
            val model = JJUPickerModel()
            model.name = leaveType.name
            viewedDataList.add(model)
            dataList.add(model)
        }
    }
}
