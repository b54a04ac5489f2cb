/*
 * Tests the screens that the check-in form's server-defined inputs open, and the camera album
 * reached from a leave's document button. A check-in form is opened with a project, and each input
 * is found by its title text. The test then opens the screen that input starts and works it, and
 * passes its result back with hand, which first requires that screen to be finishing. After that
 * it checks what the form shows. checkInAndSend then sends the check-in through the queue service
 * and reads only the server's new additional-data entries, keyed by input id. Photos pass through
 * a preview whose OK keep presses.
 */
package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.AppStart.waitFor;
import static com.synodex.jojoattendance.CheckInOutTest.openCheckIn;
import static com.synodex.jojoattendance.CheckInOutTest.runTransactions;
import static com.synodex.jojoattendance.CheckInOutTest.texts;
import static com.synodex.jojoattendance.HomeNotificationTest.layOut;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static com.synodex.jojoattendancelib.StubSession.awaitServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.synodex.jojoattendance.screen.activity.JJAHomeActivity;
import com.synodex.jojoattendancelib.StubSession;
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceActivity;
import com.synodex.jojoattendancelib.screen.activity.JJACreateLeaveActivity;
import com.synodex.jojoattendancelib.screen.fragment.dashboard.JJADashboardFragment;
import com.synodex.jojoutilitieslib.screen.activity.JJUImagePreviewActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJUJojoAlbumActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJULocationActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJULocationWithSearchActivity;
import com.synodex.jojoutilitieslib.screen.activity.dataholder.JJUPickerDataHolder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.device.DeviceMap;
import stubs.server.State;

/**
 * The screens that the check-in form opens by its server inputs' types: the source picker (single
 * and multiple selection, paged and searched on the server), the map pickers (map type 1, and 3
 * with the place search), and the photo input's camera, its preview and the image preview; what
 * they hand back shows in the form and reaches the server with the check-in. The camera's album,
 * which the leave's document camera shows, hands a photo taken before to the leave, whose thumbnail
 * opens its preview. Maps draw nothing here (DeviceMap), so the Geocoder names no address and the
 * form shows the coordinates.
 */
