package com.huawei.business.basebiz.retrofit.datacollect;

import com.huawei.business.basebiz.bean.CreateEventReq;
import com.huawei.business.basebiz.bean.DataCollectRetRep;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 数据采集服务接口
 */
public interface RetrofitDataCollectService {
    /**
     * 数据上报
     *
     * @param projectId projectID
     * @param traceId   traceID
     * @param body      body
     * @return Call<DataCollectRetRep>
     */
    @POST("/vbps/v1/data-collect/report-by-user")
    Call<DataCollectRetRep> dataCollect(@Header("X-Project-Id") String projectId,
        @Header("X-Trace-Id") String traceId, @Body CreateEventReq body);
}
