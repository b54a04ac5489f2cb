/*
 * Uploads files to the test server through the app's own StorageManager, records a leave whose
 * documents point at those URLs, and follows each document from the leave detail into the web
 * preview. For each it checks which URL loads, which file gets written and which message shows.
 * The second test runs the download service directly and reads its final status from the local
 * broadcasts it sends. waitFor bridges the asynchronous steps by polling until a value is
 * non-null.
 */
package com.synodex.jojoattendance;

import static com.synodex.jojoattendance.AppStart.nextStarted;
import static com.synodex.jojoattendance.AppStart.open;
import static com.synodex.jojoattendance.AppStart.waitFor;
import static com.synodex.jojoattendance.HomeNotificationTest.layOut;
import static com.synodex.jojoattendance.StartUpTest.logIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.jojoattendance.screen.activity.JJAHomeActivity;
import com.synodex.jojoattendancelib.StubSession;
import com.synodex.jojoattendancelib.screen.activity.JJADetailLeaveActivity;
import com.synodex.jojoattendancelib.screen.fragment.dashboard.JJADashboardFragment;
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener;
import com.synodex.jojoutilitieslib.manager.storage.StorageManager;
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUWebPreviewActivity;
import com.synodex.jojoutilitieslib.service.JJUDownloadFileService;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Documents the server keeps: a leave's attachments open from its detail in the web preview (a PDF
 * through the docs viewer, a spreadsheet downloaded into a local file and handed to a viewer, one
 * the server no longer has ending in the download error), and JJUDownloadFileService stores a
 * server's file at the path it is given.
 */
@RunWith(AppRunner.class)
public class PreviewTest {

    /**
     * The same bytes are uploaded and then compared byte for byte with what each download writes.
     */
    private static final byte[] SHEET = "day,hours\nMonday,8\n".getBytes(StandardCharsets.UTF_8);

    @Before
    public void pointAppAtServer() throws Exception {
        AppStart.pointAtServer();
        AppStart.enableClicks();
    }

    @Test
    public void aLeaveDocumentShowsInThePreviewOrIsDownloadedFromTheServer() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        String pdf = upload(home, "note.pdf", "%PDF-1.4".getBytes(StandardCharsets.UTF_8));
        String sheet = upload(home, "hours.xlsx", SHEET);
        // The third URL was never uploaded, so downloading it fails. Document positions 0, 1 and 2
        // below follow this order.
        LeaveJobTest.sentLeave(new JSONArray().put(doc(1, pdf)).put(doc(2, sheet)).put(doc(3, StubSession.url() + "/files/0/gone.xls")));

        JJADashboardFragment dashboard = (JJADashboardFragment) ((JJAHomeActivity) home).getSupportFragmentManager()
                .findFragmentById(R.id.home_content_frame_layout);
        // Picks the leave's row by its date label; the predicate accepts any row with that label.
        LeaveJobTest.leaveRow(dashboard, home.findViewById(R.id.leave_list_recycler_view), "07 Jan 2030", row -> true).performClick();
        JJADetailLeaveActivity detail = (JJADetailLeaveActivity) open(nextStarted(home));

        JJUWebPreviewActivity viewer = openDocument(detail, 0);
        // A PDF is not loaded directly: its URL is appended, unencoded, to the docs viewer
        // address.
        assertEquals("https://docs.google.com/viewer?url=" + pdf, shadowOf(viewer.getWebView()).getLastLoadedUrl());

