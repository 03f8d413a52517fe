/*
 * Maps root view tags to layout resource ids for eight layouts of the main, user and common
 * screens. DataBinderMapperImpl.getLayoutId reads it and turns a missing tag into 0. The map is
 * filled once when the class loads, and the private constructor keeps the class from being made.
 */
package bindinglookup;

import com.elvatra.ads.mobileapp.R;

import java.util.HashMap;

/**
 * The layout of each root tag of the app's data-bound layouts, by which DataBindingUtil finds the
 * layout of a bound view.
 */
public final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<>(8);

    static {
        sKeys.put("layout/main_activity_main_0", R.layout.main_activity_main);
        sKeys.put("layout/user_activity_huawei_account_login_0", R.layout.user_activity_huawei_account_login);
        sKeys.put("layout/user_dialog_privacy_0", R.layout.user_dialog_privacy);
        sKeys.put("layout/common_activity_check_safe_code_0", R.layout.common_activity_check_safe_code);
        sKeys.put("layout/common_activity_check_sms_0", R.layout.common_activity_check_sms);
        sKeys.put("layout/common_activity_check_sms_safe_0", R.layout.common_activity_check_sms_safe);
        sKeys.put("layout/common_activity_safe_code_0", R.layout.common_activity_safe_code);
        sKeys.put("layout/common_activity_show_web_0", R.layout.common_activity_show_web);
    }

    private InnerLayoutIdLookup() {
    }
}
