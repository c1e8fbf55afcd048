/*
 * Shows one engineer's bid on a project and lets the project owner choose that engineer.
 * openActivity packs the bid and bidder fields into Intent extras, and onCreateEqually reads them
 * back (getIntentData), builds the photo grid (initView), then fills the text, label grid and
 * visibility (setIntentData). getIntentData must run before initView, because singlesUser and
 * bidImageUrl decide whether the choose row shows and which photos load. Choosing goes through a
 * ConfirmDialog and then OrderPresenter.signBill. A non-null ProjectDetailResponse sends result
 * code 0 with "change" = 1 back to the caller and closes the screen.
 */
package com.lordemex.zzw.enterprise.order.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.PlusImageActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.ConfirmDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.widget.ExpandableTextView;
import com.lordemex.zzw.commnon.widget.RoundImageView;
import com.lordemex.zzw.enterprise.adapter.LableAdapter;
import com.lordemex.zzw.enterprise.adapter.MyGridLayoutManager;
import com.lordemex.zzw.enterprise.adapter.PhotoAdapter;
import com.lordemex.zzw.enterprise.message.ui.activity.MessageActivity;
import com.lordemex.zzw.enterprise.mode.MeItem;
import com.lordemex.zzw.enterprise.mode.ProjectDetailResponse;
import com.lordemex.zzw.enterprise.mode.ProjectOrderResponse;
import com.lordemex.zzw.enterprise.order.presenter.OrderPresenter;
import com.lordemex.zzw.enterprise.order.view.IViewBind.IOrderView;
import com.lordemex.zzw.enterprise.qyengineer.view.EngineerDetailActivity;
import com.zentevex.commonlibrary.utils.CharacterOperationUtils;
import com.zentevex.commonlibrary.utils.Lables;
import com.zentevex.commonlibrary.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the three tappable rows and the listener for the confirm dialog's
 * buttons. As IOrderView it receives presenter callbacks, and only the ProjectDetailResponse
 * callback does anything.
 */
public class BidInformationActivity extends BaseActivity implements View.OnClickListener, ConfirmDialog.DialogButtonClickListener, IOrderView {

