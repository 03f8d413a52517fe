/*
 * Drives phone-and-password login and the privacy and user-agreement lookups through a
 * ValidateDeviceViewModel, then may bind a device key after a successful login. onLazyInit must
 * run first: it gets the view model scoped to the view and registers observers on its three
 * LiveData streams. loginWithPwd keeps the phone number and the sent request in fields.
 * onUnifiedAccountLoginEvent and bindCert later read them to build SHA-256-based storage keys, a
 * keystore alias and the bind request. Each request shows loading, and the matching observer
 * dismisses it before branching on event status 0, 1 or 2.
 */
package com.huawei.ias.business.login.presenter

import android.text.TextUtils
import android.util.Base64

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.huawei.business.basebiz.helper.DeviceIdHelper
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper
import com.huawei.business.basebiz.log.BaseLogHelper
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.core.base.utils.DeviceUtils
import com.huawei.core.base.utils.SHAUtil
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.login.contact.IPwdLoginContact
import com.huawei.ias.business.login.viewmodel.ValidateDeviceViewModel
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.BindCertReq
import com.huawei.qiankun.unifiedbean.RegisterV2Req
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import com.velleria.sdk.R

import java.nio.charset.StandardCharsets
import java.security.KeyPair

class PwdLoginPresenter : BaseActivityPresenter<IPwdLoginContact.IViewPwdLogin>(),
    IPwdLoginContact.IPresenterPwdLogin {
    val TAG = "PwdLoginPresenter"

    /**
     * Stays null until onLazyInit runs, and every request method uses a null-safe call, so calls
     * made before then do nothing.
     */
    var validateDeviceViewModel: ValidateDeviceViewModel? = null

    /**
     * 登录接口请求
     */
    var unifiedAccountLoginReq: UnifiedAccountLoginReq? = null

    private var mCountryCode = ""
    /**
     * Set by loginWithPwd and hashed by onUnifiedAccountLoginEvent and bindCert, so both derive
     * the key alias from the phone of the latest login.
     */
    private var mPhone = ""

    /**
     * A single observer instance is held, so the login stream registers one callback per
     * onLazyInit call.
     */
    private val onUnifiedAccountLogin =
        Observer<IASEvent<Any, UnifiedAccountLoginRsp?>> { onUnifiedAccountLoginEvent(it) }

    override fun onLazyInit() {
        super.onLazyInit()
        // The view is the ViewModelStoreOwner; a view that is neither a Fragment nor a
        // FragmentActivity makes the else-branch cast throw ClassCastException.
        validateDeviceViewModel = if (getView() is Fragment) {
            ViewModelProvider(getView() as Fragment)
                .get(ValidateDeviceViewModel::class.java) as ValidateDeviceViewModel
        } else {
            ViewModelProvider(getView() as FragmentActivity)
                .get(ValidateDeviceViewModel::class.java) as ValidateDeviceViewModel
        }
        // Observers are tied to the activity lifecycle, so results stop arriving once it is
        // destroyed.
        validateDeviceViewModel?.run {
            queryUserAgreementLiveData.observe(
                getActivity(), BaseObserver(
                    getActivity().resources.getString(R.string.ias_str_privacy_user_agreement),
                    getView()
                )
            )
            queryPrivacyLiveData.observe(
                getActivity(), BaseObserver(
                    getActivity().resources.getString(R.string.ias_str_privacy_user_privacy),
                    getView()
                )
            )
            unifiedAccountLoginLiveData.observe(getActivity(), onUnifiedAccountLogin)
        }
    }

    override fun loginWithPwd(countryCode: String, phone: String, pwd: String) {
        mCountryCode = countryCode
        mPhone = phone
        validateDeviceViewModel?.run {
            val req = UnifiedAccountLoginReq()
            req.device = RegisterV2Req.DeviceEntity().apply {
                type = 1
                model = DeviceUtils.getModel()
                id = DeviceIdHelper.getDeviceId()
            }
            req.method = "password"
            req.passwordCredential = UnifiedAccountLoginReq.PasswordCredential().apply {
                this.countryCode = countryCode
                type = "phone"
                identity = phone
                password = pwd
            }
            // Loading is shown before dispatch and dismissed in onUnifiedAccountLoginEvent.
            getView().showLoading()
            unifiedAccountLogin(req)
            // The request is kept so that bindCert can reuse its device entity.
            unifiedAccountLoginReq = req
        }
    }

    override fun queryPrivacy(privacyQueryReq: PrivacyQueryReq) {
        validateDeviceViewModel?.apply {
            getView().showLoading()
            queryPrivacy(privacyQueryReq)
        }
    }

    override fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq) {
        validateDeviceViewModel?.apply {
            getView().showLoading()
            queryUserAgreement(privacyQueryReq)
        }
    }

    /**
     * One instance per document type; title is the label passed to jumpWebView with the returned
     * data.
     */
    class BaseObserver(var title: String, var getView: IPwdLoginContact.IViewPwdLogin) :
        Observer<IASEvent<Any, PrivacyQueryRsp?>> {
        override fun onChanged(it: IASEvent<Any, PrivacyQueryRsp?>) {
            getView.dismissLoading()
            // Status 0 opens the web view, 1 toasts only when basicError is present, 2 reports a
            // network error, and any other value only dismisses loading.
            when (it.status) {
                0 -> {
                    getView.jumpWebView(it.returnData, title)
                }
                1 -> {
                    it.basicError?.run {
                        getView.toast("错误：code ${code}， msg ${msg}", false)
                    }
                }
                2 -> {
                    getView.toast("网络异常", false)
                }
            }
        }

    }

    fun onUnifiedAccountLoginEvent(it: IASEvent<Any, UnifiedAccountLoginRsp?>) {
        getView().dismissLoading()
        when (it.status) {
            0 -> {
                // For a phone hashing to h, this gives the keys "unified_accountid_h" and
                // "unified_RSA_PSS_h"; the alias must match the one bindCert builds.
                val phoneSHA256 = SHAUtil.getSHA256(mPhone)
                val accountSpKey = "unified_accountid_$phoneSHA256"
                val accountId = EncryptedSharedPrefsHelper.getString(accountSpKey, "")
                val alias = "unified_RSA_PSS_$phoneSHA256"
                val keyExist = AndroidKeyStoreHelper.getInstance().isKeyExist(alias)
                // Bind a device certificate when no account id is stored yet or a key already exists
                if (TextUtils.isEmpty(accountId) || keyExist) {
                    // A missing operCode is sent as an empty string; onUnifiedLoginSuccess is
                    // still called whether or not the bind succeeds.
                    bindCert(it.returnData?.operCode ?: "")
                }
                getView().onUnifiedLoginSuccess(it.returnData)
            }
            1 -> {
                val basicError = it.basicError
                if (basicError != null) {
                    getView().toast("错误：code ${basicError.code}， msg ${basicError.msg}", false)
                }
            }
            2 -> {
                getView().toast("网络异常", false)
            }
        }
    }

    override fun bindCert(operCode: String) {
        validateDeviceViewModel?.run {
            val alias = "unified_RSA_PSS_${SHAUtil.getSHA256(mPhone)}"
            // If key generation under the alias returns null, an error is logged and no bind
            // request is sent.
            val keyPair: KeyPair? = AndroidKeyStoreHelper.getInstance().generateRSAPSSKeyPair(alias)
            if (keyPair == null) {
                BaseLogHelper.getInstance().e(TAG, "[bindCert]:KeyPair is null.")
                return
            }
            val bindCertReq = BindCertReq()
            // Requires loginWithPwd to have run first; otherwise the non-null assertion throws.
            bindCertReq.device = unifiedAccountLoginReq!!.device
            bindCertReq.operCode = operCode

            val publicKey = keyPair.public
            // The DER-encoded public key is Base64-encoded without line breaks, so it forms a
            // single line inside the PEM block.
            val publicKeyStr = Base64.encodeToString(
                publicKey.encoded,
                Base64.NO_WRAP
            )
            // PEM-wrap the public key, then Base64 the whole PEM text
            var sb = "-----BEGIN PUBLIC KEY-----"
            sb += System.lineSeparator()
            sb += publicKeyStr
            sb += System.lineSeparator()
            sb += "-----END PUBLIC KEY-----"
            // The whole PEM text is Base64-encoded again, so the request carries Base64 of the
            // PEM, not the PEM itself.
            bindCertReq.pubKey = Base64.encodeToString(
                sb.toByteArray(StandardCharsets.UTF_8),
                Base64.NO_WRAP
            )
            bindCertReq.signAlgo = "SHA256-RSAPSS"

            // Resolves to the view model's bindCert, because the presenter's own overload takes a
            // String.
            bindCert(bindCertReq)
        }
    }
}
