/*
 * Shows a team time sheet screen with back and refresh buttons, a title, a name label, a list of
 * users grouped by title and a label for when there is no data. initiateDefaultValue sets up the
 * views and creates the controller. The controller's constructor immediately calls back into
 * configureRecyclerView, and may call configureEmployeeName, before anything loads. When results
 * arrive, the controller calls reloadRecyclerView and refreshes the adapter. Button and row clicks
 * are all forwarded to the controller, and the activity keeps no list data of its own.
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.user

import android.view.View
import android.widget.ImageButton

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAGroupModel
import com.synodex.jojoattendancelib.model.JJATimeSheetUserModel
import com.synodex.jojoattendancelib.support.adapter.JJAUserTimeSheetAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAItemAdapterClickedListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJAUserTimeSheetActivity : JJUBaseAutoActivity() {
    @BindView(R2.id.img_back)
    lateinit var backButton: ImageButton

    @BindView(R2.id.img_submit)
    lateinit var submitImageButton: ImageButton

    @BindView(R2.id.txt_title)
    lateinit var titleTextView: JJUTextView

    @BindView(R2.id.txt_name)
    lateinit var nameTextView: JJUTextView

    @BindView(R2.id.lst_view)
    lateinit var listRecyclerView: RecyclerView

    @BindView(R2.id.txt_no_data_found)
    lateinit var noDataFoundTextView: JJUTextView

    /**
     * Created in initiateDefaultValue, so the item listener and button handlers depend on that
     * method having run first.
     */
    lateinit var controller: JJAUserTimeSheetController
    /**
     * Assigned in configureRecyclerView, which the controller's constructor calls, so it exists
     * before any load result calls notifyDataSetChanged on it.
     */
    lateinit var adapter: JJAUserTimeSheetAdapter

    /**
     * Forwards a tapped user row to the controller, which opens that user's calendar time sheet.
     */
    private val listener = object : JJAItemAdapterClickedListener<JJATimeSheetUserModel> {
        override fun onItemClicked(model: JJATimeSheetUserModel) {
            controller?.onItemClicked(model)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_user_time_sheet
    }

    override fun initiateDefaultValue() {
        submitImageButton.setImageResource(R.drawable.ic_refresh)
        titleTextView.text = getString(R.string.my_team)
        // The constructor binds the list and may start the first load from the intent, so the view
        // setup above must come before it.
        controller = JJAUserTimeSheetController(this)

        // The submit button is reused as a refresh button, matching the icon set above, and
        // reloads the same project.
        submitImageButton.setOnClickListener { controller.onRefreshClicked() }
        backButton.setOnClickListener { controller.onClickBack() }
    }

    fun configureRecyclerView(list : List<JJAGroupModel>) {
        // The list passed here is the controller's groupModels, which it refills in place after
        // each load before calling notifyDataSetChanged.
        adapter = JJAUserTimeSheetAdapter(list, listener)
        listRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
        listRecyclerView.itemAnimator = DefaultItemAnimator()
        listRecyclerView.adapter = adapter
    }

    fun configureEmployeeName(employeeName : String) {
        nameTextView.text = employeeName
    }

    fun reloadRecyclerView(itemCount : Int) {
        // Only toggles the empty-state label, because the controller refreshes the adapter itself.
        // For example, 0 groups shows the label and 3 groups hide it.
        if(itemCount == 0) {
            noDataFoundTextView.visibility = View.VISIBLE
        } else {
            noDataFoundTextView.visibility = View.GONE
        }
    }
}
