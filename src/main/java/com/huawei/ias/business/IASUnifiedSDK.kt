/*
 * Process-wide state for the unified account flow, holding the listener, the cached account and
 * privacy responses, and a list of activities to close. init registers a receiver for
 * invalid-token broadcasts. When one arrives, the receiver clears login data, finishes the listed
 * activities, reports logout and wipes the cached privacy state. finishAllAct closes the same list
 * after login and reports success.
 */
package com.huawei.ias.business

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.ias.business.helper.PrivacyAgtHelper
import com.huawei.ias.business.login.activity.WelcomeLoginActivity
import com.huawei.ias.business.mine.activity.MyAccountActivity
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.bean.UnifiedAccountInfo
import com.huawei.qiankun.impl.UnifiedAccountApiFactory

object IASUnifiedSDK {
    var onUnifiedAccountListener: OnUnifiedAccountListener? = null
    var unifiedAccountInfo: UnifiedAccountInfo? = null
    var privacyAgtResp: PrivacyQueryRsp? = null
    var userAgtResp: PrivacyQueryRsp? = null
    /**
     * Activities added here are finished and removed together, either by finishAllAct or by the
     * token-invalid receiver.
     */
    val list = mutableListOf<Activity>()

    var unSignList = mutableListOf<String>()
    public interface OnUnifiedAccountListener {
        fun onLogOut()
        fun onLoginSuccess()
    }


    fun finishAllAct() {
        list.forEach {
            it.finish()
        }
        list.clear()
        // Success is reported only after the list is emptied; with a null listener, nothing is
        // notified.
        onUnifiedAccountListener?.onLoginSuccess()
    }

   public fun init(onUnifiedAccountListener: OnUnifiedAccountListener?) {
       this.onUnifiedAccountListener = onUnifiedAccountListener
       // 通过统一账号SDK的api接口，接收登录过期广播
       UnifiedAccountApiFactory.createUnifiedAccountApi().registerTokenInvalidReceiver(object : BroadcastReceiver() {
           override fun onReceive(context: Context?, intent: Intent?) {
               // 重新清除本地登录信息
               val unifiedAccountApi = UnifiedAccountApiFactory.createUnifiedAccountApi()
               unifiedAccountApi.clearLoginData()
               // Local login data is cleared before the screens close and before the listener
               // receives onLogOut.
               list.forEach {
                   it.finish()
               }
               list.clear()
               onUnifiedAccountListener?.onLogOut()
               clearPrivacy()
           }
       })


   }

    fun clearPrivacy(){
        this.unifiedAccountInfo=null
        this.privacyAgtResp=null
        this.userAgtResp=null
        this.unSignList.clear()
        PrivacyAgtHelper.clear()
    }

  public  fun startLoginAct(context: Context?) {
        context?.startActivity(Intent(context,
            WelcomeLoginActivity::class.java))
    }


  public  fun queryUpdatePrivacy(activity: Activity?, onReject: () -> Unit, onAgreeCallback: ICallback<Void, BasicError>
    ) {
        // Delegates entirely to PrivacyAgtHelper, passing onReject and onAgreeCallback through
        // unchanged.
        PrivacyAgtHelper.handleUpdatePrivacy(activity,onReject,onAgreeCallback)
    }

    fun startAccount(context: Context?) {
        context?.startActivity(Intent(context,MyAccountActivity::class.java))
    }

}
