/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package com.huawei.ads.uavp.sdksource.view;

import androidx.lifecycle.ViewModel;

public class CollectionManagerVm extends ViewModel {
}
