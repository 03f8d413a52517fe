/*
 * Completes registration: it creates a signing key, registers the phone account, logs in with the
 * returned login code, then signs the cached agreements. register generates an RSA-PSS key pair in
 * the Android Keystore and sends its public key with the request. On success, the registerLiveData
 * observer passes the request and response to loginWithLoginCode, which saves the account id and
 * signs the login code with that key before calling unifiedAccountLogin. On login success,
 * signPrivacy submits any agreement responses that RegisterPrivacyPresenter cached in
 * IASUnifiedSDK. onLazyInit must run first, since register does nothing while registerViewModel is
 * null.
 */
package com.huawei.ias.business.register.presenter

import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.huawei.business.basebiz.helper.DeviceIdHelper
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper
import com.huawei.business.basebiz.log.BaseLogHelper
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseFragmentPresenter
import com.huawei.core.base.utils.DeviceUtils
import com.huawei.core.base.utils.Logger
import com.huawei.core.base.utils.SHAUtil
import com.huawei.core.base.utils.desensitize.DesensitizeUtil
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.register.RegisterViewModel
import com.huawei.ias.business.register.contact.IRegisterSetPwdContact
import com.huawei.ias.business.request.NewSignAgreementReqAdapter
import com.huawei.qiankun.unifiedbean.RegisterV2Req
import com.huawei.qiankun.unifiedbean.RegisterV2Rsp
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import java.nio.charset.StandardCharsets

