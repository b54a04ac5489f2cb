/*
 * Static Android UI helpers that hold no state: they convert sp and dp to pixels, read the toolbar
 * height from the theme, request runtime permissions, map status strings to colors and labels,
 * post or build notifications, and check filenames and input strings. Every method takes what it
 * needs as parameters, so calls can come in any order. The one internal link is that
 * createCircleDrawable takes its fill color from getColorStatus, so a change to that mapping also
 * changes the circles.
 */
package com.synodex.jojoutilitieslib.utilities.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.synodex.jojoutilitieslib.R;

import java.util.ArrayList;
import java.util.List;

public class JJUUIHelper {
    /**
     * Uses scaledDensity, which includes the user's font scale, and truncates toward zero; 14sp at
     * a scaledDensity of 2.0 gives 28 pixels.
     */
    public static int spToPixel(Context context, float sp){
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int)(sp * metrics.scaledDensity);
    }

    /**
     * Truncates rather than rounds, so 3dp at density 1.5 gives 4 pixels, not 5, while 10dp gives
     * exactly 15.
     */
    public static int dipToPixel(Context context, float dip) {
        Resources r = context.getResources();
        return (int) (dip * r.getDisplayMetrics().density);
    }
    /**
     * Returns 0 when the current theme does not define actionBarSize, so callers get no offset
     * instead of an error.
     */
    public static int getToolBarHeight(Context context) {
        final TypedValue tv = new TypedValue();
        int actionBarHeight = 0;
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            // The resolved value is a packed dimension, so it must be decoded against the display
            // metrics to get pixels.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,context.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    /**
     * Returns true when the permission is already held, or below API 23, where permissions are
     * granted at install. Returns false after it starts the system dialog, and the answer then
     * arrives in the activity's onRequestPermissionsResult under the given code.
     */
    public static boolean requestPermission(Activity context, String permission, int code){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(context,
                        new String[]{permission},
                        code);
                return false;
            }
        }
        return true;
    }

    /**
     * Asks only for the permissions not yet granted, so the result callback lists just that
     * subset; an empty or fully granted list returns true without showing a dialog.
     */
    public static boolean requestPermission(Fragment context, List<String> permissions, int code){
        List<String> requestedPermissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < permissions.size(); i++) {
                if (ContextCompat.checkSelfPermission(context.getContext(), permissions.get(i))
                        != PackageManager.PERMISSION_GRANTED) {
                    requestedPermissions.add(permissions.get(i));
                }
            }
            if (requestedPermissions.isEmpty() == false) {
                // Calling the fragment's own requestPermissions sends the result to the fragment's
                // onRequestPermissionsResult rather than to its host activity's.
                context.requestPermissions(requestedPermissions.toArray(new String[0]),
                        code);
                return false;
            }
        }
        return true;
    }

    /**
     * Activity form of the list request: permissions already granted are filtered out, and false
     * means a dialog was launched with the given code.
     */
    public static boolean requestPermission(Activity context, List<String> permissions, int code){
        List<String> requestedPermissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < permissions.size(); i++) {
                if (ContextCompat.checkSelfPermission(context, permissions.get(i))
                        != PackageManager.PERMISSION_GRANTED) {
                    requestedPermissions.add(permissions.get(i));
                }
            }
            if (requestedPermissions.isEmpty() == false) {
                ActivityCompat.requestPermissions(context, requestedPermissions.toArray(new String[0]),
                        code);
                return false;
            }
        }
        return true;
    }

    /**
     * Single-permission fragment form: it returns true when the permission is held or the device
     * is below API 23, otherwise it asks through the fragment and returns false.
     */
    public static boolean requestPermission(Fragment context, String permission, int code){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context.getContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                context.requestPermissions(new String[]{permission},
                        code);
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts any string that fully matches the platform's general web URL pattern; nothing in the
     * check is specific to one host.
     */
    public static boolean isS3Url(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * The whole string must match the platform email pattern; a valid address with other text
     * around it is rejected.
     */
    public static boolean isEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Comparison ignores case, and several raw values share a color, so "PRE_REIMBURSED" and
     * "onclose" both give closed_color. Any value not listed falls through to failed_color.
     */
    public static int getColorStatus(Context mContext, String status){
        if (status.equalsIgnoreCase("ready") ||
                status.equalsIgnoreCase("pre_ready")) {
            return mContext.getResources().getColor(R.color.draft_color);
        } else if (status.equalsIgnoreCase("process") ||
                status.equalsIgnoreCase("pre_process") ||
                status.equalsIgnoreCase("sent")) {
            return mContext.getResources().getColor(R.color.sent_color);
        }else if (status.equalsIgnoreCase("rejected") ||
                status.equalsIgnoreCase("pre_rejected")) {
            return mContext.getResources().getColor(R.color.rejected_color);
        }else if (status.equalsIgnoreCase("approved")) {
            return mContext.getResources().getColor(R.color.approved_color);
        }else if (status.equalsIgnoreCase("closed") ||
                status.equalsIgnoreCase("pre_reimbursed")) {
            return mContext.getResources().getColor(R.color.closed_color);
        }else if (status.equalsIgnoreCase("signed")) {
            return mContext.getResources().getColor(R.color.signed_color);
        }else if (status.equalsIgnoreCase("unsigned")) {
            return mContext.getResources().getColor(R.color.unsigned_color);
        }else if (status.equalsIgnoreCase("reimbursed") || status.equalsIgnoreCase("disbursed")) {
            return mContext.getResources().getColor(R.color.reimbursed_color);
        }else if (status.equalsIgnoreCase("failed") || status.equalsIgnoreCase("pre_failed")) {
            return mContext.getResources().getColor(R.color.failed_color);
        }else if (status.equalsIgnoreCase("canceled")) {
            return mContext.getResources().getColor(R.color.canceled_color);
        }else if (status.equalsIgnoreCase("purchased")) {
            return mContext.getResources().getColor(R.color.purchased_color);
        }else if (status.equalsIgnoreCase("paid")) {
            return mContext.getResources().getColor(R.color.paid_color);
        }else if (status.equalsIgnoreCase("pre_approved")) {
            return mContext.getResources().getColor(R.color.verified_color);
        }else if (status.equalsIgnoreCase("reported") ||
                status.equalsIgnoreCase("pre_approved")) {
            return mContext.getResources().getColor(R.color.reported_color);
        }else if (status.equalsIgnoreCase("onclose")) {
            return mContext.getResources().getColor(R.color.closed_color);
        }else {
            return mContext.getResources().getColor(R.color.failed_color);
        }
    }

    /**
     * Unlike getColorStatus, the switch is case-sensitive and covers fewer values, so "READY"
     * reaches the default branch and shows as "READY" in the failed color. "return" is shown as
     * "REVISION", and each unmatched value is displayed as it was passed in.
     */
    public static void generateStatus(Context context, String s, TextView mTxtStatus) {
        switch (s) {
            case "ready":
                mTxtStatus.setText("DRAFT");
                mTxtStatus.setTextColor(context.getResources().getColor(R.color.draft_color));
                break;
            case "process":
                mTxtStatus.setText("SENT");
                mTxtStatus.setTextColor(context.getResources().getColor(R.color.sent_color));
                break;
            case "approved":
                mTxtStatus.setText("APPROVED");
                mTxtStatus.setTextColor(context.getResources().getColor(R.color.approved_color));
                break;
            case "rejected":
                mTxtStatus.setText("REJECTED");
                mTxtStatus.setTextColor(context.getResources().getColor(R.color.rejected_color));
                break;
            case "closed":
                mTxtStatus.setText("CLOSED");
                mTxtStatus.setTextColor(context.getResources().getColor(R.color.closed_color));
                break;
            case "paid":
                mTxtStatus.setText("PAID");
                mTxtStatus.setTextColor(context.getResources().getColor(R.color.paid_color));
                break;
            case "canceled":
                mTxtStatus.setText("CANCELED");
                mTxtStatus.setTextColor(context.getResources().getColor(R.color.canceled_color));
                break;
            case "purchased":
                mTxtStatus.setText("PURCHASED");
                mTxtStatus.setTextColor(context.getResources().getColor(R.color.purchased_color));
                break;
            case "signed":
                mTxtStatus.setText("SIGNED");
                mTxtStatus.setTextColor(context.getResources().getColor(R.color.signed_color));
                break;
            case "unsigned":
                mTxtStatus.setText("UNSIGNED");
                mTxtStatus.setTextColor(context.getResources().getColor(R.color.unsigned_color));
                break;
            case "onclose":
                mTxtStatus.setText("ON CLOSE");
                mTxtStatus.setTextColor(context.getResources().getColor(R.color.closed_color));
                break;
            case "return":
                mTxtStatus.setText("REVISION");
                mTxtStatus.setTextColor(context.getResources().getColor(R.color.closed_color));
                break;
            default:
                mTxtStatus.setText(s);
                mTxtStatus.setTextColor(context.getResources().getColor(R.color.failed_color));
        }
    }

    /**
     * The oval has no size of its own, so it fills whatever bounds the view gives it, in the color
     * getColorStatus picks for the status.
     */
    public static ShapeDrawable createCircleDrawable(Context context, String s) {
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        Paint paint = shapeDrawable.getPaint();
        paint.setColor(getColorStatus(context, s));
        shapeDrawable.setShape(new OvalShape());
        return shapeDrawable;
    }

    public static void showNotification(Context context, Class<?> cls, int iconId, String contentTitle, String contentText) {
        // Tapping the notification opens the given activity
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), context.getResources().getString(R.string.app_name));
        // Request code 0 with only the immutable flag, so repeated calls reuse one matching
        // PendingIntent, and an existing one keeps its old extras.
        @SuppressLint("InlinedApi") PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(
                context.getApplicationContext(), cls), PendingIntent.FLAG_IMMUTABLE);

        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(iconId);
        builder.setContentTitle(contentTitle);
        builder.setContentText(contentText);
        // PRIORITY_MAX only affects devices below API 26; from API 26 up, the channel's default
        // importance decides how prominently the notification appears.
        builder.setPriority(Notification.PRIORITY_MAX);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created on every call, using the app name as both ID and name. Recreating
        // an existing channel ID does not reset the importance a user has already changed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = context.getResources().getString(R.string.app_name);
            String channelName = NOTIFICATION_CHANNEL_ID;
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(chan);
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
        }
        // The fixed ID 0 means each call replaces the notification this method posted before,
        // instead of stacking a new one.
        manager.notify(0, builder.build());
    }

    /**
     * Builds a notification but does not post it; the caller-supplied id serves as both the
     * channel ID and the channel's visible name.
     */
    public static Notification buildNotification(Context context, String id) {
        // The current time cast to int gives a request code that changes from call to call, so
        // calls normally get separate PendingIntents. The Intent names no target component.
        @SuppressLint("InlinedApi") PendingIntent contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(),
                new Intent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT);
            // The channel is created only if the system returned a manager; the notification is
            // still built either way.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(chan);
            }
        }
        // Auto-cancel dismisses the notification once the user taps it.
        Notification notification =
                new NotificationCompat.Builder(context, id)
                .setSmallIcon(R.drawable.ic_synodex_white)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setChannelId(id).build();
        return notification;
    }

    public static boolean checkIsImageExtension(String filename){
        String[] array = {"jpg", "jpeg", "png"};
        // The extension is the text after the last dot. With no dot, lastIndexOf gives -1 and the
        // whole name is compared, so "png" alone counts as an image.
        String extension = filename.substring(filename.lastIndexOf(".") + 1);
        for(String str : array) {
            // Matching is case-sensitive, so "scan.final.png" passes but "photo.JPG" does not.
            if(str.equals(extension)){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a drawable resource ID rather than setting anything. The extension is found the same
     * way as in checkIsImageExtension and is matched case-sensitively, so "report.PDF" gets
     * icon_other.
     */
    public static int setIconReceiptDocument(String filename){
        int iconId = R.drawable.icon_other;

        int position = filename.lastIndexOf(".");
        String extension = filename.substring(position + 1);
        switch(extension) {
            case "pdf":
                iconId = R.drawable.icon_pdf;
                break;
            case "docx":
                iconId = R.drawable.icon_docx;
                break;
            case "doc":
                iconId = R.drawable.icon_doc;
                break;
            case "xlsx":
                iconId = R.drawable.icon_xlsx;
                break;
            case "xls":
                iconId = R.drawable.icon_xls;
                break;
            default:
                iconId = R.drawable.icon_other;
        }
        return iconId;
    }

    /**
     * Returns false for null. The empty string passes because the pattern allows zero characters,
     * and only letters, digits, underscore, '@' and '.' are allowed, so "a.b@c_1" passes but "a-b"
     * fails.
     */
    public static boolean isAlphaNumeric(String s) {
        if (s != null) {
            String pattern= "^[a-zA-Z0-9_@.]*$";
            return s.matches(pattern);
        }
        return false;
    }

}
