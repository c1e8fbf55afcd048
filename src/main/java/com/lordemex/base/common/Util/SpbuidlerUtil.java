/*
 * Builds styled text pieces: each setAppend returns a SpannableString coloured, and optionally
 * sized, across its whole length, ready to append to the empty builder from getInstance.
 */
package com.lordemex.base.common.Util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * 拼接多段不同颜色 / 字号的文字：getInstance().append(setAppend(..)).append(setAppend(..))
 */
public class SpbuidlerUtil {

    public static SpannableStringBuilder getInstance() {
        return new SpannableStringBuilder();
    }

    public static SpannableString setAppend(Context context, String text, int colorRes) {
        // Null text becomes an empty span, so appending never fails on null.
        SpannableString span = new SpannableString(text == null ? "" : text);
        // colorRes is a colour resource id resolved through the context. EXCLUSIVE_EXCLUSIVE keeps
        // text appended next to this piece from taking on its colour.
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * @param size 字号，单位 px
     */
    public static SpannableString setAppend(Context context, String text, int colorRes, int size) {
        // Reuses the colour overload, then adds the size span over the same range.
        SpannableString span = setAppend(context, text, colorRes);
        span.setSpan(new AbsoluteSizeSpan(size), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
