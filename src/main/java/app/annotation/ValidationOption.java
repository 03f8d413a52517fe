package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so reflection can read the non-ASCII flag.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidationOption {
    /**
     * Whenever this parameter support non ASCII characters
     * @return True if allow use non ASCII characters
     */
    boolean allowUnsafeNonAsciiValues() default false;
}
