/*
 * Shows one project's detail and its bidders, and offers the owner actions that depend on the
 * project's status code. The id from the launching intent is used for every OrderPresenter call;
 * showHomeResult(ProjectDetailResponse) copies the response into fields and views, then showOper
 * picks the action panel from the status. Dialog callbacks set one of isDelete, isChooseTa or
 * isServiceFinsh before calling the presenter. showHomeResult checks those flags before rendering,
 * and fail clears them. The change field records that the data changed, so leaving the screen
 * broadcasts "orderlist_receive"; a receiver for TENDER_RECEIVER reloads the detail while the
 * screen is open.
 */
package com.lordemex.zzw.enterprise.order.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.PlusImageActivity;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.CloseDemandDialog;
import com.lordemex.zzw.commnon.dialog.ConfirmDialog;
import com.lordemex.zzw.commnon.dialog.IncreaseRewardDialog;
import com.lordemex.zzw.commnon.dialog.PayDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.widget.ExpandableTextView;
import com.lordemex.zzw.commnon.widget.RoundImageView;
import com.lordemex.zzw.enterprise.adapter.BiddEngineerAdapter;
import com.lordemex.zzw.enterprise.adapter.MyGridLayoutManager;
import com.lordemex.zzw.enterprise.adapter.PhotoAdapter;
import com.lordemex.zzw.enterprise.adapter.ProjectOrderAdapter;
import com.lordemex.zzw.enterprise.demand.view.CashierActivity;
import com.lordemex.zzw.enterprise.demand.view.ReleaseProjectActivity;
import com.lordemex.zzw.enterprise.mode.BiddEngineer;
import com.lordemex.zzw.enterprise.mode.EngineerDynamicResponse;
import com.lordemex.zzw.enterprise.mode.LabesResponse;
import com.lordemex.zzw.enterprise.mode.MeItem;
import com.lordemex.zzw.enterprise.mode.ProjectDetailResponse;
import com.lordemex.zzw.enterprise.mode.ProjectOrderResponse;
import com.lordemex.zzw.enterprise.order.presenter.OrderPresenter;
import com.lordemex.zzw.enterprise.order.view.IViewBind.IOrderView;
import com.lordemex.zzw.enterprise.qyengineer.presenter.EngineerPresenter;
import com.lordemex.zzw.enterprise.qyengineer.view.IViewBind.IEngineerActivity;
import com.zentevex.commonlibrary.log.LogUtil;
import com.zentevex.commonlibrary.utils.Lables;
import com.zentevex.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞标详情页面
 */
public class TenderDetailActivity extends BaseActivity implements IOrderView, View.OnClickListener, CloseDemandDialog.DialogButtonClickListener, IncreaseRewardDialog.DialogButtonClickListener, PayDialog.DialogButtonClickListener, ConfirmDialog.DialogButtonClickListener, IEngineerActivity {

    /**
     * Broadcast action that makes this screen reload; the receiver for it is registered in
     * onCreateEqually and unregistered in onDestroy.
     */
    public static final String TENDER_RECEIVER = "mybid.update";

    private TextView mTvName, mTvStatus, mTvBugGet, mTvOrderNo, mTvOrderAmount, mTvDate;
    private TextView mTvLabes, tvCity, tvInvocie, tvWanshan;
    private TextView text_view;

    private OrderPresenter orderPresenter;

    private RoundImageView roundImageView;

    private RecyclerView recyclerviewPhoto;

    /**
     * Backing list of PhotoAdapter; it and mPicList are cleared and refilled together from the
     * same comma-separated string, so both hold the image URLs in the same order.
     */
    private List<MeItem> meItemList = new ArrayList<MeItem>();
    /**
     * Image URLs passed on to ReleaseProjectActivity and to releaseProject when the project is
     * edited or republished.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private MyGridLayoutManager mLayoutManager;
    private PhotoAdapter photoAdapter;
    private BiddEngineerAdapter biddEngineerAdapter;

    private ExpandableTextView mExpandableTv;

    /**
     * id comes from the launching intent; status is copied from the last detail response and
     * drives showOper and the branches in onClick.
     */
    private String id, status;
    /**
     * Copied from the last detail response so the edit, republish and payment paths can send the
     * current values back out.
     */
    private String projectName, lableId, lableName, desc, budget, deposit, area;

