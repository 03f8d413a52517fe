/*
 * Runs the phone-number step of registration: a picture captcha is fetched for an 11-character
 * phone number, then checked, and only after a passing check is an SMS code requested. A
 * successful SMS request starts a 60-second countdown, and the countDownTimerRunning flag blocks
 * further captcha checks until it finishes. The next-step button is enabled only while the phone,
 * picture-code and SMS-code fields are all non-empty. Pressing it asks the presenter for the
 * registration status, and the result either opens a confirmation dialog or goes straight to
 * RegisterSetPwdFragment with a prepared RegisterV2Req. Presenter callbacks arrive through the
 * IViewRegisterRegisterPhoneCode methods, and click handlers are static companion helpers that
 * take the fragment explicitly.
 */
package com.huawei.ias.business.register.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import app.common.BottomCommonDialog
import com.huawei.business.basebiz.helper.DeviceIdHelper
import com.huawei.core.base.utils.DeviceUtils
import com.huawei.ias.business.base.IASBaseFragment
import com.huawei.ias.business.register.activity.RegisterActivity
import com.huawei.ias.business.register.contact.IRegisterPhoneCodeContact
import com.huawei.ias.business.register.presenter.RegisterPhoneCodePresenter
import com.huawei.qiankun.unifiedbean.CheckRegisterRsp
import com.huawei.qiankun.unifiedbean.GetCaptchaRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.RegisterV2Req
import com.huawei.qiankun.unifiedbean.VerifyCaptchaRsp
import com.velleria.sdk.R
import ivcs.FragmentRegisterPhoneCodeBinding

class RegisterPhoneCodeFragment:IASBaseFragment<RegisterPhoneCodePresenter, FragmentRegisterPhoneCodeBinding>(),IRegisterPhoneCodeContact.IViewRegisterRegisterPhoneCode{
    /**
     * Set true in startCountingDown and false in onFinish and onDestroy; checkPicCodeEmpty reads
     * it so a tap during the countdown sends no new captcha check.
     */
    private var countDownTimerRunning=false

    /**
     * Fixed prefix passed to every presenter call and copied into the register request's
     * credential.
     */
    val mCountryCode="+86"

