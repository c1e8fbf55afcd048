/*
 * Lets the user tick service-field labels, grouped under their parent category, and returns the
 * chosen names and ids to the screen that opened it. On create it first reads the cached label
 * list from shared preferences. If nothing is cached it asks EngineerPresenter, which answers
 * through showHomeResult(LabesResponse) or fail. setLabesResponse groups labels by fatherId,
 * pre-ticks any label found in the logged-in user's labelList, and gives the groups to
 * ServicefieldAdapter. The save button collects every ticked label across all groups and returns
 * them comma-joined with RESULT_OK.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.enterprise.adapter.ServicefieldAdapter;
import com.lordemex.zzw.enterprise.mode.EngineerDynamicResponse;
import com.lordemex.zzw.enterprise.mode.LabesResponse;
import com.lordemex.zzw.enterprise.mode.MeItem;
import com.lordemex.zzw.enterprise.qyengineer.presenter.EngineerPresenter;
import com.lordemex.zzw.enterprise.qyengineer.view.IViewBind.IEngineerActivity;
import com.zentevex.commonlibrary.utils.Lables;
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择服务领域
 */
public class ServicefieldActivity extends BaseActivity implements IEngineerActivity {

    /**
     * 列表
     */
    private LRecyclerView mRecyclerView = null;
    /**
     * Holds the grouped MeItem list built by setLabesResponse; onRightTitleClick reads the
     * isChoose flags back from this same list.
     */
    private ServicefieldAdapter servicefieldAdapter;
    /**
     * Adapter
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    EngineerPresenter engineerPresenter;
    /**
     * Cached under the key "lables"; null when nothing is cached, and that null is what triggers
     * the network query below.
     */
    private LabesResponse labesResponse;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_servicefield);
        setCustomTitle(R.string.service_field);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setRightTitle(R.string.save);
        engineerPresenter = new EngineerPresenter(this);
        labesResponse = (LabesResponse) ResponseCache.getDataObject(this, Constants.SHAREDPREFERENCES, "lables", null);
        setHomePage();
        // Must run before setLabesResponse, because it creates servicefieldAdapter, which
        // setLabesResponse fills.
        initView();
        if (labesResponse == null) {
            // No cache, so the result arrives later through showHomeResult(LabesResponse) or fail.
            engineerPresenter.queryLables(this, false);
        } else {
            setLabesResponse(labesResponse);
        }
    }

    /**
     * Uses request code 6; on save the caller gets the extras "lables" (names) and "lablesId"
     * (ids).
     */
    public static void toActivity(Activity mActivity) {
        Intent intent = new Intent(mActivity, ServicefieldActivity.class);
        mActivity.startActivityForResult(intent, 6);
    }

    @Override
    protected void onRightTitleClick() {
        super.onRightTitleClick();
        Intent it = new Intent();
        StringBuffer stringBuffer1 = new StringBuffer("");
        StringBuffer stringBuffer2 = new StringBuffer("");
        List<MeItem> dataList = servicefieldAdapter.getDataList();
        List<Lables> strings = new ArrayList<>();
        if (dataList != null) {
            for (MeItem m : dataList) {
                // mlabels is never null for items built by setLabesResponse, which assigns a list
                // to every group.
                for (Lables s : m.mlabels) {
                    if (s.isChoose) {
                        strings.add(s);
                    }
                }
            }
        }

        // Order follows group order, then label order within a group; for example, ticked labels A
        // (id 3) and B (id 7) give "A,B" and "3,7".
        for (int i = 0; i < strings.size(); i++) {
            if (i == 0) {
                stringBuffer1.append(strings.get(i).labelName);
                stringBuffer2.append(strings.get(i).labelId);
            } else {
                stringBuffer1.append("," + strings.get(i).labelName);
                stringBuffer2.append("," + strings.get(i).labelId);
            }
        }
        // An empty name string means nothing was ticked, so the screen shows a toast and stays
        // open instead of returning a result.
        if (TextUtils.isEmpty(stringBuffer1.toString())) {
            ToastMakeUtils.showToast(this, "请选择服务领域");
        } else {
            it.putExtra("lables", stringBuffer1.toString());
            it.putExtra("lablesId", stringBuffer2.toString());
            setResult(RESULT_OK, it);
            finish();
        }

    }

    private void initView() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.list_lables);
        servicefieldAdapter = new ServicefieldAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(servicefieldAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        mRecyclerView.setHeaderViewColor(R.color.lightGray ,R.color.dark ,android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.lightGray ,R.color.dark ,android.R.color.white);
        mRecyclerView.setFooterViewHint(getResources().getString(R.string.hard_loading),getResources().getString(R.string.have_bottom_line),getResources().getString(R.string.network_suck));
        mRecyclerView.setPullRefreshEnabled(false);
    }

    @Override
    public void showHomeResult(EngineerDynamicResponse response) {

    }

    @Override
    public void showHomeResult(LabesResponse response) {
        // Ends the list's loading state whether data or the empty view follows.
        mRecyclerView.refreshComplete(20);
        if (response != null && response.dataList != null && response.dataList.size() > 0) {
            setLabesResponse(response);
        } else {
            findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        }
    }

    private void setLabesResponse(LabesResponse response) {
        List<MeItem> group = new ArrayList<>();
        if (response.dataList != null) {
            List<MeItem> groupTemp = new ArrayList<>();
            Set<String> dateSet = new HashSet<>();

            for(Lables ls:response.dataList) {
                // HashSet.add returns false for a fatherId already seen, so each parent becomes
                // one group, in order of first appearance; fathers 1,2,1 give groups 1,2.
                if (dateSet.add(ls.fatherId)) {
                    MeItem meItem = new MeItem();
                    meItem.id =  ls.fatherId;
                    meItem.name =  ls.fatherName;
                    groupTemp.add(meItem);
                }
            }
            // Second pass: for each group it rescans every label, so pre-selection repeats per
            // group; that is harmless because it only ever sets isChoose to true, never back to
            // false.
            for (int i = 0; i < groupTemp.size(); i++) {
                List<Lables> mlabels = new ArrayList<>();
                for (Lables ls : response.dataList) {
                    if(ZZWApplication.mUserInfo != null && ZZWApplication.mUserInfo.labelList != null && ZZWApplication.mUserInfo.labelList.size() >0 ){
                        List<Lables> strings  = ZZWApplication.mUserInfo.labelList;
                        for(Lables lablesList: strings) {
                            // labelId must be non-null here, since equals is called on it.
                            if (ls.labelId.equals(lablesList.labelId)) {
                                ls.isChoose = true;
                            }
                        }
                    }
                    // fatherId must be non-null, since the group id it is compared against came
                    // from fatherId.
                    if (groupTemp.get(i).id.equals(ls.fatherId)) {
                        mlabels.add(ls);
                    }
                }
                MeItem meItem = new MeItem();
                meItem.mlabels = mlabels;
                meItem.id = groupTemp.get(i).id;
                meItem.name =  groupTemp.get(i).name;
                group.add(meItem);
            }
        }
        // When dataList is null the group list is empty, yet the empty view is still hidden below.
        servicefieldAdapter.setDataList(group);
        findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
    }
    @Override
    public void fail(String msg) {
        // The error message is not shown; only the empty view appears.
        mRecyclerView.refreshComplete(20);
        findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
    }
}
