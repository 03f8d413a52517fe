/*
 * Checks whether a string parses as a long and masks long numeric path segments and the vehicleId
 * query value in a URL, using DesensitizeUtil.
 */
package com.huawei.business.basebiz.retrofit.util;

import android.net.Uri;
import android.text.TextUtils;

import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * 校验输入数据是否符合某些规则
 *
 */
public class StringUtil {
    private static final String TAG = "StringUtil";

    /**
     * 判断输入是否是纯数字
     *
     * @param strNum String
     * @return boolean
     */
    public static boolean isNumeric(String strNum) {
        try {
            // Accepts a leading sign and gives false for null, empty, decimal or out-of-range
            // text; for example, a 20-digit string exceeds long and gives false.
            Long.parseLong(strNum);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 模糊化指定url
     *
     * @param url url
     * @return 模糊化后的url
     */
    public static String fuzzyStr(String url) {
        if (TextUtils.isEmpty(url)) {
            Logger.e(TAG, "url is null.");
            return url;
        }
        StringBuilder sb = new StringBuilder();
        String[] urls = url.split("\\?");
        if (urls.length > 0) {
            sb.append(Arrays.stream(urls[0].split("/")).map(StringUtil::desensitizeLongNumeric)
                .collect(Collectors.joining("/")));
        }
        if (urls.length > 1) {
            sb.append("?");
            Uri originalURI = Uri.parse(url);
            String vehicleId = originalURI.getQueryParameter("vehicleId");
            if (originalURI.getQuery() != null) {
                if (!TextUtils.isEmpty(vehicleId)) {
                    // Replaces every occurrence of the vehicleId value anywhere in the query, not
                    // only in that parameter.
                    sb.append(originalURI.getQuery().replace(vehicleId, DesensitizeUtil.desensitizeStr(vehicleId)));
                } else {
                    sb.append(originalURI.getQuery());
                }
            }
        }
        return sb.toString();
    }

    /**
     * 是纯数字且长度大于10进行脱敏
     *
     * @param str 输入
     * @return 返回是否脱敏过的字符
     */
    private static String desensitizeLongNumeric(String str) {
        // A segment is masked only if it is longer than 10 characters and also parses as a long.
        return isNumeric(str) && str.length() > 10 ? DesensitizeUtil.desensitizeStr(str) : str;
    }
}
