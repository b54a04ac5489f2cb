/*
 * Inflates JJULogFlowItemLayout in code and binds one item with a parent status and a flag. It
 * then reads back the message and status texts, the status colour and the bottom line's
 * visibility.
 */
package com.synodex.jojoutilitieslib.support.extentions.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJULogFlowItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;

/** A log-flow row inflates its layout, finds its views and shows an item in the parent's colour. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JJULogFlowItemLayoutTest {

    @Test
    public void bindShowsTheItemInItsInflatedViews() {
        Context context = RuntimeEnvironment.getApplication();
        JJULogFlowItemLayout row = new JJULogFlowItemLayout(context);

        // "approved" picks the status text colour, checked against R.color.approved_color; the
        // item's own status "sent" is shown only as text.
        row.bind(new JJULogFlowItemModel(1L, "sent", "Leave submitted", "", "", new Date(0)),
                "approved", true);

        TextView message = row.findViewById(R.id.messageTextView);
        TextView status = row.findViewById(R.id.statusTextView);
        assertEquals("Leave submitted", message.getText().toString());
        assertEquals("sent", status.getText().toString());
        assertEquals(context.getResources().getColor(R.color.approved_color), status.getCurrentTextColor());
        // With the flag true the bottom line is INVISIBLE rather than GONE, so it still takes its
        // space in the layout.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.bottomLineView).getVisibility());
    }
}
