/*
 * Builds a DDI feedback request from VehicleInfo. It copies the token, source, vehicle id and type
 * into a VehicleBean, maps the env string to DdiEnvEnum, and pairs the bean with the log file
 * path.
 */
package com.huawei.ads.sdk.utils;

import com.huawei.ads.ddi.dialog.service.request.DdiEnvEnum;
import com.huawei.ads.ddi.dialog.service.request.bean.DdiFeedbackBean;
import com.huawei.ads.ddi.dialog.service.request.bean.VehicleBean;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.data.VehicleInfo;

/**
 * DDI工具类
 */
public class AdsDdiUtil {
    /**
     * getDdiFeedbackBean
     *
     * @param vehicleInfo vehicleInfo
     * @return DdiFeedbackBean
     */
    public static DdiFeedbackBean getDdiFeedbackBean(VehicleInfo vehicleInfo) {
        VehicleBean vehicleBean  = new VehicleBean();
        vehicleBean.setuToken(vehicleInfo.getToken());
        // Integer.parseInt throws NumberFormatException if the source is null or not numeric, for
        // example "A1".
        vehicleBean.setSource(Integer.parseInt(vehicleInfo.getSource()));
        // A String switch throws NullPointerException on a null env. "PRE" maps to PRE_PRO and
        // "PRODUCT" to PRO. "GAMMA" and any other value, such as "TEST", fall through to GAMMA.
        switch (vehicleInfo.getEnv()) {
            case "PRE" :
                vehicleBean.setEnv(DdiEnvEnum.PRE_PRO);
                break;
            case "PRODUCT" :
                vehicleBean.setEnv(DdiEnvEnum .PRO);
                break;
            case "GAMMA" :
            default:
                vehicleBean.setEnv(DdiEnvEnum.GAMMA);
                break;
        }
        vehicleBean.setVehicleId(vehicleInfo.getVehicleId());
        vehicleBean.setVehicleType(vehicleInfo.getVehicleType());
        // The log file path comes from AdsLogUtil.getFilePath.
        return new DdiFeedbackBean(AdsLogUtil.getFilePath(),vehicleBean);
    }
}
