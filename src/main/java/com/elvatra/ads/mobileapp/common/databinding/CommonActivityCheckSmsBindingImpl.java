/*
 * Binds the SMS login screen to a CommonLoginBySmsCodeActivity. A text watcher on the code input
 * switches the send button's background by code length. Click listeners on the back image,
 * countdown text and send button route by id into onClick. Rebinds follow a dirty-flag word:
 * setActivity sets 0x1, invalidateAll sets 0x2, and executeBindings clears it under a lock. The
 * send branch checks the trimmed code's length and the session token before calling the login API
 * with the activity's phone number and a LoginSmsCallback.
 */
package com.elvatra.ads.mobileapp.common.databinding;

import android.app.Application;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.business.account.api.impl.AccountApiFactory;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.activities.CommonLoginBySmsCodeActivity;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import listener.ActivityCallbackBinder;
import listener.ClickListener;

import app.account.session.TspSession;

import account.safecode.LoginSmsCallback;

public class CommonActivityCheckSmsBindingImpl extends CommonActivityCheckSmsBinding implements ActivityCallbackBinder {

    /**
     * Only slots 5 to 8 are mapped by view id here; mapBindings fills an array of 9 slots.
     */
    public static final SparseIntArray VIEW_ID_TAGS = new SparseIntArray();

    // callback
    public final ClickListener mCallbackBack;
    /**
     * The ids given at construction select onClick branches: 1 back, 2 countdown, 3 send.
     */
    public final ClickListener mCallbackCountDown;
    public final ClickListener mCallbackSend;



    /**
     * Created on the first rebind that has an activity and reused afterwards, with only its value
     * replaced.
     */
    public OnTextChangedImpl mSmsCodeWatcher;

    /**
     * Replaced with 0x2 by invalidateAll in the constructor, so the first executeBindings binds
     * both the listeners and the watcher.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_TAGS.put(R.id.tv_title, 5);
        VIEW_ID_TAGS.put(R.id.tv_des, 6);
        VIEW_ID_TAGS.put(R.id.tv_count_time, 7);
        VIEW_ID_TAGS.put(R.id.view_input, 8);
    }

    public CommonActivityCheckSmsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_TAGS));
    }

    private CommonActivityCheckSmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor. countdownText receives slot 3, which is
        // the view that gets the countdown click listener; the title slot gets tv_count_time (7).
        super(bindingComponent, root, (AppCompatButton) bindings[4], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3],
                (AppCompatEditText) bindings[2]);

        this.sendButton.setTag(null);
        this.backImage.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);


        this.countdownText.setTag(null);

        this.smsCodeInput.setTag(null);


        setRootTag(root);
        // listeners
        mCallbackSend = new ClickListener(this, 3, 0);
        mCallbackCountDown = new ClickListener(this, 2, 0);
        mCallbackBack = new ClickListener(this, 1, 0);
        // Called after the three listeners are assigned, so they exist before any rebind reads
        // them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4, the activity, is accepted; any other id returns false.
        if (4 == variableId) {
            setActivity((CommonLoginBySmsCodeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(CommonLoginBySmsCodeActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // OR keeps a pending 0x2, so a first bind still attaches the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 clears 0x1, but the 0x3 test below still matches, so the watcher is
            // rebound as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        OnTextChangedImpl smsCodeWatcher = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonLoginBySmsCodeActivity activity = mActivity;
        // With a null activity the watcher stays null and null is passed to setTextWatcher for the
        // input.
        if (((dirtyFlags & 0x3L) != 0L) && activity != null) {
            smsCodeWatcher = mSmsCodeWatcher;
            if (smsCodeWatcher == null) {
                smsCodeWatcher = new OnTextChangedImpl();
                mSmsCodeWatcher = smsCodeWatcher;
            }
            smsCodeWatcher.value = activity;

        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setTextWatcher(smsCodeInput, (TextViewBindingAdapter.BeforeTextChanged)null, smsCodeWatcher, (TextViewBindingAdapter.AfterTextChanged)null, null);
        }
        // Listeners are bound only on a full bind, because onClick reads mActivity when a click
        // happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sendButton.setOnClickListener(this.mCallbackSend);
            this.backImage.setOnClickListener(this.mCallbackBack);
            this.countdownText.setOnClickListener(this.mCallbackCountDown);
        }
    }

    @Override
    public void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                CommonLoginBySmsCodeActivity baseActivity = this.mActivity;
                if (baseActivity != null) {
                    baseActivity.onBackPressed();
                }
                break;
            }
            case 2: {
                CommonLoginBySmsCodeActivity baseActivity = this.mActivity;
                if (baseActivity != null) {
                    baseActivity.sendSmsCode2();
                }
                break;
            }
            case 3: { // 请求登录
                CommonLoginBySmsCodeActivity activity = this.mActivity;


                if (activity != null) {

                    // The input is trimmed first: "   " becomes empty and gets the enter-code
                    // toast, while "12345" has five characters and gets the code-error toast.
                    String smsCode = activity.binding.smsCodeInput.getText().toString().trim();
                    Application application = AppStringUtil.application;
                    if (smsCode != null && smsCode.length() == 6) {
                        TspSession.getInstance();
                        // When the session already holds a valid token the handler returns without
                        // calling the login API; this return also ends onClick, as break would.
                        if (TspSession.hasValidToken()) {
                            return;
                        }

                        TspSession.getInstance();
                        // The code is read and trimmed again from the input rather than reusing
                        // smsCode and is sent with the activity's phoneNumber; results go to a
                        // LoginSmsCallback built with the activity and 0.
                        AccountApiFactory.createLoginApi().loginWithSmsCode(activity.phoneNumber, activity.binding.smsCodeInput.getText().toString().trim(), new LoginSmsCallback(activity, 0));
                    } else {
                        if (TextUtils.isEmpty(smsCode)) {
                            AppUtils2.showStringToast(R.string.common_enter_sms);
                        } else {
                            AppUtils2.showStringToast(R.string.common_sms_code_error);
                        }
                    }
                }
                break;
            }
        }
    }


    /**
     * Keeps the send button's background in step with the input; the activity's binding must be a
     * CommonActivityCheckSmsBinding or the cast throws ClassCastException.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{

        public CommonLoginBySmsCodeActivity value;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            BaseBindActivity activity = this.value;
            Application application = AppStringUtil.application;
            // Counts the raw text without trimming, unlike the send handler: "12345 " has six
            // characters and gets the sbluemain background, yet on send it trims to five and gets
            // the code-error toast.
            int background = s.length() == 6 ? R.drawable.common_drawable_bg_c20_sbluemain
                    : R.drawable.common_drawable_bg_c20_sbluemain_enable;
            ((CommonActivityCheckSmsBinding) activity.binding).sendButton.setBackgroundResource(background);
        }




    }





}
