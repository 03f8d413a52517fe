/*
 * Drives the SMS-code check. initData shows the cached phone, the get-code tap asks the presenter
 * to send a code, and the code field's watcher sends verifyCode with that phone. The presenter
 * answers through onGetVerifyCodeSuccess and onVerifySuccess. The second callback starts the
 * follow-up screen with the operation code and closes this one, so the code check happens once per
 * change.
 */
package com.huawei.ias.business.mine.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.IASBaseActivity
import com.huawei.ias.business.mine.contact.IValidateCodeContact
import com.huawei.ias.business.mine.presenter.ValidateCodePresenter
import com.huawei.qiankun.bean.UnifiedAccountInfo
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.VerifyCodeWhenLoginRsp
import com.velleria.sdk.R
import ivcs.IasActivityValidateCodeBinding
import viewbinding.viewBinding

/**
 * Confirms a sensitive account change with an SMS code to the account's phone; extra "tag_type"
 * picks what follows: 0 resets the password, 1 deletes the account. The verified operation code
 * goes to that screen.
 */
class ValidateCodeActivity : IASBaseActivity<IValidateCodeContact.IPresenterValidateCode>(),
    IValidateCodeContact.IViewValidateCode {

    private val binding: IasActivityValidateCodeBinding by viewBinding(IasActivityValidateCodeBinding::inflate)

    /**
     * Set by onShowAccountInfo and read by the get-code action and the code watcher, so both use
     * the phone shown in the subtitle; it stays "" when no account info is cached.
     */
    private var phone: String = ""

    override fun initUI() {
        binding.titleBar.setOnBackBtnClickListener(ValidateCodeClickListener(this, binding, 0))
        binding.btnGetSmsCode.setOnClickListener(ValidateCodeClickListener(this, binding, 1))
        binding.llCodeContainer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Fires each time an edit leaves exactly six characters, such as typing the sixth
                // digit or deleting back from seven to six. A null Editable turns into "null",
                // four characters, and sends nothing.
                if (s.toString().length == 6) {
                    presenter?.verifyCode(phone, s.toString())
                }
            }
        })
    }

    /** Shows the cached account info; the presenter asks the backend when there is none. */
    override fun initData() {
        onShowAccountInfo(IASUnifiedSDK.unifiedAccountInfo)
    }

    override fun onShowAccountInfo(unifiedAccountInfo: UnifiedAccountInfo?) {
        // A null info or phone gives "", so the subtitle is formatted with an empty phone.
        phone = unifiedAccountInfo?.phone ?: ""
        binding.pageTitle.setSubTitle(getString(R.string.ias_str_input_code_subtitle, phone))
    }

    override fun onGetVerifyCodeSuccess(getVerifyCodeRsp: GetVerifyCodeRsp?) {
        getVerifyCodeRsp?.let {
            // Disabled only when the response is non-null; nothing in this class enables the
            // button again.
            binding.btnGetSmsCode.isEnabled = false
            binding.llCodeContainer.requestFocus()
        }
    }

    override fun onVerifySuccess(verifyCodeWhenLoginRsp: VerifyCodeWhenLoginRsp?) {
        // A null response or operCode ends here, and the screen stays open.
        val operCode = verifyCodeWhenLoginRsp?.operCode ?: return
        // A missing tag_type defaults to 0, the reset path; any other value, for example 1 or 7,
        // goes to deregistration.
        val next = if (intent.getIntExtra("tag_type", 0) == 0) {
            Intent(this, ResetPwdActivity::class.java).putExtra(ResetPwdActivity.TAG_OPER_CODE, operCode)
        } else {
            Intent(this, DeregisterActivity::class.java).putExtra(DeregisterActivity.TAG_OPER_CODE, operCode)
        }
        startActivity(next)
        // Finished after the next screen starts, so going back from there does not return here.
        finish()
    }

    override fun loadPresenter(): IValidateCodeContact.IPresenterValidateCode = ValidateCodePresenter()

    companion object {
        /** The operation the code is asked for, the same as the verification sends. */
        private const val OPER_TYPE_VERIFY = 29

        /** Get code. */
        @JvmStatic
        fun initListenerLambda3(activity: ValidateCodeActivity, binding: IasActivityValidateCodeBinding, view: View) {
            // Sends activity.phone, which is "" when no account info was found.
            activity.presenter?.getSmsCode(OPER_TYPE_VERIFY, activity.phone)
        }

        /** Back. */
        @JvmStatic
        fun initListenerLambda4(activity: ValidateCodeActivity, binding: IasActivityValidateCodeBinding, view: View) {
            activity.finish()
        }
    }
}
