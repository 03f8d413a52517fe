/*
 * Keeps the login screen in step with two LiveData flags from the app view model's data model, and
 * handles the login button click. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the values whose bits are set, re-registers the LiveData observers and pushes text and
 * visibility to the views. The click path checks the consent box, a repeat-click guard and network
 * state, then queues work for the activity's auth helper on a worker thread.
 */
package com.elvatra.ads.mobileapp.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.log.AppLogger;
import app.tasks.TaskRunnable;
import app.viewmodel.AppDataModel;

import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseViewModel;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.lifecycleobserver.AccountAuthObserver;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;
import com.elvatra.ads.mobileapp.user.R;
import com.elvatra.ads.mobileapp.user.login.ui.activities.HuaweiAccountLoginActivity;
import com.elvatra.ads.mobileapp.user.login.ui.viewmodel.LoginViewModel;

import callback.ClickHandler;

import listener.ClickListener;

import network.NetworkUtils;

public class UserActivityHuaweiAccountLoginBindingImpl extends UserActivityHuaweiAccountLoginBinding implements ClickHandler {

    /**
     * Maps layout ids of views without binding expressions to slots in the bindings array: the
     * logo at 6, the check box at 7 and its label at 8. The constructor passes slots 7 and 8 up as
     * agreeCheckBox and titleTextView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.cb_check_icon, 7);
        sViewsWithIds.put(R.id.tv_check_content, 8);
    }
    // views
    public final LinearLayout loginFailedLayout;
    // variables
    public final ClickListener loginClickListener;

    public UserActivityHuaweiAccountLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 9 slots. Slots 0 to 5 hold the root and the views the
        // bindings touch, and slots 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private UserActivityHuaweiAccountLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[4]
            , (CheckBox) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.loginButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loginFailedLayout = (LinearLayout) bindings[5];
        this.loginFailedLayout.setTag(null);
        this.huaweiHintView.setTag(null);
        this.oneClickHintView.setTag(null);
        this.privacyTextView.setTag(null);
        setRootTag(root);
        // listeners
        loginClickListener = new ClickListener(this, 1, 3);
        // Field initialisers have set every flag bit by this point, and invalidateAll narrows that
        // to 0x20. Since 0x20 falls inside every mask in executeBindings, the first pass still
        // computes and applies all values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable is not part of this layout. A
        // known id with a value of the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setLoginViewModel((com.elvatra.ads.mobileapp.user.login.ui.viewmodel.LoginViewModel) variable);
        }
        else if (2 == variableId) {
            setAppViewModel((com.elvatra.ads.mobileapp.common.base.AppViewModel) variable);
        }
        else if (4 == variableId) {
            setLoginActivity((com.elvatra.ads.mobileapp.user.login.ui.activities.HuaweiAccountLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLoginViewModel(com.elvatra.ads.mobileapp.user.login.ui.viewmodel.LoginViewModel loginViewModel) {
        this.loginViewModel = loginViewModel;
        synchronized(this) {
            // Bit 0x4 feeds only the masked-phone text step in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setAppViewModel(com.elvatra.ads.mobileapp.common.base.AppViewModel appViewModel) {
        this.appViewModel = appViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both masks 0x29 and 0x2a, so a new view model makes the next pass
            // re-read and re-observe both of its LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setLoginActivity(com.elvatra.ads.mobileapp.user.login.ui.activities.HuaweiAccountLoginActivity loginActivity) {
        this.loginActivity = loginActivity;
        synchronized(this) {
            // Bit 0x10 is in no mask of executeBindings, because the click callback reads
            // loginActivity only when the button is pressed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for publishingState, 1
        // for loginFailed. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppViewModelPublishingState((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeAppViewModelLoginFailed((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppViewModelPublishingState(MutableLiveData<Boolean> appViewModelPublishingState, int fieldId) {
        // Only fieldId 0 sets the flag. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelLoginFailed(LiveData<Boolean> appViewModelLoginFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps any flag set by another thread during this
            // pass in mDirtyFlags for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel loginViewModel = this.loginViewModel;
        BaseViewModel appViewModel = this.appViewModel;
        LiveData appViewModelPublishingState = null;
        LiveData appViewModelLoginFailed = null;
        String agreeProtocolText = null;
        int appViewModelPublishingStateViewVISIBLEViewGONE = 0;
        int appViewModelPublishingStateViewGONEViewVISIBLE = 0;
        String appViewModelPublishingStateLoginButtonRe = null;
        boolean appViewModelPublishingState1 = false;
        boolean appViewModelLoginFailed1 = false;
        int appViewModelLoginFailedViewVISIBLEViewGONE = 0;

        // the account text is only read while a login view model is bound
        if ((dirtyFlags & 0x24L) != 0 && loginViewModel != null) {
            agreeProtocolText = AppStringUtil.maskPhone(UserSessionStore.getUserPhone(false));
        }
        // 0x2b is the union of the two inner masks: publishingState 0x1, loginFailed 0x2,
        // appViewModel 0x8 and listeners 0x20.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (appViewModel != null) {
                    appViewModelPublishingState = ((AppDataModel) appViewModel.dataModel).publishingState;
                }
                // Slot 0 must match case 0 in onFieldChange. Re-registering on each pass points
                // the observer at whichever LiveData the current view model holds.
                updateLiveDataRegistration(0, appViewModelPublishingState);
                // A null view model, null LiveData or null value all unbox to false, which selects
                // the plain login layout.
                appViewModelPublishingState1 = ViewDataBinding.safeUnbox(
                        appViewModelPublishingState != null ? (Boolean) appViewModelPublishingState.getValue() : null);
                if (appViewModelPublishingState1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                // Worked case: publishingState true gives the one-click label, shows
                // huaweiHintView and privacyTextView, and hides oneClickHintView. False gives the
                // plain login label and the reverse visibilities.
                appViewModelPublishingStateLoginButtonRe = loginButton.getResources().getString(
                        appViewModelPublishingState1 ? R.string.user_huawei_one_click_login : R.string.user_huawei_login);
                appViewModelPublishingStateViewGONEViewVISIBLE = appViewModelPublishingState1 ? View.GONE : View.VISIBLE;
                appViewModelPublishingStateViewVISIBLEViewGONE = appViewModelPublishingState1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (appViewModel != null) {
                    appViewModelLoginFailed = ((AppDataModel) appViewModel.dataModel).loginFailed;
                }
                // Slot 1 routes later changes of loginFailed to onChangeAppViewModelLoginFailed.
                updateLiveDataRegistration(1, appViewModelLoginFailed);
                appViewModelLoginFailed1 = ViewDataBinding.safeUnbox(
                        appViewModelLoginFailed != null ? (Boolean) appViewModelLoginFailed.getValue() : null);
                if (appViewModelLoginFailed1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // True shows the failed-login container, while false or a missing value hides it.
                appViewModelLoginFailedViewVISIBLEViewGONE = appViewModelLoginFailed1 ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a pass that carries the 0x20 bit, not on every data
            // change.
            this.loginButton.setOnClickListener(loginClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.loginButton, appViewModelPublishingStateLoginButtonRe);
            this.huaweiHintView.setVisibility(appViewModelPublishingStateViewVISIBLEViewGONE);
            this.oneClickHintView.setVisibility(appViewModelPublishingStateViewGONEViewVISIBLE);
            this.privacyTextView.setVisibility(appViewModelPublishingStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.loginFailedLayout.setVisibility(appViewModelLoginFailedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // When loginViewModel is null, the text stays null and is still applied. Otherwise
            // privacyTextView shows the stored phone number as masked by AppStringUtil.maskPhone.
            TextViewBindingAdapter.setText(this.privacyTextView, agreeProtocolText);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is not used here because this layout has one click listener. Since the activity
        // is read at click time, a click before setLoginActivity does nothing.
        HuaweiAccountLoginActivity loginActivity = this.loginActivity;
        if (loginActivity != null) {
            // Consent is checked first: with the box unticked the user only sees a toast, and no
            // later check runs.
            if (!loginActivity.binding.agreeCheckBox.isChecked()) {
                AppUtils2.showToast(R.string.user_agree_first);
            } else if (!AppUtils2.isFastClick(1500L)) {
                AppLogger.log("HuaweiAccountLoginActivity", AppLogger.concat(loginActivity, " -> onHuaweiLoginClick clicked."), 'D');
                AccountAuthObserver authObserver = loginActivity.viewController.authHelper;
                authObserver.getClass();
                // Work starts only when NetworkUtils.isBusy() is false. The loading state is set
                // on the calling thread before the TaskRunnable is queued on the worker executor.
                if (!NetworkUtils.isBusy()) {
                    authObserver.viewModel.setLoadingState(true);
                    AppLogger.log("AccountAuthObserver", AppLogger.concat(" notifySignIn() start"), 'I');
                    ThreadUtil.getWorkerExecutor().submit(new TaskRunnable(authObserver, 0));
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appViewModel.publishingState
        flag 1 (0x2L): appViewModel.loginFailed
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): appViewModel
        flag 4 (0x10L): loginActivity
        flag 5 (0x20L): listeners
    flag mapping end*/
}
