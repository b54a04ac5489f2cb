/*
 * Static helpers whose only shared state is the two folder names. They cover hashing through
 * digest, stream and SQL-script text, deep copies of picker, input and case models, files and
 * bitmaps under external storage, date labels, period bounds and a validation pass over additional
 * inputs. Every file path is built from Environment.getExternalStorageDirectory plus one of the
 * two folders. That is why generateFilePath, saveImageToLocalStorage and getFileFromAlbums agree
 * on where album photos are kept. getLastDate builds on getFirstDate, which builds on startOfDay.
 */
package com.synodex.jojoutilitieslib.utilities.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel;
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel;
import com.synodex.jojoutilitieslib.model.JJUCaseModel;
import com.synodex.jojoutilitieslib.model.JJUPickerModel;
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Shared helpers: hashes, files under the app folders, deep copies of the input models, period
 * bounds and the check of mandatory inputs.
 */
public class JJUGenerator {

    /** Photos taken or downloaded by the app; the hidden folder holds files such as the splash. */
    private static final String ALBUM_FOLDER = "Jojo";
    /**
     * A name that starts with a dot is hidden on Unix-like file systems, so ordinary listings skip
     * it.
     */
    private static final String HIDDEN_FOLDER = ".jojo";

    /**
     * Lower-case hex MD5 of the UTF-8 text, e.g. "1234" gives "81dc9bdb52d04dc20036dbd8313ed055".
     */
    public static String md5(String text) {
        return digest("MD5", text);
    }

    /**
     * Lower-case hex SHA-256 of the UTF-8 text, used as a stable id derived from the e-mail.
     */
    public static String generateHash(String text) {
        return digest("SHA-256", text);
    }

