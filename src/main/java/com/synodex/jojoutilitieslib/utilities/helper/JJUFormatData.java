/*
 * Holds date pattern constants and static helpers that turn date strings into epoch milliseconds,
 * epoch milliseconds into date strings, and integers into pattern-formatted text. Parsing uses the
 * default locale and time zone. Formatting takes a locale, falling back to the default for the
 * FORMAT category, and uses the default time zone.
 */
package com.synodex.jojoutilitieslib.utilities.helper;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class JJUFormatData {
    /* Server Date Format */
    public static final String DATE_FORMAT_SERVER_V1 = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_SERVER_V2 = "yyyy-MM-dd";
    public static final String DATE_FORMAT_SERVER_V3 = "HH:mm:ss";

    /* UI Date Time Format */
    public static final String DATE_FORMAT_UI_V1 = "dd MMM";
    public static final String DATE_FORMAT_UI_V2 = "dd MMM yyyy";
    public static final String DATE_FORMAT_UI_V3 = "hh:mm a";
    public static final String DATE_FORMAT_UI_V4 = "dd MMM yyyy - HH:mm";
    public static final String DATE_FORMAT_UI_V5 = "dd/MMMM/yy hh:mm a";
    public static final String DATE_FORMAT_UI_V6 = "dd/MM/yy";
    public static final String DATE_FORMAT_UI_V7 = "MMMM";
    public static final String DATE_FORMAT_UI_V8 = "HH:mm";

    public static final String DATE_FORMAT ="MMMM dd, yyyy";

    /**
     * Parses dateTime with the given pattern in the default time zone and returns its epoch
     * milliseconds. A string that fails to parse yields 0, so a result of 0 can also mean failure.
     */
    public static long convertDateTimeToTimemilis(String date_format, String dateTime){
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat(date_format);
        long longTime = 0;
        try {
            date = format.parse(dateTime);
            longTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return longTime;
    }

    public static String convertDateTimeToString(String date_format, long timemillis){
        // Month names and digits follow the user's formatting settings, which can differ from the
        // display locale.
        return convertDateTimeToString(date_format, timemillis, Locale.getDefault(Locale.Category.FORMAT));
    }

    /** Dates sent to the server are formatted with Locale.US, so their digits are ASCII. */
    public static String convertDateTimeToString(String date_format, long timemillis, Locale locale){
        SimpleDateFormat dateFormat = new SimpleDateFormat(date_format, locale);
        String date = null;
        // A value of 0 means no date and gives null instead of formatting the epoch, which matches
        // the 0 that convertDateTimeToTimemilis returns on failure.
        if(timemillis != 0){
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timemillis);
            date = dateFormat.format(calendar.getTime());
        }
        return date;
    }

    /**
     * Formats an int with the given DecimalFormat pattern; for example, pattern "00" turns 5 into
     * "05".
     */
    public static String formatDoubleNumber(String formatPattern, int number){
        DecimalFormat decimalFormat = new DecimalFormat(formatPattern);
        return decimalFormat.format(number);
    }
}
