/*
 * A rounded-corner container for one camera picture. It inflates its layout with data binding and
 * shows a bitmap with the label for its position. Size changes and drawing go to a
 * RoundCornerDrawer, which getHelperImpl also returns. A LiveData of TransactionMsg lets observers
 * follow the messages pushed with setDownPicMsg.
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
import com.huawei.ads.uavp.sdksource.databinding.ComponentCameraPictureBinding;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.releaseadssdk.R;

public class RoundCornerCameraImage extends ConstraintLayout implements RoundCornerApi {
    private static final boolean assertionsDisabled = !RoundCornerCameraImage.class.desiredAssertionStatus();

    public final RoundCornerDrawer helper = new RoundCornerDrawer();

    public final MutableLiveData<TransactionMsg> downPicMsg = new MutableLiveData<>();

    /**
     * Labels indexed by position in setPicture. There are three entries, so only positions 0 to 2
     * are valid.
     */
    public final String[] titles = {"前视","后视","俯视"};

    public int currentPosition;

    public CameraImageListener fullScreenListener;

    public LifecycleOwner lifecycleOwner;
    public ComponentCameraPictureBinding binding;

    public RoundCornerCameraImage(Context context) {
        this(context, null);
    }

    public RoundCornerCameraImage(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RoundCornerCameraImage(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public final void initView(Context context, @Nullable AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.component_camera_picture, this, true);
        if (!assertionsDisabled && binding == null) {
            throw new AssertionError();
        }
        binding.setVariable(7, this);
        // lifecycleOwner is still null while the constructor runs, so the binding's LiveData
        // observation only starts after setLifecycleOwner is called.
        binding.setLifecycleOwner(lifecycleOwner);
        helper.init(context, attrs, this);
    }


    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false means this layout never takes touches away from its children.
        return false;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        helper.updateBounds(w, h, w, h);
    }

    @Override
    public final void draw(Canvas canvas) {
        // The helper's layer is saved before the layout and its children draw, and its onDraw runs
        // after them, so its corner drawing covers all of that content.
        helper.saveLayer(canvas);
        super.draw(canvas);
        helper.onDraw(canvas);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        if (binding == null) {
            return;
        }
        binding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public ApiInterceptor getHelperImpl() {
        return helper;
    }

    public final void setPicture(Bitmap bitmap, @NonNull Integer position) {
        // position is unboxed to index titles, so a null or a value outside 0..2 throws.
        // currentPosition is stored only after both views are updated.
        binding.pictureImage.setImageBitmap(bitmap);
        binding.pictureText.setText(titles[position]);
        currentPosition = position;
    }

    public void setShowFullScreen(CameraImageListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    public interface CameraImageListener {

    }

    public LiveData<TransactionMsg> getDownPicMsg() {
        return downPicMsg;
    }

    public void setDownPicMsg(TransactionMsg msg) {
        // setValue must run on the main thread. Active observers of getDownPicMsg receive the
        // message.
        downPicMsg.setValue(msg);
    }
}
