/*
 * Builds JJULogActivity from createIntent with two log entries, the second marked as a child. It
 * lays out the list by hand and reads the name, status and note text in each row. The preference
 * store and Universal Image Loader are set up before the screen is built.
 */
package com.synodex.jojoutilitieslib.screen.log;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.synodex.jojoattendance.R;
import com.synodex.jojoutilitieslib.model.JJULogModel;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The approval log opened through createIntent lists each entry, a batch's child row included. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JJULogActivityTest {

    /**
     * Every entry gets the same last name, so each name view should show the first name, a space
     * and that fixed last name.
     */
    private static JJULogModel log(String first, String status, String note, boolean child) {
        JJULogModel model = new JJULogModel();
        model.setFirstName(first);
        model.setLastName("Putri");
        model.setStatus(status);
        model.setNote(note);
        model.setChild(child);
        return model;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void logListShowsParentAndChildEntries() {
        Context context = RuntimeEnvironment.getApplication();
        JJUJojoSharePreference.INSTANCE.setSharedPreferences(
                context.getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE));
        // Universal Image Loader rejects display calls made before init, so it is configured
        // before the activity exists.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));

        ArrayList<JJULogModel> logs = new ArrayList<>();
        logs.add(log("Ana", "Submitted", "Family event", false));
        logs.add(log("Budi", "Approved", "Enjoy", true));
        JJULogActivity activity = Robolectric.buildActivity(JJULogActivity.class,
                JJULogActivity.Companion.createIntent(context, logs, true)).setup().get();

        RecyclerView list = activity.findViewById(R.id.list_log);
        // The list has no child rows until it is measured and laid out; a 1080 by 1920 box is tall
        // enough for both entries.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Both entries, parent and child, get a row of their own.
        assertEquals(2, list.getChildCount());
        View parent = list.getChildAt(0);
        View child = list.getChildAt(1);
        assertEquals("Ana Putri", text(parent, R.id.adapter_log_name_text_view));
        assertEquals("Submitted", text(parent, R.id.adapter_log_status_text_view));
        // Status and note appear exactly as they were set on the model.
        assertEquals("Family event", text(parent, R.id.adapter_log_note_text_view));
        assertEquals("Budi Putri", text(child, R.id.adapter_log_name_text_view));
        assertEquals("Approved", text(child, R.id.adapter_log_status_text_view));
    }
}
