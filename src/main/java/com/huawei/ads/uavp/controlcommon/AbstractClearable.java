package com.huawei.ads.uavp.controlcommon;

import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;

/**
 * AbstractClearable
 */
public abstract class AbstractClearable implements Clearable {

}
