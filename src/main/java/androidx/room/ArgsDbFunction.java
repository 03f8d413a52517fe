/*
 * Holds the first two arguments of one of two AutoClosingRoomOpenHelper callbacks so the call can
 * be passed around as a Function; the database handed to apply becomes the last argument.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Runs a database callback that takes two captured arguments, chosen by kind.
public final class ArgsDbFunction implements Function {
    public final Object arg;
    public final Object extra;
    public final int kind;

    public ArgsDbFunction(Object arg, Object extra, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object extra = this.extra;
        Object arg = this.arg;
        // Kind 0 reads arg as a String and extra as an Object[]; any other value reads arg as the
        // statement wrapper and extra as a Function. A mismatched pairing fails with
        // ClassCastException here, not in the constructor.
        switch (kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.lambda$execSQL$14((String) arg, (Object[]) extra, (SupportSQLiteDatabase) obj);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement.lambda$execute$11((AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement) arg, (Function) extra, (SupportSQLiteDatabase) obj);
        }
    }
}
