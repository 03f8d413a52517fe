/*
 * Runs two-pass safe-code entry for SetSafeCodeActivity. The first press of the submit button
 * stores the entered code and resets the screen for a second entry; the second press compares the
 * two entries before querying the safe code through ApiFactory. setActivity and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then attaches the submit and back
 * click listeners, plus one shared text watcher per input set. Each watcher calls
 * AppUtils2.updateConfirmButton on every edit, and onClick reads and writes the activity's code,
 * confirming flag and view lists directly.
 */
package com.elvatra.ads.mobileapp.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.activities.SetSafeCodeActivity;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import app.account.session.TspSession;

import listener.ActivityCallbackBinder;
import listener.ClickListener;

import java.util.ArrayList;

import account.safecode.SafeCodeCallback;

public class CommonActivitySafeCodeBindingImpl extends CommonActivitySafeCodeBinding implements ActivityCallbackBinder {

    /**
     * Maps ids that carry no binding expression to slots 13 to 29, after the bound views in slots
     * 0 to 12, so 30 slots are needed in total.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 13);
        viewIdMap.put(R.id.tv_des, 14);
        viewIdMap.put(R.id.cl_four, 15);
        viewIdMap.put(R.id.ll_line_four, 16);
        viewIdMap.put(R.id.view_input, 17);
        viewIdMap.put(R.id.view_input_two, 18);
        viewIdMap.put(R.id.view_input_three, 19);
        viewIdMap.put(R.id.view_input_four, 20);
        viewIdMap.put(R.id.cl_six, 21);
        viewIdMap.put(R.id.ll_line_six, 22);
        viewIdMap.put(R.id.view_aito_input, 23);
        viewIdMap.put(R.id.view_aito_input_two, 24);
        viewIdMap.put(R.id.view_aito_input_three, 25);
        viewIdMap.put(R.id.view_aito_input_four, 26);
        viewIdMap.put(R.id.view_aito_input_five, 27);
        viewIdMap.put(R.id.view_aito_input_six, 28);
        viewIdMap.put(R.id.tv_error, 29);
    }

    public CommonActivitySafeCodeBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // Collects all views under root into a 30-entry array indexed by binding tag or viewIdMap
        // slot.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIdMap));
    }

    private CommonActivitySafeCodeBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindingObjects) {
        // Slot indices follow the base constructor's parameter order. Slot 12 is the submit button
        // and slots 15 and 21 are the cl_four and cl_six layouts. Slots 10, 9, 6, 11, 8 and 7 are
        // newCodeInput 5, 4, 1, 6, 3 and 2, and slots 5, 2, 4 and 3 are confirmCodeInput 4, 1, 3
        // and 2. Slot 1 is the back image.
        super(bindingComponent, root,
                (AppCompatButton) bindingObjects[12],
                (LinearLayout) bindingObjects[15],
                (LinearLayout) bindingObjects[21],
                (AppCompatEditText) bindingObjects[10],
                (AppCompatEditText) bindingObjects[9],
                (AppCompatEditText) bindingObjects[6],
                (AppCompatEditText) bindingObjects[11],
                (AppCompatEditText) bindingObjects[8],
                (AppCompatEditText) bindingObjects[7],
                (AppCompatEditText) bindingObjects[5],
                (AppCompatEditText) bindingObjects[2],
                (AppCompatEditText) bindingObjects[4],
                (AppCompatEditText) bindingObjects[3],
                (AppCompatImageView) bindingObjects[1],
                (LinearLayout) bindingObjects[16],
                (LinearLayout) bindingObjects[22],
                (AppCompatTextView) bindingObjects[14],
                (AppCompatTextView) bindingObjects[29],
                (AppCompatTextView) bindingObjects[13]);
        this.submitButton.setTag(null);
        // Each input's tag is overwritten with its position, 1 to 6 for newCodeInput and 1 to 4
        // for confirmCodeInput; the other bound views are cleared to null.
        this.newCodeInput5.setTag("5");
        this.newCodeInput4.setTag("4");
        this.newCodeInput1.setTag("1");
        this.newCodeInput6.setTag("6");
        this.newCodeInput3.setTag("3");
        this.newCodeInput2.setTag("2");
        this.confirmCodeInput4.setTag("4");
        this.confirmCodeInput1.setTag("1");
        this.confirmCodeInput3.setTag("3");
        this.confirmCodeInput2.setTag("2");
        this.backImage.setTag(null);
        ((ConstraintLayout) bindingObjects[0]).setTag(null);
        // Links the root view to this binding so the binding can be found from it.
        setRootTag(root);
        // Id 2 belongs to the submit button and id 1 to the back image, matching the two cases in
        // onClick.
        this.mCallback4 = new ClickListener(this, 2, 0);
        this.mCallback5 = new ClickListener(this, 1, 0);
        // Leaves only bit 0x2 set, so the first pass attaches the click listeners even with no
        // activity.
        invalidateAll();
    }

    /**
     * Cached watchers, one per input set, reused across rebinds; only their activity field
     * changes.
     */
    public OnTextChangedImpl mConfirmCodeTextChanged;
    public OnTextChangedImpl1 mNewCodeTextChanged;

    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the -1 start value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public final ClickListener mCallback4;
    public final ClickListener mCallback5;

