/*
 * Holds the state and screen logic for creating, viewing and approving a challenge request,
 * driving a screen that is reached only through JJAChallengeInterface. Construction normalises
 * today to midnight, starts the challenge-type download and hooks tag-delete callbacks. The user
 * then picks a type, challenge dates and reward dates through pickers whose results come back via
 * onActivityResult; each step resets the data that depends on it. Dates are kept as epoch
 * milliseconds in dateCollectionList and dateRewardCollectionList and shown as "yyyy-MM-dd" tags,
 * and submission validates them against the selected type before generateChallengeModel fills
 * currentChallengeModel for the subclass to save. An existing challenge can instead be loaded by
 * id, and approve, reject and revision go through one shared confirmation listener keyed by
 * actionType.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.content.Intent
import android.view.View

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.manager.connection.JJAChallengeConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAChallengeListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAChallengeTypeListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAHolidayListener
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoattendancelib.model.JJAChallengeTypeModel
import com.synodex.jojoattendancelib.model.JJARewardModel
import com.synodex.jojoattendancelib.screen.activity.listener.JJAChallengeInterface
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUTagListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

abstract class JJAChallengeController(private val activity: JJAChallengeInterface) {
    /**
     * Defaults to false, and every picker and click handler below checks it, so nothing can be
     * chosen until it is set to true; it is also passed to the tag views.
     */
    protected var isEditable = false
    /**
     * Becomes true only after the challenge types arrive, so a tap on the type field retries the
     * download rather than opening an empty picker.
     */
    protected var isWasLoadFromServer = false
    /**
     * Chosen challenge dates in epoch milliseconds, kept in the same order as the tags shown,
     * because deletion maps a tag back to its list index.
     */
    protected var dateCollectionList:MutableList<Long> = mutableListOf()
    protected var dateRewardCollectionList:MutableList<Long> = mutableListOf()
    protected lateinit var startDate:String
    protected lateinit var endDate:String
    /**
     * Truncated to local midnight in init, so comparing it with a policy start date works at day
     * level.
     */
    protected var today = Calendar.getInstance()
    /**
     * Holiday timestamps for the selected type's validity window, handed to both date pickers.
     */
    protected var listHoliday:List<Long> = arrayListOf()
    protected var currentChallengeModel:JJAChallengeModel = JJAChallengeModel()
    protected var challengeTypeList:List<JJAChallengeTypeModel>? = null
    protected var selectedChallengeType:JJAChallengeTypeModel? = null
    /**
     * Set by the approve, reject and revision handlers just before the dialog opens; the shared
     * dialog listener reads it to decide which action to run.
     */
    protected var actionType:String = ""

    /**
     * Only deletion does anything; adding dates goes through the picker instead.
     */
    protected var challengeDateListener: JJUTagListener<JJUPickerModel> = object : JJUTagListener<JJUPickerModel> {
        override fun onAddTagListener() {

        }
        override fun onDeleteTagListener(item: JJUPickerModel) {
            onClickDeleteDate(item)
        }
    }

    protected var challengeRewardDateListener: JJUTagListener<JJUPickerModel> = object : JJUTagListener<JJUPickerModel> {
        override fun onAddTagListener() {

        }
        override fun onDeleteTagListener(item: JJUPickerModel) {
            onClickDeleteRewardDate(item)
        }
    }

    /**
     * Runs at construction, so the activity must already be able to show loading and return its
     * tag views at that point.
     */
    init {
        today.set(Calendar.MILLISECOND, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.HOUR_OF_DAY, 0)

        loadChallengeTypeFromServer()
        initiateDefaultValue()
    }
    protected fun initiateDefaultValue(){
        activity.getDateCollection().setOnTagListener(challengeDateListener)
        activity.getRewardDateCollection().setOnTagListener(challengeRewardDateListener)
    }
    /**
     * Reward dates rely on the challenge dates and the type, so every change to those calls this
     * first.
     */
    protected fun resetReward(){
        dateRewardCollectionList.clear()
        activity.getChallengeRewardLinearLayouts().visibility = View.GONE
        activity.getRewardDateCollection().visibility = View.GONE
        activity.getRewardDateCollection().removeAll()
    }
    protected fun resetChallenge(){
        dateCollectionList.clear()
        activity.getDateCollection().visibility = View.GONE
        activity.getDateCollection().removeAll()
        resetReward()
    }

    /**
     * Rebuilds every tag from dateCollectionList, one per timestamp formatted as "yyyy-MM-dd"; an
     * empty list gives an empty range and no tags. Also reveals the reward section now that
     * challenge dates exist.
     */
    protected fun setDateCollection(){
        activity.getChallengeRewardLinearLayouts().visibility = View.VISIBLE
        activity.getDateCollection().visibility = View.VISIBLE

        val list = mutableListOf<JJUPickerModel>()
        for (i in 0..(dateCollectionList.size - 1)) {
            val model = JJUPickerModel()
            model.name = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", dateCollectionList.get(i))
            list.add(model)
        }

        activity.getDateCollection().removeAll()
        activity.getDateCollection().setListTag(list, list.size, isEditable)
    }

    protected fun setDateRewardCollection(){
        activity.getRewardDateCollection().visibility = View.VISIBLE

        val list = mutableListOf<JJUPickerModel>()
        for (i in 0..(dateRewardCollectionList.size - 1)) {
            val model = JJUPickerModel()
            model.name = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", dateRewardCollectionList.get(i))
            list.add(model)
        }

        activity.getRewardDateCollection().removeAll()
        activity.getRewardDateCollection().setListTag(list, list.size, isEditable)
    }

    /**
     * The picker opens only once the type list has arrived; before that the call does nothing.
     */
    protected fun startleaveCategoryPicker() {
        if (challengeTypeList != null) {
            activity.openChallengeCategoryPicker(challengeTypeList as List<JJAChallengeTypeModel>)
        }
    }

    protected fun setReason(){
        activity.getReason().setText(currentChallengeModel.reason)
    }
    protected fun setTypeModelToUI(){
        if(selectedChallengeType != null){
            activity.setTypeModelToUi(selectedChallengeType!! , isEditable)
        }
    }

    /**
     * Checks in order: a type exists, enough challenge dates, enough reward dates, and a non-empty
     * reason; the first failure is shown and stops the check. Reward value is a Float compared
     * with an Int count, so a value of 1.5 needs at least 2 reward dates.
     */
    protected fun validateChallenge() : Boolean{
        if(selectedChallengeType == null){
            activity.lShowError("Please Select Challenge Type")
            return false
        }else{
            if(selectedChallengeType != null) {
                if (dateCollectionList.size < selectedChallengeType!!.compressed_work_policy.day_condition) {
                    activity.lShowError("Please Select ${selectedChallengeType!!.compressed_work_policy.day_condition} Challenge Date"); return false
                }
                if (dateRewardCollectionList.size < selectedChallengeType!!.compressed_work_reward.value) {
                    activity.lShowError("Please Select ${selectedChallengeType!!.compressed_work_reward.value} Reward"); return false
                }
                if (activity.getReason().text.toString().isEmpty()) {
                    activity.lShowError("Please Input Reason"); return false
                }
            }
        }
        return true
    }

    /**
     * Reads the reason from the screen first, then copies the type id, creation time, device time
     * zone, date lists and policy terms into currentChallengeModel. Nothing but the reason changes
     * when no type is selected.
     */
    protected fun generateChallengeModel(){
        getUiValue()
        if(selectedChallengeType!=null) {
            currentChallengeModel.compressedWorkTypeId = selectedChallengeType!!.id
            currentChallengeModel.offlineCreatedDate = Calendar.getInstance().timeInMillis
            currentChallengeModel.timeZone = TimeZone.getDefault().id
            currentChallengeModel.rewardType = selectedChallengeType!!.name
            currentChallengeModel.data.clear()
            currentChallengeModel.data.addAll(dateCollectionList)
            currentChallengeModel.rewards.clear()
            currentChallengeModel.rewards.addAll(generateRewardsModel())
            currentChallengeModel.termAndCondition = selectedChallengeType!!.compressed_work_policy.term_and_condition
            currentChallengeModel.rewardType = selectedChallengeType!!.compressed_work_reward.name
        }
    }

    /**
     * Makes one reward per reward date, each taking the selected type's reward_type.
     */
    protected fun generateRewardsModel():List<JJARewardModel>{
        val list:MutableList<JJARewardModel> = mutableListOf()
        for (i in 0..(dateRewardCollectionList.size - 1)) {
            val model = JJARewardModel()
            model.value = dateRewardCollectionList.get(i)
            if(selectedChallengeType != null){
                model.rewardType = selectedChallengeType!!.compressed_work_reward.reward_type
            }
            list.add(model)
        }
        return list
    }

    protected fun getUiValue(){
        currentChallengeModel.reason = activity.getReason().text.toString()
    }

    /**
     * The tag name is parsed back to milliseconds to find its index; the tag is removed before the
     * value, since indexOf needs the value still in the list. With duplicate dates only the first
     * match goes.
     */
    protected fun onClickDeleteRewardDate(pickerModel : JJUPickerModel){
        activity.getRewardDateCollection().remove(dateRewardCollectionList.indexOf(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", pickerModel.name)))
        dateRewardCollectionList.remove(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", pickerModel.name))
        if (dateRewardCollectionList.isEmpty()) {
            activity.getRewardDateCollection().visibility = View.GONE
        }
    }

    protected fun onClickDeleteDate(pickerModel : JJUPickerModel){
        // Clears rewards first, since they are tied to the challenge dates being changed.
        resetReward()
        activity.getDateCollection().remove(dateCollectionList.indexOf(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", pickerModel.name)))
        dateCollectionList.remove(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", pickerModel.name))

        if (dateCollectionList.isEmpty()) {
            activity.getDateCollection().visibility = View.GONE
        }
    }

    //CONNECTION MANAGER
    fun loadChallengeTypeFromServer(){
        activity.lShowLoading()
        JJAChallengeConnectionManager.requestDataChallengeTypeToServer(object : JJAChallengeTypeListener {
            override fun onRequestSuccess(message: String, challengeTypeLists: List<JJAChallengeTypeModel>) {
                challengeTypeList = challengeTypeLists
                isWasLoadFromServer = true
                activity.lDismissLoading()
            }
            override fun onRequestFailed(message: String) {
                activity.lDismissLoading()
                activity.lShowError(message)
            }
        })
    }
    protected abstract fun onSaveToDatabase(status : String)

    /**
     * The type picker counts only with its own result code, while the two date pickers are matched
     * by request code alone and need only a "Data" extra. A new type wipes all dates and fetches
     * holidays for that type; new challenge dates wipe rewards; new reward dates just replace the
     * reward list.
     */
    fun onActivityResult(requestCode : Int , resultCode : Int , data : Intent?){
        if(requestCode == JJAConstant.REQUEST_CODE_REQUEST_CHALLENGE_TYPE_PICKER && resultCode == JJAConstant.RESULT_CODE_CHALLENGE_CATEGORY_PIKER){
            if(data != null && data.hasExtra("Data")){
                resetChallenge()
                selectedChallengeType = data.getParcelableExtra("Data")
                requestHolidayList()
                setTypeModelToUI()
            }
        }else if(requestCode == JJAConstant.REQUEST_CODE_CHALLENGE_DATE_PICKER){
            if(data != null && data.hasExtra("Data")){
                resetReward()
                dateCollectionList.clear()
                dateCollectionList.addAll(data.getSerializableExtra("Data") as List<Long>)
                setDateCollection()
            }
        }else if(requestCode == JJAConstant.REQUEST_CODE_CHALLENGE_REWARD_DATE_PICKER){
            if(data != null && data.hasExtra("Data")){
                dateRewardCollectionList.clear()
                dateRewardCollectionList.addAll(data.getSerializableExtra("Data") as List<Long>)
                setDateRewardCollection()
            }
        }
    }

    /**
     * Asks for holidays between the type policy's start and end valid dates, both sent as
     * "yyyy-MM-dd"; the result replaces listHoliday.
     */
    protected fun requestHolidayList(){
        activity.lShowLoading()
        if(selectedChallengeType != null){
            JJAChallengeConnectionManager.requestDataHolidaytoServer(JJUFormatData.convertDateTimeToString("yyyy-MM-dd", selectedChallengeType!!.compressed_work_policy.start_valid_date, Locale.US),
                    JJUFormatData.convertDateTimeToString("yyyy-MM-dd", selectedChallengeType!!.compressed_work_policy.end_valid_date), object : JJAHolidayListener {
                override fun onRequestSuccess(message: String, holidayList: List<Long>) {
                    activity.lDismissLoading()
                    listHoliday = holidayList
                }
                override fun onRequestFailed(message: String) {
                    activity.lDismissLoading()
                    activity.lShowError(message)
                }
            })
        }
    }

    /**
     * Loads a saved challenge and rebuilds a minimal type from it so the shared display and
     * validation code can run. day_condition becomes the number of loaded dates, so the loaded
     * data satisfies the date count check.
     */
    fun requestDetailChallengeFromServer(challengeId : Long){
        activity.lShowLoading()
        JJAChallengeConnectionManager.requestDetailChallengeToServer(challengeId , object : JJAChallengeListener {
            override fun onRequestSuccess(message: String, challenge: JJAChallengeModel) {
                activity.lDismissLoading()
                currentChallengeModel = challenge
                selectedChallengeType = JJAChallengeTypeModel()
                if(selectedChallengeType != null){
                    selectedChallengeType!!.name = challenge.type
                    // rewardValue must be numeric text, and at least one reward must exist for the
                    // reward_type lookup below.
                    selectedChallengeType!!.compressed_work_reward.value = java.lang.Float.parseFloat(challenge.rewardValue)
                    selectedChallengeType!!.compressed_work_reward.name = challenge.rewardName
                    selectedChallengeType!!.compressed_work_policy.day_condition = challenge.data.size
                    selectedChallengeType!!.compressed_work_policy.term_and_condition = challenge.termAndCondition
                    selectedChallengeType!!.compressed_work_reward.reward_type = challenge.rewards.get(0).rewardType
                    dateCollectionList.clear()
                    dateRewardCollectionList.clear()
                    dateCollectionList.addAll(challenge.data)

                    // Rewards store their date in value, so this turns them back into reward
                    // timestamps.
                    for(i in 0..(challenge.rewards.size-1)){
                        dateRewardCollectionList.add(challenge.rewards.get(i).value)
                    }
                    setTypeModelToUI()

                    setDateCollection()
                    setDateRewardCollection()
                    setReason()
                    showRevisionButton(challenge.policyRevision)

                    // Approve and reject are offered to an approver only while the status is not
                    // approved, rejected or failed; the comparison ignores case.
                    if(currentChallengeModel.status.equals("approved", true) || currentChallengeModel.status.equals("rejected", true) || currentChallengeModel.status.equals("failed", true)){
                        showApprovalLayout(false)
                    }else{
                        // For open statuses the buttons appear only when the launching intent has
                        // "is_approver" set true; it defaults to false.
                        showApprovalLayout(activity.getIntent().getBooleanExtra("is_approver", false))
                    }

                }

            }
            override fun onRequestFailed(message: String) {
                activity.lDismissLoading()
                activity.lShowError(message)
            }
        })
    }

    //ON CLICK
    fun onClickChallengeType() {
        if (!isWasLoadFromServer && isEditable) {
            loadChallengeTypeFromServer()
        } else if (isEditable)  {
            startleaveCategoryPicker()
        }
    }

    /**
     * The reward picker runs from the day after the latest challenge date to the reward expiry,
     * and asks for the reward value rounded up, so 1.5 asks for 2 dates.
     */
    fun onClickSelectRewardLeave() {
        if(isEditable){
            if(selectedChallengeType != null){
                val maxDate = dateCollectionList.max()
                // With no challenge dates chosen there is no maximum, so the reward picker stays
                // closed.
                if(maxDate != null){
                    // reward dates start one day after the last challenge date
                    activity.openChallengeDatePicker(
                            maxDate + 86400000,
                            selectedChallengeType!!.compressed_work_reward.expired_date,
                            listHoliday,
                            selectedChallengeType!!.compressed_work_policy.include_holiday,
                            Math.ceil(selectedChallengeType!!.compressed_work_reward.value.toDouble()).toFloat().toInt(),
                            null,
                            JJAConstant.REQUEST_CODE_CHALLENGE_REWARD_DATE_PICKER
                    )
                }
            }
        }
    }

    /**
     * The picker window is the policy's valid range, but its start moves up to today's midnight
     * when the policy began earlier, so past dates cannot be chosen.
     */
    fun onClickSelectChallengeDate(){
        if(isEditable){
            if(selectedChallengeType!=null) {
                var startDate = selectedChallengeType!!.compressed_work_policy.start_valid_date
                val endDate = selectedChallengeType!!.compressed_work_policy.end_valid_date
                // listHoliday is empty until a successful requestHolidayList fills it.
                val holidayList = listHoliday
                val isIncludeHoliday = selectedChallengeType!!.compressed_work_policy.include_holiday
                val periodCondition = selectedChallengeType!!.compressed_work_policy.period_type
                val daysCondition = selectedChallengeType!!.compressed_work_policy.day_condition

                val todayTimeMili = today.getTimeInMillis()
                // If the policy starts in the future, its own start is kept.
                if (todayTimeMili > startDate) {
                    startDate = todayTimeMili
                }

                activity.openChallengeDatePicker(startDate, endDate, holidayList, isIncludeHoliday, daysCondition, periodCondition, JJAConstant.REQUEST_CODE_CHALLENGE_DATE_PICKER)
            }
        }

    }

    fun onClickLog(){
        onClickLogChallenge()
    }
    protected abstract fun onClickLogChallenge()

    fun showRevisionButton(isShow : Boolean){
        if(isShow){
            activity.getButtonRevision().visibility = View.VISIBLE
        }else{
            activity.getButtonRevision().visibility = View.GONE
        }
    }

    //save to table
    fun onclickChallengeSubmitButton(){
        if(validateChallenge()){
            generateChallengeModel()
            onSaveToDatabase("process")
        }
    }

    protected abstract fun onApprove(notes : String)
    protected abstract fun onReject(notes : String)
    protected abstract fun onRevision(notes : String)

    /**
     * Shared by the three confirmation dialogs; the note typed in the dialog goes to whichever
     * action actionType names, and any other value does nothing.
     */
    private val listener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(note: String) {
            if (actionType.equals("approved", true)) {
                onApprove(note)
            } else if (actionType.equals("rejected", true)) {
                onReject(note)
            }else if (actionType.equals("return", true)) {
                onRevision(note)
            }
        }
    }

    /**
     * The question is built from three string resources joined with spaces and a trailing " ?",
     * the last one lowercased.
     */
    fun onApproveClicked() {
        actionType = "approved"
        activity.showAlertDialogAlert(activity.getContext().resources.getString(R.string.approve_message) +" "+
                activity.getContext().resources.getString(R.string.this_selected) +" "+ activity.getContext().resources.getString(R.string.challenge).toLowerCase() + " ?", listener, false)
    }

    fun onRejectClicked() {
        actionType = "rejected"
        activity.showAlertDialogAlert(activity.getContext().resources.getString(R.string.reject_message) +" "+
                activity.getContext().resources.getString(R.string.this_selected) +" "+ activity.getContext().resources.getString(R.string.challenge).toLowerCase() + " ?", listener, true)
    }

    /**
     * Uses the "return" action, which the dialog listener sends to onRevision.
     */
    fun onRevisionClicked(){
        actionType = "return"
        activity.showAlertDialogAlert(activity.getContext().resources.getString(R.string.revision_message) +" "+
                activity.getContext().resources.getString(R.string.this_selected) +" "+ activity.getContext().resources.getString(R.string.challenge).toLowerCase() + " ?", listener, true)
    }

    fun showApprovalLayout(isShow : Boolean){
        if(isShow){
            activity.getApproverButton().visibility = View.VISIBLE
        }else{
            activity.getApproverButton().visibility = View.GONE
        }
    }
}
