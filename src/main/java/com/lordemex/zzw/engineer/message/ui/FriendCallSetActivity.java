/*
 * Lets the user turn charging for friends on or off and set the fee, either one of four presets
 * (10, 20, 50, 100) or a typed amount. initView installs the switch listener, then has() restores
 * the switch and fee from the ResponseCache store, falling back to ZZWApplication.mUserInfo.
 * initData creates the presenter and a text watcher that keeps the preset buttons and the fee
 * label in step with the typed amount. Saving sends the switch and amount through the presenter,
 * and only a successful response writes them back to the cache and closes the screen. The preset
 * that matches the current fee is shown disabled.
 */
package com.lordemex.zzw.engineer.message.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ObsaLor.LoggerUtil;
import com.suke.widget.SwitchButton;
import com.lordemex.base.common.Util.SpbuidlerUtil;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.engineer.message.presenter.IFriendCallSetPresenter;
import com.lordemex.zzw.engineer.message.presenter.impl.IFriendCallSetPresenterImpl;
import com.lordemex.zzw.engineer.message.view.IFriendCallSetView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.utils.CharacterOperationUtils;
import com.zentevex.commonlibrary.utils.ResponseCache;

public class FriendCallSetActivity extends BaseActivity implements IFriendCallSetView {
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_right_txt)
    TextView mTvTitleRight;
    @BindView(R.id.title_left_icon)
    ImageView mImageBack;
    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;

    @BindView(R.id.btn_switch)
    SwitchButton mBtnSwitch;
    @BindView(R.id.layout_switch_show)
    LinearLayout mLayoutSwitchShow;
    @BindView(R.id.edt_input_money_set)
    EditText mEdtMoney;
    @BindView(R.id.tv_selected_one)
    TextView mSelectedOne;
    @BindView(R.id.tv_selected_two)
    TextView mSelectedTwo;
    @BindView(R.id.tv_selected_three)
    TextView mSelectedThree;
    @BindView(R.id.tv_selected_four)
    TextView mSelectedFour;
    @BindView(R.id.tv_serivce_charge_money)
    TextView mTvSerivceCahrgeMoney;
    private Context mContext;
    /**
     * "1" for on, "0" for off, or empty when nothing was restored; it is sent unchanged on save.
     */
    private String firstSwitch = "";
    /**
     * Fee from the chosen preset or the restored value; 0 means none has been chosen yet.
     */
    private double firstToll = 0;
    private IFriendCallSetPresenter mFriendCallSetPresenter;
    /**
     * Amount worked out by onSubmitSave and kept so that onSuccess stores exactly what was sent.
     */
    private String totallNum;


    @OnClick({R.id.tv_selected_four, R.id.tv_selected_one, R.id.tv_selected_three, R.id.tv_selected_two})
    public void selectedMoney(View v) {
        switch (v.getId()) {
            case R.id.tv_selected_one:
                firstToll = 10.00;
                mEdtMoney.setText("");
                setEnabled(mSelectedOne, mSelectedTwo, mSelectedThree, mSelectedFour);
                break;
            case R.id.tv_selected_three:
                firstToll = 50.00;
                mEdtMoney.setText("");
                setEnabled(mSelectedThree, mSelectedOne, mSelectedTwo, mSelectedFour);
                break;
            case R.id.tv_selected_four:
                firstToll = 100.00;
                mEdtMoney.setText("");
                setEnabled(mSelectedFour, mSelectedOne, mSelectedTwo, mSelectedThree);
                break;
            case R.id.tv_selected_two:
                firstToll = 20.00;
                mEdtMoney.setText("");
                setEnabled(mSelectedTwo, mSelectedOne, mSelectedThree, mSelectedFour);
                break;
            default:
                break;
        }
    }

    /**
     * Disables the first argument and re-enables the other three; the disabled state marks the
     * active preset and stops it being tapped again.
     */
    private void setEnabled(TextView views, TextView tvOne, TextView tvThree, TextView tvFour) {
        views.setEnabled(false);
        tvOne.setEnabled(true);
        tvThree.setEnabled(true);
        tvFour.setEnabled(true);
    }

    /**
     * Re-enables all four presets, then disables the one whose amount equals tag exactly, so any
     * other amount, such as a typed 35, leaves all four enabled. The label then shows tag followed
     * by 元, e.g. 35.0元, or nothing when tag is zero or negative.
     */
    private void setEnabledTag(double tag) {
        mSelectedOne.setEnabled(true);
        mSelectedTwo.setEnabled(true);
        mSelectedThree.setEnabled(true);
        mSelectedFour.setEnabled(true);
        if (tag == 10.00) {
            mSelectedOne.setEnabled(false);
        } else if (tag == 20.00) {
            mSelectedTwo.setEnabled(false);
        } else if (tag == 50.00) {
            mSelectedThree.setEnabled(false);
        } else if (tag == 100.00) {
            mSelectedFour.setEnabled(false);
        }
        setMoneyShow(tag > 0 ? tag + "元" : "");
    }

    @OnClick(R.id.re_title_left_icon)
    public void onBack() {
        finish();
    }

    /**
     * Activity的跳转
     *
     * @param context
     */
    public static void toActivity(Context context) {
        // Starts the screen with no extras; everything it shows is loaded in has().
        Intent intent = new Intent(context, FriendCallSetActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_call_set;
    }

    @OnClick(R.id.title_right_txt)
    public void onSubmitSave() {
        // With the switch on, a typed amount wins over the preset, and an empty field falls back
        // to firstToll, e.g. "10.0" after choosing the first preset. With the switch off, or with
        // an empty switch value, "0" is sent.
        totallNum = mEdtMoney.getText().toString().trim();
        if ("1".equals(firstSwitch)) {
            if (!TextUtils.isEmpty(totallNum)) {
                // Zero is refused, and so is text that is not a number, which counts as zero.
                if (CharacterOperationUtils.getDoubleumber(totallNum) == 0) {
                    ToastUtil.showLongToast("输入金额有误！");
                    return;
                }
            } else {
                totallNum = "" + firstToll;
            }
        } else {
            totallNum = "0";
        }
        // Nothing is cached here; the values are saved only in onSuccess, once the presenter
        // reports success.
        mFriendCallSetPresenter.sendUpdateSwitch(firstSwitch, TextUtils.isEmpty(totallNum) ? "" : totallNum);
    }

    @Override
    protected void initView() {
        mContext = this;
        mTvTitle.setText("好友收费设置");
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
        mTvTitleRight.setVisibility(View.VISIBLE);
        mTvTitleRight.setText("保存");
        // Turning the switch on defaults firstToll to 10.00 when no fee is set and marks the
        // matching preset; turning it off disables the amount field and hides the preset area.
        mBtnSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                firstSwitch = isChecked ? "1" : "0";
                mEdtMoney.setEnabled(isChecked);
                if (!isChecked) {
                    mEdtMoney.setText("");
                    // Must follow the setText call: clearing the text fires the watcher, which
                    // shows firstToll again, so the label is emptied only afterwards.
                    setMoneyShow("");
                } else {
                    if (firstToll == 0) {
                        firstToll = 10.00;
                    }
                    setEnabledTag(firstToll);
                }
                mLayoutSwitchShow.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        has();
    }

    private void has() {
        // Cached values take priority, and an empty string means nothing was saved. first_toll is
        // parsed with Double.valueOf, which throws NumberFormatException if the stored text is not
        // a number.
        firstSwitch = ResponseCache.getDataString(mContext, Constants.SPF_DB, "firstSwitch", "");
        String totalMoney = ResponseCache.getDataString(mContext, Constants.SPF_DB, "first_toll", "");
        if (!TextUtils.isEmpty(totalMoney)) {
            firstToll = Double.valueOf(totalMoney);
        } else {
            // This fallback also replaces firstSwitch. It applies only when the user info has a
            // fee and either no switch is cached or firstToll is already positive.
            if ((firstToll > 0 || TextUtils.isEmpty(firstSwitch)) && ZZWApplication.mUserInfo != null && !TextUtils.isEmpty(ZZWApplication.mUserInfo.firstToll)) {
                firstToll = Double.valueOf(ZZWApplication.mUserInfo.firstToll);
                firstSwitch = ZZWApplication.mUserInfo.firstSwitch;
            }
        }
        LoggerUtil.i("firstSwitch==>" + firstSwitch + "firstToll==>" + firstToll);
        // With an empty switch value the switch, field and preset area keep their layout defaults.
        if (!TextUtils.isEmpty(firstSwitch)) {
            mEdtMoney.setEnabled(firstSwitch.equals("1"));
            mBtnSwitch.setChecked(firstSwitch.equals("1"));
            mLayoutSwitchShow.setVisibility(firstSwitch.equals("1") ? View.VISIBLE : View.GONE);
        }
        initCheck();
    }

    private void initCheck() {
        // Presets are marked only for a positive fee. The label shows the fee unless the switch is
        // "0", so an empty switch with no fee shows 0.0元.
        if (firstToll > 0) {
            setEnabledTag(firstToll);
        }
        setMoneyShow("0".equals(firstSwitch) ? "" : firstToll + "元");
    }

    private void setMoneyShow(String money) {
        SpannableStringBuilder sp = SpbuidlerUtil.getInstance()
                .append(SpbuidlerUtil.setAppend(this, "收费 : ", R.color.black_55))
                .append(SpbuidlerUtil.setAppend(this, money, R.color.color_ff3c00));
        mTvSerivceCahrgeMoney.setText(sp);
    }

    @Override
    protected void initData() {
        // onSubmitSave calls through this presenter, so saving before initData has run would throw
        // NullPointerException.
        mFriendCallSetPresenter = new IFriendCallSetPresenterImpl(this, this);
        mEdtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed text is converted by getDoubleumber, and the result marks a matching
                // preset. If "20" yields 20.0, the second preset is disabled just as tapping it
                // would do. An emptied field goes back to marking and showing firstToll.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    double number = CharacterOperationUtils.getDoubleumber(s.toString().trim());
                    setEnabledTag(number);
                } else {
                    setEnabledTag(firstToll);
                    setMoneyShow("0".equals(Double.valueOf(firstToll)) ? "" : firstToll + "元");
                }
            }
        });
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
        initLoading("设置完成");
        showLoading();
    }

    @Override
    public void onHideLoading() {
        closeLoading();
    }

    @Override
    public void onError(String result) {
        // Only the loading dialog is closed; the screen stays open and the cache is unchanged.
        closeLoading();
    }

    @Override
    public void onSuccess(MessageResponse result) {
        // The cache is written and the screen closed only on success; any other response leaves
        // both as they were.
        if (result.isSuccess()) {
            ResponseCache.saveData(mContext, Constants.SPF_DB, "firstSwitch", firstSwitch);
            ResponseCache.saveData(mContext, Constants.SPF_DB, "first_toll", totallNum);
            finish();
        }
    }
}
