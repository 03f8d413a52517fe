/*
 * Drives the screen for posting a chosen video. It takes a video URI from the saved state or the
 * launching Intent and validates it in checkVideo: MP4 type, at most 3 minutes and at most 200 MB.
 * A video that passes is stored, its first frame is saved as a PNG cover, and posting is enabled.
 * updateTitle and updateDescription persist title and description in user-scoped preferences, and
 * onSaveInstanceState reads them back from there. The shared AppViewModel receives the video and
 * cover files and, on posting, both files together with a PostVideoListener.
 */
package com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseApplication;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.FilePathUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.common.utils.TimeFormatUtil;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.databinding.DiscoveryActivityPostVideoBinding;

import app.dialog.AdsDialogs;
import app.dialog.ViewModels;
import app.log.AppLogger;
import app.video.PermissionResultHandler;
import app.video.PostVideoListener;

import viewbinding.ViewBindingFactory;

import permissions.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 发帖子-选择视频后的编辑页，可以发布视频
 */
public class PostVideoActivity extends BaseBindActivity<DiscoveryActivityPostVideoBinding> {
    public static final int defaultValue = 0;

    private static final String TAG = "PostVideoActivity";

    private static final String MIME_TYPE_MP4 = "video/mp4";
    /**
     * 200 * 1024 * 1024 = 209,715,200 bytes, which fits in an int; a file of exactly this size is
     * still accepted because the check is strictly greater-than.
     */
    private static final int MAX_VIDEO_SIZE = 200 * 1024 * 1024; // 200MB
    /**
     * 180 * 1000 = 180,000 ms; a 180,000 ms video passes and a 180,001 ms one is rejected.
     */
    private static final long MAX_VIDEO_DURATION_MS = 180 * 1000; // 3分钟

    public AppViewModel viewModel;

    /**
     * videoFile and videoUri are assigned together in checkVideo only after every check passes,
     * and cleared together in clearVideo.
     */
    public File videoFile;
    public Uri videoUri;

    /**
     * PNG of the first frame written by saveFirstFrame2; onPostVideo posts only when this file
     * exists.
     */
    public File coverFile;

    public ActivityResultLauncher<Intent> pickVideoLauncher;

