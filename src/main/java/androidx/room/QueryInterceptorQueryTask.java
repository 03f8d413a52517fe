/*
 * Bundles a database, a SupportSQLiteQuery and a QueryInterceptorProgram so that a query callback
 * on QueryInterceptorDatabase can be deferred as a Runnable that takes no arguments of its own.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

// Runs a query callback of a QueryInterceptorDatabase, chosen by kind.
public final class QueryInterceptorQueryTask implements Runnable {
    public final QueryInterceptorDatabase database;
    public final int kind;
    public final SupportSQLiteQuery query;
    public final QueryInterceptorProgram queryInterceptorProgram;

    public QueryInterceptorQueryTask(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram queryInterceptorProgram, int kind) {
        this.kind = kind;
        this.database = database;
        this.query = query;
        this.queryInterceptorProgram = queryInterceptorProgram;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        QueryInterceptorDatabase database = this.database;
        QueryInterceptorProgram queryInterceptorProgram = this.queryInterceptorProgram;
        SupportSQLiteQuery query = this.query;
        // Kind 0 runs the rawQueryWithFactory callback and every other value the query callback.
        // All three captured values are passed through unchanged, so a null query or program
        // reaches the callback as null.
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.lambda$rawQueryWithFactory$14$RoomDatabaseQueryInterceptorDatabase(database, query, queryInterceptorProgram);
                break;
            default:
                QueryInterceptorDatabase.lambda$query$16$RoomDatabaseQueryInterceptorDatabase(database, query, queryInterceptorProgram);
                break;
        }
    }
}
