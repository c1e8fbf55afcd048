// Stand-in for the MarqueeView library (com.sunfusheng.marqueeview, not served): texts shown one after another.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        // Unlike the library, which reads interval, duration, text size and color from XML
        // attributes, these are fixed here: 3000 ms flips, 500 ms slides, 14 sp grey text.
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
        a.setDuration(500);
        return a;
    }

    /** Replaces the shown texts; with more than one they scroll up in turn. */
    public void startWithList(List<? extends CharSequence> notices) {
        stopFlipping();
        removeAllViews();
        for (CharSequence notice : notices) {
            TextView tv = new TextView(getContext());
            tv.setText(notice);
            tv.setTextSize(14);
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (notices.size() > 1) {
            startFlipping();
        }
    }
}
