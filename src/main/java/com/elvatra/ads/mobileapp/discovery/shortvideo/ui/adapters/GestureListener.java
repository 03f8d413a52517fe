/*
 * Turns gestures on a video cell's player view into playback and control changes. A double tap
 * toggles playback through holder.togglePlay. A confirmed single tap flips the landscape controls
 * through setImmersiveMode. onDown returns true, so every touch-down is reported as handled.
 */
package com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

import app.log.AppLogger;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ShortVideoNewAdapter.VideoHolder holder;

    public GestureListener(ShortVideoNewAdapter.VideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        AppLogger.log("ShortVideoNewAdapter", AppLogger.format("GestureDetector_onDoubleTap"), 'I');
        PlayerView videoPlayer = holder.playerView;
        holder.togglePlay();
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        AppLogger.log("ShortVideoNewAdapter", AppLogger.format("GestureDetector_onSingleTapConfirmed"), 'I');
        ShortVideoNewAdapter.VideoHolder videoHolder = holder;
        // The landscape seek bar's visibility decides the direction: visible becomes INVISIBLE
        // (immersive), anything else becomes VISIBLE. setImmersiveMode ignores the value in
        // portrait.
        int v = videoHolder.seekBarLandscape.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE;
        videoHolder.setImmersiveMode(v);
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }
}
