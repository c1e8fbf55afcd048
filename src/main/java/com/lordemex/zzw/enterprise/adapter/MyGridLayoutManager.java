/*
 * A GridLayoutManager whose scrolling can be switched off, so a list placed inside an outer
 * scrolling view lets the outer view scroll.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 可关闭滚动的网格布局，用于嵌套在外层滚动视图中的列表
 */
public class MyGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled = true;

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean flag) {
        isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both must allow it: with a vertical grid and scrolling disabled this is false, and the
        // RecyclerView stops handling vertical drags.
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        // For a vertical grid, super already returns false, so the flag changes nothing here.
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
