/*
 * Immutable four-sided margins: every field is final and set once in the constructor, in left,
 * top, right, bottom order.
 */
package padding;

/**
 * 定义边距对象
 */
public final class Margins {
    public final int left, top;
    public final int right, bottom;

    /**
     * Values are stored as given, with no range check.
     */
    public Margins(final int left0, final int top0, final int right0, final int bottom0) {
        this.left = left0;
        this.top = top0;
        this.right = right0;
        this.bottom = bottom0;
    }
}
