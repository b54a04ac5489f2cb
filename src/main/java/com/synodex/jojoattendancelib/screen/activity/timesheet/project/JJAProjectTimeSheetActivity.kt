/*
 * Shows one employee's projects in a list, with a back button, a refresh button placed in the
 * submit slot and a label for when there is no data. The activity only binds views and forwards
 * taps. Creating JJAProjectTimeSheetController in initiateDefaultValue makes the controller call
 * back into configureRecyclerView and configureProjectName, and later reloadRecyclerView as data
 * arrives.
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.project

import android.view.View
import android.widget.ImageButton

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.support.adapter.JJAProjectTimeSheetAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAItemAdapterClickedListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJAProjectTimeSheetActivity : JJUBaseAutoActivity() {
    lateinit var controller: JJAProjectTimeSheetController
    lateinit var adapter: JJAProjectTimeSheetAdapter

    @BindView(R2.id.img_btn_back)
    lateinit var backButton: ImageButton

    @BindView(R2.id.txt_title)
    lateinit var titleTextView: JJUTextView

    @BindView(R2.id.list_rcv)
    lateinit var listRecyclerView: RecyclerView

    @BindView(R2.id.txt_no_data)
    lateinit var noDataFoundTextView: JJUTextView

    @BindView(R2.id.img_btn_submit)
    lateinit var submitImageButton: ImageButton

    @BindView(R2.id.txt_clocktype)
    lateinit var personNameTextView: JJUTextView

    /**
     * Given to the adapter in configureRecyclerView, so a row tap reaches the controller's
     * onItemClicked.
     */
    private val listener = object: JJAItemAdapterClickedListener<JJATimeSheetProjectModel>{
        override fun onItemClicked(model: JJATimeSheetProjectModel) {
            if(controller != null){
                controller.onItemClicked(model)
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_project_time_sheet
    }

    override fun initiateDefaultValue() {
        submitImageButton.setImageResource(R.drawable.ic_refresh)
        titleTextView.text = getString(R.string.my_team)

        // Building the controller reads the launch intent, may start the request and calls
        // configureRecyclerView, so adapter is set once this returns. The click listeners below
        // need controller to be assigned first.
        controller = JJAProjectTimeSheetController(this)
        submitImageButton.setOnClickListener{
            controller.onRefreshClicked()
        }

        backButton.setOnClickListener{
            controller.onClickBack()
        }
    }

    fun configureRecyclerView(list: MutableList<JJATimeSheetProjectModel>){
        adapter = JJAProjectTimeSheetAdapter(list, listener)

        listRecyclerView.itemAnimator = DefaultItemAnimator()
        listRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
        listRecyclerView.adapter = adapter
    }

    /**
     * Only toggles the empty label: an itemCount of 0 shows it and 3 hides it. The rows themselves
     * are refreshed by the controller's notifyDataSetChanged call.
     */
    fun reloadRecyclerView(itemCount: Int){
        if(itemCount == 0){
            noDataFoundTextView.visibility = View.VISIBLE
        } else{
            noDataFoundTextView.visibility = View.GONE
        }
    }

    /**
     * The controller passes the name from the intent's user model, shown in the view bound to
     * txt_clocktype.
     */
    fun configureProjectName(projectName: String){
        personNameTextView.text = projectName
    }
}
