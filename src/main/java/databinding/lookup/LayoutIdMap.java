/*
 * Maps one layout tag string to its integer layout id in a single-entry HashMap.
 */
package databinding.lookup;

import java.util.HashMap;

public abstract class LayoutIdMap {

    public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(1);

    static {
        LAYOUT_IDS.put("layout/main_activity_main_0", 2131624274);
    }
}
