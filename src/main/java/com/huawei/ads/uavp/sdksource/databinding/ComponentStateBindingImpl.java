/*
 * Binds a BottomPanelLayout's LiveData fields to a task panel's views: park and summon tabs, the
 * action, continue and exit buttons, texts, a state icon, and the video and payment areas.
 * setBottomPanel, invalidateAll and observed LiveData changes set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears the bits under the lock, re-reads the sources tied to
 * them, derives text, colors, drawables, visibility and enabled state, and writes the views whose
 * masks match. Branch bits record how derived conditions came out, so later steps compute only
 * what they need. Clicks reach the panel through three reusable listener holders and four indexed
 * callbacks.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.OrderInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.ParkingPaymentSupportedInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.BottomTaskListener;
import com.huawei.ads.uavp.embed.FloorTaskInfo;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.embed.MarkerInterface;
import com.huawei.ads.uavp.embed.PanelMessage;
import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.releaseadssdk.R;

import java.util.List;

/**
 * Receives clicks from the four IndexedClickListener fields through onIndexedClick, the
 * IndexedClickCallback method, which picks the action from the index each listener was built with.
 */
public class ComponentStateBindingImpl extends ComponentStateBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Gives views known only by their layout id a fixed slot, 32 to 44, in the 45-entry array that
     * mapBindings fills, so the constructor can read them by index. Of these slots only 36 is read
     * here, and it is passed on to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView7, 32);
        sViewsWithIds.put(R.id.component_state_layout, 33);
        sViewsWithIds.put(R.id.ll_park_task, 34);
        sViewsWithIds.put(R.id.ll_summon_task, 35);
        sViewsWithIds.put(R.id.cl_park_layout, 36);
        sViewsWithIds.put(R.id.cl_leave_park_title, 37);
        sViewsWithIds.put(R.id.cl_leave_park_sub_title_layout, 38);
        sViewsWithIds.put(R.id.cl_leave_park_loading, 39);
        sViewsWithIds.put(R.id.cl_leave_park_line, 40);
        sViewsWithIds.put(R.id.cl_park_desc_layout, 41);
        sViewsWithIds.put(R.id.cl_park_btn_continue, 42);
        sViewsWithIds.put(R.id.cl_park_btn_exit, 43);
        sViewsWithIds.put(R.id.cl_park_v_line, 44);
    }
    // views
    @NonNull
    public final TextView parkTaskTitle;
    /**
     * Its text color follows whether the current task type is PARK: the select color when it is,
     * the second unselect color otherwise.
     */
    @NonNull
    public final TextView parkTaskSubtitle;
    /**
     * A click fires indexed click 3, which selects SUMMON. Its background switches to the
     * selected-tab drawable only while the task type is SUMMON, and to the translucent one
     * otherwise.
     */
    @NonNull
    public final RelativeLayout summonTaskLayout;
    /**
     * Shows the active pickup icon only while the task type is SUMMON, and the normal one
     * otherwise, including when the task or its type is null.
     */
    @NonNull
    public final ImageView summonTaskIcon;
    @NonNull
    public final TextView summonTaskTitle;
    @NonNull
    public final TextView summonTaskSubtitle;
    /**
     * Its visibility follows the negation of isClickGotoSummon, shared with leftPanel; a null flag
     * counts as false, so the line is requested.
     */
    @NonNull
    public final View summonLine;
    /**
     * Its visibility is true in the leave-car-pre real state, and otherwise only when
     * isClickGotoSummon is true and the real state is not begin-task.
     */
    @NonNull
    public final View parkLine;
    /**
     * Shows the favorite-down drawable while isShowCalcVideo is true and the normal drawable
     * otherwise, a null value counting as false.
     */
    @NonNull
    public final AppCompatImageView favoriteIcon;
    /**
     * Its visibility follows leave-car-pre, and parkDescLayout's follows the negation from the
     * same read, so the two always get opposite values; a null real state favours the description
     * layout.
     */
    @NonNull
    public final ConstraintLayout leaveParkLayout;
    @NonNull
    public final ConstraintLayout parkDescLayout;
    /**
     * Its visibility follows the panel's equalsSix check on the unboxed start command; a null
     * panel gives false.
     */
    @NonNull
    public final LinearLayout parkButtonsLayout;
    /**
     * Its visibility comes from the payment chain at the end of executeBindings, which needs
     * isParkingPayment true, the full video not shown and a real state that is not exit-or-stop,
     * among other conditions.
     */
    @NonNull
    public final RelativeLayout paymentLayout;
    /**
     * Its text mirrors the panel's parkingPaymentTip LiveData; a null panel, LiveData or value
     * writes null text.
     */
    @NonNull
    public final TextView parkingPaymentTip;
    /**
     * A click fires indexed click 2, which selects PARK; its background and parkIcon follow
     * whether the task type is PARK.
     */
    @NonNull
    public final RelativeLayout parkTabLayout;
    @NonNull
    public final ImageView parkIcon;
    // listeners
    @Nullable
    public final IndexedClickListener mCallback6;
    /**
     * The numeric suffixes differ from the click indexes: mCallback4 carries 2 for the park tab,
     * mCallback5 carries 1 for the overlay, mCallback6 carries 3 for the summon tab and mCallback7
     * carries 4 for the action button.
     */
    @Nullable
    public final IndexedClickListener mCallback4;
    @Nullable
    public final IndexedClickListener mCallback7;
    @Nullable
    public final IndexedClickListener mCallback5;
    /**
     * Created on first use in executeBindings and kept afterwards; each rebind only repoints it
     * with setValue, so the left action text receives the same object again.
     */
    public ViewModelPrimaryClickListener primaryListener;
    public ViewModelSecondaryClickListener secondaryListener;
    /**
     * Held like primaryListener but pointed at the panel itself and attached to startButton; while
     * the panel is null, startButton gets a null listener instead.
     */
    public PanelClickListener panelListener;
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Reset to zero by invalidateAll and executeBindings and checked by hasPendingBindings; during
     * a pass, derived-condition bits go into a local copy.
     */
    public long mDirtyFlags2 = -1L;

    /**
     * mapBindings walks the root's view tree into a 45-slot array, using sViewsWithIds for the
     * views known only by id, and hands the array to the main constructor.
     */
    public ComponentStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type that the superclass and fields expect; slot numbers must
     * match the layout, or a cast throws ClassCastException.
     */
    public ComponentStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives seventeen views in the order its constructor declares, and the
        // fields it keeps are then used below to clear their tags.
        super(bindingComponent, root
            , (Button) bindings[5]
            , (AppCompatTextView) bindings[21]
            , (FrameLayout) bindings[26]
            , (DrawableTextView) bindings[27]
            , (Group) bindings[29]
            , (AppCompatImageView) bindings[23]
            , (FrameLayout) bindings[36]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[24]
            , (LinearLayout) bindings[0]
            , (DrawableTextView) bindings[30]
            , (DrawableTextView) bindings[31]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (RoundCornerVideoLayout) bindings[19]
            , (View) bindings[18]
            );
        // Clears the tag each bound view carried in the layout, once mapBindings has placed the
        // view in its slot.
        this.startButton.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.actionText.setTag(null);
        this.stateGroup.setTag(null);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.footerLayout.setTag(null);
        this.leftActionText.setTag(null);
        this.rightActionText.setTag(null);
        this.overlayLayout.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        // Fields declared by this class are assigned here, each from a fixed slot, before their
        // tags are cleared.
        this.parkTaskTitle = (TextView) bindings[10];
        this.parkTaskTitle.setTag(null);
        this.parkTaskSubtitle = (TextView) bindings[11];
        this.parkTaskSubtitle.setTag(null);
        this.summonTaskLayout = (RelativeLayout) bindings[12];
        this.summonTaskLayout.setTag(null);
        this.summonTaskIcon = (ImageView) bindings[13];
        this.summonTaskIcon.setTag(null);
        this.summonTaskTitle = (TextView) bindings[14];
        this.summonTaskTitle.setTag(null);
        this.summonTaskSubtitle = (TextView) bindings[15];
        this.summonTaskSubtitle.setTag(null);
        this.summonLine = (View) bindings[16];
        this.summonLine.setTag(null);
        this.parkLine = (View) bindings[17];
        this.parkLine.setTag(null);
        this.favoriteIcon = (AppCompatImageView) bindings[2];
        this.favoriteIcon.setTag(null);
        this.leaveParkLayout = (ConstraintLayout) bindings[20];
        this.leaveParkLayout.setTag(null);
        this.parkDescLayout = (ConstraintLayout) bindings[22];
        this.parkDescLayout.setTag(null);
        this.parkButtonsLayout = (LinearLayout) bindings[28];
        this.parkButtonsLayout.setTag(null);
        this.paymentLayout = (RelativeLayout) bindings[3];
        this.paymentLayout.setTag(null);
        this.parkingPaymentTip = (TextView) bindings[4];
        this.parkingPaymentTip.setTag(null);
        this.parkTabLayout = (RelativeLayout) bindings[8];
        this.parkTabLayout.setTag(null);
        this.parkIcon = (ImageView) bindings[9];
        this.parkIcon.setTag(null);
        this.videoLayout.setTag(null);
        this.dividerView.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 2);
        mCallback7 = new IndexedClickListener(this, 4);
        mCallback5 = new IndexedClickListener(this, 1);
        // Sets bit 21 and requests a rebind, so the first executeBindings reads the panel's
        // sources and wires the indexed listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 21 alone. First-phase masks in executeBindings, such as
     * 0x308801, include bits 20 and 21, so one full invalidate makes those sections recompute and
     * also attaches the indexed click listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
                mDirtyFlags2 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports true while either flag word is non-zero; the check runs under the same lock
     * executeBindings uses to take and clear the words.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 7 is the only one accepted; any other id returns false and leaves the binding
     * unchanged. The value must be a BottomPanelLayout or null, or the cast throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setBottomPanel((BottomPanelLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBottomPanel(@Nullable BottomPanelLayout BottomPanel) {
        this.bottomPanel = BottomPanel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies property observers of id 7, then schedules the rebind that applies the new
        // panel.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomPanelSelectElement((LiveData<SelectElement>) object, fieldId);
            case 1 :
                return onChangeBottomPanelIsClickGotoSummon((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeBottomPanelWarnInfos((LiveData<List<AvpPncWarnInfo>>) object, fieldId);
            case 3 :
                return onChangeBottomPanelIsShowCalcVideo((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeBottomPanelTask((LiveData<FloorTaskInfo>) object, fieldId);
            case 5 :
                return onChangeBottomPanelIsWrongTime((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeBottomPanelShowFullVideo((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeBottomPanelWaitPayOrder((LiveData<OrderInfo>) object, fieldId);
            case 8 :
                return onChangeBottomPanelMsgCtrl((LiveData<PanelMessage>) object, fieldId);
            case 9 :
                return onChangeBottomPanelStartCommand((LiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeBottomPanelParkingPaymentBtnTxt((LiveData<String>) object, fieldId);
            case 11 :
                return onChangeBottomPanelBattery((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeBottomPanelParkingPaymentTip((LiveData<String>) object, fieldId);
            case 13 :
                return onChangeBottomPanelLockTime((LiveData<Long>) object, fieldId);
            case 14 :
                return onChangeBottomPanelIsParkingPayment((LiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeBottomPanelRealState((LiveData<UAvpRealState>) object, fieldId);
            case 16 :
                return onChangeBottomPanelUAvpCommand((LiveData<Integer>) object, fieldId);
            case 17 :
                return onChangeBottomPanelGear((LiveData<String>) object, fieldId);
            case 18 :
                return onChangeBottomPanelNetWorkState((LiveData<Integer>) object, fieldId);
            case 19 :
                return onChangeBottomPanelParkingPaymentSupportedInfo((LiveData<ParkingPaymentSupportedInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * The handlers share one pattern: fieldId 0 is what a LiveData change reports, so the handler
     * sets its slot's bit under the lock and returns true. Slot n sets 1 << n, so slot 0 sets 0x1.
     * Any other fieldId returns false.
     */
    private boolean onChangeBottomPanelSelectElement(LiveData<SelectElement> BottomPanelSelectElement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which the first phase tests through 0x300002 for the summon styling and
     * through 0x308003 for the leave-car-pre check.
     */
    private boolean onChangeBottomPanelIsClickGotoSummon(LiveData<Boolean> BottomPanelIsClickGotoSummon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomPanelWarnInfos(LiveData<List<AvpPncWarnInfo>> BottomPanelWarnInfos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomPanelIsShowCalcVideo(LiveData<Boolean> BottomPanelIsShowCalcVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomPanelTask(LiveData<FloorTaskInfo> BottomPanelTask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomPanelIsWrongTime(LiveData<Boolean> BottomPanelIsWrongTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomPanelShowFullVideo(LiveData<Boolean> BottomPanelShowFullVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomPanelWaitPayOrder(LiveData<OrderInfo> BottomPanelWaitPayOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomPanelMsgCtrl(LiveData<PanelMessage> BottomPanelMsgCtrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomPanelStartCommand(LiveData<Integer> BottomPanelStartCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomPanelParkingPaymentBtnTxt(LiveData<String> BottomPanelParkingPaymentBtnTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomPanelBattery(LiveData<Boolean> BottomPanelBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomPanelParkingPaymentTip(LiveData<String> BottomPanelParkingPaymentTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomPanelLockTime(LiveData<Long> BottomPanelLockTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomPanelIsParkingPayment(LiveData<Boolean> BottomPanelIsParkingPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomPanelRealState(LiveData<UAvpRealState> BottomPanelRealState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomPanelUAvpCommand(LiveData<Integer> BottomPanelUAvpCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomPanelGear(LiveData<String> BottomPanelGear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomPanelNetWorkState(LiveData<Integer> BottomPanelNetWorkState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000, the highest per-source bit; bit 20 belongs to setBottomPanel and bit
     * 21 to invalidateAll.
     */
    private boolean onChangeBottomPanelParkingPaymentSupportedInfo(LiveData<ParkingPaymentSupportedInfo> BottomPanelParkingPaymentSupportedInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    // Recomputes only the bindings whose dirty bits are set; the second flag word tracks derived conditions.
    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        long dirtyFlags;
        // Takes and zeroes both words in one locked step. A change that arrives during the pass
        // sets fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // The panel is read once, so the whole pass works on one panel even if setBottomPanel runs
        // meanwhile. A null panel makes every LiveData read null and every panel check false.
        BottomPanelLayout bottomPanel = this.bottomPanel;
        // Holds the same bit the first phase sets when isShowCalcVideo is true; the second
        // computation of that value reuses it.
        long showCalcVideoFlag = 33554432L;
        // Starts null because the payment-order steps near the end read it even when the order
        // LiveData was not fetched.
        OrderInfo waitPayOrderValue = null;
        LiveData<OrderInfo> waitPayOrder = null;
        boolean isClickGotoSummonValue;
        boolean isShowCalcVideoValue;
        boolean isContinuing;
        LiveData<Integer> startCommand;
        Integer startCommandValue;
        LiveData<Boolean> isParkingPayment;
        boolean inTask;
        String actionTextValue;
        ViewModelSecondaryClickListener secondaryClickValue;
        ViewModelPrimaryClickListener primaryClickValue;
        Drawable favoriteDrawable;
        Drawable summonIconDrawable;
        int summonTitleColor;
        int summonSubtitleColor;
        Drawable summonTabBackground;
        int parkTitleColor;
        String msgTitle;
        String continueText;
        int parkSubtitleColor;
        boolean showParkButtons;
        String parkingPaymentBtnTxtValue;
        String parkingPaymentTipValue;
        String exitText;
        Drawable actionBackground;
        boolean canContinue;
        Drawable stateIcon;
        LiveData<Boolean> isClickGotoSummon;
        PanelClickListener panelClickValue;
        LiveData<Boolean> isShowCalcVideo;
        Boolean isShowCalcVideoBoxed;
        String msgTips;
        Boolean isClickGotoSummonBoxed;
        Drawable rightPanelBackground;
        SelectElement selectElementValue;
        Boolean isParkingPaymentBoxed;
        Drawable parkTabBackground;
        Drawable parkIconDrawable;
        boolean notLeaveCarPre;
        boolean actionEnabled;
        boolean pauseReady;
        LiveData selectElement;
        String msgHint;
        LiveData<UAvpRealState> realState;
        boolean isExiting;
        UAvpRealState realStateValue;
        boolean isParkingPaymentValue;
        boolean leaveCarPre;
        boolean atMostParkIn;
        boolean notClickGotoSummon;
        // The first phase runs when any of bits 0 to 21 is set. Otherwise the final else gives
        // each derived value its null, false or 0 default, and no view mask matches.
        if ((0x3fffffL & dirtyFlags) != 0L) {
            FloorTaskInfo selectTask;
            // 0x308801 is bits 0, 11, 15, 20 and 21: selectElement, battery, realState, the panel
            // and a full invalidate. These are the inputs of getParkButtonText, so the selected
            // task is fetched whenever one of them changed.
            if ((dirtyFlags & 0x308801L) != 0L) {
                if (bottomPanel != null) {
                    selectElement = bottomPanel.getSelectElement();
                } else {
                    selectElement = null;
                }
                // Binds slot 0 to this LiveData so its changes reach onFieldChange; passing null
                // drops the slot's observer.
                updateLiveDataRegistration(0, selectElement);
                if (selectElement != null) {
                    selectElementValue = (SelectElement) selectElement.getValue();
                } else {
                    selectElementValue = null;
                }
                // A null LiveData, value or task leaves selectTask null, and that null is what
                // getParkButtonText then receives.
                if (selectElementValue != null) {
                    selectTask = selectElementValue.getTask();
                } else {
                    selectTask = null;
                }
            } else {
                selectTask = null;
                selectElement = null;
                selectElementValue = null;
            }
            // 0x300002 covers isClickGotoSummon, the panel and a full invalidate. A null panel or
            // value unboxes to false, which selects the not-clicked styling.
            if ((dirtyFlags & 0x300002L) != 0L) {
                if (bottomPanel != null) {
                    isClickGotoSummon = bottomPanel.getIsClickGotoSummon();
                } else {
                    isClickGotoSummon = null;
                }
                updateLiveDataRegistration(1, isClickGotoSummon);
                if (isClickGotoSummon != null) {
                    isClickGotoSummonBoxed = isClickGotoSummon.getValue();
                } else {
                    isClickGotoSummonBoxed = null;
                }
                isClickGotoSummonValue = ViewDataBinding.safeUnbox(isClickGotoSummonBoxed);
                if ((dirtyFlags & 0x4000000000000000L) != 0L) {
                    if (isClickGotoSummonValue) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                // The branch bits chosen here record which way the summon flag went. The right
                // panel's background and the visibility of leftPanel and summonLine follow
                // notGotoSummon.
                boolean notGotoSummon = !isClickGotoSummonValue;
                if ((dirtyFlags & 0x300002L) != 0L) {
                    dirtyFlags |= notGotoSummon ? 576460752303423488L : 288230376151711744L;
                }
                Context context;
                int drawableRes;
                if (notGotoSummon) {
                    context = rightPanel.getContext();
                    drawableRes = R.drawable.theme_svg_bg_state_title;
                } else {
                    context = rightPanel.getContext();
                    drawableRes = R.drawable.theme_svg_bg_state_title_default;
                }
                rightPanelBackground = AppCompatResources.getDrawable(context, drawableRes);
                notClickGotoSummon = ViewDataBinding.safeUnbox(Boolean.valueOf(notGotoSummon));
            } else {
                isClickGotoSummon = null;
                isClickGotoSummonBoxed = null;
                rightPanelBackground = null;
                isClickGotoSummonValue = false;
                notClickGotoSummon = false;
            }
            // The listeners depend only on the panel object, so they are repointed only when bit
            // 20 or 21 is set.
            if ((0x300000L & dirtyFlags) != 0L) {
                MarkerInterface clickListener;
                if (bottomPanel != null) {
                    clickListener = bottomPanel.getClickListener();
                    // The holder is created once and reused; setValue repoints it to the current
                    // panel and returns the holder itself for the view.
                    PanelClickListener panelListenerInstance = panelListener;
                    if (panelListenerInstance == null) {
                        panelListenerInstance = new PanelClickListener();
                        panelListener = panelListenerInstance;
                    }
                    panelClickValue = panelListenerInstance.setValue(bottomPanel);
                } else {
                    clickListener = null;
                    panelClickValue = null;
                }
                // If getClickListener returns null, the continue and exit texts receive null
                // listeners, so earlier click handlers are removed.
                if (clickListener != null) {
                    ViewModelPrimaryClickListener primaryListenerInstance = primaryListener;
                    if (primaryListenerInstance == null) {
                        primaryListenerInstance = new ViewModelPrimaryClickListener();
                        primaryListener = primaryListenerInstance;
                    }
                    primaryClickValue = primaryListenerInstance.setValue(clickListener);
                    ViewModelSecondaryClickListener secondaryListenerInstance = secondaryListener;
                    if (secondaryListenerInstance == null) {
                        secondaryListenerInstance = new ViewModelSecondaryClickListener();
                        secondaryListener = secondaryListenerInstance;
                    }
                    secondaryClickValue = secondaryListenerInstance.setValue(clickListener);
                } else {
                    secondaryClickValue = null;
                    primaryClickValue = null;
                }
            } else {
                secondaryClickValue = null;
                panelClickValue = null;
                primaryClickValue = null;
            }
            List<AvpPncWarnInfo> warnInfosValue;
            // 0x36aa24 is the union of the masks for isStartEnabled (0x36a824) and
            // checkStartEnabled (0x348204), the two calls that take the warning list.
            if ((0x36aa24L & dirtyFlags) != 0L) {
                LiveData<List<AvpPncWarnInfo>> warnInfos;
                if (bottomPanel != null) {
                    warnInfos = bottomPanel.getWarnInfos();
                } else {
                    warnInfos = null;
                }
                updateLiveDataRegistration(2, warnInfos);
                if (warnInfos != null) {
                    warnInfosValue = warnInfos.getValue();
                } else {
                    warnInfosValue = null;
                }
            } else {
                warnInfosValue = null;
            }
            // 0x300008 covers isShowCalcVideo, the panel and a full invalidate; the same value
            // later gates the calc-video branch of the second phase.
            long calcVideoDirty = dirtyFlags & 0x300008L;
            if (calcVideoDirty != 0L) {
                if (bottomPanel != null) {
                    isShowCalcVideo = bottomPanel.getIsShowCalcVideo();
                } else {
                    isShowCalcVideo = null;
                }
                updateLiveDataRegistration(3, isShowCalcVideo);
                if (isShowCalcVideo != null) {
                    isShowCalcVideoBoxed = isShowCalcVideo.getValue();
                } else {
                    isShowCalcVideoBoxed = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing panel or value selects
                // the normal favorite icon.
                isShowCalcVideoValue = ViewDataBinding.safeUnbox(isShowCalcVideoBoxed);
                if (calcVideoDirty != 0L) {
                    if (isShowCalcVideoValue) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x400000L) != 0L) {
                    dirtyFlags |= isShowCalcVideoValue ? 34359738368L : 17179869184L;
                }
                Context context;
                int drawableRes;
                if (isShowCalcVideoValue) {
                    context = favoriteIcon.getContext();
                    drawableRes = R.drawable.svg_ic_favorite_down;
                } else {
                    context = favoriteIcon.getContext();
                    drawableRes = R.drawable.svg_ic_favorite_normal;
                }
                favoriteDrawable = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                favoriteDrawable = null;
                isShowCalcVideo = null;
                isShowCalcVideoBoxed = null;
                isShowCalcVideoValue = false;
            }
            // 0x300010 covers the task LiveData, the panel and a full invalidate; everything in
            // this block depends only on the task type.
            long taskDirty = 0x300010L & dirtyFlags;
            if (taskDirty != 0L) {
                LiveData<FloorTaskInfo> task;
                if (bottomPanel != null) {
                    task = bottomPanel.getTask();
                } else {
                    task = null;
                }
                updateLiveDataRegistration(4, task);
                FloorTaskInfo taskValue;
                if (task != null) {
                    taskValue = task.getValue();
                } else {
                    taskValue = null;
                }
                UAvpTaskType taskType;
                if (taskValue != null) {
                    taskType = taskValue.getTaskType();
                } else {
                    taskType = null;
                }
                boolean isSummon;
                // Enum constants are compared by identity. A null task or type makes both isSummon
                // and isPark false, so both tabs take their unselected look.
                if (taskType == UAvpTaskType.SUMMON) {
                    isSummon = true;
                } else {
                    isSummon = false;
                }
                boolean isPark;
                if (taskType == UAvpTaskType.PARK) {
                    isPark = true;
                } else {
                    isPark = false;
                }
                // Branch bits in both local words record the SUMMON and PARK outcomes of this
                // pass.
                if (taskDirty != 0L) {
                    long extraFlags;
                    if (isSummon) {
                        dirtyFlags |= 0x80000000L;
                        extraFlags = 8590458882L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                        extraFlags = 4295229441L;
                    }
                    dirtyFlags2 |= extraFlags;
                }
                if ((dirtyFlags & 0x300010L) != 0L) {
                    long extraFlags;
                    if (isPark) {
                        dirtyFlags |= 0x2008020000000L;
                        extraFlags = 32768L;
                    } else {
                        dirtyFlags |= 0x1004010000000L;
                        extraFlags = 16384L;
                    }
                    dirtyFlags2 |= extraFlags;
                }
                Context iconContext;
                int iconRes;
                // The summon icon, subtitle color, tab background and title color each pick their
                // selected resource only for SUMMON; the park side below mirrors this, keyed on
                // PARK.
                if (isSummon) {
                    iconContext = summonTaskIcon.getContext();
                    iconRes = R.drawable.svg_ic_pickup_active;
                } else {
                    iconContext = summonTaskIcon.getContext();
                    iconRes = R.drawable.svg_ic_pickup_normal;
                }
                summonIconDrawable = AppCompatResources.getDrawable(iconContext, iconRes);
                TextView subtitleView;
                int subtitleColorRes;
                if (isSummon) {
                    subtitleView = this.summonTaskSubtitle;
                    subtitleColorRes = R.color.theme_select_task_type_color;
                } else {
                    subtitleView = this.summonTaskSubtitle;
                    subtitleColorRes = R.color.theme_unselect_task_type_color2;
                }
                summonSubtitleColor = ViewDataBinding.getColorFromResource(subtitleView, subtitleColorRes);
                Context tabContext;
                int tabBackgroundRes;
                if (isSummon) {
                    tabContext = summonTaskLayout.getContext();
                    tabBackgroundRes = R.drawable.drawable_bg_selected_task_tab_white;
                } else {
                    tabContext = summonTaskLayout.getContext();
                    tabBackgroundRes = R.drawable.drawable_bg_full_c24_translucent;
                }
                summonTabBackground = AppCompatResources.getDrawable(tabContext, tabBackgroundRes);
                TextView titleView;
                int titleColorRes;
                if (isSummon) {
                    titleView = this.summonTaskTitle;
                    titleColorRes = R.color.theme_select_task_type_color;
                } else {
                    titleView = this.summonTaskTitle;
                    titleColorRes = R.color.theme_unselect_task_type_color1;
                }
                summonTitleColor = ViewDataBinding.getColorFromResource(titleView, titleColorRes);
                parkTabBackground = isPark
                        ? AppCompatResources.getDrawable(parkTabLayout.getContext(), R.drawable.drawable_bg_selected_task_tab_white)
                        : AppCompatResources.getDrawable(parkTabLayout.getContext(), R.drawable.drawable_bg_full_c24_translucent);
                Context parkIconContext;
                int parkIconRes;
                if (isPark) {
                    parkIconContext = parkIcon.getContext();
                    parkIconRes = R.drawable.svg_ic_parking_active;
                } else {
                    parkIconContext = parkIcon.getContext();
                    parkIconRes = R.drawable.svg_ic_parking_normal;
                }
                parkIconDrawable = AppCompatResources.getDrawable(parkIconContext, parkIconRes);
                if (isPark) {
                    parkTitleColor = ViewDataBinding.getColorFromResource(this.parkTaskTitle,
                            R.color.theme_select_task_type_color);
                } else {
                    parkTitleColor = ViewDataBinding.getColorFromResource(this.parkTaskTitle,
                            R.color.theme_unselect_task_type_color1);
                }
                TextView parkSubtitleView;
                int parkSubtitleColorRes;
                if (isPark) {
                    parkSubtitleView = this.parkTaskSubtitle;
                    parkSubtitleColorRes = R.color.theme_select_task_type_color;
                } else {
                    parkSubtitleView = this.parkTaskSubtitle;
                    parkSubtitleColorRes = R.color.theme_unselect_task_type_color2;
                }
                parkSubtitleColor = ViewDataBinding.getColorFromResource(parkSubtitleView, parkSubtitleColorRes);
            } else {
                parkTabBackground = null;
                parkIconDrawable = null;
                summonIconDrawable = null;
                summonTabBackground = null;
                parkTitleColor = 0;
                parkSubtitleColor = 0;
                summonTitleColor = 0;
                summonSubtitleColor = 0;
            }
            long lockTimeValue;
            Boolean isWrongTimeValue;
            String gearValue;
            Integer netWorkStateValue;
            // 0x37aa24 is the union of the masks for isStartEnabled (0x36a824) and getStateIcon
            // (0x37aa20). The four sources are read together, so a change in any one re-registers
            // all four.
            if ((0x37aa24L & dirtyFlags) != 0L) {
                LiveData<Boolean> isWrongTime;
                LiveData<Long> lockTime;
                LiveData<String> gear;
                LiveData<Integer> netWorkState;
                if (bottomPanel != null) {
                    isWrongTime = bottomPanel.getIsWrongTime();
                    lockTime = bottomPanel.getLockTime();
                    gear = bottomPanel.getGear();
                    netWorkState = bottomPanel.getNetWorkState();
                } else {
                    isWrongTime = null;
                    lockTime = null;
                    gear = null;
                    netWorkState = null;
                }
                updateLiveDataRegistration(5, isWrongTime);
                updateLiveDataRegistration(13, lockTime);
                updateLiveDataRegistration(17, gear);
                updateLiveDataRegistration(18, netWorkState);
                // These values stay boxed and may be null. Only lockTime is unboxed, and safeUnbox
                // turns a null into 0.
                isWrongTimeValue = isWrongTime != null ? isWrongTime.getValue() : null;
                Long lockTimeBoxed = lockTime != null ? lockTime.getValue() : null;
                gearValue = gear != null ? gear.getValue() : null;
                netWorkStateValue = netWorkState != null ? netWorkState.getValue() : null;
                lockTimeValue = ViewDataBinding.safeUnbox(lockTimeBoxed);
            } else {
                gearValue = null;
                netWorkStateValue = null;
                isWrongTimeValue = null;
                lockTimeValue = 0L;
            }
            // 0x300100 covers msgCtrl. Its title, tips and leave-car title feed titleText,
            // subtitleText and hintText, and a null message clears all three.
            if ((0x300100L & dirtyFlags) != 0L) {
                LiveData<PanelMessage> msgCtrl;
                if (bottomPanel != null) {
                    msgCtrl = bottomPanel.getMsgCtrl();
                } else {
                    msgCtrl = null;
                }
                updateLiveDataRegistration(8, msgCtrl);
                PanelMessage msgCtrlValue;
                if (msgCtrl != null) {
                    msgCtrlValue = msgCtrl.getValue();
                } else {
                    msgCtrlValue = null;
                }
                if (msgCtrlValue != null) {
                    msgTips = msgCtrlValue.getTips();
                    msgTitle = msgCtrlValue.getTitle();
                    msgHint = msgCtrlValue.getLeaveCarTitle();
                } else {
                    msgHint = null;
                    msgTips = null;
                    msgTitle = null;
                }
            } else {
                msgHint = null;
                msgTips = null;
                msgTitle = null;
            }
            Integer uAvpCommandValue;
            // Both command sources are inputs of getStateIcon, whose mask 0x37aa20 equals this
            // one.
            if ((0x37aa20L & dirtyFlags) != 0L) {
                LiveData<Integer> uAvpCommand;
                if (bottomPanel != null) {
                    startCommand = bottomPanel.getStartCommand();
                    uAvpCommand = bottomPanel.getUAvpCommand();
                } else {
                    startCommand = null;
                    uAvpCommand = null;
                }
                updateLiveDataRegistration(9, startCommand);
                updateLiveDataRegistration(16, uAvpCommand);
                if (startCommand != null) {
                    startCommandValue = startCommand.getValue();
                } else {
                    startCommandValue = null;
                }
                if (uAvpCommand != null) {
                    uAvpCommandValue = uAvpCommand.getValue();
                } else {
                    uAvpCommandValue = null;
                }
                // 0x300200 covers startCommand, the panel and a full invalidate. The unboxed
                // command, 0 when null, is tested with equalsSix for the park buttons layout,
                // equalsFive for the continuing state and equalsThree for the exiting state.
                long startCommandDirty = dirtyFlags & 0x300200L;
                if (startCommandDirty != 0L) {
                    int startCommandInt = ViewDataBinding.safeUnbox(startCommandValue);
                    if (bottomPanel != null) {
                        showParkButtons = bottomPanel.equalsSix(startCommandInt);
                        isContinuing = bottomPanel.equalsFive(startCommandInt);
                        isExiting = bottomPanel.equalsThree(startCommandInt);
                    } else {
                        isExiting = false;
                        showParkButtons = false;
                        isContinuing = false;
                    }
                    if (startCommandDirty != 0L) {
                        dirtyFlags |= isContinuing ? 2305843009213693952L : 1152921504606846976L;
                    }
                    if ((dirtyFlags & 0x300200L) != 0L) {
                        dirtyFlags |= isExiting ? 36028797018963968L : 18014398509481984L;
                    }
                    Resources resources;
                    int stringRes;
                    // Example: when equalsFive holds, the continue button gets the loading string
                    // instead of the plain continue string.
                    if (isContinuing) {
                        resources = leftActionText.getResources();
                        stringRes = R.string.park_state_continue_loading;
                    } else {
                        resources = leftActionText.getResources();
                        stringRes = R.string.park_state_continue;
                    }
                    continueText = resources.getString(stringRes);
                    // When equalsThree holds, the exit button gets the exiting string; otherwise
                    // it gets the plain exit string.
                    if (isExiting) {
                        exitText = this.rightActionText.getResources().getString(R.string.park_state_exiting);
                    } else {
                        exitText = this.rightActionText.getResources().getString(R.string.park_state_exit);
                    }
                } else {
                    exitText = null;
                    continueText = null;
                    isExiting = false;
                    showParkButtons = false;
                    isContinuing = false;
                }
            } else {
                exitText = null;
                continueText = null;
                startCommand = null;
                startCommandValue = null;
                uAvpCommandValue = null;
                isExiting = false;
                showParkButtons = false;
                isContinuing = false;
            }
            if ((0x300400L & dirtyFlags) != 0L) {
                LiveData<String> parkingPaymentBtnTxt;
                if (bottomPanel != null) {
                    parkingPaymentBtnTxt = bottomPanel.getParkingPaymentBtnTxt();
                } else {
                    parkingPaymentBtnTxt = null;
                }
                updateLiveDataRegistration(10, parkingPaymentBtnTxt);
                if (parkingPaymentBtnTxt != null) {
                    parkingPaymentBtnTxtValue = parkingPaymentBtnTxt.getValue();
                } else {
                    parkingPaymentBtnTxtValue = null;
                }
            } else {
                parkingPaymentBtnTxtValue = null;
            }
            boolean batteryValue;
            // 0x37aa25 adds bit 0 to 0x37aa24, so battery is read whenever getParkButtonText,
            // isStartEnabled or getStateIcon needs it. A null value unboxes to false.
            if ((0x37aa25L & dirtyFlags) != 0L) {
                LiveData<Boolean> battery;
                if (bottomPanel != null) {
                    battery = bottomPanel.getBattery();
                } else {
                    battery = null;
                }
                updateLiveDataRegistration(11, battery);
                batteryValue = ViewDataBinding.safeUnbox(battery != null ? battery.getValue() : null);
            } else {
                batteryValue = false;
            }
            // 0x301000 covers parkingPaymentTip together with the panel bits.
            if ((0x301000L & dirtyFlags) != 0L) {
                LiveData<String> parkingPaymentTipData;
                if (bottomPanel != null) {
                    parkingPaymentTipData = bottomPanel.getParkingPaymentTip();
                } else {
                    parkingPaymentTipData = null;
                }
                updateLiveDataRegistration(12, parkingPaymentTipData);
                if (parkingPaymentTipData != null) {
                    parkingPaymentTipValue = parkingPaymentTipData.getValue();
                } else {
                    parkingPaymentTipValue = null;
                }
            } else {
                parkingPaymentTipValue = null;
            }
            // 0x384080 covers waitPayOrder, isParkingPayment, parkingPaymentSupportedInfo and the
            // panel bits. It is also the start button's visibility mask, so isParkingPayment is
            // read whenever an input of that chain changed.
            long parkingPaymentDirty = 0x384080L & dirtyFlags;
            if (parkingPaymentDirty != 0L) {
                if (bottomPanel != null) {
                    isParkingPayment = bottomPanel.getIsParkingPayment();
                } else {
                    isParkingPayment = null;
                }
                updateLiveDataRegistration(14, isParkingPayment);
                if (isParkingPayment != null) {
                    isParkingPaymentBoxed = isParkingPayment.getValue();
                } else {
                    isParkingPaymentBoxed = null;
                }
                isParkingPaymentValue = ViewDataBinding.safeUnbox(isParkingPaymentBoxed);
                // The second-word bit set here when isParkingPayment is true later decides whether
                // the supported-info and order checks run for the start button.
                if (parkingPaymentDirty != 0L) {
                    if (isParkingPaymentValue) {
                        dirtyFlags2 |= 0x800000L;
                    } else {
                        dirtyFlags2 |= 0x400000L;
                    }
                }
            } else {
                isParkingPaymentBoxed = null;
                isParkingPayment = null;
                isParkingPaymentValue = false;
            }
            // 0x3feaef is the union of the masks of the real-state values below, so the real state
            // is fetched once for all of them.
            if ((0x3feaefL & dirtyFlags) != 0L) {
                if (bottomPanel != null) {
                    realState = bottomPanel.getRealState();
                } else {
                    realState = null;
                }
                updateLiveDataRegistration(15, realState);
                if (realState != null) {
                    realStateValue = realState.getValue();
                } else {
                    realStateValue = null;
                }
                // 0x36a824 lists the inputs of isStartEnabled. The action button is enabled with
                // the confirm-style background when the call returns true, and gets the
                // not-available background otherwise; a null panel disables it.
                long actionDirty = dirtyFlags & 0x36a824L;
                if (actionDirty != 0L) {
                    if (bottomPanel != null) {
                        actionEnabled = bottomPanel.isStartEnabled(realStateValue, netWorkStateValue, warnInfosValue,
                                batteryValue, lockTimeValue, gearValue, isWrongTimeValue);
                    } else {
                        actionEnabled = false;
                    }
                    boolean actionDisabled = !actionEnabled;
                    if (actionDirty != 0L) {
                        if (actionDisabled) {
                            dirtyFlags2 |= 0x2000000L;
                        } else {
                            dirtyFlags2 |= 0x1000000L;
                        }
                    }
                    Context context;
                    int drawableRes;
                    if (actionDisabled) {
                        context = actionText.getContext();
                        drawableRes = R.drawable.drawable_bg_btn_state_not_available;
                    } else {
                        context = actionText.getContext();
                        drawableRes = R.drawable.drawable_bg_theme_btn_sure_style;
                    }
                    actionBackground = AppCompatResources.getDrawable(context, drawableRes);
                } else {
                    actionEnabled = false;
                    actionBackground = null;
                }
                // 0x38c0c9 lists the values that use inTask; a null real state counts as not being
                // in a task.
                if ((0x38c0c9L & dirtyFlags) != 0L) {
                    if (realStateValue != null) {
                        inTask = realStateValue.isInTask();
                    } else {
                        inTask = false;
                    }
                    // When inTask is false, the bit set here asks the later steps to evaluate the
                    // calc-video message check; when inTask is true, that check is skipped.
                    if ((0x308009L & dirtyFlags) != 0L) {
                        if (inTask) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    // When inTask is false, the second-word bit set here makes the second phase
                    // compute whether the calc video is hidden.
                    if ((dirtyFlags & 0x38c0c8L) != 0L) {
                        dirtyFlags2 |= inTask ? 131072L : 65536L;
                    }
                } else {
                    inTask = false;
                }
                // canContinue comes from checkStartEnabled over the real state, network state and
                // warnings; it is later combined with pauseReady into continueReady.
                long canContinueDirty = dirtyFlags & 0x348204L;
                if (canContinueDirty != 0L) {
                    if (bottomPanel != null) {
                        canContinue = bottomPanel.checkStartEnabled(realStateValue, netWorkStateValue, warnInfosValue);
                    } else {
                        canContinue = false;
                    }
                    // When canContinue is true, the bit set here makes the second phase re-read
                    // pauseReady from the real state.
                    dirtyFlags2 = canContinueDirty != 0L ? dirtyFlags2 | (canContinue ? 536870912L : 268435456L) : dirtyFlags2;
                } else {
                    canContinue = false;
                }
                // getStateIcon gets all eight inputs; with a null panel the icon view is cleared.
                if ((0x37aa20L & dirtyFlags) != 0L && bottomPanel != null) {
                    stateIcon = bottomPanel.getStateIcon(gearValue, realStateValue, batteryValue, lockTimeValue,
                            netWorkStateValue, startCommandValue, uAvpCommandValue, isWrongTimeValue);
                } else {
                    stateIcon = null;
                }
                // atMostParkIn is isAtMost(PARK_IN) on the real state and feeds
                // setVisibleOrInvisible for contentLayout and actionText; a null real state gives
                // false.
                if ((0x308000L & dirtyFlags) != 0L && realStateValue != null) {
                    atMostParkIn = realStateValue.isAtMost(UAvpRealState.PARK_IN);
                } else {
                    atMostParkIn = false;
                }
                // The action button text comes from getParkButtonText with the real state, the
                // selected task and the battery flag; a null panel gives null text.
                if ((dirtyFlags & 0x308801L) != 0L && bottomPanel != null) {
                    actionTextValue = bottomPanel.getParkButtonText(realStateValue, selectTask, batteryValue);
                } else {
                    actionTextValue = null;
                }
                // leaveCarPre is read when the real state, the selected element or the summon flag
                // changed, because both the overlay and the park line depend on it.
                if ((0x308003L & dirtyFlags) != 0L) {
                    if (realStateValue != null) {
                        leaveCarPre = realStateValue.isLeaveCarPre();
                    } else {
                        leaveCarPre = false;
                    }
                    // When leaveCarPre is false, this bit requests the isClickGotoSummon recheck
                    // in the second phase, whose outcome feeds the park line and the begin-task
                    // check.
                    if ((0x308002L & dirtyFlags) != 0L) {
                        if (leaveCarPre) {
                            dirtyFlags |= 0x8000000000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000000000L;
                        }
                    }
                    // When leaveCarPre is false, the second-word bit set here enables the
                    // calc-message read in the second phase and the overlay decision later on.
                    if ((0x308001L & dirtyFlags) != 0L) {
                        if (leaveCarPre) {
                            dirtyFlags2 |= 0x8000000L;
                        } else {
                            dirtyFlags2 |= 0x4000000L;
                        }
                    }
                    // The negation feeds parkDescLayout. A null real state counts as not
                    // leave-car-pre, so the description layout is requested.
                    if ((0x308000L & dirtyFlags) != 0L) {
                        notLeaveCarPre = !leaveCarPre;
                    } else {
                        notLeaveCarPre = false;
                    }
                } else {
                    leaveCarPre = false;
                    notLeaveCarPre = false;
                }
                // pauseReady drives stateGroup and the exit button. Its second-word bit records
                // the value, and a false value later triggers the equalsThree recheck.
                long pauseReadyDirty = dirtyFlags & 0x308200L;
                if (pauseReadyDirty != 0L) {
                    if (realStateValue != null) {
                        pauseReady = realStateValue.isPauseReady();
                    } else {
                        pauseReady = false;
                    }
                    if (pauseReadyDirty != 0L) {
                        dirtyFlags2 = pauseReady ? dirtyFlags2 | 0x2000L : dirtyFlags2 | 0x1000L;
                    }
                } else {
                    pauseReady = false;
                }
            } else {
                realStateValue = null;
                actionTextValue = null;
                actionBackground = null;
                notLeaveCarPre = false;
                actionEnabled = false;
                canContinue = false;
                leaveCarPre = false;
                atMostParkIn = false;
                inTask = false;
                stateIcon = null;
                pauseReady = false;
                realState = null;
            }
        } else {
            parkingPaymentBtnTxtValue = null;
            msgTips = null;
            panelClickValue = null;
            msgTitle = null;
            secondaryClickValue = null;
            msgHint = null;
            primaryClickValue = null;
            isParkingPaymentBoxed = null;
            realStateValue = null;
            realState = null;
            parkIconDrawable = null;
            parkTabBackground = null;
            selectElement = null;
            selectElementValue = null;
            isClickGotoSummon = null;
            isClickGotoSummonBoxed = null;
            rightPanelBackground = null;
            isShowCalcVideo = null;
            isShowCalcVideoBoxed = null;
            exitText = null;
            stateIcon = null;
            actionTextValue = null;
            startCommand = null;
            startCommandValue = null;
            isParkingPayment = null;
            favoriteDrawable = null;
            summonIconDrawable = null;
            summonTabBackground = null;
            continueText = null;
            parkingPaymentTipValue = null;
            actionBackground = null;
            notLeaveCarPre = false;
            actionEnabled = false;
            canContinue = false;
            leaveCarPre = false;
            atMostParkIn = false;
            pauseReady = false;
            isClickGotoSummonValue = false;
            parkSubtitleColor = 0;
            parkTitleColor = 0;
            notClickGotoSummon = false;
            isShowCalcVideoValue = false;
            inTask = false;
            showParkButtons = false;
            isExiting = false;
            isContinuing = false;
            isParkingPaymentValue = false;
            summonTitleColor = 0;
            summonSubtitleColor = 0;
        }
        TransactionMsg transactionMsg;
        boolean inTaskOrNoCalcVideo;
        boolean msgSuccess;
        // The second phase runs only when a first-phase branch asked for it: not in a task,
        // leaveCarPre false, or canContinue true. Each source is re-read from the panel when it
        // exists, falling back to the first-phase LiveData otherwise.
        if ((dirtyFlags & 0x4000000000400000L) == 0L && (dirtyFlags2 & 0x24010000L) == 0L) {
            transactionMsg = null;
            inTaskOrNoCalcVideo = false;
            msgSuccess = false;
        } else {
            // With leaveCarPre false, the selected element's calc message is read, and msgSuccess
            // becomes its isSuccess; a null element or message gives false.
            long msgDirty = dirtyFlags2 & 0x4000000L;
            if (msgDirty != 0L) {
                selectElement = bottomPanel != null ? bottomPanel.getSelectElement() : selectElement;
                updateLiveDataRegistration(0, selectElement);
                if (selectElement != null) {
                    selectElementValue = (SelectElement) selectElement.getValue();
                }
                if (selectElementValue != null) {
                    transactionMsg = selectElementValue.getCalcMsg();
                } else {
                    transactionMsg = null;
                }
                if (transactionMsg != null) {
                    msgSuccess = transactionMsg.isSuccess();
                } else {
                    msgSuccess = false;
                }
                if (msgDirty != 0L) {
                    dirtyFlags |= msgSuccess ? 8796093022208L : 4398046511104L;
                }
            } else {
                transactionMsg = null;
                msgSuccess = false;
            }
            // Re-reads isClickGotoSummon. When it is true, the bit set here makes the third phase
            // evaluate isBeginTask for the park line.
            long gotoSummonRecheck = dirtyFlags & 0x4000000000000000L;
            if (gotoSummonRecheck != 0L) {
                LiveData<Boolean> isClickGotoSummonData = bottomPanel != null ? bottomPanel.getIsClickGotoSummon() : isClickGotoSummon;
                updateLiveDataRegistration(1, isClickGotoSummonData);
                isClickGotoSummonValue = ViewDataBinding.safeUnbox(isClickGotoSummonData != null ? isClickGotoSummonData.getValue() : isClickGotoSummonBoxed);
                if (gotoSummonRecheck != 0L) {
                    if (isClickGotoSummonValue) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
            }
            // Worked case: inTask false sets both guards, so inTaskOrNoCalcVideo becomes
            // !isShowCalcVideo. The block after this phase forces it true when inTask holds, so
            // the final value is "in a task, or calc video hidden".
            if ((dirtyFlags & 0x400000L) == 0L && (dirtyFlags2 & 0x10000L) == 0L) {
                inTaskOrNoCalcVideo = false;
            } else {
                LiveData<Boolean> isShowCalcVideoData = bottomPanel != null ? bottomPanel.getIsShowCalcVideo() : isShowCalcVideo;
                updateLiveDataRegistration(3, isShowCalcVideoData);
                isShowCalcVideoValue = ViewDataBinding.safeUnbox(isShowCalcVideoData != null ? isShowCalcVideoData.getValue() : isShowCalcVideoBoxed);
                // Repeats the first-phase branch bits for isShowCalcVideo, using the same two
                // values.
                if ((dirtyFlags & 0x300008L) != 0L) {
                    dirtyFlags |= !isShowCalcVideoValue ? 16777216L : showCalcVideoFlag;
                }
                if ((dirtyFlags & 0x400000L) != 0L) {
                    dirtyFlags |= isShowCalcVideoValue ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags2 & 0x10000L) != 0L) {
                    inTaskOrNoCalcVideo = !isShowCalcVideoValue;
                } else {
                    inTaskOrNoCalcVideo = false;
                }
            }
            // Runs when canContinue is true; pauseReady is read again from the real state so
            // continueReady below has it.
            if ((dirtyFlags2 & 0x20000000L) != 0L) {
                if (bottomPanel != null) {
                    realState = bottomPanel.getRealState();
                }
                updateLiveDataRegistration(15, realState);
                if (realState != null) {
                    realStateValue = realState.getValue();
                }
                if (realStateValue != null) {
                    pauseReady = realStateValue.isPauseReady();
                }
                if ((dirtyFlags & 0x308200L) != 0L) {
                    if (pauseReady) {
                        dirtyFlags2 |= 0x2000L;
                    } else {
                        dirtyFlags2 |= 0x1000L;
                    }
                }
            }
        }
        // Sets inTaskOrNoCalcVideo true when inTask holds. Its second-word branch bit, 8 for true,
        // lets the third phase compute notExitOrStop.
        long inTaskDirty = dirtyFlags & 0x38c0c8L;
        if (inTaskDirty != 0L) {
            if (inTask) {
                inTaskOrNoCalcVideo = true;
            }
            if (inTaskDirty != 0L) {
                dirtyFlags2 |= inTaskOrNoCalcVideo ? 8L : 4L;
            }
        } else {
            inTaskOrNoCalcVideo = false;
        }
        // continueReady is canContinue and pauseReady. Example: checkStartEnabled returns true but
        // the state is not pause-ready, so the result is false and the continue button ends up
        // disabled.
        long continueReadyDirty = dirtyFlags & 0x348204L;
        boolean continueReady;
        if (continueReadyDirty != 0L) {
            if (canContinue) {
                continueReady = pauseReady;
            } else {
                continueReady = false;
            }
            if (continueReadyDirty != 0L) {
                dirtyFlags |= continueReady ? 2251799813685248L : 1125899906842624L;
            }
        } else {
            continueReady = false;
        }
        boolean notExitOrStop;
        boolean beginTask;
        boolean continueEnabled;
        boolean notBeginTask;
        // The third phase evaluates what the branch bits ask for: the calc message when not in a
        // task and the calc video shows, the start command when continueReady is true or
        // pauseReady is false, and the real state for the begin-task and exit-or-stop checks.
        if ((dirtyFlags & 0x208000800000000L) == 0L && (dirtyFlags2 & 0x1008L) == 0L) {
            notExitOrStop = false;
            continueEnabled = false;
            notBeginTask = false;
            beginTask = false;
        } else {
            // Bit 0x800000000 is set in the second phase when the calc video shows outside a task;
            // the calc message is then read for calcVideoMsgSuccess.
            if ((dirtyFlags & 0x800000000L) != 0L) {
                LiveData selectElementData = bottomPanel != null ? bottomPanel.getSelectElement() : selectElement;
                continueEnabled = false;
                updateLiveDataRegistration(0, selectElementData);
                if (selectElementData != null) {
                    selectElementValue = (SelectElement) selectElementData.getValue();
                }
                if (selectElementValue != null) {
                    transactionMsg = selectElementValue.getCalcMsg();
                }
                if (transactionMsg != null) {
                    msgSuccess = transactionMsg.isSuccess();
                }
                if ((dirtyFlags2 & 0x4000000L) != 0L) {
                    dirtyFlags |= msgSuccess ? 8796093022208L : 4398046511104L;
                }
            } else {
                continueEnabled = false;
            }
            // With continueReady true, continueEnabled becomes the negation of equalsFive. With
            // pauseReady false, isExiting is recomputed with equalsThree on the same unboxed
            // command.
            long continueRecheck = dirtyFlags & 0x8000000000000L;
            if (continueRecheck != 0L || (dirtyFlags2 & 0x1000L) != 0L) {
                LiveData<Integer> startCommandData = bottomPanel != null ? bottomPanel.getStartCommand() : startCommand;
                updateLiveDataRegistration(9, startCommandData);
                int startCommandInt = ViewDataBinding.safeUnbox(startCommandData != null ? startCommandData.getValue() : startCommandValue);
                if (continueRecheck != 0L) {
                    if (bottomPanel != null) {
                        isContinuing = bottomPanel.equalsFive(startCommandInt);
                    }
                    if ((dirtyFlags & 0x300200L) != 0L) {
                        dirtyFlags |= isContinuing ? 2305843009213693952L : 1152921504606846976L;
                    }
                    continueEnabled = !isContinuing;
                } else {
                    continueEnabled = false;
                }
                if ((dirtyFlags2 & 0x1000L) != 0L) {
                    if (bottomPanel != null) {
                        isExiting = bottomPanel.equalsThree(startCommandInt);
                    }
                    if ((dirtyFlags & 0x300200L) != 0L) {
                        dirtyFlags |= isExiting ? 36028797018963968L : 18014398509481984L;
                    }
                }
            }
            // The real state is re-read when isClickGotoSummon was true or inTaskOrNoCalcVideo was
            // true. notExitOrStop negates isExitOrStop and notBeginTask negates isBeginTask, and a
            // null state counts as false for both checks.
            long beginTaskRecheck = dirtyFlags & 0x200000000000000L;
            if (beginTaskRecheck != 0L || (dirtyFlags2 & 8L) != 0L) {
                if (bottomPanel != null) {
                    realState = bottomPanel.getRealState();
                }
                updateLiveDataRegistration(15, realState);
                if (realState != null) {
                    realStateValue = realState.getValue();
                }
                if ((dirtyFlags2 & 8L) != 0L) {
                    notExitOrStop = !(realStateValue != null ? realStateValue.isExitOrStop() : false);
                } else {
                    notExitOrStop = false;
                }
                if (beginTaskRecheck != 0L) {
                    if (realStateValue != null) {
                        beginTask = realStateValue.isBeginTask();
                    } else {
                        beginTask = false;
                    }
                    notBeginTask = !beginTask;
                } else {
                    notBeginTask = false;
                    beginTask = false;
                }
            } else {
                notExitOrStop = false;
                notBeginTask = false;
                beginTask = false;
            }
        }
        // Outside a task, calcVideoMsgSuccess is isShowCalcVideo and msgSuccess; its true bit
        // makes the real state be read below for notBeginTask.
        long calcVideoMsgDirty = dirtyFlags & 0x400000L;
        boolean calcVideoMsgSuccess;
        if (calcVideoMsgDirty != 0L) {
            if (isShowCalcVideoValue) {
                calcVideoMsgSuccess = msgSuccess;
            } else {
                calcVideoMsgSuccess = false;
            }
            if (calcVideoMsgDirty != 0L) {
                dirtyFlags |= calcVideoMsgSuccess ? 140737488355328L : 70368744177664L;
            }
        } else {
            calcVideoMsgSuccess = false;
        }
        // Final continue state: a false continueReady overrides continueEnabled. Example:
        // canContinue and pauseReady true with equalsFive false gives an enabled button with the
        // confirm-style background; with equalsFive true, the same state gives the loading text
        // and the not-available background.
        long continueDirty = dirtyFlags & 0x348204L;
        Drawable continueBackground;
        if (continueDirty != 0L) {
            if (!continueReady) {
                continueEnabled = false;
            }
            if (continueDirty != 0L) {
                dirtyFlags |= continueEnabled ? 35184372088832L : 17592186044416L;
            }
            if (continueEnabled) {
                continueBackground = AppCompatResources.getDrawable(leftActionText.getContext(), R.drawable.drawable_bg_theme_btn_sure_style);
            } else {
                continueBackground = AppCompatResources.getDrawable(leftActionText.getContext(),
                        R.drawable.drawable_bg_btn_state_not_available);
            }
        } else {
            continueBackground = null;
            continueEnabled = false;
        }
        // gotoSummonNotBegin is isClickGotoSummon and not begin-task; it decides the park line
        // when leave-car-pre does not hold.
        long gotoSummonDirty = dirtyFlags & 0x4000000000000000L;
        boolean gotoSummonNotBegin;
        if (gotoSummonDirty != 0L) {
            if (isClickGotoSummonValue) {
                gotoSummonNotBegin = notBeginTask;
            } else {
                gotoSummonNotBegin = false;
            }
            if (gotoSummonDirty != 0L) {
                dirtyFlags2 |= gotoSummonNotBegin ? 2147483648L : 1073741824L;
            }
        } else {
            gotoSummonNotBegin = false;
        }
        // notExitOrStop survives only when inTaskOrNoCalcVideo is true, and its true bit asks for
        // the showFullVideo read below.
        long notExitDirty = dirtyFlags & 0x38c0c8L;
        if (notExitDirty != 0L) {
            if (!inTaskOrNoCalcVideo) {
                notExitOrStop = false;
            }
            if (notExitDirty != 0L) {
                if (notExitOrStop) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            notExitOrStop = false;
        }
        // The exit button is enabled when pauseReady holds, or otherwise when equalsThree holds
        // for the start command. Enabled uses the cancel-style background and disabled the
        // not-available one.
        long exitDirty = dirtyFlags & 0x308200L;
        Drawable exitBackground;
        if (exitDirty != 0L) {
            if (pauseReady) {
                isExiting = true;
            }
            if (exitDirty != 0L) {
                dirtyFlags2 |= isExiting ? 2048L : 1024L;
            }
            Context context;
            int drawableRes;
            if (isExiting) {
                context = this.rightActionText.getContext();
                drawableRes = R.drawable.drawable_bg_theme_btn_cancel_style;
            } else {
                context = this.rightActionText.getContext();
                drawableRes = R.drawable.drawable_bg_btn_state_not_available;
            }
            exitBackground = AppCompatResources.getDrawable(context, drawableRes);
        } else {
            exitBackground = null;
            isExiting = false;
        }
        // The park line is true in leave-car-pre, and otherwise equals gotoSummonNotBegin; the
        // view is written only when its mask 0x308002 matches.
        boolean showParkLine = (dirtyFlags & 0x308002L) != 0L ? leaveCarPre ? true : gotoSummonNotBegin : false;
        boolean notShowFullVideo;
        // 0x880008000000 joins the notExitOrStop true bit with the msgSuccess and
        // calcVideoMsgSuccess true bits. The first leads to a showFullVideo read; the others
        // re-read the real state for notBeginTask.
        if ((dirtyFlags & 0x880008000000L) != 0L) {
            if ((dirtyFlags & 0x8000000L) != 0L) {
                LiveData<Boolean> showFullVideo;
                if (bottomPanel != null) {
                    showFullVideo = bottomPanel.getShowFullVideo();
                } else {
                    showFullVideo = null;
                }
                updateLiveDataRegistration(6, showFullVideo);
                notShowFullVideo = !ViewDataBinding.safeUnbox(showFullVideo != null ? showFullVideo.getValue() : null);
            } else {
                notShowFullVideo = false;
            }
            if ((dirtyFlags & 0x880000000000L) != 0L) {
                LiveData<UAvpRealState> realStateData = bottomPanel != null ? bottomPanel.getRealState() : realState;
                updateLiveDataRegistration(15, realStateData);
                if (realStateData != null) {
                    realStateValue = realStateData.getValue();
                }
                notBeginTask = !(realStateValue != null ? realStateValue.isBeginTask() : beginTask);
            }
        } else {
            notShowFullVideo = false;
        }
        // notShowFullVideo is kept only with notExitOrStop. Together with isParkingPayment it
        // forms showPayment, the first gate of the payment layout.
        long fullVideoDirty = dirtyFlags & 0x38c0c8L;
        if (fullVideoDirty != 0L) {
            if (!notExitOrStop) {
                notShowFullVideo = false;
            }
            if (fullVideoDirty != 0L) {
                dirtyFlags2 |= notShowFullVideo ? 512L : 256L;
            }
        } else {
            notShowFullVideo = false;
        }
        boolean showOverlay;
        // The overlay is requested when the calc message succeeded and the real state is not
        // begin-task; leave-car-pre, or unchanged inputs, force it false below. overlayLayout and
        // rightPanel share this value.
        if ((dirtyFlags2 & 0x4000000L) != 0L && msgSuccess) {
            showOverlay = notBeginTask;
        } else {
            showOverlay = false;
        }
        // For the video area, notBeginTask survives only when the calc video shows with a
        // successful message outside a task. inTask then forces it true, so the video layout and
        // divider follow "in a task" as well.
        if ((dirtyFlags & 0x400000L) == 0L || !calcVideoMsgSuccess) {
            notBeginTask = false;
        }
        if ((dirtyFlags & 0x308009L) != 0L) {
            if (inTask) {
                notBeginTask = true;
            }
        } else {
            notBeginTask = false;
        }
        if ((dirtyFlags & 0x308001L) == 0L || leaveCarPre) {
            showOverlay = false;
        }
        // Bit 0x200 in the second word is set when notShowFullVideo is true; isParkingPayment is
        // re-read so showPayment below has its value.
        if ((dirtyFlags2 & 0x200L) != 0L) {
            LiveData<Boolean> isParkingPaymentData = bottomPanel != null ? bottomPanel.getIsParkingPayment() : isParkingPayment;
            updateLiveDataRegistration(14, isParkingPaymentData);
            isParkingPaymentValue = ViewDataBinding.safeUnbox(isParkingPaymentData != null ? isParkingPaymentData.getValue() : isParkingPaymentBoxed);
            if ((dirtyFlags & 0x384080L) != 0L) {
                if (isParkingPaymentValue) {
                    dirtyFlags2 |= 0x800000L;
                } else {
                    dirtyFlags2 |= 0x400000L;
                }
            }
        }
        boolean showPayment;
        if (fullVideoDirty != 0L) {
            if (notShowFullVideo) {
                showPayment = isParkingPaymentValue;
            } else {
                showPayment = false;
            }
            if (fullVideoDirty != 0L) {
                dirtyFlags |= showPayment ? 2199023255552L : 1099511627776L;
            }
        } else {
            showPayment = false;
        }
        // Registration is checked when showPayment is true, for the layout, or when
        // isParkingPayment is true, for the start button; a null info counts as not registered.
        long paymentInfoDirty = dirtyFlags & 0x20000000000L;
        ParkingPaymentSupportedInfo supportedInfo;
        boolean notRegistered;
        if (paymentInfoDirty == 0L && (dirtyFlags2 & 0x800000L) == 0L) {
            supportedInfo = null;
            notRegistered = false;
        } else {
            LiveData<ParkingPaymentSupportedInfo> parkingPaymentSupportedInfo;
            if (bottomPanel != null) {
                parkingPaymentSupportedInfo = bottomPanel.getParkingPaymentSupportedInfo();
            } else {
                parkingPaymentSupportedInfo = null;
            }
            updateLiveDataRegistration(19, parkingPaymentSupportedInfo);
            if (parkingPaymentSupportedInfo != null) {
                supportedInfo = parkingPaymentSupportedInfo.getValue();
            } else {
                supportedInfo = null;
            }
            notRegistered = !(supportedInfo != null ? supportedInfo.isRegistered() : false);
            if (paymentInfoDirty != 0L || (dirtyFlags2 & 0x800000L) != 0L) {
                dirtyFlags2 |= notRegistered ? 128L : 64L;
            }
        }
        boolean notRegisteredOrAgreed;
        // Only a registered info reaches isAgreed, so notRegisteredOrAgreed is true when the info
        // is unregistered or not agreed. Example: registered but not agreed gives true, which
        // requests the layout and the button without looking at any order.
        if ((dirtyFlags2 & 0x40L) != 0L) {
            notRegisteredOrAgreed = !(supportedInfo != null ? supportedInfo.isAgreed() : false);
        } else {
            notRegisteredOrAgreed = false;
        }
        if (paymentInfoDirty == 0L && (dirtyFlags2 & 0x800000L) == 0L) {
            notRegisteredOrAgreed = false;
        } else {
            if (notRegistered) {
                notRegisteredOrAgreed = true;
            }
            if (paymentInfoDirty != 0L) {
                if (notRegisteredOrAgreed) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            if ((dirtyFlags2 & 0x800000L) != 0L) {
                if (notRegisteredOrAgreed) {
                    dirtyFlags2 |= 0x20L;
                } else {
                    dirtyFlags2 |= 0x10L;
                }
            }
        }
        // Support is checked only when the info is registered and agreed; the true bit makes the
        // pending-order read below run.
        long supportedDirty = dirtyFlags & 0x10000000000000L;
        boolean paymentSupported;
        if (supportedDirty == 0L && (dirtyFlags2 & 0x10L) == 0L) {
            paymentSupported = false;
        } else {
            if (supportedInfo != null) {
                paymentSupported = supportedInfo.isSupported();
            } else {
                paymentSupported = false;
            }
            if (supportedDirty != 0L || (dirtyFlags2 & 0x10L) != 0L) {
                dirtyFlags |= paymentSupported ? 8589934592L : 4294967296L;
            }
        }
        boolean hasWaitPayOrder;
        // hasWaitPayOrder is true when support holds and the panel's waitPayOrder value is
        // non-null.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (bottomPanel != null) {
                waitPayOrder = bottomPanel.getWaitPayOrder();
            } else {
                waitPayOrder = null;
            }
            updateLiveDataRegistration(7, waitPayOrder);
            if (waitPayOrder != null) {
                waitPayOrderValue = waitPayOrder.getValue();
            }
            if (waitPayOrderValue != null) {
                hasWaitPayOrder = true;
            } else {
                hasWaitPayOrder = false;
            }
        } else {
            waitPayOrderValue = null;
            hasWaitPayOrder = false;
        }
        // The order branch bits split the result into two paths: one for the start button in the
        // second word and one for the payment layout in the first.
        if ((dirtyFlags & 0x10000000000000L) == 0L && (dirtyFlags2 & 0x10L) == 0L) {
            hasWaitPayOrder = false;
        } else {
            if (!paymentSupported) {
                hasWaitPayOrder = false;
            }
            if ((dirtyFlags2 & 0x10L) != 0L) {
                dirtyFlags |= hasWaitPayOrder ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x10000000000000L) != 0L) {
                if (hasWaitPayOrder) {
                    dirtyFlags2 |= 0x200000L;
                } else {
                    dirtyFlags2 |= 0x100000L;
                }
            }
        }
        // The order settles the remaining cases: the layout uses isUnpaidOrPaidButNotLeft and the
        // button uses isUnpaid, each only on its own path.
        long orderDirty = dirtyFlags & 0x2000000000L;
        boolean showPaymentLayout;
        boolean showPaymentButton;
        if (orderDirty == 0L && (dirtyFlags2 & 0x200000L) == 0L) {
            showPaymentLayout = false;
            showPaymentButton = false;
        } else {
            LiveData<OrderInfo> waitPayOrderData = bottomPanel != null ? bottomPanel.getWaitPayOrder() : waitPayOrder;
            updateLiveDataRegistration(7, waitPayOrderData);
            if (waitPayOrderData != null) {
                waitPayOrderValue = waitPayOrderData.getValue();
            }
            showPaymentLayout = (dirtyFlags2 & 0x200000L) != 0L && waitPayOrderValue != null ? waitPayOrderValue.isUnpaidOrPaidButNotLeft() : false;
            if (orderDirty != 0L && waitPayOrderValue != null) {
                showPaymentButton = waitPayOrderValue.isUnpaid();
            } else {
                showPaymentButton = false;
            }
        }
        // Final gating. Example for the button: isParkingPayment true, registered, agreed,
        // supported and an unpaid order gives true; the same with no order gives false.
        // Unregistered or not agreed gives true regardless of the order.
        if ((dirtyFlags2 & 0x10L) == 0L || !hasWaitPayOrder) {
            showPaymentButton = false;
        }
        if ((dirtyFlags & 0x10000000000000L) == 0L || !hasWaitPayOrder) {
            showPaymentLayout = false;
        }
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            if (notRegisteredOrAgreed) {
                showPaymentLayout = true;
            }
        } else {
            showPaymentLayout = false;
        }
        if ((dirtyFlags2 & 0x800000L) != 0L) {
            if (notRegisteredOrAgreed) {
                showPaymentButton = true;
            }
        } else {
            showPaymentButton = false;
        }
        // The layout also needs showPayment, so a shown full video or an exit-or-stop state clears
        // it; the button also needs isParkingPayment.
        long paymentLayoutDirty = dirtyFlags & 0x38c0c8L;
        if (paymentLayoutDirty == 0L || !showPayment) {
            showPaymentLayout = false;
        }
        long paymentButtonDirty = dirtyFlags & 0x384080L;
        if (paymentButtonDirty == 0L || !isParkingPaymentValue) {
            showPaymentButton = false;
        }
        // From here the views are written. Each write is guarded by the mask of its inputs, so a
        // view keeps its last value when none of them changed.
        if ((dirtyFlags & 0x300400L) != 0L) {
            TextViewBindingAdapter.setText(this.startButton, parkingPaymentBtnTxtValue);
        }
        // Click listeners are reattached only when the panel changes or on a full invalidate.
        if ((dirtyFlags & 0x300000L) != 0L) {
            this.startButton.setOnClickListener(panelClickValue);
            this.leftActionText.setOnClickListener(primaryClickValue);
            this.rightActionText.setOnClickListener(secondaryClickValue);
        }
        if (paymentButtonDirty != 0L) {
            BindAdapterUtil.setVisibleGone(this.startButton, showPaymentButton);
        }
        if ((0x300100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, msgTitle);
            TextViewBindingAdapter.setText(this.subtitleText, msgTips);
            TextViewBindingAdapter.setText(this.hintText, msgHint);
        }
        // contentLayout and actionText go through setVisibleOrInvisible; stateGroup and the two
        // park layouts go through setVisibleGone.
        if ((0x308000L & dirtyFlags) != 0L) {
            BindAdapterUtil.setVisibleOrInvisible(this.contentLayout, atMostParkIn);
            BindAdapterUtil.setVisibleOrInvisible(this.actionText, atMostParkIn);
            BindAdapterUtil.setVisibleGone(this.stateGroup, pauseReady);
            BindAdapterUtil.setVisibleGone(this.leaveParkLayout, leaveCarPre);
            BindAdapterUtil.setVisibleGone(this.parkDescLayout, notLeaveCarPre);
        }
        // The action button's enabled state and background both come from isStartEnabled.
        if ((0x36a824L & dirtyFlags) != 0L) {
            this.actionText.setEnabled(actionEnabled);
            ViewBindingAdapter.setBackground(this.actionText, actionBackground);
        }
        // Only a full invalidate wires these indexed callbacks. setBottomPanel alone does not set
        // bit 21, but the callbacks read this.bottomPanel at click time, so they still reach the
        // current panel.
        if ((dirtyFlags & 0x200000L) != 0L) {
            this.actionText.setOnClickListener(this.mCallback7);
            this.overlayLayout.setOnClickListener(this.mCallback5);
            this.summonTaskLayout.setOnClickListener(this.mCallback6);
            this.parkTabLayout.setOnClickListener(this.mCallback4);
        }
        // The action button text follows getParkButtonText whenever the selected element, battery,
        // real state or panel changed.
        if ((dirtyFlags & 0x308801L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, actionTextValue);
        }
        // The state icon is rewritten for any change among its eight inputs, and is cleared when
        // the panel is null.
        if ((0x37aa20L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, stateIcon);
        }
        // The continue button takes continueEnabled together with the matching background.
        if ((dirtyFlags & 0x348204L) != 0L) {
            this.leftActionText.setEnabled(continueEnabled);
            ViewBindingAdapter.setBackground(this.leftActionText, continueBackground);
        }
        // The continue and exit texts and the park buttons layout all follow the start command.
        if ((dirtyFlags & 0x300200L) != 0L) {
            TextViewBindingAdapter.setText(this.leftActionText, continueText);
            TextViewBindingAdapter.setText(this.rightActionText, exitText);
            BindAdapterUtil.setVisibleGone(this.parkButtonsLayout, showParkButtons);
        }
        // The exit button takes isExiting, which a pause-ready state forces to true.
        if ((dirtyFlags & 0x308200L) != 0L) {
            this.rightActionText.setEnabled(isExiting);
            ViewBindingAdapter.setBackground(this.rightActionText, exitBackground);
        }
        // overlayLayout and rightPanel are shown and hidden together.
        if ((0x308001L & dirtyFlags) != 0L) {
            BindAdapterUtil.setVisibleGone(this.overlayLayout, showOverlay);
            BindAdapterUtil.setVisibleGone(this.rightPanel, showOverlay);
        }
        // leftPanel and summonLine follow the negated summon flag, while rightPanel only changes
        // its background here.
        if ((dirtyFlags & 0x300002L) != 0L) {
            BindAdapterUtil.setVisibleGone(this.leftPanel, notClickGotoSummon);
            ViewBindingAdapter.setBackground(this.rightPanel, rightPanelBackground);
            BindAdapterUtil.setVisibleGone(this.summonLine, notClickGotoSummon);
        }
        // All tab styling is written together from the task type.
        if ((0x300010L & dirtyFlags) != 0L) {
            this.parkTaskTitle.setTextColor(parkTitleColor);
            this.parkTaskSubtitle.setTextColor(parkSubtitleColor);
            ViewBindingAdapter.setBackground(this.summonTaskLayout, summonTabBackground);
            ImageViewBindingAdapter.setImageDrawable(this.summonTaskIcon, summonIconDrawable);
            this.summonTaskTitle.setTextColor(summonTitleColor);
            this.summonTaskSubtitle.setTextColor(summonSubtitleColor);
            ViewBindingAdapter.setBackground(this.parkTabLayout, parkTabBackground);
            ImageViewBindingAdapter.setImageDrawable(this.parkIcon, parkIconDrawable);
        }
        // The park line is written from showParkLine when the selected element, summon flag, real
        // state or panel changed.
        if ((0x308002L & dirtyFlags) != 0L) {
            BindAdapterUtil.setVisibleGone(this.parkLine, showParkLine);
        }
        // The favorite icon changes only with isShowCalcVideo or the panel.
        if ((dirtyFlags & 0x300008L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, favoriteDrawable);
        }
        // The payment layout is written under the mask of its inTask chain, using the combined
        // showPaymentLayout.
        if (paymentLayoutDirty != 0L) {
            BindAdapterUtil.setVisibleGone(this.paymentLayout, showPaymentLayout);
        }
        if ((0x301000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.parkingPaymentTip, parkingPaymentTipValue);
        }
        // videoLayout and dividerView share notBeginTask as it stands at the end of the
        // derivation.
        if ((dirtyFlags & 0x308009L) != 0L) {
            BindAdapterUtil.setVisibleGone(this.videoLayout, notBeginTask);
            BindAdapterUtil.setVisibleGone(this.dividerView, notBeginTask);
        }
    }

    /**
     * A reusable click holder for startButton. On a click it reads the panel's
     * gotoOrderDetailsClick at that moment and forwards the click, doing nothing when that field
     * is null, so a changed field takes effect without a rebind. value must be set before any
     * click.
     */
    public static final class PanelClickListener implements View.OnClickListener {
        public BottomPanelLayout value;
        public final PanelClickListener setValue(BottomPanelLayout value) {
            this.value = value;
            return this;
        }
        @Override
        public final void onClick(View arg0) {
            View.OnClickListener gotoOrderDetailsClick = this.value.gotoOrderDetailsClick;
            if (gotoOrderDetailsClick != null) {
                gotoOrderDetailsClick.onClick(arg0);
            }
        }
    }
    /**
     * Forwards a click on the left action text to onContinueClick; the held click listener must be
     * a BaseUAvpViewModel, or the cast throws ClassCastException.
     */
    public static final class ViewModelPrimaryClickListener implements View.OnClickListener {
        public MarkerInterface value;
        public final ViewModelPrimaryClickListener setValue(MarkerInterface value) {
            this.value = value;
            return this;
        }
        @Override
        public final void onClick(View arg0) {
            ((BaseUAvpViewModel) this.value).onContinueClick(arg0);
        }
    }
    /**
     * Works like the primary holder for the right action text, forwarding to onExitClick under the
     * same cast rule.
     */
    public static final class ViewModelSecondaryClickListener implements View.OnClickListener {
        public MarkerInterface value;
        public final ViewModelSecondaryClickListener setValue(MarkerInterface value) {
            this.value = value;
            return this;
        }
        @Override
        public final void onClick(View arg0) {
            ((BaseUAvpViewModel) this.value).onExitClick(arg0);
        }
    }

    // Click ids: 1 overlay, 2 park tab, 3 summon tab, 4 action button
    @Override
    public final void onIndexedClick(int index, View view) {

        // Each case reads this.bottomPanel at click time, so a panel set after binding is used,
        // and does nothing while the panel is null.
        switch(index) {
        case 1: {
            BottomPanelLayout bottomPanel = this.bottomPanel;
            if (bottomPanel != null) {
                bottomPanel.onFoldVideoClick(view);
            }
            break;
        }
        case 2: {
            BottomPanelLayout bottomPanel = this.bottomPanel;
            if (bottomPanel != null) {
                // The panel's route-type callback must be a BottomTaskListener; the tab click
                // selects PARK, and nothing happens when the callback is null.
                BottomPanelLayout.CalcRouteTypeCallback bottomPanelChangeCalcRouteTypeCallback = bottomPanel.getChangeCalcRouteTypeCallback();
                if (bottomPanelChangeCalcRouteTypeCallback != null) {
                    ((BottomTaskListener) bottomPanelChangeCalcRouteTypeCallback).onTaskSelected(UAvpTaskType.PARK);
                }
            }
            break;
        }
        case 3: {
            BottomPanelLayout bottomPanel = this.bottomPanel;
            if (bottomPanel != null) {
                // Works like the park tab, but selects SUMMON.
                BottomPanelLayout.CalcRouteTypeCallback bottomPanelChangeCalcRouteTypeCallback = bottomPanel.getChangeCalcRouteTypeCallback();
                if (bottomPanelChangeCalcRouteTypeCallback != null) {
                    ((BottomTaskListener) bottomPanelChangeCalcRouteTypeCallback).onTaskSelected(UAvpTaskType.SUMMON);
                }
            }
            break;
        }
        // Action button: a real state that canPaused sends the click to the view model's
        // onPauseClick; otherwise onCheckStartClick receives the selected task and the unboxed
        // battery flag. A null LiveData or value along either path drops the click.
        case 4: {
            BottomPanelLayout bottomPanel = this.bottomPanel;
            if (bottomPanel != null) {
                LiveData<UAvpRealState> bottomPanelRealState = bottomPanel.getRealState();
                if (bottomPanelRealState != null) {
                    UAvpRealState bottomPanelRealStateGetValue = bottomPanelRealState.getValue();
                    if (bottomPanelRealStateGetValue != null) {
                        if (bottomPanelRealStateGetValue.canPaused()) {
                            MarkerInterface bottomPanelClickListener = bottomPanel.getClickListener();
                            if (bottomPanelClickListener != null) {
                                ((BaseUAvpViewModel) bottomPanelClickListener).onPauseClick(view);
                            }
                        } else {
                            LiveData<SelectElement> bottomPanelSelectElement = bottomPanel.getSelectElement();
                            if (bottomPanelSelectElement != null) {
                                SelectElement bottomPanelSelectElementGetValue = bottomPanelSelectElement.getValue();
                                if (bottomPanelSelectElementGetValue != null) {
                                    // Reads the task field directly; a null task is passed on
                                    // unchanged to onCheckStartClick.
                                    FloorTaskInfo taskInfo = bottomPanelSelectElementGetValue.task;
                                    LiveData<Boolean> bottomPanelBattery = bottomPanel.getBattery();
                                    if (bottomPanelBattery != null) {
                                        bottomPanel.onCheckStartClick(view, taskInfo, ViewDataBinding.safeUnbox(bottomPanelBattery.getValue()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break;
        }
        }
    }
    /* flag mapping
        flag 0 (0x1L): bottomPanel.selectElement
        flag 1 (0x2L): bottomPanel.isClickGotoSummon
        flag 2 (0x4L): bottomPanel.warnInfos
        flag 3 (0x8L): bottomPanel.isShowCalcVideo
        flag 4 (0x10L): bottomPanel.task
        flag 5 (0x20L): bottomPanel.isWrongTime
        flag 6 (0x40L): bottomPanel.showFullVideo
        flag 7 (0x80L): bottomPanel.waitPayOrder
        flag 8 (0x100L): bottomPanel.msgCtrl
        flag 9 (0x200L): bottomPanel.startCommand
        flag 10 (0x400L): bottomPanel.parkingPaymentBtnTxt
        flag 11 (0x800L): bottomPanel.battery
        flag 12 (0x1000L): bottomPanel.parkingPaymentTip
        flag 13 (0x2000L): bottomPanel.lockTime
        flag 14 (0x4000L): bottomPanel.isParkingPayment
        flag 15 (0x8000L): bottomPanel.realState
        flag 16 (0x10000L): bottomPanel.uAvpCommand
        flag 17 (0x20000L): bottomPanel.gear
        flag 18 (0x40000L): bottomPanel.netWorkState
        flag 19 (0x80000L): bottomPanel.parkingPaymentSupportedInfo
        flag 20 (0x100000L): bottomPanel
    flag mapping end*/
}
