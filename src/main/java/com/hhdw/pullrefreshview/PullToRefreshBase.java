/*
 * Stacks a header strip, a subclass-supplied scrolling view and a footer strip vertically, and
 * turns a vertical drag at either end of that view into a change of the strip's height. The
 * intercept and touch handlers share the down position and the edge being pulled. On release they
 * either collapse the strip or call startRefresh. startRefresh sets mRefreshing, which makes both
 * handlers ignore all touches until onRefreshComplete clears it and closes both strips.
 */
package com.hhdw.pullrefreshview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A vertical box of [header] [refreshable view] [footer]. Pulling down at the top of the refreshable view
 * (or up at its end, in Mode.BOTH) opens the header (footer); released far enough, it starts a refresh and
 * calls the listener until onRefreshComplete closes it. Children declared in XML go into the refreshable view.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        PULL_FROM_START, BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Built by createRefreshableView from inside this constructor, so a subclass implementation
     * runs before the subclass's own fields are initialised and must not rely on them.
     */
    protected final T mRefreshableView;
    private final Edge mHeader;
    private final Edge mFooter;
    /**
     * Distance in pixels a finger must move before a drag counts as a pull rather than a tap.
     */
    private final int mTouchSlop;
    /**
     * Strip height at which releasing starts a refresh. Also the height the strip keeps while
     * refreshing. For example, 50dp at density 2 is 100 px.
     */
    private final int mRefreshHeight;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private boolean mRefreshing;
    /**
     * The strip chosen for the current gesture, or null while no pull has been recognised. It is
     * reset on every ACTION_DOWN.
     */
    private Edge mPulling;
    /**
     * Y of the last ACTION_DOWN, recorded by whichever handler saw it. Every drag distance is
     * measured from here.
     */
    private float mDownY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshHeight = (int) (50 * getResources().getDisplayMetrics().density);
        mHeader = new Edge(context, "下拉刷新", "松开刷新", "正在刷新...");
        mFooter = new Edge(context, "上拉加载更多", "松开加载", "正在加载...");
        mRefreshableView = createRefreshableView(context, attrs);
        // super.addView is used because this class's addView sends children into the refreshable
        // view. The strips start at height 0, and the refreshable view gets weight 1 so it takes
        // all remaining height.
        super.addView(mHeader, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        super.addView(mRefreshableView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.addView(mFooter, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Redirects every child, including those inflated from XML, into the refreshable view. The
     * cast means the refreshable view must be a ViewGroup.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) mRefreshableView).addView(child, index, params);
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        mHeader.close();
        mFooter.close();
    }

    /**
     * Positive dy means the finger moved down. The header is chosen only when the view cannot
     * scroll further up. The footer needs Mode.BOTH and a view that cannot scroll further down.
     * For example, with a slop of 8 px, dy = 20 at the top picks the header, and dy = 5 picks
     * nothing yet.
     */
    private Edge edgeFor(float dy) {
        if (dy > mTouchSlop && !mRefreshableView.canScrollVertically(-1)) {
            return mHeader;
        }
        if (dy < -mTouchSlop && mMode == Mode.BOTH && !mRefreshableView.canScrollVertically(1)) {
            return mFooter;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing or disabled, every event passes through to the children untouched.
        if (mRefreshing || !isEnabled()) {
            return false;
        }
        // The down position must be captured here, because a child that consumes ACTION_DOWN keeps
        // it from reaching onTouchEvent.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPulling = null;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mPulling == null) {
            // Once an edge is found, returning true steals the rest of the gesture from the child.
            // The edge is evaluated only until one is found.
            mPulling = edgeFor(ev.getY() - mDownY);
        }
        return mPulling != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshing || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = null;
                break;
            // A move event arriving here first, with no edge yet, gets its edge chosen now, as the
            // intercept path would have done.
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mPulling == null) {
                    mPulling = edgeFor(dy);
                }
                if (mPulling != null) {
                    // The strip grows at half the finger distance, never below 0. For example, a
                    // 200 px drag down gives a 100 px header, which reaches a 100 px refresh
                    // height.
                    mPulling.pull((int) Math.max(0, (mPulling == mHeader ? dy : -dy) / 2), mRefreshHeight);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL is treated like a release: a strip pulled far enough still starts
                // a refresh.
                if (mPulling != null && mPulling.height() >= mRefreshHeight) {
                    startRefresh(mPulling == mHeader);
                } else if (mPulling != null) {
                    mPulling.close();
                }
                mPulling = null;
                break;
        }
        // Returning true keeps receiving the rest of the gesture even when no pull is active.
        return true;
    }

    /**
     * fromStart is true for the header, which calls onPullDownToRefresh, and false for the footer,
     * which calls onPullUpToRefresh.
     */
    private void startRefresh(boolean fromStart) {
        // Set before the listeners run, so touches are blocked even if a listener calls
        // onRefreshComplete synchronously.
        mRefreshing = true;
        (fromStart ? mHeader : mFooter).refreshing(mRefreshHeight);
        // Both listener types may be set; the single-method one is always called first.
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        }
        if (mOnRefreshListener2 != null) {
            if (fromStart) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    /** The header or footer strip: a spinner and a hint whose height follows the pull. */
    private static class Edge extends LinearLayout {
        private final ProgressBar mProgress;
        private final TextView mHint;
        private final String mPullText;
        private final String mReleaseText;
        private final String mRefreshingText;

        Edge(Context context, String pullText, String releaseText, String refreshingText) {
            super(context);
            mPullText = pullText;
            mReleaseText = releaseText;
            mRefreshingText = refreshingText;
            setGravity(Gravity.CENTER);
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            mProgress = new ProgressBar(context);
            addView(mProgress, new LayoutParams(size, size));
            mHint = new TextView(context);
            mHint.setTextColor(Color.parseColor("#999999"));
            addView(mHint);
            close();
        }

        /**
         * Reads the height from the layout params, so it reports the pulled height set by
         * setHeight rather than the measured height. It gives 0 before the strip has a parent.
         */
        int height() {
            return getLayoutParams() == null ? 0 : getLayoutParams().height;
        }

        /**
         * Skips the relayout when the height is unchanged. It does nothing while there are no
         * layout params, which is the case when close() runs inside the constructor, before the
         * strip is added.
         */
        private void setHeight(int height) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null && lp.height != height) {
                lp.height = height;
                setLayoutParams(lp);
            }
        }

        /**
         * The hint switches to the release text once height reaches releaseHeight. The spinner
         * stays hidden until refreshing() is called.
         */
        void pull(int height, int releaseHeight) {
            mProgress.setVisibility(GONE);
            mHint.setText(height >= releaseHeight ? mReleaseText : mPullText);
            setHeight(height);
        }

        void refreshing(int height) {
            mProgress.setVisibility(VISIBLE);
            mHint.setText(mRefreshingText);
            setHeight(height);
        }

        void close() {
            mProgress.setVisibility(GONE);
            mHint.setText(mPullText);
            setHeight(0);
        }
    }
}
