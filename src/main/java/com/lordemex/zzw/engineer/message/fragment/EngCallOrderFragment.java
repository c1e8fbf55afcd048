/*
 * Shows one filtered list of chat user records for the current user, with pull-to-refresh and an
 * empty-state panel used for no network, not logged in and no data. requestData checks
 * connectivity and the cached login response, then asks ICallMsgPresenterImpl to fetch. The
 * presenter reports back through onShowLoading, onHideLoading, onSuccess and onError. onSuccess
 * splits the records by whether their sellerId matches the logged-in user and keeps the side
 * chosen by tab. The shared flags isRefresh and isNoNet decide whether the loading dialog appears
 * and what the panel button does.
 */
package com.lordemex.zzw.engineer.message.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ObsaLor.LoggerUtil;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lordemex.base.common.Util.NetworkUtils;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.event.EventBusUtil;
import com.lordemex.base.ui.fragment.BaseFragment;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.engineer.message.adpater.CallAdapter;
import com.lordemex.zzw.engineer.message.presenter.impl.ICallMsgPresenterImpl;
import com.lordemex.zzw.engineer.message.view.IMesasgeView;
import com.lordemex.zzw.enterprise.account.view.LoginActivity;
import com.lordemex.zzw.enterprise.message.bean.ChatUserBean;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.util.ArrayList;
import java.util.List;

public class EngCallOrderFragment extends BaseFragment implements IMesasgeView {


    @BindView(R.id.lrv_msg_list)
    LRecyclerView mRecyclerView;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private CallAdapter mCallAdapter;
    //登陆无网络无数据
    @BindView(R.id.incl_no_data_show)
    View mInNoDataShow;
    //图片
    @BindView(R.id.image_no_data)
    ImageView mImagePhoto;
    //无网络
    @BindView(R.id.tv_txt_message_no_data)
    TextView mTvText;
    //请求数据
    @BindView(R.id.tv_message_register_or_login)
    TextView mTvLoginTxt;

    /**
     * Matching and non-matching records are kept in separate lists, and each response refills only
     * the list for the current tab.
     */
    private List<ChatUserBean> chatUserOutList = new ArrayList<>();
    private List<ChatUserBean> chatUserInList = new ArrayList<>();

