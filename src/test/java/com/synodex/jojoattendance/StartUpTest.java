/*
 * Drives the app's start-up screens under Robolectric, opening each one from the intent the
 * previous screen actually started. AppStart's open builds the activity for an intent, and
 * nextStarted yields the intent a screen started. waitFor polls a lambda until it returns a value
 * other than null, then hands that value back. logIn, type and shownMessage are static and
 * package-visible so TimeSheetTest can reuse them. The last test stands apart from the screens: it
 * builds a version-210 database by hand and runs Migration_211 over it.
 */
package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.synodex.jojoattendance.screen.activity.JJAHomeActivity;
import com.synodex.jojoattendance.screen.activity.JJARegisterActivity;
import com.synodex.jojoattendancelib.StubSession;
import com.synodex.jojoutilitieslib.manager.database.migration.Migration_211;
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity;
import com.synodex.jojoutilitieslib.screen.boading.JJUBoardingActivity;
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashActivity;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start of the app against the server replacement: first run, log in, wrong password, a
 * stored session that opens home until the server rejects it, register and forgot password, each
 * from the screen the app itself opens; and the stored user carried through an update.
 */
@RunWith(AppRunner.class)
public class StartUpTest {

    /**
     * Runs before every test, so no test depends on an earlier one for the server address or for
     * clicks.
     */
    @Before
    public void pointAppAtServer() throws Exception {
        AppStart.pointAtServer();
        AppStart.enableClicks();
    }

