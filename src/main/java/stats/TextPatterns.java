/*
 * Holds one precompiled pattern shared by callers; the private constructor prevents instances.
 */
package stats;

import java.util.regex.Pattern;

/**
 * Text patterns shared by the predicates.
 */
public final class TextPatterns {
    /** A run of decimal digits. */
    public static final Pattern PATTERN = Pattern.compile("\\d+");

    private TextPatterns() {
    }
}
