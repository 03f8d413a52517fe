/*
 * Sends lists of EventInfo records for data collection and reports the outcome through a callback
 * typed with DataCollectRetRep and BasicError.
 */
package com.huawei.business.basebiz.impl.interfaze;

import com.huawei.business.basebiz.bean.DataCollectRetRep;
import com.huawei.business.basebiz.bean.EventInfo;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import java.util.List;

public interface ICommonApi {
    void dataCollect(List<EventInfo> eventInfoList, ICallback<DataCollectRetRep, BasicError> callback);

    /**
     * Variant that also takes a project name.
     */
    void dataCollect(String projectName, List<EventInfo> eventInfoList, ICallback<DataCollectRetRep, BasicError> callback);
}
