/*
 * Shows the signed-in user's profile header and a menu of account screens, and reloads the profile
 * on pull-to-refresh. initData asks IUserPresenter for the user detail only when
 * ZZWApplication.mUserInfo is set; otherwise it shows the register-or-login entry. The presenter
 * answers through showHomeResult or fail, and both stop the refresh spinner. showHomeResult copies
 * the detail into the global user, saves it to shared preferences and redraws the header. Menu
 * taps require a user, and results from the basic-info screen redraw the avatar, or the name and
 * gender icon, from the global user.
 */
package com.lordemex.zzw.enterprise.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.base.BaseFragment;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.utils.ScreenUtil;
import com.lordemex.zzw.commnon.widget.RoundImageView;
import com.lordemex.zzw.enterprise.account.view.LoginActivity;
import com.lordemex.zzw.enterprise.advice.view.MyAdviceActivity;
import com.lordemex.zzw.enterprise.mine.presenter.IUserPresenter;
import com.lordemex.zzw.enterprise.mine.view.BasicInfoActivity;
import com.lordemex.zzw.enterprise.mine.view.CommonSettingsActivity;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IMineActivity;
import com.lordemex.zzw.enterprise.mine.view.MyAccountActivity;
import com.lordemex.zzw.enterprise.mine.view.MyFriendActivity;
import com.lordemex.zzw.enterprise.mine.view.MyRewardActivity;
import com.lordemex.zzw.enterprise.mode.UserDetailResponse;
import com.lordemex.zzw.enterprise.order.view.OrderListActivity;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

public class MeFragment extends BaseFragment implements View.OnClickListener, IMineActivity, SwipeRefreshLayout.OnRefreshListener {
    View view;
    /**
     * Request code for BasicInfoActivity. onActivityResult reads result 1 as an avatar change and
     * result 2 as a name or gender change.
     */
    private final static int ACTIVITY_REQ_CODE_BASIC_INFO = 1002;

    private IUserPresenter iUserPresenter;

    private RoundImageView roundImageView;
    private RoundImageView roundHead;
    private TextView tvNickName;
    private ImageView ivSex;
    private TextView tvFriendNum;
    private TextView tvRewardRemmond;
    private LinearLayout llSet;

    public String role;

