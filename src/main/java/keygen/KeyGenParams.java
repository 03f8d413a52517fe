/*
 * Holds a single immutable value, r, set once by the constructor.
 */
package keygen;

/**
 * The key generation settings of one BIKE parameter set: its block length r.
 */
public final class KeyGenParams {
    public final int r;

    public KeyGenParams(int r, int flags) {
        this.r = r;
    }
}
