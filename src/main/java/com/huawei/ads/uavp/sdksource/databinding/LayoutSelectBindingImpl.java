/*
 * Binds a bottom-panel widget's LiveData values to the views of a selection panel and sends clicks
 * on those views back to callbacks on the same panel. Setting the panel, LiveData change callbacks
 * and invalidateAll each set bits in shared dirty flags under a lock on this object and request a
 * rebind. executeBindings then takes and clears those flags, re-reads only the sources whose bits
 * are set, derives visibility and text from them, writes the views, and finally runs the two
 * included child bindings. Clicks arrive through five indexed listeners and are dispatched by
 * source id in onIndexedClick, which reads the panel's current state at click time.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.controlcommon.bean.MapInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.controlcommon.utils.InfoStyleUtil;
import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.FloorTaskInfo;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.servicecommon.core.net.RpaRemoteManager;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.releaseadssdk.R;

import java.util.List;

/**
 * Extends the layout's binding base class, which holds the view fields passed to the super
 * constructor and the bottomPanel variable. It also acts as the single callback target for every
 * IndexedClickListener it creates, so all click handling funnels into onIndexedClick.
 */
public class LayoutSelectBindingImpl extends LayoutSelectBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Describes which slots of the 31-entry bindings array are filled by included child layouts.
     * It is built once in the static block and handed to mapBindings by the public constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to bindings slots 23 to 30 for views that mapBindings locates by id rather
     * than by binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP;

    /**
     * Shared click listener that is created lazily in executeBindings and then reused on later
     * passes. Its value field is repointed at the current bottomPanel whenever the panel or all
     * bindings are marked dirty.
     */
    public com.huawei.ads.uavp.sdksource.databinding.LayoutSelectBindingImpl.PanelClickListener panelClickListener;

    // pending change flags, split over two words
    public long dirtyFlags1 = -1L;
    /**
     * Both words start with every bit set; the constructor then calls invalidateAll, which
     * rewrites them to 0x4000 and 0. Only dirtyFlags1 receives bits from outside executeBindings
     * (from setBottomPanel and the onChange handlers). The bits that dirtyFlags2 carries during a
     * pass are set only on executeBindings' local copy.
     */
    public long dirtyFlags2 = -1L;

    /**
     * These seven view fields are declared here, not in the base class, and are assigned in the
     * second constructor from slots 10, 11, 12, 22, 7, 8 and 9.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView warningTitleTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView parkingTipTxt;
    @Nullable
    public final com.huawei.ads.uavp.sdksource.databinding.VpdRpaRdaLayoutBinding vpdRpaRdaLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView collectIcon;
    @NonNull
    public final android.widget.TextView collectTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tagTxt;

    /**
     * Each listener is built in the constructor with a fixed source id: title 1, subtitle 2,
     * select element 3, favorite 4, calc route 5. A click passes that id to onIndexedClick.
     */
    @Nullable
    public final IndexedClickListener titleClickListener;
    @Nullable
    public final IndexedClickListener selectElementClickListener;
    @Nullable
    public final IndexedClickListener subtitleClickListener;
    @Nullable
    public final IndexedClickListener favoriteClickListener;
    @Nullable
    public final IndexedClickListener calcRouteClickListener;
    static {
        // The count 31 must match the size passed to mapBindings, because slot indices up to 30
        // are used by the includes and by VIEW_ID_MAP.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The view in slot 18, the horizontal scroll container, hosts the label-group layout,
        // whose binding lands in slot 21 and becomes labelGroupBinding.
        INCLUDES.setIncludes(18,
                new String[] {"theme_layout_select_park_labelgroup"}, new int[] {21},
                new int[] { R.layout.theme_layout_select_park_labelgroup});
        // The view in slot 19 hosts the second included layout, whose binding lands in slot 22 and
        // becomes vpdRpaRdaLayout.
        INCLUDES.setIncludes(19,
                new String[] {"vpd_rpa_rda_layout"}, new int[] {22},
                new int[] { R.layout.vpd_rpa_rda_layout});
        // Slots 23 to 30 hold views found by id. Of these, only slots 25 and 27 are passed on to
        // the base class constructor.
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(R.id.vpd_warning_ui_title_txt, 23);
        VIEW_ID_MAP.put(R.id.cl_select, 24);
        VIEW_ID_MAP.put(R.id.ll_select_tv_title, 25);
        VIEW_ID_MAP.put(R.id.vpd_parking_tip, 26);
        VIEW_ID_MAP.put(R.id.cl_select_tv_desc, 27);
        VIEW_ID_MAP.put(R.id.br_select_title_group, 28);
        VIEW_ID_MAP.put(R.id.cl_select_group_pause, 29);
        VIEW_ID_MAP.put(R.id.cl_select_v_line, 30);
    }
    /**
     * mapBindings walks the inflated root, using the binding tags, INCLUDES and VIEW_ID_MAP, to
     * fill a 31-entry array. It then delegates to the constructor below.
     */
    public LayoutSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, INCLUDES, VIEW_ID_MAP));
    }
    /**
     * The casts follow the base class constructor's parameter order, so any change to the layout's
     * slot numbering must be mirrored here. After super returns, each bound view has its tag
     * cleared, because mapBindings used those tags only to find the views. The included bindings
     * are registered as contained bindings, the listeners are created, and invalidateAll schedules
     * the first full pass.
     */
    public LayoutSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                ,(com.huawei.ads.uavp.sdksource.widget.ImageCardLayout) bindings[14]
                , (com.huawei.ads.uavp.sdksource.widget.DrawableTextView) bindings[20]
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (android.widget.LinearLayout) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.HorizontalScrollView) bindings[18]
                , (com.huawei.ads.uavp.sdksource.databinding.ThemeLayoutSelectParkLabelgroupBinding) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[19]
        );
        this.imageCardLayout.setTag(null);
        this.selectGroupBtn.setTag(null);
        this.selectGroup.setTag(null);
        this.descTxt.setTag(null);
        this.subtitleTxt.setTag(null);
        this.commonParkingTimeTxt.setTag(null);
        this.poiTxt.setTag(null);
        this.horizontalScroll.setTag(null);
        // Registers the label-group child as contained in this binding, so the data binding
        // library treats it as part of this binding's hierarchy.
        setContainedBinding(this.labelGroupBinding);
        this.favoriteIcon.setTag(null);
        this.selectElementView.setTag(null);
        this.favoriteView.setTag(null);
        this.favoriteBtn.setTag(null);
        // Slot 10 is the title text view whose visibility follows isPickupPoint in
        // executeBindings. Slot 11 is the warning title text view that shows the select element's
        // title.
        this.titleTxt = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.titleTxt.setTag(null);
        this.warningTitleTxt = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.warningTitleTxt.setTag(null);
        this.parkingTipTxt = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.parkingTipTxt.setTag(null);
        this.vpdRpaRdaLayout = (com.huawei.ads.uavp.sdksource.databinding.VpdRpaRdaLayoutBinding) bindings[22];
        setContainedBinding(this.vpdRpaRdaLayout);
        this.collectIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.collectIcon.setTag(null);
        this.collectTxt = (android.widget.TextView) bindings[8];
        this.collectTxt.setTag(null);
        this.tagTxt = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.tagTxt.setTag(null);
        this.panelContainer.setTag(null);
        this.otherShowView.setTag(null);
        this.rpaView.setTag(null);
        // Stores this binding on the root view so the data binding library can return it later for
        // that root.
        setRootTag(root);
        // The ids given here are the only values onIndexedClick switches on. A new listener needs
        // a new case there.
        this.titleClickListener = new IndexedClickListener(this, 1);
        this.selectElementClickListener = new IndexedClickListener(this, 3);
        this.subtitleClickListener = new IndexedClickListener(this, 2);
        this.favoriteClickListener = new IndexedClickListener(this, 4);
        this.calcRouteClickListener = new IndexedClickListener(this, 5);
        // Runs last so that the first executeBindings sees 0x4000 and attaches the listeners,
        // which must already exist at that point.
        invalidateAll();
    }
    /**
     * Sets only bit 0x4000. Every group mask in executeBindings (0x6001, 0x6011, 0x7085, 0x7fdf
     * and the rest) includes that bit, so the next pass recomputes every value and writes every
     * view. The children are invalidated too, because they keep their own flags.
     */
    @Override
    public final void invalidateAll() {
        // Writing the flags under the same lock that executeBindings uses to take them keeps a
        // concurrent pass from clearing this request halfway through.
        synchronized (this) {
            dirtyFlags1 = 0x4000L;
            dirtyFlags2 = 0x0L;
        }
        labelGroupBinding.invalidateAll();
        vpdRpaRdaLayout.invalidateAll();
        // Only schedules a rebind; the views change when executeBindings runs.
        requestRebind();
    }
    /**
     * Returns true if this binding or either included child still has work pending. The two flag
     * words are read under the lock, and the children are asked only after the lock is released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags1 != 0) {
                return true;
            }
            if (dirtyFlags2 != 0) {
                return true;
            }
        }
        if (labelGroupBinding.hasPendingBindings()) {
            return true;
        }
        if (vpdRpaRdaLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * The same owner is passed to both included bindings so their LiveData observers follow the
     * same lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        labelGroupBinding.setLifecycleOwner(lifecycleOwner);
        vpdRpaRdaLayout.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Accepts only variable id 7, the same id setBottomPanel reports through
     * notifyPropertyChanged. Any other id returns false so the caller knows the variable was not
     * handled. A value passed with id 7 that is not a BottomPanelLayout fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setBottomPanel((BottomPanelLayout) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Replacing the panel sets 0x2000. Every 0x6xxx and 0x7xxx mask includes that bit, so the next
     * pass re-reads every LiveData from the new panel and re-registers observers against it. The
     * field is assigned before the lock is taken, so a pass that is already running may read
     * either the old or the new panel.
     */
    @Override
    public final void setBottomPanel(@Nullable BottomPanelLayout bottomPanel) {
        this.bottomPanel = bottomPanel;
        synchronized(this) {
            dirtyFlags1 |= 0x2000L;
        }
        // Notifies property observers of id 7 before scheduling the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number previously given to updateLiveDataRegistration. Each handler
     * sets bit 1 << localFieldId; for example, poi is slot 10 and sets 0x400. Returning true tells
     * the base class a rebind is needed, and unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomPanelSelectElement((androidx.lifecycle.LiveData<SelectElement>) object, fieldId);
            case 1 :
                return onChangeBottomPanelDownPicMsg((androidx.lifecycle.LiveData<com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg>) object, fieldId);
            case 2 :
                return onChangeBottomPanelVpdMap((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeBottomPanelIsShowPic((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeBottomPanelMapInfo((androidx.lifecycle.LiveData<com.huawei.ads.uavp.controlcommon.bean.MapInfo>) object, fieldId);
            case 5 :
                // Slot 5 is the included label-group binding rather than a LiveData; its handler
                // sets 0x20. This bit is left out of the 0x7fdf gate in executeBindings, so a
                // change here alone re-reads no panel values.
                return onChangeLabelGroupBinding((com.huawei.ads.uavp.sdksource.databinding.ThemeLayoutSelectParkLabelgroupBinding) object, fieldId);
            case 6 :
                return onChangeBottomPanelPictureBitmaps((androidx.lifecycle.LiveData<java.util.List<android.graphics.Bitmap>>) object, fieldId);
            case 7 :
                return onChangeBottomPanelRealState((androidx.lifecycle.LiveData<com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState>) object, fieldId);
            case 8 :
                return onChangeBottomPanelTagBtnEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeBottomPanelCommonParkingTime((androidx.lifecycle.LiveData<Long>) object, fieldId);
            case 10 :
                return onChangeBottomPanelPoi((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeBottomPanelFavoriteBtnEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeBottomPanelExpandPanel((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that LiveData reports, marks the source dirty. Any
     * other field id returns false and triggers no rebind. The remaining handlers follow the same
     * pattern with their own bit.
     */
    private boolean onChangeBottomPanelSelectElement(androidx.lifecycle.LiveData<SelectElement> BottomPanelSelectElement, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags1 |= 0x1L;
        }
        return true;
    }
    private boolean onChangeBottomPanelDownPicMsg(androidx.lifecycle.LiveData<com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg> BottomPanelDownPicMsg, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags1 |= 0x2L;
        }
        return true;
    }
    private boolean onChangeBottomPanelVpdMap(androidx.lifecycle.LiveData<Boolean> BottomPanelVpdMap, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags1 |= 0x4L;
        }
        return true;
    }
    /**
     * isShowPic is held as a MutableLiveData. Its bit 0x8 feeds the gates that recompute
     * last-in-spot data and showPic.
     */
    private boolean onChangeBottomPanelIsShowPic(androidx.lifecycle.MutableLiveData<Boolean> BottomPanelIsShowPic, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags1 |= 0x8L;
        }
        return true;
    }
    private boolean onChangeBottomPanelMapInfo(androidx.lifecycle.LiveData<com.huawei.ads.uavp.controlcommon.bean.MapInfo> BottomPanelMapInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags1 |= 0x10L;
        }
        return true;
    }
    private boolean onChangeLabelGroupBinding(com.huawei.ads.uavp.sdksource.databinding.ThemeLayoutSelectParkLabelgroupBinding LabelGroupBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags1 |= 0x20L;
        }
        return true;
    }
    private boolean onChangeBottomPanelPictureBitmaps(androidx.lifecycle.LiveData<java.util.List<android.graphics.Bitmap>> BottomPanelPictureBitmaps, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags1 |= 0x40L;
        }
        return true;
    }
    private boolean onChangeBottomPanelRealState(androidx.lifecycle.LiveData<com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState> BottomPanelRealState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags1 |= 0x80L;
        }
        return true;
    }
    private boolean onChangeBottomPanelTagBtnEnabled(androidx.lifecycle.LiveData<Boolean> BottomPanelTagBtnEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags1 |= 0x100L;
        }
        return true;
    }
    private boolean onChangeBottomPanelCommonParkingTime(androidx.lifecycle.LiveData<Long> BottomPanelCommonParkingTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags1 |= 0x200L;
        }
        return true;
    }
    private boolean onChangeBottomPanelPoi(androidx.lifecycle.MutableLiveData<java.lang.String> BottomPanelPoi, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags1 |= 0x400L;
        }
        return true;
    }
    private boolean onChangeBottomPanelFavoriteBtnEnabled(androidx.lifecycle.LiveData<Boolean> BottomPanelFavoriteBtnEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags1 |= 0x800L;
        }
        return true;
    }
    private boolean onChangeBottomPanelExpandPanel(androidx.lifecycle.LiveData<Boolean> BottomPanelExpandPanel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags1 |= 0x1000L;
        }
        return true;
    }

    /**
     * Runs in three stages. First it takes and clears the flags under the lock. Then, for each
     * dirty group, it reads the LiveData values it needs and re-registers their observers. Finally
     * it combines those values into visibility flags and writes only the views whose masks are
     * dirty. Along the way it ORs extra bits into the local flag copies; these only steer later
     * branches in the same pass and are never stored back.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        long dirtyFlags1;
        // Taking and zeroing both words in one locked step means that a change arriving during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags1 = this.dirtyFlags1;
            this.dirtyFlags1 = 0L;
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0L;
        }
        // The panel is read once into a local, so every step of this pass uses the same panel even
        // if setBottomPanel runs at the same time.
        BottomPanelLayout bottomPanel = this.bottomPanel;
        String selectElementDescription = null;
        LifecycleOwner lifecycleOwner;
        Boolean vpdMapValue;
        String displayName;
        LiveData<UAvpRealState> realState;
        boolean shouldShowSelectPanel;
        TransactionMsg downPicMsgValue;
        boolean isFavorite;
        String selectElementTitle;
        boolean isBasicType;
        Drawable favoriteIconDrawable;
        List pictureBitmapsValue;
        String collectText;
        String buttonText;
        boolean isLastInSpot;
        Drawable selectGroupBtnBackground;
        boolean favoriteBtnEnabledValue;
        String poiValue;
        SelectElement selectElementValue;
        UAvpRealState realStateValue;
        PanelClickListener panelClickListenerValue;
        String timeStyle;
        boolean vpdMapEnabled;
        boolean notLastInSpot;
        boolean tagBtnEnabledValue;
        boolean hasLastInSpotData;
        boolean notBasicType;
        Drawable collectIconDrawable;
        String description;
        LiveData<Boolean> vpdMap;
        boolean isDefaultElement;
        String taskTitle;
        // 0x7fdf covers all source bits from 0x1 to 0x1000 except the label group's 0x20, plus
        // 0x2000 (panel replaced) and 0x4000 (invalidateAll). If none of them is set, the else
        // branch at the end leaves every derived value at null or false.
        if ((0x7fdfL & dirtyFlags1) != 0L) {
            // 0x709d is selectElement 0x1, vpdMap 0x4, isShowPic 0x8, mapInfo 0x10, realState 0x80
            // and expandPanel 0x1000, plus 0x6000. The select element is read again whenever any
            // value that combines it with another source may change.
            if ((dirtyFlags1 & 0x709dL) != 0L) {
                LiveData<SelectElement> selectElement;
                if (bottomPanel != null) {
                    selectElement = bottomPanel.getSelectElement();
                } else {
                    selectElement = null;
                }
                // Registers this binding as an observer of slot 0's LiveData; later changes arrive
                // as onFieldChange(0, ...). When the panel is null, passing null drops the
                // previous registration.
                updateLiveDataRegistration(0, selectElement);
                if (selectElement != null) {
                    selectElementValue = selectElement.getValue();
                } else {
                    selectElementValue = null;
                }
                // 0x6001 means the select element itself changed, the panel was replaced, or
                // everything was invalidated. Only then are the element's texts, drawables and
                // type flags rebuilt.
                long selectElementFlags = dirtyFlags1 & 0x6001L;
                FloorTaskInfo task;
                if (selectElementFlags != 0L) {
                    boolean needsRecalc;
                    // With no element, every derived flag stays false and every text stays null.
                    // The button then gets the not-available background, because needsRecalc is
                    // false.
                    if (selectElementValue != null) {
                        isDefaultElement = selectElementValue.isRootType();
                        isBasicType = selectElementValue.isBasicType();
                        // needsRecalc is true only when getCalcMsg() returns null. That chooses
                        // the sure-style background; a non-null calc message chooses the
                        // not-available background.
                        needsRecalc = selectElementValue.getCalcMsg() == null;
                        description = selectElementValue.getDescription();
                        task = selectElementValue.task;
                    } else {
                        task = null;
                        description = null;
                        needsRecalc = false;
                        isDefaultElement = false;
                        isBasicType = false;
                    }
                    if (selectElementFlags != 0L) {
                        // This bit is tested again when showTag is computed. Example: for a
                        // basic-type element, 0x400000000000 is set here, so showTag later reads
                        // isDefaultElement. Without that bit, showTag stays false.
                        if (isBasicType) {
                            dirtyFlags1 |= 0x400000000000L;
                        } else {
                            dirtyFlags1 |= 0x200000000000L;
                        }
                    }
                    if ((dirtyFlags1 & 0x6001L) != 0L) {
                        dirtyFlags1 |= needsRecalc ? 1073741824L : 536870912L;
                    }
                    notBasicType = !isBasicType;
                    Context context;
                    int backgroundRes;
                    if (needsRecalc) {
                        context = selectGroupBtn.getContext();
                        backgroundRes = R.drawable.drawable_bg_theme_btn_sure_style;
                    } else {
                        context = selectGroupBtn.getContext();
                        backgroundRes = R.drawable.drawable_bg_btn_state_not_available;
                    }
                    selectGroupBtnBackground = AppCompatResources.getDrawable(context, backgroundRes);
                    if ((dirtyFlags1 & 0x6001L) != 0L) {
                        // The paired bit 0x100000000000000 is set only for non-basic elements. It
                        // lets isPickupPoint be read from the element further down.
                        if (notBasicType) {
                            dirtyFlags1 |= 0x100000000000000L;
                        } else {
                            dirtyFlags1 |= 0x80000000000000L;
                        }
                    }
                    // The task's plain title fills descTxt. buttonText below uses the task's
                    // getTitle(isLastInSpot) variant instead.
                    taskTitle = task != null ? task.getTitle() : null;
                } else {
                    selectGroupBtnBackground = null;
                    taskTitle = null;
                    task = null;
                    description = null;
                    notBasicType = false;
                    isDefaultElement = false;
                    isBasicType = false;
                }
                // 0x608d adds vpdMap, isShowPic and realState to the select-element gate.
                // hasLastInSpotData puts bit 0x10 in the local dirtyFlags2, and that bit is one of
                // the two that enable the atMostStandby check.
                long lastInSpotDataFlags = dirtyFlags1 & 0x608dL;
                if (lastInSpotDataFlags != 0L) {
                    if (selectElementValue != null) {
                        hasLastInSpotData = selectElementValue.hasLastInSpotData();
                    } else {
                        hasLastInSpotData = false;
                    }
                    if (lastInSpotDataFlags != 0L) {
                        dirtyFlags2 |= hasLastInSpotData ? 16L : 8L;
                    }
                } else {
                    hasLastInSpotData = false;
                }
                // 0x6015 is selectElement, vpdMap or mapInfo plus the panel and all bits. Each of
                // these feeds a combination that involves isFavorite.
                if ((dirtyFlags1 & 0x6015L) != 0L) {
                    if (selectElementValue != null) {
                        isFavorite = selectElementValue.isFavorite;
                    } else {
                        isFavorite = false;
                    }
                    if ((dirtyFlags1 & 0x6005L) != 0L) {
                        // Bit 65536 (0x10000) is set for favorites. It is one of three bits that
                        // force vpdMap to be read again before the combined flags are computed.
                        dirtyFlags1 |= isFavorite ? 65536L : 32768L;
                    }
                    if ((dirtyFlags1 & 0x6001L) != 0L) {
                        dirtyFlags1 |= isFavorite ? 288230376420147200L : 144115188210073600L;
                    }
                    // Bit 0x40000000000000 is set only for favorites. It is the bit that makes the
                    // code read isNameMatch from the element when it computes notNameMatch.
                    if ((dirtyFlags1 & 0x6011L) != 0L) {
                        if (isFavorite) {
                            dirtyFlags1 |= 0x40000000000000L;
                        } else {
                            dirtyFlags1 |= 0x20000000000000L;
                        }
                    }
                    // The collect text and icon depend only on the element, so they are rebuilt
                    // only under the select-element gate. A favorite shows the collect string and
                    // icon; anything else shows the uncollect pair.
                    if ((dirtyFlags1 & 0x6001L) != 0L) {
                        Resources resources;
                        int collectTextRes;
                        if (isFavorite) {
                            resources = collectTxt.getResources();
                            collectTextRes = R.string.park_select_collect;
                        } else {
                            resources = collectTxt.getResources();
                            collectTextRes = R.string.park_select_uncollect;
                        }
                        collectText = resources.getString(collectTextRes);
                        if (isFavorite) {
                            collectIconDrawable = AppCompatResources.getDrawable(collectIcon.getContext(),
                                    R.drawable.svg_ic_uavp_state_collect);
                        } else {
                            collectIconDrawable = AppCompatResources.getDrawable(collectIcon.getContext(),
                                    R.drawable.svg_ic_uavp_state_uncollect);
                        }
                    } else {
                        collectIconDrawable = null;
                        collectText = null;
                    }
                } else {
                    collectIconDrawable = null;
                    collectText = null;
                    isFavorite = false;
                }
                // 0x6085 is selectElement, vpdMap or realState plus the panel and all bits.
                // isLastInSpot puts 0x40 in the local dirtyFlags2, the second of the two bits that
                // enable the atMostStandby check.
                long lastInSpotFlags = dirtyFlags1 & 0x6085L;
                if (lastInSpotFlags != 0L) {
                    if (selectElementValue != null) {
                        isLastInSpot = selectElementValue.isLastInSpot();
                    } else {
                        isLastInSpot = false;
                    }
                    if (lastInSpotFlags != 0L) {
                        dirtyFlags2 |= isLastInSpot ? 64L : 32L;
                    }
                    long notLastInSpotFlags = dirtyFlags1 & 0x6005L;
                    if (notLastInSpotFlags != 0L) {
                        notLastInSpot = !isLastInSpot;
                        if (notLastInSpotFlags != 0L) {
                            // Bit 4294967296 (0x100000000) is set when the element is not last in
                            // its spot. It is one of the three bits in the 0x100410000 mask that
                            // force vpdMap to be read again.
                            dirtyFlags1 |= notLastInSpot ? 4294967296L : 2147483648L;
                        }
                    } else {
                        notLastInSpot = false;
                    }
                    // buttonText needs a task. A null task leaves the start button with null text,
                    // even when an element is present.
                    if ((dirtyFlags1 & 0x6001L) != 0L && task != null) {
                        buttonText = task.getTitle(isLastInSpot);
                    } else {
                        buttonText = null;
                    }
                } else {
                    buttonText = null;
                    isLastInSpot = false;
                    notLastInSpot = false;
                }
            } else {
                // No source that involves the select element is dirty, so every value derived from
                // it is reset. Their views are not written this pass, because the write steps use
                // the same masks.
                collectIconDrawable = null;
                buttonText = null;
                selectElementValue = null;
                selectGroupBtnBackground = null;
                taskTitle = null;
                collectText = null;
                description = null;
                notBasicType = false;
                isFavorite = false;
                isLastInSpot = false;
                notLastInSpot = false;
                isDefaultElement = false;
                isBasicType = false;
                hasLastInSpotData = false;
            }
            // The download message feeds only imageCardLayout. It is re-read when its own bit 0x2
            // or a panel-wide bit is set.
            if ((dirtyFlags1 & 0x6002L) != 0L) {
                LiveData<TransactionMsg> downPicMsg;
                if (bottomPanel != null) {
                    downPicMsg = bottomPanel.getDownPicMsg();
                } else {
                    downPicMsg = null;
                }
                updateLiveDataRegistration(1, downPicMsg);
                if (downPicMsg != null) {
                    downPicMsgValue = downPicMsg.getValue();
                } else {
                    downPicMsgValue = null;
                }
            } else {
                downPicMsgValue = null;
            }
            // 0x6000 means the panel was replaced or everything was invalidated. Only then are the
            // lifecycle owner and the collect-tag click listener handed to the children again; a
            // null panel leaves both null.
            if ((dirtyFlags1 & 0x6000L) != 0L && bottomPanel != null) {
                lifecycleOwner = bottomPanel.getLifecycleOwner();
                panelClickListenerValue = panelClickListener;
                if (panelClickListenerValue == null) {
                    panelClickListenerValue = new PanelClickListener();
                    panelClickListener = panelClickListenerValue;
                }
                // The single shared listener object is pointed at the current panel, so a tag
                // click after a panel swap reaches the new panel.
                panelClickListenerValue.value = bottomPanel;
            } else {
                panelClickListenerValue = null;
                lifecycleOwner = null;
            }
            // safeUnbox turns a null Boolean into false. So a missing panel, a missing LiveData or
            // an unset value all count as vpdMap disabled.
            long vpdMapFlags = dirtyFlags1 & 0x6004L;
            if (vpdMapFlags != 0L) {
                if (bottomPanel != null) {
                    vpdMap = bottomPanel.getVpdMap();
                } else {
                    vpdMap = null;
                }
                updateLiveDataRegistration(2, vpdMap);
                if (vpdMap != null) {
                    vpdMapValue = vpdMap.getValue();
                } else {
                    vpdMapValue = null;
                }
                vpdMapEnabled = ViewDataBinding.safeUnbox(vpdMapValue);
                if (vpdMapFlags != 0L) {
                    // Bit 0x40000000000 records that vpdMap is enabled. Later it forces
                    // detailBottomPanel to be re-read so that notDetailBottomPanel can be
                    // computed.
                    if (vpdMapEnabled) {
                        dirtyFlags1 |= 0x40000000000L;
                    } else {
                        dirtyFlags1 |= 0x20000000000L;
                    }
                }
            } else {
                vpdMap = null;
                vpdMapValue = null;
                vpdMapEnabled = false;
            }
            // The display name depends on both the element and the current MapInfo, so it is
            // recomputed when either one, or the panel, changes. A null element gives a null
            // display name and a null title, whatever the MapInfo holds.
            if ((dirtyFlags1 & 0x6011L) != 0L) {
                LiveData<MapInfo> mapInfo;
                if (bottomPanel != null) {
                    mapInfo = bottomPanel.getMapInfo();
                } else {
                    mapInfo = null;
                }
                updateLiveDataRegistration(4, mapInfo);
                MapInfo mapInfoValue = mapInfo != null ? mapInfo.getValue() : null;
                if (selectElementValue != null) {
                    displayName = selectElementValue.getDisplayName(mapInfoValue);
                    selectElementTitle = selectElementValue.getTitle();
                } else {
                    displayName = null;
                    selectElementTitle = null;
                }
            } else {
                displayName = null;
                selectElementTitle = null;
            }
            // The bitmap list goes to imageCardLayout unchanged; a null panel or an unset value
            // passes null.
            if ((dirtyFlags1 & 0x6040L) != 0L) {
                LiveData<List<Bitmap>> pictureBitmaps;
                if (bottomPanel != null) {
                    pictureBitmaps = bottomPanel.getPictureBitmaps();
                } else {
                    pictureBitmaps = null;
                }
                updateLiveDataRegistration(6, pictureBitmaps);
                if (pictureBitmaps != null) {
                    pictureBitmapsValue = pictureBitmaps.getValue();
                } else {
                    pictureBitmapsValue = null;
                }
            } else {
                pictureBitmapsValue = null;
            }
            // realState and expandPanel are read together because canShowStartButton needs both
            // along with the select element. Both observers (slots 7 and 12) are re-registered,
            // even if only one of them changed.
            if ((dirtyFlags1 & 0x7085L) != 0L) {
                LiveData<Boolean> expandPanel;
                if (bottomPanel != null) {
                    realState = bottomPanel.getRealState();
                    expandPanel = bottomPanel.getExpandPanel();
                } else {
                    expandPanel = null;
                    realState = null;
                }
                updateLiveDataRegistration(7, realState);
                updateLiveDataRegistration(12, expandPanel);
                if (realState != null) {
                    realStateValue = realState.getValue();
                } else {
                    realStateValue = null;
                }
                boolean expandPanelValue = ViewDataBinding.safeUnbox(expandPanel != null ? expandPanel.getValue() : null);
                if ((dirtyFlags1 & 0x7000L) != 0L) {
                    dirtyFlags1 |= expandPanelValue ? 281474976710656L : 140737488355328L;
                }
                // The favorite icon uses the down drawable when the panel is expanded and the
                // normal one otherwise. 0x7000 includes expandPanel's own bit 0x1000, so a change
                // to it alone still swaps the icon.
                if ((dirtyFlags1 & 0x7000L) != 0L) {
                    if (expandPanelValue) {
                        favoriteIconDrawable = AppCompatResources.getDrawable(favoriteIcon.getContext(),
                                R.drawable.svg_ic_favorite_down);
                    } else {
                        favoriteIconDrawable = AppCompatResources.getDrawable(favoriteIcon.getContext(),
                                R.drawable.svg_ic_favorite_normal);
                    }
                } else {
                    favoriteIconDrawable = null;
                }
                if (bottomPanel != null) {
                    // When the panel can show the start button, bit 4194304 (0x400000) is set, and
                    // it is the third bit that forces vpdMap to be re-read. With a null panel, the
                    // select group stays hidden.
                    shouldShowSelectPanel = bottomPanel.canShowStartButton(selectElementValue, realStateValue, expandPanelValue);
                } else {
                    shouldShowSelectPanel = false;
                }
                if ((dirtyFlags1 & 0x7085L) != 0L) {
                    dirtyFlags1 |= shouldShowSelectPanel ? 4194304L : 2097152L;
                }
            } else {
                realState = null;
                favoriteIconDrawable = null;
                realStateValue = null;
                shouldShowSelectPanel = false;
            }
            // A null or unset value disables the label-group tags, because safeUnbox gives false.
            if ((dirtyFlags1 & 0x6100L) != 0L) {
                LiveData<Boolean> tagBtnEnabled;
                if (bottomPanel != null) {
                    tagBtnEnabled = bottomPanel.getTagBtnEnabled();
                } else {
                    tagBtnEnabled = null;
                }
                updateLiveDataRegistration(8, tagBtnEnabled);
                tagBtnEnabledValue = ViewDataBinding.safeUnbox(tagBtnEnabled != null ? tagBtnEnabled.getValue() : null);
            } else {
                tagBtnEnabledValue = false;
            }
            // safeUnbox turns a missing parking time into 0, so getTimeStyle always receives a
            // primitive value, never null.
            if ((dirtyFlags1 & 0x6200L) != 0L) {
                LiveData<Long> commonParkingTime;
                if (bottomPanel != null) {
                    commonParkingTime = bottomPanel.getCommonParkingTime();
                } else {
                    commonParkingTime = null;
                }
                updateLiveDataRegistration(9, commonParkingTime);
                timeStyle = InfoStyleUtil.getTimeStyle(ViewDataBinding.safeUnbox(commonParkingTime != null
                        ? commonParkingTime.getValue() : null));
            } else {
                timeStyle = null;
            }
            // poi is held as a raw LiveData, and its value is cast to String. A value of another
            // type would fail here.
            if ((dirtyFlags1 & 0x6400L) != 0L) {
                LiveData poi;
                if (bottomPanel != null) {
                    poi = bottomPanel.getPoi();
                } else {
                    poi = null;
                }
                updateLiveDataRegistration(10, poi);
                if (poi != null) {
                    poiValue = (String) poi.getValue();
                } else {
                    poiValue = null;
                }
            } else {
                poiValue = null;
            }
            // A missing value leaves the favorite button disabled, because safeUnbox yields false.
            if ((dirtyFlags1 & 0x6800L) != 0L) {
                LiveData<Boolean> favoriteBtnEnabled;
                if (bottomPanel != null) {
                    favoriteBtnEnabled = bottomPanel.getFavoriteBtnEnabled();
                } else {
                    favoriteBtnEnabled = null;
                }
                updateLiveDataRegistration(11, favoriteBtnEnabled);
                favoriteBtnEnabledValue = ViewDataBinding.safeUnbox(favoriteBtnEnabled != null ? favoriteBtnEnabled.getValue() : null);
            } else {
                favoriteBtnEnabledValue = false;
            }
        } else {
            // Reached when nothing is dirty or only the label group's 0x20 is set. All derived
            // values stay null or false, and since every write mask also fails, no view of this
            // layout is written.
            selectElementValue = null;
            downPicMsgValue = null;
            pictureBitmapsValue = null;
            panelClickListenerValue = null;
            collectIconDrawable = null;
            description = null;
            lifecycleOwner = null;
            taskTitle = null;
            selectElementTitle = null;
            buttonText = null;
            selectGroupBtnBackground = null;
            realStateValue = null;
            favoriteIconDrawable = null;
            poiValue = null;
            vpdMap = null;
            timeStyle = null;
            vpdMapValue = null;
            displayName = null;
            collectText = null;
            realState = null;
            isDefaultElement = false;
            favoriteBtnEnabledValue = false;
            tagBtnEnabledValue = false;
            notBasicType = false;
            isFavorite = false;
            isLastInSpot = false;
            notLastInSpot = false;
            isBasicType = false;
            shouldShowSelectPanel = false;
            hasLastInSpotData = false;
            vpdMapEnabled = false;
        }
        // 0x100410000 combines the not-last-in-spot, favorite and can-show-start bits set above.
        // When any of them is present, vpdMap is read and registered again. This covers the case
        // where its own gate at 0x6004 did not run, so that the combined flags below see its real
        // value.
        if ((dirtyFlags1 & 0x100410000L) != 0L) {
            if (bottomPanel != null) {
                vpdMap = bottomPanel.getVpdMap();
            }
            updateLiveDataRegistration(2, vpdMap);
            if (vpdMap != null) {
                vpdMapValue = vpdMap.getValue();
            }
            vpdMapEnabled = ViewDataBinding.safeUnbox(vpdMapValue);
            if ((dirtyFlags1 & 0x6004L) != 0L) {
                if (vpdMapEnabled) {
                    dirtyFlags1 |= 0x40000000000L;
                } else {
                    dirtyFlags1 |= 0x20000000000L;
                }
            }
        }
        boolean showTag;
        // showTag is read only when the element is of basic type. At this point it is the
        // element's isDefaultElement field, not the isDefaultElement local that drives the
        // label-group container.
        if ((dirtyFlags1 & 0x400000000000L) != 0L && selectElementValue != null) {
            showTag = selectElementValue.isDefaultElement;
        } else {
            showTag = false;
        }
        boolean isPickupPoint;
        if ((dirtyFlags1 & 0x100000000000000L) != 0L && selectElementValue != null) {
            isPickupPoint = selectElementValue.isPickupPoint;
        } else {
            isPickupPoint = false;
        }
        boolean atMostStandby;
        // Mask 0x50 is set when the element has last-in-spot data (0x10) or is last in its spot
        // (0x40). Only then is the real state compared against STANDBY; a null state counts as
        // false.
        if ((dirtyFlags2 & 0x50L) != 0L) {
            LiveData<UAvpRealState> realStateData = bottomPanel != null ? bottomPanel.getRealState() : realState;
            updateLiveDataRegistration(7, realStateData);
            UAvpRealState state = realStateData != null ? realStateData.getValue() : realStateValue;
            if (state != null) {
                atMostStandby = state.isAtMost(UAvpRealState.STANDBY);
            } else {
                atMostStandby = false;
            }
        } else {
            atMostStandby = false;
        }
        boolean notNameMatch;
        // notNameMatch is computed only for favorites. A null element counts as not matching by
        // name, so notNameMatch is true.
        if ((dirtyFlags1 & 0x40000000000000L) != 0L) {
            notNameMatch = !(selectElementValue != null ? selectElementValue.isNameMatch() : false);
        } else {
            notNameMatch = false;
        }
        // Both flags need vpdMap to be enabled. Example: a favorite with vpdMap true sets
        // favoriteAndVpdMap, which puts bit 1 in dirtyFlags2, and that bit later makes the code
        // read detailBottomPanel.
        long favoriteVpdFlags = dirtyFlags1 & 0x6005L;
        boolean favoriteAndVpdMap;
        boolean notLastInSpotAndVpdMap;
        if (favoriteVpdFlags != 0L) {
            if (isFavorite) {
                favoriteAndVpdMap = vpdMapEnabled;
            } else {
                favoriteAndVpdMap = false;
            }
            if (notLastInSpot) {
                notLastInSpotAndVpdMap = vpdMapEnabled;
            } else {
                notLastInSpotAndVpdMap = false;
            }
            if (favoriteVpdFlags != 0L) {
                if (favoriteAndVpdMap) {
                    dirtyFlags2 |= 1L;
                } else {
                    dirtyFlags1 |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags1 & 0x6005L) != 0L) {
                // Bit 4611686018427387904 (0x4000000000000000) marks notLastInSpot together with
                // vpdMap enabled. It is part of the 0x4000010000000000 mask that reads
                // detailBottomPanel.
                dirtyFlags1 |= notLastInSpotAndVpdMap ? 4611686018427387904L : 2305843009213693952L;
            }
        } else {
            favoriteAndVpdMap = false;
            notLastInSpotAndVpdMap = false;
        }
        long selectPanelFlags = dirtyFlags1 & 0x7085L;
        boolean showSelectPanelAndVpdMap;
        // The select group needs both canShowStartButton and vpdMap. When both hold, bit
        // 1099511627776 (0x10000000000) is set, the other half of that detailBottomPanel mask.
        if (selectPanelFlags != 0L) {
            if (shouldShowSelectPanel) {
                showSelectPanelAndVpdMap = vpdMapEnabled;
            } else {
                showSelectPanelAndVpdMap = false;
            }
            if (selectPanelFlags != 0L) {
                dirtyFlags1 |= showSelectPanelAndVpdMap ? 1099511627776L : 549755813888L;
            }
        } else {
            showSelectPanelAndVpdMap = false;
        }
        // The tag needs a basic-type element and the pickup-point title needs a non-basic one.
        // Outside the select-element gate both stay false.
        if ((dirtyFlags1 & 0x6001L) != 0L) {
            if (!isBasicType) {
                showTag = false;
            }
            if (!notBasicType) {
                isPickupPoint = false;
            }
        } else {
            isPickupPoint = false;
            showTag = false;
        }
        // A non-favorite element never counts as name-mismatched. The result bits gate
        // titleVisible (262144 = 0x40000) and descriptionVisible (67108864 = 0x4000000).
        long nameMatchFlags = dirtyFlags1 & 0x6011L;
        if (nameMatchFlags != 0L) {
            if (!isFavorite) {
                notNameMatch = false;
            }
            if (nameMatchFlags != 0L) {
                dirtyFlags1 |= notNameMatch ? 262144L : 131072L;
            }
            if ((dirtyFlags1 & 0x6001L) != 0L) {
                dirtyFlags1 |= notNameMatch ? 67108864L : 33554432L;
            }
        } else {
            notNameMatch = false;
        }
        boolean hasLastInSpotDataAndAtMost;
        // This flag needs both last-in-spot data and a state at most STANDBY. Its bits control
        // showPic through isShowPic (16777216 = 0x1000000) and control a further vpdMap read
        // (274877906944 = 0x4000000000).
        if ((dirtyFlags1 & 0x608dL) != 0L) {
            if (hasLastInSpotData) {
                hasLastInSpotDataAndAtMost = atMostStandby;
            } else {
                hasLastInSpotDataAndAtMost = false;
            }
            if ((dirtyFlags1 & 0x6089L) != 0L) {
                dirtyFlags1 |= hasLastInSpotDataAndAtMost ? 16777216L : 8388608L;
            }
            if ((dirtyFlags1 & 0x6085L) != 0L) {
                dirtyFlags1 |= hasLastInSpotDataAndAtMost ? 274877906944L : 137438953472L;
            }
        } else {
            hasLastInSpotDataAndAtMost = false;
        }
        // After this step, atMostStandby holds only for an element that is last in its spot. When
        // it is false, bit 0x800000000000000 is set, which triggers the noVpdMap computation
        // below.
        long atMostFlags = dirtyFlags1 & 0x6085L;
        if (atMostFlags != 0L) {
            if (!isLastInSpot) {
                atMostStandby = false;
            }
            if (atMostFlags != 0L) {
                dirtyFlags1 |= atMostStandby ? 1152921504606846976L : 576460752303423488L;
            }
        } else {
            atMostStandby = false;
        }
        boolean noVpdMap;
        // Runs when atMostStandby ended false or the last-in-spot-data combination held. vpdMap is
        // then registered again and read for noVpdMap, which is set only in the first case.
        if ((dirtyFlags1 & 0x800004000000000L) != 0L) {
            if (bottomPanel != null) {
                vpdMap = bottomPanel.getVpdMap();
            }
            updateLiveDataRegistration(2, vpdMap);
            if (vpdMap != null) {
                vpdMapValue = vpdMap.getValue();
            }
            vpdMapEnabled = ViewDataBinding.safeUnbox(vpdMapValue);
            if ((dirtyFlags1 & 0x6004L) != 0L) {
                if (vpdMapEnabled) {
                    dirtyFlags1 |= 0x40000000000L;
                } else {
                    dirtyFlags1 |= 0x20000000000L;
                }
            }
            if ((dirtyFlags1 & 0x800000000000000L) != 0L) {
                noVpdMap = !vpdMapEnabled;
            } else {
                noVpdMap = false;
            }
        } else {
            noVpdMap = false;
        }
        boolean showPic;
        // The isShowPic observer (slot 3) is registered only when last-in-spot data and the
        // at-most-STANDBY state both hold. Otherwise showPic stays false and the value is not
        // read.
        if ((dirtyFlags1 & 0x1000000L) != 0L) {
            LiveData isShowPic;
            if (bottomPanel != null) {
                isShowPic = bottomPanel.getIsShowPic();
            } else {
                isShowPic = null;
            }
            updateLiveDataRegistration(3, isShowPic);
            showPic = ViewDataBinding.safeUnbox(isShowPic != null ? (Boolean) isShowPic.getValue() : null);
        } else {
            showPic = false;
        }
        // titleVisible is 1 when a favorite's name does not match and the element has a non-null
        // title.
        int titleVisible;
        if ((dirtyFlags1 & 0x40000L) != 0L && selectElementTitle != null) {
            titleVisible = 1;
        } else {
            titleVisible = 0;
        }
        int descriptionVisible;
        // descriptionVisible is 1 when the name does not match and the element's description is
        // non-null.
        if ((dirtyFlags1 & 0x4000000L) != 0L) {
            if (selectElementValue != null) {
                selectElementDescription = selectElementValue.getDescription();
            }
            if (selectElementDescription != null) {
                descriptionVisible = 1;
            } else {
                descriptionVisible = 0;
            }
        } else {
            descriptionVisible = 0;
        }
        boolean detailBottomPanel;
        boolean notDetailBottomPanel;
        // detailBottomPanel is read from the panel only when one of the vpdMap-combined flags
        // computed above is true. Otherwise both it and its negation stay false.
        if ((dirtyFlags1 & 0x4000010000000000L) == 0L && (dirtyFlags2 & 1L) == 0L) {
            detailBottomPanel = false;
            notDetailBottomPanel = false;
        } else {
            if (bottomPanel != null) {
                detailBottomPanel = bottomPanel.getDetailBottomPanel();
            } else {
                detailBottomPanel = false;
            }
            notDetailBottomPanel = !detailBottomPanel;
        }
        // Clears titleVisible again unless the name does not match. Bit 1125899906842624
        // (0x4000000000000) then enables the title non-empty check.
        long titleFlags = dirtyFlags1 & 0x6011L;
        if (titleFlags != 0L) {
            if (!notNameMatch) {
                titleVisible = 0;
            }
            if (titleFlags != 0L) {
                dirtyFlags1 |= titleVisible != 0 ? 1125899906842624L : 562949953421312L;
            }
        } else {
            titleVisible = 0;
        }
        // showPic holds only when isShowPic is true and the last-in-spot-data combination also
        // holds. When showPic is false, bit 524288 (0x80000) lets otherShowPng be read from the
        // panel instead.
        long showPicFlags = dirtyFlags1 & 0x6089L;
        if (showPicFlags != 0L) {
            if (!hasLastInSpotDataAndAtMost) {
                showPic = false;
            }
            if (showPicFlags != 0L) {
                dirtyFlags1 |= showPic ? 1048576L : 524288L;
            }
        } else {
            showPic = false;
        }
        // A visible description sets bit 68719476736 (0x1000000000), which enables the non-empty
        // description check.
        long descriptionFlags = dirtyFlags1 & 0x6001L;
        if (descriptionFlags != 0L) {
            if (!notNameMatch) {
                descriptionVisible = 0;
            }
            if (descriptionFlags != 0L) {
                dirtyFlags1 |= descriptionVisible != 0 ? 68719476736L : 34359738368L;
            }
        } else {
            descriptionVisible = 0;
        }
        long lastInSpotDataVpdFlags = dirtyFlags1 & 0x6085L;
        boolean lastInSpotDataAndVpdMap;
        boolean atMostOrNoVpdMap;
        // Example: last-in-spot data at STANDBY or lower, with vpdMap on, gives
        // lastInSpotDataAndVpdMap true and dirtyFlags2 |= 260 (0x104). When it is false, 130
        // (0x82) is set, and its 0x2 bit later reads vpdMap again to recompute noVpdMap.
        if (lastInSpotDataVpdFlags != 0L) {
            if (hasLastInSpotDataAndAtMost) {
                lastInSpotDataAndVpdMap = vpdMapEnabled;
            } else {
                lastInSpotDataAndVpdMap = false;
            }
            if (atMostStandby) {
                atMostOrNoVpdMap = true;
            } else {
                atMostOrNoVpdMap = noVpdMap;
            }
            if (lastInSpotDataVpdFlags != 0L) {
                dirtyFlags2 |= lastInSpotDataAndVpdMap ? 260L : 130L;
            }
            if (lastInSpotDataVpdFlags != 0L) {
                // When atMostOrNoVpdMap is false, bit 2251799813685248 (0x8000000000000) is set.
                // That bit later reads detailBottomPanel, which decides poiTxt's visibility.
                dirtyFlags1 |= atMostOrNoVpdMap ? 4503599627370496L : 2251799813685248L;
            }
        } else {
            atMostOrNoVpdMap = false;
            lastInSpotDataAndVpdMap = false;
        }
        // The select group is visible only when the start button can show, vpdMap is on and the
        // panel is not in detail mode.
        boolean showSelectGroup = (dirtyFlags1 & 0x7085L) != 0L && showSelectPanelAndVpdMap ? notDetailBottomPanel : false;
        boolean showSelectGroupBtn;
        boolean showSelectElementView;
        // Both views need vpdMap on and no detail mode. The start button also needs an element
        // that is not last in its spot, and the select-element view also needs a favorite.
        if ((dirtyFlags1 & 0x6005L) != 0L) {
            showSelectGroupBtn = notLastInSpotAndVpdMap ? notDetailBottomPanel : false;
            if (favoriteAndVpdMap) {
                showSelectElementView = notDetailBottomPanel;
            } else {
                showSelectElementView = false;
            }
        } else {
            showSelectGroupBtn = false;
            showSelectElementView = false;
        }
        if ((dirtyFlags2 & 2L) != 0L) {
            LiveData<Boolean> vpdMapData = bottomPanel != null ? bottomPanel.getVpdMap() : vpdMap;
            updateLiveDataRegistration(2, vpdMapData);
            vpdMapEnabled = ViewDataBinding.safeUnbox(vpdMapData != null ? vpdMapData.getValue() : vpdMapValue);
            if ((dirtyFlags1 & 0x6004L) != 0L) {
                if (vpdMapEnabled) {
                    dirtyFlags1 |= 0x40000000000L;
                } else {
                    dirtyFlags1 |= 0x20000000000L;
                }
            }
            noVpdMap = !vpdMapEnabled;
        }
        boolean showDescription;
        // A null description counts as non-empty here. The step at the 0x6001 check still hides
        // it, because descriptionVisible needs a non-null description.
        if ((dirtyFlags1 & 0x1000000000L) != 0L) {
            if (selectElementValue != null) {
                selectElementDescription = selectElementValue.getDescription();
            }
            showDescription = !(selectElementDescription != null ? selectElementDescription.isEmpty() : false);
        } else {
            showDescription = false;
        }
        boolean otherShowPng;
        // The panel's own picture flag is read only when showPic is false. A true showPic forces
        // otherShowPng to true a few lines below.
        if ((dirtyFlags1 & 0x80000L) != 0L && bottomPanel != null) {
            otherShowPng = bottomPanel.getOtherShowPng();
        } else {
            otherShowPng = false;
        }
        if ((dirtyFlags1 & 0x8000000000000L) != 0L || (dirtyFlags2 & 0x100L) != 0L) {
            if (bottomPanel != null) {
                detailBottomPanel = bottomPanel.getDetailBottomPanel();
            }
            if ((dirtyFlags2 & 0x100L) != 0L) {
                notDetailBottomPanel = !detailBottomPanel;
            }
        }
        // A null title counts as non-empty here, but showTitle also needs titleVisible, which
        // needs a non-null title.
        boolean titleNotEmpty = (dirtyFlags1 & 0x4000000000000L) != 0L
                ? !(selectElementTitle != null ? selectElementTitle.isEmpty() : false) : false;
        if ((dirtyFlags1 & 0x6089L) != 0L) {
            if (showPic) {
                otherShowPng = true;
            }
        } else {
            otherShowPng = false;
        }
        // The parking tip is shown only when the select-element gate ran and the description is
        // visible, non-null and non-empty.
        if ((dirtyFlags1 & 0x6001L) == 0L || descriptionVisible == 0) {
            showDescription = false;
        }
        // warningTitleTxt shows only for a favorite whose name does not match and whose title is
        // non-null and non-empty.
        boolean showTitle = (dirtyFlags1 & 0x6011L) != 0L && titleVisible != 0 ? titleNotEmpty : false;
        long poiFlags = dirtyFlags1 & 0x6085L;
        boolean showPoi;
        boolean showFavoriteView;
        if (poiFlags != 0L) {
            // poiTxt shows when the state is at most STANDBY for the last element in its spot,
            // when vpdMap is off, or in detail mode. favoriteView needs the last-in-spot-data
            // combination and no detail mode. noVpdMap is also forced true by that combination.
            showPoi = atMostOrNoVpdMap ? true : detailBottomPanel;
            if (lastInSpotDataAndVpdMap) {
                noVpdMap = true;
            }
            showFavoriteView = lastInSpotDataAndVpdMap ? notDetailBottomPanel : false;
            if (poiFlags != 0L) {
                // When noVpdMap is false, bit 8589934592 (0x200000000) is set. Together with the
                // vpdMap-enabled bit, it makes the next step read detailBottomPanel.
                dirtyFlags1 |= noVpdMap ? 17179869184L : 8589934592L;
            }
        } else {
            showPoi = false;
            showFavoriteView = false;
            noVpdMap = false;
        }
        if ((dirtyFlags1 & 0x40200000000L) != 0L) {
            if (bottomPanel != null) {
                detailBottomPanel = bottomPanel.getDetailBottomPanel();
            }
            if ((dirtyFlags1 & 0x40000000000L) != 0L) {
                notDetailBottomPanel = !detailBottomPanel;
            }
        }
        // detailBottomPanel is forced true whenever noVpdMap is true. That value then gates
        // rpaView, and the true case sets bit 17592186044416 (0x100000000000), which asks
        // RpaRemoteManager whether to show it.
        long detailFlags = dirtyFlags1 & 0x6085L;
        if (detailFlags != 0L) {
            if (noVpdMap) {
                detailBottomPanel = true;
            }
            if (detailFlags != 0L) {
                dirtyFlags1 |= detailBottomPanel ? 17592186044416L : 8796093022208L;
            }
        } else {
            detailBottomPanel = false;
        }
        long favoriteBtnFlags = dirtyFlags1 & 0x6004L;
        // The favorite button is shown only when vpdMap is on and the panel is not in detail mode.
        // Outside the 0x6004 gate it is treated as hidden.
        if (favoriteBtnFlags == 0L || !vpdMapEnabled) {
            notDetailBottomPanel = false;
        }
        // rpaView needs a non-null panel, detailBottomPanel true and the remote manager's
        // showRpaRda() true. The manager is queried only when the bit from the previous step is
        // set.
        boolean showRpa = (dirtyFlags1 & 0x100000000000L) != 0L && bottomPanel != null
                ? RpaRemoteManager.getInstance().showRpaRda() : false;
        long rpaFlags = dirtyFlags1 & 0x6085L;
        if (rpaFlags == 0L || !detailBottomPanel) {
            showRpa = false;
        }
        // From here on, each view is written only under the mask that gated the computation of its
        // value. This keeps values that were defaulted to null or false from being written over
        // the current view state.
        if ((dirtyFlags1 & 0x6000L) != 0L) {
            this.imageCardLayout.setLifecycleOwner(lifecycleOwner);
            this.labelGroupBinding.setOnCollectTagClick(panelClickListenerValue);
            this.vpdRpaRdaLayout.setPanel(bottomPanel);
        }
        if ((dirtyFlags1 & 0x6002L) != 0L) {
            this.imageCardLayout.setDownPicMsg(downPicMsgValue);
        }
        if ((dirtyFlags1 & 0x6040L) != 0L) {
            this.imageCardLayout.setOnShowParkImage(pictureBitmapsValue);
        }
        if ((dirtyFlags1 & 0x6001L) != 0L) {
            ViewBindingAdapter.setBackground(this.selectGroupBtn, selectGroupBtnBackground);
            TextViewBindingAdapter.setText(this.selectGroupBtn, buttonText);
            TextViewBindingAdapter.setText(this.descTxt, taskTitle);
            this.labelGroupBinding.setContainerVisible(isDefaultElement);
            BindAdapterUtil.setVisibleGone(this.titleTxt, isPickupPoint);
            TextViewBindingAdapter.setText(this.parkingTipTxt, description);
            BindAdapterUtil.setVisibleGone(this.parkingTipTxt, showDescription);
            ImageViewBindingAdapter.setImageDrawable(this.collectIcon, collectIconDrawable);
            TextViewBindingAdapter.setText(this.collectTxt, collectText);
            BindAdapterUtil.setVisibleGone(this.tagTxt, showTag);
        }
        // Bit 0x4000 is set by invalidateAll, so listeners are attached on the first pass and
        // again after any full invalidation, never on routine value changes.
        if ((0x4000L & dirtyFlags1) != 0L) {
            this.selectGroupBtn.setOnClickListener(calcRouteClickListener);
            this.subtitleTxt.setOnClickListener(subtitleClickListener);
            this.poiTxt.setOnClickListener(titleClickListener);
            this.selectElementView.setOnClickListener(selectElementClickListener);
            this.favoriteBtn.setOnClickListener(favoriteClickListener);
        }
        if ((dirtyFlags1 & 0x6005L) != 0L) {
            BindAdapterUtil.setVisibleGone(this.selectGroupBtn, showSelectGroupBtn);
            BindAdapterUtil.setVisibleGone(this.selectElementView, showSelectElementView);
        }
        if ((dirtyFlags1 & 0x7085L) != 0L) {
            BindAdapterUtil.setVisibleGone(this.selectGroup, showSelectGroup);
        }
        if ((dirtyFlags1 & 0x6011L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleTxt, displayName);
            TextViewBindingAdapter.setText(this.warningTitleTxt, selectElementTitle);
            BindAdapterUtil.setVisibleGone(this.warningTitleTxt, showTitle);
        }
        if ((0x6200L & dirtyFlags1) != 0L) {
            TextViewBindingAdapter.setText(this.commonParkingTimeTxt, timeStyle);
        }
        if ((0x6400L & dirtyFlags1) != 0L) {
            TextViewBindingAdapter.setText(this.poiTxt, poiValue);
        }
        // rpaFlags equals the 0x6085 mask, so poiTxt, favoriteView and rpaView are updated
        // together whenever the select element, vpdMap, realState, the panel or all bindings
        // change.
        if (rpaFlags != 0L) {
            BindAdapterUtil.setVisibleGone(this.poiTxt, showPoi);
            BindAdapterUtil.setVisibleGone(this.favoriteView, showFavoriteView);
            BindAdapterUtil.setVisibleGone(this.rpaView, showRpa);
        }
        if ((0x6100L & dirtyFlags1) != 0L) {
            this.labelGroupBinding.setTagsEnabled(tagBtnEnabledValue);
        }
        if ((dirtyFlags1 & 0x7000L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, favoriteIconDrawable);
        }
        if ((0x6800L & dirtyFlags1) != 0L) {
            this.favoriteBtn.setEnabled(favoriteBtnEnabledValue);
        }
        if (favoriteBtnFlags != 0L) {
            BindAdapterUtil.setVisibleGone(this.favoriteBtn, notDetailBottomPanel);
        }
        if ((dirtyFlags1 & 0x6089L) != 0L) {
            BindAdapterUtil.setVisibleGone(this.otherShowView, otherShowPng);
        }
        // The child bindings run after this binding has passed them their values, so they reflect
        // those values in the same pass.
        ViewDataBinding.executeBindingsOn(labelGroupBinding);
        ViewDataBinding.executeBindingsOn(vpdRpaRdaLayout);
    }

    /**
     * Forwards a collect-tag click to the panel held in value. executeBindings assigns value
     * before it hands this listener to the label group.
     */
    public static final class PanelClickListener implements android.view.View.OnClickListener{
        public com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout value;
        @Override
        public final void onClick(android.view.View arg0) {
            value.onCollectTagClick(arg0);
        }
    }
    /**
     * Dispatches by the source id fixed in the constructor. Each case reads the panel, its
     * callbacks and the select element's current value at click time, and does nothing if any
     * required link is null.
     */
    @Override
    public final void onIndexedClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Calc route: fires only when the panel, its calc-route listener, the select-element
            // LiveData and its value all exist, and passes the element with its task.
            case 5: {
                // bottomPanel != null
                boolean bottomPanelJavaLangObjectNull = false;
                // bottomPanel.selectElement
                androidx.lifecycle.LiveData<SelectElement> bottomPanelSelectElement = null;
                // bottomPanel.calcRouteClick
                com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout.ActionClickListener bottomPanelCalcRouteClick = null;
                // bottomPanel.selectElement.value.task
                FloorTaskInfo bottomPanelSelectElementGetValue = null;
                // bottomPanel.selectElement.value
                com.huawei.ads.uavp.embed.SelectElement bottomPanelSelectElementValue = null;
                // bottomPanel
                com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout bottomPanel = this.bottomPanel;


                bottomPanelJavaLangObjectNull = (bottomPanel) != (null);
                if (bottomPanelJavaLangObjectNull) {




                    bottomPanelCalcRouteClick = bottomPanel.getCalcRouteClick();

                    bottomPanelJavaLangObjectNull = (bottomPanelCalcRouteClick) != (null);
                    if (bottomPanelJavaLangObjectNull) {


                        bottomPanelSelectElement = bottomPanel.getSelectElement();

                        bottomPanelJavaLangObjectNull = (bottomPanelSelectElement) != (null);
                        if (bottomPanelJavaLangObjectNull) {


                            bottomPanelSelectElementValue = bottomPanelSelectElement.getValue();

                            bottomPanelJavaLangObjectNull = (bottomPanelSelectElementValue) != (null);
                            if (bottomPanelJavaLangObjectNull) {


                                // read bottomPanel.selectElement.task
                                bottomPanelSelectElementGetValue = bottomPanelSelectElementValue.task;
                                bottomPanelCalcRouteClick.onAction(bottomPanelSelectElementValue, bottomPanelSelectElementGetValue);
                            }
                        }
                    }
                }
                break;
            }
            // Select element: unlike the calc-route case, a null element value is still passed to
            // onEditSelect along with the clicked view. The listener must also implement
            // BottomEditListener, or the cast fails.
            case 3: {
                // bottomPanel.selectElementClick
                com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout.SelectElementClickListener bottomPanelSelectElementClick = null;
                // bottomPanel != null
                boolean bottomPanelJavaLangObjectNull = false;
                // bottomPanel.selectElementClick != null
                boolean bottomPanelSelectElementClickJavaLangObjectNull = false;
                // bottomPanel.selectElement.getValue()
                com.huawei.ads.uavp.embed.SelectElement bottomPanelSelectElementGetValue = null;
                // bottomPanel.selectElement
                androidx.lifecycle.LiveData<SelectElement> bottomPanelSelectElement = null;
                // bottomPanel
                com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout bottomPanel = this.bottomPanel;


                bottomPanelJavaLangObjectNull = (bottomPanel) != (null);
                if (bottomPanelJavaLangObjectNull) {




                    bottomPanelSelectElementClick = bottomPanel.getSelectElementClick();

                    bottomPanelSelectElementClickJavaLangObjectNull = (bottomPanelSelectElementClick) != (null);
                    if (bottomPanelSelectElementClickJavaLangObjectNull) {


                        bottomPanelSelectElement = bottomPanel.getSelectElement();
                        if (bottomPanelSelectElement != null) {
                            // read bottomPanel.selectElement.getValue()
                            bottomPanelSelectElementGetValue = bottomPanelSelectElement.getValue();
                            ((com.huawei.ads.uavp.embed.BottomEditListener) bottomPanelSelectElementClick).onEditSelect(callbackArg_0, bottomPanelSelectElementGetValue);
                        }
                    }
                }
                break;
            }
            // Subtitle clicks run the same title callback as source 1.
            case 2: {
                // bottomPanel != null
                boolean bottomPanelJavaLangObjectNull = false;
                // bottomPanel.titleClick
                com.huawei.ads.uavp.uavpbase.callback.Callback bottomPanelTitleClick = null;
                // bottomPanel
                com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout bottomPanel = this.bottomPanel;


                bottomPanelJavaLangObjectNull = (bottomPanel) != (null);
                if (bottomPanelJavaLangObjectNull) {




                    bottomPanelTitleClick = bottomPanel.getTitleClick();

                    if (bottomPanelTitleClick != null) {
                        bottomPanelTitleClick.callback();
                    }
                }
                break;
            }
            // Favorite: calls onPanelAction with action code 1 and the current element, which may
            // be null. The listener must implement BottomPanelActionListener, or the cast fails.
            case 4: {
                // bottomPanel != null
                boolean bottomPanelJavaLangObjectNull = false;
                // bottomPanel.favoriteClick
                com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout.ItemClickListener bottomPanelFavoriteClick = null;
                // bottomPanel
                com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout bottomPanel = this.bottomPanel;
                // bottomPanel.favoriteClick != null
                boolean bottomPanelFavoriteClickJavaLangObjectNull = false;
                // bottomPanel.selectElement
                androidx.lifecycle.LiveData<SelectElement> bottomPanelSelectElement = null;
                // bottomPanel.selectElement.value
                com.huawei.ads.uavp.embed.SelectElement bottomPanelSelectElementValue = null;


                bottomPanelJavaLangObjectNull = (bottomPanel) != (null);
                if (bottomPanelJavaLangObjectNull) {




                    bottomPanelFavoriteClick = bottomPanel.getFavoriteClick();

                    bottomPanelFavoriteClickJavaLangObjectNull = (bottomPanelFavoriteClick) != (null);
                    if (bottomPanelFavoriteClickJavaLangObjectNull) {


                        bottomPanelSelectElement = bottomPanel.getSelectElement();

                        if (bottomPanelSelectElement != null) {


                            // read bottomPanel.selectElement.getValue()
                            bottomPanelSelectElementValue = bottomPanelSelectElement.getValue();
                            ((com.huawei.ads.uavp.embed.BottomPanelActionListener) bottomPanelFavoriteClick).onPanelAction(1, bottomPanelSelectElementValue);
                        }
                    }
                }
                break;
            }
            // Title clicks (poiTxt's listener) run the panel's title callback when it exists, as
            // source 2 does.
            case 1: {
                // bottomPanel.titleClick
                com.huawei.ads.uavp.uavpbase.callback.Callback bottomPanelTitleClick = null;
                // bottomPanel != null
                boolean bottomPanelJavaLangObjectNull = false;
                // bottomPanel
                com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout bottomPanel = this.bottomPanel;


                bottomPanelJavaLangObjectNull = (bottomPanel) != (null);
                if (bottomPanelJavaLangObjectNull) {




                    bottomPanelTitleClick = bottomPanel.getTitleClick();

                    if (bottomPanelTitleClick != null) {
                        bottomPanelTitleClick.callback();
                    }
                }
                break;
            }
        }
    }

}
