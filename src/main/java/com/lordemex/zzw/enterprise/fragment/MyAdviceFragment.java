/*
 * Shows a paged list of consultations with two drop-down filter panels, one for consultation
 * status and one for label, and opens a detail screen when a row is tapped. Every list request
 * goes through ConsultationPresenter.queryPartConsultList with the shared fields labelId, status,
 * startIndex and hisUserId at a page size of "20". Results come back through the showHomeResult
 * overload for QueryPartConsultResponse, or through fail. startIndex is the shared paging cursor:
 * filter changes, pull-to-refresh and getData reset it to 1, load-more advances it, and fail steps
 * it back. Labels come from a cached LabesResponse or, when none is cached, from
 * EngineerPresenter.queryLables, and fill the sticky-header label list.
 */
package com.lordemex.zzw.enterprise.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.lordemex.zzw.enterprise.advice.view.MyAdviceActivity;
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
import java.util.List;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

/**
 * Implements both view interfaces so that one fragment receives consultation results and label
 * results; the PublishConsultResponse, PartConsult and EngineerDynamicResponse overloads have
 * empty bodies.
 */
public class MyAdviceFragment extends BaseFragment implements View.OnClickListener,IConsultationActivity,IEngineerActivity {
    View view;
    private Activity activity;
    /**
     * role is copied into myAdviceAdapter inside initView and passed to the detail screen on each
     * row tap, so it must be set before the view is created for the adapter to get it.
     */
    public String role;
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private MyAdviceAdapter myAdviceAdapter;
    /**
     * 1-based number of the page last requested; each request sends it as a string, together with
     * the page size "20".
     */
    private int startIndex = 1;
    private ConsultationPresenter consultationPresenter;
    private EngineerPresenter engineerPresenter;
    private LabesResponse labesResponse;
    /**
     * mUiBusinessSort is the status filter panel and setmUiLableSort the label filter panel;
     * setmUiBusinessSort() and setmUiLableSort() keep at most one of them visible.
     */
    public View mUiBusinessSort;
    public View setmUiLableSort;
    private ImageView ivFilter, ivLable, ivNoData;
    private TextView tvAll, tvNoData, tvRepeat;
    /**
     * Label filter sent with every request; a label tap sets it from that label, and the re_all
     * handler clears it.
     */
    public String labelId = "";
    public String status = "4";//咨询状态，"4"表示全部
    /**
     * Status options built in initView from R.array.bill_txt and handed to ShopTypeListAdapter; a
     * tap on the status list reads its status code from this list by position.
     */
    private List<IndustryTypeInfo> mList = new ArrayList<IndustryTypeInfo>();
    private ShopTypeListAdapter mAdapter;
    private TextView tvAdviceType;
    private TextView tvFilter;
    private LableSortAdapter lableSortAdapter;
    private ExpandableStickyListHeadersListView stickyListHeadersListView;
    /**
     * When non-empty, it is sent with every request and is also used as the user for the detail
     * screen in place of the row's own userId.
     */
    public String hisUserId = "";//对方的Id
    /**
     * Only passed on to MyAdviceDetailActivity.openActivity when a row is tapped.
     */
    public boolean isMyAdvice;
    private ListView listView;
    private String[] billTypes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_advice, null);
        consultationPresenter = new ConsultationPresenter(this);
        engineerPresenter = new EngineerPresenter(this);
        // Labels are read from the shared-preferences cache under the key "lables", and the cast
        // expects the cached object to be a LabesResponse.
        labesResponse = (LabesResponse) ResponseCache.getDataObject(getActivity(), Constants.SHAREDPREFERENCES, "lables", null);
        activity = getActivity();
        // Must run before the label branch below, because initView() creates lableSortAdapter,
        // which both branches depend on.
        initView();
        // With nothing cached, labels are requested, and the list is filled later when
        // showHomeResult(LabesResponse) receives them.
        if (labesResponse == null) {
            engineerPresenter.queryLables(getActivity(), false);
        } else {
            lableSortAdapter.setData(labesResponse);
        }
        return view;
    }

    private void initView() {
        stickyListHeadersListView = (ExpandableStickyListHeadersListView) view.findViewById(R.id.lable_listview);
        mUiBusinessSort = view.findViewById(R.id.ui_advice_sort);
        setmUiLableSort = (View) view.findViewById(R.id.ui_lable_sort);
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
        tvRepeat.setOnClickListener(this);
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.recycler_my_advice);
        myAdviceAdapter = new MyAdviceAdapter(getActivity());
        // The String reference is copied once here, so a later change to the role field does not
        // reach the adapter.
        myAdviceAdapter.role = role;
        myAdviceAdapter.isMyReply = true;
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(myAdviceAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so showHomeResult replaces the adapter's rows
                // instead of appending to them.
                startIndex = 1;
                consultationPresenter.queryPartConsultList(getActivity(), labelId, status, startIndex + "", "20", hisUserId, false);
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // startIndex is advanced before the request and is rolled back in fail().
                // After a failed load-more, the next request asks for the same page again.
                startIndex++;
                consultationPresenter.queryPartConsultList(getActivity(), labelId, status, startIndex + "", "20", hisUserId, false);
            }
        });
        mRecyclerView.setHeaderViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.lightGray, R.color.dark, R.color.bg_f1);
        mRecyclerView.setFooterViewHint(getActivity().getResources().getString(R.string.hard_loading), getActivity().getResources().getString(R.string.have_bottom_line), getActivity().getResources().getString(R.string.network_suck));
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores positions past the end of the data list, so a tap that maps to no row
                // opens nothing.
                if (myAdviceAdapter.getDataList().size() > position) {
                    //进入详情页面
                    String consultId = myAdviceAdapter.getDataList().get(position).consultId;
                    String user;
                    // With no hisUserId, the detail screen is opened for the user who owns the
                    // tapped row.
                    if(TextUtils.isEmpty(hisUserId)){
                        user = myAdviceAdapter.getDataList().get(position).userId;
                    }else{
                        user = hisUserId;
                    }
                    MyAdviceDetailActivity.openActivity(getActivity(), user, consultId, role,isMyAdvice);
                }
            }
        });
        listView = (ListView) view.findViewById(R.id.gv_classification_adivice);

        // Each bill_txt string becomes one status option. The entry equal to R.string.all gets
        // code "4" and starts selected. Every other entry gets its index minus one. For example,
        // the array [all, A, B, C] yields the codes "4", "0", "1", "2".
        billTypes = getResources().getStringArray(R.array.bill_txt);
        for (int i = 0; i < billTypes.length; i++) {
            IndustryTypeInfo itemal = new IndustryTypeInfo();
            if(getResources().getString(R.string.all).equals(billTypes[i])){
                itemal.isChoose = true;
                itemal.busicode = "4";
            }else {
                itemal.busicode = (i - 1) + "";
            }
            itemal.businame = billTypes[i];
            mList.add(itemal);
        }
        mAdapter = new ShopTypeListAdapter(getActivity(), mList);
        listView.setAdapter(mAdapter);
        // 业务分类种类选择事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped option's busicode becomes the status filter, for example "4" for the
                // all entry.
                status = mList.get(position).busicode;
                if (getString(R.string.all).equals(mList.get(position).businame)) {
                    tvFilter.setText(getString(R.string.all));
                    tvFilter.setTextColor(getResources().getColor(R.color.green_00));
                } else {
                    tvFilter.setTextColor(getResources().getColor(R.color.green_00));
                    tvFilter.setText(mList.get(position).businame);
                }
                // Clears every mark and then sets only the tapped one, so exactly one status
                // option shows as chosen.
                for (IndustryTypeInfo in : mAdapter.mList) {
                    in.isChoose = false;
                }
                mAdapter.mList.get(position).isChoose = true;
                mAdapter.notifyDataSetChanged();
                tvAll.setTextColor(getResources().getColor(R.color.green_00));
                // Toggles the status panel; because the tap came from the open panel, this closes
                // it.
                setmUiBusinessSort();
                startIndex = 1;
                // Filter changes restart at page 1 and pass true, as getData and the re_all
                // handler do; pull-to-refresh, load-more and retry pass false.
                consultationPresenter.queryPartConsultList(getActivity(), labelId, status, startIndex + "", "20", hisUserId, true);
            }
        });

        lableSortAdapter = new LableSortAdapter(getActivity());
        //标签选择事件
        stickyListHeadersListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The click position indexes shopList directly, so the adapter's row order has to
                // match shopList for the right label to be picked.
                labelId = lableSortAdapter.shopList.get(position).labelId;
                tvAdviceType.setText(lableSortAdapter.shopList.get(position).labelName);
                tvAdviceType.setTextColor(getResources().getColor(R.color.green_00));
                for (Lables in : lableSortAdapter.shopList) {
                    in.isChoose = false;
                }
                lableSortAdapter.shopList.get(position).isChoose = true;
                lableSortAdapter.notifyDataSetChanged();
                // Grey on tvAll marks that a specific label, rather than the all entry, now
                // filters the list; the re_all handler turns it green again.
                tvAll.setTextColor(getResources().getColor(R.color.grey_66));
                setmUiLableSort();
                startIndex = 1;
                consultationPresenter.queryPartConsultList(getActivity(), labelId, status, startIndex + "", "20", hisUserId, true);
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
        // Ends the pull or load-more indicator, passing the same page size of 20 that the requests
        // use.
        mRecyclerView.refreshComplete(20);
        // Undoes the state that fail leaves after a "404" with no rows, where the list is hidden
        // and the retry area is shown.
        mRecyclerView.setVisibility(View.VISIBLE);
        view.findViewById(R.id.re_repeat).setVisibility(View.GONE);
        if (activity instanceof MyAdviceActivity) {
            MyAdviceActivity myAdviceActivity = (MyAdviceActivity) activity;
            myAdviceActivity.setGoneNetTips();
        }

        if (response != null && response.consultList != null && response.consultList.size() > 0) {
            // For example, with totalPage 3, pages 1 and 2 keep load-more enabled, and page 3
            // turns it off.
            if (startIndex >= response.totalPage) {
                mRecyclerView.setNoMore(true);
            } else {
                mRecyclerView.setNoMore(false);
            }
            // Page 1 replaces the rows, so a filter change or refresh drops the old results; later
            // pages append.
            if (startIndex == 1) {
                myAdviceAdapter.setDataList(response.consultList);
            } else {
                myAdviceAdapter.addAll(response.consultList);
            }
            view.findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            if (startIndex == 1 && response.consultList.size() == 0) {
                myAdviceAdapter.clear();
                view.findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
            }
        } else if (startIndex > 1) {
            // A null or empty response to a load-more only ends paging; rows already shown stay.
            mRecyclerView.setNoMore(true);
        } else {
            // An empty or null first page clears every row and shows the no-consultation text and
            // image.
            myAdviceAdapter.clear();
            tvNoData.setText(getString(R.string.no_zixun));
            ivNoData.setImageResource(R.mipmap.no_zixun);
            view.findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHomeResult(LabesResponse response) {
        // A response without labels leaves the current label list unchanged.
        if (response != null && response.dataList.size() > 0) {
            lableSortAdapter.setData(response);
        }
    }

    @Override
    public void showHomeResult(EngineerDynamicResponse response) {

    }

    @Override
    public void fail(String msg) {
        // For example, if load-more moved startIndex from 2 to 3 and failed, it returns to 2; a
        // failure on page 1 leaves it at 1.
        if (startIndex > 1) {
            startIndex--;
        }
        mRecyclerView.refreshComplete(20);
        // The no-data view is shown first, and the branches below hide it again whenever rows are
        // still on screen.
        view.findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        // A "404" message with rows present keeps those rows and shows the host activity's network
        // tip. With no rows, the network-error image and retry area are shown and the list is
        // hidden.
        if ("404".equals(msg)) {
            if (myAdviceAdapter.getDataList().size() > 0) {
                if (activity instanceof MyAdviceActivity) {
                    MyAdviceActivity myAdviceActivity = (MyAdviceActivity) activity;
                    myAdviceActivity.setVisivileNetTips();
                }
                view.findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            } else {
                if (activity instanceof MyAdviceActivity) {
                    MyAdviceActivity myAdviceActivity = (MyAdviceActivity) activity;
                    myAdviceActivity.setGoneNetTips();
                }
                tvNoData.setText(getString(R.string.net_not));
                ivNoData.setImageResource(R.mipmap.not_network);
                view.findViewById(R.id.re_repeat).setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            // Other failures hide the network tip. With an empty list, the no-data view stays
            // visible with whatever text and image it last showed, because this branch does not
            // set them.
            if (activity instanceof MyAdviceActivity) {
                MyAdviceActivity myAdviceActivity = (MyAdviceActivity) activity;
                myAdviceActivity.setGoneNetTips();
            }
            if (myAdviceAdapter.getDataList().size() > 0) {
                view.findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {

    }


    public void getData() {
        // getData reloads from the first page. It is called after a detail screen reports a
        // change.
        startIndex = 1;
        // Keeps the current label and status filters, and passes true like the filter handlers do.
        consultationPresenter.queryPartConsultList(getActivity(), labelId, status, startIndex + "", "20", hisUserId, true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_filter:
                setmUiBusinessSort();
                break;
            case R.id.ll_my_advcie:
                setmUiLableSort();
                break;
            case R.id.re_all:
                // Clears every label mark, so no label shows as chosen once the all entry is
                // picked.
                if (lableSortAdapter != null) {
                    for (Lables in : lableSortAdapter.shopList) {
                        in.isChoose = false;
                    }
                    lableSortAdapter.notifyDataSetChanged();
                }
                tvAdviceType.setText(getString(R.string.all));
                tvAdviceType.setTextColor(getResources().getColor(R.color.green_00));
                tvAll.setTextColor(getResources().getColor(R.color.green_00));
                // Only the label filter is cleared; the current status filter is kept in the new
                // request.
                labelId = "";
                setmUiLableSort();
                startIndex = 1;
                consultationPresenter.queryPartConsultList(getActivity(), labelId, status, startIndex + "", "20", hisUserId, true);
                break;
            case R.id.tv_repeat:
                // Retry resends the current startIndex without resetting it. After a failed
                // load-more, this is the last page that loaded.
                consultationPresenter.queryPartConsultList(getActivity(), labelId, status, startIndex + "", "20", hisUserId, false);
                break;
            // A GONE view receives no clicks, so a tap on the panel itself only happens while it
            // is visible and always closes it.
            case R.id.ui_advice_sort:
                setmUiBusinessSort();
                break;
            case R.id.ui_lable_sort:
                setmUiLableSort();
                break;
        }
    }

    /**
     * Toggles the status panel and flips its arrow icon. When opening it, the method also closes
     * the label panel if that is open and resets the label arrow, so the two panels never show
     * together.
     */
    public void setmUiBusinessSort() {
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
     * Mirror of setmUiBusinessSort() for the label panel: it toggles this panel and closes the
     * status panel when opening.
     */
    public void setmUiLableSort() {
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
            case 0:
                if (data != null) {
                    boolean isChange = data.getBooleanExtra("isChange", false);
                    if (isChange) {
                        getData();
                    }
                }
                break;
        }
    }

}
