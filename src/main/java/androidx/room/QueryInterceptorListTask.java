/*
 * Bundles a database, SQL text and its bind arguments so that one of two execSQL callbacks on
 * QueryInterceptorDatabase can run later as a Runnable.
 */
package androidx.room;

import java.util.ArrayList;
import java.util.List;

// Runs a SQL-with-arguments callback of a QueryInterceptorDatabase, chosen by kind.
public final class QueryInterceptorListTask implements Runnable {
    public final List bindArgs;
    public final QueryInterceptorDatabase database;
    public final int kind;
    public final String sql;

    /**
     * The ArrayList is stored as the same List reference, not copied, so any change the caller
     * makes to it before run executes is what the callback sees.
     */
    public QueryInterceptorListTask(QueryInterceptorDatabase database, String sql, ArrayList bindArgs, int kind) {
        this.kind = kind;
        this.database = database;
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        QueryInterceptorDatabase database = this.database;
        List bindArgs = this.bindArgs;
        String sql = this.sql;
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.lambda$execSQL$8$RoomDatabaseQueryInterceptorDatabase(database, sql, bindArgs);
                break;
            default:
                QueryInterceptorDatabase.lambda$execSQL$9$RoomDatabaseQueryInterceptorDatabase(database, sql, bindArgs);
                break;
        }
    }
}
