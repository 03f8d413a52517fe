/*
 * Turns the common_layout_keyboard_province layout into an object with typed, final references to
 * its 36 text views, its one delete image view and its LinearLayout root. Either inflate overload
 * builds the view tree from the layout resource, adds it to a parent only on request, and passes
 * the root to bind. bind looks up each required child by id in a fixed order. It then either
 * builds the binding through the private constructor or throws an exception naming the first id it
 * could not find. The root is stored twice, once as rootView for getRoot and once as
 * provinceKeyboardLayout, so both fields point to the same LinearLayout.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * A binding therefore exists only after every required child has been found, and its public fields
 * can be read without null checks.
 */
public final class CommonLayoutKeyboardProvinceBinding implements ViewBinding {
    /**
     * Holds the same object that bind receives, cast to LinearLayout, and getRoot returns it. It
     * is private, so callers reach the root through getRoot or through the public
     * provinceKeyboardLayout field, which refers to the identical view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the first of the 36 text view fields. Each field matches the layout id of the same
     * name written in snake case, here common_license_province_11_tv. Each is set once in the
     * constructor and is never null afterwards, because bind refuses to build a binding while any
     * of them is missing.
     */
    @NonNull
    public final AppCompatTextView commonLicenseProvince11Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince12Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince13Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince14Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince15Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince16Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince17Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince18Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince19Tv;

    /**
     * The field name and the id common_license_province_210_tv are used exactly as they stand. In
     * bind this view is the tenth lookup, between the 19 and 22 views. Renaming it means changing
     * the field, the constructor parameter, the lookup and the constructor argument together.
     */
    @NonNull
    public final AppCompatTextView commonLicenseProvince210Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince22Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince23Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince24Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince25Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince26Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince27Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince28Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince29Tv;

    /**
     * Lookups in bind follow the same order as these declarations. For the 22 through 38 views, a
     * missing 30 view is reported only if every view before it in that order was found.
     */
    @NonNull
    public final AppCompatTextView commonLicenseProvince30Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince31Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince32Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince33Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince34Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince35Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince36Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince37Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince38Tv;

    /**
     * This field and the 401 field sit after the 38 view and before the 41 view, both here and in
     * the lookup order. The text shown by the exception depends on that order whenever more than
     * one id is missing.
     */
    @NonNull
    public final AppCompatTextView commonLicenseProvince400Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince401Tv;

    /**
     * Together with the 42 to 47 fields, this completes the text views. After the 47 view, bind
     * checks only the delete image view before it builds the binding.
     */
    @NonNull
    public final AppCompatTextView commonLicenseProvince41Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince42Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince43Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince44Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince45Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince46Tv;

    @NonNull
    public final AppCompatTextView commonLicenseProvince47Tv;

    /**
     * This is the only child held as an AppCompatImageView. It is looked up last, so it is
     * reported as missing only when all 36 text views were found first.
     */
    @NonNull
    public final AppCompatImageView commonLicenseProvinceDeleteIv;

    /**
     * bind fills this field by casting rootView, not by looking up an id, so it is always the same
     * instance that getRoot returns. Changing one changes what the other shows.
     */
    @NonNull
    public final LinearLayout provinceKeyboardLayout;

