/*
 * Shows a paged list of consultation problems and lets the user narrow it with a status panel and
 * a label panel. Every list query goes through ConsultationPresenter.queryProblemList with the
 * current labelId, status and startIndex. Results come back through the showHomeResult overloads
 * or through fail(), which update the list and the empty, retry and offline views. The fields
 * labelId, status and startIndex are shared state: filter clicks, pull-to-refresh and getData
 * reset startIndex to 1, load-more advances it, and fail() rolls it back. Labels are fetched on
 * demand through EngineerPresenter and cached once received.
 */
package com.lordemex.zzw.engineer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseFragment;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.enterprise.adapter.LableSortAdapter;
import com.lordemex.zzw.enterprise.adapter.MyAdviceAdapter;
import com.lordemex.zzw.enterprise.adapter.ShopTypeListAdapter;
import com.lordemex.zzw.enterprise.advice.view.IViewBind.IConsultationActivity;
import com.lordemex.zzw.enterprise.advice.view.MyAdviceDetailActivity;
import com.lordemex.zzw.enterprise.home.presenter.ConsultationPresenter;
import com.lordemex.zzw.enterprise.mode.EngineerDynamicResponse;
import com.lordemex.zzw.enterprise.mode.IndustryTypeInfo;
import com.lordemex.zzw.enterprise.mode.LabesResponse;
import com.lordemex.zzw.enterprise.mode.PartConsult;
import com.lordemex.zzw.enterprise.mode.PublishConsultResponse;
import com.lordemex.zzw.enterprise.mode.QueryPartConsultResponse;
import com.lordemex.zzw.enterprise.qyengineer.presenter.EngineerPresenter;
import com.lordemex.zzw.enterprise.qyengineer.view.IViewBind.IEngineerActivity;
import com.zentevex.commonlibrary.utils.Lables;
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

