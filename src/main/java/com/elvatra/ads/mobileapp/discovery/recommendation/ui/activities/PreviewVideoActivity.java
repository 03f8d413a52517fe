/*
 * Plays one video full screen, reading a serialized "feedInfo" extra when present and otherwise
 * falling back to the intent's data URI. initViewBinding fills in the title, nickname,
 * description, counts and review banner from the feed, wires the listeners, sets the URI and
 * starts playback at once. startPlayback and pausePlayback keep playState.playing, the VideoView
 * and the play/pause icon in step. Each start also restarts the seek-bar updater on the main
 * handler. The static updatePlayTime writes the current and total times into the time labels.
 */
package com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.savedstate.ParentLifecycleObserver;

import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;
import com.elvatra.ads.mobileapp.common.utils.TimeFormatUtil;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.databinding.DiscoveryActivityPreviewVideoBinding;
import com.elvatra.ads.mobileapp.discovery.recommendation.domain.model.vo.FeedInfo;

import viewbinding.ViewBindingFactory;

import app.actions.ActionRunnable;
import app.json.RelativeTimeFormatter;
import app.log.AppLogger;
import app.tasks.TaskRunnable;
import app.video.MediaErrorListener;
import app.video.MediaInfoListener;
import app.video.MediaLoopListener;
import app.video.MediaPreparedListener;
import app.video.PreviewClickListener;
import app.video.ProgressSeekListener;
import app.video.VideoGestureListener;
import app.video.VideoTouchListener;

import player.PlaybackState;

