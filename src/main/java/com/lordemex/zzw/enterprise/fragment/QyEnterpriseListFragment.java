/*
 * Shows a paged list of engineers from MainActivityPresenter.qyEngineeqrQuery, filtered by type,
 * name, label and a position read from ResponseCache. pageType chooses the mode: it sets type,
 * decides whether initData or initView starts the first load, and is copied into the adapter's
 * showType with each result. startIndex is the page counter shared by the refresh, load-more,
 * retry and result handlers, with 20 rows per page. Results and failures also update a network tip
 * owned by whichever of three host activities holds this fragment.
 */
package com.lordemex.zzw.enterprise.fragment;

import android.app.Activity;
import android.os.Bundle;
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
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.enterprise.adapter.QyEngineerAdapter;
import com.lordemex.zzw.enterprise.home.MainEnterpriseActivity;
import com.lordemex.zzw.enterprise.home.presenter.MainActivityPresenter;
import com.lordemex.zzw.enterprise.home.view.IViewBind.IHomeActivity;
import com.lordemex.zzw.enterprise.mode.EngineerDetailResponse;
import com.lordemex.zzw.enterprise.mode.EngineerResponse;
import com.lordemex.zzw.enterprise.qyengineer.view.EngineerDetailActivity;
import com.lordemex.zzw.enterprise.qyengineer.view.EngineerSearchResultActivity;
import com.zentevex.commonlibrary.utils.ResponseCache;

public class QyEnterpriseListFragment extends BaseFragment implements View.OnClickListener, IHomeActivity {

    private ImageView ivNoData;
    private TextView tvNoData;
    private MainActivityPresenter mainActivityPresenter;
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;//包装和装饰作用
    private QyEngineerAdapter qyEngineerAdapter;
    private TextView tvRepeat;
    View view;

    /**
     * Engineer type sent with every query; initData sets it to "1" for pageType 0 and "2" for
     * pageType 1 and leaves it unchanged for any other page type.
     */
    public String type = "1";//工程师类型
    /**
     * Page mode: 0 and any value other than 1 request data in initData, 1 requests nothing there,
     * and 2 also requests from initView.
     */
    public int pageType = 0;
    /**
     * Label and name filters are passed unchanged to every query.
     */
    public String lable = "";//标签
    public String name = "";

