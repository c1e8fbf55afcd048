/*
 * Drives the engineer's "me" tab. initData either shows a login prompt or asks IUserPresenter for
 * the user's details. The presenter answers through showHomeResult or fail, and both stop the
 * pull-to-refresh spinner. showHomeResult copies the fresh details into the shared
 * ZZWApplication.mUserInfo, persists it, and redraws the header. The profile-completion banner is
 * recomputed from mUserInfo on each resume and each result. Every row click first requires a
 * logged-in user, then opens the matching screen. onActivityResult refreshes the header after the
 * basic-info editor returns.
 */
package com.lordemex.zzw.engineer.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.lordemex.zzw.engineer.message.ui.CallSetActivity;
import com.lordemex.zzw.enterprise.account.view.LoginActivity;
import com.lordemex.zzw.enterprise.advice.view.MyAdviceActivity;
import com.lordemex.zzw.enterprise.mine.presenter.IUserPresenter;
import com.lordemex.zzw.enterprise.mine.view.BasicInfoEngActivity;
import com.lordemex.zzw.enterprise.mine.view.CommonSettingsActivity;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IMineActivity;
import com.lordemex.zzw.enterprise.mine.view.MyAccountActivity;
import com.lordemex.zzw.enterprise.mine.view.MyAnswerActivity;
import com.lordemex.zzw.enterprise.mine.view.MyFriendActivity;
import com.lordemex.zzw.enterprise.mine.view.MyRewardActivity;
import com.lordemex.zzw.enterprise.mode.UserDetailResponse;
import com.lordemex.zzw.enterprise.order.view.MyBiddingOrderActivity;
import com.lordemex.zzw.enterprise.order.view.OrderListActivity;
import com.lordemex.zzw.enterprise.qyengineer.view.EngineerDynamicActivity;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

