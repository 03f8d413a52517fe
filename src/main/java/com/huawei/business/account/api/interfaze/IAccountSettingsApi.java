/*
 * Account security settings as callback-based calls: deregistration by SMS or email code, changing
 * phone or email, turning protection on and off, and managing trusted devices. Actions that
 * succeed without data use ICallback with Void, and queries return their result type. Every
 * failure arrives as a BasicError. Devices are logged off by a list of VINs and removed by a list
 * of ids.
 */
package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.entity.bean.TrustedDevice;
import com.huawei.business.account.entity.response.CheckDeregisterableResp;
import com.huawei.business.account.entity.response.QueryProtectionResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import java.util.List;

public interface IAccountSettingsApi {
    void deregister(String smsCode, ICallback<Void, BasicError> callback);

    void deregisterByEmailCode(String emailCode, ICallback<Void, BasicError> callback);

    void modifyPhoneNo(String phoneNo, String smsCode, ICallback<Void, BasicError> callback);

    void modifyEmail(String email, String emailCode, ICallback<Void, BasicError> callback);

    void checkDeregisterable(ICallback<CheckDeregisterableResp, BasicError> callback);

    void logoffDevices(List<String> vins, ICallback<Void, BasicError> callback);

    void queryProtection(ICallback<QueryProtectionResp, BasicError> callback);

    void openProtection(ICallback<Void, BasicError> callback);

    void closeProtection(String smsCode, ICallback<Void, BasicError> callback);

    void queryTrustedDevices(ICallback<List<TrustedDevice>, BasicError> callback);

    void removeTrustedDevices(List<Long> ids, ICallback<Void, BasicError> callback);
}