    /**
     * Replaced when event 7000 arrives, so requests after a re-login go through a fresh presenter.
     */
    private ICallMsgPresenterImpl mCallMsgPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call_order;
    }

    @Override
    protected void initView() {
        intPullView();
        mCallMsgPresenter = new ICallMsgPresenterImpl(getActivity(), this);
    }

    @Override
    protected void initData() {
        //use initPullView
    }

    private void intPullView() {
        mCallAdapter = new CallAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mCallAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //下拉
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        //刷新
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing isRefresh first makes onShowLoading skip the loading dialog, since the
                // pull header already shows progress.
                if (NetworkUtils.isNetworkConnected(getActivity())) {
                    isRefresh = false;
                    requestData();
                } else {
                    // Offline: set isNoNet so the panel button retries, post the banner-on event
                    // and stop the header spinner.
                    isNoNet = true;
                    EventBusUtil.sendEvent(new EventBean<>(10001, "1"));
                    mRecyclerView.refreshComplete(20);
                }
            }
        });
        //加载
        mRecyclerView.setLoadMoreEnabled(false);
        //底部颜色和文字
        mRecyclerView.setHeaderViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
        mRecyclerView.setFooterViewHint(getString(R.string.hard_loading), getString(R.string.list_footer_end)
                , getString(R.string.network_suck));
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more is disabled above; if it fires anyway, the footer shows only the
                // end-of-list state.
                mRecyclerView.setNoMore(true);
            }
        });

        // Added as a header row of the wrapping adapter, above the CallAdapter items.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.tab_layout_line, null, false);
        mLRecyclerViewAdapter.addHeaderView(header);
    }

    /**
     * Filter used by setData: 1 keeps records whose sellerId is the current user's, and any other
     * value keeps the rest. It stays 1 until tabFragment changes it.
     */
    private int tab = 1;

    /**
     * Called by the parent pager on a page change. It sets the filter and reloads from the server
     * rather than re-filtering data already held.
     */
    public void tabFragment(int i) {
        tab = i;
        requestData();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 重新登录后刷新消息
     *
     * @param eventBean
     */
    @Override
    protected void receiveEvent(EventBean eventBean) {
        switch (eventBean.getCode()) {
            case 7000://登陆工程师消息
                LoggerUtil.i("工程师 消息 重新登录刷新");
                mCallMsgPresenter = new ICallMsgPresenterImpl(getActivity(), this);
                requestData();
                break;
        }
    }

    /**
     * fragment加载完成后
     */
    @Override
    protected void lazyLoad() {
        requestData();
    }

    private void requestData() {
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            // A cached login response counts as logged in; without one, the panel switches to the
            // login prompt with its button.
            LoginResponse loginResponse = (LoginResponse) ResponseCache.getDataObject(getActivity()
                    , Constants.SHAREDPREFERENCES, "loginresponse", null);
            if (loginResponse != null) {
                mCallMsgPresenter.getQueryProductList();
            } else {
                // With isNoNet false, the panel button opens the login screen instead of retrying.
                isNoNet = false;
                firstLogin(true);
            }
        } else {
            // Offline: the panel shows the no-network image with a retry button, and isNoNet makes
            // that button call requestData again.
            isNoNet = true;
            if (isNoNet) {
                mInNoDataShow.setVisibility(View.VISIBLE);
                mImagePhoto.setBackgroundResource(R.mipmap.not_network);
                mTvLoginTxt.setVisibility(View.VISIBLE);
                mTvLoginTxt.setText("重试");
                mTvText.setText(getString(R.string.net_not));
                EventBusUtil.sendEvent(new EventBean<>(10001, "0"));
            }
        }
    }

    /**
     * 加载进入
     */
    private boolean isRefresh = true;

    @Override
    public void onShowLoading() {
        // The flag both gates and latches: only the first show after a hide opens the dialog, and
        // a pull refresh clears it beforehand so no dialog appears.
        if (isRefresh) {
            isRefresh = false;
            initLoading("加载中...");
            showLoading();
        }
    }

    @Override
    public void onHideLoading() {
        closeLoading();
        // Re-arms the dialog for the next request.
        isRefresh = true;
    }

    //无网络
    private boolean isNoNet = false;

    @Override
    public void onError(String code) {
        mRecyclerView.refreshComplete(20);
        // Only code "100" changes the panel, switching it to the no-data state without a button;
        // other codes just stop the refresh spinner.
        if ("100".equals(code)) {
            firstLogin(false);
        }
    }

    /**
     * @param isShowBtn 是否显示控件
     */
    private void firstLogin(boolean isShowBtn) {
        // Resets to the empty state: clears both record lists, refreshes the adapter and hides the
        // list. With isShowBtn true it shows the login prompt and button; with false it shows only
        // the no-data text.
        mRecyclerView.refreshComplete(20);
        mInNoDataShow.setVisibility(View.VISIBLE);
        mImagePhoto.setBackgroundResource(R.mipmap.ic_no_call);
        mTvLoginTxt.setVisibility(isShowBtn ? View.VISIBLE : View.GONE);
        mTvLoginTxt.setText("注册/登录");
        mTvText.setText(isShowBtn ? "登录后才能聊天哦" : "暂无数据");
        chatUserOutList.clear();
        chatUserInList.clear();
        mCallAdapter.notifyDataSetChanged();
        mRecyclerView.setVisibility(View.GONE);
    }


    @OnClick(R.id.tv_message_register_or_login)
    public void repetLogin() {
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            // isNoNet decides the button's role: retry after an offline failure, otherwise open
            // login or registration.
            if (isNoNet) {//重试
                requestData();
            } else {
                //跳到登陆或注册页
                toActivity();
            }
        } else {
            ToastUtil.showLongToast(getString(R.string.now_no_net));
        }
    }

    public void toActivity() {
        //跳到登陆或注册页
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("loginMode", "Auto");
        intent.putExtra("fromPage", 0);
        intent.putExtra("toPage", 1);
        intent.putExtra("fromRole", "1");
        // The login result returns under request code 3000.
        startActivityForResult(intent, 3000);
    }

    @Override
    public void onSuccess(MessageResponse result) {
        // A successful response after an offline state posts the banner-off event once.
        if (isNoNet) {
            isNoNet = false;
            EventBusUtil.sendEvent(new EventBean<>(10001, "0"));
        }
        //数据接收成功
        mRecyclerView.refreshComplete(20);
        // An empty dataList clears the current tab's list and shows the no-data panel.
        if (result.dataList.size() > 0) {
            setData(result);
        } else {
            if (tab == 1) {
                chatUserInList.clear();
            } else {
                chatUserOutList.clear();
            }
            firstLogin(false);
            mInNoDataShow.setVisibility(View.VISIBLE);
            mCallAdapter.notifyDataSetChanged();
        }
        isNoNet = false;
    }

    private void setData(MessageResponse result) {

        String sellerId = "";
        // Uses the logged-in user's id when user info and its userId are both present.
        if (ZZWApplication.mUserInfo != null && !TextUtils.isEmpty(ZZWApplication.mUserInfo.userId)) {
            sellerId = ZZWApplication.mUserInfo.userId;
        }
        // Example: with user id 42 and records whose sellerIds are 42, 7 and 42, tab 1 keeps the
        // two 42 records and tab 2 keeps the one 7 record.
        if (tab == 1) {//当前用户为卖方的记录
            chatUserInList.clear();
            for (int i = 0; i < result.dataList.size(); i++) {
                if (sellerId.equals(result.dataList.get(i).sellerId)) {
                    ChatUserBean userBean = result.dataList.get(i);
                    chatUserInList.add(userBean);
                }
            }
            // All records belong to the other side, so the no-data panel is shown instead of an
            // empty list.
            if (chatUserInList.size() == 0) {
                firstLogin(false);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                mInNoDataShow.setVisibility(View.GONE);
                noDataHide(chatUserInList.size());
                mCallAdapter.setNotifyDataSetChanged(chatUserInList);
            }
        } else {//其余记录
            chatUserOutList.clear();
            for (int i = 0; i < result.dataList.size(); i++) {
                if (!sellerId.equals(result.dataList.get(i).sellerId)) {
                    ChatUserBean userBean = result.dataList.get(i);
                    chatUserOutList.add(userBean);
                }
            }
            // All records are the user's own, so the no-data panel is shown.
            if (chatUserOutList.size() == 0) {
                firstLogin(false);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                mInNoDataShow.setVisibility(View.GONE);
                noDataHide(chatUserOutList.size());
                mCallAdapter.setNotifyDataSetChanged(chatUserOutList);
            }
        }
    }

    /**
     * Shows the empty panel for zero or negative sizes and hides it otherwise.
     */
    private void noDataHide(int size) {
        if (size <= 0) {
            mInNoDataShow.setVisibility(View.VISIBLE);
        } else {
            mInNoDataShow.setVisibility(View.GONE);
        }
    }

}
