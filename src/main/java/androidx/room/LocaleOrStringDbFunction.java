/*
 * Captures one Serializable value, either SQL text or a Locale, so that one of two
 * AutoClosingRoomOpenHelper database callbacks can be run later as a Function.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Serializable;
import java.util.Locale;

// Runs a database callback that takes either a SQL string or a locale, chosen by kind.
public final class LocaleOrStringDbFunction implements Function {
    public final Serializable arg;
    public final int kind;

    public LocaleOrStringDbFunction(Serializable arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Serializable arg = this.arg;
        // The field only guarantees Serializable, so kind must match what was stored: kind 0 needs
        // a String and any other kind a Locale, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.lambda$execPerConnectionSQL$7((String) arg, (SupportSQLiteDatabase) obj);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.lambda$setLocale$31((Locale) arg, (SupportSQLiteDatabase) obj);
        }
    }
}
