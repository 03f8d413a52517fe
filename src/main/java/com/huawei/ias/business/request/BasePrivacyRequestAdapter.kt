/*
 * Base class for the privacy request adapters, supplying the default country and language they
 * copy onto each request, plus the legacy and unified app and service id pairs.
 */
package com.huawei.ias.business.request

open class BasePrivacyRequestAdapter {

    /**
     * Reads index 0 on every access, so emptying the public countryList makes it throw.
     */
    val defaultCountry: String
        get() = countryList[0]

    val defaultLanguageCode: String
        get() = languageCodeList[0]

    var countryList: ArrayList<String>

    private var languageCodeList: ArrayList<String> = arrayListOf(LOCALE_LANGUAGE_CODE_CN)
        private set

    init {
        countryList = arrayListOf(COUNTRY_CODE_CN)
    }

    companion object {
        const val REQUEST_APP_ID = "001"
        const val SERVICE_ID = "10000001"

        const val REQUEST_APP_ID_UNIFIED = "005"
        const val SERVICE_ID_UNIFIED = "10000009"

        const val COUNTRY_CODE_CN = "CN"
        const val LOCALE_LANGUAGE_CODE_CN = "zh_CN"
    }
}
