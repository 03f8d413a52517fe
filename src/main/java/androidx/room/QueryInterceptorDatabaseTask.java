/*
 * Lets each of six transaction callbacks on QueryInterceptorDatabase be queued as a Runnable that
 * needs only the database instance. The database is fixed at construction and each run makes
 * exactly one call; running the same task twice repeats that call.
 */
package androidx.room;

// Runs a transaction callback of a QueryInterceptorDatabase, chosen by kind.
public final class QueryInterceptorDatabaseTask implements Runnable {
    public final QueryInterceptorDatabase database;
    public final int kind;

    public QueryInterceptorDatabaseTask(QueryInterceptorDatabase database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        QueryInterceptorDatabase database = this.database;
        // Kinds 0 and 3 reach the beginTransaction callbacks, 1 and 2 the
        // beginTransactionNonExclusive ones, and 4 and any other value the endTransaction ones. An
        // unexpected kind therefore runs an end-transaction callback instead of failing.
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.lambda$beginTransaction$2$RoomDatabaseQueryInterceptorDatabase(database);
                break;
            case 1:
                QueryInterceptorDatabase.lambda$beginTransactionNonExclusive$5$RoomDatabaseQueryInterceptorDatabase(database);
                break;
            case 2:
                QueryInterceptorDatabase.lambda$beginTransactionNonExclusive$4$RoomDatabaseQueryInterceptorDatabase(database);
                break;
            case 3:
                QueryInterceptorDatabase.lambda$beginTransaction$3$RoomDatabaseQueryInterceptorDatabase(database);
                break;
            case 4:
                QueryInterceptorDatabase.lambda$endTransaction$0$RoomDatabaseQueryInterceptorDatabase(database);
                break;
            default:
                QueryInterceptorDatabase.lambda$endTransaction$1$RoomDatabaseQueryInterceptorDatabase(database);
                break;
        }
    }
}
