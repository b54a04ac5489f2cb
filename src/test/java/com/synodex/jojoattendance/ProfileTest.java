/*
 * Drives the profile screen end to end against the stub server: a user is registered on the
 * server, logs in, and reaches the profile through the home side menu. The name and phone are
 * typed. The photo and bank are set by handing the activity the results the camera and bank picker
 * would return, and then everything is saved. Reopening the profile must show the saved values,
 * and the server's stored profile must give a photo URL under its files path. The same user then
 * changes the password, first with a wrong old one and then with the right one. The new password
 * must then log in on the server.
 */
package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.AppStart.waitFor;
import static com.synodex.jojoattendance.HomeNotificationTest.layOut;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static com.synodex.jojoattendance.StartUpTest.shownMessage;
import static com.synodex.jojoattendance.StartUpTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;


import com.google.android.material.textfield.TextInputLayout;
import com.synodex.jojoattendancelib.StubSession;
import com.synodex.jojoutilitieslib.model.JJUBankModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUBankPickerActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUProfileContainerActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The profile opened from the home's menu: edited fields, photo and bank come back edited; the password changes only with the right old one. */
@RunWith(AppRunner.class)
public class ProfileTest {

    @Before
    public void pointAppAtServer() throws Exception {
        AppStart.pointAtServer();
        AppStart.enableClicks();
    }

    @Test
    public void profileIsEditedWithPhotoAndBankAndPasswordNeedsTheOldOne() throws Exception {
        // Registers a fresh account directly on the server, so the login inside openProfile has a
        // user whose old password, password1, is known for the change at the end.
        StubSession.post("app/api/v3/pro/user/register", null, new JSONObject().put("email", "pia@example.com")
                .put("password", "password1").put("name", "Pia Profile").put("company_name", "Pia Co"));
        Activity profile = openProfile();
        type(profile, R.id.profile_first_name_edit_text, "Piana");
        type(profile, R.id.profile_phone_number_edit_text, "0812345");
        // Both permissions are granted in the shadow application before the picture is tapped;
        // nextStarted then reads the intent that tap started.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.findViewById(R.id.profile_picture_image_view).performClick();
        Intent camera = nextStarted(profile);
        File photo = File.createTempFile("face", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Answers the camera intent with a result whose "FilePaths" extra lists the one temp file;
        // 102 goes in as the result code.
        shadowOf(profile).receiveResult(camera, 102, new Intent().putStringArrayListExtra("FilePaths", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        profile.findViewById(R.id.nameBankEditText).performClick();
        Intent bankPicker = nextStarted(profile);
        assertEquals(JJUBankPickerActivity.class.getName(), bankPicker.getComponent().getClassName());
        JJUBankModel bank = new JJUBankModel();
        bank.setBankName("National Bank");
        // The bank picker's answer carries a JJUBankModel under "Data" with only its name set; the
        // reopened profile must show that name in nameBankEditText.
        shadowOf(profile).receiveResult(bankPicker, 109, new Intent().putExtra("Data", bank));
        profile.findViewById(R.id.updateButton).performClick();
        // The success message must show before the profile is reopened, so the second openProfile
        // loads data that is already saved.
        assertEquals(profile.getString(R.string.success_update_profile), shownMessage());

        Activity again = openProfile();
        // The reopened profile fills its fields after loading, so waitFor polls until the first
        // name reads "Piana"; the phone and bank are read only after that, once the same load has
        // filled them.
        assertEquals("Piana", waitFor(() -> text(again, R.id.profile_first_name_edit_text).equals("Piana") ? "Piana" : null));
        assertEquals("0812345", text(again, R.id.profile_phone_number_edit_text));
        assertEquals("National Bank", text(again, R.id.nameBankEditText));
        // Reads the profile straight from the server with the user's token, so the uploaded photo
        // is checked where it is stored and not only on screen.
        JSONObject stored = StubSession.post("app/api/v2/pro/user/profile/r3", HomeNotificationTest.token("pia@example.com"), new JSONObject()).getJSONObject("data");
        assertTrue(stored.getString("photo_url").startsWith(StubSession.url() + "/files/"));

        changePassword(again, "wrong-one", "password2");
        assertEquals("The old password is wrong", shownMessage());
        // Clears the latest dialog so the next shownMessage cannot pick up the wrong-password
        // rejection again.
        ShadowDialog.reset();
        changePassword(again, "password1", "password2");
        assertEquals(again.getString(R.string.success_change_password), shownMessage());
        // A token from a server login with password2 shows the change was stored, not just
        // reported by the screen.
        assertTrue(StubSession.post("auth/login", null, new JSONObject().put("email", "pia@example.com").put("password", "password2")).has("token"));
    }

    /**
     * Logs in and taps the profile image in the menu's first row, which is reached through the
     * recycler view that layOut returns. It checks that the container activity was started, opens
     * it, and waits until it has loaded.
     */
    private static Activity openProfile() throws Exception {
        Activity home = open(nextStarted(logIn("pia@example.com", "password1")));
        home.findViewById(R.id.home_menu_image_button).performClick();
        layOut(home.findViewById(R.id.home_menu_recycler_view)).getChildAt(0).findViewById(R.id.profile_image_view).performClick();
        Intent intent = nextStarted(home);
        assertEquals(JJUProfileContainerActivity.class.getName(), intent.getComponent().getClassName());
        Activity profile = open(intent);
        // Loaded means the first name is non-empty; text gives "" while the field is not yet in
        // the layout, which also counts as not loaded.
        waitFor(() -> text(profile, R.id.profile_first_name_edit_text).isEmpty() ? null : true);
        return profile;
    }

    /**
     * Fills current, new and confirm, with confirm always equal to new, then presses OK; reading
     * the outcome is left to the caller.
     */
    private static void changePassword(Activity profile, String old, String changed) {
        profile.findViewById(R.id.changePasswordButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextInputLayout) dialog.findViewById(R.id.change_password_current_password_input_layout)).getEditText().setText(old);
        ((TextInputLayout) dialog.findViewById(R.id.change_password_new_password_input_layout)).getEditText().setText(changed);
        ((TextInputLayout) dialog.findViewById(R.id.change_password_confirm_password_input_layout)).getEditText().setText(changed);
        dialog.findViewById(R.id.change_password_ok_button).performClick();
    }

    /**
     * Returns "" rather than throwing when the view is absent, so the polling lambdas can call it
     * before the profile's fields exist.
     */
    private static String text(Activity activity, int id) {
        EditText field = activity.findViewById(id);
        return field == null ? "" : field.getText().toString();
    }
}
