/*
 * Lays out a vertical list of additional-input rows and writes the results of picker screens back
 * into the row models. setUpData stores the models, sorts them by orderId and rebuilds one child
 * view per model, choosing the view class from keyboardType. Each row's click listener first
 * stores its model in currentModel, and for photos also the slot in currentPickerModel. It then
 * starts a picker through the host activity, which must forward onActivityResult here. Results are
 * written into currentModel, and the child at that model's list index is refreshed. Sum-type rows
 * keep their amounts in a map keyed by model id and send the total to the container listener; the
 * host also has to forward state saving, back presses and the clean-up of deleted files.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.model.JJUSourceValueModel
import com.synodex.jojoutilitieslib.screen.activity.JJUAdditionalInputGroupDetailActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUImagePreviewActivity
import com.synodex.jojoutilitieslib.screen.activity.JJULocationActivity
import com.synodex.jojoutilitieslib.screen.activity.JJULocationWithSearchActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUSourcePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.dataholder.JJUAdditionalInputGroupDetailDataHolder
import com.synodex.jojoutilitieslib.support.dialog.JJUTimeDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUTimeDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputGroupListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputPhotoListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputSelectionListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputWithWatcherListener
import com.synodex.jojoutilitieslib.utilities.JJUConstant
import com.synodex.jojoutilitieslib.utilities.isSame
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.jvm.JvmOverloads

/**
 * @class JJUAdditionalInputContainerLinearLayout
 * @description [LinearLayout] for container all additional input
 * @see [JJUAdditionalContainerListener]
 */
class JJUAdditionalInputContainerLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * @property currency
     * @type [String]
     * @description Currency
     */
    private var currency: String

    /**
     * @property inputModelList
     * @type [MutableList] of [JJUAdditionalInputModel]
     * @description List of additional input
     */
    private var inputModelList: MutableList<JJUAdditionalInputModel>

    /**
     * @property listener
     * @type [JJUAdditionalContainerListener]
     * @description Listener for delegate
     */
    private var listener: JJUAdditionalContainerListener? = null

    /**
     * @property rate
     * @type [Double]
     * @description Rate currency between default currency and selected currency
     */
    private var rate: Double

    /**
     * @property isEditable
     * @type [Boolean]
     * @description Indicate that form is editable
     */
    private var isEditable: Boolean

    /**
     * @property currentModel
     * @type [JJUAdditionalInputModel]
     * @description Current model for temporary
     */
    private var currentModel: JJUAdditionalInputModel = JJUAdditionalInputModel()

    /**
     * @property currentPickerModel
     * @type [JJUPickerModel]
     * @description Current picker model for temporary
     */
    private var currentPickerModel: JJUPickerModel

    /**
     * @property serverDateFormat
     * @type [DateFormat]
     * @description Formatter date format from server to generate [Date]
     */
    private var serverDateFormat: DateFormat

    /**
     * @property addedPhotos
     * @type [MutableList] of [String]
     * @description List of added photos to delete when user back
     */
    private val addedPhotos: MutableList<String>

    /**
     * @property deletedPhotos
     * @type [MutableList] of [String]
     * @description List of deleted photos to delete when user success submit
     */
    private val deletedPhotos: MutableList<String> = ArrayList()

    /**
     * Camera type NONE type
     */
    private var CAMERA_TYPE_NONE: Int

    /**
     * Camera type ALL type
     */
    private val CAMERA_TYPE_ALL: Int

    /**
     * Camera type FRONT type
     */
    private val CAMERA_TYPE_FRONT: Int

    /**
     * Camera type BACK type
     */
    private val CAMERA_TYPE_BACK: Int

    /**
     * Request code for location picker
     */
    private val REQUEST_LOCATION_CODE: Int

    /**
     * Indicates that layout use legacy design or not
     */
    private var isLegacy: Boolean = false

    /**
     * List of sum of additional input with watcher
     */
    private val sumAdditionalInfo: HashMap<Long, Double>

    /**
     * @property urlListSelection
     * @type [String]
     * @description url for source value endpoint
     */
    private var urlListSelection: String

    /**
     * @property inputSelectionListener
     * @type [JJUAdditionalInputSelectionListener]
     * @description Listener for selectable input additional data
     */
    private val inputSelectionListener: JJUAdditionalInputSelectionListener = object:
        JJUAdditionalInputSelectionListener {
        // Every handler stores the clicked model in currentModel before opening a picker, because
        // the result later arrives in onActivityResult with no reference to the row. Only one
        // picker flow can be pending at a time, since they all share this single field.
        override fun onClickChangeTime(model: JJUAdditionalInputModel) {
            currentModel = model
            openTimePicker()
        }

        override fun onClickChangeLocation(model: JJUAdditionalInputModel) {
            currentModel = model
            openLocation(model)
        }

        override fun onClickChangeDate(model: JJUAdditionalInputModel) {
            currentModel = model
            openDataPicker()
        }

        override fun onClickChangeSingleData(model: JJUAdditionalInputModel) {
            currentModel = model
            // When isLegacy is true, the picker is JJUPickerActivity, filled from the model's
            // in-memory availableList. Otherwise it is JJUSourcePickerActivity, given
            // urlListSelection. Both use the same request code, and onActivityResult tells them
            // apart by result code.
            when(isLegacy) {
                true -> openSingleDataPicker()
                false -> openSourceDataPicker(JJUConstant.REQUEST_CODE_SINGLE_SELECTION_ADDITIONAL)
            }
        }

        override fun onClickChangeMultipleData(model: JJUAdditionalInputModel) {
            currentModel = model
            when(isLegacy) {
                true -> openMultipleDataPicker()
                false -> openSourceDataPicker(JJUConstant.REQUEST_CODE_MULTIPLE_SELECTION_ADDITIONAL)
            }
        }

        // The removal itself happens outside this class; here the listener is only asked to
        // recalculate once an entry is gone.
        override fun onClickDeleteMultipleData(model: JJUPickerModel) {
            if (listener != null) {
                listener?.recalculateAdditionalData()
            }
        }
    }

    /**
     * @property timePickerListener
     * @type [JJUTimeDialogListener]
     * @description Listener for time picker
     */
    private val timePickerListener: JJUTimeDialogListener? =
        object : JJUTimeDialogListener {
            // Pads each part to two digits, so 9 and 5 become "09:05" and 14 and 30 become
            // "14:30". The value is stored in 24-hour form.
            override fun setTimeDialog(hourOfDay: Int, minute: Int) {
                val hour = "$hourOfDay"
                val minutes = "$minute"
                val selectedHour = if (hour.length < 2) "0$hour" else hour
                val selectedMinute = if (minutes.length < 2) "0$minutes" else minutes
                currentModel.value = "$selectedHour:$selectedMinute"
                refreshViewForSelectedModel()
            }
        }

    /**
     * @property inputWithWatcherListener
     * @type [JJUAdditionalInputWithWatcherListener]
     * @description Listener for event when input with watcher update their amount
     * @see [JJUAdditionalInputWithWatcherListener]
     */
    private val inputWithWatcherListener = object : JJUAdditionalInputWithWatcherListener {
        // Passes the amount straight on without adding it to sumAdditionalInfo. This shared
        // listener serves only multiplier_reimburse_calculate rows; the sum types get their own
        // listeners in refreshView.
        override fun onUpdateAmount(amount: Double) {
            if (listener != null) {
                listener?.onUpdateAmount(amount)
            }
        }
    }

    /**
     * @property inputPhotoListener
     * @type [JJUAdditionalInputPhotoListener]
     * @description Listener of photo layout
     */
    private val inputPhotoListener = object : JJUAdditionalInputPhotoListener {
        override fun onClickDetailPhoto(pickerModel: JJUPickerModel) {
            openPhotoPreview(pickerModel.detail)
        }

        // Both models are kept because onPickPhoto writes the file path into
        // currentPickerModel.detail. It then refreshes the row found from currentModel.
        override fun onClickAddPhoto(model: JJUAdditionalInputModel, pickerModel: JJUPickerModel) {
            currentModel = model
            currentPickerModel = pickerModel
            openCamera(model)
        }

        // The old path goes into deletedPhotos only when JJUUIHelper.isS3Url returns false for it,
        // and the file is removed later by onClearDeletedFile. The slot is emptied right away, so
        // the row shows no photo after the refresh.
        override fun onClickDelete(model: JJUAdditionalInputModel, pickerModel: JJUPickerModel) {
            if (!JJUUIHelper.isS3Url(pickerModel.detail))
                deletedPhotos.add(pickerModel.detail)
            pickerModel.detail = ""
            currentModel = model
            refreshViewForSelectedModel()
        }

        override fun onClickDetailNoPhoto() {
            // The error appears only when a container listener is set and the host is a
            // JJUBaseActivity; otherwise the click does nothing.
            if(listener != null && activity is JJUBaseActivity) {
                (activity as JJUBaseActivity).showError(activity?.getString(R.string.no_photo_available))
            }
        }
    }

    /**
     * @property inputGroupListener
     * @type [JJUAdditionalInputGroupListener]
     * @description Listener for event when clicking additional input group
     */
    private val inputGroupListener = object : JJUAdditionalInputGroupListener {
        override fun onClickAddData(model: JJUAdditionalInputModel) {
            this@JJUAdditionalInputContainerLinearLayout.currentModel = model
            // For a new entry the position is the current group count, one past the last index.
            // With 3 existing groups, the detail screen gets position 3.
            openAdditionalGroupDetail(true, currentModel.additionalInputGroupList.size)
        }

        override fun onOpenAdditionalGroup(
            model: JJUAdditionalInputModel,
            groupModel: JJUAdditionalInputGroupModel
        ) {
            this@JJUAdditionalInputContainerLinearLayout.currentModel = model
            // indexOf compares with equals and gives -1 when the group is not in the list. That -1
            // is passed on unchanged as the position extra.
            openAdditionalGroupDetail(false, currentModel.additionalInputGroupList.indexOf(groupModel))
        }
    }

    /**
     * Resolves to null when the context is not an Activity. Every activity?. call below is then
     * skipped, so no picker opens.
     */
    private val activity: Activity?
        get() = context as? Activity

    /**
     * Initialize default value
     */
    init {
        // The camera constants are compared against inputModel.cameraType in openCamera.
        // REQUEST_LOCATION_CODE is the request code that onActivityResult matches to send the
        // result to onPickLocation.
        CAMERA_TYPE_NONE = 0
        CAMERA_TYPE_ALL = 1
        CAMERA_TYPE_FRONT = 2
        CAMERA_TYPE_BACK = 3
        REQUEST_LOCATION_CODE = 33
        inputModelList = ArrayList()
        sumAdditionalInfo = HashMap()
        currency = "IDR"
        listener = null
        rate = 0.0
        isEditable = false
        currentModel = JJUAdditionalInputModel()
        currentPickerModel = JJUPickerModel()
        // One pattern is used both to parse an existing date value in openDataPicker and to format
        // the chosen date in onPickDate, so stored values keep the time part as well.
        serverDateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        addedPhotos = ArrayList()
        isLegacy = false
        urlListSelection = ""

        // Vertical orientation stacks the rows, which keeps child index equal to list index.
        initiateDefaultValue()

    }

    /**
     * Returns true as soon as any model has one of the four watcher keyboard types, compared
     * without regard to case. An empty list returns false.
     */
    fun isMultiplierCalculateTypeAvailable() = run {
        var isAvailable = false
        for (model in inputModelList) {
            val type = model.keyboardType

            if (type.equals("multiplier_reimburse_calculate", true) ||
                type.equals("multiplier_calculate_sum", true) ||
                type.equals("multiplier_calculate_sum_option", true) ||
                type.equals("multiplier_calculate_sum_threshold", true)
            ) {
                isAvailable = true
                break
            }
        }

        return@run isAvailable
    }

    /**
     * @method setUpData
     * @description Set all properties
     * @see [JJUAdditionalInputModel]
     * @see [JJUAdditionalContainerListener]
     */
    fun setUpData(
        inputModelList: List<JJUAdditionalInputModel>,
        currency: String,
        clickListener: JJUAdditionalContainerListener?
    ) = setUpData(inputModelList, currency, true, clickListener)

    /**
     * @method onActivityResult
     * @description Wrap [onActivityResult] to support picker additional input
     * @see [JJUAdditionalInputModel]
     * @see [JJUAdditionalContainerListener]
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Picker activities are started from the host activity, so this only runs if the host
        // forwards its own results here. A single-selection result with RESULT_CODE_SELECTED is
        // read as a JJUPickerModel, while one with RESULT_OK is read as a JJUSourceValueModel;
        // multiple selection is split the same way.
        when {
            requestCode == JJUConstant.REQUEST_CODE_DATE_PICKER_ADDITIONAL && resultCode == JJUConstant.RESULT_CODE_DATE_PICKER -> {
                data?.run { onPickDate(this) }
            }
            requestCode == JJUConstant.REQUEST_CODE_SINGLE_SELECTION_ADDITIONAL && resultCode == JJUConstant.RESULT_CODE_SELECTED -> {
                data?.run { onPickSingleSelection(this) }
            }
            requestCode == JJUConstant.REQUEST_CODE_SINGLE_SELECTION_ADDITIONAL && resultCode == Activity.RESULT_OK -> {
                data?.run { onPickSourceSelection(this) }
            }
            requestCode == JJUConstant.REQUEST_CODE_MULTIPLE_SELECTION_ADDITIONAL && resultCode == Activity.RESULT_OK -> {
                data?.run { onPickSourceMultipleSelection(this) }
            }
            requestCode == JJUConstant.REQUEST_CODE_MULTIPLE_SELECTION_ADDITIONAL && resultCode == JJUConstant.RESULT_CODE_SELECTED -> {
                data?.run { onPickMultipleSelection(this) }
            }
            requestCode == JJUConstant.REQUEST_CODE_PHOTO_ADDITIONAL && resultCode == JJUConstant.RESULT_CODE_BACK_TO_EXPENSE -> {
                data?.run { onPickPhoto(this) }
            }
            // The group detail result carries no intent data. The edited list is read from
            // JJUAdditionalInputGroupDetailDataHolder instead.
            requestCode == JJUConstant.REQUEST_CODE_GROUP_ADDITIONAL && resultCode == 111 -> {
                onUpdateAdditionalGroup()
            }
            requestCode == REQUEST_LOCATION_CODE && resultCode == JJUConstant.RESULT_CODE_SELECT_LOCATION -> {
                // data is passed on even when null; onPickLocation then leaves the model
                // unchanged.
                onPickLocation(data)
            }
        }
    }

    /**
     * @method onPickLocation
     * @description delegate from new activity for location
     */
    private fun onPickLocation(data: Intent?){
        // A missing extra falls back to an empty address and 0.0 coordinates. Once data is
        // present, all three fields of currentModel are overwritten, even with those defaults.
        var address = ""
        var latitude = 0.0
        var longitude = 0.0
        if(data != null){
            if(data.hasExtra("address")){
                address = data.getStringExtra("address")
            }

            if(data.hasExtra("Latitude")){
                latitude = data.getDoubleExtra("Latitude", 0.0)
            }

            if(data.hasExtra("Longitude")){
                longitude = data.getDoubleExtra("Longitude", 0.0)
            }

            currentModel.apply {
                value = address
                this.latitude = latitude
                this.longitude = longitude
            }

            refreshViewForSelectedModel()
        }
    }
    /**
     * Deletes every path collected by onPickPhoto, whether or not it is still attached to a slot.
     * With an empty list the range 0..-1 is empty and nothing runs.
     */
    fun onBackPressed() {
        for (i in 0..addedPhotos.size - 1) {
            JJUGenerator.deleteFile(addedPhotos[i])
        }
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("extra_key_additional_input_model")) {
                // Restores the model in progress across process death, so a picker result that
                // arrives after recreation updates the equal model in the list, or else the
                // restored copy.
                val restoredModel = savedInstanceState.getParcelable<Parcelable>("extra_key_additional_input_model") as JJUAdditionalInputModel
                currentModel = inputModelList.find { it == restoredModel } ?: restoredModel
            }

            // The picker model is restored as it is, without a lookup in inputModelList, so
            // onPickPhoto writes into this restored instance.
            if (savedInstanceState.containsKey("extra_key_additional_input_picker_model")) {
                currentPickerModel = savedInstanceState.getParcelable<Parcelable>("extra_key_additional_input_picker_model") as JJUPickerModel
            }
        }
    }

    /**
     * Saves the two in-progress models under the keys that onRestoreInstanceState reads back. The
     * host must call both methods for a pending picker result to survive recreation.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState?.run {
            putParcelable("extra_key_additional_input_model", currentModel)
            putParcelable("extra_key_additional_input_picker_model", currentPickerModel)
        }
    }

    /**
     * Removes the local files that inputPhotoListener.onClickDelete queued. The host decides when
     * to call this.
     */
    fun onClearDeletedFile() {
        for (i in 0..deletedPhotos.size - 1) {
            JJUGenerator.deleteFile(deletedPhotos[i])
        }
    }

    /**
     * Returns false without checking any input when the host is not a JJUBaseActivity; otherwise
     * the result comes from JJUGenerator.validateAdditionalInputs.
     */
    fun validateInput(): Boolean {
        return if (activity is JJUBaseActivity) {
            JJUGenerator.validateAdditionalInputs(activity as JJUBaseActivity, inputModelList)
        } else {
            false
        }
    }

    fun setUpData(
        inputModelList: List<JJUAdditionalInputModel>,
        currency: String,
        isEditable: Boolean,
        listener: JJUAdditionalContainerListener?,
        isLegacy: Boolean = false,
        urlListSelection: String? = null
    ) {
        // Copies the caller's list into a new mutable list, so sorting and edits here leave the
        // caller's list untouched. This overload always sets the rate to 1.0.
        this.inputModelList = inputModelList.toMutableList()
        this.listener = listener
        this.currency = currency
        this.isEditable = isEditable
        this.rate = 1.0
        this.isLegacy = isLegacy
        // A null url falls back to JJUConstantConnection.URL_GET_SOURCE_VALUE, which is passed to
        // JJUSourcePickerActivity when isLegacy is false.
        this.urlListSelection = urlListSelection ?: JJUConstantConnection.URL_GET_SOURCE_VALUE

        // refreshView only adds children, so the old ones are removed first to avoid duplicated
        // rows.
        removeAllViews()
        sortData()
        refreshView()
    }

    fun setUpData(
        inputModelList: List<JJUAdditionalInputModel>,
        currency: String,
        rate: Double,
        isEditable: Boolean,
        listener: JJUAdditionalContainerListener,
        isLegacy: Boolean = false,
        urlListSelection: String? = null
    ) {
        // The cast does not copy, so sortData reorders the caller's own list instance and picker
        // results change its models in place.
        this.inputModelList = inputModelList as MutableList<JJUAdditionalInputModel>
        this.listener = listener
        this.currency = currency
        this.isEditable = isEditable
        // Unlike the other overload, this one takes the caller's rate. It is passed to every
        // amount row in refreshView.
        this.rate = rate
        this.isLegacy = isLegacy
        this.urlListSelection = urlListSelection ?: JJUConstantConnection.URL_GET_SOURCE_VALUE

        removeAllViews()
        sortData()
        refreshView()
    }

    /**
     * @method initiateDefaultValue
     * @description Initialize default value
     */
    private fun initiateDefaultValue() {
        orientation = VERTICAL
    }

    /**
     * @method sortData
     * @description Sort min to max for arraylist
     */
    private fun sortData() = run { inputModelList.sortWith(Comparator { p1, p2 ->
        val p1OrderID = p1.orderId
        val p2OrderID = p2.orderId
        // Sorts ascending by orderId, so order ids 3, 1, 2 become 1, 2, 3. The order matters
        // because refreshViewForSelectedModel uses a model's list index as its child index.
        when {
            p1OrderID > p2OrderID -> 1
            p1OrderID < p2OrderID -> -1
            else -> 0
        }
    }) }

    /**
     * @method refreshView
     * @description refresh current view [JJUAdditionalInputContainerLinearLayout]
     */
    private fun refreshView() = run {
        // The sum map is emptied so that a rebuild does not carry over amounts from models that
        // are no longer shown.
        sumAdditionalInfo.clear()
        // This iterates a sorted copy in the same orderId order that sortData gives the list, so
        // the children are added in list-index order.
        for (model in inputModelList.sortedWith(compareBy { it.orderId}) ) {
            val layout = when {
                // The six plain keyboard types, number, text, multiplier_reimburse, percentage,
                // multiplier_reimburse_decimal and number_decimal, all use the same
                // JJUAdditionalInputLinearLayout with currency, rate and the editable flag.
                model.keyboardType.equals("number", true) -> {
                    JJUAdditionalInputLinearLayout(context).apply {
                        setUpData(model, currency, rate, isEditable)
                    }
                }
                model.keyboardType.equals("text", true) -> {
                    JJUAdditionalInputLinearLayout(context).apply {
                        setUpData(model, currency, rate, isEditable)
                    }
                }
                model.keyboardType.equals("multiplier_reimburse", true) -> {
                    JJUAdditionalInputLinearLayout(context).apply {
                        setUpData(model, currency, rate, isEditable)
                    }
                }
                model.keyboardType.equals("percentage", true) -> {
                    JJUAdditionalInputLinearLayout(context).apply {
                        setUpData(model, currency, rate, isEditable)
                    }
                }
                model.keyboardType.equals("multiplier_reimburse_decimal", true) -> {
                    JJUAdditionalInputLinearLayout(context).apply {
                        setUpData(model, currency, rate, isEditable)
                    }
                }
                model.keyboardType.equals("number_decimal", true) -> {
                    JJUAdditionalInputLinearLayout(context).apply {
                        setUpData(model, currency, rate, isEditable)
                    }
                }
                model.keyboardType.equals("case", true) -> {
                    JJUAdditionalInputCaseLinearLayout(context).apply {
                        setUpData(model, currency, isEditable)
                    }
                }
                // The selection-like types, single_selection, single_selection_with_child,
                // multiple_selection, date, location and time, share inputSelectionListener. Its
                // handlers decide which picker opens.
                model.keyboardType.equals("single_selection", true) -> {
                    JJUAdditionalInputSelectionLinearLayout(context).apply {
                        setUpData(model, inputSelectionListener, isEditable)
                    }
                }
                model.keyboardType.equals("single_selection_with_child", true) -> {
                    JJUAdditionalInputSelectionLinearLayout(context).apply {
                        setUpData(model, inputSelectionListener, isEditable)
                    }
                }
                model.keyboardType.equals("multiple_selection", true) -> {
                    JJUAdditionalInputSelectionLinearLayout(context).apply {
                        setUpData(model, inputSelectionListener, isEditable)
                    }
                }
                model.keyboardType.equals("date", true) -> {
                    JJUAdditionalInputSelectionLinearLayout(context).apply {
                        setUpData(model, inputSelectionListener, isEditable)
                    }
                }
                model.keyboardType.equals("location", true) -> {
                    JJUAdditionalInputSelectionLinearLayout(context).apply {
                        setUpData(model, inputSelectionListener, isEditable)
                    }
                }
                model.keyboardType.equals("time") -> {
                    JJUAdditionalInputSelectionLinearLayout(context).apply {
                        setUpData(model, inputSelectionListener, isEditable)
                    }
                }
                model.keyboardType.equals("photo", true) -> {
                    JJUAdditionalInputPhotoLinearLayout(context).apply {
                        setUpData(model, inputPhotoListener, isEditable)
                    }
                }
                // Group rows also get isLegacy, the flag that is passed to the group detail screen
                // as the "legacy" extra.
                model.keyboardType.equals("group", true) -> {
                    JJUAdditionalInputGroupLinearLayout(context).apply {
                        setUpData(model, inputGroupListener, isEditable, isLegacy)
                    }
                }
                model.keyboardType.equals("multiplier_reimburse_calculate", true) -> {
                    JJUAdditionalInputWithWatcherLinearLayout(context).apply {
                        setUpData(model, currency, rate, isEditable, inputWithWatcherListener)
                    }
                }
                model.keyboardType.equals("multiplier_calculate_sum", true) -> {
                    // The entry for this id is seeded with the model's current value, where an
                    // empty or unparsable value counts as 0.0, and the total is sent at once. With
                    // two sum rows holding "10" and "", the map becomes {a: 10.0, b: 0.0} and the
                    // listener gets 10.0 twice. When b later reports 5.0, its entry is replaced
                    // and the listener gets 15.0.
                    sumAdditionalInfo.put(model.id, if (model.value.isEmpty())
                        0.0 else model.value.toDoubleOrNull() ?: 0.0)
                    calculateValue()

                    JJUAdditionalInputWithWatcherLinearLayout(context).apply {
                        setUpData(model, currency, rate, isEditable, object: JJUAdditionalInputWithWatcherListener {
                            override fun onUpdateAmount(amount: Double) {
                                sumAdditionalInfo.put(model.id, amount)
                                calculateValue()
                            }
                        })
                    }
                }
                model.keyboardType.equals("multiplier_calculate_sum_threshold", true) -> {
                    // A currentAmount of 0.0 clears the map, which drops entries added by sum rows
                    // placed earlier in this pass. For example, a sum row with 10 followed by a
                    // threshold row with value "4" and currentAmount 0.0 leaves only {threshold:
                    // 4.0}, so the total is 4.0.
                    if (model.currentAmount == 0.0) {
                        sumAdditionalInfo.clear()
                    }

                    sumAdditionalInfo.put(model.id, if (model.value.isEmpty())
                        0.0 else model.value.toDoubleOrNull() ?: 0.0)
                    calculateValue()

                    JJUAdditionalInputMultipleSumThreshold(context).apply {
                        setUpData(model, currency, rate, isEditable, object: JJUAdditionalInputWithWatcherListener {
                            override fun onUpdateAmount(amount: Double) {
                                sumAdditionalInfo.put(model.id, amount)
                                calculateValue()
                            }
                        })
                    }
                }
                model.keyboardType.equals("multiplier_calculate_sum_option", true) -> {
                    sumAdditionalInfo.put(model.id, if (model.value.isEmpty())
                        0.0 else model.value.toDoubleOrNull() ?: 0.0)
                    calculateValue()

                    JJUAdditionalInputMultipleSum(context).apply {
                        setUpData(model, currency, rate, isEditable, object: JJUAdditionalInputWithWatcherListener {
                            override fun onUpdateAmount(amount: Double) {
                                sumAdditionalInfo.put(model.id, amount)
                                calculateValue()
                            }
                        })
                    }
                }
                else -> {
                    // Any keyboardType not matched above gets
                    // JJUAdditionalInputUnknownLinearLayout, so the number of children still
                    // equals the number of models.
                    JJUAdditionalInputUnknownLinearLayout(context)
                }
            }
            // Rows take the full width and wrap their height. Views are added in sorted order, so
            // child i belongs to inputModelList[i].
            layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(layout)
        }

        // The whole container is hidden when there are no models, and shown again on the next
        // setUpData with data.
        visibility = if (inputModelList.isEmpty() ) View.GONE else View.VISIBLE
    }

    /**
     * @method calculateValue
     * @description Calculate and send sum to activity
     */
    private fun calculateValue() = run {
        // Adds up every entry in the map, so models that share an id share one entry. An empty map
        // gives 0.0, and nothing is sent when no listener is set.
        var sum = 0.0
        sumAdditionalInfo.forEach {
            sum += it.value
        }

        listener?.onUpdateAmount(sum)
    }

    /**
     * @method refreshViewForSelectedModel
     * @description refresh layout view for position current selected model
     */
    private fun refreshViewForSelectedModel() = run {
        // indexOf compares with equals. When the model is not found, the position is -1,
        // getChildAt returns null and no row is refreshed. Only photo, selection and group rows
        // are refreshed here.
        val position = inputModelList.indexOf(currentModel)
        val view = getChildAt(position)
        if(view is JJUAdditionalInputPhotoLinearLayout) {
            view.refreshView()
        }else if(view is JJUAdditionalInputSelectionLinearLayout) {
            view.refreshView()
        } else if (view is JJUAdditionalInputGroupLinearLayout) {
            view.refreshView()
        }
    }

    /**
     * @method openDataPicker
     * @description Open custom [Activity] to get date from user
     * @see [JJUCalendarPickerActivity]
     */
    private fun openDataPicker() = run {
        // Nothing opens without a container listener. An empty or unparsable value starts the
        // calendar at the current time, and the date is passed as epoch milliseconds.
        if(listener != null){
            val date = if(currentModel.value.equals("", true)) Date() else {
                try {
                    serverDateFormat.parse(currentModel.value)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    Date()
                }
            }

            val intent = Intent(activity, JJUCalendarPickerActivity::class.java).apply {
                putExtra("selected_date", date.time)
            }
            activity?.startActivityForResult(intent, JJUConstant.REQUEST_CODE_DATE_PICKER_ADDITIONAL)
        }
    }

    /**
     * @method openTimePicker
     * @description Open custom [JJUTimeDialog] to get time from user by 24H format
     * @see [JJUTimeDialog]
     */
    private fun openTimePicker(): Unit = run {
        // The dialog is shown through the framework fragmentManager of the context, which has to
        // be an Activity at this point. The chosen time comes back through timePickerListener
        // instead of onActivityResult.
        if (timePickerListener == null) return else
        JJUTimeDialog().apply {
            setTimeDialog(timePickerListener, this@JJUAdditionalInputContainerLinearLayout.context.resources.getString(R.string.please_select_time))
            show((this@JJUAdditionalInputContainerLinearLayout.context as Activity).fragmentManager, this@apply.getTag())
        }
    }

    /**
     * @method openSingleDataPicker
     * @description open picker for single selection data
     * @see [JJUAdditionalInputGroupListener]
     * @see [JJUAdditionalInputGroupModel]
     */
    private fun openSingleDataPicker(): Unit = run {
        if(listener != null){
            // When there are no options, the listener is asked to reload the model. After a
            // successful reload the method runs again with the reloaded model, and if the list is
            // still empty an error is shown. The early return keeps the picker from opening with
            // no options.
            if (currentModel.availableList.isEmpty()) {
                listener?.reloadAdditionalData(currentModel, object : JJUAdditionalInputReloadDataListener {
                    override fun onSuccessReload(model: JJUAdditionalInputModel) {
                        currentModel = model

                        if (!currentModel.availableList.isEmpty()) {
                            openSingleDataPicker()
                        } else {
                            if (activity is JJUBaseActivity) {
                                (activity as JJUBaseActivity).showError(resources.getString(R.string.error_no_data_for_picker))
                            }
                        }
                    }
                })
                return
            }
            val intent = Intent(activity, JJUPickerActivity::class.java)
            val data = ArrayList<JJUPickerModel>()
            data.addAll(currentModel.availableList)
            intent.putParcelableArrayListExtra("Data", data)
            // The title extra is sent only when it is not empty.
            if (currentModel.titleName.isNotEmpty()) {
                intent.putExtra("Title", currentModel.titleName)
            }
            activity?.startActivityForResult(
                intent,
                JJUConstant.REQUEST_CODE_SINGLE_SELECTION_ADDITIONAL
            )
        }
    }

    /**
     * @method openMultipleDataPicker
     * @description open picker for multiple selection data
     * @see [JJUAdditionalInputGroupListener]
     * @see [JJUAdditionalInputGroupModel]
     */
    private fun openMultipleDataPicker(): Unit = run {
        if(listener != null){
            if (currentModel.availableList.isEmpty()) {
                listener?.reloadAdditionalData(currentModel, object : JJUAdditionalInputReloadDataListener {
                    override fun onSuccessReload(model: JJUAdditionalInputModel) {
                        currentModel = model

                        if (!currentModel.availableList.isEmpty()) {
                            openMultipleDataPicker()
                        } else {
                            if (activity is JJUBaseActivity) {
                                (activity as JJUBaseActivity).showError(resources.getString(R.string.error_no_data_for_picker))
                            }
                        }
                    }
                })
                return
            }

            val data = ArrayList<JJUPickerModel>()
            // A child selection needs a chosen parent, and a valueId of 0 means none. When no
            // child list is cached yet, the code finds the parent option whose code parses to
            // valueId and copies its availableChildList. For example, codes "12" and "12.0" both
            // parse to 12 and match valueId 12.
            val isSingleChild = currentModel.keyboardType.equals("single_selection_with_child", true)
            if (isSingleChild) {
                if (currentModel.valueId == 0L) {
                    if (activity is JJUBaseActivity) {
                        (activity as JJUBaseActivity).showError(resources.getString(R.string.please_select) + " " + currentModel.titleName)
                    }
                    return
                }

                if (currentModel.availableMultipleValueList.isEmpty()) {
                    var isFound = false
                    val decimalFormat = DecimalFormat().apply {
                        isGroupingUsed = false
                        minimumFractionDigits = 0
                    }
                    for (model in currentModel.availableList) {
                        // An option whose code cannot be parsed is skipped, and the search moves
                        // on to the next option.
                        try {
                            val code = decimalFormat.parse(model.code).toLong()
                            if (code == currentModel.valueId) {
                                isFound = true
                                currentModel.availableMultipleValueList.clear()
                                currentModel.availableMultipleValueList.addAll(model.availableChildList)
                                break
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                    }

                    // No matching parent option means there are no children to offer, so the error
                    // is shown and the picker does not open.
                    if (!isFound) {
                        if (activity is JJUBaseActivity) {
                            (activity as JJUBaseActivity).showError(resources.getString(R.string.error_no_data_for_picker))
                        }
                        return
                    }
                }

                data.addAll(currentModel.availableMultipleValueList)
            } else if (currentModel.keyboardType.equals(
                    "multiple_selection",
                    true
                )) {
                data.addAll(currentModel.availableList)
            }

            val intent = Intent(activity, JJUPickerActivity::class.java)
            intent.putParcelableArrayListExtra("Data", data)
            if (currentModel.titleName.length > 0) {
                intent.putExtra("Title", currentModel.titleName)
            }
            activity?.startActivityForResult(
                intent,
                JJUConstant.REQUEST_CODE_MULTIPLE_SELECTION_ADDITIONAL
            )
        }
    }

    private fun openSourceDataPicker(requestCode: Int) {
        // Only the child-type multiple-selection case checks for a chosen parent. This path does
        // not require a container listener, unlike the legacy pickers.
        if (requestCode == JJUConstant.REQUEST_CODE_MULTIPLE_SELECTION_ADDITIONAL) {
            if (currentModel.keyboardType.equals("single_selection_with_child", true)) {
                if (currentModel.valueId == 0L) {
                    if (activity is JJUBaseActivity) {
                        (activity as JJUBaseActivity).showError(
                            resources.getString(R.string.please_select) + " " + currentModel.titleName
                        )
                    }
                    return
                }
            }
        }
        activity?.apply {
            startActivityForResult(JJUSourcePickerActivity.createIntent(this, urlListSelection, currentModel, requestCode), requestCode)
        }
    }

    /**
     * @method openCamera
     * @description open camera picker
     */
    private fun openCamera(inputModel: JJUAdditionalInputModel) {
        // The camera opens only when a container listener is set. The name extra comes from
        // currentPickerModel, which onClickAddPhoto set just before this call.
        if (listener != null) {
            val intent = Intent(activity, JJUCameraActivity::class.java)
            intent.putExtra("name", currentPickerModel.name)
            intent.putExtra("is_multiple_image", true)
            intent.putExtra("is_show_bank_receipt", true)
            intent.putExtra("is_disable_ocr", true)
            if(inputModel.isCanAccesGalery){
                intent.putExtra("is_show_galery", false)
            }else{
                intent.putExtra("is_show_galery", true)
            }

            // cameraType 0 locks the camera and 1 starts on the back camera with switching
            // allowed. 2 uses the front camera, and any other value uses the back camera without
            // switching.
            if(inputModel.cameraType == CAMERA_TYPE_NONE) {
                intent.putExtra("lock_camera", true)
            }else if(inputModel.cameraType == CAMERA_TYPE_ALL) {
                intent.putExtra("is_front_camera", false)
                intent.putExtra("switch_camera", true)
            }else if(inputModel.cameraType == CAMERA_TYPE_FRONT) {
                intent.putExtra("is_front_camera", true)
            }else {
                intent.putExtra("is_front_camera", false)
            }

            activity?.startActivityForResult(
                intent,
                JJUConstant.REQUEST_CODE_PHOTO_ADDITIONAL
            )
        }
    }

    /**
     * @method openPhotoPreview
     * @description open image preview for file url
     */
    private fun openPhotoPreview(fileUrl: String) {
        // This uses startActivity, not startActivityForResult, because the preview returns
        // nothing.
        val intent = Intent(activity, JJUImagePreviewActivity::class.java).apply {
            putExtra("FilePath", fileUrl)
        }
        activity?.startActivity(intent)
    }

    /**
     * @method onPickDate
     * @description callback from activity result when picking date with [JJUCalendarPickerActivity]
     * @see [JJUCalendarPickerActivity]
     * @see [onActivityResult]
     */
    private fun onPickDate(data: Intent) = run {
        // The chosen epoch milliseconds are formatted with serverDateFormat, so the stored value
        // includes a time of day. A result without the "Data" extra is ignored.
        if(data.hasExtra("Data")) {
            val selectedMiliseconds = data.getLongExtra("Data", 0)
            val date = Date(selectedMiliseconds)
            currentModel.value = serverDateFormat.format(date)
            refreshViewForSelectedModel()
        }
    }

    /**
     * @method onPickSingleSelection
     * @description callback from activity result when picking single selection data with [JJUPickerActivity]
     * @see [JJUPickerActivity]
     * @see [JJUAdditionalInputGroupModel]
     * @see [onActivityResult]
     */
    private fun onPickSingleSelection(data: Intent) = run {
        if(data.hasExtra("Data")) {
            val selfPickerModel = data.getParcelableExtra<Parcelable>("Data") as JJUPickerModel
            // The picked code must be numeric, since toLong parses it directly. Picking a new
            // parent replaces the child options with its availableChildList and clears any earlier
            // child picks.
            currentModel.valueId = selfPickerModel.code.toLong()
            currentModel.value = selfPickerModel.name
            currentModel.availableMultipleValueList = selfPickerModel.availableChildList
            currentModel.multipleValueList.clear()
            // The amount is copied from the picked option before the listener is asked to
            // recalculate.
            currentModel.calculateAmount = selfPickerModel.amountValue
            refreshViewForSelectedModel()

            if(listener != null){
                listener?.recalculateAdditionalData()
            }
        }
    }

    private fun onPickSourceSelection(data: Intent) {
        // The "Data" extra is read without a hasExtra check.
        val model = data.getParcelableExtra<Parcelable>("Data") as JJUSourceValueModel

        val listModel = ArrayList<JJUPickerModel>()

        // The related values become the new child options, each built from a name and the id as
        // text. An empty relatedValue list leaves no child options.
        if (!model.relatedValue.isEmpty()) {
            for (selfModel in model.relatedValue) {
                listModel.add(JJUPickerModel(selfModel.valueName, selfModel.id.toString()))
            }
        }

        currentModel.valueId = model.id
        currentModel.value = model.value
        currentModel.availableMultipleValueList = listModel
        currentModel.multipleValueList.clear()
        refreshViewForSelectedModel()

        if (listener != null) {
            listener?.recalculateAdditionalData()
        }
    }

    /**
     * @method onPickMultipleSelection
     * @description callback from activity result when picking multiple selection data with [JJUPickerActivity]
     * @see [JJUPickerActivity]
     * @see [onActivityResult]
     */
    private fun onPickMultipleSelection(data: Intent) = run {
        if(data.hasExtra("Data")) {
            val selfPickerModel = data.getParcelableExtra<Parcelable>("Data") as JJUPickerModel
            var isExist = false
            // Unless isChildCanSimilar allows repeats, a pick whose code matches an existing
            // entry, compared without regard to case, is not added.
            if (!currentModel.isChildCanSimilar) {
                for (model in currentModel.multipleValueList) {
                    if (model.code.equals(selfPickerModel.code, true)) {
                        isExist = true
                        break
                    }
                }
            }
            if (!isExist) {
                // helperId is set to the current time in milliseconds, which gives each added
                // entry its own marker even when codes repeat.
                selfPickerModel.helperId = System.currentTimeMillis()
                currentModel.multipleValueList!!.add(selfPickerModel)
                refreshViewForSelectedModel()
            }
            // The recalculation is requested even when the pick was rejected as a duplicate.
            if (listener != null) {
                listener?.recalculateAdditionalData()
            }
        }
    }

    private fun onPickSourceMultipleSelection(data: Intent) {
        val model = data.getParcelableExtra<Parcelable>("Data") as JJUSourceValueModel
        var isExist = false
        // Here duplicates are found by comparing entry names with the picked value, without regard
        // to case, not by code.
        if (!currentModel.isChildCanSimilar) {
            for (selfModel in currentModel.multipleValueList) {
                if (selfModel.name.equals(model.value, true)) {
                    isExist = true
                    break
                }
            }
        }
        if (!isExist) {
            currentModel.multipleValueList!!.add(
                JJUPickerModel(
                    name = model.value,
                    helperId = System.currentTimeMillis(),
                    description = model.description
                )
            )
            refreshViewForSelectedModel()
        }

        if (listener != null) {
            listener?.recalculateAdditionalData()
        }
    }

    /**
     * @method onPickPhoto
     * @description callback from activity result when picking Photo with [JJUCameraActivity]
     * @see [JJUCameraActivity]
     * @see [onActivityResult]
     */
    private fun onPickPhoto(data: Intent) = run {
        if(data.hasExtra("FilePaths")) {
            val filePaths = data.getStringArrayListExtra("FilePaths")
            // Only the first returned path is used. It is recorded in addedPhotos so that
            // onBackPressed can delete it if the form is abandoned.
            if (filePaths.size > 0) {
                val filePath = filePaths[0]
                addedPhotos.add(filePath)
                currentPickerModel.detail = filePath
                refreshViewForSelectedModel()
            }
        }
    }

    /**
     * @method onUpdateAdditionalGroup
     * @description callback from activity result when Update Additional Group Input with [JJUAdditionalInputGroupDetailActivity]
     * @see [JJUAdditionalInputGroupDetailActivity]
     * @see [onActivityResult]
     */
    private fun onUpdateAdditionalGroup() = run {
        val model = currentModel
        // The model gets the copy returned by JJUGenerator.copyListAdditionalInputGroup, not the
        // holder's own list.
        val list = JJUGenerator.copyListAdditionalInputGroup(
            JJUAdditionalInputGroupDetailDataHolder.getListAdditionalInputGroup()
        )
        model.additionalInputGroupList = list
        refreshViewForSelectedModel()
    }

    private fun openAdditionalGroupDetail(isAddNew: Boolean, position: Int) {
        // Without group templates, the listener is asked to reload first; if no listener is set,
        // nothing opens. After the reload, an empty template list blocks adding a new entry but
        // still lets an existing entry open.
        if (currentModel.availableAdditionalInputGroupList.isEmpty()) {
            listener?.reloadAdditionalData(currentModel, object : JJUAdditionalInputReloadDataListener {
                override fun onSuccessReload(model: JJUAdditionalInputModel) {
                    currentModel = model

                    if (!currentModel.availableAdditionalInputGroupList.isEmpty()) {
                        openAdditionalGroupDetail(isAddNew, position)
                    } else {
                        if (isAddNew) {
                            if (activity is JJUBaseActivity) {
                                (activity as JJUBaseActivity).showError(resources.getString(R.string.error_no_data_for_picker))
                            }
                        } else {
                            startAdditionalGroupDetailActivity(isAddNew, position)
                        }
                    }
                }
            })

            return
        }

        startAdditionalGroupDetailActivity(isAddNew, position)
    }

    private fun startAdditionalGroupDetailActivity(isAddNew: Boolean, position: Int) {
        // The lists travel through the static data holder rather than intent extras. The holder
        // gets a copy of the current groups, so edits in the detail screen reach the model only
        // through onUpdateAdditionalGroup.
        JJUAdditionalInputGroupDetailDataHolder.setListAdditionalInput(currentModel.availableAdditionalInputGroupList)
        JJUAdditionalInputGroupDetailDataHolder.setListAdditionalInputGroup(JJUGenerator.copyListAdditionalInputGroup(currentModel.additionalInputGroupList))
        val intent = Intent(activity, JJUAdditionalInputGroupDetailActivity::class.java)
        intent.putExtra("is_editable", isEditable)
        // Together, "position" and "is_add" tell the detail screen whether to edit the group at
        // that index or to create one at the end.
        intent.putExtra("position", position)
        intent.putExtra("is_add", isAddNew)
        intent.putExtra("Title", currentModel.titleName)
        intent.putExtra("legacy", isLegacy)
        activity?.startActivityForResult(intent, JJUConstant.REQUEST_CODE_GROUP_ADDITIONAL)
    }

    private fun openLocation(model: JJUAdditionalInputModel) {
        // A read-only form always uses mapType 0, whatever the model asks for.
        var mapType = if(isEditable) model.mapType else 0
        var intent: Intent? = null

        // This view-only map intent, centred on the model's coordinates with submit, zoom and
        // gestures turned off, is built first. The checks below replace it when isSame matches
        // mapType to 1, 2 or 3.
        if(mapType and 0 == 0){
            intent = Intent(activity, JJULocationActivity::class.java)
            intent.putExtra("Longitude", model.longitude)
            intent.putExtra("Latitude", model.latitude)
            intent.putExtra("disable_submit_map", true)
            intent.putExtra("disable_zoom_control_map", true)
            intent.putExtra("disable_gesture_map", true)
            intent.putExtra("disable_current_location_map", false)
        }

        // Type 1 opens the plain location screen with gestures off and no starting coordinates.
        if(mapType.isSame(1)){
            intent = Intent(activity, JJULocationActivity::class.java)
            intent.putExtra("disable_gesture_map", true)
        }

        // Type 2 opens the search screen with location detection turned off, and type 3 opens it
        // with no extras.
        if(mapType.isSame(2)){
            intent = Intent(activity, JJULocationWithSearchActivity::class.java)
            intent.putExtra("disable_detect_location", true)
        }

        if(mapType.isSame(3)){
            intent = Intent(activity, JJULocationWithSearchActivity::class.java)
        }

        // OPEN LOCATION ACTIVITY
        activity?.apply {
            if(intent != null){
                // The result comes back with REQUEST_LOCATION_CODE, and onActivityResult routes it
                // to onPickLocation.
                startActivityForResult(intent, REQUEST_LOCATION_CODE)
            }else if(this is JJUBaseActivity){
                showWarning(this.resources.getString(R.string.warning),
                    this.resources.getString(R.string.additionalinfo_additionallocationdialog))
            }
        }
    }
}
