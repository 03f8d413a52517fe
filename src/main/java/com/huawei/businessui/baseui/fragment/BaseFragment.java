/*
 * A fragment base that logs every lifecycle callback under the subclass's simple name and manages
 * a single loading dialog. The show methods create the dialog lazily on first use and reuse it
 * afterwards. dismissLoadingDialog and onDestroy both dismiss the dialog and drop it, so the next
 * show builds a new one. onEnter, onLeave and onBackPressed are empty hooks for subclasses to
 * override.
 */
package com.huawei.businessui.baseui.fragment;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.core.base.utils.Logger;
import com.velleria.sdk.R;

import app.log.AppLogger;

import app.common.LoadingDialog;

/**
 * 页面基类
 * 生命周期内添加日志
 */

public class BaseFragment extends Fragment {
    protected LoadingDialog loadingDialog;

    /**
     * 关闭进度条
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Dropping the reference makes the next show call create a fresh dialog.
            loadingDialog = null;
        }
    }

    /**
     * 获取页面维运的ViewModelProvider
     *
     * @return ViewModelProvider
     */
    public ViewModelProvider getFragmentViewModelProvider() {
        // Scoped to the hosting activity, so fragments of the same activity get the same ViewModel
        // instances; NewInstanceFactory builds them through a no-argument constructor.
        return new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory());
    }

    public boolean isShowingDialog() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i(getClass().getSimpleName(), "onCreate");
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        Logger.i(getClass().getSimpleName(), "onStart");
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        Logger.i(getClass().getSimpleName(), "onResume");
    }

    @Override
    @CallSuper
    public void onPause() {
        super.onPause();
        Logger.i(getClass().getSimpleName(), "onPause");
    }

    @Override
    @CallSuper
    public void onStop() {
        super.onStop();
        Logger.i(getClass().getSimpleName(), "onStop");
    }

    @Override
    @CallSuper
    public void onDestroy() {
        // Same teardown as dismissLoadingDialog, done before super so the dialog is closed while
        // the fragment is still attached to its activity.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        super.onDestroy();
        Logger.i(getClass().getSimpleName(), "onDestroy");
    }

    /**
     * 展示进度框
     */
    public void showLoadingDialog() {
        showLoadingDialog(R.string.baseui_loading_text);
    }

    /**
     * 展示不带文本的进度框
     */
    public void showLoadingWithoutMsg() {
        showLoadingWithoutMsg(true);
    }

    /**
     * 页面是否在显示指定文本的进度框
     *
     * @param resId 文本内容
     * @return true:正在显示
     */
    public boolean isShowingDialog(@StringRes int resId) {
        // True only when the dialog is showing and its message text equals the resolved string
        // exactly.
        return loadingDialog != null && loadingDialog.isShowing()
                && AppLogger.getString(resId).equals(loadingDialog.messageView.getText().toString());
    }

    public void showLoadingDialog(@StringRes int resId) {
        showLoadingDialog(resId, true);
    }

    public void showLoadingWithoutMsg(boolean b) {
        if (loadingDialog == null) {
            // Built with the hosting activity on the first call and reused by later calls.
            loadingDialog = new LoadingDialog(getActivity());
        }
        // Cancelability is set on every call, so a reused dialog always takes the latest value.
        loadingDialog.setCancelable(b);
        loadingDialog.showWithoutMessage();
    }

    public void showLoadingDialog(@StringRes int resId, boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show(resId);
    }

    /**
     * 当进入当前页面时调用
     */
    public void onEnter() {
    }

    /**
     * 当离开当前页面时调用
     */
    public void onLeave() {
    }

    /**
     * 处理返回键
     *
     * @return 返回值，true：表示本fragment自身对返回键消息消费掉了，否则返回值False
     */
    public boolean onBackPressed() {
        // The default leaves the back key to the host.
        return false;
    }
}
