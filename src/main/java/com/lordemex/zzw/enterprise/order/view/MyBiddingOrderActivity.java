/*
 * Shows bid orders in a pull-to-refresh, paged list that a row of tabs filters. Choosing a tab
 * turns its position into a status string, resets paging and asks OrderPresenter for page 1.
 * Pull-down, load-more and retry request 20 rows for the current startIndex and status. The
 * presenter answers through showHomeResult or fail, which replace or append rows, set the no-more
 * flag and switch between the list, the empty view and the retry view. Every request path shares
 * startIndex and status, so each result is read against the page and filter that were last
 * requested.
 */
package com.lordemex.zzw.enterprise.order.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.enterprise.adapter.ProjectOrderAdapter;
import com.lordemex.zzw.enterprise.mode.ProjectDetailResponse;
import com.lordemex.zzw.enterprise.mode.ProjectOrder;
import com.lordemex.zzw.enterprise.mode.ProjectOrderResponse;
import com.lordemex.zzw.enterprise.order.presenter.OrderPresenter;
import com.lordemex.zzw.enterprise.order.view.IViewBind.IOrderView;

import java.util.ArrayList;
import java.util.List;

public class MyBiddingOrderActivity extends BaseActivity implements IOrderView {
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private OrderPresenter orderPresenter;
    private ProjectOrderAdapter projectOrderAdapter;
    /**
     * 1-based page number sent with every request. showHomeResult reads it to choose between
     * replacing and appending, and fail reads it to step back.
     */
    private int startIndex = 1;
    /**
     * Filter value passed to the presenter. "0" belongs to the first tab, and onTabSelected
     * replaces it.
     */
    private String status = "0";
    private TextView tvRepeat;
    private TabLayout tabLayout;
    /**
     * Tab titles loaded from a string array in addTabLayout. Tab positions index straight into
     * this list.
     */
    private List<String> list = new ArrayList<String>();
    private int itemSelected = 0;
    /**
     * The selected tab's title. Tabs are highlighted by comparing their titles to this value, so
     * at start the tab whose title equals "全部" is highlighted.
     */
    private String name = "全部";
    boolean isFirst = true;
    private TextView tvNoData;
    private ImageView ivNoData;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.fragment_order);
        setCustomTitle(getString(R.string.bid_order));
        setLeftTitleIcon(R.mipmap.ic_back_write);
        // The presenter must exist before initView's listeners and getData can use it.
        orderPresenter = new OrderPresenter(this);
        setHomePage();
        initView();
        // The first load runs before the tabs exist, using the default status "0" and page 1.
        getData();
        addTabLayout();
    }

    public static void openActivity(Activity context) {
        Intent intent = new Intent(context, MyBiddingOrderActivity.class);
        context.startActivity(intent);
    }

    public void getDataTitle() {
        // Titles are appended without clearing list, so each call adds another full set.
        String[] tendings = getResources().getStringArray(R.array.snatching_title);
        for (int i = 0; i < tendings.length; i++) {
            list.add(tendings[i]);
        }
    }

    public void addTabLayout() {
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        getDataTitle();
        for (int i = 0; i < list.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Each tab gets its own inflated tab_layout view, so the text and underline can be
                // restyled per tab.
                tab.setCustomView(R.layout.tab_layout);
                View view = tab.getCustomView();
                TextView textView = (TextView) view.findViewById(R.id.tv_txt);
                View lineView = view.findViewById(R.id.view_all);
                // Only the tab whose title matches name gets green text and a visible underline.
                // The others keep the layout's defaults.
                if (name.equals(list.get(i))) {
                    textView.setTextColor(getResources().getColor(R.color.green_00));
                    lineView.setVisibility(View.VISIBLE);
                }
                textView.setText(list.get(i));
            }

        }
        // The tab is selected before the listener is attached at the next block, so this select
        // does not fire onTabSelected or trigger a second fetch.
        TabLayout.Tab tab = tabLayout.getTabAt(itemSelected);
        tab.select();
        // getOffsetWidth returns dp, which is converted to pixels here. The scroll is posted so
        // that it runs after the tab strip has been laid out.
        final int width = (int) (getOffsetWidth(itemSelected) * getResources().getDisplayMetrics().density);
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.scrollTo(width, 0);
            }
        });

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                itemSelected = tab.getPosition();
                name = list.get(itemSelected);
                // Every tab is first reset to black with a hidden underline. Then only the newly
                // selected one is highlighted again.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    View view = tabLayout.getTabAt(i).getCustomView();
                    TextView textView = (TextView) view.findViewById(R.id.tv_txt);
                    View lineView = view.findViewById(R.id.view_all);
                    textView.setTextColor(getResources().getColor(R.color.black_55));
                    lineView.setVisibility(View.GONE);
                    if (name.equals(list.get(i))) {
                        textView.setTextColor(getResources().getColor(R.color.green_00));
                        lineView.setVisibility(View.VISIBLE);
                    }
                }
                isFirst = true;
                // Positions map to status values: 0→"0", 1→"2", 2→"3", 3→"4", 4→"5". Any other
                // position keeps the previous status.
                if (itemSelected == 0) {//全部
                    status = "0";
                } else if (itemSelected == 1) {
                    status = "2";
                } else if (itemSelected == 2) {
                    status = "3";
                } else if (itemSelected == 3) {
                    status = "4";
                } else if (itemSelected == 4) {
                    status = "5";
                }
                // getData resets paging to page 1, so the new filter's rows replace the old ones
                // instead of being appended.
                getData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }


    //设置该 item 居中显示的偏移量
    private int getOffsetWidth(int index) {
        // The offset is the total character count of the titles before index, times 14, plus 12
        // per tab. For example, with titles of 2 and 4 characters and index 2: 6*14 + 2*12 = 108.
        // Index 0 gives 0.
        String str = "";
        for (int i = 0; i < index; i++) {
            str += list.get(i);
        }
        return str.length() * 14 + index * 12;
    }

    private void initView() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.order_recycler);
        ivNoData = (ImageView) findViewById(R.id.iv_no_data);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        tvRepeat = (TextView) findViewById(R.id.tv_repeat);
        projectOrderAdapter = new ProjectOrderAdapter(this);
        projectOrderAdapter.type = 1;
        // The list and the item-click listener use the wrapper, not ProjectOrderAdapter directly.
        // Data still lives in projectOrderAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(projectOrderAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // 设置请求数据时的样式
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // 请求失败点击事件
        tvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry requests the current startIndex again rather than resetting it.
                orderPresenter.queryBidOrderList(MyBiddingOrderActivity.this, startIndex + "", "20", status, false);
            }
        });
        // 刷新
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pull-down always goes back to page 1, so showHomeResult replaces the rows.
                startIndex = 1;
                orderPresenter.queryBidOrderList(MyBiddingOrderActivity.this, startIndex + "", "20", status, false);
            }
        });
        // 加载更多
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // startIndex is advanced before the request is made. If the request fails, fail()
                // steps it back, so the next load-more asks for the same page again.
                startIndex += 1;
                orderPresenter.queryBidOrderList(MyBiddingOrderActivity.this, startIndex + "", "20", status, false);
            }
        });
        // 设置头部加载颜色
        mRecyclerView.setHeaderViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
        // 设置底部加载颜色
        mRecyclerView.setFooterViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
        // 设置底部加载文字提示
        mRecyclerView.setFooterViewHint(getResources().getString(R.string.hard_loading), getResources().getString(R.string.have_bottom_line), getResources().getString(R.string.network_suck));
        // 条目点击，打开订单详情
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks at positions beyond the data list are ignored.
                if (projectOrderAdapter.getDataList().size() > position) {
                    // The detail screen is opened with the clicked order's id.
                    MyBiddOrderDetailActivity.openActivity(MyBiddingOrderActivity.this, ((ProjectOrder) projectOrderAdapter.getDataList().get(position)).id);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void getData() {
        // Resetting to 1 makes showHomeResult replace the list rather than append to it.
        startIndex = 1;
        orderPresenter.queryBidOrderList(MyBiddingOrderActivity.this, startIndex + "", "20", status, true);
    }

    @Override
    public void showHomeResult(ProjectDetailResponse response) {

    }

    @Override
    public void showHomeResult(ProjectOrderResponse response) {
        // Ends the header or footer loading state. The 20 matches the page size sent with every
        // request.
        mRecyclerView.refreshComplete(20);
        mRecyclerView.setVisibility(View.VISIBLE);
        findViewById(R.id.re_repeat).setVisibility(View.GONE);
        setGoneNetTip();
        if (response != null) {
            if (response.orderList != null && response.orderList.size() > 0) {
                // No-more is set once the requested page reaches totalPage. For example,
                // startIndex 3 with totalPage 3 stops loading, while startIndex 2 with totalPage 3
                // allows another load.
                if (startIndex >= response.totalPage) {
                    mRecyclerView.setNoMore(true);
                } else {
                    mRecyclerView.setNoMore(false);
                }
                // Page 1 replaces the adapter's rows, and later pages are appended.
                if (startIndex == 1) {
                    projectOrderAdapter.setDataList(response.orderList);
                } else {
                    projectOrderAdapter.addAll(response.orderList);
                }
                findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
                if (startIndex == 1 && response.orderList.size() == 0) {
                    projectOrderAdapter.clear();
                    tvNoData.setText(getString(R.string.no_data));
                    ivNoData.setImageResource(R.mipmap.ic_no_data);
                    findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
                }
            } else if (startIndex > 1) {
                // An empty later page only ends paging; rows already shown stay.
                mRecyclerView.setNoMore(true);
            } else {
                // An empty first page clears any old rows and shows the no-data view.
                projectOrderAdapter.clear();
                tvNoData.setText(getString(R.string.no_data));
                ivNoData.setImageResource(R.mipmap.ic_no_data);
                findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
            }
        } else {
            // A null response is handled like an empty first page.
            projectOrderAdapter.clear();
            tvNoData.setText(getString(R.string.no_data));
            ivNoData.setImageResource(R.mipmap.ic_no_data);
            findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void fail(String msg) {
        // Stops the loading spinner even though no data arrived.
        mRecyclerView.refreshComplete(20);
        // Page 1 is never stepped below 1.
        if (startIndex > 1) {
            startIndex -= 1;
        }
        // The empty view is shown first. It is hidden again below when rows are already on screen.
        findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        // For the "404" message with rows already loaded, the list stays and only the net tip
        // appears. With no rows, the list is hidden and the retry view is shown with net_not text
        // and image.
        if ("404".equals(msg)) {
            if (projectOrderAdapter.getDataList().size() > 0) {
                setVisivileNetTip();
                findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            } else {
                tvNoData.setText(getString(R.string.net_not));
                ivNoData.setImageResource(R.mipmap.not_network);
                findViewById(R.id.re_repeat).setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            // Any other message hides the net tip. The empty view stays visible only when there
            // are no rows.
            setGoneNetTip();
            if (projectOrderAdapter.getDataList().size() > 0) {
                findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 页面回传值
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check and the request-code check below run independently, so one result that
        // satisfies both calls getData twice.
        if (data != null) {
            String login = data.getStringExtra("fromActivity");//页面的标识
            if ("Login".equals(login)) {
                getData();//登录后刷新
            }
        }
        switch (requestCode) {
            // For request code 10, the list is reloaded from page 1 only when the result carries
            // the int extra "change" equal to 1. Other request codes are ignored.
            case 10:
                if (data != null) {
                    if (data.getIntExtra("change", 0) == 1) {
                        getData();
                    }
                }
                break;
        }

    }
}
