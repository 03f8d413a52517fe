/*
 * Feeds a RecyclerView of short-video cells from a list of FeedInfo items and presents it as an
 * endless list whose positions wrap with position % items.size(). onBindViewHolder resets a
 * recycled VideoHolder, fills in the feed's texts and like state, wires the like and double-tap
 * handlers, and keeps one lifecycle observer per holder on the owner's lifecycle. onLikeClicked
 * applies likes optimistically and sends them through the view model reached via the static
 * likeListener; LikeRequestCallback undoes them on failure. VideoHolder owns the cell's views and
 * switches controls between portrait and landscape. It also handles playback, seek-bar progress
 * and the delayed hiding of hints on the main handler.
 */
package com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.savedstate.ParentLifecycleObserver;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.huawei.ads.uavp.sdksource.view.TouchListenerDispatcher;
import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;
import com.elvatra.ads.mobileapp.common.utils.TimeFormatUtil;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.recommendation.domain.model.vo.FeedInfo;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoveryBaseFragment;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.viewmodel.DiscoveryBaseViewModel;

import app.discovery.ui.PagePlayerReleaser;

import app.json.RelativeTimeFormatter;

import app.log.AppLogger;

import app.video.VideoTouchListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import player.PageChangeListener;
import player.PlaybackState;
import player.VideoActionListener;
import player.HolderClickListener;
import player.HolderTouchListener;

import clicks.ClickHandler;

import network.NetworkUtils;

public class ShortVideoNewAdapter extends RecyclerView.Adapter {

    /**
     * Static, so it is shared by all adapter instances. setOnLikeListener writes it, and
     * onLikeClicked requires it to be non-null and a PagePlayerReleaser.
     */
    public static PageChangeListener likeListener;
    public final LifecycleOwner lifecycleOwner;
    public final Context context;
    /**
     * A raw list of FeedInfo. getItemCount never reflects its size, so every read indexes it
     * modulo its size.
     */
    public final ArrayList items = new ArrayList();
    public final VideoActionListener actionListener;
    public final RelativeTimeFormatter displayFormatter;
    public int footerStatus;

    public ShortVideoNewAdapter(LifecycleOwner lifecycleOwner, Context context, VideoActionListener actionListener) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.actionListener = actionListener;
        this.displayFormatter = new RelativeTimeFormatter(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the item view itself; the parent only
        // supplies layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.discovery_list_item_short_video_new, parent, false);
        return new VideoHolder(itemView, actionListener);
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position uses the same constant view type, so any holder can be recycled for any
        // position.
        return 2;
    }

