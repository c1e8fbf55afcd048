/*
 * Shows one project's details, loaded by id through OrderPresenter, and lets the user bid on it or
 * withdraw a bid. showHomeResult(ProjectDetailResponse) fills the views and sets singlesUser when
 * the logged-in user is in the project's user list; that flag decides whether tv_fangqi withdraws
 * or starts a bid. Withdrawing goes through a ConfirmDialog and giveUpBid, and the next detail
 * result after that marks the change flag and fetches the detail again. Certification prompts are
 * routed through PromptDialog request codes. On back, the change flag goes to the caller as the
 * "change" extra.
 */
package com.lordemex.zzw.enterprise.order.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.PlusImageActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.ConfirmDialog;
import com.lordemex.zzw.commnon.dialog.PromptDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.commnon.widget.ExpandableTextView;
import com.lordemex.zzw.commnon.widget.RoundImageView;
import com.lordemex.zzw.engineer.my.ui.EnterpriseCertificationActivity;
import com.lordemex.zzw.engineer.my.ui.SelectCertificationRoleActivity;
import com.lordemex.zzw.enterprise.adapter.MyGridLayoutManager;
import com.lordemex.zzw.enterprise.adapter.PhotoAdapter;
import com.lordemex.zzw.enterprise.mode.BiddEngineer;
import com.lordemex.zzw.enterprise.mode.MeItem;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.lordemex.zzw.enterprise.mode.ProjectDetailResponse;
import com.lordemex.zzw.enterprise.mode.ProjectOrderResponse;
import com.lordemex.zzw.enterprise.order.presenter.OrderPresenter;
import com.lordemex.zzw.enterprise.order.view.IViewBind.IOrderView;
import com.zentevex.commonlibrary.log.LogUtil;
import com.zentevex.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RobbingProjectDetailActivity extends BaseActivity implements IOrderView, View.OnClickListener, ConfirmDialog.DialogButtonClickListener, PromptDialog.DialogButtonClickListener {
    private OrderPresenter orderPresenter;
    /**
     * Project id from the intent; it stays null when the extra is missing and is still passed to
     * every presenter call.
     */
    private String id;
    private RecyclerView recyclerviewPhoto;
    private MyGridLayoutManager mLayoutManager;
    private PhotoAdapter photoAdapter;
    /**
     * Backing list shared with photoAdapter; it is cleared and refilled in place, then the adapter
     * is notified.
     */
    private List<MeItem> meItemList = new ArrayList<>();
    /**
     * Empty instance handed to EnterpriseCertificationActivity when request code 4 arrives.
     */
    private MessageResponse messageResponse;
    private TextView tvOrderNo, tvZbAmount;
    private TextView tvFangqi, tvProjectName, tvProjectT, text_view;
    private ImageView ivStatus;
    private RoundImageView roundImageView;
    private TextView mTvName, tvCity;
    private ExpandableTextView mExpandableTv;
    private String status;
    /**
     * Filled with the image URLs together with meItemList; the photo click handler builds its own
     * local list from the adapter data instead.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * True when the logged-in user's id appears in the project's user list; it switches tv_fangqi
     * between give-up and bid.
     */
    private boolean singlesUser;
    /**
     * Value of 1 is sent back as the "change" extra; it is set after a give-up reload or from a
     * child screen's result.
     */
    private int change = 0;
    /**
     * Set when the give-up confirmation opens and consumed by the next showHomeResult call.
     */
    private boolean isGiveUp = false;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_robbing_project_detail);
        setCustomTitle(getString(R.string.search_project));
        orderPresenter = new OrderPresenter(this);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        if (getIntent().getSerializableExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        }
        setHomePage();
        initView();
        messageResponse = new MessageResponse();
        // Passes true here and on reloads after a child screen's result; the reload after giving
        // up passes false.
        orderPresenter.getProjectDetail(this, id, true);
    }

    public static void openActivity(Activity context, String id) {
        Intent intent = new Intent(context, RobbingProjectDetailActivity.class);
        intent.putExtra("id", id);
        // Request code 10 matches the case that onActivityResult handles for screens launched from
        // here.
        context.startActivityForResult(intent, 10);
    }

    private void initView() {
        tvOrderNo = (TextView) findViewById(R.id.tv_orderno);
        tvZbAmount = (TextView) findViewById(R.id.tv_zb_amount);
        recyclerviewPhoto = (RecyclerView) findViewById(R.id.order_photo_recycler);
        mExpandableTv = (ExpandableTextView) findViewById(R.id.expandable_tv);
        text_view = (TextView) findViewById(R.id.text_view);
        ivStatus = (ImageView) findViewById(R.id.ivStatus);
        roundImageView = (RoundImageView) findViewById(R.id.rimageView);
        mTvName = (TextView) findViewById(R.id.tv_name);
        tvCity = (TextView) findViewById(R.id.tvCity);
        tvFangqi = (TextView) findViewById(R.id.tv_fangqi);
        tvProjectName = (TextView) findViewById(R.id.tv_project_t);
        tvProjectT = (TextView) findViewById(R.id.tv_project_name);
        // Four columns with scrolling turned off on the layout manager.
        mLayoutManager = new MyGridLayoutManager(this, 4, LinearLayout.VERTICAL, false);
        mLayoutManager.setScrollEnabled(false);
        recyclerviewPhoto.setLayoutManager(mLayoutManager);
        photoAdapter = new PhotoAdapter(this, meItemList);
        recyclerviewPhoto.setAdapter(photoAdapter);
        findViewById(R.id.re_address).setVisibility(View.GONE);
        photoAdapter.setOnItemClickListener(new PhotoAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // The clicked child's layout position becomes the start index into the URL list
                // built from the adapter's current items.
                int position = recyclerviewPhoto.getChildLayoutPosition(view);
                ArrayList<String> mPicList = new ArrayList<>();
                for (MeItem meItem : photoAdapter.datas) {
                    mPicList.add(meItem.name);
                }
                PlusImageActivity.openActivity(RobbingProjectDetailActivity.this, position, mPicList, true);
            }

            @Override
            public void onItemLongClick(View view) {

            }
        });
        tvFangqi.setOnClickListener(this);
    }

    @Override
    public void showHomeResult(ProjectOrderResponse response) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fangqi:
                if (singlesUser){
                    isGiveUp = true;
                    // Request code -1; onConfirmDialogButtonClick ignores the code and only checks
                    // the result.
                    ConfirmDialog confirmDialog = new ConfirmDialog(this, -1, "您确定放弃投标","");
                    confirmDialog.isCenter = true;
                    confirmDialog.showDialog(this);
                }else {
                    // Missing user info, empty or "1" status means not certified; "2" and "4" only
                    // show notices; any other status may bid.
                    if (ZZWApplication.mUserInfo == null || TextUtils.isEmpty(ZZWApplication.mUserInfo.status) || "1".equals(ZZWApplication.mUserInfo.status)) {
                        // Request code 1 opens SelectCertificationRoleActivity through
                        // onAlertDialogButtonClick.
                        PromptDialog dlg = new PromptDialog(this, 1, getResources().getString(R.string.no_bank_title4), getResources().getString(R.string.go_renzheng));
                        dlg.setCloseable(true);
                        dlg.setCancelable(false);
                        dlg.showDialog(this);
                    } else if ("2".equals(ZZWApplication.mUserInfo.status)) {
                        Utils.showDialog(this, "", getString(R.string.real_name_authentication), getString(R.string.sure), "", null);
                    } else if ("4".equals(ZZWApplication.mUserInfo.status)) {
                        Utils.showDialog(this, "", getString(R.string.no_bank_title5), getString(R.string.sure), "", null);
                    }else {
                        // Reached for any status other than empty, "1", "2" or "4", with a
                        // logged-in user.
                        IWantBidActivity.openActivity(this, id);
                    }
                }
                break;
        }
    }

    @Override
    public void onAlertDialogButtonClick(int requestCode) {
        switch (requestCode) {
            case 1:
                SelectCertificationRoleActivity.toActivity(this);
                break;
            case 4:
                EnterpriseCertificationActivity.toActivity(this, messageResponse);
                break;
        }
    }

    @Override
    public void showHomeResult(ProjectDetailResponse response) {
        // Reset on every result, so it is true only when this response lists the current user.
        singlesUser=false;
        // The first result after a give-up confirmation is not displayed: it sets change to 1 and
        // requests the detail again. Because isGiveUp is now false, that reply takes the display
        // branch.
        if (isGiveUp){
            isGiveUp = false;
            change = 1;
            orderPresenter.getProjectDetail(this, id, false);
        }else {
        if (response != null) {
            status = response.status;
            // Matching needs both a user list and a logged-in user; without either, singlesUser
            // stays false.
            if (response.userList != null&&ZZWApplication.mUserInfo!=null) {
                for (BiddEngineer biddEngineer : response.userList) {
                    if (ZZWApplication.mUserInfo.userId.equals(biddEngineer.userId)) {
                        singlesUser = true;
                        break;
                    }
                }
            }
            if (singlesUser){
                ivStatus.setVisibility(View.VISIBLE);
                tvFangqi.setText(getString(R.string.give_up_bid));
                tvFangqi.setVisibility(View.VISIBLE);
            }else {
                ivStatus.setVisibility(View.GONE);
                tvFangqi.setText(getString(R.string.want_bid));
                // Hides the bid button when the logged-in user is the project's publisher.
                if (ZZWApplication.mUserInfo!=null&&ZZWApplication.mUserInfo.userId.equals(response.publisherId)){
                    tvFangqi.setVisibility(View.GONE);
                }else {
                    tvFangqi.setVisibility(View.VISIBLE);
                }
            }
            tvProjectT.setText(response.projectName);
            tvProjectName.setText(response.labelName);
            tvCity.setText(response.address);
            tvOrderNo.setText(response.orderNumber);
            tvZbAmount.setText(getString(R.string.rmb_symbol) + StringUtils.formatterAmountOne(response.budgetPrice));
            roundImageView = (RoundImageView) findViewById(R.id.rimageView);
            mTvName.setText(response.publisherName);
            Glide.with(this).load(response.headImageUrl).apply(new RequestOptions()
                    .placeholder(R.mipmap.ic_head_default)).into(roundImageView);
            String proImageUrls = response.imageUrls;
            // Images are rebuilt only for a non-empty comma-separated string, so an empty value
            // keeps the previous images. For example, "a.jpg,b.jpg" yields two MeItems and two
            // entries in mPicList.
            if (!TextUtils.isEmpty(proImageUrls)) {
                mExpandableTv.isData = true;
                meItemList.clear();
                mPicList.clear();
                String[] imageUrls = proImageUrls.split(",");
                for (int i = 0; i < imageUrls.length; i++) {
                    MeItem meItem = new MeItem();
                    meItem.name = imageUrls[i];
                    mPicList.add(meItem.name);
                    meItemList.add(meItem);
                }
                photoAdapter.notifyDataSetChanged();
            }
            text_view.setText(response.description);
        }
    }
    }

    @Override
    public void onConfirmDialogButtonClick(int requestCode, boolean result) {
        // Only a positive confirmation calls giveUpBid.
        if (result) {
            orderPresenter.giveUpBid(this, id, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                // Child screens report through the "change" extra; a value of 1 reloads the
                // details and is kept for this screen's own result.
                if (data != null) {
                    change = data.getIntExtra("change", 0);
                    if (change == 1) {
                        orderPresenter.getProjectDetail(this, id, true);
                    }
                }
                break;
        }
    }

    @Override
    public void fail(String msg) {
        // Only the message "404" produces a toast, the no-network text; every other failure shows
        // nothing.
        if ("404".equals(msg)) {
            ToastUtil.showShortToast(getString(R.string.now_no_net));
        }
    }

    @Override
    protected void onLeftTitleClick() {
        LogUtil.d("jsh", "onLeftTitleClick");
        Intent intent = new Intent();
        intent.putExtra("change", change);
        setResult(0, intent);
        finish();
    }

    /**
     * The back key returns the change extra itself only when change is 1; otherwise it, like every
     * other key, falls back to super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = true;

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                if (change == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("change", change);
                    setResult(0, intent);
                    finish();
                } else {
                    b = super.onKeyDown(keyCode, event);
                }
            }
            break;
            default: {
                b = super.onKeyDown(keyCode, event);
            }
            break;
        }
        return b;
    }
}
