/*
 * Lowercase string outcomes of an upload. Without @Retention, the annotation gets default CLASS
 * retention.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.StringDef;

@StringDef({UploadStatus.SUCCESS,UploadStatus.CANCELLED,UploadStatus.FAILED})
public @interface UploadStatus {
    String SUCCESS = "success";
    String CANCELLED = "cancelled";
    String FAILED = "failed";
}
