/*
 * Declares the one-method listener that PowerSavingManager calls with each new power saving mode
 * value.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.powersave;

/**
 * 省电模式回调
 */
public interface PowerSavingCallback {
    interface Callback {
        /**
         * 省电模式变化
         *
         * @param powerSavingMode 新的省电模式，4 为超级省电
         */
        void onPowerSavingModeChanged(int powerSavingMode);
    }
}