    /**
     * At most one of these is set just before a presenter call; showHomeResult and fail clear it
     * again.
     */
    private boolean isDelete, isServiceFinsh, isChooseTa;

    public String partyAName, partyBName, source;

    /**
     * 1 means the project changed while this screen was open, so going back broadcasts
     * "orderlist_receive"; 0 means no broadcast is needed.
     */
    private int change = 0;


    private ImageView ivInvoice, ivWanshan;

    private EngineerPresenter engineerPresenter;
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_tender_detail);
        setCustomTitle(getString(R.string.order_tender_detail));

        orderPresenter = new OrderPresenter(this);
        engineerPresenter = new EngineerPresenter(this);

        setLeftTitleIcon(R.mipmap.ic_back_write);

        // id must be read before initView because BiddEngineerAdapter is built with it; a String
        // extra passes the Serializable check, and without the extra id stays null.
        if (getIntent().getSerializableExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        }

        setHomePage();

        initView();

        // First load of the detail; the result arrives in showHomeResult(ProjectDetailResponse)
        // with no action flag set, so it is rendered.
        orderPresenter.getProjectDetail(this, id, true);



        // Registered only after the presenter exists, because onReceive calls orderPresenter at
        // once.
        receiveBroadMy = new ReceiveBroadTender();
        IntentFilter filterT = new IntentFilter();
        filterT.addAction(TENDER_RECEIVER);
        registerReceiver(receiveBroadMy, filterT);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Started with request code 10, so onActivityResult case 10 handles the change extra this
     * screen returns.
     */
    public static void openActivity(Activity context, String id) {
        Intent intent = new Intent(context, TenderDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivityForResult(intent, 10);
    }

    /**
     * For callers without an Activity: FLAG_ACTIVITY_NEW_TASK is needed to start from a plain
     * Context, and no result comes back to the caller.
     */
    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, TenderDetailActivity.class);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private void initView() {

        recyclerviewPhoto = (RecyclerView) findViewById(R.id.order_photo_recycler);
        mExpandableTv = (ExpandableTextView) findViewById(R.id.expandable_tv);
        text_view = (TextView) findViewById(R.id.text_view);
        mTvStatus = (TextView) findViewById(R.id.tv_status);
        mTvBugGet = (TextView) findViewById(R.id.tv_bug_get);
        mTvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        mTvOrderAmount = (TextView) findViewById(R.id.tv_order_amount);
        mTvDate = (TextView) findViewById(R.id.tv_order_date);
        roundImageView = (RoundImageView) findViewById(R.id.rimageView);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvLabes = (TextView) findViewById(R.id.tv_labes);
        ivInvoice = (ImageView) findViewById(R.id.iv_invoice);
        tvInvocie = (TextView) findViewById(R.id.tv_invoice);
        tvCity = (TextView) findViewById(R.id.tvCity);
        tvWanshan = (TextView) findViewById(R.id.tv_wanshan);
        ivWanshan = (ImageView) findViewById(R.id.iv_wanshan);

        // Four-column grid with scrolling turned off.
        mLayoutManager = new MyGridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setScrollEnabled(false);
        recyclerviewPhoto.setLayoutManager(mLayoutManager);
        photoAdapter = new PhotoAdapter(this, meItemList);
        recyclerviewPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new PhotoAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // The URL list is rebuilt from the adapter's own data at click time, so the
                // clicked child's layout position indexes the same list handed to the image
                // viewer.
                int position = recyclerviewPhoto.getChildLayoutPosition(view);
                ArrayList<String> mPicList = new ArrayList<>();
                for (MeItem meItem : photoAdapter.datas) {
                    mPicList.add(meItem.name);
                }
                PlusImageActivity.openActivity(TenderDetailActivity.this, position, mPicList, true);
            }

            @Override
            public void onItemLongClick(View view) {

            }
        });

        // Bidder list with pull-to-refresh off; its data is only set by showHomeResult.
        mRecyclerView = (LRecyclerView) findViewById(R.id.bid_recycler);
        biddEngineerAdapter = new BiddEngineerAdapter(this, id);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(biddEngineerAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setPullRefreshEnabled(false);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The click position is used directly as the index into the adapter's data list.
                BiddEngineer biddEngineer = biddEngineerAdapter.getDataList().get(position);

                String tenderUnit = biddEngineer.name;
                String tenderAmount = biddEngineer.quote;
                String limitTime = biddEngineer.predictDuration;
                String payMode = biddEngineer.paymentMethod;
                String desc = biddEngineer.replenishContent;
                String name = biddEngineer.name;
                String imageUrl = biddEngineer.imageUrl;
                String address = biddEngineer.area;
                String year = biddEngineer.careerYear;
                String projectNum = biddEngineer.receivedProjectNumber;
                String score = biddEngineer.syntheticalMark;
                String userId = biddEngineer.userId;
                String bidImageUrl = biddEngineer.bidImageUrl;
                List<Lables> lables = biddEngineer.labelList;

                // Besides the bidder's own fields, this passes the project id, whether a signed
                // bidder exists (isExist) and the fixed value "1".
                BidInformationActivity.openActivity(TenderDetailActivity.this, tenderUnit, tenderAmount, limitTime, payMode, desc, name, imageUrl, address,
                        year, projectNum, score, lables, userId, id, biddEngineerAdapter.isExist, "1", bidImageUrl);
            }
        });

        findViewById(R.id.ll_modify_require).setOnClickListener(this);
        findViewById(R.id.ll_immediately_release).setOnClickListener(this);
        findViewById(R.id.ll_close_demand).setOnClickListener(this);
        findViewById(R.id.ll_consummate_demand).setOnClickListener(this);
        findViewById(R.id.ll_close_demanding).setOnClickListener(this);
        findViewById(R.id.ll_increase_reward).setOnClickListener(this);
        findViewById(R.id.ll_invoice_information).setOnClickListener(this);

    }

    //接收招投标竞标信息变化广播
    private ReceiveBroadTender receiveBroadMy;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when a receiver was created, so onDestroy does not throw if
        // onCreateEqually failed before registering it.
        if (receiveBroadMy != null) {
            unregisterReceiver(receiveBroadMy);
        }
    }

    /**
     * 监听招投标页面变化
     */
    public class ReceiveBroadTender extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Marks the data as changed, reloads the detail, and broadcasts "orderlist_receive" at
            // once so the order list refreshes as well.
            change = 1;
            orderPresenter.getProjectDetail(TenderDetailActivity.this, id, true);

            Intent intent1 = new Intent();
            intent1.setAction("orderlist_receive");
            sendBroadcast(intent1);
            //下个界面刷新
        }
    }

    @Override
    protected void onLeftTitleClick() {
        super.onLeftTitleClick();
        // Title-bar back mirrors the back key: it broadcasts only when something changed.
        if (change == 1) {
            Intent intent = new Intent();
            intent.setAction("orderlist_receive");
            sendBroadcast(intent);
        }
    }

    private void showOper() {

        // Both panels are hidden first so a status change between loads does not leave the
        // previous panel showing; a status outside 1, 2, 3, 5, 6 and 7 leaves both hidden.
        findViewById(R.id.view_draft).setVisibility(View.GONE);
        findViewById(R.id.view_tendeing).setVisibility(View.GONE);

        if ("1".equals(status)) {
            findViewById(R.id.view_draft).setVisibility(View.VISIBLE);
        } else if ("2".equals(status)) {
            findViewById(R.id.view_tendeing).setVisibility(View.VISIBLE);
        } else if ("3".equals(status)) {
            findViewById(R.id.view_tendeing).setVisibility(View.VISIBLE);
            findViewById(R.id.re_increase_reward).setVisibility(View.GONE);
            findViewById(R.id.re_consummate_demand).setVisibility(View.VISIBLE);
            // This label text is what onClick for ll_consummate_demand compares against to choose
            // the deposit-payment dialog rather than the edit screen.
            tvWanshan.setText("托管项目金");
            ivWanshan.setImageResource(R.mipmap.tuoguan_amount);
            findViewById(R.id.re_close_demand).setVisibility(View.INVISIBLE);
            findViewById(R.id.re_default).setVisibility(View.INVISIBLE);
        } else if ("6".equals(status) || "7".equals(status)) {
            findViewById(R.id.view_tendeing).setVisibility(View.VISIBLE);
            findViewById(R.id.view_tender_detail_operation).setVisibility(View.GONE);
            findViewById(R.id.re_increase_reward).setVisibility(View.GONE);
            findViewById(R.id.re_consummate_demand).setVisibility(View.INVISIBLE);
            findViewById(R.id.re_close_demand).setVisibility(View.INVISIBLE);
            findViewById(R.id.re_default).setVisibility(View.INVISIBLE);
        } else if ("5".equals(status)) {
            findViewById(R.id.view_tendeing).setVisibility(View.VISIBLE);
            findViewById(R.id.re_increase_reward).setVisibility(View.VISIBLE);
            findViewById(R.id.re_consummate_demand).setVisibility(View.INVISIBLE);
            findViewById(R.id.re_close_demand).setVisibility(View.INVISIBLE);
            findViewById(R.id.re_default).setVisibility(View.INVISIBLE);
            findViewById(R.id.view_tender_detail_operation).setVisibility(View.GONE);
            // Relabels the control; onClick for ll_increase_reward compares against this text, so
            // with status "5" the button asks to confirm deletion instead of raising the budget.
            tvInvocie.setText("删除需求");
            ivInvoice.setImageResource(R.mipmap.delete_requirements);
        }
    }

    @Override
    public void showHomeResult(ProjectOrderResponse obj) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_modify_require:
                change = 0;
                // change is reset before opening the editor; onActivityResult for codes 3 and 10
                // can set it again from the returned extra.
                ReleaseProjectActivity.openActivity(this, id, projectName, lableName, lableId, desc, budget, deposit, area, status, mPicList);
                break;
            case R.id.ll_immediately_release:
                // 立即支付
                CashierActivity.openActivity(this, deposit, id);
                break;
            case R.id.ll_close_demand:  //删除
                // Type -1 makes the confirmation arrive in onConfirmDialogButtonClick case -1,
                // which sets isDelete and asks the presenter to close the project.
                ConfirmDialog dialog = new ConfirmDialog(this, -1, "您确定删除此订单", "");
                dialog.showDialog(this);
                break;
            case R.id.ll_close_demanding:
                // Closing is refused as soon as the bidder list has any entry.
                if (biddEngineerAdapter.getDataList().size() > 0) {
                    ToastMakeUtils.showToast(this, "该项目已经有人投标，无法关闭需求");
                    return;
                }
                // 30003 is the type that onConfirmDialogButtonClick handles by broadcasting the
                // list refresh and finishing this screen.
                CloseDemandDialog dlg = new CloseDemandDialog(this, 30003, id, "");
                dlg.showDialog(this);
                break;
            case R.id.ll_consummate_demand:
                //证明是托管项目金 订单详情会走支付流程
                if ("托管项目金".equals(tvWanshan.getText().toString())) {
                    IncreaseRewardDialog proInfoDialog = new IncreaseRewardDialog(this, 1, id, deposit, 1);
                    proInfoDialog.showDialog(this);
                } else {

                    change = 0;
                    ReleaseProjectActivity.openActivity(this, id, projectName, lableName, lableId, desc, budget, deposit, area, status, mPicList);
                }
                break;
            case R.id.ll_increase_reward:
                // The label decides the action. Type 0 with the current budget leads to a
                // republish with the new amount; the delete text, set by showOper for status "5",
                // asks for deletion confirmation.
                if ("增加预算".equals(tvInvocie.getText().toString())) {

                    IncreaseRewardDialog proInfoDialog = new IncreaseRewardDialog(this, 0, id, budget, 0);
                    proInfoDialog.showDialog(this);
                } else if ("删除需求".equals(tvInvocie.getText().toString())) {
                    ConfirmDialog dialog2 = new ConfirmDialog(this, -1, "您确定删除此订单", "");
                    dialog2.showDialog(this);

                }
                break;
            case R.id.ll_invoice_information:
                // Statuses "6" and "7" only show a toast, status "5" asks to confirm deletion, and
                // any other status does nothing.
                if ("6".equals(status) || "7".equals(status)) {
                    ToastMakeUtils.showToast(this, "完成订单后请向对方所有发票");
                } else if ("5".equals(status)) {
                    ConfirmDialog dialog2 = new ConfirmDialog(this, -1, "您确定删除此订单", "");
                    dialog2.showDialog(this);

                }
                break;
            default:
                break;

        }

    }

    @Override
    public void showHomeResult(ProjectDetailResponse obj) {


        // Flags are checked in the order delete, sign, service-complete. Only the first one set is
        // handled, and obj is ignored in these branches, so the call counts as the outcome of that
        // action.
        if (isDelete) {
            ToastMakeUtils.showToast(this, "删除成功！");
            isDelete = false;
            change = 1;

            Intent intent = new Intent();
            Intent refreshIntent2 = new Intent();
            refreshIntent2.setAction("orderlist_receive");
            sendBroadcast(refreshIntent2);

            finish();
        } else if (isChooseTa) {
            ToastMakeUtils.showToast(this, "签单成功！");
            isChooseTa = false;
            change = 1;
            // Reload after signing; isChooseTa is already cleared, so that response goes to the
            // rendering branch.
            orderPresenter.getProjectDetail(this, id, false);
        } else if (isServiceFinsh) {
            //完成界面已发送通知,请等待对方确认。
            isServiceFinsh = false;
            ToastMakeUtils.showToast(this, "已发送通知，请等待对方确认");
        } else {
            if (obj != null) {
                partyAName = obj.partyAName;
                partyBName = obj.partyBName;

                //订单发布人
                biddEngineerAdapter.publisherName = obj.publisherName;

                //合同双方的姓名
                biddEngineerAdapter.partyAName = obj.partyAName;
                biddEngineerAdapter.partyBName = obj.partyBName;
                //合同传过来的Url
                biddEngineerAdapter.contractImageUrls = obj.contractImageUrls;

                //传过来的签单状态
                biddEngineerAdapter.signStatus = obj.signStatus;
                //预算的保证金
                biddEngineerAdapter.deposit = obj.depositPrice;
                //服务状态
                biddEngineerAdapter.serviceCompleteStatus = obj.serviceCompleteStatus;
                //传来的订单状态
                biddEngineerAdapter.status = obj.status;
                //评价参数
                biddEngineerAdapter.evaluateId = obj.evaluateId;

                projectName = obj.projectName;
                lableId = obj.labelId;
                lableName = obj.labelName;
                desc = obj.description;
                budget = obj.budgetPrice;
                deposit = obj.depositPrice;
                area = obj.address;
                status = obj.status;
                // Must run after status is assigned, because showOper reads that field.
                showOper();

                mTvStatus.setText(ProjectOrderAdapter.getStatusName(status, this));
                mTvBugGet.setText(getString(R.string.rmb_symbol) + StringUtils.formatterAmountOne(obj.budgetPrice));
                tvCity.setText(obj.address);
                mTvOrderNo.setText(obj.orderNumber);
                mTvOrderAmount.setText(getString(R.string.rmb_symbol) + StringUtils.formatterAmountOne(obj.depositPrice));
                mTvDate.setText(obj.publishTime);
                roundImageView = (RoundImageView) findViewById(R.id.rimageView);
                mTvName.setText(projectName);
                mTvLabes.setText(obj.labelName);
                Glide.with(this)
                        .load(obj.headImageUrl)
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_head_default))
                        .into(roundImageView);

                // Comma-separated URLs: for example "a.jpg,b.jpg" gives two MeItems and two
                // mPicList entries; a null or empty value sets isData false and leaves the grid
                // empty.
                String proImageUrls = obj.imageUrls;

                meItemList.clear();

                mPicList.clear();
                // Collapses the description on every load, including reloads after an action.
                mExpandableTv.isOpen = false;

                if (!TextUtils.isEmpty(proImageUrls)) {
                    mExpandableTv.isData = true;
                    String[] imageUrls = proImageUrls.split(",");
                    for (int i = 0; i < imageUrls.length; i++) {
                        MeItem meItem = new MeItem();
                        meItem.name = imageUrls[i];

                        mPicList.add(meItem.name);
                        meItemList.add(meItem);
                    }
                } else {
                    mExpandableTv.isData = false;
                }

                photoAdapter.notifyDataSetChanged();

                // isExist is reset and then set only for the first user whose singlesUser is the
                // string "true", whose name, id and head image are also copied. If userList is
                // null or empty, setDataList is not called and the adapter keeps its previous
                // rows.
                biddEngineerAdapter.isExist = false;
                if (obj.userList != null && obj.userList.size() > 0) {
                    for (BiddEngineer biddEngineer : obj.userList) {
                        if ("true".equals(biddEngineer.singlesUser)) {
                            biddEngineerAdapter.isExist = true;
                            biddEngineerAdapter.engName = biddEngineer.name;
                            biddEngineerAdapter.engUserId = biddEngineer.userId;
                            biddEngineerAdapter.engHeadImage = biddEngineer.imageUrl;
                            break;
                        }
                    }
                    biddEngineerAdapter.setDataList(obj.userList);

                }
                text_view.setText(obj.description);
            }
        }
    }

    @Override
    public void showHomeResult(LabesResponse obj) {

    }

    @Override
    public void showHomeResult(EngineerDynamicResponse obj) {
        // A null result is ignored; otherwise the budget change is reported, change is marked and
        // the detail is reloaded.
        if (obj == null) {
            return;
        }

        change = 1;

        ToastMakeUtils.showToast(this, "增加预算成功");
        orderPresenter.getProjectDetail(this, id, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("jsh", "requestCode1" + requestCode);
        // Codes 3 and 10 take change from the returned extra and reload only when it is 1. For
        // example, an earlier change of 1 followed by a result carrying 0 leaves change at 0, so
        // back no longer broadcasts. Code 6 reloads whenever data is returned, and code 100 only
        // when resultCode is 200.
        switch (requestCode) {
            case 3:
                if (data != null) {
                    change = data.getIntExtra("change", 0);
                    if (change == 1) {
                        orderPresenter.getProjectDetail(this, id, true);
                    }
                }
                break;
            case 6:
                if (data != null) {
                    orderPresenter.getProjectDetail(this, id, true);
                }
                break;
            case 10:
                if (data != null) {
                    change = data.getIntExtra("change", 0);
                    if (change == 1) {
                        LogUtil.d("jsh", "requestCode4" + requestCode);
                        orderPresenter.getProjectDetail(this, id, true);
                    }
                }
                break;
            case 100:
                if(resultCode == 200){
                    orderPresenter.getProjectDetail(this, id, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void fail(String errorStr) {
        // Clearing every flag lets the next detail response render normally instead of being read
        // as the outcome of the action that failed.
        isServiceFinsh = false;
        isChooseTa = false;
        isDelete = false;
    }

    @Override
    public void onConfirmDialogButtonClick(int type, boolean isFrom) {
        switch (type) {
            // Each case acts only when isFrom is true; otherwise the dialog result is ignored.
            case -1:
                if (isFrom) {
                    isDelete = true;
                    // isDelete must be set before the call so the response toasts, broadcasts and
                    // finishes rather than rendering.
                    orderPresenter.getCloseProject(this, id, "", "1", true);  //删除
                }
                break;
            case 30003:
                if (isFrom) {
                    change = 1;
                    Intent intent = new Intent();
                    intent.setAction("orderlist_receive");
                    sendBroadcast(intent);
                    // Finishes straight away after broadcasting, with no presenter call of its
                    // own.
                    TenderDetailActivity.this.finish();
                }
                break;
            case 2:
                //完成界面需要更新数据
                if (isFrom) {
                    isServiceFinsh = true;
                    // isServiceFinsh makes the response only show the waiting toast, with no
                    // re-render.
                    orderPresenter.serviceComplete(this, id, "1", true);
                }
                break;
            case -2:
                //签单界面
                if (isFrom) {
                    isChooseTa = true;
                    // Signs with the user id held by the bidder adapter and the value "0";
                    // isChooseTa makes the response trigger a quiet reload.
                    orderPresenter.signBill(this, id, "0", biddEngineerAdapter.userId, true);
                }
            default:
                break;
        }
    }

    @Override
    public void onConfirmDialogButtonClick(int type, String amount, boolean isFrom) {
        switch (type) {
            case 0://需求重新发布
                if (isFrom) {
                    //重新发布
                    engineerPresenter.releaseProject(this, id, projectName, lableId, desc, amount, deposit, area, mPicList);
                }
                break;
            case 1:
                if (isFrom) {
                    //去支付
                    PayDialog dlg = new PayDialog(this, 30024, amount, id, 5, "", "");
                    dlg.showDialog(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSelectDialogButtonClick(int type, int error) {
        switch (type) {
            case 30024:
                // Only error code 5 triggers a reload; other codes leave the screen as it is.
                if (error == 5) {
                    orderPresenter.getProjectDetail(this, id, true);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;

        // When something changed, the back key broadcasts the list refresh and finishes here,
        // returning true so the default back handling does not run; every other key and an
        // unchanged back go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && change == 1) {
            Intent intent = new Intent();
            intent.setAction("orderlist_receive");
            sendBroadcast(intent);
            finish();
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }
}
