package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.entity.request.NewSignAgreementReq;
import com.huawei.business.account.entity.request.PrivacyNeedUpdateReq;
import com.huawei.business.account.entity.request.QueryLatestAgtReq;
import com.huawei.business.account.entity.response.LatestAgtResp;
import com.huawei.business.account.entity.response.PrivacyNeedUpdateResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

public interface IPrivacyApi {
    void queryIsNeedUpdate(PrivacyNeedUpdateReq req, final ICallback<PrivacyNeedUpdateResp, BasicError> callback);

    void queryLatestAgreement(QueryLatestAgtReq req, final ICallback<LatestAgtResp, BasicError> callback);

    void signPrivacyAgreement(NewSignAgreementReq body, final ICallback<Void, BasicError> callback);
}
