/*
 * Keeps an AdsBanner's auto-loop in step with its adapter: on each data change it starts looping
 * when there are two or more items and stops otherwise, then refreshes the banner.
 */
package ads.banner.events;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.common.view.banner.AdsBanner;

public final class BannerDataObserver extends RecyclerView.AdapterDataObserver {

    public final AdsBanner banner;

    public BannerDataObserver(AdsBanner banner) {
        this.banner = banner;
    }

    @Override
    public final void onChanged() {
        AdsBanner adsB = this.banner;
        if (adsB.getItemCount() > 1) {
            adsB.startLoop();
        } else {
            adsB.stopLoop();
        }
        adsB.refresh();
    }
}
