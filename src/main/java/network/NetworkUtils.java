/*
 * Static helpers only, with a private constructor. Connectivity checks go through
 * getNetworkCapabilities, which reads the active network from the application context, and the
 * five boolean wrappers all reduce to isNetworkConnected. Text helpers build spans and test
 * emptiness, and the zip helpers feed files, folders or content URIs into a caller-owned
 * ZipOutputStream through putEntry and copy.
 */
package network;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

import io.reactivex.rxjava3.exceptions.Exceptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Network state of the device, the texts shown without a network, and the small string,
 * collection, image and zip helpers that the screens use beside them.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * Capabilities of the active network, or null when there is none.
     */
    public static NetworkCapabilities getNetworkCapabilities() {
        // Null while the application context is not yet set, so callers must cope with a null
        // result.
        Context context = AppStringUtil.application;
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        Network network = manager.getActiveNetwork();
        // No active network gives null rather than an empty set of capabilities.
        return network == null ? null : manager.getNetworkCapabilities(network);
    }

    /**
     * True when the active network can reach the internet.
     */
    public static boolean isNetworkConnected() {
        NetworkCapabilities capabilities = getNetworkCapabilities();
        // Only the INTERNET capability is checked; null capabilities count as not connected.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * This and the next four methods are isNetworkConnected or its negation under other names, so
     * they always agree with it.
     */
    public static boolean isNetworkAvailable() {
        return isNetworkConnected();
    }

    public static boolean isNetworkUnavailable() {
        return !isNetworkConnected();
    }

    public static boolean isOffline() {
        return !isNetworkConnected();
    }

    public static boolean isBusy() {
        return !isNetworkConnected();
    }

    public static boolean shouldBlockClick() {
        return !isNetworkConnected();
    }

    /**
     * The text shown in place of content while there is no network.
     */
    public static SpannableString getNetworkErrorMessage() {
        // Unlike getNetworkCapabilities, this reads the application context with no null check, so
        // that context must already be set.
        return new SpannableString(AppStringUtil.application.getString(R.string.common_network_unavailable));
    }

    public static SpannableString getNetworkErrorText() {
        return getNetworkErrorMessage();
    }

    public static SpannableString getNoNetworkText() {
        return getNetworkErrorMessage();
    }

    /**
     * The text with the first occurrence of each keyword in the given colour.
     */
    public static SpannableStringBuilder highlightKeywords(String text, String[] keywords, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (String keyword : keywords) {
            // Empty and null keywords are skipped, and only the first match of each is coloured:
            // in "pay now, now" with keyword "now" the span covers 4 to 7.
            int start = TextUtils.isEmpty(keyword) ? -1 : text.indexOf(keyword);
            if (start >= 0) {
                // Each match gets its own ForegroundColorSpan, since one span object can mark only
                // one range.
                builder.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(CharSequence text) {
        // trim removes every character up to the space character, so tabs and newlines count as
        // blank too.
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    /**
     * Loads the image at url into the view.
     */
    public static void loadImage(Context context, String url, ImageView view, RequestListener<Drawable> listener) {
        Glide.with(context).load(url).listener(listener).into(view);
    }

    /**
     * Rethrows the errors that must never be swallowed (VirtualMachineError, ThreadDeath,
     * LinkageError).
     */
    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    /**
     * Adds a file under basePath, or a folder with everything in it under basePath + its name.
     */
    public static void addToZip(String basePath, File file, ZipOutputStream zos) throws IOException {
        // For a folder, each child goes under basePath plus the folder's name: basePath "" and
        // folder logs holding a.txt gives the entry logs/a.txt, and sub/b.txt inside it gives
        // logs/sub/b.txt.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // An unreadable folder gives null and is skipped, and an empty folder adds no entry at
            // all.
            if (children == null) {
                return;
            }
            for (File child : children) {
                addToZip(basePath + file.getName() + "/", child, zos);
            }
            return;
        }
        // Each file's stream is closed here, but zos stays open for the caller to finish.
        try (InputStream in = new FileInputStream(file)) {
            putEntry(basePath + file.getName(), in, zos);
        }
    }

    /**
     * Adds the content behind uri as the entry entryName.
     */
    public static void addToZip(Context context, Uri uri, String entryName, ZipOutputStream zos) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // The resolver may return null, which becomes an IOException instead of a later
            // NullPointerException.
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            putEntry(entryName, in, zos);
        }
    }

    private static void putEntry(String name, InputStream in, ZipOutputStream zos) throws IOException {
        // ZipOutputStream throws ZipException for a name already added, so two files with the same
        // path cannot both go in.
        zos.putNextEntry(new ZipEntry(name));
        copy(in, zos);
        zos.closeEntry();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KiB chunks until read returns -1; neither stream is closed here.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
