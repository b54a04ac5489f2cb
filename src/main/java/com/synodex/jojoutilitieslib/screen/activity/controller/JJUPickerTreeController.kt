/*
 * Drives one level of a tree picker: the list arrives in the "Data" extra and can be filtered by
 * name. Picking a node with children opens a nested picker for those children and remembers the
 * node in selectedPickerModel, while picking a leaf returns it. Each parent, on getting a child
 * back, returns itself trimmed to that child, so the final result is the chosen path.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller

import android.content.Intent
import android.os.Parcelable

import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerTreeActivity
import com.synodex.jojoutilitieslib.utilities.JJUConstant

class JJUPickerTreeController(activity: JJUBasePickerActivity<JJUPickerModel>): JJUBasePickerController<JJUPickerModel>(activity) {

    var selectedPickerModel = JJUPickerModel()

    override fun loadData() {
        if (activity.intent.hasExtra("Data")) {
            val listTemp: ArrayList<JJUPickerModel> =
                activity.intent.getParcelableArrayListExtra("Data")

            dataList.addAll(listTemp)
            viewedDataList.addAll(listTemp)
        }
    }

    /**
     * A null key gives an empty list, an empty key gives every item, and any other key keeps names
     * containing it, ignoring case.
     */
    override fun getViewedDataList(key: String?): List<JJUPickerModel> {
        val list: MutableList<JJUPickerModel> = ArrayList()

        if (key != null) {
            for (i in dataList.indices) {
                var doAdd = false
                val item = dataList[i]
                if (key == "" || key != "" && item.name.toLowerCase()
                        .contains(key.toLowerCase())
                ) {
                    doAdd = true
                }

                if (doAdd) {
                    list.add(item)
                }
            }
        }

        return list
    }

    fun onSelectModel(model: JJUPickerModel) {
        this.selectedPickerModel = model

        if (model.availableChildList.isNotEmpty()) {
            val intent = Intent(activity, JJUPickerTreeActivity::class.java)
            intent.putExtra("Title", model.name)
            intent.putParcelableArrayListExtra("Data", model.availableChildList as java.util.ArrayList<out Parcelable>)
            activity.startActivityForResult(intent, JJUConstant.REQUEST_CODE_TREE_PICKER)
        } else {
            finishActivity(model)
        }
    }

    /**
     * Results with another request code or without a "Data" extra are ignored, and the screen
     * stays open.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == JJUConstant.REQUEST_CODE_TREE_PICKER && data != null && data.extras != null && data.hasExtra(
                "Data"
            )) {

            val children = arrayListOf<JJUPickerModel>()
            val childModel: JJUPickerModel = data.getParcelableExtra<Parcelable>("Data") as JJUPickerModel
            children.add(childModel)

            // For example, if parent A has children B and C and the nested picker returns B, A is
            // returned holding only B.
            selectedPickerModel.availableChildList = children
            finishActivity(selectedPickerModel)
        }
    }

    /**
     * A parent picker reads this "Data" extra in its onActivityResult.
     */
    fun finishActivity(model: JJUPickerModel) {
        val intent = Intent()
        intent.putExtra("Data", (model as Parcelable))
        activity.setResult(JJUConstant.RESULT_CODE_SELECTED, intent)
        activity.finish()
    }
}
