/*
 * Runs SMS-code login. Requests are built from the stored country code and phone and passed to a
 * shared view model, and results come back through the LiveData observers registered in
 * onLazyInit. setCountryCodeAndPhone has to be called before getSmsCode and loginWithSmsCode,
 * because both read the stored values. The login request is kept in a field so that a returned
 * operCode can start a background key-pair binding and the unreliable-device guide can reuse it.
 * When a per-phone account id and key already exist, the login credential is signed with that key.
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
import com.huawei.core.base.utils.Logger
import com.huawei.core.base.utils.SHAUtil
import com.huawei.core.base.utils.ThreadPool
import com.huawei.core.base.utils.desensitize.DesensitizeUtil
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.login.contact.IOperCodeLoginContact
import com.huawei.ias.business.login.viewmodel.OperCodeLoginViewModel
import com.huawei.ias.business.request.NewSignAgreementReqAdapter
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.BindCertReq
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.RegisterV2Req
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import com.velleria.sdk.R
import java.nio.charset.StandardCharsets

/**
 * Presenter for the operator-code login screen; every request goes through the view model, and
 * every response comes back to the view through the observers below.
 */
class OperCodeLoginPresenter: BaseActivityPresenter<IOperCodeLoginContact.IViewOperCodeLogin>(), IOperCodeLoginContact.IPresenterOperCodeLogin {
    val TAG: String = "OperCodeLoginPresenter"

    /**
     * Stays null until onLazyInit runs; while it is null, every request method silently does
     * nothing.
     */
    var operCodeLoginViewModel: OperCodeLoginViewModel? = null
    private var mCountryCode: String = ""
    private var mPhone: String = ""
    // 保存unifiedAccountLogin请求，用于绑定证书和引导不可靠设备
    private var unifiedAccountLoginReq: UnifiedAccountLoginReq? = null

    override fun onLazyInit() {
        super.onLazyInit()
        // The view model is scoped to the fragment when the view is one, otherwise to the
        // activity; the view must be a Fragment or a FragmentActivity, or the cast throws.
        var model = if (view is Fragment) ViewModelProvider(view as Fragment).get(OperCodeLoginViewModel::class.java) else ViewModelProvider(view as FragmentActivity).get(OperCodeLoginViewModel::class.java)
        operCodeLoginViewModel = model
        operCodeLoginViewModel?.let {
            // Both agreement queries use the same observer class; the title passed here is what
            // jumpWebView shows for that document.
            it.queryUserAgreementLiveData.observe(activity, BaseObserver(activity.resources.getString(R.string.ias_str_privacy_user_agreement), view))
            it.queryPrivacyLiveData.observe(activity, BaseObserver(activity.resources.getString(R.string.ias_str_privacy_user_privacy), view))
            // 获取验证码
            it.getVerifyCodeLiveData.observe(activity, onGetVerifyCode)
            // 统一账号登录
            it.unifiedAccountRegisterAndLoginLiveData.observe(activity, onUnifiedAccountLogin)
        }
    }

    override fun queryPrivacy(privacyQueryReq: PrivacyQueryReq) {
        operCodeLoginViewModel?.let {
            view.showLoading()
            it.queryPrivacy(privacyQueryReq)
        }
    }

