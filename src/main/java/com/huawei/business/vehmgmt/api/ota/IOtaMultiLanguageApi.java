/*
 * OTA actions that take a language code: the two version queries take it on each call, and
 * setLanguageCode sets one on the object. Booking and the auto-update preference each come in two
 * overloads, one with a millisecond time and one with a local time String. A caller uses whichever
 * form it has, and each call still reports through ICallback.
 */
package com.huawei.business.vehmgmt.api.ota;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryCurrentVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;

public interface IOtaMultiLanguageApi {
    void appointmentUpgrade(long appointmentTimeMillis, ICallback<Void, BasicError> callback);

    void cancelAppointment(ICallback<Void, BasicError> callback);

    void delayReserveTime(ICallback<Void, BasicError> callback);

    void queryCurrentVersion(String languageCode, ICallback<QueryCurrentVersionResp, BasicError> callback);

    void queryLatestVersion(String languageCode, ICallback<QueryLatestVersionResp, BasicError> callback);

    /**
     * millis is a boxed Long and may be null; the String overload at the end carries a local time
     * instead.
     */
    void setAutoUpdatePreference(int updateType, Long millis, ICallback<OtaPreferenceResp, BasicError> callback);

    void setLanguageCode(String languageCode);

    void appointmentUpgrade(String appointmentLocalTime, ICallback<Void, BasicError> callback);

    void setAutoUpdatePreference(int updateType, String appointmentLocalTime, ICallback<OtaPreferenceResp, BasicError> callback);
}
