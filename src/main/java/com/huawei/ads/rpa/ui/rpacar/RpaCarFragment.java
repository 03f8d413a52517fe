/*
 * Gives the shared car fragment its vehicle image and car type from VehicleStatusUtils, and fills
 * summonDirViewMap with one DirView for each summon direction. Each DirView binds a view found in
 * root to three drawable resources. The map is filled only once, because a non-empty map makes
 * initSummonDirViews return at once, so root must already hold the inflated layout on the first
 * call.
 */
package com.huawei.ads.rpa.ui.rpacar;

import android.graphics.Bitmap;

import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.DirView;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.RpaCarCommonFragment;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.RpaCarCommonViewModel;
import com.huawei.ads.utils.VehicleStatusUtils;
import com.huawei.releaseadssdk.R;

public class RpaCarFragment extends RpaCarCommonFragment<RpaCarCommonViewModel> {

    @Override
    public Bitmap getCarModelImgRes() {
        return VehicleStatusUtils.getCarModelImageFromAssets(this.getContext());
    }

    @Override
    public CarType getCarType() {
        return VehicleStatusUtils.getCarType();
    }

    @Override
    public void initSummonDirViews() {
        // Only an empty map is filled, so repeat calls keep the first set of DirView objects and
        // never build a second set.
        if (!this.summonDirViewMap.isEmpty()) {
            return;
        }
        // The parallel directions have no separate plain icon, so the checked image fills both the
        // second and third constructor slots; the same local is then reused for the right side.
        int electronicControlledImgChecked = R.drawable.img_h_left_checked_x1;
        this.summonDirViewMap.put(
                SummonDir.PARALLEL_LEFT,
                new DirView(
                        this.root.findViewById(R.id.hleft_dir),
                        electronicControlledImgChecked,
                        electronicControlledImgChecked,
                        R.drawable.img_h_left_disable_x1));
        electronicControlledImgChecked = R.drawable.img_h_right_checked_x1;
        this.summonDirViewMap.put(
                SummonDir.PARALLEL_RIGHT,
                new DirView(
                        this.root.findViewById(R.id.hright_dir),
                        electronicControlledImgChecked,
                        electronicControlledImgChecked,
                        R.drawable.img_h_right_disable_x1));
        // Perpendicular directions pass three distinct drawables in argument order: plain icon,
        // checked image, disabled image.
        this.summonDirViewMap.put(
                SummonDir.PERPENDICULAR_LEFT,
                new DirView(
                        this.root.findViewById(R.id.vleft_dir),
                        R.drawable.icon_v_left_x1,
                        R.drawable.img_v_left_checked_x1,
                        R.drawable.img_v_left_disable_x1));
        this.summonDirViewMap.put(
                SummonDir.PERPENDICULAR_RIGHT,
                new DirView(
                        this.root.findViewById(R.id.vright_dir),
                        R.drawable.icon_v_right_x1,
                        R.drawable.img_v_right_checked_x1,
                        R.drawable.img_v_right_disable_x1));
        this.summonDirViewMap.put(
                SummonDir.PERPENDICULAR_STRAIGHT,
                new DirView(
                        this.root.findViewById(R.id.straight_dir),
                        R.drawable.icon_straight_x1,
                        R.drawable.img_v_straight_checked_x1,
                        R.drawable.img_v_straight_disable_x1));
        // The back variants follow the same pattern but bind to the *_back view ids, giving eight
        // entries in all once this method completes.
        this.summonDirViewMap.put(
                SummonDir.PERPENDICULAR_LEFT_BACK,
                new DirView(
                        this.root.findViewById(R.id.vleft_dir_back),
                        R.drawable.icon_v_back_left_x1,
                        R.drawable.img_v_back_left_checked_x1,
                        R.drawable.img_v_back_left_disable_x1));
        this.summonDirViewMap.put(
                SummonDir.PERPENDICULAR_RIGHT_BACK,
                new DirView(
                        this.root.findViewById(R.id.vright_dir_back),
                        R.drawable.icon_v_back_right_x1,
                        R.drawable.img_v_back_right_checked_x1,
                        R.drawable.img_v_back_right_disable_x1));
        this.summonDirViewMap.put(
                SummonDir.PERPENDICULAR_STRAIGHT_BACK,
                new DirView(
                        this.root.findViewById(R.id.straight_dir_back),
                        R.drawable.icon_v_back_straight_x1,
                        R.drawable.img_v_back_straight_checked_x1,
                        R.drawable.img_v_back_straight_disable_x1));
    }
}
