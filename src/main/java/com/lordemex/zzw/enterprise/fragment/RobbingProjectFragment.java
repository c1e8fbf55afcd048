/*
 * Shows a paged list of bid projects that can be filtered by a label and by a city, with two
 * drop-down panels for choosing each. initView wires the list, its pull-to-refresh and load-more,
 * and the label panel; initViewArea and initList then wire the city panel, and a background thread
 * loads city data and posts it to setCityData on the UI thread. Every project query goes through
 * bidProjectPresenter.queryBidProjectList with the shared startIndex, labelId and city, and the
 * presenter answers through showHomeResult or fail. Labels come from the response cache or, when
 * none are cached, from engineerPresenter.queryLables.
 */
package com.lordemex.zzw.enterprise.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.lljjcoder.style.citylist.sortlistview.CharacterParser;
import com.lljjcoder.style.citylist.sortlistview.PinyinComparator;
import com.lljjcoder.style.citylist.sortlistview.SideBar;
import com.lljjcoder.style.citylist.sortlistview.SortAdapter;
import com.lljjcoder.style.citylist.sortlistview.SortModel;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.lljjcoder.utils.PinYinUtils;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseFragment;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.enterprise.adapter.LableSortAdapter;
import com.lordemex.zzw.enterprise.adapter.RobbAdapter;
import com.lordemex.zzw.enterprise.mode.BidProject;
import com.lordemex.zzw.enterprise.mode.BidProjectlistResponse;
import com.lordemex.zzw.enterprise.mode.EngineerDynamicResponse;
import com.lordemex.zzw.enterprise.mode.LabesResponse;
import com.lordemex.zzw.enterprise.order.presenter.BidProjectPresenter;
import com.lordemex.zzw.enterprise.order.view.IViewBind.IBidProjectView;
import com.lordemex.zzw.enterprise.order.view.RobbingProjectActivity;
import com.lordemex.zzw.enterprise.order.view.RobbingProjectDetailActivity;
import com.lordemex.zzw.enterprise.qyengineer.presenter.EngineerPresenter;
import com.lordemex.zzw.enterprise.qyengineer.view.IViewBind.IEngineerActivity;
import com.zentevex.commonlibrary.utils.Lables;
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

/**
 * Acts as the view for both presenters: the bid project callbacks drive the list and paging, the
 * label callback fills the label panel, and the dynamic callback does nothing.
 */
public class RobbingProjectFragment extends BaseFragment implements View.OnClickListener, IBidProjectView ,IEngineerActivity {

