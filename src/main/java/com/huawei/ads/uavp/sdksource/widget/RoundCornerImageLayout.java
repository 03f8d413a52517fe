/*
 * Hosts a three-picture viewer with rounded corners: a data-bound layout holding a photo switcher,
 * a label text and a radio group of tabs, with the corner drawing handed to a RoundCornerDrawer
 * that wraps the normal draw pass. pictureLabels and pictureIds are parallel arrays, so switcher
 * index i, label i and tab id i describe the same picture, and onIndexChanged, showTab and
 * setPictureIndex keep all three in step. Index changes that arrive through onIndexChanged are
 * also passed on to an optional outside listener. Full-screen requests go up through
 * SwitchFullScreenCallback, and setShowFull applies the mode together with new margins and corner
 * radius.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.uavp.embed.ApiInterceptor;
import com.huawei.ads.uavp.embed.RoundCornerApi;
import com.huawei.ads.uavp.embed.RoundCornerDrawer;
import com.huawei.ads.uavp.sdksource.databinding.ComponentPictureBinding;
import com.huawei.ads.uavp.sdksource.widget.image.PhotoImageSwitcher;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ScreenUtil;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.releaseadssdk.R;

import java.util.List;

public class RoundCornerImageLayout extends ConstraintLayout implements RoundCornerApi, PhotoImageSwitcher.SwitchIndexListener {
    /**
     * Always true, so the check in initBinding always passes and the AssertionError after it is
     * not reached.
     */
    private static final boolean $assertionsDisabled = true;

    /**
     * setValue must run on the main thread, so setDownPicMsg must be called there; readers get it
     * only as read-only LiveData.
     */
    public final MutableLiveData<TransactionMsg> downPicMsg = new MutableLiveData();

    /**
     * Holds the last value given to setShowFull; setFullScreen does not touch it.
     */
    public final MutableLiveData<Boolean> fullScreen = new MutableLiveData(Boolean.FALSE);

    /**
     * Starts false, and only setShowBlackBackground changes it.
     */
    public final MutableLiveData<Boolean> showBlackBackground = new MutableLiveData(Boolean.FALSE);

    public ComponentPictureBinding binding;

    public Callback backClickCallback;

    public Callback retryClickCallback;

    /**
     * Created in the constructor before initBinding calls its init; draw, onSizeChanged and
     * getHelperImpl all use this one instance.
     */
    public final RoundCornerDrawer helper;

    public LifecycleOwner lifecycleOwner;

    /**
     * Parallel to pictureIds with three entries each, so any index passed to onIndexChanged or
     * setPictureIndex must be 0 to 2 or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public final String[] pictureLabels;

    public final int[] pictureIds;

    public SwitchFullScreenCallback switchFullScreenCallback;

    public PhotoImageSwitcher.SwitchIndexListener switchIndexListener;

    public RoundCornerImageLayout(Context context) {
        this(context, null);
    }

    public final void initBinding(Context context, AttributeSet attributeSet) {
        // attachToParent is true, so the inflated views become children of this layout.
        this.binding = (ComponentPictureBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_picture, this, true);
        if ($assertionsDisabled || this.binding != null) {
            // Starts on the first tab to match picture index 0.
            this.binding.radioGroup.setCheckedId(this.pictureIds[0]);
            // A tapped tab shows its picture, as a swipe to it does.
            this.binding.radioGroup.setOnCheckedChangeListener((group, id) -> showTab(id));
            // Hands this view to the layout as the binding variable with id 7, so layout
            // expressions can reach its fields and getters.
            this.binding.setVariable(7, this);
            // When called from the constructor lifecycleOwner is still null; setLifecycleOwner
            // later passes the real owner to the binding.
            this.binding.setLifecycleOwner(this.lifecycleOwner);
            this.helper.init(context, attributeSet, this);
            LayoutParams layoutParams = (LayoutParams) this.binding.frameLayout.getLayoutParams();
            // Places the frame below the status bar with an extra 20 dp gap, converted to pixels
            // by SizeUtil.
            layoutParams.topMargin = ScreenUtil.getStatusBarHeight() + SizeUtil.dp2px(20.0f);
            // Requests from the switcher always report TRUE upward; nothing here reports leaving
            // full screen.
            this.binding.photoSwitcher.setShowFullScreen(() -> notifySwitchFullScreen());
            return;
        }
        throw new AssertionError();
    }

    public void notifySwitchFullScreen() {
        // With no callback set the request is dropped.
        if (this.switchFullScreenCallback != null) {
            this.switchFullScreenCallback.callback(Boolean.TRUE);
        }
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        // The layer is saved before the children draw, so helper.onDraw, which runs after
        // super.draw, acts on everything drawn inside that layer.
        this.helper.saveLayer(canvas);
        super.draw(canvas);
        this.helper.onDraw(canvas);
    }

    public LiveData<TransactionMsg> getDownPicMsg() {
        return this.downPicMsg;
    }

    public LiveData<Boolean> getFullScreen() {
        return this.fullScreen;
    }

    @Override
    public ApiInterceptor getHelperImpl() {
        return this.helper;
    }

    public MutableLiveData<Boolean> getShowBlackBackground() {
        return this.showBlackBackground;
    }

    @Override
    public final void onIndexChanged(int i) {
        // Label and tab are updated first, and the outside listener is called last with the same
        // index.
        this.binding.borderText.setText(this.pictureLabels[i]);
        this.binding.radioGroup.setCheckedId(this.pictureIds[i]);
        PhotoImageSwitcher.SwitchIndexListener switchIndexListener = this.switchIndexListener;
        if (switchIndexListener != null) {
            switchIndexListener.onIndexChanged(i);
        }
    }

    /**
     * Shows the picture of the tab with the id; the switcher's swipes go on from it.
     */
    public void showTab(int id) {
        // Checks every id without stopping early; an id not in pictureIds changes nothing, and a
        // match sets the switcher index and then lets onIndexChanged sync the label, the tab and
        // the outside listener.
        for (int i = 0; i < this.pictureIds.length; i++) {
            if (this.pictureIds[i] == id) {
                this.binding.photoSwitcher.currentIndex = i;
                this.binding.photoSwitcher.setPictureIndex(i);
                onIndexChanged(i);
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Never intercepts, so every touch goes on to the children such as the photo switcher.
        return false;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width and height are passed for both pairs of bounds arguments.
        this.helper.updateBounds(w, h, w, h);
    }

    public void setDownPicMsg(TransactionMsg transactionMsg) {
        this.downPicMsg.setValue(transactionMsg);
    }

    public void setFullScreen(boolean z) {
        // Only forwards to the switcher; unlike setShowFull it leaves fullScreen, the margins and
        // the radius unchanged.
        this.binding.photoSwitcher.setShowFull(z);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Kept in the field as well as applied to the binding, because initBinding runs before any
        // owner can be set.
        this.lifecycleOwner = lifecycleOwner;
        ComponentPictureBinding componentPictureBinding = this.binding;
        if (componentPictureBinding != null) {
            componentPictureBinding.setLifecycleOwner(lifecycleOwner);
        }
    }

    public void setOnBackClick(Callback callback) {
        this.backClickCallback = callback;
    }

    public void setOnClickCallback(Callback callback) {
        this.binding.photoSwitcher.setOnClickCallback(callback);
    }

    public void setOnRetryClick(Callback callback) {
        this.retryClickCallback = callback;
    }

    public void setOnSwitchShowFullScreenCallback(SwitchFullScreenCallback switchFullScreenCallback) {
        this.switchFullScreenCallback = switchFullScreenCallback;
    }

    public void setPictureBitmaps(List<Bitmap> list) {
        this.binding.photoSwitcher.setPictureBitmaps(list);
        // Only a list that CheckUtil does not count as empty resets the view to the first picture.
        if (!CheckUtil.isEmpty(list)) {
            setPictureIndex(Integer.valueOf(0));
        }
    }

    public void setPictureIndex(Integer num) {
        // Null is ignored. Unlike onIndexChanged, this does not notify switchIndexListener.
        if (num != null) {
            this.binding.photoSwitcher.setPictureIndex(num);
            this.binding.borderText.setText(this.pictureLabels[num]);
            this.binding.radioGroup.setCheckedId(this.pictureIds[num]);
        }
    }

    public void setShowBlackBackground(Boolean bool) {
        this.showBlackBackground.setValue(bool);
    }

    public void setShowFull(boolean z) {
        LayoutParams layoutParams = (LayoutParams) this.binding.borderText.getLayoutParams();
        LayoutParams layoutParams2 = (LayoutParams) this.binding.radioGroup.getLayoutParams();
        // Unlike setFullScreen, this also publishes the mode to fullScreen and restyles the label
        // margin, the tab margin and the corner radius before telling the switcher last.
        this.fullScreen.setValue(Boolean.valueOf(z));
        if (z) {
            layoutParams.topMargin = SizeUtil.dp2px(35.0f);
            layoutParams2.bottomMargin = SizeUtil.dp2px(24.0f);
            setRadius(0.0f);
        } else {
            layoutParams.topMargin = SizeUtil.dp2px(8.0f);
            layoutParams2.bottomMargin = SizeUtil.dp2px(13.0f);
            setRadius(24.0f);
        }
        this.binding.photoSwitcher.setShowFull(z);
    }

    public void setShowFullScreen(Callback callback) {
        this.binding.photoSwitcher.setShowFullScreen(callback);
    }

    public void setSwitchIndex(PhotoImageSwitcher.SwitchIndexListener switchIndexListener) {
        this.switchIndexListener = switchIndexListener;
    }

    public RoundCornerImageLayout(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public RoundCornerImageLayout(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Helper and both arrays must exist before initBinding, which reads all three.
        this.helper = new RoundCornerDrawer();
        this.pictureLabels = new String[]{"前视", "后视", "俯视"};
        this.pictureIds = new int[]{R.id.select_front, R.id.select_back, R.id.select_round};
        initBinding(context, attributeSet);
    }

    /**
     * Receives Boolean.TRUE from notifySwitchFullScreen whenever the switcher asks for full
     * screen.
     */
    public interface SwitchFullScreenCallback extends PCallback<Boolean> {
    }
}
