/*
 * Creates a StringBuilder that starts with str; a null str appends the text "null".
 */
package com.huawei.ads.uavp.embed;

public final class TextBuilder {
    public static StringBuilder newStringBuilder(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }
}
