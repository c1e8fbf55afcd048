/*
 * Shows the user's friends as a paged list and opens a chat when a row is tapped. It fetches pages
 * through MainActivityPresenter.getAllFriend with "20" as the page-size argument; pull-to-refresh
 * restarts at page 1 and load-more asks for the next page. The presenter answers through
 * showHomeResult(EngineerResponse) or fail(errorCode). Both stop the refresh indicator and switch
 * between the list, the no-data view and the retry view. startIndex is the page cursor they all
 * share: the listeners move it before each request, and fail steps it back after a failed later
 * page.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.enterprise.adapter.QyEngineerAdapter;
import com.lordemex.zzw.enterprise.home.presenter.MainActivityPresenter;
import com.lordemex.zzw.enterprise.home.view.IViewBind.IHomeActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.MessageActivity;
import com.lordemex.zzw.enterprise.mode.EngineerDetailResponse;
import com.lordemex.zzw.enterprise.mode.EngineerResponse;

public class MyFriendActivity extends BaseActivity implements IHomeActivity {
    /**
     * One-based number of the page last requested. showHomeResult uses it to choose between
     * replacing and appending the rows and to compare against totalPage.
     */
    private int startIndex = 1;
    private TextView tvNoData, tvRepeat;
    private ImageView ivNoData;

    private MainActivityPresenter mainActivityPresenter;

    /**
     * Read only in onCreateEqually to pick the title: 0 gives the friends title, and any other
     * value gives the communication title.
     */
    private int type;
    private QyEngineerAdapter qyEngineerAdapter;
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.fragment_recomend);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        ZZWApplication.getInstance().addEnterActivity(this);
        mainActivityPresenter = new MainActivityPresenter(this);
        // When the intent has no "type" extra, type stays 0 and the friends title is shown.
        if (getIntent().getSerializableExtra("type") != null)
            type = getIntent().getIntExtra("type", 0);
        if (type == 0)
            setCustomTitle("我的好友");
        else
            setCustomTitle("我的沟通");
        setHomePage();
        initView();
    }

    /**
     * Puts the userId and type extras into the intent and starts the activity; the type value
     * decides which title is shown.
     */
    public static void toActivity(Activity activity, String userId, int type) {
        Intent intent = new Intent(activity, MyFriendActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    private void initView() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.list);
        ivNoData = (ImageView) findViewById(R.id.iv_no_data);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        tvRepeat = (TextView) findViewById(R.id.tv_repeat);
        tvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry asks again for the page startIndex points at rather than restarting from
                // page 1.
                mainActivityPresenter.getAllFriend(MyFriendActivity.this, startIndex + "", "20", false);
            }
        });
        qyEngineerAdapter = new QyEngineerAdapter(this);
        qyEngineerAdapter.type = 1;
        qyEngineerAdapter.showType = 0;
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(qyEngineerAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);

        // A refresh resets the cursor to page 1, so the reply replaces the rows instead of being
        // appended to them.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                startIndex = 1;
                mainActivityPresenter.getAllFriend(MyFriendActivity.this, startIndex + "", "20", false);
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the request; fail() steps it back, so the next
                // load-more asks for the same page again.
                startIndex++;
                // For example, after page 2 has loaded, startIndex becomes 3 and "3" is sent; if
                // the request fails, fail brings the cursor back to 2.
                mainActivityPresenter.getAllFriend(MyFriendActivity.this, startIndex + "", "20", false);
            }
        });
        mRecyclerView.setHeaderViewColor(R.color.lightGray, R.color.dark, android.R.color.white);

        mRecyclerView.setFooterViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
        mRecyclerView.setFooterViewHint(getResources().getString(R.string.hard_loading), getString(R.string.list_footer_end), getResources().getString(R.string.network_suck));
        //设置点击事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps at a position equal to or past the size of the data list are ignored, so
                // get() is never called out of range.
                if (qyEngineerAdapter.getDataList().size() > position) {
                    String friendId = qyEngineerAdapter.getDataList().get(position).friendId;
                    // Rows with an empty or null friendId do not open a chat.
                    if (!TextUtils.isEmpty(friendId))
                        MessageActivity.toChatActivity(MyFriendActivity.this, friendId);
                }
            }
        });
        // The first load asks for page "1" directly and relies on startIndex still holding its
        // initial value of 1. Unlike the listener calls, it passes true as the last argument.
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showHomeResult(EngineerResponse result) {
        // Passes the same 20 used as the page size when ending the refresh or load-more state.
        mRecyclerView.refreshComplete(20);
        findViewById(R.id.re_repeat).setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        setGoneNetTip();
        // An empty or null result clears the list and shows the no-friends view on page 1; on a
        // later page it only ends paging.
        if (result == null || result.dataList == null || result.dataList.size() <= 0) {
            // When a later page comes back empty, paging stops and the rows already shown are
            // kept.
            if (startIndex > 1) {
                mRecyclerView.setNoMore(true);
                return;
            }
            qyEngineerAdapter.clear();
            tvNoData.setText(getString(R.string.no_friend));
            ivNoData.setImageResource(R.mipmap.no_friend);
            findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
            return;
        }
        // For example, with totalPage 3, reaching startIndex 3 stops further load-more, while
        // startIndex 2 leaves it open.
        if (startIndex >= result.totalPage) {
            mRecyclerView.setNoMore(true);
        }
        // Page 1 replaces the adapter's data, and later pages are appended to it.
        if (startIndex == 1) {
            qyEngineerAdapter.setDataList(result.dataList);
        } else {
            qyEngineerAdapter.addAll(result.dataList);
        }
        findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
        if (startIndex == 1 && result.dataList.size() == 0) {
            qyEngineerAdapter.clear();
            findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHomeResult(EngineerDetailResponse result) {

    }

    @Override
    public void fail(String errorCode) {
        // Steps the cursor back so that a retry or the next load-more asks for the same page
        // again; page 1 is never lowered.
        mRecyclerView.refreshComplete(20);
        if (startIndex > 1)
            startIndex--;
        findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        // On "404", a list that already has rows stays visible and only the network tip is shown.
        // An empty list is swapped for the no-network view with its retry button. Any other code
        // hides the tip and leaves the no-data view visible.
        if ("404".equals(errorCode)) {
            if (qyEngineerAdapter.getDataList().size() > 0) {
                setVisivileNetTip();
                findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
                return;
            }
            setGoneNetTip();
            tvNoData.setText(getString(R.string.net_not));
            ivNoData.setImageResource(R.mipmap.not_network);
            findViewById(R.id.re_repeat).setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }
        setGoneNetTip();
    }

    public void getData() {
        mainActivityPresenter.getAllFriend(this, "1", "20", true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
