/*
 * Captures a long so that lambda$delete$19 (kind 0) or lambda$setPageSize$47 (any other kind) can
 * be passed as a Function and applied to a database later.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Runs a database callback that takes a long argument, chosen by kind.
public final class LongDbFunction implements Function {
    public final long arg;
    public final int kind;

    public LongDbFunction(long arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        long arg = this.arg;
        // The cast comes before the switch, so a non-database input fails with ClassCastException
        // whatever the kind.
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        switch (kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.lambda$delete$19(arg, supportSQLiteDatabase);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.lambda$setPageSize$47(arg, supportSQLiteDatabase);
        }
    }
}
