/*
 * Shows one additional input whose value is worked out, not typed. setUpData writes the value and
 * id of the matching case back into the model, then shows the model's value in a disabled field.
 * isMet compares as numbers when both sides parse as numbers, and as exact text otherwise. When no
 * case matches, the model keeps the value and caseId it already had.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUCaseModel

/**
 * Read-only input whose value comes from the first case that its compareValue meets, e.g. with
 * compareValue "3" and cases (">=", "2", "A") and (">=", "4", "B") the value becomes "A".
 */
class JJUAdditionalInputCaseLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleTextView: TextView
    private val inputEditText: EditText

    init {
        LayoutInflater.from(context).inflate(R.layout.linear_layout_additional_input, this, true)
        titleTextView = findViewById(R.id.additional_input_text_view)
        inputEditText = findViewById(R.id.additional_input_edit_text)
    }

    fun setUpData(model: JJUAdditionalInputModel, currency: String, isEditable: Boolean) {
        titleTextView.text = model.titleName
        // The order of listCaseModel decides ties: the first matching case wins even when later
        // ones also match.
        model.listCaseModel.firstOrNull { isMet(model.compareValue, it) }?.let {
            model.value = it.value
            model.caseId = it.id
        }
        inputEditText.setText(model.value)
        inputEditText.isEnabled = false
    }

    companion object {
        fun isMet(compareValue: String, case: JJUCaseModel): Boolean {
            val left = compareValue.toDoubleOrNull()
            val right = case.caseValue.toDoubleOrNull()
            if (left == null || right == null) {
                // For text, only "!=" differs from equality; any other operator, such as ">", is
                // treated as equality. For example, "abc" meets (">", "abc").
                return if (case.operator == "!=") compareValue != case.caseValue else compareValue == case.caseValue
            }
            return when (case.operator) {
                ">" -> left > right
                ">=" -> left >= right
                "<" -> left < right
                "<=" -> left <= right
                "!=" -> left != right
                else -> left == right
            }
        }
    }
}
