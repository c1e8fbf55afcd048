/*
 * Shows one ImageView per image URL in a pattern chosen by the image count, and loads each image
 * with Glide. setUrlList copies the URLs, matches the number of child views to the shown count,
 * starts the loads and requests a layout. onMeasure and onLayout both take each child's box from
 * cellRect, so sizes and positions agree. The height depends on the width alone. setIsShowAll only
 * takes effect on the next setUrlList call, so call it first.
 */
package com.lordemex.zzw.commnon.dynamic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态图片宫格：1 张整块、2 张左右、3 张左大右二、4 张田字，更多按三列排；
 * 未 setIsShowAll(true) 时最多显示 9 张
 */
public class NineGridTestLayout extends ViewGroup {

    /**
     * Cap on shown images while show-all is off; URLs past it stay in mUrlList but get no view.
     */
    private static final int MAX_COUNT = 9;
    private final List<String> mUrlList = new ArrayList<>();
    private boolean mIsShowAll;
    private final int mGap;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gap between cells: 3 dp truncated to whole pixels, so density 2.625 gives 7 px.
        mGap = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setIsShowAll(boolean isShowAll) {
        mIsShowAll = isShowAll;
    }

    public void setUrlList(List<String> urlList) {
        mUrlList.clear();
        if (urlList != null) {
            mUrlList.addAll(urlList);
        }
        int count = mIsShowAll ? mUrlList.size() : Math.min(mUrlList.size(), MAX_COUNT);
        // Existing ImageViews are reused: surplus views are removed from the end and missing ones
        // are appended, so child i always shows URL i.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < count) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(iv);
        }
        for (int i = 0; i < count; i++) {
            Glide.with(getContext()).load(mUrlList.get(i)).into((ImageView) getChildAt(i));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width is read from the spec, whatever its mode, and the height spec is ignored.
        // For width 300 and gap 7 with 5 images, cell = (300 - 14) / 3 = 95, rows = (5 + 2) / 3 =
        // 2, and height = 2 * 95 + 7 = 197.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int height = 0;
        if (count > 0) {
            if (count <= 4) {
                height = width;
            } else {
                int cell = (width - 2 * mGap) / 3;
                int rows = (count + 2) / 3;
                height = rows * cell + (rows - 1) * mGap;
            }
        }
        for (int i = 0; i < count; i++) {
            int[] r = cellRect(i, count, width);
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(r[2] - r[0], MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(r[3] - r[1], MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            int[] rect = cellRect(i, count, r - l);
            getChildAt(i).layout(rect[0], rect[1], rect[2], rect[3]);
        }
    }

    /**
     * 第 index 张图的 {left, top, right, bottom}
     */
    private int[] cellRect(int index, int count, int width) {
        // With width 300 and gap 7, half is 146. Two images are each 146 x 300, at left 0 and at
        // left 153. With three images, the right pair sits at tops 0 and 153.
        int half = (width - mGap) / 2;
        switch (count) {
            case 1:
                return new int[]{0, 0, width, width};
            case 2:
                return new int[]{index * (half + mGap), 0, index * (half + mGap) + half, width};
            case 3:
                if (index == 0) {
                    return new int[]{0, 0, half, width};
                }
                int top = (index - 1) * (half + mGap);
                return new int[]{half + mGap, top, width, top + half};
            case 4:
                int left = (index % 2) * (half + mGap), top4 = (index / 2) * (half + mGap);
                return new int[]{left, top4, left + half, top4 + half};
            default:
                int cell = (width - 2 * mGap) / 3;
                // Three columns filled row by row, so index 4 is in column 1, row 1, at (102, 102)
                // for a 95 px cell.
                int l = (index % 3) * (cell + mGap), t = (index / 3) * (cell + mGap);
                return new int[]{l, t, l + cell, t + cell};
        }
    }
}
