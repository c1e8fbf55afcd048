/*
 * A numeric password field limited to six digits that draws its own box: a rounded border, five
 * dividers forming six cells, and one filled dot per entered digit. onDraw never calls super, so
 * the EditText's own text is never rendered. The constructor also hides the cursor and background
 * and disables long-click.
 */
package com.lordemex.zzw.commnon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 6 位支付密码输入框：画 6 个格子，每输入一位显示一个圆点
 */
public class PasswordInputView extends EditText {

    private static final int LENGTH = 6;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Kept to scale the border's corner radius on every draw.
     */
    private final float mDensity;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mDensity);
        mBorderPaint.setColor(Color.parseColor("#cccccc"));
        mDotPaint.setColor(Color.parseColor("#333333"));
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        // A transparent background removes the default EditText decoration, leaving only the drawn
        // border.
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets by half the stroke width so the border line is not clipped at the view's edges.
        float half = mBorderPaint.getStrokeWidth() / 2;
        float width = getWidth() - 2 * half, height = getHeight() - 2 * half;
        mRect.set(half, half, half + width, half + height);
        canvas.drawRoundRect(mRect, 4 * mDensity, 4 * mDensity, mBorderPaint);
        // For a 300px inner width, each cell is 50px and the dividers fall at 50, 100, 150, 200
        // and 250 (plus the inset).
        float cell = width / LENGTH;
        for (int i = 1; i < LENGTH; i++) {
            float x = half + cell * i;
            canvas.drawLine(x, half, x, half + height, mBorderPaint);
        }
        // The length filter keeps this at six or fewer, so the dots always fit in the cells.
        int count = getText() == null ? 0 : getText().length();
        // With cell 50 and height 48, the dot radius is 6.
        float radius = Math.min(cell, height) / 8;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(half + cell * i + cell / 2, half + height / 2, radius, mDotPaint);
        }
    }
}
