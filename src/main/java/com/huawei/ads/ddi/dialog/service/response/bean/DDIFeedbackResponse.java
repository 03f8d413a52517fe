package com.huawei.ads.ddi.dialog.service.response.bean;

import com.huawei.ads.ddi.dialog.service.bean.BaseResponseBean;

/**
 * Response of the car feedback trigger.
 */
public class DDIFeedbackResponse extends BaseResponseBean {
}