    // 60-second resend countdown shown on the "get SMS code" button
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the remaining time, e.g. 59_400 ms left gives 59, shown
            // through the count-down string resource.
            val secondsRemaining = (millisUntilFinished / 1000).toInt()
            val tip = secondsRemaining.toString()
            // The binding is nullable, so ticks that arrive with no binding change nothing on
            // screen.
            binding?.let {
                it.idMainLoginGetSmsCode.text = resources.getString(R.string.ias_str_main_login_count_down_sms_code_time, tip)
                it.idMainLoginGetSmsCode.setTextColor(resources.getColor(R.color.ias_color_a40_000000))
            }
        }

        override fun onFinish() {
            // Clearing the flag lets the next tap on the SMS button verify the picture code again.
            countDownTimerRunning = false
            binding?.let {
                it.idMainLoginGetSmsCode.text=resources.getString(R.string.ias_str_main_login_resend_sms_code)
                it.idMainLoginGetSmsCode.setTextColor(resources.getColor(R.color.ias_color_0A59F7))
            }
        }
    }

    override fun onGetVerifyCodeSuccess(getVerifyCodeRsp: GetVerifyCodeRsp?) {
         // A null response is ignored, so the countdown starts only for a non-null reply.
         getVerifyCodeRsp?.let{
             startCountingDown()
             toast("发送成功",true)
         }
    }

    private fun startCountingDown() {
        countDownTimerRunning = true
        countDownTimer.start()
        // Moves the cursor to the SMS-code field, since the code is the next thing to type.
        binding?.idMainLoginInputSmsCode?.requestFocus()
    }

    override fun onVerifyCaptchaFailed() {
        // Emptying the picture-code field also disables the next button through that field's
        // TextWatcher.
        binding?.idMainLoginInputPicCode?.setText("")
    }

    override fun onVerifyCaptchaSuccess(verifyCaptchaRsp: VerifyCaptchaRsp?) {
        verifyCaptchaRsp?.let {
            // Uses the captchaToken from the verify response, so the SMS request is made with the
            // token of the captcha that just passed.
            presenter?.getSmsCode(mCountryCode,"${binding?.idMainLoginInputPhone?.text}",verifyCaptchaRsp.captchaToken)

        }
    }

    override fun initUI() {
        binding?.let {
           // The title-bar back button finishes the whole activity, while the pre-action button
           // below only removes this fragment.
           it.titlebar.setOnBackBtnClickListener { view -> finishRegisterActivity(this, view) }
            val onClickListener={ view: View -> removeRegisterFragment(this, view) }
            it.bottomActionLayout.let { nextStep ->
                nextStep.setPreActionListener(onClickListener)
                // Passes the binding so the status check reads the phone and SMS fields at the
                // moment of the click.
                nextStep.setNextActionListener { view -> checkRegisterStatus(this, it, view) }
                // Starts disabled; only the three text watchers below turn it on.
                nextStep.setNextActionEnable(false)
            }
            // Tapping the captcha image and tapping the prompt run the same length check and
            // fetch, so a tap on the image loads a fresh captcha.
            it.imgPicCodeShow.setOnClickListener { view -> checkPhoneNumberLength(this, it, view) }
            it.idGetPicCodePrompt.setOnClickListener { view -> checkSmsPhoneNumberLength(this, it, view) }
            it.idMainLoginGetSmsCode.setOnClickListener { view -> checkPicCodeEmpty(this, it, view) }
            it.idMainLoginInputPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Each watcher tests its own new text plus the other two fields, e.g. phone
                    // and picture code filled but SMS code empty gives false.
                    it.bottomActionLayout.setNextActionEnable(!TextUtils.isEmpty("$s") && !TextUtils.isEmpty("${it.idMainLoginInputPicCode.text}") && !TextUtils.isEmpty("${it.idMainLoginInputSmsCode.text}"))
                }

            })

            it.idMainLoginInputPicCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    it.bottomActionLayout.setNextActionEnable(!TextUtils.isEmpty("$s") && !TextUtils.isEmpty("${it.idMainLoginInputPhone.text}") && !TextUtils.isEmpty("${it.idMainLoginInputSmsCode.text}"))
                }

            })

            it.idMainLoginInputSmsCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    it.bottomActionLayout.setNextActionEnable(!TextUtils.isEmpty("$s") && !TextUtils.isEmpty("${it.idMainLoginInputPhone.text}") && !TextUtils.isEmpty("${it.idMainLoginInputPicCode.text}"))
                }

            })
        }
        arguments?.getString("param_birthday")

    }

    override fun loadPresenter(): RegisterPhoneCodePresenter {
        return RegisterPhoneCodePresenter()
    }

    override fun onCheckRegisterStatusResult(checkRegisterRsp: CheckRegisterRsp?) {
        // A null result is ignored; a registered number gets the confirmation dialog, an
        // unregistered one goes directly to the password step.
        checkRegisterRsp?.let {
            if(checkRegisterRsp.isRegistered){
                showContinueRegisterDialog(checkRegisterRsp)
            }else{
                jumpSetPwdFragment(checkRegisterRsp)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimerRunning=false
        // Cancelling stops any ticks from reaching the view after the fragment is destroyed.
        countDownTimer.cancel()
    }
    private fun showContinueRegisterDialog(checkRegisterRsp: CheckRegisterRsp){
        activity?.let {
            BottomCommonDialog(it).apply {
                setTitleText("提示")
                setContentText("此手机号已经注册过示例账号，请确认是否继续注册？")
                showSureButton("继续注册")
                // Confirming leads to the same jumpSetPwdFragment path as an unregistered number.
                setSureListener { view -> onContinueRegisterClick(this@RegisterPhoneCodeFragment, checkRegisterRsp, view) }
                showBottomDialog()
                setCommonDialog(this)
            }
        }
    }
    private fun jumpSetPwdFragment(checkRegisterRsp: CheckRegisterRsp?){
        // Nothing happens when the host is not a RegisterActivity, since addFragment is only
        // reached through that cast.
        if (activity is RegisterActivity) {
            val registerSetPwdFragment = RegisterSetPwdFragment()
            val bundle = Bundle()
            val registerV2Req =
                RegisterV2Req().apply {
                    device = RegisterV2Req.DeviceEntity().apply {
                        type = 0x1
                        model = DeviceUtils.getModel()
                        id = DeviceIdHelper.getDeviceId()
                    }
                    method = "phone"
                    phoneRegisterCredential =
                        RegisterV2Req.PhoneRegisterCredential().apply {
                            countryCode = mCountryCode
                            phone = "${binding?.idMainLoginInputPhone?.text}"
                            // The operCode from the status check travels into the credential; it
                            // is null if the response was null.
                            operCode = checkRegisterRsp?.operCode
                        }
                }
            // The Bundle is attached before it is filled, which still works because the fragment
            // keeps the same Bundle object.
            registerSetPwdFragment.arguments = bundle
            bundle.putSerializable("param_register", registerV2Req)
            (activity as RegisterActivity).addFragment(registerSetPwdFragment)
        }
    }

    override fun onGetViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRegisterPhoneCodeBinding {
        // Inflates with attachToRoot false, leaving the fragment framework to attach the view.
        return inflater.inflate(R.layout.ias_fragment_register_phone_code,container, false).let {
            FragmentRegisterPhoneCodeBinding.bind(it)
        }
    }

    override fun onGetCaptchaSuccess(getCaptchaRsp: GetCaptchaRsp?) {
        getCaptchaRsp?.let {
            // Hides the prompt so the decoded image takes its place.
            binding?.idGetPicCodePrompt?.visibility=View.GONE
            // Base64.decode throws IllegalArgumentException on malformed input, and
            // decodeByteArray returns null for bytes that are not an image, which clears the view.
            val decodedString: ByteArray = Base64.decode(getCaptchaRsp.captchaBase64, Base64.DEFAULT)
            val bitmap: Bitmap? =
                BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            binding?.imgPicCodeShow?.setImageBitmap(bitmap)

        }
    }

    override fun showDirectLoginDialog() {
        activity?.let {activity->
            BottomCommonDialog(activity).apply {
                setTitleText("提示")
                setContentText("此手机号已经注册过示例账号")
                showSureButton("使用此手机号登录")
                // The confirm button only finishes the hosting activity.
                setSureListener { view -> finishDirectLogin(activity, view) }
                showBottomDialog()
                setCommonDialog(this)
            }
        }

    }



    companion object{
        @JvmStatic
        private fun onContinueRegisterClick(fragment: RegisterPhoneCodeFragment, checkRegisterRsp: CheckRegisterRsp, view: View) {
            fragment.jumpSetPwdFragment(checkRegisterRsp)
        }

        @JvmStatic
        private fun finishRegisterActivity(
            fragment: RegisterPhoneCodeFragment,
            view: View
        ) {
            fragment.activity?.finish()
        }

        @JvmStatic
        private fun removeRegisterFragment(
            fragment: RegisterPhoneCodeFragment,
            view: View
        ) {
            // Removal only happens inside a RegisterActivity; any other host ignores the tap.
            if (fragment.activity is RegisterActivity) {
                (fragment.activity as RegisterActivity).removeFragment()
            }
        }

        @JvmStatic
        private fun checkRegisterStatus(fragment: RegisterPhoneCodeFragment,dataBinding:FragmentRegisterPhoneCodeBinding,view: View){
            // Sends the phone number and SMS code; the picture code is not part of this request.
            fragment.presenter?.checkRegisterStatus(fragment.mCountryCode,"${dataBinding.idMainLoginInputPhone.text}", "${dataBinding.idMainLoginInputSmsCode.text}")
        }
        @JvmStatic
        private fun checkPhoneNumberLength(
            fragment: RegisterPhoneCodeFragment,
            dataBinding: FragmentRegisterPhoneCodeBinding,
            view: View
        ) {
            dataBinding.let {
                // A phone number must be exactly 11 characters; for one, a new picture code is
                // asked for.
                if(("${it.idMainLoginInputPhone.text}").length!=11){
                    fragment.toast("请输入手机号",false)
                }else{
                    // Passing numbers get a new captcha from the presenter, answered in
                    // onGetCaptchaSuccess.
                    fragment.presenter?.getCaptcha(fragment.mCountryCode,"${it.idMainLoginInputPhone.text}")
                }
            }

        }
        @JvmStatic
        private fun finishDirectLogin(activity: FragmentActivity, view: View) {
            activity.finish()
        }
        @JvmStatic
        private fun checkSmsPhoneNumberLength(
            fragment: RegisterPhoneCodeFragment,
            dataBinding: FragmentRegisterPhoneCodeBinding,
            view: View
        ) {
            dataBinding.let {
                // Applies the same 11-character rule and request as checkPhoneNumberLength.
                if(("${it.idMainLoginInputPhone.text}").length!=11){
                    fragment.toast("请输入手机号",false)
                }else{
                    fragment.presenter?.getCaptcha(fragment.mCountryCode,"${it.idMainLoginInputPhone.text}")
                }
            }

        }
        @JvmStatic
        private fun checkPicCodeEmpty(
            fragment: RegisterPhoneCodeFragment,
            dataBinding: FragmentRegisterPhoneCodeBinding,
            view: View
        ) {
            dataBinding.let {
                // An empty picture code only raises a toast; a typed one is checked first, and
                // onVerifyCaptchaSuccess then asks for the SMS code (not while the countdown runs).
                if(TextUtils.isEmpty("${it.idMainLoginInputPicCode.text}")){
                    fragment.toast("请输入图形验证码",false)
                }else if(!fragment.countDownTimerRunning){
                    fragment.presenter?.verifyCaptcha(fragment.mCountryCode,"${it.idMainLoginInputPhone.text}","${it.idMainLoginInputPicCode.text}")
                }
            }

        }
    }
}
