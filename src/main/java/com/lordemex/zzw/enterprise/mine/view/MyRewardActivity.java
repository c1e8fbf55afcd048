/*
 * Shows the user's reward records in a date-grouped sticky-header list inside a pull-to-refresh
 * scroll view, along with engineer and enterprise counts and a total fee. It loads pages through
 * BillPresenter.rewardBillQuery with "20" as the page-size argument, and the presenter answers
 * through showBill(RewardBillResponse) or fail. startIndex is the page cursor shared by the
 * refresh listeners, showBill and fail. Pull-up is turned on only while the last response reports
 * more pages. The title bar's right text opens MyRewardBillActivity.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hhdw.pullrefreshview.PullToRefreshBase;
import com.hhdw.pullrefreshview.PullToRefreshScrollView;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.enterprise.adapter.RewardAdapter;
import com.lordemex.zzw.enterprise.mine.presenter.BillPresenter;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IBillAcitvity;
import com.lordemex.zzw.enterprise.mode.ChangeBillResponse;
import com.lordemex.zzw.enterprise.mode.RewardBillResponse;
import com.zentevex.commonlibrary.utils.DateUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

public class MyRewardActivity extends BaseActivity implements IBillAcitvity {

    private PullToRefreshScrollView mPullRefreshScrollView;
    private ExpandableStickyListHeadersListView mListView;
    private RewardAdapter rewardAdapter;
    private TextView tvEngineer, tvEnterprise, tvRewardTotal, tvNoData, tvRepeat;
    private ImageView ivNoData;
    /**
     * One-based number of the page last requested. It is reset to 1 by pull-down and by initData,
     * raised by pull-up and lowered again by fail.
     */
    private int startIndex = 1;

    private BillPresenter mpayPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setHeadTitle and initView look up views in this layout, so they must run after
        // setContentView.
        setContentView(R.layout.activity_my_reward);
        mpayPresenter = new BillPresenter(this);
        setHeadTitle();
        initView();
        // initData sets an adapter on mListView, so it has to run after initView has found that
        // view.
        initData();
    }



    public static void toActivity(Activity activity) {
        Intent intent = new Intent(activity, MyRewardActivity.class);
        activity.startActivity(intent);
    }

    private void initView() {
        mListView = (ExpandableStickyListHeadersListView) findViewById(R.id.reward_listview);
        tvEngineer = (TextView) findViewById(R.id.tv_engineer);
        tvEnterprise = (TextView) findViewById(R.id.tv_enterprise);
        tvRewardTotal = (TextView) findViewById(R.id.tv_reward_total);
        ivNoData = (ImageView) findViewById(R.id.iv_no_data);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        tvRepeat = (TextView) findViewById(R.id.tv_repeat);
        tvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry asks again for the page startIndex points at instead of starting over from
                // page 1.
                mpayPresenter.rewardBillQuery(MyRewardActivity.this, "1", startIndex + "", "20", false);
            }
        });

        mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
        // Only pull-down is allowed at first; showBill switches the mode to BOTH when more pages
        // remain.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ScrollView> refreshView) {
                startIndex = 1;
                mpayPresenter.rewardBillQuery(MyRewardActivity.this, "1", startIndex + "", "20", false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // startIndex is incremented before the request and is rolled back in fail.
                startIndex++;
                mpayPresenter.rewardBillQuery(MyRewardActivity.this, "1", startIndex + "", "20", false);
            }
        });
    }

    private void setHeadTitle() {
        TextView title = (TextView) findViewById(R.id.title_title);
        title.setTextColor(getResources().getColor(R.color.TextWhite));
        TextView rightTitle = (TextView) findViewById(R.id.title_right_txt);
        ImageView leftIcon = (ImageView) findViewById(R.id.title_left_icon);
        title.setText("推荐&奖励");
        rightTitle.setText(R.string.bill);
        leftIcon.setImageResource(R.mipmap.ic_back_write);
        rightTitle.setVisibility(View.VISIBLE);
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_titile_line).setVisibility(View.GONE);
        findViewById(R.id.re_title_left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.title_right_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyRewardBillActivity.toActivity(MyRewardActivity.this);
            }
        });
    }


    private void initData() {
        rewardAdapter = new RewardAdapter(this);
        mListView.setAdapter(rewardAdapter);
        startIndex = 1;
        mpayPresenter.rewardBillQuery(this, "1", startIndex + "", "20", true);
    }

    @Override
    public void showBill(ChangeBillResponse result) {

    }

    @Override
    public void showBill(RewardBillResponse result) {

        findViewById(R.id.re_repeat).setVisibility(View.GONE);
        findViewById(R.id.layout_not_nets).setVisibility(View.GONE);
        // The counts and the total fee are overwritten from every non-empty page response.
        if (result != null && result.dataList.size() > 0) {
            tvEngineer.setText(result.engineerCount + "个");
            tvEnterprise.setText(result.enterpriseCount + "个");
            tvRewardTotal.setText(result.totalFee + "");
            // For example, with totalPage 3, startIndex 2 allows pull-up, while startIndex 3
            // allows only pull-down.
            if (startIndex < result.totalPage) {
                mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
            findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            // Page 1 replaces the adapter's data, and later pages are added to it.
            if (startIndex == 1) {
                rewardAdapter.setData(result);
            } else {
                rewardAdapter.addData(result);
            }

            // Counts the distinct days among all loaded records, not just the new page. Each
            // createTime is cut down to yyyy-MM-dd, and HashSet.add returns true only the first
            // time a day is seen. For example, records from two times on one day and one time on
            // the next day give a count of 2. groupTemp keeps the raw times, but only its size is
            // used.
            List<String> groupTemp = new ArrayList<String>();
            Set<String> dateSet = new HashSet<String>();
            for (RewardBillResponse.RewardBill ls : rewardAdapter.shopList) {
                if (dateSet.add(DateUtil.formatterDate(ls.createTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))) {
                    groupTemp.add(ls.createTime);
                }
            }
            setListViewHeightBasedOnChildren(this, mListView, groupTemp.size());
        } else if (startIndex > 1) {
            // An empty load-more page only ends paging; the records already shown stay.
            mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            // An empty first page clears the data and shows the no-data view in place of the list.
            rewardAdapter.clearData();
            mListView.setVisibility(View.GONE);
            tvNoData.setText(getString(R.string.no_data));
            ivNoData.setImageResource(R.mipmap.ic_no_data);
            findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        }
        // Runs on every branch, after any change of pull mode, so the refresh indicator always
        // stops.
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void fail(String errorCode) {
        // Steps the cursor back so that the next pull-up or retry asks for the failed page again;
        // page 1 is never lowered.
        mPullRefreshScrollView.onRefreshComplete();
        if (startIndex > 1) {
            startIndex--;
        }
        findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        // On "404", a list with records stays visible with the network tip. An empty list is
        // replaced by the no-network view and its retry button.
        if ("404".equals(errorCode)) {
            if (rewardAdapter.shopList.size() > 0) {
                findViewById(R.id.layout_not_nets).setVisibility(View.VISIBLE);
                findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
                return;
            }
            findViewById(R.id.layout_not_nets).setVisibility(View.GONE);
            tvNoData.setText(getString(R.string.net_not));
            ivNoData.setImageResource(R.mipmap.not_network);
            findViewById(R.id.re_repeat).setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            return;
        }
        // Other error codes hide the network tip, and the no-data view stays only when no records
        // are loaded.
        findViewById(R.id.layout_not_nets).setVisibility(View.GONE);
        if (rewardAdapter.shopList.size() > 0) {
            findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
        }
    }
}
