/*
 * Lets the user turn paid calling on or off and set a per-call price for audio and video calls,
 * then submits the choice through VideoCallPresenterImpl and caches it locally. Each call type has
 * six preset price views that act as a single-choice group: the chosen view is the one that is
 * disabled. A free-entry field overrides the preset whenever it holds a positive number. initView
 * registers the switch and text listeners, then has() restores the last saved switch and prices,
 * from ResponseCache or else from the logged-in user info, and shows them in the views. onSubmit
 * turns the current state into two price strings and a "0"/"1" switch, and onSuccess writes those
 * same strings back to the cache that has() reads on the next visit.
 */
package com.lordemex.zzw.engineer.message.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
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
import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.engineer.message.presenter.impl.VideoCallPresenterImpl;
import com.lordemex.zzw.engineer.message.view.IVideoCallPriceView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.utils.CharacterOperationUtils;
import com.zentevex.commonlibrary.utils.ResponseCache;

/**
 * Acts as the view for VideoCallPresenterImpl, which reports progress and the submit result
 * through the loading, error and success callbacks below.
 */
public class CallSetActivity extends BaseActivity implements IVideoCallPriceView {

    @BindView(R.id.title_left_icon)
    ImageView mImageBack;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;
    @BindView(R.id.title_right_txt)
    TextView mTvTitleRight;


    /**
     * Audio preset views for 1, 5, 10, 20, 40 and 100. A disabled view means that preset is
     * selected, so their enabled state is the selection shown to the user.
     */
    @BindView(R.id.tv_call_set_phone_one)
    TextView mTvPhoneOne;
    @BindView(R.id.tv_call_set_phone_five)
    TextView mTvPoneFive;
    @BindView(R.id.tv_call_set_phone_ten)
    TextView mTvPhoneTen;
    @BindView(R.id.tv_call_set_phone_twenty)
    TextView mTvPhoneTwenty;
    @BindView(R.id.tv_call_set_phone_forty)
    TextView mTvPhoneForty;
    @BindView(R.id.tv_call_set_phone_hundred)
    TextView mTvPhoneHundred;
    /**
     * Video preset views, using the same disabled-means-selected rule as the audio ones.
     */
    @BindView(R.id.tv_call_set_vedio_one)
    TextView mTvVedioOne;
    @BindView(R.id.tv_call_set_vedio_five)
    TextView mTvVedioFive;
    @BindView(R.id.tv_call_set_vedio_ten)
    TextView mTvVedioTen;
    @BindView(R.id.tv_call_set_vedio_twenty)
    TextView mTvVedioTwenty;
    @BindView(R.id.tv_call_set_vedio_forty)
    TextView mTvVedioForty;
    @BindView(R.id.tv_call_set_vedio_hundred)
    TextView mTvVedioHundred;
    @BindView(R.id.btn_switch)
    SwitchButton mBtnSwitch;

    //输入通话金额
    @BindView(R.id.edt_input_number_vedio_money)
    EditText mEdtVedioMoney;
    @BindView(R.id.edt_input_money_phone_money)
    EditText mEdtPhoneMoney;

    /**
     * Holds the price controls; it is shown only while the switch is on.
     */
    @BindView(R.id.layout_switch_show)
    LinearLayout mLayoutSwitchShow;

    /**
     * Created at the end of initView, so onSubmit relies on initView having run first.
     */
    private VideoCallPresenterImpl mVideoCallPresenter;

    //音频通话金额初始化为０
    private double audioCallPrice = 0.0;

    //视频通话金额初始化为０
    private double videoCallPrice = 0.0;
    //视频总的开关按钮默认为关
    private String callFirstSwitch = "0";

    //提交提交参数：音频通话金额
    private String mAudioCallPrice = "";
    //提交提交参数：视频通话金额
    private String mVideoCallPrice = "";


