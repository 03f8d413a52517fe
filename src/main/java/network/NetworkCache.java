/*
 * Stores downloaded streams as files in a "lottie_network_cache" folder under the app cache
 * directory, naming each file after its source string. getCacheDir takes the Context from the
 * adapter's target and creates the folder on demand; writeToCache copies a stream into a file
 * whose name comes from cacheFileName in its temp form. cacheFileName strips the source string to
 * word characters, adds a fixed prefix and the observer's extension, and falls back to an MD5 hex
 * digest when the result is too long.
 */
package network;

import android.content.Context;

import androidx.core.view.inputmethod.MultiRoleCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Disk cache for the files fetched from the network.
 */
public final class NetworkCache {
    /**
     * With the 13-character "lottie_cache_" prefix, names are capped at 255 characters in total.
     */
    private static final int MAX_FILE_NAME_LENGTH = 242;

    public final MultiRoleCallback adapter;

    public NetworkCache(MultiRoleCallback adapter) {
        this.adapter = adapter;
    }

    public final File getCacheDir() {
        Context context = (Context) this.adapter.target;
        File folder = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file occupying the folder's path is deleted so the directory can be created in
        // its place.
        if (folder.isFile()) {
            folder.delete();
        }
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * Each call writes to the ".temp" name, so a file that already exists under that name is
     * overwritten.
     */
    public final File writeToCache(String str, InputStream inputStream, ViewUpdateObserver observer) throws IOException {
        String filename = cacheFileName(str, observer, true);
        File file = new File(this.getCacheDir(), filename);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies in 1 KB chunks, writing only the number of bytes each read returned.
                byte[] objArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(objArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(objArr, 0, read);
                }
                fileOutputStream.flush();

            } finally {
                // The output is closed even after a write error; whatever was written so far stays
                // on disk.
                fileOutputStream.close();
            }
        } finally {
            // The input stream is closed in every case, even when the file cannot be opened.
            inputStream.close();
        }
        return file;
    }

    public static String cacheFileName(String str, ViewUpdateObserver observer, boolean z) {
        String suffix = observer.extension;
        // With z true and an extension of ".json", the suffix becomes ".temp.json".
        if (z) {
            suffix = ".temp" + suffix;
        }
        String replaced = str.replaceAll("\\W+", "");
        // Leaves room for the suffix: a 10-character suffix such as ".temp.json" gives maxLength
        // 232.
        int maxLength = MAX_FILE_NAME_LENGTH - suffix.length();
        if (replaced.length()>maxLength) {
            // Too long for a file name: use the MD5 hex digest instead.
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                // getBytes uses the platform default charset.
                byte[] digest = instance.digest(replaced.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte valueOf : digest) {
                    // Each of the 16 digest bytes becomes two lowercase hex digits, negatives
                    // included, so the name is 32 characters long.
                    sb.append(String.format("%02x", new Object[]{Byte.valueOf(valueOf)}));
                }
                replaced = sb.toString();


            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the stripped string is simply cut to maxLength.
                replaced = replaced.substring(0, maxLength);
            }
        }
        return "lottie_cache_" + replaced + suffix;
    }
}
