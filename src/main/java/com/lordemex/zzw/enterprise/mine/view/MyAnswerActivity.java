/*
 * Shows a paged list of the consultations this user has replied to, with two drop-down filter
 * panels: one for status, built from a string array, and one for labels. Refresh, load-more,
 * retry, filter clicks and a returning result all set the shared fields startIndex, labelId and
 * status, then call queryReplyConsultList with page size "20". Results come back through
 * showHomeResult(QueryPartConsultResponse) or fail, which update the list, the no-data view and
 * the page counter. Labels come from a cache or from queryLables, delivered to
 * showHomeResult(LabesResponse). Opening either panel closes the other.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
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
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.exception.BaseException;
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
import java.util.List;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

/**我的回复
 */

public class MyAnswerActivity extends BaseActivity implements View.OnClickListener,IConsultationActivity,IEngineerActivity{
    /**
     * 数据列表
     */
    private LRecyclerView mRecyclerView = null;
    /**
     * LRecyclerView  Adapter
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private MyAdviceAdapter myAdviceAdapter;
    /**
     * 1-based page number sent with every request. It is reset to 1 on refresh and on filter
     * changes, and raised by load-more. fail lowers it again so the failed page is asked for next
     * time.
     */
    private int startIndex=1;
    private ConsultationPresenter consultationPresenter;
    /**
     * Label filter sent as is. Empty means no label filter; it is cleared again by the "all" row.
     */
    public String labelId="";
    /**
     * Status filter, taken from the busicode of the chosen status row. It starts empty, so the
     * first request carries no status until a row is clicked.
     */
    public String status="";
    private TextView tvNoData;
    private ImageView ivNoData;
    private String[] billTypes;
    /**
     * Rows of the status panel, built once in initView from R.array.bill_txt.
     */
    private List<IndustryTypeInfo> mList = new ArrayList<IndustryTypeInfo>();
    private ExpandableStickyListHeadersListView stickyListHeadersListView;
    private ListView listView;
    private LableSortAdapter lableSortAdapter;
    private ShopTypeListAdapter mAdapter;
    private TextView tvAll,tvAdviceType,tvFilter;
    private ImageView ivFilter,ivLable;
    private EngineerPresenter engineerPresenter;
    private LabesResponse labesResponse;
    private TextView tvRepeat;
    /**
     * 行业排序*/
    public View mUiBusinessSort;
    /**
     * 标签排序*/
    public View setmUiLableSort;

