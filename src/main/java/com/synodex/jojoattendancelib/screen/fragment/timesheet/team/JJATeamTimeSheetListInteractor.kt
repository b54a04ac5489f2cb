/*
 * Sends the two team time sheet requests through JJATimeSheetConnectionManager and returns results
 * to the controller. Each request shows the fragment's loading indicator before starting. Both the
 * success and failure callbacks dismiss that indicator first, then pass the list or the error
 * message to the controller. The only state held is the fragment and controller given at
 * construction.
 */
package com.synodex.jojoattendancelib.screen.fragment.timesheet.team

import com.synodex.jojoattendancelib.manager.connection.JJATimeSheetConnectionManager
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.model.JJATimeSheetUserModel
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener

class JJATeamTimeSheetListInteractor {

    // ---------------- Private Variable ----------------

    private val fragment: JJATeamTimeSheetListFragment
    private val controller: JJATeamTimeSheetListController

    // ---------------- Constructor ----------------

    constructor (fragment: JJATeamTimeSheetListFragment, controller: JJATeamTimeSheetListController) {

        this.fragment  =  fragment
        this.controller = controller
    }

    // ---------------- Request Function ---------------

    fun requestGetTimeSheetProject(topId: Long, bottomId: Long) {

        // Shown before the request so that whichever callback fires can dismiss it.
        this.fragment.showLoading()

        // topId and bottomId are passed to the connection manager unchanged.
        JJATimeSheetConnectionManager.requestGetEmployeeTimeSheetForProjectView(topId, bottomId, object : MultipleRequestListener<JJATimeSheetProjectModel> {

            // The leading string argument is not used; only the list reaches the controller.
            override fun onRequestSuccess(s: String, list: MutableList<JJATimeSheetProjectModel>) {

                this@JJATeamTimeSheetListInteractor.fragment.dismissLoading()
                this@JJATeamTimeSheetListInteractor.controller?.onRequestGetTimeSheetProjectSuccess(list)
            }

            override fun onRequestFailed(s: String) {

                this@JJATeamTimeSheetListInteractor.fragment.dismissLoading()
                this@JJATeamTimeSheetListInteractor.controller?.onRequestFailed(s)
            }
        })
    }

    /**
     * Follows the same loading and callback pattern as the project request, but uses the user view
     * endpoint and the user success handler.
     */
    fun requestGetTimeSheetUser(topId: Long, bottomId: Long) {

        this.fragment.showLoading()

        JJATimeSheetConnectionManager.requestGetEmployeeTimeSheetForUserView(topId, bottomId, object : MultipleRequestListener<JJATimeSheetUserModel> {

            override fun onRequestSuccess(s: String, list: MutableList<JJATimeSheetUserModel>) {

                // Dismissing before the controller call keeps the indicator from staying up, even
                // when the controller skips the UI refresh because there is no view.
                this@JJATeamTimeSheetListInteractor.fragment.dismissLoading()
                this@JJATeamTimeSheetListInteractor.controller?.onRequestGetTimeSheetUserSuccess(list)
            }

            override fun onRequestFailed(s: String) {

                this@JJATeamTimeSheetListInteractor.fragment.dismissLoading()
                this@JJATeamTimeSheetListInteractor.controller?.onRequestFailed(s)
            }
        })
    }
}
