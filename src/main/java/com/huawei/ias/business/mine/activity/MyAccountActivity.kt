package com.huawei.ias.business.mine.activity

import android.content.Intent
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
     * Shows the cached account info immediately; onShowAccountInfo writes the same object back to
     * IASUnifiedSDK.
     */
    override fun initData() {
        onShowAccountInfo(IASUnifiedSDK.unifiedAccountInfo)
    }

    override fun initUI() {
        binding.run {
            titlebar.setOnBackBtnClickListener {
                finish()
            }

            tvAbout.setOnClickListener {
                // About and account info are not available yet and only show a toast.
                toast("暂未开放", false)
            }

            tvAccountInfo.setOnClickListener {
                toast("暂未开放", false)
            }

            tvAccountSecure.setOnClickListener {
                startActivity(Intent(this@MyAccountActivity, AccountDetailActivity::class.java))
            }
        }

    }

    /**
     * Stores the info in IASUnifiedSDK so other screens read the same account; a null value is
     * stored as given.
     */
    override fun onShowAccountInfo(unifiedAccountInfo: UnifiedAccountInfo?) {
        binding
        IASUnifiedSDK.unifiedAccountInfo = unifiedAccountInfo
    }

    override fun onShowExistPwd(existPwdRsp: ExistPwdRsp?) {
    }

    override fun loadPresenter(): IPresenterMyAccount =
        MyAccountPresenter()
}