@RunWith(AppRunner.class)
@Config(shadows = {DeviceMap.CameraUpdates.class, DeviceMap.Fragment.class}, instrumentedPackages = "com.google.android.gms.maps")
public class FormPickersTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts from what AppStart.readyForCheckIn prepares.
        AppStart.readyForCheckIn();
    }

    @Test
    public void sourceAndMapPickersFillTheCheckInFormAndTheServerGetsTheirValues() throws Exception {
        JJAAttendanceActivity checkIn = checkInForm();

        View aisle = input(checkIn, "Aisle");
        aisle.findViewById(R.id.value_button).performClick();
        Intent pick = nextStarted(checkIn);
        Activity picker = open(pick);
        RecyclerView values = picker.findViewById(R.id.load_more_list_recycler_view);
        waitFor(() -> values.getAdapter().getItemCount() > 0 ? true : null);
        // The source picker's first page holds 50 values.
        assertEquals(50, values.getAdapter().getItemCount());
        layOut(values);
        values.scrollBy(0, 100000); // the end of the first page asks for the next
        waitFor(() -> values.getAdapter().getItemCount() > 50 ? true : null);
        // After the second page arrives, the list holds 60 values and ends with "Aisle 60", so the
        // second page added 10.
        values.scrollToPosition(values.getAdapter().getItemCount() - 1);
        layOut(values);
        assertTrue(texts(values.getChildAt(values.getChildCount() - 1)).startsWith("Aisle 60|"));
        assertEquals(60, values.getAdapter().getItemCount());
        ((EditText) picker.findViewById(R.id.base_picker_search_edit_text)).setText("Aisle 5");
        waitFor(() -> values.getAdapter().getItemCount() == 10 ? true : null);
        layOut(values);
        assertTrue(texts(values.getChildAt(1)).startsWith("Aisle 51|"));
        values.getChildAt(1).performClick();
        // hand also asserts that the click finished the picker.
        hand(checkIn, pick, picker);
        // The single input's texts are its title followed by the value, so the value must be the
        // last text.
        assertTrue(texts(aisle.findViewById(R.id.single_linear_layout)).endsWith("|Aisle 51|"));

        View checked = input(checkIn, "Aisles checked");
        checked.findViewById(R.id.adapter_multiple_tag_add_button).performClick();
        pick = nextStarted(checkIn);
        picker = open(pick);
        RecyclerView all = picker.findViewById(R.id.load_more_list_recycler_view);
        waitFor(() -> all.getAdapter().getItemCount() > 0 ? true : null);
        layOut(all);
        // Child 2 is the third value, "Aisle 03". The multiple input updates later, hence the
        // waitFor below.
        all.getChildAt(2).performClick();
        hand(checkIn, pick, picker);
        waitFor(() -> texts(checked).contains("Aisle 03|") ? true : null);

        View parking = input(checkIn, "Parking");
        parking.findViewById(R.id.value_button).performClick();
        Intent map = nextStarted(checkIn);
        // The "Parking" input opens the map picker without search.
        assertEquals(JJULocationActivity.class.getName(), map.getComponent().getClassName());
        Activity location = open(map);
        // Submitting without moving the map returns the device location, shown as "(-6.2088,
        // 106.8456)".
        location.findViewById(R.id.toolbar_submit_image_button).performClick();
        hand(checkIn, map, location);
        assertTrue(texts(parking.findViewById(R.id.single_linear_layout)).endsWith("|(-6.2088, 106.8456)|"));

        View visit = input(checkIn, "Next visit");
        visit.findViewById(R.id.value_button).performClick();
        map = nextStarted(checkIn);
        assertEquals(JJULocationWithSearchActivity.class.getName(), map.getComponent().getClassName());
        location = open(map);
        ((EditText) location.findViewById(R.id.search_key_edit_text)).setText("station");
        location.findViewById(R.id.search_button).performClick();
        RecyclerView places = location.findViewById(R.id.search_recycle_view);
        waitFor(() -> places.getAdapter().getItemCount() > 0 ? true : null);
        layOut(places);
        assertEquals("Central Station|Jl. Stasiun 2, Jakarta|", texts(places));
        places.getChildAt(0).performClick();
        // Waits for the server calls that picking the place sets off, before its position is
        // submitted.
        awaitServer();
        location.findViewById(R.id.toolbar_submit_image_button).performClick();
        hand(checkIn, map, location);
        assertTrue(texts(visit.findViewById(R.id.single_linear_layout)).endsWith("|(-6.1767, 106.8306)|"));

        // Keys 104 to 108 are the input ids of the stub server's form.
        Map<Long, JsonObject> sent = checkInAndSend(checkIn);
        assertEquals("Aisle 51", sent.get(104L).get("value").getAsString());
        // The single picker also sends the picked value's id, 2051 for "Aisle 51".
        assertEquals(2051, sent.get(104L).get("value_id").getAsLong());
        assertEquals("Aisle 03", sent.get(105L).getAsJsonArray("multiple_value").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(-6.2088, sent.get(106L).get("latitude").getAsDouble(), 1e-6);
        assertEquals(106.8306, sent.get(107L).get("longitude").getAsDouble(), 1e-6);
    }

    @Test
    public void photoInputTakesAPictureShowsItInTheImagePreviewAndTheServerGetsItsUpload() throws Exception {
        JJAAttendanceActivity checkIn = checkInForm();
        RecyclerView slots = input(checkIn, "Shelf photo").findViewById(R.id.photo_recycler_view);
        layOut(slots);
        // The empty first slot opens the camera, which shows the input's name.
        slots.getChildAt(0).findViewById(R.id.photo_image_view).performClick();
        Intent shoot = nextStarted(checkIn);
        Activity camera = open(shoot);
        assertEquals("Shelf", ((TextView) camera.findViewById(R.id.camera_name_text_view)).getText().toString());
        camera.findViewById(R.id.camera_capture_image_button).performClick();
        String photo = keep(camera);
        hand(checkIn, shoot, camera);

        layOut(slots);
        // Once the slot holds a photo, the same click opens the image preview for that file
        // instead of the camera.
        slots.getChildAt(0).findViewById(R.id.photo_image_view).performClick();
        Intent show = nextStarted(checkIn);
        assertEquals(JJUImagePreviewActivity.class.getName(), show.getComponent().getClassName());
        ImageView image = open(show).findViewById(R.id.preview_image_view);
        // Polls until the preview has decoded the photo into a bitmap 64 pixels wide.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 64 ? true : null);
        assertEquals(photo, show.getStringExtra("FilePath"));

        // Input 108 sends the photo's upload URL, which must lie under the stub server's
        // "/files/".
        String url = checkInAndSend(checkIn).get(108L).getAsJsonArray("multiple_value").get(0).getAsJsonObject().get("url").getAsString();
        assertTrue(url, url.startsWith(StubSession.url() + "/files/"));
    }

    @Test
    public void theAlbumOfTheLeavesDocumentCameraHandsBackAPhotoTakenBefore() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        JJADashboardFragment dashboard = (JJADashboardFragment) ((JJAHomeActivity) home).getSupportFragmentManager()
                .findFragmentById(R.id.home_content_frame_layout);
        // Selects the "Leave" tab, so that the center button opens the leave form.
        LeaveJobTest.clickText(dashboard.customHorizontalScrollView, "Leave");
        dashboard.buttomCenterImageButton.performClick();
        JJACreateLeaveActivity leave = (JJACreateLeaveActivity) open(nextStarted(home));

        leave.findViewById(R.id.create_leave_add_doc_image_button).performClick();
        Intent shoot = nextStarted(leave);
        Activity camera = open(shoot);
        camera.findViewById(R.id.camera_capture_image_button).performClick();
        String taken = keep(camera);
        hand(leave, shoot, camera);

        leave.findViewById(R.id.create_leave_add_doc_image_button).performClick();
        shoot = nextStarted(leave);
        camera = open(shoot);
        // This button in the camera opens the album, which must list exactly the one photo taken
        // above.
        camera.findViewById(R.id.camera_bank_receipt_image_button).performClick();
        Intent browse = nextStarted(camera);
        assertEquals(JJUJojoAlbumActivity.class.getName(), browse.getComponent().getClassName());
        Activity album = open(browse);
        GridView grid = album.findViewById(R.id.jojo_album_grid_view);
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        // The album also goes through the preview, and the kept path must be the earlier photo's.
        assertEquals(taken, keep(album));
        hand(camera, browse, album);
        assertEquals(List.of(taken), shadowOf(camera).getResultIntent().getStringArrayListExtra("FilePaths"));
        hand(leave, shoot, camera);
        // After the album's photo, the leave's image layout holds two children, and child 0's
        // thumbnail opens the preview of the earlier photo.
        assertEquals(2, leave.createLeaveImageLinearLayout.getChildCount());
        leave.createLeaveImageLinearLayout.getChildAt(0).findViewById(R.id.image_thumb_preview_image_view).performClick();
        Intent preview = nextStarted(leave);
        assertEquals(JJUImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(taken, preview.getStringExtra("FilePath"));
    }

    @Test
    public void theSearchMapFindsTheDeviceOnlyOnceBothLocationPermissionsAreAllowed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity location = open(new Intent(RuntimeEnvironment.getApplication(), JJULocationWithSearchActivity.class));
        location.findViewById(R.id.toolbar_submit_image_button).performClick();
        assertFalse(location.isFinishing()); // nowhere yet: the map is still at 0,0
        assertEquals(location.getString(R.string.cannot_detect_your_input_location), StartUpTest.shownMessage());

        // The screen asks for fine location, then coarse, one per request. Each is granted, and
        // the result is delivered to the activity by hand.
        for (String permission : new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}) {
            ShadowActivity.PermissionsRequest asked = shadowOf(location).getLastRequestedPermission();
            assertEquals(permission, asked.requestedPermissions[0]);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
            location.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        }
        awaitServer();
        location.findViewById(R.id.toolbar_submit_image_button).performClick();
        // After both grants and the server calls, the submit finishes with result code 105 and the
        // device's latitude.
        assertEquals(105, shadowOf(location).getResultCode());
        assertEquals(-6.2088, shadowOf(location).getResultIntent().getDoubleExtra("Latitude", 0), 1e-6);
    }

    /** Home's check-in screen with a project picked, so that the project's form has come. */
    private static JJAAttendanceActivity checkInForm() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        JJAAttendanceActivity checkIn = (JJAAttendanceActivity) open(openCheckIn(home));
        checkIn.projectTitleLayout.performClick();
        shadowOf(checkIn).receiveResult(nextStarted(checkIn), 107,
                new Intent().putExtra("Data", (Parcelable) JJUPickerDataHolder.INSTANCE.getTagModelList().get(0)));
        awaitServer();
        return checkIn;
    }

    /** Checks in (photo, then send) and lets the queue service send it; the check-in's form as the server then holds it, by input id. */
    private static Map<Long, JsonObject> checkInAndSend(JJAAttendanceActivity checkIn) {
        State state = AppStart.server().state;
        // Local ids already on the server belong to earlier check-ins, and only entries with other
        // ids count as this check-in's.
        Set<Long> earlier = new HashSet<>();
        // The server's state is read only while its lock is held, both here and in the poll below.
        synchronized (state) {
            state.additionalData.forEach(d -> earlier.add(d.get("local_id").getAsLong()));
        }
        // The photo, the send, then the OK on the success dialog.
        checkIn.captureButton.performClick();
        checkIn.captureButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.warning_ok_button).performClick();
        runTransactions();
        return waitFor(() -> {
            Map<Long, JsonObject> form = new HashMap<>();
            synchronized (state) {
                state.additionalData.stream().filter(d -> !earlier.contains(d.get("local_id").getAsLong()))
                        .forEach(d -> form.put(d.get("input_id").getAsLong(), d));
            }
            // Keeps polling until input 108 is among the new entries, then returns every new entry
            // by input id. A repeated input id keeps the last entry.
            return form.containsKey(108L) ? form : null;
        });
    }

    /** Keeps the picture in the preview that the screen opened (its OK) and hands the preview's answer back; returns its file. */
    private static String keep(Activity screen) throws Exception {
        Intent preview = nextStarted(screen);
        Activity kept = open(preview);
        kept.findViewById(R.id.preview_ok_image_button).performClick();
        hand(screen, preview, kept);
        // The file is the path the screen passed to the preview.
        return preview.getStringExtra("FilePath");
    }

    /** Hands what the finished screen set as its result to the screen that opened it, as Android does. */
    private static void hand(Activity opener, Intent opened, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(opener).receiveResult(opened, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The form's input whose title is the text. */
    private static View input(JJAAttendanceActivity checkIn, String title) {
        ViewGroup form = checkIn.additionalInputContainerLinearLayout;
        for (int i = 0; i < form.getChildCount(); i++) {
            // Wrapping the title in "|" makes it match a whole text only. "Aisle" does not match a
            // row whose texts are "Aisles checked|", because "|Aisles checked|" does not contain
            // "|Aisle|".
            if (("|" + texts(form.getChildAt(i))).contains("|" + title + "|")) return form.getChildAt(i);
        }
        // Fails with every text of the form, so a missing title shows what was there.
        throw new AssertionError("no input " + title + " in " + texts(form));
    }
}
