/*
 * Lets a logged-in user publish a consultation question with a category, a description of at most
 * 200 characters, and either a free or a paid reward. Two presenters feed it: one loads category
 * labels for a wheel picker, and the other loads recently solved consultations for a marquee and
 * publishes new ones, with responses arriving through the showHomeResult overloads. Reward state
 * is held in the rewards string, the isFree flag and the free badge's visibility. Preset buttons,
 * the custom-amount watcher and the dialog callbacks all rewrite that state. A free publish opens
 * MyAdviceActivity directly; a paid one first opens a PayDialog for the reward.
 */
package com.lordemex.zzw.enterprise.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sunfusheng.marqueeview.MarqueeView;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.base.BaseFragment;
import com.lordemex.zzw.commnon.dialog.ConsultationDialog;
import com.lordemex.zzw.commnon.dialog.PayDialog;
import com.lordemex.zzw.commnon.dialog.PromptDialog;
import com.lordemex.zzw.commnon.dialog.WheelDialogFragment;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.enterprise.advice.view.IViewBind.IConsultationActivity;
import com.lordemex.zzw.enterprise.advice.view.MyAdviceActivity;
import com.lordemex.zzw.enterprise.home.presenter.ConsultationPresenter;
import com.lordemex.zzw.enterprise.mine.view.UserIdVerifyActivity;
import com.lordemex.zzw.enterprise.mode.EngineerDynamicResponse;
import com.lordemex.zzw.enterprise.mode.LabesResponse;
import com.lordemex.zzw.enterprise.mode.PartConsult;
import com.lordemex.zzw.enterprise.mode.PublishConsultResponse;
import com.lordemex.zzw.enterprise.mode.QueryPartConsultResponse;
import com.lordemex.zzw.enterprise.qyengineer.presenter.EngineerPresenter;
import com.lordemex.zzw.enterprise.qyengineer.view.IViewBind.IEngineerActivity;
import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;
import com.zentevex.commonlibrary.utils.CharacterOperationUtils;
import com.zentevex.commonlibrary.utils.Lables;
import com.zentevex.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultationFragment extends BaseFragment implements IEngineerActivity, IConsultationActivity, PayDialog.DialogButtonClickListener, ConsultationDialog.DialogButtonClickListener, View.OnClickListener, PromptDialog.DialogButtonClickListener {
    /**
     * Root of the inflated layout; every findViewById call goes through it, so it must be set
     * before initView() and initEvent() run.
     */
    View view;

    private EngineerPresenter engineerPresenter;
    private ConsultationPresenter consultationPresenter;
    private TextView tvProblemType;
    private TextView tvDescMax;
    private TextView tvZxPrompt;
    private EditText etZxDesc;
    private EditText etRewardAmount;
    private RelativeLayout btnOffeReward1;
    private RelativeLayout btnOffeReward2;
    private RelativeLayout btnOffeReward3;
    private RelativeLayout btnOffeReward4;
    private RelativeLayout btnOffeReward5;
    private RelativeLayout btnOffeReward6;
    /**
     * Set when the category chooser is tapped before labels have arrived, so that the label
     * callback opens the wheel once they do; it is cleared when used.
     */
    private boolean isShowDialog;//是否跳转dialog
    /**
     * Label names in server order, handed to the wheel; null until the first label response, and
     * the chooser uses that null to decide whether to fetch.
     */
    private String[] lables;
    private String labelId;
    private String consultDetails;
    /**
     * Full label records parallel to lables, used to map the picked name back to its labelId.
     */
    private List<Lables> lablesList = new ArrayList<>();
    /**
     * Reward amount as decimal text, taken from a preset or from the custom field; publishConsult
     * and PayDialog receive this value. Clearing the custom field leaves it empty.
     */
    private String rewards = "0";//悬赏的金额
    private ImageView ivReward1;
    private ImageView ivReward2;
    private ImageView ivReward3;
    private ImageView ivReward4;
    private ImageView ivReward5;
    private ImageView ivReward6;
    private ImageView ivzxFree;
    private MarqueeView marqueeView;
    /**
     * Starts true. Any custom-amount edit or preset click sets it to false through
     * setOffferReWard, and only the consultation dialog's free choice sets it back to true.
     */
    private boolean isFree = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_consultation, container, false);
        // The presenters are created before initView() wires listeners, because the click handlers
        // and initData() call them.
        engineerPresenter = new EngineerPresenter(this);
        consultationPresenter = new ConsultationPresenter(this);
        initView();
        initEvent();
        return view;
    }

    private void initView() {
        tvProblemType = (TextView) view.findViewById(R.id.tv_problem_type);
        etZxDesc = (EditText) view.findViewById(R.id.et_zx_desc);
        etRewardAmount = (EditText) view.findViewById(R.id.et_reward_amount);
        tvDescMax = (TextView) view.findViewById(R.id.tv_desc_max);
        tvZxPrompt = (TextView) view.findViewById(R.id.tv_zx_prompt);
        ivzxFree = (ImageView) view.findViewById(R.id.iv_zixun_free);
        btnOffeReward1 = (RelativeLayout) view.findViewById(R.id.btn_offer_reward1);
        btnOffeReward2 = (RelativeLayout) view.findViewById(R.id.btn_offer_reward2);
        btnOffeReward3 = (RelativeLayout) view.findViewById(R.id.btn_offer_reward3);
        btnOffeReward4 = (RelativeLayout) view.findViewById(R.id.btn_offer_reward4);
        btnOffeReward5 = (RelativeLayout) view.findViewById(R.id.btn_offer_reward5);
        btnOffeReward6 = (RelativeLayout) view.findViewById(R.id.btn_offer_reward6);
        ivReward1 = (ImageView) view.findViewById(R.id.iv_reward1);
        ivReward2 = (ImageView) view.findViewById(R.id.iv_reward2);
        ivReward3 = (ImageView) view.findViewById(R.id.iv_reward3);
        ivReward4 = (ImageView) view.findViewById(R.id.iv_reward4);
        ivReward5 = (ImageView) view.findViewById(R.id.iv_reward5);
        ivReward6 = (ImageView) view.findViewById(R.id.iv_reward6);

        btnOffeReward1.setOnClickListener(this);
        btnOffeReward2.setOnClickListener(this);
        btnOffeReward3.setOnClickListener(this);
        btnOffeReward4.setOnClickListener(this);
        btnOffeReward5.setOnClickListener(this);
        btnOffeReward6.setOnClickListener(this);
        etZxDesc.addTextChangedListener(mTextWatcher);
        etRewardAmount.addTextChangedListener(mTextWatcher2);
        String strZx = "付费咨询更高效！悬赏越多，回复效率与质量越高！";
        SpannableStringBuilder sty = new SpannableStringBuilder(strZx);
        // Colours indexes 8 to 11, the four characters after the first full-width exclamation
        // mark. It also colours 15 to 21, which stops before the final exclamation mark because
        // the end index is length minus one (23 - 1).
        sty.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3c00")), 8, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        sty.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3c00")), 15, strZx.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvZxPrompt.setText(sty);
        marqueeView = (MarqueeView) view.findViewById(R.id.marqueeView);

        view.findViewById(R.id.btn_release_advice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: network, login, minimum custom amount, free-or-paid choice,
                // then form validation; only the last path publishes.
                if (!LiveNetworkMonitor.isConnected(getActivity())) {
                    ToastUtil.showShortToast(getString(R.string.now_no_net));
                } else {
                    // With no logged-in user, this sends a broadcast on BaseActivity.BASE_FLAG
                    // with isFrist set to true instead of publishing.
                    if (ZZWApplication.mUserInfo == null) {
                        Intent intent1 = new Intent();
                        intent1.putExtra("isFrist", true);
                        intent1.setAction(BaseActivity.BASE_FLAG);
                        getActivity().sendBroadcast(intent1);
                    } else if (!isFree && CharacterOperationUtils.getDoubleumber(rewards) < 1) {
                        ToastMakeUtils.showToast(getActivity(), "自定义金额必须大于1元");
                    } else if (CharacterOperationUtils.getDoubleumber(rewards) <= 0 && ivzxFree.getVisibility() == View.GONE) {
                        ConsultationDialog dlg = new ConsultationDialog(getActivity(), 30010);
                        dlg.showDialog(ConsultationFragment.this);
                    } else {
                        if (checkData()) {
                            // The tag is non-null here because checkData() has already rejected
                            // the placeholder text, and the wheel sets the text and the tag
                            // together.
                            labelId = tvProblemType.getTag().toString();
                            consultDetails = etZxDesc.getText().toString();
                            consultationPresenter.publishConsult(getActivity(), labelId, consultDetails, rewards);
                        }
                    }
                }

            }
        });
        // Tapping the free-consultation row opens the same free-or-paid dialog.
        view.findViewById(R.id.ll_zixun_free).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConsultationDialog dlg = new ConsultationDialog(getActivity(), 30010);
                dlg.showDialog(ConsultationFragment.this);
            }
        });

    }

    @Override
    public void showHomeResult(PartConsult response) {

    }

    /**
     * Resets the form after a publish, and its placeholder must match the string checkData()
     * compares against. Clearing the reward field also fires mTextWatcher2, which empties rewards
     * and resets the reward selection. The category tag keeps its old value.
     */
    private void clearView() {
        etZxDesc.setText("");
        etRewardAmount.setText("");
        tvProblemType.setText("请选择问题分类");
        tvProblemType.setTextColor(getActivity().getResources().getColor(R.color.grey_a4));
    }

    @Override
    public void showHomeResult(QueryPartConsultResponse response) {
        if (response != null) {
            if (response.consultList != null) {
                List<SpannableStringBuilder> info = new ArrayList<>();
                for (PartConsult partConsult : response.consultList) {
                    String text1 = partConsult.nickName + "悬赏" + partConsult.rewards + "元的咨询问题已解决";
                    SpannableStringBuilder style1 = new SpannableStringBuilder(text1);
                    // The accent span runs from just after the "赏" that follows the nickname
                    // through the next "元" inclusive.
                    int spanStart = String.valueOf(partConsult.nickName).length() + 2;
                    style1.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3c00")), spanStart, text1.indexOf("元", spanStart) + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    info.add(style1);
                }
                marqueeView.startWithList(info);

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_offer_reward1:
                etRewardAmount.setText("");
                btnOffeReward1.setBackgroundResource(R.drawable.reward_bg_true_selector);
                ivReward1.setVisibility(View.VISIBLE);
                rewards = "20";
                break;
            case R.id.btn_offer_reward2:
                etRewardAmount.setText("");
                btnOffeReward2.setBackgroundResource(R.drawable.reward_bg_true_selector);
                ivReward2.setVisibility(View.VISIBLE);
                rewards = "50";
                break;
            case R.id.btn_offer_reward3:
                etRewardAmount.setText("");
                btnOffeReward3.setBackgroundResource(R.drawable.reward_bg_true_selector);
                ivReward3.setVisibility(View.VISIBLE);
                rewards = "66";
                break;
            case R.id.btn_offer_reward4:
                etRewardAmount.setText("");
                btnOffeReward4.setBackgroundResource(R.drawable.reward_bg_true_selector);
                ivReward4.setVisibility(View.VISIBLE);
                rewards = "88";
                break;
            case R.id.btn_offer_reward5:
                etRewardAmount.setText("");
                btnOffeReward5.setBackgroundResource(R.drawable.reward_bg_true_selector);
                ivReward5.setVisibility(View.VISIBLE);
                rewards = "100";
                break;
            case R.id.btn_offer_reward6:
                etRewardAmount.setText("");
                btnOffeReward6.setBackgroundResource(R.drawable.reward_bg_true_selector);
                ivReward6.setVisibility(View.VISIBLE);
                rewards = "200";
                break;
        }
    }

    /**
     * Returns reward selection to custom-amount mode: no preset highlighted, free badge hidden,
     * isFree false. It leaves rewards untouched, and callers set it.
     */
    private void setOffferReWard() {
        btnOffeReward1.setBackgroundResource(R.drawable.reward_bg_selector);
        btnOffeReward2.setBackgroundResource(R.drawable.reward_bg_selector);
        btnOffeReward3.setBackgroundResource(R.drawable.reward_bg_selector);
        btnOffeReward4.setBackgroundResource(R.drawable.reward_bg_selector);
        btnOffeReward5.setBackgroundResource(R.drawable.reward_bg_selector);
        btnOffeReward6.setBackgroundResource(R.drawable.reward_bg_selector);
        ivReward1.setVisibility(View.GONE);
        ivReward2.setVisibility(View.GONE);
        ivReward3.setVisibility(View.GONE);
        ivReward4.setVisibility(View.GONE);
        ivReward5.setVisibility(View.GONE);
        ivReward6.setVisibility(View.GONE);
        ivzxFree.setVisibility(View.GONE);
        isFree = false;
    }

    /**
     * 校验数据
     */
    private boolean checkData() {
        boolean isValidate;
        isValidate = true;
        if ("请选择问题分类".equals(tvProblemType.getText().toString().trim())) {
            isValidate = false;
            ToastMakeUtils.showToast(getActivity(), "请选择问题分类");
        } else if (TextUtils.isEmpty(etZxDesc.getText().toString().trim())) {
            isValidate = false;
            ToastMakeUtils.showToast(getActivity(), getString(R.string.input_zx_desc));
        }

        return isValidate;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        consultationPresenter.queryPartConsult(getActivity());
        engineerPresenter.queryLables(getActivity(), false);
    }

    @Override
    public void showHomeResult(LabesResponse response) {
        if (response != null) {
            lablesList.clear();
            lablesList.addAll(response.dataList);
            lables = new String[response.dataList.size()];
            for (int i = 0; i < response.dataList.size(); i++) {
                lables[i] = response.dataList.get(i).labelName;
            }
            if (isShowDialog) {
                isShowDialog = false;
                showConsultaionDialog();
            }
        }
    }

    @Override
    public void showHomeResult(EngineerDynamicResponse response) {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void showHomeResult(PublishConsultResponse response) {
        // A null response does nothing. In paid mode, the reward and the new consultation id go to
        // a PayDialog; in free mode, the form is reset and MyAdviceActivity opens directly.
        if (response != null) {
            if (!isFree) {
                PayDialog dlg = new PayDialog(getActivity(), 3, rewards, response.id, 3, "", "");
                dlg.showDialog(this);
            } else {
                clearView();
                ToastMakeUtils.showToast(getActivity(), "发布咨询成功！");
                isFree = false;
                ivzxFree.setVisibility(View.GONE);
                Intent intent = new Intent(getActivity(), MyAdviceActivity.class);
                startActivity(intent);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initEvent() {
        // Opens the category wheel, fetching labels first when none have loaded; the flag makes
        // showHomeResult(LabesResponse) open the wheel once they arrive.
        view.findViewById(R.id.re_choose_problem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lables == null) {
                    isShowDialog = true;
                    engineerPresenter.queryLables(getActivity(), true);
                } else {
                    showConsultaionDialog();
                }
            }
        });
    }

    /**
     * 选择问题的滚轮键盘
     */
    private void showConsultaionDialog() {
        // The bundle sets WheelDialogFragment's back, cancelable and outside-touch options to
        // false and supplies the button captions; nothing is shown while lables is null.
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", false);
        bundle.putBoolean("dialog_cancelable", false);
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);
        bundle.putString("dialog_left", "取消");
        bundle.putString("dialog_right", "确定");
        if (lables != null) {
            bundle.putStringArray("dialog_wheel", lables);
            final WheelDialogFragment dialogFragment = (WheelDialogFragment) WheelDialogFragment
                    .newInstance(WheelDialogFragment.class, bundle);
            dialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
                @Override
                public void onClickLeft(DialogFragment dialog, String value) {
                    dialog.dismiss();
                }

                @Override
                public void onClickRight(DialogFragment dialog, String value) {
                    // Maps the picked name back to its label by the first match, storing labelId
                    // as the tag that is read on publish. An empty value leaves the current choice
                    // unchanged, and the loop variable shadows the lables field.
                    dialog.dismiss();
                    if (!TextUtils.isEmpty(value) && lablesList != null) {
                        for (Lables lables : lablesList) {
                            if (value.equals(lables.labelName)) {
                                tvProblemType.setText(value);
                                tvProblemType.setTag(lables.labelId);
                                tvProblemType.setTextColor(getActivity().getResources().getColor(R.color.green_00));
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onValueChanged(DialogFragment dialog, String value) {

                }
            });
            dialogFragment.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    /**
     * Caps the description at 200 characters and keeps the counter below the field current.
     */
    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Editable editable = etZxDesc.getText();
            int len = editable.length();
            // On overflow, the text is cut to 200 characters and the caret is restored, clamped to
            // the new end. For example, pasting up to 230 characters with the caret at 230 leaves
            // 200 characters with the caret at 200. The setText call re-enters this watcher, but
            // at length 200 the branch is skipped, so it does not loop.
            if (len > 200) {
                ToastMakeUtils.showToast(getActivity(), "字符数量超出限制");
                int selEndIndex = Selection.getSelectionEnd(editable);
                String newStr = editable.toString().substring(0, 200);
                etZxDesc.setText(newStr);
                editable = etZxDesc.getText();
                int newLen = editable.length();
                if (selEndIndex > newLen) {
                    selEndIndex = editable.length();
                }
                Selection.setSelection(editable, selEndIndex);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            // Shows the current length against the limit, for example "37/200".
            tvDescMax.setText(etZxDesc.length() + "/200");
        }
    };

    /**
     * Upper bound on the digits before the decimal point in the custom reward.
     */
    public static final int maxLen = 8;// 自己定义个最大长度
    TextWatcher mTextWatcher2 = new TextWatcher() {
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        // Keeps the custom reward to two decimals at most, and to maxLen digits when there is no
        // decimal point. For example, "123.456" has a three-digit fraction, so subStrValue becomes
        // ".45" and the text becomes "123.45", while "123456789" has no point and is cut to
        // "12345678". Each setText re-enters this watcher, and the trimmed text then needs no
        // change.
        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            Editable editable = etRewardAmount.getText();
            String strValue = editable.toString();
            boolean isAppend = false;
            String subStrValue = "";
            if (StringUtils.isNotEmpty(strValue)) {
                String subIntValue = strValue;
                if (strValue.contains(".")) {
                    int index = strValue.indexOf(".");
                    subIntValue = strValue.substring(0, index);
                    // isAppend marks a fraction of two digits or fewer, which needs no rewrite.
                    if (strValue.substring(index + 1, strValue.length()).length() <= 2) {
                        subStrValue = strValue.substring(index, strValue.length());
                        isAppend = true;
                    } else {
                        subStrValue = strValue.substring(index, index + 3);
                    }
                }


                // A rewrite happens only when the fraction was too long, or when there is no
                // decimal point and the integer part exceeds maxLen.
                if (subIntValue.length() > maxLen && !isAppend) {
                    if (!isAppend && strValue.contains(".")) {
                        int index = strValue.indexOf(".");
                        etRewardAmount
                                .setText(strValue.substring(0, index) + subStrValue);
                    } else {
                        etRewardAmount.setText(strValue.substring(0, maxLen));
                    }
                } else if (!isAppend && strValue.contains(".")) {
                    int index = strValue.indexOf(".");
                    etRewardAmount.setText(strValue.substring(0, index)
                            + subStrValue);
                }

                Utils.setEditTextFocus(etRewardAmount);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String inpuStr = etRewardAmount.getText().toString();
            rewards = inpuStr;
            setOffferReWard();
        }

    };

    @Override
    public void onAlertDialogButtonClick(int requestCode) {
        switch (requestCode) {
            case 30025:
                Intent intent = new Intent(getActivity(), UserIdVerifyActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSelectDialogButtonClick(int requestType, int resultCode) {
        switch (resultCode) {
            case 1:
                setOffferReWard();
                etRewardAmount.setText("");
                ivzxFree.setVisibility(View.VISIBLE);
                isFree = true;
                break;
            case 2:
                setOffferReWard();
                btnOffeReward1.setBackgroundResource(R.drawable.reward_bg_true_selector);
                ivReward1.setVisibility(View.VISIBLE);
                rewards = "20";
                break;
            case 3:
                clearView();
                ZZWApplication.getInstance().exitEnterAllActivity();
                Intent intent = new Intent(getActivity(), MyAdviceActivity.class);
                getActivity().startActivity(intent);
                break;

        }
    }
}
