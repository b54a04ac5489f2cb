/*
 * Shows a titled whole-number field and a currency multiplier field, and reports their product,
 * capped by a threshold, to a listener. setUpData must run first: it stores the model, currency,
 * rate and listener, installs one watcher per field and restores any saved text. Each edit updates
 * the shared value and valuePropose fields and the model, then onChangeInputValue reports value
 * times the multiplier, or times the threshold when the multiplier is higher, divided by rate. It
 * also tints the multiplier field. The info icon shows the rate-converted threshold in a tooltip.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.R2
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputWithWatcherListener
import com.synodex.jojoutilitieslib.support.extentions.watcher.JJUCurrencyTextWatcher
import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.tooltip.Tooltip

import java.text.ParseException

/**
 * The three constructor overloads let the view be inflated from XML or built in code.
 */
class JJUAdditionalInputMultipleSumThreshold @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @BindView(R2.id.informationImageView) lateinit var informationImageView: ImageView
    @BindView(R2.id.optionalTextView) lateinit var optionalTextView: TextView
    @BindView(R2.id.titleTextView) lateinit var titleTextView: TextView
    @BindView(R2.id.valueEditText) lateinit var inputValueEditText: JJUEditText
    @BindView(R2.id.multiplierEditText) lateinit var inputMultiplierEditText: JJUEditText
    private lateinit var listener: JJUAdditionalInputWithWatcherListener

    /**
     * Last whole number parsed from the value field; it keeps its previous value if parsing fails.
     */
    private var value: Int = 0
    /**
     * Multiplier already multiplied by rate, so it is in the same units as valueThreshold.
     */
    private var valuePropose: Double = 0.0
    private var valueThreshold: Double = 0.0
    private var model: JJUAdditionalInputModel = JJUAdditionalInputModel()
    private var currency: String = ""
    private var rate: Double = 1.0
    private lateinit var textWatcher: JJUCurrencyTextWatcher
    /**
     * Kept only so a later setUpData can remove the exact watcher instance it added.
     */
    private var valueWatcher: TextWatcher? = null

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.linear_layout_additional_input_multiplier, this, true)
        // Binding must follow inflation, because the bound views exist only after the layout is
        // attached to this view.
        ButterKnife.bind(this)
    }

    /**
     * Must be called before the user types, because both watchers use the lateinit listener.
     */
    fun setUpData(model: JJUAdditionalInputModel, currency: String, rate: Double, isEditable:Boolean, listener: JJUAdditionalInputWithWatcherListener) {
        this.currency = currency
        this.valueThreshold = model.percentage
        this.listener = listener
        this.model = model
        this.rate = rate

        if (model.isMandatory) {
            titleTextView.text = model.titleName
            optionalTextView.visibility = View.GONE
        } else {
            titleTextView.text = model.titleName
            optionalTextView.visibility = View.VISIBLE
        }

        inputValueEditText.inputType = InputType.TYPE_CLASS_NUMBER
        inputMultiplierEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        // setUpData may run again on a recycled view. The old currency watcher is removed so that
        // the multiplier field does not fire twice. The value watcher is tracked and removed the
        // same way.
        if(::textWatcher.isInitialized) {
            inputValueEditText.removeTextChangedListener(textWatcher)
            inputMultiplierEditText.removeTextChangedListener(textWatcher)
        }
        valueWatcher?.let { inputValueEditText.removeTextChangedListener(it) }

        val newValueWatcher = object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A number too large for Int is caught, so value keeps its previous number while
                // the model stores that number as text.
                if (charSequence != null && charSequence.isNotEmpty()) {
                    try {
                        value = charSequence.toString().toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }

                    model.value = value.toString()
                } else {
                    model.value = ""
                    value = 0
                    // onChangeInputValue then runs with value 0 and reports 0.0 again.
                    listener.onUpdateAmount(0.0)
                }

                onChangeInputValue()
            }

            override fun beforeTextChanged(result: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(result: Editable?) {}
        }
        valueWatcher = newValueWatcher
        inputValueEditText.addTextChangedListener(newValueWatcher)

        textWatcher = JJUCurrencyTextWatcher(inputMultiplierEditText, currency, 0, object : JJUTextWatcherListener {
            override fun onTextValueChanged(text: Number?) {
                if (text == null) {
                    model.multiplierValueProposed = ""
                    // Clearing the multiplier reports zero and resets valuePropose, so a later
                    // edit to the value field does not reuse the previous multiplier.
                    valuePropose = 0.0
                    listener.onUpdateAmount(0.0)
                } else {
                    // The typed amount is scaled by rate before storing; for example, 100 at rate
                    // 1.5 is stored as "150.0".
                    model.multiplierValueProposed = (text.toDouble() * rate).toString()
                    valuePropose = model.multiplierValueProposed.toDouble()
                    onChangeInputValue()
                }
            }
        })

        inputMultiplierEditText.addTextChangedListener(textWatcher)

        if (!model.multiplierValueProposed.equals("", true)) {
            try {
                val number: String
                val numberFormatter = JJUCurrencyHelper.generateNumberFormatter(currency)
                // Divides by rate so the field shows the amount as typed; a stored 150.0 at rate
                // 1.5 shows as 100.
                number = numberFormatter.format((model.multiplierValueProposed.toDouble() / rate))
                inputMultiplierEditText.setText(number)
            } catch (e: ParseException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        } else {
            // With nothing stored, the field stays empty and shows a formatted zero amount as its
            // hint.
            inputMultiplierEditText.hint = JJUCurrencyHelper.generateCurrencyFormatter(context, currency).format(0L)
        }

        if (!model.value.equals("", true)) {
            // The value is restored after the multiplier, so the sum that the value watcher
            // reports on this setText uses whatever valuePropose the multiplier restore left.
            inputValueEditText.setText(model.value)
        }

        // A field is enabled only when both isEditable and model.isAllowToEdit are true.
        inputValueEditText.isEnabled = isEditable
        inputMultiplierEditText.isEnabled = isEditable
        if (isEditable) {
            inputValueEditText.isEnabled = model.isAllowToEdit
            inputMultiplierEditText.isEnabled = model.isAllowToEdit
        }
    }

    private fun valueInfo() {
        val currencyFormatter = JJUCurrencyHelper.generateCurrencyFormatter(context, currency)
        // The threshold is divided by rate for display; 300 at rate 1.5 shows as 200.
        val message = currencyFormatter.format((valueThreshold) / (rate))
        Tooltip.Builder(informationImageView)
                .setText("Threshold: $message")
                .setCancelable(true)
                .setTextColor(ContextCompat.getColor(context, R.color.white))
                .setGravity(Gravity.TOP)
                .show()
    }

    /**
     * ButterKnife wires a tap on the info icon to this handler.
     */
    @OnClick(R2.id.informationImageView)
    @JvmName("onInfoValue\$JojoUtilitiesLib_release")
    internal fun onInfoValue() {
        valueInfo()
    }

    // A multiplier above the threshold is capped at the threshold and the field is tinted red
    private fun onChangeInputValue() {
        // This writes valuePropose back even after a value-field edit, so an unset multiplier is
        // stored as "0.0" instead of an empty string.
        model.multiplierValueProposed = valuePropose.toString()
        // Sums are computed in full precision, with no rounding, from value times the multiplier,
        // divided by rate like the other summing fields. For example, 3 × 50000.0 at rate 1.0
        // gives 150000.0. When the multiplier exceeds the threshold, value times the threshold is
        // reported instead.
        if (valuePropose <= valueThreshold) {
            // Example with rate 1.5, threshold 200 and value 3: typing 100 gives valuePropose 150,
            // which is not above 200, so 3 × 150 / 1.5 = 300 is reported. Typing 200 gives 300,
            // which is above 200, so 3 × 200 / 1.5 = 400 is reported.
            listener.onUpdateAmount(value * valuePropose / rate)
            // mutate gives this field its own drawable state, so the tint does not spread to other
            // views that share the same background.
            inputMultiplierEditText.background.mutate().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
        } else {
            listener.onUpdateAmount(value * valueThreshold / rate)
            inputMultiplierEditText.background.mutate().setColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_ATOP)
        }
    }
}
