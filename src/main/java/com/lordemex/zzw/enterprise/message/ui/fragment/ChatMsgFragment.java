/*
 * Shows the enterprise user's chat conversation list in a pull-to-refresh LRecyclerView, and swaps
 * in an empty-state panel when there is no login, no network or no data. Loads start in
 * requestData, which checks connectivity and a cached LoginResponse before asking the presenter
 * for chats. The presenter answers through the IMessageView callbacks onShowLoading,
 * onHideLoading, onSuccess and onError. initData must create the presenter before any load runs,
 * and a login event rebuilds it. The shared flag isRefresh decides whether one loading dialog
 * appears, and isNoNet turns the panel button into a retry instead of a login link.
 */
package com.lordemex.zzw.enterprise.message.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.lordemex.base.ui.fragment.BaseFragment;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.engineer.message.ui.SerivceNumberActivity;
import com.lordemex.zzw.enterprise.account.view.LoginActivity;
import com.lordemex.zzw.enterprise.adapter.MessageAdapter;
import com.lordemex.zzw.enterprise.home.MainEnterpriseActivity;
import com.lordemex.zzw.enterprise.message.bean.ChatUserBean;
import com.lordemex.zzw.enterprise.message.presenter.IMessagePresenter;
import com.lordemex.zzw.enterprise.message.presenter.impl.MessagePresenterImpl;
import com.lordemex.zzw.enterprise.message.ui.activity.MessageActivity;
import com.lordemex.zzw.enterprise.message.view.IMessageView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.log.LogUtil;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.util.ArrayList;
import java.util.List;

/**
  *  聊天记录
  *
  */
public class ChatMsgFragment extends BaseFragment implements IMessageView, MessageAdapter.IMessageClickListener {
  @BindView(R.id.lrv_msg_list)
  LRecyclerView mPullRefresh;
  @BindView(R.id.incl_no_data_show)
  View mNoData;
  @BindView(R.id.image_no_data)
  ImageView mImagePhoto;
  @BindView(R.id.tv_txt_message_no_data)
  TextView mTvText;
  @BindView(R.id.tv_message_register_or_login)
  TextView mTvLoginTxt;
  @BindView(R.id.in_top)
  View mNoNetShow;
  private MessageAdapter mMesssageAdapter;
  private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
  private IMessagePresenter mIMessagePresenter;
  /**
   * Backing list for the rows; onItemClick reads it by adapter position, so it has to keep the
   * same order as the list handed to the adapter.
   */
  private List<ChatUserBean> mChatMsgList = new ArrayList<>();
  /**
   * When true, the next onShowLoading shows one loading dialog and resets this flag; tab and lazy
   * loads set it, while silent refreshes clear it.
   */
  private boolean isRefresh = false;
  /**
   * Set when requestData finds no network; repetLogin reads it to retry the load instead of
   * opening the login screen.
   */
  private boolean isNoNet = false;
  @Override
  protected int getLayoutId() {
    return R.layout.fragment_message_inlay;
  }


  public static ChatMsgFragment newInstance() {
    ChatMsgFragment chatMsgFragment= new ChatMsgFragment();
    return chatMsgFragment;
  }

  @Override
  protected void initView() {

    intPullView();
  }