public class EngProblemFragment extends BaseFragment implements View.OnClickListener, IConsultationActivity, IEngineerActivity {
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private MyAdviceAdapter myAdviceAdapter;
    private ConsultationPresenter consultationPresenter;
    private EngineerPresenter engineerPresenter;
    View view;
    private TextView tvAll, tvAdviceType, tvFilter, tvNoData, tvRepeat;
    private ExpandableStickyListHeadersListView stickyListHeadersListView;
    public View mUiBusinessSort;
    private ListView listView;
    private LableSortAdapter lableSortAdapter;
    public View setmUiLableSort;
    private String[] billTypes;
    private ShopTypeListAdapter mAdapter;
    /**
     * Page number sent to the presenter, starting at 1. showHomeResult treats 1 as a fresh list to
     * replace and any higher value as a page to append.
     */
    private int startIndex = 1;
    /**
     * True only while a load-more request is pending, so fail() knows whether the page number must
     * be rolled back.
     */
    private boolean loadingMore = false;
    private ImageView ivFilter, ivLable, ivNoData;
    /**
     * Empty means no label filter; the value is concatenated into the query as is.
     */
    public String labelId = "";
    /**
     * The default "4" equals the busicode given to the "all" entry of the status panel, so the
     * first query does not filter by status.
     */
    public String status = "4";
    private List<IndustryTypeInfo> mList = new ArrayList<IndustryTypeInfo>();//存放业务类型的bean
    /**
     * Passed to both the list adapter and the detail screen opened on item click.
     */
    private String role = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_advice, null);
        // Both presenters take this fragment as their view, so their results arrive in the
        // showHomeResult overloads and in fail().
        consultationPresenter = new ConsultationPresenter(this);
        engineerPresenter = new EngineerPresenter(this);
        // Views, adapters and listeners must exist before getData(), because the response
        // callbacks use mRecyclerView and the adapters created here.
        initView();
        getData();
        return view;
    }

    private void initView() {
        stickyListHeadersListView = (ExpandableStickyListHeadersListView) view.findViewById(R.id.lable_listview);
        mUiBusinessSort = view.findViewById(R.id.ui_advice_sort);
        setmUiLableSort = view.findViewById(R.id.ui_lable_sort);
        tvAll = (TextView) view.findViewById(R.id.tv_all);
        ivFilter = (ImageView) view.findViewById(R.id.iv_filter);
        ivLable = (ImageView) view.findViewById(R.id.iv_my_advice);
        tvAdviceType = (TextView) view.findViewById(R.id.tv_advice_type);
        tvFilter = (TextView) view.findViewById(R.id.tv_filter);
        ivNoData = (ImageView) view.findViewById(R.id.iv_no_data);
        tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        tvRepeat = (TextView) view.findViewById(R.id.tv_repeat);

        mUiBusinessSort.setOnClickListener(this);
        setmUiLableSort.setOnClickListener(this);
        view.findViewById(R.id.ll_filter).setOnClickListener(this);
        view.findViewById(R.id.ll_my_advcie).setOnClickListener(this);
        view.findViewById(R.id.re_all).setOnClickListener(this);

        tvAdviceType.setText(getString(R.string.all_type));
        tvFilter.setText(getString(R.string.all_status));
        //RecyclerView
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.recycler_my_advice);
        myAdviceAdapter = new MyAdviceAdapter(getActivity());
        myAdviceAdapter.role = role;
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(myAdviceAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);

        tvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the current startIndex instead of jumping back to page 1.
                consultationPresenter.queryProblemList(getActivity(), "" + labelId, status, "" + startIndex, "20", false);
            }
        });
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                startIndex = 1;
                // Pull-to-refresh reloads page 1 with the current filters. It passes false as the
                // last argument, while getData and filter changes pass true.
                consultationPresenter.queryProblemList(getActivity(), "" + labelId, status, "" + startIndex, "20", false);
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is advanced before the request and rolled back in fail(), so a
                // failed page is fetched again by the next load-more.
                startIndex++;
                loadingMore = true;
                consultationPresenter.queryProblemList(getActivity(), "" + labelId, status, "" + startIndex, "20", false);
            }
        });
        mRecyclerView.setHeaderViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.lightGray, R.color.dark, R.color.bg_f1);
        mRecyclerView.setFooterViewHint(getActivity().getResources().getString(R.string.hard_loading), getActivity().getResources().getString(R.string.have_bottom_line), getActivity().getResources().getString(R.string.network_suck));
        //监听
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks at positions beyond the loaded items are ignored, so get(position) never
                // runs past the list.
                if (myAdviceAdapter.getDataList().size() > position) {
                    String consultId = myAdviceAdapter.getDataList().get(position).consultId;
                    String userId = myAdviceAdapter.getDataList().get(position).userId;
                    MyAdviceDetailActivity.openActivity(getActivity(), userId, consultId, role, true);
                }
            }
        });
        //业务分类
        listView = (ListView) view.findViewById(R.id.gv_classification_adivice);
        //定义字符串数组
        billTypes = getResources().getStringArray(R.array.bill_txt);
        //把数据放到集合对象里面
        for (int i = 0; i < billTypes.length; i++) {
            // Builds the status entries from R.array.bill_txt. The entry equal to R.string.all is
            // preselected with busicode "4", and every other entry gets its index minus one. For
            // example, with "all" at index 0, indices 1, 2 and 3 get "0", "1" and "2".
            IndustryTypeInfo itemal = new IndustryTypeInfo();
            if (getResources().getString(R.string.all).equals(billTypes[i])) {
                itemal.isChoose = true;
                itemal.busicode = "4";
            } else {
                itemal.busicode = (i - 1) + "";
            }
            itemal.businame = billTypes[i];
            mList.add(itemal);
        }
        //创建适配器
        mAdapter = new ShopTypeListAdapter(getActivity(), mList);
        //设置适配器
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked entry's busicode becomes the status for this and later queries. The
                // "all" entry restores the default status text and color.
                status = mList.get(position).busicode;
                if (getString(R.string.all).equals(mList.get(position).businame)) {
                    tvFilter.setText(getString(R.string.all_status));
                    tvFilter.setTextColor(getResources().getColor(R.color.black_55));
                } else {
                    tvFilter.setTextColor(getResources().getColor(R.color.green_00));
                    tvFilter.setText(mList.get(position).businame);
                }
                // Selection is exclusive: every entry is cleared before the clicked one is marked,
                // and then the adapter redraws.
                for (IndustryTypeInfo shopType : mAdapter.mList)
                    shopType.isChoose = false;
                mAdapter.mList.get(position).isChoose = true;
                mAdapter.notifyDataSetChanged();
                tvAll.setTextColor(getResources().getColor(R.color.green_00));
                setmUiBusinessSort();
                // A filter change restarts at page 1, so showHomeResult replaces the list rather
                // than appending to it.
                startIndex = 1;
                consultationPresenter.queryProblemList(getActivity(), "" + labelId, status, "" + startIndex, "20", true);

            }
        });
        //标签分类
        lableSortAdapter = new LableSortAdapter(getActivity());
        stickyListHeadersListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                /**　标签选中处理 */
                labelId = lableSortAdapter.shopList.get(position).labelId;
                tvAdviceType.setText(lableSortAdapter.shopList.get(position).labelName);
                tvAdviceType.setTextColor(getResources().getColor(R.color.green_00));
                for (Lables shopType : lableSortAdapter.shopList) {
                    shopType.isChoose = false;
                }
                lableSortAdapter.shopList.get(position).isChoose = true;
                lableSortAdapter.notifyDataSetChanged();
                tvAll.setTextColor(getResources().getColor(R.color.grey_66));
                setmUiLableSort();
                startIndex = 1;
                consultationPresenter.queryProblemList(getActivity(), "" + labelId, status, "" + startIndex, "20", true);
            }
        });
        stickyListHeadersListView.setAdapter(lableSortAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showHomeResult(PublishConsultResponse response) {

    }

    @Override
    public void showHomeResult(PartConsult response) {

    }

    @Override
    public void showHomeResult(QueryPartConsultResponse response) {
        loadingMore = false;
        // Ends the refresh header and the load-more footer state before the result is applied.
        mRecyclerView.refreshComplete(20);
        //获取分类标签
        if (lableSortAdapter.shopList != null && lableSortAdapter.shopList.size() == 0) {
            engineerPresenter.queryLables(getActivity(), false);
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        // A successful response hides the retry view and the offline banner that fail() may have
        // shown, and makes the list visible again.
        view.findViewById(R.id.re_repeat).setVisibility(View.GONE);
        view.findViewById(R.id.layout_not_nets).setVisibility(View.GONE);
        if (null != response && null != response.consultList) {
            // Example: with totalPage 3, startIndex 3 turns on the no-more footer, while
            // startIndex 2 keeps load-more enabled.
            if (startIndex >= response.totalPage) {
                mRecyclerView.setNoMore(true);
            } else {
                mRecyclerView.setNoMore(false);
            }
            if (startIndex == 1) {
                myAdviceAdapter.setDataList(response.consultList);
            } else {
                myAdviceAdapter.addAll(response.consultList);
            }
            view.findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            // An empty first page clears the adapter and shows the no-data include. An empty later
            // page appends nothing and leaves the loaded items in place.
            if (startIndex == 1 && response.consultList.size() == 0) {
                myAdviceAdapter.clear();
                view.findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
            }
        } else {
            // A null response or a null consultList empties the list whatever page was requested,
            // and shows the no-consult message and image.
            myAdviceAdapter.clear();
            tvNoData.setText(getString(R.string.no_zixun));
            ivNoData.setImageResource(R.mipmap.no_zixun);
            view.findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHomeResult(LabesResponse response) {
        // Labels are cached under the key "lables" and applied only when the list is non-empty, so
        // an empty response keeps the current labels.
        if (response != null && response.dataList.size() > 0) {
            ResponseCache.saveData(getActivity(), Constants.SHAREDPREFERENCES, "lables", response);
            lableSortAdapter.setData(response);
        }
    }

    @Override
    public void showHomeResult(EngineerDynamicResponse response) {

    }

    @Override
    public void fail(String msg) {
        // Undoes the increment made in onLoadMore so the same page is requested again; page 1 is
        // never rolled below 1.
        if (loadingMore && startIndex > 1) startIndex--;
        loadingMore = false;
        mRecyclerView.refreshComplete(20);
        // The no-data include is shown first and hidden again at the end if items are already
        // loaded.
        view.findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        // The message "404" selects the offline handling. With items loaded, only the offline
        // banner appears over the list. With none, the list is hidden and the placeholder shows
        // the network message, image and retry view.
        if ("404".equals(msg)) {
            if (myAdviceAdapter.getDataList().size() > 0) {
                view.findViewById(R.id.layout_not_nets).setVisibility(View.VISIBLE);
                //无网络
                view.findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            } else {
                //无网络
                view.findViewById(R.id.layout_not_nets).setVisibility(View.GONE);
                tvNoData.setText(getString(R.string.net_not));
                ivNoData.setImageResource(R.mipmap.not_network);
                view.findViewById(R.id.re_repeat).setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            // Any other failure message hides the offline banner and leaves the list visibility as
            // it was.
            view.findViewById(R.id.layout_not_nets).setVisibility(View.GONE);
        }
        if (myAdviceAdapter.getDataList().size() > 0) {
            view.findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    /**
    * 刷新数据
    * */
    public void getData() {
        startIndex = 1;
        // Reloads from page 1 with the current labelId and status. onActivityResult also calls it
        // after a change.
        consultationPresenter.queryProblemList(getActivity(), "" + labelId, status, "" + startIndex, "20", true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_filter:
                setmUiBusinessSort();
                break;
            case R.id.ll_my_advcie:
                //获取分类标签
                if (lableSortAdapter.shopList != null && lableSortAdapter.shopList.size() == 0) {
                    engineerPresenter.queryLables(getActivity(), true);
                }
                setmUiLableSort();
                break;
            // Clears the label filter but keeps the chosen status, then reloads page 1.
            case R.id.re_all://全部,清空全部标签的选中状态
                if (lableSortAdapter != null) {
                    for (Lables shopType : lableSortAdapter.shopList) {
                        shopType.isChoose = false;
                    }
                    lableSortAdapter.notifyDataSetChanged();
                }
                tvAdviceType.setText(getString(R.string.all_type));
                tvAdviceType.setTextColor(getResources().getColor(R.color.black_55));
                tvAll.setTextColor(getResources().getColor(R.color.green_00));
                labelId = "";
                setmUiLableSort();
                startIndex = 1;
                consultationPresenter.queryProblemList(getActivity(), "" + labelId, status, "" + startIndex, "20", true);
                break;
            case R.id.ui_advice_sort:
                setmUiBusinessSort();
                break;
            case R.id.ui_lable_sort:
                setmUiLableSort();
                break;
            default:
                break;
        }

    }

    /**
     * 点击业务分类，显示、隐藏效果
     */
    public void setmUiBusinessSort() {
        // Keeps the two panels mutually exclusive: opening this one hides the label panel and
        // resets its arrow. Each arrow shows the top icon while its panel is open and the bottom
        // icon while it is closed.
        if (mUiBusinessSort.getVisibility() == View.VISIBLE) {
            mUiBusinessSort.setVisibility(View.GONE);
            ivFilter.setImageResource(R.mipmap.my_advice_bottom);

        } else {
            ivFilter.setImageResource(R.mipmap.my_advice_top);
            mUiBusinessSort.setVisibility(View.VISIBLE);
            if (setmUiLableSort.getVisibility() == View.VISIBLE) {
                setmUiLableSort.setVisibility(View.GONE);
                ivLable.setImageResource(R.mipmap.my_advice_bottom);
            }
        }
    }

    /**
     * 点击分类，显示、隐藏效果
     */
    public void setmUiLableSort() {
        // Mirror of setmUiBusinessSort for the label panel; opening it hides the status panel and
        // resets that panel's arrow.
        if (setmUiLableSort.getVisibility() == View.VISIBLE) {
            setmUiLableSort.setVisibility(View.GONE);
            ivLable.setImageResource(R.mipmap.my_advice_bottom);
        } else {
            ivLable.setImageResource(R.mipmap.my_advice_top);
            setmUiLableSort.setVisibility(View.VISIBLE);
            if (mUiBusinessSort.getVisibility() == View.VISIBLE) {
                mUiBusinessSort.setVisibility(View.GONE);
                ivFilter.setImageResource(R.mipmap.my_advice_bottom);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 0 with the boolean extra "isChange" set to true reloads the list from
            // page 1. A null intent or a false flag leaves the list unchanged.
            case 0:
                if (data != null) {
                    boolean isChange = data.getBooleanExtra("isChange", false);
                    if (isChange) getData();
                }
                break;
            default:
                break;
        }
    }
}