    private int startIndex = 1;//数据集合开始index,从1开始
    private Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_recomend, null);
        mainActivityPresenter = new MainActivityPresenter(this);
        activity = getActivity();
        initView();
        // pageType 2 starts a load here as soon as the view exists, in addition to the load that
        // initData makes for that page type.
        if (pageType == 2) {
            getData(true);
        }
        return view;
    }

    private void initView() {

        mRecyclerView = (LRecyclerView) view.findViewById(R.id.list);

        ivNoData = (ImageView) view.findViewById(R.id.iv_no_data);
        tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        tvRepeat = (TextView) view.findViewById(R.id.tv_repeat);

        qyEngineerAdapter = new QyEngineerAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(qyEngineerAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);//为recyclerview设置固定大小，切换的时候不用重排RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setRefreshProgressStyle(22);//设置刷新样式
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);//设置loadmore样式
        tvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry re-sends the query with the current startIndex and the last nearBy value,
                // without re-reading the stored position.
                mainActivityPresenter.qyEngineeqrQuery(getActivity(), "" + type, name, nearBy, lable, "" + startIndex, "20", false);
            }
        });
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 so the result replaces the list; load-more raises
                // the page first, and fail() lowers it again if the request fails.
                startIndex = 1;
                getData(false);
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                startIndex++;
                getData(false);
            }
        });
        mRecyclerView.setHeaderViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.lightGray, R.color.dark, R.color.bg_f1);
        mRecyclerView.setFooterViewHint(getActivity().getResources().getString(R.string.hard_loading), getActivity().getResources().getString(R.string.have_bottom_line), getActivity().getResources().getString(R.string.network_suck));
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only positions inside the adapter's data list open the detail screen, so
                // get(position) stays in range.
                if (qyEngineerAdapter.getDataList().size() > position) {
                    EngineerDetailActivity.openActivity(getActivity(), qyEngineerAdapter.getDataList().get(position).userId, qyEngineerAdapter.getDataList().get(position).imageUrl, qyEngineerAdapter.getDataList().get(position).roleType);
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
        if (pageType == 0) {
            type = "1";
            getData(true);
        } else if (pageType == 1) {
            type = "2";
        } else {
            getData(true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            default:
                break;
        }
    }

    /**
     * Reads the stored latitude and longitude on every call and sends them as
     * "longitude,latitude"; for example, longitude 116.4 and latitude 39.9 give "116.4,39.9". The
     * flag is passed through as the presenter's last argument: first loads pass true, while
     * refresh and load-more pass false.
     */
    public void getData(boolean isFrist) {
        String latitude = ResponseCache.getDataString(getActivity(), Constants.SHAREDPREFERENCES, "Latitude", "");
        String longitude = ResponseCache.getDataString(getActivity(), Constants.SHAREDPREFERENCES, "Longitude", "");
        nearBy = longitude + "," + latitude;
        mainActivityPresenter.qyEngineeqrQuery(getActivity(), "" + type, name, nearBy, lable, "" + startIndex, "20", isFrist);
    }

    /**
     * Holds the last position string built by getData; the retry button reuses it as it is.
     */
    private String nearBy = "";

    @Override
    public void showHomeResult(EngineerResponse result) {

        // Ends the refresh or load-more indicator for a page size of 20 and hides the retry panel
        // left by an earlier failure.
        mRecyclerView.refreshComplete(20);
        mRecyclerView.setVisibility(View.VISIBLE);
        view.findViewById(R.id.re_repeat).setVisibility(View.GONE);
        // Hides the network tip on the host: the enterprise main screen through its homeFragment,
        // the engineer main screen through engZixunFragment's homeFragment, and the search screen
        // directly; any other host is left alone.
        if (activity instanceof MainEnterpriseActivity) {
            MainEnterpriseActivity mainEnterpriseActivity = (MainEnterpriseActivity) activity;
            mainEnterpriseActivity.homeFragment.setGoneNetTips();
        } else if (activity instanceof MainEngineerActivity) {
            MainEngineerActivity mainEngineerActivity = (MainEngineerActivity) activity;
            mainEngineerActivity.engZixunFragment.homeFragment.setGoneNetTips();
        } else if (activity instanceof EngineerSearchResultActivity) {
            EngineerSearchResultActivity searchResultActivity = (EngineerSearchResultActivity) activity;
            searchResultActivity.setGoneNetTips();
        }
        if (result != null && result.dataList != null && result.dataList.size() > 0) {
            // Load-more is turned off once startIndex reaches totalPage, for example on page 4 of
            // 4.
            if (startIndex >= result.totalPage) {//数据全部加载完毕
                mRecyclerView.setNoMore(true);
            }
            // Page 1 replaces the rows and later pages append; showType is then set to pageType on
            // every non-empty result.
            if (startIndex == 1) {
                qyEngineerAdapter.setDataList(result.dataList);
            } else {
                qyEngineerAdapter.addAll(result.dataList);
            }
            qyEngineerAdapter.showType = pageType;

            view.findViewById(R.id.inclue_no_data).setVisibility(View.GONE);

        } else if (startIndex > 1) {
            mRecyclerView.setNoMore(true);
        } else {
            // An empty or missing first page clears old rows and shows the no-engineer
            // placeholder.
            qyEngineerAdapter.clear();
            tvNoData.setText(getString(R.string.no_eng));
            ivNoData.setImageResource(R.mipmap.no_eng);
            view.findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHomeResult(EngineerDetailResponse result) {

    }

    @Override
    public void fail(String message) {
        // Stops the indicator and rolls the page back so a failed load-more is asked for again
        // next time; a failed request for page 2 returns startIndex to 1, and page 1 stays at 1.
        mRecyclerView.refreshComplete(20);
        if (startIndex > 1) {
            startIndex--;
        }
        view.findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        // "404" counts as a network failure: with rows shown, the host's network tip appears and
        // the list is kept; with no rows, the no-network placeholder and the retry panel replace
        // the list.
        if ("404".equals(message)) {
            if (qyEngineerAdapter.getDataList().size() > 0) {
                if (activity instanceof MainEnterpriseActivity) {
                    MainEnterpriseActivity mainEnterpriseActivity = (MainEnterpriseActivity) activity;
                    mainEnterpriseActivity.homeFragment.setVisivileNetTips();
                } else if (activity instanceof MainEngineerActivity) {
                    MainEngineerActivity mainEngineerActivity = (MainEngineerActivity) activity;
                    mainEngineerActivity.engZixunFragment.homeFragment.setVisivileNetTips();
                } else if (activity instanceof EngineerSearchResultActivity) {
                    EngineerSearchResultActivity searchResultActivity = (EngineerSearchResultActivity) activity;
                    searchResultActivity.setVisivileNetTips();
                }
                view.findViewById(R.id.inclue_no_data).setVisibility(View.GONE);

            } else {

                if (activity instanceof MainEnterpriseActivity) {
                    MainEnterpriseActivity mainEnterpriseActivity = (MainEnterpriseActivity) activity;
                    mainEnterpriseActivity.homeFragment.setGoneNetTips();
                } else if (activity instanceof MainEngineerActivity) {
                    MainEngineerActivity mainEngineerActivity = (MainEngineerActivity) activity;
                    mainEngineerActivity.engZixunFragment.homeFragment.setGoneNetTips();
                } else if (activity instanceof EngineerSearchResultActivity) {
                    EngineerSearchResultActivity searchResultActivity = (EngineerSearchResultActivity) activity;
                    searchResultActivity.setGoneNetTips();
                }

                tvNoData.setText(getString(R.string.net_not));
                ivNoData.setImageResource(R.mipmap.not_network);
                view.findViewById(R.id.re_repeat).setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {

            // Any other message hides the host's network tip; the placeholder shown above stays
            // visible unless rows are already on screen.
            if (activity instanceof MainEnterpriseActivity) {
                MainEnterpriseActivity mainEnterpriseActivity = (MainEnterpriseActivity) activity;
                mainEnterpriseActivity.homeFragment.setGoneNetTips();
            } else if (activity instanceof MainEngineerActivity) {
                MainEngineerActivity mainEngineerActivity = (MainEngineerActivity) activity;
                mainEngineerActivity.engZixunFragment.homeFragment.setGoneNetTips();
            } else if (activity instanceof EngineerSearchResultActivity) {
                EngineerSearchResultActivity searchResultActivity = (EngineerSearchResultActivity) activity;
                searchResultActivity.setGoneNetTips();
            }
            if (qyEngineerAdapter.getDataList().size() > 0) {
                view.findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            }
        }
    }
}
