/*
 * Wraps a time picker, preset to the current time, in a DialogFragment and reports the chosen hour
 * and minute to a listener. setTimeDialog supplies the listener and title and should be called
 * before the fragment is shown, because onCreateDialog reads the title.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import com.synodex.jojoutilitieslib.support.dialog.listener.JJUTimeDialogListener;

import java.util.Calendar;

public class JJUTimeDialog extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    private JJUTimeDialogListener listener;

    private String title;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current time as the default values for the picker
        final Calendar c = Calendar.getInstance();
        // The picker opens on the current hour (0–23) and minute and is built in 24-hour mode by
        // its last argument.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // Create a new instance of TimePickerDialog and return it
        TimePickerDialog dialog = new TimePickerDialog(getActivity(), this, hour, minute,
                true);

        dialog.setTitle(title);
        return dialog;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Without a listener the picked time is dropped.
        if (listener != null) {
            listener.setTimeDialog(hourOfDay, minute);
        }
    }

    public void setTimeDialog(final JJUTimeDialogListener listener, String title) {
        this.listener = listener;
        this.title = title;
    }
}
