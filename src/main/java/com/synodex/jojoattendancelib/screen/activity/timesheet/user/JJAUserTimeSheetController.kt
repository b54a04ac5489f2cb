/*
 * Holds the team time sheet state and drives the screen. On creation it hands its group list to
 * the activity. If the intent carries a project under "Data", it shows the project name and asks
 * the interactor to load that project's users. On success it replaces the user list, regroups it
 * by title and updates the empty label and adapter; on failure it shows the error. Refresh reloads
 * the same project id, and item taps go to the router together with the stored project.
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.user

import android.content.Intent
import android.os.Parcelable

import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.model.JJATimeSheetUserModel

class JJAUserTimeSheetController (private val activity: JJAUserTimeSheetActivity) {
    /**
     * Initialized before the init block, because loadDataFromIntent may call it during
     * construction.
     */
    private val interactor = JJAUserTimeSheetInteractor(activity, this)
    private val router = JJAUserTimeSheetRouter(activity)
    private val timeSheetUserModels: ArrayList<JJATimeSheetUserModel> = ArrayList()
    /**
     * The same instance is handed to the adapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private val groupModels : ArrayList<JJAGroupModel> = ArrayList()

    /**
     * Stays at its default until a "Data" extra is loaded. Refresh uses its projectId, and item
     * taps pass the model itself.
     */
    var timeSheetProjectModel : JJATimeSheetProjectModel = JJATimeSheetProjectModel()


    init {
        initializeDefaultValue()
    }

    fun onRequestGetTimeSheetUserBaseOnProjectSuccess(models: List<JJATimeSheetUserModel>) {
        // Clearing first makes each result replace the previous one instead of being appended to
        // it.
        this.timeSheetUserModels.clear()
        models?.let {
            this.timeSheetUserModels.addAll(models)
        }
        generateGroupDataFromList()
        // Counts groups, not users. Three users under one title give 1, which hides the empty
        // label.
        activity.reloadRecyclerView(groupModels.size)
        activity.adapter.notifyDataSetChanged()
    }

    fun onRequestFailed(errorMessage : String) {
        activity.showError(errorMessage)
    }

    fun initializeDefaultValue() {
        // Must run before any load, so that activity.adapter exists when the success callback
        // notifies it.
        activity.configureRecyclerView(groupModels)
        activity.intent?.let {
            loadDataFromIntent(it)
        }

    }

    fun loadDataFromIntent(intent : Intent) {
        // This is the same key the router writes the project under when it opens the calendar
        // screen.
        if(intent.hasExtra("Data")) {
            // The extra is cast directly, so it must be a JJATimeSheetProjectModel.
            timeSheetProjectModel = intent.getParcelableExtra<Parcelable>("Data") as JJATimeSheetProjectModel
            timeSheetProjectModel?.projectName?.let {
                activity.configureEmployeeName(it)
            }
            interactor.requestGetTimeSheetUserBaseOnProject(timeSheetProjectModel.projectId)
        }
    }

    // Groups the user models by their title, keeping the order of first appearance
    fun generateGroupDataFromList() {
        groupModels.clear()
        // For example, titles A, B, A give group A with the first and third users and group B with
        // the second. Each new group starts active.
        for(model in timeSheetUserModels) {
            var group = false
            for(groupModel in groupModels) {
                if(groupModel.groupName == model.title) {
                    group = true
                    groupModel.listModel.add(model)
                    break
                }
            }

            if(!group) {
                val groupModel = JJAGroupModel()
                groupModel.groupName = model.title
                groupModel.groupActive = true
                groupModel.listModel.add(model)
                groupModels.add(groupModel)
            }
        }
    }

    fun onClickBack() {
        activity?.onBackPressed()
    }

    fun onRefreshClicked() {
        // Reuses the stored project id. Without a "Data" extra, this is the default model's id.
        interactor.requestGetTimeSheetUserBaseOnProject(timeSheetProjectModel.projectId)
    }

    fun onItemClicked(model : JJATimeSheetUserModel) {
        router.showTimeSheetDetailScreen(model.employeeId, model.name, timeSheetProjectModel)
    }
}
