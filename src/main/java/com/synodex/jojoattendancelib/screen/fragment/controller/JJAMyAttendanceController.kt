/*
 * Builds month-grouped, newest-first timelines of attendance, leave or overtime records from the
 * local database for a fragment, choosing one of the three from the fragment's "Type" argument.
 * Each load step wraps database models in timeline entries and sorts them, then the matching group
 * step buckets those entries by formatted month into the group list that was handed to the
 * fragment's recycler view during construction. Reloads run on two local broadcasts and on results
 * from the detail screens that open when an item is clicked. Construction registers the broadcast
 * receiver, so onDestroy must be called to unregister it.
 */
package com.synodex.jojoattendancelib.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseOvertimeManager
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.model.JJATimelineAttendanceModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceDetailActivity
import com.synodex.jojoattendancelib.screen.activity.JJADetailLeaveActivity
import com.synodex.jojoattendancelib.screen.activity.JJADetailOvertimeActivity
import com.synodex.jojoattendancelib.screen.fragment.JJAMyAttendanceFragment
import com.synodex.jojoattendancelib.support.adapter.listener.JJAAttendanceListAdapterListener
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Locale

@Deprecated("this class is not used anymore")
class JJAMyAttendanceController (
    private val fragment: JJAMyAttendanceFragment
){

    /**
     * The group lists go to configureRecyclerView by reference in init, and every rebuild clears
     * and refills these same instances. Assigning a new list to one of these vars would leave the
     * adapter holding the old one.
     */
    private var listGroupModelAttendance = mutableListOf<JJAGroupModel>()
    /**
     * Timeline lists are the flat, sorted intermediates that the createGroup methods read from.
     */
    private var listTimelineAttendance = mutableListOf<JJATimelineAttendanceModel>()

    private var listGroupModelLeave = mutableListOf<JJAGroupModel>()
    private var listTimelineLeave = mutableListOf<JJATimelineAttendanceModel>()

    private var listGroupModelOvertime = mutableListOf<JJAGroupModel>()
    private var listTimelineOvertime = mutableListOf<JJATimelineAttendanceModel>()

    /**
     * One receiver instance is registered for both filters in registerBroadcast, so either
     * broadcast reruns the full reload for the current type.
     */
    private val reloadDatabaseBroadcastReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {

            reloadDataFromDatabase()
        }
    }

    // Listener

    private val listenerAttendance = object : JJAAttendanceListAdapterListener{

        // This one listener serves all three types; onSelectAttendance branches on the entry's
        // type string set by the load methods.
        override fun onClickItem(model: JJATimelineAttendanceModel) {

            onSelectAttendance(model)
        }
    }

    /**
     * Declared above init, so it is already set when init runs, since Kotlin runs initializers in
     * declaration order. If the key is missing, the default gives the attendance type; if
     * arguments is null, this is null, and null matches none of the case-insensitive checks below.
     */
    private val attendanceType = fragment.arguments?.getString("Type", "attendance_type_attendance")

    init {

        // When the type matches none of the three values, no list is given to the fragment, while
        // reloadDataFromDatabase still takes its overtime branch.
        if (attendanceType.equals("attendance_type_attendance", true)){

            fragment.configureRecyclerView(listGroupModelAttendance, listenerAttendance)
        } else if (attendanceType.equals("attendance_type_leave", true)){

            fragment.configureRecyclerView(listGroupModelLeave, listenerAttendance)
        } else if (attendanceType.equals("attendance_type_overtime", true)){

            fragment.configureRecyclerView(listGroupModelOvertime, listenerAttendance)
        }


        // Data is loaded before the receiver is registered, so the first fill never waits for a
        // broadcast.
        reloadDataFromDatabase()
        registerBroadcast()
    }

    fun onDestroy(){
        unRegisterBroadcast()
    }

    fun onClick(id: Int){


    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){

        // Request codes match those used in onSelectAttendance: 37 for an editable attendance, 38
        // for leave and overtime, and 33 for a photo retake. Request 38 reloads the list for the
        // current type.
        if (requestCode == JJAConstant.REQUEST_CODE_DETAIL_ATTENDANCE && resultCode == JJAConstant.RESULT_CODE_RELOAD){

            // This branch rebuilds only the attendance lists; for any other type,
            // createGroupAttendance just clears its own group list and adds nothing.
            loadAttendance()
            createGroupAttendance()
        } else if (requestCode == 38 && resultCode == JJAConstant.RESULT_CODE_RELOAD){

            // Request code 38 is the literal used for both the leave and the overtime detail
            // screens in onSelectAttendance.
            reloadDataFromDatabase()
        } else if (requestCode == JJAConstant.REQUEST_CODE_RETAKE_PHOTO && resultCode == JJAConstant.RESULT_CODE_RETAKE_PHOTO){

            reloadDataFromDatabase()
        }
    }


    /**
     * The final else covers overtime and also any type string that matched neither earlier check.
     */
    private fun reloadDataFromDatabase(){

        if (attendanceType.equals("attendance_type_attendance", true)){

            loadAttendance()
            createGroupAttendance()
        } else if (attendanceType.equals("attendance_type_leave", true)){

            loadLeave()
            createGroupLeave()

        } else {

            loadOvertime()
            createGroupOvertime()
        }
    }

    private fun loadOvertime(){

        // Cleared first, so repeated reloads replace the entries rather than append duplicates.
        listTimelineOvertime.clear()

        val listOvertimeDatabase = JJADatabaseOvertimeManager.getSingleton(fragment.context).getAllData("")

        for (overtimeModel in listOvertimeDatabase){

            val timelineModel = JJATimelineAttendanceModel()
            timelineModel.type = "Overtime"
            timelineModel.time = overtimeModel.offlineCreatedDate
            timelineModel.objects = overtimeModel

            listTimelineOvertime.add(timelineModel)
        }

        // Sorts newest first by offlineCreatedDate. For dates 200 and 100, the comparator returns
        // -1 for (200, 100), so 200 comes first; equal dates keep their database order because
        // sortWith is stable.
        listTimelineOvertime.sortWith(kotlin.Comparator { item1, item2 ->

            val overtime1 =item1.objects as JJAOvertimeModel
            val overtime2 =item2.objects as JJAOvertimeModel

            if (overtime1.offlineCreatedDate > overtime2.offlineCreatedDate){

                -1
            } else if (overtime1.offlineCreatedDate < overtime2.offlineCreatedDate){

                1
            } else {
                0
            }
        })

        // Only the timeline changed here; the group list the adapter shows is refilled later in
        // createGroupOvertime.
        fragment.adapter.notifyDataSetChanged()
    }

    /**
     * Follows the same steps as loadOvertime, but for leave records tagged "Leave".
     */
    private fun loadLeave(){

        listTimelineLeave.clear()

        val listLeaveDatabase = JJADatabaseLeaveManager.getSingleton(fragment.context).getListLeaveModel("")

        for (leaveModel in listLeaveDatabase){

            val timelineModel = JJATimelineAttendanceModel()
            timelineModel.type = "Leave"
            timelineModel.time = leaveModel.offlineCreatedDate
            timelineModel.objects = leaveModel

            listTimelineLeave.add(timelineModel)
        }

        listTimelineLeave.sortWith(kotlin.Comparator { item1, item2 ->

            val leave1 =item1.objects as JJALeaveModel
            val leave2 =item2.objects as JJALeaveModel

            if (leave1.offlineCreatedDate > leave2.offlineCreatedDate){

                -1
            } else if (leave1.offlineCreatedDate < leave2.offlineCreatedDate){

                1
            } else {
                0
            }
        })

        fragment.adapter.notifyDataSetChanged()
    }

    /**
     * Unlike leave and overtime, the entry time is the attendance date rather than the offline
     * creation date, and the sort compares the time field directly with no cast.
     */
    private fun loadAttendance(){

        listTimelineAttendance.clear()

        val listAttendanceDatabase = JJADatabaseAttendanceManager.getSingleton(fragment.context).getListAttendanceModel("")

        for (attendanceModel in listAttendanceDatabase){

            val timelineModel = JJATimelineAttendanceModel()
            timelineModel.type = "Attendance"
            timelineModel.objects = attendanceModel
            timelineModel.time = attendanceModel.attendanceDateLong

            listTimelineAttendance.add(timelineModel)
        }

        // A descending comparator: a larger time returns -1 and moves ahead, giving newest-first
        // order.
        listTimelineAttendance.sortWith(Comparator { item1, item2 ->

            if (item1.time > item2.time){

                -1
            } else if (item1.time < item2.time){

                1
            } else {
                0
            }
        })

        fragment.adapter.notifyDataSetChanged()
    }

    /**
     * Groups the sorted attendance timeline by month name and year. For example, two entries in
     * one month and one in the month before yield two groups, the first holding two entries and
     * the second holding one.
     */
    private fun createGroupAttendance(){

        listGroupModelAttendance.clear()

        // Group names come from the default locale, so the same record gets a different group
        // title on devices with different languages; matching ignores case.
        val formatDate = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

        if (attendanceType.equals("attendance_type_attendance", true)) {

            for (listAttendanceModel in listTimelineAttendance) {

                val attendanceModel = listAttendanceModel.objects as JJAAttendanceModel
                var isSet = false

                // A linear scan over the groups built so far; an entry joins the first group whose
                // name equals its formatted month.
                for (groupModel in listGroupModelAttendance) {

                    if (formatDate.format(attendanceModel.attendanceDateLong)
                            .equals(groupModel.groupName, true)
                    ) {

                        groupModel.listModel.add(listAttendanceModel)
                        isSet = true
                        break

                    }
                }

                // New groups are appended, and the timeline is newest-first, so groups end up
                // ordered from the latest month back.
                if (!isSet) {

                    val newGroup = JJAGroupModel()
                    newGroup.groupActive = true
                    newGroup.groupName = formatDate.format(attendanceModel.attendanceDateLong)
                    newGroup.listModel.add(listAttendanceModel)
                    listGroupModelAttendance.add(newGroup)
                }
                // Runs once for each timeline entry, not once after the loop.
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Follows the same grouping as createGroupAttendance, keyed by the leave's offlineCreatedDate
     * and guarded by the leave type.
     */
    private fun createGroupLeave(){

        listGroupModelLeave.clear()

        val formatDate = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

        if (attendanceType.equals("attendance_type_leave", true)) {

            for (listAttendanceModel in listTimelineLeave) {

                val attendanceModel = listAttendanceModel.objects as JJALeaveModel
                var isSet = false

                for (groupModel in listGroupModelLeave) {

                    if (formatDate.format(attendanceModel.offlineCreatedDate)
                            .equals(groupModel.groupName, true)
                    ) {

                        groupModel.listModel.add(listAttendanceModel)
                        isSet = true
                        break

                    }
                }

                if (!isSet) {

                    val newGroup = JJAGroupModel()
                    newGroup.groupActive = true
                    newGroup.groupName = formatDate.format(attendanceModel.offlineCreatedDate)
                    newGroup.listModel.add(listAttendanceModel)
                    listGroupModelLeave.add(newGroup)
                }

                fragment.adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Follows the same grouping, keyed by the overtime's offlineCreatedDate and guarded by the
     * overtime type.
     */
    private fun createGroupOvertime(){

        listGroupModelOvertime.clear()

        val formatDate = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

        if (attendanceType.equals("attendance_type_overtime", true)) {

            for (listAttendanceModel in listTimelineOvertime) {

                val attendanceModel = listAttendanceModel.objects as JJAOvertimeModel
                var isSet = false

                for (groupModel in listGroupModelOvertime) {

                    if (formatDate.format(attendanceModel.offlineCreatedDate)
                            .equals(groupModel.groupName, true)
                    ) {

                        groupModel.listModel.add(listAttendanceModel)
                        isSet = true
                        break

                    }
                }

                if (!isSet) {

                    val newGroup = JJAGroupModel()
                    newGroup.groupActive = true
                    newGroup.groupName = formatDate.format(attendanceModel.offlineCreatedDate)
                    newGroup.listModel.add(listAttendanceModel)
                    listGroupModelOvertime.add(newGroup)
                }

                fragment.adapter.notifyDataSetChanged()
            }
        }
    }


    // Broadcast

    private fun registerBroadcast(){
        // If the fragment has no context at this point, nothing is registered and no reload
        // broadcast is ever received.
        fragment.context?.let {

            // Each filter carries one action and one category, and both route to the same reload
            // receiver.
            val intentFilterMyAttendance = IntentFilter("action_reload_my_attendance")
            intentFilterMyAttendance.addCategory("category_reload_my_attendance")

            LocalBroadcastManager.getInstance(it).registerReceiver(reloadDatabaseBroadcastReceiver,
                intentFilterMyAttendance)

            val intentFilterHome = IntentFilter("action_home")
            intentFilterHome.addCategory("category_home")

            LocalBroadcastManager.getInstance(it).registerReceiver(reloadDatabaseBroadcastReceiver,
                intentFilterHome)
        }
    }

    private fun unRegisterBroadcast(){
        fragment.context?.let {
            // A single unregister call removes the receiver from both filters it was registered
            // with.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(reloadDatabaseBroadcastReceiver)
        }
    }

    /**
     * Opens the detail screen that fits the entry's type and does nothing when the fragment has no
     * activity. Each request code used here is handled in onActivityResult.
     */
    private fun onSelectAttendance(attendanceModel:JJATimelineAttendanceModel){

        fragment.activity?.let {

            if (attendanceModel.type.equals("Attendance", true)){

                val model = attendanceModel.objects as JJAAttendanceModel

                // An image URL equal to "EMPTY" sends the user to the retake-photo flow in a
                // non-editable state; any other value opens the editable detail screen.
                if (model.attendanceImageUrl.equals("EMPTY", true)) {

                    // photo null go to camera
                    val intent = Intent(fragment.activity, JJAAttendanceDetailActivity::class.java)

                    intent.putExtra("retake_photo", true)
                    intent.putExtra("Data", model)
                    intent.putExtra("is_editable", false)

                    it.startActivityForResult(intent, JJAConstant.REQUEST_CODE_RETAKE_PHOTO)

                } else {

                    val intent = Intent(fragment.context, JJAAttendanceDetailActivity::class.java)
                    intent.putExtra("Data", attendanceModel.objects as JJAAttendanceModel)
                    intent.putExtra("is_editable", true)

                    it.startActivityForResult(intent, JJAConstant.REQUEST_CODE_DETAIL_ATTENDANCE)
                }
            } else if (attendanceModel.type.equals("Leave", true)){

                // The leave screen receives the current user's first and last name joined by a
                // space, along with the leave model.
                val userModel = JJUGlobalValue.getCurrentUser()

                val intent = Intent(fragment.context, JJADetailLeaveActivity::class.java)
                intent.putExtra("Data", attendanceModel.objects as JJALeaveModel)
                intent.putExtra("name", "${userModel.userProfile.userFirstName} ${userModel.userProfile.userLastName}")
                intent.putExtra("is_from_attendance_leave", true)

                it.startActivityForResult(intent, 38)


            } else if (attendanceModel.type.equals("Overtime", true)){

                val intent = Intent(fragment.context, JJADetailOvertimeActivity::class.java)

                // The overtime id is passed as its own extra as well as inside the full model.
                intent.putExtra("id", (attendanceModel.objects as JJAOvertimeModel).id)
                intent.putExtra("Data", attendanceModel.objects as JJAOvertimeModel)


                it.startActivityForResult(intent, 38)
            }
        }

    }
}
