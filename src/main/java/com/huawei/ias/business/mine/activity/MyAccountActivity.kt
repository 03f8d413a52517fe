/*
 * Shows the account management menu. Back closes the screen, the about and account info entries
 * only show a toast saying they are not yet available, and account and security opens
 * AccountDetailActivity. Clicks reach the static companion handlers through
 * MyAccountClickListener, with one index per entry. On startup initData passes the SDK's stored
 * account info to onShowAccountInfo, which writes it back to that shared field; passing null
 * clears it.
 */
package com.huawei.ias.business.mine.activity

import android.content.Intent
import android.view.View
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.IASBaseActivity
import com.huawei.ias.business.mine.contact.IMyAccountContact.IPresenterMyAccount
import com.huawei.ias.business.mine.contact.IMyAccountContact.IViewMyAccount
import com.huawei.ias.business.mine.presenter.MyAccountPresenter
import com.huawei.qiankun.bean.UnifiedAccountInfo
import com.huawei.qiankun.unifiedbean.ExistPwdRsp
import ivcs.MyAccountActivityBinding
import viewbinding.viewBinding

/**
 * 我的-账号管理界面
 */
class MyAccountActivity : IASBaseActivity<IPresenterMyAccount>(),
    IViewMyAccount {

    private val binding by viewBinding { MyAccountActivityBinding.inflate(it) }

    /**
     * Uses the copy already held by IASUnifiedSDK, so nothing is fetched here, and the value may
     * be null.
     */
    override fun initData() {
        onShowAccountInfo(IASUnifiedSDK.unifiedAccountInfo)
    }

    override fun initUI() {
        binding.run {
            // The integer passed to MyAccountClickListener picks the action: 0 back, 1 about,
            // 2 account info, 3 account and security.
            titlebar.setOnBackBtnClickListener(MyAccountClickListener(this@MyAccountActivity, 0))

            tvAbout.setOnClickListener(MyAccountClickListener(this@MyAccountActivity, 1))

            tvAccountInfo.setOnClickListener(MyAccountClickListener(this@MyAccountActivity, 2))

            tvAccountSecure.setOnClickListener(MyAccountClickListener(this@MyAccountActivity, 3))
        }

    }

    companion object {
        @JvmStatic
        fun onBackClick(activity: MyAccountActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onAboutClick(activity: MyAccountActivity, view: View) {
            activity.toast("暂未开放", false)
        }

        @JvmStatic
        fun onAccountInfoClick(activity: MyAccountActivity, view: View) {
            activity.toast("暂未开放", false)
        }

        @JvmStatic
        fun onAccountSecureClick(activity: MyAccountActivity, view: View) {
            // Starts the detail screen on top of this one, which stays in the back stack.
            activity.startActivity(Intent(activity, AccountDetailActivity::class.java))
        }
    }

    override fun onShowAccountInfo(unifiedAccountInfo: UnifiedAccountInfo?) {
        binding
        // Stores the value, null included, in the SDK-wide field that initData reads, so the info
        // is shared beyond this screen.
        IASUnifiedSDK.unifiedAccountInfo = unifiedAccountInfo
    }

    override fun onShowExistPwd(existPwdRsp: ExistPwdRsp?) {
    }

    override fun loadPresenter(): IPresenterMyAccount =
        MyAccountPresenter()
}
