/*
 * Static helpers and state shared by the screens. Resources, toasts and settings go through
 * AppStringUtil.application, which must be set before any of them is used. getService builds one
 * OkHttpClient on first use and keeps one Retrofit proxy per interface and base URL. encrypt and
 * decrypt share one AES key that storageKey makes lazily. The tap throttle and the sign-in guard
 * each keep a single timestamp for the whole process.
 */
package com.elvatra.ads.mobileapp.common.utils;

import httpinterceptor.AuthInterceptor;
import httpinterceptor.ErrorInterceptor;
import httpinterceptor.LoggingInterceptor;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.elvatra.ads.mobileapp.common.net.CallbackDispatcher;
import com.elvatra.ads.mobileapp.user.login.ui.activities.HuaweiAccountLoginActivity;
import com.google.gson.Gson;
import com.huawei.ads.uavp.uavpbase.utils.ToastRunnable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.mainpage.callbacks.ActivityHolder;
import effect.HeEffectData;
import okhttp3.OkHttpClient;
import proxycache.HttpProxyCacheServer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's shared helpers: sizes, toasts, orientation, input groups, the Retrofit services by
 * base URL, the stored-value cipher, and the few globals that the screens hand on to each other.
 */
public abstract class AppUtils2 {
    private static final String TAG = "AppUtils2";

    /** Files kept in a log folder by shrinkFolder; the oldest go first. */
    private static final int MAX_FOLDER_FILES = 24;

    /** The sign-in screen is opened at most once in this time, however many calls fail together. */
    private static final long LOGIN_LAUNCH_INTERVAL = 2000L;

    /**
     * Keyed by the interface's full name, then @, then the base URL, so one interface used with
     * two base URLs gets two proxies.
     */
    private static final Map<String, Object> services = new ConcurrentHashMap<>();

    /**
     * Built once by getService under the class lock and shared by every service, so its timeouts
     * and interceptors apply to all of them.
     */
    private static OkHttpClient httpClient;

    /**
     * Guarded by the class lock in launchLoginOnce; while it is 0 the first launch always goes
     * through.
     */
    private static long lastLoginLaunchTime;

    /** The dispatcher of the dialogs' buttons, set by LaunchActivity. */
    public static CallbackDispatcher netClient;

    /** Set by LaunchActivity, read by the sign-out path. */
    public static ActivityHolder primaryHaptic;

    /** Set by LaunchActivity, read by the privacy dialog. */
    public static ActivityHolder secondaryHaptic;

    /** Set by LaunchActivity, read by the video preview. */
    public static ActivityHolder tertiaryHaptic;

    public static HttpProxyCacheServer videoProxyServer;

    /** The last toast of the AppUtils2 path, so the next one can cancel it. */
    public static WeakReference<Toast> contextRef;

    /** Whether the playing video is narrower than wide; null while no video has been measured. */
    public static Boolean cachedBoolean;

    /** Whether the feed is empty, so the sensor does not turn the screen. */
    public static boolean initialized;

    /** Whether the screen was put into landscape by the app, not by the sensor. */
    public static boolean orientationLocked;

    /** The system's auto-rotate switch, as lockOrientation last read it. */
    public static boolean autoRotateEnabled;

    /** Time of the last accepted tap; 0 lets the next tap through. */
    public static long lastCheckTime;

