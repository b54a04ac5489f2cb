/*
 * Checks JJUGenerator helpers under Robolectric, together with the case check of the
 * additional-input layout and the image cache. The helpers covered are the MD5 digest, splitting
 * an SQL script, month and week bounds, and validation of mandatory inputs. ErrorActivity captures
 * the validation message so the test can read it, and startOfDay supports the week bound check.
 */
package com.synodex.jojoutilitieslib.utilities.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel;
import com.synodex.jojoutilitieslib.model.JJUCaseModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputCaseLinearLayout;
import com.synodex.jojoutilitieslib.utilities.JJUImageLoaderUtilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** Shared helpers that the lock screen, database upgrades, compressed work, input forms and thumbnails rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JJUGeneratorTest {

    @Test
    public void lockPinIsStoredAsLowerCaseMd5() {
        // The expected value is a 32-character lowercase hex digest. The next line compares two
        // digests ignoring case, so only a real difference in the input can make them differ.
        assertEquals("81dc9bdb52d04dc20036dbd8313ed055", JJUGenerator.md5("1234"));
        assertFalse(JJUGenerator.md5("1234").equalsIgnoreCase(JJUGenerator.md5("1235")));
    }

    @Test
    public void sqlScriptSplitsOutsideQuotesOnly() {
        // A ';' inside single quotes does not split. Text after the last ';' becomes its own
        // piece, here "\n". Pieces keep their leading spaces, so nothing is trimmed.
        assertEquals(Arrays.asList("CREATE TABLE a(x)", " INSERT INTO a VALUES('1;2')", "\n"),
                JJUGenerator.splitSqlScript("CREATE TABLE a(x); INSERT INTO a VALUES('1;2');\n", ';'));
    }

    @Test
    public void periodBoundsOfMonthAndWeek() {
        Calendar day = Calendar.getInstance();
        // The chosen year is a leap year, so February's last day is 29. Calendar.set leaves
        // seconds and milliseconds at their current values.
        day.set(2024, Calendar.FEBRUARY, 14, 15, 30);
        Calendar first = Calendar.getInstance();
        // Going by these assertions, mode 2 gives the month. The first bound is day 1 at hour 0,
        // and the last bound falls on day 29.
        first.setTimeInMillis(JJUGenerator.getFirstDate(2, day.getTimeInMillis()));
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(JJUGenerator.getLastDate(2, day.getTimeInMillis()));
        assertEquals(1, first.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, first.get(Calendar.HOUR_OF_DAY));
        assertEquals(29, last.get(Calendar.DAY_OF_MONTH));

        first.setTimeInMillis(JJUGenerator.getFirstDate(1, day.getTimeInMillis()));
        last.setTimeInMillis(JJUGenerator.getLastDate(1, day.getTimeInMillis()));
        // The week starts on the calendar's own first day of week, which depends on the locale.
        assertEquals(first.getFirstDayOfWeek(), first.get(Calendar.DAY_OF_WEEK));
        assertTrue(!first.after(day) && !last.before(startOfDay(day)));
        // Integer division drops any part of a day. The check therefore holds whether the last
        // bound is the start or the end of the seventh day.
        assertEquals(6, (last.getTimeInMillis() - first.getTimeInMillis()) / (24 * 60 * 60 * 1000L));
    }

    @Test
    public void mandatoryInputMustBeFilled() {
        ErrorActivity activity = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        JJUAdditionalInputModel input = new JJUAdditionalInputModel();
        input.setTitleName("Plate number");
        input.setMandatory(true);
        // An empty mandatory input fails validation, marks the model as in error and reports
        // "<title> is required" through showError.
        assertFalse(JJUGenerator.validateAdditionalInputs(activity, Collections.singletonList(input)));
        assertTrue(input.isError());
        assertEquals("Plate number is required", activity.error);
        input.setValue("B 1234 XY");
        // Once a value is filled in, validation passes and clears the error flag. The flag is
        // reset, not only set.
        assertTrue(JJUGenerator.validateAdditionalInputs(activity, Collections.singletonList(input)));
        assertFalse(input.isError());
    }

    @Test
    public void caseInputTakesTheFirstCaseItsValueMeets() {
        // A value of 3 meets ">= 2" but not "> 3". The value "3.0" equals "3", so numbers are
        // compared as numbers. The value "day" equals "day", so non-numeric values are compared as
        // text.
        assertTrue(JJUAdditionalInputCaseLinearLayout.Companion.isMet("3", new JJUCaseModel(1, ">=", "2", 0, "A", 0)));
        assertFalse(JJUAdditionalInputCaseLinearLayout.Companion.isMet("3", new JJUCaseModel(2, ">", "3", 0, "B", 0)));
        assertTrue(JJUAdditionalInputCaseLinearLayout.Companion.isMet("3.0", new JJUCaseModel(3, "=", "3", 0, "C", 0)));
        assertTrue(JJUAdditionalInputCaseLinearLayout.Companion.isMet("day", new JJUCaseModel(4, "=", "day", 0, "D", 0)));
    }

    @Test
    public void thumbnailsDroppedFromTheFullCacheStayDrawable() {
        List<Bitmap> shown = new ArrayList<>();
        // Each bitmap is 1024 × 1024 × 4 bytes, which is 4 MiB, so the four add up to 16 MiB. The
        // cache must therefore evict earlier entries, and the test checks that eviction does not
        // recycle bitmaps callers still hold.
        for (int i = 0; i < 4; i++) { // 4 MiB each, over the cache's 10 MiB
            JJUImageLoaderUtilities.addBitMap("file" + i, Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888));
            shown.add(JJUImageLoaderUtilities.getBitmap("file" + i));
        }
        for (Bitmap bitmap : shown) assertFalse(bitmap.isRecycled());
    }

    /** Keeps the error the validation reports instead of showing it. */
    public static class ErrorActivity extends JJUBaseActivity {
        String error;

        @Override
        public void showError(String message) {
            error = message;
        }
    }

    /**
     * The calendar is cloned so the caller's calendar is left unchanged. Seconds and milliseconds
     * are not zeroed, so the result lies within a minute after midnight.
     */
    private static Calendar startOfDay(Calendar day) {
        Calendar start = (Calendar) day.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        return start;
    }
}
