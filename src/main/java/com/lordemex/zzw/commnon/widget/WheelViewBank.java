/*
 * A ScrollView used as a wheel picker. setItems pads the list with mOffset blank rows at the top
 * and bottom, builds one TextView per row, and takes the first row's height as mItemHeight, which
 * fixes the view height at 2*offset+1 rows. When the finger lifts, a task polls the scroll
 * position every 50ms until it stops, then snaps to the nearest row and notifies the listener.
 * Scroll changes recolour the middle row, and dispatchDraw draws two divider lines around the
 * middle slot. setOffset must be called before setItems, because the padding and the starting
 * index use the offset at that time.
 */
package com.lordemex.zzw.commnon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下各留 offset 个空行，停止滚动后对齐到最近一项并回调
 * onSelected(selectedIndex, item)，selectedIndex = 列表位置 + offset
 */
public class WheelViewBank extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private final LinearLayout mContainer;
    private final List<String> mItems = new ArrayList<>();
    private final Paint mLinePaint = new Paint();
    private int mOffset = 1;
    private int mItemHeight;
    /**
     * This index points into the padded mItems, so the first real item is at mOffset, not 0.
     */
    private int mSelectedIndex = 1;
    /**
     * The last sampled scroll position, used to detect when scrolling has stopped.
     */
    private int mInitialY;
    private OnWheelViewListener mListener;

    private final Runnable mScrollerTask = new Runnable() {
        @Override
        public void run() {
            // Still moving: record the position and sample again in 50ms. The code below runs only
            // after two matching samples.
            if (mInitialY != getScrollY()) {
                mInitialY = getScrollY();
                postDelayed(this, 50);
                return;
            }
            if (mItemHeight == 0) {
                return;
            }
            // For an item height of 48 and offset 1: y=130 gives divided 2 and remainder 34 > 24,
            // so it scrolls to 144 and selects 4. y=100 gives remainder 4, so it scrolls to 96 and
            // selects 3.
            int remainder = mInitialY % mItemHeight;
            int divided = mInitialY / mItemHeight;
            if (remainder > mItemHeight / 2) {
                smoothScrollTo(0, mInitialY - remainder + mItemHeight);
                // The selection is updated right away, before the smooth scroll finishes.
                mSelectedIndex = divided + mOffset + 1;
            } else {
                if (remainder != 0) {
                    smoothScrollTo(0, mInitialY - remainder);
                }
                mSelectedIndex = divided + mOffset;
            }
            // The listener receives the padded index, so callers subtract the offset to get a
            // position in their own list.
            if (mListener != null && mSelectedIndex < mItems.size()) {
                mListener.onSelected(mSelectedIndex, mItems.get(mSelectedIndex));
            }
        }
    };

    public WheelViewBank(Context context) {
        this(context, null);
    }

    public WheelViewBank(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        // The container is the ScrollView's single child and holds one TextView per row.
        addView(mContainer);
        mLinePaint.setColor(Color.parseColor("#dddddd"));
        mLinePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setOffset(int offset) {
        // The new offset takes effect only at the next setItems. Calling this afterwards makes the
        // measuring and selection disagree with the existing padding.
        mOffset = offset;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mListener = listener;
    }

    /**
     * With offset 1, ["A","B"] becomes ["", "A", "B", ""].
     */
    public void setItems(List<String> list) {
        mItems.clear();
        for (int i = 0; i < mOffset; i++) {
            mItems.add("");
        }
        mItems.addAll(list);
        for (int i = 0; i < mOffset; i++) {
            mItems.add("");
        }
        mContainer.removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (String item : mItems) {
            TextView tv = new TextView(getContext());
            tv.setText(item);
            tv.setSingleLine(true);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tv.setPadding(pad, pad, pad, pad);
            mContainer.addView(tv, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // Measured once, from the first row. Every row uses the same size, padding and
            // single-line setting, so all rows share this height. It is never reset, so later
            // setItems calls reuse it.
            if (mItemHeight == 0) {
                tv.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                mItemHeight = tv.getMeasuredHeight();
            }
        }
        // Starts on the first real item with the scroll at the top.
        mSelectedIndex = mOffset;
        scrollTo(0, 0);
        refreshItemColors(0);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With offset 1 and item height 48, the view is exactly 144px tall. Before any items are
        // set, the parent's spec is used unchanged.
        if (mItemHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mItemHeight * (mOffset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Recolours rows continuously while scrolling, not only after the snap.
        refreshItemColors(t);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A fling keeps moving after the finger lifts, so the polling task waits for it to settle
        // before snapping.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            mInitialY = getScrollY();
            // Removing any pending task first keeps a single poller running.
            removeCallbacks(mScrollerTask);
            postDelayed(mScrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // Dividing the velocity by 3 shortens flings.
        super.fling(velocityY / 3);
    }

    private void refreshItemColors(int y) {
        if (mItemHeight == 0) {
            return;
        }
        // Uses the same half-row rounding as the snap, so the highlighted row matches the one that
        // will be selected. For example, y=130 with height 48 and offset 1 gives 2+1+1=4.
        int position = y / mItemHeight + mOffset;
        if (y % mItemHeight > mItemHeight / 2) {
            position++;
        }
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            ((TextView) mContainer.getChildAt(i)).setTextColor(
                    i == position ? Color.parseColor("#0288ce") : Color.parseColor("#bbbbbb"));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mItemHeight > 0) {
            // The canvas is in content coordinates, so adding getScrollY pins the lines to the
            // middle slot. With offset 1 and height 48, the lines sit at scrollY+48 and
            // scrollY+96.
            float top = getScrollY() + mItemHeight * mOffset;
            canvas.drawLine(0, top, getWidth(), top, mLinePaint);
            canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mLinePaint);
        }
    }
}
