/*
 * A ViewPager whose swipe paging can be switched off. When mScanScroll is false, both touch hooks
 * return false, so the gesture goes to children or parents, while setCurrentItem still changes
 * pages.
 */
package com.lordemex.zzw.commnon.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关闭手势滑动的 ViewPager（setScanScroll(false) 后只能用 setCurrentItem 翻页）
 */
public class ViewPagerCompat extends ViewPager {

    private boolean mScanScroll = true;

    public ViewPagerCompat(Context context) {
        super(context);
    }

    public ViewPagerCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        mScanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits, so super never sees the events while disabled and starts no drag.
        return mScanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mScanScroll && super.onTouchEvent(ev);
    }
}
