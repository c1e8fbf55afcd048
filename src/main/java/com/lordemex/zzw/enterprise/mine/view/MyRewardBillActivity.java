/*
 * Shows a paginated reward bill list grouped under sticky date headers, with engineer, enterprise
 * and overall totals above it. Queries go through BillPresenter, which answers through
 * showBill(RewardBillResponse) or fail(String). The pull listeners and these callbacks share
 * startIndex and loadingMore. A first page replaces the adapter contents and later pages are
 * appended; pull-up is enabled only while more pages remain. A receiver registered in onCreate and
 * removed in onDestroy requests the list again when a "recharege.update" broadcast arrives.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

public class MyRewardBillActivity extends BaseActivity implements IBillAcitvity {
    private ExpandableStickyListHeadersListView mListView;
    private BillPresenter mpayPresenter;
    private RewardAdapter rewardAdapter;
    private TextView tvEngineer;
    private TextView tvEnterprise;
    private TextView tvRewardTotal;

    private ImageView ivNoData;
    private TextView tvNoData;
    private TextView tvRepeat;


    /**
     * 1-based page number sent with every query. Initial load and pull-down reset it to 1, pull-up
     * increments it, and fail rolls that increment back when a load-more request fails.
     */
    private int startIndex = 1;
    /**
     * Only pull-up sets this, so fail can tell a failed next-page request, which must undo
     * startIndex++, from other failures.
     */
    private boolean loadingMore = false;
    private PullToRefreshScrollView mPullRefreshScrollView;
    private ReceiveBroadBill receiveBroadBill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reward);
        // The presenter must exist before initView and initData run, because both the listeners
        // and the first query call it.
        mpayPresenter = new BillPresenter(this);
        setHeadTitle();
        initView();
        initData();
        // Registering here pairs with the unregister in onDestroy. The null check there covers an
        // onCreate that stopped before this point.
        receiveBroadBill = new ReceiveBroadBill();
        IntentFilter filter = new IntentFilter();
        filter.addAction("recharege.update");
        registerReceiver(receiveBroadBill, filter);
    }


    /**
     * 跳转当前的页面
     *
     * @param activity
     */
    public static void toActivity(Activity activity) {
        Intent intent = new Intent(activity, MyRewardBillActivity.class);
        activity.startActivity(intent);
    }

    /**
     * A non-Activity context can only start an activity with NEW_TASK. CLEAR_TOP reuses an
     * existing instance on the stack by closing the screens above it.
     */
    public static void toActivity(Context activity) {
        Intent intent = new Intent(activity, MyRewardBillActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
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
        // Retry button of the network-error empty view. It requests the page startIndex points to,
        // which fail has already rolled back after a failed load-more.
        tvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpayPresenter.rewardBillQuery(MyRewardBillActivity.this,
                        "2", startIndex + "", "20", false);

            }
        });
        mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
        // Starts with pull-down only; showBill switches to BOTH once it knows further pages exist.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullRefreshScrollView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ScrollView> refreshView) {
                        // Pull-down restarts from page 1, so showBill replaces the adapter data
                        // instead of appending to it.
                        startIndex = 1;
                        mpayPresenter.rewardBillQuery(MyRewardBillActivity.this,
                                "2", startIndex + "", "20", false);
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                        // The page is advanced before querying; if the request fails, fail
                        // decrements it again because loadingMore is true.
                        startIndex++;
                        loadingMore = true;
                        mpayPresenter.rewardBillQuery(MyRewardBillActivity.this,
                                "2", startIndex + "", "20", false);

                    }
                });
    }

    /**
     * 设置标题
     */
    private void setHeadTitle() {
        TextView title = (TextView) findViewById(R.id.title_title);
        title.setTextColor(getResources().getColor(R.color.TextWhite));
        ImageView iconLeft = (ImageView) findViewById(R.id.title_left_icon);
        title.setText("奖励账单");
        iconLeft.setImageResource(R.mipmap.ic_back_write);
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_titile_line).setVisibility(View.GONE);
        findViewById(R.id.re_title_left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        rewardAdapter = new RewardAdapter(this);
        rewardAdapter.type = 1;
        mListView.setAdapter(rewardAdapter);
        startIndex = 1;
        // Initial load of page 1 passes true as the last argument, while the retry and pull
        // requests pass false.
        mpayPresenter.rewardBillQuery(this, "2", startIndex + "", "20", true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiveBroadBill != null) {
            unregisterReceiver(receiveBroadBill);
        }
    }

    @Override
    public void showBill(ChangeBillResponse result) {

    }

    @Override
    public void showBill(RewardBillResponse result) {
        // Any response ends a load-more, so a later fail will not roll the page back a second
        // time.
        loadingMore = false;
        findViewById(R.id.re_repeat).setVisibility(View.GONE);
        findViewById(R.id.layout_not_nets).setVisibility(View.GONE);
        if (result != null && result.dataList.size() > 0) {
            tvEngineer.setText(result.engineerTotalFee + "元");
            tvEnterprise.setText(result.enterpriseTotalFee + "元");
            tvRewardTotal.setText(result.totalFee + "");

            // Example: with totalPage 3, pages 1 and 2 enable pull-up (BOTH), and page 3 leaves
            // only pull-down.
            if (startIndex < result.totalPage) {
                mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
            findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            // Page 1 replaces the adapter's rows; any other page appends to them.
            if (startIndex == 1) {
                rewardAdapter.setData(result);
            } else {
                rewardAdapter.addData(result);
            }

            // Counts distinct calendar days across all loaded rows, not just this page, by
            // reducing createTime to yyyy-MM-dd. Two rows created at different times on the same
            // day add one entry. Only the size of groupTemp is used below.
            final List<String> groupTemp = new ArrayList<String>();
            Set<String> data = new HashSet<String>();
            for (RewardBillResponse.RewardBill ls : rewardAdapter.shopList) {
                if (data.add(DateUtil.formatterDate(ls.createTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))) {
                    groupTemp.add(ls.createTime);
                }
            }

            // The height is recalculated from the whole adapter after every page, with the
            // distinct-day count as the group count.
            setListViewHeightBasedOnChildren(this, mListView,
                    groupTemp.size());


        } else if (startIndex > 1) {
            mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            // An empty first page clears any old rows and shows the no-bill empty view.
            rewardAdapter.clearData();
            mListView.setVisibility(View.GONE);
            tvNoData.setText(getString(R.string.no_bill));
            ivNoData.setImageResource(R.mipmap.no_bill);
            findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        }
        // Stops the refresh indicator whichever branch ran.
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void fail(String msg) {
        // Undoes only the increment made by onPullUpToRefresh. Failures on page 1 or on pull-down
        // leave startIndex unchanged.
        if (loadingMore && startIndex > 1) {
            startIndex--;
        }
        loadingMore = false;
        mPullRefreshScrollView.onRefreshComplete();
        findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        // "404" is treated as no network. If rows are already loaded, they stay and the
        // not-network bar appears. If nothing is loaded, the empty view becomes a network-error
        // view with the retry button.
        if ("404".equals(msg)) {
            if (rewardAdapter.shopList.size() > 0) {
                findViewById(R.id.layout_not_nets).setVisibility(View.VISIBLE);
                findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            } else {
                findViewById(R.id.layout_not_nets).setVisibility(View.GONE);
                tvNoData.setText(getString(R.string.net_not));
                ivNoData.setImageResource(R.mipmap.not_network);
                findViewById(R.id.re_repeat).setVisibility(View.VISIBLE);
                mListView.setVisibility(View.GONE);
            }
        } else {

            // Other errors hide the network bar and leave the empty view visible only when there
            // are no rows to show.
            findViewById(R.id.layout_not_nets).setVisibility(View.GONE);

            if (rewardAdapter.shopList.size() > 0) {
                findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            }
        }

    }


    /**
     * 接收更新的列表
     */
    public class ReceiveBroadBill extends BroadcastReceiver {

        /**
         * Requests the page startIndex currently holds, with the same final argument as the
         * initial load.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            //刷新列表的界面
            mpayPresenter.rewardBillQuery(MyRewardBillActivity.this, "2", startIndex + "", "20", true);
        }
    }
}
