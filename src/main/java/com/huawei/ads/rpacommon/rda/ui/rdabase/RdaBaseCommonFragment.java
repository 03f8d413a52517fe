/*
 * Base fragment that inflates a subclass-supplied root view, then in onViewCreated obtains the
 * view model, stretches a subclass-chosen base view to full screen once it is first laid out, runs
 * the subclass view setup and lastly lets the view model attach its observers. The fragment is
 * itself a click listener: any view that uses it forwards its id to the view model, which decides
 * what the click means.
 */
package com.huawei.ads.rpacommon.rda.ui.rdabase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.rpa.ui.utils.ViewUtils;

public abstract class RdaBaseCommonFragment<T extends RdaBaseCommonViewModel> extends Fragment implements View.OnClickListener {
    private static final String TAG = "RdaBaseFragment";

    public T mViewModel;

    public View baseView;

    /**
     * 获取根控件
     */
    public View getRoot() {
        return root;
    }

    public View root;

    @Override
    public void onClick(View v) {
        // Relies on mViewModel having been set in onViewCreated; the int id is boxed to Integer
        // and compared by the view model against its back-button id.
        mViewModel.onClick(v.getId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = initRootView(inflater, container);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is fetched after super.onViewCreated and before initView, so subclass
        // view setup can already use mViewModel.
        mViewModel = initMViewRootView();
        // adjust the layout size to the full screen.
        baseView = initBaseView();
        // matchViewLayoutFullScreen runs once the view has been laid out.
        baseView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AdsLogUtil.i(TAG, "onGlobalLayout");
                ViewUtils.matchViewLayoutFullScreen(baseView, root, getActivity(), true, 0);
                // remove the listener after the first call.
                baseView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        initView();
        // Observers are attached only after initView, so the subclass views they update already
        // exist when the first value arrives.
        mViewModel.attachObserves(this);
    }


    /**
     * @return 返回根view
     */
    public abstract View initRootView(LayoutInflater inflater, ViewGroup container);

    /**
     * 初始化ViewModel
     */
    public abstract T initMViewRootView();

    /**
     * 返回基础view，用于base view。
     */
    public abstract View initBaseView();

    /**
     * 初始化view
     */
    public abstract void initView();
}
