/*
 * Shows account details with back, reset-password and delete-account entries, wired to
 * AccountDetailClickListener with indices 0 to 2. Reset and delete both open ValidateCodeActivity
 * and differ only in the "tag_type" extra. MyAccountPresenter is the presenter, and its
 * password-state result sets the password label.
 */
package com.huawei.ias.business.mine.activity

import android.content.Intent
import android.view.View
import com.huawei.ias.business.base.IASBaseActivity
import com.huawei.ias.business.mine.contact.IMyAccountContact
import com.huawei.ias.business.mine.presenter.MyAccountPresenter
import com.huawei.qiankun.bean.UnifiedAccountInfo
import com.huawei.qiankun.unifiedbean.ExistPwdRsp
import viewbinding.viewBinding
import ivcs.AccountDetailActivityBinding

class AccountDetailActivity : IASBaseActivity<IMyAccountContact.IPresenterMyAccount>(), IMyAccountContact.IViewMyAccount {

    /**
     * All view access in this class goes through this binding, which is inflated from
     * AccountDetailActivityBinding by the viewBinding delegate.
     */
    private val binding: AccountDetailActivityBinding by viewBinding(AccountDetailActivityBinding::inflate)

    override fun loadPresenter(): IMyAccountContact.IPresenterMyAccount = MyAccountPresenter()

    override fun initUI() = binding.run {
        titleBar.setOnBackBtnClickListener(AccountDetailClickListener(this@AccountDetailActivity, 0))

        //重置密码
        resetPwdLayout.setOnClickListener(AccountDetailClickListener(this@AccountDetailActivity, 1))

        //销毁帐号
        deleteAccountTv.setOnClickListener(AccountDetailClickListener(this@AccountDetailActivity, 2))
    }

    override fun onShowAccountInfo(unifiedAccountInfo: UnifiedAccountInfo?) {
    }

    /**
     * 展示密码状态
     */
    override fun onShowExistPwd(existPwdRsp: ExistPwdRsp?) {
        // A null response and a response with no password both show "未设置". The label is cleared
        // only when a password is reported to exist.
        existPwdRsp?.let {
            if (it.isPasswordExist) {
                binding.pwdStCb.text = ""
            } else {
                binding.pwdStCb.text = "未设置"
            }
        } ?: run {
            binding.pwdStCb.text = "未设置"
        }
    }

    companion object {
        @JvmStatic
        fun onBackClick(activity: AccountDetailActivity, view: View) {
            activity.finish()
        }

        /**
         * 重置密码
         */
        @JvmStatic
        fun onResetPwdClick(activity: AccountDetailActivity, view: View) {
            val intent = Intent(activity, ValidateCodeActivity::class.java)
            // Here tag_type is 0; onDeleteAccountClick starts the same activity with 1.
            intent.putExtra("tag_type", 0)
            activity.startActivity(intent)
        }

        /**
         * 删除帐号
         */
        @JvmStatic
        fun onDeleteAccountClick(activity: AccountDetailActivity, view: View) {
            // Same target activity as the reset flow; only the tag_type extra below tells the two
            // apart.
            val intent = Intent(activity, ValidateCodeActivity::class.java)
            intent.putExtra("tag_type", 1)
            activity.startActivity(intent)
        }
    }
}
