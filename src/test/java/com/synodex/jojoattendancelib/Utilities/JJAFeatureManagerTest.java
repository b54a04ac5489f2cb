/*
 * Checks JJAFeatureManager's gating against the preference store, using module switches saved
 * through saveModuleConfig and features_times_ keys written directly.
 */
package com.synodex.jojoattendancelib.Utilities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.synodex.jojoattendancelib.model.JJAModuleConfigModel;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Feature gating: the module switches saved from the server and the company's feature flags. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JJAFeatureManagerTest {

    /**
     * The preference object is a singleton, so it is pointed at the jojo_local_data store before
     * each test reads or writes.
     */
    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        JJUJojoSharePreference.INSTANCE.setSharedPreferences(
                context.getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE));
    }

    @Test
    public void overtimeNeedsTheModuleSwitchAndTheFeatureFlag() {
        JJAFeatureManager.INSTANCE.saveModuleConfig(new JJAModuleConfigModel(1L, "times", "", true,
                false, false, 0, 0, true, true, true, false, false, false, 0L));
        assertTrue(JJAFeatureManager.INSTANCE.isCanAddLeave());
        // With these module switches saved, leave is allowed, but overtime is not until its
        // feature key is set.
        assertFalse(JJAFeatureManager.INSTANCE.isCanAddOvertime());
        JJUJojoSharePreference.INSTANCE.putDataBoolean("features_times_9", true);
        assertTrue(JJAFeatureManager.INSTANCE.isCanAddOvertime());
        // Setting the overtime key does not enable the time sheet.
        assertFalse(JJAFeatureManager.INSTANCE.isCanAddTimeSheet());
    }

    @Test
    public void offlineModeTurnsTheVenueCheckOff() {
        JJUJojoSharePreference.INSTANCE.putDataBoolean("features_times_5", true);
        assertTrue(JJAFeatureManager.INSTANCE.isOnVenue());
        // Adding features_times_23 turns isOnVenue off even though features_times_5 is still true.
        JJUJojoSharePreference.INSTANCE.putDataBoolean("features_times_23", true);
        assertFalse(JJAFeatureManager.INSTANCE.isOnVenue());
    }
}
