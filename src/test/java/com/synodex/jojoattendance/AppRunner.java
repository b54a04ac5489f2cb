/*
 * A Robolectric runner whose beforeTest works through reflection on classes loaded by the
 * sandbox's class loader; those are the copies the test and the app use, not the runner's own. It
 * turns on content-provider installation and clears the static instances, then calls
 * super.beforeTest to build the application, so each cleared singleton is made again for the new
 * app. afterTest waits on StubSession.awaitServer before Robolectric's teardown, and puts the
 * teardown in a finally so it runs even if the wait fails.
 */
package com.synodex.jojoattendance;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Creates the application as Android does: the manifest's content providers (WorkManager's
 * initializer among them) before JJAApplication.onCreate, with what an earlier test in the same
 * sandbox left in process-wide singletons dropped first: its WorkManager, its LocalBroadcastManager
 * (so the screens of earlier tests hear no broadcasts) and the database managers (so its queued
 * records are not sent again, and each app has its own tables).
 */
public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // The setter is called by name through reflection, on whatever class the environment
        // object has.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        Class<?> workManager = sandbox.getRobolectricClassLoader().loadClass("androidx.work.impl.WorkManagerImpl");
        // Both static fields of WorkManagerImpl are cleared, so the WorkManager initializer in the
        // new app does not find the earlier test's instance already set.
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field instance = workManager.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        forget(sandbox, "androidx.localbroadcastmanager.content.LocalBroadcastManager", "mInstance");
        // The empty entry gives JJADatabaseManager itself; each other entry gives
        // JJADatabase<Name>Manager, and all of them keep a static field named singleton.
        for (String table : new String[] {"", "Attendance", "CheckOut", "Leave", "Overtime", "Challenge", "AdditionalInfo"}) {
            forget(sandbox, "com.synodex.jojoattendancelib.manager.database.JJADatabase" + table + "Manager", "singleton");
        }
        // These two managers use different static field names, so each is cleared on its own line.
        forget(sandbox, "com.synodex.jojoutilitieslib.manager.database.JJUNotificationDatabaseManager", "INSTANCE");
        forget(sandbox, "com.synodex.jojoutilitieslib.manager.database.JJURateDatabaseManager", "instance");
        // Must come last, because the application and its providers are created here and must find
        // the cleared fields.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** What the test's screens still wait for from the server lands before its end, not in the next test. */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            // StubSession is loaded through the test class's loader, so awaitServer acts on the
            // sandbox copy that the app talked to.
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass("com.synodex.jojoattendancelib.StubSession")
                    .getMethod("awaitServer").invoke(null);
        } catch (ReflectiveOperationException e) {
            // A missing class or method fails the test instead of being skipped silently.
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }

    /**
     * Sets the named static field to null; a missing class or field throws and aborts beforeTest.
     */
    private static void forget(Sandbox sandbox, String type, String name) throws ReflectiveOperationException {
        Field instance = sandbox.getRobolectricClassLoader().loadClass(type).getDeclaredField(name);
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
