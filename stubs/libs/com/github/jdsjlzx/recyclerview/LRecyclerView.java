// Stand-in for the LRecyclerView library (com.github.jdsjlzx, not served): RecyclerView with pull-to-refresh and load-more.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    private final int mRowHeight;
    private final LinearLayout mRefreshHeader;
    private final ImageView mArrow;
    private final ProgressBar mHeaderProgress;
    private final TextView mHeaderHint;
    private final LinearLayout mLoadMoreFooter;
    private final ProgressBar mFooterProgress;
    private final TextView mFooterHint;
    private String mLoadingHint = "正在加载...";
    private String mNoMoreHint = "已经全部为你加载完毕";
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingData;
    private boolean mNoMore;
    private int mPageSize = 10;
    private float mLastY = -1;
    private LRecyclerViewAdapter mWrapAdapter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRowHeight = (int) (50 * getResources().getDisplayMetrics().density);
        mRefreshHeader = row(context);
        mArrow = new ImageView(context);
        mHeaderProgress = new ProgressBar(context);
        mHeaderHint = new TextView(context);
        mRefreshHeader.addView(mArrow);
        mRefreshHeader.addView(mHeaderProgress, new LinearLayout.LayoutParams(mRowHeight / 2, mRowHeight / 2));
        mRefreshHeader.addView(mHeaderHint);
        mLoadMoreFooter = row(context);
        mFooterProgress = new ProgressBar(context);
        mFooterHint = new TextView(context);
        mLoadMoreFooter.addView(mFooterProgress, new LinearLayout.LayoutParams(mRowHeight / 2, mRowHeight / 2));
        mLoadMoreFooter.addView(mFooterHint);
        resetHeader();
        updateFooter();
    }

    private LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return row;
    }

    private static void setRowHeight(View row, int height) {
        ViewGroup.LayoutParams lp = row.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            row.setLayoutParams(lp);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter) {
            mWrapAdapter = (LRecyclerViewAdapter) adapter;
            mWrapAdapter.setRefreshRows(mRefreshHeader, mLoadMoreFooter);
        }
        super.setAdapter(adapter);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        updateFooter();
    }

    /** Styles select the library's animated indicators; this stand-in shows one plain ProgressBar for every style. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
        mArrow.setImageResource(resId);
    }

    /** Colour resource ids: indicator, hint text, background. */
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        applyColors(mRefreshHeader, mHeaderProgress, mHeaderHint, indicatorColor, hintColor, backgroundColor);
        mArrow.setColorFilter(ContextCompat.getColor(getContext(), indicatorColor), PorterDuff.Mode.SRC_IN);
    }

    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        applyColors(mLoadMoreFooter, mFooterProgress, mFooterHint, indicatorColor, hintColor, backgroundColor);
    }

    private void applyColors(View row, ProgressBar progress, TextView hint, int indicatorColor, int hintColor, int backgroundColor) {
        progress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), indicatorColor), PorterDuff.Mode.SRC_IN);
        hint.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        row.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    /** The network-error hint goes with the library's network-error listener, which the app does not set. */
    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        mLoadingHint = loading;
        mNoMoreHint = noMore;
        updateFooter();
    }

    /** Ends a running refresh or load-more; pageSize is the page length, a shorter list has no next page. */
    public void refreshComplete(int pageSize) {
        mPageSize = pageSize;
        if (mRefreshing) {
            mRefreshing = false;
            mNoMore = false;
            resetHeader();
        }
        mLoadingData = false;
        updateFooter();
    }

    public void setNoMore(boolean noMore) {
        mLoadingData = false;
        mNoMore = noMore;
        updateFooter();
    }

    private void updateFooter() {
        boolean shown = mLoadMoreEnabled && (mLoadingData || mNoMore);
        mFooterProgress.setVisibility(mLoadingData ? VISIBLE : GONE);
        mFooterHint.setText(mLoadingData ? mLoadingHint : mNoMoreHint);
        setRowHeight(mLoadMoreFooter, shown ? mRowHeight : 0);
    }

    private void resetHeader() {
        mArrow.setVisibility(VISIBLE);
        mArrow.setRotation(0);
        mHeaderProgress.setVisibility(GONE);
        mHeaderHint.setText("下拉刷新");
        setRowHeight(mRefreshHeader, 0);
    }

    private void startRefresh() {
        mRefreshing = true;
        mArrow.setVisibility(GONE);
        mHeaderProgress.setVisibility(VISIBLE);
        mHeaderHint.setText("正在刷新...");
        setRowHeight(mRefreshHeader, mRowHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    /** The refresh header is attached only while the first row is laid out, i.e. the list is at its top. */
    private boolean canPull() {
        return mPullRefreshEnabled && mWrapAdapter != null && !mRefreshing && mRefreshHeader.getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = (e.getRawY() - mLastY) / 2;
                mLastY = e.getRawY();
                int height = mRefreshHeader.getLayoutParams().height;
                if (canPull() && (dy > 0 || height > 0)) {
                    height = Math.max(0, height + (int) dy);
                    setRowHeight(mRefreshHeader, height);
                    boolean release = height >= mRowHeight;
                    mArrow.setRotation(release ? 180 : 0);
                    mHeaderHint.setText(release ? "释放立即刷新" : "下拉刷新");
                    if (height > 0) {
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (canPull() && mRefreshHeader.getLayoutParams().height > 0) {
                    if (mRefreshHeader.getLayoutParams().height >= mRowHeight) {
                        startRefresh();
                    } else {
                        resetHeader();
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a LinearLayoutManager or a subclass such as GridLayoutManager gets load-more in
        // this stub. The library also finds the last visible row under StaggeredGridLayoutManager,
        // which here returns before any check.
        if (state != SCROLL_STATE_IDLE || mLoadMoreListener == null || !mLoadMoreEnabled || mLoadingData
                || mRefreshing || mNoMore || mWrapAdapter == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // At the end once the last data row is on screen (the load-more footer has no height until it shows).
        int lastVisible = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (lastVisible >= mWrapAdapter.dataEnd() - 1 && mWrapAdapter.getInnerAdapter().getItemCount() >= mPageSize) {
            mLoadingData = true;
            updateFooter();
            mLoadMoreListener.onLoadMore();
        }
    }
}
