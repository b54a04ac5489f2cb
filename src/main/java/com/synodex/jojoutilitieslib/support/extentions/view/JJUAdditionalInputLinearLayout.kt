/*
 * A compound LinearLayout that inflates one additional-input row (title, optional marker, detail
 * line, edit text, info icon) and binds it to a JJUAdditionalInputModel. setUpData swaps in the
 * model and picks a configuration from its keyboardType string: text, number, decimal number,
 * percentage or multiplier reimbursement. Text watchers write edits back into the model. The
 * percentage and multiplier modes register a broadcast receiver keyed by pageCode that takes a
 * "value" double and recalculates the field or the detail line. Reading model copies the field's
 * text into the model, and onDetachedFromWindow unregisters the receiver when one was registered.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.support.extentions.watcher.JJUDecimalTextWatcher
import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.tooltip.Tooltip

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException

class JJUAdditionalInputLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private lateinit var titleTextView:TextView
    private lateinit var optionalTextView:TextView
    private lateinit var detailTextView:TextView
    private lateinit var inputEditText: EditText
    private lateinit var informationImageView: ImageView
    /**
     * Set after each registerPercentageReceiver call so that onDetachedFromWindow unregisters only
     * a receiver that is registered; unregistering one that is not registered throws
     * IllegalArgumentException.
     */
    private var isRegistered = false
    /**
     * Divisor for the reimbursed amount in updateDetailForReimburseMultiplier; setUpData replaces
     * the default.
     */
    private var rate = 1.0

    /**
     * Used by the number and percentage formatters and for showing the reimbursed amount, while
     * multiplier mode parses and formats its own input with "USD".
     */
    private var currencyCode = "IDR"
    private var inputModel = JJUAdditionalInputModel()

    // Copies the current input text into the model before handing it out
    val model: JJUAdditionalInputModel
        get() {
            // Overwrites whatever the watchers stored with the field's visible text, so callers
            // always get the displayed string.
            inputModel.value = inputEditText.text.toString()
            return inputModel
        }

    /**
     * Initializers run in declaration order, so this runs before broadCastReceiver is assigned;
     * initiateDefaultValue must not use the receiver.
     */
    init{
        initiateDefaultValue()
    }

    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra is treated as 0.0.
            val value = intent.getDoubleExtra("value", 0.0)
            value.let {
                // In multiplier modes the broadcast value becomes the ceiling for the reimbursed
                // amount rather than the field's content.
                if (inputModel.keyboardType.equals("multiplier_reimburse", true)
                    || inputModel.keyboardType.equals("multiplier_reimburse_decimal", true)){
                    inputModel.currentAmount = it
                    updateDetailForReimburseMultiplier()
                }else{
                    // For example, 200000 with percentage 10 gives 20000.0; the model keeps the
                    // raw "20000.0" while the field shows the formatted number.
                    val valuePercentage = (it * inputModel.percentage) / 100
                    inputModel.value = valuePercentage.toString()

                    val format = JJUCurrencyHelper.generateNumberFormatter(currencyCode)
                    // A zero result clears the field so its hint shows instead of a formatted
                    // zero.
                    if(valuePercentage != 0.0) {
                        inputEditText.setText(format.format(valuePercentage))
                    }else{
                        inputEditText.setText("")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Shared by every instance; it formats with the default locale and turns watcher numbers
         * into model values in integer number mode.
         */
        val decimalformater = NumberFormat.getNumberInstance() as DecimalFormat
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.additional_input_information -> {
                // The tooltip is anchored to the info icon and shows the model's valueInfo text.
                val informationTooltip = Tooltip.Builder(informationImageView)
                    .setText(inputModel.valueInfo)
                    .setCancelable(true)
                informationTooltip.setTextColor(context.resources.getColor(R.color.white))
                    .setGravity(Gravity.TOP).show()
            }
        }
    }

    private fun initiateDefaultValue(){
        LayoutInflater.from(getContext()).inflate(R.layout.linear_layout_additional_input, this, true)

        titleTextView = findViewById(R.id.additional_input_text_view)
        optionalTextView = findViewById(R.id.additional_optional_text_view)
        detailTextView = findViewById(R.id.additional_input_detail_text_view)
        inputEditText = findViewById(R.id.additional_input_edit_text)
        informationImageView = findViewById(R.id.additional_input_information)

        // At this point inputModel is still the default instance, and setUpData does not change
        // this visibility later.
        val isEmpty = inputModel.valueInfo.isNullOrEmpty()
        if(isEmpty){
            informationImageView.visibility = View.GONE
        }else{
            informationImageView.visibility = View.VISIBLE
        }

        if(!inputModel.isMandatory){
            titleTextView.text = inputModel.titleName
            optionalTextView.visibility = View.VISIBLE
        }else{
            titleTextView.text = inputModel.titleName
            optionalTextView.visibility = View.GONE
        }
        inputEditText.hint = inputModel.placeholderName
    }

    fun setUpData(model: JJUAdditionalInputModel, currency: String, rate: Double, isEditable: Boolean){
        inputModel = model
        currencyCode = currency
        this.rate = rate
        // The field is editable only when the caller allows it and model.isAllowToEdit is true;
        // when isEditable is false, the model flag is ignored.
        inputEditText.isEnabled = isEditable
        if(isEditable) inputEditText.isEnabled = model.isAllowToEdit

        if(model.isMandatory){
            titleTextView.text = model.titleName
            optionalTextView.visibility = View.GONE
        }else{
            titleTextView.text = model.titleName
            optionalTextView.visibility = View.VISIBLE
        }
        inputEditText.hint = model.placeholderName
        informationImageView.setOnClickListener(this)

        // Only the multiplier modes keep the detail line; other types hide it, and a keyboardType
        // matching no branch leaves the field with only its hint and no watcher.
        if(model.keyboardType.equals("multiplier_reimburse", true)
            ||model.keyboardType.equals("multiplier_reimburse_decimal", true)){
            configureMultiplierReimbursement()
        }else{
            detailTextView.visibility = View.GONE
            when{
                model.keyboardType.equals("number", true) -> {
                    configureNumber()
                }
                model.keyboardType.equals("percentage", true) -> {
                    configurePercentage()
                }
                model.keyboardType.equals("text", true) -> {
                    configureText()
                }
                model.keyboardType.equals("number_decimal", true) -> {
                    configureNumber(isDecimalNumber = true)
                }
            }
        }
    }

    /**
     * With value "4", percentage 50000, rate 1 and currentAmount 150000, the result 200000 is
     * capped to 150000. A parse failure leaves inputValue at 0.0. An empty value or a zero
     * currentAmount shows the "No Reimbursed Amount" text.
     */
    private fun updateDetailForReimburseMultiplier(){
        var value = "No Reimbursed Amount"
        if(!inputModel.value.equals("", true)){
            if(inputModel.currentAmount != 0.0){
                val format = JJUCurrencyHelper.generateNumberFormatter("USD")
                var inputValue = 0.0
                try {
                    inputValue = format.parse(inputModel.value).toDouble()
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                var result = (inputValue * inputModel.percentage) / rate
                if(result > inputModel.currentAmount) result = inputModel.currentAmount

                value = "Reimbursed Amount: " + JJUCurrencyHelper.generateCurrencyFormatter(context, currencyCode).format(result)
            }
        }
        detailTextView.text = value
    }

    private fun configureMultiplierReimbursement(){
        detailTextView.visibility = View.VISIBLE
        if(inputModel.keyboardType.equals("multiplier_reimburse_decimal", true)||
                inputModel.keyboardType.equals("number_decimal", true)){
            inputEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        }else{
            inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
        }

        val jjuTextChangeListener = object : JJUTextWatcherListener {
            // Stores the number's raw toString form, which updateDetailForReimburseMultiplier then
            // parses back with the USD formatter.
            override fun onTextValueChanged(value: Number?) {
                value?.let {
                    inputModel.value = value.toString()
                }?:run{
                    inputModel.value = ""
                }
                updateDetailForReimburseMultiplier()
            }
        }

        // This watcher always uses "USD" whatever currencyCode is, matching the parser in
        // updateDetailForReimburseMultiplier.
        val textWatcher = JJUDecimalTextWatcher(inputEditText, "USD", null, jjuTextChangeListener)
        if(!inputModel.value.equals("", true)) {
            val format = JJUCurrencyHelper.generateNumberFormatter("USD")
            try {
                val defaultValue = format.format(inputModel.value.toDouble())
                inputEditText.setText(defaultValue)
            } catch (e:ParseException){
                e.printStackTrace()
            } catch (e:NumberFormatException){
                e.printStackTrace()
            }

        }else{
            inputEditText.setText("")
        }
        // Added after the initial setText so that filling the field does not fire the watcher.
        inputEditText.addTextChangedListener(textWatcher)

        // The sender must use both this action and this category with the same pageCode for the
        // broadcast to reach this view.
        val intentFilter = IntentFilter("action_percentage" + inputModel.pageCode)
        intentFilter.addCategory("category_percentage" + inputModel.pageCode)
        registerPercentageReceiver(intentFilter)
        isRegistered = true

        // Shows the detail line for the starting value before any typing or broadcast.
        updateDetailForReimburseMultiplier()
    }

    private fun registerPercentageReceiver(intentFilter: IntentFilter) {
        // From API 33 a context-registered receiver needs an export flag; RECEIVER_NOT_EXPORTED
        // keeps broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(broadCastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(broadCastReceiver, intentFilter)
        }
    }

    private fun configureText(){
        // Set before the watcher is attached, so the initial text is not echoed back into the
        // model.
        inputEditText.setText(inputModel.value)
        inputEditText.inputType = InputType.TYPE_CLASS_TEXT

        inputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                inputModel.value = s.toString()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })
    }

    /**
     * Decimal mode stores the raw typed text, while integer mode routes input through
     * JJUDecimalTextWatcher with currencyCode and stores the shared formatter's output.
     */
    private fun configureNumber(isDecimalNumber: Boolean = false){
        if(isDecimalNumber){
            inputEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }else{
            inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
        }

        val jjuTextChangeListener = object : JJUTextWatcherListener {
            override fun onTextValueChanged(value: Number?) {
                value?.let {
                    inputModel.value = decimalformater.format(value)
                }?:run{
                    inputModel.value = ""
                }
            }
        }

        val textWatcher: TextWatcher = if(isDecimalNumber){
            object : TextWatcher{
                override fun afterTextChanged(s: Editable?) { }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    inputModel.value = s.toString()
                }
            }
        }else{
            JJUDecimalTextWatcher(inputEditText, currencyCode, null, jjuTextChangeListener)

        }

        if(!inputModel.value.equals("", true)) {
            if(isDecimalNumber){
                inputEditText.setText(inputModel.value)
            } else {
                val format = JJUCurrencyHelper.generateNumberFormatter(currencyCode)
                try {
                    // Parsing and then formatting rewrites the stored value in the currency number
                    // format; on ParseException the field stays empty.
                    val defaultValue = format.format(format.parse(inputModel.value).toDouble())
                    inputEditText.setText(defaultValue)
                } catch (e:ParseException){
                    e.printStackTrace()
                }
            }
        }else{
            inputEditText.setText("")
        }
        // Attached last, for the same reason as in configureMultiplierReimbursement.
        inputEditText.addTextChangedListener(textWatcher)
    }

    private fun configurePercentage(){
        // Percentage fields are read-only, and their value comes only from the broadcast receiver.
        inputEditText.isEnabled = false
        // Appends the percentage in parentheses directly after the title, with no space.
        titleTextView.text = inputModel.titleName + "(" + inputModel.percentage + "%)"

        if(!inputModel.value.equals("", true)) {
            val format = JJUCurrencyHelper.generateNumberFormatter(currencyCode)
            try {
                val defaultValue = format.format(format.parse(inputModel.value).toDouble())
                inputEditText.setText(defaultValue)
            } catch (e:ParseException){
                e.printStackTrace()
            }

        }else{
            inputEditText.setText("")
        }

        val intentFilter = IntentFilter("action_percentage" + inputModel.pageCode)
        intentFilter.addCategory("category_percentage" + inputModel.pageCode)
        registerPercentageReceiver(intentFilter)
        isRegistered = true

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if(isRegistered) {
            // Pairs with registerPercentageReceiver and resets the flag, so a later detach does
            // not unregister a second time.
            context?.unregisterReceiver(broadCastReceiver)
            isRegistered = false
        }
    }
}
