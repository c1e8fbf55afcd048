/*
 * Plays voice clips through one shared MediaPlayer that every caller reuses, so starting a clip
 * stops whichever was playing. The completion listener is replaced on each call, so only the
 * latest caller is told when playback ends. Setup failures are reported through that same
 * listener, letting callers reset their play indicators the same way in every case. release drops
 * the player, and the next playSound builds a fresh one.
 */
package com.lordemex.audio;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 语音消息播放（全局一个 MediaPlayer）
 */
public class MediaManager {

    private static MediaPlayer mMediaPlayer;

    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        // The error listener is attached only when the player is created. Returning false lets the
        // platform go on to call the completion listener after the reset.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.reset();
                    return false;
                }
            });
        } else {
            // Reset stops the previous clip and clears its source; setDataSource needs this before
            // it can be called again.
            mMediaPlayer.reset();
        }
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setDataSource(filePath);
            // prepare() is synchronous, so the calling thread waits until the file is ready.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (IOException | IllegalStateException e) {
            // On failure, the player is reset and the listener is called by hand, so the caller's
            // stop logic runs as if playback had ended.
            mMediaPlayer.reset();
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mMediaPlayer);
            }
        }
    }

    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /**
     * 是否正在播放；没在播放时把对应的播放动画停掉
     */
    public static boolean isPlaying(AnimationDrawable animation) {
        // When nothing is playing, the given animation is stopped, so a caller can check and tidy
        // its indicator in one call.
        boolean playing = mMediaPlayer != null && mMediaPlayer.isPlaying();
        if (!playing && animation != null) {
            animation.stop();
        }
        return playing;
    }

    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
