/*
 * Shows the user's timesheet projects in groups in a RecyclerView, along with a start and end date
 * and a search button, and passes every tap to JJAMyTimeSheetListController. The controller then
 * calls back into the public methods here to build the list, set the dates, refresh the rows and
 * show confirmations. The adapter exists only after configureRecyclerView, so
 * getSelectedProjectFromAdapter and onReloadList need that call to have come first.
 */
package com.synodex.jojoattendancelib.screen.fragment.timesheet.my

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.support.adapter.JJAMyTimeSheetProjectAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJATimeSheetProjectSelectedListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import java.util.Date

class JJAMyTimeSheetListFragment: JJUBaseAutoFragment() {

    /**
     * ButterKnife binds these views from the layout that getLayoutId returns; the date views and
     * the search icon also get the click handlers at the end of the class.
     */
    @BindView(R2.id.fragment_my_timesheet_list_recyclerView)
    internal lateinit var myListTimeSheetRecycler: RecyclerView
    @BindView(R2.id.fragment_my_timesheet_noDataTextView)
    internal lateinit var noDataTextView: JJUTextView
    @BindView(R2.id.fragment_my_timesheet_startDateTextView)
    internal lateinit var startDateTextView: JJUTextView
    @BindView(R2.id.fragment_my_timesheet_endDateTextView)
    internal lateinit var endDateTextView: JJUTextView
    @BindView(R2.id.fragment_my_timesheet_searchImageView)
    internal lateinit var searchImageView: ImageView

    /**
     * Set only in configureRecyclerView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var timeSheetAdapter: JJAMyTimeSheetProjectAdapter
    private lateinit var controller: JJAMyTimeSheetListController

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_timesheet
    }

    override fun initiateDefaultValue() {
        controller = JJAMyTimeSheetListController(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // The controller is told before the base class tears the view down, so the bound views
        // still exist while it reacts.
        controller.onDestroyView()
        super.onDestroyView()
    }

    /**
     * Keeps only the group entries that are JJATimeSheetProjectModel with selected set, in group
     * order and then item order. For example, groups of 3 and 2 items with one selected in each
     * give a list of 2; with nothing selected the list is empty.
     */
    fun getSelectedProjectFromAdapter(): List<JJATimeSheetProjectModel> {
        val models: MutableList<JJATimeSheetProjectModel> = ArrayList()
        for (groupModel in timeSheetAdapter.listGroupModel) {
            for (`object` in groupModel.listModel) {
                if (`object` is JJATimeSheetProjectModel
                    && `object`.selected) {
                    models.add(`object`)
                }
            }
        }

        return models
    }

    fun configureRecyclerView(models: List<JJAGroupModel>) {
        // Each call sets a new layout manager and animator and replaces the adapter, so calling it
        // again with new groups rebuilds the list instead of merging it.
        myListTimeSheetRecycler.layoutManager = LinearLayoutManager(context)
        myListTimeSheetRecycler.itemAnimator = DefaultItemAnimator()

        timeSheetAdapter = JJAMyTimeSheetProjectAdapter(models, selectedListener)
        myListTimeSheetRecycler.adapter = timeSheetAdapter
    }

    /**
     * This is set when the fragment is constructed, so it is ready before configureRecyclerView
     * hands it to the adapter.
     */
    private val selectedListener: JJATimeSheetProjectSelectedListener = object : JJATimeSheetProjectSelectedListener {
        override fun onTimeSheetSelected(timeSheetProjectModel: JJATimeSheetProjectModel) {
            controller.onShowTimeSheetCalendar(timeSheetProjectModel)
        }
    }

    fun onReloadList() {
        // Rebinds the rows from the group list the adapter was built with, so only in-place
        // changes to those models show up.
        timeSheetAdapter.notifyDataSetChanged()
    }

    fun configureStartEndDate(startDate: Date, endDate: Date) {
        // "dd MMM" gives a two-digit day and a short month name, for example day 5 of the third
        // month as "05 Mar" in an English locale.
        startDateTextView.text = JJUFormatData.convertDateTimeToString("dd MMM", startDate.time)
        endDateTextView.text = JJUFormatData.convertDateTimeToString("dd MMM", endDate.time)
    }

    fun showConfirmationMessageDialog(message: String, listener: JJUConfirmationAlertDialogListener) {
        // context!! throws if the fragment is detached; the listener is set before show so the
        // dialog's buttons report to it.
        val dialog = JJUConfirmationAlertDialog(context!!)
        dialog.setListener(listener)
        dialog.setMessage(message)
        dialog.show()
    }

    @OnClick(R2.id.fragment_my_timesheet_startDateTextView)
    fun onClickStartDate() {
        controller.onClickStartDate()
    }

    @OnClick(R2.id.fragment_my_timesheet_endDateTextView)
    fun onClickEndDate() {
        controller.onClickEndDate()
    }

    @OnClick(R2.id.fragment_my_timesheet_searchImageView)
    fun onSearchClick() {
        controller.onSearch()
    }
}
