/*
 * Coordinates the screen. It reads a JJATimeSheetUserModel from the launch intent, asks the
 * interactor for that employee's projects, and pushes the results into the activity's list and
 * empty label. The interactor and router are created in init before initializeDefaultValue,
 * because loading the intent already calls the interactor.
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.project

import android.content.Intent

import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.model.JJATimeSheetUserModel

class JJAProjectTimeSheetController(private val activity: JJAProjectTimeSheetActivity) {
    var timeSheetUserModel : JJATimeSheetUserModel = JJATimeSheetUserModel()
    lateinit var router: JJAProjectTimeSheetRouter
    lateinit var interactor: JJAProjectTimeSheetInteractor
    var timeSheetProjectModels: MutableList<JJATimeSheetProjectModel> = ArrayList()

    init {
        interactor = JJAProjectTimeSheetInteractor(activity, this)
        router = JJAProjectTimeSheetRouter(activity)

        initializeDefaultValue()
    }

    /**
     * Refills the existing list in place instead of reassigning it, so the list that
     * notifyDataSetChanged reports on keeps its identity. For example, 4 results give a size of 4
     * and hide the empty label.
     */
    fun onRequestGetTimeSheetUserBaseOnProjectSuccess(models: MutableList<JJATimeSheetProjectModel>){
        timeSheetProjectModels.clear()
        timeSheetProjectModels.addAll(models)

        activity.reloadRecyclerView(timeSheetProjectModels.size)
        activity.adapter.notifyDataSetChanged()
    }

    fun onRequestFailed(errorMessage: String){
        activity.showError(errorMessage)
    }

    fun initializeDefaultValue(){
        if(activity.intent != null){
            loadDataFromIntent(activity.intent)
        }

        // This new list is created after loadDataFromIntent has started the request, and it is the
        // object that configureRecyclerView receives.
        timeSheetProjectModels = ArrayList()
        activity.configureRecyclerView(timeSheetProjectModels)
    }

    /**
     * Without a "Data" extra nothing is requested, and the default timeSheetUserModel's employeeId
     * is what refresh and row taps use.
     */
    fun loadDataFromIntent(intent: Intent){
        if(intent.hasExtra("Data")){
            timeSheetUserModel = intent.getParcelableExtra("Data")

            interactor.requestGetTimeSheetUserBaseOnEmployee(timeSheetUserModel.employeeId)

            activity.configureProjectName(timeSheetUserModel.name)
        }
    }

    fun onClickBack(){
        activity.onBackPressed()
    }

    fun onItemClicked(model: JJATimeSheetProjectModel){
        router.showTimeSheetUserListScreen(timeSheetUserModel.employeeId, timeSheetUserModel.name, model)
    }

    fun onRefreshClicked(){
        interactor.requestGetTimeSheetUserBaseOnEmployee(timeSheetUserModel.employeeId)
    }
}
