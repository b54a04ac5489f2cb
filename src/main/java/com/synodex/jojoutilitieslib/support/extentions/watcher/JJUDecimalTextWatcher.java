/*
 * Formats an EditText's content as a grouped decimal number on each edit, using a DecimalFormat
 * built by JJUCurrencyHelper from a currency string. onTextChanged detaches the watcher before
 * rewriting the text, so its own setText calls don't re-enter it. It counts the fraction digits
 * typed in hasFractionalPart and totalFraction, sets the format to show exactly that many,
 * re-parses and re-formats the text, and reports the number to the listener. setAmount and
 * updateCurrency rewrite the field from outside, and getAmount parses it back, all through the
 * same shared format.
 */
package com.synodex.jojoutilitieslib.support.extentions.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener;
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper;

import java.text.DecimalFormat;
import java.text.ParseException;

public class JJUDecimalTextWatcher implements TextWatcher {
    // ----------------------------
    // WIDGET
    // ----------------------------
    private EditText editText;
    private DecimalFormat decimalFormat;
    private JJUTextWatcherListener listener;
    // ----------------------------
    // DATA
    // ----------------------------
    private int maximumAmountDigit = -1;
    /**
     * True once a decimal separator has been typed or found; totalFraction is then the number of
     * fraction digits to display, capped at 4 on the typing path.
     */
    private boolean hasFractionalPart;
    private int totalFraction;
    /**
     * Last value parsed or set; the digit limit check measures it.
     */
    private Number currentNumber;
    /**
     * Value reported when the field is emptied or cleared with a space; the three-argument
     * constructor passes 0.
     */
    private Number defaultEmpty;

    /**
     * The listener may be null, since every call to it is guarded.
     */
    public JJUDecimalTextWatcher(EditText editText, String currency, Number empty, JJUTextWatcherListener listener) {
        decimalFormat = JJUCurrencyHelper.generateNumberFormatter(currency);
        this.editText = editText;
        this.hasFractionalPart = false;
        this.listener = listener;
        this.defaultEmpty = empty;
    }

    public JJUDecimalTextWatcher(EditText editText, String currency, JJUTextWatcherListener listener) {
        this(editText, currency, 0, listener);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // With a limit set, once the current value is already that long and the new text is not
        // shorter than its formatted form, the old formatted value is put back and the cursor
        // moved to the end; shorter text, a deletion, still passes through.
        if(maximumAmountDigit != -1){
            int digitLength = 0;
            if(currentNumber != null){
                digitLength = decimalFormat.format(currentNumber).length();
            }
            if (currentNumber != null && String.valueOf(currentNumber).length() >= maximumAmountDigit && s.length() >= digitLength) {
                editText.removeTextChangedListener(this);
                CharSequence outS = decimalFormat.format(currentNumber.doubleValue());
                editText.setText(outS);
                editText.setSelection(editText.getText().toString().length());
                editText.addTextChangedListener(this);
                return;
            }
        }

        // Detached so the setText calls below don't re-enter this method; every return path and
        // the end of the method re-attach it.
        editText.removeTextChangedListener(this);
        // before counts only the replaced characters, so this branch also takes single-character
        // deletions whenever text remains; count == 0 below marks such a deletion. The last
        // character is treated as the one just typed.
        if (before < s.length()) {
            char charat = s.charAt(s.length() - 1);
            // A typed grouping separator becomes the decimal separator. The text is first set
            // without it, then re-set with the decimal separator after re-attaching, so that
            // second setText runs through the decimal-separator branch. With ',' grouping and '.'
            // decimal, "12," becomes "12.".
            if(charat ==decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()){
                charat =decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
                CharSequence tmpS = s.subSequence(0, s.length() - 1);
                editText.setText(tmpS);
                editText.setSelection(editText.getText().length());

                s = tmpS+""+charat;
                editText.addTextChangedListener(this);
                editText.setText(s);
                editText.setSelection(editText.getText().length());
                return;
            }
            else if(charat==decimalFormat.getDecimalFormatSymbols().getDecimalSeparator()){
                // The first separator opens the fraction with zero digits and returns without
                // formatting, so the trailing separator stays visible.
                if(!hasFractionalPart) {
                    hasFractionalPart = true;
                    totalFraction = 0;
                }else {
                    // count == 0 means a deletion left the separator last, so one fraction digit
                    // is dropped from the format; otherwise a second separator was typed and is
                    // removed.
                    if(count == 0){
                        totalFraction--;
                        decimalFormat.setMaximumFractionDigits(totalFraction);
                        decimalFormat.setMinimumFractionDigits(totalFraction);
                    }
                    else {
                        editText.setText(s.subSequence(0, s.length() - 1));
                        editText.setSelection(editText.getText().length());
                    }
                }
                editText.addTextChangedListener(this);
                return;
            }else if(charat ==decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()){
                editText.setText(s.subSequence(0, s.length() - 1));
                editText.setSelection(editText.getText().length());
                editText.addTextChangedListener(this);
                return;
            }else if(charat==' '){
                hasFractionalPart = false;
                totalFraction = 0;
                currentNumber = defaultEmpty;
                editText.setText("");
                editText.addTextChangedListener(this);
                if(listener!=null) {
                    listener.onTextValueChanged(defaultEmpty);
                }
                return;
            }

            // Index of the decimal separator, or -1 when there is none.
            int point = s.toString().indexOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator() + "");

            if (hasFractionalPart) {
                // A deletion after the separator, or with no fraction digits left, lowers the
                // count and closes the fraction below zero. A digit typed after the separator
                // raises it: in "12.3", typing at start 4 > point 2 takes totalFraction from 1 to
                // 2.
                if(count==0){
                    if(start > point || totalFraction == 0) totalFraction--;
                    if(totalFraction<0){
                        totalFraction =0;
                        hasFractionalPart=false;
                    }
                }else {
                    if(start > point) totalFraction++;
                }

            } else {
                // Separator present but not yet tracked, as when text is pasted: "1.25" has point
                // 1, so 4 - 1 - 1 = 2 fraction digits.
                if (point > 0) {
                    hasFractionalPart = true;
                    totalFraction = s.toString().length() - point - 1;
                }
            }

            // A fifth fraction digit is cut from the text and the count held at 4.
            if(totalFraction>4){
                totalFraction = 4;
                s = s.subSequence(0, s.length() - 1);
            }
            // Setting both minimum and maximum keeps typed trailing zeros, so "1.50" stays "1.50"
            // rather than becoming "1.5".
            decimalFormat.setMaximumFractionDigits(totalFraction);
            decimalFormat.setMinimumFractionDigits(totalFraction);
        } else if (before > s.length()) {
            int a = before - s.length();
            totalFraction -=a;
            if(totalFraction<=0){
                hasFractionalPart = false;
                totalFraction = 0;
            }
            decimalFormat.setMaximumFractionDigits(totalFraction);
            decimalFormat.setMinimumFractionDigits(totalFraction);
        }


