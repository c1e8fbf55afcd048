/*
 * Shows one reply to a consultation from intent extras: the replier's name, avatar, reply time and
 * text. From here the user can chat with the userId from the extras or adopt the reply. Both
 * actions first check ZZWApplication.mUserInfo, and when it is null they broadcast BASE_FLAG with
 * isFrist set instead. Adoption goes through a ConfirmDialog under REQ_ADPOT_CODE and then
 * ConsultationPresenter.acceptConsult with consultId and replyId. A non-null PartConsult reply
 * returns RESULT_OK and closes the page.
 */
package com.lordemex.zzw.enterprise.advice.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.ConfirmDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.widget.RoundImageView;
import com.lordemex.zzw.enterprise.advice.view.IViewBind.IConsultationActivity;
import com.lordemex.zzw.enterprise.home.presenter.ConsultationPresenter;
import com.lordemex.zzw.enterprise.message.ui.activity.MessageActivity;
import com.lordemex.zzw.enterprise.mode.PartConsult;
import com.lordemex.zzw.enterprise.mode.PublishConsultResponse;
import com.lordemex.zzw.enterprise.mode.QueryPartConsultResponse;
import com.zentevex.commonlibrary.utils.DateUtil;

/**
 * 回复详情页面
 */

public class ReplyDetailActivity extends BaseActivity implements  ConfirmDialog.DialogButtonClickListener, IConsultationActivity {
    /**
     * Used both when creating the adopt ConfirmDialog and when matching its answer in
     * onConfirmDialogButtonClick.
     */
    private static final int REQ_ADPOT_CODE = 30056;
    private LinearLayout llBack;
    private RoundImageView rimageView;
    private TextView tvName, tvDate, tvDesc;
    private RelativeLayout reRed, reCommunition;
    /**
     * Each field is filled from the intent extra of the same name only when that extra exists.
     * Otherwise the strings stay null and the two flags stay false.
     */
    private String role, name, imageUrl, replyTime, replyContent,  consultId, userId,acceptStatus;
    private boolean isAdopt, isMyAdvice;
    private ConsultationPresenter consultationPresenter;
    private String status, replyId;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_reply_detail);
        setCustomTitle(getString(R.string.reply_detail));
        if(getIntent().getSerializableExtra("isMyAdvice")!=null){
            isMyAdvice = getIntent().getBooleanExtra("isMyAdvice", false);
        }
        ZZWApplication.getInstance().addActivity(ReplyDetailActivity.this);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setHomePage();
        if(getIntent().getSerializableExtra("consultId")!=null){
            consultId = getIntent().getStringExtra("consultId");
        }
        if(getIntent().getSerializableExtra("userId")!=null){
            userId = getIntent().getStringExtra("userId");
        }

        if (getIntent().getSerializableExtra("replyId") != null){
            replyId = getIntent().getStringExtra("replyId");
        }
        if(getIntent().getSerializableExtra("role")!=null){
            role = getIntent().getStringExtra("role");
        }
        if(getIntent().getSerializableExtra("name")!=null){
            name = getIntent().getStringExtra("name");
        }
        if(getIntent().getSerializableExtra("imageUrl")!=null){
            imageUrl = getIntent().getStringExtra("imageUrl");
        }
        if(getIntent().getSerializableExtra("replyTime")!=null){
            replyTime = getIntent().getStringExtra("replyTime");
        }
        if (getIntent().getSerializableExtra("status") != null) {
            status = getIntent().getStringExtra("status");
        }
        if(getIntent().getSerializableExtra("replyContent")!=null){
            replyContent = getIntent().getStringExtra("replyContent");
        }
        if (getIntent().getSerializableExtra("acceptStatus") != null) {
            acceptStatus = getIntent().getStringExtra("acceptStatus");
        }
        if(getIntent().getSerializableExtra("isAdopt")!=null){
            isAdopt = getIntent().getBooleanExtra("isAdopt",false);
        }

        consultationPresenter = new ConsultationPresenter(ReplyDetailActivity.this);
        initView();
    }
    /**
     *      初始化控件
     */
    private void initView() {
        rimageView = (RoundImageView) findViewById(R.id.rimageView);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvDesc = (TextView) findViewById(R.id.tv_advice_des);
        reRed = (RelativeLayout) findViewById(R.id.re_send_red);
        reCommunition = (RelativeLayout) findViewById(R.id.re_communition);
        llBack = (LinearLayout) findViewById(R.id.ll_reply_back);
        tvName.setText(name);


        if (!TextUtils.isEmpty(imageUrl)) {
            String url = imageUrl;
            Glide.with(ReplyDetailActivity.this).load(url).apply(new RequestOptions()
                    .placeholder(R.mipmap.ic_head_default)).into(rimageView);
        }
        // getTimeRange yields a relative time. When that text contains "年前", it is replaced by the
        // absolute year and month in "yyyy年MM月" form.
        if (!TextUtils.isEmpty(replyTime)) {
            String dateFormatter = DateUtil.getTimeRange(replyTime);
            tvDate.setText(dateFormatter);
            if (dateFormatter.contains("年前")) {
                tvDate.setText(DateUtil.formatterDate(replyTime, "yyyy年MM月"));
            }
        }
        // A status of "2" hides the reRed row. Any other value, including null, leaves it visible.
        if ("2".equals(status)){
                reRed.setVisibility(View.GONE);
        }

        reCommunition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null mUserInfo means no user is logged in, so the BASE_FLAG broadcast is sent
                // instead of opening a chat. With a user, the chat opens only when userId is
                // non-empty.
                if (ZZWApplication.mUserInfo == null) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("isFrist", true);
                    intent1.setAction(BASE_FLAG);
                    sendBroadcast(intent1);
                } else {
                    if (!TextUtils.isEmpty(userId)){
                 MessageActivity.toChatActivity(ReplyDetailActivity.this,userId);
                    }
                }
            }
        });
        tvDesc.setText(replyContent);

        findViewById(R.id.re_adopt_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZZWApplication.mUserInfo == null) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("isFrist", true);
                    intent1.setAction(BASE_FLAG);
                    sendBroadcast(intent1);
                } else if (ZZWApplication.mUserInfo != null && ZZWApplication.mUserInfo.userId.equals(userId)){
                    ToastMakeUtils.showToast(ReplyDetailActivity.this,"自己不能回答自己发布的问题");
                } else {
                    // The user's choice comes back through onConfirmDialogButtonClick with
                    // REQ_ADPOT_CODE.
                    ConfirmDialog dlg = new ConfirmDialog(ReplyDetailActivity.this, REQ_ADPOT_CODE,
                            getResources().getString(R.string.adopt_promt), "再等等", "已解决");
                    dlg.showDialog(ReplyDetailActivity.this);
                }
            }
        });

        // The adopt row is hidden when isAdopt is set. It is also hidden when role is "0" and
        // isMyAdvice is true, a case that additionally hides main4 and sets the bg_f1 background
        // on llBack.
        if (isAdopt) {
            findViewById(R.id.re_adopt_answer).setVisibility(View.GONE);
        }

        if("0".equals(role) && isMyAdvice){
            findViewById(R.id.re_adopt_answer).setVisibility(View.GONE);
            findViewById(R.id.main4).setVisibility(View.GONE);
            llBack.setBackgroundColor(getResources().getColor(R.color.bg_f1));
        }
        // view_top is hidden in every case.
        findViewById(R.id.view_top).setVisibility(View.GONE);

    }


    @Override
    public void onConfirmDialogButtonClick(int requestCode, boolean result) {
        switch (requestCode) {
            case REQ_ADPOT_CODE://采纳答案
                // acceptConsult is called only when the dialog reports false; a true result leaves
                // the page as it is.
                if (!result) {
                    consultationPresenter.acceptConsult(this, consultId, replyId, true);
                }
                break;
        }

    }



    @Override
    public void showHomeResult(PartConsult response) {
        // Reached with the presenter's result for acceptConsult. Only a non-null response sets
        // RESULT_OK and closes the page.
        if (response != null) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void showHomeResult(PublishConsultResponse response) {

    }

    @Override
    public void showHomeResult(QueryPartConsultResponse response) {

    }

    @Override
    public void fail(String msg) {
    }


}