    /**
     * The parameter order must match the argument order in the call at the end of bind. Because
     * all 36 text parameters share one type, swapping two of them would still compile but would
     * put the wrong view in a field.
     */
    private CommonLayoutKeyboardProvinceBinding(@NonNull LinearLayout rootView,
                                                @NonNull AppCompatTextView commonLicenseProvince11Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince12Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince13Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince14Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince15Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince16Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince17Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince18Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince19Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince210Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince22Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince23Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince24Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince25Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince26Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince27Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince28Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince29Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince30Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince31Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince32Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince33Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince34Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince35Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince36Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince37Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince38Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince400Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince401Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince41Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince42Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince43Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince44Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince45Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince46Tv,
                                                @NonNull AppCompatTextView commonLicenseProvince47Tv,
                                                @NonNull AppCompatImageView commonLicenseProvinceDeleteIv,
                                                @NonNull LinearLayout provinceKeyboardLayout) {
        // The assignments only store references. No view is checked or changed here, because bind
        // has already done every check before calling.
        this.rootView = rootView;
        this.commonLicenseProvince11Tv = commonLicenseProvince11Tv;
        this.commonLicenseProvince12Tv = commonLicenseProvince12Tv;
        this.commonLicenseProvince13Tv = commonLicenseProvince13Tv;
        this.commonLicenseProvince14Tv = commonLicenseProvince14Tv;
        this.commonLicenseProvince15Tv = commonLicenseProvince15Tv;
        this.commonLicenseProvince16Tv = commonLicenseProvince16Tv;
        this.commonLicenseProvince17Tv = commonLicenseProvince17Tv;
        this.commonLicenseProvince18Tv = commonLicenseProvince18Tv;
        this.commonLicenseProvince19Tv = commonLicenseProvince19Tv;
        this.commonLicenseProvince210Tv = commonLicenseProvince210Tv;
        this.commonLicenseProvince22Tv = commonLicenseProvince22Tv;
        this.commonLicenseProvince23Tv = commonLicenseProvince23Tv;
        this.commonLicenseProvince24Tv = commonLicenseProvince24Tv;
        this.commonLicenseProvince25Tv = commonLicenseProvince25Tv;
        this.commonLicenseProvince26Tv = commonLicenseProvince26Tv;
        this.commonLicenseProvince27Tv = commonLicenseProvince27Tv;
        this.commonLicenseProvince28Tv = commonLicenseProvince28Tv;
        this.commonLicenseProvince29Tv = commonLicenseProvince29Tv;
        this.commonLicenseProvince30Tv = commonLicenseProvince30Tv;
        this.commonLicenseProvince31Tv = commonLicenseProvince31Tv;
        this.commonLicenseProvince32Tv = commonLicenseProvince32Tv;
        this.commonLicenseProvince33Tv = commonLicenseProvince33Tv;
        this.commonLicenseProvince34Tv = commonLicenseProvince34Tv;
        this.commonLicenseProvince35Tv = commonLicenseProvince35Tv;
        this.commonLicenseProvince36Tv = commonLicenseProvince36Tv;
        this.commonLicenseProvince37Tv = commonLicenseProvince37Tv;
        this.commonLicenseProvince38Tv = commonLicenseProvince38Tv;
        this.commonLicenseProvince400Tv = commonLicenseProvince400Tv;
        this.commonLicenseProvince401Tv = commonLicenseProvince401Tv;
        this.commonLicenseProvince41Tv = commonLicenseProvince41Tv;
        this.commonLicenseProvince42Tv = commonLicenseProvince42Tv;
        this.commonLicenseProvince43Tv = commonLicenseProvince43Tv;
        this.commonLicenseProvince44Tv = commonLicenseProvince44Tv;
        this.commonLicenseProvince45Tv = commonLicenseProvince45Tv;
        this.commonLicenseProvince46Tv = commonLicenseProvince46Tv;
        this.commonLicenseProvince47Tv = commonLicenseProvince47Tv;
        // The last two assignments store the image view and the second reference to the root. The
        // root was passed in both as the first argument and as the final one.
        this.commonLicenseProvinceDeleteIv = commonLicenseProvinceDeleteIv;
        this.provinceKeyboardLayout = provinceKeyboardLayout;
    }

    /**
     * Returns the root without doing any work, so each call gives the same LinearLayout. It is the
     * view to hand to setContentView or to add to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root gets no layout parameters from any
     * container, and the caller is responsible for placing getRoot somewhere.
     */
    @NonNull
    public static CommonLayoutKeyboardProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, can add the result to parent, and then binds it. If a required child is
     * missing, the exception comes from bind after inflation, and, when attachToParent is true,
     * after the view has already been added to parent.
     */
    @NonNull
    public static CommonLayoutKeyboardProvinceBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when the caller wants attachment. With true, LayoutInflater would
        // return parent instead of the new root, and bind would then search and cast the wrong
        // view. Passing parent still lets its layout parameters apply to the inflated root.
        View root = inflater.inflate(R.layout.common_layout_keyboard_province, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root itself, never parent, so its cast to LinearLayout
        // depends only on this layout's top-level element.
        return bind(root);
    }

