/*
 * Shows one consultation question in detail and reloads it whenever something may have changed it.
 * The intent's consultId, userId, role and isMyAdvice choose the query: queryProblemDetails when
 * role is "0", queryPartConsultDetail otherwise. The presenter returns a PartConsult through
 * showHomeResult, which fills the header, reward text, the status-dependent bottom buttons and the
 * reply list. Results under request codes 1, 2 and 3, and any ADVICE_RECEIVER broadcast, set
 * isChange and repeat the same query. The back key sends isChange to the caller.
 */
package com.lordemex.zzw.enterprise.advice.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.PromptDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.commnon.widget.RoundImageView;
import com.lordemex.zzw.engineer.my.ui.EnterpriseCertificationActivity;
import com.lordemex.zzw.engineer.my.ui.SelectCertificationRoleActivity;
import com.lordemex.zzw.enterprise.adapter.MyItemAdapter;
import com.lordemex.zzw.enterprise.adapter.ReplyAdapter;
import com.lordemex.zzw.enterprise.advice.view.IViewBind.IConsultationActivity;
import com.lordemex.zzw.enterprise.home.presenter.ConsultationPresenter;
import com.lordemex.zzw.enterprise.message.ui.activity.MessageActivity;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.lordemex.zzw.enterprise.mode.PartConsult;
import com.lordemex.zzw.enterprise.mode.PublishConsultResponse;
import com.lordemex.zzw.enterprise.mode.QueryPartConsultResponse;
import com.lordemex.zzw.enterprise.mode.Reply;
import com.zentevex.commonlibrary.utils.CharacterOperationUtils;
import com.zentevex.commonlibrary.utils.DateUtil;

/**
 * 我的问答/广场问答详情页
 */
