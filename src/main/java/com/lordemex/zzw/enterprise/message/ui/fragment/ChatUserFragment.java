/*
 * Runs a one-to-one chat screen between the logged-in user and the friend whose id arrives in the
 * fragment arguments. initView wires the list, the presenter and the input widgets, then asks for
 * the first page of messages. Presenter callbacks merge server rows into chatUserList, sort it,
 * mark which rows show a timestamp, and refresh the adapter that shares that list. The text field,
 * face panel, extra-actions panel and voice recorder switch each other's visibility. Photos, voice
 * clips, red packets, payments and event-bus codes each end in a presenter send, a locally added
 * row, or a full reload through payBackRefresh.
 */
package com.lordemex.zzw.enterprise.message.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ObsaLor.LoggerUtil;
import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wang.avi.AVLoadingIndicatorView;
import com.lordemex.audio.AudioRecorderButton;
import com.lordemex.audio.MediaManager;
import com.lordemex.base.common.Util.NetworkUtils;
import com.lordemex.base.common.Util.SoftInputUtil;
import com.lordemex.base.common.Util.TimeUtil;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.event.EventBusUtil;
import com.lordemex.base.ui.fragment.BaseFragment;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.dialog.PayDialog;
import com.lordemex.zzw.commnon.utils.TakePhotoUtils;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.engineer.message.ui.ServiceChargeActivity;
import com.lordemex.zzw.enterprise.advice.view.MyAdviceActivity;
import com.lordemex.zzw.enterprise.message.DownloadUtil;
import com.lordemex.zzw.enterprise.message.Inter.IBackClickListener;
import com.lordemex.zzw.enterprise.message.adapter.ChatAdapter;
import com.lordemex.zzw.enterprise.message.bean.ChatUserBean;
import com.lordemex.zzw.enterprise.message.presenter.IChatPresenter;
import com.lordemex.zzw.enterprise.message.presenter.impl.ChatPresenterImpl;
import com.lordemex.zzw.enterprise.message.sort.ChatListComparator;
import com.lordemex.zzw.enterprise.message.ui.activity.CallPhoneActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.EvaluateDetailActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.LookBigPictureActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.PaySerivceMoney;
import com.lordemex.zzw.enterprise.message.ui.activity.ReEngineerActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.ReceiveRedPaperActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.RedPaperActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.TousuActivity;
import com.lordemex.zzw.enterprise.message.view.IChatView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.lordemex.zzw.enterprise.qyengineer.view.EngineerDetailActivity;
import com.zentevex.commonlibrary.utils.FileUtils;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ChatUserFragment extends BaseFragment implements IChatView, ChatAdapter.IChatClickListener,
        IBackClickListener, PayDialog.DialogButtonClickListener, PayDialog.IDialogPayResult {

    @BindView(R.id.tv_chat_friend_name_title)
    TextView mTvNameTitle;
    @BindView(R.id.et_send_message)
    EditText mEdtMessage;
    @BindView(R.id.ivPopUp)
    ImageView mIamgePopUp;
    @BindView(R.id.img_face)
    ImageView mImageFace;
    @BindView(R.id.img_chat_add)
    ImageView mImageChatAdd;
    @BindView(R.id.tv_chat_send)
    TextView mTvChatSend;
    @BindView(R.id.rl_other_selected)
    RelativeLayout mRlOtherSelected;
    @BindView(R.id.ll_facechoose)
    RelativeLayout mFacechoose;
    @BindView(R.id.ll_engineer_top)
    View mEnginnerTop;
    @BindView(R.id.ll_enterprise_top)
    View mEnterpriseTop;
    /**
     * Flipped by the ivPopUp click; the icon there is chosen from the value before the flip, so
     * false shows the write icon and then becomes true.
     */
    private boolean isSpeak = false;
    @BindView(R.id.lrv_msg_list)
    LRecyclerView mPullRefresh;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    @BindView(R.id.layout_edit)
    LinearLayout mLayoutEdit;
    /**
     * Passed unchanged to the presenter's getChatList together with pageSize and messageId; only
     * payBackRefresh writes it, resetting it to "0".
     */
    private String direction = "0";
    private int pageSize = 20;
    /**
     * Empty on the first load and after payBackRefresh; a pull-down sets it to the id of row 0 so
     * the server pages from there.
     */
    private String messageId = "";
    /**
     * Read from the arguments in initView; getChatList refuses to call the presenter while it is
     * empty.
     */
    private String frindId = "";
    /**
     * Filled from each list response, so actions taken before the first response pass an empty
     * name.
     */
    private String frindName = "";
    private String content = "";
    private IChatPresenter mChatPresenter;
    private ChatAdapter mChatAdapter;
    /**
     * The same list object is handed to ChatAdapter, so every change here is made in place and
     * followed by notifyDataSetChanged.
     */
    private List<ChatUserBean> chatUserList = new ArrayList<>();
    /**
     * Read from the preference cache in initView; intPullView dereferences its userId, so it must
     * be non-null by then.
     */
    private LoginResponse loginResponse = null;
    /**
     * True only between a pull-down's onRefresh and the matching success or error callback; while
     * true, scrolling targets the top and row 0 loses its timestamp.
     */
    private boolean isPullRefresh = false;
    private AudioRecorderButton mAudioRecorderButton;
    @BindView(R.id.fl_edit)
    FrameLayout mFlayEdit;
    private View mAnimView;
    private AnimationDrawable animation;

    /**
     * Server-supplied role string from the list response; LookFrindInfo compares it with "0". It
     * differs from the int role read from mUserInfo in initView.
     */
    private String role;

    //接听类型1，语音，2，视频
    private int call_type = 1;
    /**
     * Type of the clip played last, so that startRecord restores the matching idle icon when it
     * stops playback.
     */
    private int audioType = 1;

    @OnClick(R.id.iv_back)
    public void OnBack() {
        // Hides the keyboard before posting event code 2236962 on the event bus.
        SoftInputUtil.hideSoftInput(getActivity(), mEdtMessage);
        EventBusUtil.sendEvent(new EventBean(2236962));
    }

    @OnClick({R.id.tv_chat_call_mobile, R.id.tv_chat_call_video, R.id.tv_chat_send_red_paper, R.id.tv_chat_tousu})
    public void onItemClickListenerTextView(TextView tag) {
        // The two call buttons only store call_type and request the friend's info; the call screen
        // opens in onGetUserInfoSuccess, which reads call_type, so the field must be set first.
        switch (tag.getId()) {
            case R.id.tv_chat_call_mobile:
                //语音
                call_type = 1;
                mChatPresenter.getUserInfo(frindId);
                break;
            case R.id.tv_chat_call_video:
                //视频
                call_type = 2;
                mChatPresenter.getUserInfo(frindId);
                break;
            case R.id.tv_chat_send_red_paper:
                // friendUrl and frindName come from the list response and are still null or empty
                // if tapped before it arrives.
                RedPaperActivity.toActivity(getActivity(), friendUrl, frindName, frindId);
                break;
            case R.id.tv_chat_tousu:
                TousuActivity.toActivity(getActivity(), frindId);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_chat_ta_en, R.id.tv_chat_please_call, R.id.tv_chat_get_service_money, R.id.tv_chat_please_video})
    public void onEnginnerItemClick(TextView view) {
        switch (view.getId()) {
            case R.id.tv_chat_get_service_money:
                ServiceChargeActivity.toActivity(getActivity(), frindId, frindName, friendUrl);
                break;
            case R.id.tv_chat_please_call:
                // Sends the friend name as content with type "9" and an empty-path File; the video
                // button below does the same with type "10".
                sendTypeMeesage(frindName, "9", new File(""), "", "");
                break;
            case R.id.tv_chat_please_video:
                sendTypeMeesage(frindName, "10", new File(""), "", "");
                break;
            case R.id.tv_chat_ta_en:
                MyAdviceActivity.openActivity(getActivity(), frindId, "0", frindName);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.img_chat_add, R.id.img_face, R.id.ivPopUp, R.id.tv_chat_send, R.id.et_send_message})
    public void faceItem(View tag) {
        switch (tag.getId()) {
            case R.id.img_face:
                // Hiding the face panel also hides the keyboard and restores the smile icon;
                // showing it opens the keyboard and the panel together with the write icon.
                if (mFacechoose.getVisibility() == View.VISIBLE) {
                    mFacechoose.setVisibility(View.GONE);
                    mImageFace.setBackgroundResource(R.mipmap.ic_chat_smile);
                    SoftInputUtil.hideSoftInput(getActivity(), mEdtMessage);
                } else {
                    SoftInputUtil.showSoftInput(getActivity(), mEdtMessage);
                    mImageFace.setBackgroundResource(R.mipmap.ic_write);
                    mFacechoose.setVisibility(View.VISIBLE);
                }
                // Whatever the face panel state, the extra-actions panel is closed and the
                // recorder is swapped back for the edit frame.
                hideFacePhoto();
                hidePopUpView();
                break;
            case R.id.img_chat_add:
                // The extra-actions panel toggles, then the recorder and face panel are closed so
                // they never show over it.
                if (mRlOtherSelected.getVisibility() == View.VISIBLE) {
                    mRlOtherSelected.setVisibility(View.GONE);
                } else {
                    mRlOtherSelected.setVisibility(View.VISIBLE);
                }
                hidePopUpView();
                hideFaceView();
                mImageFace.setBackgroundResource(R.mipmap.ic_chat_smile);
                break;
            case R.id.ivPopUp:
                // Chooses the icon from the old isSpeak, then flips it; the recorder/edit-frame
                // swap itself happens in hideFacePopUpView.
                mIamgePopUp.setImageResource(!isSpeak ? R.mipmap.ic_chat_write : R.mipmap.ic_chat_voice);
                if (isSpeak) {
                    isSpeak = false;
                } else {
                    isSpeak = true;
                }
                hideFacePhoto();
                hideFacePopUpView();
                hideFaceView();
                mImageFace.setBackgroundResource(R.mipmap.ic_chat_smile);
                break;
            case R.id.tv_chat_send:
                // Clearing the field afterwards fires textWatcher with empty text, which hides the
                // send button and shows the add button again.
                content = mEdtMessage.getText().toString();
                sendTypeMeesage(content, "1", new File(""), "", "");
                mEdtMessage.setText("");
                break;
            // Tapping the field closes both panels and scrolls to the newest message so it stays
            // above the keyboard.
            case R.id.et_send_message:
                hideFacePhoto();
                hideFaceView();
                scrollToPosition();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when it actually closed a visible face panel; the callers here ignore the
     * result.
     */
    public boolean hideFaceView() {
        boolean isFaceView = false;
        if (mFacechoose.getVisibility() == View.VISIBLE) {
            mFacechoose.setVisibility(View.GONE);
            isFaceView = true;
        }
        return isFaceView;
    }

    public void hideFacePhoto() {
        if (mRlOtherSelected.getVisibility() == View.VISIBLE) {
            mRlOtherSelected.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike hideFacePopUpView, this always forces the edit frame visible and the recorder hidden,
     * whatever the current state.
     */
    private void hidePopUpView() {
        mAudioRecorderButton.setVisibility(View.GONE);
        mFlayEdit.setVisibility(View.VISIBLE);
        mIamgePopUp.setImageResource(R.mipmap.ic_chat_voice);
        SoftInputUtil.hideSoftInput(getActivity(), mEdtMessage);
        scrollToPosition();
    }

    /**
     * Swaps the recorder and the edit frame: if the recorder was visible the edit frame returns,
     * otherwise the recorder replaces the edit frame.
     */
    public void hideFacePopUpView() {
        if (mAudioRecorderButton.getVisibility() == View.VISIBLE) {
            mAudioRecorderButton.setVisibility(View.GONE);
            mFlayEdit.setVisibility(View.VISIBLE);
        } else {
            mAudioRecorderButton.setVisibility(View.VISIBLE);
            mFlayEdit.setVisibility(View.GONE);
        }
        SoftInputUtil.hideSoftInput(getActivity(), mEdtMessage);
        scrollToPosition();
    }

    /**
     * Only afterTextChanged acts: empty text shows the add button and hides send, so the send
     * button is reachable only with non-empty text.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                mImageChatAdd.setVisibility(View.VISIBLE);
                mTvChatSend.setVisibility(View.GONE);
            } else {
                // Non-empty text also scrolls to the newest row.
                scrollToPosition();
                mImageChatAdd.setVisibility(View.GONE);
                mTvChatSend.setVisibility(View.VISIBLE);
            }
        }
    };

    private void onChangedListener() {
        mEdtMessage.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.tv_chat_user_pic, R.id.tv_chat_user_picture})
    public void onSelectedClickListener(View tag) {
        switch (tag.getId()) {
            case R.id.tv_chat_user_pic:
                // Before Android 6.0 (API 23), permissions are granted at install time, so the
                // camera opens directly. On newer versions, request reports one combined result,
                // so the camera opens once, and only when every permission is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //6.0以上动态申请需要的权限
                    new RxPermissions(getActivity()).request(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        TakePhotoUtils.takeCamera(getActivity(), 8888);
                                    }
                                }
                            });
                } else {
                    TakePhotoUtils.takeCamera(getActivity(), 8888);
                }
                break;
            case R.id.tv_chat_user_picture:
                // requestEach emits one Permission per requested name; with the single storage
                // permission the picker opens at most once, and only if it is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //6.0以上动态申请需要的权限
                    new RxPermissions(getActivity()).requestEach(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Exception {
                                    if (permission.granted) {
                                        ImageSelectorUtils.openPhoto(getActivity(), 1, true, 0);
                                    }
                                }
                            });
                } else {
                    ImageSelectorUtils.openPhoto(getActivity(), 1, true, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reorders the arguments for the presenter, which takes the friend id first and the type
     * before the content; the reply comes back in onSendSuccess.
     */
    private void sendMessage(String content, String type, File file, String additional_1,
                             String additional_2) {
        mChatPresenter.sendChat(frindId, type, content, file, additional_1, additional_2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_user;
    }

    /**
     * The order matters: the recorder button must be found before bindView, loginResponse read
     * before intPullView uses its userId, and the presenter built before getChatList.
     */
    @Override
    protected void initView() {
        // Role 0 reveals the engineer toolbar and any other role the enterprise toolbar; with no
        // cached user info neither is shown.
        if (ZZWApplication.mUserInfo != null) {
            int role = ZZWApplication.mUserInfo.role;
            if (role == 0) {
                mEnginnerTop.setVisibility(View.VISIBLE);
            } else {
                mEnterpriseTop.setVisibility(View.VISIBLE);
            }
        }

        mAudioRecorderButton = (AudioRecorderButton) rotView.findViewById(R.id.btn_rcd);

        bindView();

        loginResponse = (LoginResponse) ResponseCache.getDataObject(getActivity(),
                Constants.SHAREDPREFERENCES, "loginresponse", null);

        mChatPresenter = new ChatPresenterImpl(getActivity(), this);

        // getArguments must be non-null here; a missing key yields "", which getChatList rejects
        // with a toast.
        frindId = getArguments().getString("friendId", "");
        intPullView();
        getChatList();
        onChangedListener();
        // Touching the list collapses every input panel and the keyboard; returning false lets the
        // list still handle the touch for scrolling.
        mPullRefresh.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mAudioRecorderButton.setVisibility(View.GONE);
                mIamgePopUp.setImageResource(R.mipmap.ic_chat_voice);
                mFlayEdit.setVisibility(View.VISIBLE);
                hideFaceView();
                hideFacePhoto();
                SoftInputUtil.hideSoftInput(getActivity(), mEdtMessage);
                return false;
            }
        });

        // Focuses the field, closes both panels and opens the keyboard, then posts message 0 after
        // 250 ms so the handler scrolls to the end once the keyboard has resized the layout.
        mLayoutEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEdtMessage.requestFocus();
                mFacechoose.setVisibility(View.GONE);
                mRlOtherSelected.setVisibility(View.GONE);
                SoftInputUtil.showSoftInput(getActivity(), mEdtMessage);
                mHandler.sendEmptyMessageDelayed(0, 250);
                LoggerUtil.i("setOnClickListener======>");
            }
        });
    }

    /**
     * Wraps ChatAdapter in LRecyclerViewAdapter, which supplies the pull-down header and the
     * footer added below; the chat adapter gets the user id to tell own rows from the friend's.
     */
    private void intPullView() {
        mChatAdapter = new ChatAdapter(getActivity(), chatUserList, loginResponse.userId,
                ChatUserFragment.this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mChatAdapter);
        mPullRefresh.setAdapter(mLRecyclerViewAdapter);
        mPullRefresh.setHasFixedSize(true);
        mPullRefresh.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPullRefresh.setRefreshProgressStyle(22);
        mPullRefresh.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mPullRefresh.setLoadingMoreProgressStyle(22);
        mPullRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Asks for older messages only when at least pageSize rows are loaded, keyed by
                // row 0's id; with 20 rows it requests from chatUserList.get(0).id, with 15 it
                // just ends the refresh animation.
                if (chatUserList.size() >= pageSize) {
                    messageId = chatUserList.get(0).id;
                    isPullRefresh = true;
                    getChatList();
                } else {
                    mPullRefresh.refreshComplete(20);
                }
            }
        });
        // Load-more is off, so older history is reached only through the pull-down header.
        mPullRefresh.setLoadMoreEnabled(false);
        mPullRefresh.setHeaderViewColor(R.color.lightGray, R.color.dark, android.R.color.white);

        View mFooterView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_footer, null, false);
        mLRecyclerViewAdapter.addFooterView(mFooterView);
    }


    private void getChatList() {
        // An empty friend id shows a toast and no request is made.
        if (TextUtils.isEmpty(frindId)) {
            ToastUtil.showLongToast("friendId is null");
        } else {
            mChatPresenter.getChatList(frindId, direction, pageSize, messageId);
        }
    }

    private void bindView() {
        mAudioRecorderButton.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                // A clip of exactly 60 seconds triggers a warning toast but still continues to the
                // size check and upload.
                if (seconds == 60f) {
                    ToastUtil.showLongToast("语音过长!");
                }
                File file = new File(filePath);
                try {
                    // The limit is 5 * 1024 * 1024 = 5,242,880 bytes; larger files only toast, a
                    // missing file does nothing, and any exception is printed and swallowed.
                    if (FileUtils.getFileSize(file) > 5 * 1024 * 1024) {
                        ToastMakeUtils.showToast(getActivity(), getString(R.string.file_size_too_big));
                    } else if (file.exists()) {
                        LoggerUtil.i(file.toString());
                        // The duration goes out as text, so 12.5 seconds becomes "12.5", with type
                        // "3"; the result arrives in onUploadSuccess.
                        mChatPresenter.uploadAudioFile(frindId, "3", seconds + "", file);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart() {
                // On API 23 and above recording starts through requestRunPermisssion, either at
                // once or later from onRequestPermissionsResult; older versions start directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestRunPermisssion(new String[]{Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    startRecord();
                }
            }
        });
    }

    /**
     * Starting a recording also stops any clip that is playing, since stopAnimation releases
     * MediaManager and resets the icon for audioType.
     */
    private void startRecord() {
        mAudioRecorderButton.startRecording();
        stopAnimation(audioType);
    }

    private static final int PERMISSION_REQUESTCODE = 100;

    /**
     * Requests only the permissions not yet granted: with audio granted but storage missing, only
     * the storage ones are asked for; when none are missing, recording starts immediately.
     */
    public void requestRunPermisssion(String[] permissions) {
        List<String> permissionList = new ArrayList<>();

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {
            requestPermissions(permissionList.toArray(
                    new String[permissionList.size()]), PERMISSION_REQUESTCODE);
        } else {
            startRecord();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUESTCODE:
                // An empty result array, as when the request is interrupted, does nothing;
                // otherwise recording starts only if no permission was denied, else the denied
                // names are toasted.
                if (grantResults.length > 0) {
                    List<String> deniedPermission = new ArrayList<>();
                    for (int i = 0; i < grantResults.length; i++) {
                        int grantResult = grantResults[i];
                        String permission = permissions[i];
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            deniedPermission.add(permission);
                        }
                    }
                    if (deniedPermission.isEmpty()) {
                        startRecord();
                    } else {
                        ToastUtil.showLongToast("被拒绝的权限：" + deniedPermission);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void sendTypeMeesage(String content, String type, File file, String additional_1,
                                 String additional_2) {
        sendMessage(content, type, file, additional_1, additional_2);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * The spinner appears only while the list is empty, so refreshes of a populated chat show
     * none.
     */
    @Override
    public void onShowLoading() {
        if (chatUserList.size() <= 0) {
            startAnim();
        }
    }

    @Override
    public void onHideLoading() {
        stopAnim();
    }

    /**
     * Ends the header animation and clears isPullRefresh so later scrolling targets the bottom
     * again.
     */
    @Override
    public void onError(String msg) {
        mPullRefresh.refreshComplete(20);
        isPullRefresh = false;
    }

    @Override
    public void onSuccess(MessageResponse result) {
        closeLoading();
    }

    @Override
    protected void receiveEvent(EventBean event) {
        switch (event.getCode()) {
            // Code 1118481 reloads using the current direction and messageId.
            case 1118481:
                getChatList();
                break;
            case 4473924:
                // The image path comes from the event message, else from the last camera photo
                // path; with both empty nothing is compressed.
                File file = null;
                String path = null;
                if (!TextUtils.isEmpty(event.getMessage())) {
                    file = new File(event.getMessage());
                    path = event.getMessage();
                } else if (!TextUtils.isEmpty(TakePhotoUtils.getCurrentPhotoPath())) {
                    file = new File(TakePhotoUtils.getCurrentPhotoPath());
                    path = TakePhotoUtils.getCurrentPhotoPath();
                } else {
                    break;
                }
                compress(path, file);
                break;
            case 559240:
                payBackRefresh();
                LoggerUtil.i("支付返回刷新当前列表");
                break;
            // Code 489335 builds a type "11" row from the event's amount and inserts it locally
            // through sendShowTime, without a presenter send; the login data is re-read from the
            // cache into a local variable.
            case 489335:
                LoginResponse loginResponse = (LoginResponse) ResponseCache.getDataObject(getActivity(),
                        Constants.SHAREDPREFERENCES, "loginresponse", null);
                String redPaperName = getActivity().getString(R.string.red_paper_name);
                String content = getActivity().getString(R.string.red_paper_text);
                String money = event.getMessage();
                ChatUserBean chatUserBean = new ChatUserBean();
                chatUserBean.friendId = frindId;
                chatUserBean.selfId = loginResponse.userId;
                chatUserBean.type = "11";
                chatUserBean.content = money;
                chatUserBean.additional_2 = redPaperName;
                chatUserBean.additional_1 = content;
                chatUserBean.createTime = TimeUtil.getCurDate();
                sendShowTime(chatUserBean);
                break;
            // Code 9000 and code 559240 both reload the list through payBackRefresh.
            case 9000:
                payBackRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Compressed output goes to the public DCIM directory; per Luban's ignoreBy, images at or
     * under 200 KB are not compressed.
     */
    private void compress(String path, File oldFile) {
        File storageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        Luban.with(getActivity())
                .load(path)                     //传人要压缩的图片
                .ignoreBy(200)
                .setTargetDir(storageDirectory.toString())
                .filter(new CompressionPredicate()
                {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for empty paths and .gif files, which excludes them from
                        // compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })                                  //设置过滤
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        sendTypeMeesage(path, "4", file, "", "");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    @Override
    public void onGetChatListSuccess(MessageResponse result) {
        // Header, title, avatars and role are refreshed on every response, even one with no rows.
        mPullRefresh.refreshComplete(20);
        frindName = result.friendName;
        mTvNameTitle.setText(frindName);
        selfUrl = result.selfImageUrl;
        role = result.role;
        friendUrl = result.friendImageUrl;
        mChatAdapter.setUrl(selfUrl, friendUrl);
        // isPay is set by payBackRefresh, so after a payment the old rows are dropped and the
        // reload rebuilds the list from scratch.
        if (isPay) {
            chatUserList.clear();
            isPay = false;
            LoggerUtil.i("chatUserList is clearAll");
        }
        if (isPullRefresh) {
            //如果是下拉列表，第一个条可能是显示时间，所以第一条都不显示时间
            chatUserList.get(0).isShowTime = false;
        }
        boolean isShowTime;
        // An empty dataList leaves the list, scroll position and isPullRefresh as they were.
        if (result.dataList.size() >= 1) {
            // Removes the first row whose id is empty, at most one per response, before merging.
            for (int i = 0; i < chatUserList.size(); i++) {
                if (TextUtils.isEmpty(chatUserList.get(i).id)) {
                    chatUserList.remove(i);
                    break;
                }
            }
            // Merges by id: a matching row is overwritten field by field, anything else is
            // appended. With ids a,b loaded and a response of b,c, b is updated and c appended,
            // giving a,b,c before sorting.
            for (int i = 0; i < result.dataList.size(); i++) {
                boolean isIn = false;
                for (int j = 0; j < chatUserList.size(); j++) {
                    if (result.dataList.get(i).id.equals(chatUserList.get(j).id)) {
                        chatUserList.get(j).id = result.dataList.get(i).id;
                        chatUserList.get(j).content = result.dataList.get(i).content;
                        chatUserList.get(j).friendId = result.dataList.get(i).friendId;
                        chatUserList.get(j).createTime = result.dataList.get(i).createTime;
                        chatUserList.get(j).selfId = result.dataList.get(i).selfId;
                        chatUserList.get(j).status = result.dataList.get(i).status;
                        chatUserList.get(j).type = result.dataList.get(i).type;
                        chatUserList.get(j).additional_1 = result.dataList.get(i).additional_1;
                        chatUserList.get(j).additional_2 = result.dataList.get(i).additional_2;
                        isIn = true;
                        break;
                    }
                }

                if (!isIn) {
                    chatUserList.add(result.dataList.get(i));
                }
            }
            Collections.sort(chatUserList, new ChatListComparator());
            mChatAdapter.setAllName(frindName);
            // Timestamp pass: walks timeList from the last row back, moving startTime each time
            // TimeUtil.getMinutes returns true and marking the row whose createTime equals the
            // previous startTime; timeList is cleared afterwards.
            timeList.addAll(chatUserList);
            if (!timeList.isEmpty()) {
                for (int i = timeList.size() - 1; i >= 0; i--) {
                    String time = timeList.get(i).createTime;
                    if (!TextUtils.isEmpty(time)) {
                        // isFrist stays false for the fragment's lifetime, so startTime is seeded
                        // and row 0 is marked only on the first non-empty response.
                        if (isFrist) {
                            isFrist = false;
                            startTime = timeList.get(i).createTime;
                            if (!isPullRefresh) {
                                //第一条不是下拉，所以要显示时间
                                chatUserList.get(0).isShowTime = true;
                                chatUserList.get(0).showTime = chatUserList.get(0).createTime;
                            }
                            LoggerUtil.i(chatUserList.get(0).isShowTime + "<======" + chatUserList.get(0).showTime);
                        }
                        isShowTime = TimeUtil.getMinutes(startTime, timeList.get(i).createTime);
                        if (isShowTime) {
                            for (int j = 0; j < timeList.size(); j++) {
                                if (startTime.equals(timeList.get(j).createTime)) {
                                    chatUserList.get(j).isShowTime = isShowTime;
                                    chatUserList.get(j).showTime = startTime;
                                    break;
                                }
                            }
                            startTime = timeList.get(i).createTime;
                        }
                    }
                }
                timeList.clear();
            }
            mChatAdapter.notifyDataSetChanged();
            scrollToPosition();
            isPullRefresh = false;
        }
    }

    private void scrollToPosition() {
        // A pull-down keeps the view at the top, where the older page was added; otherwise it
        // targets one past the chat adapter's count to reach the end of the wrapped list.
        mPullRefresh.scrollToPosition(isPullRefresh ? 0 : (mChatAdapter.getItemCount() + 1));
    }

    //判断是否显示时间
    private String startTime = "";
    /**
     * Cleared by the first non-empty list response; it is never set back to true.
     */
    private boolean isFrist = true;
    /**
     * Scratch copy used only within one onGetChatListSuccess call.
     */
    private List<ChatUserBean> timeList = new ArrayList<>();

    @Override
    public void onUploadSuccess(MessageResponse result) {
        // A null result is ignored; otherwise only the first returned row is added.
        if (result != null) {
            sendShowTime(result.dataList.get(0));
        }
    }

    @Override
    public void onSendSuccess(MessageResponse result) {
        if (result != null) {
            sendShowTime(result.dataList.get(0));
        }
    }

    /**
     * Appends one row, re-sorts, then takes startTime from the last row already showing a time; if
     * TimeUtil.getMinutes(last row, startTime) is true the last row shows its own createTime. If
     * no row shows a time, startTime keeps its earlier value.
     */
    private void sendShowTime(ChatUserBean chatUserBean) {
        chatUserList.add(chatUserBean);
        Collections.sort(chatUserList, new ChatListComparator());
        boolean isShowTime;
        for (int i = chatUserList.size() - 1; i >= 0; i--) {
            if (chatUserList.get(i).isShowTime) {
                startTime = chatUserList.get(i).createTime;
                break;
            }
        }
        int size = chatUserList.size() - 1;
        if (size >= 0) {
            isShowTime = TimeUtil.getMinutes(chatUserList.get(size).createTime, startTime);
            if (isShowTime) {
                chatUserList.get(size).isShowTime = isShowTime;
                chatUserList.get(size).showTime = chatUserList.get(size).createTime;
            }
        }
        mChatAdapter.notifyDataSetChanged();
        scrollToPosition();
    }

    @Override
    public void onGetUserInfoSuccess(MessageResponse result) {
        // A failed response does nothing. A callSwitch of "0" blocks the call with a toast.
        if (result.isSuccess()) {
            if ("0".equals(result.callSwitch)) {
                ToastUtil.showLongToast(getString(R.string.no_open_call_set_hit));
            } else {
                String price = "";
                // A voice call uses the audio price when it is set; otherwise, and for video, the
                // video price is used if non-empty, leaving "" when neither applies.
                if (call_type == 1 && !TextUtils.isEmpty(result.audioCallPrice)) {
                    price = result.audioCallPrice;
                } else if (!TextUtils.isEmpty(result.videoCallPrice)) {
                    price = result.videoCallPrice;
                }
                CallPhoneActivity.toActivity(getActivity(), frindName, frindId, call_type,
                        friendUrl, price);
            }
        }
    }

    private String friendUrl = null;
    private String selfUrl = null;
    /**
     * False while a remote clip is downloading, so further clicks on remote clips are ignored
     * until the download succeeds or fails.
     */
    private boolean isAduio = true;
    /**
     * Index of the last clicked audio row, or -1 for none.
     */
    private int playNum = -1;

    /**
     * Clicking an audio row. A local file plays directly. Clicking the row that was last clicked,
     * playNum, pauses instead and resets playNum.
     */
    @Override
    public void onItemAudioClick(View view, int i, int type) {
        String content = chatUserList.get(i).content;
        File isFile = new File(content);
        LoggerUtil.i(isFile.toString());
        if (isFile.exists()) {
            LoggerUtil.i("if exists path==>" + isFile.toString() + "--" + playNum + "------" + i);
            if (playNum == i) {
                MediaManager.pause();
                playNum = -1;
                return;
            } else {
                onMediaPlay(view, content, type);
            }
        } else {
            // Remote clips download first. Clicking a different row starts a download; clicking
            // the same row again downloads only if MediaManager.isPlaying(animation) is true,
            // otherwise it just re-arms isAduio.
            if (isAduio) {
                isAduio = false;
                if (playNum != i) {
                    play(view, content, type);
                } else {
                    if (MediaManager.isPlaying(animation)) {
                        play(view, content, type);
                    } else {
                        isAduio = true;
                    }
                }
            }
        }
        // Records the clicked row, even when playback was skipped.
        playNum = i;
    }

    /**
     * Both download callbacks reset isAduio, so a failure unblocks later clicks; on success the
     * downloaded local path is played.
     */
    private void play(final View view, final String path, final int type) {
        DownloadUtil.getInstance().download(path, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                isAduio = true;
                LoggerUtil.i("onDownloadSuccess");
                onMediaPlay(view, path, type);
            }

            @Override
            public void onDownloadFailed() {
                LoggerUtil.i("onDownloadFailed");
                isAduio = true;
            }
        });
    }

    @Override
    public void onLookBigPicture(String picUrl) {
        LookBigPictureActivity.toActivity(getActivity(), picUrl);
    }

    @Override
    public void onLocation(double lat, double lng) {
        //地图定位
    }

    @Override
    public void onQueryEvaluate(String evaluationId) {
        EvaluateDetailActivity.toActivity(getActivity(), evaluationId);
    }

    @Override
    public void LookRedPaper(String s, int role) {
        ReceiveRedPaperActivity.toActivity(getActivity(), friendUrl, frindName, s, role);
    }

    @Override
    public void LookFrindInfo(int role) {
        // Uses the server role field from the list response rather than the role parameter; only
        // "0" opens the detail screen.
        if ("0".equals(this.role)) {
            EngineerDetailActivity.openActivity(getActivity(), frindId, friendUrl, "");
        }
    }

    @Override
    public void callType(int role) {
        // Same flow as the toolbar call buttons: store call_type, then continue in
        // onGetUserInfoSuccess.
        switch (role) {
            case 1:
                //语音接听
                call_type = 1;
                mChatPresenter.getUserInfo(frindId);
                break;
            case 2:
                //视频接听
                call_type = 2;
                mChatPresenter.getUserInfo(frindId);
                break;
            default:
                break;
        }
    }

    @Override
    public void LookSerivceCharge(String s, String s1, String s2, int role, boolean isChange, String id) {
        //s = 金额     s1 = reason        s2 = 时间
        switch (role) {
            case 1:
                //企业第一次查询
                PaySerivceMoney.toActivity(getActivity(), frindId, frindName, friendUrl, s2, s1, s, isChange, id, role);
                break;
            case 2:
                payServices(s, frindId, id, frindName);
                break;
            case 3:
                //工程师
                ServiceChargeActivity.toActivity(getActivity(), frindId, s2, s, s1, frindName, friendUrl, isChange);
                break;
            default:
                break;
        }
    }

    private void payServices(String money, String frindId, String id, String friendName) {
        // The dialog is built only when a network is connected; its result comes back through
        // getResult because this fragment is passed as the result listener, with 30024 and 9
        // passed through unchanged.
        if (NetworkUtils.isNetworkConnected(getActivity())) {
            PayDialog dlg = new PayDialog(getActivity(),
                    30024,
                    money,
                    frindId,
                    id,
                    9,
                    friendName, this);
            dlg.showDialog(this);
        } else {
            ToastUtil.showLongToast("当前网络不可用，请检查一下网络！");
        }
    }

    @Override
    public void loadingPhoto(View view, ImageView img) {

    }

    /**
     * Acts only once a clip has played, releasing the player, stopping the animation and restoring
     * the idle icon: type 2 gets the right-side icon, anything else the left.
     */
    private void stopAnimation(int type) {
        if (animation != null && mAnimView != null) {
            MediaManager.release();
            animation.stop();
            if (type == 2) {
                mAnimView.setBackgroundResource(R.drawable.ic_spark_right);
            } else {
                mAnimView.setBackgroundResource(R.drawable.ic_spark_left);
            }
        }
    }

    /**
     * Stops the previous clip, then binds mAnimView to the clicked row's right or left animation
     * view and starts its frame animation before playing.
     */
    private void onMediaPlay(View view, String content, final int type) {
        audioType = type;
        stopAnimation(type);
        if (mAnimView != null) {
            mAnimView = null;
        }
        if (type == 2) {
            mAnimView = view.findViewById(R.id.v_right_audio_anim);
            mAnimView.setBackgroundResource(R.drawable.play_anim_right);
        } else {
            mAnimView = view.findViewById(R.id.v_left_audio_anim);
            mAnimView.setBackgroundResource(R.drawable.play_anim_left);
        }
        animation = (AnimationDrawable) mAnimView.getBackground();
        animation.start();
        MediaManager.playSound(content, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (type == 2) {
                    mAnimView.setBackgroundResource(R.drawable.ic_spark_right);
                } else {
                    mAnimView.setBackgroundResource(R.drawable.ic_spark_left);
                }
                animation.stop();
            }
        });
    }

    @Override
    public void onClickListener(boolean isSuccess, int openVipType) {
        // Opens ReEngineerActivity only when isSuccess is true.
        if (isSuccess) {
            ReEngineerActivity.toActivity(getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing in onPause stops audio when the screen leaves the foreground.
        MediaManager.release();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaManager.release();
        if (mEdtMessage != null) {
            SoftInputUtil.hideSoftInput(getActivity(), mEdtMessage);
        }
        if (null != mHandler) {
            // Drops the pending delayed scroll message so it cannot run after the fragment is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Message 0, posted 250 ms after the edit area is tapped, scrolls to the adapter's item count.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    mPullRefresh.scrollToPosition(mChatAdapter.getItemCount());
                    break;
            }
        }
    };

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onSelectDialogButtonClick(int requestCode, int resultCode) {

    }

    private boolean isPay = false;

    @Override
    public void getResult(int resultId, String result) {
        // Only resultId 0 triggers a reload; other results are ignored.
        if (resultId == 0) {
            payBackRefresh();
        }
    }

    /**
     * Resets paging to the first page and sets isPay so the next successful response clears the
     * list before merging.
     */
    private void payBackRefresh() {
        direction = "0";
        messageId = "";
        isPay = true;
        getChatList();
    }

    @BindView(R.id.avi)
    AVLoadingIndicatorView mAvi;

    /**
     * Shown only from onShowLoading, which requires an empty list.
     */
    private void startAnim() {
        mAvi.setVisibility(View.VISIBLE);
        mAvi.show();
    }

    /**
     * Called on every onHideLoading, whether or not the spinner was shown.
     */
    private void stopAnim() {
        mAvi.hide();
    }
}
