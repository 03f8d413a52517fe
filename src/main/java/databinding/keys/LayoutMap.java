/*
 * Holds a static lookup from layout tag strings to their layout resource ids, filled once when the
 * class loads. Each tag ends in "_0".
 */
package databinding.keys;

import com.elvatra.ads.mobileapp.common.R;

import java.util.HashMap;

public abstract class LayoutMap {
    public static final HashMap layoutNames;

    static {
        // An initial capacity of 5 matches the five entries put below.
        HashMap hashMap = new HashMap(5);
        layoutNames = hashMap;
        hashMap.put("layout/common_activity_check_safe_code_0", Integer.valueOf(R.layout.common_activity_check_safe_code));
        hashMap.put("layout/common_activity_check_sms_0", Integer.valueOf(R.layout.common_activity_check_sms));
        hashMap.put("layout/common_activity_check_sms_safe_0", Integer.valueOf(R.layout.common_activity_check_sms_safe));
        hashMap.put("layout/common_activity_safe_code_0", Integer.valueOf(R.layout.common_activity_safe_code));
        hashMap.put("layout/common_activity_show_web_0", Integer.valueOf(R.layout.common_activity_show_web));
    }
}
