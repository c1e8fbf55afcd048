/*
 * Shows the outcome of an identity certification and reports back to the opening screen through
 * result codes. A status extra chooses the outcome: 0 means success and any other value means
 * failure. The main button and the hardware back key both go through backFinish, which finishes
 * with 300 on success and 200 on failure. On success it first opens MainEngineerActivity for
 * role-0 users. AuthenticationActivity redisplays its form on 200 and finishes on any other code.
 */
package com.lordemex.zzw.engineer.my.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.enterprise.mine.view.BasicInfoEngActivity;

public class CertificationResultsActivity extends BaseActivity {

    @BindView(R.id.image_back_is_ic)
    ImageView mImageBackResult;
    @BindView(R.id.tv_back_result)
    TextView mTvBackResult;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;
    @BindView(R.id.lay_back_success)
    LinearLayout mLaySuccess;
    @BindView(R.id.lay_back_fail)
    LinearLayout mLayfail;
    @BindView(R.id.title_left_icon)
    ImageView mImageBack;
    @BindView(R.id.tv_next_upload)
    TextView mTvNextUpload;

    /**
     * Read from the extra in initView; backFinish branches on it.
     */
    private int status = 0;
    private static final String STATUS_KEY = "status_key";

    @OnClick(R.id.re_title_left_icon)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.tv_next_upload)
    public void jumpActivity(View view) {
        backFinish();
    }

    /**
     * Example: status 0 with a role-0 user opens MainEngineerActivity with NEW_TASK and CLEAR_TOP
     * and returns 300. Status 1 skips that launch and returns 200.
     */
    private void backFinish() {
        if (status == 0) {
            // role 0: engineer account
            if (ZZWApplication.mUserInfo != null
                    && ZZWApplication.mUserInfo.role == 0) {
                Intent i = new Intent(this, MainEngineerActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
            setResult(300);
        } else setResult(200);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the back key through backFinish so it reports the same result code as the main
        // button; super still handles the key afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Callers receive this screen's result under request code 100.
     */
    public static void toActivity(Activity context, int status) {
        Intent intent = new Intent(context, CertificationResultsActivity.class);
        intent.putExtra(STATUS_KEY, status);
        context.startActivityForResult(intent, 100);
    }

    @OnClick(R.id.tv_enterprise_jump)
    public void jumpPerfectInfor() {
        Intent intent = new Intent(this, BasicInfoEngActivity.class);
        startActivityForResult(intent, 1002);
        // Result 300 makes AuthenticationActivity finish as well, as it does after a successful
        // result.
        setResult(300);
        finish();
    }

    @Override
    protected int getBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_results;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("认证结果");
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
        // A missing extra defaults to 1, so the screen shows failure unless status 0 is passed
        // explicitly.
        status = getIntent().getIntExtra(STATUS_KEY, 1);
        if (status == 0) {
            mLaySuccess.setVisibility(View.VISIBLE);
            mTvNextUpload.setText("去接单");
            mImageBackResult.setImageResource(R.mipmap.ic_authe_result_success);
            mTvBackResult.setText("认证成功");
        } else {
            mLayfail.setVisibility(View.VISIBLE);
            mImageBackResult.setImageResource(R.mipmap.ic_authe_result_fail);
            mTvNextUpload.setText("返回修改");
            mTvBackResult.setText("认证失败");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void receiveEvent(EventBean event) {
    }
}
