/*
 * Turns Android layout resource ids and root-view tags into concrete ViewDataBinding objects for
 * this module's layouts, and maps binding property ids back to their names. A layout id is first
 * narrowed through layoutIds to a local number from 1 to 39. The inflated root view's tag then
 * picks the exact binding class, with a separate class for each layout that also has a sw600dp
 * variant. LayoutTagMap runs the reverse path, from a tag string to the resource id, and BrIdNames
 * turns a numeric property id into its field name. All three tables are static and filled once
 * when their class initializes, so the case constants, the literals in the static block and the
 * tag strings have to be kept in agreement by hand.
 */
package com.huawei.ads.uavp.sdksource;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.embed.StringConcatUtil;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentCalcFailureBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentCalcLoadingBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentCameraPictureBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentCardPictureBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentConditionErrorBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentConditionErrorBindingSw600dpImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentPictureBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentScrollPicturesBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentSearchAndCollectionBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentSelectDestinationBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentStateBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentStateBindingSw600dpImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentTaskTagBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ComponentVideoBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentFinishBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentFinishBindingSw600dpImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentFullScreenImageBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentHelpCenterBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentLicensePlateEditBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentLocationEditBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentOrderAboutBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentOrderDetailsBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentOrdersBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentParkingCitySearchBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentPayOrderWebBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentSupportCityBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentSupportParkingBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.FragmentUavpSearchBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ItemCollection0BindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ItemCollection1BindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ItemCollection2BindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ItemCollection3BindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ItemUavpSearchResultBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.LayoutAgreementDialogBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.LayoutDeleteParkingBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.LayoutSelectBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.LayoutSelectBindingSw600dpImpl;
import com.huawei.ads.uavp.sdksource.databinding.LayoutStateBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.LayoutTopBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ThemeLayoutDestinationBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ThemeLayoutSelectParkLabelgroupBindingImpl;
import com.huawei.ads.uavp.sdksource.databinding.ThemeLayoutSelectParkLabelgroupBindingSw600dpImpl;
import com.huawei.ads.uavp.sdksource.databinding.VpdRpaRdaLayoutBindingImpl;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Recognises 39 layouts of its own. collectDependencies hands back two further mappers: the base
 * adapters mapper from the data binding library and the mapper in the viewcommon package. Both
 * getDataBinder overloads return null rather than throwing for a resource id that is not in
 * layoutIds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers, one per layout, dense from 1 to 39, used as the switch labels in
     * getDataBinder. 0 is left unused because SparseIntArray.get returns 0 for a missing key, and
     * the lookup treats 0 as a layout this mapper does not handle.
     */
    private static final int LAYOUT_ACTIVITYUAVP = 1;
    private static final int LAYOUT_COMPONENTCALCFAILURE = 2;
    private static final int LAYOUT_COMPONENTCALCLOADING = 3;
    private static final int LAYOUT_COMPONENTCAMERAPICTURE = 4;
    private static final int LAYOUT_COMPONENTCARDPICTURE = 5;
    private static final int LAYOUT_COMPONENTCONDITIONERROR = 6;
    private static final int LAYOUT_COMPONENTPICTURE = 7;
    private static final int LAYOUT_COMPONENTSCROLLPICTURES = 8;
    private static final int LAYOUT_COMPONENTSEARCHANDCOLLECTION = 9;
    private static final int LAYOUT_COMPONENTSELECTDESTINATION = 10;
    private static final int LAYOUT_COMPONENTSTATE = 11;
    private static final int LAYOUT_COMPONENTTASKTAG = 12;
    private static final int LAYOUT_COMPONENTVIDEO = 13;
    private static final int LAYOUT_FRAGMENTFINISH = 14;
    private static final int LAYOUT_FRAGMENTFULLSCREENIMAGE = 15;
    private static final int LAYOUT_FRAGMENTHELPCENTER = 16;
    private static final int LAYOUT_FRAGMENTLICENSEPLATEEDIT = 17;
    private static final int LAYOUT_FRAGMENTLOCATIONEDIT = 18;
    private static final int LAYOUT_FRAGMENTORDERABOUT = 19;
    private static final int LAYOUT_FRAGMENTORDERDETAILS = 20;
    private static final int LAYOUT_FRAGMENTORDERS = 21;
    private static final int LAYOUT_FRAGMENTPARKINGCITYSEARCH = 22;
    private static final int LAYOUT_FRAGMENTPAYORDERWEB = 23;
    private static final int LAYOUT_FRAGMENTSUPPORTCITY = 24;
    private static final int LAYOUT_FRAGMENTSUPPORTPARKING = 25;
    private static final int LAYOUT_FRAGMENTUAVPSEARCH = 26;
    private static final int LAYOUT_ITEMCOLLECTION0 = 27;
    private static final int LAYOUT_ITEMCOLLECTION1 = 28;
    private static final int LAYOUT_ITEMCOLLECTION2 = 29;
    private static final int LAYOUT_ITEMCOLLECTION3 = 30;
    private static final int LAYOUT_ITEMUAVPSEARCHRESULT = 31;
    private static final int LAYOUT_LAYOUTAGREEMENTDIALOG = 32;
    private static final int LAYOUT_LAYOUTDELETEPARKING = 33;
    private static final int LAYOUT_LAYOUTSELECT = 34;
    private static final int LAYOUT_LAYOUTSTATE = 35;
    private static final int LAYOUT_LAYOUTTOP = 36;
    private static final int LAYOUT_THEMELAYOUTDESTINATION = 37;
    private static final int LAYOUT_THEMELAYOUTSELECTPARKLABELGROUP = 38;
    /**
     * Highest local number. The count of 39 also sizes layoutIds and equals the number of entries
     * put into it.
     */
    private static final int LAYOUT_VPDRPARDALAYOUT = 39;

    /**
     * Maps each layout resource id, the R.layout value, to its local number. It is filled once in
     * the static block below, and both getDataBinder overloads read it to decide whether a layout
     * belongs to this mapper.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(39);

    static {
        // The values here are plain literals, not the LAYOUT_ constants, so adding or reordering a
        // layout means changing both places. A mismatch sends a layout to another layout's case,
        // whose tag test then fails and throws IllegalArgumentException.
        layoutIds.put(R.layout.activity_uavp, 1);
        layoutIds.put(R.layout.component_calc_failure, 2);
        layoutIds.put(R.layout.component_calc_loading, 3);
        layoutIds.put(R.layout.component_camera_picture, 4);
        layoutIds.put(R.layout.component_card_picture, 5);
        layoutIds.put(R.layout.component_condition_error, 6);
        layoutIds.put(R.layout.component_picture, 7);
        layoutIds.put(R.layout.component_scroll_pictures, 8);
        layoutIds.put(R.layout.component_search_and_collection, 9);
        layoutIds.put(R.layout.component_select_destination, 10);
        layoutIds.put(R.layout.component_state, 11);
        layoutIds.put(R.layout.component_task_tag, 12);
        layoutIds.put(R.layout.component_video, 13);
        layoutIds.put(R.layout.fragment_finish, 14);
        layoutIds.put(R.layout.fragment_full_screen_image, 15);
        layoutIds.put(R.layout.fragment_help_center, 16);
        layoutIds.put(R.layout.fragment_license_plate_edit, 17);
        layoutIds.put(R.layout.fragment_location_edit, 18);
        layoutIds.put(R.layout.fragment_order_about, 19);
        layoutIds.put(R.layout.fragment_order_details, 20);
        layoutIds.put(R.layout.fragment_orders, 21);
        layoutIds.put(R.layout.fragment_parking_city_search, 22);
        layoutIds.put(R.layout.fragment_pay_order_web, 23);
        layoutIds.put(R.layout.fragment_support_city, 24);
        layoutIds.put(R.layout.fragment_support_parking, 25);
        layoutIds.put(R.layout.fragment_uavp_search, 26);
        layoutIds.put(R.layout.item_collection_0, 27);
        layoutIds.put(R.layout.item_collection_1, 28);
        layoutIds.put(R.layout.item_collection_2, 29);
        layoutIds.put(R.layout.item_collection_3, 30);
        layoutIds.put(R.layout.item_uavp_search_result, 31);
        layoutIds.put(R.layout.layout_agreement_dialog, 32);
        layoutIds.put(R.layout.layout_delete_parking, 33);
        layoutIds.put(R.layout.layout_select, 34);
        layoutIds.put(R.layout.layout_state, 35);
        layoutIds.put(R.layout.layout_top, 36);
        layoutIds.put(R.layout.theme_layout_destination, 37);
        layoutIds.put(R.layout.theme_layout_select_park_labelgroup, 38);
        // Last of the 39 entries, matching the initial capacity given above.
        layoutIds.put(R.layout.vpd_rpa_rda_layout, 39);
    }

    /**
     * Returns a new list holding fresh instances of two other mappers on every call. The list's
     * initial capacity of 2 matches the two adds.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Fully qualified because both dependency classes share the simple name
        // DataBinderMapperImpl with this class, so an import could not bring them in.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.huawei.ads.uavp.viewcommon.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one inflated root view. layoutId is the resource id. It goes through
     * layoutIds to a local number, and then the root's tag decides which implementation class is
     * constructed. The method returns null for layouts not in layoutIds, throws RuntimeException
     * when the view has no tag, and throws IllegalArgumentException when the tag matches no
     * variant of the layout. Example: R.layout.activity_uavp maps to 1, and a root tagged
     * "layout/activity_uavp_0" yields an ActivityUavpBindingImpl.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id that is not in the table yields 0 here, which the next check treats as not
        // handled.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be in layoutIds, so views of other
            // layouts are never required to carry a tag.
            final Object tag = view.getTag();
            // A missing tag throws instead of returning null. This keeps a known layout with an
            // untagged root distinct from a layout this mapper does not cover.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with exact strings. A match constructs the binding;
            // otherwise the case throws. So no matched case falls through to the trailing return
            // null.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYUAVP: {
                    if ("layout/activity_uavp_0".equals(tag)) {
                        return new ActivityUavpBindingImpl(component, view);
                    }
                    // The exception message is built by StringConcatUtil.concat from the fixed
                    // text and the received tag, so the wrong value appears in the error.
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for activity_uavp is invalid. Received: ", tag));
                }
                case  LAYOUT_COMPONENTCALCFAILURE: {
                    if ("layout/component_calc_failure_0".equals(tag)) {
                        return new ComponentCalcFailureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for component_calc_failure is invalid. Received: ", tag));
                }
                case  LAYOUT_COMPONENTCALCLOADING: {
                    if ("layout/component_calc_loading_0".equals(tag)) {
                        return new ComponentCalcLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for component_calc_loading is invalid. Received: ", tag));
                }
                case  LAYOUT_COMPONENTCAMERAPICTURE: {
                    if ("layout/component_camera_picture_0".equals(tag)) {
                        return new ComponentCameraPictureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for component_camera_picture is invalid. Received: ", tag));
                }
                case  LAYOUT_COMPONENTCARDPICTURE: {
                    if ("layout/component_card_picture_0".equals(tag)) {
                        return new ComponentCardPictureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for component_card_picture is invalid. Received: ", tag));
                }
                // Two variants exist for this layout. The tag prefix layout-sw600dp selects the
                // Sw600dp binding class, and the plain layout prefix selects the default class.
                // Because the two strings differ, the order of the two checks does not change the
                // result.
                case  LAYOUT_COMPONENTCONDITIONERROR: {
                    if ("layout-sw600dp/component_condition_error_0".equals(tag)) {
                        return new ComponentConditionErrorBindingSw600dpImpl(component, view);
                    }
                    if ("layout/component_condition_error_0".equals(tag)) {
                        return new ComponentConditionErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for component_condition_error is invalid. Received: ", tag));
                }
                case  LAYOUT_COMPONENTPICTURE: {
                    if ("layout/component_picture_0".equals(tag)) {
                        return new ComponentPictureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for component_picture is invalid. Received: ", tag));
                }
                case  LAYOUT_COMPONENTSCROLLPICTURES: {
                    if ("layout/component_scroll_pictures_0".equals(tag)) {
                        return new ComponentScrollPicturesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for component_scroll_pictures is invalid. Received: ", tag));
                }
                // This binding's constructor takes an array of views, so the single root is
                // wrapped in a one-element array. The View[] overload below builds the same class
                // from an array the caller supplies.
                case  LAYOUT_COMPONENTSEARCHANDCOLLECTION: {
                    if ("layout/component_search_and_collection_0".equals(tag)) {
                        return new ComponentSearchAndCollectionBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for component_search_and_collection is invalid. Received: ", tag));
                }
                case  LAYOUT_COMPONENTSELECTDESTINATION: {
                    if ("layout/component_select_destination_0".equals(tag)) {
                        return new ComponentSelectDestinationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for component_select_destination is invalid. Received: ", tag));
                }
                // Here the default tag is tested before the sw600dp one, the reverse of the other
                // two-variant cases. With exact string matches, either order gives the same
                // binding.
                case  LAYOUT_COMPONENTSTATE: {
                    if ("layout/component_state_0".equals(tag)) {
                        return new ComponentStateBindingImpl(component, view);
                    }
                    if ("layout-sw600dp/component_state_0".equals(tag)) {
                        return new ComponentStateBindingSw600dpImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for component_state is invalid. Received: ", tag));
                }
                case  LAYOUT_COMPONENTTASKTAG: {
                    if ("layout/component_task_tag_0".equals(tag)) {
                        return new ComponentTaskTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for component_task_tag is invalid. Received: ", tag));
                }
                case  LAYOUT_COMPONENTVIDEO: {
                    if ("layout/component_video_0".equals(tag)) {
                        return new ComponentVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for component_video is invalid. Received: ", tag));
                }
                // Tag "layout-sw600dp/fragment_finish_0" gives FragmentFinishBindingSw600dpImpl,
                // and "layout/fragment_finish_0" gives FragmentFinishBindingImpl. Any other tag
                // throws, even one naming a different layout.
                case  LAYOUT_FRAGMENTFINISH: {
                    if ("layout-sw600dp/fragment_finish_0".equals(tag)) {
                        return new FragmentFinishBindingSw600dpImpl(component, view);
                    }
                    if ("layout/fragment_finish_0".equals(tag)) {
                        return new FragmentFinishBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for fragment_finish is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTFULLSCREENIMAGE: {
                    if ("layout/fragment_full_screen_image_0".equals(tag)) {
                        return new FragmentFullScreenImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for fragment_full_screen_image is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTHELPCENTER: {
                    if ("layout/fragment_help_center_0".equals(tag)) {
                        return new FragmentHelpCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for fragment_help_center is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTLICENSEPLATEEDIT: {
                    if ("layout/fragment_license_plate_edit_0".equals(tag)) {
                        return new FragmentLicensePlateEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for fragment_license_plate_edit is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTLOCATIONEDIT: {
                    if ("layout/fragment_location_edit_0".equals(tag)) {
                        return new FragmentLocationEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for fragment_location_edit is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTORDERABOUT: {
                    if ("layout/fragment_order_about_0".equals(tag)) {
                        return new FragmentOrderAboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for fragment_order_about is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTORDERDETAILS: {
                    if ("layout/fragment_order_details_0".equals(tag)) {
                        return new FragmentOrderDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for fragment_order_details is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTORDERS: {
                    if ("layout/fragment_orders_0".equals(tag)) {
                        return new FragmentOrdersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for fragment_orders is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTPARKINGCITYSEARCH: {
                    if ("layout/fragment_parking_city_search_0".equals(tag)) {
                        return new FragmentParkingCitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for fragment_parking_city_search is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTPAYORDERWEB: {
                    if ("layout/fragment_pay_order_web_0".equals(tag)) {
                        return new FragmentPayOrderWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for fragment_pay_order_web is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTSUPPORTCITY: {
                    if ("layout/fragment_support_city_0".equals(tag)) {
                        return new FragmentSupportCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for fragment_support_city is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTSUPPORTPARKING: {
                    if ("layout/fragment_support_parking_0".equals(tag)) {
                        return new FragmentSupportParkingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for fragment_support_parking is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTUAVPSEARCH: {
                    if ("layout/fragment_uavp_search_0".equals(tag)) {
                        return new FragmentUavpSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for fragment_uavp_search is invalid. Received: ", tag));
                }
                // The four item_collection layouts have separate local numbers, 27 to 30, and
                // separate binding classes. Their tags differ only in the digit before the
                // trailing _0: item_collection_2, for example, expects
                // "layout/item_collection_2_0".
                case  LAYOUT_ITEMCOLLECTION0: {
                    if ("layout/item_collection_0_0".equals(tag)) {
                        return new ItemCollection0BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for item_collection_0 is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMCOLLECTION1: {
                    if ("layout/item_collection_1_0".equals(tag)) {
                        return new ItemCollection1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for item_collection_1 is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMCOLLECTION2: {
                    if ("layout/item_collection_2_0".equals(tag)) {
                        return new ItemCollection2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for item_collection_2 is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMCOLLECTION3: {
                    if ("layout/item_collection_3_0".equals(tag)) {
                        return new ItemCollection3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for item_collection_3 is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMUAVPSEARCHRESULT: {
                    if ("layout/item_uavp_search_result_0".equals(tag)) {
                        return new ItemUavpSearchResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for item_uavp_search_result is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTAGREEMENTDIALOG: {
                    if ("layout/layout_agreement_dialog_0".equals(tag)) {
                        return new LayoutAgreementDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for layout_agreement_dialog is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTDELETEPARKING: {
                    if ("layout/layout_delete_parking_0".equals(tag)) {
                        return new LayoutDeleteParkingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for layout_delete_parking is invalid. Received: ", tag));
                }
                // layout_select has two variants. The sw600dp tag yields
                // LayoutSelectBindingSw600dpImpl and the plain tag yields LayoutSelectBindingImpl,
                // both under local number 34.
                case  LAYOUT_LAYOUTSELECT: {
                    if ("layout-sw600dp/layout_select_0".equals(tag)) {
                        return new LayoutSelectBindingSw600dpImpl(component, view);
                    }
                    if ("layout/layout_select_0".equals(tag)) {
                        return new LayoutSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for layout_select is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTSTATE: {
                    if ("layout/layout_state_0".equals(tag)) {
                        return new LayoutStateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for layout_state is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTTOP: {
                    if ("layout/layout_top_0".equals(tag)) {
                        return new LayoutTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for layout_top is invalid. Received: ", tag));
                }
                case  LAYOUT_THEMELAYOUTDESTINATION: {
                    if ("layout/theme_layout_destination_0".equals(tag)) {
                        return new ThemeLayoutDestinationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for theme_layout_destination is invalid. Received: ", tag));
                }
                // The last of the five two-variant layouts. Both tags resolve under local number
                // 38 but construct different classes.
                case  LAYOUT_THEMELAYOUTSELECTPARKLABELGROUP: {
                    if ("layout-sw600dp/theme_layout_select_park_labelgroup_0".equals(tag)) {
                        return new ThemeLayoutSelectParkLabelgroupBindingSw600dpImpl(component, view);
                    }
                    if ("layout/theme_layout_select_park_labelgroup_0".equals(tag)) {
                        return new ThemeLayoutSelectParkLabelgroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for theme_layout_select_park_labelgroup is invalid. Received: ", tag));
                }
                // Local number 39, the final entry of layoutIds.
                case  LAYOUT_VPDRPARDALAYOUT: {
                    if ("layout/vpd_rpa_rda_layout_0".equals(tag)) {
                        return new VpdRpaRdaLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for vpd_rpa_rda_layout is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when layoutIds has no entry for layoutId, because every case above either
        // returns or throws.
        return null;
    }

    /**
     * Variant for bindings built from several root views. Only component_search_and_collection is
     * handled here. Any other layout, including ones this mapper recognises, falls out of the
     * switch and yields null. A null or empty array returns null before any lookup.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below cannot be read from a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected. The remaining views are passed to the
            // binding without any tag check here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same rule as the single-view overload: an untagged first view of a known layout
                // throws rather than returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_COMPONENTSEARCHANDCOLLECTION: {
                    if ("layout/component_search_and_collection_0".equals(tag)) {
                        return new ComponentSearchAndCollectionBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException(StringConcatUtil.concat("The tag for component_search_and_collection is invalid. Received: ", tag));
                }
            }
        }
        // Null here covers both unknown layouts and known layouts other than
        // component_search_and_collection.
        return null;
    }

    /**
     * Reverse lookup from a root-view tag to the layout resource id through LayoutTagMap. A null
     * tag, or any string not in the map, gives 0. Both variants of a two-variant layout map to the
     * same id: "layout-sw600dp/layout_select_0" and "layout/layout_select_0" each return
     * R.layout.layout_select.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Returning early avoids handing a null key to the map and gives the same 0 that an
        // unknown tag yields.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
        // The map stores boxed Integers. The null check keeps a tag that is not in the map from
        // causing an unboxing NullPointerException and turns it into 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name for a binding id from BrIdNames: 33 gives "vm", and 0 gives
     * "_all". Ids outside 0 to 33 give null, because SparseArray.get returns null for a missing
     * key.
     */
    @Override
    public final String convertBrIdToString(int brId) {
        String tmpVal = BrIdNames.brIdToName.get(brId);
        return tmpVal;
    }

    /**
     * Kept in its own nested class, so the map is built on first use of LayoutTagMap, such as the
     * first getLayoutId call, rather than when the outer class loads.
     */
    public static final class LayoutTagMap {
        /**
         * Holds 44 entries, one per tag string. That is 39 layouts plus a second, sw600dp tag for
         * the five layouts that have one: component_condition_error, component_state,
         * fragment_finish, layout_select and theme_layout_select_park_labelgroup.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(44);

        static {
            // Keys must match, character for character, the strings tested in getDataBinder.
            // Values are R.layout resource ids, not the local numbers kept in layoutIds.
            layoutIdsByTag.put("layout/activity_uavp_0", R.layout.activity_uavp);
            layoutIdsByTag.put("layout/component_calc_failure_0", R.layout.component_calc_failure);
            layoutIdsByTag.put("layout/component_calc_loading_0", R.layout.component_calc_loading);
            layoutIdsByTag.put("layout/component_camera_picture_0", R.layout.component_camera_picture);
            layoutIdsByTag.put("layout/component_card_picture_0", R.layout.component_card_picture);
            // Both variant tags of a layout point to the same resource id, so getLayoutId cannot
            // tell the variants apart; only getDataBinder does.
            layoutIdsByTag.put("layout-sw600dp/component_condition_error_0", R.layout.component_condition_error);
            layoutIdsByTag.put("layout/component_condition_error_0", R.layout.component_condition_error);
            layoutIdsByTag.put("layout/component_picture_0", R.layout.component_picture);
            layoutIdsByTag.put("layout/component_scroll_pictures_0", R.layout.component_scroll_pictures);
            layoutIdsByTag.put("layout/component_search_and_collection_0", R.layout.component_search_and_collection);
            layoutIdsByTag.put("layout/component_select_destination_0", R.layout.component_select_destination);
            layoutIdsByTag.put("layout/component_state_0", R.layout.component_state);
            layoutIdsByTag.put("layout-sw600dp/component_state_0", R.layout.component_state);
            layoutIdsByTag.put("layout/component_task_tag_0", R.layout.component_task_tag);
            layoutIdsByTag.put("layout/component_video_0", R.layout.component_video);
            layoutIdsByTag.put("layout-sw600dp/fragment_finish_0", R.layout.fragment_finish);
            layoutIdsByTag.put("layout/fragment_finish_0", R.layout.fragment_finish);
            layoutIdsByTag.put("layout/fragment_full_screen_image_0", R.layout.fragment_full_screen_image);
            layoutIdsByTag.put("layout/fragment_help_center_0", R.layout.fragment_help_center);
            layoutIdsByTag.put("layout/fragment_license_plate_edit_0", R.layout.fragment_license_plate_edit);
            layoutIdsByTag.put("layout/fragment_location_edit_0", R.layout.fragment_location_edit);
            layoutIdsByTag.put("layout/fragment_order_about_0", R.layout.fragment_order_about);
            layoutIdsByTag.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
            layoutIdsByTag.put("layout/fragment_orders_0", R.layout.fragment_orders);
            layoutIdsByTag.put("layout/fragment_parking_city_search_0", R.layout.fragment_parking_city_search);
            layoutIdsByTag.put("layout/fragment_pay_order_web_0", R.layout.fragment_pay_order_web);
            layoutIdsByTag.put("layout/fragment_support_city_0", R.layout.fragment_support_city);
            layoutIdsByTag.put("layout/fragment_support_parking_0", R.layout.fragment_support_parking);
            layoutIdsByTag.put("layout/fragment_uavp_search_0", R.layout.fragment_uavp_search);
            layoutIdsByTag.put("layout/item_collection_0_0", R.layout.item_collection_0);
            layoutIdsByTag.put("layout/item_collection_1_0", R.layout.item_collection_1);
            layoutIdsByTag.put("layout/item_collection_2_0", R.layout.item_collection_2);
            layoutIdsByTag.put("layout/item_collection_3_0", R.layout.item_collection_3);
            layoutIdsByTag.put("layout/item_uavp_search_result_0", R.layout.item_uavp_search_result);
            layoutIdsByTag.put("layout/layout_agreement_dialog_0", R.layout.layout_agreement_dialog);
            layoutIdsByTag.put("layout/layout_delete_parking_0", R.layout.layout_delete_parking);
            layoutIdsByTag.put("layout-sw600dp/layout_select_0", R.layout.layout_select);
            layoutIdsByTag.put("layout/layout_select_0", R.layout.layout_select);
            layoutIdsByTag.put("layout/layout_state_0", R.layout.layout_state);
            layoutIdsByTag.put("layout/layout_top_0", R.layout.layout_top);
            layoutIdsByTag.put("layout/theme_layout_destination_0", R.layout.theme_layout_destination);
            layoutIdsByTag.put("layout-sw600dp/theme_layout_select_park_labelgroup_0", R.layout.theme_layout_select_park_labelgroup);
            layoutIdsByTag.put("layout/theme_layout_select_park_labelgroup_0", R.layout.theme_layout_select_park_labelgroup);
            layoutIdsByTag.put("layout/vpd_rpa_rda_layout_0", R.layout.vpd_rpa_rda_layout);
        }
    }

    /**
     * Also a nested holder, so its table is built on first use rather than together with the outer
     * class.
     */
    public static final class BrIdNames {
        /**
         * Holds 34 names for ids 0 through 33, with no gaps. The names are listed in alphabetical
         * order, and ids are assigned in that order.
         */
        public static final SparseArray<String> brIdToName = new SparseArray<String>(34);

        static {
            // Id 0 maps to "_all"; each of ids 1 to 33 maps to one property name.
            brIdToName.put(0, "_all");
            brIdToName.put(1, "cancelItem");
            brIdToName.put(2, "data");
            brIdToName.put(3, "destinationDesc");
            brIdToName.put(4, "enabled");
            brIdToName.put(5, "favorite");
            brIdToName.put(6, "hiddenFirstLoading");
            brIdToName.put(7, "host");
            brIdToName.put(8, "hostVm");
            brIdToName.put(9, "isFromSearchCity");
            brIdToName.put(10, "lastInSpotData");
            brIdToName.put(11, "mapInfo");
            brIdToName.put(12, "onBackClick");
            brIdToName.put(13, "onCollectTagClick");
            brIdToName.put(14, "onGotoOrderDetailsClick");
            brIdToName.put(15, "onItemClick");
            brIdToName.put(16, "onParkingClick");
            brIdToName.put(17, "onSearchClick");
            brIdToName.put(18, "searchClick");
            brIdToName.put(19, "showChargeView");
            brIdToName.put(20, "showEmptyView");
            brIdToName.put(21, "showErrorView");
            brIdToName.put(22, "showFavoriteList");
            brIdToName.put(23, "showFloorFloatCard");
            brIdToName.put(24, "showLoading");
            brIdToName.put(25, "showLoadingView");
            brIdToName.put(26, "showRefreshingBanner");
            brIdToName.put(27, "showRetryBanner");
            brIdToName.put(28, "showSummonDetail");
            brIdToName.put(29, "task");
            brIdToName.put(30, "upsertItem");
            // Single-letter and short names are stored as they stand; the lookup compares ids
            // only, never names.
            brIdToName.put(31, "v");
            brIdToName.put(32, "view");
            brIdToName.put(33, "vm");
        }
    }
}
