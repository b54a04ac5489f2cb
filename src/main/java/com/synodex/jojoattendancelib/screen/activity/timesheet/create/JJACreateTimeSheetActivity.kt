/*
 * Runs the screen for filling in a timesheet: a horizontal strip of dates paged by previous and
 * next arrows, a vertical list of projects with duration pickers, and a save button. The activity
 * acts as a passive view. initiateDefaultValue creates the controller and wires the clicks, and
 * the controller later pushes data back through configureDate, configureProjectList, configureUI
 * and the reload methods. Taps in either list, dialog choices and back presses are all forwarded
 * to the controller. The configure methods must run before their reload methods, because the
 * adapters are lateinit.
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.create

import android.graphics.Point
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJATimeSheetDateModel
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.support.adapter.JJACreateTimeSheetAdapter
import com.synodex.jojoattendancelib.support.adapter.JJADatePickerTimeSheetAdapter
import com.synodex.jojoattendancelib.support.adapter.listener.JJAAdapterPicker
import com.synodex.jojoattendancelib.support.adapter.listener.JJADatePickerTimeSheetSelectedListener
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithCancelAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithCancelAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class JJACreateTimeSheetActivity : JJUBaseAutoActivity() {

    @BindView(R2.id.activity_create_time_sheet_back_button)
    lateinit var backButton: ImageButton

    @BindView(R2.id.activity_create_time_sheet_date_recycler_view)
    lateinit var dateRecyclerView: RecyclerView

    @BindView(R2.id.activity_create_time_sheet_project_recycler_view)
    lateinit var projectRecyclerView: RecyclerView

    @BindView(R2.id.activity_create_time_sheet_save_button)
    lateinit var saveButton: JJUButton

    @BindView(R2.id.activity_create_time_sheet_month_text_view)
    lateinit var monthTextView: JJUTextView

    @BindView(R2.id.activity_create_time_sheet_next_image_view)
    lateinit var nextImageView: ImageView

    @BindView(R2.id.activity_create_time_sheet_previous_image_view)
    lateinit var previousImageView: ImageView

    /**
     * Both adapters are assigned only in the configure methods, so calling a reload method first
     * throws UninitializedPropertyAccessException.
     */
    lateinit var projectAdapter: JJACreateTimeSheetAdapter
    lateinit var dateAdapter: JJADatePickerTimeSheetAdapter
    /**
     * Receives every user action on this screen.
     */
    lateinit var controller: JJACreateTimeSheetController

    override fun getContentViewId(): Int {
        return R.layout.activity_create_timesheet
    }

    override fun initiateDefaultValue() {
        // The controller is given this activity so it can call back into the configure, reload and
        // dialog methods.
        controller = JJACreateTimeSheetController(this)

        // The next arrow passes true and the previous arrow false; the same flag travels through
        // showConfirmationForSaveDraft back to the controller.
        nextImageView.setOnClickListener {
            controller.onClickChangeDate(true)
        }

        previousImageView.setOnClickListener {
            controller.onClickChangeDate(false)
        }

        saveButton.setOnClickListener {
            controller.onClickSaveToDraft()
        }

        // Routed through the overridden onBackPressed, so the controller decides what leaving the
        // screen does.
        backButton.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The adapter receives the screen width minus the arrows, so that one date page fills the
     * space between them.
     */
    fun configureDate(models: List<JJATimeSheetDateModel>) {
        val display = windowManager.defaultDisplay
        val size = Point()

        display.getSize(size)

        val width = size.x

        // Room taken by the previous and next arrows on both sides
        val minusSize = (2 * (resources.getDimension(R.dimen.icon_image_small_size)
                + resources.getDimension(R.dimen.margin_small))).toInt()

        // For example, on a 1080 px wide screen with a 72 px icon and a 24 px margin, minusSize is
        // 2 * (72 + 24) = 192, and newSize is 888.
        val newSize = width - minusSize

        val keyLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // listener is the property declared below; it is initialised when the activity is
        // constructed, so it exists before the controller calls this method.
        dateAdapter = JJADatePickerTimeSheetAdapter(newSize, models, listener)

        dateRecyclerView.layoutManager = keyLayoutManager
        dateRecyclerView.itemAnimator = DefaultItemAnimator()
        dateRecyclerView.adapter = dateAdapter
    }

    /**
     * Each duration chosen in a row hands that row's project model to controller.onUpdateDuration.
     */
    fun configureProjectList(currentDate: Date, models: List<JJATimeSheetProjectModel>, durationOptions: ArrayList<JJUPickerModel>){
        projectAdapter = JJACreateTimeSheetAdapter(currentDate, models, durationOptions, object : JJAAdapterPicker<JJATimeSheetProjectModel> {
            override fun onSelect(model: JJATimeSheetProjectModel) {
                controller?.onUpdateDuration(model)
            }
        })

        projectRecyclerView.layoutManager = LinearLayoutManager(this)
        projectRecyclerView.itemAnimator = DefaultItemAnimator()
        projectRecyclerView.adapter = projectAdapter
    }

    /**
     * Rebinds every row from the list given to configureProjectList; there is no per-item change
     * notification.
     */
    fun reloadProjectList(){
        projectAdapter.notifyDataSetChanged()
    }

    fun reloadDateList(){
        dateAdapter.notifyDataSetChanged()
    }

    private val listener = object : JJADatePickerTimeSheetSelectedListener {
        override fun onSelectDateTimeSheet(model: JJATimeSheetDateModel) {
            if(controller != null){
                controller?.onClickDate(model)
            }
        }
    }

    /**
     * Because setCancelable(false) is set, the user must choose. onChoose leads to
     * onConfirmToSaveToDraft, and onCancel leads to onConfirmToForceToChangeDate, both with the
     * same direction flag.
     */
    fun showConfirmationForSaveDraft(isNextDate: Boolean){
        val dialog = JJUConfirmationWithCancelAlertDialog(this)
        dialog.setMessage(resources.getString(R.string.confirmation_to_change_date))
        dialog.setListener(object : JJUConfirmationWithCancelAlertDialogListener {
            override fun onChoose() {
                controller?.onConfirmToSaveToDraft(isNextDate)
            }

            override fun onCancel() {
                controller?.onConfirmToForceToChangeDate(isNextDate)
            }
        })
        dialog.setCancelable(false)
        dialog.show()
    }

    fun configureUI(currentMonth: Date){
        // Produces the full month name, a comma and a four-digit year, in the device locale.
        val simpleDateFormat = SimpleDateFormat("MMMM, yyyy", Locale.getDefault())
        // currentMonth.time passes epoch milliseconds, which SimpleDateFormat.format accepts as a
        // Number.
        monthTextView.text = simpleDateFormat.format(currentMonth.time)
    }

    /**
     * super is not called, so the activity closes only if the controller makes it do so.
     */
    override fun onBackPressed() {
        controller?.onBackPressed()
    }
}