    private BidProjectPresenter bidProjectPresenter;
    private EngineerPresenter engineerPresenter;
    private LRecyclerView mRecyclerView = null;
    private Activity activity;
    private RobbAdapter robbAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * One-based page number of the latest request; refresh and every filter change reset it to 1,
     * load-more raises it, and fail lowers it again when a later page fails while rows are shown.
     */
    private int startIndex = 1;
    public String role;
    /**
     * An empty labelId or city is sent unchanged in the query when nothing is chosen; the "all"
     * row sets labelId back to empty.
     */
    public String labelId = "";//标签id
    public String city = "";
    public final static int CITY_SELECT_RESULT_FRAG = 50;
    /*********************城市选择**************/
    public TextView localCity;
    public View mUiBusinessSort;
    View view;
    private LabesResponse labesResponse;
    private ExpandableStickyListHeadersListView stickyListHeadersListView;
    private LableSortAdapter lableSortAdapter;
    public View setmUiLableSort;
    private TextView tvAll,tvNoData,tvRepeat;
    private ImageView ivFilter,ivLable,ivNoData;
    private TextView tvAdviceType,tvFilter;
    public static List<CityInfoBean> sCityInfoBeanList = new ArrayList<CityInfoBean>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_robbing_project, null);
        bidProjectPresenter = new BidProjectPresenter(this);
        engineerPresenter = new EngineerPresenter(this);
        // Labels cached under the "lables" key are shown at once; a network query for labels is
        // made only when the cache returns null.
        labesResponse = (LabesResponse) ResponseCache.getDataObject(getActivity(), Constants.SHAREDPREFERENCES, "lables", null);
        activity = getActivity();
        // The order of these calls matters: initView creates lableSortAdapter before it is filled
        // below, initViewArea finds sortListView and the side bar before initList uses them, and
        // initList creates sourceDateList and adapter before the city thread posts to setCityData.
        initView();
        getData();
        initViewArea();
        initList();
        if (labesResponse == null) {
            engineerPresenter.queryLables(getActivity(), false);
        } else {
            lableSortAdapter.setData(labesResponse);
        }

        // City data is loaded off the main thread and applied through runOnUiThread, because
        // setCityData changes the adapter bound to the city ListView.
        new Thread(new Runnable() {
            public void run() {
                CityListLoader.getInstance().loadCityData(activity);
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        setCityData(CityListLoader.getInstance().getCityListData());
                    }
                });
            }
        }).start();
        return view;
    }

    private void initView() {
        stickyListHeadersListView = (ExpandableStickyListHeadersListView) view.findViewById(R.id.lable_listview);
        mUiBusinessSort = view.findViewById(R.id.ui_city_list_select);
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
        // role is only read here, during view creation, so it has to be set beforehand for the
        // "all type" and "all status" texts to appear.
        if("0".equals(role)){
            tvAdviceType.setText(getString(R.string.all_type));
            tvFilter.setText(getString(R.string.all_status));
        }

        mRecyclerView = (LRecyclerView) view.findViewById(R.id.recycler_my_advice);
        robbAdapter = new RobbAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(robbAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // Retry asks again for the page in startIndex with the current label and city, passing
        // false as the last argument as refresh and load-more do, while filter changes and getData
        // pass true.
        tvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bidProjectPresenter.queryBidProjectList(getActivity(), "" + startIndex, "20", "" + labelId,city,false);
            }
        });
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always starts again from page 1, and showHomeResult then replaces the
                // rows instead of appending.
                startIndex = 1;
                bidProjectPresenter.queryBidProjectList(getActivity(), "" + startIndex, "20", "" + labelId,city,false);
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more requests the next page; since startIndex is then above 1,
                // showHomeResult appends it, e.g. page 2 adds its up to 20 rows after the first
                // 20.
                startIndex++;
                bidProjectPresenter.queryBidProjectList(getActivity(), "" + startIndex, "20", "" + labelId,city,false);
            }
        });

        mRecyclerView.setHeaderViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.lightGray, R.color.dark, R.color.bg_f1);
        mRecyclerView.setFooterViewHint(getActivity().getResources().getString(R.string.hard_loading), getActivity().getResources().getString(R.string.have_bottom_line),getActivity().getResources().getString(R.string.network_suck));

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only opens the detail screen when the position indexes a loaded row, using that
                // row's projectId.
                if (robbAdapter.getDataList().size() > position) {
                    String projectId = ((BidProject) robbAdapter.getDataList().get(position)).projectId;
                    RobbingProjectDetailActivity.openActivity(getActivity(), projectId);
                }
            }
        });
        //listview点击事件
        lableSortAdapter = new LableSortAdapter(getActivity());
        stickyListHeadersListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Selecting a label makes it the filter, shows its name in green, marks it as the
                // only chosen entry, greys the "all" row, closes the panel and reloads from page
                // 1.
                labelId = lableSortAdapter.shopList.get(i).labelId;
                tvAdviceType.setText(lableSortAdapter.shopList.get(i).labelName);
                tvAdviceType.setTextColor(getResources().getColor(R.color.green_00));
                for (Lables lables : lableSortAdapter.shopList) {
                    lables.isChoose = false;
                }
                lableSortAdapter.shopList.get(i).isChoose = true;
                lableSortAdapter.notifyDataSetChanged();
                tvAll.setTextColor(getResources().getColor(R.color.grey_66));
                setmUiLableSort();
                startIndex = 1;
                bidProjectPresenter.queryBidProjectList(getActivity(), "" + startIndex, "20", "" + labelId,city,true);
            }
        });
        stickyListHeadersListView.setAdapter(lableSortAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showHomeResult(BidProjectlistResponse response) {
        // refreshComplete(20) runs first on every result so the header and footer stop loading
        // whatever the response holds; the list and host network tip are then restored after any
        // earlier failure.
        mRecyclerView.refreshComplete(20);
        mRecyclerView.setVisibility(View.VISIBLE);
        view.findViewById(R.id.re_repeat).setVisibility(View.GONE);
        // The host's network tip is only touched when the fragment sits in RobbingProjectActivity.
        if (activity instanceof RobbingProjectActivity) {
            RobbingProjectActivity robbingProjectActivity = (RobbingProjectActivity) activity;
            robbingProjectActivity.setGoneNetTips();
        }
        if (response != null && response.bidProjectList != null && response.bidProjectList.size() > 0) {
            // Load-more turns off once startIndex reaches totalPage: with totalPage 3, pages 1 and
            // 2 leave it on and page 3 turns it off.
            if (startIndex >= response.totalPage) {
                mRecyclerView.setNoMore(true);
            } else {
                mRecyclerView.setNoMore(false);
            }
            // Page 1 replaces the rows and later pages append, so a refresh or filter change drops
            // the rows of the previous query.
            if (startIndex == 1) {
                robbAdapter.setDataList(response.bidProjectList);
            } else {
                robbAdapter.addAll(response.bidProjectList);
            }

            view.findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            if (startIndex == 1 && response.bidProjectList.size() == 0) {
                robbAdapter.clear();
                view.findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
            }
        } else if (startIndex > 1) {
            // A null or empty later page keeps the rows already shown and only turns load-more
            // off.
            mRecyclerView.setNoMore(true);
        } else {
            // A null or empty first page clears every row and shows the no-data view.
            robbAdapter.clear();
            tvNoData.setText(getString(R.string.no_data));
            ivNoData.setImageResource(R.mipmap.ic_no_data);
            view.findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        }

    }
    @Override
    public void showHomeResult(LabesResponse response) {
        // A null or empty label list leaves the labels already in lableSortAdapter as they are.
        if (response != null && response.dataList.size() > 0) {
            lableSortAdapter.setData(response);
        }
    }
    @Override
    public void showHomeResult(EngineerDynamicResponse response) {

    }

    @Override
    public void fail(String msg) {
        // The no-data view is shown by default, then the message decides: "404" is handled as lost
        // network, any other message only hides the host's network tip.
        mRecyclerView.refreshComplete(20);
        // A page after the first that fails while rows are listed is asked for again on the next load-more.
        if (startIndex > 1 && robbAdapter.getDataList().size() > 0) {
            startIndex--;
        }
        view.findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        if ("404".equals(msg)) {
            // On "404" with rows already listed, the rows stay and the host shows its network tip;
            // with no rows, the no-network picture and the retry bar replace the hidden list.
            if (robbAdapter.getDataList().size() > 0) {
                if (activity instanceof RobbingProjectActivity) {
                    RobbingProjectActivity robbingProjectActivity = (RobbingProjectActivity) activity;
                    robbingProjectActivity.setVisivileNetTips();
                }
                view.findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            } else {
                if (activity instanceof RobbingProjectActivity) {
                    RobbingProjectActivity robbingProjectActivity = (RobbingProjectActivity) activity;
                    robbingProjectActivity.setGoneNetTips();
                }
                tvNoData.setText(getString(R.string.net_not));
                ivNoData.setImageResource(R.mipmap.not_network);
                view.findViewById(R.id.re_repeat).setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            if (activity instanceof RobbingProjectActivity) {
                RobbingProjectActivity robbingProjectActivity = (RobbingProjectActivity) activity;
                robbingProjectActivity.setGoneNetTips();
            }
            // For other errors the no-data view is hidden again whenever rows exist, so earlier
            // results stay visible.
            if (robbAdapter.getDataList().size() > 0) {
                view.findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Requests the page in startIndex with the current filters; at creation this is page 1 with
     * empty label and city.
     */
    public void getData() {
        bidProjectPresenter.queryBidProjectList(getActivity(), "" + startIndex, "20", "" + labelId,city,true);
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
            case R.id.localCity:
                // The located city is applied only when its text is neither empty nor "定位失败"; it
                // then becomes the city filter, closes the city panel and reloads from page 1.
                if (!TextUtils.isEmpty(localCity.getText().toString())&&!"定位失败".equals(localCity.getText().toString())) {
                    tvFilter.setTextColor(getResources().getColor(R.color.green_00));
                    tvFilter.setText(localCity.getText().toString());
                    city = localCity.getText().toString();
                    setmUiBusinessSort();
                    startIndex = 1;
                    bidProjectPresenter.queryBidProjectList(getActivity(), "" + startIndex, "20", "" + labelId,city,true);
                }
                break;
            case R.id.re_all:
                // The "all" row clears every label's chosen mark, empties labelId, closes the
                // label panel and reloads from page 1.
                if (lableSortAdapter != null) {
                    for (Lables lables : lableSortAdapter.shopList) {
                        lables.isChoose = false;
                    }
                    lableSortAdapter.notifyDataSetChanged();
                }
                // For a logged-in user with role 0 the label heading goes back to the "all type"
                // text in black; otherwise the heading keeps its text and turns green.
                if (ZZWApplication.mUserInfo != null && ZZWApplication.mUserInfo.role == 0) {
                    tvAdviceType.setText(getString(R.string.all_type));
                    tvAdviceType.setTextColor(getResources().getColor(R.color.black_55));
                } else {
                    tvAdviceType.setTextColor(getResources().getColor(R.color.green_00));
                }
                tvAll.setTextColor(getResources().getColor(R.color.green_00));
                labelId = "";
                setmUiLableSort();
                startIndex = 1;
                bidProjectPresenter.queryBidProjectList(getActivity(), "" + startIndex, "20", "" + labelId,city,true);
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
     * Toggles the city panel; opening it closes the label panel if open, so at most one panel
     * shows, and each arrow icon follows its panel's state.
     */
    public void setmUiBusinessSort() {
        if (mUiBusinessSort.getVisibility() == View.VISIBLE) {
            mUiBusinessSort.setVisibility(View.GONE);
            ivFilter.setImageResource(R.mipmap.my_advice_bottom);
        }else{
            ivFilter.setImageResource(R.mipmap.my_advice_top);
            mUiBusinessSort.setVisibility(View.VISIBLE);
            if (setmUiLableSort.getVisibility() == View.VISIBLE) {
                setmUiLableSort.setVisibility(View.GONE);
                ivLable.setImageResource(R.mipmap.my_advice_bottom);
            }
        }
    }


    /**
     * Mirror of setmUiBusinessSort for the label panel: opening it closes the city panel, keeping
     * at most one open.
     */
    public void setmUiLableSort() {
        if (setmUiLableSort.getVisibility() == View.VISIBLE) {
            setmUiLableSort.setVisibility(View.GONE);
            ivLable.setImageResource(R.mipmap.my_advice_bottom);
        }else{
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
        // Request code 0 with "isChange" true reloads through getData, which asks for the page
        // held in startIndex.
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
    /**
     * City panel views, looked up in initViewArea from the same layout as the project list.
     */
    CleanableEditView mCityTextSearch;
    TextView mCurrentCityTag;
    TextView mCurrentCity;
    TextView mLocalCityTag;
    TextView mLocalCity;
    ListView sortListView;
    TextView mDialog;
    SideBar mSidrbar;
    ImageView imgBack;

    private void initViewArea() {
        mCityTextSearch = (CleanableEditView) view.findViewById(R.id.cityInputText);
        mCurrentCityTag = (TextView) view.findViewById(R.id.currentCityTag);
        mCurrentCity = (TextView) view.findViewById(R.id.currentCity);
        mLocalCityTag = (TextView) view.findViewById(R.id.localCityTag);
        mLocalCity = (TextView) view.findViewById(R.id.localCity);
        sortListView = (ListView) view.findViewById(R.id.country_lvcountry);
        mDialog = (TextView) view.findViewById(R.id.dialog);
        mSidrbar = (SideBar)view.findViewById(R.id.sidrbar);
        imgBack = (ImageView) view.findViewById(R.id.imgBack);
        // localCity and mLocalCity are found by the same id; the click listener that applies the
        // located city is set through localCity.
        localCity = (TextView) view.findViewById(R.id.localCity);
        localCity.setOnClickListener(this);
    }


    private CharacterParser characterParser;

    private PinyinComparator pinyinComparator;
    private List<SortModel> sourceDateList;
    public SortAdapter adapter;
    private List<CityInfoBean> cityListInfo = new ArrayList<>();
    private CityInfoBean cityInfoBean = new CityInfoBean();


    public PinYinUtils mPinYinUtils = new PinYinUtils();


    /**
     * Turns the loaded cities into SortModel rows, appends them to the list the adapter already
     * holds and sorts that list by pinyin; a null city list leaves the panel unchanged.
     */
    private void setCityData(List<CityInfoBean> cityList){
        cityListInfo = cityList;
        if(cityListInfo != null){
            int count = cityList.size();
            String[] list = new String[count];
            for(int i=0;i<count;i++){
                list[i] = cityList.get(i).getName();
            }
            sourceDateList.addAll(filledData(cityList));
            Collections.sort(sourceDateList, pinyinComparator);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Builds one SortModel per city, skipping null beans and empty names, keyed by the first
     * letter of the pinyin of the name's first character.
     */
    private List<SortModel> filledData(List<CityInfoBean> cityList){
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for(int i=0;i<cityList.size();i++){
            CityInfoBean result = cityList.get(i);
            if (result == null) {
                continue;
            }
            SortModel sortModel = new SortModel();
            String cityName = result.getName();
            if (TextUtils.isEmpty(cityName) || cityName.length() <= 0) {
                continue;
            }
            //将第一个字符变成大写
            String pinyin;
            // These three names get fixed spellings instead of the per-character lookup used for
            // every other name.
            if (cityName.equals("重庆市")) {
                pinyin = "chong";
            } else  if (cityName.equals("长沙市")){
                pinyin = "chang";
            } else  if (cityName.equals("长春市")){
                pinyin = "chang";
            } else {
                pinyin = mPinYinUtils.getStringPinYin(cityName.substring(0, 1));
            }
            if (!TextUtils.isEmpty(pinyin)) {
                sortModel.setName(cityName);
                // The first letter of the pinyin is uppercased, e.g. "chong" gives "C"; anything
                // outside A to Z files the city under "#".
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                }else {
                    sortModel.setSortLetters("#");
                }
                mSortList.add(sortModel);
            } else {
                // A city whose first character yields no pinyin is logged and left out of the
                // list.
                Log.d("citypicker_log", "null,cityName:-> " + cityName
                        + "       pinyin:-> "
                        + pinyin);
            }
        }
        return mSortList;
    }

    private void initList(){
        // The adapter is given this same list object, so setCityData's addAll and sort show up
        // once it calls notifyDataSetChanged.
        sourceDateList = new ArrayList<SortModel>();
        adapter = new SortAdapter(getActivity(), sourceDateList);
        sortListView.setAdapter(adapter);
        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        mSidrbar.setTextView(mDialog);

        mSidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Jumps to the first city under the touched letter; -1 means no city is filed
                // under it and the list stays put.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }
            }
        });
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's current, possibly filtered list, so the name
                // is read from the adapter and the bean is then looked up by name in cityListInfo.
                String cityName = ((SortModel) adapter.getItem(position)).getName();
                cityInfoBean = CityInfoBean.findCity(cityListInfo,cityName);
                city = cityInfoBean.getName();
                tvFilter.setTextColor(getResources().getColor(R.color.green_00));
                tvFilter.setText(city);
                setmUiBusinessSort();
                startIndex = 1;
                bidProjectPresenter.queryBidProjectList(getActivity(), "" + startIndex, "20", "" + labelId,city,true);

            }
        });
        mCityTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every text change, so each keystroke rebuilds and re-sorts the shown
                // city list.
                filterData(s.toString());
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * 通过搜索框进行搜索
     * @param filterStr
     */
    private void filterData(String filterStr){
        // An empty search shows the full list; otherwise a city is kept when its name contains the
        // text or its full pinyin from characterParser starts with it, e.g. "chang" keeps names
        // whose pinyin begins with that spelling.
        List<SortModel> filterDateList = new ArrayList<SortModel>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = sourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : sourceDateList) {
                String name = sortModel.getName();
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // When the search is empty, filterDateList is sourceDateList itself, so this sort reorders
        // the shared list in place before the adapter is updated.
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateListView(filterDateList);
    }
}
