package padding;

public final class PaddingState {
    public int left, top;
    public int right, bottom;
    public int gap;
    public Margins insets;
    public boolean initialized;
    /** Whether the banner shows the indicator inside itself; false for one laid out elsewhere. */
    public boolean attachToBanner = true;

    public PaddingState() {
    }

    /**
     * Built lazily on first call and reused afterwards; every side is iconMargin, 5 dp.
     */
    public final Margins getInsets() {
        if (insets == null) {
            final int margin = DimenConstants.iconMargin;
            insets = new Margins(margin, margin, margin, margin);
        }
        return insets;
    }
}
