/*
 * Extends the action dialog with a date row, made of start and end date labels, and a compare row
 * of two titled amounts. The setters store the row visibility and the four amount strings, and the
 * overriding refreshUI applies them after letting the parent apply the title, message and buttons.
 * The date labels are written straight to their views instead, so they need the dialog to be
 * created first. Taps on the date labels go to the optional date listener and, unlike the buttons,
 * do not dismiss the dialog.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.synodex.jojoutilitieslib.R2;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUActionWithDateListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUActionWithDateAlertDialog extends JJUActionAlertDialog {
    protected @BindView(R2.id.action_start_date_text_view) JJUTextView startDateTextView;
    protected @BindView(R2.id.action_end_date_text_view) JJUTextView endDateTextView;
    protected @BindView(R2.id.action_date_picker_container_linear_layout) LinearLayout datePickerContainerLinearLayout;
    protected @BindView(R2.id.action_compare_amount_container_linear_layout) LinearLayout compareAmountContainerLinearLayout;
    protected @BindView(R2.id.action_compare_amount_title_left_text_view) JJUTextView amountTitleLeftTextView;
    protected @BindView(R2.id.action_compare_amount_left_text_view) JJUTextView amountLeftTextView;
    protected @BindView(R2.id.action_compare_amount_title_right_text_view)JJUTextView amountTitleRightTextView;
    protected @BindView(R2.id.action_compare_amount_right_text_view) JJUTextView amountRightTextView;

    private String titleLeftAmount = "";
    private String titleRightAmount = "";
    private String leftAmount = "";
    private String rightAmount = "";
    /**
     * The date row starts hidden, and setDatePickerLayoutVisible can only turn it on; no call
     * hides it again.
     */
    private boolean flagShowDatePicker = false;
    private boolean showCompareAmount = false;

    private JJUActionWithDateListener dateListener;

    public JJUActionWithDateAlertDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initiateDefaultValue() {
        super.initiateDefaultValue();
        refreshUI();
    }

    @Override
    public void refreshUI() {
        // The parent runs first, so the title, message and button visibility are applied before
        // the two rows; a false flag sets GONE, which also removes the row from the layout.
        super.refreshUI();
        if(flagShowDatePicker){
            datePickerContainerLinearLayout.setVisibility(View.VISIBLE);
        }
        else {
            datePickerContainerLinearLayout.setVisibility(View.GONE);
        }

        if(showCompareAmount){
            compareAmountContainerLinearLayout.setVisibility(View.VISIBLE);
        }
        else {
            compareAmountContainerLinearLayout.setVisibility(View.GONE);
        }

        // The amount texts are set even while the compare row is hidden, so they appear as soon as
        // showCompareAmount is turned on and refreshUI runs again.
        amountTitleRightTextView.setText(titleRightAmount);
        amountTitleLeftTextView.setText(titleLeftAmount);
        amountRightTextView.setText(rightAmount);
        amountLeftTextView.setText(leftAmount);
    }

    /**
     * Bound to clicks on the start date label; if no date listener is set, a tap does nothing.
     */
    @OnClick(R2.id.action_start_date_text_view)
    void startDateTextView(){
        if(dateListener != null){
            dateListener.onStartDateClicked();
        }
    }

    @OnClick(R2.id.action_end_date_text_view)
    void endDateTextView(){
        if(dateListener != null){
            dateListener.onEndDateClicked();
        }
    }

    public void setAmountTitleLeftTextView(String titleLeftAmount) {
        this.titleLeftAmount = titleLeftAmount;
    }

    public void setAmountTitleRightTextView(String titleRightAmount) {
        this.titleRightAmount = titleRightAmount;
    }

    public void setAmountLeftTextView(String leftAmount) {
        this.leftAmount = leftAmount;
    }

    public void setAmountRightTextView(String rightAmount) {
        this.rightAmount = rightAmount;
    }

    /**
     * Writes directly to the view rather than to a stored field, so it must be called after
     * onCreate, and refreshUI does not restore it.
     */
    public void setStartDateToUI(String date){
        startDateTextView.setText(date);
    }

    public void setEndDateToUI(String date){
        endDateTextView.setText(date);
    }

    public void setDatePickerLayoutVisible(){
        flagShowDatePicker = true;
    }

    public void setShowCompareAmount(boolean showCompareAmount) {
        this.showCompareAmount = showCompareAmount;
    }

    public void setDateListener(JJUActionWithDateListener dateListener) {
        this.dateListener = dateListener;
    }
}
