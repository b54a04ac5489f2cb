/*
 * Reformats an EditText's content as a currency amount on each edit and reports the parsed number
 * to a JJUTextWatcherListener. onTextChanged detaches this watcher before its own setText calls
 * and reattaches it on every exit, so its rewrites do not re-enter it except where that is
 * intended. Between calls, totalFraction and hasFractionalPart track how many digits (at most two)
 * follow the decimal separator, and that count is pushed into the DecimalFormat as both the
 * minimum and maximum fraction digits. currentNumber keeps the last parsed value for the optional
 * digit limit. getAmount and updateCurrency reparse the displayed text with the same formatter.
 */
package com.synodex.jojoutilitieslib.support.extentions.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener;
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper;

import java.text.DecimalFormat;
import java.text.ParseException;

public class JJUCurrencyTextWatcher implements TextWatcher {

    private EditText editText;
    private DecimalFormat decimalFormat;
    /**
     * Holds the last value that parsed successfully; it is null after a clear or a parse failure,
     * which also disables the digit-limit check.
     */
    private Number currentNumber;
    private JJUTextWatcherListener listener;
    /**
     * Counts the digits after the decimal separator and is held between 0 and 2 before formatting.
     */
    private int totalFraction;
    private boolean hasFractionalPart;
    /**
     * This value is reported to the listener when the field is cleared or its text cannot be
     * parsed.
     */
    private Number defaultEmpty;
    /**
     * -1 means no limit; any other value is compared with the String.valueOf length of
     * currentNumber, so for a Double the dot and fraction digits count too.
     */
    private int maximumAmountDigit = -1;

    public JJUCurrencyTextWatcher(EditText editText, String currency, Number defaultEmpty, JJUTextWatcherListener listener) {
        this.listener = listener;
        this.decimalFormat = JJUCurrencyHelper.generateCurrencyFormatter(editText.getContext(), currency);
        this.editText = editText;
        this.hasFractionalPart = Boolean.FALSE;
        this.defaultEmpty = defaultEmpty;
    }

