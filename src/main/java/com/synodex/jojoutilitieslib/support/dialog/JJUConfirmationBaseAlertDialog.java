/*
 * Abstract confirmation dialog: a subclass supplies the layout and the OK action, and this class
 * binds the title, message and both buttons by fixed ids. onCreate inflates the layout, finds the
 * views, applies any stored texts and routes both button clicks to onClick. The setters keep their
 * values in fields, so they work whether called before or after the dialog is created. An OK click
 * runs onChoose and then closes only if autoDismiss is set; any other click runs the cancel hook
 * and always closes.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public abstract class JJUConfirmationBaseAlertDialog extends AlertDialog implements View.OnClickListener {
    private JJUTextView titleTextView;
    private JJUTextView messageTextView;
    protected JJUButton okButton;
    protected JJUButton cancelButton;

    /**
     * An empty string means "not set": initiateDefaultValue skips empty values, so the layout's
     * own text stays in place.
     */
    private String title = "";
    private String message = "";
    private String titleOK = "";
    private String titleCancel = "";
    /**
     * Read only on an OK click, right after onChoose, so a subclass can clear it inside onChoose
     * to keep the dialog open for that click.
     */
    private boolean autoDismiss = true;

    /**
     * The layout must contain the four confirmation_* ids, because loadView and onClick look the
     * views up by them.
     */
    protected abstract int getLayoutId();
    protected abstract void onChoose();

    public JJUConfirmationBaseAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadView must run before initiateDefaultValue, which dereferences the views it finds.
        setContentView(getLayoutId());
        loadView();
        initiateDefaultValue();

        // Back press and outside touches no longer close the dialog, so only the two buttons do.
        setCancelable(false);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The text is stored so that a call made before onCreate is applied by
        // initiateDefaultValue; until then titleTextView is null.
        this.title = title.toString();
        if (titleTextView != null) titleTextView.setText(title);
    }

    @Override
    public void setMessage(CharSequence message) {
        super.setMessage(message);
        this.message = message.toString();
        if (messageTextView != null) messageTextView.setText(message);
    }

    @Override
    public void onClick(View v) {
        // Only the OK id is tested, so every other clicked view, including the cancel button,
        // takes the cancel path.
        if (v.getId() == R.id.confirmation_ok_button) {
            onChoose();
            if (autoDismiss) dismiss();
        } else {
            actionOnClickCancel();
            // The cancel path closes the dialog whatever autoDismiss holds.
            dismiss();
        }
    }

    /**
     * Hook that runs before the cancel dismiss; it does nothing by default.
     */
    protected void actionOnClickCancel(){

    }

    protected void loadView() {
        titleTextView = findViewById(R.id.confirmation_title_text_view);
        messageTextView = findViewById(R.id.confirmation_message_text_view);
        okButton = findViewById(R.id.confirmation_ok_button);
        cancelButton = findViewById(R.id.confirmation_cancel_button);
    }

    protected void initiateDefaultValue() {
        // For example, setTitle("Delete?") before show stores "Delete?", and this line then puts
        // it into the view once it exists.
        if (!title.equals("")) titleTextView.setText(title);
        if (!message.equals("")) messageTextView.setText(message);
        if (!titleOK.equals("")) okButton.setText(titleOK);
        if (!titleCancel.equals("")) cancelButton.setText(titleCancel);

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    /**
     * Both texts are always replaced: passing "" before creation keeps the layout's label, but
     * passing "" after creation blanks that button.
     */
    public void updateActionButtonTitle(String titleOK, String titleCancel){
        this.titleOK = titleOK;
        if (okButton != null) okButton.setText(titleOK);

        this.titleCancel = titleCancel;
        if (cancelButton != null) cancelButton.setText(titleCancel);
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }
}
