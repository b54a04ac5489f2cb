/*
 * Declares what a challenge screen must offer to the code that drives it. That code reaches the
 * screen's buttons, context, intent, reason field and reward layout through getters. It changes
 * the screen through setters for the chosen type, loading, error and alert actions, and finishing.
 * It also gets two date collections and openers for the category picker, the date picker and the
 * log view.
 */
package com.synodex.jojoattendancelib.screen.activity.listener

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout

import com.synodex.jojoattendancelib.model.JJAChallengeTypeModel
import com.synodex.jojoattendancelib.support.extension.JJADateCollection
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText

interface JJAChallengeInterface {

    //region Button
    fun getButtonRevision(): JJUButton
    fun getSubmitButton(): LinearLayout
    fun getApproverButton(): LinearLayout
    //endregion

    //region Components
    fun getContext(): Context
    fun getIntent(): Intent
    fun getReason(): JJUEditText
    fun getChallengeRewardLinearLayouts(): LinearLayout
    //endregion

    //region UI Setter
    fun setSelectTypeTextView(text: String)
    //endregion

    //region Action
    //Loading
    fun lShowLoading()
    fun lDismissLoading()
    //Error
    fun lShowError(message: String)
    //Alert Dialog
    fun showAlertDialogAlert(message: String, listener: JJUConfirmationWithMessageAlertDialogListener, notesMandatori : Boolean = false)
    //endregion

    //region Interaction
    fun setTypeModelToUi(model: JJAChallengeTypeModel, isEditable: Boolean)
    fun finishActivity()
    //endregion

    //region Calender
    fun getRewardDateCollection() : JJADateCollection
    /**
     * Challenge dates are kept in a separate collection from the reward dates returned above.
     */
    fun getDateCollection() : JJADateCollection
    //endregion

    //region Component date pick
    fun openChallengeCategoryPicker(data: List<JJAChallengeTypeModel>)
    /**
     * The range runs from startDate to endDate, and selectableCount limits how many dates can be
     * picked. periodType may be null. requestCode is handed through so the picker's result can be
     * matched to this request.
     */
    fun openChallengeDatePicker(startDate : Long, endDate: Long, holidayList : List<Long>, canSelectHoliday : Boolean, selectableCount: Int, periodType : Int?, requestCode : Int)
    fun showLogChallenge(listLogModel : List<JJULogModel>)
    fun setLogImage()
    //endregion
}
