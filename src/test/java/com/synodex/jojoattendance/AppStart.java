/*
 * Static helpers shared by the tests. server comes from StubSession, and pointAtServer writes its
 * URL into the jojo_local_data preferences. open builds an activity through Robolectric and waits
 * for its first server calls, and waitFor polls the main looper for a result. Tests call
 * pointAtServer before the first screen that talks to the server, and enableClicks before
 * clicking. nextStarted combines waitFor with the shadow activity's queue of started intents.
 */
package com.synodex.jojoattendance;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.synodex.jojoattendancelib.StubSession;

import stubs.server.StubServer;

/**
 * Starts the app as Android does, against the server replacement: one server for the whole run
 * (the app freezes its URLs on first use), the Url/UrlGateway settings pointing at it, the
 * launcher activity named by the manifest, and waits for the app's background HTTP threads.
 */
final class AppStart {

    private AppStart() {
    }

    static StubServer server() {
        return StubSession.server();
    }

    /** Sets the settings the app reads its hosts from, before any screen calls the server. */
    static void pointAtServer() {
        String url = StubSession.url();
        // The same URL goes under all four keys, and commit writes them at once, so they are
        // stored before the test's next step opens a screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE)
                .edit().putString("Url", url).putString("UrlGateway", url)
                .putString("UrlMaps", url).putString("UrlStore", url).commit();
    }

    /** Points the app at the server, with clicks on, and grants the camera, storage and location permissions a check-in asks for. */
    static void readyForCheckIn() throws ReflectiveOperationException {
        pointAtServer();
        enableClicks();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        // Returns null when the manifest declares no launcher activity for the package.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Creates, starts and resumes the activity that the intent names, as the system would, and
     * waits for what it asks the server on its start, as a user looks at a screen once it has loaded.
     */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        // Only the component's class name is used, so the intent must name its component; an
        // implicit intent fails here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible in that order.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StubSession.awaitServer();
        return activity;
    }

    /** Runs the main looper until the value shows up (background threads post their results to it). */
    static <T> T waitFor(Supplier<T> value) {
        // 300 tries with a 50 ms sleep give about 15 seconds, plus the time spent idling, before
        // the test fails.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) return result;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for the app");
        // Never reached because fail throws; the return only satisfies the compiler.
        return null;
    }

    /** ButterKnife's debouncer keeps a static flag that a click before a looper reset leaves off. */
    static void enableClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // A null target makes setBoolean set the static field.
        enabled.setBoolean(null, true);
    }

    /** The user's pull-down gesture on a list: SwipeRefreshLayout hands it to its listener. */
    static void pullToRefresh(SwipeRefreshLayout list) throws ReflectiveOperationException {
        // The listener is called directly, with no touch handling or spinner; if no listener was
        // set, the cast value is null and the call throws.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list)).onRefresh();
    }

    static Intent nextStarted(Activity activity) {
        // getNextStartedActivity takes the intent out of the queue, so each started activity is
        // returned once.
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }
}
