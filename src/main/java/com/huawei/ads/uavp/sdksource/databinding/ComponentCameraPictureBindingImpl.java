/*
 * Binds a camera picture component to a RoundCornerCameraImage so that a tap on the picture goes
 * to the full-screen image. setVariable stores the image and marks a dirty bit. executeBindings
 * then points a reused PictureClickListener at the current image and attaches it to pictureImage,
 * or attaches null when no image is bound. On click, the listener reaches the owning fragment
 * through the image's fullScreenListener, selects the tapped camera in the fragment's view model
 * and calls the fragment's gotoFullScreenImage. Nothing is observed, so rebinding comes only from
 * setVariable and invalidateAll.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.ParkFinishFragment;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerCameraImage;
import com.huawei.releaseadssdk.R;

public class ComponentCameraPictureBindingImpl extends ComponentCameraPictureBinding  {

    /**
     * Maps the picture text view to slot 2 by id. Slots 0 and 1, the root and pictureImage, are
     * found from tags.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMapping;
    static {
        viewIdMapping = new android.util.SparseIntArray();
        viewIdMapping.put(R.id.tv_picture, 2);
    }

    /**
     * Cached listener, created on the first bind that has an image and reused after that; only its
     * value field is replaced.
     */
    @Nullable
    public PictureClickListener mCameraImageClickPictureAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 means cameraImage was set and 0x2 means a full rebind. The field starts at
     * -1 until invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ComponentCameraPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMapping));
    }
    public ComponentCameraPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.huawei.ads.uavp.sdksource.widget.BoarderTextView) bindings[2]
            );
        // pictureText is located by id through viewIdMapping rather than by tag, and its tag is
        // not cleared here.
        this.pictureImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no image yet, that bind attaches a null click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 assigns cameraImage directly, because the base declares no setter. It then marks 0x1,
     * notifies property 7 and schedules a rebind. Other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            this.cameraImage = (com.huawei.ads.uavp.sdksource.widget.RoundCornerCameraImage) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never calls for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.huawei.ads.uavp.sdksource.widget.RoundCornerCameraImage cameraImage = this.cameraImage;
        PictureClickListener cameraImageClickPictureAndroidViewViewOnClickListener = null;


        if ((dirtyFlags & 0x3L) != 0) {




            // The listener is prepared only when an image is bound. With a null image the local
            // stays null, and the click handler is removed below.
            if (((dirtyFlags & 0x3L) != 0) && (cameraImage != null)) {

                if (this.mCameraImageClickPictureAndroidViewViewOnClickListener == null) {
                    cameraImageClickPictureAndroidViewViewOnClickListener = new PictureClickListener();
                    this.mCameraImageClickPictureAndroidViewViewOnClickListener = cameraImageClickPictureAndroidViewViewOnClickListener;
                } else {
                    cameraImageClickPictureAndroidViewViewOnClickListener = this.mCameraImageClickPictureAndroidViewViewOnClickListener;
                }
                // The shared instance always points at the most recent image, so a click after a
                // rebind acts on the new image.
                cameraImageClickPictureAndroidViewViewOnClickListener.value = cameraImage;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.pictureImage.setOnClickListener(cameraImageClickPictureAndroidViewViewOnClickListener);
        }
    }

    /**
     * Click handler that carries the bound image in value. It is attached only while value is
     * non-null.
     */
    public static final class PictureClickListener implements android.view.View.OnClickListener{
        public com.huawei.ads.uavp.sdksource.widget.RoundCornerCameraImage value;
        @Override
        public final void onClick(android.view.View arg0) {
            com.huawei.ads.uavp.sdksource.widget.RoundCornerCameraImage cameraImage = this.value;
            RoundCornerCameraImage.CameraImageListener cameraClickListener = cameraImage.fullScreenListener;
            if (cameraClickListener != null) {
                Integer cameraIndex = cameraImage.currentPosition;
                // The image's listener is cast to FragmentFinishBindingSw600dpImpl's full-screen
                // listener to reach its fragment, so this path expects that listener type.
                ParkFinishFragment fragment = ((FragmentFinishBindingSw600dpImpl.FullScreenListener) cameraClickListener).fragment;
                BaseUAvpViewModel viewModel = fragment.baseViewModel;
                // A missing view model skips only the camera selection; gotoFullScreenImage is
                // still called.
                if (viewModel != null) {
                    viewModel.selectCamera(cameraIndex);
                }
                fragment.gotoFullScreenImage();
            }
        }
    }
}
