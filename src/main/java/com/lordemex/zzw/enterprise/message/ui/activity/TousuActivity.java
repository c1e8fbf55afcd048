/*
 * Collects complaint text about one friend, submits it through a presenter, then shows a
 * confirmation dialog and closes. toActivity passes the friend id; initView reads it and creates
 * the presenter with this activity as its view. The text watcher keeps a 200-character counter and
 * the submit button's enabled state in step with the input. submit hands the id and text to the
 * presenter, which reports back through the loading, error and success callbacks. A successful
 * response opens TousuDailogFragment, whose click callback finishes the activity.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordemex.base.common.Util.NetworkUtils;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.enterprise.message.DialogFragment.TousuDailogFragment;
import com.lordemex.zzw.enterprise.message.Inter.IBackClickListener;
import com.lordemex.zzw.enterprise.message.presenter.IChatTouSuPresenter;
import com.lordemex.zzw.enterprise.message.presenter.impl.ChatTouSuPresenterImpl;
import com.lordemex.zzw.enterprise.message.view.IChatTouSuView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;

public class TousuActivity extends BaseActivity implements IChatTouSuView, IBackClickListener {

    private static final String FRIEND_ID ="friend_id";
    @BindView(R.id.edt_input_content_tousu)
    EditText mEdtInputContent;
    @BindView(R.id.tv_submit_tousu)
    TextView mBtnSubmit;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_left_icon)
    ImageView mImageBack;
    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;
    @BindView(R.id.tv_tousu_words_number)
    TextView mTvWordsNumber;

    /**
     * Stays empty when the intent has no id, and submit then does nothing.
     */
    private String friendId="";

    private IChatTouSuPresenter iChatTouSuPresenter;

    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                // Above 200 characters the method returns early, so the counter and button keep
                // their last state.
                if (s.toString().length()>200){
                    return;
                }
                // For example, typing "hello" shows 5/200.
                mTvWordsNumber.setText(s.length()+"/200");
                mBtnSubmit.setEnabled(true);
            }else {
                mBtnSubmit.setEnabled(false);
            }
        }
    };

    @OnClick(R.id.rl_root)
    public void onShowInput() {
        // Clicking the root area toggles the soft keyboard, showing it if hidden and hiding it if
        // shown.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0,  InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @OnClick(R.id.tv_submit_tousu)
    public void submit(){
        String content = mEdtInputContent.getText().toString();
        // A missing friend id or empty text returns silently with no message.
        if (!TextUtils.isEmpty(friendId) && !TextUtils.isEmpty(content)) {
            if (NetworkUtils.isNetworkConnected(this)) {
                // The outcome comes back through onShowLoading, onError and onSuccess.
                iChatTouSuPresenter.sendTouSu(friendId,content);
            }else {
                ToastUtil.showLongToast("当前网络不可用，请检查一下网络！");
            }
        }
    }

    @OnClick(R.id.re_title_left_icon)
    public void onBack(){
        finish();
    }

    public static void toActivity(Context context, String friendId){
        Intent intent=new Intent(context,TousuActivity.class);
        intent.putExtra(FRIEND_ID,friendId);
        // Started with startActivity, so no result is delivered to the caller.
        context.startActivity(intent);
    }

    @Override
    protected int getBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tousu;
    }

    @Override
    protected void initView() {
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        mTvTitle.setText(R.string.my_to_tousu_text);
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        mTvWordsNumber.setText("0/200");
        mEdtInputContent.addTextChangedListener(textWatcher);
        // submit calls this presenter, so it must be set here before the first click on the submit
        // button.
        iChatTouSuPresenter =new ChatTouSuPresenterImpl(this,this);
        if (getIntent().hasExtra(FRIEND_ID)){
            friendId = getIntent().getStringExtra(FRIEND_ID);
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

    @Override
    public void onShowLoading() {
        showLoading();
    }

    @Override
    public void onHideLoading() {
        closeLoading();
    }

    @Override
    public void onError(String error) {
        // Only hides the loading indicator; the error text is not shown.
        closeLoading();
    }

    /**
     * 发送成功
     * @param message
     */
    @Override
    public void onSuccess(MessageResponse message) {
          // A response that is not successful gets no feedback and leaves the screen open.
          if (message.isSuccess()){
              successShow();
          }
    }

    private void successShow(){
        TousuDailogFragment tousuDailogFragment=new TousuDailogFragment(this);
        tousuDailogFragment.show(this);
    }

    @Override
    public void onClickListener(boolean isCancel, int tag) {
        finish();
    }
}
