/*
 * Binds the SMS safe-code check screen to CommonCheckSafeSmsCodeActivity. The activity arrives
 * through setActivity or setVariable, which set a dirty bit and request a rebind. executeBindings
 * later attaches click listeners and a text watcher to the views that mapBindings located. Clicks
 * reach onClick with the id given to each ClickListener and are passed to the activity; for the
 * send button, they become a remote code check through ApiFactory. mDirtyFlags is the state shared
 * between the setters and executeBindings, and it is read and written only under the instance
 * lock.
 */
package com.elvatra.ads.mobileapp.common.databinding;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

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
import com.elvatra.ads.mobileapp.common.activities.CommonCheckSafeSmsCodeActivity;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import app.log.AppLogger;

import listener.ActivityCallbackBinder;
import listener.ClickListener;

import java.util.Objects;

import session.RequestCallback;
import app.account.session.TspSession;

import account.safecode.SmsCodeCallback;

public class CommonActivityCheckSmsSafeBindingImpl extends CommonActivityCheckSmsSafeBinding implements ActivityCallbackBinder {

    /**
     * Maps layout ids that carry no binding expression to slots 5 to 8 of the binding array, after
     * the views in slots 0 to 4, which is why mapBindings is asked for 9 entries.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 5);
        viewIdMap.put(R.id.tv_des, 6);
        viewIdMap.put(R.id.tv_count_time, 7);
        viewIdMap.put(R.id.view_input, 8);
    }

    public CommonActivityCheckSmsSafeBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // Collects every view under root into a 9-slot array, indexed by binding tag for slots 0
        // to 4 and by viewIdMap for the rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private CommonActivityCheckSmsSafeBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindingObjects) {
        // The casts fix which array slot backs each view passed to the base class; slots 7 and 6
        // are tv_count_time and tv_des from viewIdMap. Changing the layout's slots without
        // changing these indices would throw ClassCastException or bind the wrong view.
        super(bindingComponent, root,
                (AppCompatButton) bindingObjects[4],
                (AppCompatImageView) bindingObjects[1],
                (AppCompatTextView) bindingObjects[7],
                (AppCompatTextView) bindingObjects[6],
                (AppCompatTextView) bindingObjects[3],
                (AppCompatEditText) bindingObjects[2]);
        // Clears the tags that mapBindings used to find these views.
        this.sendButton.setTag(null);
        this.backImage.setTag(null);
        ((ConstraintLayout) bindingObjects[0]).setTag(null);
        this.countdownText.setTag(null);
        this.smsCodeInput.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from it.
        setRootTag(root);
        // The ids 3, 1 and 2 are the values onClick switches on: 3 for the send button, 1 for the
        // back image and 2 for the countdown text, as wired in executeBindings.
        this.mCallback3 = new ClickListener(this, 3, 0);
        this.mCallback1 = new ClickListener(this, 1, 0);
        this.mCallback2 = new ClickListener(this, 2, 0);
        // Leaves bit 0x2 set, so the first pass attaches the click listeners even before any
        // activity is set.
        invalidateAll();
    }

    /**
     * Cached watcher reused across rebinds; executeBindings only swaps the activity it points to.
     */
    public OnTextChangedImpl mActivityOnTextChanged;

