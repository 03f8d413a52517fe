package com.huawei.business.basebiz.retrofit.dkey;

import okhttp3.ResponseBody;
import com.huawei.business.basebiz.bean.DKeyEventReportListBean;
import com.huawei.business.basebiz.bean.HiEventReportBean;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * dkey 基座服务接口
 */
public interface RetrofitBaseDKeyService {
    /**
     * 事件上报
     *
     * @param eventReportBeanList eventReportBeanList
     * @return Call<ResponseBody>
     */
    @POST("/dkey/v1/statistics/event/report")
    @Headers({"token_type:dk_app_token"})
    Call<ResponseBody> eventReport(@Body DKeyEventReportListBean eventReportBeanList);

    /**
     * hievent 数据上传
     *
     * @param spo2UnUsualEventReportBeanList spo2UnUsualEventReportBeanList
     * @return Call<ResponseBody>
     */
    @POST("/vhr/file_service/v2/hievent-data/upload")
    Call<ResponseBody> hiEventReport(@Body HiEventReportBean spo2UnUsualEventReportBeanList);
}
