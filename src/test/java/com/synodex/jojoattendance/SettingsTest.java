/*
 * Exercises the settings page reached from the home side menu against the stub server. The first
 * test sends feedback and saves proxy credentials. It then sets the lock PIN twice: a mismatched
 * confirmation stores nothing and a matching one stores its MD5. The second test sets a PIN and
 * checks that the lock screen is started when home returns from the background and when the app is
 * launched again, and that only the right PIN unlocks it. The third logs out and checks that the
 * stored token is emptied. openMenu, enterPin and typePin are shared by these tests, and
 * ReportTest also uses openMenu.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoattendance.screen.activity.JJAHomeActivity;
import com.synodex.jojoattendancelib.StubSession;
import com.synodex.jojoutilitieslib.screen.activity.JJULockActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUProxyActivity;
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment;
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashActivity;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The settings page from the home menu: feedback, the lock PIN, the proxy, and logout. */
@RunWith(AppRunner.class)
public class SettingsTest {

    @Before
    public void pointAppAtServer() throws Exception {
        AppStart.pointAtServer();
        AppStart.enableClicks();
    }

    @Test
    public void feedbackIsSentTheProxyIsSavedAndThePinIsSetTwice() throws Exception {
        JJAHomeActivity home = (JJAHomeActivity) open(nextStarted(logIn("employee@example.com", "password1")));
        // openMenu returns only once the settings fragment fills home's content frame, so its view
        // can be searched straight away.
        View settings = openMenu(home, "settings", JJUSettingFragment.class).getView();

        settings.findViewById(R.id.settings_contact_us_linear_layout).performClick();
        // The feedback form is a dialog, taken as the latest one the tap showed.
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.contact_us_message_edit_text)).setText("The map is slow");
        feedback.findViewById(R.id.contact_us_ok_button).performClick();
        assertEquals("Thank you for your feedback", shownMessage());

        settings.findViewById(R.id.settings_proxy_linear_layout).performClick();
        Intent proxyIntent = nextStarted(home);
        Activity proxy = open(proxyIntent);
        type(proxy, R.id.usernameEditText, "proxy-user");
        type(proxy, R.id.passwordEditText, "proxy-pass");
        ((Switch) proxy.findViewById(R.id.useProxySwitch)).setChecked(true);
        proxy.findViewById(R.id.saveButton).performClick();
        // Hands the proxy activity's result code back to home, with no data intent.
        shadowOf(home).receiveResult(proxyIntent, shadowOf(proxy).getResultCode(), null);
        // A fresh proxy activity must read back the saved username and switch state, which shows
        // the save was stored and not only held by the closed screen.
        Activity reopened = open(new Intent(home, JJUProxyActivity.class));
        assertEquals("proxy-user", ((EditText) reopened.findViewById(R.id.usernameEditText)).getText().toString());
        assertTrue(((Switch) reopened.findViewById(R.id.useProxySwitch)).isChecked());

        // Taken before the PIN rounds; both checks below read the stored hash under this key.
        String lockKey = JJUGlobalValue.getExtraScreenKey(home);
        settings.findViewById(R.id.setting_lock_screen_status_on).performClick();
        // First round: an entry and a confirmation that differ must leave the stored value empty.
        enterPin(home, "1234");
        enterPin(home, "4321");
        assertEquals("", JJUJojoSharePreference.getDataString(lockKey));
        settings.findViewById(R.id.setting_lock_screen_status_on).performClick();
        // Second round: two matching entries store the MD5 of "1234".
        enterPin(home, "1234");
        enterPin(home, "1234");
        assertEquals(JJUGenerator.md5("1234"), JJUJojoSharePreference.getDataString(lockKey));

        // Clears the earlier dialogs so shownMessage reads the logout one.
        ShadowDialog.reset();
        settings.findViewById(R.id.settings_logout_linear_layout).performClick();
        // With a PIN set, logout shows a confirmation message and starts no activity yet.
        assertEquals(home.getString(R.string.logout_lock_confirmation), shownMessage());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void leavingTheAppAndComingBackOrOpeningItAgainAsksForThePin() throws Exception {
        // Built through a controller rather than open, so the test can drive pause, stop, restart
        // and resume itself.
        ActivityController<JJAHomeActivity> app = Robolectric.buildActivity(JJAHomeActivity.class,
                nextStarted(logIn("employee@example.com", "password1"))).setup();
        JJAHomeActivity home = app.get();
        StubSession.awaitServer(); // home has loaded before the user opens its menu
        View settings = openMenu(home, "settings", JJUSettingFragment.class).getView();
        settings.findViewById(R.id.setting_lock_screen_status_on).performClick();
        enterPin(home, "1234");
        enterPin(home, "1234");

        // Stopping and then restarting home must make it start the lock activity.
        app.pause().stop();
        app.restart().resume();
        Intent check = nextStarted(home);
        assertEquals(JJULockActivity.class.getName(), check.getComponent().getClassName());
        // Home is stopped again while the lock activity is in front.
        app.pause().stop();
        ActivityController<JJULockActivity> lock = Robolectric.buildActivity(JJULockActivity.class, check).setup();
        // Back must not finish the lock screen, so it cannot be left without the PIN.
        lock.get().onBackPressed();
        assertFalse(lock.get().isFinishing());
        typePin(lock.get(), "1111");
        assertEquals("Please input correct password", lock.get().getErrorTextView().getText().toString());
        // The looper is advanced before the right PIN is typed, so the digits do not land while
        // the pad is still shaking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pad shakes, then clears
        typePin(lock.get(), "1234");
        assertEquals(Activity.RESULT_OK, shadowOf(lock.get()).getResultCode());

        lock.pause();
        // RESULT_OK goes back to home. On resume, home must start no further lock and still show
        // the settings page.
        shadowOf(home).receiveResult(check, Activity.RESULT_OK, null);
        app.restart().resume();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_content_frame_layout) instanceof JJUSettingFragment);

        app.pause().stop(); // opened again from the launcher
        // A launcher start goes through the splash screen. The activity the splash starts is
        // opened, and that activity must start the lock activity, so the PIN also holds on a fresh
        // start.
        ActivityController<JJUSplashActivity> splash = Robolectric.buildActivity(JJUSplashActivity.class, AppStart.launcherIntent()).setup();
        Intent again = nextStarted(splash.get());
        splash.pause();
        assertEquals(JJULockActivity.class.getName(), nextStarted(open(again)).getComponent().getClassName());
    }

    @Test
    public void logoutReturnsToLoginWithTheSessionCleared() throws Exception {
        // Feature 27 is removed from the server's list only for this test; the finally block adds
        // it back so later tests see the list unchanged.
        AppStart.server().state.features.remove(Integer.valueOf(27));
        try {
            JJAHomeActivity home = (JJAHomeActivity) open(nextStarted(logIn("employee@example.com", "password1")));
            View settings = openMenu(home, "settings", JJUSettingFragment.class).getView();
            settings.findViewById(R.id.settings_logout_linear_layout).performClick();
            // Confirming the dialog must start the login activity and leave the "token" preference
            // empty.
            ShadowDialog.getLatestDialog().findViewById(R.id.confirmation_ok_button).performClick();
            assertEquals(JJULoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
            assertEquals("", JJUJojoSharePreference.getDataString("token"));
        } finally {
            AppStart.server().state.features.add(27);
        }
    }

    /** Taps the side menu's row of that name and waits for its page. */
    static <T extends Fragment> T openMenu(JJAHomeActivity home, String name, Class<T> page) {
        home.findViewById(R.id.home_menu_image_button).performClick();
        RecyclerView menu = layOut(home.findViewById(R.id.home_menu_recycler_view));
        // Index 0 is skipped. Every row whose label equals name is clicked, not just the first
        // one.
        for (int i = 1; i < menu.getChildCount(); i++) {
            TextView label = menu.getChildAt(i).findViewById(R.id.menu_name_text_view);
            if (label.getText().toString().equals(name)) menu.getChildAt(i).findViewById(R.id.container_linear_layout).performClick();
        }
        // Polls until the content frame holds an instance of page and casts it; if no row matched,
        // nothing changes the frame.
        return page.cast(waitFor(() -> page.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.home_content_frame_layout))
                ? home.getSupportFragmentManager().findFragmentById(R.id.home_content_frame_layout) : null));
    }

    /** Types a PIN on the lock screen that the settings page opens and hands its answer back to home. */
    private static void enterPin(Activity home, String pin) throws Exception {
        Intent intent = nextStarted(home);
        assertEquals(JJULockActivity.class.getName(), intent.getComponent().getClassName());
        Activity lock = open(intent);
        typePin(lock, pin);
        // Both the lock's result code and its result intent are passed on to home unchanged.
        shadowOf(home).receiveResult(intent, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
    }

    private static void typePin(Activity lock, String pin) {
        // Presses one keypad button per character, in order.
        for (char digit : pin.toCharArray()) {
            pressButton(lock.findViewById(android.R.id.content), String.valueOf(digit));
        }
    }

    /**
     * Depth-first search from the content view for an enabled Button whose text equals the label.
     * It clicks the first match and returns performClick's result. With no match it returns false,
     * and typePin ignores that.
     */
    private static boolean pressButton(View view, String text) {
        if (view instanceof Button && view.isEnabled() && text.contentEquals(((Button) view).getText())) return view.performClick();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (pressButton(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
