/*
 * Wraps one inflated common_layout_keyboard_num layout and exposes its children as typed final
 * fields, so callers can reach them without repeated findViewById calls. Callers get an instance
 * from either inflate overload, which inflates the layout and hands the result to bind, or from
 * bind directly when the view tree already exists. bind looks up 38 AppCompatTextView children and
 * one AppCompatImageView by id and checks each one for null before it calls the private
 * constructor, so a returned binding never holds a null view. The root itself must be a
 * LinearLayout, and it is stored twice: as rootView behind getRoot and as the public
 * numKeyboardLayout field.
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
 * 通用布局软件盘
 *
 */
public final class CommonLayoutKeyboardNumBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot; bind sets it to the same object as
     * numKeyboardLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of the ten views named 100 through 109. The text views fall into sets by the leading
     * digit of their names: ten in the 100s, ten in the 200s, nine in the 300s, eight in the 400s
     * and a single 444, 38 in all. bind pairs each field with the child whose id is the matching
     * common_license_num_..._tv resource.
     */
    @NonNull
    public final AppCompatTextView commonLicenseNum100Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum101Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum102Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum103Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum104Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum105Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum106Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum107Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum108Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum109Tv;

    /**
     * Second set, 200 through 209: ten fields that follow the same id naming rule as the 100s.
     */
    @NonNull
    public final AppCompatTextView commonLicenseNum200Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum201Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum202Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum203Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum204Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum205Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum206Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum207Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum208Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum209Tv;

    /**
     * Third set stops at 308, so it has nine fields, one fewer than the two sets before it; code
     * that walks these names by index must not assume a 309 exists.
     */
    @NonNull
    public final AppCompatTextView commonLicenseNum300Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum301Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum302Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum303Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum304Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum305Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum306Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum307Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum308Tv;

    /**
     * Fourth set has eight fields, 400 through 407; there is no 408 or 409.
     */
    @NonNull
    public final AppCompatTextView commonLicenseNum400Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum401Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum402Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum403Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum404Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum405Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum406Tv;

    @NonNull
    public final AppCompatTextView commonLicenseNum407Tv;

    /**
     * Stands outside the four sets: its name breaks the 400–407 run, and bind looks it up right
     * after 407.
     */
    @NonNull
    public final AppCompatTextView commonLicenseNum444Tv;

    /**
     * Only non-text child in the binding, found through the common_license_num_delete_iv id.
     */
    @NonNull
    public final AppCompatImageView commonLicenseNumDeleteIv;

    /**
     * Not a separate child: bind fills this from the root cast to LinearLayout, so it is the very
     * same object that getRoot returns, and no id is looked up for it.
     */
    @NonNull
    public final LinearLayout numKeyboardLayout;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The parameter order must match the argument order in bind's return statement exactly,
     * because all 38 text views share one type and a swapped pair would still compile.
     */
    private CommonLayoutKeyboardNumBinding(@NonNull LinearLayout rootView,
                                           @NonNull AppCompatTextView commonLicenseNum100Tv,
                                           @NonNull AppCompatTextView commonLicenseNum101Tv,
                                           @NonNull AppCompatTextView commonLicenseNum102Tv,
                                           @NonNull AppCompatTextView commonLicenseNum103Tv,
                                           @NonNull AppCompatTextView commonLicenseNum104Tv,
                                           @NonNull AppCompatTextView commonLicenseNum105Tv,
                                           @NonNull AppCompatTextView commonLicenseNum106Tv,
                                           @NonNull AppCompatTextView commonLicenseNum107Tv,
                                           @NonNull AppCompatTextView commonLicenseNum108Tv,
                                           @NonNull AppCompatTextView commonLicenseNum109Tv,
                                           @NonNull AppCompatTextView commonLicenseNum200Tv,
                                           @NonNull AppCompatTextView commonLicenseNum201Tv,
                                           @NonNull AppCompatTextView commonLicenseNum202Tv,
                                           @NonNull AppCompatTextView commonLicenseNum203Tv,
                                           @NonNull AppCompatTextView commonLicenseNum204Tv,
                                           @NonNull AppCompatTextView commonLicenseNum205Tv,
                                           @NonNull AppCompatTextView commonLicenseNum206Tv,
                                           @NonNull AppCompatTextView commonLicenseNum207Tv,
                                           @NonNull AppCompatTextView commonLicenseNum208Tv,
                                           @NonNull AppCompatTextView commonLicenseNum209Tv,
                                           @NonNull AppCompatTextView commonLicenseNum300Tv,
                                           @NonNull AppCompatTextView commonLicenseNum301Tv,
                                           @NonNull AppCompatTextView commonLicenseNum302Tv,
                                           @NonNull AppCompatTextView commonLicenseNum303Tv,
                                           @NonNull AppCompatTextView commonLicenseNum304Tv,
                                           @NonNull AppCompatTextView commonLicenseNum305Tv,
                                           @NonNull AppCompatTextView commonLicenseNum306Tv,
                                           @NonNull AppCompatTextView commonLicenseNum307Tv,
                                           @NonNull AppCompatTextView commonLicenseNum308Tv,
                                           @NonNull AppCompatTextView commonLicenseNum400Tv,
                                           @NonNull AppCompatTextView commonLicenseNum401Tv,
                                           @NonNull AppCompatTextView commonLicenseNum402Tv,
                                           @NonNull AppCompatTextView commonLicenseNum403Tv,
                                           @NonNull AppCompatTextView commonLicenseNum404Tv,
                                           @NonNull AppCompatTextView commonLicenseNum405Tv,
                                           @NonNull AppCompatTextView commonLicenseNum406Tv,
                                           @NonNull AppCompatTextView commonLicenseNum407Tv,
                                           @NonNull AppCompatTextView commonLicenseNum444Tv,
                                           @NonNull AppCompatImageView commonLicenseNumDeleteIv,
                                           @NonNull LinearLayout numKeyboardLayout) {
        // Plain field assignments; no view is touched here, so building the binding changes
        // nothing in the view hierarchy.
        this.rootView = rootView;
        this.commonLicenseNum100Tv = commonLicenseNum100Tv;
        this.commonLicenseNum101Tv = commonLicenseNum101Tv;
        this.commonLicenseNum102Tv = commonLicenseNum102Tv;
        this.commonLicenseNum103Tv = commonLicenseNum103Tv;
        this.commonLicenseNum104Tv = commonLicenseNum104Tv;
        this.commonLicenseNum105Tv = commonLicenseNum105Tv;
        this.commonLicenseNum106Tv = commonLicenseNum106Tv;
        this.commonLicenseNum107Tv = commonLicenseNum107Tv;
        this.commonLicenseNum108Tv = commonLicenseNum108Tv;
        this.commonLicenseNum109Tv = commonLicenseNum109Tv;
        this.commonLicenseNum200Tv = commonLicenseNum200Tv;
        this.commonLicenseNum201Tv = commonLicenseNum201Tv;
        this.commonLicenseNum202Tv = commonLicenseNum202Tv;
        this.commonLicenseNum203Tv = commonLicenseNum203Tv;
        this.commonLicenseNum204Tv = commonLicenseNum204Tv;
        this.commonLicenseNum205Tv = commonLicenseNum205Tv;
        this.commonLicenseNum206Tv = commonLicenseNum206Tv;
        this.commonLicenseNum207Tv = commonLicenseNum207Tv;
        this.commonLicenseNum208Tv = commonLicenseNum208Tv;
        this.commonLicenseNum209Tv = commonLicenseNum209Tv;
        this.commonLicenseNum300Tv = commonLicenseNum300Tv;
        this.commonLicenseNum301Tv = commonLicenseNum301Tv;
        this.commonLicenseNum302Tv = commonLicenseNum302Tv;
        this.commonLicenseNum303Tv = commonLicenseNum303Tv;
        this.commonLicenseNum304Tv = commonLicenseNum304Tv;
        this.commonLicenseNum305Tv = commonLicenseNum305Tv;
        this.commonLicenseNum306Tv = commonLicenseNum306Tv;
        this.commonLicenseNum307Tv = commonLicenseNum307Tv;
        this.commonLicenseNum308Tv = commonLicenseNum308Tv;
        this.commonLicenseNum400Tv = commonLicenseNum400Tv;
        this.commonLicenseNum401Tv = commonLicenseNum401Tv;
        this.commonLicenseNum402Tv = commonLicenseNum402Tv;
        this.commonLicenseNum403Tv = commonLicenseNum403Tv;
        this.commonLicenseNum404Tv = commonLicenseNum404Tv;
        this.commonLicenseNum405Tv = commonLicenseNum405Tv;
        this.commonLicenseNum406Tv = commonLicenseNum406Tv;
        this.commonLicenseNum407Tv = commonLicenseNum407Tv;
        this.commonLicenseNum444Tv = commonLicenseNum444Tv;
        this.commonLicenseNumDeleteIv = commonLicenseNumDeleteIv;
        this.numKeyboardLayout = numKeyboardLayout;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
     * against any parent, and the view stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static CommonLayoutKeyboardNumBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false here is needed as well as null, since the three-argument form calls
        // addView on parent whenever attachToParent is true.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * on it.
     */
    @NonNull
    public static CommonLayoutKeyboardNumBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent while still returning the inflated view itself; with true,
        // LayoutInflater would return parent instead, and bind would receive the parent rather
        // than the layout's root.
        View root = inflater.inflate(R.layout.common_layout_keyboard_num, parent, false);
        // Attaching happens here, after inflation, so the same bind call serves both the attached
        // and the detached case.
        if (attachToParent) {
            parent.addView(root);
        }
        // A child missing from the layout surfaces here as the NullPointerException thrown from
        // bind.
        return bind(root);
    }

    /**
     * Builds a binding around an existing view tree. rootView must be a LinearLayout holding all
     * 39 required children, or this throws. A missing id throws NullPointerException naming that
     * id. A child with the right id but a different class throws ClassCastException at its
     * assignment, since findChildViewById returns a generic type that Java casts implicitly to the
     * declared variable type.
     */
    @NonNull
    public static CommonLayoutKeyboardNumBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the search.
        int id;
        // The labeled block lets every null check jump to one shared error path with break, which
        // leaves only the success path inside the block. id is set just before each lookup, so
        // after a break it still holds the id that was not found.
        missingId:
        {
            // Example: if the layout lacked common_license_num_100_tv, id would hold that resource
            // id, the first check would break at once, no later lookup would run, and the message
            // would name this id.
            id = R.id.common_license_num_100_tv;
            AppCompatTextView commonLicenseNum100Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum100Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_101_tv;
            AppCompatTextView commonLicenseNum101Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum101Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_102_tv;
            AppCompatTextView commonLicenseNum102Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum102Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_103_tv;
            AppCompatTextView commonLicenseNum103Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum103Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_104_tv;
            AppCompatTextView commonLicenseNum104Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum104Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_105_tv;
            AppCompatTextView commonLicenseNum105Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum105Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_106_tv;
            AppCompatTextView commonLicenseNum106Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum106Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_107_tv;
            AppCompatTextView commonLicenseNum107Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum107Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_108_tv;
            AppCompatTextView commonLicenseNum108Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum108Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_109_tv;
            AppCompatTextView commonLicenseNum109Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum109Tv == null) {
                break missingId;
            }

            // Lookups follow field order: the 100s, then the 200s, 300s and 400s, then 444 and the
            // delete image. When several ids are missing, the first absent one in this order is
            // the only one reported.
            id = R.id.common_license_num_200_tv;
            AppCompatTextView commonLicenseNum200Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum200Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_201_tv;
            AppCompatTextView commonLicenseNum201Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum201Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_202_tv;
            AppCompatTextView commonLicenseNum202Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum202Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_203_tv;
            AppCompatTextView commonLicenseNum203Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum203Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_204_tv;
            AppCompatTextView commonLicenseNum204Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum204Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_205_tv;
            AppCompatTextView commonLicenseNum205Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum205Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_206_tv;
            AppCompatTextView commonLicenseNum206Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum206Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_207_tv;
            AppCompatTextView commonLicenseNum207Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum207Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_208_tv;
            AppCompatTextView commonLicenseNum208Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum208Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_209_tv;
            AppCompatTextView commonLicenseNum209Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum209Tv == null) {
                break missingId;
            }

            // From here the third set is read, and it has no lookup for a 309, matching the nine
            // fields declared for it.
            id = R.id.common_license_num_300_tv;
            AppCompatTextView commonLicenseNum300Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum300Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_301_tv;
            AppCompatTextView commonLicenseNum301Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum301Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_302_tv;
            AppCompatTextView commonLicenseNum302Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum302Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_303_tv;
            AppCompatTextView commonLicenseNum303Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum303Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_304_tv;
            AppCompatTextView commonLicenseNum304Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum304Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_305_tv;
            AppCompatTextView commonLicenseNum305Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum305Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_306_tv;
            AppCompatTextView commonLicenseNum306Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum306Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_307_tv;
            AppCompatTextView commonLicenseNum307Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum307Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_308_tv;
            AppCompatTextView commonLicenseNum308Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum308Tv == null) {
                break missingId;
            }

            // Fourth set starts here and runs only through 407, matching its eight declared
            // fields.
            id = R.id.common_license_num_400_tv;
            AppCompatTextView commonLicenseNum400Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum400Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_401_tv;
            AppCompatTextView commonLicenseNum401Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum401Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_402_tv;
            AppCompatTextView commonLicenseNum402Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum402Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_403_tv;
            AppCompatTextView commonLicenseNum403Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum403Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_404_tv;
            AppCompatTextView commonLicenseNum404Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum404Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_405_tv;
            AppCompatTextView commonLicenseNum405Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum405Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_406_tv;
            AppCompatTextView commonLicenseNum406Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum406Tv == null) {
                break missingId;
            }

            id = R.id.common_license_num_407_tv;
            AppCompatTextView commonLicenseNum407Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum407Tv == null) {
                break missingId;
            }

            // 444 is checked after 407 and before the delete image, which matches its place in the
            // constructor's parameter list.
            id = R.id.common_license_num_444_tv;
            AppCompatTextView commonLicenseNum444Tv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNum444Tv == null) {
                break missingId;
            }

            // The variable is typed AppCompatImageView, and that type decides the implicit cast of
            // the generic result, so a view of another class under this id fails here.
            id = R.id.common_license_num_delete_iv;
            AppCompatImageView commonLicenseNumDeleteIv = ViewBindings.findChildViewById(rootView, id);
            if (commonLicenseNumDeleteIv == null) {
                break missingId;
            }

            // No lookup for the outer layout: the root is cast directly, which throws
            // ClassCastException if bind was given some other kind of view. It is reached only
            // after all 39 children were found.
            LinearLayout numKeyboardLayout = (LinearLayout) rootView;

            // The root is passed twice, once as rootView and once as numKeyboardLayout, so both
            // fields refer to one object.
            return new CommonLayoutKeyboardNumBinding((LinearLayout) rootView, commonLicenseNum100Tv,
                    commonLicenseNum101Tv, commonLicenseNum102Tv, commonLicenseNum103Tv, commonLicenseNum104Tv,
                    commonLicenseNum105Tv, commonLicenseNum106Tv, commonLicenseNum107Tv, commonLicenseNum108Tv,
                    commonLicenseNum109Tv, commonLicenseNum200Tv, commonLicenseNum201Tv, commonLicenseNum202Tv,
                    commonLicenseNum203Tv, commonLicenseNum204Tv, commonLicenseNum205Tv, commonLicenseNum206Tv,
                    commonLicenseNum207Tv, commonLicenseNum208Tv, commonLicenseNum209Tv, commonLicenseNum300Tv,
                    commonLicenseNum301Tv, commonLicenseNum302Tv, commonLicenseNum303Tv, commonLicenseNum304Tv,
                    commonLicenseNum305Tv, commonLicenseNum306Tv, commonLicenseNum307Tv, commonLicenseNum308Tv,
                    commonLicenseNum400Tv, commonLicenseNum401Tv, commonLicenseNum402Tv, commonLicenseNum403Tv,
                    commonLicenseNum404Tv, commonLicenseNum405Tv, commonLicenseNum406Tv, commonLicenseNum407Tv,
                    commonLicenseNum444Tv, commonLicenseNumDeleteIv, numKeyboardLayout);
        }
        // Reached only through a break. getResourceName turns the stored id into its full name of
        // the form package:id/entry, so the message reads like "Missing required view with ID:
        // package:id/common_license_num_100_tv". getResourceName throws
        // Resources.NotFoundException if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so bind and both inflate overloads need no throws
        // clause; a caller that must survive a layout without these children has to catch it
        // explicitly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
