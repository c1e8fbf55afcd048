/*
 * Shows one bid order from the current user's side as a bidder, and decides which actions that
 * user can take on it. OrderPresenter loads the project detail, and the result arrives in
 * showHomeResult(ProjectDetailResponse). That method copies the response into fields and views,
 * then uses the status strings to set the text and visibility of the tv_pay and tv_upload buttons.
 * onClick then acts on whatever text those buttons show, opening contract, evaluation, chat,
 * workbench or bid-info screens, or confirming a give-up through a dialog. The detail reloads on a
 * "mybid.update" broadcast or on a child result with request code 10, and the change flag is
 * handed back to the caller on back press or after a give-up.
 */
package com.lordemex.zzw.enterprise.order.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.PlusImageActivity;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.ConfirmDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.widget.ExpandableTextView;
import com.lordemex.zzw.commnon.widget.RoundImageView;
import com.lordemex.zzw.enterprise.adapter.MyGridLayoutManager;
import com.lordemex.zzw.enterprise.adapter.PhotoAdapter;
import com.lordemex.zzw.enterprise.adapter.ProjectOrderAdapter;
import com.lordemex.zzw.enterprise.contract.view.ChooseLocalContractActivity;
import com.lordemex.zzw.enterprise.contract.view.ConfirmServiceActivity;
import com.lordemex.zzw.enterprise.contract.view.ContractDisplayActivity;
import com.lordemex.zzw.enterprise.contract.view.NonSignedActivity;
import com.lordemex.zzw.enterprise.contract.view.NonSignedActivity1;
import com.lordemex.zzw.enterprise.message.ui.activity.EvaluateDetailActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.MessageActivity;
import com.lordemex.zzw.enterprise.mode.BiddEngineer;
import com.lordemex.zzw.enterprise.mode.MeItem;
import com.lordemex.zzw.enterprise.mode.ProjectDetailResponse;
import com.lordemex.zzw.enterprise.mode.ProjectOrderResponse;
import com.lordemex.zzw.enterprise.order.presenter.OrderPresenter;
import com.lordemex.zzw.enterprise.order.view.IViewBind.IOrderView;
import com.zentevex.commonlibrary.utils.Lables;
import com.zentevex.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 投标中
 */

public class MyBiddOrderDetailActivity extends BaseActivity implements IOrderView, View.OnClickListener, ConfirmDialog.DialogButtonClickListener {
    private ExpandableTextView mExpandableTv;
    private TextView text_view, mTvStatus, mTvBugGet, mTvOrderNo, mTvOrderAmount, dealNum, tvPay, tvUpload, projectNum, tvContact;

    private TextView mTvDate, mTvName, mTvLabes, tvCity, mTvName1;
    private RoundImageView roundImageView, roundImageView1;

    private RecyclerView recyclerviewPhoto;
    /**
     * Backing list for photoAdapter; the adapter is built on this same list, so clearing and
     * refilling it and then calling notifyDataSetChanged updates the grid.
     */
    private List<MeItem> meItemList = new ArrayList<MeItem>();
    private MyGridLayoutManager mLayoutManager;
    private PhotoAdapter photoAdapter;
    private ArrayList<String> mPicList = new ArrayList<>();

