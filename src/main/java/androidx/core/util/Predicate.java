/*
 * Defines a boolean test on values of T, with static factories and default combinators that wrap
 * predicates in new lambdas, so combined predicates run their parts only when tested.
 */
package androidx.core.util;

import android.annotation.SuppressLint;

import java.util.Objects;

@SuppressLint("UnknownNullness")
public interface Predicate<T> {
    @SuppressLint("MissingNullability")
    static <T> Predicate<T> isEqual(@SuppressLint("MissingNullability") Object o) {
        // A null target matches only null inputs; calling o.equals here would throw instead.
        if (o == null) {
            return object -> Objects.isNull(object);
        }
        return object -> o.equals(object);
    }

    @SuppressLint("MissingNullability")
    static <T> Predicate<T> not(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // negate yields a predicate over the wildcard type, so the result is cast back to
        // Predicate<T>.
        return (Predicate<T>) predicate.negate();
    }

    boolean test(T t);

    @SuppressLint("MissingNullability")
    default Predicate<T> and(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // Short-circuits: the argument predicate runs only when this one returns true.
        return t -> test(t) && predicate.test(t);
    }

    @SuppressLint("MissingNullability")
    default Predicate<T> negate() {
        return t -> !test(t);
    }

    @SuppressLint("MissingNullability")
    default Predicate<T> or(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // The argument predicate runs only when this one returns false.
        return t -> test(t) || predicate.test(t);
    }
}
