/*
 * Runs a device-validation login screen. It builds a password login request from the phone data
 * passed in, sends it through a shared view model, and reacts to the login, agreement and privacy
 * results that arrive as LiveData events. onLazyInit must run first, because every request method
 * does nothing while the view model is still null. After a successful login it stores the account
 * id under a key derived from the phone identity and signs the cached agreements. It then creates
 * an RSA-PSS key pair under a similarly derived alias and binds the public key before the view is
 * told of success.
 */
package com.huawei.ias.business.login.presenter

import android.util.Base64

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper
import com.huawei.business.basebiz.log.BaseLogHelper
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.core.base.utils.SHAUtil
import com.huawei.core.base.utils.ThreadPool
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.login.contact.IValidateDeviceContact
import com.huawei.ias.business.login.viewmodel.ValidateDeviceViewModel
import com.huawei.ias.business.request.NewSignAgreementReqAdapter
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.BindCertReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import com.velleria.sdk.R

import java.nio.charset.StandardCharsets

class ValidateDevicePresenter : BaseActivityPresenter<IValidateDeviceContact.IViewValidateDevice>(),
    IValidateDeviceContact.IPresenterValidateDevice {
    val TAG = "ValidateDevicePresenter"

    // status: 0 成功，1 业务错误，2 网络异常
    private val onUnifiedAccountLogin =
        Observer<IASEvent<Any?, UnifiedAccountLoginRsp?>> { iasEvent: IASEvent<Any?, UnifiedAccountLoginRsp?> -> handleLoginStatus(iasEvent) }

    fun handleLoginStatus(iasEvent: IASEvent<Any?, UnifiedAccountLoginRsp?>) {
        iasEvent.run {
            when (status) {
                0 -> {
                    // The request here is the one built by setData and completed by loginWithPwd.
                    // Hashing the identity gives each phone number its own entry. When returnData
                    // is null, null is passed as the stored value.
                    unifiedAccountLoginReq?.let {
                        val unifiedAccountKey =
                            "unified_accountid_" + SHAUtil.getSHA256(it.passwordCredential.identity)
                        EncryptedSharedPrefsHelper.putString(
                            unifiedAccountKey,
                            iasEvent.returnData?.accountId
                        )
                    }
                    signPrivacy()
                    // Certificate binding runs off the main thread. The loading indicator and the
                    // success callback wait until bindCert returns, then switch back to the UI
                    // thread to touch the view. A missing operCode becomes an empty string.
                    ThreadPool.getInstance()
                        .execute {
                            bindCert(iasEvent.returnData?.operCode ?: "")
                            activity.runOnUiThread {
                                view.dismissLoading()
                                view.onUnifiedLoginSuccess(iasEvent.returnData)
                            }
                        }
                }
                1 -> {
                    // Loading is dismissed for every business error, but the toast is shown only
                    // when basicError is set. Statuses outside 0 to 2 leave the loading indicator
                    // as it is.
                    view.dismissLoading()
                    if (basicError != null) {
                        view.toast(
                            "密码错误，如账号未设置密码，请用旧设备登录并设置密码后重试",
                            false
                        )
                    }
                }
                2 -> {
                    view.dismissLoading()
                    view.toast("网络异常", false)
                }
                else -> {}
            }
        }
    }

    /**
     * Null until onLazyInit, so calls to the request methods before then do nothing.
     */
    var validateDeviceViewModel: ValidateDeviceViewModel? = null
    override fun onLazyInit() {
        super.onLazyInit()
        // The view must be a Fragment or a FragmentActivity, because any other type fails the
        // cast. A Fragment view gets a view model scoped to itself; otherwise the view model is
        // scoped to the activity.
        validateDeviceViewModel =
            if (view is Fragment) {
                ViewModelProvider((view as Fragment)).get(
                    ValidateDeviceViewModel::class.java
                )
            } else {
                ViewModelProvider(
                    (view as FragmentActivity)
                ).get(ValidateDeviceViewModel::class.java)
            }
        // All three observers use the activity as lifecycle owner. The agreement and privacy
        // streams share BaseObserver and differ only in the title string.
        validateDeviceViewModel?.run {
            queryUserAgreementLiveData.observe(
                activity,
                BaseObserver(
                    activity.resources.getString(R.string.ias_str_privacy_user_agreement),
                    view
                )
            )
            queryPrivacyLiveData
                .observe(
                    activity, BaseObserver(
                        activity.resources.getString(R.string.ias_str_privacy_user_privacy),
                        view
                    )
                )
            unifiedAccountLoginLiveData.observe(activity, onUnifiedAccountLogin)
        }
    }

    override fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq) {
        validateDeviceViewModel?.run {
            // This showLoading is matched by the dismissLoading in BaseObserver, which runs for
            // every status.
            view.showLoading()
            queryUserAgreement(privacyQueryReq)
        }
    }

    override fun queryPrivacy(privacyQueryReq: PrivacyQueryReq) {
        validateDeviceViewModel?.run {
            view.showLoading()
            queryPrivacy(privacyQueryReq)
        }
    }

    override fun setData(unifiedAccountLoginReq: UnifiedAccountLoginReq?) {
        // Turns the verification-code credential into a password-method credential, with the phone
        // as identity. The password stays unset until loginWithPwd. A null argument still produces
        // a request, only with null fields.
        val request = UnifiedAccountLoginReq().apply {
            method = "password"
            device = unifiedAccountLoginReq?.device
            passwordCredential = UnifiedAccountLoginReq.PasswordCredential().apply {
                countryCode = unifiedAccountLoginReq?.verifyCodeCredential?.countryCode
                type = "phone"
                identity = unifiedAccountLoginReq?.verifyCodeCredential?.phone
                code = unifiedAccountLoginReq?.verifyCodeCredential?.verifyCode
                msgType = "sms"
            }
        }
        this.unifiedAccountLoginReq = request
    }

    override fun loginWithPwd(pwd: String) {
        validateDeviceViewModel?.run {
            unifiedAccountLoginReq?.run {
                // The stored request is changed in place, so this same object, now holding the
                // password, is what handleLoginStatus and bindCert read later. Without an earlier
                // setData nothing happens and no loading is shown.
                passwordCredential?.password = pwd
                view.showLoading()
                unifiedAccountLogin(this)
            }
        }
    }

    override fun bindCert(operCode: String) {
        validateDeviceViewModel?.run {
            unifiedAccountLoginReq?.run {
                // The alias uses the same hashed identity as the account-id key, so each phone
                // number maps to one key pair. If the key pair is null, the method logs and
                // returns without sending anything.
                val unifiedRSAPSSAliasKey =
                    "unified_RSA_PSS_" + SHAUtil.getSHA256(passwordCredential.identity)
                val keyPair = AndroidKeyStoreHelper.getInstance().generateRSAPSSKeyPair(unifiedRSAPSSAliasKey)
                if (null == keyPair) {
                    BaseLogHelper.getInstance()
                        .e(TAG, "[bindCert]:KeyPair is null.")
                    return
                }
                val bindCertReq = BindCertReq().apply {
                    device = unifiedAccountLoginReq!!.device
                    this.operCode = operCode
                    // The X.509-encoded public key becomes a one-line Base64 body between the PEM
                    // header and footer, joined by the platform line separator into three lines.
                    // That whole PEM text is then Base64-encoded again for pubKey.
                    val pubKey = ("-----BEGIN PUBLIC KEY-----" + System.lineSeparator() +
                            Base64.encodeToString(
                                keyPair.public.encoded,
                                Base64.NO_WRAP
                            ) +
                            System.lineSeparator() + "-----END PUBLIC KEY-----").toByteArray(
                        StandardCharsets.UTF_8
                    )
                    this.pubKey = Base64.encodeToString(pubKey, Base64.NO_WRAP)
                    signAlgo = "SHA256-RSAPSS"
                }
                // This one-argument call reaches the view model's bindCert, because the
                // presenter's own bindCert takes a String.
                bindCert(bindCertReq)
            }
        }
    }

    /**
     * This request is shared by setData, loginWithPwd, bindCert and handleLoginStatus, and it is
     * null until setData runs.
     */
    var unifiedAccountLoginReq: UnifiedAccountLoginReq? = null
    private fun signPrivacy() {
        validateDeviceViewModel?.run {
            // Each cached agreement response is signed on its own and a null one is skipped, so
            // zero, one or two sign requests go out. The one-argument signPrivacy calls go to the
            // view model.
            val privacyAgtReq = IASUnifiedSDK.privacyAgtResp
            if (privacyAgtReq != null) {
                val agreementReq = NewSignAgreementReqAdapter()
                    .generateRequestParam(privacyAgtReq)
                signPrivacy(agreementReq)
            }
            val userAgtReq = IASUnifiedSDK.userAgtResp
            if (userAgtReq != null) {
                val agreementReq = NewSignAgreementReqAdapter()
                    .generateRequestParam(userAgtReq)
                signPrivacy(agreementReq)
            }
        }
    }

    /**
     * Handles both agreement and privacy query results. Its title tells the web view which
     * document it is showing.
     */
    class BaseObserver(
        var title: String,
        var getView: IValidateDeviceContact.IViewValidateDevice
    ) : Observer<IASEvent<Any?, PrivacyQueryRsp?>> {
        override fun onChanged(it: IASEvent<Any?, PrivacyQueryRsp?>) {
            getView.dismissLoading()
            when (it.status) {
                0 -> {
                    // returnData is forwarded unchanged, even when it is null.
                    getView.jumpWebView(it.returnData, title)
                }
                1 -> {
                    if (it.basicError != null) {
                        getView.toast("登录失败", false)
                    }
                }
                2 -> {
                    getView.toast("网络异常", false)
                }
                else -> {}
            }
        }
    }
}