        JJUWebPreviewActivity download = openDocument(detail, 1);
        // A spreadsheet loads nothing in the web view. It asks for confirmation, downloads the
        // file, and starts a view intent for the local copy.
        assertNull(shadowOf(download.getWebView()).getLastLoadedUrl());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmation_ok_button).performClick();
        Intent excel = nextStarted(download);
        assertEquals(Intent.ACTION_VIEW, excel.getAction());
        // The file provider's "external" path is the external storage (res/xml/file_paths.xml).
        File stored = new File(Environment.getExternalStorageDirectory(), excel.getData().getPath().replaceFirst("^/external/", ""));
        assertTrue(stored.getName().endsWith(".xlsx"));
        assertArrayEquals(SHEET, Files.readAllBytes(stored.toPath()));

        JJUWebPreviewActivity gone = openDocument(detail, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmation_ok_button).performClick();
        // The missing file ends in the download error message. Back still finishes the preview.
        assertEquals(gone.getString(R.string.error_download), StartUpTest.shownMessage());
        gone.onBackPressed();
        assertTrue(gone.isFinishing());
    }

    @Test
    public void theDownloadServiceStoresTheServersFileWhereItIsTold() throws Exception {
        Activity home = open(nextStarted(logIn("employee@example.com", "password1")));
        String sheet = upload(home, "hours.xlsx", SHEET);
        List<Intent> reports = new ArrayList<>();
        IntentFilter filter = new IntentFilter("action_download");
        // The receiver only gets broadcasts carrying both this action and this category.
        filter.addCategory("category_download");
        LocalBroadcastManager.getInstance(home).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                reports.add(intent);
            }
        }, filter);

        // The target sits in a subdirectory of the cache. The assertions show the service writes
        // the file there.
        File target = new File(home.getCacheDir(), "downloads/hours.xlsx");
        assertEquals("done", download(home, sheet, target, reports));
        assertArrayEquals(SHEET, Files.readAllBytes(target.toPath()));
        // A successful download sets this flag to true, and the failed one below sets it back to
        // false.
        assertTrue(JJUJojoSharePreference.getDataBoolean("is_ocr_ready"));

        File missing = new File(home.getCacheDir(), "downloads/gone.xlsx");
        assertEquals("failed", download(home, StubSession.url() + "/files/0/gone.xlsx", missing, reports));
        // A failed download leaves no file behind at its target path.
        assertFalse(missing.exists());
        assertFalse(JJUJojoSharePreference.getDataBoolean("is_ocr_ready"));
    }

    /** Runs the service on one request as a caller starts it; returns the status it last reports. */
    private static String download(Activity home, String url, File target, List<Intent> reports) {
        // Clears earlier reports so the status read afterwards belongs to this run.
        reports.clear();
        // Builds the service with the URL and path extras and runs one start command (flags 0,
        // start id 1), as a real start would.
        Robolectric.buildIntentService(JJUDownloadFileService.class, new Intent(home, JJUDownloadFileService.class)
                .putExtra("FileUrl", url).putExtra("FilePath", target.getPath())).create().startCommand(0, 1);
        return waitFor(() -> {
            // Statuses other than "done" or "failed" map to null, so waitFor keeps polling until
            // the final status arrives.
            String last = reports.isEmpty() ? null : reports.get(reports.size() - 1).getStringExtra("status");
            return "done".equals(last) || "failed".equals(last) ? last : null;
        });
    }

    /** Uploads a file through the app's own upload call; returns the URL the server keeps it under. */
    private static String upload(Context context, String name, byte[] content) throws Exception {
        // The upload takes a File, so the bytes are written to the cache directory first.
        File file = new File(context.getCacheDir(), name);
        Files.write(file.toPath(), content);
        AtomicReference<String> url = new AtomicReference<>();
        StorageManager.getInstance().uploadToS3Async(file, new ConnectionManagerListener() {
            @Override public JJUConnectionResultModel onHandleSuccessData(String response) { return null; }
            @Override public JJUConnectionResultModel onHandleFailedData(String response) { return null; }
            // Only onUpdateUI is used: the model's message carries the URL the server stored the
            // file under.
            @Override public void onUpdateUI(JJUConnectionResultModel model) { url.set(model.getMessage()); }
        });
        return waitFor(url::get);
    }

    /** A document of a leave as the app sends it. */
    private static JSONObject doc(long id, String url) throws Exception {
        // The same number serves as both id and local_id. Only image_url varies between documents.
        return new JSONObject().put("id", id).put("local_id", id).put("create_date_time", 7).put("timezone", "UTC")
                .put("image_url", url).put("latitude", 0).put("longitude", 0);
    }

    /** Taps the leave's document at the position in the detail's list and opens the screen it starts. */
    private static JJUWebPreviewActivity openDocument(JJADetailLeaveActivity detail, int position) throws Exception {
        RecyclerView docs = detail.listDocRecycler;
        docs.scrollToPosition(position);
        // Scrolling and laying out first makes the view holder exist;
        // findViewHolderForAdapterPosition returns null for a position not laid out.
        layOut(docs).findViewHolderForAdapterPosition(position).itemView.performClick();
        return (JJUWebPreviewActivity) open(nextStarted(detail));
    }
}
