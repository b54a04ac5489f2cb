/*
 * Lists overtime entries in a list layout with refresh and load-more support, and hands every user
 * action to JJAOvertimeEmployeeListController. Views are bound with ButterKnife.
 * initiateDefaultValue then hides submit, sets the title, creates the controller and wires the
 * back button. configureRecyclerView builds a new adapter and attaches the item and paging
 * listeners, and reloadRecyclerView toggles the empty-state text. The list callbacks reach
 * controller, so configuring the list only after initiateDefaultValue has assigned it keeps them
 * from touching an uninitialized property.
 */
package com.synodex.jojoattendancelib.screen.activity.overtime.employee.list

import android.view.View
import android.widget.ImageButton

import butterknife.BindView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.support.adapter.JJAMyOvertimeAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAMyOvertimeListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

class JJAOvertimeEmployeeListActivity : JJUBaseAutoActivity() {
    @BindView(R2.id.btnBackEmployeeList)
    lateinit var backImageButton: ImageButton
    @BindView(R2.id.titleEmployeeList)
    lateinit var titleTextView: JJUTextView
    @BindView(R2.id.submitEmployeeList)
    lateinit var submitImageButton: ImageButton
    @BindView(R2.id.rvEmployeeList)
    lateinit var employeeListRecyclerView: JJULoadMoreListLayout
    @BindView(R2.id.txtWarningEmployeeList)
    lateinit var noDataAvailableTextView: JJUTextView

    lateinit var adapter: JJAMyOvertimeAdapter
    lateinit var controller: JJAOvertimeEmployeeListController

    /**
     * Tapping an item asks the controller to open that overtime's detail.
     */
    private val listener =  object : JJAMyOvertimeListener {
        override fun onClick(model: JJAOvertimeModel) {
            if (controller != null) controller.onClickOvertimeDetail(model)
        }

    }

    /**
     * Refresh and load-more events from the list layout are passed unchanged to the controller.
     */
    private val loadMoreListLayoutListener = object : JJULoadMoreListLayoutListener {
        override fun onRefresh() {
            if (controller != null) controller.onRefresh()
        }

        override fun onLoadMore() {
            if (controller != null) controller.onLoadMore()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_overtime_employee_list
    }

    override fun initiateDefaultValue() {
        // This screen has no submit action, so its button is hidden.
        submitImageButton.visibility = View.GONE
        titleTextView.setText(R.string.overtime)
        // The controller is created after views are bound and before the back button's listener
        // can call it.
        controller = JJAOvertimeEmployeeListController(this)
        backImageButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                controller.onClickBack()
            }

        })
    }

    fun configureRecyclerView(list: List<JJAOvertimeModel>) {
        // Each call creates a new adapter, so configuring again replaces the previous adapter and
        // its list.
        adapter = JJAMyOvertimeAdapter(list, listener)
        employeeListRecyclerView.configureList(adapter, loadMoreListLayoutListener)
    }

    fun reloadRecyclerView(itemCount: Int) {
        // An itemCount of 0 shows the no-data warning, and any other count, such as 5, hides it.
        // The list itself is not changed here.
        if (itemCount == 0) {
            noDataAvailableTextView.visibility = View.VISIBLE
        } else {
            noDataAvailableTextView.visibility = View.GONE
        }
    }
}
