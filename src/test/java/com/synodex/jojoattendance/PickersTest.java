package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.AppStart.waitFor;
import static com.synodex.jojoattendance.HomeNotificationTest.layOut;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUCurrencyPickerActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUProfileContainerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The list picker behind the profile's gender, and the currency picker with the server's exchange rate. */
@RunWith(AppRunner.class)
public class PickersTest {

    @Before
    public void pointAppAtServer() throws Exception {
        AppStart.pointAtServer();
        AppStart.enableClicks();
    }

    @Test
    public void profileGenderComesFromThePickersChoice() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        Activity profile = open(new Intent(home, JJUProfileContainerActivity.class));
        EditText gender = waitFor(() -> profile.findViewById(R.id.select_gender));
        gender.performClick();
        Intent intent = nextStarted(profile);
        assertEquals(JJUPickerActivity.class.getName(), intent.getComponent().getClassName());
        Activity picker = open(intent);
        clickRowShowing(picker.findViewById(R.id.base_picker_recycler_view), picker.getString(R.string.female));
        assertEquals(111, shadowOf(picker).getResultCode());
        shadowOf(profile).receiveResult(intent, 111, shadowOf(picker).getResultIntent());
        waitFor(() -> gender.getText().toString().equals(profile.getString(R.string.female)) ? true : null);
    }

    @Test
    public void currencyPickerAsksTheServersRateForAnotherCurrency() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        JJUCurrencyPickerActivity picker = (JJUCurrencyPickerActivity) open(new Intent(home, JJUCurrencyPickerActivity.class));
        picker.getSearchCurrency().setText("usd");
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3 ? true : null);
        clickRowShowing(list, "(USD)");

        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.dialog_input_rate_load_rate_button).performClick();
        EditText field = rate.findViewById(R.id.dialog_input_rate_edit_text);
        waitFor(() -> field.getText().toString().startsWith("15") ? true : null);
        rate.findViewById(R.id.dialog_input_rate_ok_button).performClick();
        assertEquals(201, shadowOf(picker).getResultCode());
        JJUCurrencyModel picked = shadowOf(picker).getResultIntent().getParcelableExtra("Data");
        assertEquals("USD", picked.getCurrencyCode());
        assertEquals(15500.0, picked.getCurrencyRate(), 0.001);
    }

    private static void clickRowShowing(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
