/*
 * Runs a live camera preview for one vehicle. startPreview stops any stream for vehicleId, marks
 * previewState.code 10001 and starts RenneLixManager on a Surface. The state callbacks below then
 * move the code to 10000 on render, or to -10001 or -99 on error. previewState.code is the state
 * every handler shares: refreshPreviewStatus posts a PreviewLayoutTask so the mask reflects it,
 * and both the retry button and onResume branch on it. An orientation change reloads the portrait
 * or landscape layout and reruns initViews. onStop stops the stream, and onDestroy stops and then
 * releases it.
 */
package com.elvatra.ivcs.rennelix;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.rennelix.api.RenneLixManager;
import com.huawei.business.rennelix.listener.RenneLixStateChangedListener;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.businessui.baseui.activity.BaseActivity;
import com.huawei.hms.framework.common.NetworkUtil;
import com.velleria.sdk.R;
import com.elvatra.ivcs.rennelix.view.PreviewMaskView;

import kpi.KpiEvent;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import app.log.AppLogger;

import app.rennelix.preview.CameraSwitchTask;
import app.rennelix.preview.RenneLixStateTask;
import app.rennelix.preview.FeedbackCallback;
import app.rennelix.preview.LoadingTimeoutTask;
import app.rennelix.preview.PreviewLayoutTask;
import app.rennelix.preview.PreviewSurfaceListener;

/**
 * Shows a vehicle's cloud live camera stream, lets the user switch cameras, take screenshots and
 * trigger flash light or whistle, and reflects stream state in previewState.code.
 */
public class RenneLixPreviewActivity extends BaseActivity implements RenneLixStateChangedListener, View.OnClickListener {
    private static final String TAG = "RenneLixPreviewActivity";
    public static final int INITIAL_STATE = 0;
    public ImageView carModelImage;
    /**
     * Handed to the mask view in initViews. The values assigned in this class are 10001 while
     * loading, 10000 while rendering, and -10001 or -99 after errors.
     */
    public final KpiEvent previewState = new KpiEvent(10001);
    public boolean isStarted;
    /**
     * Flipped only by toggleFullscreen. The back button label changes with the camera only while
     * this is true.
     */
    public boolean isFullscreen;
    public PreviewMaskView previewMaskView;
    /**
     * The surface that onResume and retry restart on. When it is null, onResume starts nothing.
     */
    public Surface pendingSurface;
    /**
     * The literal is kept only when getIntent() is null. An intent without the extra yields 0.
     */
    public long vehicleId = 527432805052007424L;

    public View frontCameraButton;
    public View rearCameraButton;
    public View leftCameraButton;
    public View rightCameraButton;
    public View zoomOutView;
    public TextView backBtn;
    public View screenShotBtn;
    public TextureView textureView;
    public LinearLayout layoutFlashLight;
    public AppCompatImageView imgFlashLight;
    public LinearLayout layoutFlashLightAndWhistle;
    public AppCompatImageView imgFlashLightAndWhistle;

    public RenneLixPreviewActivity() {
        new LoadingTimeoutTask(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            // Read before setContentView and initViews, so every manager call made from the views
            // uses this id.
            vehicleId = getIntent().getLongExtra("vehicleId-key", 0);
        }
        setContentView(R.layout.cloud_live_preview_activity_portrait);
        initViews();
    }