    private static String digest(String algorithm, String text) {
        try {
            // Every Java platform must provide MD5 and SHA-256, so NoSuchAlgorithmException is not
            // expected. It is rethrown unchecked instead of being passed to callers.
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            // Each byte becomes exactly two hex digits. A negative byte prints as its unsigned
            // value, so (byte) -1 gives "ff". The output is therefore 32 characters for MD5 and 64
            // for SHA-256.
            for (byte b : hash) builder.append(String.format("%02x", b));
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the whole stream as UTF-8 and closes it; null when it cannot be read.
     */
    public static String convertStreamToString(InputStream inputStream) {
        // try-with-resources closes the caller's stream on every path, including when a read
        // fails.
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            // Decoding happens once, after all the chunks are read, so a multi-byte UTF-8
            // character split across two 4096-byte reads stays whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Splits a script into statements at the delimiter, except inside single-quoted text, e.g.
     * "a;'b;c';d" gives "a", "'b;c'" and "d". The text after the last delimiter is kept.
     */
    public static List<String> splitSqlScript(String script, char delimiter) {
        List<String> statements = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inQuote = false;
        for (char c : script.toCharArray()) {
            // Every quote flips the state, so a doubled quote inside text, as in 'it''s', flips
            // twice and stays inside. Quotes are kept in the output and the delimiter is dropped.
            if (c == '\'') inQuote = !inQuote;
            if (c == delimiter && !inQuote) {
                statements.add(current.toString());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        // Added even when empty, so a script that ends with the delimiter gives a trailing empty
        // statement, and an empty script gives one empty string.
        statements.add(current.toString());
        return statements;
    }

    public static List<JJUPickerModel> copyListPickerModel(List<JJUPickerModel> list) {
        List<JJUPickerModel> copy = new ArrayList<>();
        for (JJUPickerModel m : list) {
            // Recurses into getAvailableChildList, so every level becomes new lists and new
            // models. Each child list must be non-null, because it is iterated.
            copy.add(new JJUPickerModel(m.getName(), m.getCode(), m.getValue(), m.getAmountValue(),
                    m.getHelperId(), m.getDetail(), copyListPickerModel(m.getAvailableChildList()), m.getDescription()));
        }
        return copy;
    }

    public static List<JJUAdditionalInputModel> copyListAdditionalInput(List<JJUAdditionalInputModel> list, Long createdDate) {
        List<JJUAdditionalInputModel> copy = new ArrayList<>();
        // Every copy is given the one createdDate passed in.
        for (JJUAdditionalInputModel m : list) copy.add(m.hardCopy(createdDate));
        return copy;
    }

    /**
     * Copies each group with its inputs; every input keeps its own created date.
     */
    public static List<JJUAdditionalInputGroupModel> copyListAdditionalInputGroup(List<JJUAdditionalInputGroupModel> list) {
        List<JJUAdditionalInputGroupModel> copy = new ArrayList<>();
        for (JJUAdditionalInputGroupModel group : list) {
            List<JJUAdditionalInputModel> inputs = new ArrayList<>();
            for (JJUAdditionalInputModel m : group.getAdditionalInputModelList()) {
                inputs.add(m.hardCopy(m.getOfflineCreatedDate()));
            }
            // Id, order and error flag are carried over; only the input list is rebuilt.
            copy.add(new JJUAdditionalInputGroupModel(group.getId(), group.getOrderId(), group.isError(), inputs));
        }
        return copy;
    }

    public static List<JJUCaseModel> copyListCase(List<JJUCaseModel> list) {
        List<JJUCaseModel> copy = new ArrayList<>();
        for (JJUCaseModel m : list) {
            // Copied field by field into a new case, so setting a value on the copy leaves the
            // original list as it was.
            copy.add(new JJUCaseModel(m.getId(), m.getOperator(), m.getCaseValue(), m.getCaseType(), m.getValue(), m.getValueType()));
        }
        return copy;
    }

    public static boolean deleteFile(String path) {
        // A null path gives false without touching the disk. Otherwise the result is
        // File.delete's, which is also false when no such file exists.
        return path != null && new File(path).delete();
    }

    /**
     * A new file path named by the current time in the album folder, or in the hidden folder when
     * isHidden is set; the folder is created when missing. The extension comes with its dot
     * (".jpg") or without it ("xlsx", as the web preview passes it).
     */
    public static String generateFilePath(String extension, boolean isHidden) {
        File folder = new File(Environment.getExternalStorageDirectory(), isHidden ? HIDDEN_FOLDER : ALBUM_FOLDER);
        // The result of mkdirs is not checked. It also returns false when the folder already
        // exists, and a folder that could not be made shows up only when the file is opened.
        folder.mkdirs();
        // The name is the current time in milliseconds. For example, extension "xlsx" at time 1000
        // gives 1000.xlsx, and so does ".xlsx". Two calls in the same millisecond give the same
        // path.
        return new File(folder, System.currentTimeMillis() + (extension.startsWith(".") ? "" : ".") + extension).getAbsolutePath();
    }

    public static String generateFilePath(boolean isHidden) {
        // Defaults to a .jpg name, which matches the JPEG data that saveImageToLocalStorage writes
        // for any extension other than ".png".
        return generateFilePath(".jpg", isHidden);
    }

    /**
     * The upload name of a photo: the time of the upload and the local file name.
     */
    public static String generatePhotoFileName(String imagePath) {
        // Only the name part of imagePath is kept. For example, "/x/a.jpg" at time 42 gives
        // "42_a.jpg".
        return System.currentTimeMillis() + "_" + new File(imagePath).getName();
    }

    /**
     * Writes the bitmap as a JPEG (or PNG for ".png") into the album folder; "" when it fails.
     */
    public static String saveImageToLocalStorage(Bitmap bitmap, String extension) {
        String path = generateFilePath(extension, false);
        // Only ".png", in any letter case, selects PNG. Every other extension, including "png"
        // without the dot, gets JPEG data.
        Bitmap.CompressFormat format = ".png".equalsIgnoreCase(extension) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(path)) {
            // Quality 90 applies to JPEG; PNG is lossless and ignores it.
            bitmap.compress(format, 90, out);
            return path;
        } catch (IOException e) {
            e.printStackTrace();
            // Failure is signalled by the empty string here, not by null as in
            // convertStreamToString and loadBitmapFromUrl.
            return "";
        }
    }

    /**
     * Paths of the files in the album folder, newest first.
     */
    public static List<String> getFileFromAlbums() {
        List<String> paths = new ArrayList<>();
        File[] files = new File(Environment.getExternalStorageDirectory(), ALBUM_FOLDER).listFiles();
        // listFiles returns null when the folder is missing or cannot be read, and that gives an
        // empty list.
        if (files == null) return paths;
        // Sorted before filtering, so dropping subfolders leaves the newest-first order intact.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            if (file.isFile()) paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    /**
     * Decodes a local file path, or downloads an http(s) URL; null when neither works.
     */
    public static Bitmap loadBitmapFromUrl(String url) {
        if (url == null) return null;
        // The prefix test also covers https.
        if (url.startsWith("http")) {
            try (InputStream in = new URL(url).openStream()) {
                // decodeStream returns null for data it cannot decode, so a URL that can be
                // reached may still give null.
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        // decodeFile returns null for a missing or undecodable file instead of throwing.
        return BitmapFactory.decodeFile(url);
    }

    /**
     * The time for a date of today, else the day and month, with the year when it is another
     * year; e.g. "09:30 AM", "12 Mar" or "12 Mar 2019".
     */
    public static String getDateTrxDate(long date, Context context) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(date);
        String pattern;
        // The year is compared first because DAY_OF_YEAR repeats every year. For example, 12 Mar
        // last year and 12 Mar this year share a day number.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = JJUFormatData.DATE_FORMAT_UI_V2;
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = JJUFormatData.DATE_FORMAT_UI_V1;
        } else {
            pattern = JJUFormatData.DATE_FORMAT_UI_V3;
        }
        // Formatted in the device's default locale and time zone, the same zone
        // Calendar.getInstance used to decide the day.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(then.getTime());
    }

    /**
     * Start of the first day of the month (type 2) or of the week (any other type) that holds
     * dateInMillis.
     */
    public static long getFirstDate(int type, long dateInMillis) {
        Calendar cal = startOfDay(dateInMillis);
        // Only 2 means month; any other value, not just a week code, takes the week branch.
        if (type == 2) {
            cal.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            // getFirstDayOfWeek follows the default locale, Sunday in the US and Monday in much of
            // Europe, so the week start moves with it.
            cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        }
        return cal.getTimeInMillis();
    }

    /**
     * Start of the last day of the same month (type 2) or week.
     */
    public static long getLastDate(int type, long dateInMillis) {
        Calendar cal = Calendar.getInstance();
        // Starting from getFirstDate means the time is already midnight, so the result is the
        // start of the last day, not its end.
        cal.setTimeInMillis(getFirstDate(type, dateInMillis));
        if (type == 2) {
            // Gives 28 or 29 for February, and 30 or 31 for other months, in the year held by cal.
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // Six days after the first day is the seventh. For example, a week starting on the 2nd
            // ends on the 8th, and add rolls into the next month when needed.
            cal.add(Calendar.DAY_OF_MONTH, 6);
        }
        return cal.getTimeInMillis();
    }

    private static Calendar startOfDay(long dateInMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateInMillis);
        // HOUR_OF_DAY rather than HOUR, so afternoon times are also reset to midnight.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    /**
     * False at the first mandatory input left empty, or with fewer groups than its minimum; that
     * input is marked as an error and its name shown to the user.
     */
    public static boolean validateAdditionalInputs(JJUBaseActivity activity, List<JJUAdditionalInputModel> inputs) {
        for (JJUAdditionalInputModel input : inputs) {
            // Empty only when the text, the multiple values and the groups are all empty. Text of
            // whitespace alone counts as empty.
            boolean isEmpty = input.getValue().trim().isEmpty() && input.getMultipleValueList().isEmpty()
                    && input.getAdditionalInputGroupList().isEmpty();
            // The group minimum applies even to inputs that are not mandatory. For example,
            // childMin 2 with one group fails.
            boolean isLessThanMin = input.getChildMin() > 0 && input.getAdditionalInputGroupList().size() < input.getChildMin();
            // Stops at the first failure, so inputs after it keep the error flags they already
            // had.
            if ((input.isMandatory() && isEmpty) || isLessThanMin) {
                input.setError(true);
                activity.showError(activity.getString(R.string.error_additional_input_mandatory, input.getTitleName()));
                return false;
            }
            // An input that passes has its flag cleared, so a value fixed since the last check
            // loses its error mark.
            input.setError(false);
        }
        return true;
    }
}