    /**
     * Bit 0x1 marks a changed activity and bit 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the -1 start value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    /**
     * Marks bit 0x1, notifies listeners of variable id 4 and asks for a rebind, so the text
     * watcher picks up the new activity on the next executeBindings pass.
     */
    @Override
    public final void setActivity(CommonCheckSafeSmsCodeActivity activity) {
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
            case 3:
                CommonCheckSafeSmsCodeActivity activity = this.mActivity;
                if (activity != null) {
                    // Surrounding spaces are dropped before the checks, so input of only spaces
                    // counts as empty and shows the enter-code toast.
                    String captcha = activity.binding.smsCodeInput.getText().toString().trim();
                    Application context = AppStringUtil.application;
                    // a complete SMS code has six characters
                    if (captcha.length() == 6) {
                        // Logs the session's token state before deciding whether to send.
                        AppLogger.log("CommonCheckSafeSmsCodeActivity", AppLogger.format(new Object[]{"onCheckClick:" + TspSession.getInstance().hasValidToken()}), 'I');
                        // Boolean.FALSE.equals stops only on an explicit false; a null result from
                        // hasValidToken does not block the request.
                        if (Boolean.FALSE.equals(TspSession.getInstance().hasValidToken())) return;
                        TspSession.getInstance();
                        Editable code = activity.binding.smsCodeInput.getText();
                        Objects.requireNonNull(code);
                        String smsCode = code.toString();
                        // The result of the remote check comes back through SmsCodeCallback,
                        // wrapped in a RequestCallback tagged "requestCheckSafeSms" that holds the
                        // current TspSession.
                        SmsCodeCallback callback = new SmsCodeCallback(activity, "requestCheckSafeSms", 0);
                        ApiFactory.getSafeCodeMng().checkSmsCode(smsCode, new RequestCallback(1, "requestCheckSafeSms", TspSession.getInstance(), callback));
                        return;
                    }
                    // Wrong length: empty after trimming shows the enter-code toast, and anything
                    // else, for example "12345", shows the code-error toast.
                    if (TextUtils.isEmpty(captcha)) {
                        AppUtils2.showStringToast(R.string.common_enter_sms);
                    } else {
                        AppUtils2.showStringToast(R.string.common_sms_code_error);
                    }
                }
                break;
            case 1:
                if (this.mActivity != null) {
                    // Back image: leaves the screen the same way the system back key does.
                    this.mActivity.onBackPressed();
                }
                break;
            case 2:
                if (this.mActivity != null) {
                    // Countdown text: asks the activity to send a new safe captcha.
                    this.mActivity.sendSafeCaptcha();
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
        OnTextChangedImpl activityInputPhoneAndroidTextTextAttrChanged = null;
        CommonCheckSafeSmsCodeActivity activity = this.mActivity;

        // The 0x3 mask covers both a new activity and a full invalidation; with no activity, the
        // watcher stays null.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            activityInputPhoneAndroidTextTextAttrChanged = this.mActivityOnTextChanged;
            if (activityInputPhoneAndroidTextTextAttrChanged == null) {
                activityInputPhoneAndroidTextTextAttrChanged = new OnTextChangedImpl();
                this.mActivityOnTextChanged = activityInputPhoneAndroidTextTextAttrChanged;
            }
            activityInputPhoneAndroidTextTextAttrChanged.activity = activity;
        }
        // The click listeners depend on no variable, so only a full invalidation (0x2) reattaches
        // them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sendButton.setOnClickListener(mCallback3);
            this.backImage.setOnClickListener(mCallback1);
            this.countdownText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When no activity is set, the watcher passed here is null, and the adapter then
            // removes the watcher it installed earlier.
            TextViewBindingAdapter.setTextWatcher(this.smsCodeInput, null, activityInputPhoneAndroidTextTextAttrChanged, null, null);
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
            setActivity((CommonCheckSafeSmsCodeActivity) variable);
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
     * Watcher for the code input that switches the send button background on each edit. It
     * dereferences activity without a check, so the activity must be set before the first text
     * change.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        public CommonCheckSafeSmsCodeActivity activity;

        @Override
        public final void onTextChanged(CharSequence text, int start, int before, int count) {
            CommonCheckSafeSmsCodeActivity activity = this.activity;
            Application context = AppStringUtil.application;
            // Exactly six characters, counted untrimmed, select common_drawable_bg_c20_sbluemain;
            // any other length, such as 5 or 7, selects the _enable variant.
            int background = text.length() == 6 ? R.drawable.common_drawable_bg_c20_sbluemain
                    : R.drawable.common_drawable_bg_c20_sbluemain_enable;
            activity.binding.sendButton.setBackgroundResource(background);
        }
    }

}
