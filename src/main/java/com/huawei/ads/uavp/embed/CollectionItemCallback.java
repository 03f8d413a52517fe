/*
 * Passes a tap on a collection item to the activity's view model as a parking click. The item is
 * split into floor, element type, location key, point and description. Mode 5 calls
 * onParkingClick, mode 6 calls onParkingClickAt with a leading 1, and any other mode does nothing.
 * The host is cast to the generated activity binding to reach the view model.
 */
package com.huawei.ads.uavp.embed;

import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBindingImpl;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.widget.CollectionWidget;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

public final class CollectionItemCallback implements CollectionWidget.ItemCallback {
    public final ActivityBindingHost host;

    public final int mode;

    public CollectionItemCallback(ActivityBindingHost host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void callback(CollectionWidget.CollectionItem data) {
        CollectionWidget.CollectionItem item = data;
        ActivityBindingHost bindingHost = this.host;
        int currentMode = this.mode;
        ActivityUavpBinding binding = (ActivityUavpBindingImpl) bindingHost;
        // getClass() throws on a null host before any mode is checked.
        binding.getClass();
        BaseUAvpViewModel viewModel;
        if (currentMode != 5) {
            if (currentMode != 6) {
                return;
            }

            viewModel = binding.mViewModel;
            // A null view model or a null item drops the tap without any feedback.
            if (viewModel != null && item != null) {
                int floor = item.floor;
                int elementType = item.elementType;
                long locationKey = item.getLocationKey();
                UAvpPoint point = item.point;
                String desc = item.desc;
                viewModel.onParkingClickAt(1, floor,
                        elementType, locationKey, point, desc);
            }
        } else {
            viewModel = binding.mViewModel;
            if (viewModel != null && item != null) {
                int floor = item.floor;
                int elementType = item.elementType;
                long locationKey = item.getLocationKey();
                UAvpPoint point = item.point;
                String desc = item.desc;
                viewModel.onParkingClick(floor, elementType, locationKey, point, desc);
            }
        }
    }

    public interface ActivityBindingHost {
    }
}
