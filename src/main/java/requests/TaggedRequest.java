/*
 * Builds a BaseCallback from a tag alone, passing the tag unchanged to the superclass constructor.
 */
package requests;

import app.network.BaseCallback;

/**
 * The listener of a request whose answer nothing reads: it only logs the outcome under its tag.
 */
public final class TaggedRequest extends BaseCallback {
    public TaggedRequest(String tag) {
        super(tag);
    }
}
