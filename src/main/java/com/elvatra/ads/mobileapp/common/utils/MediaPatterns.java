/*
 * Case-sensitive patterns anchored only at the start, so with find "PNGX" still matches
 * imagePattern while "png" does not; digitPattern and upperCasePattern test just the first
 * character.
 */
package com.elvatra.ads.mobileapp.common.utils;

import java.util.regex.Pattern;

public abstract class MediaPatterns {
    public static final Pattern digitPattern = Pattern.compile("^([0-9])");
    private static final Pattern upperCasePattern = Pattern.compile("^([A-Z])");
    public static final Pattern imagePattern = Pattern.compile("^((JPG)|(JPEG)|(PNG)|(GIF))");
    public static final Pattern videoPattern = Pattern.compile("^((MP4)|(3GP)|(AVI)|(MKV))");
}
