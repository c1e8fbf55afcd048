/*
 * Shows a project workbench screen: a header with the other party's picture, name and city, a list
 * of workbench entries, and a footer of up to four action buttons. onCreateEqually reads the
 * launch extras, builds the views, then asks WorkbenchPresenter for the list;
 * showHomeResult(WorkbenchResponse) stores the contract and service state in fields and showOper
 * turns that state and the role into button labels. onClick chooses an action from each button's
 * current label, either opening another screen or showing a ConfirmDialog. Confirmed dialogs call
 * OrderPresenter, whose result arrives in showHomeResult(ProjectDetailResponse) or fail. Reloads
 * also run on pull-to-refresh, on retry, on a "mywork.update" broadcast and on result 200 for
 * request 100.
 */
package com.lordemex.zzw.enterprise.order.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.ConfirmDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.widget.RoundImageView;
import com.lordemex.zzw.enterprise.adapter.WorkbenchAdapter;
import com.lordemex.zzw.enterprise.contract.view.ChooseLocalContractActivity;
import com.lordemex.zzw.enterprise.contract.view.ConfirmServiceActivity;
import com.lordemex.zzw.enterprise.contract.view.ContractDisplayActivity;
import com.lordemex.zzw.enterprise.contract.view.NonSignedActivity;
import com.lordemex.zzw.enterprise.contract.view.NonSignedActivity1;
import com.lordemex.zzw.enterprise.message.ui.activity.EvaluateActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.EvaluateDetailActivity;
import com.lordemex.zzw.enterprise.mode.ProjectDetailResponse;
import com.lordemex.zzw.enterprise.mode.ProjectOrderResponse;
import com.lordemex.zzw.enterprise.mode.WorkbenchResponse;
import com.lordemex.zzw.enterprise.order.presenter.OrderPresenter;
import com.lordemex.zzw.enterprise.order.presenter.WorkbenchPresenter;
import com.lordemex.zzw.enterprise.order.view.IViewBind.IOrderView;
import com.lordemex.zzw.enterprise.order.view.IViewBind.IWorkbenchView;

