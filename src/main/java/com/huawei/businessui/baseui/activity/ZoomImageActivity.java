package com.huawei.businessui.baseui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.huawei.businessui.baseui.widget.ZoomImageView;
import com.huawei.core.base.utils.Logger;
import com.velleria.sdk.R;

import app.actions.ActionRunnable;
import app.common.EditDialogBuilder;
import app.common.MainThreadToastUtil;
import app.log.AppLogger;

/**
 * Full-screen image viewer that zooms the image from the replace_view bounds up to the container
 * bounds, and can return RESULT_OK to signal a delete.
 */
public class ZoomImageActivity extends BaseActivity {

    private View container;

    private View replaceView;

    private ZoomImageView expandedImage;

    /**
     * Both rects are in container-relative coordinates once loadAndMeasure runs, so they can drive
     * the X and Y properties directly.
     */
    private Rect startRect = new Rect();

    private Rect endRect = new Rect();

    /**
     * Start scale for SCALE_X and SCALE_Y; the animation always ends at 1.
     */
    private float scale;

    /**
     * The system "short" animation time duration, in milliseconds. This
     * duration is ideal for subtle animations or animations that occur
     * very frequently.
     */
    private int animationDuration;

    /**
     * The current animator, if any.
     */
    private Animator animator;

    private String imagePath;

    /**
     * Global position of the container, subtracted from both rects.
     */
    private Point offset = new Point();

    /**
     * Defaults to true, so the delete control shows unless the caller passes SUPPORTED_DELETE
     * false.
     */
    private boolean supportDelete = true;

    private void onDeleteClick(View view) {
        showDeleteDialog();
    }

    private void finishActivity(View view) {
        finish();
    }

    // Entry points for the listener and runnable classes of this screen.
    public static void callOnDeleteClick(ZoomImageActivity activity, View view) {
        activity.onDeleteClick(view);
    }

    public static void callStartZoomIn(ZoomImageActivity activity) {
        activity.startZoomIn();
    }