    private TextView tvName;
    private TextView tvAddress;
    private TextView tvDate;
    private TextView tvAlreadyNum;
    private TextView tvScore;
    private RoundImageView roundImageView;
    private TextView tvTextView;
    private TextView tvTenderingUnit;
    private TextView tvTendAmount;
    private TextView tvLimitTime;
    private TextView tvPayMode;
    private RecyclerView recyclerView;
    private RecyclerView recyclerviewPhoto;
    private MyGridLayoutManager mLayoutManager;
    private MyGridLayoutManager mLableLayoutManager;
    private ExpandableTextView mExpandableTv;
    private PhotoAdapter photoAdapter;
    private OrderPresenter orderPresenter;
    private RelativeLayout view;
    /**
     * Shared by reference with photoAdapter, so clearing and refilling this list and then calling
     * notifyDataSetChanged updates the grid without a new adapter.
     */
    private List<MeItem> meItemList = new ArrayList<>();
    /**
     * Image names parsed from bidImageUrl, in the same order as meItemList.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * When true, initView hides the choose-person row, so the sign dialog cannot be opened from
     * this screen.
     */
    private boolean singlesUser;
    private String projectId;
    private String userId;
    private String year;
    /**
     * "0" hides the bottom bar, the tender info block and the unit row in setIntentData; any other
     * value, null included, keeps them visible.
     */
    private String role;
    private String address;
    private String name;
    private String imageUrl;
    private String score;
    private String projectNum;
    private String bidImageUrl;
    private String tenderUnit;
    private String tenderAmount;
    private String limitTime;
    /**
     * "1", "2" and "3" map to fixed labels in setIntentData; any other value leaves tvPayMode with
     * its layout text.
     */
    private String payMode;
    private List<Lables> labelList;
    private String desc;
    private TextView lookDetail;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_bid_information);
        setCustomTitle(getString(R.string.bid_info));
        setLeftTitleIcon(R.mipmap.ic_back_write);
        // The presenter gets this activity as its IOrderView, so signBill results come back
        // through showHomeResult or fail.
        orderPresenter = new OrderPresenter(this);
        setHomePage();
        // Fields must be read before initView and setIntentData use them; reversing the order
        // would build the screen from null values.
        getIntentData();
        initView();
        setIntentData();
    }

    private void initView() {
        view = (RelativeLayout) findViewById(R.id.re_scroll_view);
        tvTenderingUnit = (TextView) findViewById(R.id.tv_tendering_unit);
        tvTendAmount = (TextView) findViewById(R.id.tv_tendering_amount);
        tvLimitTime = (TextView) findViewById(R.id.tv_time_limit);
        tvPayMode = (TextView) findViewById(R.id.tv_pay_mode);
        tvTextView = (TextView) findViewById(R.id.text_view);
        roundImageView = (RoundImageView) findViewById(R.id.rimageView);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvAlreadyNum = (TextView) findViewById(R.id.tv_already_num);
        tvScore = (TextView) findViewById(R.id.tv_score);
        recyclerView = (RecyclerView) findViewById(R.id.tending_lable_recycler);
        lookDetail = (TextView) findViewById(R.id.tv_look_detail);
        recyclerviewPhoto = (RecyclerView) findViewById(R.id.bid_photo_recycler);
        mExpandableTv = (ExpandableTextView) findViewById(R.id.expandable_tv);
        lookDetail.setOnClickListener(this);
        findViewById(R.id.rl_contact).setOnClickListener(this);
        findViewById(R.id.re_choose_person).setOnClickListener(this);
        // Runs after the click listener is attached, so hiding the row is what actually stops a
        // single user from reaching the dialog.
        if (singlesUser) {
            findViewById(R.id.re_choose_person).setVisibility(View.GONE);
        }
        // Four photos per row, with scrolling turned off on the layout manager.
        mLayoutManager = new MyGridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setScrollEnabled(false);
        recyclerviewPhoto.setLayoutManager(mLayoutManager);
        photoAdapter = new PhotoAdapter(this, meItemList);
        recyclerviewPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new PhotoAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v) {
                // The tapped view's layout position indexes photoAdapter.datas, because the name
                // list below is rebuilt from datas in the same order.
                int position = recyclerviewPhoto.getChildLayoutPosition(v);
                ArrayList<String> mPicList = new ArrayList<String>();
                for (MeItem photoBean : photoAdapter.datas) {
                    mPicList.add(photoBean.name);
                }
                PlusImageActivity.openActivity(BidInformationActivity.this, position, mPicList, true);
            }


            @Override
            public void onItemLongClick(View v) {

            }
        });
        // bidImageUrl is a comma-separated list; "a.jpg,b.jpg" gives two MeItem entries named
        // a.jpg and b.jpg. String.split drops trailing empty parts, so "a.jpg," yields one item,
        // but a leading comma yields an empty first name. Null or empty leaves the grid empty.
        if (!TextUtils.isEmpty(bidImageUrl)) {
            mExpandableTv.isData = true;
            // Clearing first keeps a repeated call from appending duplicates.
            meItemList.clear();
            mPicList.clear();
            String[] split = bidImageUrl.split(",");
            for (int i = 0; i < split.length; i++) {
                MeItem photoBean = new MeItem();
                photoBean.name = split[i];
                mPicList.add(photoBean.name);
                meItemList.add(photoBean);
            }
            photoAdapter.notifyDataSetChanged();
        }

    }

    private void getIntentData() {
        // Each key is tested with getSerializableExtra to see whether it is present at all,
        // because String and boxed Boolean extras are Serializable. Absent keys leave the field
        // null, or false for singlesUser.
        if (getIntent().getSerializableExtra("tenderUnit") != null) {
            tenderUnit = getIntent().getStringExtra("tenderUnit");
        }
        if (getIntent().getSerializableExtra("tenderAmount") != null) {
            tenderAmount = getIntent().getStringExtra("tenderAmount");
        }
        if (getIntent().getSerializableExtra("limitTime") != null) {
            limitTime = getIntent().getStringExtra("limitTime");
        }
        if (getIntent().getSerializableExtra("payMode") != null) {
            payMode = getIntent().getStringExtra("payMode");
        }
        if (getIntent().getSerializableExtra("desc") != null) {
            desc = getIntent().getStringExtra("desc");
        }
        if (getIntent().getSerializableExtra("name") != null) {
            name = getIntent().getStringExtra("name");
        }
        if (getIntent().getSerializableExtra("imageUrl") != null) {
            imageUrl = getIntent().getStringExtra("imageUrl");
        }
        if (getIntent().getSerializableExtra("year") != null) {
            year = getIntent().getStringExtra("year");
        }
        if (getIntent().getSerializableExtra("address") != null) {
            address = getIntent().getStringExtra("address");
        }
        if (getIntent().getSerializableExtra("projectNum") != null) {
            projectNum = getIntent().getStringExtra("projectNum");
        }
        if (getIntent().getSerializableExtra("bidImageUrl") != null) {
            bidImageUrl = getIntent().getStringExtra("bidImageUrl");
        }
        if (getIntent().getSerializableExtra("userId") != null) {
            userId = getIntent().getStringExtra("userId");
        }
        if (getIntent().getSerializableExtra("score") != null) {
            score = getIntent().getStringExtra("score");
        }
        if (getIntent().getSerializableExtra("projectId") != null) {
            projectId = getIntent().getStringExtra("projectId");
        }
        if (getIntent().getSerializableExtra("singlesUser") != null) {
            singlesUser = getIntent().getBooleanExtra("singlesUser", false);
        }
        if (getIntent().getSerializableExtra("role") != null) {
            role = getIntent().getStringExtra("role");
        }
        // Null when no "lables" extra was sent; setIntentData checks for this before creating the
        // label adapter.
        labelList = (ArrayList<Lables>) getIntent().getSerializableExtra("lables");
    }

    private void setIntentData() {

        tvTenderingUnit.setText(tenderUnit);
        // A positive parsed amount shows the currency symbol plus the formatted amount. Zero, a
        // negative value or an empty string shows the negotiable-price text instead, so 0 and a
        // missing amount look the same.
        if (!TextUtils.isEmpty(tenderAmount)) {
            if (CharacterOperationUtils.getDoubleumber(tenderAmount) > 0.0) {
                tvTendAmount.setText(getString(R.string.rmb_symbol) + StringUtils.formatterAmountOne(tenderAmount));
            } else {
                tvTendAmount.setText("可议价");
            }
        } else {
            tvTendAmount.setText("可议价");
        }
        // The limit is shown as a count of days.
        tvLimitTime.setText(limitTime + "天");
        if ("1".equals(payMode)) {
            tvPayMode.setText("工程完成一次性结清");
        } else if ("2".equals(payMode)) {
            tvPayMode.setText("按阶段分期付款");
        } else if ("3".equals(payMode)) {
            tvPayMode.setText("可商议");
        }
        tvTextView.setText(desc);
        //加载图片
        Glide.with(this).load(imageUrl).apply(new RequestOptions().placeholder(R.mipmap.ic_head_default)).into(roundImageView);
        tvName.setText(name);
        if (!TextUtils.isEmpty(address)) {
            // Addresses longer than 12 characters are cut to the first 12 and shown with "..", so
            // a 20-character address shows characters 0–11 plus "..". The field itself is
            // overwritten, so any later read sees the shortened form.
            if (address.length() > 12) {
                address = address.substring(0, 12);
                tvAddress.setText(address + "..");
            } else {
                tvAddress.setText(address);
            }
        } else {
            tvAddress.setText(address);
        }

        tvDate.setText(year + "年");
        tvAlreadyNum.setText("" + projectNum);
        tvScore.setText("" + score);
        recyclerView = (RecyclerView) findViewById(R.id.tending_lable_recycler);
        // Labels are laid out three per row, again with scrolling off.
        mLableLayoutManager = new MyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        mLableLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(mLableLayoutManager);
        // Without a label list, no adapter is set and the grid stays empty.
        if (labelList != null) {
            LableAdapter lableAdapter = new LableAdapter(this);
            lableAdapter.type = 1;
            lableAdapter.setData(labelList);
            recyclerView.setAdapter(lableAdapter);
        }
        // Making the container focusable and requesting focus gives it the initial focus instead
        // of one of its children.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        if ("0".equals(role)) {
            findViewById(R.id.ll_bottom).setVisibility(View.GONE);
            findViewById(R.id.view_tender_bid_info).setVisibility(View.GONE);
            findViewById(R.id.ll_bottom).setVisibility(View.GONE);
            findViewById(R.id.ll_unit).setVisibility(View.GONE);
        }

    }

    /**
     * Puts each argument under the key that getIntentData reads. lableList is cast to
     * Serializable, and getIntentData casts it back to ArrayList, so callers should pass an
     * ArrayList.
     */
    public static void openActivity(Activity context,
                                    String tenderUnit,
                                    String tenderAmount,
                                    String limitTime,
                                    String payMode,
                                    String desc,
                                    String name,
                                    String imageUrl,
                                    String address,
                                    String year,
                                    String projectNum,
                                    String score, List<Lables> lableList, String userId, String projectId, boolean singlesUser,
                                    String role, String bidImageUrl) {
        Intent intent = new Intent(context, BidInformationActivity.class);
        intent.putExtra("tenderUnit", tenderUnit);
        intent.putExtra("tenderAmount", tenderAmount);
        intent.putExtra("limitTime", limitTime);
        intent.putExtra("payMode", payMode);
        intent.putExtra("desc", desc);
        intent.putExtra("name", name);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("address", address);
        intent.putExtra("year", year);
        intent.putExtra("projectNum", projectNum);
        intent.putExtra("score", score);
        intent.putExtra("userId", userId);
        intent.putExtra("projectId", projectId);
        intent.putExtra("singlesUser", singlesUser);
        intent.putExtra("lables", (Serializable) lableList);
        intent.putExtra("role", role);
        intent.putExtra("bidImageUrl", bidImageUrl);
        // Request code 10; the caller gets the result set in showHomeResult.
        context.startActivityForResult(intent, 10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_look_detail:
                // Opens the bidder's detail page using the bidder's id and avatar URL.
                EngineerDetailActivity.openActivity(this, userId, imageUrl, "");
                break;
            case R.id.re_choose_person:
                // Request code -1 is the value onConfirmDialogButtonClick checks before signing.
                ConfirmDialog confirmDialog = new ConfirmDialog(this, -1, "确定要选TA吗？", "选中并签订合同后，该工程师将立即为您工作。选中后不可轻易取消。", "", "");
                confirmDialog.showDialog(this);
                break;
            case R.id.rl_contact:
                // Chat opens only when a bidder id is known; otherwise the tap does nothing.
                if (!TextUtils.isEmpty(userId)) {
                    MessageActivity.toChatActivity(this, userId);
                }
                break;
        }
    }

    @Override
    public void showHomeResult(ProjectOrderResponse response) {

    }

    @Override
    public void showHomeResult(ProjectDetailResponse response) {
        // A null response leaves the screen open and the result unset.
        if (response != null) {
            ToastMakeUtils.showToast(this, "签单成功！");
            Intent intent = new Intent();
            intent.putExtra("change", 1);
            // The caller, which started this screen with request code 10, gets code 0 and the
            // "change" extra set to 1 as the sign-off signal.
            setResult(0, intent);
            finish();
        }
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void onConfirmDialogButtonClick(int requestCode, boolean isPositiveClick) {
        // Only the positive button of the dialog with code -1 triggers signBill, sending the
        // project id and the bidder's userId.
        if (requestCode == -1 && isPositiveClick) {
            //确定按钮点击
            orderPresenter.signBill(this, projectId, "0", userId, true);

        }
    }
}
