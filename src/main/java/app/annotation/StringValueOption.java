package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Option for String value type option
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface StringValueOption {
    /**
     * Option's value
     * @return Option value
     */
    String value();

    /**
     * Whenever this parameter support non ASCII characters
     * @return True if allow use non ASCII characters
     */
    boolean allowUnsafeNonAsciiValues() default false;
}
