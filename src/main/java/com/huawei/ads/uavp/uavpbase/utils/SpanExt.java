/*
 * Builds styled text in two ways. The static highlight colours every case-insensitive match of a
 * key in an existing text. An instance chains append calls with setters that style only the
 * segment appended last. create hands out the internal builder itself, so later appends also
 * change text that was already returned.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * 富文本拼接工具：append一段文字后，setXxx设置的样式作用于最近一次append的文字
 *
 */
public class SpanExt {
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    /**
     * Start offset of the last appended segment. A setter styles the range from here to the
     * builder's current end, so it covers exactly what the latest append added.
     */
    private int mStart;

    /**
     * 关键字高亮（忽略大小写，所有出现处）
     *
     * @param text 文字
     * @param color 高亮颜色
     * @param key 关键字
     * @return 带高亮的文字，text为null时返回空串
     */
    @NonNull
    public static CharSequence highlight(CharSequence text, @ColorInt int color, String key) {
        if (text == null) {
            return "";
        }
        // The spans go onto this new builder, so the caller's text is left without them.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (TextUtils.isEmpty(key)) {
            return builder;
        }
        // Both strings are lower-cased with the root locale, so the match ignores case the same
        // way whatever the device locale is.
        String lowerText = text.toString().toLowerCase(Locale.ROOT);
        String lowerKey = key.toLowerCase(Locale.ROOT);
        int index = lowerText.indexOf(lowerKey);
        // Example: text "Abcab" with key "AB" matches at 0 and 3 and gets spans 0–2 and 3–5. Each
        // search resumes after the previous match, so matches never overlap, and "aaa" with key
        // "aa" is marked only at 0.
        while (index >= 0) {
            builder.setSpan(new ForegroundColorSpan(color), index, index + lowerKey.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = lowerText.indexOf(lowerKey, index + lowerKey.length());
        }
        return builder;
    }

    /**
     * 追加文字
     *
     * @param text 文字
     * @return this
     */
    public SpanExt append(@NonNull CharSequence text) {
        // The old length, taken before the append, is where the new segment begins.
        mStart = mBuilder.length();
        mBuilder.append(text);
        return this;
    }

    /**
     * 设置最近一段文字的字号
     *
     * @param size 字号
     * @param isDp true为dp，false为px
     * @return this
     */
    public SpanExt setFontSize(int size, boolean isDp) {
        // AbsoluteSizeSpan reads size as dp when isDp is true and as pixels otherwise.
        mBuilder.setSpan(new AbsoluteSizeSpan(size, isDp), mStart, mBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 设置最近一段文字的颜色
     *
     * @param color 颜色
     * @return this
     */
    public SpanExt setForegroundColor(@ColorInt int color) {
        mBuilder.setSpan(new ForegroundColorSpan(color), mStart, mBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 生成富文本
     *
     * @return SpannableStringBuilder
     */
    public SpannableStringBuilder create() {
        return mBuilder;
    }
}
