/*
 * Holds one city's code, Chinese name and English name, and works out an index letter from the
 * English name once, at construction. Only getters follow, so none of the four values can change
 * after that.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * 城市信息，仅保存城市码，中文名，英文名及英文名首字母（大写）.
 */
public class UAvpParkingCityItem {
    /**
     * 城市码.
     */
    private String mCityCode;
    /**
     * 城市中文名.
     */
    private String mZhName;
    /**
     * 城市英文名.
     */
    private String mEnName;
    /**
     * 城市首字母.
     */
    private String mFirstLetter = "";

    /**
     * mFirstLetter is set only here. A null or empty English name returns early and keeps the ""
     * initializer. The marker value "顶部" is kept whole. Any other name gives its upper-cased first
     * character, e.g. "beijing" gives "B".
     */
    public UAvpParkingCityItem(String cityCode, String zhName, String enName) {
        this.mCityCode = cityCode;
        this.mZhName = zhName;
        this.mEnName = enName;
        if (TextUtils.isEmpty(enName)) {
            return;
        }
        /*
         * 将首字符统一为大写
         * 当为"顶部"时，保留完整名称
         */
        if ("顶部".equals(mEnName)) {
            mFirstLetter = mEnName;
        } else {
            // Appending "" turns the char into a one-character String. Locale.ROOT keeps the
            // result the same on every device, whatever its language setting.
            mFirstLetter = (mEnName.charAt(0) + "").toUpperCase(Locale.ROOT);
        }
    }

    public String getCityCode() {
        return mCityCode;
    }

    public String getEnName() {
        return mEnName;
    }

    public String getFirstLetter() {
        return mFirstLetter;
    }

    public String getZhName() {
        return mZhName;
    }

    @Override
    @NonNull
    public String toString() {
        // The output shows the code and both names but leaves out the derived first letter.
        return "UAvpCityItemDto{"
                + "mCityCode='" + mCityCode + '\''
                + ", mZhName='" + mZhName + '\''
                + ", mEnName='" + mEnName + '\''
                + '}';
    }
}
