/*
 * Full-screen image viewer that shares the activity's BaseUAvpViewModel. initView hides the top
 * and bottom panels and turns on the loading state, and onDestroyView undoes all three settings.
 * Each onResume reloads the image list and the current picture index from the view model into the
 * image layout.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.FragmentFullScreenImageBinding;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.releaseadssdk.R;

public class FullScreenImageFragment extends BaseBindingFragment<FragmentFullScreenImageBinding> {
    public BaseUAvpViewModel viewModel;

    @Override
    public final void initView() {
        // Scoped to the activity, so the panel and loading state changed here are the same state
        // the activity's other screens observe.
        viewModel = getViewModel(BaseUAvpViewModel.class, requireActivity());
        viewModel.setShowTopPanel(false);
        viewModel.setShowLoading(true);
        viewModel.setShowBottomPanel(false, "FullScreenImageFragment_initDataBinding");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_full_screen_image;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void initData() {
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        // FIT_CENTER scales each image to fit inside the view without cropping.
        binding.imageLayout.binding.photoSwitcher.setScaleType(ImageView.ScaleType.FIT_CENTER);
        binding.imageLayout.setShowBlackBackground(true);
        binding.imageLayout.setShowFull(true);
    }

    @Override
    public final void onDestroyView() {
        Log.i("FullScreenImageFragment", "onDestroy: ");
        // Undoes every initView setting before the view is torn down, so the panels return when
        // this screen closes.
        viewModel.setShowTopPanel(true);
        viewModel.setShowLoading(false);
        viewModel.setShowBottomPanel(true, "FullScreenImageFragment_onDestroy");
        Log.i("FullScreenImageFragment", "super.onDestroy: ");
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        // Reloaded on every resume, so returning to the fragment shows the current list; the value
        // of calcTypeCodeLive is used as the picture index.
        binding.imageLayout.setPictureBitmaps(viewModel.uavpMapHolder.getImageList().getValue());
        binding.imageLayout.setPictureIndex(viewModel.calcTypeCodeLive.getValue());
        super.onResume();
    }
}
