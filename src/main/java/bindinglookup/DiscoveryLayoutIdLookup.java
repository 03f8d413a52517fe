/*
 * Maps the root view tag of each discover layout, written layout/<name>_0, to that layout's
 * resource id. The map is filled once when the class loads, and get gives null for any other tag.
 */
package bindinglookup;

import com.elvatra.ads.mobileapp.discovery.R;

import java.util.HashMap;

/** The layouts of the discover screens' bindings, by the tag of their root view. */
public abstract class DiscoveryLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(4);

    static {
        layoutIds.put("layout/discovery_activity_post_video_0", R.layout.discovery_activity_post_video);
        layoutIds.put("layout/discovery_activity_preview_video_0", R.layout.discovery_activity_preview_video);
        layoutIds.put("layout/discovery_fragment_base_0", R.layout.discovery_fragment_base);
        layoutIds.put("layout/discovery_fragment_discovery_0", R.layout.discovery_fragment_discovery);
    }
}