    private SwipeRefreshLayout mSwipeLayout;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mine, container, false);
        // The presenter gets this fragment as its IMineActivity view. It is created before
        // initView, so the refresh and click paths set up there always find it.
        iUserPresenter = new IUserPresenter(this);
        initView();
        return view;
    }
    /**
     * A caller that starts a screen under this code gets a profile re-query on return, through the
     * last branch of onActivityResult.
     */
    public static final int ACTIVITY_REQ_CODE_TOCHANGE = 1003;
    private void initView() {
        roundHead = view.findViewById(R.id.round_head);
        tvNickName = view.findViewById(R.id.tv_nick_name);
        // Uses the same id as roundHead, so both fields hold one view: the avatar image loaded
        // into roundImageView is the one whose taps open basic info.
        roundImageView = view.findViewById(R.id.round_head);
        ivSex = view.findViewById(R.id.iv_sex);
        tvFriendNum = view.findViewById(R.id.tv_friend_num);
        roundHead.setOnClickListener(this);
        tvRewardRemmond = view.findViewById(R.id.tv_reward_recommend);
        llSet = view.findViewById(R.id.ll_set);
        // From Lollipop on, the settings row gets a top margin equal to the status bar height so
        // it sits below the bar. The cast assumes ll_set's parent is a LinearLayout.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llSet.getLayoutParams();
            lp.topMargin = ScreenUtil.getStatusBarHeight(getActivity());
            llSet.setLayoutParams(lp);
        }
        view.findViewById(R.id.ll_update_nick).setOnClickListener(this);
        tvRewardRemmond.setText("推荐&奖励");
        ivSex.setVisibility(View.GONE);
        view.findViewById(R.id.ll_my_account).setOnClickListener(this);
        view.findViewById(R.id.ll_myadvice).setOnClickListener(this);
        view.findViewById(R.id.ll_order).setOnClickListener(this);
        view.findViewById(R.id.ll_my_friend).setOnClickListener(this);
        view.findViewById(R.id.ll_reward).setOnClickListener(this);
        view.findViewById(R.id.tv_message_register_or_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // Opens login for a result under request code 3000, passing loginMode, fromPage,
                // toPage and fromRole for LoginActivity to read.
                intent.putExtra("loginMode", "Auto");
                intent.putExtra("fromPage", 4);
                intent.putExtra("toPage", 4);
                intent.putExtra("fromRole", 1);
                startActivityForResult(intent, 3000);
            }
        });
        view.findViewById(R.id.re_set).setVisibility(View.VISIBLE);
        view.findViewById(R.id.re_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CommonSettingsActivity.class);
                // Role "1" is passed as a string here and to the order, advice and account screens
                // below.
                intent.putExtra("role","1");
                startActivity(intent);
            }
        });
        view.findViewById(R.id.view_enterprise).setVisibility(View.VISIBLE);
        mSwipeLayout = view.findViewById(R.id.swipeLayout);
        // 设置下拉刷新进度条的颜色变换,最多可以设置4个
        mSwipeLayout.setColorSchemeColors(android.graphics.Color.RED, android.graphics.Color.GREEN, android.graphics.Color.YELLOW, android.graphics.Color.RED);
        // 设置手指在屏幕下拉多少距离会触发下拉刷新
        mSwipeLayout.setDistanceToTriggerSync(300);
        // 设定下拉圆圈的背景
        mSwipeLayout.setProgressBackgroundColorSchemeColor(android.graphics.Color.WHITE);
        // 设置下拉圆圈的大小，两个值  DEFAULT LARGE
        mSwipeLayout.setSize(SwipeRefreshLayout.LARGE);
        // A pull runs onRefresh, which calls initData again.
        mSwipeLayout.setOnRefreshListener(this);

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }


    @Override
    public void showHomeResult(UserDetailResponse response) {
        // The spinner is stopped first, so it also stops when the response is null and nothing
        // else changes.
        mSwipeLayout.setRefreshing(false);
        if (response != null) {
            // Fields are copied onto the existing global object rather than replacing it, and the
            // object is then saved under "loginresponse" so the stored copy matches the refreshed
            // profile. With no global user, only the views below are updated.
            if (ZZWApplication.mUserInfo != null) {
                ZZWApplication.mUserInfo.imageUrl = response.imageUrl;
                ZZWApplication.mUserInfo.balance = response.balance;
                ZZWApplication.mUserInfo.nickName = response.nickName;
                ZZWApplication.mUserInfo.gender = response.gender;
                ZZWApplication.mUserInfo.birthday = response.birthday;
                ZZWApplication.mUserInfo.phoneNumber = response.phoneNumber;
                ZZWApplication.mUserInfo.fixtureAddr = response.fixtureAddr;
                ZZWApplication.mUserInfo.weChat = response.weChat;
                ZZWApplication.mUserInfo.rotateImageUrl1 = response.rotateImageUrl1;
                ZZWApplication.mUserInfo.rotateImageUrl2 = response.rotateImageUrl2;
                ZZWApplication.mUserInfo.rotateImageUrl3 = response.rotateImageUrl3;
                ZZWApplication.mUserInfo.rotateImageUrl4 = response.rotateImageUrl4;
                ZZWApplication.mUserInfo.rotateImageUrl5 = response.rotateImageUrl5;
                ZZWApplication.mUserInfo.rotateImageUrl6 = response.rotateImageUrl6;
                ZZWApplication.mUserInfo.qq = response.qq;
                ZZWApplication.mUserInfo.email = response.email;
                ZZWApplication.mUserInfo.area = response.area;
                ZZWApplication.mUserInfo.status = response.status;
                ZZWApplication.mUserInfo.payPassword = response.payPassword;
                ZZWApplication.mUserInfo.friendsNumber = response.friendsNumber;
                ResponseCache.saveData(getActivity(), Constants.SHAREDPREFERENCES, "loginresponse", ZZWApplication.mUserInfo);
            }
            // Concatenating with "" turns friendsNumber into text whatever its type; an int passed
            // straight to setText would be read as a resource id.
            tvFriendNum.setText(response.friendsNumber + "");
            if (!TextUtils.isEmpty(response.gender)) {
                // "男" picks the male icon and any other non-empty gender the female one; an empty
                // gender leaves the icon as it was.
                if ("男".equals(response.gender)) {
                    ivSex.setImageResource(R.mipmap.sex_man);
                } else {
                    ivSex.setImageResource(R.mipmap.sex_women);
                }
            }
            tvNickName.setText(response.nickName);
            // Glide shows the default head image while the URL loads and if it fails.
            Glide.with(this).load(response.imageUrl).apply(new RequestOptions().placeholder(R.mipmap.ic_head_default)).into(roundImageView);
            // A successful response means a user exists, so the login entry is swapped for the
            // nickname row.
            view.findViewById(R.id.tv_message_register_or_login).setVisibility(View.GONE);
            view.findViewById(R.id.ll_nick).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fail(String msg) {
        // Failure only ends the spinner; the header keeps its previous content.
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        initData();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // Only a logged-in user triggers a request, whose result arrives later through
        // showHomeResult or fail. With no user the presenter is not called: the login entry is
        // shown and the nickname row hidden.
        if (ZZWApplication.mUserInfo != null) {
            iUserPresenter.queryUserInfoDetail(getActivity());
            view.findViewById(R.id.tv_message_register_or_login).setVisibility(View.GONE);
            view.findViewById(R.id.ll_nick).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.tv_message_register_or_login).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_nick).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        // Every menu item needs a user. Without one, the BASE_FLAG broadcast with isFrist true is
        // sent and the method returns before any screen opens.
        if (ZZWApplication.mUserInfo == null) {
            Intent intent = new Intent();
            intent.putExtra("isFrist", true);
            intent.setAction(BaseActivity.BASE_FLAG);
            getActivity().sendBroadcast(intent);
            return;
        }
        Intent intent;
        switch (view.getId()) {
            // The avatar and the basic-info row both open BasicInfoActivity for a result, which
            // onActivityResult handles under ACTIVITY_REQ_CODE_BASIC_INFO.
            case R.id.round_head://修改头像

                intent = new Intent(getActivity(), BasicInfoActivity.class);
                startActivityForResult(intent, ACTIVITY_REQ_CODE_BASIC_INFO);

                break;
            case R.id.ll_update_nick://基本信息
                intent = new Intent(getActivity(), BasicInfoActivity.class);
                startActivityForResult(intent, ACTIVITY_REQ_CODE_BASIC_INFO);

                break;
            case R.id.ll_order://订单
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("role", "1");
                startActivity(intent);
                break;
            case R.id.ll_myadvice://我的咨询
                MyAdviceActivity.openActivity(getActivity(), "", "1","");
                break;
            case R.id.ll_my_account://我的账户
                MyAccountActivity.openActivity(getActivity(), "1");
                break;
            case R.id.ll_my_friend://我的好友
                MyFriendActivity.toActivity(getActivity(), "", 0);
                break;
            case R.id.ll_reward://推荐与奖励
                MyRewardActivity.toActivity(getActivity());
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both result branches read the global user and ignore the returned Intent.
        if (requestCode == ACTIVITY_REQ_CODE_BASIC_INFO) {
            // Result 1 reloads only the avatar, and only if a global user exists.
            if (resultCode == 1) {
                if (ZZWApplication.mUserInfo != null)
                    Glide.with(this).load(ZZWApplication.mUserInfo.imageUrl).apply(new RequestOptions().placeholder(R.mipmap.ic_head_default)).into(roundImageView);
            }
            // Result 2 redraws the gender icon with the same rule as showHomeResult and sets the
            // nickname.
            if (resultCode == 2) {
                if (!TextUtils.isEmpty(ZZWApplication.mUserInfo.gender)) {
                    if ("男".equals(ZZWApplication.mUserInfo.gender)) {
                        ivSex.setImageResource(R.mipmap.sex_man);
                    } else {
                        ivSex.setImageResource(R.mipmap.sex_women);
                    }
                }
                tvNickName.setText(ZZWApplication.mUserInfo.nickName);
            }
        } else if (requestCode == ACTIVITY_REQ_CODE_TOCHANGE) {
            // Runs a full re-query; the header is redrawn only when the presenter calls
            // showHomeResult.
            iUserPresenter.queryUserInfoDetail(getActivity());
        }
    }
}
