/*
 * Opens the zoom screen when an image in the card layout is tapped once. Every touch is passed to
 * a gesture detector; its single-tap handler puts the page index from ImageCardLayout.INIT_PAGE
 * into a bundle and starts ZoomImageActivity through IntentUtils.safeStartActivity. onTouch
 * returns false, so the event is not consumed here and other handlers still receive it.
 */
package com.huawei.ads.uavp.embed;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.huawei.ads.uavp.sdksource.view.ZoomImageActivity;
import com.huawei.ads.uavp.sdksource.widget.ImageCardLayout;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.secure.android.common.intent.IntentUtils;

public final class ImageTouchListener implements View.OnTouchListener {
    public GestureDetectorCompat gestureDetector;

    public final ImageCardLayout layout;

    public ImageTouchListener(ImageCardLayout imageLayout) {
        layout = imageLayout;
        // The detector is built with the application context, while the activity is started with
        // the layout's context.
        this.gestureDetector = new GestureDetectorCompat(AppUtil.getApp(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        Bundle bundle = new Bundle();
                        // The index comes from the static value set by ImagePageChangeCallback, so
                        // it reflects the last selected page rather than the touched view.
                        bundle.putInt("cur_img_pos", ImageCardLayout.INIT_PAGE);
                        Intent intent = new Intent(layout.context, ZoomImageActivity.class);
                        // NEW_TASK is required when the starting context is not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("cur_image_info", bundle);
                        IntentUtils.safeStartActivity(layout.context, intent);
                        return super.onSingleTapUp(e);
                    }
                });
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        return false;
    }
}
