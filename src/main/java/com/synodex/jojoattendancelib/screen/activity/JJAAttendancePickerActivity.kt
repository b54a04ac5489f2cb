/*
 * Shows a list of overtime attendance entries for the user to pick from. The RecyclerView is
 * filled by configureRecyclerView, and the list, adapter and listener come from the caller.
 * Back-button clicks go through this activity's onClick to the controller by view id.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.view.View
import android.widget.ImageButton

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAOvertimeAttendanceModel
import com.synodex.jojoattendancelib.screen.activity.controller.JJAAttendancePickerController
import com.synodex.jojoattendancelib.support.adapter.JJAOvertimeAttendanceAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAOvertimeAttendancePickerListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJAAttendancePickerActivity : JJUBaseAutoActivity(), View.OnClickListener {

    @BindView(R2.id.ib_tool_back)
    lateinit var toolbarBackImageButton : ImageButton
    @BindView(R2.id.tv_tool_title)
    lateinit var toolbarTitleTextView : JJUTextView
    @BindView(R2.id.et_search)
    lateinit var searchEditText : JJUEditText
    @BindView(R2.id.rv_overtime_attendance)
    lateinit var listDataRecyclerView : RecyclerView

    /**
     * Public and lateinit, so reading it before configureRecyclerView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter : JJAOvertimeAttendanceAdapter
    private lateinit var controller : JJAAttendancePickerController

    override fun getContentViewId(): Int = R.layout.activity_attendance_picker

    override fun initiateDefaultValue() {
        // The controller is created before the back button gets its listener, so onClick never
        // reaches an uninitialized controller.
        controller = JJAAttendancePickerController(this)
        toolbarBackImageButton.setOnClickListener(this)
        toolbarTitleTextView.text = resources.getString(R.string.select_attendance)

    }

    /**
     * Sends only the view id, so the controller must tell clicks apart by id. Here only the back
     * button is registered.
     */
    override fun onClick(view: View) {
        controller.onClick(view.id)
    }

    /**
     * Each call builds a new adapter and layout manager, replacing whatever list was shown before.
     * Item selections go to the given listener through the adapter.
     */
    fun configureRecyclerView(listOVertimeAttendanceModel : List<JJAOvertimeAttendanceModel>,
                              listener : JJAOvertimeAttendancePickerListener){
        adapter = JJAOvertimeAttendanceAdapter(listOVertimeAttendanceModel,listener)
        listDataRecyclerView.layoutManager = LinearLayoutManager(this)
        listDataRecyclerView.itemAnimator = DefaultItemAnimator()
        listDataRecyclerView.adapter = adapter
    }

}
