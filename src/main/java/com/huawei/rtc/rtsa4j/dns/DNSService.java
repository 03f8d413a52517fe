/*
 * Wraps InetAddress.getAllByName so that callers get a list instead of having to handle the
 * lookup's exceptions.
 */
package com.huawei.rtc.rtsa4j.dns;

import android.content.Context;

import com.huawei.rtc.rtsa4j.util.Logger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Resolves a host name to its addresses through the system resolver.
 */
public class DNSService {
    private static final String TAG = "DNSService";

    public DNSService(Context context) {
    }

    /** The host's addresses; empty when it cannot be resolved. */
    public List<InetAddress> lookup(String hostname) {
        try {
            // Arrays.asList gives a fixed-size list backed by the array, so a caller cannot add to
            // or remove from a successful result.
            return Arrays.asList(InetAddress.getAllByName(hostname));
        } catch (UnknownHostException | SecurityException e) {
            // Only the exception's message goes to the log. A SecurityException from a denied
            // lookup also ends here, with an empty, growable list.
            Logger.e(TAG, "lookup failed.", e.getMessage());
            return new ArrayList<>();
        }
    }
}
