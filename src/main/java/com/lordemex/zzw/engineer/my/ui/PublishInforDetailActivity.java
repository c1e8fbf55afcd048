/*
 * Shows one published post: the current user's avatar and nickname, taken from
 * ZZWApplication.mUserInfo, along with the text and time passed in through the intent. toActivity
 * puts the two strings under CONTENTS_DETAIL and TIMER_DETAIL, and initView reads them back under
 * the same keys. The only action on the screen is the back area, which just finishes the activity.
 */
package com.lordemex.zzw.engineer.my.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.utils.ShowImageUtils;

public class PublishInforDetailActivity extends BaseActivity {

  /**
   * These extra keys are shared by toActivity and initView; changing a key on one side alone would
   * leave the matching view without its text.
   */
  public static final String CONTENTS_DETAIL = "contents_detail";

  public static final String TIMER_DETAIL = "timer_detail";

  @BindView(R.id.title_left_icon)
  ImageView mImageBack;
  @BindView(R.id.layout_title)
  RelativeLayout mRlayRoot;
  @BindView(R.id.title_title)
  TextView mTvTitle;
  @BindView(R.id.iamge_header)
  ImageView mImageHeader;
  @BindView(R.id.tv_name)
  TextView mTvName;
  @BindView(R.id.tv_contents)
  TextView mTvContengs;
  @BindView(R.id.tv_timer)
  TextView mTvTimer;

  /**
   * Plain startActivity, not for result, so nothing is returned to the caller. A null string is
   * still stored as an extra, so hasExtra is true and the view receives null.
   */
  public static void toActivity(Context context, String contents, String timer) {
    Intent intent = new Intent(context, PublishInforDetailActivity.class);
    intent.putExtra(CONTENTS_DETAIL, contents);
    intent.putExtra(TIMER_DETAIL, timer);
    context.startActivity(intent);
  }

  @Override
  protected int getBarColor() {
    return 0;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_publishinfor_detail;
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
    mTvTitle.setText("详情");
    mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
    mTvTitle.setTextColor(Color.parseColor("#ffffff"));
    findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
    mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
    // Reads the shared user info directly, so mUserInfo must be set before this screen opens. The
    // header and name always show the current user's profile, not a value from the intent.
    String imageUrl = ZZWApplication.mUserInfo.imageUrl;
    ShowImageUtils.showImageView(this, mImageHeader, imageUrl);
    String nickName = ZZWApplication.mUserInfo.nickName;
    mTvName.setText(nickName);
    Intent intent = getIntent();
    // Each extra is checked on its own, so a missing one leaves that TextView with whatever the
    // layout gave it.
    if (intent.hasExtra(CONTENTS_DETAIL)) {
      String contents = intent.getStringExtra(CONTENTS_DETAIL);
      mTvContengs.setText(contents);
    }
    if (intent.hasExtra(TIMER_DETAIL)) {
      String timer = intent.getStringExtra(TIMER_DETAIL);
      mTvTimer.setText(timer);
    }
  }

  @Override
  protected void initData() {

  }

  @OnClick(R.id.re_title_left_icon)
  public void onBack() {
    finish();
  }
}
