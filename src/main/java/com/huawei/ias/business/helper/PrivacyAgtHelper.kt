/*
 * Checks whether the user agreement and the privacy declaration need fresh consent, shows a bottom
 * dialog if either does, and signs the pending agreements once the user agrees.
 * handleUpdatePrivacy stores the caller's callbacks, resets state and sends both update queries at
 * once. Each query reply sets its finished flag and calls showIsNeedUpdateDialog, which acts only
 * after both flags are set. Agreeing calls execSignAction, which sends one sign request per stored
 * response; each sign reply fills a two-slot result array, and callbackSignResult reports to the
 * agree callback once both arrays are finished. All state lives in the shared singleton fields,
 * and clear resets it after a reject, after the final sign report and before each new check.
 */
package com.huawei.ias.business.helper

import android.app.Activity
import android.text.TextUtils
import android.view.View
import app.net.callback.PageTransactionUtils
import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.ias.business.extension.generatePrivacyContent
import com.huawei.ias.business.extension.jumpWebView
import com.huawei.ias.business.request.NewSignAgreementReqAdapter
import com.huawei.ias.business.request.PrivacyUpdateReqAdapter
import com.huawei.qiankun.bean.PrivacySignReq
import com.huawei.qiankun.bean.PrivacySignRsp
import com.huawei.qiankun.bean.PrivacyUpdateReq
import com.huawei.qiankun.bean.PrivacyUpdateRsp
import com.huawei.qiankun.impl.UnifiedAccountApiFactory
import com.velleria.sdk.R
import app.common.BottomCommonDialog

/**
 * A singleton runs one check at a time: a second handleUpdatePrivacy call replaces the stored
 * callbacks and resets the shared fields, while replies to the earlier call still write into them.
 */
object PrivacyAgtHelper {
    /**
     * Set once the privacy declaration query has finished, whatever the outcome; the flag below
     * does the same for the user agreement query.
     */
    var getUpdatePrivacyOver = false
    var getUserAgreementOver = false

    /**
     * Called by onPrivacyResultClick; clear does not reset it, so it stays until the next
     * handleUpdatePrivacy call.
     */
    private var onReject: (() -> Unit)? = null

    /**
     * Gets onSuccess(null) only when both signs succeed, otherwise a business error with code -1.
     */
    private var onAgreeCallback: ICallback<Void, BasicError>? = null

    /**
     * Kept so that a dialog still showing can be dismissed before a new one is built.
     */
    private var commonDialog: BottomCommonDialog? = null

    /**
     * Stay null when a query fails or returns nothing, and execSignAction skips signing for a null
     * response.
     */
    var privacyAgtResp: PrivacyUpdateRsp? = null
    var userAgtResp: PrivacyUpdateRsp? = null

    /**
     * Slot 0 means the sign request finished and slot 1 means it succeeded, so [true, false] is a
     * finished request that failed.
     */
    var signPrivacyResult = booleanArrayOf(false, false)
    var signUserAgtResult = booleanArrayOf(false, false)

    private fun callbackSignResult() {
        // Runs after every sign reply but does nothing until both slot 0 values are true.
        if (signPrivacyResult[0] && signUserAgtResult[0]) {
            // 两个都执行结束，判断结果
            onAgreeCallback?.apply {
                // Example: privacy [true, true] and user [true, false] lead to "sign failed" with
                // code -1, followed by clear so the next check starts from false flags.
                if (!signPrivacyResult[1] || !signUserAgtResult[1]) {
                    PageTransactionUtils.notifyBusinessError(-1, "sign failed", this)
                    clear()
                } else {
                    onSuccess(null)
                    clear()
                }
            }
        }
    }

    private fun execSignAction() {
        // Only agreements whose update query returned a response are signed. A query that failed
        // leaves its response null and is skipped, counting as finished with nothing to sign.
        if (privacyAgtResp == null) signPrivacyResult = booleanArrayOf(true, true)
        if (userAgtResp == null) signUserAgtResult = booleanArrayOf(true, true)
        if (privacyAgtResp != null) {
            signPrivacy(privacyAgtResp!!, AgreementTypeEnum.PRIVACY_DECLARE)
        }
        if (userAgtResp != null) {
            signPrivacy(userAgtResp!!, AgreementTypeEnum.USER_AGREEMENT)
        }
    }

    /**
     * 显示是否更新
     */
    internal fun showIsNeedUpdateDialog(activity: Activity?) {
        // Whichever query reply arrives first returns here, and only the second one goes on.
        if (getUpdatePrivacyOver && getUserAgreementOver) {
            // With no activity, nothing is shown and the flags and responses stay set until the
            // next clear.
            if (activity == null) {
                return
            }
            // If neither response needs an update, no dialog is shown and neither callback is
            // called.
            if (privacyAgtResp?.isNeedUpdate() == true || userAgtResp?.isNeedUpdate() == true) {
                // 需要更新 弹框提示
                commonDialog?.apply {
                    if (isShowing) {
                        dismiss()
                    }
                }
                val privacyDialog = BottomCommonDialog(activity)
                commonDialog = privacyDialog
                privacyDialog.apply {
                    setTitleText("提示")
                    // Not cancelable, so the user has to choose agree or reject.
                    getAlertDialog().setCancelable(false)
                    contentTextView?.apply {
                        // Each link opens the matching response's file URL, or an empty URL when
                        // that response is null.
                        generatePrivacyContent({
                            // user agreement 点击回调
                            activity.jumpWebView(
                                userAgtResp?.data?.fileURL ?: "",
                                activity.resources.getString(R.string.ias_str_privacy_user_agreement)
                            )
                        }, {
                            // privacy policy click
                            activity.jumpWebView(
                                privacyAgtResp?.data?.fileURL ?: "",
                                activity.resources.getString(R.string.ias_str_privacy_user_privacy)
                            )
                        })
                    }
                    showLoginAgree()
                    // The dialog is dismissed first, then the sign requests go out.
                    setLoginSureListener {
                        dismiss()
                        // 同意后，进行下一步操作
                        execSignAction()
                    }
                    // The clicked view is passed through to onPrivacyResultClick.
                    setCancelListener {
                        // 如果是拒绝操作，直接清理数据
                        onPrivacyResultClick(it)
                    }
                    showBottomDialog()
                }
            }
        }
    }

