/*
 * Drives the lock, calendar picker, camera and bank picker screens through Robolectric
 * controllers. Widgets are found by walking the view tree for an enabled view with the given text,
 * so disabled entries such as days out of range never match. Background work is awaited with
 * waitUntil, which polls a condition while idling the paused main looper. setUp points the
 * preference store at the library's file before every test. The bank test also starts a
 * StubServer, logs in for a token and wires the Injector before it builds the screen.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoutilitieslib.inject.Injector;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.HeaderInterceptor;
import com.synodex.jojoutilitieslib.model.JJUBankModel;

import org.json.JSONObject;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import stubs.server.StubServer;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;

/** The lock screen, the calendar picker, the camera stand-in and the bank picker, driven through their controllers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JJUScreensTest {

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        JJUJojoSharePreference.INSTANCE.setSharedPreferences(
                context.getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE));
    }

    /**
     * Presses one enabled button per character, in order; a character with no enabled button
     * yields null and then a NullPointerException.
     */
    private static void typePin(Activity activity, String pin) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        for (char digit : pin.toCharArray()) {
            findEnabledText(root, Button.class, String.valueOf(digit)).performClick();
        }
    }

    /**
     * Depth-first search in child order that returns the first match, or null when no enabled view
     * of that type carries exactly this text.
     */
    private static <T extends TextView> T findEnabledText(View view, Class<T> type, String text) {
        if (type.isInstance(view) && view.isEnabled() && text.contentEquals(((TextView) view).getText())) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findEnabledText(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void lockOpensOnlyWithTheStoredPin() {
        // The lock compares input against the MD5 of the PIN stored under the key named by the
        // intent's "saving_key" extra.
        JJUJojoSharePreference.putDataString("lock_key", JJUGenerator.md5("1234"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JJULockActivity.class).putExtra("saving_key", "lock_key");

        JJULockActivity wrong = Robolectric.buildActivity(JJULockActivity.class, intent).setup().get();
        typePin(wrong, "1235");
        // A wrong PIN keeps the screen open and shows the error text; the right PIN finishes it
        // with RESULT_OK.
        assertFalse(wrong.isFinishing());
        assertEquals("Please input correct password", wrong.getErrorTextView().getText().toString());

        JJULockActivity right = Robolectric.buildActivity(JJULockActivity.class, intent).setup().get();
        typePin(right, "1234");
        assertTrue(right.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(right).getResultCode());
    }

    @Test
    public void calendarPickerReturnsTheTappedRangeWithinItsLimits() {
        Calendar day = Calendar.getInstance();
        // clear() zeroes the time fields, so every millis value below is local midnight of its
        // day, which is what the picker is expected to hand back.
        day.clear();
        day.set(2024, Calendar.MARCH, 1);
        long first = day.getTimeInMillis();
        day.set(2024, Calendar.MARCH, 10);
        long start = day.getTimeInMillis();
        day.set(2024, Calendar.MARCH, 12);
        long end = day.getTimeInMillis();
        // The window runs from the 1st to the 20th, and "multiple_selection" asks for a range, so
        // a single tap must not finish the screen.
        day.set(2024, Calendar.MARCH, 20);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JJUCalendarPickerActivity.class)
                .putExtra("Type", "multiple_selection")
                .putExtra("selected_date", first)
                .putExtra("limit_date_start", first)
                .putExtra("limit_date_end", day.getTimeInMillis());
        JJUCalendarPickerActivity activity = Robolectric.buildActivity(JJUCalendarPickerActivity.class, intent).setup().get();
        // Lets posted work, such as laying out the month grid, run before the tree is searched.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.findViewById(android.R.id.content);

        // The 25th lies past the end limit, so no enabled view shows it.
        assertEquals(null, findEnabledText(root, TextView.class, "25"));
        findEnabledText(root, TextView.class, "10").performClick();
        assertFalse(activity.isFinishing());
        // The second tap closes the range from the 10th to the 12th: the picker finishes with
        // result 110, with the start in Data and the end in date_end.
        findEnabledText(root, TextView.class, "12").performClick();

        assertTrue(activity.isFinishing());
        assertEquals(110, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(start, result.getLongExtra("Data", 0));
        assertEquals(end, result.getLongExtra("date_end", 0));
    }

    @Test
    public void calendarPickerReturnsTheTappedDateAfterARotation() {
        // The GregorianCalendar constructor also gives local midnight; both limits equal it, which
        // leaves exactly one selectable day.
        long only = new GregorianCalendar(2024, Calendar.MARCH, 20).getTimeInMillis();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JJUCalendarPickerActivity.class)
                .putExtra("selected_date", only).putExtra("limit_date_start", only).putExtra("limit_date_end", only);
        // recreate() destroys and rebuilds the activity as a rotation does, so the extras and
        // limits must survive the rebuild.
        JJUCalendarPickerActivity activity = Robolectric.buildActivity(JJUCalendarPickerActivity.class, intent)
                .setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        // With no Type extra, a single tap finishes the picker.
        findEnabledText(activity.findViewById(android.R.id.content), TextView.class, "20").performClick();
        assertEquals(110, shadowOf(activity).getResultCode());
        assertEquals(only, shadowOf(activity).getResultIntent().getLongExtra("Data", 0));
    }

    @Test
    public void cameraWithoutADeviceHandsBackASavedImageThroughThePreview() throws InterruptedException {
        Intent intent = JJUCameraActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra("is_multiple_image", true).putExtra("is_disable_ocr", true);
        // The capture goes through Android's Camera, which DeviceCamera answers with a generated
        // JPEG.
        JJUCameraActivity activity = Robolectric.buildActivity(JJUCameraActivity.class, intent).setup().get();
        activity.findViewById(R.id.camera_capture_image_button).performClick();

        Intent[] preview = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each poll keeps it in the array
        // and drops intents for other screens until the preview's intent appears.
        waitUntil(() -> (preview[0] = shadowOf(activity).getNextStartedActivity()) != null
                && preview[0].getComponent() != null
                && JJUCameraPreviewActivity.class.getName().equals(preview[0].getComponent().getClassName()));
        String path = preview[0].getStringExtra("FilePath");
        // The path handed to the preview must already hold the saved image bytes.
        assertTrue(new File(path).length() > 0);

        JJUCameraPreviewActivity previewActivity = Robolectric.buildActivity(JJUCameraPreviewActivity.class, preview[0]).setup().get();
        previewActivity.findViewById(R.id.preview_ok_image_button).performClick();
        assertEquals(102, shadowOf(previewActivity).getResultCode());

        // Feeds the preview's result back to the camera screen as Android would on return, with
        // the preview's intent standing as the request.
        shadowOf(activity).receiveResult(preview[0], 102, shadowOf(previewActivity).getResultIntent());
        assertTrue(activity.isFinishing());
        assertEquals(102, shadowOf(activity).getResultCode());
        // In multiple-image mode the saved paths come back as a list under FilePaths, so one
        // capture gives a one-element list.
        assertEquals(Collections.singletonList(path), shadowOf(activity).getResultIntent().getStringArrayListExtra("FilePaths"));
    }

    @Test
    public void bankPickerListsTheServersBanksFiltersAndReturnsThePick() throws Exception {
        StubServer server = StubServer.start();
        try {
            // Drops the trailing slash of the server URL before storing it under Url and
            // UrlGateway.
            String url = server.url().substring(0, server.url().length() - 1);
            JJUJojoSharePreference.putDataString("Url", url);
            JJUJojoSharePreference.putDataString("UrlGateway", url);
            // Logs in directly over HttpURLConnection to get a token the server accepts, stored
            // under "token" for HeaderInterceptor to send.
            HttpURLConnection login = (HttpURLConnection) new URL(server.url() + "auth/login").openConnection();
            login.setDoOutput(true);
            login.setRequestProperty("Content-Type", "application/json");
            login.getOutputStream().write("{\"email\":\"employee@example.com\",\"password\":\"password1\"}".getBytes(StandardCharsets.UTF_8));
            String reply = new String(login.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            JJUJojoSharePreference.putDataString("token", new JSONObject(reply).getString("token"));
            // The Injector is wired after the token and URLs are stored and before the screen
            // requests its bank list.
            Injector.INSTANCE.setApplication(RuntimeEnvironment.getApplication());
            Injector.INSTANCE.setOkHttpClientBuilder(new OkHttpClient.Builder().addNetworkInterceptor(new HeaderInterceptor()));
            Injector.INSTANCE.setGzipInterceptor(new GzipInterceptor());

            JJUBankPickerActivity activity = Robolectric.buildActivity(JJUBankPickerActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            // The banks load asynchronously; the adapter appears and reaches two items only after
            // the reply is handled on the main looper.
            waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
            // The search text "nation" must narrow the two banks to one.
            activity.getSearchEditText().setText("nation");
            waitUntil(() -> list.getAdapter().getItemCount() == 1);
            // RecyclerView creates no child views until it is measured and laid out; without this,
            // getChildAt(0) would be null.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            list.getChildAt(0).performClick();

            // Picking a bank finishes with result 109 and the chosen JJUBankModel as the Data
            // parcelable.
            assertEquals(109, shadowOf(activity).getResultCode());
            JJUBankModel bank = shadowOf(activity).getResultIntent().getParcelableExtra("Data");
            assertEquals("National Bank", bank.getBankName());
        } finally {
            // The finally block stops the server even when an assertion fails.
            server.stop();
        }
    }

    /**
     * The condition is checked before each sleep, so one that already holds returns at once; 250
     * rounds of 20 ms give about five seconds before the AssertionError.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
            // Idling runs callbacks that other threads posted to the paused main looper; without
            // it, adapter updates would never arrive.
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("condition not met");
    }
}
