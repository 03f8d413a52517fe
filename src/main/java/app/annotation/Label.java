package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets the label text be read through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    /**
     * Label text
     * @return Label value
     */
    String value() default "";
}
