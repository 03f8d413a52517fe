/*
 * Sends account-settings requests: deregistration, phone and email changes, account protection,
 * device logoff and trusted-device management. Each method creates a Retrofit service from
 * RetrofitUtils (AccountApi, AccountInfoApi or AuthApi), fills a request object and hands the call
 * with the caller's callback to PageTransactionUtils.enqueueWithCallback, which delivers the
 * result asynchronously. The class keeps no state between calls, so methods can be called in any
 * order.
 */
package com.huawei.business.account.api.impl;

import app.net.callback.PageTransactionUtils;
import com.huawei.business.account.api.interfaze.IAccountSettingsApi;
import com.huawei.business.account.entity.bean.TrustedDevice;
import com.huawei.business.account.entity.request.DeleteAccountRequest;
import com.huawei.business.account.entity.request.LogoffDevicesReq;
import com.huawei.business.account.entity.request.ModifyEmailReq;
import com.huawei.business.account.entity.request.ModifyPhoneNoReq;
import com.huawei.business.account.entity.request.RemoveDevicesReq;
import com.huawei.business.account.entity.request.SetProtectionReq;
import com.huawei.business.account.entity.response.CheckDeregisterableResp;
import com.huawei.business.account.entity.response.QueryProtectionResp;
import com.huawei.business.account.net.service.AccountApi;
import com.huawei.business.account.auth.AccountInfoApi;
import com.huawei.business.account.auth.AuthApi;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;

import java.util.List;


/**
 * Implementation class of IAccountSettingsApi
 */
class AccountSettingsApiImpl implements IAccountSettingsApi {
    @Override
    public void deregister(String smsCode, ICallback<Void, BasicError> callback) {
        final AccountApi api = RetrofitUtils.getInstance().create(AccountApi.class);
        // The SMS path fills the code through the constructor. The email path below uses the
        // no-arg constructor and a setter. Both hit the same deregisterAccount endpoint and differ
        // only in which code field is set.
        DeleteAccountRequest request = new DeleteAccountRequest(smsCode);
        PageTransactionUtils.enqueueWithCallback(callback, api.deregisterAccount(request));
    }

    @Override
    public void deregisterByEmailCode(String emailCode, ICallback<Void, BasicError> callback) {
        final AccountApi api = RetrofitUtils.getInstance().create(AccountApi.class);
        DeleteAccountRequest request = new DeleteAccountRequest();
        request.setEmailCode(emailCode);
        PageTransactionUtils.enqueueWithCallback(callback, api.deregisterAccount(request));
    }

    @Override
    public void modifyPhoneNo(String phoneNo, String smsCode, ICallback<Void, BasicError> callback) {
        final AccountInfoApi api = RetrofitUtils.getInstance().create(AccountInfoApi.class);
        // The new number and its SMS code travel in one request. modifyEmail below does the same
        // with an email and an email code.
        ModifyPhoneNoReq req = new ModifyPhoneNoReq();
        req.setPhone(phoneNo);
        req.setSmsCode(smsCode);
        PageTransactionUtils.enqueueWithCallback(callback, api.modifyPhone(req));
    }

    @Override
    public void modifyEmail(String email, String emailCode, ICallback<Void, BasicError> callback) {
        final AccountInfoApi api = RetrofitUtils.getInstance().create(AccountInfoApi.class);
        ModifyEmailReq req = new ModifyEmailReq();
        req.setEmail(email);
        req.setEmailCode(emailCode);
        PageTransactionUtils.enqueueWithCallback(callback, api.modifyEmail(req));
    }

    @Override
    public void checkDeregisterable(ICallback<CheckDeregisterableResp, BasicError> callback) {
        // This call takes no request body. The server's answer arrives as CheckDeregisterableResp
        // in the callback.
        final AccountApi api = RetrofitUtils.getInstance().create(AccountApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.checkDeregisterable());
    }

    @Override
    public void logoffDevices(List<String> vins, ICallback<Void, BasicError> callback) {
        final AuthApi api = RetrofitUtils.getInstance().create(AuthApi.class);
        LogoffDevicesReq req = new LogoffDevicesReq();
        // The vins list is passed as vehicle ids as given, so a null or empty list is sent
        // unchanged.
        req.setVehicleIds(vins);
        PageTransactionUtils.enqueueWithCallback(callback, api.logoffDevices(req));
    }

    @Override
    public void queryProtection(ICallback<QueryProtectionResp, BasicError> callback) {
        AccountInfoApi api = RetrofitUtils.getInstance().create(AccountInfoApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.getProtection());
    }

    @Override
    public void openProtection(ICallback<Void, BasicError> callback) {
        AccountInfoApi api = RetrofitUtils.getInstance().create(AccountInfoApi.class);
        SetProtectionReq req = new SetProtectionReq();
        // Opening protection needs no code, while closeProtection below adds an SMS code. Both use
        // setProtection and differ only in the flag and the code.
        req.setProtected(true);
        PageTransactionUtils.enqueueWithCallback(callback, api.setProtection(req));
    }

    @Override
    public void closeProtection(String smsCode, ICallback<Void, BasicError> callback) {
        AccountInfoApi api = RetrofitUtils.getInstance().create(AccountInfoApi.class);
        SetProtectionReq req = new SetProtectionReq();
        req.setSmsCode(smsCode);
        req.setProtected(false);
        PageTransactionUtils.enqueueWithCallback(callback, api.setProtection(req));
    }

    @Override
    public void queryTrustedDevices(ICallback<List<TrustedDevice>, BasicError> callback) {
        final AuthApi api = RetrofitUtils.getInstance().create(AuthApi.class);
        // The arguments are fixed, so every call sends 0, 50, 0 to getLoginDevices no matter how
        // many devices exist.
        PageTransactionUtils.enqueueWithCallback(callback, api.getLoginDevices(0, 50, 0));
    }

    @Override
    public void removeTrustedDevices(List<Long> ids, ICallback<Void, BasicError> callback) {
        final AuthApi api = RetrofitUtils.getInstance().create(AuthApi.class);
        RemoveDevicesReq req = new RemoveDevicesReq();
        // Devices are removed by their Long ids, as returned in TrustedDevice entries.
        req.setIds(ids);
        PageTransactionUtils.enqueueWithCallback(callback, api.removeDevices(req));
    }
}