    /**
     * Selects an audio preset by disabling the tapped view and enabling the other five, then
     * stores its value in audioCallPrice.
     */
    @OnClick({R.id.tv_call_set_phone_five, R.id.tv_call_set_phone_forty, R.id.tv_call_set_phone_hundred, R.id.tv_call_set_phone_one, R.id.tv_call_set_phone_twenty, R.id.tv_call_set_phone_ten})
    public void seletedPhoneMoney(TextView view) {
        switch (view.getId()) {
            case R.id.tv_call_set_phone_one:
                setEnabled(mTvPhoneOne, mTvPoneFive, mTvPhoneTen, mTvPhoneTwenty, mTvPhoneForty, mTvPhoneHundred);
                audioCallPrice = 1;
                break;
            case R.id.tv_call_set_phone_five:
                setEnabled(mTvPoneFive, mTvPhoneOne, mTvPhoneTen, mTvPhoneTwenty, mTvPhoneForty, mTvPhoneHundred);
                audioCallPrice = 5;
                break;
            case R.id.tv_call_set_phone_ten:
                setEnabled(mTvPhoneTen, mTvPhoneOne, mTvPoneFive, mTvPhoneTwenty, mTvPhoneForty, mTvPhoneHundred);
                audioCallPrice = 10;
                break;
            case R.id.tv_call_set_phone_twenty:
                setEnabled(mTvPhoneTwenty, mTvPhoneOne, mTvPoneFive, mTvPhoneTen, mTvPhoneForty, mTvPhoneHundred);
                audioCallPrice = 20;
                break;
            case R.id.tv_call_set_phone_forty:
                setEnabled(mTvPhoneForty, mTvPhoneOne, mTvPoneFive, mTvPhoneTen, mTvPhoneTwenty, mTvPhoneHundred);
                audioCallPrice = 40;
                break;
            case R.id.tv_call_set_phone_hundred:
                setEnabled(mTvPhoneHundred, mTvPhoneOne, mTvPoneFive, mTvPhoneTen, mTvPhoneTwenty, mTvPhoneForty);
                audioCallPrice = 100;
                break;

        }
        // Clearing the custom field lets the preset take effect on preview and submit. The clear
        // also fires the audio text watcher with empty text, which re-applies audioCallPrice; for
        // example, tapping 20 leaves the twenty view disabled.
        mEdtPhoneMoney.setText("");

    }

    /**
     * Video counterpart of seletedPhoneMoney. The order of the last five arguments differs per
     * case, but only the first argument is treated differently.
     */
    @OnClick({R.id.tv_call_set_vedio_five, R.id.tv_call_set_vedio_forty, R.id.tv_call_set_vedio_hundred, R.id.tv_call_set_vedio_one, R.id.tv_call_set_vedio_twenty, R.id.tv_call_set_vedio_ten})
    public void seledtedVedioMoney(View view) {
        switch (view.getId()) {
            case R.id.tv_call_set_vedio_one:
                setEnabled(mTvVedioOne, mTvVedioForty, mTvVedioTwenty, mTvVedioTen, mTvVedioFive, mTvVedioHundred);
                videoCallPrice = 1;
                break;
            case R.id.tv_call_set_vedio_five:
                setEnabled(mTvVedioFive, mTvVedioForty, mTvVedioTwenty, mTvVedioTen, mTvVedioHundred, mTvVedioOne);
                videoCallPrice = 5;
                break;
            case R.id.tv_call_set_vedio_ten:
                setEnabled(mTvVedioTen, mTvVedioForty, mTvVedioTwenty, mTvVedioHundred, mTvVedioFive, mTvVedioOne);
                videoCallPrice = 10;
                break;
            case R.id.tv_call_set_vedio_twenty:
                setEnabled(mTvVedioTwenty, mTvVedioHundred, mTvVedioForty, mTvVedioTen, mTvVedioFive, mTvVedioOne);
                videoCallPrice = 20;
                break;
            case R.id.tv_call_set_vedio_forty:
                setEnabled(mTvVedioForty, mTvVedioHundred, mTvVedioTwenty, mTvVedioTen, mTvVedioFive, mTvVedioOne);
                videoCallPrice = 40;
                break;
            case R.id.tv_call_set_vedio_hundred:
                setEnabled(mTvVedioHundred, mTvVedioForty, mTvVedioTwenty, mTvVedioTen, mTvVedioFive, mTvVedioOne);
                videoCallPrice = 100;
                break;

        }
        mEdtVedioMoney.setText("");

    }