    @Nullable
    @Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.discovery_activity_post_video);
    }

    @Override
    public final void initViewBinding(@Nullable Bundle savedInstanceState) {
        binding.setActivity(this);//设置activity

        // Registered here during setup because an activity result launcher must be registered
        // before the activity starts; picked-video results go to a PostVideoListener.
        pickVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PostVideoListener(this));

        AppLogger.log(TAG, AppLogger.format("initViewBinding, savedInstanceState = ", savedInstanceState), 'D');
        // After recreation the URI and texts come from the bundle written by onSaveInstanceState;
        // on first launch they come from Intent extras with the same keys.
        if (savedInstanceState != null) {
            checkVideo((Uri) savedInstanceState.getParcelable("video_uri"));

            String titleValue = savedInstanceState.getString("video_title");
            String descriptionValue = savedInstanceState.getString("video_description");

            binding.titleEdit.setText(titleValue);//标题
            // Updates the counter and writes the value to preferences, so onSaveInstanceState can
            // read it even before the user types.
            updateTitle(titleValue);

            binding.descriptionEdit.setText(descriptionValue);//内容
            updateDescription(descriptionValue);
        } else {
            Intent intent = getIntent();

            checkVideo((Uri) intent.getParcelableExtra("video_uri"));

            String titleValue = intent.getStringExtra("video_title");
            String descriptionValue = intent.getStringExtra("video_description");

            binding.titleEdit.setText(titleValue);//标题
            updateTitle(titleValue);

            binding.descriptionEdit.setText(descriptionValue);//内容
            updateDescription(descriptionValue);
        }
    }

    @Override
    public final void onViewBound() {
        // checkVideo calls viewModel.setVideoFile once a video passes, so viewModel must already
        // be assigned by then.
        viewModel = ViewModels.obtainAppViewModel(((BaseApplication) getApplication()));
    }

    /**
     * Each failed check shows a toast and returns early, leaving any previously accepted video,
     * cover and button state untouched; a null URI returns without a toast.
     */
    public final void checkVideo(@Nullable Uri video) {
        AppLogger.log(TAG, AppLogger.format("checkVideoLengthAndSize(), uri is: ", video), 'D');
        if (video == null) {
            return;
        }

        { // 检查是否是视频
            String mimeType = getContentResolver().getType(video);
            AppLogger.log(TAG, AppLogger.format("isVideoUri, mimeType = ", mimeType), 'D');

            // Prefix match on video/mp4, so a null type or another container such as video/webm is
            // rejected.
            if (mimeType == null || !mimeType.startsWith(MIME_TYPE_MP4)) {
                AppUtils2.showStringToast(R.string.discovery_post_video_format_limit);
                return;
            }
        }

        long videoDuration;
        { // 检查时长
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(this, video);
                String durationStr = retriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                AppLogger.log(TAG, AppLogger.format("getVideoDuration(), durationStr is: ", durationStr), 'D');
                // Long.parseLong throws NumberFormatException on non-numeric text; that is an
                // IllegalArgumentException, so it lands in the catch below as -1.
                videoDuration = durationStr == null ? -1 : Long.parseLong(durationStr);
            } catch (IllegalArgumentException | SecurityException e) {
                AppLogger.logError(TAG, e, "getVideoDuration() Catch An Exception");
                videoDuration = -1;
            } finally {
                try {
                    // Released in finally so the retriever's native resources are freed on success
                    // and on failure.
                    retriever.release();
                } catch (IOException e) {
                    AppLogger.logError(TAG, e, "getVideoDuration() Catch An IOException");
                }
            }
            // -1 stands for an unreadable duration, so it is rejected with the same message as an
            // overly long video.
            if (videoDuration == -1 || videoDuration > MAX_VIDEO_DURATION_MS) {
                AppUtils2.showStringToast(R.string.discovery_post_video_size_length_limit);
                return;
            }
        }

        File checkedFile = null;
        { // 检查大小
            String[] projection = {MediaStore.Video.Media.DATA};
            long videoSize;
            // Size comes from the file at the MediaStore DATA path; a null cursor, no row, a
            // missing file or any exception all give -1 and a rejection.
            try (Cursor cursor = getContentResolver().query(video, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                    String filePath = cursor.getString(dataColumnIndex);

                    // The candidate file is kept locally and only becomes videoFile once every
                    // check has passed.
                    checkedFile = new File(filePath);
                    AppLogger.log(TAG, AppLogger.format("getFileSizeFromURI, filePath = ", filePath), 'D');

                    if (checkedFile.exists()) {
                        videoSize = checkedFile.length();
                    } else {
                        videoSize = -1;
                    }
                } else {
                    videoSize = -1;
                }
            } catch (Exception e) {
                AppLogger.logError(TAG, e, "getFileSizeFromURI Catch An Exception");
                videoSize = -1;
            }
            AppLogger.log(TAG, AppLogger.format("getFileSizeFromURI, Video size = ", videoSize), 'D');

            if (videoSize == -1 || videoSize > MAX_VIDEO_SIZE) {
                AppUtils2.showStringToast(R.string.discovery_post_video_size_length_limit);
                return;
            }
        }

        // Reached only when all three checks passed; the URI is also saved as a string in
        // user-scoped preferences.
        this.videoUri = video;
        videoFile = checkedFile;
        PrefsUtil.putString2(UserSessionStore.userScopedKey("video_uri"), video.toString());

        viewModel.setVideoFile(videoFile);

        { // 获取视频第一帧图片
            // 用于获取视频的第一帧并保存为文件
            try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                // 设置要处理的视频文件 URI
                retriever.setDataSource(this, videoUri);
                // 获取第一帧的位图
                Bitmap firstFrameBitmap = retriever
                        .getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST);
                // A null frame or any exception, including one thrown in saveFirstFrame2, leaves
                // coverFile as it was, yet the duration is still shown and posting still enabled
                // below.
                if (firstFrameBitmap != null) {
                    binding.coverImage.setImageBitmap(firstFrameBitmap);
                    saveFirstFrame2(firstFrameBitmap);
                }
            } catch (Exception e) {
                AppLogger.logError(TAG, e, "getFirstFrameFromVideo, Catch An IOException");
            }
        }
        // videoDuration holds the milliseconds read above and is never -1 here.
        binding.durationText.setText(TimeFormatUtil.formatDuration(videoDuration, true));

        binding.firstFrameLayout.setVisibility(View.VISIBLE);
        binding.postText.setEnabled(true);
    }

    /**
     * Clears the cover file, stored frame size, video fields, preference entries and post button.
     * With the flag set it also clears the stored title and description, but not the text in the
     * edit fields.
     */
    public final void clearVideo(boolean resetTitleAndDescription) {
        binding.coverImage.setImageBitmap(null);

        binding.firstFrameLayout.setVisibility(View.GONE);
        if (coverFile != null) {
            coverFile.delete();
        }
        coverFile = null;
        viewModel.setImageFile(null);
        PrefsUtil.putInt(UserSessionStore.userScopedKey("image_width"), 0);
        PrefsUtil.putInt(UserSessionStore.userScopedKey("image_height"), 0);

        videoFile = null;
        viewModel.setVideoFile(null);
        videoUri = null;
        PrefsUtil.putString2(UserSessionStore.userScopedKey("video_uri"), null);

        binding.postText.setEnabled(false);

        if (resetTitleAndDescription) {
            PrefsUtil.putString2(UserSessionStore.userScopedKey("video_title"), null);
            PrefsUtil.putString2(UserSessionStore.userScopedKey("video_description"), null);
        }
    }

    @Override
    public final void onBackPressed() {
        // With no accepted video the back press behaves normally; otherwise the back image is
        // disabled and an exit confirmation dialog is shown.
        if (videoUri == null) {
            super.onBackPressed();
        } else {
            binding.backImage.setEnabled(false);
            AdsDialogs.show(this, R.layout.discovery_dialog_exit_post_video, new PostVideoListener(this));
        }
    }

    //<editor-fold desc="Listeners">
    public void onPlayVideo(View v) {
        // videoUri is null if no video was accepted, and is passed as the Intent data unchanged.
        Uri video = videoUri;

        Intent intent = new Intent(this, PreviewVideoActivity.class);
        intent.setData(video);
        startActivity(intent);
    }

    public void onPostVideo(View v) {
        // Posting starts only when both the cover and the video file exist on disk; the activity
        // finishes either way, so a missing file closes the screen without posting.
        if (coverFile != null && coverFile.exists()) {
            if (videoFile != null && videoFile.exists()) {
                viewModel.setPostingVideo(true);
                viewModel.setPostProgress(0);
                viewModel.registerFeedFiles(coverFile, videoFile, new PostVideoListener(this));
            }
        }

        finish();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("video_uri", videoUri);

        // Title and description are read from preferences, where updateTitle and updateDescription
        // store them, defaulting to an empty string.
        outState.putString("video_title", PrefsUtil.getStringOrDefault(UserSessionStore.userScopedKey("video_title"), ""));
        outState.putString("video_description", PrefsUtil.getStringOrDefault(UserSessionStore.userScopedKey("video_description"), ""));
    }

    public void onSelectVideo(View v) {
        // Without the storage permission group, a PermissionResultHandler with code 0 handles the
        // request instead of the picker opening.
        if (PermissionUtils.isGranted("GROUP_EXTERNAL_STORAGE")) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            pickVideoLauncher.launch(intent);
        } else {
            PermissionUtils.request("GROUP_EXTERNAL_STORAGE", new PermissionResultHandler(this, 0));
        }
    }
    //</editor-fold>

    //<editor-fold desc="Internal">
    public final void updateDescription(String s) {
        // The counter shows 0 for null or empty text, otherwise its length; for example "Hi" gives
        // 2.
        binding.descriptionCountText.setText(AppStringUtil.application.getString(R.string.discovery_post_video_description_count, TextUtils.isEmpty(s) ? 0 : s.length()));

        if (TextUtils.isEmpty(s)) {
            binding.descriptionUnderline.setVisibility(View.GONE);
            binding.descriptionCountText.setVisibility(View.GONE);
        } else {
            binding.descriptionUnderline.setVisibility(View.VISIBLE);
            binding.descriptionCountText.setVisibility(View.VISIBLE);
        }

        // Stored on every call, including null or empty text, so the saved description mirrors the
        // last update.
        PrefsUtil.putString2(UserSessionStore.userScopedKey("video_description"), s);
    }

    public final void updateTitle(String s) {
        binding.titleCountText.setText(AppStringUtil.application.getString(R.string.discovery_post_video_title_count, TextUtils.isEmpty(s) ? 0 : s.length()));

        if (TextUtils.isEmpty(s)) {
            binding.titleUnderline.setVisibility(View.GONE);
            binding.titleCountText.setVisibility(View.GONE);
        } else {
            binding.titleUnderline.setVisibility(View.VISIBLE);
            binding.titleCountText.setVisibility(View.VISIBLE);
        }

        // Same persistence as the description: a user-scoped key overwritten on each call.
        PrefsUtil.putString2(UserSessionStore.userScopedKey("video_title"), s);
    }

    /**
     * Requires videoFile to be set with a dot in its name; without a dot, lastIndexOf returns -1
     * and substring(0, -1) throws, which checkVideo's catch logs.
     */
    public final void saveFirstFrame2(Bitmap videoFrame) {
        //封面文件名：获取原始文件名（不带扩展名）+_cover
        String originalName = videoFile.getName();//video_123.mp4
        String nameWithoutExtension = originalName.substring(0, originalName.lastIndexOf("."));
        String fileName = nameWithoutExtension + "_cover" + ".png";
        // Example: video_123.mp4 gives video_123_cover.png in the directory from
        // FilePathUtil.buildPath().
        coverFile = new File(FilePathUtil.buildPath(), fileName);

        try (FileOutputStream fos = new FileOutputStream(coverFile)) {
            videoFrame.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            AppLogger.logError(TAG, e, "saveFirstFrame() Catch An IOException");
        }
        // Runs after the write attempt; an IOException there is only logged.
        viewModel.setImageFile(coverFile);

        int videoFrameWidth = videoFrame.getWidth();
        // Frame width and height are stored in pixels; clearVideo resets both to 0.
        PrefsUtil.putInt(UserSessionStore.userScopedKey("image_width"), videoFrameWidth);
        int videoFrameHeight = videoFrame.getHeight();
        PrefsUtil.putInt(UserSessionStore.userScopedKey("image_height"), videoFrameHeight);

        AppLogger.log(TAG, AppLogger.format("saveFirstFrameFile, Bitmap saved to ", coverFile.getPath()), 'D');
    }
}
