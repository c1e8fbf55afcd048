/*
 * Shows one engineer's profile and offers add-friend, chat, voice-call and video-call actions.
 * onCreate reads the userId, imageUrl and roleType extras, builds the views, then asks
 * MainActivityPresenter for the details. The presenter answers through
 * showHomeResult(EngineerDetailResponse), which fills the text, labels, photo grid and comments,
 * stores the friend-toll and call switches, and builds the image carousel. A single-thread
 * scheduler advances currentItem every 4 seconds and posts message 100 to the main-thread handler,
 * which turns the ViewPager; onDestroy stops both. ChatPresenterImpl reports add-friend results
 * through onSuccess and onError.
 */
package com.lordemex.zzw.enterprise.qyengineer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.PayDialog;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.enterprise.adapter.CommentListAdapter;
import com.lordemex.zzw.enterprise.adapter.ImagePaperAdapter;
import com.lordemex.zzw.enterprise.adapter.LableAdapter;
import com.lordemex.zzw.enterprise.adapter.MyGridLayoutManager;
import com.lordemex.zzw.enterprise.adapter.PhotoAdapter;
import com.lordemex.zzw.enterprise.home.presenter.MainActivityPresenter;
import com.lordemex.zzw.enterprise.home.view.IViewBind.IHomeActivity;
import com.lordemex.zzw.enterprise.message.DialogFragment.AddFriendDailogRragment;
import com.lordemex.zzw.enterprise.message.Inter.IBackClickListener;
import com.lordemex.zzw.enterprise.message.presenter.IChatPresenter;
import com.lordemex.zzw.enterprise.message.presenter.impl.ChatPresenterImpl;
import com.lordemex.zzw.enterprise.message.ui.activity.CallPhoneActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.EvaluateDetailActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.MessageActivity;
import com.lordemex.zzw.enterprise.message.view.IBaseView;
import com.lordemex.zzw.enterprise.mode.EngineerDetailResponse;
import com.lordemex.zzw.enterprise.mode.EngineerResponse;
import com.lordemex.zzw.enterprise.mode.EvaluateListResponse;
import com.lordemex.zzw.enterprise.mode.MeItem;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.utils.NetUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 工程师详情
 */
public class EngineerDetailActivity extends BaseActivity implements View.OnClickListener, IHomeActivity, IBackClickListener, IBaseView {

    private RecyclerView recyclerviewLable;
    private RecyclerView recyclerviewPhoto;
    /**
     * Handed to PhotoAdapter in initView. showHomeResult clears and refills this same instance
     * rather than replacing it, then calls notifyDataSetChanged.
     */
    private List<MeItem> meItemList = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    private ImageView ivAuthentication;
    private MainActivityPresenter mainActivityPresenter;
    /**
     * Copied from the detail response. initAddverView skips empty ones, so the carousel has zero
     * to six pages in this numeric order.
     */
    public String rotateImageUrl1;
    public String rotateImageUrl2;
    public String rotateImageUrl3;
    public String rotateImageUrl4;
    public String rotateImageUrl5;
    public String rotateImageUrl6;
    private String backgroundImageUrl;
    private MyGridLayoutManager mLayoutManager;
    private MyGridLayoutManager mLableLayoutManager;
    private LableAdapter lableAdapter;
    private RelativeLayout llPhoto;

    /**
     * Defaults to "" so the equals call in the comment click handler works even when no userId
     * extra was passed.
     */
    private String userId = "";
    private TextView tvEnterType;
    private TextView tvDetailArea;
    private TextView tvDetailName;
    private String name;
    private Context mContext;
    private CommentListAdapter commentListAdapter;


    private Toolbar toolbar;
    private TextView tvCenterTitle;
    private RelativeLayout llSet;
    /**
     * Comes only from the intent and is shown in tvEnterType only when non-empty.
     */
    private String roleType;