    public JJUCurrencyTextWatcher(EditText editText, String currency, JJUTextWatcherListener listener){
        this(editText, currency, 0, listener);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Once currentNumber reaches the limit, an edit that does not shorten the text is undone
        // by restoring the formatted value, without notifying the listener; deletions fall
        // through. For example, with a limit of 5 and a current Long of 12345, a sixth digit is
        // blocked.
        if (this.maximumAmountDigit != -1 && this.currentNumber != null && String.valueOf(this.currentNumber).length()
                >= this.maximumAmountDigit) {

            if (charSequence.length() >= this.decimalFormat.format(this.currentNumber).length()) {
                this.editText.removeTextChangedListener(this);
                this.editText.setText(this.decimalFormat.format(this.currentNumber.doubleValue()));
                this.editText.setSelection(this.editText.getText().toString().length());
                this.editText.addTextChangedListener(this);
                return;
            }
        }

        // The watcher is detached so the setText calls below do not recurse into this method.
        this.editText.removeTextChangedListener(this);
        String test;
        // Here before is the number of replaced characters, so typing one character (before 0)
        // into non-empty text takes this branch.
        if (before < charSequence.length()) {
            char lastChar = charSequence.charAt(charSequence.length() - 1);
            // A typed grouping separator becomes the decimal separator. The trimmed text is set
            // while detached, then the watcher is reattached before the second setText so the
            // decimal-separator branch handles it. For example, '12,' becomes '12.' when ','
            // groups digits and '.' separates decimals.
            if (lastChar == this.decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()) {
                char decimalSeparator = this.decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
                charSequence = charSequence.subSequence(0, charSequence.length() - 1);
                this.editText.setText(charSequence);
                this.editText.setSelection(this.editText.getText().length());
                this.editText.addTextChangedListener(this);
                test = charSequence + "" + decimalSeparator;
                this.editText.setText(test);
                this.editText.setSelection(this.editText.getText().length());
                return;
            } else if (lastChar == this.decimalFormat.getDecimalFormatSymbols().getDecimalSeparator()) {
                // The first separator opens a fraction with zero digits. With count 0, a deletion
                // exposed the separator, so one digit is dropped. Any other repeated separator is
                // removed. Nothing is reparsed here, so the listener is not told.
                if (!this.hasFractionalPart) {
                    this.hasFractionalPart = Boolean.TRUE;
                    this.totalFraction = 0;
                } else if (count == 0) {
                    this.totalFraction--;

                    this.decimalFormat.setMaximumFractionDigits(this.totalFraction);
                    this.decimalFormat.setMinimumFractionDigits(this.totalFraction);
                } else {
                    charSequence = charSequence.subSequence(0, charSequence.length() - 1);
                    this.editText.setText(charSequence);
                    this.editText.setSelection(this.editText.getText().length());
                }
                this.editText.addTextChangedListener(this);
                return;
            } else if (lastChar == ' ') {
                this.hasFractionalPart = Boolean.FALSE;
                this.totalFraction = 0;
                this.currentNumber = null;
                this.editText.setText("");
                this.editText.addTextChangedListener(this);
                if (this.listener != null) {
                    listener.onTextValueChanged(this.defaultEmpty);
                }
                return;
            }


            String originalString = charSequence.toString();
            String separator = this.decimalFormat.getDecimalFormatSymbols().getDecimalSeparator()+"";
            int lastSeparatorIndex = originalString.lastIndexOf(separator);
            // A count of 0 means a pure deletion, which loses a fraction digit when the edit
            // starts after the separator; going below zero ends the fractional part. An insertion
            // after the separator adds one digit.
            if (this.hasFractionalPart) {
                if (count == 0) {
                    if (start > lastSeparatorIndex || this.totalFraction == 0) this.totalFraction --;
                    if (this.totalFraction < 0) {
                        this.totalFraction = 0;
                        this.hasFractionalPart = false;
                    }
                } else {
                    if (start > lastSeparatorIndex) this.totalFraction ++;
                }
            } else {
                // Text that already contains a separator past index 0, such as a pasted '12.34',
                // starts fractional mode with the digits after it: 5 - 2 - 1 = 2.
                if (lastSeparatorIndex > 0) {
                    this.hasFractionalPart = Boolean.TRUE;
                    this.totalFraction = charSequence.toString().length() - lastSeparatorIndex - 1;
                }
            }
            // Input is capped at two decimals by dropping the last character, so '12.345' keeps
            // '12.34'.
            if (this.totalFraction > 2) {
                this.totalFraction = 2;
                charSequence = charSequence.subSequence(0, charSequence.length()-1);
            }
            // Equal minimum and maximum fraction digits make the formatter print exactly
            // totalFraction digits, so a typed trailing zero, as in '12.50', survives
            // reformatting.
            this.decimalFormat.setMaximumFractionDigits(this.totalFraction);
            this.decimalFormat.setMinimumFractionDigits(this.totalFraction);

        } else if (before > charSequence.length()) {
            // The text shrank below before, so the removed length is charged to the fraction
            // count; reaching zero leaves fractional mode.
            int lengthChanged = before - charSequence.length();
            this.totalFraction -= lengthChanged;
            if (this.totalFraction <= 0) {
                this.hasFractionalPart = Boolean.FALSE;
                this.totalFraction = 0;
            }
            this.decimalFormat.setMaximumFractionDigits(this.totalFraction);
            this.decimalFormat.setMinimumFractionDigits(this.totalFraction);
        }

        // Grouping separators are stripped and the formatter's currency symbol is added when
        // absent, so parse always sees one shape of string.
        test = charSequence.toString().replace(String.valueOf(this.decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()), "");
        test = test.startsWith(this.decimalFormat.getDecimalFormatSymbols().getCurrencySymbol()) ? test : this.decimalFormat.getDecimalFormatSymbols().getCurrencySymbol() + test;
        try {
            Number value = this.decimalFormat.parse(test);
            this.decimalFormat.setMaximumFractionDigits(this.totalFraction);
            this.decimalFormat.setMinimumFractionDigits(this.totalFraction);
            // The text is replaced by the formatter's output and the cursor is moved to the end,
            // even after an edit in the middle.
            this.editText.setText(this.decimalFormat.format(value.doubleValue()));
            this.editText.setSelection(this.editText.getText().length());
            this.currentNumber = value;
            if (this.listener != null) {
                this.listener.onTextValueChanged(value);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            this.currentNumber = null;
            if (this.listener != null) {
                this.listener.onTextValueChanged(this.defaultEmpty);
            }
        }
        this.editText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) { }

    public void updateCurrency(String currency) {
        // With an empty field only the formatter is swapped, because there is nothing to reformat.
        if (this.editText.getText().toString().equals("")) {
            this.decimalFormat = JJUCurrencyHelper.generateCurrencyFormatter(editText.getContext(), currency);
            return;
        }

        try {
            // The value is read with the old formatter before that formatter is replaced; if the
            // parse fails, the old formatter stays. When this watcher is attached to editText, the
            // setText below re-enters onTextChanged.
            double value = this.decimalFormat.parse(this.editText.getText().toString()).doubleValue();
            this.decimalFormat = JJUCurrencyHelper.generateCurrencyFormatter(this.editText.getContext(), currency);
            this.editText.setText(this.decimalFormat.format(value));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    public void setMaximumAmountDigit(int maximumAmountDigit) {
        this.maximumAmountDigit = maximumAmountDigit;
    }

    public double getAmount(){
        // Returns 0 for empty or unparseable text; otherwise it parses the displayed string with
        // the current formatter.
        if (!this.editText.getText().toString().equals("")) {
            try {
                return this.decimalFormat.parse(this.editText.getText().toString()).doubleValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

}