class RegisterSetPwdPresenter :
    BaseFragmentPresenter<IRegisterSetPwdContact.IViewRegisterSetPwd>(),
    IRegisterSetPwdContact.IPresenterRegisterSetPwd {
    companion object {
        /**
         * With status 1 and a basicError, code 110601 opens the direct-login dialog, 110606 shows
         * a fixed toast, and other codes show code and message. Status 2 toasts a fixed message.
         * Status 0 continues only when returnData is non-null; otherwise the flow ends with
         * loading already dismissed.
         */
        private fun handleRegisterEvent(
            presenter: RegisterSetPwdPresenter,
            event: IASEvent<RegisterV2Req, RegisterV2Rsp>
        ) {
            presenter.view.dismissLoading()
            when (event.status) {
                1 -> {
                    val basicError = event.basicError
                    basicError?.run {
                        when (basicError.code) {
                            110601 -> {
                                presenter.view.showDirectLoginDialog()
                            }

                            110606 -> {
                                // 验证码错误
                                presenter.view.toast("验证码错误", false)
                            }

                            else -> {
                                presenter.view.toast(
                                    "错误：code ${basicError.code}， msg ${basicError.msg}",
                                    false
                                )
                            }
                        }
                    }
                }

                2 -> presenter.view.toast("网络异常", false)
                0 -> {
                    event.returnData?.run {
                        // eventData is passed as the registration request; loginWithLoginCode
                        // reads the phone and country code from it to rebuild the key alias and
                        // the signed text.
                        presenter.loginWithLoginCode(event.eventData, this)
                    }
                }

                else -> {}
            }
        }

        /**
         * On success, agreement signing is sent before the view is notified, and its results are
         * not awaited here.
         */
        private fun handleUnifiedAccountLoginEvent(
            presenter: RegisterSetPwdPresenter,
            event: IASEvent<Any, UnifiedAccountLoginRsp>
        ) {
            presenter.view.dismissLoading()
            when (event.status) {
                1 -> {
                    val basicError = event.basicError
                    basicError?.run {
                        presenter.view.toast(
                            "错误：code ${basicError.code}， msg ${basicError.msg}",
                            false
                        )
                    }
                }

                2 -> presenter.view.toast("网络异常", false)
                0 -> {
                    presenter.signPrivacy()
                    presenter.view.onUnifiedLoginSuccess(event.returnData)
                }

                else -> {}
            }
        }
    }

    private val onRegister =
        Observer<IASEvent<RegisterV2Req, RegisterV2Rsp>> { t -> handleRegisterEvent(this, t) }

    private val onUnifiedAccountLogin =
        Observer<IASEvent<Any, UnifiedAccountLoginRsp>> { t ->
            handleUnifiedAccountLoginEvent(
                this,
                t
            )
        }

    /**
     * Set by onLazyInit; while null, registration, login and signing all silently do nothing.
     */
    private var registerViewModel: RegisterViewModel? = null

    val TAG = "RegisterPhoneCodePresenter"

    /**
     * The account id is saved first, keyed by the SHA-256 of the phone, so it stays stored even if
     * signing below fails.
     */
    private fun loginWithLoginCode(
        registerV2Req: RegisterV2Req?,
        registerV2Rsp: RegisterV2Rsp
    ) {
        EncryptedSharedPrefsHelper.putString(
            "unified_accountid_${SHAUtil.getSHA256(registerV2Req?.phoneRegisterCredential?.phone)}",
            registerV2Rsp.accountId
        )
        Logger.i(
            TAG,
            "[loginWithLoginCode]:saveAccountId ${DesensitizeUtil.desensitizeStr(registerV2Rsp.accountId)}"
        )
        registerV2Req?.run {
            registerV2Req.phoneRegisterCredential?.run {
                // 使用rsa key pair的签名私钥进行RSA-SHA256签名操作，使用的是PSS模式。
                val alias = "unified_RSA_PSS_${SHAUtil.getSHA256(this.phone)}"
                Logger.i(
                    TAG,
                    "[loginWithLoginCode]:alias is ${DesensitizeUtil.desensitizeStr(alias)}"
                )
                // Country code and phone are joined directly, then & and the login code: country
                // code 1, phone 5550100 and login code X7 give 15550100&X7.
                val sourceData = "${this.countryCode}${this.phone}" + "&" + "${registerV2Rsp.loginCode}"
                Logger.i(
                    TAG,
                    "[loginWithLoginCode]:sourceData is ${DesensitizeUtil.desensitizeStr(sourceData)}"
                )
                // Same alias as in register, so this uses the private key whose public half was
                // sent at registration; another phone selects another key.
                val signedData =
                    AndroidKeyStoreHelper.getInstance().signDataWithRSAPSS(
                        alias,
                        sourceData.toByteArray(
                            StandardCharsets.UTF_8
                        )
                    )
                // A null signature ends the flow with a toast, and no login request is sent.
                if (signedData == null) {
                    BaseLogHelper.getInstance().e(TAG, "[loginWithSmsCode]:signedData is null.")
                    view.toast("未知异常，请稍后重试", false)
                    return
                }
                // Loading is shown again because the register handler dismissed it; the login
                // handler dismisses it.
                registerViewModel?.run {
                    view.showLoading()
                    this.unifiedAccountLogin(
                        UnifiedAccountLoginReq().apply {
                            device = RegisterV2Req.DeviceEntity().apply {
                                id = DeviceIdHelper.getDeviceId()
                                model = DeviceUtils.getModel()
                                type = 1
                            }
                            method = "logincode"
                            loginCodeCredential =
                                UnifiedAccountLoginReq.LoginCodeCredential().apply {
                                    accountId = registerV2Rsp.accountId
                                    countryCode = registerV2Req.phoneRegisterCredential.countryCode
                                    phone = registerV2Req.phoneRegisterCredential.phone
                                    loginCode = registerV2Rsp.loginCode
                                    // The signature is sent as single-line Base64; signAlgo names
                                    // the PSS scheme that produced it.
                                    signature = Base64.encodeToString(signedData, Base64.NO_WRAP)
                                    signAlgo = "SHA256-RSAPSS"
                                }
                        }
                    )
                }
            }
        }
    }

    /**
     * <p>添加签约信息</p>
     */
    private fun signPrivacy() {
        // Sends one sign request per cached response, privacy first, then user agreement; if
        // neither was cached, nothing is sent and the view is not told.
        registerViewModel?.run {
            IASUnifiedSDK.privacyAgtResp?.let {
                this.signPrivacy(
                    NewSignAgreementReqAdapter().generateRequestParam(
                        it
                    )
                )
            }
            IASUnifiedSDK.userAgtResp?.let {
                this.signPrivacy(
                    NewSignAgreementReqAdapter().generateRequestParam(
                        it
                    )
                )
            }
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        var registerViewModel: RegisterViewModel
        if (view is Fragment) {
            registerViewModel = ViewModelProvider(view as Fragment).get(RegisterViewModel::class.java)
        } else {
            registerViewModel =
                ViewModelProvider(view as FragmentActivity).get(RegisterViewModel::class.java)
        }
        this.registerViewModel = registerViewModel
        registerViewModel.run {
            // Bound to the fragment's lifecycle; this registration is what routes register's
            // result into handleRegisterEvent.
            registerViewModel.registerLiveData.observe(fragment, onRegister)
            registerViewModel.unifiedAccountLoginLiveData
                .observe(fragment, onUnifiedAccountLogin)
        }
    }

    /**
     * Does nothing when the request or view model is null. Because run is inline, the return on a
     * missing key pair exits register, with no toast and no loading shown.
     */
    override fun register(registerV2Req: RegisterV2Req?) {
        registerViewModel?.run viewModel@{
            registerV2Req?.run {
                // 使用rsa key pair的签名私钥进行RSA-SHA256签名操作，使用的是PSS模式。
                val alias =
                    "unified_RSA_PSS_${SHAUtil.getSHA256(registerV2Req.phoneRegisterCredential.phone)}"
                Logger.i(
                    TAG,
                    "[register]:alias is ${DesensitizeUtil.desensitizeStr(alias)}"
                )
                val keyPair = AndroidKeyStoreHelper.getInstance()
                    .generateRSAPSSKeyPair(alias)
                if (keyPair == null) {
                    BaseLogHelper.getInstance().e(TAG, "[register]:KeyPair is null.")
                    return
                }
                registerV2Req.phoneRegisterCredential.run {
                    // pubKey is Base64 of PEM-style text: BEGIN marker, line separator, the
                    // encoded key as one unwrapped Base64 line, line separator, END marker. The
                    // key is therefore Base64-encoded twice.
                    pubKey = Base64.encodeToString(
                        ("-----BEGIN PUBLIC KEY-----" +
                                System.lineSeparator() +
                                Base64.encodeToString(
                                    keyPair.public.encoded,
                                    Base64.NO_WRAP
                                ) +
                                System.lineSeparator() +
                                "-----END PUBLIC KEY-----").toByteArray(
                            StandardCharsets.UTF_8
                        ),
                        Base64.NO_WRAP
                    )
                    signAlgo = "SHA256-RSAPSS"
                    // Loading appears only after the key exists and pubKey and signAlgo are filled
                    // in.
                    view.showLoading()
                    this@viewModel.register(registerV2Req)
                }
            }
        }
    }
}
