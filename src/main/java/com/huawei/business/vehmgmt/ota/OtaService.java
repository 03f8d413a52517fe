package com.huawei.business.vehmgmt.ota;

import com.huawei.business.vehmgmt.entity.bean.ota.TaskBase;
import com.huawei.business.vehmgmt.entity.response.ota.CheckRulesResp;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceReq;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.business.vehmgmt.entity.response.ota.PollCheckStatusResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryCurrentVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.business.vehmgmt.entity.response.ota.VehicleOnlineStatusResp;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Header;
import retrofit2.http.Body;

/**
 * OTA 接口
 */
public interface OtaService {
    /**
     * 查询车辆升级状态
     *
     * @param vid vid
     * @return 升级状态
     */
    @GET(value = "vota/v1/firmware/upgrade/status")
    Call<QueryUpgradeStatusResp> getUpgradeStatus(@Header("X-Vehicle-Id") long vid,
                                                  @Header("countdownSeconds") int countdownSeconds);

    /**
     * 取消升级预约或自动升级
     *
     * @param vid            vid
     * @param automaticTimer 取消自动升级或取消预约升级
     * @param task           task
     * @return 结果
     */
    @POST(value = "vota/v1/firmware/upgrade/cancel")
    Call<Void> cancelUpgrade(@Header("X-Vehicle-Id") long vid,
                             @Query("type") int automaticTimer,
                             @Body TaskBase task);

    /**
     * 上传预约时间到服务器
     *
     * @param vid             vid
     * @param otaPreferenceReq otaPreferenceReq
     * @return 上传结果
     */
    @POST(value = "vota/v1/firmware/preference")
    Call<Void> setPreference(@Header("X-Vehicle-Id") long vid,
                             @Query("type") int preferenceType,
                             @Body OtaPreferenceReq otaPreferenceReq);

    /**
     * 预约升级到某个指定时间
     * 若 time为null，appointmentLocalTime不为null则在appointmentLocalTime时间点升级
     * 若 time和 appointmentLocalTime不为null，则优先按照appointmentLocalTime预约，并更新time
     *
     * @param vid             vid
     * @param upgradeType     升级类型，立即，预约，自动
     * @param time            预约时间毫秒
     * @param appointmentTime 预约时间
     * @return 预约成功或者失败
     */
    @POST(value = "vota/v1/firmware/upgrade")
    Call<Void> upgrade(@Header("X-Vehicle-Id") long vid,
                       @Query("type") int upgradeType,
                       @Query("time") Long time,
                       @Query("appointmentLocalTime") String appointmentTime,
                       @Body TaskBase task);

    /**
     * 升级前检查远程升级
     *
     * @param vid  vid
     * @param task task
     * @return 检查结果
     */
    @POST(value = "vota/v1/firmware/upgrade/check")
    Call<Void> checkUpgrade(@Header("X-Vehicle-Id") long vid,
                            @Body TaskBase task);

    /**
     * 轮询远程升级检查结果
     *
     * @param vid vehicle id
     * @return 升级检查任务状态
     */
    @GET(value = "vota/v1/firmware/upgrade/check/status")
    Call<PollCheckStatusResp> getCheckStatus(@Header("X-Vehicle-Id") long vid);

    /**
     * 检查免费流量、免费流量包信息
     *
     * @param vid vehicle id
     * @return 流量检查返回结果
     */
    @GET(value = "vota/v1/firmware/upgrade/check/rules")
    Call<List<CheckRulesResp>> getCheckRules(@Header("X-Vehicle-Id") long vid);

    /**
     * 车辆触发升级失败后手动恢复OTA车机模块
     *
     * @param vid  vehicle id
     * @param task task
     * @return 升级结果
     */
    @POST(value = "vota/v1/firmware/upgrade/confirm-and-return")
    Call<Void> confirmAndReturn(@Header("X-Vehicle-Id") long vid,
                                @Body TaskBase task);

    /**
     * 查询当前版本号列表
     *
     * @param vid vehicle id
     * @return 当前版本结果
     */
    @GET(value = "vota/v1/firmware/current-version")
    Call<QueryCurrentVersionResp> getCurrentVersion(@Header("X-Vehicle-Id") long vid, @Header("Accept-Language") String acceptLanguage);

    /**
     * 查询最新版本号列表
     *
     * @param vid vehicle id
     * @return 最新版本结果
     */
    @GET(value = "vota/v1/firmware/latest-version")
    Call<QueryLatestVersionResp> getLatestVersion(@Header("X-Vehicle-Id") long vid, @Header("Accept-Language") String acceptLanguage);

    /**
     * 判断车辆是否在线
     *
     * @param vid vehicle id
     * @return 在线情况
     */
    @GET(value = "vota/v1/firmware/online-status")
    Call<VehicleOnlineStatusResp> getOnlineStatus(@Header("X-Vehicle-Id") long vid);

    /**
     * 获取本地OTA配置，包含自动升级、免费流量包、预约升级远程升级时间
     *
     * @param vid vid
     * @return 本地OTA配置结果
     */
    @GET(value = "vota/v1/firmware/preference")
    Call<OtaPreferenceResp> getPreference(@Header("X-Vehicle-Id") long vid);
}