    override fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq) {
        operCodeLoginViewModel?.let {
            view.showLoading()
            it.queryUserAgreement(privacyQueryReq)
        }
    }

    /**
     * Stores the values read by getSmsCode, loginWithSmsCode and bindCert; until it is called they
     * stay empty strings.
     */
    override fun setCountryCodeAndPhone(countryCode: String, phone: String) {
        mCountryCode = countryCode
        mPhone = phone
    }

    /**
     * Sends an SMS-type verify-code request for the stored country code and phone and shows
     * loading until onGetVerifyCodeResult dismisses it.
     */
    override fun getSmsCode() {
        operCodeLoginViewModel?.let {
            val getVerifyCodeReq = GetVerifyCodeReq()
            getVerifyCodeReq.msgType = "sms"
            getVerifyCodeReq.operType = 32
            getVerifyCodeReq.countryCode = mCountryCode
            getVerifyCodeReq.phone = mPhone
            getVerifyCodeReq.method = "none"
            view.showLoading()
            it.getVerifyCode(getVerifyCodeReq)
        }
    }

    override fun loginWithSmsCode(smsCode: String) {
        // Both the account id key and the key alias are built from the SHA-256 of the phone alone,
        // so each phone number has one stored account id and one key; the same phone under two
        // country codes maps to the same entries.
        val accountIdKey = "unified_accountid_" + SHAUtil.getSHA256(mPhone)
        Logger.i(TAG, "[loginWithSmsCode]:getAccountId ${DesensitizeUtil.desensitizeStr(accountIdKey)}")
        val accountId = EncryptedSharedPrefsHelper.getString(accountIdKey, "")
        Logger.i(TAG, "[loginWithSmsCode]:spAccountId ${DesensitizeUtil.desensitizeStr(accountId)}")
        val aliasRandom = "unified_RSA_PSS_" + SHAUtil.getSHA256(mPhone)
        val isKeyExist = AndroidKeyStoreHelper.getInstance().isKeyExist(aliasRandom)
        Logger.i(TAG, "[loginWithSmsCode]:key alias status:  $isKeyExist")

        // The request is always built and stored before signing, so the signature fields set
        // through the field below land on the same object that is sent.
        val req = UnifiedAccountLoginReq()
        val deviceEntity = RegisterV2Req.DeviceEntity()
        deviceEntity.type = 1
        deviceEntity.model = DeviceUtils.getModel()
        deviceEntity.id = DeviceIdHelper.getDeviceId()
        req.device = deviceEntity
        req.method = "verifycode"
        val verifyCodeCredential = UnifiedAccountLoginReq.VerifyCodeCredential()
        verifyCodeCredential.accountId = accountId
        verifyCodeCredential.countryCode = mCountryCode
        verifyCodeCredential.phone = mPhone
        verifyCodeCredential.verifyCode = smsCode
        req.verifyCodeCredential = verifyCodeCredential
        unifiedAccountLoginReq = req

        // Signing happens only when both an account id was stored and the key exists; otherwise
        // the plain verify-code credential is sent.
        if (!TextUtils.isEmpty(accountId) && isKeyExist){
            // The signed text is country code plus phone, then "&" and the code: country "86",
            // phone "5551234" and code "123456" give "865551234&123456".
            val signData =  mCountryCode + mPhone + "&" + smsCode
            val signedData = AndroidKeyStoreHelper.getInstance().signDataWithRSAPSS(aliasRandom, signData.toByteArray(StandardCharsets.UTF_8))
            // A null result is only logged, and the request is sent without signature and
            // signAlgo.
            if(signedData == null) {
                BaseLogHelper.getInstance().e(TAG, "[loginWithSmsCode]:signedData is null.")
            } else {
                // NO_WRAP keeps the Base64 signature on one line with no line breaks.
                unifiedAccountLoginReq?.verifyCodeCredential?.signature = Base64.encodeToString(signedData, Base64.NO_WRAP)
                unifiedAccountLoginReq?.verifyCodeCredential?.signAlgo = "SHA256-RSAPSS"
            }
        }
        operCodeLoginViewModel?.let {
            view.showLoading()
            it.unifiedAccountRegisterAndLogin(unifiedAccountLoginReq!!)
        }
    }

    /**
     * Submits the privacy and user agreements held on IASUnifiedSDK through the same view model
     * call; each is skipped when its stored response is null.
     */
    private fun signPrivacy() {
        operCodeLoginViewModel?.let {
            // 提交签署隐私协议
            val sdk = IASUnifiedSDK
            val privacyAgtResp = sdk.privacyAgtResp
            privacyAgtResp?.let { resp ->
                val rspAdapter = NewSignAgreementReqAdapter().generateRequestParam(resp)
                it.signPrivacy(rspAdapter)
            }
            // 提交签署用户协议
            val userAgtResp = sdk.userAgtResp
            userAgtResp?.let { resp ->
                val rspAdapter = NewSignAgreementReqAdapter().generateRequestParam(resp)
                it.signPrivacy(rspAdapter)
            }
        }
    }

    fun showLoadingForBindCert() {
        view.showLoading()
    }

    /**
     * Called from a pool thread, so loading is posted to the UI thread. It returns without a
     * request when there is no stored login request or key generation fails.
     */
    private fun bindCert(operCode:String) {
        operCodeLoginViewModel?.let {
            if(unifiedAccountLoginReq == null) {
                return
            }

            // Same alias as loginWithSmsCode, so the next login for this phone finds this key and
            // signs its credential with it.
            val alias = "unified_RSA_PSS_" + SHAUtil.getSHA256(mPhone)

            activity.runOnUiThread(Runnable { showLoadingForBindCert() })

            val keyPair = AndroidKeyStoreHelper.getInstance().generateRSAPSSKeyPair(alias)
            if (keyPair == null) {
                BaseLogHelper.getInstance().e(TAG, "[bindCert]:KeyPair is null.")
                return
            }

            val bindCertReq = BindCertReq()
            bindCertReq.device = unifiedAccountLoginReq!!.device
            bindCertReq.operCode = operCode
            // The public key is wrapped as PEM text with header and footer lines, and that whole
            // text is Base64-encoded again, so pubKey carries Base64 of the PEM string.
            val content = "-----BEGIN PUBLIC KEY-----" + System.lineSeparator() +
                    Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP) + System.lineSeparator() +
                    "-----END PUBLIC KEY-----"

            bindCertReq.pubKey = Base64.encodeToString(content.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
            bindCertReq.signAlgo = "SHA256-RSAPSS"
            it.bindCert(bindCertReq)
        }
    }

    // The integer passed to OperCodeLoginEventObserver picks the handler: 0 verify code, 1 login.
    private val onGetVerifyCode = OperCodeLoginEventObserver(this, 0)

    private val onUnifiedAccountLogin = OperCodeLoginEventObserver(this, 1)

    /**
     * Status 0 passes the response to the view, 1 maps the error code to a toast, and 2 reports a
     * network failure; other statuses only dismiss loading, as does status 1 with no basicError.
     */
    fun onGetVerifyCodeResult(event: IASEvent<Any, GetVerifyCodeRsp>) {
        view.dismissLoading()
        when (event.status) {
            0 -> {
                view.onGetVerifyCodeSuccess(event.returnData as GetVerifyCodeRsp)
            }
            1 -> {
                event.basicError?.let {
                    when (it.code) {
                        110608 -> {
                            view.toast("验证码获取次数已达上限，请明天再试", false)
                        }
                        // Both codes get the same rate-limit message.
                        110609, 110617 -> {
                            view.toast("操作频繁，请稍后重试", false)
                        }
                        else -> {
                            view.toast("获取验证码失败", false)
                        }
                    }
                }
            }
            2 -> {
                view.toast("网络异常", false)
            }
            else -> {}
        }
    }

    /**
     * Status handling matches onGetVerifyCodeResult, except that error 110687 hands off to the
     * unreliable-device guide.
     */
    fun onUnifiedAccountLoginResult(event: IASEvent<Any, UnifiedAccountLoginRsp>) {
        view.dismissLoading()
        when (event.status) {
            0 -> {
                // An empty or missing operCode finishes login at once; a non-empty one first signs
                // the agreements and binds a device key.
                if (TextUtils.isEmpty(event.returnData?.operCode)) {
                    view.onUnifiedLoginSuccess(event.returnData as UnifiedAccountLoginRsp)
                } else {
                    // 提交签署隐私协议
                    signPrivacy()
                    // 后台绑定设备证书，完成后回到主线程通知登录成功
                    ThreadPool.getInstance().execute {
                        bindCert(event.returnData?.operCode ?: "")
                        // Runs after bindCert returns, whatever its outcome, so login success is
                        // reported even when binding was skipped.
                        activity.runOnUiThread {
                            view.dismissLoading()
                            view.onUnifiedLoginSuccess(event.returnData as UnifiedAccountLoginRsp)
                        }
                    }
                }
            }
            1 -> {
                event.basicError?.let {
                    when (it.code) {
                        110606, 110616 -> {
                            view.toast("验证码错误或失效", false)
                        }
                        110669 -> {
                            view.toast("请联系测试人员加入Beta体验", false)
                        }
                        110687 -> {
                            // 设备不可靠
                            view.onGuideUnreliableDevice(unifiedAccountLoginReq!!)
                        }
                        110618 -> {
                            view.toast("操作频繁，请稍后重试", false)
                        }
                        else -> {
                            view.toast("登录失败", false)
                        }
                    }
                }
            }
            2 -> {
                view.toast("网络异常", false)
            }
            else -> {}
        }
    }

    /**
     * Handles both agreement queries. On success it opens the returned document under the given
     * title; business errors show the raw code and message instead of a mapped message.
     */
    class BaseObserver(var title: String, var getView: IOperCodeLoginContact.IViewOperCodeLogin) : Observer<IASEvent<Any, PrivacyQueryRsp>> {
        override fun onChanged(it: IASEvent<Any, PrivacyQueryRsp>) {
            getView.dismissLoading()
            when (it.status) {
                0 -> {
                    getView.jumpWebView(it.returnData, title)
                }
                1 -> {
                    it.basicError?.let {error ->
                        getView.toast("错误：code ${error.code}， msg ${error.msg}", false)
                    }
                }
                2 -> {
                    getView.toast("网络异常", false)
                }
            }
        }

    }
}
