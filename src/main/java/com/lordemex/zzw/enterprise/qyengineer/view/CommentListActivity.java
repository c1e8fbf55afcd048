/*
 * Shows a user's evaluations as a paged list under a header with three progress rings and three
 * counts, loading each page through CommentPresenter, which reports back through showHomeResult or
 * fail. The 1-based page number startIndex is shared state: pull-to-refresh resets it to 1,
 * load-more raises it, fail lowers it again, and the retry button re-sends it unchanged. Every
 * request asks for 20 rows, and refreshComplete is told the same size. On page 1 the adapter's
 * rows are replaced, later pages are appended, and an empty or short page stops further loading.
 */
package com.lordemex.zzw.enterprise.qyengineer.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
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
import com.lordemex.zzw.commnon.widget.CompletedView;
import com.lordemex.zzw.enterprise.adapter.CommentListAdapter;
import com.lordemex.zzw.enterprise.message.ui.activity.EvaluateDetailActivity;
import com.lordemex.zzw.enterprise.mode.EvaluateListResponse;
import com.lordemex.zzw.enterprise.qyengineer.presenter.CommentPresenter;
import com.lordemex.zzw.enterprise.qyengineer.view.IViewBind.ICommentView;
import com.zentevex.commonlibrary.utils.CharacterOperationUtils;

public class CommentListActivity extends BaseActivity implements ICommentView {

    private CommentPresenter commentPresenter;
    /**
     * Page number sent as a string with each query; starts at 1 so the first load and a refresh
     * ask for the same page.
     */
    private int startIndex = 1;
    private LRecyclerView mRecyclerView = null;
    private CompletedView mTasksView1;
    private CompletedView mTasksView2;
    private CompletedView mTasksView3;

    private TextView tvCommentNum1;
    private TextView tvCommentNum2;
    private TextView tvCommentNum3;

    private ImageView ivNoData;
    private TextView tvNoData;
    private TextView tvRepeat;

    private String userId;
    private String name;

