/*
 * Routes touch events from several unrelated views to handlers in different classes through one
 * OnTouchListener. Kind decides how the untyped target is cast and which handler runs. For kinds 0
 * to 3, the handler's result is returned as the consumed flag. The default kind treats target as a
 * short-video holder and never consumes the event.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportParkingFragment;
import com.huawei.ads.uavp.sdksource.widget.entrance.ConditionErrorLayout;
import com.huawei.businessui.baseui.widget.keyboard.VehicleInputUtils;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters.ShortVideoNewAdapter;

/**
 * 按 kind 将触摸事件分发给对应对象的处理方法。
 *
 */
public final class TouchListenerDispatcher implements View.OnTouchListener {

    /**
     * Must agree with the runtime class of target, or the first touch throws ClassCastException.
     */
    public final int kind;

    /**
     * 数据
     */
    public final Object target;

    public TouchListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0:
                return SourceSdkBaseUAvpActivity.onBottomLayoutTouch((SourceSdkBaseUAvpActivity) target, v, event);

            case 1:
                return ((SupportParkingFragment) target).onSheetTouch(v, event);

            case 2:
                return ((ConditionErrorLayout) target).handleSwipe(v, event);

            case 3:
                return VehicleInputUtils.onEditTextTouch((EditText) target, v, event);

            default:
                ShortVideoNewAdapter.VideoHolder videoHolder = (ShortVideoNewAdapter.VideoHolder) target;
                // 抬起时满足条件则交给 holder 处理，事件不消费
                if (1 == event.getAction() && AppUtils2.isLandscape()) {
                    videoHolder.postHideHint();
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still receives it.
                return false;

        }
    }
}
