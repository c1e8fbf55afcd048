/*
 * Records a voice clip while the button is held. The press calls onStart, the caller starts the
 * recorder through startRecording, and releasing, sliding up or reaching the time limit ends it.
 * mPressed links the two sides: startRecording may run after the finger has already lifted, and in
 * that case it finishes at once. mRecorder being non-null marks a live recording, and every stop
 * path ends in releaseRecorder, which clears it. A main-thread timer caps the length, and clips
 * that are too short or fail to stop are deleted instead of reported.
 */
package com.lordemex.audio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * 按住说话按钮：按下回调 onStart()（调用方取得权限后调 startRecording()），
 * 松开结束并回调 onFinish(秒数, 文件路径)，上滑松开取消；最长 60 秒，不足 1 秒不发送
 */
public class AudioRecorderButton extends Button {

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);

        void onStart();
    }

    private static final int MAX_SECONDS = 60;
    private static final float MIN_SECONDS = 1f;

    /**
     * Receives onStart on press and onFinish only for a clip that was kept.
     */
    private AudioFinishRecorderListener mListener;
    private MediaRecorder mRecorder;
    /**
     * Path of the current or latest clip; the stop paths use it to delete the file.
     */
    private String mFilePath;
    private long mStartTime;
    /**
     * True from ACTION_DOWN until the release, cancel or time-limit path clears it.
     */
    private boolean mPressed;
    private boolean mWantCancel;
    private final int mCancelDistance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted when recording starts and removed by both stop paths, so it fires only when the clip
     * reaches MAX_SECONDS.
     */
    private final Runnable mMaxTimeTask = new Runnable() {
        @Override
        public void run() {
            finishRecording(MAX_SECONDS);
        }
    };

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Slide-up distance, measured above the button's top edge, beyond which releasing cancels.
        // For example, 50dp at density 3 is 150 px.
        mCancelDistance = (int) (50 * context.getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER);
        showState(false, false);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    /**
     * 开始录音（AAC/mp4，存于应用缓存目录）
     */
    public void startRecording() {
        // A second call while recording is ignored, so the recorder in use is never replaced.
        if (mRecorder != null) {
            return;
        }
        // Uses the external cache when available and falls back to internal cache. mkdirs creates
        // the audio folder if it is missing.
        File dir = new File(getContext().getExternalCacheDir() != null
                ? getContext().getExternalCacheDir() : getContext().getCacheDir(), "audio");
        dir.mkdirs();
        // File names are millisecond timestamps, so each recording gets its own file.
        mFilePath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mFilePath);
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            new File(mFilePath).delete();
            Toast.makeText(getContext(), "录音失败，请检查录音权限", Toast.LENGTH_SHORT).show();
            return;
        }
        // The start time is taken only after start() succeeds, so elapsed time excludes setup.
        mStartTime = SystemClock.elapsedRealtime();
        mHandler.postDelayed(mMaxTimeTask, MAX_SECONDS * 1000L);
        // The finger lifted before recording began, so the clip ends right away and falls under
        // the minimum, which deletes it.
        if (!mPressed) {
            finishRecording(elapsedSeconds());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPressed = true;
                mWantCancel = false;
                showState(true, false);
                if (mListener != null) {
                    mListener.onStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPressed) {
                    // getY is relative to the button's top, so only points more than
                    // mCancelDistance above the button mean cancel. The label updates as the
                    // finger crosses that line.
                    mWantCancel = event.getY() < -mCancelDistance;
                    showState(true, mWantCancel);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // After the time limit has already cleared mPressed, the later release is ignored.
                if (mPressed) {
                    mPressed = false;
                    // A system ACTION_CANCEL always discards the clip, as a slide-up does.
                    if (mWantCancel || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        cancelRecording();
                    } else {
                        // If recording has not started yet, finishRecording returns early and
                        // startRecording later finishes it by seeing mPressed false.
                        finishRecording(elapsedSeconds());
                    }
                    showState(false, false);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Seconds since start as a float, clamped to 60. For example, 2500 ms gives 2.5.
     */
    private float elapsedSeconds() {
        return Math.min(MAX_SECONDS, (SystemClock.elapsedRealtime() - mStartTime) / 1000f);
    }

    /**
     * Does nothing without a live recorder, which makes repeat calls harmless. It cancels the
     * pending limit task before stopping.
     */
    private void finishRecording(float seconds) {
        if (mRecorder == null) {
            return;
        }
        mHandler.removeCallbacks(mMaxTimeTask);
        boolean stopped = stopRecorder();
        // A failed stop or a clip under 1 second, such as 0.6, deletes the file and shows the
        // too-short toast without calling the listener.
        if (!stopped || seconds < MIN_SECONDS) {
            new File(mFilePath).delete();
            Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the time-limit path gets here with 60. It resets the pressed state and label
        // itself, because no release will arrive to do it.
        if (seconds >= MAX_SECONDS) {
            mPressed = false;
            showState(false, false);
        }
        if (mListener != null) {
            mListener.onFinish(seconds, mFilePath);
        }
    }

    /**
     * Stops and deletes without calling the listener. It does nothing when no recording is live.
     */
    private void cancelRecording() {
        if (mRecorder == null) {
            return;
        }
        mHandler.removeCallbacks(mMaxTimeTask);
        stopRecorder();
        new File(mFilePath).delete();
    }

    /**
     * 停止录音；录得太短时 stop() 会抛异常，返回 false
     */
    private boolean stopRecorder() {
        // The recorder is released whether or not stop() threw, so mRecorder is always null
        // afterwards.
        boolean ok = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        releaseRecorder();
        return ok;
    }

    private void releaseRecorder() {
        mRecorder.release();
        mRecorder = null;
    }

    /**
     * Builds a new rounded background each call. The label depends on pressed first, then on
     * wantCancel.
     */
    private void showState(boolean pressed, boolean wantCancel) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(5 * getResources().getDisplayMetrics().density);
        bg.setStroke(1, Color.parseColor("#cccccc"));
        bg.setColor(pressed ? Color.parseColor("#dddddd") : Color.WHITE);
        setBackground(bg);
        setText(!pressed ? "按住 说话" : wantCancel ? "松开手指，取消发送" : "松开 结束");
    }
}
