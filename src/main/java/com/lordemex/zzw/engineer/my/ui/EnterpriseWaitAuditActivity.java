/*
 * Shows a fixed waiting screen under a white-titled bar and sends result code 200 to its caller
 * when the user leaves. The hardware back key, the title-bar back area and the back-home text all
 * go through toBackHome, so the caller's onActivityResult sees the same code on each of these
 * three exits.
 */
package com.lordemex.zzw.engineer.my.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;

public class EnterpriseWaitAuditActivity extends BaseActivity {
  @BindView(R.id.title_left_icon)
  ImageView mImageBack;
  @BindView(R.id.layout_title)
  RelativeLayout mRlayRoot;
  @BindView(R.id.title_title)
  TextView mTvTitle;

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the first key-down of back is consumed; repeats from a held key and all other keys fall
    // through to the default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
      toBackHome();
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  /**
   * Started for result with request code 100, so the caller must be an Activity to receive the 200
   * that toBackHome sets.
   */
  static public void toActivity(Activity context) {
    Intent intent = new Intent(context, EnterpriseWaitAuditActivity.class);
    context.startActivityForResult(intent, 100);
  }

  @Override
  protected int getBarColor() {
    return 0;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_enterprise_wait_audit;
  }

  @Override
  protected boolean isRegisterEventBus() {
    return false;
  }

  @Override
  protected void receiveEvent(EventBean event) {
  }

  @Override
  protected void initView() {
    mTvTitle.setText("等待审核");
    mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
    mTvTitle.setTextColor(Color.parseColor("#ffffff"));
    findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
    mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
  }

  @Override
  protected void initData() {

  }

  @OnClick(R.id.re_title_left_icon)
  public void onBack() {
    toBackHome();
  }

  @OnClick(R.id.tv_back_home)
  public void onBackHome() {
    toBackHome();
  }

  /**
   * setResult has to come before finish for the code to reach the caller.
   */
  private void toBackHome(){
    setResult(200);
    finish();
  }
}
