/*
 * Base for dialog fragments whose content is either a ready-made view or an inflated layout,
 * optionally through data binding, and is passed to bindView before being returned. Subclasses
 * shape the window by overriding the size, gravity, dim, margin and penetrate hooks, which onStart
 * reads and applies to the dialog window each time the fragment starts. onViewCreated then copies
 * the two cancel flags to the dialog, and show adds the fragment under its tag. The activity and
 * context captured in onCreate are public fields that subclasses can use once onCreate has run.
 */
package com.huawei.ads.uavp.viewcommon.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.viewcommon.utils.DataBindingUtil;

public abstract class BaseDialogFragment extends DialogFragment {

    public static final String TAG = "AdsDialog";

    private static final int NO_VERTICAL_MARGIN = 0;

    private static final float DEFAULT_DIM_AMOUNT = 0.4f;

    /**
     * Null until onCreate runs, where it is taken from getActivity.
     */
    public FragmentActivity mActivity;

    public Context mContext;

    /**
     * Receives the view produced by onCreateView, whether supplied by getDialogView or inflated,
     * just before it is returned.
     */
    public abstract void bindView(View view);

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * A non-null result takes precedence over getLayoutRes, and isWithDataBinding is then ignored.
     */
    public abstract View getDialogView();

    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public float getDimAmount() {
        return DEFAULT_DIM_AMOUNT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public abstract int getLayoutRes();

    public int getMarginBottomDp() {
        return 0;
    }

    public String getFragmentTag() {
        return TAG;
    }

    /**
     * WindowManager treats this as a fraction of the screen height; onStart applies it only when
     * it is above zero.
     */
    public float getVerticalMargin() {
        return 0;
    }

    public abstract boolean isWithDataBinding();

    public boolean isCancelableOutside() {
        return true;
    }

    /**
     * When true, onStart sets FLAG_NOT_TOUCH_MODAL so touches outside the dialog reach the windows
     * behind it.
     */
    public boolean isWindowPenetrate() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mActivity = getActivity();
        this.mContext = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflatedView;
        // A non-positive layout id is only logged here; the branch chosen below does not depend on
        // this check.
        if (getLayoutRes() <= 0) {
            Log.e(TAG, "onCreateView => 布局文件为空!");
        }
        if (getDialogView() != null) {
            inflatedView = getDialogView();
        } else {
            if (isWithDataBinding()) {
                inflatedView = DataBindingUtil.bindInflateView(inflater, getLayoutRes());
            } else {
                inflatedView = inflater.inflate(getLayoutRes(), container, false);
            }
        }
        bindView(inflatedView);
        return inflatedView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Adjust the settings of the Dialog window
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and then there is no
        // window to adjust.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Let touches outside the window pass through to the windows behind it
        if (isWindowPenetrate()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        // Replaces the default window background so that only the content view's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Set the width of the dialog box
        params.width = getDialogWidth();
        // Set the height of the Dialog box
        params.height = getDialogHeight();
        // Set the vertical spacing
        if (getVerticalMargin() > NO_VERTICAL_MARGIN) {
            params.verticalMargin = getVerticalMargin();
        }
        // Set how much the content behind the dialog is dimmed
        params.dimAmount = getDimAmount();
        // Converts dp to pixels with the display density: 24 dp on a density of 3.0 gives y = 72,
        // an offset from the edge picked by the gravity set below.
        if (getMarginBottomDp() > NO_VERTICAL_MARGIN) {
            float fontScale = getResources().getDisplayMetrics().density;
            params.y = (int) (getMarginBottomDp() * fontScale);
        }
        params.gravity = getGravity();
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(isCancelableOutside());
        // isCancelable returns the flag set through setCancelable on this fragment, so it is
        // copied onto the dialog here.
        dialog.setCancelable(isCancelable());
    }

    public void show(@NonNull FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        // The tag lets callers find this fragment again through findFragmentByTag.
        transaction.add(this, getFragmentTag());
        // Commits even after the host's state is saved instead of throwing; such a commit can be
        // lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    @NonNull
    public <VM extends ViewModel> VM findViewModel(Class<VM> modelClass) {
        // Scopes the ViewModel to this fragment's own ViewModel store.
        return findViewModel(modelClass, this);
    }

    @NonNull
    public <VM extends ViewModel> VM findViewModel(Class<VM> modelClass, ViewModelStoreOwner vsOwner) {
        // Returns the existing instance for this owner and class, or creates one; passing the
        // activity as owner shares one instance across its fragments.
        return new ViewModelProvider(vsOwner).get(modelClass);
    }
}
