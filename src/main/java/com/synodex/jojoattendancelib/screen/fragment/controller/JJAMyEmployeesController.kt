/*
 * Drives a fragment's employee list. Depending on typeFragment, it loads either attendance entries
 * or leave entries from the fragment's data listener. It sorts them into colored groups and hands
 * those groups, plus a selection listener, to the fragment's list. Local broadcasts tie it to the
 * rest of the screen: a reload broadcast refetches and regroups, search broadcasts show or hide
 * the search field, and typing in that field is rebroadcast as a search value. Selection state
 * lives on the entry models themselves, and every change reports either the selected entries or
 * the whole list to fragment.listener.
 */
package com.synodex.jojoattendancelib.screen.fragment.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAEmployAttendanceModel
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.screen.fragment.JJAMyEmployeesFragment
import com.synodex.jojoattendancelib.support.adapter.listener.JJAEmployListAdapterListener
import com.synodex.jojoattendancelib.support.extension.listener.JJACustomEditTextListener

class JJAMyEmployeesController(private val fragment: JJAMyEmployeesFragment) {
    /**
     * Replaced wholesale on each load or reload; it starts empty, so every grouping or selection
     * call before a load sees no entries.
     */
    private var listEmployModel = emptyList<JJAEmployAttendanceModel>()
    /**
     * Cleared and refilled in place rather than replaced, so the instance handed to
     * configureEmployList is the one each regrouping rebuilds.
     */
    private val listGroupModel = mutableListOf<JJAGroupModel>()

    private val searchTextWathcer = object : TextWatcher {
        // Every keystroke rebroadcasts the field's full current text as the search value; no
        // filtering happens here.
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            filterEmployee(charSequence.toString())
        }

