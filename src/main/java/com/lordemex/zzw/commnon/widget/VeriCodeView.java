/*
 * Draws a four-character picture code from mTitleText, giving each character a random colour, tilt
 * and vertical offset, then adds three noise lines and forty noise dots. The code text changes
 * only in the constructor and in refresh (which a click also calls). onDraw re-randomises only the
 * appearance, so any redraw changes the look but not the code. Callers compare user input against
 * the public mTitleText.
 */
package com.lordemex.zzw.commnon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * 图形验证码：4 位随机字母数字加干扰线和噪点；点击或 refresh() 换一个
 */
public class VeriCodeView extends View {

    private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
    /**
     * onDraw reads mTitleText.charAt(i) up to this length, so mTitleText must be at least this
     * long.
     */
    private static final int LENGTH = 4;

    /**
     * 当前显示的验证码
     */
    public String mTitleText;

    private final Random mRandom = new Random();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mNoisePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VeriCodeView(Context context) {
        this(context, null);
    }

    public VeriCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setFakeBoldText(true);
        mNoisePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        mTitleText = randomText();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }

    public void refresh() {
        mTitleText = randomText();
        invalidate();
    }

    private String randomText() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS.charAt(mRandom.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * Each channel falls in 0..max-1. Text uses 160, so it is darker than the noise (220) and the
     * #f2f2f2 background.
     */
    private int randomColor(int max) {
        return Color.rgb(mRandom.nextInt(max), mRandom.nextInt(max), mRandom.nextInt(max));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        canvas.drawColor(Color.parseColor("#f2f2f2"));
        mTextPaint.setTextSize(h * 0.6f);
        float cell = (float) w / LENGTH;
        for (int i = 0; i < LENGTH; i++) {
            mTextPaint.setColor(randomColor(160));
            // Each character gets a slice of width w/4. For w=200 the slice is 50, and character 1
            // starts at x=62.5.
            float x = cell * i + cell / 4;
            // The baseline sits at 70% of the height, jittered by up to ±7.5% of the height. For
            // h=40 that is 28±3.
            float y = h * 0.7f + (mRandom.nextFloat() - 0.5f) * h * 0.15f;
            canvas.save();
            // Tilts each character by -15..15° around a point inside its slice. save/restore keeps
            // one rotation from carrying into the next.
            canvas.rotate(mRandom.nextInt(31) - 15, x + cell / 4, y);
            canvas.drawText(String.valueOf(mTitleText.charAt(i)), x, y, mTextPaint);
            canvas.restore();
        }
        for (int i = 0; i < 3; i++) {
            mNoisePaint.setColor(randomColor(220));
            // nextInt(w + 1) lets a point reach the far edge and avoids nextInt(0) throwing when
            // the width is 0.
            canvas.drawLine(mRandom.nextInt(w + 1), mRandom.nextInt(h + 1), mRandom.nextInt(w + 1),
                    mRandom.nextInt(h + 1), mNoisePaint);
        }
        for (int i = 0; i < 40; i++) {
            mNoisePaint.setColor(randomColor(220));
            canvas.drawPoint(mRandom.nextInt(w + 1), mRandom.nextInt(h + 1), mNoisePaint);
        }
    }
}
