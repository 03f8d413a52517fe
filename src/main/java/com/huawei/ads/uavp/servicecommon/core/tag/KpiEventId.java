/*
 * String event IDs for KPI reporting. Each is a five-digit number in the range 30301–30322 and is
 * used exactly once, but the declaration order does not follow the numbers.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({KpiEventId.PHONE_CAL_PATH_CODE, KpiEventId.VPD_START_CODE, KpiEventId.VPD_PAUSE_CODE,
        KpiEventId.VPD_CONTINUE_CODE, KpiEventId.VPD_EXIT_CODE, KpiEventId.WAITING_PAY_ORDER,
        KpiEventId.PARKING_ORDER, KpiEventId.LOAD_MAP_CODE, KpiEventId.CONDITION_CHECK_CODE,
        KpiEventId.WEBSOCKET_CONNECTION_CODE, KpiEventId.SYNC_CERT_CODE, KpiEventId.GET_LOCAL_CERT_CODE,
        KpiEventId.SEND_POWER_ON, KpiEventId.ACCOUNT_LOGIN_CODE, KpiEventId.PARKING_DETAIL, KpiEventId.PAYMENT_INO,
        KpiEventId.REGISTER_LICENSEPLATES, KpiEventId.UPDATE_LICENSEPLATES, KpiEventId.DELETE_ORDER,
        KpiEventId.UNREGISTER_LICENSEPLATES, KpiEventId.AGREEMENT_CONTENT, KpiEventId.AGREEMENT_REPORT})
public @interface KpiEventId {
    // Order here is not numeric: login is 30303 and the local certificate fetch is 30301, so sort
    // by value, not by position, when listing events in sequence.
    String PHONE_CAL_PATH_CODE = "30305";
    String VPD_START_CODE = "30309";
    String VPD_PAUSE_CODE = "30310";
    String VPD_CONTINUE_CODE = "30311";
    String VPD_EXIT_CODE = "30312";
    String WAITING_PAY_ORDER = "30316";
    String PARKING_ORDER = "30314";
    String LOAD_MAP_CODE = "30308";
    String CONDITION_CHECK_CODE = "30306";
    String WEBSOCKET_CONNECTION_CODE = "30307";

    /**
     * login
     */
    String ACCOUNT_LOGIN_CODE = "30303";
    String SYNC_CERT_CODE = "30304";
    String GET_LOCAL_CERT_CODE = "30301";

    // The values are Strings, so compare them with equals(). Because every ID has five digits,
    // string order matches numeric order.
    String SEND_POWER_ON = "30302";

    String PARKING_DETAIL = "30315";
    String PAYMENT_INO = "30313";

    String REGISTER_LICENSEPLATES = "30318";
    String UPDATE_LICENSEPLATES = "30319";
    String DELETE_ORDER = "30317";
    String UNREGISTER_LICENSEPLATES = "30320";

    // The two agreement IDs are the highest in use, so the next free ID is 30323.
    String AGREEMENT_CONTENT = "30321";
    String AGREEMENT_REPORT = "30322";

}