public class MyAdviceDetailActivity extends BaseActivity implements IConsultationActivity,
        View.OnClickListener, PromptDialog.DialogButtonClickListener {
    /**
     * Issues both detail queries; its callbacks arrive in showHomeResult(PartConsult) or fail on
     * this activity.
     */
    private ConsultationPresenter consultationPresenter;
    private TextView tvNoData;
    private ImageView ivNoData;
    private TextView tvName;
    private RoundImageView roundImageView;
    private TextView tvLable;
    private TextView tvDateTime;
    private TextView tvReward;
    private TextView tvAnwser;
    private RecyclerView recyclerview;
    private LinearLayoutManager mLayoutManager;
    private ReplyAdapter replyAdapter;
    /**
     * consultId, userId and role come only from the launching intent and are reused by every
     * reload and every screen opened from here.
     */
    private String consultId;
    private String userId;
    private String role;
    /**
     * Set by any reload trigger and returned to the caller on back, so the caller knows whether to
     * refresh its own list.
     */
    private boolean isChange = false;
    /**
     * textView and mTextView are both bound to R.id.text_view in initView, so writing either one
     * changes the same view.
     */
    private TextView textView;
    private TextView mTextView;
    private TextView mTextView1;
    private TextView tvWantReward;
    private ImageView ivPayReward;
    private LinearLayout llAddAdvice;
    private String publishTime;
    private String imageUrl;
    private String name;
    /**
     * Together with role "0" this selects the owner layout, in which the questioner's own answer
     * and chat buttons replace the supplement and reward buttons.
     */
    private boolean isMyAdvice = false;
    private ImageView ivStatus;
    /**
     * Created empty in onCreateEqually and handed unchanged to EnterpriseCertificationActivity
     * from the dialog callback.
     */
    MessageResponse messageResponse;

    private String rewards;//打赏金额
    private String solveStatus;//是否已解决

    /**
     * Intent action that ReceiveBroadAdvice is registered for; sending a broadcast with it makes
     * an open detail page reload.
     */
    public static final String ADVICE_RECEIVER = "advice.update";

    /**
     * Order matters here: the extras are read before initView because initView copies role and
     * isMyAdvice into the adapter, and initView runs before the query because showHomeResult
     * writes into the views it binds.
     */
    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_my_advice_detail);
        setCustomTitle(getString(R.string.my_advice_detail));
        setLeftTitleIcon(R.mipmap.ic_back_write);
        ZZWApplication.getInstance().addActivity(this);
        consultationPresenter = new ConsultationPresenter(this);
        setHomePage();

        // getSerializableExtra is only a presence test; String and Boolean extras are
        // Serializable, so a present value is then read with its typed getter and a missing one
        // leaves the field at its default.
        if (getIntent().getSerializableExtra("consultId") != null) {
            consultId = getIntent().getStringExtra("consultId");
        }

        if (getIntent().getSerializableExtra("userId") != null) {
            userId = getIntent().getStringExtra("userId");
        }
        if (getIntent().getSerializableExtra("role") != null) {
            role = getIntent().getStringExtra("role");
        }
        if (getIntent().getSerializableExtra("isMyAdvice") != null) {
            isMyAdvice = getIntent().getBooleanExtra("isMyAdvice", false);
        }

        initView();
        // Owner view under role "0" hides the supplement button at once; showHomeResult sets it
        // again once data arrives.
        if ("0".equals(role) && isMyAdvice) {
            findViewById(R.id.re_buchong).setVisibility(View.GONE);
        }
        // Role "0" needs userId as well as consultId; any other role, including null, queries by
        // consultId alone.
        if ("0".equals(role)) {
            consultationPresenter.queryProblemDetails(this, consultId, userId, true);
        } else {
            consultationPresenter.queryPartConsultDetail(this, consultId, true);
        }
        // Has no values set; it only serves as the argument for the certification screens.
        messageResponse = new MessageResponse();

        // Registered on every create and released in onDestroy, so each instance listens only
        // while it exists.
        receiveBroadAdvice = new ReceiveBroadAdvice();
        // 实例化过滤器并设置广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(ADVICE_RECEIVER);
        registerReceiver(receiveBroadAdvice, filter);

    }

    /**
     * Binds views and sets up the reply list; role and isMyAdvice must already be read, because
     * the adapter keeps the values they hold at this moment.
     */
    private void initView() {
        tvName = (TextView) findViewById(R.id.tv_name);
        roundImageView = (RoundImageView) findViewById(R.id.rimageView);
        tvLable = (TextView) findViewById(R.id.tv_lable);
        tvDateTime = (TextView) findViewById(R.id.tv_date);
        tvReward = (TextView) findViewById(R.id.tv_offer_amount);
        tvAnwser = (TextView) findViewById(R.id.tv_answer_num);
        textView = (TextView) findViewById(R.id.text_view);
        ivStatus = (ImageView) findViewById(R.id.ivStatus);
        mTextView = (TextView) findViewById(R.id.text_view);
        mTextView1 = (TextView) findViewById(R.id.text_view1);
        recyclerview = (RecyclerView) findViewById(R.id.recycler_detail_advice);
        llAddAdvice = (LinearLayout) findViewById(R.id.ll_add_advice);
        tvWantReward = (TextView) findViewById(R.id.tv_want_reward);
        ivPayReward = (ImageView) findViewById(R.id.iv_pay_reward);

        ivNoData = (ImageView) findViewById(R.id.iv_no_data);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        ivNoData.setImageResource(R.mipmap.no_replay);
        tvNoData.setText("暂无回复");

        mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);
        replyAdapter = new ReplyAdapter(this);
        // isVisivible is set before the adapter is attached, so the first bind already sees false.
        replyAdapter.isVisivible = false;
        replyAdapter.role = role;
        replyAdapter.isMyAdvice = isMyAdvice;
        recyclerview.setAdapter(replyAdapter);
        findViewById(R.id.re_buchong).setOnClickListener(this);
        findViewById(R.id.ll_pay_reward).setOnClickListener(this);
        findViewById(R.id.ll_refresh).setOnClickListener(this);
        // Tapping a reply opens its detail with request code 3; a RESULT_OK from there leads
        // onActivityResult to reload this question.
        replyAdapter.setOnItemClickListener(new MyItemAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // The tapped row's adapter position indexes engineerList, so the list and the
                // displayed rows must stay in the same order.
                int position = recyclerview.getChildAdapterPosition(view);
                Reply reply = replyAdapter.engineerList.get(position);
                Intent intent = new Intent(MyAdviceDetailActivity.this, ReplyDetailActivity.class);
                intent.putExtra("consultId", consultId);
                intent.putExtra("userId", reply.userId);
                intent.putExtra("replyId", reply.id + "");
                intent.putExtra("name", reply.name);
                intent.putExtra("replyTime", reply.replyTime);
                intent.putExtra("status", replyAdapter.status);
                intent.putExtra("isMyAdvice", isMyAdvice);
                intent.putExtra("replyContent", reply.replyContent);
                intent.putExtra("imageUrl", reply.imageUrl);
                intent.putExtra("acceptStatus", reply.acceptStatus);
                intent.putExtra("role", role);
                intent.putExtra("isAdopt", replyAdapter.isAdopt);
                startActivityForResult(intent, 3);
            }

            @Override
            public void onItemLongClick(View view) {

            }
        });
    }

    private ReceiveBroadAdvice receiveBroadAdvice;

    /**
     * Unregisters the receiver registered in onCreateEqually so the destroyed activity no longer
     * gets reload broadcasts.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiveBroadAdvice != null) {
            unregisterReceiver(receiveBroadAdvice);
        }
    }

    /**
     * Starts the page for a result with request code 0; on back the caller gets RESULT_CANCELED
     * plus the isChange extra.
     */
    public static void openActivity(Activity context, String userId, String consultId, String role, boolean isMyAdvice) {
        Intent intent = new Intent(context, MyAdviceDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("consultId", consultId);
        intent.putExtra("role", role);
        intent.putExtra("isMyAdvice", isMyAdvice);
        context.startActivityForResult(intent, 0);
    }

    /**
     * For callers that are not an activity: NEW_TASK lets a plain Context start it, CLEAR_TOP
     * reuses an existing instance in the task, and no result comes back.
     */
    public static void openActivity(Context context, String userId, String consultId, String role, boolean isMyAdvice) {
        Intent intent = new Intent(context, MyAdviceDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("consultId", consultId);
        intent.putExtra("role", role);
        intent.putExtra("isMyAdvice", isMyAdvice);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Required by IConsultationActivity; this page never receives this response type.
     */
    @Override
    public void showHomeResult(PublishConsultResponse result) {

    }

    /**
     * Dispatches the three bottom buttons; which action a button performs depends on the same role
     * "0" plus isMyAdvice test used in showHomeResult.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // In owner view this button reads as "want answer" and leads to answering; otherwise
            // it pays or adds a reward.
            case R.id.ll_pay_reward:
                if ("0".equals(role) && isMyAdvice) {
                    if (!isLogin()) {
                        showLoginDialog(this);
                        return;
                    }
                    // User status picks the path: empty or "1" shows the certification prompt, "2"
                    // and "4" show notice dialogs, and any other value may go on to answer.
                    if (!TextUtils.isEmpty(ZZWApplication.mUserInfo.status) && !"1".equals(ZZWApplication.mUserInfo.status)) {
                        if ("2".equals(ZZWApplication.mUserInfo.status)) {
                            Utils.showDialog(this, "", getString(R.string.real_name_authentication), getString(R.string.sure), "", null);
                        } else if ("4".equals(ZZWApplication.mUserInfo.status)) {
                            Utils.showDialog(this, "", getString(R.string.no_bank_title5), getString(R.string.sure), "", null);
                        } else {
                            // Even with an allowed status, a user may not answer a question whose
                            // userId is their own.
                            if (ZZWApplication.mUserInfo != null && ZZWApplication.mUserInfo.userId.equals(userId)) {
                                ToastMakeUtils.showToast(this, "自己不能回答自己发布的问题");
                                return;
                            }
                            // The second detail is passed empty here, unlike the supplement
                            // button, which passes both details.
                            AddAdviceActivity.openActivity(this, consultId, tvName.getText().toString(), tvLable.getText().toString(), publishTime, mTextView.getText().toString(), "", rewards, imageUrl, role, isMyAdvice);
                        }
                    } else {
                        // Built with code 1, matching case 1 of onAlertDialogButtonClick, which
                        // routes by role to a certification screen.
                        PromptDialog dlg = new PromptDialog(this, 1, getResources().getString(R.string.no_bank_title4), getResources().getString(R.string.go_renzheng));
                        dlg.setCloseable(true);
                        dlg.setCancelable(false);
                        dlg.showDialog(this);
                    }
                } else {
                    if (!isLogin()) {
                        showLoginDialog(this);
                        return;
                    }
                    // The current button label becomes the reward title, and request code 2 makes
                    // a successful payment reload the question.
                    Intent intent = new Intent(this, PayRewardActivity.class);
                    intent.putExtra("consultId", consultId);
                    intent.putExtra("rewardTitle", tvWantReward.getText().toString());
                    startActivityForResult(intent, 2);

                }
                break;
            // Opens a chat with the question's author only in owner view and only when userId is
            // known; in every other case the tap does nothing.
            case R.id.ll_refresh:
                if ("0".equals(role) && isMyAdvice && !TextUtils.isEmpty(userId)) {
                    if (!isLogin()) {
                        showLoginDialog(this);
                        return;
                    }
                    if (ZZWApplication.mUserInfo != null && ZZWApplication.mUserInfo.userId.equals(userId)) {
                        ToastMakeUtils.showToast(this, "自己不能与自己沟通");
                        return;
                    }
                    MessageActivity.toChatActivity(MyAdviceDetailActivity.this, userId);
                }
                break;
            // Sends both details and the cached header values so the supplement screen can show
            // the question as it stands; its result is expected under request code 1.
            case R.id.re_buchong:
                AddAdviceActivity.openActivity(this, consultId, tvName.getText().toString(), tvLable.getText().toString(), publishTime, textView.getText().toString(), mTextView1.getText().toString(), rewards, imageUrl, role, isMyAdvice);
                break;
            default:
                break;

        }
    }

    /**
     * Caches name, imageUrl, rewards and publishTime for the click handlers, then sets every
     * section; a null result leaves the screen unchanged.
     */
    @Override
    public void showHomeResult(PartConsult result) {
        if (result != null) {
            name = result.name;
            tvName.setText(name);
            imageUrl = result.imageUrl;
            rewards = result.rewards;
            solveStatus = result.solveStatus;
            Glide.with(this).load(result.imageUrl).apply(new RequestOptions().placeholder(R.mipmap.ic_head_default)).into(roundImageView);
            publishTime = result.publishTime;
            String dateFormatter = DateUtil.getTimeRange(publishTime);
            tvDateTime.setText(dateFormatter);
            // solveStatus "2" is the resolved state: supplement and reward are hidden, the owner
            // keeps the chat button, and others lose the bottom bar.
            if ("2".equals(result.solveStatus)) {
                ivStatus.setImageResource(R.mipmap.resolved);
                findViewById(R.id.main4).setVisibility(View.INVISIBLE);
                findViewById(R.id.re_buchong).setVisibility(View.GONE);
                findViewById(R.id.ll_pay_reward).setVisibility(View.GONE);
                if ("0".equals(role) && isMyAdvice) {
                    findViewById(R.id.ll_refresh).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.ll_advice_bottom).setVisibility(View.INVISIBLE);
                }

            } else {
                findViewById(R.id.main4).setVisibility(View.VISIBLE);
                findViewById(R.id.re_buchong).setVisibility(View.VISIBLE);
                // Owner view of an open question swaps the reward button into "want answer" and
                // shows chat instead of supplement.
                if ("0".equals(role) && isMyAdvice) {
                    tvWantReward.setText(getString(R.string.want_answer));
                    findViewById(R.id.main4).setVisibility(View.INVISIBLE);
                    findViewById(R.id.re_buchong).setVisibility(View.GONE);
                    ivPayReward.setImageResource(R.mipmap.want_anwser);
                    findViewById(R.id.ll_refresh).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_pay_reward).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.ll_pay_reward).setVisibility(View.VISIBLE);
                    // A reward above zero offers "add reward", otherwise "pay reward"; for example
                    // "5" parses to 5.0 and gives add_reward, while "0" or an empty string gives
                    // pay_reward.
                    if (!TextUtils.isEmpty(result.rewards) && CharacterOperationUtils.getDoubleumber(result.rewards) > 0) {
                        tvWantReward.setText(getString(R.string.add_reward));
                        ivPayReward.setImageResource(R.mipmap.add_pay_reward);
                    } else {
                        tvWantReward.setText(getString(R.string.pay_reward));
                        ivPayReward.setImageResource(R.mipmap.pay_reward);
                    }
                }
            }
            //提问是自己登录的用户
            if (ZZWApplication.mUserInfo != null && ZZWApplication.mUserInfo.userId.equals(userId) && isMyAdvice) {
                findViewById(R.id.main7).setVisibility(View.GONE);
                findViewById(R.id.ll_advice_bottom).setVisibility(View.GONE);
            } else {
                findViewById(R.id.main7).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_advice_bottom).setVisibility(View.VISIBLE);
            }
            // When the relative time text mentions years or months, the raw time in "yyyy-MM-dd
            // HH:mm:ss" form is shown as an absolute date in "yyyy年MM月dd日" form.
            if ((dateFormatter.contains("年前") || dateFormatter.contains("月")) && !TextUtils.isEmpty(publishTime)) {
                tvDateTime.setText(com.zentevex.commonlibrary.utils.DateUtil.formatterDate(publishTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日"));
            }
            // The reward line is written only for a positive amount; otherwise the view keeps
            // whatever text it already had.
            if (!TextUtils.isEmpty(result.rewards) && CharacterOperationUtils.getDoubleumber(result.rewards) > 0) {
                tvReward.setText(getString(R.string.offer_reward) + getString(R.string.renminbi_symbol) + result.rewards);
            }
            // The first detail is the question text; a non-empty second entry is the supplement
            // and makes its section visible, while an empty one leaves the section as it was.
            if (result.consultDetailsList != null) {
                String[] detail = result.consultDetailsList;
                if ("0".equals(role) && isMyAdvice) {
                    mTextView.setText(detail[0]);
                } else {
                    textView.setText(detail[0]);
                }
                if (detail.length >= 2&&!TextUtils.isEmpty(detail[1])) {
                    mTextView1.setText(detail[1]);
                    llAddAdvice.setVisibility(View.VISIBLE);
                }
            }
            tvLable.setText(result.labelName);
            // The count is wrapped in parentheses, so 3 replies show as "(3)".
            tvAnwser.setText("(" + result.replyNumber + ")");
            // A non-empty reply list goes to the adapter together with the whole result; a null or
            // empty list clears the adapter and shows the "no reply" placeholder.
            if (result.replyList != null && result.replyList.size() > 0) {
                findViewById(R.id.inclue_no_data).setVisibility(View.GONE);
                replyAdapter.setData(result);
                if (result.replyList.size() == 0) {
                    replyAdapter.clearData();
                    findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
                }
            } else {
                replyAdapter.clearData();
                findViewById(R.id.inclue_no_data).setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Required by IConsultationActivity; this page never receives this response type.
     */
    @Override
    public void showHomeResult(QueryPartConsultResponse result) {

    }

    /**
     * Only the message "404" produces the no-network toast; any other failure leaves the screen as
     * it was, with no message.
     */
    @Override
    public void fail(String msg) {
        if ("404".equals(msg)) {
            ToastUtil.showShortToast(getString(R.string.now_no_net));
        }
    }

    /**
     * All three request codes refresh the same way on RESULT_OK; case 1 also needs a non-null data
     * intent and then makes the supplement section visible.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // After a successful supplement the section is shown at once, before the reload
            // confirms it.
            case 1://追加问题
                if (data != null) {
                    if (resultCode == RESULT_OK) {
                        isChange = true;
                        if ("0".equals(role)) {
                            consultationPresenter.queryProblemDetails(this, consultId, userId, true);
                        } else {
                            consultationPresenter.queryPartConsultDetail(this, consultId, true);
                        }
                        llAddAdvice.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Returned from PayRewardActivity; a successful payment changes the reward, so the
            // header is reloaded.
            case 2:
                if (resultCode == RESULT_OK) {
                    isChange = true;
                    if ("0".equals(role)) {
                        consultationPresenter.queryProblemDetails(this, consultId, userId, true);
                    } else {
                        consultationPresenter.queryPartConsultDetail(this, consultId, true);
                    }
                }
                break;
            // Adopting or otherwise changing a reply there changes this question's status and
            // replies, hence the reload.
            case 3://回复详情界面
                if (resultCode == RESULT_OK) {
                    isChange = true;
                    if ("0".equals(role)) {
                        consultationPresenter.queryProblemDetails(this, consultId, userId, true);
                    } else {
                        consultationPresenter.queryPartConsultDetail(this, consultId, true);
                    }
                }
                break;

        }
    }

    /**
     * Routes the certification prompt: code 1 goes by role, role "0" to role selection and other
     * roles to enterprise certification; code 4 always goes to enterprise certification; other
     * codes do nothing.
     */
    @Override
    public void onAlertDialogButtonClick(int requestCode) {
        switch (requestCode) {
            case 1:
                if ("0".equals(role)) {
                    SelectCertificationRoleActivity.toActivity(this);
                } else {
                    EnterpriseCertificationActivity.toActivity(this, messageResponse);
                }
                break;
            case 4:
                EnterpriseCertificationActivity.toActivity(this, messageResponse);
                break;
        }
    }

    /**
     * Back always finishes with RESULT_CANCELED, so callers must read the isChange extra rather
     * than the result code to see whether anything changed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("isChange", isChange);
            setResult(RESULT_CANCELED, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 监听广播
     *
     */
    public class ReceiveBroadAdvice extends BroadcastReceiver {

        /**
         * Runs the same role-based reload as onActivityResult and marks the page as changed for
         * the caller.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            isChange = true;
            if ("0".equals(role)) {
                consultationPresenter.queryProblemDetails(MyAdviceDetailActivity.this, consultId, userId, true);
            } else {
                consultationPresenter.queryPartConsultDetail(MyAdviceDetailActivity.this, consultId, true);
            }
        }
    }
}
