/*
 * Shows one numeric input row: a title, an optional-field label and a decimal EditText, inflated
 * from linear_layout_additional_input. init inflates the views and applies a default model, and
 * setUpData later binds the real model, currency code, rate, listener and editability. A
 * JJUDecimalTextWatcher turns each edit into a number, writes it back into model.value and reports
 * (value * model.percentage) / rate to the listener. Calling setUpData again replaces the previous
 * watcher instead of adding another.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputWithWatcherListener
import com.synodex.jojoutilitieslib.support.extentions.watcher.JJUDecimalTextWatcher
import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.text.ParseException
import java.util.Locale

class JJUAdditionalInputWithWatcherLinearLayout
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var titleTextView: TextView
    private lateinit var optionalTextView: TextView
    private lateinit var inputEditText: EditText
    private lateinit var textWatcher: JJUDecimalTextWatcher
    private var model:JJUAdditionalInputModel = JJUAdditionalInputModel()
    private var currencyCode:String = "IDR"
    private var listener:JJUAdditionalInputWithWatcherListener? = null
    // Divisor applied in onChangeInputValue; the default of 1.0 leaves the scaled amount
    // undivided.
    private var rate:Double = 1.0

    init {
        initiateDefaultValue()
    }

    fun setUpData(model: JJUAdditionalInputModel, currency:String, rate:Double, isEditable: Boolean, listener: JJUAdditionalInputWithWatcherListener){
        this.model = model
        this.currencyCode = currency
        this.listener = listener
        this.rate = rate

        // The display formatter always uses "USD" rules, whatever currency is passed in.
        val decimalFormatter = JJUCurrencyHelper.generateNumberFormatter("USD")

        inputEditText.isEnabled = isEditable

        // The field is enabled only when both isEditable and model.isAllowToEdit are true; when
        // isEditable is false, the model flag is ignored.
        if(isEditable) inputEditText.isEnabled = model.isAllowToEdit

        if (model.isMandatory) {
            titleTextView.text = model.titleName
            optionalTextView.visibility = View.GONE
        } else {
            titleTextView.text = model.titleName
            optionalTextView.visibility = View.VISIBLE
        }

        inputEditText.hint = model.placeholderName
        inputEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        // Removing the old watcher first keeps repeated setUpData calls from stacking watchers
        // that would each fire the listener on every keystroke.
        if(::textWatcher.isInitialized) inputEditText.removeTextChangedListener(textWatcher)
        val textListener = object : JJUTextWatcherListener{
            override fun onTextValueChanged(value: Number?) {
                // Clearing the field empties model.value and still notifies the listener, which
                // receives 0.0 scaled, so 0.
                if(value == null){
                    model.value = ""
                    onChangeInputValue(0.0)
                }else{
                    model.value = value.toString()
                    onChangeInputValue(model.value.toDouble())
                }
            }
        }
        textWatcher = JJUDecimalTextWatcher(inputEditText, "USD", null, textListener)
        inputEditText.addTextChangedListener(textWatcher)

        // fill value when model has value
        if(!model.value.equals("", true)) {
            try {
                var totalOfDecimalFormatter = 2
                // Counts the digits after the first '.'. When there are more than three, the value
                // is rounded to three places with Locale.US so the separator stays a dot, for
                // example "12.34567" becomes "12.346".
                if(model.value.indexOf(".") != -1){
                    val digitAfterDecimalPoint = model.value.substring(model.value.indexOf("."))
                    totalOfDecimalFormatter = digitAfterDecimalPoint.length - 1
                    if(totalOfDecimalFormatter > 3) model.value = String.format(Locale.US, "%.3f", model.value.toDouble())
                }

                // The watcher attached above is notified of this setText like any other text
                // change.
                inputEditText.setText(decimalFormatter.format(model.value.toDouble()))
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }else{
            inputEditText.setText("")
        }

    }

    // Runs from init, before setUpData, so the title, label and hint come from a fresh
    // JJUAdditionalInputModel until setUpData binds real data.
    private fun initiateDefaultValue(){
        LayoutInflater.from(context)
            .inflate(R.layout.linear_layout_additional_input, this, true)

        titleTextView = findViewById(R.id.additional_input_text_view)
        optionalTextView = findViewById(R.id.additional_optional_text_view)
        inputEditText = findViewById(R.id.additional_input_edit_text)

        if (!model.isMandatory) {
            titleTextView.text = model.titleName
            optionalTextView.visibility = View.VISIBLE
        } else {
            titleTextView.text = model.titleName
            optionalTextView.visibility = View.GONE
        }

        inputEditText.hint = model.placeholderName

    }

    // Example: an input of 100 with percentage 0.5 and rate 2 sends (100 * 0.5) / 2 = 25.0 to the
    // listener.
    private fun onChangeInputValue(value:Double){
        listener?.onUpdateAmount((value * model.percentage)/rate)
    }

}
