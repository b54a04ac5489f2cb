/*
 * Builds an attendance and leave report screen: it inflates the layout, binds its views with
 * ButterKnife, fills the status spinner and creates the controller. Every click on the date,
 * search and export views goes to the controller by view id, and so do activity results. The list
 * is filled through setUpRecyclerData. The controller is created in onCreateView, so onClick and
 * onActivityResult depend on that having run first.
 */
package com.synodex.jojoattendancelib.screen.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.Utilities.JJAGenerator
import com.synodex.jojoattendancelib.model.JJATimelineAttendanceModel
import com.synodex.jojoattendancelib.screen.fragment.controller.JJAReportAttendanceLeaveController
import com.synodex.jojoattendancelib.support.adapter.JJAMyAttendanceReportAdapter
import com.synodex.jojoattendancelib.support.adapter.JJASpinnerAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAAttendanceListAdapterListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJAReportAttendanceLeaveFragment : JJUBaseFragment(), View.OnClickListener {

    /**
     * These views are filled by ButterKnife.bind in onCreateView, and reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    @BindView(R2.id.report_start_date_image_view)   lateinit var reportStarDateImageView     : ImageView
    @BindView(R2.id.report_end_date_image_view)     lateinit var reportEndDateImageView     : ImageView
    @BindView(R2.id.status_linear_layout)           lateinit var statusLinearLayout         : LinearLayout
    @BindView(R2.id.date_end_text_view)             lateinit var reportEndDateTextView      : JJUTextView
    @BindView(R2.id.report_start_date_text_view)    lateinit var reportStartDateTextView    : JJUTextView
    @BindView(R2.id.spinner)                        lateinit var spinner                    : AppCompatSpinner
    @BindView(R2.id.search_button_layout)           lateinit var searchButtonLayout         : RelativeLayout
    @BindView(R2.id.export_button_layout)           lateinit var exportButtonLayout         : RelativeLayout
    @BindView(R2.id.activity_card_list)             lateinit var listDataRecycler           : RecyclerView
    @BindView(R2.id.no_info)                        lateinit var noDataAvailableTextView    : JJUTextView

    /**
     * Assigned only in setUpRecyclerData, so reading it before the first call throws.
     */
    lateinit var adapter    : JJAMyAttendanceReportAdapter
    var type                = ""

    private lateinit var controller: JJAReportAttendanceLeaveController
    private val listAdapterListener = object : JJAAttendanceListAdapterListener {
        override fun onClickItem(model: JJATimelineAttendanceModel) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Forwards the result unchanged after super, which needs controller to be already set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * All six clickable views share this handler, and the controller tells them apart by id, so
     * the start-date image and the start-date text each arrive with their own id.
     */
    override fun onClick(v: View) {
        controller.onClick(v.id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view : View = inflater.inflate(R.layout.report_attendance_leave_layout, container, false)
        // Binding must happen before initiateDefaultValue, which touches the bound views.
        ButterKnife.bind(this, view)

        initiateDefaultValue()

        return view
    }

    private fun initiateDefaultValue() {
        // This local adapter shadows the adapter field and only feeds the spinner, not the report
        // list.
        val adapter = JJASpinnerAdapter(context, JJAGenerator.statusList)
        spinner.adapter = adapter
        // Position 0 preselects the first entry of JJAGenerator.statusList.
        spinner.setSelection(0)
        // Created after the spinner is set up and given this fragment, so it can reach the bound
        // views.
        controller  = JJAReportAttendanceLeaveController(this)

        reportStarDateImageView.setOnClickListener(this)
        reportStartDateTextView.setOnClickListener(this)

        reportEndDateImageView.setOnClickListener(this)
        reportEndDateTextView.setOnClickListener(this)

        exportButtonLayout.setOnClickListener(this)
        searchButtonLayout.setOnClickListener(this)
    }

    /**
     * Each call builds a new adapter and layout manager, so the old list is fully replaced rather
     * than updated.
     */
    fun setUpRecyclerData(listAttendance    : MutableList<JJATimelineAttendanceModel>){
        adapter = JJAMyAttendanceReportAdapter(listAttendance, listAdapterListener)
        listDataRecycler.layoutManager    = LinearLayoutManager(activity)
        listDataRecycler.itemAnimator     = DefaultItemAnimator()
        listDataRecycler.adapter          = adapter
    }

}
