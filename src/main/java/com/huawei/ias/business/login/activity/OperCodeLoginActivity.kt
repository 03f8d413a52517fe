/*
 * Drives the SMS-code login screen: the incoming intent supplies a country code and phone, which
 * are shown in the subtitle and handed to the presenter before a 60-second resend countdown
 * starts. Typing six characters into the code field triggers a login through the presenter. Its
 * callbacks either finish every SDK activity on success or, for a new device, open a confirmation
 * dialog that leads to device validation. The countdown timer is built in the constructor and
 * restarted each time the presenter reports that a code was sent, and it keeps the resend button
 * disabled while it runs.
 */
package com.huawei.ias.business.login.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import app.common.BottomCommonDialog
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.IASBaseActivity
import com.huawei.ias.business.extension.jumpWebView
import com.huawei.ias.business.login.contact.IOperCodeLoginContact
import com.huawei.ias.business.login.presenter.OperCodeLoginPresenter
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import com.velleria.sdk.R
import ivcs.OperCodeLoginBinding
import viewbinding.viewBinding

class OperCodeLoginActivity :
    IASBaseActivity<IOperCodeLoginContact.IPresenterOperCodeLogin>(),
    IOperCodeLoginContact.IViewOperCodeLogin {

    private val binding: OperCodeLoginBinding by viewBinding(OperCodeLoginBinding::inflate)
    private var countryCode: String? = ""
    private var inputPhone: String? = ""
    private var countDownTimer: CountDownTimer? = null
    private var countDownTimerRunning = false
    override fun initData() {
        // Missing extras become empty strings, so the later null fallbacks only satisfy the
        // nullable declared type.
        countryCode = intent.getStringExtra("param_country_code") ?: ""
        inputPhone = intent.getStringExtra("param_phone") ?: ""
        // Phone numbers shorter than 7 characters are not shown in the subtitle
        binding.pageTitle.setSubTitle(
            getString(
                R.string.ias_str_input_code_subtitle,
                "$countryCode ${
                    if (inputPhone.isNullOrEmpty() || inputPhone!!.length < 7) ""
                    else inputPhone?.trim()
                }"
            )
        )
        // getSmsCode and loginWithSmsCode take no phone argument, so the presenter must hold these
        // values before the button or code field can use them.
        presenter?.setCountryCodeAndPhone(countryCode ?: "", inputPhone ?: "")
        // The countdown starts on entry, so the resend button stays disabled for the first 60
        // seconds.
        startCountingDown()
    }

    override fun initUI() {
        binding.titleBar.setOnBackBtnClickListener {
            finish()
        }
        val codeView = binding.llCodeContainer
        codeView.requestFocus()
        val btnGetSmsCode = binding.btnGetSmsCode
        btnGetSmsCode.setOnClickListener {
            presenter?.getSmsCode()
        }

        codeView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Fires only when the length is exactly six, as when the sixth digit is typed; a
                // seventh character does not retry, but deleting one and retyping it does, and
                // each time loading is shown again.
                if (s.toString().length == 6) {
                    showLoading()
                    presenter?.loginWithSmsCode(s.toString())
                }
            }
        })
    }

    override fun jumpWebView(privacyQueryRsp: PrivacyQueryRsp?, title: String) {
        privacyQueryRsp?.let {
            jumpWebView(it.fileURL, title)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick from writing to the binding after the activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onGetVerifyCodeSuccess(getVerifyCodeRsp: GetVerifyCodeRsp?) {
        if (getVerifyCodeRsp != null) {
            // CountDownTimer.start restarts from the full 60 seconds, so each newly sent code
            // resets the countdown.
            startCountingDown()
            toast("发送成功", true)
        }
    }

    override fun onGuideUnreliableDevice(unifiedAccountLoginReq: UnifiedAccountLoginReq) {
        BottomCommonDialog(this).apply {
            setTitleText("身份验证")
            setContentText("您正在一台新设备上登录乾坤账号，为了确保您的账号安全，请进行身份验证")
            showLoginAgree()
            // Device validation starts only after the user confirms in the dialog, and the login
            // request is passed on unchanged.
            setLoginSureListener {
                jumpValidateDeviceAct(unifiedAccountLoginReq)
            }
            showBottomDialog()
        }
    }

    override fun onUnifiedLoginSuccess(unifiedAccountLoginRsp: UnifiedAccountLoginRsp?) {
        unifiedAccountLoginRsp?.let {
            // Any non-null response ends the whole SDK flow, not just this screen.
            IASUnifiedSDK.finishAllAct()
        }
    }

    private fun jumpValidateDeviceAct(unifiedAccountLoginReq: UnifiedAccountLoginReq) {
        Intent(this, ValidateDeviceActivity::class.java).apply {
            // These keys match the ones initData reads, so the next screen receives the request
            // along with the same country code and phone.
            putExtra("param_oper_code_req", unifiedAccountLoginReq)
            putExtra("param_country_code", countryCode)
            putExtra("param_phone", inputPhone)
            startActivity(this)
        }
    }

    private fun startCountingDown() {
        // 开始倒计时
        countDownTimerRunning = true
        countDownTimer?.start()
    }


    override fun loadPresenter(): IOperCodeLoginContact.IPresenterOperCodeLogin {
        return OperCodeLoginPresenter()
    }

    init {
        // 初始化 CountDownTimer
        countDownTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // 倒计时中: 显示剩余时间并禁用按钮
                val countDownTime = (millisUntilFinished / 1000).toInt().toString()
                binding.btnGetSmsCode.text = resources.getString(
                    R.string.ias_str_main_login_count_down_sms_code_time,
                    countDownTime
                )
                binding.btnGetSmsCode.setTextColor(resources.getColor(R.color.ias_color_a40_000000))
                binding.btnGetSmsCode.isEnabled = false
            }

            // Restores the resend label and enables the button so that another code can be
            // requested.
            override fun onFinish() {
                // 倒计时结束: 恢复按钮状态
                countDownTimerRunning = false
                binding.btnGetSmsCode.text =
                    resources.getString(R.string.ias_str_main_login_resend_sms_code)
                binding.btnGetSmsCode.setTextColor(resources.getColor(R.color.ias_color_0A59F7))
                binding.btnGetSmsCode.isEnabled = true
            }
        }
    }

}
