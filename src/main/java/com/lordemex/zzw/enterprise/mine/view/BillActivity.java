/*
 * Shows the merchant's bill list in pages of records rows, fetched through BillPresenter, which
 * replies through showBill or fail. startIndex is the page number shared by every request path:
 * the first load and pull-down set it to 1, pull-up raises it, and fail lowers it again. showBill
 * replaces the adapter's rows for page 1, appends them for later pages, and enables pull-up only
 * while pages remain. Tapping a row opens BillDetailActivity with that row's fields as extras, and
 * onPause calls the presenter's unsubcription.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hhdw.pullrefreshview.PullToRefreshBase;
import com.hhdw.pullrefreshview.PullToRefreshScrollView;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.enterprise.adapter.BillAdapter;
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

/**
 * 商家账单查询
 */

public class BillActivity extends BaseActivity implements View.OnClickListener, IBillAcitvity {
    private ExpandableStickyListHeadersListView mListView;              //账单显示
    private BillAdapter billAdapter;
    private BillPresenter mpayPresenter;
    private ImageView ivNoData;
    private TextView tvNoData;
    private TextView tvRepeat;
    private PullToRefreshScrollView mPullRefreshScrollView;
    /**
     * Page number counted from 1 and sent with each query; showBill and fail both read it to
     * decide how to treat the reply.
     */
    private int startIndex = 1;
    /**
     * Page size sent with every query.
     */
    private int records = 20;


    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_bill);
        setCustomTitle(getString(R.string.bill));
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setHomePage();
        // The presenter must exist before initView, whose listeners call it, and before initData,
        // which starts the first query.
        mpayPresenter = new BillPresenter(this);
        initView();
        initData();
    }

    private void initView() {
        mListView = (ExpandableStickyListHeadersListView) findViewById(R.id.bilList_listview);
        ivNoData = (ImageView) findViewById(R.id.iv_no_data);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        tvRepeat = (TextView) findViewById(R.id.tv_repeat);
        tvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the current page number, which fail has already stepped back after
                // a failed pull-up.
                mpayPresenter.comprehensiveBillQuery(BillActivity.this, "" + startIndex, "" + records, false);
            }
        });
        mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
        // Only pull-down is enabled until showBill learns that more pages exist.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ScrollView> refreshView) {
                // Resetting to 1 makes showBill replace the list instead of appending to it.
                startIndex = 1;
                mpayPresenter.comprehensiveBillQuery(BillActivity.this, "" + startIndex, "" + records, false);

            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ScrollView> refreshView) {
                // startIndex is raised before the response arrives, and showBill reads it to
                // decide between replacing and appending. A failed request lowers it again in fail.
                startIndex = startIndex + 1;
                mpayPresenter.comprehensiveBillQuery(BillActivity.this, "" + startIndex, "" + records, false);

            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row i is read directly from the adapter's list, and the extras keys set here
                // must match the ones BillDetailActivity reads.
                String busitypeMode = billAdapter.shopList.get(i).incomeExpensesType;
                Intent intent = new Intent(BillActivity.this, BillDetailActivity.class);
                String busisum = billAdapter.shopList.get(i).transactionAmount;
                String busidate = billAdapter.shopList.get(i).tradeTime;
                intent.putExtra("busisum", busisum);
                intent.putExtra("busidate", busidate);
                String iconurl = billAdapter.shopList.get(i).billLogo;
                String busiid = billAdapter.shopList.get(i).orderId;//流水id
                intent.putExtra("acttype", busitypeMode);
                intent.putExtra("iconurl", iconurl);
                intent.putExtra("busiid", busiid);
                intent.putExtra("tradeType", billAdapter.shopList.get(i).tradeType);
                startActivity(intent);
            }
        });

    }

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, BillActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onRightTitleClick() {
        super.onRightTitleClick();

    }

    private void initData() {
        billAdapter = new BillAdapter(this);
        mListView.setAdapter(billAdapter);
        startIndex = 1;
        // Only this initial load passes true as the last argument; refresh, paging and retry all
        // pass false.
        mpayPresenter.comprehensiveBillQuery(this, "" + startIndex, "" + records, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_title_left_icon:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void showBill(ChangeBillResponse result) {
        // Any successful reply hides the retry panel and the network tip that fail may have shown.
        mPullRefreshScrollView.setVisibility(View.VISIBLE);
        findViewById(R.id.re_repeat).setVisibility(View.GONE);
        setGoneNetTip();
        if (null != result && result.list.size() > 0) {
            // With totalPage 3, page 2 enables both directions so that a pull-up can fetch page 3;
            // on page 3 only pull-down remains.
            if(startIndex<result.totalPage){
            mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);}
            else{
                mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
            findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            if (startIndex == 1)
                billAdapter.setData(result);
            else
                billAdapter.addData(result);
            //设置ListView高度
            List<String> groupTemp = new ArrayList<>();
            // Counts distinct trade months over all loaded rows, not just this page; rows from
            // three different months give 3, which is passed as the group count to the height
            // calculation.
            Set<String> dateSet = new HashSet<String>();
            for (ChangeBillResponse.ChangeBill ls : billAdapter.shopList) {
                if (dateSet.add(DateUtil.formatterDate(ls.tradeTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM"))) {
                    groupTemp.add(ls.tradeTime);
                }
            }
            setListViewHeightBasedOnChildren(BillActivity.this, mListView, groupTemp.size());

        } else if (startIndex > 1) {
            // An empty or null later page only ends paging; rows loaded before stay.
            mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            // An empty first page clears any old rows and shows the no-bill placeholder.
            billAdapter.clearData();
            mListView.setVisibility(View.GONE);
            tvNoData.setText(getString(R.string.no_bill));
            ivNoData.setImageResource(R.mipmap.no_bill);
            findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        }
        // Ends the refresh animation on every path through showBill.
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void showBill(RewardBillResponse result) {

    }


    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a presenter that has not been created.
        if (null != mpayPresenter)
            mpayPresenter.unsubcription();
    }

    @Override
    public void fail(String msg) {
        mPullRefreshScrollView.onRefreshComplete();
        // Undoes the pull-up increment so that the next pull-up or retry asks for the same page
        // again; page 1 is never lowered.
        if (startIndex > 1)
            startIndex = startIndex - 1;
        findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        // A message of "404" is treated as no network: with rows already loaded, only the network
        // tip shows above them; with none, the list is hidden and the no-network placeholder
        // appears with its retry panel.
        if ("404".equals(msg)) {
            if (billAdapter.shopList.size() > 0) {
                setVisivileNetTip();
                findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            } else {
                setGoneNetTip();
                tvNoData.setText(getString(R.string.net_not));
                ivNoData.setImageResource(R.mipmap.not_network);
                findViewById(R.id.re_repeat).setVisibility(View.VISIBLE);
                mListView.setVisibility(View.GONE);
            }
        } else {
            // Other failures keep any rows already loaded and leave the placeholder visible only
            // when the list is empty.
            setGoneNetTip();
            if (billAdapter.shopList.size() > 0)
                findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
        }

    }


}