    /**
     * Looks up every view in the current layout and is rerun after each orientation-driven
     * setContentView, so the fields point at the new layout's views. Views that are null-checked
     * are skipped when their id is absent, because findViewById then returns null.
     */
    public final void initViews() {
        carModelImage = findViewById(R.id.car_model_imageview);
        previewMaskView = findViewById(R.id.preview_mask_view);
        previewMaskView.setPreviewState(previewState);
        previewMaskView.getRetryBtn().setOnClickListener(this);
        frontCameraButton = findViewById(R.id.front_camera_btn);
        frontCameraButton.setOnClickListener(this);
        rearCameraButton = findViewById(R.id.rear_camera_btn);
        rearCameraButton.setOnClickListener(this);
        leftCameraButton = findViewById(R.id.left_camera_btn);
        leftCameraButton.setOnClickListener(this);
        rightCameraButton = findViewById(R.id.right_camera_btn);
        rightCameraButton.setOnClickListener(this);
        zoomOutView = findViewById(R.id.zoom_out_fly);

        if (null != zoomOutView) {
            zoomOutView.setOnClickListener(this);
        }
        backBtn = findViewById(R.id.back_btn);

        if (null != backBtn) {
            backBtn.setOnClickListener(this);
        }
        screenShotBtn = findViewById(R.id.screen_shot_btn);

        if (null != screenShotBtn) {
            screenShotBtn.setOnClickListener(this);
        }
        textureView = findViewById(R.id.texture_view);
        // Before the first layout pass, the measured width is still 0.
        BaseLogHelper.getInstance().i(TAG, "mTextureView width : " + textureView.getMeasuredWidth());
        textureView.setSurfaceTextureListener(new PreviewSurfaceListener(this));

        layoutFlashLight = findViewById(R.id.layout_flash_light);

        if (null != layoutFlashLight) {
            layoutFlashLight.setOnClickListener(this);
        }
        imgFlashLight = findViewById(R.id.img_flash_light);
        layoutFlashLightAndWhistle = findViewById(R.id.layout_flash_light_and_whistle);

        if (null != layoutFlashLightAndWhistle) {
            layoutFlashLightAndWhistle.setOnClickListener(this);
        }
        imgFlashLightAndWhistle = findViewById(R.id.img_flash_light_and_whistle);

        // On the UI thread, runOnUiThread runs the task at once, so mode 0 completes before
        // refreshPreviewStatus queues mode 2.
        runOnUiThread(new PreviewLayoutTask(this, 0));
        refreshPreviewStatus();
    }

