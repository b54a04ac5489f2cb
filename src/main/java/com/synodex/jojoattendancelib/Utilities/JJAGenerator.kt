/*
 * Builds lists and display strings for the attendance screens: menu entries and approval titles
 * chosen by JJAFeatureManager flags, picker models for working-hour codes and durations, and text
 * for millisecond durations and month numbers. It also filters and copies additional-input groups,
 * keeping only groups where a recursive check finds at least one filled input. Menu and picker
 * values are rebuilt on every call, so they follow the flags stored at that moment.
 */
package com.synodex.jojoattendancelib.Utilities

import com.google.gson.Gson
import com.synodex.jojoattendancelib.R
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUMenuModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object JJAGenerator {
    @JvmStatic
    val statusList = arrayListOf("ALL","approved","rejected","process","canceled","ABORTED")

    /**
     * Computed on each read. Attendance is always first, then Leave, Overtime, Timesheet and
     * Challenge in that order, each only when its JJAFeatureManager flag is true.
     */
    @JvmStatic
    val menuModel: ArrayList<JJUMenuModel>
        get() {
            val list = ArrayList<JJUMenuModel>()

            list.add(JJUMenuModel("Attendance",R.drawable.ic_accept,JJAConstant.MENU_MY_ATTENDANCE))

            if (JJAFeatureManager.isHaveLeave()){
                list.add(JJUMenuModel("Leave",R.drawable.ic_accept,JJAConstant.MENU_MY_LEAVE))
            }
            if (JJAFeatureManager.isHaveOvertime()){
                list.add(JJUMenuModel("Overtime",R.drawable.ic_accept,JJAConstant.MENU_MY_OVERTIME))
            }
            if(JJAFeatureManager.isHaveTimeSheet()){
                list.add(JJUMenuModel("Timesheet",R.drawable.ic_accept,JJAConstant.MENU_MY_TIME_SHEET))
            }
            if(JJAFeatureManager.isHaveChallenge()){
                list.add(JJUMenuModel("Challenge",R.drawable.ic_accept,JJAConstant.MENU_MY_CHALLENGE))
            }
            return list
        }
    /**
     * Uses the same order and flags as menuModel but the team menu constants, so the two lists
     * always have the same length.
     */
    @JvmStatic
    val teamMenuModel: ArrayList<JJUMenuModel>
        get() {
            val list = ArrayList<JJUMenuModel>()

            list.add(JJUMenuModel("Attendance",R.drawable.ic_accept,JJAConstant.MENU_TEAM_ATTENDANCE))

            if(JJAFeatureManager.isHaveLeave()){
                list.add(JJUMenuModel("Leave",R.drawable.ic_accept,JJAConstant.MENU_TEAM_LEAVE))
            }
            if(JJAFeatureManager.isHaveOvertime()){
                list.add(JJUMenuModel("Overtime",R.drawable.ic_accept,JJAConstant.MENU_TEAM_OVERTIME))
            }
            if(JJAFeatureManager.isHaveTimeSheet()){
                list.add(JJUMenuModel("Timesheet",R.drawable.ic_accept,JJAConstant.MENU_TEAM_TIME_SHEET))
            }
            if(JJAFeatureManager.isHaveChallenge()){
                list.add(JJUMenuModel("Challenge",R.drawable.ic_accept,JJAConstant.MENU_TEAM_CHALLENGE))
            }
            return list
        }
    /**
     * Codes are the strings "1" to "3", and getNameByCode maps them back to these names.
     */
    fun getWorkingHours():ArrayList<JJUPickerModel>{
        val list = ArrayList<JJUPickerModel>()

        val fullDayModel = JJUPickerModel()
        fullDayModel.name  = "Full Day"
        fullDayModel.code  = "1"
        list.add(fullDayModel)

        val firstHalfModel = JJUPickerModel()
        firstHalfModel.name  = "First Half"
        firstHalfModel.code  = "2"
        list.add(firstHalfModel)

        val secondHalfModel = JJUPickerModel()
        secondHalfModel.name  = "Second Half"
        secondHalfModel.code  = "3"
        list.add(secondHalfModel)

        return list
    }
    /**
     * Thresholds are in milliseconds. For example, 120000 gives 2Min, and 5400000 gives 1Hrs 30Min
     * because the hour branch takes the remainder after whole hours before dividing by 60000.
     */
    @JvmStatic
    fun convertDifferenceTimeToString(diffTime: Long): String {
        var result: String
        if (diffTime == 0L) {
            result = "No Working time"
        } else  if (diffTime in 1..59999) {
            result = "Less than a minute"
        }
        else if (diffTime < 3600000L) {
            val diffInMin = diffTime / 60000L
            result = "${diffInMin}Min"
        } else {
            val diffInHrs = diffTime / 3600000L
            val diffInMin = diffTime % 3600000L / 60000L
            result = "${diffInHrs}Hrs ${diffInMin}Min"
        }
        return result
    }

    /**
     * Matches codes from getWorkingHours case-insensitively and falls back to "Full Day" for an
     * unknown code, so "3" gives Second Half and "9" gives Full Day.
     */
    @JvmStatic
    fun getNameByCode(code: String):String{
        getWorkingHours().forEach {
            if(it.code.equals(code,true)){
                return it.name
            }
        }
        return "Full Day"
    }
    /**
     * Only groups whose inputs pass checkAdditionalInputListAllowToAdd are copied. id and orderId
     * carry over and the inputs are copied with hardCopy, while a group with an empty or all-blank
     * input list is dropped.
     */
    @JvmStatic
    fun copyListAdditionalInputGroup(additionalInputGroupList: List<JJUAdditionalInputGroupModel>): List<JJUAdditionalInputGroupModel>{
        val rezult = ArrayList<JJUAdditionalInputGroupModel>()

        for(i in additionalInputGroupList.indices){
            val additionalInputGroupModel = additionalInputGroupList[i]
            val additionalInputList = additionalInputGroupModel.additionalInputModelList

            if(JJAGenerator.checkAdditionalInputListAllowToAdd(additionalInputList)){
                val model = JJUAdditionalInputGroupModel()
                model.id = additionalInputGroupModel.id
                model.orderId = additionalInputGroupModel.orderId
                model.additionalInputModelList = JJAGenerator.copyListAdditionalInput(additionalInputList)

                rezult.add(model)
            }
        }
        return rezult
    }
    private fun copyListAdditionalInput(additionalInputModels: List<JJUAdditionalInputModel>):MutableList<JJUAdditionalInputModel>{
        val rezult = ArrayList<JJUAdditionalInputModel>()

        // One timestamp is taken per call and passed to every hardCopy, so all inputs copied from
        // one list get the same value.
        val time = Date().time
        for (i in additionalInputModels.indices) {
            rezult.add(additionalInputModels[i].hardCopy(time))
        }
        return rezult
    }
    /**
     * Returns true when at least one input holds content by the rule for its keyboardType, and
     * false for an empty list. The loop does not stop early, so it still checks the later inputs
     * after a match.
     */
    private fun  checkAdditionalInputListAllowToAdd(additionalInputModels: List<JJUAdditionalInputModel>): Boolean{
        var allowToAdd = false

        for (i in additionalInputModels.indices) {
            val additionalInputModel = additionalInputModels[i]

            if (additionalInputModel.keyboardType.equals("text",true)){
                if (!additionalInputModel.value.equals("",true)){
                    allowToAdd = true
                }
            }else if (additionalInputModel.keyboardType.equals("multiple_selection",true)){
                if (additionalInputModel.multipleValueList.size>0){
                    allowToAdd = true
                }
            }else if (additionalInputModel.keyboardType.equals("photo",true)){
                // A photo counts only when some entry in multipleValueList has a non-empty detail,
                // not merely when the list has entries.
                for (j in additionalInputModel.multipleValueList.indices){
                    val pickerModel = additionalInputModel.multipleValueList[j]
                    if (!pickerModel.detail.equals("",true)){
                        allowToAdd = true
                    }
                }
            }else if (additionalInputModel.keyboardType.equals("group",true)){
                for (j in additionalInputModel.additionalInputGroupList.indices){
                    val groupModel = additionalInputModel.additionalInputGroupList[j]
                    val list = groupModel.additionalInputModelList
                    // Recursion into nested groups: a group input counts if any of its groups
                    // holds a filled input at any depth.
                    if (checkAdditionalInputListAllowToAdd(list)){
                        allowToAdd = true
                    }
                }
            }else{
                if (!additionalInputModel.value.equals("",true)){
                    allowToAdd = true
                }
                if (additionalInputModel.multipleValueList.size>0){
                    allowToAdd = true
                }
            }
        }
        return allowToAdd
    }
    fun generateGson():Gson = Injector.gson
    fun generateApprovalTitle():ArrayList<String>{
        val list = ArrayList<String>()
        // Leave is listed only when the current user's company has a positive companyApprovalId
        // and leave is enabled. Overtime and challenge need only their feature flag.
        if (JJUGlobalValue.getCurrentUser().company.companyApprovalId > 0 && JJAFeatureManager.isHaveLeave()){
            list.add("leave")
        }
        if (JJAFeatureManager.isHaveOvertime()){
            list.add("overtime")
        }
        if (JJAFeatureManager.isHaveChallenge()){
            list.add("challenge")
        }
        return list
    }
    /**
     * Takes a zero-based month index and returns the month name in the default locale, for example
     * January for 0 in an English locale. Any value outside 0..11 returns "wrong".
     */
    @JvmStatic
    fun getMonthForInt(num: Int): String {
        var month = "wrong"
        val dfs = DateFormatSymbols()
        val months = dfs.months
        if (num in 0..11) {
            month = months[num]
        }
        return month
    }
    @JvmStatic
    fun generatePickerModelForTime(): List<JJUPickerModel>{
        val hourFormatter = SimpleDateFormat("HH", Locale.getDefault())
        val minuteFormatter   = SimpleDateFormat("mm", Locale.getDefault())
        // Both formatters use GMT+0 so each millisecond offset reads as a plain duration. In any
        // other zone the local offset would shift the hour field.
        hourFormatter.timeZone = TimeZone.getTimeZone("GMT+0")
        minuteFormatter.timeZone   = TimeZone.getTimeZone("GMT+0")
        val rezult : ArrayList<JJUPickerModel> = ArrayList<JJUPickerModel>()
        var time: Long = 0
        // 48 entries in 15-minute steps, up to 12 hours
        for (index in 0..47){
            // Because the increment comes before the add, the first entry is 15 minutes and the
            // last is 48 × 15 = 720 minutes. For example, the sixth entry is 5400000 ms, named "01
            // Hours 30 Minutes" with detail "01 H 30 M".
            time += 15 * 60 * 1000
            val  model = JJUPickerModel()
            model.value = time
            val hh = hourFormatter.format(Date(time))
            val mm = minuteFormatter.format(Date(time))
            model.name = "$hh Hours $mm Minutes"
            model.detail = "$hh H $mm M"
            rezult.add(model)
        }
        return rezult
    }
    /**
     * Splits the duration into whole hours and leftover minutes, so 5400000 gives "1H 30M". Zero
     * gives "No Working Hour" instead of "0H 0M".
     */
    @JvmStatic
    fun generateHourMinute(duration: Long):String{
        return if(duration == 0L){
            "No Working Hour"
        }else{
            val durationHour = (duration / (60 * 60 * 1000)).toInt()
            // A remainder that is not positive gives 0 minutes, so a negative duration shows only
            // its hour part.
            val durationMinute = if((duration % (60 * 60 * 1000)).toInt() > 0) ((duration % (60 * 60 * 1000)).toInt() / (60 * 1000)) else 0
            return String.format(Locale.US,"%dH %dM",durationHour, durationMinute)
        }
    }
}
