/*
 * Shows a titled option drop-down next to a decimal input and reports the input multiplied by the
 * chosen option's amountValue and divided by a conversion rate through the listener's
 * onUpdateAmount. setUpData does all the work: it puts a placeholder at the head of the model's
 * option list, binds an adapter and a selection listener, and attaches a decimal text watcher. The
 * selection listener and the text watcher both write the shared model and compute the amount the
 * same way. The view is meant to be set up again by calling setUpData more than once, so earlier
 * state is reused or replaced rather than duplicated.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputWithWatcherListener
import com.synodex.jojoutilitieslib.support.extentions.watcher.JJUDecimalTextWatcher
import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.text.DecimalFormat
import java.text.ParseException
import java.util.ArrayList
import java.util.Locale

class JJUAdditionalInputMultipleSum @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.inputDropDown) lateinit var inputDropDown: AppCompatSpinner
    @BindView(R.id.optionalTV) lateinit var optionalTextView: TextView
    @BindView(R.id.titleTV) lateinit var titleTextView: TextView
    @BindView(R.id.inputET) lateinit var inputEditText: EditText

    /**
     * Both keep their values between setUpData calls, so a later call with a zero conversion rate
     * keeps the earlier rate.
     */
    private var currencyCode: String = "IDR"
    private var rate: Double = 1.0

    /**
     * Held in a field so the next setUpData call can detach the watcher it added.
     */
    private lateinit var textWatcher: JJUDecimalTextWatcher

    init {
        LayoutInflater.from(context).inflate(R.layout.linear_layout_additional_input_sum, this, true)
        ButterKnife.bind(this)
    }

    fun setUpData(model: JJUAdditionalInputModel,
                  currency: String,
                  conversionRate: Double,
                  isEditable: Boolean,
                  listener: JJUAdditionalInputWithWatcherListener) {

        currencyCode = currency
        val format = JJUCurrencyHelper.generateCurrencyFormatter(context, currencyCode)
        // A zero rate is ignored because the amount and each option's detail divide by it.
        if (conversionRate != 0.0) { rate = conversionRate }

        val dropDownData = ArrayList<JJUPickerModel>()
        val numberFormatter: DecimalFormat = JJUCurrencyHelper.generateNumberFormatter("USD")

        // The placeholder is kept as a disabled first entry of the list
        val pickerModel = JJUPickerModel()
        pickerModel.name = model.placeholderName

        // An empty availableList gets the placeholder. The check keeps repeated calls from
        // stacking another placeholder on a list that setUpData already rewrote.
        if (model.availableList.firstOrNull()?.name != pickerModel.name) {
            dropDownData.add(pickerModel)
        }

        dropDownData.addAll(model.availableList)
        model.availableList.clear()
        model.availableList.addAll(dropDownData)

        // The adapter is backed by model.availableList itself, so spinner positions are the same
        // indices the selection listener reads from that list.
        val adapter = object : ArrayAdapter<JJUPickerModel>(context, android.R.layout.simple_spinner_dropdown_item, model.availableList) {
            // Position 0 is the placeholder, so it cannot be picked from the open drop-down.
            override fun isEnabled(position: Int): Boolean { return position != 0}

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                if (position == 0) {
                    view.setTextColor(Color.GRAY)
                } else {
                    view.setTextColor(Color.BLACK)
                }
                return view
            }
        }

        val itemSelectedListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) { }
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Runs for the placeholder too, so the percentage then becomes the placeholder's
                // amountValue.
                model.percentage = model.availableList[position].amountValue

                if (position > 0) {
                    model.valueId = model.availableList[position].code.toLong()
                    inputEditText.isEnabled = isEditable
                    inputDropDown.isEnabled = isEditable

                    if (isEditable) {
                        inputEditText.isEnabled = model.isAllowToEdit
                        inputDropDown.isEnabled = model.isAllowToEdit
                    }

                    // For example, value "200", percentage 0.1 and rate 2 report (200 × 0.1) / 2 =
                    // 10.0; an empty or zero value reports 0.0.
                    if (model.value.isNotEmpty()) {

                        if ((model.value.toDoubleOrNull() ?: 0.0) != 0.0) {

                            listener.onUpdateAmount((model.value.toDouble() * model.percentage) / rate)

                        } else {

                            listener.onUpdateAmount(0.0)

                        }
                    } else {
                        listener.onUpdateAmount(0.0)
                        model.value = ""
                    }

                } else {
                    // Choosing the placeholder clears the input, the value and the id and reports
                    // 0.0.
                    inputEditText.isEnabled = false
                    inputEditText.setText("")
                    listener.onUpdateAmount(0.0)
                    model.value = ""
                    model.valueId = 0L
                }

            }
        }

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        inputDropDown.adapter = adapter
        inputDropDown.onItemSelectedListener = itemSelectedListener

        // The loop starts at 1 to skip the placeholder. It selects the option whose code equals
        // the stored valueId; if several match, the last one wins. It also fills every real
        // option's detail with its amountValue divided by the rate, formatted for the currency.
        for (i in 1 until model.availableList.size) {

            if (model.availableList[i].code.toLong() == model.valueId) {
                inputDropDown.setSelection(i)
            }

            model.availableList[i].detail = format.format(model.availableList[i].amountValue / rate)
        }

        // The title is the same in both branches; only the visibility of the optional label
        // depends on isMandatory.
        if (model.isMandatory) {
            titleTextView.text = model.titleName
            optionalTextView.visibility = View.GONE
        }else{
            titleTextView.text = model.titleName
            optionalTextView.visibility = View.VISIBLE
        }

        inputEditText.hint = model.placeholderName
        inputEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        // Removing the previous watcher stops an earlier model and listener from still receiving
        // edits after a repeated setUpData.
        if (this::textWatcher.isInitialized) {
            inputEditText.removeTextChangedListener(textWatcher)
        }

        val decimalListener = object : JJUTextWatcherListener {
            override fun onTextValueChanged(number: Number?) {

                // A null number clears the stored value and reports 0.0. Otherwise the amount uses
                // the same formula as the selection listener, with the current percentage and
                // rate.
                if (number == null) {

                    model.value = ""
                    listener.onUpdateAmount(0.0)

                } else {

                    model.value = number.toString()

                    if (model.value.toDouble() != 0.0) {

                        listener.onUpdateAmount((model.value.toDouble() * model.percentage) / rate)

                    } else {

                        listener.onUpdateAmount(0.0)

                    }
                }
            }
        }

        textWatcher = JJUDecimalTextWatcher(inputEditText, "USD", null, decimalListener)

        // The watcher is attached before the text is set below, so setting the stored value also
        // passes through it.
        inputEditText.addTextChangedListener(textWatcher)

        if (!model.value.equals(other = "", ignoreCase = true)) {

            try {
                // Values with more than three decimals are rounded to three. For example,
                // "12.34567" has the tail ".34567" of length 6, so it becomes "12.346". "12.345"
                // has a tail of length 4 and stays unchanged.
                if (model.value.indexOf(".") != -1) {
                    if (model.value.substring(model.value.indexOf(".")).length > 4) {
                        model.value = String.format(Locale.US, "%.3f", model.value.toDouble())
                    }
                }
                inputEditText.setText(numberFormatter.format(model.value.toDouble()))
            } catch (e: ParseException) { e.printStackTrace() }
            catch (e: NumberFormatException) { e.printStackTrace() }

        } else {

            inputEditText.setText("")
        }

        // The final state disables both controls when the view is not editable. When it is
        // editable, both follow model.isAllowToEdit.
        inputEditText.isEnabled = isEditable
        inputDropDown.isEnabled = isEditable

        if (isEditable) {
            inputEditText.isEnabled = model.isAllowToEdit
            inputDropDown.isEnabled = model.isAllowToEdit
        }
    }
}
