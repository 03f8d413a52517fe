/*
 * Static table filled once at class load, mapping root-view tag strings to layout resource ids for
 * fourteen mine layouts.
 */
package binding;

import com.elvatra.ads.mobileapp.mine.R;

import java.util.HashMap;

/** The layouts of the mine screens' bindings, by the tag of their root view. */
public abstract class LayoutIdRegistry {
    /**
     * Under the default load factor, capacity 14 becomes a table of 16 with threshold 12. The
     * thirteenth put therefore resizes it once, to 32.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(14);

    static {
        // Each key is layout/ plus the layout name plus _0. HashMap.get returns null for any other
        // tag, so callers must check the result before unboxing it to int.
        sKeys.put("layout/mine_activity_account_info_0", R.layout.mine_activity_account_info);
        sKeys.put("layout/mine_activity_cars_info_0", R.layout.mine_activity_cars_info);
        sKeys.put("layout/mine_activity_edit_nick_name_0", R.layout.mine_activity_edit_nick_name);
        sKeys.put("layout/mine_activity_edit_profile_0", R.layout.mine_activity_edit_profile);
        sKeys.put("layout/mine_activity_issue_0", R.layout.mine_activity_issue);
        sKeys.put("layout/mine_activity_my_publish_0", R.layout.mine_activity_my_publish);
        sKeys.put("layout/mine_activity_permissions_0", R.layout.mine_activity_permissions);
        sKeys.put("layout/mine_activity_privacy_0", R.layout.mine_activity_privacy);
        sKeys.put("layout/mine_activity_settings_0", R.layout.mine_activity_settings);
        sKeys.put("layout/mine_activity_version_0", R.layout.mine_activity_version);
        sKeys.put("layout/mine_fragment_mine_0", R.layout.mine_fragment_mine);
        sKeys.put("layout/mine_fragment_publish_0", R.layout.mine_fragment_publish);
        sKeys.put("layout/mine_item_car_list_0", R.layout.mine_item_car_list);
        sKeys.put("layout/mine_layout_car_detailed_info_0", R.layout.mine_layout_car_detailed_info);
    }
}
