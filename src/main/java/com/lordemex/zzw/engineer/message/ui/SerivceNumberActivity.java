/*
 * Shows the assistant's messages in a pull-to-refresh list and opens the screen that matches each
 * message's type code. initView builds the IHelperMsgPresenterImpl, asks it for messages, then
 * sets up the list; the IHelperNotifyView callbacks at the end of the class receive its loading
 * state and results. serivceLists holds the last successful result and is what an item tap indexes
 * into. isPullRefresh is shared between the refresh listener and the loading callbacks to decide
 * whether a loading dialog appears. Leaving sends event 3355443 before finish, and event 10002
 * reloads the list.
 */
package com.lordemex.zzw.engineer.message.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ObsaLor.LoggerUtil;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lordemex.base.common.Util.NetworkUtils;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.event.EventBusUtil;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.engineer.message.adpater.SerivceNumberAdapter;
import com.lordemex.zzw.engineer.message.inface.IClickListener;
import com.lordemex.zzw.engineer.message.presenter.impl.IHelperMsgPresenterImpl;
import com.lordemex.zzw.engineer.message.view.IHelperNotifyView;
import com.lordemex.zzw.enterprise.advice.view.MyAdviceDetailActivity;
import com.lordemex.zzw.enterprise.message.bean.HelperBean;
import com.lordemex.zzw.enterprise.message.ui.activity.CallDetailActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.EvaluateDetailActivity;
import com.lordemex.zzw.enterprise.mine.view.MyAccountActivity;
import com.lordemex.zzw.enterprise.mine.view.MyRewardBillActivity;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.lordemex.zzw.enterprise.order.view.MyBiddOrderDetailActivity;
import com.lordemex.zzw.enterprise.order.view.TenderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SerivceNumberActivity extends BaseActivity implements IClickListener, IHelperNotifyView{

    @BindView(R.id.lrv_msg_list)
    LRecyclerView mPullRefresh;

    @BindView(R.id.incl_no_data_show)
    View mNoData;

    @BindView(R.id.tv_no_data)
    TextView mNotxt;

    @BindView(R.id.iv_no_data)
    ImageView mImageNoData;

    @BindView(R.id.re_repeat)
    RelativeLayout mReRepeatShow;

    @BindView(R.id.tv_repeat)
    TextView mTvRepeat;

    @BindView(R.id.title_title)
    TextView mTvTitle;

    @BindView(R.id.title_left_icon)
    ImageView mImageBack;

    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;

    /**
     * Set to this in initView; item taps cast it to Activity, so it must stay an Activity.
     */
    private Context mContext;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private SerivceNumberAdapter mSerivceNumberAdapter = null;
    private IHelperMsgPresenterImpl mSerivceNumMsgPresenter;
    /**
     * Current items, replaced only by a non-empty successful response; tap positions index into
     * it, so it must match the adapter's order.
     */
    private List<HelperBean> serivceLists = new ArrayList<>();
    /**
     * Set false only by the pull listener and back to true in onHideLoading, so the flag covers
     * one request at a time.
     */
    private boolean isPullRefresh = true; //非下拉刷新时显示加载框

    @OnClick(R.id.re_title_left_icon)
    public void onBack() {
        closeActivity();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Any back key press sends the close event and finishes; the key still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void closeActivity() {
        // Event 3355443 is sent on both exit paths here, the back icon and the back key.
        EventBusUtil.sendEvent(new EventBean(3355443));
        finish();
    }

    @Override
    protected int getBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serivce_number;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initView() {

        mContext = this;

        mTvTitle.setText("小助手");

        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);

        mTvTitle.setTextColor(Color.parseColor("#ffffff"));

        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);

        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);

        mSerivceNumMsgPresenter = new IHelperMsgPresenterImpl(this, this);
        rqeustData();
        intPullView();
        // The retry button checks the network itself, so an offline tap only toasts and leaves the
        // no-network panel as it is.
        mTvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isNetworkConnected(SerivceNumberActivity.this)){
                    rqeustData();
                }else {
                    ToastUtil.showLongToast(getString(R.string.now_no_net));
                }
            }
        });
    }

    private void rqeustData() {
        // Connected: request sent, empty panel hidden and list shown, which also restores the list
        // after an earlier empty or offline result. Offline: list hidden and the panel switched to
        // the no-network image, text and retry row.
        if (NetworkUtils.isNetworkConnected(this)) {
            mSerivceNumMsgPresenter.getHelperNotify();

            mNoData.setVisibility(View.GONE);
            mPullRefresh.setVisibility(View.VISIBLE);
        }else {
            mPullRefresh.setVisibility(View.GONE);
            mImageNoData.setImageResource(R.mipmap.not_network);
            mNotxt.setText(getString(R.string.net_not));
            mReRepeatShow.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initData() {

    }

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, SerivceNumberActivity.class);
        // NEW_TASK lets a non-activity context start this screen; CLEAR_TOP, when an instance is
        // already in the task, removes the activities above it instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void intPullView() {
        /*下拉刷新*/
        mSerivceNumberAdapter = new SerivceNumberAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mSerivceNumberAdapter);
        mPullRefresh.setAdapter(mLRecyclerViewAdapter);
        mPullRefresh.setHasFixedSize(true);
        mPullRefresh.setLayoutManager(new LinearLayoutManager(this));
        mPullRefresh.setRefreshProgressStyle(22);
        mPullRefresh.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mPullRefresh.setLoadingMoreProgressStyle(22);

        mPullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cleared before the request so onShowLoading skips the dialog while the pull
                // header is showing.
                isPullRefresh = false;
                SerivceNumberActivity.this.rqeustData();
            }
        });

        mPullRefresh.setHeaderViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
        mPullRefresh.setFooterViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
        mPullRefresh.setFooterViewHint(getString(R.string.hard_loading), getString(R.string.list_footer_end), getString(R.string.network_suck));

        mPullRefresh.setLoadMoreEnabled(true);

        //具体到每一个item的点击事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes serivceLists directly, so a tap reads the item from the last
                // successful load.
                HelperBean bean = serivceLists.get(position);
                // type is a numeric string; one that does not parse throws NumberFormatException
                // here.
                int type=Integer.valueOf(bean.type);
                //按消息类型打开对应页面
                switch (type){
                    // Codes are grouped by destination; an unlisted code such as 1002 falls to
                    // default and nothing opens. 1001 and 1004 both need a logged-in user and open
                    // advice detail: 1001 passes the user's own userId and false, 1004 passes
                    // bean.params and true.
                    case 1001:
                        if (ZZWApplication.mUserInfo!=null){
                            MyAdviceDetailActivity.openActivity((Activity) mContext,ZZWApplication.mUserInfo.userId,bean.businessId,ZZWApplication.mUserInfo.role+"",false);
                        }
                        break;
                    case 1004:
                        if (ZZWApplication.mUserInfo!=null){
                            MyAdviceDetailActivity.openActivity((Activity) mContext,bean.params,bean.businessId,ZZWApplication.mUserInfo.role+"",true);
                        }
                        break;
                    case 1006:
                    case 1027:
                    case 1029:
                        // Account screens need mUserInfo for the role; with no user info the tap
                        // does nothing.
                        if (ZZWApplication.mUserInfo!=null){
                            MyAccountActivity.openActivity((Activity) mContext,ZZWApplication.mUserInfo.role+"");
                        }
                        break;
                    case 1005:
                    case 1007:
                        // Call detail needs only businessId, so it opens even without user info.
                        CallDetailActivity.toActivity((Activity) mContext,bean.businessId);
                        break;
                    case 1009:
                    case 1010:
                    case 1011:
                    case 1013:
                    case 1014:
                    case 1022:
                    case 1032:
                    case 1033:
                    case 1035:
                    case 1037:
                        // The tender and bid-order groups also ignore mUserInfo and pass just
                        // businessId.
                        TenderDetailActivity.openActivity(SerivceNumberActivity.this,bean.businessId);

                        break;
                    case 1012:
                    case 1019:
                    case 1020:
                    case 1021:
                    case 1031:
                    case 1034:
                    case 1036:
                    case 1038:
                        MyBiddOrderDetailActivity.openActivity((Context)mContext,bean.businessId);
                        break;
                    case 1015:
                    case 1024:
                        EvaluateDetailActivity.toActivity((Activity) mContext,bean.businessId);
                        break;
                    case 1030:
                        // The reward bill needs no key from the message.
                        MyRewardBillActivity.toActivity((Context)mContext);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    protected void receiveEvent(EventBean event) {

        // Only event 10002 reloads; other codes are ignored.
        switch (event.getCode()) {

            case 10002:
                rqeustData();
                break;
            default:
                break;
        }
    }

    @Override
    public void clikListenerItem() {
        SerivceDetailActivity.toActivity(this);
    }


    @Override
    public void onShowLoading() {
        // Skipped during a pull, where the list header already shows progress.
        if (isPullRefresh) {
            initLoading();
            showLoading();
        }
    }

    @Override
    public void onHideLoading() {
        if (isPullRefresh) {
            closeLoading();
        }
        // Reset after every request, so the next retry or event-driven reload shows the dialog
        // again.
        isPullRefresh = true;
    }

    @Override
    public void onError(String error) {
        // Ends the pull header on failure; the list and panel keep what they showed, so old items
        // stay visible.
        mPullRefresh.refreshComplete(20);

    }

    @Override
    public void onSuccess(MessageResponse message) {
        mPullRefresh.refreshComplete(20);

        // When isSuccess is true, helperList must be non-null. A non-empty list replaces the
        // items; an empty list or a failed response hides the list and shows the no-data panel,
        // which the next connected rqeustData hides again.
        if (message.isSuccess() && message.helperList.size()>0){
            // Clear then addAll keeps serivceLists the same object the tap handler reads.
            serivceLists.clear();
            serivceLists.addAll(message.helperList);
            LoggerUtil.i(serivceLists.size()+"<===size"+message.helperList.size());
            mSerivceNumberAdapter.setNotifyDataSetChanged(serivceLists);
        }else {
            mPullRefresh.setVisibility(View.GONE);
            mImageNoData.setImageResource(R.mipmap.ic_no_data);
            mNotxt.setText(getString(R.string.no_data));
            mNoData.setVisibility(View.VISIBLE);
        }
    }

}
