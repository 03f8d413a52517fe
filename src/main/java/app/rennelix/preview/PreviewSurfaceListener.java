/*
 * Receives the texture view's surface and hands it to the preview manager. The first availability
 * sets isStarted, registers the activity as state listener for its vehicleId and starts the
 * preview; later ones only swap the render surface, so registration happens once while isStarted
 * stays true.
 */
package app.rennelix.preview;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.rennelix.api.RenneLixManager;
import com.elvatra.ivcs.rennelix.RenneLixPreviewActivity;

/**
 * 接收surface对象
 *
 */
public final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final RenneLixPreviewActivity activity;

    public PreviewSurfaceListener(RenneLixPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // 拿到surface
        Surface mSurface = new Surface(surface);
        // Kept on the activity so both branches below read the same newest Surface.
        activity.pendingSurface = mSurface;
        BaseLogHelper.getInstance().i(RenneLixPreviewActivity.class.getSimpleName(), "onSurfaceTextureAvailable , isFirstOpenCloudLiving : " + activity.isStarted);
        // 启动云预览
        if (!activity.isStarted) {
            // Set before registering and starting so any later surface callback takes the replace
            // branch.
            activity.isStarted = true;
            // 注册状态变化监听
            BaseLogHelper.getInstance().i(RenneLixPreviewActivity.class.getSimpleName(), "registerRenneLixStateChangedListener net vehicleId! " + activity.vehicleId);
            RenneLixManager.getInstance().registerRenneLixStateChangedListener(activity.vehicleId, activity);
            // 设置渲染
            activity.startPreview(activity.pendingSurface);
        } else {
            // 替换 Surface
            Surface newSurface = activity.pendingSurface;
            RenneLixManager.getInstance().setRenderSurface(activity.vehicleId, newSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells the TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
