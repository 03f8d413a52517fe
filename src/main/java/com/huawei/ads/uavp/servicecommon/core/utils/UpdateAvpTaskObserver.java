/*
 * Single observer that updates a loaded task. On success it logs the entity and hands it to the
 * callback. If the entity the callback returns passes isValidate, that entity is written through
 * the DAO. With a null DAO or callback, the entity is only logged.
 */
package com.huawei.ads.uavp.servicecommon.core.utils;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.dao.AvpTaskDao;
import com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity;
import com.huawei.ads.uavp.uavpbase.callback.RPCallback;

public class UpdateAvpTaskObserver extends LogSingleObserver<AvpTaskEntity> {
    private final AvpTaskDao mAvpTaskDao;

    private final RPCallback<AvpTaskEntity, AvpTaskEntity> mCallback;

    public UpdateAvpTaskObserver(AvpTaskDao dao, RPCallback<AvpTaskEntity, AvpTaskEntity> callback) {
        super("updateAvpTask");
        this.mAvpTaskDao = dao;
        this.mCallback = callback;
    }

    @Override
    public void onSuccess(@NonNull AvpTaskEntity avpTaskEntity) {
        printOnSuccessMsg(avpTaskEntity);
        if (mCallback != null && mAvpTaskDao != null) {
            AvpTaskEntity updatedAvpTaskEntity = mCallback.callback(avpTaskEntity);
            // Invalid results from the callback are dropped, so the stored row keeps its old
            // values.
            if (updatedAvpTaskEntity.isValidate()) {
                mAvpTaskDao.update(updatedAvpTaskEntity);
            }
        }
    }
}
