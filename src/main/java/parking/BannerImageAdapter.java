/*
 * Adds nothing to the base adapter beyond fixing its item type to Integer, so each page's data is
 * an int.
 */
package parking;

import com.elvatra.ads.mobileapp.common.view.banner.adapter.AdsBannerImageAdapter;

import java.util.ArrayList;

/** The vehicle tab's banner: one page a picture, given by its resource id. */
public class BannerImageAdapter extends AdsBannerImageAdapter<Integer> {
    public BannerImageAdapter(ArrayList<Integer> images) {
        super(images);
    }
}
