/*
 * Picker for challenge types passed in the intent's "Data" extra. Each type becomes a
 * JJUPickerModel that carries its name and keeps its id in helperId. The pickers are filtered by
 * name without regard to case. On selection, the helperId is mapped back to the original challenge
 * type, which is returned with the challenge-category result code.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.content.Intent
import android.os.Parcelable
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJAChallengeTypeModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUPickerController

class JJAChallengeTypePickerController(activity: JJUBasePickerActivity<JJUPickerModel>?) : JJUPickerController(activity) {

    /**
     * Set only in addChallengeTypeData, so onSelectModel needs loadData to have found the "Data"
     * extra first.
     */
    private lateinit var listChallengeTypes: MutableList<JJAChallengeTypeModel>

    override fun loadData() {
        if(activity.intent.hasExtra("Data")){
            val challengeTypes = activity.intent.getParcelableArrayListExtra<JJAChallengeTypeModel>("Data")
            addChallengeTypeData(challengeTypes)
        }
    }

    override fun getViewedDataList(key: String?): MutableList<JJUPickerModel> {
        val modelList = ArrayList<JJUPickerModel>()
        // A null key gives an empty list, an empty key keeps every entry, and other keys match
        // names containing them in any case.
        key?.let { it ->
            for (pickerModel in dataList) {
                if (it.isNotEmpty() && !pickerModel.name.toLowerCase().contains(key.toLowerCase())) {
                    continue
                }
                modelList.add(pickerModel)
            }
        }
        return modelList
    }

    override fun onSelectModel(model: JJUPickerModel) {

        // If no type has an id equal to helperId, null is put under "Data".
        val challengeTypeModel = listChallengeTypes.firstOrNull{
            it.id == model.helperId
        }
       val intent = Intent()
        intent.putExtra("Data", challengeTypeModel as Parcelable?)
        activity.setResult(JJAConstant.RESULT_CODE_CHALLENGE_CATEGORY_PIKER, intent)
        activity.finish()
    }

    private fun addChallengeTypeData(listChallengeType: MutableList<JJAChallengeTypeModel>){
        listChallengeTypes = listChallengeType
        // Both lists are cleared first, so loading twice does not duplicate entries.
        viewedDataList.clear()
        dataList.clear()
        for (challengeType in listChallengeType) {

            val jjuProjectPickerModel = JJUPickerModel()
            jjuProjectPickerModel.name = challengeType.name
            jjuProjectPickerModel.helperId = challengeType.id
            // The same picker instance goes into both lists, so the shown and full lists share the
            // objects.
            viewedDataList.add(jjuProjectPickerModel)
            dataList.add(jjuProjectPickerModel)
        }
    }
}
