/*
 * Screen that shows a container of additional inputs and forwards clicks on its back and submit
 * buttons to a JJAAdditionalDataController. initiateDefaultValue sets the title, creates the
 * controller and only then registers this activity as click listener, so any click reaches a built
 * controller. A caller fills the container through setUpDataAdditionalInputContainer, which also
 * makes it visible. Activity results are passed on to the container as well. The listener given to
 * the container ignores recalculation and amount updates, and answers reload requests with the
 * unchanged model.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.content.Intent
import android.view.View
import android.widget.ImageButton

import butterknife.BindView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.screen.activity.controller.JJAAdditionalDataController
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener

class JJAAdditionalDataActivity : JJUBaseAutoActivity(), View.OnClickListener {

    @BindView(R2.id.tittleTextView)
    lateinit var tittleTextView: JJUTextView
    @BindView(R2.id.toolbarBackImageButton)
    lateinit var toolbarBackImageButton: ImageButton
    @BindView(R2.id.submitButton)
    lateinit var submitButton: JJUButton
    @BindView(R2.id.additionalInputContainerLinearLayout)
    lateinit var additionalInputContainerLinearLayout: JJUAdditionalInputContainerLinearLayout

    /**
     * Assigned in initiateDefaultValue, which must run before any click is handled.
     */
    lateinit var controller: JJAAdditionalDataController

    override fun getContentViewId(): Int = R.layout.activity_additional_info

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the container, whatever its request or result code.
        additionalInputContainerLinearLayout.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View) {
        // Only the view id is passed, so the controller has to tell the back and submit buttons
        // apart by id.
        controller.onClick(view.id)
    }

    override fun initiateDefaultValue() {
        tittleTextView.text = resources.getString(R.string.add_additional_data)
        controller = JJAAdditionalDataController(this)

        toolbarBackImageButton.setOnClickListener(this)
        submitButton.setOnClickListener(this)
    }

    fun setUpDataAdditionalInputContainer(inputModelList: List<JJUAdditionalInputModel>, currency: String, isEditable: Boolean){
        // additionalInputListener is already set here, because property initializers run when the
        // activity is constructed.
        additionalInputContainerLinearLayout.setUpData(inputModelList, currency, isEditable, additionalInputListener)
        additionalInputContainerLinearLayout.visibility = View.VISIBLE
    }

    var additionalInputListener: JJUAdditionalContainerListener = object : JJUAdditionalContainerListener {
        override fun recalculateAdditionalData() {
            // no ops
        }

        override fun onUpdateAmount(amount: Double) {
            // no ops
        }

        override fun reloadAdditionalData(model: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener) {
            // Answers at once with the same model, so nothing is actually reloaded.
            listener.onSuccessReload(model)
        }

    }
}
