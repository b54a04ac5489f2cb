/*
 * Shows a non-cancelable warning with a title, a message and a single OK button, and reports a
 * caller-chosen request code on OK. Title and message are cached in fields, so values set before
 * onCreate, while the views do not exist yet, are applied once the layout is built. Later calls
 * write to the views directly.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUWarningAlertDialogListener;

public class JJUWarningAlertDialog extends AlertDialog implements View.OnClickListener {

    private JJUWarningAlertDialogListener listener;

    private TextView titleTextView;
    private TextView messageTextView;
    private Button okButton;

    /**
     * Returned unchanged to the listener so one listener can tell several warnings apart.
     */
    private int requestCode;

    private String title = "";
    private String message = "";

    public JJUWarningAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_warning);

        loadView();
        initiateDefaultValue();

        // Back presses and outside taps do not close it; the OK button dismisses it.
        setCancelable(false);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);

        this.title = title.toString();
        if(titleTextView != null){
            titleTextView.setText(title);
        }
    }

    @Override
    public void setMessage(CharSequence message) {
        super.setMessage(message);
        this.message = message.toString();
        if(messageTextView != null){
            messageTextView.setText(message);
        }
    }

    @Override
    public void onClick(View v) {
        if(listener != null){
            listener.onChoose(requestCode);
        }

        dismiss();
    }


    private void loadView(){
        titleTextView = findViewById(R.id.warning_title_text_view);
        messageTextView = findViewById(R.id.warning_message_text_view);
        okButton = findViewById(R.id.warning_ok_button);
    }

    private void initiateDefaultValue(){

        okButton.setOnClickListener(this);

        // An empty string counts as unset, so the layout's own text stays.
        if(!title.equals("")) {
            titleTextView.setText(title);
        }

        if(!message.equals("")) {
            messageTextView.setText(message);
        }
    }

    /**
     * Call before OK is pressed; with a null listener, OK just closes the dialog.
     */
    public void setListener(JJUWarningAlertDialogListener listener, int requestCode) {
        this.listener = listener;
        this.requestCode = requestCode;
    }
}
