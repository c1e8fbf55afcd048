/*
 * Shows the engineer's chat list in a pull-to-refresh list backed by mChatMsgList. requestData is
 * the single entry point for loading: lazy load, tab switch, incoming message, pull-to-refresh and
 * event 7000 all go through it. It checks network and login before asking the presenter. The
 * presenter answers through the view callbacks: onSuccess fills the list and updates the unread
 * dot on MainEngineerActivity, while onError and the no-login path switch to the empty state.
 * isRefresh decides whether the next load shows a loading dialog.
 */
package com.lordemex.zzw.engineer.message.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ObsaLor.LoggerUtil;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lordemex.base.common.Util.NetworkUtils;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.fragment.BaseFragment;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.engineer.message.presenter.IChatMassagePresenter;
import com.lordemex.zzw.engineer.message.presenter.impl.IChatMsgPresenterImpl;
import com.lordemex.zzw.engineer.message.ui.SerivceNumberActivity;
import com.lordemex.zzw.engineer.message.view.IMesasgeView;
import com.lordemex.zzw.enterprise.account.view.LoginActivity;
import com.lordemex.zzw.enterprise.adapter.MessageAdapter;
import com.lordemex.zzw.enterprise.message.bean.ChatUserBean;
import com.lordemex.zzw.enterprise.message.ui.activity.MessageActivity;
import com.lordemex.zzw.enterprise.mode.MessageResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程师端 聊天记录
 */
public class EngChatMsgFragment extends BaseFragment implements IMesasgeView, MessageAdapter.IMessageClickListener {

    private LRecyclerView mPullRefresh;
    private View mNoData;
    private ImageView mImagePhoto;
    private TextView mTvText;
    private TextView mTvLoginTxt;
    private View mNoNetShow;
    private MessageAdapter mMesssageAdapter;
    private IChatMassagePresenter mChatMsgPresenter;
    /**
     * Item clicks index into this list by adapter position, so it must hold the same rows the
     * adapter shows.
     */
    private List<ChatUserBean> mChatMsgList = new ArrayList<>();
    /**
     * A one-shot flag: set by tab switches and lazy load, and cleared in onShowLoading once the
     * dialog has been shown.
     */
    private boolean isRefresh = false;

    public static EngChatMsgFragment newInstance() {
        return new EngChatMsgFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_inlay;
    }

