/*
 * Holds a database and a SQL string so that one of two execSQL callbacks on
 * QueryInterceptorDatabase can be handed off as a Runnable.
 */
package androidx.room;

// Runs a SQL callback of a QueryInterceptorDatabase, chosen by kind.
public final class QueryInterceptorStringTask implements Runnable {
    public final QueryInterceptorDatabase database;
    public final int kind;
    public final String sql;

    public QueryInterceptorStringTask(QueryInterceptorDatabase database, String sql, int kind) {
        this.kind = kind;
        this.database = database;
        this.sql = sql;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String sql = this.sql;
        QueryInterceptorDatabase database = this.database;
        // Kind 0 calls lambda$execSQL$6 and every other value lambda$execSQL$7, each with the same
        // database and SQL. Unlike QueryInterceptorListTask, no bind-argument list is carried.
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.lambda$execSQL$6$RoomDatabaseQueryInterceptorDatabase(database, sql);
                break;
            default:
                QueryInterceptorDatabase.lambda$execSQL$7$RoomDatabaseQueryInterceptorDatabase(database, sql);
                break;
        }
    }
}
