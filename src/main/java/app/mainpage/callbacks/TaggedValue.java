package app.mainpage.callbacks;

/**
 * Wrapper holding parameter data paired with a tag.
 */
public final class TaggedValue {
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
