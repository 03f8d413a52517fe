/*
 * A stateless Function that reads one value from whichever SupportSQLiteDatabase or
 * SupportSQLiteStatement it is given and returns it as an Object. Only kind is stored, and apply
 * picks the call anew each time, so one instance can be reused across any number of databases or
 * statements.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

// Reads a value from a database or statement, chosen by kind.
public final class DbStatementAccessor implements Function {
    public final int kind;

    public DbStatementAccessor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 0, 1 and 3 to 13 expect a SupportSQLiteDatabase; kind 2, kinds 14 to 16 and the
        // default expect a SupportSQLiteStatement. Passing the other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.lambda$compileStatement$6((SupportSQLiteDatabase) obj);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.lambda$beginTransactionReadOnly$32((SupportSQLiteDatabase) obj);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement.lambda$execute$8((SupportSQLiteStatement) obj);
            case 3:
                // Primitive results are boxed as Long, Boolean or Integer because apply returns
                // Object, so callers must unbox to the matching wrapper type.
                return Long.valueOf(((SupportSQLiteDatabase) obj).getPageSize());
            case 4:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isReadOnly());
            case 5:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).yieldIfContendedSafely());
            case 6:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).inTransaction());
            case 7:
                return Long.valueOf(((SupportSQLiteDatabase) obj).getMaximumSize());
            case 8:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk());
            case 9:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).yieldIfContendedSafely());
            case 10:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDbLockedByCurrentThread());
            case 11:
                return ((SupportSQLiteDatabase) obj).getAttachedDbs();
            case 12:
                return Integer.valueOf(((SupportSQLiteDatabase) obj).getVersion());
            case 13:
                return ((SupportSQLiteDatabase) obj).getPath();
            case 14:
                return ((SupportSQLiteStatement) obj).simpleQueryForString();
            case 15:
                return Long.valueOf(((SupportSQLiteStatement) obj).executeInsert());
            case 16:
                return Long.valueOf(((SupportSQLiteStatement) obj).simpleQueryForLong());
            // Any kind above 16, or a negative one, lands here and runs the statement as an update
            // or delete instead of failing.
            default:
                return Integer.valueOf(((SupportSQLiteStatement) obj).executeUpdateDelete());
        }
    }
}
