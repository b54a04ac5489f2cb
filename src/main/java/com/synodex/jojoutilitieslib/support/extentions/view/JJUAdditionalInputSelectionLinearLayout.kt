/*
 * A compound form field that inflates one layout with a single-value section (title plus button)
 * and a multi-value tag section, then shows and fills them according to the model's keyboard type.
 * The constructor only inflates and wires the click and tag callbacks; setUpData must run before
 * any interaction, because it supplies the model, the lateinit listener and the editable flag that
 * refreshView and both callbacks read. User actions are not handled here: they are forwarded to
 * the listener, which is expected to update the model and call refreshView again.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputSelectionListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUTagListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class JJUAdditionalInputSelectionLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var singleLinearLayout: LinearLayout
    private lateinit var multipleLinearLayout: LinearLayout

    private lateinit var singleTitleTextView: JJUTextView
    private lateinit var multipleTitleTextView: JJUTextView
    private lateinit var singleOptionalTitleTextView: JJUTextView
    private lateinit var multipleOptionalTitleTextView: JJUTextView

    private lateinit var valueButton: JJUButton
    private lateinit var additionalInput: JJUTagMultipleAdditionalInput

    private var isEditable = false
    private var model = JJUAdditionalInputModel()

    /**
     * Assigned only in setUpData, so a click or tag event before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: JJUAdditionalInputSelectionListener

    private fun initiateDefaultValue() {
        LayoutInflater.from(context).inflate(R.layout.linear_layout_additional_input_selection, this, true)

        singleLinearLayout = findViewById(R.id.single_linear_layout)
        multipleLinearLayout = findViewById(R.id.multiple_linear_layout)

        singleTitleTextView = findViewById(R.id.title_single_text_view)
        multipleTitleTextView = findViewById(R.id.title_multiple_text_view)
        singleOptionalTitleTextView = findViewById(R.id.title_optional_single_text_view)
        multipleOptionalTitleTextView = findViewById(R.id.title_optional_multiple_text_view)

        valueButton = findViewById(R.id.value_button)
        additionalInput = findViewById(R.id.multiple_value_additional_input)

        valueButton.setOnClickListener(onClickListener)
        additionalInput.setOnTagListener(onTagListener)
    }

    fun setUpData(
        model: JJUAdditionalInputModel,
        listener: JJUAdditionalInputSelectionListener,
        isEditable: Boolean
    ) {
        this.model = model
        this.listener = listener
        this.isEditable = isEditable

        // The field ends up true only when both the caller and model.isAllowToEdit allow editing.
        if (isEditable)
            this.isEditable = model.isAllowToEdit

        refreshView()
    }

    fun refreshView() {
        // Keyboard types match without regard to case, and a type that matches no branch leaves
        // the views as they are.
        when {
            model.keyboardType.equals("single_selection", true) -> configureSingleSelection()
            model.keyboardType.equals("single_selection_with_child", true) -> configureSingleSelectionWidthChild()
            model.keyboardType.equals("multiple_selection", true) -> configureMultipleSelection()
            model.keyboardType.equals("date", true) -> configureDateButton()
            model.keyboardType.equals("location", true) -> configureLocation()
            model.keyboardType.equals("time", true) -> configureTimeButton()
        }
    }

    private fun configureSingleSelection() {
        multipleLinearLayout.visibility = View.GONE
        configureTitle(model.titleName, model.isMandatory)

        valueButton.hint = model.placeholderName
        valueButton.isClickable = isEditable

        if (model.value != null && !model.value.equals("", true))
            valueButton.text = model.value
        else
            valueButton.text = ""
    }

    /**
     * Shows both sections: the single value goes on the button and the child values become tags.
     */
    private fun configureSingleSelectionWidthChild() {
        configureTitle(model.titleName, model.isMandatory)
        configureChildTitle(model.childName, model.isChildMandatory)

        valueButton.hint = model.placeholderName
        valueButton.isClickable = isEditable

        if (model.value != null && !model.value.equals("", true))
            valueButton.text = model.value
        else
            valueButton.text = ""

        // This local shadows the field, so that autofilled tags stay read-only whatever the caller
        // allowed.
        var isEditable = false
        if (model.isAvailableListAutofilled) {
            // The available list is copied into the model only when the model has no values of its
            // own, which keeps earlier choices on a later refresh.
            if (model.multipleValueList.isNullOrEmpty())
                model.multipleValueList = model.availableMultipleValueList
        } else
            isEditable = this.isEditable

        additionalInput.setListTag(
            model.multipleValueList,
            model.childMax,
            isEditable
        )
    }

    private fun configureMultipleSelection() {
        singleLinearLayout.visibility = View.GONE
        configureChildTitle(model.titleName, model.isMandatory)

        additionalInput.setListTag(
            model.multipleValueList,
            model.childMax,
            isEditable
        )
    }

    private fun configureDateButton() {
        multipleLinearLayout.visibility = View.GONE
        configureTitle(model.titleName, model.isMandatory)

        valueButton.hint = model.placeholderName
        valueButton.isClickable = isEditable

        // A value in the "yyyy-MM-dd HH:mm:ss" pattern is shown as day, abbreviated month name and
        // year in the default locale. Text that does not parse is shown unchanged rather than left
        // blank.
        if (model.value != null && !model.value.equals("", true)) {
            var formatted: String
            var formatter: SimpleDateFormat
            val inputFormat = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            )
            formatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            try {
                formatted = formatter.format(inputFormat.parse(model.value))
                valueButton.text = formatted
            } catch (e: ParseException) {
                valueButton.text = model.value
                e.printStackTrace()
            }
        } else
            valueButton.text = ""
    }

    private fun configureTimeButton() {
        multipleLinearLayout.visibility = View.GONE
        configureTitle(model.titleName, model.isMandatory)

        valueButton.hint = model.placeholderName
        valueButton.isClickable = isEditable

        if (model.value != null && !model.value.equals("", true)) {
            valueButton.text = model.value
        } else
            valueButton.text = ""
    }

    private fun configureTitle(title: String?, isMandatory: Boolean) {
        // A mandatory field hides the optional marker next to its title.
        if (isMandatory) {
            singleOptionalTitleTextView.visibility = View.GONE
        } else {
            singleOptionalTitleTextView.visibility = View.VISIBLE
        }

        singleTitleTextView.text = title
    }

    private fun configureChildTitle(title: String?, isMandatory: Boolean) {
        if (isMandatory) {
            multipleOptionalTitleTextView.visibility = View.GONE
        } else {
            multipleOptionalTitleTextView.visibility = View.VISIBLE
        }

        multipleTitleTextView.text = title
    }

    private fun onClickDeleteTag(pickerModel: JJUPickerModel) {
        // The index is read before the model list changes, so that the tag view and the list drop
        // the same position.
        additionalInput.remove(model.multipleValueList.indexOf(pickerModel))
        model.multipleValueList.remove(pickerModel)
    }

    private fun configureLocation() {
        multipleLinearLayout.visibility = View.GONE
        configureTitle(model.titleName, model.isMandatory)

        valueButton.hint = model.placeholderName
        // Unlike the other button types, location stays clickable even when the field is not
        // editable.
        valueButton.isClickable = true

        // When the stored address equals the unknown-location resource string (ignoring case), the
        // raw coordinates are shown as "(lat, lng)" instead. A null value fails this test and is
        // passed to the button as is.
        if (model.value.equals(
                valueButton.context.resources.getString(R.string.unknown_location_address),
                true
            )
        ) {
            valueButton.text = "(" + model.latitude + ", " + model.longitude + ")"
        } else {
            valueButton.text = model.value
        }
    }

    private val onClickListener = OnClickListener {
        // Location is tested first and with case-sensitive equality, so it reaches the listener
        // even when the field is not editable. Every other type reaches it only when isEditable is
        // true, and any type other than time or date is reported as a single-data change.
        when {
            model.keyboardType == "location" -> listener.onClickChangeLocation(model)
            isEditable -> when {
                model.keyboardType.equals("time", true) -> listener.onClickChangeTime(model)
                model.keyboardType.equals("date", true) -> listener.onClickChangeDate(model)
                else -> listener.onClickChangeSingleData(model)
            }
        }
    }

    private val onTagListener = object : JJUTagListener<JJUPickerModel> {
        // The tag is removed from this view and the model before the listener is told, so the
        // listener sees the list without it.
        override fun onDeleteTagListener(pickerModel: JJUPickerModel) {
            onClickDeleteTag(pickerModel)
            listener.onClickDeleteMultipleData(pickerModel)
        }

        // Adding is left to the listener, which receives the whole model to pick new values.
        override fun onAddTagListener() {
            listener.onClickChangeMultipleData(model)
        }
    }

    // Placed after the listener properties so they are set before the views are wired up
    init {
        initiateDefaultValue()
    }
}
