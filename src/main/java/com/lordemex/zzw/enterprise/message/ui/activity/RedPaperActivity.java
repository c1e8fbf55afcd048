/*
 * Lets the user enter an amount and send a red packet to one friend through a payment dialog, then
 * hands the amount back to the calling screen. toActivity packs the friend's avatar URL, name and
 * id into the intent. has() reads them into the header views and into shopId and friendName, which
 * selectedPay later passes to PayDialog. Success arrives either through getResult with code 0 or
 * through an event with code 10000. Both end in setResultData, which returns the entered text and
 * closes the screen.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.lordemex.base.common.Util.NetworkUtils;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.dialog.PayDialog;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;

public class RedPaperActivity extends BaseActivity implements PayDialog.DialogButtonClickListener, PayDialog.IDialogPayResult {
    /**
     * Intent extra keys shared by toActivity, which writes them, and has(), which reads them.
     */
    private static final String FRIEND_HEAD = "friend_head";
    private static final String FRIEND_NAME = "friend_name";
    private static final String FRIEND_ID = "friend_id";

    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_left_icon)
    ImageView mImageBack;
    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;
    @BindView(R.id.tv_submit_send_red_paper)
    TextView mTvSubmitRedPaper;
    @BindView(R.id.edt_input_money)
    EditText mEdtInputMoney;
    @BindView(R.id.tv_titile_line)
    TextView mTvLine;
    @BindView(R.id.tv_red_paper_name)
    TextView mTvName;
    @BindView(R.id.img_user_head)
    ImageView mImageHead;
    @BindView(R.id.rel_content)
    LinearLayout relContent;
    @BindView(R.id.ll_login_root)
    LinearLayout llLoginRoot;

    private String friendName = "小明";
    /**
     * Holds the friend id from the intent and is passed to PayDialog as its third argument.
     */
    private  String shopId="";

    @OnClick(R.id.re_title_left_icon)
    public void onBack(){
        finish();
    }

    @OnClick(R.id.tv_submit_send_red_paper)
    public void selectedPay(){
        // Offline, no dialog is built and only a toast is shown.
        if (NetworkUtils.isNetworkConnected(this)) {
            // The amount is the raw edit-box text and is not parsed or checked here. This activity
            // is passed twice: as the context and as the listener whose getResult reports the
            // payment outcome.
            PayDialog dlg = new PayDialog(this, 30024
                    , mEdtInputMoney.getText().toString()
                    , shopId
                    , 1
                    , friendName
                    , this);
            dlg.showDialog(this);
        } else {
            ToastUtil.showLongToast("当前网络不可用，请检查一下网络！");
        }
    }

    public static void toActivity(Activity context, String friend_url, String friend_name, String friend_id) {
        Intent intent = new Intent(context, RedPaperActivity.class);
        intent.putExtra(FRIEND_HEAD, friend_url);
        intent.putExtra(FRIEND_NAME, friend_name);
        intent.putExtra(FRIEND_ID, friend_id);
        // Uses request code 4. The reply comes back through setResultData with result code 5 and
        // the amount under "paper_money".
        context.startActivityForResult(intent, 4);
    }

    @Override
    protected int getBarColor() {
        return R.color.color_fb4d44;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_paper;
    }

    @Override
    protected void initView() {
        mTvTitle.setText(R.string.red_pager_text);
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        mRlayRoot.setBackgroundColor(Color.parseColor("#fb4d44"));
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        mEdtInputMoney.addTextChangedListener(textWatcher);
        mTvLine.setVisibility(View.GONE);
        has();
        keepLoginBtnNotOver(llLoginRoot, relContent);
        // Returning false leaves the touch unconsumed, so the root still gets its normal handling
        // after the keyboard is closed.
        llLoginRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Utils.closeKeyboard(RedPaperActivity.this);
                return false;
            }
        });

    }

    // Scrolls the root up when the soft keyboard would cover the content
    private void keepLoginBtnNotOver(final View root, final View subView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                // Height of the window area hidden below the visible frame, which is where the
                // soft keyboard sits when it is open.
                int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                // A hidden strip of 200 px or less counts as no keyboard, and the scroll is reset
                // to the top.
                if (rootInvisibleHeight > 200) {
                    // Scrolls by how much the hidden strip exceeds the free space around subView,
                    // minus the navigation bar. For example, with hidden 800, root 1800, subView
                    // 1500 and a 100 px bar, the result is 800 - 300 - 100 = 400.
                    int srollHeight = rootInvisibleHeight - (root.getHeight() - subView.getHeight()) - Utils.getNavigationBarHeight(root.getContext());
                    // A zero or negative result means the content already fits above the keyboard,
                    // so the current scroll is kept.
                    if (srollHeight > 0) {
                        root.scrollTo(0, srollHeight);
                    }
                } else {
                    root.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * Loads the image cropped to a circle, showing the default head drawable until it arrives,
     * then fading it in over 2000 ms.
     */
    private void GlideYApp(String path, ImageView imageView) {
        Glide.with(this)
                .load(path)
                .apply(new RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.ic_head_default))
                .transition(new DrawableTransitionOptions().crossFade(2000))
                .into(imageView);
    }

    private void has() {
        Intent intent = getIntent();
        String path = intent.getStringExtra(FRIEND_HEAD);
        // An empty or missing URL skips loading and leaves the layout's own image in place.
        if (!TextUtils.isEmpty(path)) {
            GlideYApp(path, mImageHead);
        }
        shopId= intent.getStringExtra(FRIEND_ID);
        friendName = intent.getStringExtra(FRIEND_NAME);
        if (!TextUtils.isEmpty(friendName)){
            mTvName.setText(friendName);
        }
    }

    @Override
    protected void initData() {

    }

    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The submit button is enabled only while the box holds at least one character; the
            // text is not checked as a number here.
            if (TextUtils.isEmpty(s.toString())){
                mTvSubmitRedPaper.setEnabled(false);
            }else {
                mTvSubmitRedPaper.setEnabled(true);
            }
        }
    };

    private void setResultData(){
        Intent intent=new Intent();
        intent.putExtra("paper_money", mEdtInputMoney.getText().toString());
        setResult(5,intent);
        finish();
    }
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(EventBean event) {
        // Only code 10000 is acted on; any other code is ignored.
        switch (event.getCode()){
            case 10000:
                setResultData();
                ToastMakeUtils.showToast(RedPaperActivity.this,"支付成功");
                break;
        }
    }

    @Override
    public void onSelectDialogButtonClick(int requestCode, int resultCode) {

    }

    @Override
    public void getResult(int code, String result) {
        // Code 0 takes the same success path as event code 10000. Any other code leaves the screen
        // open.
        if (0==code){
            setResultData();
            ToastMakeUtils.showToast(RedPaperActivity.this,"支付成功");
        }
    }
}
