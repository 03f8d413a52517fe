/*
 * Binds the account info layout to an activity and a view model. The constructor maps nine views,
 * keeps the four it binds, creates the back-button callback and calls invalidateAll. The setters
 * and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings later consumes
 * those bits to attach the listener and to set the nickname and masked phone texts. Back taps
 * arrive through onClick, which reads the activity field at tap time.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.settings.ui.activities.AccountInfoActivity;
import com.elvatra.ads.mobileapp.mine.settings.ui.viewmodel.AccountInfoViewModel;

import listener.ClickListener;

import handler.ClickHandler;

public class MineActivityAccountInfoBindingImpl extends MineActivityAccountInfoBinding implements ClickHandler {

    /**
     * These ids fill slots 4 to 8 of the mapped bindings array, and the layout's binding tags
     * locate the other slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.act_account_info_tv_title, 4);
        sViewsWithIds.put(R.id.act_about_title_layout, 5);
        sViewsWithIds.put(R.id.account_info_tv_nick, 6);
        sViewsWithIds.put(R.id.account_info_tv_phone, 7);
        sViewsWithIds.put(R.id.act_about_title_desc_layout, 8);
    }

    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final ClickListener mCallback1;
    /**
     * Bit 0x1 marks the activity, 0x2 the view model and 0x4 a full refresh; the constructor's
     * invalidateAll replaces the -1 start value.
     */
    public long mDirtyFlags = -1L;

    public MineActivityAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine is the size of the returned array, covering indexes 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MineActivityAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout)bindings[0], (AppCompatImageView)bindings[1]
        );
        this.accountInfoLayout.setTag(null);
        this.backButton.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by the full-refresh
                // bit, and 0x4 passes both the listener test and the 0x6 text test.
                mDirtyFlags = 0x4L;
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
        if (4 == variableId) {
            setActivity((AccountInfoActivity) variable);
        }
        else if (5 == variableId) {
            setViewModel((AccountInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActivity(AccountInfoActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // The activity bit triggers no work in executeBindings, because 0x1 & 0x6 and 0x1 &
            // 0x4 are both zero; the click handler reads the field when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(AccountInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Example: after setViewModel the flags hold 0x2, and 0x2 & 0x6 is non-zero, so the
            // next pass refreshes both texts but not the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets setters that run during binding leave fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccInfoPhone = null;
        java.lang.String viewModelAccInfoNick = null;
        com.elvatra.ads.mobileapp.mine.settings.ui.viewmodel.AccountInfoViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // The view model only has to be non-null; the texts come from the session store,
                // not from it.
                if (viewModel != null) {
                    // read the stored user
                    UserBo viewModelAccInfoValue = UserSessionStore.getCurrentUser();


                    if (viewModelAccInfoValue != null) {
                        viewModelAccInfoPhone = viewModelAccInfoValue.getPhoneNum();
                        viewModelAccInfoNick = viewModelAccInfoValue.getNickname();
                    }
                }
            // This runs whenever the text bits are dirty, so maskPhone receives null when there is
            // no view model or no stored user.
            viewModelAccInfoPhone = com.elvatra.ads.mobileapp.common.utils.AppStringUtil.maskPhone(viewModelAccInfoPhone);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAccInfoNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAccInfoPhone);
        }
    }
    @Override
    public final void onClick(int sourceId) {
        com.elvatra.ads.mobileapp.mine.settings.ui.activities.AccountInfoActivity activity = this.activity;
        // A tap before an activity is set is ignored.
        if (activity != null) {
            activity.onBackPressed();
        }
    }

}
