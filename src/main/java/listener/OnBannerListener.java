/*
 * A single method, so a banner click can be handled by a lambda.
 */
package listener;

/**
 * Told when a page of a banner is tapped, with the page's data and real position.
 */
public interface OnBannerListener {
    void OnBannerClick(Object data, int position);
}
