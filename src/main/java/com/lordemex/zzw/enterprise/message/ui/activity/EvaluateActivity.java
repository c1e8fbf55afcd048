/*
 * Lets the user rate another user for a project, then submits that rating through a presenter. A
 * caller opens the screen through one of the two toActivity helpers, which pass ids and display
 * data as Intent extras; initView styles the title bar, creates the presenter and then reads those
 * extras in has(). Click handlers for the three grade panels and the three five-star rows update
 * string fields, which start at grade "0" and "5" for each star row. Submit checks the network and
 * then the text length, copies every field into an EvaluateBean and calls sendEvaluate. The
 * IEvaluateView callbacks show and hide the loading state, and on success they return result code
 * 200 and close the screen.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.enterprise.message.bean.EvaluateBean;
import com.lordemex.zzw.enterprise.message.presenter.IEvaluatePersenter;
import com.lordemex.zzw.enterprise.message.presenter.impl.EvaluatePresenterImpl;
import com.lordemex.zzw.enterprise.message.view.IEvaluateView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;

/**
 * Implements IEvaluateView so the presenter built in initView can call back into this screen for
 * loading, error and success.
 */
public class EvaluateActivity extends BaseActivity implements IEvaluateView {
    @BindView(R.id.title_left_icon)
    ImageView mImageBack;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_right_txt)
    TextView mTvTitleRightSubmit;

    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;

    @BindView(R.id.tv_evaluate_grade_good_text)
    TextView mTvGradeText;
    @BindView(R.id.image_evaluate_grade_good)
    ImageView mImageGradeGood;
    @BindView(R.id.tv_evaluate_grade_middle_text)
    TextView mTvGradeMiddleText;
    @BindView(R.id.image_evaluate_grade_middle)
    ImageView mImageGradeMiddle;
    @BindView(R.id.image_evaluate_grade_bad)
    ImageView mImageGradBad;
    @BindView(R.id.tv_evaluate_grade_bad_text)
    TextView mGradeBadText;
    @BindView(R.id.image_evaluate_star_service_1)
    ImageView mImageService_1;
    @BindView(R.id.image_evaluate_star_service_2)
    ImageView mImageService_2;
    @BindView(R.id.image_evaluate_star_service_3)
    ImageView mImageService_3;
    @BindView(R.id.image_evaluate_star_service_4)
    ImageView mImageService_4;
    @BindView(R.id.image_evaluate_star_service_5)
    ImageView mImageService_5;
    @BindView(R.id.image_evaluate_star_finish_sudu_1)
    ImageView mImageFinishSuDu_1;
    @BindView(R.id.image_evaluate_star_finish_sudu_2)
    ImageView mImageFinishSuDu_2;
    @BindView(R.id.image_evaluate_star_finish_sudu_3)
    ImageView mImageFinishSuDu_3;
    @BindView(R.id.image_evaluate_star_finish_sudu_4)
    ImageView mImageFinishSuDu_4;
    @BindView(R.id.image_evaluate_star_finish_sudu_5)
    ImageView mImageFinishSuDu_5;

    @BindView(R.id.image_evaluate_star_finish_good_1)
    ImageView mImageFinishGood_1;
    @BindView(R.id.image_evaluate_star_finish_good_2)
    ImageView mImageFinishGood_2;
    @BindView(R.id.image_evaluate_star_finish_good_3)
    ImageView mImageFinishGood_3;
    @BindView(R.id.image_evaluate_star_finish_good_4)
    ImageView mImageFinishGood_4;
    @BindView(R.id.image_evaluate_star_finish_good_5)
    ImageView mImageFinishGood_5;

    @BindView(R.id.imge_evaluate_head)
    ImageView mImageHead;

    @BindView(R.id.tv_evaluate_name)
    TextView mTvUserName;
    @BindView(R.id.tv_show_input_words_number)
    TextView mTvWordsNumber;
    @BindView(R.id.edt_evaluate_content)
    EditText mEdtContent;
    // 0代表好评。1代表中评。2代表差评
    private String evaluate_grade = "0";
    /**
     * The three star scores are kept as strings from "1" to "5" because they are copied straight
     * into EvaluateBean; they start at "5", so a submit without touching the stars sends full
     * marks in all three rows.
     */
    private String finishQuality = "5";
    private String finishSpeed = "5";
    private String serviceAttitude = "5";


    /**
     * Created in initView; onSubmitEvaluate calls it without a null check, so it must exist before
     * the submit button can be used.
     */
    private IEvaluatePersenter mEvaluatePersenter;
    private String friendName = "";
    /**
     * Left null unless the friend_id extra is present, and sent as the bean's userId.
     */
    private String friendId;
    private String userIamge = "";
    private String projectId = "";
    /**
     * Default used when no evaluate_type extra is passed, as happens with the three-argument
     * toActivity.
     */
    private String evaluateType = "1";

    @Override
    protected int getBarColor() {
        return 0;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView() {
        mTvTitle.setText(R.string.evaluate_ta);
        mTvTitleRightSubmit.setVisibility(View.VISIBLE);
        mTvTitleRightSubmit.setText("提交");
        // The click handler onBack is bound to this container id, not to the icon inside it, so
        // the container must be visible for the back action to work.
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        mTvTitleRightSubmit.setTextColor(Color.parseColor("#ffffff"));
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
        // Must run before any submit click, because onSubmitEvaluate uses this field directly.
        mEvaluatePersenter = new EvaluatePresenterImpl(this, this);
        has();
    }

    /**
     * Each extra is read only when present, so missing ones keep the field defaults. For example,
     * the three-argument toActivity sets only projectId and friend_id, which leaves the name label
     * and head image as laid out and evaluateType as "1".
     */
    private void has() {
        Intent intent = getIntent();
        if (intent.hasExtra("friend_id")) {
            friendId = intent.getStringExtra("friend_id");
        }
        if (intent.hasExtra("friend_name")) {
            friendName = intent.getStringExtra("friend_name");
            mTvUserName.setText(friendName);
        }

        if (intent.hasExtra("friend_head")) {
            userIamge = intent.getStringExtra("friend_head");
            GlideYApp(userIamge, mImageHead);
        }

        if (intent.hasExtra("projectId")) {
            projectId = intent.getStringExtra("projectId");
        }

        if (intent.hasExtra("evaluate_type")) {
            evaluateType = intent.getStringExtra("evaluate_type");
        }
    }

    /**
     * Loads the head image cropped to a circle, shows the default head drawable until it arrives,
     * and cross-fades over 2000 ms.
     */
    private void GlideYApp(String path, ImageView imageview) {
        Glide.with(this)
                .load(path)
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.ic_head_default))
                .transition(new DrawableTransitionOptions().crossFade(2000))

                .into(imageview);
    }


    @Override
    protected void initData() {
        initLoading();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returns false, which matches the empty receiveEvent below.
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
        // Only hides the loading state; the error text is not shown and the screen stays open, so
        // the user can submit again.
        closeLoading();
    }

    @Override
    public void onSuccess(MessageResponse message) {
        // The caller gets result code 200 in onActivityResult, with request code 6 or 100
        // depending on which toActivity started this screen.
        ToastUtil.showLongToast("您已评价成功!");
        setResult(200);
        finish();
    }


    @OnClick(R.id.title_right_txt)
    public void onSubmit() {
        // The network check runs before content validation, so an offline user with empty text
        // sees the network message and not the empty-content one.
        if (NetworkUtils.isNetworkConnected(this)) {
            onSubmitEvaluate();
        } else {
            ToastUtil.showLongToast("当前网络不可用，请检查一下网络！");
        }
    }


    /**
     * Each case stores the grade code ("0", "1" or "2"), gives the chosen panel its highlighted
     * icon and enabled label, and resets the other two panels. This keeps exactly one panel marked
     * after every click.
     */
    @OnClick({R.id.ll_evaluate_grade_good, R.id.ll_evaluate_grade_middle, R.id.ll_evaluate_grade_bad})
    public void selectedGrade(View view) {
        switch (view.getId()) {
            case R.id.ll_evaluate_grade_good:
                evaluate_grade = "0";
                mImageGradeGood.setBackgroundResource(R.mipmap.ic_pingjia_h);
                mTvGradeText.setEnabled(true);

                mImageGradBad.setBackgroundResource(R.mipmap.ic_pingjia_middle_n);
                mGradeBadText.setEnabled(false);
                mImageGradeMiddle.setBackgroundResource(R.mipmap.ic_pingjia_middle_n);
                mTvGradeMiddleText.setEnabled(false);

                break;
            case R.id.ll_evaluate_grade_middle:
                evaluate_grade = "1";
                mImageGradeMiddle.setBackgroundResource(R.mipmap.ic_pingjia_middle_h);
                mTvGradeMiddleText.setEnabled(true);

                mImageGradBad.setBackgroundResource(R.mipmap.ic_pingjia_middle_n);
                mGradeBadText.setEnabled(false);
                mImageGradeGood.setBackgroundResource(R.mipmap.ic_pingjia_n);
                mTvGradeText.setEnabled(false);

                break;
            case R.id.ll_evaluate_grade_bad:
                evaluate_grade = "2";
                mImageGradBad.setBackgroundResource(R.mipmap.ic_pingjia_middle_h);
                mGradeBadText.setEnabled(true);

                mImageGradeMiddle.setBackgroundResource(R.mipmap.ic_pingjia_middle_n);
                mTvGradeMiddleText.setEnabled(false);
                mImageGradeGood.setBackgroundResource(R.mipmap.ic_pingjia_n);
                mTvGradeText.setEnabled(false);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.image_evaluate_star_service_1,
            R.id.image_evaluate_star_service_2,
            R.id.image_evaluate_star_service_3,
            R.id.image_evaluate_star_service_4,
            R.id.image_evaluate_star_service_5
    })
    public void selectStarService(View view) {
        // Maps the clicked star's view id to its position from 1 to 5; any other id changes
        // nothing.
        switch (view.getId()) {
            case R.id.image_evaluate_star_service_1:
                setStarService(1);
                break;
            case R.id.image_evaluate_star_service_2:
                setStarService(2);
                break;
            case R.id.image_evaluate_star_service_3:
                setStarService(3);
                break;
            case R.id.image_evaluate_star_service_4:
                setStarService(4);
                break;
            case R.id.image_evaluate_star_service_5:
                setStarService(5);
                break;
            default:
                break;
        }
    }


    /**
     * Stores the score as text, e.g. 4 becomes "4", then redraws the service row.
     */
    private void setStarService(int star) {
        serviceAttitude = star + "";
        setStarNumber(mImageService_1, mImageService_2, mImageService_3, mImageService_4, mImageService_5, star);
    }

    @OnClick({R.id.image_evaluate_star_finish_sudu_1,
            R.id.image_evaluate_star_finish_sudu_2,
            R.id.image_evaluate_star_finish_sudu_3,
            R.id.image_evaluate_star_finish_sudu_4,
            R.id.image_evaluate_star_finish_sudu_5
    })
    public void selectStarFnishSudu(View view) {
        // Same id-to-position mapping as selectStarService, for the finish-speed row.
        switch (view.getId()) {
            case R.id.image_evaluate_star_finish_sudu_1:
                setFinishSudu(1);
                break;
            case R.id.image_evaluate_star_finish_sudu_2:
                setFinishSudu(2);
                break;
            case R.id.image_evaluate_star_finish_sudu_3:
                setFinishSudu(3);
                break;
            case R.id.image_evaluate_star_finish_sudu_4:
                setFinishSudu(4);
                break;
            case R.id.image_evaluate_star_finish_sudu_5:
                setFinishSudu(5);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the speed score as text and redraws the finish-speed row.
     */
    private void setFinishSudu(int star) {
        finishSpeed = star + "";
        setStarNumber(mImageFinishSuDu_1, mImageFinishSuDu_2, mImageFinishSuDu_3, mImageFinishSuDu_4, mImageFinishSuDu_5, star);
    }


    @OnClick({R.id.image_evaluate_star_finish_good_1,
            R.id.image_evaluate_star_finish_good_2,
            R.id.image_evaluate_star_finish_good_3,
            R.id.image_evaluate_star_finish_good_4,
            R.id.image_evaluate_star_finish_good_5})
    public void selectStarFnishGood(View view) {
        // Same id-to-position mapping, for the finish-quality row.
        switch (view.getId()) {
            case R.id.image_evaluate_star_finish_good_1:
                setFinishGood(1);
                break;
            case R.id.image_evaluate_star_finish_good_2:
                setFinishGood(2);
                break;
            case R.id.image_evaluate_star_finish_good_3:
                setFinishGood(3);
                break;
            case R.id.image_evaluate_star_finish_good_4:
                setFinishGood(4);
                break;
            case R.id.image_evaluate_star_finish_good_5:
                setFinishGood(5);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the quality score as text and redraws the finish-quality row.
     */
    private void setFinishGood(int star) {
        finishQuality = star + "";
        setStarNumber(mImageFinishGood_1, mImageFinishGood_2, mImageFinishGood_3, mImageFinishGood_4, mImageFinishGood_5, star);
    }

    /**
     * Star k is drawn highlighted when star >= k, and the first star is always highlighted. For
     * example, star = 3 highlights views 1 to 3 and resets views 4 and 5. This works because the
     * callers only pass 1 to 5, so at least one star is always lit.
     */
    private void setStarNumber(View view1, View view2, View view3, View view4, View view5, int star) {
        view1.setBackgroundResource(R.drawable.ic_star_h);
        view2.setBackgroundResource(star >= 2 ? R.drawable.ic_star_h : R.drawable.ic_star_n);
        view3.setBackgroundResource(star >= 3 ? R.drawable.ic_star_h : R.drawable.ic_star_n);
        view4.setBackgroundResource(star >= 4 ? R.drawable.ic_star_h : R.drawable.ic_star_n);
        view5.setBackgroundResource(star >= 5 ? R.drawable.ic_star_h : R.drawable.ic_star_n);
    }

    /**
     * Validation runs in order: empty text shows one message, and text shorter than 6 chars shows
     * another. length() counts UTF-16 chars including spaces, so three CJK characters (length 3)
     * are rejected, while "ok ok ok" (length 8) passes.
     */
    private void onSubmitEvaluate() {
        String edt_evaluate = mEdtContent.getText().toString();
        if (!TextUtils.isEmpty(edt_evaluate)) {
            if (edt_evaluate.length() >= 6) {
                // The bean takes the current grade, the three star strings, evaluateType,
                // projectId and friendId as userId, so whatever the user last clicked is what gets
                // sent.
                EvaluateBean evaluateBean = new EvaluateBean();
                evaluateBean.projectId = projectId;
                evaluateBean.content = edt_evaluate;
                evaluateBean.evaluate = evaluate_grade;
                evaluateBean.evaluateType = evaluateType;
                evaluateBean.userId = friendId;
                evaluateBean.finishQuality = finishQuality;
                evaluateBean.finishSpeed = finishSpeed;
                evaluateBean.serviceAttitude = serviceAttitude;
                // The presenter then reports back through onShowLoading, onHideLoading, onError or
                // onSuccess above.
                mEvaluatePersenter.sendEvaluate(evaluateBean);
            } else {
                ToastUtil.showLongToast("评价内容不能少6字符");
            }
        } else {
            ToastUtil.showLongToast("评价内容不能空!");
        }
    }


    @OnClick(R.id.re_title_left_icon)
    public void onBack() {
        // Closes without setting a result, so the caller sees the default result code, unlike the
        // 200 sent on success.
        finish();
    }


    /**
     * Short form that passes only projectId and friend_id and starts with request code 6. The
     * screen then shows no name or head from extras and submits evaluateType "1".
     */
    public static void toActivity(Activity activity, String projectId, String userId) {
        Intent intent = new Intent(activity, EvaluateActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("friend_id", userId);
        activity.startActivityForResult(intent, 6);
    }

    /**
     * Full form that also passes the display name, head image path and evaluate_type, and starts
     * with request code 100.
     */
    public static void toActivity(Activity activity, String user_id, String userName,
                                  String userHead, String projectId, String evaluate_type) {
        Intent intent = new Intent(activity, EvaluateActivity.class);
        intent.putExtra("friend_id", user_id);
        intent.putExtra("friend_name", userName);
        intent.putExtra("friend_head", userHead);
        intent.putExtra("projectId", projectId);
        intent.putExtra("evaluate_type", evaluate_type);

        // The caller distinguishes the two entry points by request code (100 here, 6 in the short
        // form) when handling the 200 result.
        activity.startActivityForResult(intent, 100);
    }
}
