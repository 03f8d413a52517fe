package com.huawei.ads.uavp.uavpbase.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Context相关工具类
 *
 */
public class ContextUtil {
    private ContextUtil() {
    }

    /**
     * 获取颜色
     *
     * @param colorId 资源ID
     * @return Color
     */
    @ColorInt
    public static int getColor(@ColorRes int colorId) {
        // Uses the application context, so colours that depend on an activity theme resolve
        // against the app theme instead.
        return ContextCompat.getColor(AppUtil.getApp(), colorId);
    }

    /**
     * 获取颜色状态
     *
     * @param colorId 资源ID
     * @return ColorStateList
     */
    public static ColorStateList getColorStateList(@ColorRes int colorId) {
        return ContextCompat.getColorStateList(AppUtil.getApp(), colorId);
    }

    /**
     * 获取Drawable
     *
     * @param drawableId 资源ID
     * @return Drawable
     */
    @Nullable
    public static Drawable getDrawable(@DrawableRes int drawableId) {
        return getDrawable(AppUtil.getApp(), drawableId);
    }

    /**
     * 获取文本字体对象
     *
     * @param fontId 字体文件ID
     * @return Typeface
     */
    public static Typeface getFont(@FontRes int fontId) {
        // Loads through the application context; the result may be null when the font cannot be
        // retrieved.
        return ResourcesCompat.getFont(AppUtil.getApp(), fontId);
    }

    /**
     * 根据输出的名称和类型获取所需的资源文件
     *
     * @param name 资源名称
     * @param type 资源类型
     * @return 资源id
     */
    public static int getIdentifier(String name, String type) {
        String packageName = AppUtil.getApp().getPackageName();
        // Looks up only within this app's own package; an unknown name or type yields 0 rather
        // than an exception, so callers must check for 0.
        return AppUtil.getApp().getResources().getIdentifier(name, type, packageName);
    }

    /**
     * 根据资源ID获取字符串
     *
     * @param strId 资源ID
     * @return String
     */
    @NonNull
    public static String getString(@StringRes int strId) {
        // Resolves against the application context, so the string follows the app's configuration
        // rather than any activity's locale override.
        return AppUtil.getApp().getString(strId);
    }

    /**
     * 获取Drawable
     *
     * @param context    上下文
     * @param drawableId 资源ID
     * @return Drawable
     */
    @Nullable
    public static Drawable getDrawable(Context context, @DrawableRes int drawableId) {
        // A null context falls back to the application context; a themed context passed in is kept
        // so theme attributes in the drawable resolve against it.
        context = context != null ? context : AppUtil.getApp();
        return ContextCompat.getDrawable(context, drawableId);
    }

    /**
     * 获取字符串并可以对字符串中的参数占位符进行替换
     *
     * @param strId      字符串资源ID
     * @param formatArgs 替换参数
     * @return 替换结果
     */
    @NonNull
    public static String getString(@StringRes int strId, @NonNull Object... formatArgs) {
        // Placeholders in the string resource are filled from formatArgs in order, following
        // String.format rules.
        return AppUtil.getApp().getString(strId, formatArgs);
    }
}
