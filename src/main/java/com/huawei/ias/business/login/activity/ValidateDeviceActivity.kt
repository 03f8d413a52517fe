/*
 * Passes the stored code-login request to the presenter in initData, then waits for the
 * presenter's callbacks. A confirm tap sends the typed password through loginWithPwd. Success
 * closes every account screen through IASUnifiedSDK.finishAllAct, and jumpWebView opens a privacy
 * document. The companion functions hold the back and confirm actions and take the activity and
 * binding as arguments instead of capturing them.
 */
package com.huawei.ias.business.login.activity

import android.view.View
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.IASBaseActivity
import com.huawei.ias.business.extension.jumpWebView
import com.huawei.ias.business.login.contact.IValidateDeviceContact
import com.huawei.ias.business.login.presenter.ValidateDevicePresenter
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import ivcs.IasActivityValidateDeviceBinding
import viewbinding.viewBinding

/**
 * Sign-in on a device the account does not trust yet: the user confirms with the account password,
 * sent with the code login's request (extra "param_oper_code_req").
 */
class ValidateDeviceActivity : IASBaseActivity<IValidateDeviceContact.IPresenterValidateDevice>(),
    IValidateDeviceContact.IViewValidateDevice {

    private val binding: IasActivityValidateDeviceBinding by viewBinding(IasActivityValidateDeviceBinding::inflate)

    override fun initUI() {
        binding.titleBar.setOnBackBtnClickListener(ValidateDeviceClickListener(this, binding))
        binding.tvConfirm.setOnClickListener(ValidateDeviceClickListener(binding, this))
    }

    override fun initData() {
        // as? gives null when the extra is missing or of another type, so setData can receive
        // null.
        presenter?.setData(intent.getSerializableExtra("param_oper_code_req") as? UnifiedAccountLoginReq)
    }

    override fun onUnifiedLoginSuccess(unifiedAccountLoginRsp: UnifiedAccountLoginRsp?) {
        // A null response leaves every screen open.
        unifiedAccountLoginRsp?.let {
            IASUnifiedSDK.finishAllAct()
        }
    }

    override fun jumpWebView(privacyQueryRsp: PrivacyQueryRsp?, title: String) {
        privacyQueryRsp?.let {
            // Nothing opens for a null response; otherwise the document's fileURL and the title go
            // to the two-argument jumpWebView.
            jumpWebView(it.fileURL, title)
        }
    }

    override fun loadPresenter(): IValidateDeviceContact.IPresenterValidateDevice = ValidateDevicePresenter()

    companion object {
        /** Back. */
        @JvmStatic
        fun initListenerLambda0(activity: ValidateDeviceActivity, binding: IasActivityValidateDeviceBinding, view: View) {
            activity.finish()
        }

        /** Confirm: signs in with the password entered. */
        @JvmStatic
        fun initListenerLambda1(activity: ValidateDeviceActivity, binding: IasActivityValidateDeviceBinding, view: View) {
            val pwd = binding.inputPwd.text.toString()
            // Only an empty entry is refused here: the hint toast shows and no request is sent,
            // while a password made only of spaces still goes to the presenter.
            if (pwd.isEmpty()) {
                activity.toast(activity.getString(com.velleria.sdk.R.string.ias_str_input_pwd_hint), false)
                return
            }
            // presenter is nullable, so a tap before it exists does nothing.
            activity.presenter?.loginWithPwd(pwd)
        }
    }
}