    public final void toggleFullscreen() {
        BaseLogHelper.getInstance().i(TAG, " isFullscreen = " + isFullscreen);

        // The flag is flipped after the request, so while the new orientation is applied it still
        // holds the old value.
        if (!isFullscreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        isFullscreen = !isFullscreen;
    }

    public final void refreshPreviewStatus() {
        runOnUiThread(new PreviewLayoutTask(this, 2));
    }

    /**
     * Sets the car image for the camera, and in fullscreen also the back button label. An enum
     * value without a case changes nothing.
     */
    public final void updateCameraPosition(CameraPosition cameraPosition) {
        switch (cameraPosition) {
            case FRONT: {
				if (null != carModelImage) {
					carModelImage.setImageResource(R.mipmap.ic_front_perspective);
				}

				if(isFullscreen && null != backBtn)
					backBtn.setText(R.string.cloud_living_front);
                break;
            }

            case REAR: {
				if (null != carModelImage) {
					carModelImage.setImageResource(R.mipmap.ic_rear_perspective);
				}

				if(isFullscreen && null != backBtn)
					backBtn.setText(R.string.cloud_living_rear);
                break;
            }

            case LEFT: {
				if (null != carModelImage) {
					carModelImage.setImageResource(R.mipmap.ic_left_perspective);
				}

				if(isFullscreen && null != backBtn)
					backBtn.setText(R.string.cloud_living_left);
                break;
            }

            case RIGHT: {
				if (null != carModelImage) {
					carModelImage.setImageResource(R.mipmap.ic_right_perspective);
				}

				if(isFullscreen && null != backBtn)
					backBtn.setText(R.string.cloud_living_right);
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        int viewID = view.getId();

		// Each camera button first resets the state to loading (10001) and refreshes the mask,
		// then asks the manager to switch. The render callbacks later move the state back to
		// 10000.
		if (viewID == R.id.front_camera_btn) {
			CameraPosition cameraPosition = CameraPosition.FRONT;
			previewState.code = 10001;
			refreshPreviewStatus();
			RenneLixManager.getInstance().switchCameraPosition(vehicleId, cameraPosition);
		}
		else if (viewID == R.id.rear_camera_btn) {
			CameraPosition cameraPosition = CameraPosition.REAR;
			previewState.code = 10001;
			refreshPreviewStatus();
			RenneLixManager.getInstance().switchCameraPosition(vehicleId, cameraPosition);
		}
		else if (viewID == R.id.left_camera_btn) {
			CameraPosition cameraPosition = CameraPosition.LEFT;
			previewState.code = 10001;
			refreshPreviewStatus();
			RenneLixManager.getInstance().switchCameraPosition(vehicleId, cameraPosition);
		}
		else if (viewID == R.id.right_camera_btn) {
			CameraPosition cameraPosition = CameraPosition.RIGHT;
			previewState.code = 10001;
			refreshPreviewStatus();
			RenneLixManager.getInstance().switchCameraPosition(vehicleId, cameraPosition);
		}
		else if (viewID == R.id.zoom_out_fly) {
            toggleFullscreen();
        }
		else if (viewID == R.id.back_btn) {
            if (isFullscreen) {
                toggleFullscreen();
            } else {
                finish();
            }
        }
		else if (viewID == R.id.screen_shot_btn) {
            Bitmap bitmap = textureView.getBitmap();
            // The texture has no content yet, so there is nothing to save.
            if (null == bitmap) {
                return;
            }
            // The name uses the local time to the second, so two screenshots in the same second
            // get the same display name.
            String fileName = "SCREENSHOT_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";

            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH is a MediaStore column that exists from API 29, placing the image
            // under Pictures.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

            ContentResolver contentResolver = getContentResolver();
            // insert returns null when no row could be created, which leads to the same toast as
            // the IOException path.
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                // try-with-resources closes the stream on both success and IOException. The JPEG
                // is written at quality 100.
                try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
                    if (outputStream != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                        Toast.makeText(this, "截图已保存到相册", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "截图保存失败", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "截图保存失败", Toast.LENGTH_SHORT).show();
            }
        }
		else if (viewID == R.id.retry_btn) {
            // Status 202300 makes retry do nothing. -10001 opens system settings, and any other
            // status restarts the stream on pendingSurface.
            int status = previewState.code;

            if (status == 202300) {
                return;
            }

            if (status == -10001) {
                startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
			else {
                startPreview(pendingSurface);
            }
        }
		else if (viewID == R.id.layout_flash_light_and_whistle) {
			// The layout is disabled and the loading animation started before the request,
			// blocking repeated taps. This method does not re-enable the layout. The cast assumes
			// loading_anim inflates to an AnimationDrawable and throws ClassCastException
			// otherwise.
			layoutFlashLightAndWhistle.setEnabled(false);
			imgFlashLightAndWhistle.setImageResource(R.drawable.loading_anim);
			((AnimationDrawable) imgFlashLightAndWhistle.getDrawable()).start();
			ApiFactory.getRemoteCtrlMng().searchCar(vehicleId, 3, new FeedbackCallback(this, 1));
		}
		else if (viewID == R.id.layout_flash_light) {
			// Same flow as the flash-and-whistle button, with searchCar mode 1 and
			// FeedbackCallback mode 2.
			layoutFlashLight.setEnabled(false);
			imgFlashLight.setImageResource(R.drawable.loading_anim);
			((AnimationDrawable) imgFlashLight.getDrawable()).start();
			ApiFactory.getRemoteCtrlMng().searchCar(vehicleId, 1, new FeedbackCallback(this, 2));
		}
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The activity is not recreated here, so previewState, isFullscreen and vehicleId keep
        // their values while the views are rebuilt. The stream is not restarted by this method.
        super.onConfigurationChanged(newConfig);
        BaseLogHelper.getInstance().i(TAG, "set newConfig.orientation ：" + newConfig.orientation);
        // 设置屏幕的转向
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏的界面
            setContentView(R.layout.cloud_live_preview_activity_landscape);
        }
		else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏界面
            setContentView(R.layout.cloud_live_preview_activity_portrait);
        }
        initViews();
    }

    @Override
    public final void onDestroy() {
        // Stop comes before release so the stream ends before the manager frees its resources for
        // vehicleId.
        BaseLogHelper.getInstance().i(TAG, "onDestroy mPreviewViewStatus : " + previewState.code);
        RenneLixManager.getInstance().stop(vehicleId);
        RenneLixManager.getInstance().release(vehicleId);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // -10001 is rechecked on return, for example after the user comes back from the settings
        // screen opened by retry.
        super.onResume();
        AppLogger.onPageResume(this, true);

        if (previewState.code == -10001) {
			if (NetworkUtil.isNetworkAvailable(this)) {
			    // Moving to -99 means the next retry restarts the preview instead of opening
			    // settings again. Both branches return without starting a stream.
			    previewState.code = -99;
			    refreshPreviewStatus();
			}
			else {
			    previewState.code = -10001;
			    refreshPreviewStatus();
			}

            return;
        }

        if (null == pendingSurface) {
            return;
        }
        // Any other state restarts the stream when a surface is known, pairing with the stop in
        // onStop.
        startPreview(pendingSurface);
    }

    public final void startPreview(Surface surface) {
        // Stopping first keeps a single stream per vehicle when this runs from onResume, retry or
        // repeated calls. The surface is passed on unchanged even if null.
        RenneLixManager.getInstance().stop(vehicleId);
        previewState.code = 10001;
        refreshPreviewStatus();
        RenneLixManager.getInstance().start(vehicleId, surface, new FeedbackCallback(this, 0));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Only stops the stream; release happens in onDestroy, so onResume can start again.
        RenneLixManager.getInstance().stop(vehicleId);
    }

    @Override
    public final void onRTSAStateChanged(RenneLixState renneLixState) {
        // Only logs; state changes arrive through the other callbacks.
        BaseLogHelper.getInstance().i(TAG, "renneLixState : " + renneLixState);
    }

    @Override
    public final void onReceiveFaultCode(boolean status, int i) {
        BaseLogHelper.getInstance().i(TAG, "onReceiveFaultCode starting:" + status + " i : " + i + " mPreviewViewStatus : " + previewState.code);
        // Handling of the fault is done by RenneLixStateTask on the UI thread, with the status and
        // code passed through.
        runOnUiThread(new RenneLixStateTask(this, status, i));
    }

    @Override
    public final void onRenderSuccess(byte[] i) {
        // The code is set to rendering before the camera is known. The first byte gives the
        // position, and an empty array throws ArrayIndexOutOfBoundsException.
        previewState.code = 10000;
        refreshPreviewStatus();
        BaseLogHelper.getInstance().i(TAG, "onRenderSuccess i : " + Arrays.toString(i));
        CameraPosition cameraPosition = CameraPosition.convert(i[0]);
        runOnUiThread(new CameraSwitchTask(this, cameraPosition, 0));
    }

    @Override
    public final void onRenderCameraPos(boolean render, CameraPosition cameraPosition) {
        BaseLogHelper.getInstance().i(TAG, "onRenderCameraPos b : " + render + " cameraPosition ： " + (render ? cameraPosition : "none"));
        // Unlike onRenderSuccess, this does not refresh the mask. The switch task runs 200 ms
        // later on the TextureView, and when render is false it still receives cameraPosition,
        // even though the log prints none.
        previewState.code = 10000;
        textureView.postDelayed(new CameraSwitchTask(this, cameraPosition, 1), 200);
    }

    @Override
    public final void onRTSAError(int errorCode, String reason) {
        BaseLogHelper.getInstance().i(TAG, " onRTSAError error code : " + errorCode + " reason: " + reason + " mPreviewViewStatus : " + previewState.code);
        // Only a rendering stream (10000) reacts; errors while loading are only logged. 616 or 160
        // set -10001, which sends retry to settings and makes onResume recheck the network. Every
        // other code sets -99, which makes retry restart the stream.
        if (10000 == previewState.code) {
            if (616 == errorCode || 160 == errorCode) {
                previewState.code = -10001;
            }
			else {
                previewState.code = -99;
            }

            refreshPreviewStatus();
            RenneLixManager.getInstance().stop(vehicleId);
        }
    }

    @Override
    public final void onRemoteOffline(int i) {
        BaseLogHelper.getInstance().i(TAG, " omRemoteOffline i: " + i + " mPreviewViewStatus : " + previewState.code);

        // Only while rendering, a PreviewLayoutTask in mode 1 is posted. previewState.code is left
        // unchanged.
        if (10000 == previewState.code) {
            runOnUiThread(new PreviewLayoutTask(this, 1));
        }
    }
}
