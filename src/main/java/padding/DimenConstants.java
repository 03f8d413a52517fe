/*
 * Holds pixel sizes computed once, when the class is first initialized, by passing fixed amounts
 * (5, 7 or 3) to AppUtils2.dipToPxTyped. The class is abstract and only exposes these static
 * values, and iconMargin also sets PaddingState's default insets.
 */
package padding;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

/**
 * 定义常用的尺寸常量
 */
public abstract class DimenConstants {
    public static final int cardPadding;
    public static final int cardPaddingLarge;
    public static final int itemSpacing;
    public static final int itemSpacingSmall;
    public static final int iconSize;
    public static final int iconMargin;

    static {
        cardPadding = AppUtils2.dipToPxTyped(5.0F);
        cardPaddingLarge = AppUtils2.dipToPxTyped(7.0F);
        itemSpacing = AppUtils2.dipToPxTyped(3.0F);
        itemSpacingSmall = AppUtils2.dipToPxTyped(3.0F);
        iconSize = AppUtils2.dipToPxTyped(5.0F);
        iconMargin = AppUtils2.dipToPxTyped(5.0F);
    }
}
