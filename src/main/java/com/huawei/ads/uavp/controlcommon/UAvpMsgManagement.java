/*
 * Resets the task state of the UAvpMsgViewModel for the given LifecycleOwner, obtaining it through
 * ViewModelExt and passing it to CheckUtil.isNotNull with the resetTaskState method reference.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.controlcommon.interfaces.management.IUAvpMsgManagement;
import com.huawei.ads.uavp.uavpbase.extensions.ViewModelExt;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;

/**
 * 通知命令管理类
 */
public class UAvpMsgManagement implements IUAvpMsgManagement {

    @Override
    public void resetTaskState(LifecycleOwner owner) {
        CheckUtil.isNotNull(ViewModelExt.getViewModel(owner, UAvpMsgViewModel.class),
                UAvpMsgViewModel::resetTaskState);
    }
}
