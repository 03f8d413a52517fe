/*
 * Binds a BottomPanelLayout to the selection panel layout, turning the panel's LiveData values
 * into texts, drawables, visibilities and click handling on the views found by the constructor.
 * setBottomPanel and the onChange handlers only set bits in dirtyFlags1 and request a rebind.
 * executeBindings later snapshots and clears those bits under the instance lock, re-reads only the
 * LiveData those bits name and writes only the views that depend on them. Each LiveData is
 * observed through a numbered slot, and onFieldChange maps a slot back to the bit it dirties.
 * Clicks reach onIndexedClick through IndexedClickListener ids and are forwarded to callbacks held
 * by the current panel, while the two contained bindings receive panel-derived values and are
 * invalidated, executed and given the lifecycle owner together with this one.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.uavp.controlcommon.bean.MapInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.controlcommon.utils.InfoStyleUtil;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.embed.FloorTaskInfo;
import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.ads.uavp.sdksource.widget.ImageCardLayout;
import com.huawei.ads.uavp.servicecommon.core.net.RpaRemoteManager;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.releaseadssdk.R;

import java.util.List;

public class LayoutSelectBindingSw600dpImpl extends LayoutSelectBinding implements IndexedClickListener.IndexedClickCallback {
    /**
     * Declares the two included layouts for mapBindings: the label group layout is hosted by the
     * view at index 19 and its binding lands at index 22, and vpd_rpa_rda_layout is hosted by
     * index 21 and lands at index 23.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to binding indexes 24 to 29 so mapBindings can place those views by id. Of
     * these, only index 26 is passed on to the superclass constructor, and none of them is touched
     * by executeBindings.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Holds the single PanelClickListener handed to labelGroupBinding. It stays null until
     * executeBindings first runs with the panel or full-invalidate bit set and a non-null panel.
     */
    public PanelClickListener clickListener;
    /**
     * Pending-change bits. Bits 0 to 12 match the slot numbers of onFieldChange, with bit 5
     * standing for labelGroupBinding, bit 13 (0x2000) marks a new bottom panel and bit 14 (0x4000)
     * a full invalidation. The constructor's invalidateAll replaces the initial -1 with 0x4000.
     * Every block in executeBindings that writes a view is guarded by a mask containing bit 14, so
     * a full invalidation rewrites all of them.
     */
    public long dirtyFlags1 = -1L;
    /**
     * Second word of pending bits, snapshotted into the local extFlags by executeBindings, where
     * its low bits then record branch outcomes. In the shown code the field is otherwise only
     * written as zero, and hasPendingBindings still checks it.
     */
    public long dirtyFlags2 = -1L;
    /**
     * These views and the contained rpaRdaBinding are not declared by the superclass; the
     * constructor takes them from the bindings array at indexes 10 to 13, 23, 7 and 8.
     */
    @NonNull
    public final AppCompatTextView defaultElementText;
    @NonNull
    public final AppCompatTextView pickupPointText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView descText;
    @Nullable
    public final VpdRpaRdaLayoutBinding rpaRdaBinding;
    @NonNull
    public final AppCompatImageView collectIcon;
    @NonNull
    public final TextView collectText;
    /**
     * Each adapter carries the id given to it in the constructor and routes clicks to
     * onIndexedClick. executeBindings attaches them only on a full invalidation: id 5 to
     * selectGroupBtn, 3 to selectElementView, 4 to favoriteBtn, 1 to poiTxt and 2 to subtitleTxt.
     */
    @Nullable
    public final IndexedClickListener calcRouteClickListener;
    @Nullable
    public final IndexedClickListener selectElementClickListener;
    @Nullable
    public final IndexedClickListener favoriteClickListener;
    @Nullable
    public final IndexedClickListener titleClickListener;
    @Nullable
    public final IndexedClickListener detailClickListener;

    /**
     * Forwards collect-tag clicks to whichever panel was bound last. executeBindings sets the
     * panel before handing the listener to labelGroupBinding.
     */
    public static final class PanelClickListener implements View.OnClickListener {
        public BottomPanelLayout panel;

        @Override // android.view.View.OnClickListener
        public final void onClick(View v) {
            this.panel.onCollectTagClick(v);
        }
    }

    static {
        // The size 30 covers indexes 0 to 21 for the views cast in the constructor, 22 and 23 for
        // the included bindings and 24 to 29 for the id-mapped views below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(30);
        INCLUDES = includedLayouts;
        // Index 19 is the horizontalScroll view handed to the superclass, so the label group
        // binding is nested inside it.
        includedLayouts.setIncludes(19, new String[]{"theme_layout_select_park_labelgroup"}, new int[]{22}, new int[]{R.layout.theme_layout_select_park_labelgroup});
        // Index 21 is rpaView, so the rpaRdaBinding content sits inside the view whose visibility
        // executeBindings toggles.
        includedLayouts.setIncludes(21, new String[]{"vpd_rpa_rda_layout"}, new int[]{23}, new int[]{R.layout.vpd_rpa_rda_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Registering an id here only fills that view's slot in the bindings array; nothing in
        // this class reads these views afterwards.
        sparseIntArray.put(R.id.vpd_warning_ui_title_txt, 24);
        sparseIntArray.put(R.id.cl_select, 25);
        sparseIntArray.put(R.id.ll_select_tv_title, 26);
        sparseIntArray.put(R.id.vpd_parking_tip, 27);
        sparseIntArray.put(R.id.br_select_title_group, 28);
        sparseIntArray.put(R.id.cl_select_v_line, 29);
    }

    /**
     * Builds the bindings array from the inflated root and delegates. The slot count and include
     * table passed here must agree with the indexes cast in the next constructor.
     */
    public LayoutSelectBindingSw600dpImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 30, INCLUDES, VIEW_IDS));
    }

    public LayoutSelectBindingSw600dpImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass receives the views it declares as fields; a cast from the wrong index
        // either throws ClassCastException during construction or silently binds the wrong view.
        super(dataBindingComponent, view, (ImageCardLayout) bindings[15], (DrawableTextView) bindings[20],
                (Group) bindings[17], (LinearLayout) bindings[9], (AppCompatTextView) bindings[18],
                (TextView) bindings[4], (AppCompatTextView) bindings[16], (TextView) bindings[3],
                (HorizontalScrollView) bindings[19], (ThemeLayoutSelectParkLabelgroupBinding) bindings[22],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (LinearLayout) bindings[1],
                (LinearLayout) bindings[6], (LinearLayout) bindings[26], (LinearLayout) bindings[0],
                (LinearLayout) bindings[14], (LinearLayout) bindings[21]);
        // Each view's tag is cleared once the view has been placed in the bindings array, so no
        // tag remains on the views after construction.
        imageCardLayout.setTag(null);
        selectGroupBtn.setTag(null);
        selectGroup.setTag(null);
        selectActionLayout.setTag(null);
        descTxt.setTag(null);
        subtitleTxt.setTag(null);
        commonParkingTimeTxt.setTag(null);
        poiTxt.setTag(null);
        horizontalScroll.setTag(null);
        // Marks labelGroupBinding as contained in this binding, so a rebind request it raises is
        // forwarded to this binding.
        setContainedBinding(labelGroupBinding);
        favoriteIcon.setTag(null);
        selectElementView.setTag(null);
        favoriteView.setTag(null);
        favoriteBtn.setTag(null);
        defaultElementText = (AppCompatTextView) bindings[10];
        defaultElementText.setTag(null);
        pickupPointText = (AppCompatTextView) bindings[11];
        pickupPointText.setTag(null);
        subtitleText = (AppCompatTextView) bindings[12];
        subtitleText.setTag(null);
        descText = (AppCompatTextView) bindings[13];
        descText.setTag(null);
        rpaRdaBinding = (VpdRpaRdaLayoutBinding) bindings[23];
        setContainedBinding(rpaRdaBinding);
        collectIcon = (AppCompatImageView) bindings[7];
        collectIcon.setTag(null);
        collectText = (TextView) bindings[8];
        collectText.setTag(null);
        panelContainer.setTag(null);
        otherShowView.setTag(null);
        rpaView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        calcRouteClickListener = new IndexedClickListener(this, 5);
        selectElementClickListener = new IndexedClickListener(this, 3);
        favoriteClickListener = new IndexedClickListener(this, 4);
        titleClickListener = new IndexedClickListener(this, 1);
        detailClickListener = new IndexedClickListener(this, 2);
        // Leaves only the full-invalidate bit set and schedules the first executeBindings, which
        // fills every view and attaches the click listeners created above.
        invalidateAll();
    }

    /**
     * Click ids match those given to the IndexedClickListener instances in the constructor. Ids 1
     * (poiTxt) and 2 (subtitleTxt) both call the panel's title callback. Every path does nothing
     * if the panel, its handler or the selectElement LiveData is null.
     */
    @Override // com.huawei.ads.uavp.embed.IndexedClickListener.Listener
    public final void onIndexedClick(int i, View view) {
        // Ids outside 1 to 5 fall through every branch and do nothing.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        BottomPanelLayout bottomPanelLayout = this.bottomPanel;
                        if (bottomPanelLayout != null) {
                            BottomPanelLayout.ItemClickListener favoriteClick = bottomPanelLayout.getFavoriteClick();
                            if (favoriteClick != null) {
                                LiveData<SelectElement> selectElement = bottomPanelLayout.getSelectElement();
                                if (selectElement != null) {
                                    // The action code 1 is passed as it stands. Only the LiveData
                                    // itself is checked, so the SelectElement value handed on may
                                    // be null.
                                    favoriteClick.onPanelAction(1, selectElement.getValue());
                                }
                            }
                        }
                    } else if (i == 5) {
                        BottomPanelLayout bottomPanelLayout2 = this.bottomPanel;
                        if (bottomPanelLayout2 != null) {
                            BottomPanelLayout.ActionClickListener calcRouteClick = bottomPanelLayout2.getCalcRouteClick();
                            if (calcRouteClick != null) {
                                LiveData<SelectElement> selectElement2 = bottomPanelLayout2.getSelectElement();
                                if (selectElement2 != null) {
                                    SelectElement value = selectElement2.getValue();
                                    if (value != null) {
                                        // This path alone also skips the call when the current
                                        // value is null, since value.task is read from it.
                                        calcRouteClick.onAction(value, value.task);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    BottomPanelLayout bottomPanelLayout3 = this.bottomPanel;
                    if (bottomPanelLayout3 != null) {
                        BottomPanelLayout.SelectElementClickListener selectElementClick = bottomPanelLayout3.getSelectElementClick();
                        if (selectElementClick != null) {
                            LiveData<SelectElement> selectElement3 = bottomPanelLayout3.getSelectElement();
                            if (selectElement3 != null) {
                                // Passes the clicked view together with the current value, which
                                // may be null.
                                selectElementClick.onEditSelect(view, selectElement3.getValue());
                            }
                        }
                    }
                }
            } else {
                BottomPanelLayout bottomPanelLayout4 = this.bottomPanel;
                if (bottomPanelLayout4 != null) {
                    Callback titleClick = bottomPanelLayout4.getTitleClick();
                    if (titleClick != null) {
                        titleClick.callback();
                    }
                }
            }
        } else {
            BottomPanelLayout bottomPanelLayout5 = this.bottomPanel;
            if (bottomPanelLayout5 != null) {
                Callback titleClick2 = bottomPanelLayout5.getTitleClick();
                if (titleClick2 != null) {
                    titleClick2.callback();
                }
            }
        }
    }

    /**
     * Recomputes only what the dirty bits require. Input bits 0 to 14 choose which LiveData are
     * re-read. While computing, the method ORs branch-outcome bits into the local flags (bit 15
     * and up) and extFlags, so the right operand of an expression such as isFavorite &&
     * vpdMapShown is fetched only when its left side is true. The later half combines these values
     * into visibilities, writes only the views whose masks are set and finally executes the two
     * contained bindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long extFlags;
        long flags;
        // Snapshotting and clearing under the lock means a change reported while this method runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags1;
            dirtyFlags1 = 0L;
            extFlags = dirtyFlags2;
            dirtyFlags2 = 0L;
        }
        // The panel is read once, so a panel set during this pass waits for the next one. A null
        // panel is allowed: every value read from it then falls back to null or false.
        BottomPanelLayout panel = this.bottomPanel;
        String elementDescription = null;
        LifecycleOwner lifecycleOwner;
        Boolean vpdMapValue;
        String locationText;
        LiveData<UAvpRealState> realState;
        boolean selectGroupAllowed;
        TransactionMsg downPicMsgValue;
        boolean isFavorite;
        String subtitle;
        boolean isBasicType;
        Drawable expandDrawable;
        List pictureBitmapsValue;
        String collectTextValue;
        String calcRouteTitle;
        boolean isLastInSpot;
        Drawable calcRouteBackground;
        boolean favoriteEnabled;
        String poiValue;
        SelectElement element;
        UAvpRealState realStateValue;
        PanelClickListener collectTagClick;
        String timeStyle;
        boolean notLastInSpot;
        boolean tagEnabled;
        boolean hasLastInSpotData;
        boolean notBasicType;
        Drawable collectDrawable;
        String description;
        LiveData<Boolean> vpdMap;
        boolean isRootType;
        String taskName;
        boolean vpdMapShown;
        // 0x7fdf covers slots 0 to 4, 6 to 12 and the panel and invalidate bits. Only slot 5
        // (labelGroupBinding) is left out, because a change in the included binding alone needs no value
        // from this method.
        if ((0x7fdfL & flags) != 0L) {
            // 0x709d is the union of every mask below that needs the SelectElement value: bits 0,
            // 2, 3, 4, 7 and 12, plus the panel and full-invalidate bits.
            if ((flags & 0x709dL) != 0L) {
                LiveData<SelectElement> selectElement;
                if (panel != null) {
                    selectElement = panel.getSelectElement();
                } else {
                    selectElement = null;
                }
                // Observes the SelectElement LiveData in slot 0, so a new value reaches
                // onChangeSelectElement and dirties bit 0. Passing null drops the previous
                // observer in that slot.
                updateLiveDataRegistration(0, selectElement);
                if (selectElement != null) {
                    element = selectElement.getValue();
                } else {
                    element = null;
                }
                // The element fields feeding the calc-route button, the collect tag, the default
                // and pickup labels and descTxt are recomputed only when the element, panel or
                // full-invalidate bit is dirty.
                long elementFlags = flags & 0x6001L;
                FloorTaskInfo task;
                if (elementFlags != 0L) {
                    boolean needsRecalc;
                    if (element != null) {
                        isRootType = element.isRootType();
                        isBasicType = element.isBasicType();
                        // needsRecalc is true when the element has no calc message; the button
                        // then gets drawable_bg_theme_btn_sure_style, and otherwise
                        // drawable_bg_btn_state_not_available.
                        needsRecalc = element.getCalcMsg() == null;
                        description = element.getDescription();
                        task = element.task;
                    } else {
                        task = null;
                        description = null;
                        needsRecalc = false;
                        isRootType = false;
                        isBasicType = false;
                    }
                    // This re-check of the same mask is always true here. The bit it ORs in
                    // records which branch was taken: bit 46 (basic type) later allows
                    // isDefaultElement to be read, and bit 56 (not basic) allows isPickupPoint.
                    if (elementFlags != 0L) {
                        if (isBasicType) {
                            flags |= 0x400000000000L;
                        } else {
                            flags |= 0x200000000000L;
                        }
                    }
                    if ((flags & 0x6001L) != 0L) {
                        flags |= needsRecalc ? 1073741824L : 536870912L;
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
                    calcRouteBackground = AppCompatResources.getDrawable(context, backgroundRes);
                    if ((flags & 0x6001L) != 0L) {
                        if (notBasicType) {
                            flags |= 0x100000000000000L;
                        } else {
                            flags |= 0x80000000000000L;
                        }
                    }
                    // taskName feeds descTxt, while the element's own description feeds descText;
                    // these are two different views.
                    taskName = task != null ? task.getName() : null;
                } else {
                    calcRouteBackground = null;
                    taskName = null;
                    task = null;
                    description = null;
                    notBasicType = false;
                    isRootType = false;
                    isBasicType = false;
                }
                // The hasLastInSpotData result is recorded in extFlags, bit 4 (16) when true and
                // bit 3 (8) when false. Bit 4 later triggers the real-state read that decides
                // atMostStandby.
                long lastInSpotDataFlags = flags & 0x608dL;
                if (lastInSpotDataFlags != 0L) {
                    if (element != null) {
                        hasLastInSpotData = element.hasLastInSpotData();
                    } else {
                        hasLastInSpotData = false;
                    }
                    if (lastInSpotDataFlags != 0L) {
                        extFlags |= hasLastInSpotData ? 16L : 8L;
                    }
                } else {
                    hasLastInSpotData = false;
                }
                if ((flags & 0x6015L) != 0L) {
                    if (element != null) {
                        // isFavorite drives several later steps: the collect icon and text,
                        // whether the name-match test runs (bit 54) and whether selectElementView
                        // may follow the map visibility (bit 16).
                        isFavorite = element.isFavorite;
                    } else {
                        isFavorite = false;
                    }
                    if ((flags & 0x6005L) != 0L) {
                        flags |= isFavorite ? 65536L : 32768L;
                    }
                    if ((flags & 0x6001L) != 0L) {
                        flags |= isFavorite ? 288230376420147200L : 144115188210073600L;
                    }
                    if ((flags & 0x6011L) != 0L) {
                        if (isFavorite) {
                            flags |= 0x40000000000000L;
                        } else {
                            flags |= 0x20000000000000L;
                        }
                    }
                    if ((flags & 0x6001L) != 0L) {
                        Resources resources;
                        int collectTextRes;
                        // A favourite gets park_select_collect with svg_ic_uavp_state_collect;
                        // anything else, including a null element, gets the uncollect text and
                        // icon.
                        if (isFavorite) {
                            resources = this.collectText.getResources();
                            collectTextRes = R.string.park_select_collect;
                        } else {
                            resources = this.collectText.getResources();
                            collectTextRes = R.string.park_select_uncollect;
                        }
                        collectTextValue = resources.getString(collectTextRes);
                        if (isFavorite) {
                            collectDrawable = AppCompatResources.getDrawable(collectIcon.getContext(),
                                    R.drawable.svg_ic_uavp_state_collect);
                        } else {
                            collectDrawable = AppCompatResources.getDrawable(collectIcon.getContext(),
                                    R.drawable.svg_ic_uavp_state_uncollect);
                        }
                    } else {
                        collectDrawable = null;
                        collectTextValue = null;
                    }
                } else {
                    collectDrawable = null;
                    collectTextValue = null;
                    isFavorite = false;
                }
                long lastInSpotCheckFlags = flags & 0x6085L;
                if (lastInSpotCheckFlags != 0L) {
                    if (element != null) {
                        // A true isLastInSpot sets extFlags bit 6 (64), which also triggers the
                        // real-state read. Its negation, notLastInSpot, gates the calc-route
                        // button.
                        isLastInSpot = element.isLastInSpot();
                    } else {
                        isLastInSpot = false;
                    }
                    if (lastInSpotCheckFlags != 0L) {
                        extFlags |= isLastInSpot ? 64L : 32L;
                    }
                    long notLastFlags = flags & 0x6005L;
                    if (notLastFlags != 0L) {
                        notLastInSpot = !isLastInSpot;
                        if (notLastFlags != 0L) {
                            flags |= notLastInSpot ? 4294967296L : 2147483648L;
                        }
                    } else {
                        notLastInSpot = false;
                    }
                    if ((flags & 0x6001L) != 0L && task != null) {
                        // The button title depends on whether the element is last in its spot.
                        // With no task the title stays null and the button text is cleared.
                        calcRouteTitle = task.getTitle(isLastInSpot);
                    } else {
                        calcRouteTitle = null;
                    }
                } else {
                    calcRouteTitle = null;
                    isLastInSpot = false;
                    notLastInSpot = false;
                }
            } else {
                // No element input is dirty, so every element-derived local is reset. Every view
                // write that uses these locals sits behind a mask whose bits all lie within
                // 0x709d, so none of those writes runs in this case.
                collectDrawable = null;
                calcRouteTitle = null;
                element = null;
                calcRouteBackground = null;
                taskName = null;
                collectTextValue = null;
                description = null;
                notBasicType = false;
                isFavorite = false;
                isLastInSpot = false;
                notLastInSpot = false;
                isRootType = false;
                isBasicType = false;
                hasLastInSpotData = false;
            }
            if ((flags & 0x6002L) != 0L) {
                LiveData<TransactionMsg> downPicMsg;
                if (panel != null) {
                    downPicMsg = panel.getDownPicMsg();
                } else {
                    downPicMsg = null;
                }
                // Slot 1 is watched only while the panel or downPicMsg bits are dirty. The value
                // is passed to imageCardLayout further down.
                updateLiveDataRegistration(1, downPicMsg);
                if (downPicMsg != null) {
                    downPicMsgValue = downPicMsg.getValue();
                } else {
                    downPicMsgValue = null;
                }
            } else {
                downPicMsgValue = null;
            }
            // The collect-tag click listener is created once and reused. Only its panel reference
            // is updated, so labelGroupBinding keeps the same listener instance across rebinds.
            if ((flags & 0x6000L) != 0L && panel != null) {
                // The lifecycle owner goes to imageCardLayout in the write section; with a null
                // panel both the owner and the click listener stay null.
                lifecycleOwner = panel.getLifecycleOwner();
                collectTagClick = clickListener;
                if (collectTagClick == null) {
                    collectTagClick = new PanelClickListener();
                    clickListener = collectTagClick;
                }
                collectTagClick.panel = panel;
            } else {
                collectTagClick = null;
                lifecycleOwner = null;
            }
            // This is the first read of vpdMap. Its value gates most visibilities, and bit 42
            // (shown) or bit 41 (hidden) records the result; bit 42 later makes favoriteBtn's
            // visibility refresh detailBottomPanel.
            long vpdMapFlags = flags & 0x6004L;
            if (vpdMapFlags != 0L) {
                if (panel != null) {
                    vpdMap = panel.getVpdMap();
                } else {
                    vpdMap = null;
                }
                updateLiveDataRegistration(2, vpdMap);
                if (vpdMap != null) {
                    vpdMapValue = vpdMap.getValue();
                } else {
                    vpdMapValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing LiveData or an unset
                // value counts as the map being hidden.
                vpdMapShown = ViewDataBinding.safeUnbox(vpdMapValue);
                if (vpdMapFlags != 0L) {
                    if (vpdMapShown) {
                        flags |= 0x40000000000L;
                    } else {
                        flags |= 0x20000000000L;
                    }
                }
            } else {
                vpdMap = null;
                vpdMapValue = null;
                vpdMapShown = false;
            }
            if ((flags & 0x6011L) != 0L) {
                LiveData<MapInfo> mapInfo;
                if (panel != null) {
                    mapInfo = panel.getMapInfo();
                } else {
                    mapInfo = null;
                }
                updateLiveDataRegistration(4, mapInfo);
                // The location text is computed even when the MapInfo LiveData or its value is
                // null. getDisplayName then receives null.
                MapInfo info = mapInfo != null ? mapInfo.getValue() : null;
                if (element != null) {
                    locationText = element.getDisplayName(info);
                    subtitle = element.getTitle();
                } else {
                    locationText = null;
                    subtitle = null;
                }
            } else {
                locationText = null;
                subtitle = null;
            }
            if ((flags & 0x6040L) != 0L) {
                LiveData<List<Bitmap>> pictureBitmaps;
                if (panel != null) {
                    pictureBitmaps = panel.getPictureBitmaps();
                } else {
                    pictureBitmaps = null;
                }
                // Picture bitmaps are observed in slot 6, and their value goes only to
                // imageCardLayout.setOnShowParkImage.
                updateLiveDataRegistration(6, pictureBitmaps);
                if (pictureBitmaps != null) {
                    pictureBitmapsValue = pictureBitmaps.getValue();
                } else {
                    pictureBitmapsValue = null;
                }
            } else {
                pictureBitmapsValue = null;
            }
            // 0x7085 adds the expandPanel bit 12 to the element, map, real-state and panel bits.
            // canShowStartButton takes the element, the real state and the expanded flag, and the
            // same mask guards selectGroup's visibility, which also uses vpdMapShown.
            if ((flags & 0x7085L) != 0L) {
                LiveData<Boolean> expandPanel;
                if (panel != null) {
                    realState = panel.getRealState();
                    expandPanel = panel.getExpandPanel();
                } else {
                    expandPanel = null;
                    realState = null;
                }
                // Real state (slot 7) and expandPanel (slot 12) are registered together, even when
                // only one of them changed.
                updateLiveDataRegistration(7, realState);
                updateLiveDataRegistration(12, expandPanel);
                if (realState != null) {
                    realStateValue = realState.getValue();
                } else {
                    realStateValue = null;
                }
                // The expanded flag selects the expand icon drawable and is also one of the inputs
                // to canShowStartButton, together with the element and the real state.
                boolean expanded = ViewDataBinding.safeUnbox(expandPanel != null ? expandPanel.getValue() : null);
                if ((flags & 0x7000L) != 0L) {
                    flags |= expanded ? 281474976710656L : 140737488355328L;
                }
                if ((flags & 0x7000L) != 0L) {
                    if (expanded) {
                        expandDrawable = AppCompatResources.getDrawable(this.favoriteIcon.getContext(), R.drawable.svg_ic_favorite_down);
                    } else {
                        expandDrawable = AppCompatResources.getDrawable(this.favoriteIcon.getContext(),
                                R.drawable.svg_ic_favorite_normal);
                    }
                } else {
                    expandDrawable = null;
                }
                // With a null panel the select group is never allowed. A true result sets bit 22,
                // which later makes the method fetch vpdMapShown if its own block was skipped in
                // this pass.
                if (panel != null) {
                    selectGroupAllowed = panel.canShowStartButton(element, realStateValue, expanded);
                } else {
                    selectGroupAllowed = false;
                }
                if ((flags & 0x7085L) != 0L) {
                    flags |= selectGroupAllowed ? 4194304L : 2097152L;
                }
            } else {
                realState = null;
                expandDrawable = null;
                realStateValue = null;
                selectGroupAllowed = false;
            }
            if ((flags & 0x6100L) != 0L) {
                LiveData<Boolean> tagBtnEnabled;
                if (panel != null) {
                    tagBtnEnabled = panel.getTagBtnEnabled();
                } else {
                    tagBtnEnabled = null;
                }
                updateLiveDataRegistration(8, tagBtnEnabled);
                // A missing LiveData or a null value leaves the label group tags disabled.
                tagEnabled = ViewDataBinding.safeUnbox(tagBtnEnabled != null ? tagBtnEnabled.getValue() : null);
            } else {
                tagEnabled = false;
            }
            if ((flags & 0x6200L) != 0L) {
                LiveData<Long> commonParkingTime;
                if (panel != null) {
                    commonParkingTime = panel.getCommonParkingTime();
                } else {
                    commonParkingTime = null;
                }
                updateLiveDataRegistration(9, commonParkingTime);
                // A null parking time unboxes to 0, so the text shows whatever getTimeStyle
                // returns for zero.
                timeStyle = InfoStyleUtil.getTimeStyle(ViewDataBinding.safeUnbox(commonParkingTime != null
                        ? commonParkingTime.getValue() : null));
            } else {
                timeStyle = null;
            }
            if ((flags & 0x6400L) != 0L) {
                // The raw LiveData value is cast to String; a value of another type would throw
                // ClassCastException here.
                LiveData poi;
                if (panel != null) {
                    poi = panel.getPoi();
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
            if ((flags & 0x6800L) != 0L) {
                LiveData<Boolean> favoriteBtnEnabled;
                if (panel != null) {
                    favoriteBtnEnabled = panel.getFavoriteBtnEnabled();
                } else {
                    favoriteBtnEnabled = null;
                }
                updateLiveDataRegistration(11, favoriteBtnEnabled);
                favoriteEnabled = ViewDataBinding.safeUnbox(favoriteBtnEnabled != null ? favoriteBtnEnabled.getValue() : null);
            } else {
                favoriteEnabled = false;
            }
        } else {
            // No panel input is dirty, only bit 5 or none at all. Every local is reset, no view
            // write below runs and only the contained bindings are executed.
            element = null;
            downPicMsgValue = null;
            pictureBitmapsValue = null;
            collectTagClick = null;
            collectDrawable = null;
            description = null;
            lifecycleOwner = null;
            taskName = null;
            subtitle = null;
            calcRouteTitle = null;
            calcRouteBackground = null;
            realStateValue = null;
            expandDrawable = null;
            poiValue = null;
            vpdMap = null;
            timeStyle = null;
            vpdMapValue = null;
            locationText = null;
            collectTextValue = null;
            realState = null;
            isRootType = false;
            favoriteEnabled = false;
            tagEnabled = false;
            notBasicType = false;
            isFavorite = false;
            isLastInSpot = false;
            notLastInSpot = false;
            isBasicType = false;
            selectGroupAllowed = false;
            hasLastInSpotData = false;
            vpdMapShown = false;
        }
        // Bits 16, 22 and 32 mean that isFavorite, selectGroupAllowed or notLastInSpot came out
        // true, so vpdMapShown is needed as their right operand. If the vpdMap block above was
        // skipped, for example when only bit 0 changed, the value is fetched and registered here.
        if ((flags & 0x100410000L) != 0L) {
            if (panel != null) {
                vpdMap = panel.getVpdMap();
            }
            updateLiveDataRegistration(2, vpdMap);
            if (vpdMap != null) {
                vpdMapValue = vpdMap.getValue();
            }
            vpdMapShown = ViewDataBinding.safeUnbox(vpdMapValue);
            if ((flags & 0x6004L) != 0L) {
                if (vpdMapShown) {
                    flags |= 0x40000000000L;
                } else {
                    flags |= 0x20000000000L;
                }
            }
        }
        boolean defaultElement;
        // isDefaultElement is read only on the basic-type branch (bit 46) and isPickupPoint only
        // on the non-basic branch (bit 56); otherwise both stay false.
        if ((flags & 0x400000000000L) != 0L && element != null) {
            defaultElement = element.isDefaultElement;
        } else {
            defaultElement = false;
        }
        boolean pickupPoint;
        if ((flags & 0x100000000000000L) != 0L && element != null) {
            pickupPoint = element.isPickupPoint;
        } else {
            pickupPoint = false;
        }
        boolean atMostStandby;
        // extFlags bits 4 and 6 mean hasLastInSpotData or isLastInSpot is true; only then is the
        // real state compared with STANDBY through isAtMost. The LiveData is fetched again and
        // re-registered in slot 7, and the earlier value is used if the panel is null.
        if ((extFlags & 0x50L) != 0L) {
            LiveData<UAvpRealState> data = panel != null ? panel.getRealState() : realState;
            updateLiveDataRegistration(7, data);
            UAvpRealState state = data != null ? data.getValue() : realStateValue;
            if (state != null) {
                atMostStandby = state.isAtMost(UAvpRealState.STANDBY);
            } else {
                atMostStandby = false;
            }
        } else {
            atMostStandby = false;
        }
        boolean notNameMatch;
        // Bit 54 means isFavorite was true, so the name-match test matters. notNameMatch is true
        // when the element is not a name match.
        if ((flags & 0x40000000000000L) != 0L) {
            notNameMatch = !(element != null ? element.isNameMatch() : false);
        } else {
            notNameMatch = false;
        }
        long favoriteFlags = flags & 0x6005L;
        boolean favoriteVpdShown;
        boolean notLastVpdShown;
        if (favoriteFlags != 0L) {
            // For a favourite, selectElementView follows the map visibility. For a non-favourite
            // it stays hidden.
            if (isFavorite) {
                favoriteVpdShown = vpdMapShown;
            } else {
                favoriteVpdShown = false;
            }
            // The calc-route button likewise follows the map only when the element is not last in
            // its spot. extFlags bit 0 and flags bit 62 then mark the true results, and together
            // with bit 40 they decide whether detailBottomPanel is read.
            if (notLastInSpot) {
                notLastVpdShown = vpdMapShown;
            } else {
                notLastVpdShown = false;
            }
            if (favoriteFlags != 0L) {
                if (favoriteVpdShown) {
                    extFlags |= 1L;
                } else {
                    flags |= 0x8000000000000000L;
                }
            }
            if ((flags & 0x6005L) != 0L) {
                flags |= notLastVpdShown ? 4611686018427387904L : 2305843009213693952L;
            }
        } else {
            favoriteVpdShown = false;
            notLastVpdShown = false;
        }
        long groupFlags = flags & 0x7085L;
        boolean groupVpdShown;
        // selectGroup follows the map only when canShowStartButton allowed it; bit 40 records a
        // true result.
        if (groupFlags != 0L) {
            if (selectGroupAllowed) {
                groupVpdShown = vpdMapShown;
            } else {
                groupVpdShown = false;
            }
            if (groupFlags != 0L) {
                flags |= groupVpdShown ? 1099511627776L : 549755813888L;
            }
        } else {
            groupVpdShown = false;
        }
        // Applies the type rule: the default label needs a basic element and the pickup label a
        // non-basic one. For example, a basic element with isDefaultElement true shows
        // defaultElementText and hides pickupPointText, whatever isPickupPoint says.
        if ((flags & 0x6001L) != 0L) {
            if (!isBasicType) {
                defaultElement = false;
            }
            if (!notBasicType) {
                pickupPoint = false;
            }
        } else {
            pickupPoint = false;
            defaultElement = false;
        }
        long mapInfoFlags = flags & 0x6011L;
        // notNameMatch is narrowed to isFavorite && !isNameMatch. Bit 18 then allows the subtitle
        // presence check and bit 26 the description presence check.
        if (mapInfoFlags != 0L) {
            if (!isFavorite) {
                notNameMatch = false;
            }
            if (mapInfoFlags != 0L) {
                flags |= notNameMatch ? 262144L : 131072L;
            }
            if ((flags & 0x6001L) != 0L) {
                flags |= notNameMatch ? 67108864L : 33554432L;
            }
        } else {
            notNameMatch = false;
        }
        boolean lastInSpotStandby;
        // lastInSpotStandby is hasLastInSpotData && atMostStandby, with the state check not yet
        // narrowed by isLastInSpot. Bit 24 (true) triggers the isShowPic read, and bit 38 (true)
        // the vpdMap refresh below.
        if ((flags & 0x608dL) != 0L) {
            if (hasLastInSpotData) {
                lastInSpotStandby = atMostStandby;
            } else {
                lastInSpotStandby = false;
            }
            if ((flags & 0x6089L) != 0L) {
                flags |= lastInSpotStandby ? 16777216L : 8388608L;
            }
            if ((flags & 0x6085L) != 0L) {
                flags |= lastInSpotStandby ? 274877906944L : 137438953472L;
            }
        } else {
            lastInSpotStandby = false;
        }
        long lastInSpotFlags = flags & 0x6085L;
        if (lastInSpotFlags != 0L) {
            // After this line, atMostStandby also requires the element to be the last in its spot.
            // This combined value decides whether poiTxt is always shown.
            if (!isLastInSpot) {
                atMostStandby = false;
            }
            if (lastInSpotFlags != 0L) {
                // Bit 60 marks poiTxt as shown regardless of the map; bit 59 (false) asks the next
                // block to compute vpdHidden as its fallback.
                flags |= atMostStandby ? 1152921504606846976L : 576460752303423488L;
            }
        } else {
            atMostStandby = false;
        }
        boolean vpdHidden;
        // vpdHidden is set here only on the bit 59 path; bit 38 alone just refreshes vpdMapShown
        // for the header and rpaView conditions.
        if ((flags & 0x800004000000000L) != 0L) {
            if (panel != null) {
                vpdMap = panel.getVpdMap();
            }
            updateLiveDataRegistration(2, vpdMap);
            if (vpdMap != null) {
                vpdMapValue = vpdMap.getValue();
            }
            vpdMapShown = ViewDataBinding.safeUnbox(vpdMapValue);
            if ((flags & 0x6004L) != 0L) {
                if (vpdMapShown) {
                    flags |= 0x40000000000L;
                } else {
                    flags |= 0x20000000000L;
                }
            }
            if ((flags & 0x800000000000000L) != 0L) {
                vpdHidden = !vpdMapShown;
            } else {
                vpdHidden = false;
            }
        } else {
            vpdHidden = false;
        }
        boolean showPic;
        // isShowPic is observed in slot 3 only when lastInSpotStandby is true; otherwise the
        // picture flag stays false and slot 3 keeps whatever registration it had before.
        if ((flags & 0x1000000L) != 0L) {
            LiveData isShowPic;
            if (panel != null) {
                isShowPic = panel.getIsShowPic();
            } else {
                isShowPic = null;
            }
            updateLiveDataRegistration(3, isShowPic);
            showPic = ViewDataBinding.safeUnbox(isShowPic != null ? (Boolean) isShowPic.getValue() : null);
        } else {
            showPic = false;
        }
        int subtitlePresent;
        // subtitlePresent is 1 only on the name-match branch (bit 18) and only when the element
        // has a non-null title.
        if ((flags & 0x40000L) != 0L && subtitle != null) {
            subtitlePresent = 1;
        } else {
            subtitlePresent = 0;
        }
        int descriptionPresent;
        // The description is re-read from the element here; descriptionPresent is 1 only on the
        // bit 26 branch and only when that description is non-null.
        if ((flags & 0x4000000L) != 0L) {
            if (element != null) {
                elementDescription = element.getDescription();
            }
            if (elementDescription != null) {
                descriptionPresent = 1;
            } else {
                descriptionPresent = 0;
            }
        } else {
            descriptionPresent = 0;
        }
        boolean detailBottomPanel;
        boolean notDetailPanel;
        // detailBottomPanel is read only when one of the map-following results is true (bit 62,
        // bit 40 or extFlags bit 0), because notDetailPanel is their right operand. In every other
        // case both stay false.
        if ((flags & 0x4000010000000000L) == 0L && (extFlags & 1L) == 0L) {
            detailBottomPanel = false;
            notDetailPanel = false;
        } else {
            if (panel != null) {
                detailBottomPanel = panel.getDetailBottomPanel();
            } else {
                detailBottomPanel = false;
            }
            notDetailPanel = !detailBottomPanel;
        }
        long subtitleFlags = flags & 0x6011L;
        // subtitleText can show only for a favourite, non-name-matching element with a non-null
        // title; bit 50 records that and triggers the empty-string check.
        if (subtitleFlags != 0L) {
            if (!notNameMatch) {
                subtitlePresent = 0;
            }
            if (subtitleFlags != 0L) {
                flags |= subtitlePresent != 0 ? 1125899906842624L : 562949953421312L;
            }
        } else {
            subtitlePresent = 0;
        }
        long picFlags = flags & 0x6089L;
        // The picture flag survives only alongside lastInSpotStandby. Bit 20 (true) or 19 (false)
        // then decides whether otherShowView needs panel.getOtherShowPng().
        if (picFlags != 0L) {
            if (!lastInSpotStandby) {
                showPic = false;
            }
            if (picFlags != 0L) {
                flags |= showPic ? 1048576L : 524288L;
            }
        } else {
            showPic = false;
        }
        long descriptionFlags = flags & 0x6001L;
        // descText's presence needs the same favourite, non-name-match condition; bit 36 records a
        // present description and triggers the empty check.
        if (descriptionFlags != 0L) {
            if (!notNameMatch) {
                descriptionPresent = 0;
            }
            if (descriptionFlags != 0L) {
                flags |= descriptionPresent != 0 ? 68719476736L : 34359738368L;
            }
        } else {
            descriptionPresent = 0;
        }
        long poiFlags = flags & 0x6085L;
        boolean lastInSpotVpd;
        boolean poiVisibleBase;
        if (poiFlags != 0L) {
            if (lastInSpotStandby) {
                lastInSpotVpd = vpdMapShown;
            } else {
                lastInSpotVpd = false;
            }
            // poiTxt is always visible when at most standby and last in spot. Otherwise it is
            // visible when the map is hidden, or, further down, when this is the detail bottom
            // panel.
            if (atMostStandby) {
                poiVisibleBase = true;
            } else {
                poiVisibleBase = vpdHidden;
            }
            if (poiFlags != 0L) {
                // extFlags gets 260 (bits 2 and 8) when lastInSpotVpd is true and 130 (bits 1 and
                // 7) when false. Bit 8 refreshes notDetailPanel for favoriteView, and bit 1
                // recomputes vpdHidden for rpaView.
                extFlags |= lastInSpotVpd ? 260L : 130L;
            }
            if (poiFlags != 0L) {
                // Bit 52 records a true base and bit 51 a false one; bit 51 makes the method read
                // detailBottomPanel as poiTxt's last fallback.
                flags |= poiVisibleBase ? 4503599627370496L : 2251799813685248L;
            }
        } else {
            poiVisibleBase = false;
            lastInSpotVpd = false;
        }
        // selectGroup is visible exactly when selectGroupAllowed, vpdMapShown and a non-detail
        // panel all hold.
        boolean selectGroupVisible = (flags & 0x7085L) != 0L && groupVpdShown ? notDetailPanel : false;
        boolean calcRouteVisible;
        boolean selectElementVisible;
        if ((flags & 0x6005L) != 0L) {
            // For example, an element not last in its spot, with the map shown and a non-detail
            // panel, makes calcRouteVisible true; hiding the map hides the button.
            calcRouteVisible = notLastVpdShown ? notDetailPanel : false;
            if (favoriteVpdShown) {
                selectElementVisible = notDetailPanel;
            } else {
                selectElementVisible = false;
            }
        } else {
            calcRouteVisible = false;
            selectElementVisible = false;
        }
        // extFlags bit 1 means lastInSpotVpd was false, so rpaView's condition needs vpdHidden as
        // !vpdMapShown, which is read afresh here.
        if ((extFlags & 2L) != 0L) {
            LiveData<Boolean> data = panel != null ? panel.getVpdMap() : vpdMap;
            updateLiveDataRegistration(2, data);
            vpdMapShown = ViewDataBinding.safeUnbox(data != null ? data.getValue() : vpdMapValue);
            if ((flags & 0x6004L) != 0L) {
                if (vpdMapShown) {
                    flags |= 0x40000000000L;
                } else {
                    flags |= 0x20000000000L;
                }
            }
            vpdHidden = !vpdMapShown;
        }
        boolean descriptionVisible;
        if ((flags & 0x1000000000L) != 0L) {
            if (element != null) {
                elementDescription = element.getDescription();
            }
            // A null description counts as not empty here, but descriptionPresent is 0 in that
            // case, so the description-present check further down still hides descText.
            descriptionVisible = !(elementDescription != null ? elementDescription.isEmpty() : false);
        } else {
            descriptionVisible = false;
        }
        boolean otherShowPng;
        // Bit 19 means the picture condition failed, so otherShowView falls back to the panel's
        // own getOtherShowPng flag.
        if ((flags & 0x80000L) != 0L && panel != null) {
            otherShowPng = panel.getOtherShowPng();
        } else {
            otherShowPng = false;
        }
        // detailBottomPanel is needed when poiTxt's base condition failed (bit 51) or when
        // favoriteView may show (extFlags bit 8). Only the second case also refreshes
        // notDetailPanel.
        if ((flags & 0x8000000000000L) != 0L || (extFlags & 0x100L) != 0L) {
            if (panel != null) {
                detailBottomPanel = panel.getDetailBottomPanel();
            }
            if ((extFlags & 0x100L) != 0L) {
                notDetailPanel = !detailBottomPanel;
            }
        }
        boolean rpaAllowed;
        boolean subtitleNotEmpty;
        // Bit 50 means a subtitle is present; an empty title string then hides subtitleText.
        if ((flags & 0x4000000000000L) != 0L) {
            boolean empty;
            if (subtitle != null) {
                empty = subtitle.isEmpty();
                rpaAllowed = true;
            } else {
                rpaAllowed = true;
                empty = false;
            }
            subtitleNotEmpty = !empty;
        } else {
            rpaAllowed = true;
            subtitleNotEmpty = false;
        }
        // otherShowView is shown when the picture condition holds and otherwise follows
        // getOtherShowPng. For example, hasLastInSpotData true, a state at most STANDBY and
        // isShowPic true make it visible whatever the panel flag says.
        if ((flags & 0x6089L) != 0L) {
            if (showPic) {
                otherShowPng = true;
            }
        } else {
            otherShowPng = false;
        }
        if ((flags & 0x6001L) == 0L || descriptionPresent == 0) {
            descriptionVisible = false;
        }
        boolean subtitleVisible = (flags & 0x6011L) != 0L && subtitlePresent != 0 ? subtitleNotEmpty : false;
        long poiVisibilityFlags = flags & 0x6085L;
        boolean headerVisible;
        boolean poiVisible;
        // poiTxt shows when its base holds or the panel is a detail bottom panel. vpdHidden
        // becomes lastInSpotVpd || !vpdMapShown for rpaView, and favoriteView needs lastInSpotVpd
        // together with a non-detail panel.
        if (poiVisibilityFlags != 0L) {
            poiVisible = poiVisibleBase ? true : detailBottomPanel;
            if (lastInSpotVpd) {
                vpdHidden = true;
            }
            headerVisible = lastInSpotVpd ? notDetailPanel : false;
            if (poiVisibilityFlags != 0L) {
                flags |= vpdHidden ? 17179869184L : 8589934592L;
            }
        } else {
            poiVisible = false;
            headerVisible = false;
            vpdHidden = false;
        }
        // detailBottomPanel is fetched again when rpaView's condition fell through to it (bit 33),
        // or when favoriteBtn needs it because the map is shown (bit 42).
        if ((flags & 0x40200000000L) != 0L) {
            if (panel != null) {
                detailBottomPanel = panel.getDetailBottomPanel();
            }
            if ((flags & 0x40000000000L) != 0L) {
                notDetailPanel = !detailBottomPanel;
            }
        }
        long rpaFlags = flags & 0x6085L;
        // rpaAllowed becomes vpdHidden || detailBottomPanel; bit 44 records a true result and
        // allows the remote check below.
        if (rpaFlags != 0L) {
            if (!vpdHidden) {
                rpaAllowed = detailBottomPanel;
            }
            if (rpaFlags != 0L) {
                flags |= rpaAllowed ? 17592186044416L : 8796093022208L;
            }
        } else {
            rpaAllowed = false;
        }
        long vpdFlags = flags & 0x6004L;
        // favoriteBtn reuses notDetailPanel, narrowed here to vpdMapShown && !detailBottomPanel.
        if (vpdFlags == 0L || !vpdMapShown) {
            notDetailPanel = false;
        }
        // showRpaRda comes from the RpaRemoteManager singleton and is asked only when rpaAllowed
        // is true and a panel exists; rpaView shows only when both hold.
        boolean showRpaRda = (flags & 0x100000000000L) != 0L && panel != null ? RpaRemoteManager.getInstance().showRpaRda() : false;
        long rpaVisibilityFlags = flags & 0x6085L;
        boolean rpaRdaVisible = rpaVisibilityFlags != 0L && rpaAllowed ? showRpaRda : false;
        // The lifecycle owner, the shared click listener and the panel for rpaRdaBinding are
        // handed over only when the panel is new or everything is invalidated.
        if ((flags & 0x6000L) != 0L) {
            imageCardLayout.setLifecycleOwner(lifecycleOwner);
            this.labelGroupBinding.setOnCollectTagClick(collectTagClick);
            rpaRdaBinding.setPanel(panel);
        }
        if ((0x6002L & flags) != 0L) {
            imageCardLayout.setDownPicMsg(downPicMsgValue);
        }
        if ((0x6040L & flags) != 0L) {
            imageCardLayout.setOnShowParkImage(pictureBitmapsValue);
        }
        // All element-derived texts, drawables and label visibilities are written together under
        // the element mask, so a new SelectElement refreshes all of them at once.
        if ((flags & 0x6001L) != 0L) {
            ViewBindingAdapter.setBackground(selectGroupBtn, calcRouteBackground);
            TextViewBindingAdapter.setText(selectGroupBtn, calcRouteTitle);
            TextViewBindingAdapter.setText(descTxt, taskName);
            this.labelGroupBinding.setContainerVisible(isRootType);
            BindAdapterUtil.setVisibleGone(defaultElementText, defaultElement);
            BindAdapterUtil.setVisibleGone(pickupPointText, pickupPoint);
            TextViewBindingAdapter.setText(descText, description);
            BindAdapterUtil.setVisibleGone(descText, descriptionVisible);
            ImageViewBindingAdapter.setImageDrawable(collectIcon, collectDrawable);
            TextViewBindingAdapter.setText(this.collectText, collectTextValue);
        }
        // Listeners are attached only on a full invalidation. They stay attached through later
        // passes because onIndexedClick reads the current bottomPanel at click time.
        if ((0x4000L & flags) != 0L) {
            selectGroupBtn.setOnClickListener(calcRouteClickListener);
            subtitleTxt.setOnClickListener(detailClickListener);
            this.poiTxt.setOnClickListener(titleClickListener);
            this.selectElementView.setOnClickListener(selectElementClickListener);
            favoriteBtn.setOnClickListener(favoriteClickListener);
        }
        if ((flags & 0x6005L) != 0L) {
            BindAdapterUtil.setVisibleGone(selectGroupBtn, calcRouteVisible);
            BindAdapterUtil.setVisibleGone(this.selectElementView, selectElementVisible);
        }
        if ((flags & 0x7085L) != 0L) {
            BindAdapterUtil.setVisibleGone(this.selectGroup, selectGroupVisible);
        }
        // With the map shown, selectActionLayout and subtitleTxt appear; favoriteBtn appears only
        // when the map is shown and the panel is not a detail bottom panel.
        if (vpdFlags != 0L) {
            BindAdapterUtil.setVisibleGone(selectActionLayout, vpdMapShown);
            BindAdapterUtil.setVisibleGone(subtitleTxt, vpdMapShown);
            BindAdapterUtil.setVisibleGone(favoriteBtn, notDetailPanel);
        }
        if ((flags & 0x6011L) != 0L) {
            TextViewBindingAdapter.setText(subtitleTxt, locationText);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
            BindAdapterUtil.setVisibleGone(subtitleText, subtitleVisible);
        }
        if ((0x6200L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.commonParkingTimeTxt, timeStyle);
        }
        if ((0x6400L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.poiTxt, poiValue);
        }
        // poiTxt, favoriteView and rpaView share mask 0x6085 because all three depend on the
        // element, the map visibility and the real state.
        if (rpaVisibilityFlags != 0L) {
            BindAdapterUtil.setVisibleGone(this.poiTxt, poiVisible);
            BindAdapterUtil.setVisibleGone(this.favoriteView, headerVisible);
            BindAdapterUtil.setVisibleGone(rpaView, rpaRdaVisible);
        }
        if ((0x6100L & flags) != 0L) {
            this.labelGroupBinding.setTagsEnabled(tagEnabled);
        }
        if ((flags & 0x7000L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, expandDrawable);
        }
        if ((0x6800L & flags) != 0L) {
            favoriteBtn.setEnabled(favoriteEnabled);
        }
        if ((flags & 0x6089L) != 0L) {
            BindAdapterUtil.setVisibleGone(otherShowView, otherShowPng);
        }
        // The contained bindings run after their variables were set above, so the new panel and
        // listener reach their views in the same pass.
        ViewDataBinding.executeBindingsOn(this.labelGroupBinding);
        ViewDataBinding.executeBindingsOn(rpaRdaBinding);
    }

    /**
     * Reports pending work if either flag word or either contained binding has some; the lock
     * guards only the read of this binding's own flags.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags1 != 0L || this.dirtyFlags2 != 0L) {
                return true;
            }
        }
        if (labelGroupBinding.hasPendingBindings()) {
            return true;
        }
        if (rpaRdaBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites rather than ORs, leaving only bit 14, which every view-writing mask contains, so
     * the next pass recomputes everything. Both contained bindings are invalidated before the
     * rebind is requested.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags1 = 16384L;
            this.dirtyFlags2 = 0L;
        }
        labelGroupBinding.invalidateAll();
        rpaRdaBinding.invalidateAll();
        requestRebind();
    }

    /**
     * The first argument is the slot number given to updateLiveDataRegistration in
     * executeBindings, and slot 5 is the labelGroupBinding binding. Each handler ignores change ids other
     * than 0 and returns false for them.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeSelectElement((LiveData) obj, i2);
            case 1:
                return onChangeDownPicMsg((LiveData) obj, i2);
            case 2:
                return onChangeVpdMap((LiveData) obj, i2);
            case 3:
                return onChangeIsShowPic((MutableLiveData) obj, i2);
            case 4:
                return onChangeMapInfo((LiveData) obj, i2);
            case 5:
                return onChangeLabelGroup((ThemeLayoutSelectParkLabelgroupBinding) obj, i2);
            case 6:
                return onChangePictureBitmaps((LiveData) obj, i2);
            case 7:
                return onChangeRealState((LiveData) obj, i2);
            case 8:
                return onChangeTagBtnEnabled((LiveData) obj, i2);
            case 9:
                return onChangeCommonParkingTime((LiveData) obj, i2);
            case 10:
                return onChangePoi((MutableLiveData) obj, i2);
            case 11:
                return onChangeFavoriteBtnEnabled((LiveData) obj, i2);
            case 12:
                return onChangeExpandPanel((LiveData) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Passes the owner on to both contained bindings so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        labelGroupBinding.setLifecycleOwner(lifecycleOwner);
        rpaRdaBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable id 7 is the bottom panel, the same id notified by setBottomPanel; any other id is
     * ignored and reported with false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        if (7 == i) {
            setBottomPanel((BottomPanelLayout) obj);
            return true;
        }
        return false;
    }

    /**
     * The field is written outside the lock, then bit 13 (0x2000) is set. notifyPropertyChanged(7)
     * tells listeners of this binding that variable 7 changed, and requestRebind schedules
     * executeBindings, which re-reads every panel LiveData because each input mask contains bit
     * 13.
     */
    @Override
    public final void setBottomPanel(@Nullable BottomPanelLayout bottomPanel) {
        this.bottomPanel = bottomPanel;
        synchronized (this) {
            this.dirtyFlags1 |= 0x2000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Each handler below sets the dirtyFlags1 bit whose number equals its slot. Returning true
     * tells ViewDataBinding to request a rebind.
     */
    private boolean onChangeSelectElement(LiveData<SelectElement> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags1 |= 1;
        }
        return true;
    }

    /**
     * Bit 1 reaches only imageCardLayout.setDownPicMsg under mask 0x6002.
     */
    private boolean onChangeDownPicMsg(LiveData<TransactionMsg> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags1 |= 2;
        }
        return true;
    }

    /**
     * Bit 2 is part of masks 0x6004, 0x6005, 0x6085, 0x608d and 0x7085, so a map change revisits
     * most visibilities.
     */
    private boolean onChangeVpdMap(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags1 |= 4;
        }
        return true;
    }

    /**
     * Bit 3 is part of masks 0x608d and 0x6089, so an isShowPic change recomputes the last-in-spot
     * values and rewrites otherShowView.
     */
    private boolean onChangeIsShowPic(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags1 |= 8;
        }
        return true;
    }

    private boolean onChangeMapInfo(LiveData<MapInfo> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags1 |= 16;
        }
        return true;
    }

    /**
     * Bit 5 is outside every view-writing mask, so on its own it leads only to the contained
     * bindings being executed.
     */
    private boolean onChangeLabelGroup(ThemeLayoutSelectParkLabelgroupBinding themeLayoutSelectParkLabelgroupBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags1 |= 32;
        }
        return true;
    }

    private boolean onChangePictureBitmaps(LiveData<List<Bitmap>> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags1 |= 64;
        }
        return true;
    }

    /**
     * Bit 7 feeds canShowStartButton and the STANDBY checks that decide poiTxt, favoriteView,
     * rpaView and otherShowView.
     */
    private boolean onChangeRealState(LiveData<UAvpRealState> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags1 |= 128;
        }
        return true;
    }

    private boolean onChangeTagBtnEnabled(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags1 |= 256;
        }
        return true;
    }

    private boolean onChangeCommonParkingTime(LiveData<Long> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags1 |= 512;
        }
        return true;
    }

    private boolean onChangePoi(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags1 |= 1024;
        }
        return true;
    }

    private boolean onChangeFavoriteBtnEnabled(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags1 |= 2048;
        }
        return true;
    }

    /**
     * Bit 12 reaches only the expand icon (mask 0x7000) and selectGroup's visibility (mask
     * 0x7085).
     */
    private boolean onChangeExpandPanel(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags1 |= 4096;
        }
        return true;
    }
}
