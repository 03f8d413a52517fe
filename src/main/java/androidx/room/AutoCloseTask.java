/*
 * Packs a target object and a kind into one Runnable, so a single class can stand for six deferred
 * actions; run casts the object to the type its kind expects and calls the matching static method.
 */
package androidx.room;

// Runs a statement callback or the auto-close callback of an InvalidationTracker, chosen by kind.
public final class AutoCloseTask implements Runnable {
    public final int kind;
    public final Object obj;

    public AutoCloseTask(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.obj;
        // Kinds 0 to 4 need a QueryInterceptorStatement, each calling a different static method on
        // it; every other value, negatives included, needs an InvalidationTracker, so a wrong
        // pairing throws ClassCastException only when run executes.
        switch (kind) {
            case 0:
                QueryInterceptorStatement.A((QueryInterceptorStatement) obj);
                break;
            case 1:
                QueryInterceptorStatement.t((QueryInterceptorStatement) obj);
                break;
            case 2:
                QueryInterceptorStatement.v((QueryInterceptorStatement) obj);
                break;
            case 3:
                QueryInterceptorStatement.r((QueryInterceptorStatement) obj);
                break;
            case 4:
                QueryInterceptorStatement.z((QueryInterceptorStatement) obj);
                break;
            default:
                ((InvalidationTracker) obj).onAutoCloseCallback();
                break;
        }
    }
}