        // Grouping separators are stripped so parsing sees a plain number and the format
        // re-inserts them at the correct places; empty text reports defaultEmpty without rewriting
        // the field.
        String outS = s.toString().replace(String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()), "");
        try {
            Number n;
            if(outS.isEmpty()){
                n = this.defaultEmpty;
            }else {
                n = decimalFormat.parse(outS);
                editText.setText(decimalFormat.format(n));
                editText.setSelection(editText.getText().length());
            }

            currentNumber = n;

            if(listener!=null){
                listener.onTextValueChanged(n);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        editText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {}

    /**
     * The old format parses the existing text before being replaced, so the value carries into the
     * new currency's symbols; the setText here runs with the watcher attached, so onTextChanged
     * processes the result.
     */
    public void updateCurrency(String currency){
        if(editText.getText().toString().equals("")){
            decimalFormat = JJUCurrencyHelper.generateNumberFormatter(currency);
        }else{
            try {
                double number = decimalFormat.parse(editText.getText().toString()).doubleValue();
                decimalFormat = JJUCurrencyHelper.generateNumberFormatter(currency);
                editText.setText(decimalFormat.format(number));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Empty or unparsable text returns 0, not defaultEmpty.
     */
    public double getAmount(){
        if(!editText.getText().toString().equals("")) {
            try {
                return decimalFormat.parse(editText.getText().toString()).doubleValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Allows up to six fraction digits with grouping and no trailing separator, writes while
     * detached, then records and reports the amount.
     */
    public void setAmount(double amount){
        decimalFormat.setMaximumFractionDigits(6);
        decimalFormat.setGroupingUsed(true);
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        editText.removeTextChangedListener(this);
        editText.setText(decimalFormat.format(amount));
        editText.setSelection(editText.getText().length());
        currentNumber = amount;
        if(listener!=null){
            listener.onTextValueChanged(amount);
        }
        editText.addTextChangedListener(this);
    }

    public void setMaximumAmountDigit(int maximumDigit){
        maximumAmountDigit = maximumDigit;
    }

    /**
     * Changes only the count; the format's fraction digits follow on the next edit that sets them.
     */
    public void addCounterFraction(int counter){
        totalFraction = totalFraction + counter;
    }


}
