/*
 * Holds the process-wide context that other helpers read through getApp, and offers small Android
 * helpers built on it: reading the version name, registering a saved image or video with the media
 * store, finishing open activities and opening the app's settings page. The media helpers and
 * Logger's file paths depend on setApp having been called first with a non-null context. Activity
 * clearing reads the framework's activity table by reflection. Each private member it reaches is
 * first made accessible through PrivilegedAccessor, whose kind value selects one of the three
 * makeTest helpers below.
 */
package com.huawei.core.base.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * (工具类)
 *
 */
public final class Utils {
    private static final String MIME_TYPE_IMAGE = "image/jpeg";

    private static final String TAG = "Utils";

    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    private Utils() {
    }

    /**
     * Called by PrivilegedAccessor for any kind other than 0 or 1. It returns null only because
     * PrivilegedAction.run must return an Object.
     */
    public static Object makeTestMethodAccessible(Method m) {
        m.setAccessible(true);
        return null;
    }

    /**
     * Used for kind 0, the ActivityThread mActivities map field.
     */
    public static Object makeTestActivitiesFieldAccessible(Field m) {
        m.setAccessible(true);
        return null;
    }

    /**
     * Used for kind 1, the activity field read from each entry of that map.
     */
    public static Object makeTestActivityRecordFieldAccessible(Field f) {
        f.setAccessible(true);
        return null;
    }

    /**
     * judge notification is open
     *
     * @param context Context
     * @return true if open，otherwise false
     */
    public static boolean areSystemNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static Context getApp() {
        return sContext;
    }

    /**
     * Stored statically, so the stored context lives as long as the class. Logger.init and
     * Logger.getLogDir read it, and insertMedia reads it twice.
     */
    public static void setApp(Context context) {
        sContext = context;
    }

    /**
     * Obtain version name.
     *
     * @param context Context
     * @return Current version name
     */
    public static String getVersionName(Context context) {
        // Looks up this package's own info with flags 0. If the package is not found, the error is
        // logged and an empty string is returned instead of null.
        try {
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, "[getVersionName] NameNotFoundException", e);
        }
        return "";
    }

    public static void insertImage(File file) {
        insertMedia(file, MIME_TYPE_IMAGE);
    }

    /**
     * Insert media files into the library.
     *
     * @param file     File Object
     * @param mimeType MimeType, such as image/jpeg or video/mp4
     */
    private static void insertMedia(File file, String mimeType) {
        String filePath = "";
        try {
            // If the canonical path cannot be resolved, filePath stays empty and the early return
            // below skips the insert entirely.
            filePath = file.getCanonicalPath();
        } catch (IOException e) {
            Logger.e(TAG, "getCanonicalPathError");
        }
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        ContentResolver localContentResolver = getApp().getContentResolver();

        long time = System.currentTimeMillis();
        // Insert the file into the list.
        ContentValues localContentValues = new ContentValues();

        Uri localUri = null;

        localContentValues.put("title", file.getName());
        localContentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        localContentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // The same timestamp in milliseconds is used for the taken, modified and added columns.
        localContentValues.put(MediaStore.MediaColumns.DATE_TAKEN, time);
        localContentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, time);
        localContentValues.put(MediaStore.MediaColumns.DATE_ADDED, time);
        localContentValues.put(MediaStore.MediaColumns.DATA, filePath);
        localContentValues.put(MediaStore.MediaColumns.SIZE, file.length());

        // Only the exact string image/jpeg goes to the Images table. Any other MIME type,
        // including the video/mp4 built by insertVideo, goes to the Video table.
        if (mimeType.equals(MIME_TYPE_IMAGE)) {
            localUri = localContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
        } else {
            localUri = localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);
        }

        // Asks the media scanner to process the row just inserted, using the Uri returned by
        // insert.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(localUri);
        getApp().sendBroadcast(mediaScanIntent);
    }

    public static void insertVideo(File file) {
        // On Android File.separator is "/", so this passes "video/mp4".
        insertMedia(file, "video" + File.separator + "mp4");
    }

    /**
     * Clear all activities in the stack.
     */
    public static void clearAllActivityInTask() {
        clearActivitiesInTask(null);
    }

    /**
     * Clear other activities in the Stack except {@code activity}. That is, keep {@code activity}.
     *
     * @param activity Activity instance whose Stack is retained
     */
    public static void clearOthersActivitiesInTask(Activity activity) {
        clearActivitiesInTask(activity);
    }

    /**
     * Clear the Activities in the stack. You can specify an Activity to retain it.
     *
     * @param activity Reserved Activity instance. The value can be Null.
     */
    private static void clearActivitiesInTask(Activity activity) {
        // Activities are collected first and finished only after the reflection block. If an
        // exception stops the loop partway, the activities gathered so far are still finished.
        ArrayList<Activity> activities = new ArrayList<>();
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
            // Kind 2 falls to the default branch of PrivilegedAccessor.run, which makes the method
            // accessible. The method is static, so invoke receives a null target.
            AccessController.doPrivileged(new PrivilegedAccessor(currentActivityThreadMethod, 2));
            Object activityThread = currentActivityThreadMethod.invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            AccessController.doPrivileged(new PrivilegedAccessor(activitiesField, 0));
            Map<Object, Object> activities2 = (Map<Object, Object>) activitiesField.get(activityThread);
            Set<Map.Entry<Object, Object>> objectEntries = activities2.entrySet();
            for (Map.Entry<Object, Object> entry : objectEntries) {
                Object activityRecord = entry.getValue();
                // The field is looked up on each record's runtime class, so records of different
                // classes each get their own lookup.
                Field activityField = activityRecord.getClass().getDeclaredField("activity");
                AccessController.doPrivileged(new PrivilegedAccessor(activityField, 1));
                Activity act = (Activity) activityField.get(activityRecord);
                activities.add(act);
            }
        } catch (ClassNotFoundException e) {
            Logger.e(TAG, e.getMessage(), e);
        } catch (NoSuchMethodException e) {
            Logger.e(TAG, e.getMessage(), e);
        } catch (IllegalAccessException e) {
            Logger.e(TAG, e.getMessage(), e);
        } catch (InvocationTargetException e) {
            Logger.e(TAG, e.getMessage(), e);
        } catch (NoSuchFieldException e) {
            Logger.e(TAG, e.getMessage(), e);
        }
        for (Activity act : activities) {
            // Comparison is by reference. With a null argument no activity matches, so every
            // collected activity is finished.
            if (activity != null && act == activity) {
                continue;
            }
            act.finish();
        }
    }

    public static void startSettingsActivity(Context context) {
        // Opens the application details settings page
        Uri uri = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent is started only when some activity resolves it. Otherwise the call does
        // nothing. The new-task flag allows a non-activity context to start it.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