    public final void onLikeClicked(VideoHolder holder) {
        // A tap that AppUtils2.isThrottled(500L) rejects returns before any state or request
        // changes.
        boolean shouldBlockLike = AppUtils2.isThrottled(500L);
        if (shouldBlockLike) {
            AppLogger.log("ShortVideoNewAdapter", AppLogger.format("LIKE_CLICK_TAG isClick500TooFrequently"), 'I');
            return;
        }

        if (likeListener == null) {
            AppLogger.log("ShortVideoNewAdapter", AppLogger.format("LIKE_CLICK_TAG mLikeListener == null"), 'I');
            return;
        }

        // getAdapterPosition is NO_POSITION while the holder has no current adapter position, for
        // example during a pending layout, so such clicks are ignored.
        int clickPosition = holder.getAdapterPosition();
        AppLogger.log("ShortVideoNewAdapter",
                AppLogger.format("LIKE_CLICK_TAG clickPosition: " + clickPosition), 'I');

        if (clickPosition == RecyclerView.NO_POSITION) {
            AppLogger.log("ShortVideoNewAdapter", AppLogger.format("LIKE_CLICK_TAG clickPosition == RecyclerView.NO_POSITION"), 'I');
            return;
        }

        // Wraps the endless position into the list; with 5 items, adapter position 12 maps to
        // index 2.
        FeedInfo target = (FeedInfo) items.get(clickPosition % items.size());

        // Update the UI right away; the callback reverts it if the request fails.
        boolean isLiked = target.getThumbUpStatus();
        // Example: 10 likes while liked become 9 and unliked, and 10 likes while not liked become
        // 11. max(..., 0) keeps a count of 0 from showing -1.
        long updatedLikes = Math.max(isLiked ? target.getLikes() - 1 : target.getLikes() + 1, 0);
        target.setLikes(updatedLikes);
        target.setThumbUpStatus(!target.getThumbUpStatus());
        updateLikeView(target, holder);

        // The request carries the new state: 1 when the feed is now liked, 2 when it is now
        // unliked.
        int likeStatus = target.getThumbUpStatus() ? 1 : 2;

        Long feedId = target.getFeedId();
        // The callback keeps this exact FeedInfo and holder, so a failure reverts the object
        // toggled here even if the list changes before the reply.
        LikeRequestCallback callback = new LikeRequestCallback(this, target, clickPosition, holder);
        // The cast throws ClassCastException if likeListener is a PageChangeListener other than
        // PagePlayerReleaser. The view model comes from that listener's fragment.
        DiscoveryBaseViewModel viewModel = ((PagePlayerReleaser) likeListener).fragment.viewModel;
        HashMap<String, Object> params = new HashMap<>();
        params.put("feed_id", feedId);
        params.put("like", likeStatus);
        viewModel.dataModel.requestWithCallback(viewModel.recommendService.thumbUp(params), callback, null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppLogger.log("ShortVideoNewAdapter", AppLogger.format("onBindViewHolder position = ", position), 'D');

        VideoHolder videoHolder = (VideoHolder) holder;
        // Orientation-dependent controls are laid out first, before the feed's content is bound.
        videoHolder.refreshView();

        // A recycled holder may still carry these flags from its previous feed, so they are
        // cleared before the new feed is shown.
        videoHolder.isSeeking = false;
        videoHolder.isPausedByUser = false;
        videoHolder.isExpandedState = false;

        videoHolder.getAdapterPosition();
        // An empty list leaves the holder with its reset views and no feed bound, which also keeps
        // the modulo below from running on size 0.
        if (items.isEmpty()) {
            return;
        }

        FeedInfo feed = (FeedInfo) items.get(position % items.size());

        UserBo currentUser = UserSessionStore.getCurrentUser();
        // The user's own videos show the signed-in user's current nickname rather than the name
        // stored on the feed.
        if (currentUser != null && TextUtils.equals(UserSessionStore.getCurrentUser().getUserId(), feed.getUserId())) {
            videoHolder.userView.setText("＠" + UserSessionStore.getCurrentUser().getNickname());
        } else {
            String nickname = feed.getUserName();
            // An empty nickname, as judged by NetworkUtils.isEmpty, shows nothing instead of a
            // lone ＠.
            String formattedNickname = NetworkUtils.isEmpty(nickname) ? "" : "＠" + nickname;
            videoHolder.userView.setText(formattedNickname);
        }

        videoHolder.titleView.setText(feed.getTitle());
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP. The user line grows to 16sp when there is no title
        // and shrinks to 12sp beside one.
        videoHolder.userView.setTextSize(2, TextUtils.isEmpty(feed.getTitle()) ? 16.0F : 12.0F);

        // The description is reset to one non-scrolling line with no touch handling, overriding
        // whatever an earlier use of this recycled holder set.
        AppCompatTextView videoTitleTv = videoHolder.descriptionView;
        videoTitleTv.setMaxLines(1);
        videoTitleTv.setMovementMethod(null);
        videoTitleTv.setVerticalScrollBarEnabled(false);
        videoTitleTv.setOnTouchListener(null);
        videoTitleTv.setText(feed.getContent());

        String videoViewsStr = context.getString(R.string.discovery_base_play_count, RelativeTimeFormatter.formatViews(context, feed.getViews()));
        videoHolder.viewsCountView.setText(videoViewsStr);

        // The divider shows only when the feed has a create time.
        int lineVisibility = feed.getCreateTime() == null ? View.INVISIBLE : View.VISIBLE;
        videoHolder.divider.setVisibility(lineVisibility);

        String updateTimeStr = displayFormatter.formatTime(feed.getCreateTime());
        videoHolder.updateTimeView.setText(updateTimeStr);

        updateLikeView(feed, videoHolder);

        // A new click handler and a new double-tap target replace the recycled holder's ones, and
        // the double-tap target captures this bind's feed.
        videoHolder.likeLayout.setOnClickListener(new ClickHandler(this, videoHolder, 14));

        videoHolder.setDoubleTapListener(new androidx.transition.DoubleTapTarget(this, feed, 7, videoHolder));
        videoHolder.playButton.setVisibility(View.INVISIBLE);
        videoHolder.expandView.setVisibility(View.INVISIBLE);
        videoHolder.expandView.setText(R.string.discovery_expand);
        // The seek bar and the portrait time labels start hidden, and the bar starts at zero, for
        // the new feed.
        SeekBar sb = videoHolder.seekBar;
        sb.setProgress(0);
        sb.setVisibility(View.INVISIBLE);
        videoHolder.durationPortraitView.setVisibility(View.INVISIBLE);
        videoHolder.progressPortraitView.setVisibility(View.INVISIBLE);

        // Resetting touchState also changes what refreshView and updateControlVisibility show
        // next, since both read its playing and fullScreen flags.
        videoHolder.touchState.reset();
        Lifecycle urlLifecycle = lifecycleOwner.getLifecycle();
        // The holder's previous observer is removed before a new one is added, so each holder keeps
        // at most one observer on the owner's lifecycle.
        if (videoHolder.lifecycleObserver != null) {
            urlLifecycle.removeObserver(videoHolder.lifecycleObserver);
        }
        videoHolder.lifecycleObserver = new ParentLifecycleObserver(videoHolder, 3);
        urlLifecycle.addObserver(videoHolder.lifecycleObserver);
    }

    public void setOnLikeListener(PageChangeListener likeListener) {
        // This writes the static field, so the last adapter to call it sets the listener for every
        // adapter.
        ShortVideoNewAdapter.likeListener = likeListener;
    }

    /**
     * Shared by the bind, click and failure paths. It redraws the count text and the icon purely
     * from the feed's current fields.
     */
    public final void updateLikeView(FeedInfo feed, VideoHolder holder) {
        holder.likeCountView.setText(RelativeTimeFormatter.formatLikes(context, feed.getLikes()));

        int newThumb = feed.getThumbUpStatus() ? R.drawable.discovery_svg_video_like : R.drawable.discovery_svg_video_unlike;
        holder.likeIcon.setImageResource(newThumb);
    }

    // Endless list: positions wrap around the loaded items.
    @Override
    public final int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public final void setFooterStatus(int status) {
        AppLogger.log("ShortVideoNewAdapter", AppLogger.format("setFooterStatus: status = ", status), 'D');
        footerStatus = status;
        // Targets the last adapter position, Integer.MAX_VALUE - 1, which is the final index of
        // this endless list.
        notifyItemChanged(Integer.MAX_VALUE - 1);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        VideoHolder videoHolder = (VideoHolder) holder;
        super.onViewDetachedFromWindow(videoHolder);
        // A detached cell drops its play button and touch state, so a later reattach or rebind
        // starts from that cleared state.
        videoHolder.playButton.setVisibility(View.INVISIBLE);
        videoHolder.touchState.reset();
    }

    /**
     * Holds one cell's views and its per-cell playback state. The constructor looks up each view
     * once and installs listeners that call back into the holder.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_FLAG = 0;
        public final View divider;
        public final TextView updateTimeView;
        public final TextView viewsCountView;
        public final LinearLayout viewsTimeLayout;
        public final AppCompatTextView durationLandscapeView;
        public final AppCompatTextView progressLandscapeView;
        public final AppCompatTextView durationPortraitView;
        public final AppCompatTextView progressPortraitView;
        public final AppCompatTextView progressView;
        public final AppCompatTextView anchorView;
        public final AppCompatTextView fullScreenButton;
        public final AppCompatTextView anchorPortraitView;
        public final AppCompatTextView userView;
        public final AppCompatTextView titleView;
        public final AppCompatTextView descriptionView;
        public final AppCompatImageView backButton;
        public final AppCompatImageView playLandscapeButton;
        public final AppCompatTextView expandView;
        public final AppCompatImageView playButton;
        public final PlayerView playerView;
        public final AppCompatImageView clearScreenButton;
        public final SeekBar seekBar;
        public final SeekBar seekBarLandscape;
        /**
         * Replaced on every bind by onBindViewHolder.
         */
        public ShortVideoListener doubleTapListener;
        /**
         * onBindViewHolder removes this observer from the owner's lifecycle before registering a
         * new one.
         */
        private ParentLifecycleObserver lifecycleObserver;
        public final LinearLayout likeLayout;
        public final AppCompatImageView likeIcon;
        public final TextView likeCountView;
        public final View stateView;
        /**
         * The last progress task posted to the main handler, kept so updateSeekBar can cancel it
         * before posting another.
         */
        public ProgressUpdateTask seekBarRunnable;
        /**
         * The last delayed hide task. postHideHint cancels it before scheduling a new one, so only
         * one hide it posted is pending.
         */
        public HideControlsTask hintRunnable;
        /**
         * playing and fullScreen drive play-button and control visibility, and dragging is set
         * while the user holds a seek bar.
         */
        public final PlaybackState touchState = new PlaybackState();
        public final VideoActionListener actionListener;
        public boolean isSeeking = false;
        public boolean isPausedByUser = false;
        public boolean isExpandedState = false;
        /**
         * Read by setFullScreenVisibility; while false, the full-screen button stays hidden in
         * every orientation.
         */
        public boolean fullScreenEnabled;

        public VideoHolder(View cellView, VideoActionListener actionListener) {
            super(cellView);

            this.actionListener = actionListener;

            titleView = cellView.findViewById(R.id.tv_title);
            descriptionView = cellView.findViewById(R.id.tv_video_des);
            descriptionView.setScrollbarFadingEnabled(false);
            viewsTimeLayout = cellView.findViewById(R.id.ll_video_views_time);
            viewsCountView = cellView.findViewById(R.id.tv_video_views);
            divider = cellView.findViewById(R.id.v_line);
            updateTimeView = cellView.findViewById(R.id.tv_update_time);
            playerView = cellView.findViewById(R.id.video_player);
            playButton = cellView.findViewById(R.id.iv_play);
            progressView = cellView.findViewById(R.id.tv_progress);
            expandView = cellView.findViewById(R.id.tv_expand);
            userView = cellView.findViewById(R.id.tv_user);
            progressLandscapeView = cellView.findViewById(R.id.tv_progress_landscape);
            durationLandscapeView = cellView.findViewById(R.id.tv_duration_landscape);
            playLandscapeButton = cellView.findViewById(R.id.iv_play_landscape);
            anchorView = cellView.findViewById(R.id.tv_anchor);
            fullScreenButton = cellView.findViewById(R.id.iv_show_full_screen);
            clearScreenButton = cellView.findViewById(R.id.iv_clear_screen);
            likeIcon = cellView.findViewById(R.id.iv_video_like);
            likeCountView = cellView.findViewById(R.id.tv_video_like_count);
            likeLayout = cellView.findViewById(R.id.ll_video_like);
            seekBar = cellView.findViewById(R.id.sb_video);
            seekBarLandscape = cellView.findViewById(R.id.sb_video_landscape);
            stateView = cellView.findViewById(R.id.state_view);
            anchorPortraitView = cellView.findViewById(R.id.tv_anchor_portrait);
            progressPortraitView = cellView.findViewById(R.id.tv_progress_portrait);
            durationPortraitView = cellView.findViewById(R.id.tv_duration_portrait);
            backButton = cellView.findViewById(R.id.iv_back);

            backButton.setOnClickListener(new HolderClickListener(this, 0));
            expandView.setOnClickListener(new HolderClickListener(this, 1));
            fullScreenButton.setOnClickListener(new HolderClickListener(this, 2));
            clearScreenButton.setOnClickListener(new HolderClickListener(this, 3));

            // One listener serves both seek bars because it acts only through the holder and never
            // uses the SeekBar it receives.
            SeekBarListener progressListener = new SeekBarListener(this);
            seekBar.setOnSeekBarChangeListener(progressListener);
            seekBarLandscape.setOnSeekBarChangeListener(progressListener);

            playLandscapeButton.setOnClickListener(new HolderClickListener(this, 4));
            // The same dispatcher instance handles touches on both the landscape seek bar and the
            // landscape play button.
            TouchListenerDispatcher dispatcher06 = new TouchListenerDispatcher(this, 4);
            seekBarLandscape.setOnTouchListener(dispatcher06);
            playLandscapeButton.setOnTouchListener(dispatcher06);

            // Player taps go through GestureListener: a double tap toggles playback, and a single
            // tap toggles the landscape controls.
            GestureDetector doubleTapDetector = new GestureDetector(
                    itemView.getContext(),
                    new GestureListener(this));
            playerView.setOnTouchListener(new HolderTouchListener(this, doubleTapDetector));

            GestureDetector pauseTouchDetector = new GestureDetector(itemView.getContext(), new VideoTapListener(this));
            cellView.setOnTouchListener(new VideoTouchListener(pauseTouchDetector, 1));
        }

        /**
         * Writes the progress and the total duration, both in milliseconds, into every time label.
         * It then builds the "progress / duration" hint with the progress part in white. It
         * returns early with no player, or while the duration is negative, which is ExoPlayer's
         * C.TIME_UNSET for an unknown duration.
         */
        public static void updateProgressHint(VideoHolder holder, long progress) {
            PlayerView videoPlayer = holder.playerView;
            if (videoPlayer.getPlayer() == null) {
                AppLogger.log("ShortVideoNewAdapter", AppLogger.format("updateProgressHint_getPlayer is null"), 'I');
                return;
            }

            long totalDuration = videoPlayer.getPlayer().getDuration();
            if (totalDuration < 0) {
                return;
            }

            SimpleDateFormat dateTimeFormat = TimeFormatUtil.dateTimeFormat;
            // isHMS is true for videos under 3,600,000 ms and false from that length up; for
            // example, 3,700,000 ms gives false. Both strings use the same flag, so they share one
            // format.
            boolean isHMS = !(totalDuration >= 3600000);
            String progressStr = TimeFormatUtil.formatDuration(progress, isHMS);
            String durationStr = TimeFormatUtil.formatDuration(totalDuration, isHMS);
            holder.progressLandscapeView.setText(progressStr);
            holder.progressPortraitView.setText(progressStr);
            holder.durationLandscapeView.setText(durationStr);
            holder.durationPortraitView.setText(durationStr);

            holder.anchorView.setText(durationStr);
            holder.anchorPortraitView.setText(durationStr);

            Locale current = Locale.ENGLISH;
            String hintStr = progressStr + " / " + durationStr;
            SpannableString spanned = new SpannableString(hintStr);
            int progressLen = progressStr.length();
            // The span runs from 0 to progressStr.length(), so only the text before " / " is
            // white.
            spanned.setSpan(new ForegroundColorSpan(Color.WHITE), 0, progressLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.progressView.setText(spanned);
        }

        public final void updateControlVisibility() {
            // The texts hide when touchState.fullScreen is set or the device is in landscape. The
            // expand link follows them only while isExpandedState is true, and stays hidden
            // otherwise.
            int visibility = touchState.fullScreen || AppUtils2.isLandscape()
                    ? View.INVISIBLE : View.VISIBLE;

            titleView.setVisibility(visibility);
            descriptionView.setVisibility(visibility);
            userView.setVisibility(visibility);
            if (isExpandedState) {
                expandView.setVisibility(visibility);
            } else {
                expandView.setVisibility(View.INVISIBLE);
            }

            // The clear-screen icon switches to its restore form while fullScreen is set.
            int clearResId = touchState.fullScreen ?
                    R.drawable.discovery_svg_cls_restore :
                    R.drawable.discovery_svg_cls;
            clearScreenButton.setImageResource(clearResId);
        }

        /**
         * Switches the cell's controls between the landscape and portrait layouts based on the
         * current orientation. In portrait, the play button reflects touchState.playing. It ends
         * with updateControlVisibility so the texts match the same orientation.
         */
        public final void refreshView() {
            AppLogger.log("ShortVideoNewAdapter", AppLogger.format("refreshView isLandscape = " + AppUtils2.isLandscape()), 'D');
            boolean isLandscape = AppUtils2.isLandscape();
            View controlView = this.backButton;
            if (isLandscape) {
                // Landscape hides only the portrait controls. The landscape controls keep their
                // current visibility, which setImmersiveMode toggles.
                setFullScreenVisibility(fullScreenButton, false);
                viewsTimeLayout.setVisibility(View.INVISIBLE);
                clearScreenButton.setVisibility(View.INVISIBLE);
                progressPortraitView.setVisibility(View.INVISIBLE);
                durationPortraitView.setVisibility(View.INVISIBLE);
                seekBar.setVisibility(View.INVISIBLE);
                playButton.setVisibility(View.INVISIBLE);
                likeLayout.setVisibility(View.INVISIBLE);
            } else {
                controlView.setVisibility(View.INVISIBLE);
                itemView.findViewById(R.id.tv_back_word).setVisibility(View.INVISIBLE);
                setFullScreenVisibility(fullScreenButton, true);
                viewsTimeLayout.setVisibility(View.VISIBLE);
                clearScreenButton.setVisibility(View.INVISIBLE);
                playLandscapeButton.setVisibility(View.INVISIBLE);
                progressLandscapeView.setVisibility(View.INVISIBLE);
                progressPortraitView.setVisibility(View.VISIBLE);
                durationLandscapeView.setVisibility(View.INVISIBLE);
                durationPortraitView.setVisibility(View.VISIBLE);
                seekBar.setVisibility(View.VISIBLE);
                seekBarLandscape.setVisibility(View.INVISIBLE);
                playButton.setVisibility(touchState.playing ? View.INVISIBLE : View.VISIBLE);
                likeLayout.setVisibility(View.VISIBLE);
            }

            updateControlVisibility();
        }

        /**
         * Cancels any pending hide before posting a new one 3000 ms later, so repeated calls push
         * the hide back instead of stacking.
         */
        public final void postHideHint() {
            if (hintRunnable != null) {
                ThreadUtil.getMainHandler().removeCallbacks(hintRunnable);
            }
            hintRunnable = new HideControlsTask(this);
            ThreadUtil.getMainHandler().postDelayed(hintRunnable, 3000);
        }

        /**
         * Acts only in landscape, and v is a View visibility constant. Hiding the controls also
         * hides the status bar through the fragment, and showing them brings it back. The cast of
         * actionListener to DiscoveryBaseFragment throws ClassCastException for any other listener
         * type.
         */
        public final void setImmersiveMode(int v) {
            if (!AppUtils2.isLandscape()) {
                return;
            }

            backButton.setVisibility(v);
            itemView.findViewById(R.id.tv_back_word).setVisibility(v);
            seekBarLandscape.setVisibility(v);
            playLandscapeButton.setVisibility(v);
            progressLandscapeView.setVisibility(v);
            durationLandscapeView.setVisibility(v);

            boolean isImmersive = v != View.VISIBLE;
            DiscoveryBaseFragment fragment = (DiscoveryBaseFragment) actionListener;
            AppLogger.log("DiscoveryBaseFragment", AppLogger.format("setImmersiveMode isImmersive = ", isImmersive), 'D');
            if (isImmersive) {
                fragment.hideStatusBar();
            } else {
                fragment.showStatusBar();
            }
            // The landscape button shows pause while playing and play while paused.
            int iconResId = touchState.playing ? R.drawable.discovery_ic_pause : R.drawable.discovery_ic_play_white;
            playLandscapeButton.setImageResource(iconResId);
        }

        public final void setFullScreenVisibility(AppCompatTextView view, boolean isVisible) {
            // The button shows only when full screen is enabled, the caller asks for it and the
            // device is in portrait; any false condition hides it.
            if (fullScreenEnabled && isVisible && AppUtils2.isPortrait()) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Flips playback based on the player's actual isPlaying rather than touchState. It then
         * updates touchState.playing and the current orientation's play control to match. Resuming
         * also restarts seek-bar updates through updateSeekBar. Without a player it does nothing.
         */
        public final void togglePlay() {
            PlayerView videoPlayerView = this.playerView;
            if (videoPlayerView.getPlayer() == null) {
                return;
            }

            boolean isVideoStarted = videoPlayerView.getPlayer().isPlaying();

            if (isVideoStarted) {
                AppLogger.log("ShortVideoNewAdapter", AppLogger.format("video paused after togglePlay"), 'D');
                if (videoPlayerView.getPlayer() != null) {
                    touchState.playing = false;
                    videoPlayerView.getPlayer().setPlayWhenReady(false);
                    if (AppUtils2.isLandscape()) {
                        playLandscapeButton.setImageResource(R.drawable.discovery_ic_play_white);
                    } else {
                        playButton.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                AppLogger.log("ShortVideoNewAdapter", AppLogger.format("video started after togglePlay"), 'D');
                if (videoPlayerView.getPlayer() != null) {
                    touchState.playing = true;
                    // The cast assumes the attached player is a SimpleExoPlayer.
                    SimpleExoPlayer player = (SimpleExoPlayer) videoPlayerView.getPlayer();
                    player.setPlayWhenReady(true);

                    updateSeekBar();

                    if (AppUtils2.isLandscape()) {
                        playLandscapeButton.setImageResource(R.drawable.discovery_ic_pause);
                    } else {
                        playButton.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

        /**
         * Cancels the previous progress task before posting a new one to run at once, so at most
         * one task queued by this method is pending per holder.
         */
        public final void updateSeekBar() {
            if (seekBarRunnable != null) {
                AppLogger.log("ShortVideoNewAdapter", AppLogger.format("updateSeekBar_removeCallbacks"), 'I');
                ThreadUtil.getMainHandler().removeCallbacks(seekBarRunnable);
            }
            AppLogger.log("ShortVideoNewAdapter", AppLogger.format("updateSeekBar"), 'I');
            seekBarRunnable = new ProgressUpdateTask(this);
            ThreadUtil.getMainHandler().post(seekBarRunnable);
        }

        public void setDoubleTapListener(ShortVideoListener doubleTapListener) {
            this.doubleTapListener = doubleTapListener;
        }
    }
}
