/*
 * Confirmation dialog with a note field whose OK click hands the typed note to a listener.
 * onCreate lets the window take keyboard input and asks for the soft keyboard to stay visible.
 * When the note is mandatory and empty, onChoose turns off auto-dismiss so the dialog stays open;
 * otherwise it turns it back on and reports the text. setNote and setEditTextMandatory store their
 * values, so they take effect whether called before or after the views exist.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;

public class JJUConfirmationWithMessageAlertDialog extends JJUConfirmationBaseAlertDialog {

    private JJUConfirmationWithMessageAlertDialogListener listener;
    private JJUEditText noteEditText;
    private JJUTextView noteTextView;
    private JJUTextView optionalTextView;

    private String note;
    private boolean isEditTextMandatory = false;

    public JJUConfirmationWithMessageAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirmation_with_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing these flags lets the note field take focus and receive keyboard input.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onChoose() {
        // Only a truly empty note blocks: text made of spaces counts as filled and is passed on.
        if (isEditTextMandatory && noteEditText.getText().toString().equalsIgnoreCase("")) {
            // The base onClick checks autoDismiss right after this call, so the dialog stays open
            // for this click.
            setAutoDismiss(false);
        } else {
            // Needed because an earlier empty attempt may have left auto-dismiss off.
            setAutoDismiss(true);
            if (listener != null) listener.onChoose(noteEditText.getText().toString());
        }
    }

    @Override
    protected void loadView() {
        super.loadView();
        noteEditText = findViewById(R.id.confirmation_note_edit_text);
        noteTextView = findViewById(R.id.confirmation_note_text_view);
        optionalTextView = findViewById(R.id.confirmation_optional_text_view);

        // loadView runs during onCreate, so a mandatory flag set before the dialog is shown is
        // applied here.
        if (isEditTextMandatory) {
            noteTextView.setText("Note(Mandatory)");
        }

        // A null note means setNote was never called, so the field keeps its layout text.
        if (note != null) noteEditText.setText(note);
    }

    public void setListener(JJUConfirmationWithMessageAlertDialogListener listener) {
        this.listener = listener;
    }

    public void setEditTextMandatory(boolean editTextMandatory) {
        isEditTextMandatory = editTextMandatory;
        // Both label views are null before onCreate, so this branch only relabels a dialog that
        // already has its views.
        if (isEditTextMandatory && noteTextView != null && optionalTextView != null) {
            noteTextView.setText("Note");
            optionalTextView.setVisibility(View.INVISIBLE);
        } else if (!isEditTextMandatory && noteTextView != null && optionalTextView != null) {
            noteTextView.setText("Note");
            optionalTextView.setVisibility(View.VISIBLE);
        }
    }

    public void setNote(String note) {
        this.note = note;
        if (noteEditText != null) noteEditText.setText(note);
    }
}
