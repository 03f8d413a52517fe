package com.huawei.ads.uavp.servicecommon.core.tag;

import com.huawei.ads.uavp.servicecommon.core.net.Category;

/**
 * Return value error code
 *  1. Response codes from the server use the server codes.
 *  2. The other codes are business codes.
 */
@SuppressWarnings("unused")
public enum ErrorCode {
    /**
     * Authentication Exception.
     */
    GET_VTOKEN_FAILED(Category.SERVER, "mobile.service.auth.040001"),
    /**
     * SERVER codes keep their full server strings, so a match must compare the whole string, not
     * only the numeric suffix.
     */
    EMPTY_AUTHORIZATION(Category.SERVER, "mobile.service.auth.040017"),
    BIND_FAILED(Category.SERVER, "mobile.service.auth.040018"),
    VERIFY_UTOKEN_FAILED(Category.SERVER, "mobile.service.auth.040022"),
    USER_FAILED(Category.SERVER, "mobile.service.auth.040019"),
    AUTHORIZATION_FAILED(Category.SERVER, "mobile.framework.common.040003"),
    UTOKEN_TIMEOUT(Category.SERVER, "mobile.framework.common.040010"),
    VIAM_TOKEN_NOT_MATCH(Category.SERVER, "mobile.framework.common.040008"),

    /**
     * Short codes such as "040001" appear again as the suffix of longer codes, e.g. BUSINESS and
     * CALC_FAILED_040001, so a suffix match would mix them up.
     */
    SUCCESS(Category.SERVER, "010000"),
    PERMISSIONS(Category.SERVER, "020001"),
    PARAMETER(Category.SERVER, "030001"),
    BUSINESS(Category.SERVER, "040001"),

    STATISTIC(Category.SERVER, "080001"),
    SYSTEM(Category.SERVER, "990001"),

    /**
     * Basic Defaults
     */
    DATABASE("040002"),
    /**
     * MQ_CONSUME uses "040003", the same digits as the suffix of AUTHORIZATION_FAILED but in the
     * BUSINESS category, so code and category must be checked together.
     */
    MQ_CONSUME("040003"),
    MQ_PRODUCE("040004"),
    CALLBACK("040005"),

    /**
     * Invalid collection
     */
    INVALID_COLLECTION("adscs.mobile.avp.043002"),

    /**
     * Interface timeout
     */
    CALC_TIMEOUT("adscs.mobile.avp.040007"),
    /**
     * The system is busy
     */
    CALC_FAILED("adscs.mobile.avp.040008"),
    /**
     * The planning path exceeds the longest limit
     */
    CALC_FAILED_ROUTE_TOO_SORT("adscs.mobile.avp.nav.010031"),
    /**
     * TE rejects location
     */
    CALC_FAILED_2U("adscs.mobile.avp.nav.010002"),
    /**
     * Trajectory planning failed
     */
    CALC_FAILED_3U("adscs.mobile.avp.nav.010003"),
    /**
     * Calculation result reached max number of times limit
     */
    CALC_FAILED_4U("adscs.mobile.avp.040011"),


    /**
     * The end point is not within the floor range
     */
    CALC_FAILED_31U("adscs.mobile.avp.040012"),

    /**
     * Two error families are used, "adscs.mobile.avp.nav.*" and "adscs.mobile.avp.*", so the
     * prefix belongs to the code when codes are compared.
     */
    CALC_FAILED_32U("adscs.mobile.avp.nav.010032"),

    CALC_FAILED_010014("adscs.mobile.avp.nav.010014"),

    /**
     * Received Notification
     */
    PUSH_MSG("mobile.service.foundation.040012"),

    DOWNLOAD_FAIL("adscs.mobile.avp.042002"),

    CALC_FAILED_040001("adscs.mobile.avp.040001"),

    COLLECTION_TAG_OVER("adscs.mobile.avp.043004"),

    /**
     * Too many collections
     */
    COLLECTION_FAV_OVER("adscs.mobile.avp.043001"),

    /**
     * Other application exceptions
     */
    APPLICATION("application.020000");


    private final Category mCategory;
    private final String mCode;

    /**
     * Any constant given only a code is in the BUSINESS category.
     */
    ErrorCode(String code) {
        this(Category.BUSINESS, code);
    }

    ErrorCode(Category category, String code) {
        this.mCategory = category;
        this.mCode = code;
    }

    /**
     * Obtains ErrorCode type.
     *
     * @return Category of error code
     */
    public Category getCategory() {
        return mCategory;
    }

    /**
     * Obtains the error code.
     *
     * @return error code
     */
    public String getCode() {
        return mCode;
    }
}
