/*
 * Reads the two password fields, checks that they match, writes the password into the register
 * request from the arguments and hands the request to the presenter. The presenter answers with
 * onUnifiedLoginSuccess, which closes the account screens, or with showDirectLoginDialog, which
 * offers sign-in instead. onBackClick asks RegisterActivity to remove the fragment. The companion
 * functions take the fragment and binding as arguments instead of capturing them, and read
 * everything they need from those.
 */
package com.huawei.ias.business.register.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.BottomCommonDialog
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.IASBaseFragment
import com.huawei.ias.business.register.activity.RegisterActivity
import com.huawei.ias.business.register.contact.IRegisterSetPwdContact
import com.huawei.ias.business.register.presenter.RegisterSetPwdPresenter
import com.huawei.qiankun.unifiedbean.RegisterV2Req
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import com.velleria.sdk.R
import ivcs.IasFragmentRegisterSetPwdBinding

/**
 * Last step of registration: the password, entered twice, completes the request that the
 * phone-code step put in the arguments ("param_register") and registers the account.
 */
class RegisterSetPwdFragment : IASBaseFragment<IRegisterSetPwdContact.IPresenterRegisterSetPwd, IasFragmentRegisterSetPwdBinding>(),
    IRegisterSetPwdContact.IViewRegisterSetPwd {

    override fun onGetViewBinding(inflater: LayoutInflater, container: ViewGroup?): IasFragmentRegisterSetPwdBinding =
        IasFragmentRegisterSetPwdBinding.inflate(inflater, container, false)

    override fun initUI() {
        // The binding is stored in onCreateView before onViewCreated calls initUI, so the early
        // return covers only the nullable type.
        val binding = binding ?: return
        binding.titleBar.setOnBackBtnClickListener(RegisterSetPwdClickListener(this, 0))
        binding.bottomActionLayout.setPreActionListener(RegisterSetPwdClickListener(this, 0))
        binding.bottomActionLayout.setNextActionListener(RegisterSetPwdActionListener(binding, this, 0))
    }

    override fun loadPresenter(): IRegisterSetPwdContact.IPresenterRegisterSetPwd = RegisterSetPwdPresenter()

    override fun onUnifiedLoginSuccess(unifiedAccountLoginRsp: UnifiedAccountLoginRsp?) {
        unifiedAccountLoginRsp?.let {
            // A null response closes nothing.
            IASUnifiedSDK.finishAllAct()
        }
    }

    override fun showDirectLoginDialog() {
        // No dialog is shown when the fragment is detached from its activity.
        val activity = activity ?: return
        BottomCommonDialog(activity).apply {
            setTitleText(getString(R.string.baseui_prompt))
            setContentText(getString(R.string.ias_str_account_exists))
            showSureButton(getString(R.string.ias_str_sign_in))
            setSureListener {
                // Sure starts the login screen and finishes the registration activity, so going
                // back from login skips registration.
                IASUnifiedSDK.startLoginAct(activity)
                activity.finish()
            }
            showBottomDialog()
        }
    }

    companion object {
        /** Back one step. */
        @JvmStatic
        fun onBackClick(fragment: RegisterSetPwdFragment, view: View) {
            (fragment.activity as? RegisterActivity)?.removeFragment()
        }

        /** Next: the same as confirming. */
        @JvmStatic
        fun onNextClick(fragment: RegisterSetPwdFragment, view: View) {
            // There is no binding once the view is destroyed, so a late tap does nothing.
            fragment.binding?.let { onConfirmClick(it, fragment, view) }
        }

        /** Confirm: both entries must match, then the account is registered with the password. */
        @JvmStatic
        fun onConfirmClick(binding: IasFragmentRegisterSetPwdBinding, fragment: RegisterSetPwdFragment, view: View) {
            val pwd = binding.inputPwd.text.toString()
            // An empty first entry and any mismatch give the same toast: "abc1" against "abc2" is
            // refused, and so is an empty pair.
            if (pwd.isEmpty() || pwd != binding.inputEnsurePwd.text.toString()) {
                fragment.toast(fragment.getString(R.string.ias_str_pwd_not_same), false)
                return
            }
            // A missing or differently typed argument ends here with no message.
            val request = fragment.arguments?.getSerializable("param_register") as? RegisterV2Req ?: return
            // When phoneRegisterCredential is null, the ?. skips the assignment and the request is
            // still sent, without the password.
            request.phoneRegisterCredential?.password = pwd
            fragment.presenter?.register(request)
        }

        /** Shows the password in clear while its entry is checked. */
        @JvmStatic
        fun onPwdCheckClick(binding: IasFragmentRegisterSetPwdBinding, fragment: RegisterSetPwdFragment, view: View) {
            // A null transformation shows the raw characters.
            binding.inputPwd.transformationMethod = null
        }

        /** Hides the password again when it is edited. */
        @JvmStatic
        fun onPwdInputClick(binding: IasFragmentRegisterSetPwdBinding, fragment: RegisterSetPwdFragment, view: View) {
            // Restores dot masking; getInstance returns a shared instance, so each call reuses it.
            binding.inputPwd.transformationMethod = android.text.method.PasswordTransformationMethod.getInstance()
        }
    }
}