public class WorkbenchActivity extends BaseActivity implements IWorkbenchView, View.OnClickListener, ConfirmDialog.DialogButtonClickListener, IOrderView {
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private WorkbenchAdapter workbenchAdapter;
    private WorkbenchPresenter workbenchPresenter;
    /**
     * Contract and service state copied from the last WorkbenchResponse; showOper and onClick both
     * branch on these string codes, so they must be filled before the buttons mean anything.
     */
    private String signStatus;
    private String depositPrice;
    private String contractImageUrls;
    private TextView tvWorkTxt1;
    private TextView tvWorkTxt2;
    private TextView tvWorkTxt3;
    private TextView tvWorkPay;
    private TextView tvCity;
    /**
     * True while a list load is in progress whose failure should change the empty or no-network
     * views; fail only touches those views while it is set and clears it either way.
     */
    private boolean isQurey;
    private ImageView ivNoData;
    private TextView tvNoData;
    private TextView tvRepeat;
    private String serviceCompleteStatus;
    private String evaluateId;
    /**
     * "1" selects the branches commented as party A throughout; any other value, including null,
     * falls to party B.
     */
    private String role;
    private String status;
    private String projectId;
    private String userId;
    private String imageUrl;
    private String name;
    private String engName;
    private String publisherName;
    private String engUserId;
    private String engHeadImage;
    private OrderPresenter orderPresenter;
    /**
     * Set just before the give-up-bid or do-not-choose request so
     * showHomeResult(ProjectDetailResponse) can tell which action succeeded; both are cleared on
     * success and in fail.
     */
    private boolean isGiveUpBid;
    private boolean isNoChooseTA;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_workbench);
        setCustomTitle(getString(R.string.engineer_workbench_title));
        setLeftTitleIcon(R.mipmap.ic_back_write);
        workbenchPresenter = new WorkbenchPresenter(this);
        orderPresenter = new OrderPresenter(this);
        // Each extra is only read when present, so a missing key leaves the field null rather than
        // overwriting it.
        if (getIntent().getSerializableExtra("projectId") != null)
            projectId = getIntent().getStringExtra("projectId");
        if (getIntent().getSerializableExtra("userId") != null)
            userId = getIntent().getStringExtra("userId");
        if (getIntent().getSerializableExtra("imageUrl") != null)
            imageUrl = getIntent().getStringExtra("imageUrl");
        if (getIntent().getSerializableExtra("name") != null)
            name = getIntent().getStringExtra("name");
        if (getIntent().getSerializableExtra("publisherName") != null)
            publisherName = getIntent().getStringExtra("publisherName");
        if (getIntent().getSerializableExtra("engName") != null)
            engName = getIntent().getStringExtra("engName");
        if (getIntent().getSerializableExtra("role") != null)
            role = getIntent().getStringExtra("role");
        if (getIntent().getSerializableExtra("role") != null)
            role = getIntent().getStringExtra("role");
        if (getIntent().getSerializableExtra("engUserId") != null)
            engUserId = getIntent().getStringExtra("engUserId");
        if (getIntent().getSerializableExtra("engHeadImage") != null)
            engHeadImage = getIntent().getStringExtra("engHeadImage");
        // Set before the first load so that a failure of this load shows the empty or no-network
        // view.
        isQurey = true;
        setHomePage();
        // initView must run before the load, because the response handlers use mRecyclerView,
        // workbenchAdapter and the footer buttons it creates.
        initView();
        workbenchPresenter.userWorkbenchList(WorkbenchActivity.this, projectId, userId, true);
    }


    /**
     * Launches with request code 10 so the caller can receive the "change" extra set when a
     * give-up or do-not-choose action finishes this screen.
     */
    public static void openActivity(Activity context, String projectId, String userId, String imageUrl
            , String name, String city, String publisherName, String engName, String engUserId, String engHeadImage, String role) {
        Intent openActivity = new Intent(context, WorkbenchActivity.class);
        openActivity.putExtra("projectId", projectId);
        openActivity.putExtra("userId", userId);
        openActivity.putExtra("imageUrl", imageUrl);
        openActivity.putExtra("name", name);
        openActivity.putExtra("city", city);
        openActivity.putExtra("engName", engName);
        openActivity.putExtra("publisherName", publisherName);
        openActivity.putExtra("role", role);
        openActivity.putExtra("engUserId", engUserId);
        openActivity.putExtra("engHeadImage", engHeadImage);
        context.startActivityForResult(openActivity, 10);
    }

    private void initView() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.work_bench_recycler);
        ivNoData = (ImageView) findViewById(R.id.iv_no_data);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        tvRepeat = (TextView) findViewById(R.id.tv_repeat);
        //初始化recycleView
        workbenchAdapter = new WorkbenchAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(workbenchAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The retry button reloads the list but leaves isQurey unchanged, unlike the refresh
        // listener below.
        tvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workbenchPresenter.userWorkbenchList(WorkbenchActivity.this, projectId, userId, false);
            }
        });
        //头部
        View header = LayoutInflater.from(this).inflate(R.layout.workbench_head, null, false);
        RoundImageView roundImageView = (RoundImageView) header.findViewById(R.id.rimageView);
        TextView tvName = (TextView) header.findViewById(R.id.tv_name);
        tvCity = (TextView) header.findViewById(R.id.tvCity);
        //尾部
        View footer = LayoutInflater.from(this).inflate(R.layout.workbench_footer, null, false);
        tvWorkTxt1 = (TextView) footer.findViewById(R.id.tv_work_contact);
        tvWorkTxt2 = (TextView) footer.findViewById(R.id.tv_work_upload);
        tvWorkTxt3 = (TextView) footer.findViewById(R.id.tv_work_pay);
        tvWorkPay = (TextView) footer.findViewById(R.id.tv_pay_eng);
        // All four footer buttons share this activity's onClick, which tells them apart by view id
        // and then by label text.
        tvWorkTxt1.setOnClickListener(this);
        tvWorkTxt2.setOnClickListener(this);
        tvWorkTxt3.setOnClickListener(this);
        tvWorkPay.setOnClickListener(this);
        // The header picture and name come from the launch extras, not from the response; only the
        // city text is filled in later by showHomeResult.
        Glide.with(this).load(imageUrl).apply(new RequestOptions().placeholder(R.mipmap.ic_head_default)).into(roundImageView);
        tvName.setText(name);
        mLRecyclerViewAdapter.addHeaderView(header);
        mLRecyclerViewAdapter.addFooterView(footer);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                isQurey = true;
                workbenchPresenter.userWorkbenchList(WorkbenchActivity.this, projectId, userId, false);
            }
        });
        // The receiver stays registered for the activity's lifetime and is released in onDestroy.
        receiveBroad = new ReceiveBroadWrok();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("mywork.update");
        registerReceiver(receiveBroad, intentFilter);
    }

    /**
     * Every button is hidden first so that no label or visibility from the previous response
     * survives a state change. The label set here is the exact text onClick compares against, so
     * any change to a label must be matched there. Example: role "1", status not "6", signStatus
     * "3", serviceCompleteStatus "1" and a non-empty contractImageUrls give button 1 the
     * service-complete label, button 2 the look-contract label, and make the pay button visible.
     */
    private void showOper() {
        // INVISIBLE rather than GONE keeps the three action buttons' space in the footer; the pay
        // button is removed entirely.
        tvWorkTxt1.setVisibility(View.INVISIBLE);
        tvWorkTxt2.setVisibility(View.INVISIBLE);
        tvWorkTxt3.setVisibility(View.INVISIBLE);
        tvWorkPay.setVisibility(View.GONE);
        // Party A sees no actions when status is "6".
        if ("1".equals(role)) {//甲方
            if ("6".equals(status)) {
                //不显示操作
            } else {
                if ("0".equals(signStatus)) {//确定合作
                    tvWorkTxt1.setText(getString(R.string.initiating_contract));
                    tvWorkTxt1.setVisibility(View.VISIBLE);
                    tvWorkTxt2.setText(getString(R.string.not_choose_ta));
                    tvWorkTxt2.setVisibility(View.VISIBLE);
                } else if ("1".equals(signStatus)) {//等待TA签署
                    tvWorkTxt1.setText(getString(R.string.look_contract));
                    tvWorkTxt1.setVisibility(View.VISIBLE);
                } else if ("2".equals(signStatus)) {//等待甲方签署
                    tvWorkTxt1.setText(getString(R.string.sign_contract_btn));
                    tvWorkTxt1.setVisibility(View.VISIBLE);
                } else if ("3".equals(signStatus)) {//双方确认

                    // Once service is complete, the contract button appears only when there are
                    // contract images, but the comment button always appears.
                    if ("2".equals(serviceCompleteStatus)) {//已完成
                        if (!TextUtils.isEmpty(contractImageUrls)) {
                            tvWorkTxt1.setText(getString(R.string.look_contract));
                            tvWorkTxt1.setVisibility(View.VISIBLE);
                        }
                        tvWorkTxt2.setText(getString(R.string.comment));
                        tvWorkTxt2.setVisibility(View.VISIBLE);
                    } else {//进行中
                        tvWorkTxt1.setText(getString(R.string.service_complete));//确认完成
                        tvWorkTxt1.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(contractImageUrls)) {
                            tvWorkTxt2.setText(getString(R.string.look_contract));
                            tvWorkTxt2.setVisibility(View.VISIBLE);
                        }
                        tvWorkPay.setVisibility(View.VISIBLE);

                    }
                }
            }
        } else {//乙方
            // For party B, status "6" shows both the contract and the received comment.
            if ("6".equals(status)) {
                tvWorkTxt1.setText(getString(R.string.look_contract));
                tvWorkTxt1.setVisibility(View.VISIBLE);
                tvWorkTxt2.setText(getString(R.string.look_comment));
                tvWorkTxt2.setVisibility(View.VISIBLE);
            } else {
                if ("0".equals(signStatus)) {//确定合作
                    tvWorkTxt1.setText(getString(R.string.give_up_bid));//放弃
                    tvWorkTxt1.setVisibility(View.VISIBLE);
                    tvWorkTxt2.setText(getString(R.string.initiating_contract));
                    tvWorkTxt2.setVisibility(View.VISIBLE);
                } else if ("1".equals(signStatus)) {//等待TA签署
                    tvWorkTxt1.setText(getString(R.string.sign_contract_btn));
                    tvWorkTxt1.setVisibility(View.VISIBLE);
                } else if ("2".equals(signStatus)) {//等待甲方签署
                    tvWorkTxt1.setText(getString(R.string.look_contract));
                    tvWorkTxt1.setVisibility(View.VISIBLE);
                } else if ("3".equals(signStatus)) {//双方确认
                    // Party B sees the contract button whenever images exist after both sides
                    // sign, whatever the service state; the service-complete confirmation is
                    // offered only while serviceCompleteStatus is "1".
                    if (!TextUtils.isEmpty(contractImageUrls)) {
                        tvWorkTxt1.setText(getString(R.string.look_contract));
                        tvWorkTxt1.setVisibility(View.VISIBLE);
                    }
                    if ("2".equals(serviceCompleteStatus)) {//已完成
                        //不显示其他操作
                    } else if ("1".equals(serviceCompleteStatus)) {//进行中
                        if (!TextUtils.isEmpty(contractImageUrls)) {
                            tvWorkTxt1.setText(getString(R.string.look_contract));
                            tvWorkTxt1.setVisibility(View.VISIBLE);
                        }
                        tvWorkTxt2.setText(getString(R.string.sure_service_complete));
                        tvWorkTxt2.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        // One view can mean different actions, so each case compares the label set by showOper
        // with the string resource instead of branching on state fields again.
        switch (v.getId()) {
            case R.id.tv_pay_eng:
                if ("1".equals(role)) {//甲方
                    // Passes the deposit amount from the last response to the payment screen; only
                    // party A can pay.
                    PayOrderActivity.openActivity(this, projectId, depositPrice);
                }
                break;
            case R.id.tv_work_contact:
                if ("1".equals(role)) {//甲方
                    if (getString(R.string.initiating_contract).equals(tvWorkTxt1.getText().toString())) {//发起合同
                        ChooseLocalContractActivity.openActivity(this, projectId, 0, publisherName, engName, contractImageUrls, signStatus);
                    } else if (getString(R.string.look_contract).equals(tvWorkTxt1.getText().toString())) {//查看合同
                        // Party A with no contract images while the other side still has to sign
                        // (signStatus "1") gets NonSignedActivity instead of the contract display;
                        // party B uses the same test with signStatus "2".
                        if (TextUtils.isEmpty(contractImageUrls) && "1".equals(signStatus)) {
                            NonSignedActivity.openActivity(WorkbenchActivity.this);
                        } else {
                            ContractDisplayActivity.openActivity(this, projectId, 1, publisherName, engName, contractImageUrls, signStatus);
                        }
                    } else if (getString(R.string.sign_contract_btn).equals(tvWorkTxt1.getText().toString())) {//去签署
                        if (TextUtils.isEmpty(contractImageUrls) && "2".equals(signStatus)) {
                            NonSignedActivity1.openActivity(WorkbenchActivity.this, projectId);
                        } else {
                            ContractDisplayActivity.openActivity(this, projectId, 2, publisherName, engName, contractImageUrls, signStatus);
                        }
                    } else if (getString(R.string.service_complete).equals(tvWorkTxt1.getText().toString())) {//确认完成
                        // Dialog code 2 is handled by onConfirmDialogButtonClick and sends the
                        // service-complete request.
                        ConfirmDialog confirmDialog = new ConfirmDialog(this, 2, "确认完成本次项目合作吗？", "请确认您已收到项目成果并支付完项目款项，我们将通知对方确认。", "", "");
                        confirmDialog.showDialog(this);
                    }
                } else {//乙方
                    if (getString(R.string.give_up_bid).equals(tvWorkTxt1.getText().toString())) {//放弃投标
                        // Dialog code 3 leads to the give-up-bid request.
                        ConfirmDialog confirmDialog = new ConfirmDialog(this, 3, "您确定放弃投标", "");
                        confirmDialog.showDialog(this);
                    } else if (getString(R.string.initiating_contract).equals(tvWorkTxt1.getText().toString())) {//发起合同
                        ChooseLocalContractActivity.openActivity(this, projectId, 0, publisherName, engName, contractImageUrls, signStatus);
                    } else if (getString(R.string.look_contract).equals(tvWorkTxt1.getText().toString())) {//查看合同
                        if (TextUtils.isEmpty(contractImageUrls) && "2".equals(signStatus)) {
                            NonSignedActivity.openActivity(WorkbenchActivity.this);
                        } else {
                            // For party B the signed-in user's own name is passed in the
                            // engineer-name slot, where party A passes engName from the extras.
                            ContractDisplayActivity.openActivity(this, projectId, 1, publisherName,
                                    ZZWApplication.mUserInfo.name, contractImageUrls, signStatus);
                        }
                    } else if (getString(R.string.sign_contract_btn).equals(tvWorkTxt1.getText().toString())) {//去签署
                        if (TextUtils.isEmpty(contractImageUrls) && "1".equals(signStatus)) {
                            NonSignedActivity1.openActivity(WorkbenchActivity.this, projectId);
                        } else {
                            ContractDisplayActivity.openActivity(this, projectId, 2, publisherName,
                                    ZZWApplication.mUserInfo.name, contractImageUrls, signStatus);
                        }
                    }
                }
                break;
            case R.id.tv_work_upload:
                if ("1".equals(role)) {//甲方
                    if (getString(R.string.look_contract).equals(tvWorkTxt2.getText().toString())) {//查看合同
                        if (TextUtils.isEmpty(contractImageUrls)) {
                            NonSignedActivity.openActivity(WorkbenchActivity.this);
                        } else {
                            ContractDisplayActivity.openActivity(this, projectId, 1, publisherName, engName, contractImageUrls, signStatus);
                        }
                    } else if (getString(R.string.not_choose_ta).equals(tvWorkTxt2.getText().toString())) {//不合作TA
                        // Dialog code 4 leads to the do-not-choose request.
                        ConfirmDialog confirmDialog = new ConfirmDialog(this, 4, "确定不与该工程师合作吗？", "随意更换将会使您的信誉受影响，请谨慎操作。", "", "");
                        confirmDialog.showDialog(this);
                    } else if (getString(R.string.comment).equals(tvWorkTxt2.getText().toString())) {//评价
                        EvaluateActivity.toActivity(this, engUserId, engName, engHeadImage, projectId, "1");
                    }
                } else {//乙方
                    if (getString(R.string.initiating_contract).equals(tvWorkTxt2.getText().toString())) {//发起合同
                        ChooseLocalContractActivity.openActivity(this, projectId, 0,
                                publisherName, ZZWApplication.mUserInfo.name, contractImageUrls, signStatus);
                    } else if (getString(R.string.look_comment).equals(tvWorkTxt2.getText().toString())) {//查看评价
                        // evaluateId comes from the last WorkbenchResponse.
                        EvaluateDetailActivity.toActivity(this, evaluateId);
                    } else if (getString(R.string.sure_service_complete).equals(tvWorkTxt2.getText().toString())) {//确认完成
                        ConfirmServiceActivity.openActivity(this, projectId);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initView registered the receiver.
        if (receiveBroad != null)
            unregisterReceiver(receiveBroad);
    }

    @Override
    public void showHomeResult(WorkbenchResponse response) {
        // Ends the pull-to-refresh animation on every response, including a null one.
        mRecyclerView.refreshComplete(20);
        mRecyclerView.setVisibility(View.VISIBLE);
        findViewById(R.id.re_repeat).setVisibility(View.GONE);
        setGoneNetTip();
        // Any response, even a null one, ends the pending load, so a later failure no longer
        // changes the empty views.
        isQurey = false;
        if (response != null) {
            workbenchAdapter.setDataList(response.dataList);
            signStatus = response.signStatus;
            depositPrice = response.depositPrice;
            contractImageUrls = response.contractImageUrls;
            serviceCompleteStatus = response.serviceCompleteStatus;
            evaluateId = response.evaluateId;
            status = response.status;
            tvCity.setText(response.address);
            findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            // showOper runs after every state field is updated, because its branches read several
            // of them together.
            showOper();
        } else {
            // A null response is treated as empty: the no-data image and text are shown and the
            // state fields keep their previous values.
            tvNoData.setText(getString(R.string.no_data));
            ivNoData.setImageResource(R.mipmap.ic_no_data);
            findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHomeResult(ProjectOrderResponse response) {

    }

    /**
     * Receives the outcome of the three OrderPresenter actions started in
     * onConfirmDialogButtonClick; the flags show which one it was, and anything else is treated as
     * the service-complete request.
     */
    @Override
    public void showHomeResult(ProjectDetailResponse response) {
        if (response != null) {
            // A give-up-bid only closes the screen when role is "0"; for other roles the flag
            // stays set and the notice toast is shown instead.
            if ("0".equals(role) && isGiveUpBid) {
                isGiveUpBid = false;
                Intent intent = new Intent();
                intent.putExtra("change", 1);
                // Result code 0 with "change" = 1 tells the opener, which used request code 10,
                // that the project changed.
                WorkbenchActivity.this.setResult(0, intent);
                finish();
            } else if (isNoChooseTA) {
                isNoChooseTA = false;
                Intent intent = new Intent();
                intent.putExtra("change", 1);
                WorkbenchActivity.this.setResult(0, intent);
                finish();
            } else {
                ToastMakeUtils.showToast(WorkbenchActivity.this, "已发送通知，请等待对方确认");
            }
        }
    }

    @Override
    public void onConfirmDialogButtonClick(int requestCode, boolean isPositive) {
        // The request codes match the ConfirmDialog codes created in onClick: 2 service complete,
        // 3 give up bid, 4 do not choose. Negative answers do nothing.
        switch (requestCode) {
            case 2:
                if (isPositive) {//确认完成
                    orderPresenter.serviceComplete(this, projectId, "1", true);
                }
                break;
            case 3:
                if (isPositive) {//放弃投标
                    // The flag is set before the request so that its success handler finishes the
                    // screen instead of showing the toast.
                    isGiveUpBid = true;
                    orderPresenter.giveUpBid(this, projectId, true);
                }
                break;
            case 4:
                if (isPositive) {//不合作TA
                    isNoChooseTA = true;
                    // The do-not-choose action is sent as signBill with "1" and the engineer's
                    // userId.
                    orderPresenter.signBill(this, projectId, "1", userId, true);
                }
                break;
        }
    }

    @Override
    public void fail(String error) {
        // Both flags are cleared on any failure, so a later success of another request does not
        // finish the screen by mistake.
        isGiveUpBid = false;
        isNoChooseTA = false;
        mRecyclerView.refreshComplete(20);
        // Only a failed list load changes the empty or no-network views; failures of
        // OrderPresenter actions after the load has finished leave them unchanged.
        if (isQurey) {
            findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
            isQurey = false;
            // "404" is treated as a network failure. If rows are already shown they stay visible
            // with a network notice; otherwise the list is hidden and the no-network image with
            // the retry button replaces it.
            if ("404".equals(error)) {
                if (workbenchAdapter.getDataList().size() > 0) {
                    findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
                    setVisivileNetTip();
                } else {
                    tvNoData.setText(getString(R.string.net_not));
                    ivNoData.setImageResource(R.mipmap.not_network);
                    findViewById(R.id.re_repeat).setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            } else {
                // For other errors the no-data view stays visible only when the list is empty.
                if (workbenchAdapter.getDataList().size() > 0)
                    findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result code 200 is handled. It reloads this workbench and
        // broadcasts "mybid.update" so other screens can refresh.
        switch (requestCode) {
            case 100:
                if (resultCode == 200) {
                    workbenchPresenter.userWorkbenchList(WorkbenchActivity.this, projectId, userId, false);
                    Intent intent = new Intent();
                    intent.setAction("mybid.update");
                    sendBroadcast(intent);
                }
                break;
        }
    }

    /**
     * Kept so onDestroy can unregister the same instance that initView registered.
     */
    private ReceiveBroadWrok receiveBroad;

    /**
     * Inner, non-static class so it can reach the presenter and the projectId and userId of its
     * activity; each "mywork.update" broadcast reloads the list without turning on isQurey.
     */
    public class ReceiveBroadWrok extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            workbenchPresenter.userWorkbenchList(WorkbenchActivity.this, projectId, userId, false);
        }
    }
}
