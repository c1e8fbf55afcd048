/*
 * Renders the ImageView's normal drawing, including scale type, into an offscreen bitmap the size
 * of the view. It then paints a circle using that bitmap as a shader, so only the inscribed circle
 * is visible. The buffer and its canvas are reused until the view size changes.
 */
package com.lordemex.zzw.commnon.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形 ImageView（头像）：内容按 ImageView 原样绘制后裁成圆
 */
public class RoundImageView extends ImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mBuffer;
    private Canvas mBufferCanvas;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // A zero width or height would make createBitmap throw, and with no drawable there is
        // nothing to clip.
        if (getDrawable() == null || w == 0 || h == 0) {
            return;
        }
        if (mBuffer == null || mBuffer.getWidth() != w || mBuffer.getHeight() != h) {
            mBuffer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mBufferCanvas = new Canvas(mBuffer);
        }
        // The reused buffer still holds the previous frame, so it is cleared first.
        mBuffer.eraseColor(Color.TRANSPARENT);
        super.onDraw(mBufferCanvas);
        // The shader maps the buffer one-to-one onto view coordinates, so the circle picks up the
        // pixels under it.
        mPaint.setShader(new BitmapShader(mBuffer, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For a 200x120 view, the circle is centred at (100, 60) with radius 60.
        canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, mPaint);
    }
}
