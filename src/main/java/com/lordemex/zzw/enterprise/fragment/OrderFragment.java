/*
 * Shows a paged list of project orders filtered by a status tab, using OrderPresenter for data.
 * addTabLayout builds one tab per title and maps the selected position to the status string.
 * getData and the refresh, load-more and retry handlers each ask the presenter for a page of 20
 * orders for the current status, and the presenter answers through showHomeResult or fail.
 * startIndex is the shared page counter: it is set to 1 for a fresh load, raised for load-more and
 * lowered again on failure. Page 1 results replace the adapter data and later pages append, while
 * a placeholder panel and the host activity's network tip show empty and error states.
 */
package com.lordemex.zzw.enterprise.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseFragment;
import com.lordemex.zzw.enterprise.adapter.ProjectOrderAdapter;
import com.lordemex.zzw.enterprise.mode.ProjectDetailResponse;
import com.lordemex.zzw.enterprise.mode.ProjectOrderResponse;
import com.lordemex.zzw.enterprise.order.presenter.OrderPresenter;
import com.lordemex.zzw.enterprise.order.view.IViewBind.IOrderView;
import com.lordemex.zzw.enterprise.order.view.OrderListActivity;
import com.lordemex.zzw.enterprise.order.view.TenderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment implements View.OnClickListener, IOrderView {

    private TextView tvRepeat;
    View view;
    Activity activity;
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;//包装和装饰作用
    private ProjectOrderAdapter projectOrderAdapter;
    /**
     * One-based page number sent with each request; the result and failure handlers read it to
     * decide between replacing rows, appending them or rolling the counter back.
     */
    private int startIndex = 1;
    private OrderPresenter orderPresenter;
    private ImageView ivNoData;
    private TextView tvNoData;


    private TabLayout tabLayout;
    /**
     * Status filter sent with every request; "0" matches tab position 0, and onTabSelected keeps
     * it equal to the selected position written as a string, for positions up to 5.
     */
    private String status = "0";
    /**
     * Tab titles in tab order, filled by getDataTitle; positions reported by the TabLayout are
     * used directly as indexes into this list.
     */
    private List<String> list = new ArrayList<>();
    /**
     * itemSelected and name together mark the highlighted tab; a tab gets the selected style when
     * its title equals name, so two tabs with equal titles would both be highlighted.
     */
    private int itemSelected = 0;
    private String name = "全部";
    /**
     * Appends each title of the tendering_title array to list, keeping the array order as the tab
     * order.
     */
    public void getDataTitle() {
        String[] tendings = getActivity().getResources().getStringArray(R.array.tendering_title);
        for (int i = 0; i < tendings.length; i++) {
            list.add(tendings[i]);
        }
    }


    /**
     * Builds the tabs from list, highlights the one whose title matches name, selects
     * itemSelected, scrolls it into view and only then wires selection to reloading. It reads
     * view, so it must run after initView has inflated the layout.
     */
    public void addTabLayout() {
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        getDataTitle();
        for (int i = 0; i < list.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());

            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab != null) {
                // Each tab uses the tab_layout custom view with a text label and an underline
                // view; the selected style is green text with the underline visible.
                tab.setCustomView(R.layout.tab_layout);

                View view = tab.getCustomView();
                TextView textView = (TextView) view.findViewById(R.id.tv_txt);
                View lineView = view.findViewById(R.id.view_all);

                if (name.equals(list.get(i))) {
                    textView.setTextColor(getActivity().getResources().getColor(R.color.green_00));
                    lineView.setVisibility(View.VISIBLE);
                }

                textView.setText(list.get(i));
            }
        }

        // Selecting here, before the listener is attached below, keeps this initial selection from
        // calling getData a second time.
        TabLayout.Tab tab = tabLayout.getTabAt(itemSelected);
        tab.select();
        // Approximates the selected tab's horizontal offset in dp (see getOffsetWidth) and
        // converts it to pixels using the screen density.
        final int width = (int) (getOffsetWidth(itemSelected) * getResources().getDisplayMetrics().density);
        // Posted so the scroll runs after the TabLayout's pending layout pass instead of on the
        // freshly built, not yet measured tabs.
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

                // Resets every tab to the grey unselected style, then gives the green style and
                // underline back to the tab whose title equals the new name.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    View view = tabLayout.getTabAt(i).getCustomView();
                    TextView textView = (TextView) view.findViewById(R.id.tv_txt);
                    View lineView = view.findViewById(R.id.view_all);
                    textView.setTextColor(getActivity().getResources().getColor(R.color.black_55));
                    lineView.setVisibility(View.GONE);
                    if (name.equals(list.get(i))) {
                        textView.setTextColor(getActivity().getResources().getColor(R.color.green_00));
                        lineView.setVisibility(View.VISIBLE);
                    }
                }

                isFirst = true;

                // Maps positions 0 to 5 to status "0" to "5"; a position above 5 leaves status at
                // its previous value. getData then restarts from page 1 with that status.
                if (itemSelected == 0) {
                    status = "0";
                } else if (itemSelected == 1) {
                    status = "1";
                } else if (itemSelected == 2) {
                    status = "2";
                } else if (itemSelected == 3) {
                    status = "3";
                } else if (itemSelected == 4) {
                    status = "4";
                } else if (itemSelected == 5) {
                    status = "5";
                }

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

    /**
     * Estimates the dp offset of tab index as 14 per character of all earlier titles plus 12 per
     * earlier tab. Example: index 2 with earlier titles of 2 and 3 characters gives 5 * 14 + 2 *
     * 12 = 94 dp, which becomes 188 px at density 2.0.
     */
    private int getOffsetWidth(int index) {
        String str = "";
        for (int i = 0; i < index; i++) {
            str = str + list.get(i);
        }
        return str.length() * 14 + index * 12;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order, null);
        // Order matters here: the presenter must exist before getData, initView must build the
        // adapter before any result arrives, and addTabLayout follows the first load so its
        // initial selection starts no extra request.
        orderPresenter = new OrderPresenter(this);
        activity = getActivity();
        initView();
        getData();
        addTabLayout();
        return view;
    }

    private void initView() {
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.order_recycler);
        ivNoData = (ImageView) view.findViewById(R.id.iv_no_data);
        tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        tvRepeat = (TextView) view.findViewById(R.id.tv_repeat);

        projectOrderAdapter = new ProjectOrderAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(projectOrderAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);//为recyclerview设置固定大小，切换的时候不用重排RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setRefreshProgressStyle(22);//设置刷新样式
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);//设置loadmore样式
        // Retry after a network error re-requests the current startIndex, without resetting it,
        // using the same status filter.
        tvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderPresenter.getOrderList(getActivity(), "" + startIndex, "20", status, false);
            }
        });
        // Pull-to-refresh restarts from page 1, so the result replaces the adapter data instead of
        // being appended.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                startIndex = 1;
                orderPresenter.getOrderList(getActivity(), "" + startIndex, "20", status, false);
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page counter goes up before the request and is rolled back in fail() when
                // the request fails.
                startIndex++;
                orderPresenter.getOrderList(getActivity(), "" + startIndex, "20", status, false);
            }
        });
        mRecyclerView.setHeaderViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.lightGray, R.color.dark, R.color.bg_f1);
        mRecyclerView.setFooterViewHint(getActivity().getResources().getString(R.string.hard_loading), getActivity().getResources().getString(R.string.have_bottom_line), getActivity().getResources().getString(R.string.network_suck));
        // Only positions inside the adapter's data list open the detail screen; the size check
        // keeps get(position) from going out of range.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (projectOrderAdapter.getDataList().size() > position) {
                    TenderDetailActivity.openActivity(getActivity(), projectOrderAdapter.getDataList().get(position).id);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            default:
                break;
        }
    }

    boolean isFirst = true;

    /**
     * Used for the first load and for tab switches: it resets to page 1 and passes true as the
     * last argument, whereas refresh, load-more and retry pass false.
     */
    public void getData() {
        startIndex = 1;
        orderPresenter.getOrderList(getActivity(), "" + startIndex, "20", status, true);
    }

    @Override
    public void showHomeResult(ProjectDetailResponse result) {

    }

    @Override
    public void showHomeResult(ProjectOrderResponse result) {

        // Ends the refresh or load-more indicator for a page size of 20, then hides the retry
        // panel in case an earlier failure showed it.
        mRecyclerView.refreshComplete(20);
        mRecyclerView.setVisibility(View.VISIBLE);
        view.findViewById(R.id.re_repeat).setVisibility(View.GONE);

        // Only an OrderListActivity host has the network tip; any other host is left untouched.
        if (activity instanceof OrderListActivity) {
            OrderListActivity orderListActivity = (OrderListActivity) activity;
            orderListActivity.setGoneNetTips();
        }

        if (result != null && result.orderList != null && result.orderList.size() > 0) {
            // Example: with totalPage 3, pages 1 and 2 keep load-more enabled and page 3 turns it
            // off.
            if (startIndex >= result.totalPage) {//数据全部加载完毕
                mRecyclerView.setNoMore(true);
            } else {//还有更多数据
                mRecyclerView.setNoMore(false);
            }
            // Page 1 replaces the adapter contents, so a refresh or a status change drops the old
            // rows; later pages append to them.
            if (startIndex == 1) {
                projectOrderAdapter.setDataList(result.orderList);
            } else {
                projectOrderAdapter.addAll(result.orderList);
            }
            view.findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            if (startIndex == 1 && result.orderList.size() == 0) {
                projectOrderAdapter.clear();
                view.findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
            }

        } else if (startIndex > 1) {
            mRecyclerView.setNoMore(true);
        } else {
            // An empty or missing first page clears the old rows and shows the no-project
            // placeholder.
            projectOrderAdapter.clear();
            tvNoData.setText(getString(R.string.no_project));
            ivNoData.setImageResource(R.mipmap.no_project);
            view.findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void fail(String message) {

        // Stops the indicator and rolls the page counter back so the next load-more asks for the
        // same page again; for example, a failed request for page 3 leaves startIndex at 2. It
        // never drops below 1.
        mRecyclerView.refreshComplete(20);
        if (startIndex > 1) {
            startIndex--;
        }

        // The placeholder is shown first and is hidden again below only when rows are already on
        // screen.
        view.findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        // "404" is handled as a network failure: with rows shown, the host's network tip appears
        // over the kept list; with no rows, the placeholder switches to the no-network text and
        // image and the retry panel replaces the list.
        if ("404".equals(message)) {
            if (projectOrderAdapter.getDataList().size() > 0) {
                if (activity instanceof OrderListActivity) {
                    OrderListActivity orderListActivity = (OrderListActivity) activity;
                    orderListActivity.setVisivileNetTips();
                }
                view.findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            } else {
                if (activity instanceof OrderListActivity) {
                    OrderListActivity orderListActivity = (OrderListActivity) activity;
                    orderListActivity.setGoneNetTips();
                }

                tvNoData.setText(getString(R.string.net_not));
                ivNoData.setImageResource(R.mipmap.not_network);
                view.findViewById(R.id.re_repeat).setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            // Any other message hides the network tip; with no rows the placeholder stays visible,
            // and with rows it is hidden.
            if (activity instanceof OrderListActivity) {
                OrderListActivity orderListActivity = (OrderListActivity) activity;
                orderListActivity.setGoneNetTips();
            }
            if (projectOrderAdapter.getDataList().size() > 0) {
                view.findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            }
        }
    }
}