    private String nickName;
    /**
     * Filled from the response nickName and passed to CallPhoneActivity; stays "" if a call is
     * started before the details arrive.
     */
    private String friendName = "";
    private IChatPresenter mChatPresenter;
    private ImageView mImageChat;
    private TextView mTvFriend;
    private String imageUrl = "";
    /**
     * Set to true by the response's friends flag, by a successful add in onSuccess, or by a
     * successful payment; once true, the add-friend button opens chat instead.
     */
    private boolean isFriend = false;
    private LRecyclerView recyclerviewComment;
    private LinearLayoutManager mLayoutManagerComment;
    private TextView tvCommentNum;



    /**
     * Passed to CallPhoneActivity for audio and video calls; null until showHomeResult runs.
     */
    private String audioCallPrice;
    private String videoCallPrice;
    private LoadingDailog.Builder loadBuilder;
    private LoadingDailog mDialog;
    private TextView mTvCyYear;

    LinearLayout dotLayout;
    private ViewPager mviewPager;

    private List<ImageView> dotViewList;
    /**
     * Carousel pages. SlideShowTask reads this from the scheduler thread, so it checks for null
     * and empty before using it.
     */
    private List<ImageView> list;

    /**
     * Written by SlideShowTask on the scheduler thread and by onPageSelected on the main thread;
     * the handler reads it to pick the page.
     */
    private int currentItem = 0; // 当前图片的索引号
    private ScheduledExecutorService scheduledExecutorService;  // 定时任务
    private LayoutInflater inflater;
    View mFLayout;
    private TextView text_view;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    // Handler:轮播切换到当前索引的图片
    private Handler handler = new Handler(){
        // Created during field initialisation, so it is bound to the main looper. The background
        // task therefore never touches views directly and only sends message 100.
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            if (msg.what == 100) {
                mviewPager.setCurrentItem(currentItem);
            }
        }
    };


    /**
     * "1" together with a non-empty firstToll makes adding a friend a paid step; a callSwitch of
     * "0" blocks calls. All three stay "" until the details load.
     */
    private String firstSwitch = "";
    private String firstToll = "";
    private String callSwitch = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_engineer_detail);
        // A String extra is Serializable, so this non-null check tells whether a userId was passed
        // before it is read as a String.
        if (getIntent().getSerializableExtra("userId") != null) {
            userId = getIntent().getStringExtra("userId");
        }
        if (getIntent().hasExtra("imageUrl")) {
            imageUrl = getIntent().getStringExtra("imageUrl");
        }
        if(getIntent().hasExtra("roleType")){
            roleType = getIntent().getStringExtra("roleType");
        }

        mainActivityPresenter = new MainActivityPresenter(this);
        mContext = this;

        // initView must run before bindView and before the query, because the response handler
        // writes into views and adapters that initView creates.
        initView();
        bindView();

        // The result comes back through showHomeResult(EngineerDetailResponse), or through fail on
        // error.
        mainActivityPresenter.qyEngineeqrDetailQuery(this, userId);

    }

    /**
     * 跳转EngineerDetailActivity
     *
     */
    public static void openActivity(Activity context, String userId,String imageUrl,String roleType) {
        // The three extras are read back in onCreate; roleType is shown as passed, with no
        // mapping.
        Intent intent = new Intent(context, EngineerDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("roleType",roleType);
        intent.putExtra("imageUrl",imageUrl);
        context.startActivity(intent);
    }


    private void initView() {
        mImageChat = (ImageView) findViewById(R.id.iv_friend);
        mTvFriend = (TextView) findViewById(R.id.tv_friend_name);


        recyclerviewLable = (RecyclerView) findViewById(R.id.detail_lable_recycler);
        recyclerviewPhoto =  (RecyclerView) findViewById(R.id.photo_recycler);
        text_view = (TextView) findViewById(R.id.text_view);


        tvEnterType = (TextView) findViewById(R.id.tv_enter_type);
        tvDetailArea = (TextView) findViewById(R.id.tv_detail_area);
        tvDetailName = (TextView) findViewById(R.id.tv_detail_name);
        mTvCyYear = (TextView) findViewById(R.id.tv_cy_year);
        llPhoto = (RelativeLayout) findViewById(R.id.ll_photos);
        ivAuthentication = (ImageView) findViewById(R.id.iv_authentication);
        llPhoto.setOnClickListener(this);
        tvCommentNum = (TextView) findViewById(R.id.tv_evaluate_num);
        llSet = (RelativeLayout) findViewById(R.id.re_left_icons);


        findViewById(R.id.re_left_icons).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //查看评价
        findViewById(R.id.ll_evaluate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes name, which is null until showHomeResult has stored the nickname.
                Intent intent = new Intent(EngineerDetailActivity.this,CommentListActivity.class);
                intent.putExtra("userId",userId);
                intent.putExtra("name",name);
                startActivity(intent);
            }
        });


        // roleType is already set from the intent when initView runs, so this check sees the
        // passed value.
        if(!TextUtils.isEmpty(roleType)){ //上个页面带过来的企业 工程师级别
            tvEnterType.setText(roleType);
            tvEnterType.setVisibility(View.VISIBLE);
        }

        // Photos use four columns and labels three, with scrolling turned off through
        // setScrollEnabled(false).
        mLayoutManager = new MyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mLayoutManager.setScrollEnabled(false);
        recyclerviewPhoto.setLayoutManager(mLayoutManager);

        photoAdapter = new PhotoAdapter(this,meItemList);
        recyclerviewPhoto.setAdapter(photoAdapter);


        mLableLayoutManager = new MyGridLayoutManager(this,3,GridLayoutManager.VERTICAL,false);
        mLableLayoutManager.setScrollEnabled(false);
        recyclerviewLable.setLayoutManager(mLableLayoutManager);


        inflater = LayoutInflater.from(EngineerDetailActivity.this);
        mviewPager = (ViewPager) findViewById(R.id.myviewPager);
        dotLayout = (LinearLayout) findViewById(R.id.dotLayout);
        // The dot row is cleared only here; initAddverView then appends one dot per carousel
        // image.
        dotLayout.removeAllViews();


        recyclerviewComment = (LRecyclerView) findViewById(R.id.evaluate_recycler);
        commentListAdapter = new CommentListAdapter(EngineerDetailActivity.this);
        // LRecyclerViewAdapter wraps commentListAdapter. Pull-refresh and load-more are off, so
        // the list shows only the evaluations carried by the detail response.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(commentListAdapter);
        recyclerviewComment.setAdapter(mLRecyclerViewAdapter);
        recyclerviewComment.setHasFixedSize(true);
        recyclerviewComment.setLayoutManager(new LinearLayoutManager(EngineerDetailActivity.this));
        recyclerviewComment.setPullRefreshEnabled(false);
        recyclerviewComment.setLoadMoreEnabled(false);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Only positions inside the adapter's data list open a detail. Both branches open
                // EvaluateDetailActivity with that evaluation's evaluateId.
                if(commentListAdapter.getDataList().size()>position){
                    //登录自己的评价
                    if(ZZWApplication.mUserInfo != null && userId.equals(ZZWApplication.mUserInfo.userId)){
                        EvaluateDetailActivity.toActivity(EngineerDetailActivity.this, ((EvaluateListResponse.Evalute) commentListAdapter.getDataList().get(position)).evaluateId);
                    }else{ //评价详情
                        EvaluateDetailActivity.toActivity(EngineerDetailActivity.this, ((EvaluateListResponse.Evalute) commentListAdapter.getDataList().get(position)).evaluateId);
                    }
                }
            }
        });

        // isAutoPlay is true from its field initialiser, so the timer starts before any images
        // exist; SlideShowTask returns early until list is filled.
        if(isAutoPlay){
            startPlay();
        }
    }


    //===================初始化加载中LoadingDailog==================
    public void initLoading(){
        // The dialog can be dismissed neither by back nor by an outside touch; it is created once,
        // from bindView.
        loadBuilder = new LoadingDailog.Builder(this).setCancelable(false).setCancelOutside(false);
        mDialog = loadBuilder.create();
    }

    public void showLoading() {
        if(mDialog!=null){
            mDialog.show();
        }

    }

    /**
     * Dismisses the dialog and clears mDialog, so showLoading does nothing afterwards unless
     * initLoading runs again.
     */
    public void closeLoading() {
        if(mDialog != null){
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * 收费的弹框
     */
    private void payAddFriend() {
        // Result code 0 marks the user as a friend and switches the button to chat; any other code
        // leaves the state unchanged. The button-click listener below does nothing.
        PayDialog dlg = new PayDialog(mContext, 30024, firstToll, userId, 7, new PayDialog.IDialogPayResult() {
            @Override
            public void getResult(int RequestCode, String data) {
                if (RequestCode == 0) { //控件支付成功
                    isFriend = true;
                    mImageChat.setBackgroundResource(R.mipmap.ic_add_chat);
                    mTvFriend.setText("聊天");
                }
            }
        });
        dlg.showDialog(new PayDialog.DialogButtonClickListener() {
            @Override
            public void onSelectDialogButtonClick(int RequestCode, int bOK) {

            }
        });

    }

    private void bindView() {
        //添加加载中LoadingDailog
        initLoading();
        mChatPresenter = new ChatPresenterImpl(EngineerDetailActivity.this,EngineerDetailActivity.this);

        //加好友
        findViewById(R.id.rl_engineer_detail_add_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                // Each of the three action buttons checks the network first, then login, before
                // doing anything.
                if (!NetUtil.isNetworkAvailable(EngineerDetailActivity.this)) {
                    ToastUtil.showLongToast(getString(R.string.now_no_net));
                    return;
                }

                if (ZZWApplication.mUserInfo == null) {
                    showLoginDialog(EngineerDetailActivity.this);
                    return;
                }

                // Routing example: friend → chat; firstSwitch "1" with firstToll "5" → toll
                // dialog; firstSwitch "1" with an empty toll, any other switch value, or an empty
                // switch → free add through payAddFRiend(userId, "7", "0").
                if (isFriend) {
                    MessageActivity.toChatActivity(EngineerDetailActivity.this, userId);
                }else{
                    //可以聊天直接聊天  不能聊天去添加
                    if (ZZWApplication.mUserInfo != null&& !TextUtils.isEmpty(userId)) {
                        if(!TextUtils.isEmpty(firstSwitch)){
                            if("1".equals(firstSwitch) && !TextUtils.isEmpty(firstToll)){ //需要收费
                                addFriend();
                            }else{ //直接添加
                                mChatPresenter.payAddFRiend(userId,"7","0");
                            }
                        }else{ //直接添加
                            mChatPresenter.payAddFRiend(userId, "7", "0");
                        }
                    }else {
                      ToastUtil.showLongToast("userId is null");
                    }

                }

            }
        });

        //视频通话
        findViewById(R.id.rl_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isNetworkAvailable(EngineerDetailActivity.this)) {
                    ToastUtil.showLongToast(getString(R.string.now_no_net));
                    return;
                }

                if (ZZWApplication.mUserInfo == null) {
                    //登录
                    showLoginDialog(EngineerDetailActivity.this);
                    return;
                }

                // Only "0" blocks the call with a toast. Any other value, including "" before the
                // details arrive, opens CallPhoneActivity with type 2 and the video price.
                if("0".equals(callSwitch)){
                    showCallDailogRragment(2);
                }else {
                    if (ZZWApplication.mUserInfo != null) {
                        CallPhoneActivity.toActivity(EngineerDetailActivity.this, friendName, userId, 2,imageUrl ,videoCallPrice);
                    }
                }

            }
        });

        //语音
        findViewById(R.id.rl_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.isNetworkAvailable(EngineerDetailActivity.this)) {
                    ToastUtil.showLongToast(getString(R.string.now_no_net));
                    return;
                }

                if (ZZWApplication.mUserInfo == null) {
                    showLoginDialog(EngineerDetailActivity.this);
                    return;
                }

                // Same rule as the video button, but with call type 1 and the audio price.
                if("0".equals(callSwitch)){
                    showCallDailogRragment(1);
                }else {
                    if (ZZWApplication.mUserInfo != null) {
                        CallPhoneActivity.toActivity(EngineerDetailActivity.this, friendName, userId, 1,imageUrl,audioCallPrice);
                    }
                }
            }
        });

    }

    private void addFriend() {
        // Receives this activity, which implements IBackClickListener; onClickListener handles
        // request code 11 with value true by opening the payment dialog.
        AddFriendDailogRragment addFriendDailogRragment = new AddFriendDailogRragment(this);
        addFriendDailogRragment.show(this, firstToll);
    }

    private void showCallDailogRragment(int callType) {
        // Shows the string resource message for either call type.
        ToastUtil.showLongToast(getString(R.string.no_open_call_set_hit));

    }


    /**
     * Builds one dot and one page per non-empty rotate URL. For example, if only URLs 1 and 3 are
     * set, the carousel gets 2 pages and 2 dots, and the first dot is drawn pressed. Both lists
     * are replaced with new instances on every call.
     */
    public void initAddverView() {

        //初始化小圆点
        dotViewList = new ArrayList<ImageView>();

        //根据图片的多少,加载对应数量的小圆点
        list = new ArrayList<>();

        List<String> imageUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(rotateImageUrl1)) {
            imageUrls.add(rotateImageUrl1);
        }
        if (!TextUtils.isEmpty(rotateImageUrl2)) {
            imageUrls.add(rotateImageUrl2);
        }
        if (!TextUtils.isEmpty(rotateImageUrl3)) {
            imageUrls.add(rotateImageUrl3);
        }
        if (!TextUtils.isEmpty(rotateImageUrl4)) {
            imageUrls.add(rotateImageUrl4);
        }
        if (!TextUtils.isEmpty(rotateImageUrl5)) {
            imageUrls.add(rotateImageUrl5);
        }
        if (!TextUtils.isEmpty(rotateImageUrl6)) {
            imageUrls.add(rotateImageUrl6);
        }

        // With no URLs the placeholder view is shown, and an adapter with an empty list is still
        // installed below.
        if (imageUrls == null || imageUrls.size() <= 0) { //没有数据时
            findViewById(R.id.iv_no_image).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.iv_no_image).setVisibility(View.GONE);

            for (int i = 0; i < imageUrls.size(); i++) {
                ImageView dotView = new ImageView(EngineerDetailActivity.this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                // LayoutParams values are pixels, so each dot is 20×20 px with 15 px on each side.
                params.leftMargin = 15;
                params.rightMargin = 15;
                params.height = 20;
                params.width = 20;
                if (i == 0) { //第一个小圆点为选中状态
                    dotView.setBackgroundResource(R.mipmap.point_pressed);
                } else {
                    dotView.setBackgroundResource(R.mipmap.point_unpressed);
                }

                //添加到LinearLayout
                dotLayout.addView(dotView, params);
                //把小圆点添加到一个集合，后面广告页面切换时，需要重新给小圆点赋值（判断哪个点是选中的）
                dotViewList.add(dotView);

                //往布局里添加图片
                ImageView img = null;

                // Inflated without a parent, and the root view is cast to ImageView; Glide shows
                // ic_bg_detail until the URL loads.
                img = (ImageView) inflater.inflate(R.layout.scroll_vew_item, null);
                Glide.with(this).load(imageUrls.get(i)).apply(new RequestOptions().placeholder(R.mipmap.ic_bg_detail)).into(img);
                list.add(img);
            }
        }

        // The cast holds because list is always created as an ArrayList in this method.
        ImagePaperAdapter adapter = new ImagePaperAdapter((ArrayList<ImageView>) list);
        mviewPager.setAdapter(adapter);
        mviewPager.setCurrentItem(0);//设置当前item为第一张图片
        // Replaces any previously set listener, so repeated calls leave only one listener
        // attached.
        mviewPager.setOnPageChangeListener(new MyPageChangeListener());

    }

    boolean isAutoPlay = true;

    /**
     * 开始轮播图切换
     */
    private void startPlay() {
        // The first tick comes after 1 second, then every 4 seconds. Ticks keep running for the
        // activity's lifetime until onDestroy calls shutdownNow.
        scheduledExecutorService = Executors
                .newSingleThreadScheduledExecutor();
        // 每隔4秒钟切换一张图片
        scheduledExecutorService.scheduleAtFixedRate(new SlideShowTask(), 1,
                4, TimeUnit.SECONDS);
    }
    /**
     * 轮播切换任务
     */
    private class SlideShowTask implements Runnable {
        @Override
        public void run() {
            // Example: with 3 images and currentItem 2, (2+1) % 3 gives 0, so the carousel wraps
            // to the first page.
            synchronized (mviewPager) {
                // 图片未加载或没有图片时跳过，避免异常导致定时任务被取消
                if (list == null || list.isEmpty()) {
                    return;
                }
                currentItem = (currentItem + 1) % list.size();
                // The view change happens on the main thread when the handler receives message
                // 100.
                handler.sendEmptyMessage(100);
            }
        }
    }

    /**
     * 当ViewPager中页面的状态发生改变时调用
     *
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * A separate flag from the activity's isAutoPlay field. ViewPager scroll states 1, 2 and 0
         * are dragging, settling and idle; this records whether the last drag turned into a
         * settle.
         */
        boolean isAutoPlay = false;
        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case 1:// 手势滑动
                    isAutoPlay = false;
                    break;
                case 2:// 界面切换
                    isAutoPlay = true;
                    break;
                case 0:// 滑动结束
                    // 当前为最后一张，此时从右向左滑，则切换到第一张
                    if (mviewPager.getCurrentItem() == mviewPager.getAdapter().getCount()-1 && !isAutoPlay) {
                        mviewPager.setCurrentItem(0);
                    }
                    // 当前为第一张，此时从左向右滑，则切换到最后一张
                    else if (mviewPager.getCurrentItem() == 0 && !isAutoPlay) {
                        mviewPager.setCurrentItem(mviewPager.getAdapter().getCount() - 1);
                    }
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int pos) {
            // Keeping currentItem in step means the next automatic tick continues from the page
            // the user chose.
            currentItem = pos;

            //获取当前选中图片的位置
            for (int i = 0; i < dotViewList.size(); i++) {
                if (i == pos) {
                    // Exactly one dot, the one at the selected position, gets the pressed image;
                    // every other dot is reset.
                    dotViewList.get(pos).setBackgroundResource(R.mipmap.point_pressed);
                } else {
                    dotViewList.get(i).setBackgroundResource(R.mipmap.point_unpressed);
                }
            }
        }

    }

    @Override
    public void onShowLoading() {
        // Called by the chat presenter through IBaseView; shows only while mDialog has not yet
        // been cleared by closeLoading.
        showLoading();

    }

    @Override
    public void onHideLoading() {
        closeLoading();
    }

    @Override
    public void onError(String error) {
        closeLoading();
    }

    @Override
    public void onSuccess(MessageResponse messageResponse) {
        // A successful add switches the button to chat mode, just as a paid add does in
        // payAddFriend.
        if (messageResponse.isSuccess()) { //添加好友成功
            isFriend = true;
            mImageChat.setBackgroundResource(R.mipmap.ic_add_chat);
            mTvFriend.setText("聊天");
        }else{
            ToastUtil.showLongToast("添加失败!");
        }

    }

    @Override
    public void onClickListener(boolean value, int requestCode) {
        // Only request code 11 is handled, and only when value is true.
        switch (requestCode) {
            case 11:
                if (value) {
                    payAddFriend();
                }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_photos:
                // Passes name and backgroundImageUrl, which are null until the details have
                // loaded.
                EngineerDynamicActivity.startActivity(this, name, userId, imageUrl,backgroundImageUrl);
        }

    }

    @Override
    public void showHomeResult(EngineerResponse engineerResponse) {
    }

    @Override
    public void showHomeResult(EngineerDetailResponse result) {
        // A null result leaves the screen unchanged and builds no carousel.
        if (result != null) {
            if (TextUtils.isEmpty(result.area)) {
                tvDetailArea.setVisibility(View.GONE);
            } else {
                tvDetailArea.setVisibility(View.VISIBLE);
            }
            tvDetailArea.setText(result.area);
            tvDetailName.setText(result.nickName);
            // A false friends flag does not reset isFriend, so an earlier successful add still
            // stands.
            if(result.friends){ //是否为好友
                mTvFriend.setText("聊天");
                mImageChat.setBackgroundResource(R.mipmap.ic_add_chat);
                isFriend = result.friends;
            }
            name = result.nickName;

            firstSwitch = result.firstSwitch;
            firstToll = result.firstToll;
            callSwitch = result.callSwitch;

            audioCallPrice =  result.audioCallPrice;
            videoCallPrice = result.videoCallPrice;
            rotateImageUrl1 = result.rotateImageUrl1;
            rotateImageUrl2 = result.rotateImageUrl2;
            rotateImageUrl3 = result.rotateImageUrl3;
            rotateImageUrl4 = result.rotateImageUrl4;
            rotateImageUrl5 = result.rotateImageUrl5;
            rotateImageUrl6 = result.rotateImageUrl6;
            backgroundImageUrl = result.backgroundImageUrl;

            friendName = result.nickName;


            mTvCyYear.setText(result.careerYear+"年");

            // Only status "3" shows the authentication badge.
            if("3".equals(result.status)){
                ivAuthentication.setImageResource(R.mipmap.ic_authentication);
            }

            // When users view their own profile, the bottom action bar is hidden.
            if(!TextUtils.isEmpty(result.userId) && ZZWApplication.mUserInfo != null && ZZWApplication.mUserInfo.userId.equals(result.userId)) { //自己查看自己
                findViewById(R.id.ll_bottom).setVisibility(View.GONE);
            }

            if(result.labelList!= null){
                // A new LableAdapter is created for each response, with type set to 1 before the
                // data is set.
                lableAdapter = new LableAdapter(this);
                lableAdapter.type = 1;
                lableAdapter.setData(result.labelList);
                recyclerviewLable.setAdapter(lableAdapter);
            }

            if (!TextUtils.isEmpty(result.summary)) {
                text_view.setText(result.summary);
            } else {
                text_view.setText("暂无简介");
            }


            nickName = result.nickName;

            String phoneImageUrls = result.phoneImageUrls;
            if(!TextUtils.isEmpty(phoneImageUrls)){
                meItemList.clear();
                // Example: "a.jpg,b.jpg" becomes two MeItems whose name holds each URL;
                // String.split drops trailing empty pieces.
                String[] imageUrls = phoneImageUrls.split(",");
                for (int i = 0; i < imageUrls.length; i ++){
                    MeItem meItem = new MeItem();
                    meItem.name = imageUrls[i];
                    meItemList.add(meItem);
                }
                photoAdapter.notifyDataSetChanged();
                recyclerviewPhoto.setVisibility(View.VISIBLE);
                findViewById(R.id.iv_no_photo).setVisibility(View.GONE);
            }else{
                findViewById(R.id.iv_no_photo).setVisibility(View.VISIBLE);
            }

            // An empty total shows "(0条)"; "12" shows "(12条)".
            if(TextUtils.isEmpty(result.evaluateTotal)){
                tvCommentNum.setText("(0条)");
            }else{
                tvCommentNum.setText("(" + result.evaluateTotal + "条)");
            }
            // When evaluations exist, the list and the view-all link are shown and the empty icon
            // is hidden; otherwise the reverse.
            if(result.evaluateList != null && result.evaluateList.size()>0){
                findViewById(R.id.iv_pinglun).setVisibility(View.GONE);

                findViewById(R.id.tv_evaluate_look).setVisibility(View.VISIBLE);
                findViewById(R.id.iv_evaluate_look).setVisibility(View.VISIBLE);
                recyclerviewComment.setVisibility(View.VISIBLE);



                commentListAdapter.setDataList(result.evaluateList);
            }else{
                findViewById(R.id.tv_evaluate_look).setVisibility(View.GONE);
                findViewById(R.id.iv_evaluate_look).setVisibility(View.GONE);
                findViewById(R.id.iv_pinglun).setVisibility(View.VISIBLE);
                recyclerviewComment.setVisibility(View.GONE);
            }

            // Runs last, after the rotate URLs have been copied above, so the carousel uses this
            // response's images.
            initAddverView();
        }
    }


    @Override
    public void fail(String err) {
        // Only "404" shows the no-network toast; other errors are silent.
        if ("404".equals(err)) {
            ToastUtil.showShortToast(getString(R.string.now_no_net));
        }

    }

    @Override
    protected void onDestroy() {
        if (scheduledExecutorService != null) {
            // shutdownNow stops further ticks; pending message 100 is then removed so no page
            // change reaches a destroyed activity.
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



}
