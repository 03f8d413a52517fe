/*
 * A constraint layout that inflates a data-bound picture strip into itself and passes itself to
 * the binding as a layout variable. It holds a LiveData download message, a full-screen callback
 * and a retry callback, and its getters return the first two. The binding is created in the
 * constructor, so it gets a real lifecycle owner only when setLifecycleOwner is called later.
 * setPictureBitmaps fills up to three picture slots from a list of bitmaps.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.uavp.sdksource.databinding.ComponentScrollPicturesBinding;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.releaseadssdk.R;

import java.util.List;

public class HorizontalScrollImageLayout extends ConstraintLayout {
    public final MutableLiveData<TransactionMsg> downPicMsgData = new MutableLiveData<>();
    public ComponentScrollPicturesBinding binding;
    public RoundCornerCameraImage.CameraImageListener showFullScreenCallback;
    public LifecycleOwner lifecycleOwner;
    public Callback retryCallback;

    public HorizontalScrollImageLayout(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalScrollImageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HorizontalScrollImageLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(context);
    }

    public final void inflateBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.component_scroll_pictures, this,
            true);

        assert binding != null;

        // Passes this view to the binding as a layout variable; setVariable returns false for an
        // id the layout does not declare.
        binding.setVariable(7, this);
        // lifecycleOwner is still null at this point because no setter can run before the
        // constructor. LiveData in the layout is not observed until setLifecycleOwner supplies an
        // owner.
        binding.setLifecycleOwner(lifecycleOwner);
    }

    public LiveData<TransactionMsg> getDownPicMsg() {
        return downPicMsgData;
    }

    public RoundCornerCameraImage.CameraImageListener getShowFullScreen() {
        return this.showFullScreenCallback;
    }

    public void setDownPicMsg(TransactionMsg msg) {
        // setValue must be called on the main thread. Layout observers see the message only once
        // the binding has a lifecycle owner.
        this.downPicMsgData.setValue(msg);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
        // The owner is stored either way, and is passed to the binding only when one exists.
        if (binding == null) {
            return;
        }

        binding.setLifecycleOwner(lifecycleOwner);
    }

    public void setOnRetryClick(Callback onRetryClick) {
        this.retryCallback = onRetryClick;
    }

    public void setPictureBitmaps(List<Bitmap> bitmaps) {
        // A list that CheckUtil treats as empty leaves the current pictures unchanged.
        if (CheckUtil.isEmpty(bitmaps)) {
            return;
        }

        // Only the first three bitmaps are used. Index 0 goes to secondPicture and index 1 to
        // firstPicture, while the index passed along stays the list position.
        for (int i = 0; i < bitmaps.size(); i++) {
            if (i == 0) {
                binding.secondPicture.setPicture(bitmaps.get(i), i);
            }

            if (i == 1) {
                binding.firstPicture.setPicture(bitmaps.get(i), i);
            }

            if (i == 2) {
                binding.thirdPicture.setPicture(bitmaps.get(i), i);
            }
        }
    }

    public void setShowFullScreen(RoundCornerCameraImage.CameraImageListener showFullScreen) {
        this.showFullScreenCallback = showFullScreen;
    }
}
