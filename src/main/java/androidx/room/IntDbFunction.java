/*
 * Captures one int so that one of three AutoClosingRoomOpenHelper database callbacks can be handed
 * around as a Function and run later against whatever database apply receives.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Runs a database callback that takes an int argument, chosen by kind.
public final class IntDbFunction implements Function {
    public final int arg;
    public final int kind;

    public IntDbFunction(int arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        int arg = this.arg;
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        // The cast above runs before the switch, so a non-database argument fails for every kind;
        // any kind other than 0 or 1, including negatives, falls to the last callback.
        switch (kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.lambda$compileStatement$2(arg, supportSQLiteDatabase);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.lambda$setForeignKeyConstraintsEnabled$41(arg, supportSQLiteDatabase);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.lambda$setMaxSqlCacheSize$45(arg, supportSQLiteDatabase);
        }
    }
}