    @Override
    protected void initView() {
        mPullRefresh = (LRecyclerView) rotView.findViewById(R.id.lrv_msg_list);
        mNoData = rotView.findViewById(R.id.incl_no_data_show);
        mImagePhoto = (ImageView) rotView.findViewById(R.id.image_no_data);
        mTvText = (TextView) rotView.findViewById(R.id.tv_txt_message_no_data);
        mTvLoginTxt = (TextView) rotView.findViewById(R.id.tv_message_register_or_login);
        mNoNetShow = rotView.findViewById(R.id.in_top);
        mTvLoginTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // Opens login with these two extras; the login text is only visible in the
                // not-logged-in empty state.
                intent.putExtra("loginMode", "AUTO");
                intent.putExtra("fromRole", 0);
                startActivity(intent);
            }
        });
        mMesssageAdapter = new MessageAdapter(getActivity(), this);
        mPullRefresh.setAdapter(new LRecyclerViewAdapter(mMesssageAdapter));
        mPullRefresh.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPullRefresh.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mPullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        mPullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more immediately reports no more data, so the list is only ever one page.
                mPullRefresh.setNoMore(true);
            }
        });
    }

    @Override
    protected void initData() {
        // requestData calls this presenter, so it must not run before initData.
        mChatMsgPresenter = new IChatMsgPresenterImpl(getActivity(), this);
    }

    /**
     * 切换到聊天标签时刷新，并显示加载框
     */
    public void tabFragment() {
        isRefresh = true;
        requestData();
    }

    /**
     * 收到新消息时刷新
     */
    public void refreshFragment() {
        // Refreshes silently with no dialog. A null mNoData means the views are not bound yet, so
        // the request is skipped.
        isRefresh = false;
        if (mNoData != null) {
            requestData();
        }
    }

    private void requestData() {
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            // Ends any pull-to-refresh in progress and shows the no-network bar while leaving the
            // current rows in place.
            mPullRefresh.refreshComplete(20);
            mNoNetShow.setVisibility(View.VISIBLE);
            return;
        }
        mNoNetShow.setVisibility(View.GONE);
        if (ZZWApplication.mUserInfo != null) {
            mMesssageAdapter.setType(1);
            mChatMsgPresenter.getChatNotity("1");
        } else {
            // With no logged-in user, no request is made and the login prompt is shown instead.
            showNoData(true);
        }
    }

    /**
     * true shows the login button and the "log in to chat" text; false shows only the plain empty
     * message.
     */
    private void showNoData(boolean isLogin) {
        mPullRefresh.refreshComplete(20);
        mNoData.setVisibility(View.VISIBLE);
        mImagePhoto.setBackgroundResource(R.mipmap.ic_no_data);
        mTvLoginTxt.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        mTvLoginTxt.setText("注册/登录");
        mTvText.setText(isLogin ? "登录后才能聊天哦" : "暂无数据");
        // Clears the backing list as well, so a stale row can never be clicked after the list is
        // hidden.
        mChatMsgList.clear();
        mMesssageAdapter.notifyDataSetChanged();
        mPullRefresh.setVisibility(View.GONE);
    }

    @Override
    protected void lazyLoad() {
        isRefresh = true;
        requestData();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(EventBean event) {
        // Reloads after event code 7000 without a dialog, because isRefresh is not changed here.
        if (event.getCode() == 7000) {
            LoggerUtil.i("工程师 消息 重新登录刷新");
            requestData();
        }
    }

    @Override
    public void onSuccess(MessageResponse message) {
        mPullRefresh.refreshComplete(20);
        mChatMsgList.clear();
        // A null dataList is treated as an empty result.
        if (message.dataList != null) {
            mChatMsgList.addAll(message.dataList);
        }
        if (mChatMsgList.isEmpty()) {
            showNoData(false);
            return;
        }
        boolean unread = false;
        for (ChatUserBean bean : mChatMsgList) {
            // A row counts as unread when its count is non-empty and not "0" after trimming. "3"
            // is unread; " 0 " is not. The loop stops at the first unread row.
            if (!TextUtils.isEmpty(bean.unreadNumber) && !"0".equals(bean.unreadNumber.trim())) {
                unread = true;
                break;
            }
        }
        if (getActivity() instanceof MainEngineerActivity) {
            ((MainEngineerActivity) getActivity()).showPoint(unread);
        }
        // The adapter is given the same list instance that item clicks read from.
        mMesssageAdapter.setNotifyDataSetChanged(mChatMsgList);
        mNoData.setVisibility(View.GONE);
        mPullRefresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String msg) {
        closeLoading();
        mPullRefresh.refreshComplete(20);
        // The error text "100" switches to the login prompt. Any other error keeps the current
        // content and only ends the refresh.
        if ("100".equals(msg)) {
            showNoData(true);
        }
    }

    @Override
    public void onShowLoading() {
        // Shows the dialog at most once per tab switch or lazy load, because the flag is cleared
        // here.
        if (isRefresh) {
            isRefresh = false;
            initLoading("加载中...");
            showLoading();
        }
    }

    @Override
    public void onHideLoading() {
        closeLoading();
        mPullRefresh.refreshComplete(20);
    }

    @Override
    public void onItemClick(int type, int position) {
        // Type 100 opens the service-number screen. Any other click opens a chat with that row's
        // friendId, and rows without a friendId are ignored. position must be a valid index into
        // mChatMsgList.
        if (type == 100) {
            SerivceNumberActivity.toActivity(getActivity());
        } else if (!TextUtils.isEmpty(mChatMsgList.get(position).friendId)) {
            MessageActivity.toChatActivity(getActivity(), mChatMsgList.get(position).friendId);
        }
    }
}
