/*
 * Builds JJUBaseActivity twice through Robolectric over the library's preferences file and checks
 * what creation writes there: a non-empty device id, the type "Android" and the OS release. The
 * second screen must reuse the stored id instead of making a new one.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every screen stores the device headers that HeaderInterceptor sends with each request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JJUBaseActivityTest {

    @Test
    public void screenStoresDeviceHeadersAndKeepsTheDeviceId() {
        Context context = RuntimeEnvironment.getApplication();
        // The store must be set before setup, because the activity writes to it while it is being
        // created.
        JJUJojoSharePreference.INSTANCE.setSharedPreferences(
                context.getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE));

        Robolectric.buildActivity(JJUBaseActivity.class).setup();
        String deviceId = JJUJojoSharePreference.getDataString(JJUJojoSharePreference.KEY_DEVICE_ID);
        assertFalse(deviceId.isEmpty());
        assertEquals("Android", JJUJojoSharePreference.getDataString(JJUJojoSharePreference.KEY_DEVICE_TYPE));
        assertEquals(Build.VERSION.RELEASE, JJUJojoSharePreference.getDataString(JJUJojoSharePreference.KEY_DEVICE_VERSION));

        // A fresh activity over the same preferences must find the id already stored and keep it.
        Robolectric.buildActivity(JJUBaseActivity.class).setup();
        assertEquals(deviceId, JJUJojoSharePreference.getDataString(JJUJojoSharePreference.KEY_DEVICE_ID));
    }
}