    /** The update dialog's reject button: tells the caller, then clears the data. */
    @JvmStatic
    fun onPrivacyResultClick(v: View?) {
        // The reject callback runs before clear, so it can still read the stored responses.
        onReject?.invoke()
        clear()
    }

    /**
     * Builds a sign request from the update response. The agreement type chooses which result
     * array the reply writes, and any type other than PRIVACY_DECLARE writes the user agreement
     * array.
     */
    private fun signPrivacy(
        privacyUpdateRsp: PrivacyUpdateRsp, privacyDeclare: AgreementTypeEnum
    ) {
        val adapter = NewSignAgreementReqAdapter()
        val signRequest: PrivacySignReq = adapter.generateRequestParam(privacyUpdateRsp)
        val callBack: ICallback<PrivacySignRsp, BasicError> =
            object : ICallback<PrivacySignRsp, BasicError> {
                // Business and network errors both record a finished but failed sign.
                override fun onBusinessError(error: BasicError?) {
                    if (privacyDeclare == AgreementTypeEnum.PRIVACY_DECLARE) {
                        signPrivacyResult[0] = true
                        signPrivacyResult[1] = false
                    } else {
                        signUserAgtResult[0] = true
                        signUserAgtResult[1] = false
                    }
                    callbackSignResult()
                }

                override fun onNetworkError(throwable: Throwable?) {
                    if (privacyDeclare == AgreementTypeEnum.PRIVACY_DECLARE) {
                        signPrivacyResult[0] = true
                        signPrivacyResult[1] = false
                    } else {
                        signUserAgtResult[0] = true
                        signUserAgtResult[1] = false
                    }
                    callbackSignResult()
                }

                override fun onSuccess(result: PrivacySignRsp?) {
                    if (privacyDeclare == AgreementTypeEnum.PRIVACY_DECLARE) {
                        signPrivacyResult[0] = true
                        signPrivacyResult[1] = true
                    } else {
                        signUserAgtResult[0] = true
                        signUserAgtResult[1] = true
                    }
                    callbackSignResult()
                }
            }
        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .signPrivacy(signRequest, callBack)
    }

    /**
     * Resets only the query and sign state; the callbacks and commonDialog are kept.
     */
    fun clear() {
        getUpdatePrivacyOver = false
        getUserAgreementOver = false
        signPrivacyResult = booleanArrayOf(false, false)
        signUserAgtResult = booleanArrayOf(false, false)
        privacyAgtResp = null
        userAgtResp = null
    }

    /**
     * 检查隐私协议版本是否有更新
     * 如果有更新，提示用户隐私更新框
     */
    fun handleUpdatePrivacy(
        activity: Activity?, onReject: () -> Unit, onAgreeCallback: ICallback<Void, BasicError>
    ) {
        this.onReject = onReject
        this.onAgreeCallback = onAgreeCallback
        // Without an access token it returns after storing the callbacks, with no query, no dialog
        // and no callback.
        if (TextUtils.isEmpty(UnifiedAccountApiFactory.createUnifiedAccountApi().accessToken)) return
        // Clearing first keeps stale flags from an earlier check from letting the dialog open
        // after only one reply.
        clear()
        // 隐私更新
        val userAgreementReq: PrivacyUpdateReq = PrivacyUpdateReqAdapter().generateRequestParam(
            ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.USER_AGREEMENT
        )
        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .updatePrivacy(userAgreementReq, object : ICallback<PrivacyUpdateRsp, BasicError> {
                // A failed query leaves userAgtResp null but still counts as finished, so the
                // dialog check can go on.
                override fun onBusinessError(error: BasicError?) {
                    getUserAgreementOver = true
                    showIsNeedUpdateDialog(activity)
                }

                override fun onNetworkError(throwable: Throwable?) {
                    getUserAgreementOver = true
                    showIsNeedUpdateDialog(activity)
                }

                override fun onSuccess(result: PrivacyUpdateRsp?) {
                    userAgtResp = result
                    getUserAgreementOver = true
                    showIsNeedUpdateDialog(activity)
                }
            })

        // 查看隐私协议是否需要更新
        val privUpdateReq: PrivacyUpdateReq = PrivacyUpdateReqAdapter().generateRequestParam(
            ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.PRIVACY_DECLARE
        )
        // Sent without waiting for the first query, so the replies may arrive in either order.
        UnifiedAccountApiFactory.createUnifiedAccountApi().updatePrivacy(
            privUpdateReq,
            object : ICallback<PrivacyUpdateRsp, BasicError> {
                override fun onBusinessError(error: BasicError?) {
                    getUpdatePrivacyOver = true
                    showIsNeedUpdateDialog(activity)
                }

                override fun onNetworkError(throwable: Throwable?) {
                    getUpdatePrivacyOver = true
                    showIsNeedUpdateDialog(activity)
                }

                override fun onSuccess(result: PrivacyUpdateRsp?) {
                    privacyAgtResp = result
                    getUpdatePrivacyOver = true
                    showIsNeedUpdateDialog(activity)
                }
            })
    }
}