    /**
     * Checks that rootView holds every required child and wraps them, without inflating anything.
     * It works on a view inflated here or elsewhere, as long as rootView is a LinearLayout. A
     * child whose id is present but whose type differs from the declared one causes a
     * ClassCastException at its assignment instead of the missing-view exception.
     */
    @NonNull
    public static CommonLayoutKeyboardProvinceBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. When a lookup fails, it still names
        // the view that was not found, and the code after the block uses it for the message.
        int id;
        // No statement breaks out of this labelled block. Control leaves it either through the
        // return deep inside or by falling out when any null check fails. In both cases, nothing
        // after the first failed lookup runs. The label and the later local variable share the
        // name missingId, which Java allows because labels and variables live in separate
        // namespaces.
        missingId:
                {
                    // The first lookup starts the chain. ViewBindings.findChildViewById searches
                    // the views beneath rootView and returns null when none carries the id, which
                    // sends control to the end of the block.
                    id = R.id.common_license_province_11_tv;
                    AppCompatTextView commonLicenseProvince11Tv = ViewBindings.findChildViewById(rootView, id);
                    // Each check nests the next lookup inside it. For example, if the 13 view is
                    // absent, the 11 and 12 lookups succeed, id is left as
                    // common_license_province_13_tv, and no later view is searched.
                    if (commonLicenseProvince11Tv != null) {
                        id = R.id.common_license_province_12_tv;
                        AppCompatTextView commonLicenseProvince12Tv = ViewBindings.findChildViewById(rootView, id);
                        if (commonLicenseProvince12Tv != null) {
                            id = R.id.common_license_province_13_tv;
                            AppCompatTextView commonLicenseProvince13Tv = ViewBindings.findChildViewById(rootView, id);
                            if (commonLicenseProvince13Tv != null) {
                                id = R.id.common_license_province_14_tv;
                                AppCompatTextView commonLicenseProvince14Tv = ViewBindings.findChildViewById(rootView, id);
                                if (commonLicenseProvince14Tv != null) {
                                    id = R.id.common_license_province_15_tv;
                                    AppCompatTextView commonLicenseProvince15Tv = ViewBindings.findChildViewById(rootView, id);
                                    if (commonLicenseProvince15Tv != null) {
                                        id = R.id.common_license_province_16_tv;
                                        AppCompatTextView commonLicenseProvince16Tv = ViewBindings.findChildViewById(rootView, id);
                                        if (commonLicenseProvince16Tv != null) {
                                            id = R.id.common_license_province_17_tv;
                                            AppCompatTextView commonLicenseProvince17Tv = ViewBindings.findChildViewById(rootView, id);
                                            if (commonLicenseProvince17Tv != null) {
                                                id = R.id.common_license_province_18_tv;
                                                AppCompatTextView commonLicenseProvince18Tv = ViewBindings.findChildViewById(rootView, id);
                                                if (commonLicenseProvince18Tv != null) {
                                                    id = R.id.common_license_province_19_tv;
                                                    AppCompatTextView commonLicenseProvince19Tv = ViewBindings.findChildViewById(rootView, id);
                                                    if (commonLicenseProvince19Tv != null) {
                                                        id = R.id.common_license_province_210_tv;
                                                        // The 210 view is looked up tenth, after the 19
                                                        // view. Its position in this chain decides when it
                                                        // is reported as missing.
                                                        AppCompatTextView commonLicenseProvince210Tv = ViewBindings.findChildViewById(rootView, id);
                                                        if (commonLicenseProvince210Tv != null) {
                                                            id = R.id.common_license_province_22_tv;
                                                            AppCompatTextView commonLicenseProvince22Tv = ViewBindings.findChildViewById(rootView, id);
                                                            if (commonLicenseProvince22Tv != null) {
                                                                id = R.id.common_license_province_23_tv;
                                                                AppCompatTextView commonLicenseProvince23Tv = ViewBindings.findChildViewById(rootView, id);
                                                                if (commonLicenseProvince23Tv != null) {
                                                                    id = R.id.common_license_province_24_tv;
                                                                    AppCompatTextView commonLicenseProvince24Tv = ViewBindings.findChildViewById(rootView, id);
                                                                    if (commonLicenseProvince24Tv != null) {
                                                                        id = R.id.common_license_province_25_tv;
                                                                        AppCompatTextView commonLicenseProvince25Tv = ViewBindings.findChildViewById(rootView, id);
                                                                        if (commonLicenseProvince25Tv != null) {
                                                                            id = R.id.common_license_province_26_tv;
                                                                            AppCompatTextView commonLicenseProvince26Tv = ViewBindings.findChildViewById(rootView, id);
                                                                            if (commonLicenseProvince26Tv != null) {
                                                                                id = R.id.common_license_province_27_tv;
                                                                                AppCompatTextView commonLicenseProvince27Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                if (commonLicenseProvince27Tv != null) {
                                                                                    id = R.id.common_license_province_28_tv;
                                                                                    AppCompatTextView commonLicenseProvince28Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (commonLicenseProvince28Tv != null) {
                                                                                        id = R.id.common_license_province_29_tv;
                                                                                        AppCompatTextView commonLicenseProvince29Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (commonLicenseProvince29Tv != null) {
                                                                                            // This begins the run of lookups for the 30 through
                                                                                            // 38 views. A missing view here is reported only if
                                                                                            // the 11 through 29 views were all found.
                                                                                            id = R.id.common_license_province_30_tv;
                                                                                            AppCompatTextView commonLicenseProvince30Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (commonLicenseProvince30Tv != null) {
                                                                                                id = R.id.common_license_province_31_tv;
                                                                                                AppCompatTextView commonLicenseProvince31Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (commonLicenseProvince31Tv != null) {
                                                                                                    id = R.id.common_license_province_32_tv;
                                                                                                    AppCompatTextView commonLicenseProvince32Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (commonLicenseProvince32Tv != null) {
                                                                                                        id = R.id.common_license_province_33_tv;
                                                                                                        AppCompatTextView commonLicenseProvince33Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (commonLicenseProvince33Tv != null) {
                                                                                                            id = R.id.common_license_province_34_tv;
                                                                                                            AppCompatTextView commonLicenseProvince34Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (commonLicenseProvince34Tv != null) {
                                                                                                                id = R.id.common_license_province_35_tv;
                                                                                                                AppCompatTextView commonLicenseProvince35Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (commonLicenseProvince35Tv != null) {
                                                                                                                    id = R.id.common_license_province_36_tv;
                                                                                                                    AppCompatTextView commonLicenseProvince36Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (commonLicenseProvince36Tv != null) {
                                                                                                                        id = R.id.common_license_province_37_tv;
                                                                                                                        AppCompatTextView commonLicenseProvince37Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (commonLicenseProvince37Tv != null) {
                                                                                                                            id = R.id.common_license_province_38_tv;
                                                                                                                            AppCompatTextView commonLicenseProvince38Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (commonLicenseProvince38Tv != null) {
                                                                                                                                // The 400 and 401 lookups come between the 38 and 41
                                                                                                                                // lookups. That matches the declaration order and
                                                                                                                                // the constructor parameter order.
                                                                                                                                id = R.id.common_license_province_400_tv;
                                                                                                                                AppCompatTextView commonLicenseProvince400Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (commonLicenseProvince400Tv != null) {
                                                                                                                                    id = R.id.common_license_province_401_tv;
                                                                                                                                    AppCompatTextView commonLicenseProvince401Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (commonLicenseProvince401Tv != null) {
                                                                                                                                        id = R.id.common_license_province_41_tv;
                                                                                                                                        AppCompatTextView commonLicenseProvince41Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (commonLicenseProvince41Tv != null) {
                                                                                                                                            id = R.id.common_license_province_42_tv;
                                                                                                                                            AppCompatTextView commonLicenseProvince42Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (commonLicenseProvince42Tv != null) {
                                                                                                                                                id = R.id.common_license_province_43_tv;
                                                                                                                                                AppCompatTextView commonLicenseProvince43Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (commonLicenseProvince43Tv != null) {
                                                                                                                                                    id = R.id.common_license_province_44_tv;
                                                                                                                                                    AppCompatTextView commonLicenseProvince44Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (commonLicenseProvince44Tv != null) {
                                                                                                                                                        id = R.id.common_license_province_45_tv;
                                                                                                                                                        AppCompatTextView commonLicenseProvince45Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (commonLicenseProvince45Tv != null) {
                                                                                                                                                            id = R.id.common_license_province_46_tv;
                                                                                                                                                            AppCompatTextView commonLicenseProvince46Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (commonLicenseProvince46Tv != null) {
                                                                                                                                                                // This is the last text view lookup. If it succeeds,
                                                                                                                                                                // all 36 text views are known to be present.
                                                                                                                                                                id = R.id.common_license_province_47_tv;
                                                                                                                                                                AppCompatTextView commonLicenseProvince47Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (commonLicenseProvince47Tv != null) {
                                                                                                                                                                    // The delete view is searched only after every text
                                                                                                                                                                    // view is found. Its id is therefore the one
                                                                                                                                                                    // reported only when it alone is missing.
                                                                                                                                                                    id = R.id.common_license_province_delete_iv;
                                                                                                                                                                    AppCompatImageView commonLicenseProvinceDeleteIv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (commonLicenseProvinceDeleteIv != null) {
                                                                                                                                                                        // The root is cast rather than searched by id. A
                                                                                                                                                                        // root that is not a LinearLayout throws
                                                                                                                                                                        // ClassCastException here, after all 37 lookups have
                                                                                                                                                                        // succeeded.
                                                                                                                                                                        LinearLayout provinceKeyboardLayout = (LinearLayout) rootView;

                                                                                                                                                                        // Reached only when all 37 lookups returned non-null
                                                                                                                                                                        // views. rootView is passed twice, once as the first
                                                                                                                                                                        // argument and once as the last, so rootView and
                                                                                                                                                                        // provinceKeyboardLayout end up holding the same
                                                                                                                                                                        // object.
                                                                                                                                                                        return new CommonLayoutKeyboardProvinceBinding((LinearLayout) rootView, commonLicenseProvince11Tv, commonLicenseProvince12Tv, commonLicenseProvince13Tv, commonLicenseProvince14Tv, commonLicenseProvince15Tv, commonLicenseProvince16Tv, commonLicenseProvince17Tv, commonLicenseProvince18Tv, commonLicenseProvince19Tv, commonLicenseProvince210Tv, commonLicenseProvince22Tv, commonLicenseProvince23Tv, commonLicenseProvince24Tv, commonLicenseProvince25Tv, commonLicenseProvince26Tv, commonLicenseProvince27Tv, commonLicenseProvince28Tv, commonLicenseProvince29Tv, commonLicenseProvince30Tv, commonLicenseProvince31Tv, commonLicenseProvince32Tv, commonLicenseProvince33Tv, commonLicenseProvince34Tv, commonLicenseProvince35Tv, commonLicenseProvince36Tv, commonLicenseProvince37Tv, commonLicenseProvince38Tv, commonLicenseProvince400Tv, commonLicenseProvince401Tv, commonLicenseProvince41Tv, commonLicenseProvince42Tv, commonLicenseProvince43Tv, commonLicenseProvince44Tv, commonLicenseProvince45Tv, commonLicenseProvince46Tv, commonLicenseProvince47Tv, commonLicenseProvinceDeleteIv, provinceKeyboardLayout);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        // Converts the failing numeric id into a readable resource name of the form
        // package:id/entry. For example, if the 13 view is missing, the name ends in
        // id/common_license_province_13_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as a NullPointerException whose message gives the missing id. The
        // method never returns null and never returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