    /**
     * Only the position of an argument matters here, not its name. The first view is disabled as
     * the selected one and the other five are enabled.
     */
    private void setEnabled(TextView mTvOne, TextView mTvFive, TextView mTvTen, TextView mTvTwenty, TextView mTvForty, TextView mTvHundred) {
        mTvOne.setEnabled(false);
        mTvFive.setEnabled(true);
        mTvTen.setEnabled(true);
        mTvTwenty.setEnabled(true);
        mTvForty.setEnabled(true);
        mTvHundred.setEnabled(true);
    }

    @OnClick(R.id.title_left_icon)
    public void onBack() {
        finish();
    }

    @Override
    protected int getBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_set;
    }

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, CallSetActivity.class);
        context.startActivity(intent);
    }


    /**
     * Works out the price to preview the same way submit does, but always as a double turned into
     * text. For example, a typed "08" previews as "8.0", and an empty field with preset 5 previews
     * as "5.0".
     */
    @OnClick({R.id.tv_vedio_preview, R.id.tv_phoen_preview})
    public void onPreview(View view) {
        switch (view.getId()) {
            case R.id.tv_phoen_preview:
                if (!TextUtils.isEmpty(mEdtPhoneMoney.getText().toString().trim())) {
                    // Text that cannot be parsed, such as a lone ".", counts as zero.
                    double number_1 = CharacterOperationUtils.getDoubleumber(mEdtPhoneMoney.getText().toString().trim());

                    if (number_1 > 0) {
                        mAudioCallPrice = number_1 + "";
                    } else {
                        mAudioCallPrice = audioCallPrice + "";
                    }

                } else {
                    mAudioCallPrice = audioCallPrice + "";
                }
                CallPreviewActivity.toActivity(this, mAudioCallPrice);
                break;
            case R.id.tv_vedio_preview:
                if (!TextUtils.isEmpty(mEdtVedioMoney.getText().toString().trim())) {
                    double number_2 = CharacterOperationUtils.getDoubleumber(mEdtVedioMoney.getText().toString().trim());

                    if (number_2 > 0) {
                        mVideoCallPrice = number_2 + "";
                    } else {
                        mVideoCallPrice = videoCallPrice + "";
                    }

                } else {
                    mVideoCallPrice = videoCallPrice + "";
                }
                CallPreviewActivity.toActivity(this, mVideoCallPrice);
                break;

        }

    }

    /**
     * With the switch off, both prices are sent as "0" without checking any input. Otherwise each
     * price comes from its field when the field parses to a positive number, or else from the
     * stored preset value.
     */
    @OnClick(R.id.tv_submit)
    public void onSubmit() {

        if("0".equals(callFirstSwitch)){
            mAudioCallPrice="0";
            mVideoCallPrice="0";
         }else {
            if (!TextUtils.isEmpty(mEdtPhoneMoney.getText().toString().trim())) {
                double number_1 = CharacterOperationUtils.getDoubleumber(mEdtPhoneMoney.getText().toString().trim());

                if (number_1 > 0) {
                    // The trimmed field text is sent as typed, not the parsed double. A typed "08"
                    // is therefore submitted as "08", while a preset is submitted as text such as
                    // "5.0".
                    mAudioCallPrice = mEdtPhoneMoney.getText().toString().trim();
                } else {
                    mAudioCallPrice = audioCallPrice + "";
                }

            } else {
                LoggerUtil.i("audioCallPrice:"+audioCallPrice);
                //默认金额没选中，同时上次提交的金额为空的的时候，
                if (isEmpty((int) audioCallPrice)) {
                    ToastUtil.showLongToast("金额不能为空!");
                    return;
                }
                mAudioCallPrice = audioCallPrice + "";
            }

            if (!TextUtils.isEmpty(mEdtVedioMoney.getText().toString().trim())) {
                double number_1 = CharacterOperationUtils.getDoubleumber(mEdtVedioMoney.getText().toString().trim());

                if (number_1 > 0) {
                    mVideoCallPrice = mEdtVedioMoney.getText().toString().trim();
                } else {
                    mVideoCallPrice = videoCallPrice + "";
                }

            } else {
                LoggerUtil.i("videoCallPrice:"+videoCallPrice);

                // Same check for video: an empty field with no preset selected stops the whole
                // submit, so the audio price picked above is not sent either.
                if (isEmpty((int) videoCallPrice)) {
                    ToastUtil.showLongToast("金额不能为空!");
                    return;
                }

                mVideoCallPrice = videoCallPrice + "";
            }
        }

        // The outcome arrives later through onShowLoading, onHideLoading, onError and onSuccess.
        // The submitted strings stay in the fields that onSuccess caches.
        mVideoCallPresenter.setViewoCallPrice(callFirstSwitch, mAudioCallPrice, mVideoCallPrice);
        LoggerUtil.i(callFirstSwitch +"<=====>"+mAudioCallPrice+"<=======>"+mVideoCallPrice);
    }

    /**
     * Returns false only for the six preset amounts, so 0, the initial value, counts as empty.
     */
    private boolean isEmpty(int price) {
        boolean isTag = true;
        switch (price) {
            case 1:
            case 5:
            case 10:
            case 20:
            case 40:
            case 100:
                isTag = false;
                break;

        }
        return isTag;
    }


    /**
     * The order matters. bindView registers the watchers before has() writes restored prices into
     * the fields, so those writes also refresh the preset highlights. The presenter is created
     * last, before any submit.
     */
    @Override
    protected void initView() {
        mTvTitle.setText("通话设置");
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        // Makes the back-icon container visible, so the icon set above shows and can be tapped.
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
        mTvTitleRight.setVisibility(View.VISIBLE);
        mTvTitleRight.setText("保存");

        bindView();
        has();
        mVideoCallPresenter = new VideoCallPresenterImpl(this, this);

    }

    /**
     * 已保存的金额数,
     */
    private void has() {
        // A missing key returns the given default, "", which the checks below treat as "nothing
        // saved".
        callFirstSwitch = ResponseCache.getDataString(this, Constants.SPF_DB, "callSwitch", "");

        String callPrice = ResponseCache.getDataString(this, Constants.SPF_DB, "audioCallPrice", "");
        if (!TextUtils.isEmpty(callPrice)) {
            audioCallPrice = Double.valueOf(callPrice);
        }

        String callPrice_2 = ResponseCache.getDataString(this, Constants.SPF_DB, "videoCallPrice", "");
        if (!TextUtils.isEmpty(callPrice_2)) {
            videoCallPrice = Double.valueOf(callPrice_2);
        }

        // Falls back to the user info only when nothing is cached, and only when it holds both
        // prices; otherwise the doubles keep their cached or 0.0 values.
        if(TextUtils.isEmpty(callFirstSwitch)){
            if(ZZWApplication.mUserInfo!=null){
                if(!TextUtils.isEmpty(ZZWApplication.mUserInfo.audioCallPrice)&&!TextUtils.isEmpty(ZZWApplication.mUserInfo.videoCallPrice)){
                    callFirstSwitch=ZZWApplication.mUserInfo.callSwitch;
                    audioCallPrice = Double.valueOf(ZZWApplication.mUserInfo.audioCallPrice);
                    videoCallPrice = Double.valueOf(ZZWApplication.mUserInfo.videoCallPrice);
                }
            }
        }

        // Applies the saved switch to the switch button, the field enabling and the layout
        // visibility. With no saved switch, the state is taken as off ("0") and these views are
        // left as they are.
        if (!TextUtils.isEmpty(callFirstSwitch)) {
            mBtnSwitch.setChecked(callFirstSwitch.equals("1"));
            mEdtVedioMoney.setEnabled(callFirstSwitch.equals("1"));
            mEdtPhoneMoney.setEnabled(callFirstSwitch.equals("1"));
            mLayoutSwitchShow.setVisibility(callFirstSwitch.equals("1") ? View.VISIBLE : View.GONE);
        } else {
            callFirstSwitch = "0";
        }

        // isShow is true here, so a restored custom price such as 7.5 is written into its field,
        // while a preset such as 20.0 only disables the matching view.
        setEdtMoney(audioCallPrice, mEdtPhoneMoney, 1, true);
        setEdtMoney(videoCallPrice, mEdtVedioMoney, 2, true);
    }

    /**
     * 有金额且不是默认金额填充到　输入框
     *
     * @param totalMoney
     * @param mEdtMoney
     * @param type
     */
    private void setEdtMoney(double totalMoney, EditText mEdtMoney, int type, boolean isShow) {
        // type 1 selects the audio views; any other value selects the video views.
        if (type == 1) {
            setEnabled(totalMoney, mTvPhoneOne, mTvPoneFive, mTvPhoneTen, mTvPhoneTwenty, mTvPhoneForty, mTvPhoneHundred);
        } else {
            setEnabled(totalMoney, mTvVedioOne, mTvVedioFive, mTvVedioTen, mTvVedioTwenty, mTvVedioForty, mTvVedioHundred);
        }
        // Only a non-zero price outside the presets goes into the field; a preset price is shown by its
        // highlighted view instead. isShow is false when called from the text watchers, which
        // keeps them from writing into the field they are watching.
        if (isShow && (totalMoney != 0 && totalMoney != 1 && totalMoney != 5 && totalMoney != 10 && totalMoney != 20 && totalMoney != 40 && totalMoney != 100)) {
            // This setText triggers the field's own watcher, which calls back with isShow false,
            // so the text is written only once.
            mEdtMoney.setText(totalMoney + "");
        }

    }

    /**
     * Resets all six views and then disables the one equal to number, using exact double
     * comparison. A value such as 0 or 7.5 matches none, which leaves every view enabled with
     * nothing selected.
     */
    private void setEnabled(double number, TextView viewOne, TextView viewFive, TextView viewTen, TextView viewTwenty, TextView viewForty, TextView viewHundred) {
        viewOne.setEnabled(true);
        viewFive.setEnabled(true);
        viewTen.setEnabled(true);
        viewTwenty.setEnabled(true);
        viewForty.setEnabled(true);
        viewHundred.setEnabled(true);
        if (number == 1) {
            viewOne.setEnabled(false);
        } else if (number == 5) {
            viewFive.setEnabled(false);
        } else if (number == 10) {
            viewTen.setEnabled(false);
        } else if (number == 20) {
            viewTwenty.setEnabled(false);
        } else if (number == 40) {
            viewForty.setEnabled(false);
        } else if (number == 100) {
            viewHundred.setEnabled(false);
        }
    }

    /**
     * Wires the switch and both fields. It runs before has(), so the restored values pass through
     * these listeners.
     */
    private void bindView() {


        mBtnSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                mLayoutSwitchShow.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                //true为开，false为关闭,1表示开，0表示关闭
                callFirstSwitch = isChecked ? "1" : "0";

                // Turning the switch off also disables both fields and hides the price layout, and
                // submit then ignores whatever they hold.
                mEdtVedioMoney.setEnabled(isChecked);
                mEdtPhoneMoney.setEnabled(isChecked);
                if (isChecked) {

                    //判断是否保存过
                    if (audioCallPrice == 0 && videoCallPrice == 0) {
                        // Only when neither price is set do both default to 1 and select the 1
                        // views. With isShow false the fields stay empty, so a later submit uses
                        // these presets.
                        audioCallPrice = 1;
                        videoCallPrice = 1;
                        setEdtMoney(1, mEdtPhoneMoney, 1, false);
                        setEdtMoney(1, mEdtVedioMoney, 2, false);
                    }


                }



            }
        });

        // Keeps the audio preset highlight in step with typing. The typed amount is never stored
        // in audioCallPrice; submit reads it from the field instead.
        mEdtPhoneMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LoggerUtil.i(s.toString().trim());
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    // Each edit is parsed; text that cannot be parsed, like ".", counts as zero.
                    double number = CharacterOperationUtils.getDoubleumber(s.toString().trim());

                    if (number > 0) {
                        // A positive entry equal to a preset selects that view. For example,
                        // typing "20" disables the twenty view, and "7" enables all six.
                        setEdtMoney(number, mEdtPhoneMoney, 1, false);
                    } else {
                        // A non-positive value matches no preset, so all six audio views become
                        // enabled.
                        setEnabled(number, mTvPhoneOne, mTvPoneFive, mTvPhoneTen, mTvPhoneTwenty, mTvPhoneForty, mTvPhoneHundred);
                    }
                } else {
                    // An empty field brings back the highlight of the stored audio preset.
                    setEnabled(audioCallPrice, mTvPhoneOne, mTvPoneFive, mTvPhoneTen, mTvPhoneTwenty, mTvPhoneForty, mTvPhoneHundred);
                }

            }
        });

        // Video counterpart of the audio watcher above.
        mEdtVedioMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LoggerUtil.i(s.toString().trim());
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    double number = CharacterOperationUtils.getDoubleumber(s.toString().trim());
                    if (number > 0) {
                        setEdtMoney(number, mEdtVedioMoney, 2, false);
                    } else {
                        // Unlike the audio watcher, a non-positive entry here brings back the
                        // stored video preset highlight instead of clearing all six.
                        setEnabled(videoCallPrice, mTvVedioOne, mTvVedioFive, mTvVedioTen, mTvVedioTwenty, mTvVedioForty, mTvVedioHundred);
                    }
                } else {
                    setEnabled(videoCallPrice, mTvVedioOne, mTvVedioFive, mTvVedioTen, mTvVedioTwenty, mTvVedioForty, mTvVedioHundred);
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
    protected void initData() {

    }


    @Override
    public void onShowLoading() {
        initLoading("设置中");
        showLoading();
    }

    @Override
    public void onHideLoading() {
        closeLoading();
    }

    /**
     * Only closes the loading dialog. The screen stays open with its state intact, so the user can
     * submit again.
     */
    @Override
    public void onError(String error) {
        closeLoading();
    }

    /**
     * Nothing is cached and the screen stays open unless the response reports success. With the
     * switch off, "0" is cached for both prices, so has() finds no preset the next time.
     */
    @Override
    public void onSuccess(MessageResponse message) {
        if (message.isSuccess()) {
            if("0".equals(callFirstSwitch)){
                mAudioCallPrice="0";
                mVideoCallPrice="0";
                hideView();
            }
            // These keys are the same ones has() reads, so the next visit restores exactly what
            // was submitted here.
            ResponseCache.saveData(this, Constants.SPF_DB, "callSwitch", callFirstSwitch);
            ResponseCache.saveData(this, Constants.SPF_DB, "audioCallPrice", mAudioCallPrice);
            ResponseCache.saveData(this, Constants.SPF_DB, "videoCallPrice", mVideoCallPrice);
            finish();
        }
     }

    /**
     * Passing 0 matches no preset, so all twelve preset views end up enabled and nothing stays
     * selected.
     */
    private void hideView() {
        setEnabled(0, mTvPhoneOne, mTvPoneFive, mTvPhoneTen, mTvPhoneTwenty, mTvPhoneForty, mTvPhoneHundred);
        setEnabled(0, mTvVedioOne, mTvVedioFive, mTvVedioTen, mTvVedioTwenty, mTvVedioForty, mTvVedioHundred);

    }
}
