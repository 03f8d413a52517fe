package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.entity.bean.ModifyPasswordError;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

public interface IPasswordApi {
    void initPassword(String password, ICallback<Void, BasicError> callback);

    void modifyPassword(String oldPassword, String newPassword, boolean isLogoutOthers, ICallback<Void, ModifyPasswordError> callback);

    void resetPassword(String phone, String newPassword, String operCode, boolean isLogoutOthers, ICallback<Void, BasicError> callback);

    void resetPassword(String newPassword, String operCode, boolean isLogoutOthers, ICallback<Void, BasicError> callback);
}
