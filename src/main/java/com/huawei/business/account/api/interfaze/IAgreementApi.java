/*
 * Agreement calls: signing takes several AgreementType values at once, the update check returns a
 * Boolean, and the query returns one type's agreement. Every call fails with a BasicError.
 */
package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.api.entity.AgreementType;
import com.huawei.business.account.entity.response.QueryAgreementResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

public interface IAgreementApi {
    void signAgreement(AgreementType[] types, ICallback<Void, BasicError> callback);

    void checkAgreementUpdate(ICallback<Boolean, BasicError> callback);

    void queryAgreement(AgreementType type, ICallback<QueryAgreementResp, BasicError> callback);
}
