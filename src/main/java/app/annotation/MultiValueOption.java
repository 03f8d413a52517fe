package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime; the value array lists the options, and non-ASCII values stay disallowed unless
 * the flag is set.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MultiValueOption {
    /**
     * the options of multi value
     * @return Option values
     */
    String[] value();

    /**
     * Whenever this parameter support non ASCII characters
     * @return True if allow use non ASCII characters
     */
    boolean allowUnsafeNonAsciiValues() default false;
}