    @Override
    public final void setActivity(SetSafeCodeActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 2:
                SetSafeCodeActivity activity = this.mActivity;
                if (activity != null) {
                    boolean isConfirming = activity.confirming;
                    // A currentTspModel of 0 selects confirmCodeViews and any other value selects
                    // firstCodeViews. The choice is made on each press, so both passes read the
                    // same list only if the model does not change between them.
                    ArrayList<TextView> views = UserSessionStore.currentTspModel == 0 ? activity.confirmCodeViews : activity.firstCodeViews;
                    // Second pass: compare against the code kept from the first pass.
                    if (isConfirming) {
                        // For example, if concatText gives "1234" on the first press, the second
                        // press must give exactly "1234"; "1243" shows errorText and sends
                        // nothing.
                        if (AppUtils2.concatText(views).equals(activity.code)) {
                            activity.binding.errorText.setVisibility(View.GONE);
                            TspSession.getInstance();
                            SafeCodeCallback callback = new SafeCodeCallback(activity, "hasSetSafeCode", 2);
                            // The result of querySafeCode is handled by the SafeCodeCallback built
                            // with "hasSetSafeCode".
                            ApiFactory.getSafeCodeMng().querySafeCode(callback);
                        } else {
                            activity.binding.errorText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // First pass: keep the entered code, switch the texts to the check
                        // wording, set confirming so the next press compares, then empty the
                        // inputs for re-entry.
                        activity.code = AppUtils2.concatText(views);
                        activity.binding.titleText.setText(R.string.common_safe_title_check);
                        activity.binding.descriptionText.setText(R.string.common_safe_sub_title_check);
                        activity.confirming = true;
                        activity.clearInputs();
                    }
                }
                break;
            case 1:
                if (this.mActivity != null) {
                    // Back image: leaves the screen the same way the system back key does.
                    this.mActivity.onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnTextChangedImpl1 activityNewCodeInput5AndroidTextTextAttrChanged = null;
        OnTextChangedImpl activityConfirmCodeInput4AndroidTextTextAttrChanged = null;
        SetSafeCodeActivity activity = this.mActivity;

        // Both watchers are pointed at the activity when either bit is set; with no activity, both
        // stay null.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            activityConfirmCodeInput4AndroidTextTextAttrChanged = this.mConfirmCodeTextChanged;
            if (activityConfirmCodeInput4AndroidTextTextAttrChanged == null) {
                activityConfirmCodeInput4AndroidTextTextAttrChanged = new OnTextChangedImpl();
                this.mConfirmCodeTextChanged = activityConfirmCodeInput4AndroidTextTextAttrChanged;
            }
            activityConfirmCodeInput4AndroidTextTextAttrChanged.activity = activity;
            activityNewCodeInput5AndroidTextTextAttrChanged = this.mNewCodeTextChanged;
            if (activityNewCodeInput5AndroidTextTextAttrChanged == null) {
                activityNewCodeInput5AndroidTextTextAttrChanged = new OnTextChangedImpl1();
                this.mNewCodeTextChanged = activityNewCodeInput5AndroidTextTextAttrChanged;
            }
            activityNewCodeInput5AndroidTextTextAttrChanged.activity = activity;
        }
        // The click listeners do not depend on the activity variable, so only bit 0x2 reattaches
        // them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback4);
            this.backImage.setOnClickListener(mCallback5);
        }
        // The six newCodeInput views share one watcher and the four confirmCodeInput views share
        // the other; passing a null watcher makes the adapter remove the earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.newCodeInput5, null, activityNewCodeInput5AndroidTextTextAttrChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.newCodeInput4, null, activityNewCodeInput5AndroidTextTextAttrChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.newCodeInput1, null, activityNewCodeInput5AndroidTextTextAttrChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.newCodeInput6, null, activityNewCodeInput5AndroidTextTextAttrChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.newCodeInput3, null, activityNewCodeInput5AndroidTextTextAttrChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.newCodeInput2, null, activityNewCodeInput5AndroidTextTextAttrChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.confirmCodeInput4, null, activityConfirmCodeInput4AndroidTextTextAttrChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.confirmCodeInput1, null, activityConfirmCodeInput4AndroidTextTextAttrChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.confirmCodeInput3, null, activityConfirmCodeInput4AndroidTextTextAttrChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.confirmCodeInput2, null, activityConfirmCodeInput4AndroidTextTextAttrChanged, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setActivity((SetSafeCodeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Watcher for the confirmCodeInput views: it refreshes the submit button from confirmCodeViews
     * on each edit and needs activity to be set before any text change.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        public SetSafeCodeActivity activity;

        @Override
        public final void onTextChanged(CharSequence text, int start, int before, int count) {
            SetSafeCodeActivity activity = this.activity;
            AppUtils2.updateConfirmButton(activity.confirmCodeViews, activity.binding.submitButton);
        }
    }

    /**
     * Watcher for the newCodeInput views; it works like the other watcher but reads
     * firstCodeViews.
     */
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged {
        public SetSafeCodeActivity activity;

        @Override
        public final void onTextChanged(CharSequence text, int start, int before, int count) {
            SetSafeCodeActivity activity = this.activity;
            AppUtils2.updateConfirmButton(activity.firstCodeViews, activity.binding.submitButton);
        }
    }

}
