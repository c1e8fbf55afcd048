/*
 * Shows a pull-to-refresh list of call records, fetched through IMessagePresenter and delivered
 * back through the IMessageView callbacks. Loads start from lazyLoad, pull-down, tabCallMsgData,
 * EventBus events and the retry button, and most of them go through requestData. requestData
 * checks connectivity and a cached login before asking the presenter. When either check fails, it
 * reuses one empty-state layout as a no-network, please-log-in or no-data screen. onCallSuccess
 * copies the response into mCallMsgList, which onItemClick later indexes to open
 * CallDetailActivity.
 */
package com.lordemex.zzw.enterprise.message.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lordemex.zzw.enterprise.account.view.LoginActivity;
import com.lordemex.zzw.enterprise.adapter.MessageAdapter;
import com.lordemex.zzw.enterprise.message.bean.ChatUserBean;
import com.lordemex.zzw.enterprise.message.presenter.IMessagePresenter;
import com.lordemex.zzw.enterprise.message.presenter.impl.MessagePresenterImpl;
import com.lordemex.zzw.enterprise.message.ui.activity.CallDetailActivity;
import com.lordemex.zzw.enterprise.message.view.IMessageView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.util.ArrayList;
import java.util.List;

/**多类型通话用户列表Fragment
 */
public class CallMsgFragment extends BaseFragment implements IMessageView, MessageAdapter.IMessageClickListener {
    @BindView(R.id.lrv_msg_list)
    LRecyclerView mPullRefresh; //上拉下拉控件
    @BindView(R.id.incl_no_data_show)
    View mNoData;   //没有数据的布局
    @BindView(R.id.image_no_data)
    ImageView mImagePhoto;   //没有数据图片显示
    @BindView(R.id.tv_txt_message_no_data)
    TextView mTvText;   //没有数据显示的文字
    @BindView(R.id.tv_message_register_or_login)
    TextView mTvLoginTxt;   //注册登陆或重试的按钮文字
    @BindView(R.id.in_top)
    View mNoNetShow;
    private IMessagePresenter mIMessagePresenter;   //消息列表Presenter
    /**
     * Set only by tabCallMsgData and cleared by onShowLoading, so the loading dialog appears for a
     * tab refresh but not for pull-down, lazy or event-driven loads.
     */
    private boolean isRefresh = false;  //是否更新
    /**
     * Records whether the last requestData found no network, and repetLogin reads it to choose
     * between retrying and opening the login screen.
     */
    private boolean isNoNet = false;    //是否无网
    private MessageAdapter mMesssageAdapter;    //消息列表适配器
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Holds the rows from the latest onCallSuccess, and onItemClick indexes into it by position,
     * so it must match what the adapter shows.
     */
    private List<ChatUserBean> mCallMsgList = new ArrayList<ChatUserBean>();    //接收聊天列表数据

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_inlay;
    }

    public static CallMsgFragment newInstance() {
        CallMsgFragment chatMsgFragment = new CallMsgFragment();
        return chatMsgFragment;
    }

    @Override
    protected void initView() {
        intPullView();   //上拉下拉加载显示
    }

    private void intPullView() {
        mMesssageAdapter = new MessageAdapter(getActivity(), this); //数据适配器
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mMesssageAdapter);
        mPullRefresh.setAdapter(mLRecyclerViewAdapter);
        mPullRefresh.setHasFixedSize(true);
        mPullRefresh.setLayoutManager(new LinearLayoutManager(getActivity()));   //线性布局管理器
        mPullRefresh.setRefreshProgressStyle(22);//设置刷新进度样式
        mPullRefresh.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//设置刷新图片
        mPullRefresh.setLoadingMoreProgressStyle(22);
        // Without network, the pull-down spinner stops and only the top no-network banner appears,
        // so the current list stays in place.
        mPullRefresh.setOnRefreshListener(new OnRefreshListener() { //刷新数据
            @Override
            public void onRefresh() {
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
        // Load-more never requests data and only marks the list as exhausted, so only what one
        // request returns is ever shown.
        mPullRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPullRefresh.setNoMore(true);   //没有更多数据
            }
        });
    }

    /**
     * 刷新多类型通话列表
     */
    public void tabCallMsgData() {
        // The flag is set before requestData so that an onShowLoading call from the presenter sees
        // it and shows the dialog.
        isRefresh = true;
        requestData();
    }

    /**
     * 网络请求
     */
    private void requestData() {
        // Depends on initView and initData having created mMesssageAdapter and mIMessagePresenter,
        // because both are dereferenced below.
        if (NetworkUtils.isNetworkConnected(getActivity())) {  //网络判断
            isNoNet = false;
            mMesssageAdapter.setType(Integer.valueOf(2));   //设置列表类型
            // A cached object under the "loginresponse" key counts as being logged in, and when it
            // is absent the request is skipped and the login prompt is shown instead.
            LoginResponse mLoginR = (LoginResponse) ResponseCache.getDataObject(getActivity(), Constants.SHAREDPREFERENCES, "loginresponse", null);
            if (mLoginR != null) {
                mIMessagePresenter.getQueryProductList("");  //已经登录的话即查询列表数据
            } else {
                firstLogin(true);  //没有登录的话提示登录
            }
        } else {    //无网的话显示无网点击重新加载网络
            isNoNet = true;
            if (isNoNet) {
                mNoData.setVisibility(View.VISIBLE);    //没有网络显示
                mImagePhoto.setBackgroundResource(R.mipmap.not_network);    //无网图片显示
                mTvLoginTxt.setVisibility(View.VISIBLE);    //无网重试显示
                mTvLoginTxt.setText("重试");
                mTvText.setText(getString(R.string.net_not));    //当前无网显示文字

                // The top banner is hidden because the full-page no-network layout already covers
                // this state, which is the opposite of what the pull-down path does.
                mNoNetShow.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
        mIMessagePresenter = new MessagePresenterImpl(getActivity(), this);
    }

    //是否注册EventBus 用于局部刷新多类型列表
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override   //重写 EventBus 接受事件的方法
    protected void receiveEvent(EventBean event) {
        switch (event.getCode()) {
            // Replaces the presenter before reloading and goes through requestData, so
            // connectivity and login are checked again.
            case 7000:   //重新登录后刷新
                LoggerUtil.i("企业 消息 重新登录刷新");
                mIMessagePresenter = new MessagePresenterImpl(getActivity(), this);
                requestData();
                break;
            // Calls the presenter directly and skips the network and login checks that requestData
            // makes.
            case 3355443: //刷新列表
                mIMessagePresenter.getQueryProductList("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        requestData();
    }

    @Override   //加载中。。。
    public void onShowLoading() {
        if (isRefresh) {
            isRefresh = false;
            initLoading("加载中...");
            showLoading();
            LoggerUtil.i("加载中...");
        }
    }

    @Override   //隐藏加载
    public void onHideLoading() {
        closeLoading();
        LoggerUtil.i("shut loading");
    }

    @Override   //错误处理方法
    public void onError(String error) {
        closeLoading();
        mPullRefresh.refreshComplete(20);
        // Any other error only stops the spinner and is logged, leaving the current screen as it
        // was.
        if ("100".equals(error)) {   //登陆失效显示事件
            firstLogin(false);
        }
        LoggerUtil.i(error);    //打印错误信息
    }

    /**
     * With overdue true the page asks the user to log in and shows the button, and with false it
     * shows "暂无数据" with the button hidden. Either way the list is emptied and hidden. Reached from
     * requestData, isNoNet is already false, so a tap on the button opens the login screen.
     */
    private void firstLogin(boolean overdue) {
        mPullRefresh.refreshComplete(20);
        mNoData.setVisibility(View.VISIBLE);
        mImagePhoto.setBackgroundResource(R.mipmap.ic_no_call);
        mTvLoginTxt.setVisibility(overdue ? View.VISIBLE : View.GONE);
        mTvLoginTxt.setText("注册/登录");
        mTvText.setText(overdue ? "登录后才能聊天哦" : "暂无数据");
        mCallMsgList.clear();   //先清空数据，再通知刷新
        mMesssageAdapter.notifyDataSetChanged();
        mPullRefresh.setVisibility(View.GONE);
    }

    /**
     * 注册登录或重试
     */
    @OnClick(R.id.tv_message_register_or_login)
    public void repetLogin() {
        // One button serves two screens: after a no-network load it retries requestData, and
        // otherwise it opens the login screen. With no network at the moment of the tap it only
        // shows a toast.
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            if (isNoNet) {
                requestData();
            } else {
                toActivity();  //跳转登录
            }
        } else {
            ToastUtil.showLongToast(getString(R.string.now_no_net));
        }
    }

    /**
     * 登陆跳转
     */
    public void toActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("loginMode", "AUTO");
        intent.putExtra("fromPage", 0);
        intent.putExtra("toPage", 1);
        intent.putExtra("fromRole", 1);
        // The login result comes back under request code 3000, with fixed extras for mode, pages
        // and role.
        startActivityForResult(intent, 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override   //消息接口拿到数据回调
    public void onSuccess(MessageResponse messageResponse) {
    }

    @Override   //消息列表向详情传值方法
    public void onItemClick(int type, int position) {
        // position is used directly as an index into mCallMsgList, so it must lie within the
        // list's current size.
        String productId = mCallMsgList.get(position).productId;    //产品ID
        String status = mCallMsgList.get(position).status;  //状态
        String imagUrl = mCallMsgList.get(position).sellerImage; //商家头像
        String name = mCallMsgList.get(position).sellerName;    //商家名称
        String call_type = mCallMsgList.get(position).type;    //通话类型
        // type and status arrive as strings, and Integer.valueOf throws NumberFormatException if
        // either is null or not numeric.
        CallDetailActivity.toActivity(getActivity(), productId, name, imagUrl,  Integer.valueOf(call_type), Integer.valueOf(status));
    }

    /**
     * 多类型通话列表数据回调
     * @param messageResponse 传过来的数值
     */
    @Override
    public void onCallSuccess(MessageResponse messageResponse) {
        // A successful response always hides the top banner and stops the pull-down spinner before
        // the list is replaced.
        mNoNetShow.setVisibility(View.GONE);
        mPullRefresh.refreshComplete(20);
        // Rows are replaced, not appended: a response with 3 rows leaves exactly 3 rows for
        // onItemClick to index.
        if (mCallMsgList.size() > 0) {
            mCallMsgList.clear();
        }
        if (messageResponse.dataList != null && messageResponse.dataList.size() > 0) {
            mCallMsgList.addAll(messageResponse.dataList);
            mMesssageAdapter.setNotifyDataSetChanged(mCallMsgList);
            mNoData.setVisibility(View.GONE);
            mPullRefresh.setVisibility(View.VISIBLE);
        } else {
            mCallMsgList.clear();
            mMesssageAdapter.notifyDataSetChanged();
            mNoData.setVisibility(View.VISIBLE);
            mPullRefresh.setVisibility(View.GONE);
            mImagePhoto.setBackgroundResource(R.mipmap.ic_no_call);
            mTvText.setText("暂无数据");
            mTvLoginTxt.setVisibility(View.GONE);
        }
    }
}