    public static void callOnBackClick(ZoomImageActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void callOnDeleteRequested(ZoomImageActivity activity) {
        activity.onDeleteRequested();
    }

    public static void callFinishActivity(ZoomImageActivity activity, View view) {
        activity.finishActivity(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baseui_zoom_activity);
        if (getIntent() != null) {
            imagePath = getIntent().getStringExtra("IMAGE_PATH");
            // A missing extra keeps delete enabled.
            supportDelete = getIntent().getBooleanExtra("SUPPORTED_DELETE", true);
        }
        // Type 0 routes to back handling; any other type routes to the delete dialog.
        findViewById(R.id.back_iv).setOnClickListener(new ZoomImageClickListener(this, 0));
        findViewById(R.id.del_iv).setOnClickListener(new ZoomImageClickListener(this, 1));

        if (!supportDelete) {
            findViewById(R.id.delete_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.delete_layout).setVisibility(View.VISIBLE);
        }
        replaceView = findViewById(R.id.replace_view);
        expandedImage = (ZoomImageView) findViewById(R.id.expanded_image);
        expandedImage.setOnImageClickListener(new ZoomImageCallback(this));
        container = findViewById(R.id.container);
        animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // The zoom starts one short-animation duration after creation, presumably so the views
        // have been laid out and getGlobalVisibleRect returns real bounds.
        new Handler().postDelayed(new ActionRunnable(this, 11), animationDuration);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void startZoomIn() {
        loadAndMeasure(replaceView);
    }

    private void showDeleteDialog() {
        EditDialogBuilder builder = EditDialogBuilder.createDefault();
        builder.context = this;
        builder.title = AppLogger.getString(R.string.baseui_prompt);
        builder.subtitle = AppLogger.getString(R.string.baseui_del_pic_confirm);
        builder.rightTextRes = R.string.baseui_normal_dialog_delete;
        builder.rightTextColor = AppLogger.getColor(R.color.baseui_waring_color);
        builder.rightListener = new ZoomImageCallback(this);
        builder.leftTextRes = R.string.baseui_cancel;
        builder.build().show();
    }

    private void onDeleteRequested() {
        deletePic();
    }

    private void deletePic() {
        Intent intent = new Intent();
        // The result intent carries no extras; RESULT_OK alone tells the caller to delete.
        setResult(Activity.RESULT_OK, intent);
        finish();
        Logger.i("ZoomImageActivity", "deletePic");
    }


    /**
     * Loads the image and zooms it in from thumbView's bounds; a running animation is cancelled
     * first so two sets never drive the same view.
     */
    private void loadAndMeasure(final View thumbView) {
        // If there's an animation in progress, cancel it immediately and
        // proceed with this one.
        if (animator != null) {
            animator.cancel();
        }

        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                MainThreadToastUtil.showMessage(R.string.baseui_load_image_failed);
                // A failed load toasts and closes the screen; returning false still lets Glide
                // notify the target.
                finish();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        };
        // The memory cache is skipped, so each open decodes again from disk or source.
        Glide.with((Context) this).load(imagePath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener( listener)
                .into(expandedImage);

        // Calculate the starting and ending bounds for the zoomed-in image.
        // This step involves lots of math. Yay, math.


        // The start bounds are the global visible rectangle of the thumbnail,
        // and the final bounds are the global visible rectangle of the container
        // view. Also set the container view's offset as the origin for the
        // bounds, since that's the origin for the positioning animation
        // properties (X, Y).
        thumbView.getGlobalVisibleRect(startRect);

        container.getGlobalVisibleRect(endRect, offset);
        // Shifting both rects by the container origin puts them in the same space as the X and Y
        // properties.
        startRect.offset(-offset.x, -offset.y);
        endRect.offset(-offset.x, -offset.y);

        // Adjust the start bounds to be the same aspect ratio as the final
        // bounds using the "center crop" technique. This prevents undesirable
        // stretching during the animation. Also calculate the start scaling
        // factor (the end scaling factor is always 1.0).
        float startWidth = startRect.width();
        float startHeight = startRect.height();
        float endWidth = endRect.width();
        float endHeight = endRect.height();
        // The wider-aspect side decides the scale. Example: an end of 1080x1920 and a start of
        // 200x200 take the else branch, giving scale 200/1080 ≈ 0.185 and a start height stretched
        // to about 356, centred on the thumbnail.
        if (endWidth / endHeight > startWidth / startHeight) {
            // Extend start bounds horizontally
            scale = startHeight / endHeight;
            float startScaleFinalWidth = scale * endWidth;
            float startWidthAdjustment = (startScaleFinalWidth - startWidth) / 2;
            startRect.left = (int) (startRect.left - startWidthAdjustment);
            startRect.right = (int) (startRect.right + startWidthAdjustment);
        } else {
            // Extend start bounds vertically
            scale = startWidth / endWidth;
            float startScaleFinalHeight = scale * endHeight;
            float startHeightAdjustment = (startScaleFinalHeight - startHeight) / 2;
            startRect.top = (int) (startRect.top - startHeightAdjustment);
            startRect.bottom = (int) (startRect.bottom + startHeightAdjustment);
        }

        // Hide the thumbnail and show the zoomed-in view. When the animation
        // begins, it will position the zoomed-in view in the place of the
        // thumbnail.
        thumbView.setAlpha(0f);
        expandedImage.setVisibility(View.VISIBLE);

        // Set the pivot point for SCALE_X and SCALE_Y transformations
        // to the top-left corner of the zoomed-in view (the default
        // is the center of the view).
        expandedImage.setPivotX(0f);
        expandedImage.setPivotY(0f);

        // Construct and run the parallel animation of the four translation and
        // scale properties (X, Y, SCALE_X, and SCALE_Y).
        playZoomAnimation();
    }

    /**
     * Runs X, Y and both scales together, from the start bounds to the end bounds.
     */
    private void playZoomAnimation(){
        // This set is never stored in animator, so a later loadAndMeasure cannot cancel it.
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(expandedImage, View.X, startRect.left, endRect.left))
                .with(ObjectAnimator.ofFloat(expandedImage, View.Y, startRect.top, endRect.top))
                .with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_X, scale, 1f))
                .with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_Y, scale, 1f));
        set.setDuration(animationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener( new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd( Animator animation) {
                // Clearing the field on both end and cancel means a non-null animator always marks
                // a running animation.
                animator = null;
            }

            @Override
            public void onAnimationCancel( Animator animation) {
                animator = null;
            }
        });
        set.start();
    }

}