    /**
     * Stays "0" in this code. It is handed to the list adapter and to the detail screen.
     */
    public String role="0";
    /**
     * 界面初始化
     */
    @Override
    protected void onCreateEqually(Bundle bundle) throws BaseException {
        super.onCreateEqually(bundle);
        setCustomContentView(R.layout.fragment_my_advice);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        ZZWApplication.getInstance().addEnterActivity(this);
        setCustomTitle(getString(R.string.my_anwser));
        setHomePage();
        // Cached labels spare a network call. Only when nothing is cached is queryLables used, and
        // its answer arrives in showHomeResult(LabesResponse).
        labesResponse= (LabesResponse) ResponseCache.getDataObject(this, Constants.SHAREDPREFERENCES, "lables",null);
        consultationPresenter=new ConsultationPresenter(this);
        engineerPresenter=new EngineerPresenter(this);
        initView();
        getData();
        if(labesResponse==null) {
            engineerPresenter.queryLables(this,false);
        }else{
            lableSortAdapter.setData(labesResponse);
        }
    }
    /**
     * Starts the screen with no extras. Every filter starts empty and paging starts at page 1.
     */
    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, MyAnswerActivity.class);
        activity.startActivity(intent);
    }
    private void initView() {
        stickyListHeadersListView= (ExpandableStickyListHeadersListView) findViewById(R.id.lable_listview);
        mUiBusinessSort = findViewById(R.id.ui_advice_sort);
        setmUiLableSort = findViewById(R.id.ui_lable_sort);
        tvAll= (TextView) findViewById(R.id.tv_all);
        ivFilter= (ImageView) findViewById(R.id.iv_filter);
        ivLable= (ImageView) findViewById(R.id.iv_my_advice);
        tvAdviceType= (TextView) findViewById(R.id.tv_advice_type);
        tvFilter= (TextView) findViewById(R.id.tv_filter);
        ivNoData= (ImageView) findViewById(R.id.iv_no_data);
        tvNoData= (TextView) findViewById(R.id.tv_no_data);
        tvRepeat= (TextView) findViewById(R.id.tv_repeat);

        mUiBusinessSort.setOnClickListener(this);
        setmUiLableSort.setOnClickListener(this);
        findViewById(R.id.ll_filter).setOnClickListener(this);
        findViewById(R.id.ll_my_advcie).setOnClickListener(this);
        findViewById(R.id.re_all).setOnClickListener(this);

        mRecyclerView= (LRecyclerView) findViewById(R.id.recycler_my_advice);
        myAdviceAdapter=new MyAdviceAdapter(this);
        myAdviceAdapter.role=role;
        myAdviceAdapter.isMyReply=true;
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(myAdviceAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // Retry sends the current page and filters without resetting startIndex, so after a failed
        // first load it asks for page 1 again. A successful answer hides the retry view in
        // showHomeResult.
        tvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                consultationPresenter.queryReplyConsultList(MyAnswerActivity.this,""+labelId,status,""+startIndex,"20",false);
            }
        });
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always reloads page 1, which showHomeResult then uses to
                // replace the list rather than append to it.
                startIndex=1;
                consultationPresenter.queryReplyConsultList(MyAnswerActivity.this,""+labelId,status,""+startIndex,"20",false);
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more advances the page before the request. If the request fails, fail rolls
                // startIndex back so the same page is asked for again.
                startIndex++;
                consultationPresenter.queryReplyConsultList(MyAnswerActivity.this,""+labelId,status,""+startIndex,"20",false);
            }
        });
        mRecyclerView.setHeaderViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
        mRecyclerView.setFooterViewHint(getResources().getString(R.string.hard_loading), getResources().getString(R.string.have_bottom_line), getResources().getString(R.string.network_suck));
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Skips clicks on positions beyond the loaded list. Otherwise it opens the detail
                // screen with the row's consultation id and author id.
                if(myAdviceAdapter.getDataList().size()>position) {
                    String consultId = myAdviceAdapter.getDataList().get(position).consultId;
                    String initiateUserId = myAdviceAdapter.getDataList().get(position).userId;
                    MyAdviceDetailActivity.openActivity(MyAnswerActivity.this, initiateUserId, consultId, role, true);
                }
            }
        });
        listView= (ListView) findViewById(R.id.gv_classification_adivice);
        billTypes = getResources().getStringArray(R.array.bill_txt);
        // The row whose text equals the "all" string gets busicode "4" and starts selected. Every
        // other row gets its index minus one, so with "all" at index 0 the entries at indices 1
        // and 2 get "0" and "1". If "all" sat elsewhere, the codes would shift.
        for (int i = 0; i < billTypes.length; i++) {
            IndustryTypeInfo itemal = new IndustryTypeInfo();
            if(getResources().getString(R.string.all).equals(billTypes[i])){
                itemal.isChoose=true;
                itemal.busicode="4";
            }else {
                itemal.busicode=""+(i-1);
            }
            itemal.businame = billTypes[i];
            mList.add(itemal);
        }
        mAdapter = new ShopTypeListAdapter(this, mList);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Picking a row sets status but keeps labelId, so both filters combine. For "all",
                // the filter caption is reset only when the logged-in user's role is 0. Otherwise
                // the caption keeps the previous name.
                status=mList.get(position).busicode;
                if(getString(R.string.all).equals(mList.get(position).businame)){
                    if(ZZWApplication.mUserInfo!=null&&ZZWApplication.mUserInfo.role==0) {
                        tvFilter.setText(getString(R.string.filter));
                        tvFilter.setTextColor(getResources().getColor(R.color.black_55));
                    }
                }else{
                    tvFilter.setTextColor(getResources().getColor(R.color.green_00));
                    tvFilter.setText(mList.get(position).businame);
                }
                // Keeps the selection single: every row is cleared before the clicked one is
                // marked.
                for (IndustryTypeInfo temp : mAdapter.mList) {
                    temp.isChoose = false;
                }
                mAdapter.mList.get(position).isChoose = true;
                mAdapter.notifyDataSetChanged();
                tvAll.setTextColor(getResources().getColor(R.color.green_00));
                // The panel is open while its row is clicked, so this toggle closes it.
                setmUiBusinessSort();
                startIndex=1;
                consultationPresenter.queryReplyConsultList(MyAnswerActivity.this,""+labelId,status,""+startIndex,"20",true);
            }
        });
        lableSortAdapter = new LableSortAdapter(this);
        stickyListHeadersListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A label click sets labelId and caption, marks only that label, greys the "all"
                // text, closes the label panel through the toggle and reloads from page 1.
                labelId=lableSortAdapter.shopList.get(position).labelId;
                tvAdviceType.setText(lableSortAdapter.shopList.get(position).labelName);
                tvAdviceType.setTextColor(getResources().getColor(R.color.green_00));
                for(Lables lable: lableSortAdapter.shopList){
                    lable.isChoose=false;
                }
                lableSortAdapter.shopList.get(position).isChoose=true;
                lableSortAdapter.notifyDataSetChanged();
                tvAll.setTextColor(getResources().getColor(R.color.grey_66));
                setmUiLableSort();
                startIndex=1;
                consultationPresenter.queryReplyConsultList(MyAnswerActivity.this,""+labelId,status,""+startIndex,"20",true);
            }
        });
        stickyListHeadersListView.setAdapter(lableSortAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void showHomeResult(PublishConsultResponse consult) {

    }

    @Override
    public void showHomeResult(PartConsult publishConsultResponse) {

    }

    @Override
    public void showHomeResult(QueryPartConsultResponse consultResponse) {
        // The refresh and load-more indicators are stopped first, on every answer. The list is
        // then shown, and the retry view and network tip are hidden, in case an earlier failure
        // had shown them.
        mRecyclerView.refreshComplete(20);
        mRecyclerView.setVisibility(View.VISIBLE);
        findViewById(R.id.re_repeat).setVisibility(View.GONE);
        setGoneNetTip();
        if(consultResponse!=null&&consultResponse.consultList!=null&&consultResponse.consultList.size()>0) {
            // Paging ends when the current page reaches totalPage. With totalPage 3, page 3 sets
            // no-more and page 2 does not.
            if(startIndex>=consultResponse.totalPage) {
                mRecyclerView.setNoMore(true);
            }else{
                mRecyclerView.setNoMore(false);
            }
            // Page 1 replaces the list, so a refresh or filter change drops old rows. Later pages
            // append.
            if (startIndex == 1) {
                myAdviceAdapter.setDataList(consultResponse.consultList);
            } else {
                myAdviceAdapter.addAll(consultResponse.consultList);
            }
            findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            if(startIndex==1&&consultResponse.consultList.size()==0){
                myAdviceAdapter.clear();
                findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
            }
        }else if(startIndex>1){
            mRecyclerView.setNoMore(true);
        }else{
            // An empty or missing first page clears the list and shows the no-data placeholder.
            myAdviceAdapter.clear();
            tvNoData.setText(getString(R.string.no_data));
            ivNoData.setImageResource(R.mipmap.ic_no_data);
            findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHomeResult(LabesResponse labesResponse) {
        // An empty label answer is ignored, so the panel keeps whatever labels it had.
        if(labesResponse!=null&&labesResponse.dataList.size()>0) {
            lableSortAdapter.setData(labesResponse);
        }
    }

    @Override
    public void showHomeResult(EngineerDynamicResponse engineerResponse) {

    }

    @Override
    public void fail(String msg) {
        // Stops the indicators and undoes the load-more page step; page 1 is never lowered. For
        // example, startIndex 3 failing becomes 2, so the next load-more requests 3 again.
        mRecyclerView.refreshComplete(20);
        if (startIndex > 1) {
            startIndex--;
        }
        findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        // "404" is handled as a network failure. With rows on screen, a network tip is shown over
        // them and the placeholder is hidden. With nothing loaded, the placeholder switches to the
        // network image with the retry view, and the list is hidden.
        if("404".equals(msg)) {
            if (myAdviceAdapter.getDataList().size() > 0) {
                setVisivileNetTip();
                findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            } else {
                setGoneNetTip();
                tvNoData.setText(getString(R.string.net_not));
                ivNoData.setImageResource(R.mipmap.not_network);
                findViewById(R.id.re_repeat).setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }else {
            setGoneNetTip();
        }
    }

    public void getData(){
        // Requests the current page with the current filters. On first use this is page 1 with
        // empty label and status.
        consultationPresenter.queryReplyConsultList(this,""+labelId,status,""+startIndex,"20",true);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_filter:
                setmUiBusinessSort();
                break;
            case R.id.ll_my_advcie:
                setmUiLableSort();
                break;
            case R.id.ui_advice_sort:
                setmUiBusinessSort();
                break;
            case R.id.ui_lable_sort:
                setmUiLableSort();
                break;
            // Clears only the label filter; status is kept. The caption is reset to its default
            // text only for role 0 users. The label panel is toggled, and the list reloads from
            // page 1.
            case R.id.re_all:
                if(lableSortAdapter !=null) {
                    for (Lables lable : lableSortAdapter.shopList) {
                        lable.isChoose = false;
                    }
                    lableSortAdapter.notifyDataSetChanged();
                }
                if(ZZWApplication.mUserInfo!=null&&ZZWApplication.mUserInfo.role==0) {
                    tvAdviceType.setText(getString(R.string.my_advice_type));
                    tvAdviceType.setTextColor(getResources().getColor(R.color.black_55));
                }else{
                    tvAdviceType.setTextColor(getResources().getColor(R.color.green_00));
                }
                tvAll.setTextColor(getResources().getColor(R.color.green_00));
                labelId = "";
                setmUiLableSort();
                startIndex = 1;
                consultationPresenter.queryReplyConsultList(this, "" + labelId, status, "" + startIndex, "20", true);
                break;
            default:
                break;
        }
    }

    /**
     * 设置行业分类
     */
    public void setmUiBusinessSort() {
        //行业显示则去掉标签的显示
        if (mUiBusinessSort.getVisibility() == View.VISIBLE) {
            mUiBusinessSort.setVisibility(View.GONE);
            ivFilter.setImageResource(R.mipmap.my_advice_bottom);
        } else {
            ivFilter.setImageResource(R.mipmap.my_advice_top);
            mUiBusinessSort.setVisibility(View.VISIBLE);
            if (setmUiLableSort.getVisibility() == View.VISIBLE) {//只要是点击需要进行筛选，都把标签筛选去掉
                setmUiLableSort.setVisibility(View.GONE);
                ivLable.setImageResource(R.mipmap.my_advice_bottom);
            }
        }
    }

    /**
     * Mirror of setmUiBusinessSort for the label panel. Opening it closes the status panel and
     * resets that panel's arrow.
     */
    public void setmUiLableSort(){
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
            // Only request code 0 is handled. Missing data, or isChange being false, leaves the
            // list as it is.
            case 0:
                if (data != null) {
                    boolean isChange = data.getBooleanExtra("isChange", false);
                    if (isChange) {
                        // The reload restarts at page 1 with the current filters.
                        startIndex = 1;
                        getData();
                    }
                }
                break;
            default:
                break;
        }
    }
}