public class EngMeFragment extends BaseFragment implements View.OnClickListener, IMineActivity, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Request code used to start BasicInfoEngActivity; onActivityResult matches on it to refresh
     * the avatar, gender and nickname.
     */
    public static final int ACTIVITY_REQ_CODE_BASIC_INFO = 1002;
    /**
     * Request code that triggers a fresh detail query in onActivityResult; no start in this class
     * uses it.
     */
    public static final int ACTIVITY_REQ_CODE_TOCHANGE = 1003;
    View view;
    private TextView tvFriendNum;
    private TextView tvNickName;
    private ImageView ivSex;
    private RoundImageView roundImageView;
    private TextView tvEngReward;
    private LinearLayout llSet;
    private RoundImageView roundHead;
    private RelativeLayout reWanShan;
    private SwipeRefreshLayout mSwipeLayout;
    /**
     * Created in initView with this fragment as its view callback, so query results arrive in
     * showHomeResult or fail.
     */
    private IUserPresenter iUserPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mine, container, false);
        iUserPresenter = new IUserPresenter(this);
        initView();
        return view;
    }

    private void initView() {
        roundHead = (RoundImageView) view.findViewById(R.id.round_head);
        tvNickName = (TextView) view.findViewById(R.id.tv_nick_name);
        // This looks up round_head again, so roundImageView and roundHead are the same view:
        // roundHead takes clicks and roundImageView receives the Glide avatar.
        roundImageView = (RoundImageView) view.findViewById(R.id.round_head);
        ivSex = (ImageView) view.findViewById(R.id.iv_sex);
        tvFriendNum = (TextView) view.findViewById(R.id.tv_friend_num);
        roundHead.setOnClickListener(this);
        tvEngReward = (TextView) view.findViewById(R.id.tv_eng_reward);
        view.findViewById(R.id.ll_update_nick).setOnClickListener(this);
        tvEngReward.setText("推荐&奖励");
        view.findViewById(R.id.ll_my_photo).setOnClickListener(this);
        view.findViewById(R.id.ll_eng_my_account).setOnClickListener(this);
        view.findViewById(R.id.ll_eng_my_consu).setOnClickListener(this);
        view.findViewById(R.id.ll_my_anwser).setOnClickListener(this);
        view.findViewById(R.id.ll_eng_tending_order).setOnClickListener(this);
        view.findViewById(R.id.ll_bid_order).setOnClickListener(this);
        view.findViewById(R.id.ll_general_setting).setOnClickListener(this);
        view.findViewById(R.id.ll_phone_setting).setOnClickListener(this);
        view.findViewById(R.id.ll_eng_reward).setOnClickListener(this);
        view.findViewById(R.id.ll_videoconferencing).setOnClickListener(this);
        view.findViewById(R.id.ll_my_friend).setOnClickListener(this);
        view.findViewById(R.id.view_eng_me).setVisibility(View.VISIBLE);
        reWanShan = (RelativeLayout) view.findViewById(R.id.re_wanshan);
        llSet = (LinearLayout) view.findViewById(R.id.ll_set);
        // From API 21 on, ll_set is pushed down by the status bar height so that it clears the
        // status bar.
        if (Build.VERSION.SDK_INT>=21) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llSet.getLayoutParams();
            lp.topMargin = ScreenUtil.getStatusBarHeight(getActivity());
            llSet.setLayoutParams(lp);
        }
        reWanShan.setOnClickListener(this);
        view.findViewById(R.id.re_close).setOnClickListener(this);
        view.findViewById(R.id.tv_message_register_or_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("loginMode", "Auto");
                intent.putExtra("fromPage", 4);
                intent.putExtra("toPage", 4);
                intent.putExtra("fromRole", 0);
                // Started on the activity rather than the fragment, so the result for request code
                // 3000 goes to the host activity's onActivityResult, not this fragment's.
                getActivity().startActivityForResult(intent, 3000);
            }
        });

        mSwipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeLayout);
        mSwipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW, Color.RED);
        // The value 300 sets how far the user must pull down before a refresh fires.
        mSwipeLayout.setDistanceToTriggerSync(300);// 下拉多少出现刷新
        mSwipeLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mSwipeLayout.setSize(SwipeRefreshLayout.LARGE);
        mSwipeLayout.setOnRefreshListener(this);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }

    @Override
    public void showHomeResult(UserDetailResponse response) {
        // The spinner is stopped first so it ends even when the response is null.
        mSwipeLayout.setRefreshing(false);
        if(null!=response){
            // The cached login object is updated field by field and then saved to shared
            // preferences under "loginresponse", so later reads of mUserInfo and any reload of the
            // cache see the fresh profile.
            if(ZZWApplication.mUserInfo!=null){
                LoginResponse loginResponse = ZZWApplication.mUserInfo;
                loginResponse.imageUrl = response.imageUrl;
                loginResponse.nickName = response.nickName;
                loginResponse.balance = response.balance;
                loginResponse.rotateImageUrl1 = response.rotateImageUrl1;
                loginResponse.rotateImageUrl2 = response.rotateImageUrl2;
                loginResponse.rotateImageUrl3 = response.rotateImageUrl3;
                loginResponse.rotateImageUrl4 = response.rotateImageUrl4;
                loginResponse.rotateImageUrl5 = response.rotateImageUrl5;
                loginResponse.rotateImageUrl6 = response.rotateImageUrl6;
                loginResponse.name = response.name;
                loginResponse.phoneNumber = response.phoneNumber;
                loginResponse.summary = response.summary;
                loginResponse.labelList = response.labelList;
                loginResponse.careerYear = response.careerYear;
                loginResponse.gender = response.gender;
                loginResponse.birthday = response.birthday;
                loginResponse.fixtureAddr = response.fixtureAddr;
                loginResponse.weChat = response.weChat;
                loginResponse.qq = response.qq;
                loginResponse.email = response.email;
                loginResponse.area = response.area;
                loginResponse.status = response.status;
                loginResponse.payPassword = response.payPassword;
                loginResponse.friendsNumber = response.friendsNumber;
                ResponseCache.saveData(getActivity(), Constants.SHAREDPREFERENCES,"loginresponse",loginResponse);
            }
            // Concatenating with "" turns friendsNumber into text whatever its field type is.
            tvFriendNum.setText(""+response.friendsNumber);
            if(!TextUtils.isEmpty(response.gender)){
                // A gender equal to "男" selects the man icon, and any other non-empty value
                // selects the women icon; an empty gender leaves the icon unchanged.
                if("男".equals(response.gender)) {
                    ivSex.setImageResource(R.mipmap.sex_man);
                }else {
                    ivSex.setImageResource(R.mipmap.sex_women);
                }
            }
            tvNickName.setText(response.nickName);
            Glide.with(this)
                    .load(response.imageUrl)
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_head_default))
                    .into(roundImageView);

            view.findViewById(R.id.tv_message_register_or_login).setVisibility(View.GONE);
            view.findViewById(R.id.ll_nick).setVisibility(View.VISIBLE);
            // The banner is hidden, then shown again only if the profile is incomplete. That means
            // labelList is non-null but empty, or area is empty, or careerYear is empty. For
            // example, labelList=[], area="x" and careerYear="3" shows it, while a null labelList
            // with both strings set hides it.
            reWanShan.setVisibility(View.GONE);
            if(ZZWApplication.mUserInfo != null && ((ZZWApplication.mUserInfo.labelList != null && ZZWApplication.mUserInfo.labelList.size() == 0) || TextUtils.isEmpty(ZZWApplication.mUserInfo.area) || TextUtils.isEmpty(ZZWApplication.mUserInfo.careerYear))){
                reWanShan.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void fail(String msg) {
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is recomputed from the cached mUserInfo on every resume, so closing it with
        // re_close lasts only until the next resume or the next detail result.
        reWanShan.setVisibility(View.GONE);
        if(ZZWApplication.mUserInfo != null && ((ZZWApplication.mUserInfo.labelList != null && ZZWApplication.mUserInfo.labelList.size() == 0) || TextUtils.isEmpty(ZZWApplication.mUserInfo.area) || TextUtils.isEmpty(ZZWApplication.mUserInfo.careerYear))){
            reWanShan.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // initData only sends a request when a user exists. Without a user, neither showHomeResult
        // nor fail will arrive, so the spinner has to be stopped here.
        initData();
        if(ZZWApplication.mUserInfo == null) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onClick(View view) {
        // This early return makes every row below require a logged-in user; otherwise the
        // BASE_FLAG broadcast with isFrist=true is sent and nothing opens.
        if(ZZWApplication.mUserInfo==null) {
            Intent intent = new Intent();
            intent.putExtra("isFrist",true);
            intent.setAction(BaseActivity.BASE_FLAG);
            getActivity().sendBroadcast(intent);
            return;
        }
        Intent intent;
        switch (view.getId()){
            case R.id.ll_my_photo:
                if(ZZWApplication.mUserInfo != null) {
                    EngineerDynamicActivity.toActivity(getActivity(),ZZWApplication.mUserInfo.nickName,ZZWApplication.mUserInfo.userId, ZZWApplication.mUserInfo.imageUrl ,ZZWApplication.mUserInfo.recommendUrl, 1);
                }else{
                    Intent intent1 = new Intent();
                    intent1.setAction("com.lordemex.login");
                    getActivity().sendBroadcast(intent1);
                }
                break;
            case R.id.ll_update_nick:
            case R.id.re_wanshan:
            case R.id.round_head://编辑信息页面
                // Editing the nickname, tapping the completion banner and tapping the avatar all
                // open the same basic-info editor for a result.
                intent = new Intent(getActivity(), BasicInfoEngActivity.class);
                startActivityForResult(intent,ACTIVITY_REQ_CODE_BASIC_INFO);
                break;
            case R.id.ll_eng_reward:
                MyRewardActivity.toActivity(getActivity());
                break;
            case R.id.ll_my_friend:
                MyFriendActivity.toActivity(getActivity(),"",0);
                break;
            case R.id.ll_phone_setting:
                CallSetActivity.toActivity(getActivity());
                break;
            case R.id.ll_eng_my_account:
                // The "0" passed here and the role "0" in the intents below are the same role
                // argument the other screens take for this engineer-side entry.
                MyAccountActivity.openActivity(getActivity(),"0");
                break;
            case R.id.ll_eng_my_consu:
                MyAdviceActivity.openActivity(getActivity(), "", "0", "");
                break;
            case R.id.ll_my_anwser:
                MyAnswerActivity.openActivity(getActivity());
                break;
            case R.id.ll_eng_tending_order:
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra("role", "0");
                startActivity(intent);
                break;
            case R.id.ll_bid_order:
                MyBiddingOrderActivity.openActivity(getActivity());
                break;
            case R.id.ll_general_setting:
                intent = new Intent(getActivity(), CommonSettingsActivity.class);
                intent.putExtra("role", "0");
                startActivity(intent);
                break;
            case R.id.re_close:
                reWanShan.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the basic-info editor are read from ZZWApplication.mUserInfo, not from the
        // returned Intent. Code 1 reloads only the avatar, and code 2 redraws the gender icon and
        // the nickname.
        if(requestCode==ACTIVITY_REQ_CODE_BASIC_INFO){
            if(resultCode==1){
                if((ZZWApplication.mUserInfo!=null)){
                    Glide.with(EngMeFragment.this)
                            .load(ZZWApplication.mUserInfo.imageUrl)
                            .apply(new RequestOptions().placeholder(R.mipmap.ic_head_default))
                            .into(roundImageView);
                }
            }
            if (resultCode == 2) {
                if(!TextUtils.isEmpty(ZZWApplication.mUserInfo.gender)){
                    if("男".equals(ZZWApplication.mUserInfo.gender)) {
                        ivSex.setImageResource(R.mipmap.sex_man);
                    }else {
                        ivSex.setImageResource(R.mipmap.sex_women);
                    }
                }
                tvNickName.setText(ZZWApplication.mUserInfo.nickName);
            }
        }else if (requestCode == ACTIVITY_REQ_CODE_TOCHANGE) {
            iUserPresenter.queryUserInfoDetail(getActivity());
        }
    }

    @Override
    public void initData() {
        // A logged-in user swaps the login prompt for the nickname row and starts the detail
        // query. With no user, the prompt is shown and the nickname row is hidden.
        if(ZZWApplication.mUserInfo != null) {
            iUserPresenter.queryUserInfoDetail(getActivity());
            view.findViewById(R.id.tv_message_register_or_login).setVisibility(View.GONE);
            view.findViewById(R.id.ll_nick).setVisibility(View.VISIBLE);
        }else{
            view.findViewById(R.id.tv_message_register_or_login).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_nick).setVisibility(View.GONE);
        }
    }

}
