/*
 * Drives a password-reset screen. Watchers on the two password fields tick or untick two rule
 * labels as the user types, and enable the submit button once those rules hold. The companion
 * functions receive the binding and the activity, and reach the presenter and the intent through
 * that activity. Submitting first checks that both fields match, then hands the operation code
 * from the intent and the new password to the presenter. On success, the view callback calls
 * IASUnifiedSDK.finishAllAct.
 */
package com.huawei.ias.business.mine.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.IASBaseActivity
import com.huawei.ias.business.mine.contact.IResetPwdContact
import com.huawei.ias.business.mine.presenter.ResetPwdPresenter
import com.velleria.sdk.R
import ivcs.IasActivityResetPwdBinding
import viewbinding.viewBinding

class ResetPwdActivity : IASBaseActivity<IResetPwdContact.IPresenterResetPwd>(),
    IResetPwdContact.IViewResetPwd {

    companion object {
        const val TAG_OPER_CODE = "oper_code"

        @JvmStatic
        fun onSubmitClick(binding: IasActivityResetPwdBinding, activity: ResetPwdActivity, view: View) {
            // This is the only place equality is checked. validStatus only needs the confirmation
            // to be non-empty, so mismatched entries can still enable the button and are stopped
            // here with a toast.
            if (binding.inputPwd.text.toString() != binding.inputEnsurePwd.text.toString()) {
                activity.toast("两次密码不一致", false)
                return
            }
            // A missing oper_code extra becomes an empty string. When presenter is null the call
            // is skipped and no message is shown.
            activity.presenter?.resetPwd(activity.intent.getStringExtra(TAG_OPER_CODE) ?: "", binding.inputPwd.text.toString())
        }

        @JvmStatic
        fun onPwdShowClick(binding: IasActivityResetPwdBinding, activity: ResetPwdActivity, view: View) {
            // This is an identity comparison against the shared singleton. Any other method,
            // including null or the masked one a field may start with, falls to the else branch,
            // so the first tap shows the text and switches the icon to ias_ic_pwd_visible.
            if (binding.inputPwd.transformationMethod === HideReturnsTransformationMethod.getInstance()) {
                binding.imgPwdShow.setImageDrawable(activity.resources.getDrawable(R.mipmap.ias_ic_pwd_hint))
                binding.inputPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.imgPwdShow.setImageDrawable(activity.resources.getDrawable(R.mipmap.ias_ic_pwd_visible))
                binding.inputPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            // 切换后将 EditText 光标置于末尾
            binding.inputPwd.setSelection(binding.inputPwd.length())
        }

        @JvmStatic
        fun onEnsurePwdShowClick(binding: IasActivityResetPwdBinding, activity: ResetPwdActivity, view: View) {
            // Same toggle as onPwdShowClick, applied to the confirmation field and its own icon.
            if (binding.inputEnsurePwd.transformationMethod === HideReturnsTransformationMethod.getInstance()) {
                binding.imgEnsurePwdShow.setImageDrawable(activity.resources.getDrawable(R.mipmap.ias_ic_pwd_hint))
                binding.inputEnsurePwd.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.imgEnsurePwdShow.setImageDrawable(activity.resources.getDrawable(R.mipmap.ias_ic_pwd_visible))
                binding.inputEnsurePwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            // 切换后将 EditText 光标置于末尾
            binding.inputEnsurePwd.setSelection(binding.inputEnsurePwd.length())
        }
    }

    private val binding by viewBinding(IasActivityResetPwdBinding::inflate)
    /**
     * Needs at least one ASCII letter, at least one digit and no whitespace anywhere. For example,
     * "abc123" matches, "123456" fails for lacking a letter and "abc 123" fails on the space.
     * Length is checked separately.
     */
    val pattern = "^(?=.*[a-zA-Z])(?=.*\\d)[^\\s]+$".toRegex()

    override fun canShotScreen(): Boolean {
        return false
    }

    private fun setPwdConditionStatus(view: AppCompatTextView, drawableRes: Int, @ColorRes color: Int) {
        val drawable = getDrawable(drawableRes)
        // setCompoundDrawables draws with the bounds a drawable already has, so the bounds are set
        // to its minimum size first.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(drawable, null, null, null)
        view.setTextColor(resources.getColor(color))
    }

    private fun validStatus() {
        // Counts UTF-16 chars of the raw text, so "abcd1234" (8) ticks this rule while "abc123"
        // (6) does not.
        var isConformLength = binding.inputPwd.text.toString().length >= 8
        if (isConformLength) {
            setPwdConditionStatus(binding.tvAtLastChars, R.mipmap.ias_ic_selected, R.color.ias_color_0A59F7)
        } else {
            setPwdConditionStatus(binding.tvAtLastChars, R.mipmap.ias_ic_unselected, R.color.ias_color_666666)
        }
        var isMatch = pattern.matches(binding.inputPwd.text.toString())
        if (isMatch) {
            setPwdConditionStatus(binding.tvLetterAndDigitalRequired, R.mipmap.ias_ic_selected, R.color.ias_color_0A59F7)
        } else {
            setPwdConditionStatus(binding.tvLetterAndDigitalRequired, R.mipmap.ias_ic_unselected, R.color.ias_color_666666)
        }
        var pass = false
        // Both rules must hold on the first field, while the second field only needs some text.
        // Each field's watcher reruns this method, so the button follows edits in either field.
        if (isConformLength && isMatch && !TextUtils.isEmpty(binding.inputEnsurePwd.text.toString())) {
            pass = true
        }
        binding.tvSubmit.isEnabled = pass
    }

    override fun initUI() {
        binding.titlebar.setOnBackBtnClickListener { finish() }
        // The integer passed to ResetPwdClickListener picks the action: 0 shows or hides the
        // confirmation, 1 the password, 2 submits.
        binding.tvSubmit.setOnClickListener(ResetPwdClickListener(binding, this, 2))
        binding.inputPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validStatus()
            }
        })
        binding.inputEnsurePwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validStatus()
            }
        })
        binding.imgPwdShow.setOnClickListener(ResetPwdClickListener(binding, this, 1))
        binding.imgEnsurePwdShow.setOnClickListener(ResetPwdClickListener(binding, this, 0))
    }

    override fun onResetPwdSuccess() {
        // On success this calls the SDK-wide finishAllAct rather than finish() on this activity
        // alone.
        IASUnifiedSDK.finishAllAct()
    }

    override fun loadPresenter(): IResetPwdContact.IPresenterResetPwd {
        return ResetPwdPresenter()
    }
}