    private CommentListAdapter commentListAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_comment_list);
        setCustomTitle("全部评论");
        setLeftTitleIcon(R.mipmap.ic_back_write);
        // When the extra is absent, userId stays null and that null is passed to every query
        // below.
        if (getIntent().getSerializableExtra("userId") != null) {
            userId = getIntent().getStringExtra("userId");
        }
        if (getIntent().getSerializableExtra("name") != null) {
            name = getIntent().getStringExtra("name");
        }
        // Must be created before initView, because initView sends the first query at its end.
        commentPresenter = new CommentPresenter(this);
        setHomePage();
        initView();
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.comment_recycler);
        ivNoData = findViewById(R.id.iv_no_data);
        tvNoData = findViewById(R.id.tv_no_data);
        tvRepeat = findViewById(R.id.tv_repeat);

        commentListAdapter = new CommentListAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(commentListAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置头部加载样式
        mRecyclerView.setRefreshProgressStyle(22);
        //设置头部下拉箭头图标
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        //设置底部加载样式
        mRecyclerView.setLoadingMoreProgressStyle(22);
        tvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry re-sends the current startIndex, which fail has already stepped back, so
                // it asks again for the page that failed.
                commentPresenter.queryEvaluateList(CommentListActivity.this, userId, startIndex + "", "20", false);
            }
        });
        //下拉刷新
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so showHomeResult takes the page-1 branch and replaces
                // the rows instead of appending duplicates.
                startIndex = 1;
                commentPresenter.queryEvaluateList(CommentListActivity.this, userId, startIndex + "", "20", false);
            }
        });
        //加载更多
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // The page is raised before the request is sent. If the request fails, fail()
                // lowers startIndex again, so the next load-more asks for the same page.
                startIndex++;
                commentPresenter.queryEvaluateList(CommentListActivity.this, userId, startIndex + "", "20", false);
            }
        });
        mRecyclerView.setHeaderViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
        mRecyclerView.setFooterViewHint(getResources().getString(R.string.hard_loading), getResources().getString(R.string.have_bottom_line), getResources().getString(R.string.network_suck));

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks at positions beyond the loaded rows are ignored instead of indexing past
                // the end of the list.
                if (commentListAdapter.getDataList().size() > position) {
                    if (ZZWApplication.mUserInfo != null && userId.equals(ZZWApplication.mUserInfo.userId)) {
                        EvaluateDetailActivity.toActivity(CommentListActivity.this, commentListAdapter.getDataList().get(position).evaluateId);
                    } else {
                        EvaluateDetailActivity.toActivity(CommentListActivity.this, commentListAdapter.getDataList().get(position).evaluateId);
                    }
                }
            }
        });

        // Inflated with no parent and added to the wrapping adapter, so the rings scroll with the
        // list; its child views must be found on the header, not the activity.
        View header = LayoutInflater.from(this).inflate(R.layout.comment_list_head, null, false);
        mLRecyclerViewAdapter.addHeaderView(header);
        mTasksView1 = header.findViewById(R.id.tasks_view1);
        mTasksView2 = header.findViewById(R.id.tasks_view2);
        mTasksView3 = header.findViewById(R.id.tasks_view3);

        tvCommentNum1 = header.findViewById(R.id.tv_haoping);
        tvCommentNum2 = header.findViewById(R.id.tv_zhongping);
        tvCommentNum3 = header.findViewById(R.id.tv_chaping);
        // Initial load; only this call passes true as the last argument, every later query passes
        // false.
        commentPresenter.queryEvaluateList(this, userId, startIndex + "", "20", true);
    }

    @Override
    public void showHomeResult(EvaluateListResponse response) {
        setGoneNetTip();
        // 20 matches the page size requested in every query.
        mRecyclerView.refreshComplete(20);
        tvCommentNum1.setText(response.creditNumber + "");
        tvCommentNum2.setText(response.middleNumber + "");
        tvCommentNum3.setText(response.negitiveNumber + "");
        mRecyclerView.setVisibility(View.VISIBLE);
        findViewById(R.id.re_repeat).setVisibility(View.GONE);
        // Skips the rings when the total is zero, avoiding a division by zero; they then keep
        // their previous values. Integer division truncates, e.g. 7 of 9 gives 700 / 9 = 77.
        if (CharacterOperationUtils.geIntNumber(response.evaluateTotal) > 0) {
            int pgCredit = CharacterOperationUtils.geIntNumber(response.creditNumber) * 100 / CharacterOperationUtils.geIntNumber(response.evaluateTotal);
            mTasksView1.setProgress(pgCredit);
            mTasksView2.setProgress(CharacterOperationUtils.geIntNumber(response.middleNumber) * 100 / CharacterOperationUtils.geIntNumber(response.evaluateTotal));
            mTasksView3.setProgress(CharacterOperationUtils.geIntNumber(response.negitiveNumber) * 100 / CharacterOperationUtils.geIntNumber(response.evaluateTotal));
        }
        if (response != null && response.dataList != null && response.dataList.size() > 0) {
            // E.g. with totalPage 3, once page 3 has loaded, load-more is switched off.
            if (startIndex >= response.totalPage) {
                mRecyclerView.setNoMore(true);
            }
            // Page 1 replaces the rows so a refresh drops stale data; any later page is appended.
            if (startIndex == 1) {
                commentListAdapter.setDataList(response.dataList);
            } else {
                commentListAdapter.addAll(response.dataList);
            }
            findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
        } else if (startIndex > 1) {
            // An empty page after page 1 only ends paging; rows already shown stay.
            mRecyclerView.setNoMore(true);
        } else {
            // Page 1 came back empty: rows are cleared and the no-evaluation placeholder is shown.
            commentListAdapter.clear();
            tvNoData.setText(getString(R.string.no_pingjia));
            ivNoData.setImageResource(R.mipmap.no_pingjia);
            findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void fail(String msg) {
        // The guard keeps startIndex at 1 when the first load or a refresh fails, so it never
        // drops below the first page.
        if (startIndex > 1) {
            startIndex--;
        }
        mRecyclerView.refreshComplete(20);
        // The placeholder is shown by default and hidden again below only when rows are already
        // loaded.
        findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        // The message "404" is handled as a network failure. With rows loaded, only the network
        // tip bar appears and the list stays; with none, the list is hidden and the no-network
        // placeholder with the retry area is shown.
        if ("404".equals(msg)) {
            if (commentListAdapter.getDataList().size() > 0) {
                setVisivileNetTip();
                findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            } else {
                setGoneNetTip();
                tvNoData.setText(getString(R.string.net_not));
                ivNoData.setImageResource(R.mipmap.not_network);
                findViewById(R.id.re_repeat).setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }

        } else {
            // Any other error hides the network tip; the placeholder stays visible only when the
            // list is empty, keeping whatever text and image it last had.
            setGoneNetTip();
            if (commentListAdapter.getDataList().size() > 0) {
                findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            }
        }
    }


}
