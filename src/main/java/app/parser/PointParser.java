/*
 * Exposes one parse's Disposable so other code can stop the subscription.
 */
package app.parser;

import io.reactivex.rxjava3.disposables.Disposable;

/** A parse running on a subscription that a TaskRunnable of its own ends. */
public class PointParser {
    public Disposable disposable;
}
