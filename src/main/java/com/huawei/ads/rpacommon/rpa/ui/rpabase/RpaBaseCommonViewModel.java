package com.huawei.ads.rpacommon.rpa.ui.rpabase;

import androidx.lifecycle.ViewModel;

/**
 * View model of the base (title and back) view of remote parking; the view holds no state of its
 * own.
 */
public class RpaBaseCommonViewModel extends ViewModel {
}