import network.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class PreviewVideoActivity extends BaseBindActivity<DiscoveryActivityPreviewVideoBinding> {
    public static final int DEFAULT_STATE = 0x00;

    /**
     * Set by startPlayback and pausePlayback; togglePlayback ignores it and asks the VideoView
     * instead.
     */
    public final PlaybackState playState = new PlaybackState();
    /**
     * Keeps the most recently posted updater so the next startSeekBarUpdates can remove its
     * pending post before posting a new one.
     */
    public TaskRunnable seekBarUpdater;
    public Uri videoUri;
    public boolean pendingPlay;
    public FeedInfo feedInfo;

    @Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.discovery_activity_preview_video);
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        binding.setActivity(this);
        // 显示全屏
        Window window = getWindow();
        // Lets the content draw behind the status bar while keeping the layout stable when system
        // bars change.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        // 状态栏颜色设置
        window.setStatusBarColor(Color.TRANSPARENT);
        // Light-status-bar mode is off, so the status bar icons stay light over the transparent
        // bar.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        Intent intent = getIntent();
        FeedInfo feedInfo = (FeedInfo) intent.getSerializableExtra("feedInfo");
        if (feedInfo != null) {
            this.feedInfo = feedInfo;
            // Only the first media link is played; a feed with no media links yields an empty URI
            // rather than an index error. A null "status" unboxes and throws at the comparisons
            // below.
            videoUri = Uri.parse(feedInfo.getMediaLinkList().isEmpty() ? "" : feedInfo.getMediaLinkList().get(0));

            // Only statuses 2 and 3 are special: both hide the view count, the divider line and
            // the like layout, and each shows its own banner.
            Integer status = this.feedInfo.getStatus();
            binding.titleText.setText(this.feedInfo.getTitle());

            // The shown name is the signed-in user's nickname, not a field of the feed; with no
            // user or an empty nickname the text is cleared.
            if (UserSessionStore.getCurrentUser() != null && NetworkUtils.isNotEmpty(UserSessionStore.getCurrentUser().getNickname())) {
                binding.userText.setText("＠" + UserSessionStore.getCurrentUser().getNickname());
            } else {
                binding.userText.setText("");
            }

            binding.videoDescriptionText.setText(this.feedInfo.getContent());
            binding.videoDescriptionText.setScrollbarFadingEnabled(false);
            // The count text is set even when the check below then hides it.
            binding.videoViewsText.setText(getString(R.string.discovery_base_play_count, RelativeTimeFormatter.formatCount(this, this.feedInfo.getViews())));
            // For example, 0 views, or any status of 2 or 3, hides the count and the line; 10
            // views with status 1 shows the line, and the count keeps its layout visibility.
            if (feedInfo.getViews() < 1 || status == 2 || status == 3) {
                binding.videoViewsText.setVisibility(View.GONE);
                binding.line.setVisibility(View.GONE);
            } else {
                binding.line.setVisibility(View.VISIBLE);
            }
            RelativeTimeFormatter relativeTimeFormatter = new RelativeTimeFormatter(this);
            binding.updateTimeText.setText(relativeTimeFormatter.formatTime(this.feedInfo.getCreateTime()));
            binding.videoLikeCountText.setText(RelativeTimeFormatter.formatCount(this, this.feedInfo.getLikes()));

            // No else branch: for statuses 2 and 3 the like layout keeps its layout default.
            if (status != 2 && status != 3) {
                binding.videoLikeLayout.setVisibility(View.VISIBLE);
            }

            // 审核中
            if (status == 2) {
                String tip = getString(R.string.discovery_tip_reviewing);
                binding.statusLayout.setVisibility(View.VISIBLE);
                binding.statusLayout.setBackground(ContextCompat.getDrawable(AppStringUtil.application, R.drawable.discovery_shape_video_review));
                Drawable drawable = ContextCompat.getDrawable(AppStringUtil.application, R.drawable.discovery_svg_ic_reviewing);
                binding.statusImage.setImageDrawable(drawable);
                SpannableString spannableString = new SpannableString(tip);
                // 提示末尾五个字符加下划线
                spannableString.setSpan(new UnderlineSpan(), tip.length() - 5, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.videoStatusText.setText(spannableString);
            }
            // 审核失败
            if (status == 3) {
                String tip = getString(R.string.discovery_tip_review_fail);
                binding.statusLayout.setVisibility(View.VISIBLE);
                binding.statusLayout.setBackground(ContextCompat.getDrawable(AppStringUtil.application, R.drawable.discovery_shape_video_review_fail));
                binding.statusImage.setImageDrawable(ContextCompat.getDrawable(AppStringUtil.application, com.elvatra.ads.mobileapp.common.R.drawable.common_svg_ic_warn));
                SpannableString spannableString = new SpannableString(tip);
                spannableString.setSpan(new UnderlineSpan(), tip.length() - 5, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.videoStatusText.setText(spannableString);
            }
            binding.videoStatusText.setOnClickListener(new PreviewClickListener(this, 0));
            // Posting defers the work until the description view has been attached and laid out,
            // instead of running it during this setup.
            binding.videoDescriptionText.post(new ActionRunnable(this, 16));
            binding.expandText.setOnClickListener(new PreviewClickListener(this, 1));
        } else {
            // Without a feed the URI comes from the intent data and may be null, and the text
            // views keep their layout defaults.
            videoUri = getIntent().getData();
            binding.line.setVisibility(View.GONE);
        }

        getLifecycle().addObserver(new ParentLifecycleObserver(this, 1));

        ProgressSeekListener progressSeekListener = new ProgressSeekListener(this);
        binding.videoSeekBar.setOnSeekBarChangeListener(progressSeekListener);

        binding.playImage.setOnClickListener(new PreviewClickListener(this, 2));

        // All touches on the video go through the gesture detector and on to VideoGestureListener
        // rather than a plain click listener.
        GestureDetector gestureDetector = new GestureDetector(this, new VideoGestureListener(this));
        binding.videoView.setOnTouchListener(new VideoTouchListener(gestureDetector, 0));
        binding.backImage.setOnClickListener(new PreviewClickListener(this, 3));

        Uri uri = videoUri;
        binding.videoView.setVideoURI(uri);

        binding.videoView.setOnErrorListener(new MediaErrorListener());
        binding.videoView.setOnInfoListener(new MediaInfoListener(this));
        binding.videoView.setOnCompletionListener(new MediaLoopListener());
        binding.videoView.setOnPreparedListener(new MediaPreparedListener());
        // This runs before the media is prepared; VideoView stores the start request and begins
        // playing once preparation finishes.
        startPlayback();
        AppLogger.log("PreviewVideoActivity", AppLogger.format("ShortVideoNewAdapter video autoplay"), 'D');
    }
    /**
     * Clears the flag before pausing so code reading playState sees the paused state at once.
     */
    public final void pausePlayback() {
        playState.playing = false;
        binding.videoView.pause();
        binding.playImage.setImageResource(R.drawable.discovery_ic_play_white);
    }
    public final void startPlayback() {
        playState.playing = true;
        binding.videoView.start();
        // Each start restarts the updater, so a pause followed by a resume does not leave two
        // copies of it posted.
        startSeekBarUpdates();
        binding.playImage.setImageResource(R.drawable.discovery_ic_pause);
    }

    public static void updatePlayTime(PreviewVideoActivity activity, long current) {
        long duration = activity.binding.videoView.getDuration();
        // VideoView reports -1 until the media is prepared, so the labels are left unchanged until
        // a real duration is known.
        if(duration >= 0) {
            SimpleDateFormat dateTimeFormat = TimeFormatUtil.dateTimeFormat;
            // Under one hour (3,600,000 ms) the flag is true: 90,000 ms gives true and 4,000,000
            // ms gives false, and the current time uses the same flag so both strings share one
            // format.
            boolean isToMinute = duration < 3600000L;
            String curStr = TimeFormatUtil.formatDuration(current, isToMinute);
            String totalStr = TimeFormatUtil.formatDuration(duration, isToMinute);

            activity.binding.progressPortraitText.setText(curStr);
            activity.binding.durationPortraitText.setText(totalStr);
            activity.binding.anchorText.setText(totalStr);

            Locale locale = Locale.ENGLISH;
            String fullStr = curStr + " / " + totalStr;
            SpannableString spannableString = new SpannableString(fullStr);
            int currentLength = curStr.length();
            // Only the current-time part turns white: in "01:05 / 03:20" characters 0 to 5 are
            // colored and " / 03:20" keeps the view's color.
            spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, currentLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity.binding.progressCenterText.setText(spannableString);
        }
    }

    /**
     * Decides from the view's real playing state, not playState, so the two cannot drift apart
     * on a toggle.
     */
    public final void togglePlayback() {
        if (binding.videoView.isPlaying()) {
            AppLogger.log("PreviewVideoActivity", AppLogger.format("video paused after togglePlay"), 'D');
            pausePlayback();
        } else {
            AppLogger.log("PreviewVideoActivity", AppLogger.format("video started after togglePlay"), 'D');
            startPlayback();
        }
    }
    public final void startSeekBarUpdates() {
        // Null only before the first start; after that the old runnable's pending post is removed
        // so that just one copy of the stored updater is queued.
        if(seekBarUpdater != null) {
            AppLogger.log("PreviewVideoActivity", AppLogger.format("updateSeekBar_removeCallbacks"), 'I');
            ThreadUtil.getMainHandler().removeCallbacks(seekBarUpdater);
        }
        AppLogger.log("PreviewVideoActivity", AppLogger.format("updateSeekBar"), 'I');
        // A new runnable is made on each call, and the field is updated so the next call removes
        // the one that was last posted.
        seekBarUpdater = new TaskRunnable(this);
        ThreadUtil.getMainHandler().post(seekBarUpdater);
    }
}