  /**
   *   初始化下拉刷新列表
   */
  private void intPullView() {
    // MessageAdapter is wrapped in LRecyclerViewAdapter so the list can carry the refresh header
    // and load-more footer; this fragment receives row clicks as the IMessageClickListener.
    mMesssageAdapter = new MessageAdapter(getActivity(), this);
    mLRecyclerViewAdapter = new LRecyclerViewAdapter(mMesssageAdapter);
    mPullRefresh.setAdapter(mLRecyclerViewAdapter);
    mPullRefresh.setHasFixedSize(true);
    mPullRefresh.setLayoutManager(new LinearLayoutManager(getActivity()));
    mPullRefresh.setRefreshProgressStyle(22);
    mPullRefresh.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
    mPullRefresh.setLoadingMoreProgressStyle(22);
    mPullRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh() {
        // A pull without a network stops the spinner at once and shows the top no-network bar
        // instead of calling requestData.
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            requestData();
        } else {
          mPullRefresh.refreshComplete(20);
          mNoNetShow.setVisibility(View.VISIBLE);
        }
      }

    });
    mPullRefresh.setHeaderViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
    mPullRefresh.setFooterViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
    mPullRefresh.setFooterViewHint(getActivity().getResources().getString(R.string.hard_loading), getString(R.string.list_footer_end), getActivity().getResources().getString(R.string.network_suck));
    mPullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {

        // Paging is not used: every load-more request immediately marks the list as ended, so the
        // footer shows its end text.
        mPullRefresh.setNoMore(true);
      }
    });

  }

  /**
   * Visible load: setting isRefresh makes the presenter's first onShowLoading open the loading
   * dialog.
   */
  public void tabChatMsgData() {
    isRefresh = true;
    requestData();
  }

  /**
   * 刷新最新数据
   */
  public void refreshChatMsgData() {
    isRefresh = false;
    // Silent reload with no dialog; the mNoData check skips the request while the views are not
    // bound.
    if (mNoData != null) {
      requestData();
    }    

  }


  private void requestData() {
    if (NetworkUtils.isNetworkConnected(getActivity())) {
      mMesssageAdapter.setType(Integer.valueOf(1));
      // A cached LoginResponse under "loginresponse" counts as logged in; without it no request is
      // sent and the login prompt is shown instead.
      LoginResponse mLoginR = (LoginResponse) ResponseCache.getDataObject(getActivity(),
              Constants.SHAREDPREFERENCES, "loginresponse", null);
      if (mLoginR != null) {
        mIMessagePresenter.getChatNotity("1");
      } else {
        firstLogin(true);
        LoggerUtil.i("chat msg is first login");
      }
    } else {
      //提示没有网络
      isNoNet = true;
      // Views are touched only while bound; the panel becomes a retry prompt and the top bar is
      // hidden, so the no-network notice appears only once.
      if (isNoNet && mNoData != null) {
        mNoData.setVisibility(View.VISIBLE);
        mImagePhoto.setBackgroundResource(R.mipmap.not_network);
        mTvLoginTxt.setVisibility(View.VISIBLE);
        mTvLoginTxt.setText("重试");
        mTvText.setText(getString(R.string.net_not));
        mNoNetShow.setVisibility(View.GONE);
      }

    }
  }

  @Override
  protected void initData() {
    mIMessagePresenter = new MessagePresenterImpl(getActivity(), this);
  }

  @Override
  protected boolean isRegisterEventBus() {
    return true;
  }

  @Override
  protected void receiveEvent(EventBean event) {
    switch (event.getCode()) {
      case 7000://登录成功后
        LoggerUtil.i("企业 消息 重新登录刷新");
        // Replaces the presenter and reloads; isRefresh is left as it is, so a dialog appears only
        // if an earlier tab or lazy load left the flag set.
        mIMessagePresenter = new MessagePresenterImpl(getActivity(), this);
        requestData();
        break;
      case 3355443:
        // Asks the current presenter directly, skipping the network and login checks in
        // requestData.
        mIMessagePresenter.getChatNotity("1");
        break;
        default:
        break;
    }
  }

  /**
   * 懒加载
   */
  @Override
  protected void lazyLoad() {
    LogUtil.d("jsh", "lazyLoad");
    // The first visible load shows the dialog; Utils.getPermission runs after the request has
    // started.
    isRefresh = true;
    requestData();
    Utils.getPermission(getActivity());

  }

  @Override
  public void onShowLoading() {
    // Only the first loading callback after a flagged load shows the dialog; clearing the flag
    // here keeps later callbacks from opening it again.
    if (isRefresh) {
      isRefresh = false;
      initLoading("加载中...");
      showLoading();
      LoggerUtil.i("加载中...");
    }

  }

  @Override
  public void onHideLoading() {
    // Closes both the dialog and the pull-to-refresh header, whichever one the load used.
    closeLoading();
    refreshComplete();
  }

  @Override
  public void onError(String error) {
    closeLoading();
    refreshComplete();
    //判断是否重新登录
    if ("100".equals(error)) {
      firstLogin(false);
    }
    LoggerUtil.i(error);

  }

  private void refreshComplete() {
    mPullRefresh.refreshComplete(20);
  }


  /**
   * 第一次进入 或者登录失败返回提示
   */
  private void firstLogin(boolean isLogin) {
    // isLogin true means there is no cached login, so the panel shows the register/login button
    // and the login hint; false shows plain no-data text. The list is cleared and hidden in both
    // cases.
    refreshComplete();
    mNoData.setVisibility(View.VISIBLE);
    mImagePhoto.setBackgroundResource(R.mipmap.ic_no_data);
    mTvLoginTxt.setVisibility(isLogin ? View.VISIBLE : View.GONE);
    mTvLoginTxt.setText("注册/登录");
    mTvText.setText(isLogin ? "登录后才能聊天哦" : "暂无数据");
    mChatMsgList.clear();
    mMesssageAdapter.notifyDataSetChanged();
    mPullRefresh.setVisibility(View.GONE);
  }

  /**
   * 提示重新登录
   */
  @OnClick(R.id.tv_message_register_or_login)
  public void repetLogin() {
    if (NetworkUtils.isNetworkConnected(getActivity())) {
      // After a no-network failure the button acts as a retry; isNoNet is cleared only after
      // requestData returns, so the next tap opens login.
      if (isNoNet) {
        requestData();
        isNoNet = false;
      } else {
        toActivity();
      }
    } else {
      ToastUtil.showLongToast(getString(R.string.now_no_net));
    }
  }

  /**
   * 跳转到登录界面
   */
  public void toActivity() {
    // Opens LoginActivity for a result with request code 3000, passing the mode and page/role
    // extras as they stand.
    Intent intent = new Intent(getActivity(), LoginActivity.class);
    intent.putExtra("loginMode", "AUTO");
    intent.putExtra("fromPage", 0);
    intent.putExtra("toPage", 1);
    intent.putExtra("fromRole", 1);
    startActivityForResult(intent, 3000);//重新登录
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onSuccess(MessageResponse message) {
    mPullRefresh.refreshComplete(20);
    mNoNetShow.setVisibility(View.GONE);
    // A non-empty response replaces the whole list and nothing is merged with earlier rows;
    // dataList must be non-null.
    if (message.dataList.size() > 0) {
      mChatMsgList.clear();
      mChatMsgList.addAll(message.dataList);
      //不在主界面时弹出角标和消息提示
      if (getActivity().isFinishing() || !Utils.isBackground(getActivity())) {
        //处于主页面时 显示小红点
        for (int i = 0; i < mChatMsgList.size(); i++) {
          // Stops at the first row whose trimmed unreadNumber is neither empty nor "0" and shows
          // the red dot; each earlier read row calls showPoint(false) first. Example: rows with
          // unread "0" then " 3 " give showPoint(false), then showPoint(true). unreadNumber must
          // be non-null because trim is called on it.
          if (!TextUtils.isEmpty(mChatMsgList.get(i).unreadNumber.trim()) && !"0".equals(mChatMsgList.get(i).unreadNumber.trim())) {
            ((MainEnterpriseActivity) getActivity()).showPoint(true);
            break;
          } else {
            if (getActivity() != null) {
              ((MainEnterpriseActivity) getActivity()).showPoint(false);
            }
          }
        }
      } else {
        // In this branch the dot is shown and at most one notification is raised, for the first
        // unread row with a non-empty type; unread rows with an empty type are passed over and the
        // scan goes on.
        for (int i = 0; i < mChatMsgList.size(); i++) {
          if (!TextUtils.isEmpty(mChatMsgList.get(i).unreadNumber.trim()) && !"0".equals(mChatMsgList.get(i).unreadNumber.trim())) {
              ChatUserBean chatUserBean = mChatMsgList.get(i);
            ((MainEnterpriseActivity) getActivity()).showPoint(true);
            LoggerUtil.i(chatUserBean.type+"<===type");
            if (chatUserBean != null && !TextUtils.isEmpty(chatUserBean.type)) {
              // type must be a decimal integer string for Integer.valueOf; rows of type 100, 12 or
              // 11 end the scan without a notification.
              int type = Integer.valueOf(chatUserBean.type);
              if (100 != type && 12 != type && 11 != type) {
                String content = Utils.getContent(type, chatUserBean.content, chatUserBean.selfId);
                LoggerUtil.i(content);
                Utils.showNotifictionIcon(getActivity(), chatUserBean.name, content, chatUserBean.friendId, chatUserBean.imageUrl);
              }
              break;
            }
          }
        }
      }
      // The adapter receives the new list only after the dot and notification checks.
      mMesssageAdapter.setNotifyDataSetChanged(mChatMsgList);

      mNoData.setVisibility(View.GONE);
      mPullRefresh.setVisibility(View.VISIBLE);
    } else {
      // An empty response clears the rows and shows the no-data panel without a login button.
      mChatMsgList.clear();
      mMesssageAdapter.notifyDataSetChanged();
      mNoData.setVisibility(View.VISIBLE);
      mPullRefresh.setVisibility(View.GONE);
      mImagePhoto.setBackgroundResource(R.mipmap.ic_no_data);
      mTvText.setText("暂无数据");
      mTvLoginTxt.setVisibility(View.GONE);

    }

  }

  @Override
  public void onItemClick(int type, int position) {
    // Type 100 opens the service-number screen; any other row opens a chat with that row's
    // friendId, and a row with an empty friendId does nothing.
    if (type == 100) {
      //客服号码;
      SerivceNumberActivity.toActivity(getActivity());
    } else {
      String friendId = mChatMsgList.get(position).friendId;
      //进入聊天页面
      if (!TextUtils.isEmpty(friendId)) {
        MessageActivity.toChatActivity(getActivity(), friendId);
      }

    }
  }

  @Override
  public void onCallSuccess(MessageResponse messageResponse) {

  }
}
