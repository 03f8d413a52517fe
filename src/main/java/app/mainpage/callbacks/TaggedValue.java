package app.mainpage.callbacks;

import action.Action;

/**
 * Wrapper holding parameter data paired with a tag.
 */
public final class TaggedValue implements Action {
    /**
     * Immutable pair; the constructor takes the value first and the tag second.
     */
    public final int tag;
    public final Object value;

    public TaggedValue(Object value, int tag) {
        this.tag = tag;
        this.value = value;
    }
}