    private OrderPresenter orderPresenter;
    private ReceiveBroadMy receiveBroadMy;
    private BiddEngineer engineer;
    /**
     * Both are copied from the detail response and passed on to the workbench and contract
     * screens; partyBName is stored but is not read in this class.
     */
    public String partyAName, partyBName;
    /**
     * Copied from the latest detail response; signStatus, signBillStatus, serviceCompleteStatus,
     * contractImageUrls and chooseUserId choose the button labels, and onClick reads them again to
     * pick a target screen. chooseUserId is not reset between refreshes, so it keeps its earlier
     * value when no user in a new response is marked as chosen.
     */
    private String id, userId, status, serviceCompleteStatus, signStatus, signBillStatus, chooseUserId, projectName, lableId, lableName, desc, budget, deposit, publisherName, area, contractImageUrls, publisherUserId, evaluateId, headImageUrl;
    /**
     * 0 until something changes the order; set to 1 by the broadcast, by a code-10 child result or
     * by a give-up, and then returned to the caller as the "change" extra.
     */
    private int change = 0;
    private TextView tvBidFailMsg, tvStartWork;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_tender_detail);
        setCustomTitle(getString(R.string.order_tender_detail));
        orderPresenter = new OrderPresenter(this);
        setLeftTitleIcon(R.mipmap.ic_back_write);

        // id stays null when the launching intent has no "id" extra, and the presenter is still
        // called with that null.
        if (getIntent().getSerializableExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        }
        setHomePage();
        initView();
        // The third argument true is passed to every getProjectDetail call in this class; the
        // result comes back through showHomeResult.
        orderPresenter.getProjectDetail(this, id, true);

        // The receiver is kept in a field so onDestroy can unregister the same instance.
        receiveBroadMy = new ReceiveBroadMy();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("mybid.update");
        registerReceiver(receiveBroadMy, intentFilter);
    }

    /**
     * Any "mybid.update" broadcast marks the order as changed and reloads the detail, so the back
     * key will then report the change to the caller.
     */
    public class ReceiveBroadMy extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            change = 1;
            orderPresenter.getProjectDetail(MyBiddOrderDetailActivity.this, id, true);
        }
    }

    /**
     * Starts this screen for a result with request code 10, so the caller can read the "change"
     * extra set in onKeyDown or after a give-up.
     */
    public static void openActivity(Activity context, String orderId) {
        Intent intent = new Intent(context, MyBiddOrderDetailActivity.class);
        intent.putExtra("id", orderId);
        context.startActivityForResult(intent, 10);
    }

    /**
     * For callers that hold only a Context and not an Activity: FLAG_ACTIVITY_NEW_TASK lets
     * startActivity run from such a context, and CLEAR_TOP brings back an existing instance rather
     * than stacking another. No result comes back on this path.
     */
    public static void openActivity(Context context, String orderId) {
        Intent intent = new Intent(context, MyBiddOrderDetailActivity.class);
        intent.putExtra("id", orderId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Binds the views and wires tv_pay, tv_upload, tv_contact, re_eng_work and tv_view_bid to
     * onClick. It must run before the first detail result arrives, because showHomeResult writes
     * to these fields.
     */
    private void initView() {

        recyclerviewPhoto = (RecyclerView) findViewById(R.id.order_photo_recycler);
        mExpandableTv = (ExpandableTextView) findViewById(R.id.expandable_tv);
        text_view = findViewById(R.id.text_view);
        mTvStatus = findViewById(R.id.tv_status);
        mTvBugGet = findViewById(R.id.tv_bug_get);
        mTvOrderNo = findViewById(R.id.tv_order_no);
        mTvOrderAmount = findViewById(R.id.tv_order_amount);
        mTvDate = findViewById(R.id.tv_order_date);
        roundImageView = (RoundImageView) findViewById(R.id.rimageView);
        roundImageView1 = (RoundImageView) findViewById(R.id.rimageView1);
        mTvName = findViewById(R.id.tv_name);
        mTvName1 = findViewById(R.id.tv_name1);
        mTvLabes = findViewById(R.id.tv_labes);
        tvCity = findViewById(R.id.tvCity);
        projectNum = findViewById(R.id.tv_fabu_project);
        dealNum = findViewById(R.id.tv_deal_project);
        tvStartWork = findViewById(R.id.tv_start_work);
        tvUpload = findViewById(R.id.tv_upload);
        tvPay = findViewById(R.id.tv_pay);
        tvContact = findViewById(R.id.tv_contact);

        tvBidFailMsg = findViewById(R.id.tv_bid_fail_msg);
        tvPay.setOnClickListener(this);
        tvUpload.setOnClickListener(this);
        tvContact.setOnClickListener(this);

        // Four-column grid with scrolling turned off, so the photo grid sizes to its content
        // inside the outer page.
        mLayoutManager = new MyGridLayoutManager(MyBiddOrderDetailActivity.this, 4, GridLayoutManager.VERTICAL, false);
        mLayoutManager.setScrollEnabled(false);
        recyclerviewPhoto.setLayoutManager(mLayoutManager);
        photoAdapter = new PhotoAdapter(this, meItemList);
        recyclerviewPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new PhotoAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // The adapter position of the tapped cell becomes the start index in the viewer.
                // For example, tapping the third of five photos opens the viewer at index 2 over
                // all five URLs.
                int position = recyclerviewPhoto.getChildLayoutPosition(view);
                ArrayList<String> mPicList = new ArrayList<>();
                // The URL list is rebuilt from the adapter's current data on each tap, so it
                // always matches what the grid shows.
                for (MeItem meItem : photoAdapter.datas) {
                    mPicList.add(meItem.name);
                }
                PlusImageActivity.openActivity(MyBiddOrderDetailActivity.this, position, mPicList, true);

            }

            @Override
            public void onItemLongClick(View view) {

            }
        });


        // The layout is shared with other screens; the operation bar and the bid list are always
        // hidden for the bidder's view.
        findViewById(R.id.view_tender_detail_operation).setVisibility(View.GONE);
        findViewById(R.id.bid_recycler).setVisibility(View.GONE);

        findViewById(R.id.re_eng_work).setOnClickListener(this);
        findViewById(R.id.tv_view_bid).setOnClickListener(this);
    }

    @Override
    public void showHomeResult(ProjectOrderResponse response) {

    }

    /**
     * Set only after the user confirms giving up the bid; while it is true, the next detail result
     * closes the screen instead of redrawing it.
     */
    private boolean isGiveUpBid = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiveBroadMy != null) {
            unregisterReceiver(receiveBroadMy);
        }
    }


    @Override
    public void showHomeResult(ProjectDetailResponse response) {
        if (response != null) {
            // The fail message and bid section are reset on every result, because the same views
            // are reused across refreshes and an earlier result may have toggled them.
            tvBidFailMsg.setVisibility(View.GONE);
            findViewById(R.id.ll_bid).setVisibility(View.VISIBLE);
            // This is the give-up path: the flag is cleared, change is forced to 1 and the screen
            // finishes with RESULT_CANCELED plus the "change" extra, so the caller from
            // openActivity(Activity, ...) can refresh its list.
            if (isGiveUpBid) {
                isGiveUpBid = false;
                change = 1;
                Intent intent = new Intent();
                intent.putExtra("change", change);
                setResult(RESULT_CANCELED, intent);
                finish();
            } else {
                findViewById(R.id.ll_oper).setVisibility(View.VISIBLE);
                //项目名称
                projectName = response.projectName;

                lableId = response.labelId;
                lableName = response.labelName;

                serviceCompleteStatus = response.serviceCompleteStatus;
                desc = response.description;
                budget = response.budgetPrice;
                deposit = response.depositPrice;
                contractImageUrls = response.contractImageUrls;
                partyAName = response.partyAName;
                partyBName = response.partyBName;
                status = response.status;

                // Finds the current user's own bid entry, which tv_view_bid and the workbench area
                // depend on. engineer and area keep their earlier values when no entry matches or
                // no user is logged in.
                if (response.userList != null) {
                    for (BiddEngineer biddEngineer : response.userList) {
                        if (ZZWApplication.mUserInfo != null && ZZWApplication.mUserInfo.userId.equals(biddEngineer.userId)) {
                            engineer = biddEngineer;
                            area = biddEngineer.area;
                            break;
                        }
                    }
                }
                publisherName = response.publisherName;
                evaluateId = response.evaluateId;
                headImageUrl = response.headImageUrl;

                publisherUserId = response.publisherId;

                // This status label is shown first and may be replaced below with the bid-fail
                // text.
                mTvStatus.setText(ProjectOrderAdapter.getStatusName1(status, this));
                // Status "5" shows the fail message with the layout's own text and hides the bid
                // section.
                if ("5".equals(status)) {
                    tvBidFailMsg.setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_bid).setVisibility(View.GONE);
                } else if (!"5".equals(status)) {
                    if (ZZWApplication.mUserInfo != null) {
                        // When another user's id is in singlesId, the bid is shown as failed with
                        // an explicit message, whatever the status label said.
                        if (!TextUtils.isEmpty(response.singlesId)) {
                            if (!ZZWApplication.mUserInfo.userId.equals(response.singlesId)) {
                                tvBidFailMsg.setText("招标方已选中其他服务商，您的投标失败");
                                findViewById(R.id.ll_bid).setVisibility(View.GONE);
                                mTvStatus.setText(getString(R.string.bid_fail));
                                tvBidFailMsg.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                }


                mTvBugGet.setText(getString(R.string.rmb_symbol) + StringUtils.formatterAmountOne(response.budgetPrice));
                tvCity.setText(response.address);
                mTvOrderNo.setText(response.orderNumber);
                mTvOrderAmount.setText(getString(R.string.rmb_symbol) + StringUtils.formatterAmountOne(response.depositPrice));
                mTvDate.setText(response.publishTime);
                mTvName.setText(response.projectName);
                mTvLabes.setText(response.labelName);

                signStatus = response.signStatus;
                signBillStatus = response.signBillStatus;
                // tvStartWork always gets the sign-contract text, whatever the status.
                tvStartWork.setText(getString(R.string.sign_contract));

                // Both action buttons start hidden, and each branch below turns on only the ones
                // it needs.
                tvPay.setVisibility(View.GONE);
                tvUpload.setVisibility(View.GONE);
                //判断是否被选中
                if (response.userList != null && response.userList.size() > 0) {
                    for (BiddEngineer item : response.userList) {
                        if ("true".equals(item.singlesUser)) {
                            chooseUserId = item.userId;
                            break;
                        }
                    }
                }

                // Status "6" wins over all the sign checks and shows only the view-comment button.
                if ("6".equals(status)) {
                    tvUpload.setText(getString(R.string.look_comment));
                    tvUpload.setVisibility(View.VISIBLE);
                } else if (ZZWApplication.mUserInfo != null && !ZZWApplication.mUserInfo.userId.equals(chooseUserId)) {
                    tvPay.setVisibility(View.GONE);
                    tvUpload.setText(getString(R.string.give_up_bid));
                    tvUpload.setVisibility(View.VISIBLE);
                } else {
                    // Reached only by the chosen bidder. An empty signStatus or a signBillStatus
                    // of "0" falls to the give-up-only branch. A null signBillStatus passes this
                    // check but matches no "1" below, so both buttons stay hidden.
                    if (!TextUtils.isEmpty(signStatus) && !"0".equals(signBillStatus)) {
                        //招标方选中该服务商后
                        if ("1".equals(signBillStatus)) {
                            //平台已为双方自动处理合同
                            if ("0".equals(signStatus)) {
                                //发起合同
                                tvPay.setText(getString(R.string.initiating_contract));
                                tvPay.setVisibility(View.VISIBLE);

                                tvUpload.setText(getString(R.string.give_up_bid));
                                tvUpload.setVisibility(View.VISIBLE);

                            } else if ("1".equals(signStatus)) {
                                //签约合同
                                tvPay.setText(getString(R.string.sign_contract_btn));
                                tvPay.setVisibility(View.VISIBLE);
                            } else if ("2".equals(signStatus)) {
                                //查看合同
                                tvPay.setText(getString(R.string.look_contract));
                                tvPay.setVisibility(View.VISIBLE);
                            } else if ("3".equals(signStatus)) {
                                // With signStatus "3", the buttons depend on
                                // serviceCompleteStatus; any value other than "0", "1" or "2"
                                // leaves both hidden.
                                LogUtil.d("jsh", "serviceCompleteStatus:" + serviceCompleteStatus);
                                // For "2", only the view-contract button appears, and only when
                                // contract image URLs exist.
                                if ("2".equals(serviceCompleteStatus)) {
                                    if (!TextUtils.isEmpty(contractImageUrls)) {
                                        tvUpload.setText(getString(R.string.look_contract));
                                        tvUpload.setVisibility(View.VISIBLE);
                                    }

                                } else if ("1".equals(serviceCompleteStatus)) {
                                    if (!TextUtils.isEmpty(contractImageUrls)) {
                                        tvUpload.setText(getString(R.string.look_contract));
                                        tvUpload.setVisibility(View.VISIBLE);
                                    }

                                    //招标方已点击验收
                                    tvPay.setText(getString(R.string.sure_service_complete));
                                    tvPay.setVisibility(View.VISIBLE);
                                } else if ("0".equals(serviceCompleteStatus)) {
                                    //尚未开始验收
                                    if (!TextUtils.isEmpty(contractImageUrls)) {
                                        tvPay.setText(getString(R.string.look_contract));
                                        tvPay.setVisibility(View.VISIBLE);
                                    }

                                }

                            }
                        }

                    } else {
                        tvPay.setVisibility(View.GONE);

                        tvUpload.setText(getString(R.string.give_up_bid));
                        tvUpload.setVisibility(View.VISIBLE);
                    }
                }

                // The same publisher head image goes into both avatar views; when the URL is
                // empty, the views keep whatever they showed before.
                if (!TextUtils.isEmpty(response.headImageUrl)) {
                    Glide.with(this).load(response.headImageUrl).apply(new RequestOptions().placeholder(R.mipmap.ic_head_default)).into(roundImageView);
                    Glide.with(this).load(response.headImageUrl).apply(new RequestOptions().placeholder(R.mipmap.ic_head_default)).into(roundImageView1);

                }
                mTvName1.setText(response.publisherName);
                projectNum.setText(response.projectNumber);
                dealNum.setText(response.transactionNumber);

                String proImageUrls = response.imageUrls;
                // 图片展示
                if (!TextUtils.isEmpty(proImageUrls)) {
                    mExpandableTv.isData = true;
                    meItemList.clear();
                    mPicList.clear();
                    // The URLs are comma-separated; for example, "a.jpg,b.jpg,c.jpg" gives three
                    // MeItem entries whose name is the URL, filling three cells of the first grid
                    // row.
                    String[] proList = proImageUrls.split(",");
                    for (int k = 0; k < proList.length; k++) {
                        MeItem pro = new MeItem();
                        pro.name = proList[k];
                        mPicList.add(pro.name);
                        meItemList.add(pro);
                    }
                    photoAdapter.notifyDataSetChanged();
                }
                text_view.setText(response.description);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                if (data != null) {
                    change = data.getIntExtra("change", 0);
                    if (change == 1) {
                        //更新详情页面
                        orderPresenter.getProjectDetail(MyBiddOrderDetailActivity.this, id, true);
                    }
                }
                break;
        }

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.re_eng_work:
                // The workbench opens only when the platform handles the contract (signBillStatus
                // "1") and the current user is the chosen bidder; otherwise a toast explains that
                // the bid is not selected yet.
                if ("1".equals(signBillStatus) && ZZWApplication.mUserInfo.userId.equals(chooseUserId)) {
                    WorkbenchActivity.openActivity(MyBiddOrderDetailActivity.this, id, ZZWApplication.mUserInfo.userId, ZZWApplication.mUserInfo.imageUrl, ZZWApplication.mUserInfo.name, area, partyAName, ZZWApplication.mUserInfo.name, "", "", "0");
                } else {
                    ToastMakeUtils.showToast(this, "您的投标项目还未被选中，无法进入工作台");
                }
                break;
            case R.id.tv_contact:

                // Chat opens only while the button reads contact_him and a publisher id is known.
                if (getString(R.string.contact_him).equals(tvContact.getText().toString())) {
                    if (!TextUtils.isEmpty(publisherUserId)) {
                        MessageActivity.toChatActivity(this, publisherUserId);
                    }
                }
                break;
            case R.id.tv_pay:

                // The contract screens get mode 0 to initiate, 1 to view and 2 to sign, along with
                // the party names and image URLs from the latest detail.
                if (getString(R.string.initiating_contract).equals(tvPay.getText().toString())) {
                    //发起合同
                    ChooseLocalContractActivity.openActivity(this, id, 0, partyAName, ZZWApplication.mUserInfo.name, contractImageUrls, signStatus);
                } else if (getString(R.string.look_contract).equals(tvPay.getText().toString())) {
                    //查看合同
                    if (TextUtils.isEmpty(contractImageUrls)) {
                        NonSignedActivity.openActivity(this);
                    } else {
                        ContractDisplayActivity.openActivity(this, id, 1, partyAName, ZZWApplication.mUserInfo.name, contractImageUrls, signStatus);
                    }

                } else if (getString(R.string.sign_contract_btn).equals(tvPay.getText().toString())) {
                    //签约合同
                    if (TextUtils.isEmpty(contractImageUrls) && "1".equals(signStatus)) {
                        NonSignedActivity1.openActivity(this, id);
                    } else {
                        ContractDisplayActivity.openActivity(this, id, 2, partyAName, ZZWApplication.mUserInfo.name, contractImageUrls, signStatus);
                    }
                } else if (getString(R.string.sure_service_complete).equals(tvPay.getText().toString())) {
                    //客户验收完成
                    ConfirmServiceActivity.openActivity(this, id);
                }

                break;
            case R.id.tv_upload:
                // Giving up only opens a confirm dialog with request code -1; the actual request
                // is sent from onConfirmDialogButtonClick.
                if (getString(R.string.give_up_bid).equals(tvUpload.getText().toString())) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(this, -1, "您确定放弃投标", "");
                    confirmDialog.isCenter = true;
                    confirmDialog.showDialog(this);

                } else if (getString(R.string.notice_pay).equals(tvUpload.getText().toString())) {

                } else if (getString(R.string.look_comment).equals(tvUpload.getText().toString())) {
                    //跳转评价详情
                    EvaluateDetailActivity.toActivity(this, evaluateId);
                } else if (getString(R.string.look_contract).equals(tvUpload.getText().toString())) {
                    //查看合同
                    if (TextUtils.isEmpty(contractImageUrls)) {
                        NonSignedActivity.openActivity(this);
                    } else {
                        ContractDisplayActivity.openActivity(this, id, 1, partyAName, ZZWApplication.mUserInfo.name, contractImageUrls, signStatus);
                    }

                }
                break;
            case R.id.tv_view_bid:
                // Does nothing until a detail result has found the current user's own bid entry;
                // the opened screen gets that entry's quote, duration, payment method, labels and
                // images.
                if (engineer != null) {
                    String tenderUnit = engineer.name;
                    String tenderAmount = engineer.quote;
                    String limitTime = engineer.predictDuration;
                    String payMode = engineer.paymentMethod;
                    String desc = engineer.replenishContent;
                    String name = engineer.name;
                    String imageUrl = engineer.imageUrl;

                    String address = engineer.area;
                    String year = engineer.careerYear;
                    String projectNum = engineer.receivedProjectNumber;
                    String score = engineer.syntheticalMark;
                    String userId = engineer.userId;
                    String bidImageUrl=engineer.bidImageUrl;
                    List<Lables> lables = engineer.labelList;

                    BidInformationActivity.openActivity(this, tenderUnit, tenderAmount, limitTime, payMode, desc, name, imageUrl, address, year, projectNum, score, lables, userId, id, true, "0",bidImageUrl);
                }
                break;

            default:
                break;

        }

    }

    @Override
    public void onConfirmDialogButtonClick(int requestCode, boolean result) {
        if (requestCode == -1 && result) {
            isGiveUpBid = true;
            orderPresenter.giveUpBid(this, id, true);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK && change == 1) {
            Intent intent = new Intent();
            intent.putExtra("change", change);
            setResult(RESULT_CANCELED, intent);
            finish();
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }


}
