/*
 * Draws a circular progress indicator: a full light-grey track, a green arc clockwise from the top
 * whose sweep matches mProgress, and the percentage text in the centre. setProgress clamps the
 * value and invalidates. onDraw recomputes all geometry from the current size on every frame, so
 * the view needs no size-change handling.
 */
package com.lordemex.zzw.commnon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（0-100），中间显示百分比
 */
public class CompletedView extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public CompletedView(Context context) {
        this(context, null);
    }

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke widths and text size are given in dp and scaled by density.
        float density = context.getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(4 * density);
        mBgPaint.setColor(Color.parseColor("#eeeeee"));
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(4 * density);
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);
        mRingPaint.setColor(Color.parseColor("#2bb573"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(13 * density);
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 shows 100% and -5 shows 0%.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mRingPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // Centres the largest square that fits and insets it by half a stroke so the ring is not
        // clipped. For 100x80 with an 8px stroke: size is 80, left is 10+4=14, top is 0+4=4, and
        // the oval spans 14..86 by 4..76.
        float left = (getWidth() - size) / 2 + stroke / 2, top = (getHeight() - size) / 2 + stroke / 2;
        mOval.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(mOval, 0, 360, false, mBgPaint);
        // A start angle of -90 is 12 o'clock. A progress of 25 gives a 90° sweep.
        canvas.drawArc(mOval, -90, 360f * mProgress / 100, false, mRingPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // ascent is negative and descent is positive, so subtracting their average places the
        // glyph box's middle on the view's vertical centre.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        canvas.drawText(mProgress + "%", getWidth() / 2f, baseline, mTextPaint);
    }
}