    @Test
    public void firstRunShowsSplashThenBoardingThenLogin() throws Exception {
        Activity splash = open(AppStart.launcherIntent());
        assertTrue(splash instanceof JJUSplashActivity);

        Activity boarding = open(nextStarted(splash));
        assertTrue(boarding instanceof JJUBoardingActivity);
        assertFalse(boarding.findViewById(R.id.slider_done_button).isShown()); // page 1 offers Skip and Next

        // Skip on the first boarding page must go straight to login, not to the next page.
        boarding.findViewById(R.id.slider_skip_button).performClick();
        Intent login = nextStarted(boarding);
        assertEquals(JJULoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(open(login) instanceof JJULoginActivity);
    }

    @Test
    public void aSplashTurnedDuringItsPauseOpensTheNextScreenOnce() {
        // recreate() after setup() rebuilds the splash, as a rotation would, while its pause is
        // still running; splash.get() then returns the rebuilt instance.
        ActivityController<JJUSplashActivity> splash =
                Robolectric.buildActivity(JJUSplashActivity.class, AppStart.launcherIntent()).setup().recreate();
        waitFor(() -> splash.get().isFinishing() ? true : null);
        // getNextStartedActivity removes the intent it returns, so the null on the second call
        // proves that the old and the rebuilt splash together started only one screen.
        assertNotNull(shadowOf(splash.get()).getNextStartedActivity());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void employeeLogsInAndHomeOpens() throws Exception {
        Activity login = logIn("employee@example.com", "password1");
        assertEquals(JJAHomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnLogin() throws Exception {
        Activity login = logIn("employee@example.com", "wrong");
        // The text is the server's answer shown in the warning dialog, not one of the app's
        // strings.
        assertEquals("Wrong e-mail or password", shownMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aStoredSessionOpensHomeFromTheSplashUntilTheServerRejectsIt() throws Exception {
        // Logging in stores the session; the home intent this login starts is read and dropped.
        nextStarted(logIn("employee@example.com", "password1"));
        Intent home = nextStarted(open(AppStart.launcherIntent()));
        assertEquals(JJAHomeActivity.class.getName(), home.getComponent().getClassName());

        // Emptying the server's token set makes the stored token unknown to it, so home's next
        // request is rejected.
        AppStart.server().state.tokens.clear();
        open(home);
        // Reads the app-wide queue of started screens and drops every intent that is not for
        // login, polling until login appears.
        Intent login = waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && JJULoginActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertTrue(open(login) instanceof JJULoginActivity);
        assertEquals("", JJUJojoSharePreference.INSTANCE.getDataString("token"));
    }

    @Test
    public void registerReachesTheServerAndOpensHome() throws Exception {
        // The extra key_screen_type set to sign_up opens the register screen in its sign-up mode.
        Activity register = open(new Intent(RuntimeEnvironment.getApplication(), JJARegisterActivity.class).putExtra("key_screen_type", "sign_up"));
        type(register, R.id.sign_up_name_edit_text, "Nina New");
        type(register, R.id.sign_up_email_edit_text, "nina@example.com");
        type(register, R.id.sign_up_password_edit_text, "secret1");
        // The same button is pressed twice: once after the name, e-mail and password, and again
        // after the company fields, which the screen asks for next.
        register.findViewById(R.id.sign_up_button).performClick();
        type(register, R.id.sign_up_company_name_edit_text, "Nina Co");
        type(register, R.id.sign_up_company_phone_edit_text, "0211234");
        register.findViewById(R.id.sign_up_button).performClick();

        Intent home = nextStarted(register);
        assertEquals(JJAHomeActivity.class.getName(), home.getComponent().getClassName());
        // Logging in from outside the app with the new e-mail and password shows the account
        // exists on the server; getString throws if the answer has no token.
        assertNotNull(StubSession.post("auth/login", null, new JSONObject().put("email", "nina@example.com").put("password", "secret1")).getString("token"));
    }

    @Test
    public void forgotPasswordShowsTheServersAnswer() throws Exception {
        Activity forgot = open(new Intent(RuntimeEnvironment.getApplication(), JJARegisterActivity.class).putExtra("key_screen_type", "forget_pass"));
        type(forgot, R.id.sign_up_email_edit_text, "nobody@example.com");
        forgot.findViewById(R.id.sign_up_bottom_button).performClick();
        assertEquals("No account uses nobody@example.com", shownMessage());

        // Clears the recorded dialogs, so shownMessage waits for the dialog of the second send
        // instead of reading the first one again.
        ShadowDialog.reset();
        type(forgot, R.id.sign_up_email_edit_text, "employee@example.com");
        forgot.findViewById(R.id.sign_up_bottom_button).performClick();
        assertEquals(forgot.getString(R.string.forgot_password_sent), shownMessage());
    }

    @Test
    public void anUpdateFrom210KeepsAUserSavedBeforeTheLastColumnsCame() {
        // The configuration has no name, so the database is kept in memory; version 210 and the
        // empty callbacks mean nothing creates or migrates tables on open, which leaves the schema
        // to the statements below.
        SupportSQLiteDatabase db = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).callback(new SupportSQLiteOpenHelper.Callback(210) {
                    @Override public void onCreate(SupportSQLiteDatabase db) {}
                    @Override public void onUpgrade(SupportSQLiteDatabase db, int from, int to) {}
                }).build()).getWritableDatabase();
        // Columns carry no types, which SQLite accepts; each string is a table name with its
        // column list as version 210 had them.
        for (String table : new String[] {"user (token, first_name, last_name, gender, email, phone_number, birthday, photo_url, birth_of_date, is_married, place_of_birth, identity_number, profile_lock)",
                "company (token, id, name, group_id, group_name, approval_id, currency, budget_date, employee_id, bank_account_name, bank_account_number, bank_account_owner, bank_account_branch, splash_url, join_date, position, team, employee_status, employee_type, employee_code)",
                "location (token, lat, lng)", "property (token, currency, language, monthly_salary_date, rate_deposit, rate_bond, rate_stock, reminder, power_user)",
                "passport (passport_token, passport_number, passport_issuing, passport_issuing_date, passport_expirity_date, passport_nationality, passport_country_id, passport_issuing_id)",
                "currency (code, name, symbol, iso, rate)", "notification (id, type, message, data_id, is_read, date, reference_id, type_name)"}) {
            db.execSQL("CREATE TABLE " + table);
        }
        // saved before 204 to 210 added splash_url, employee_status, birth_of_date, identity_number, profile_lock and the passport's ids
        db.execSQL("INSERT INTO user (token, first_name, last_name, email, phone_number, birthday, photo_url) VALUES ('t', 'Eve', 'E', 'eve@example.com', '1', 0, '')");
        db.execSQL("INSERT INTO company (token, id, name, group_id, group_name, approval_id, currency, budget_date, employee_id, bank_account_name,"
                + " bank_account_number, bank_account_owner, bank_account_branch) VALUES ('t', 1, 'Co', 1, 'G', 1, 'IDR', 1, 'E1', '', '', '', '')");
        db.execSQL("INSERT INTO passport (passport_token, passport_number) VALUES ('t', 'P1')");

        // The migration runs directly on this database, so only its own statements change the
        // tables.
        Migration_211.INSTANCE.migrate(db);
        Cursor row = db.query("SELECT first_name, splash_url, passport_number, passport_country_id FROM user, company, passport");
        assertTrue(row.moveToFirst());
        // Cursor.getString gives null for a null column, so columns left null would read
        // "Eve,null,P1,null"; the expected "Eve,,P1,0" shows the migrated splash_url is an empty
        // string and passport_country_id is 0.
        assertEquals("Eve,,P1,0", row.getString(0) + "," + row.getString(1) + "," + row.getString(2) + "," + row.getString(3));
    }

    /**
     * Opens login, fills both fields and presses the button, then returns at once; callers wait
     * for the outcome through nextStarted or shownMessage.
     */
    static Activity logIn(String email, String password) throws Exception {
        Activity login = open(JJULoginActivity.createIntent(RuntimeEnvironment.getApplication(), false));
        type(login, R.id.login_email_edit_text, email);
        type(login, R.id.login_password_edit_text, password);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The message of the warning dialog the screen shows once the server has answered. */
    static String shownMessage() {
        // Polls until the newest dialog is showing, then returns its warning message view; a
        // dialog not yet shown keeps the loop going.
        TextView message = waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? (TextView) dialog.findViewById(R.id.warning_message_text_view) : null;
        });
        return message.getText().toString();
    }
}
