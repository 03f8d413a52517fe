/*
 * Connects the order-about layout to its fragment: the back button and a container close the
 * fragment, and a text view opens the user agreement in a web page fragment. Setting the fragment
 * marks bit 2 and a full invalidation marks bit 4. executeBindings attaches the fragment listeners
 * when either bit is set, and attaches the back button callback only on a full pass. The back
 * button goes through mCallback1 and onIndexedClick, which read the fragment at click time, while
 * the other two listeners hold the fragment in their value field.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.huawei.ads.uavp.controlcommon.bean.bo.AgreementContentInfo;
import com.huawei.ads.uavp.embed.FragmentNavigator;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderAboutFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.PayOrderWebFragment;
import com.huawei.ads.uavp.uavpbase.utils.ToastUtil;
import com.huawei.releaseadssdk.R;

public class FragmentOrderAboutBindingImpl extends FragmentOrderAboutBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final IndexedClickListener mCallback1;

    /**
     * Bits: 2 fragment set, 4 full rebind. The constructor's invalidateAll replaces the all-ones
     * start value with 4.
     */
    public long mDirtyFlags = -1L;

    public AgreementClickListener mFragmentUserAgreementClickAndroidViewViewOnClickListener;

    public FinishClickListener mFragmentUserFinishClickAndroidViewViewOnClickListener;

    @NonNull
    public final RelativeLayout mboundView2;

    @NonNull
    public final TextView mboundView3;

    static {
        // Slots 4 to 7 are views with ids but no binding expression; slots 6 and 7 become
        // primaryText and secondaryText.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_title_bar, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.tv_license_plate, 6);
        sViewsWithIds.put(R.id.tv_operator, 7);
    }

    public FragmentOrderAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots and no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    public FragmentOrderAboutBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is the back button; slots 2 and 3 are kept locally as mboundView2 and
        // mboundView3.
        super(dataBindingComponent, view, (AppCompatImageView) objArr[1], (TextView) objArr[6], (TextView) objArr[7]);
        this.backButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[2];
        this.mboundView2 = relativeLayout;
        relativeLayout.setTag(null);
        TextView textView = (TextView) objArr[3];
        this.mboundView3 = textView;
        textView.setTag(null);
        setRootTag(view);
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        FinishClickListener finishClickListener;
        AgreementClickListener agreementClickListener;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderAboutFragment orderAboutFragment = this.mFragment;
        // 6 is 2 | 4, so listeners are refreshed when the fragment changed or on a full rebind. A
        // null fragment leaves both null, which clears their clicks below.
        long j2 = j & 6;
        if (j2 == 0 || orderAboutFragment == null) {
            agreementClickListener = null;
            finishClickListener = null;
        } else {
            FinishClickListener finishClickListener2 = this.mFragmentUserFinishClickAndroidViewViewOnClickListener;
            if (finishClickListener2 == null) {
                finishClickListener2 = new FinishClickListener();
                this.mFragmentUserFinishClickAndroidViewViewOnClickListener = finishClickListener2;
            }
            finishClickListener2.value = orderAboutFragment;
            AgreementClickListener agreementClickListener2 = this.mFragmentUserAgreementClickAndroidViewViewOnClickListener;
            if (agreementClickListener2 == null) {
                agreementClickListener2 = new AgreementClickListener();
                this.mFragmentUserAgreementClickAndroidViewViewOnClickListener = agreementClickListener2;
            }
            agreementClickListener2.value = orderAboutFragment;
            finishClickListener = finishClickListener2;
            agreementClickListener = agreementClickListener2;
        }
        // The back button callback does not depend on the fragment, so it is attached once on the
        // full pass.
        if ((j & 4) != 0) {
            this.backButton.setOnClickListener(this.mCallback1);
        }
        if (j2 != 0) {
            // Example: setFragment after the first bind sets only bit 2, so j & 6 is 2, these two
            // lines rerun, and the back button is left as it was.
            this.mboundView2.setOnClickListener(finishClickListener);
            this.mboundView3.setOnClickListener(agreementClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Ids 8 and 31 are the generated ids of the view model and fragment variables; any other
        // id returns false.
        if (8 == i) {
            setViewModel((BaseUAvpViewModel) obj);
            return true;
        } else if (31 != i) {
            return false;
        } else {
            setFragment((OrderAboutFragment) obj);
            return true;
        }
    }

    public static final class FinishClickListener implements View.OnClickListener {
        /**
         * Set in executeBindings before the listener is attached, and read at click time.
         */
        public OrderAboutFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.value.dismiss();
        }
    }

    public static final class AgreementClickListener implements View.OnClickListener {

        public OrderAboutFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            OrderAboutFragment orderAboutFragment = this.value;
            // Uses whatever agreement content the view model holds at the moment of the click;
            // nothing is fetched here.
            AgreementContentInfo agreementContent = orderAboutFragment.viewModel.agreementContentData.getValue();
            // Missing content shows a toast instead of opening the web page fragment.
            if (agreementContent == null) {
                ToastUtil.showUiToast("\u672a\u83b7\u53d6\u5230\u7528\u6237\u534f\u8bae");
            } else {
                Fragment fragment = new PayOrderWebFragment();
                Bundle bundle = new Bundle();
                // The bundle carries the agreement content, a title string and a request_from
                // value naming this screen.
                bundle.putString("web_content", agreementContent.getContent());
                bundle.putString("h5_title", "\u8fd4\u56de");
                bundle.putString("request_from", "show_order_about");
                fragment.setArguments(bundle);
                // The web fragment goes through the parent fragment manager, so it is managed
                // beside this fragment rather than as its child.
                FragmentNavigator.showFragment(orderAboutFragment.getParentFragmentManager(), fragment, R.id.fragment_container_view_tag);
            }
        }
    }

    @Override // com.huawei.ads.uavp.sdksource.databinding.FragmentOrderAboutBinding
    public final void setFragment(@Nullable OrderAboutFragment orderAboutFragment) {
        this.mFragment = orderAboutFragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override // com.huawei.ads.uavp.sdksource.databinding.FragmentOrderAboutBinding
    public final void setViewModel(@Nullable BaseUAvpViewModel baseUAvpViewModel) {
    }

    @Override // com.huawei.ads.uavp.embed.IndexedClickListener.IndexedClickCallback
    public final void onIndexedClick(int i, View view) {
        // With no fragment bound, the back button click does nothing.
        OrderAboutFragment orderAboutFragment = this.mFragment;
        if (orderAboutFragment != null) {
            orderAboutFragment.dismiss();
        }
    }
}
