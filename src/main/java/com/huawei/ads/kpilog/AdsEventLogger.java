/*
 * Static entry point for KPI event logging that installs the business logger, initializes KpiLog
 * and then forwards reports and credential refreshes to it. init must succeed first: initFlag
 * holds its result, and kpiReport, refreshNewAuthorization and refreshNewUserAccessToken just log
 * and return while it is false. Each call writes a trace line through BusinessLogUtil showing the
 * flag.
 */
package com.huawei.ads.kpilog;

import android.content.Context;

import com.huawei.ads.kpilog.operatelog.BusinessLog;
import com.huawei.ads.kpilog.operatelog.BusinessLogUtil;

import java.util.Map;

public class AdsEventLogger {

    private static final String TAG = "AdsEventLogger";

    /**
     * Set only by init; a later init whose KpiLog.initLog fails turns it back to false and stops
     * reporting.
     */
    private static boolean initFlag = false;

    /**
     * 销毁接口
     */
    public static void destroy() {
        BusinessLogUtil.destroy();
    }

    /**
     * 初始化接口
     *
     * @param context       上下文
     * @param authorization 授权信息
     * @param callback      token回调
     * @param businessLog   业务日志
     * @return 是否初始化成功
     */
    public static synchronized boolean init(Context context, Map<String, String> authorization,
        TokenCallBack callback, BusinessLog businessLog) {
        // Without a business logger, init fails at once and leaves initFlag unchanged.
        if (businessLog == null) {
            return false;
        }
        // The logger is installed before the next line so the init trace can be written through
        // it.
        BusinessLogUtil.init(businessLog);
        BusinessLogUtil.i(TAG, "init initFlag: " + initFlag);
        initFlag = KpiLog.initLog(context, authorization, callback);
        return initFlag;
    }

    /**
     * 主动上报接口
     *
     * @param kpiData 打点数据
     */
    public static void kpiReport(String kpiData) {
        BusinessLogUtil.i(TAG, "kpiReport initFlag: " + initFlag);
        if (!initFlag) {
            return;
        }
        KpiLog.kpi(kpiData);
    }

    /**
     * 刷新authorization
     *
     * @param authorization 最新的authorization
     */
    public static void refreshNewAuthorization(String authorization) {
        BusinessLogUtil.i(TAG, "refreshNewAuthorization initFlag: " + initFlag);
        if (!initFlag) {
            return;
        }
        KpiLog.refreshAuthorization(authorization);
    }

    /**
     * 刷新userAccessToken
     *
     * @param userAccessToken 最新的userAccessToken
     */
    public static void refreshNewUserAccessToken(String userAccessToken) {
        BusinessLogUtil.i(TAG, "refreshNewUserAccessToken initFlag: " + initFlag);
        if (!initFlag) {
            return;
        }
        KpiLog.refreshUserAccessToken(userAccessToken);
    }
}
