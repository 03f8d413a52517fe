package com.huawei.business.remotecontrol.api;

import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.entity.request.safecode.ModifySafeCodeRequest;
import com.huawei.business.remotecontrol.entity.response.QuerySafeCodeResponse;

/**
 * 该类为安全码统一接口
 *
 */
public interface ISafeCodeManager {

    /**
     * 查询安全码
     *
     * @param callback callback
     */
    void querySafeCode(ICallback<QuerySafeCodeResponse, BasicError> callback);

    /**
     * 校验密码
     *
     * @param password 用户输入密码
     * @param callback callback
     */
    void checkSafeCode(String password, ICallback<String, BasicError> callback);

    /**
     * 密码找回:邮箱验证码
     *
     * @param emailCode 邮箱验证码
     * @param callback  callback
     */
    void checkEmailCode(String emailCode, ICallback<String, BasicError> callback);

    /**
     * 密码找回:短信验证码
     *
     * @param smsCode 短信验证码
     * @param callback  callback
     */
    void checkSmsCode(String smsCode, ICallback<String, BasicError> callback);

    /**
     * Sends a recovery code by email. The code is then checked with checkEmailCode.
     */
    void sendEmailSafeCode(ICallback<Void, BasicError> callback);

    /**
     * Sends a recovery code by SMS. The code is then checked with checkSmsCode.
     */
    void sendSmsSafeCode(ICallback<Void, BasicError> callback);

    /**
     * Overload that takes a token. The check methods return a String through their callback, which
     * fits this first argument.
     */
    void setSafeCode(String token, String password, ICallback<Void, BasicError> callback);

    /**
     * Sets the code from the password alone, without a token.
     */
    void setSafeCode(String password, ICallback<Void, BasicError> callback);

    /**
     * Every field of the change is carried by ModifySafeCodeRequest.
     */
    void modifySafeCode(ModifySafeCodeRequest modifyRequest, ICallback<Void, BasicError> callback);

    /**
     * Takes the current password in order to turn the safe code off.
     */
    void closeSafeCode(String password, ICallback<Void, BasicError> callback);

    /**
     * 远程控车Token获取
     * @return 返回token
     */
    String getRemoteCtrlToken();

    /**
     * 清空远程控车Token
     */
    void clearRemoteCtrlToken();

    /**
     * 绑定生物识别
     * @param activity fragmentActivity
     * @param callback callback
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    void bindBiometric(FragmentActivity activity, ICallback<Void, BasicError> callback);

    /**
     * 解绑生物识别
     */
    void unbindBiometric(ICallback<Void, BasicError> callback);

    /**
     * 生物认证
     * @param activity fragmentActivity
     * @param callback return ICallback<String, BasicError>
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    void authenticateBiometric(FragmentActivity activity, ICallback<String, BasicError> callback);

    /**
     * 判断Key是否有效
     */
    boolean isBiometricKeyValid();
}
