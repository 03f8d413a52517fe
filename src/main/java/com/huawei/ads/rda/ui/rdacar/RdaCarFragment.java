/*
 * Supplies the car screen's images and behaviour to RdaCarCommonFragment. Four drawables cover the
 * forward and backward controls in their available and unavailable states. The car type and car
 * image come from VehicleStatusUtils, and a prepare animation plays through the shared animation
 * manager.
 */
package com.huawei.ads.rda.ui.rdacar;

import android.widget.ImageView;

import com.huawei.ads.rpacommon.ani.LottieAniManager;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rda.ui.rdacar.RdaCarCommonFragment;
import com.huawei.ads.rpacommon.rda.ui.rdacar.RdaCarCommonViewModel;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.LottieAniCreator;
import com.huawei.ads.utils.VehicleStatusUtils;
import com.huawei.releaseadssdk.R;

public class RdaCarFragment extends RdaCarCommonFragment<RdaCarCommonViewModel> {
    private static final String TAG = RdaCarFragment.class.getSimpleName();

    @Override
    public Integer getForwardAvaRes() {
        return R.drawable.img_rda_forward_available_x1;
    }

    @Override
    public Integer getBackwardAvaRes() {
        return R.drawable.img_rda_backward_available_x1;
    }

    @Override
    public Integer getForwardUnAvaRes() {
        return R.drawable.img_rda_forward_unavailable_x1;
    }

    @Override
    public Integer getBackwardUnAvaRes() {
        return R.drawable.img_rda_backward_unavailable_x1;
    }


    @Override
    public void initForwardBackImage() {
        // Both directions start out with their available drawable; switching to the unavailable
        // ones is left to whoever calls the other getters.
        getForwardView().setBackgroundResource(getForwardAvaRes());
        getBackwardView().setBackgroundResource(getBackwardAvaRes());
    }

    @Override
    public CarType getCarType() {
        return VehicleStatusUtils.getCarType();
    }

    @Override
    public void additionUpdateCarView(RdaPageState selectedState, ImageView carView) {
        // The selected state is not consulted, so every update reloads the same model image from
        // assets for the current context.
        carView.setImageBitmap(VehicleStatusUtils.getCarModelImageFromAssets(getContext()));
    }

    @Override
    public void prepareOperate(RdaPageState mCurrentPageState) {
        // Plays the prepare animation from the LottieAniManager singleton with null as its second
        // argument, whatever the page state is.
        LottieAniManager.getInstance().playAnimation(LottieAniCreator.getPrepareAni(), null);
    }
}
