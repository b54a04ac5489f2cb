/*
 * Drives the additional-data screen. On construction it fills the input container and reads the
 * intent to decide whether the inputs are editable and which group model to show. On submit it
 * validates the inputs and returns the group model as the activity result. The container needs the
 * currency code of the current user's company, and whenever that code is null the container is not
 * set up.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupInputModel
import com.synodex.jojoattendancelib.screen.activity.JJAAdditionalDataActivity
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import java.util.ArrayList

class JJAAdditionalDataController(private val activity : JJAAdditionalDataActivity){
    private var listAdditionalInput : List<JJUAdditionalInputModel> = ArrayList()
    private var additionalDataGroupInputModel : JJAAdditionalDataGroupInputModel = JJAAdditionalDataGroupInputModel()
    val currency = JJUGlobalValue.getCurrentUser().company.companyCurrency
    protected var currencyModel : JJUCurrencyModel = JJUCurrencyHelper.getCurrency(activity, currency)
    private var isEditable : Boolean = true

    /**
     * An empty, editable list is shown first, so the container is set up even when the intent
     * carries no additional input.
     */
    init {
        var currencyC = currencyModel.currencyCode
        if(currencyC != null){
            activity.setUpDataAdditionalInputContainer(listAdditionalInput, currencyC, true)
        }
        loadIntent()
    }

    private fun loadIntent() {
        // When the extra is absent, isEditable keeps its default of true. The false default of
        // getBooleanExtra applies only if the extra exists but is not a boolean.
        if(activity.intent.hasExtra("is_editable")){
            isEditable = activity.intent.getBooleanExtra("is_editable", false)
        }

        if(isEditable){
            activity.submitButton.visibility = View.VISIBLE
        }else{
            activity.submitButton.visibility = View.GONE
        }

        if(activity.intent.hasExtra("additional_input")){
            additionalDataGroupInputModel = activity.intent.getParcelableExtra<Parcelable>("additional_input") as JJAAdditionalDataGroupInputModel
            var currencyC = currencyModel.currencyCode
            if(currencyC != null){
                activity.setUpDataAdditionalInputContainer(additionalDataGroupInputModel.additionalDataModels, currencyC, isEditable)
            }
        }


    }

    fun onClick(view : Int){
        when(view){
            R.id.toolbar_back_image_button -> activity.finish()
            R.id.activity_additional_info_submit_button -> onclickSubmit()
        }
    }

    private fun validateInput() : Boolean{
        return activity.additionalInputContainerLinearLayout.validateInput()
    }

    private fun onclickSubmit() {
        if(!validateInput()){
            return
        }
        finishActivity()
    }

    /**
     * The result carries the group model under the key "Data" with the library's additional-data
     * result code, and the receiving screen must check both to read it.
     */
    private fun finishActivity(){
        var intent = Intent()
        intent.putExtra("Data", additionalDataGroupInputModel)
        activity.setResult(JJAConstant.RESULT_CODE_RESULT_ADDITIONAL_DATA, intent)
        activity.finish()
    }


}