        override fun afterTextChanged(editable: Editable) {}
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int){}
    }

    private val searchEditTextListener = object : JJACustomEditTextListener {
        // Hiding the keyboard first broadcasts the dismissal, then hides the search field
        // (attendance pages only).
        override fun onDismissKeyboard() {
            onSearchDone()
            onFinishSearch()
        }
    }

    private val receiverOnSearch = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onClickSearch()
        }

    }

    private val receiverOnSearchDone = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onFinishSearch()
        }
    }

    private val onClickToolbarListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reloads only for the two known page types, using the same type strings as init,
            // compared ignoring case; any other type ignores the broadcast.
            if (fragment.typeFragment.equals("employee_pager_attendance", true)) {
                listEmployModel = fragment.emplyeeDataListener.listMyTimeLineAttendance
                grouping()
                fragment.adapterEmploy.notifyDataSetChanged()
            }else if (fragment.typeFragment.equals("employee_pager_leave_request", true)) {
                listEmployModel = fragment.emplyeeDataListener.listMyLeave
                groupingLeave()
                fragment.adapterEmploy.notifyDataSetChanged()
            }
        }
    }

    private val listenerEmployAdapter = object : JJAEmployListAdapterListener {
        override fun onSelectedEmploy(jjaEmployAttendanceModel: JJAEmployAttendanceModel) {
            // Matches by reference (===), so only the exact instance the adapter passed is
            // toggled, not an equal copy.
            listEmployModel.forEachIndexed { index, jjaEmployAttendanceModel2 ->
                if (jjaEmployAttendanceModel === jjaEmployAttendanceModel2) {
                    listEmployModel[index].isSelected = !jjaEmployAttendanceModel.isSelected
                }
            }
            fragment.adapterEmploy.notifyDataSetChanged()
            // With nothing selected, the whole list counts as the selection
            if (getlistSelected().isEmpty()){
                fragment.listener.onSelected(listEmployModel)
            }else{
                fragment.listener.onSelected(getlistSelected())
            }
        }

        override fun onApprove(isApprove: Boolean) {
            reloadData()
        }

    }

    init {
        fragment.searchEditText.addTextChangedListener(searchTextWathcer)
        registerBroadcast()
        if (fragment.typeFragment.equals("employee_pager_attendance", true)) {
            listEmployModel = fragment.emplyeeDataListener.listMyTimeLineAttendance
            grouping()
            fragment.configureEmployList(listGroupModel, listenerEmployAdapter)
        }else if (fragment.typeFragment.equals("employee_pager_leave_request", true)) {
            listEmployModel = fragment.emplyeeDataListener.listMyLeave
            groupingLeave()
            fragment.configureEmployList(listGroupModel, listenerEmployAdapter)
        }
        registerBroadcast()
        fragment.searchEditText.setListener(searchEditTextListener)
    }

    /**
     * Removes the toolbar and search receivers from LocalBroadcastManager.
     */
    fun unregisterBoradcast() {
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(onClickToolbarListener)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(receiverOnSearch)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(receiverOnSearchDone)
        }
    }

    /**
     * Sends "action_click_toolbar" with category "category_attendance"; this controller's own
     * reload receiver listens for a different action, so any refresh depends on other receivers of
     * this broadcast.
     */
    fun reloadData() {
        fragment.context?.let {
            val intent = Intent("action_click_toolbar")
                    .addCategory("category_attendance")
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    /**
     * Returns a new list on each call, in list order; it is empty when nothing is selected, which
     * the selection listener treats as "report everything".
     */
    fun getlistSelected(): List<JJAEmployAttendanceModel> {
        val list = mutableListOf<JJAEmployAttendanceModel>()
        listEmployModel.forEach{
            if (it.isSelected){
                list.add(it)
            }
        }
        return list
    }

    private fun unregisterBroadcastReceiver() {

    }

    /**
     * Splits leave entries into two groups. Status "approved", in any case, goes to the approve
     * group, and every other status goes to the request group. Request is listed before approve,
     * and a group with no entries is left out. Example: statuses [approved, pending, APPROVED]
     * give request(1) then approve(2).
     */
    fun groupingLeave(){
        listGroupModel.clear()
        val requestGroup = JJAGroupModel()
        requestGroup.groupActive = true
        requestGroup.colorId = R.color.smooth_red
        requestGroup.groupName = fragment.getString(R.string.request)

        val approveGroup = JJAGroupModel()
        approveGroup.groupActive = true
        approveGroup.colorId = R.color.smooth_orange
        approveGroup.groupName = fragment.getString(R.string.approve)


        val listRequest = mutableListOf<JJAEmployAttendanceModel>()
        val listApprove = mutableListOf<JJAEmployAttendanceModel>()

        listEmployModel.forEach {
            when {
                // Also matches "Approved" or "APPROVED", because the comparison ignores case.
                it.leaveModel.status.equals("approved",true) ->{
                    listApprove.add(it)
                }
                else -> {
                    listRequest.add(it)
                }
            }
        }

        requestGroup.listModel.addAll(listRequest)
        approveGroup.listModel.addAll(listApprove)

        if (listRequest.size>0){
            listGroupModel.add(requestGroup)
        }
        if (listApprove.size>0){
            listGroupModel.add(approveGroup)
        }
    }

    private fun registerBroadcast() {
        fragment.context?.let {
            var filter = IntentFilter("action_reload_employee_attendance")
            filter.addCategory("category_reload_employee_attendance")
            // Receivers are registered only when the fragment has a context; without one, none of
            // the three broadcasts reach this controller.
            LocalBroadcastManager.getInstance(it).registerReceiver(onClickToolbarListener, filter)

            filter = IntentFilter("action_search")
            LocalBroadcastManager.getInstance(it).registerReceiver(receiverOnSearch, filter)

            filter = IntentFilter("action_search_done")
            LocalBroadcastManager.getInstance(it).registerReceiver(receiverOnSearchDone, filter)
        }

    }

    /**
     * Builds the attendance groups in a fixed order: leave, attend, absent, then a blank trailing
     * group. The first two are left out when empty, but the absent group and the blank group are
     * always added. Example: statuses [AL approved, AL not approved, NA, anything else] give
     * leave(1), attend(1), absent(1) and the blank group; the unapproved AL entry lands in no
     * group.
     */
    private fun grouping() {
        listGroupModel.clear()
        val groupLeave = JJAGroupModel()
        groupLeave.groupActive = true
        groupLeave.colorId = R.color.smooth_red
        groupLeave.groupName = fragment.resources.getString(R.string.group_leave)

        val groupOverTime = JJAGroupModel()
        groupOverTime.groupActive = true
        groupOverTime.colorId = R.color.smooth_orange
        groupOverTime.groupName = fragment.resources.getString(R.string.group_attend)

        val groupAbsent = JJAGroupModel()
        groupAbsent.groupActive = true
        groupAbsent.colorId = R.color.smooth_red
        groupAbsent.groupName = fragment.resources.getString(R.string.group_absent)

        val listLeave = mutableListOf<JJAEmployAttendanceModel>()
        val listOvertime = mutableListOf<JJAEmployAttendanceModel>()
        val listAbsent = mutableListOf<JJAEmployAttendanceModel>()

        listEmployModel.forEach {
            when {
                // Status codes are compared case-sensitively here, unlike the leave status check.
                it.status.equals("AL")-> {
                    // An "AL" entry that is not approved is skipped entirely, not moved to another
                    // group.
                    if(it.isApproved)
                    listLeave.add(it)
                }
                it.status.equals("NA")->{
                    listAbsent.add(it)
                }
                else -> {
                    listOvertime.add(it)
                }
            }
        }



        groupLeave.listModel.addAll(listLeave)
        groupAbsent.listModel.addAll(listAbsent)
        groupOverTime.listModel.addAll(listOvertime)

        if (listLeave.size>0){
            listGroupModel.add(groupLeave)
        }
        if (listOvertime.size>0) {
            listGroupModel.add(groupOverTime)
        }

        // The absent group is shown even when empty
        if (listAbsent.size>0) {
            listGroupModel.add(groupAbsent)
        } else {
            listGroupModel.add(groupAbsent)
        }
        // Appended after every other group on every regrouping, so the list always ends with this
        // default-constructed group.
        listGroupModel.add(JJAGroupModel())
    }

    private fun filterEmployee(name: String) {
        fragment.context?.let {
            val intent = Intent("action_search_value").apply {
                // Receivers read the search text from the "Data" extra; an empty field sends an
                // empty string.
                putExtra("Data", name)
            }
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    private fun onClickSearch() {
        // The search field is shown only on the attendance page; on the leave page this broadcast
        // changes nothing.
        if (fragment.typeFragment.equals("employee_pager_attendance", true)) {
            fragment.searchEditText.visibility = View.VISIBLE
        }
    }

    private fun onFinishSearch() {
        if (fragment.typeFragment.equals("employee_pager_attendance", true)) {
            fragment.searchEditText.visibility = View.GONE
        }
    }

    private fun onSearchDone() {
        fragment.context?.let {
            val intent = Intent("action_keyboard_dismiss")
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }
}
