/*
 * Base fragment that gets its root view from getRootView and, once the view exists, creates the
 * view model. It then resizes the view from getBaseView to fill the screen on that view's first
 * global layout, and calls initView. The layout listener removes itself after it runs, so the
 * resize happens once per view creation.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpabase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.rpa.ui.utils.ViewUtils;

public abstract class RpaBaseCommonFragment<T extends RpaBaseCommonViewModel> extends Fragment {

    private static final String TAG = "RpaBaseFragment";

    /**
     * Set in onCreateView and passed as the second view to the full-screen resize.
     */
    public View root;

    private View baseView;

    private T viewModel;

    abstract public View getBaseView();

    abstract public View getRootView(LayoutInflater inflater, ViewGroup container);

    public void initView() {
    }

    /**
     * Scoped to this fragment; onViewCreated casts the result to T.
     */
    public RpaBaseCommonViewModel intViewModel() {
        return new ViewModelProvider(this).get(RpaBaseCommonViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        root = getRootView(inflater, container);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = (T) intViewModel();
        baseView = getBaseView();
        // Waiting for a layout pass lets the resize run once view sizes are known; removing the
        // listener stops later layouts from resizing again.
        baseView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        AdsLogUtil.i(TAG, "onGlobalLayout");
                        ViewUtils.matchViewLayoutFullScreen(baseView, root, getActivity(), true, 0);
                        baseView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        // Runs at once, before the first layout pass and its resize.
        initView();
    }
}
