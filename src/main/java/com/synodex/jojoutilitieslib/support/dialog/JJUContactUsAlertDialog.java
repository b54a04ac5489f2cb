/*
 * Dialog that collects a feedback category and a message and passes both to a listener. onCreate
 * inflates its layout, makes the window background transparent, enables keyboard input, finds the
 * views, wires both buttons to onClick and fills the spinner with a fixed list of five categories
 * through the adapter. An OK click with an empty message shows an error on the field and keeps the
 * dialog open; with text, it reports the spinner's selected item and the message, then closes. The
 * cancel click closes without calling the listener.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatSpinner;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.adapter.JJUContactUseAdapter;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUContactUsAlertDialogListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;

import java.util.ArrayList;
import java.util.List;

public class JJUContactUsAlertDialog extends AlertDialog implements View.OnClickListener {
    private AppCompatSpinner categorySpinner;
    private JJUEditText messageEditText;
    private JJUButton cancelButton;
    private JJUButton okButton;

    /**
     * generateCategory assigns a new list during onCreate, so the adapter receives a freshly built
     * list each time the dialog is created.
     */
    private List<String> categoryList = new ArrayList<>();
    private JJUContactUsAlertDialogListener listener;

    public JJUContactUsAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contact_us);
        // Clearing these flags lets the message field take focus and receive keyboard input.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Alpha 0 makes the window background fully transparent, so the three colour values have
        // no visible effect.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));

        loadView();
        initiateDefaultValue();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.contact_us_ok_button) {
            // Only a truly empty message is rejected: text made of spaces counts as filled.
            if (messageEditText.getText().toString().equals("")) {
                messageEditText.setError(getContext().getString(R.string.error_no_input));
                // Returning here skips the dismiss below, so the user can correct the field.
                return;
            } else {
                if (listener != null) {
                    String category = (String) categorySpinner.getSelectedItem();
                    String message = messageEditText.getText().toString();
                    listener.onChoose(category, message);
                }
            }
        }

        // Reached by the cancel button and by an OK click that had text, with or without a
        // listener.
        dismiss();
    }

    @Override
    public void setMessage(CharSequence message) {
        super.setMessage(message);
        // The text is not stored in a field, so a call made before onCreate only reaches the
        // superclass and never fills the edit text.
        if (messageEditText != null) messageEditText.setText(message);
    }

    private void loadView() {
        categorySpinner = findViewById(R.id.contact_us_category_spinner);
        messageEditText = findViewById(R.id.contact_us_message_edit_text);
        cancelButton = findViewById(R.id.contact_us_cancel_button);
        okButton = findViewById(R.id.contact_us_ok_button);
    }

    private void initiateDefaultValue() {
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        // Must run before the adapter is built, because it replaces categoryList with the list the
        // adapter receives.
        generateCategory();
        JJUContactUseAdapter adapter = new JJUContactUseAdapter(getContext(), categoryList);
        categorySpinner.setAdapter(adapter);
    }

    private void generateCategory() {
        categoryList = new ArrayList<>();
        categoryList.add("Suggestion");
        categoryList.add("Help");
        categoryList.add("Ask");
        categoryList.add("Complaint");
        categoryList.add("Error");
    }

    public void setListener(JJUContactUsAlertDialogListener listener) {
        this.listener = listener;
    }
}
