// Stands in for the video cache library's MD5 file name generator (an outside library).
package filename;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FileNameGenerator {
    public final int maxExtensionLength;

    public FileNameGenerator(int maxExtensionLength) {
        this.maxExtensionLength = maxExtensionLength;
    }

    /** The MD5 of the URL in hex, with the URL's file extension when it has a short one. */
    public String generate(String url) {
        String name;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            name = String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        int dot = url.lastIndexOf('.');
        int slash = url.lastIndexOf('/');
        if (dot > slash && url.length() - dot - 1 <= maxExtensionLength && dot + 1 < url.length()) {
            return name + "." + url.substring(dot + 1);
        }
        return name;
    }
}
