/*
 * Shows the fraud details of one attendance record, using an id and models passed in through the
 * activity's intent. At construction the controller reads the intent, starts the server request,
 * shows or hides the fraud header, and fixes how many fraud records may be shown. When the request
 * succeeds, the reply is cut down to that many records and handed to the activity's check-out
 * layout and view pager. When it fails, the activity shows the error message.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.view.View
import com.synodex.jojoattendancelib.Utilities.JJAFeatureManager
import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAttendanceFraudListener
import com.synodex.jojoattendancelib.model.JJAAttendanceFraudModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceFraudActivity

class JJAAttendanceFraudController(private val activity: JJAAttendanceFraudActivity){
    /**
     * One-element array that holds the attendance id; it stays 0 unless the intent carries "id",
     * and it is passed as-is to the fraud-detail request.
     */
    private val listId: LongArray = LongArray(1)
    private val listFraudModel: MutableList<JJAAttendanceFraudModel> = ArrayList()

    private var attendanceModel = JJAAttendanceModel()
    private var employeeAttendanceModel = JJAEmployAttendanceModel()

    /**
     * Upper limit on fraud records kept from the reply: 2 when the check-out photo feature is on,
     * otherwise 1.
     */
    private val maxItem: Int

    init {
        // loadIntentData starts the server request before the header visibility and maxItem are
        // set below.
        loadIntentData()
        if(JJAFeatureManager.isHaveChckoutPhoto()) {
            activity.fraudHeaderLayout.visibility = View.VISIBLE
            maxItem = 2
        } else {
            activity.fraudHeaderLayout.visibility = View.GONE
            maxItem = 1
        }
    }

    /**
     * Only the presence of the "show_history" extra matters; its value is never read.
     */
    fun isHaveKeyShowHistroy():Boolean{
      return  activity.intent.hasExtra("show_history")
    }

    private fun requestDataFromServer(){
        activity.showLoading()
        JJAAttendanceConnectionManager.requestGetAttendanceFraudDetail(listId, object : JJAAttendanceFraudListener{
            override fun onRequestSuccess(message: String,
                                          attendanceFraudModel: List<JJAAttendanceFraudModel>) {
                activity.dismissLoading()
                listFraudModel.clear()
                // With maxItem 2, a reply of 3 records keeps the first 2, and a reply of 1 keeps
                // that 1.
                if(attendanceFraudModel.size >= maxItem){
                    listFraudModel.addAll(attendanceFraudModel.subList(0, maxItem))
                } else {
                    listFraudModel.addAll(attendanceFraudModel)
                }
                // An empty reply only dismisses the loading indicator and leaves the pager unset.
                if(listFraudModel.size > 0 ) {
                    // True when only one record was kept, for example when the photo feature is
                    // off.
                    activity.setUpCheckOutLayout(listFraudModel.size == 1)
                    activity.setUpViewPager(listId[0], attendanceModel,employeeAttendanceModel,
                            listFraudModel,isHaveKeyShowHistroy())
                }
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    private fun loadIntentData(){
        if( activity.intent.hasExtra("id")){
            listId[0] = activity.intent.getLongExtra("id",0)
            // "Data" is read only when "id" is present, so without "id" the default empty
            // attendance model is kept.
            attendanceModel = activity.intent.getParcelableExtra("Data")
        }
        if(activity.intent.hasExtra("employee_attendance")){
            employeeAttendanceModel = activity.intent
                    .getParcelableExtra("employee_attendance")
        }
        requestDataFromServer()
    }
}