    /**
     * Uses the application's display density and truncates toward zero: 1.5 dp at density 3.0 is
     * 4.5 px, returned as 4.
     */
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                AppStringUtil.application.getResources().getDisplayMetrics());
    }

    /**
     * Same result as dpToPx.
     */
    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dipToPxTyped(float dp) {
        return dpToPx(dp);
    }

    public static float half(float value) {
        return value / 2.0F;
    }

    public static float subtractFloats(float a, float b) {
        return a - b;
    }

    /**
     * Read on each call from the application's display metrics.
     */
    public static int getScreenWidth() {
        return AppStringUtil.application.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * isLandscape and isPortrait can both be false, since Configuration also has
     * ORIENTATION_UNDEFINED.
     */
    public static boolean isLandscape() {
        return AppStringUtil.application.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait() {
        return AppStringUtil.application.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Reads the system's auto-rotate switch; with it off the activity stays in portrait.
     */
    public static void lockOrientation(Activity activity) {
        // A missing setting reads as 0, so auto-rotate then counts as off and the activity is
        // pinned to portrait.
        autoRotateEnabled = Settings.System.getInt(activity.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        // With auto-rotate on, the requested orientation is left as it was and not reset.
        if (!autoRotateEnabled) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Shows a toast on the main thread; a new toast of this path cancels the one before it. */
    public static void showToast(String text, int duration) {
        ThreadUtil.postToMain(new ToastRunnable(text, duration, 2));
    }

    public static void showToast(int resId) {
        // The text comes from the application's resources and is shown for the short duration.
        showToast(AppStringUtil.application.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showStringToast(int resId) {
        showToast(resId);
    }

    public static void showToastText(String text, int duration) {
        showToast(text, duration);
    }

    /**
     * True when a tap comes within interval ms of the last accepted one; otherwise the tap is
     * accepted and its time kept.
     */
    public static boolean isFastClick(long interval) {
        // elapsedRealtime counts from boot and does not jump when the wall clock is changed, so
        // the interval holds across clock changes.
        long now = SystemClock.elapsedRealtime();
        // A rejected tap does not move lastCheckTime, so the window runs from the last accepted
        // tap. With interval 500 and an accepted tap at 1000 ms, taps at 1300 and 1450 are
        // rejected and a tap at 1500 is accepted. The time is shared by every caller, so a tap on
        // one button also throttles another.
        if (lastCheckTime != 0L && now - lastCheckTime < interval) {
            return true;
        }
        lastCheckTime = now;
        return false;
    }

    /**
     * Shares lastCheckTime with isFastClick, so the two throttle each other.
     */
    public static boolean isThrottled(long interval) {
        return isFastClick(interval);
    }

    /** The owner whose lifecycle an observer of a screen follows: a fragment's view, or the activity. */
    public static LifecycleOwner getViewLifecycle(Fragment fragment) {
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // call this only between onCreateView and onDestroyView.
        return fragment.getViewLifecycleOwner();
    }

    public static LifecycleOwner getViewLifecycle(LifecycleOwner owner) {
        return owner;
    }

    public static LifecycleOwner getLifecycleOwner(Fragment fragment) {
        return getViewLifecycle(fragment);
    }

    public static LifecycleOwner getLifecycleOwner(LifecycleOwner owner) {
        return owner;
    }

    /**
     * The top fragment that is shown, searched through the child fragment managers; the given
     * fallback when the manager shows none.
     */
    public static Fragment findTopFragment(FragmentManager manager, Fragment fallback, boolean visibleOnly) {
        // Walks from the last fragment back, so the most recently added one that qualifies wins,
        // then recurses into its children with it as the fallback. With A visible holding visible
        // child B, the result is B; with no visible child, it is A.
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            // Null entries are skipped. With visibleOnly false, any added fragment qualifies, even
            // a hidden one.
            if (fragment != null && fragment.isAdded() && (!visibleOnly || fragment.isVisible())) {
                return findTopFragment(fragment.getChildFragmentManager(), fragment, visibleOnly);
            }
        }
        return fallback;
    }

    /**
     * Maps an adapter position to a data index. A looping banner has one extra page on each side,
     * so its position 1 is the first item.
     */
    public static int wrapIndex(int position, int count, boolean loop) {
        if (!loop) {
            return position;
        }
        // Also keeps the modulo below from dividing by zero on an empty list.
        if (count == 0) {
            return 0;
        }
        // Java's % keeps the sign of the left side, so the extra page before the first gives -1
        // and is wrapped. With count 5, position 0 gives 4 (the last item) and position 6 gives 0
        // (the first).
        int index = (position - 1) % count;
        if (index < 0) {
            index += count;
        }
        return index;
    }

    /** Runs the call; a failure is logged under the tag and gives null. */
    public static Object tryCall(String tag, Callable<?> call) {
        try {
            return call.call();
        } catch (Exception e) {
            Log.e(TAG, tag + " failed: " + e.getMessage());
            return null;
        }
    }

    /** The Retrofit service of the given interface for the base URL, built once and kept. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> serviceClass, String baseUrl) {
        String key = serviceClass.getName() + "@" + baseUrl;
        Object service = services.get(key);
        // The method holds the class lock, so concurrent first callers of a key share one proxy.
        if (service == null) {
            if (httpClient == null) {
                // The error interceptor sees the answer after the auth interceptor's one retry;
                // the logging interceptor sees the headers that the auth interceptor adds.
                httpClient = new OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .addInterceptor(new ErrorInterceptor())
                        .addInterceptor(new AuthInterceptor())
                        .addInterceptor(new LoggingInterceptor())
                        .build();
            }
            // Retrofit's baseUrl throws IllegalArgumentException when the URL's path does not end
            // in /. The exception leaves nothing in the map, so a later call tries again.
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(serviceClass);
            services.put(key, service);
        }
        // The cast holds because each key starts with the interface's name, so an entry only ever
        // holds a proxy of that interface.
        return (T) service;
    }

    /**
     * Opens the sign-in screen with the session signed out, once for calls that fail together.
     */
    public static void launchLoginOnce(Context context) {
        // The time is read before taking the lock, and the check and the update then happen
        // together, so of two failures at nearly the same moment only one opens the screen. After
        // a launch at 5000 ms, calls at 5800 and 6900 are dropped and one at 7000 launches again.
        long now = SystemClock.elapsedRealtime();
        synchronized (AppUtils2.class) {
            if (lastLoginLaunchTime != 0L && now - lastLoginLaunchTime < LOGIN_LAUNCH_INTERVAL) {
                return;
            }
            lastLoginLaunchTime = now;
        }
        // Runs outside the lock, so starting the screen does not hold up getService or storageKey,
        // which use the same class lock.
        HuaweiAccountLoginActivity.launch(context, true);
    }

    public static void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", AppStringUtil.application.getPackageName(), null));
        // NEW_TASK is needed because the start comes from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppStringUtil.application.startActivity(intent);
    }

    /**
     * openAppSettings throws ActivityNotFoundException when nothing on the device handles the
     * settings action; this form logs that instead.
     */
    public static void openAppSettingsSafely() {
        try {
            openAppSettings();
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "openAppSettings: " + e.getMessage());
        }
    }

    /** The file path of a picked file: the path of a file URI, or the media store's data column. */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file URI already carries the path, so no query is made.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every path and skips closing when the query
        // gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex gives -1 when the provider has no such column, and the method
                // then returns null.
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (column >= 0) {
                    return cursor.getString(column);
                }
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "getFilePathFromUri: " + e.getMessage());
        }
        return null;
    }

    /** Deletes the oldest files of the folder past the newest MAX_FOLDER_FILES. */
    public static void shrinkFolder(File folder) {
        // listFiles gives null when the folder does not exist or cannot be read. The filter keeps
        // plain files only, so subfolders are never counted or deleted.
        File[] files = folder.listFiles(File::isFile);
        // A folder with 24 files or fewer is left as it is.
        if (files == null || files.length <= MAX_FOLDER_FILES) {
            return;
        }
        // Sorted ascending by the long that TimeKeyFunction(0) gives each file, so the first
        // entries are the ones deleted.
        Arrays.sort(files, Comparator.comparingLong(new TimeKeyFunction(0)));
        // Deletes files.length minus 24 entries: with 30 files, indexes 0 to 5.
        for (int i = 0; i < files.length - MAX_FOLDER_FILES; i++) {
            // A failed delete is only logged; the loop goes on, and the folder can stay above the
            // limit.
            if (!files[i].delete()) {
                Log.w(TAG, "shrinkFolder: cannot delete " + files[i].getName());
            }
        }
    }

    public static HeEffectData parseHe20(String he20) {
        try {
            // Malformed JSON throws JsonSyntaxException, a RuntimeException caught below; a null
            // input gives null from Gson without throwing.
            return new Gson().fromJson(he20, HeEffectData.class);
        } catch (RuntimeException e) {
            Log.e(TAG, "parseHe20: " + e.getMessage());
            return null;
        }
    }

    public static String toHe20String(HeEffectData data) {
        return new Gson().toJson(data);
    }

    /** Empties the fields of a code input and puts the cursor in the first. */
    public static void clearInputs(List<? extends TextView> views) {
        for (TextView view : views) {
            view.setText("");
        }
        // Every field is emptied; focus moves only when there is a first field.
        if (!views.isEmpty()) {
            views.get(0).requestFocus();
        }
    }

    /**
     * Moves the cursor to the first empty field of a code input. True when every field holds a
     * character; then the cursor goes to the given view, if any.
     */
    public static boolean updateInputState(List<? extends TextView> views, View next) {
        // Stops at the first empty field: with fields holding 1, nothing and 3, the cursor goes to
        // the second, the result is false, and next is not focused.
        for (TextView view : views) {
            if (TextUtils.isEmpty(view.getText())) {
                view.requestFocus();
                return false;
            }
        }
        if (next != null) {
            next.requestFocus();
        }
        return true;
    }

    /** The characters of a code input, field after field. */
    public static String concatText(List<? extends TextView> views) {
        // Fields are read in list order, so the list must be in screen order. An empty field adds
        // nothing, so three filled fields of four give a three-character code.
        StringBuilder code = new StringBuilder();
        for (TextView view : views) {
            code.append(view.getText());
        }
        return code.toString();
    }

    /**
     * The submit button of a code input is enabled only while every field holds a character; the
     * cursor moves on to the first empty field.
     */
    public static void updateConfirmButton(List<? extends TextView> views, View button) {
        // Passes null as next, so a full input enables the button and leaves the cursor where it
        // is.
        button.setEnabled(updateInputState(views, null));
    }

    /** Delete in an empty field: the cursor goes back to the field before it, which is emptied. */
    public static void focusPrevious(List<? extends TextView> views, View container) {
        // The focused view is looked up in the container because the key handlers pass no index.
        // The index is -1 when focus is outside the list and 0 on the first field, and neither
        // does anything. With focus on the third field, the second is emptied and takes focus.
        View focused = container.findFocus();
        int index = views.indexOf(focused);
        if (index > 0) {
            TextView previous = views.get(index - 1);
            previous.setText("");
            previous.requestFocus();
        }
    }

    /** Encrypts a value for the preferences: AES-GCM, Base64 of the IV and the ciphertext. */
    public static String encrypt(String plain) {
        try {
            // A new random 12-byte IV on every call means the same value encrypts differently each
            // time, so stored values cannot be compared as text.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // With a 128-bit tag, doFinal appends 16 tag bytes to the ciphertext, so the stored
            // bytes are IV, ciphertext and then tag.
            cipher.init(Cipher.ENCRYPT_MODE, storageKey(), new GCMParameterSpec(128, iv));
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "encrypt: " + e.getMessage());
            // Any failure, a null plain value included, gives the empty string.
            return "";
        }
    }

    public static String encodeForStorage(String plain) {
        return encrypt(plain);
    }

    /** Reverses encrypt; a value that does not decrypt gives "". */
    public static String decrypt(String encoded) {
        try {
            // Base64.decode throws IllegalArgumentException on bad input, which is caught below.
            byte[] in = Base64.decode(encoded, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes are the IV; an input shorter than that throws and gives the empty
            // string.
            cipher.init(Cipher.DECRYPT_MODE, storageKey(), new GCMParameterSpec(128, in, 0, 12));
            // doFinal checks the tag, so a changed or cut value, or one made under another key,
            // throws AEADBadTagException instead of giving wrong text.
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "decrypt: " + e.getMessage());
            return "";
        }
    }

    /** The app's storage key, made on first use and kept in a private preferences file. */
    private static synchronized SecretKeySpec storageKey() {
        // Holding the class lock stops two first calls from each making and storing a different
        // key. If this preferences file is cleared, a new key is made and every value encrypted
        // before then decrypts to the empty string.
        SharedPreferences keyPrefs = AppStringUtil.application.getSharedPreferences("adsapp_storage_key", Context.MODE_PRIVATE);
        String key = keyPrefs.getString("key", null);
        if (key == null) {
            // 32 random bytes give an AES-256 key.
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            key = Base64.encodeToString(bytes, Base64.NO_WRAP);
            // commit writes before returning, so the key is stored before any value is encrypted
            // with it.
            keyPrefs.edit().putString("key", key).commit();
        }
        return new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES");
    }
}
