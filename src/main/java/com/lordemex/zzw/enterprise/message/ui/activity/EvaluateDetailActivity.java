/*
 * Shows one submitted evaluation read-only. initView reads the id from the evaluate_id intent
 * extra, styles the title bar and asks an EvaluatePresenterImpl for the details. The presenter
 * answers through the IEvaluateView callbacks, and onSuccess fills in the grade text, the
 * evaluator's name and avatar, the date, the content and three rows of five star views. A star
 * counts as lit when its TextView is enabled, and setStartView enables the first N stars of a row.
 * Two static launchers put the id under the same extra key that has() reads.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordemex.base.common.Util.SpbuidlerUtil;
import com.lordemex.base.common.Util.TimeUtil;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.utils.ShowImageUtils;
import com.lordemex.zzw.enterprise.message.presenter.IEvaluatePersenter;
import com.lordemex.zzw.enterprise.message.presenter.impl.EvaluatePresenterImpl;
import com.lordemex.zzw.enterprise.message.view.IEvaluateView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;

public class EvaluateDetailActivity extends BaseActivity implements IEvaluateView {

    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_left_icon)
    ImageView mImageBack;
    /**
     * The star fields are typed TextView, so the views in activity_evaluate_detail at these ids
     * must be TextViews or subclasses of it, despite the Image in their names.
     */
    @BindView(R.id.image_evaluate_star_finish_good_1)
    TextView mImageGood_1;
    @BindView(R.id.image_evaluate_star_finish_good_2)
    TextView mImageGood_2;
    @BindView(R.id.image_evaluate_star_finish_good_3)
    TextView mImageGood_3;
    @BindView(R.id.image_evaluate_star_finish_good_4)
    TextView mImageGood_4;
    @BindView(R.id.image_evaluate_star_finish_good_5)
    TextView mImageGood_5;
    @BindView(R.id.image_evaluate_star_finish_sudu_1)
    TextView mImageSudu_1;
    @BindView(R.id.image_evaluate_star_finish_sudu_2)
    TextView mImageSudu_2;
    @BindView(R.id.image_evaluate_star_finish_sudu_3)
    TextView mImageSudu_3;
    @BindView(R.id.image_evaluate_star_finish_sudu_4)
    TextView mImageSudu_4;
    @BindView(R.id.image_evaluate_star_finish_sudu_5)
    TextView mImageSudu_5;
    @BindView(R.id.image_evaluate_star_service_1)
    TextView mImageService_1;
    @BindView(R.id.image_evaluate_star_service_2)
    TextView mImageService_2;
    @BindView(R.id.image_evaluate_star_service_3)
    TextView mImageService_3;
    @BindView(R.id.image_evaluate_star_service_4)
    TextView mImageService_4;
    @BindView(R.id.image_evaluate_star_service_5)
    TextView mImageService_5;
    @BindView(R.id.tv_order_detial_timer)
    TextView mTvDetialTimer;
    @BindView(R.id.img_item_message_header)
    ImageView mImageHeader;
    @BindView(R.id.tv_order_detial_niname)
    TextView mTvDetialNiname;
    @BindView(R.id.tv_order_detial_level)
    TextView mTvLevel;
    @BindView(R.id.tv_evaluate_detail_content)
    TextView mTvEvaluateDetailContent;
    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;
    /**
     * 评价类
     */
    private IEvaluatePersenter mEvaluatePersenter;
    /**
     * Starts as an empty string and stays empty if the intent carries no evaluate_id; in that case
     * the empty string is what reaches getEvaluateDetail.
     */
    private String evaluateId = "";

    /**
     * 设置星星个数
     */
    private void setStarNumber(int serviceAttitude, int finishSpeed, int finishQuality) {

        //完成质量
        setStartView(finishQuality, mImageGood_1, mImageGood_2, mImageGood_3, mImageGood_4, mImageGood_5);
        //完成效率
        setStartView(finishSpeed, mImageSudu_1, mImageSudu_2, mImageSudu_3, mImageSudu_4, mImageSudu_5);
        //服务态度
        setStartView(serviceAttitude, mImageService_1, mImageService_2, mImageService_3, mImageService_4, mImageService_5);
    }

    /**
     * 控制星星的个数
     *
     * @param type       1 2 3 4 5星
     * @param mImage_one 第一个
     * @param mImage_two 第二个
     */
    private void setStartView(int type, TextView mImage_one, TextView mImage_two, TextView mImage_three, TextView mImage_four, TextView mImage_five) {
        //按星级点亮对应个数的星
        switch (type) {
            // Lights the first N stars by enabling them. For example, type 3 enables one, two and
            // three and leaves four and five untouched. Zero, negative numbers and anything above
            // 5 match no case, so the row is left as it is.
            case 1:
                mImage_one.setEnabled(true);
                break;
            case 2:
                mImage_one.setEnabled(true);
                mImage_two.setEnabled(true);
                break;
            case 3:
                mImage_one.setEnabled(true);
                mImage_two.setEnabled(true);
                mImage_three.setEnabled(true);
                break;
            case 4:
                mImage_one.setEnabled(true);
                mImage_two.setEnabled(true);
                mImage_three.setEnabled(true);
                mImage_four.setEnabled(true);
                break;
            case 5:
                mImage_one.setEnabled(true);
                mImage_two.setEnabled(true);
                mImage_three.setEnabled(true);
                mImage_four.setEnabled(true);
                mImage_five.setEnabled(true);
                break;
        }
    }


    /*接收通知*/
    @Override
    protected void receiveEvent(EventBean event) {

    }

    /**
     * Returns false, so this screen does not ask to be put on the event bus; receiveEvent has no
     * body anyway.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Left empty because loading starts from initView, which first needs the id from the intent.
     */
    @Override
    protected void initData() {

    }

    /**
     * Bound to the back area that initView makes visible; it just closes this screen.
     */
    @OnClick({R.id.re_title_left_icon})
    public void onBack() {
        finish();
    }

    @Override
    protected int getBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_detail;
    }

    /**
     * Use this launcher from an existing Activity; the extra key must stay identical to the one
     * has() reads and to the one in startActivity below.
     */
    public static void toActivity(Activity activity, String evaluateId) {
        Intent intent = new Intent(activity, EvaluateDetailActivity.class);
        intent.putExtra("evaluate_id", evaluateId);
        activity.startActivity(intent);
    }

    /**
     * For callers that only hold a Context. Android requires FLAG_ACTIVITY_NEW_TASK when starting
     * from a non-Activity context, and FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an
     * existing instance in that task.
     */
    public static void startActivity(Context activity, String evaluateId) {
        Intent intent = new Intent(activity, EvaluateDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("evaluate_id", evaluateId);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Must run before the presenter call below, otherwise evaluateId is still the empty
        // default when the request goes out.
        has();
        mTvTitle.setText(R.string.evaluate_detail_ta);
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
        // This activity is passed as both arguments; the presenter reports back through
        // onShowLoading, onHideLoading, onError and onSuccess.
        mEvaluatePersenter = new EvaluatePresenterImpl(this, this);
        mEvaluatePersenter.getEvaluateDetail(evaluateId);
    }

    /**
     * 设置等级转换文字处理
     *
     * @param grade 评价等级 0好评 1中评 其他差评
     */
    private void setSpannableStringBuilder(int grade) {
        // Example: 0 gives 好评, 1 gives 中评, and any other value, such as 2 or -1, gives 差评. Only 好评
        // uses color_ff3c00; both other grades use black_55.
        String gradeStr = grade == 0 ? "好评" : grade == 1 ? "中评" : "差评";
        SpannableStringBuilder sp = SpbuidlerUtil.getInstance()
                .append(SpbuidlerUtil.setAppend(this, gradeStr, grade == 0 ? R.color.color_ff3c00 : R.color.black_55));
        mTvLevel.setText(sp);
    }

    /**
     * Reads the id only when the extra is present; without it, evaluateId keeps its empty default.
     */
    private void has() {
        if (getIntent().hasExtra("evaluate_id")) {
            evaluateId = getIntent().getStringExtra("evaluate_id");
        }
    }

    @Override
    public void onShowLoading() {
        // Sets the loading text before each show, so the dialog always says 加载中... whatever it
        // showed before.
        initLoading("加载中...");
        showLoading();
    }

    @Override
    public void onHideLoading() {
        closeLoading();
    }

    /**
     * Only dismisses the loading dialog; the error text is not shown, and all views keep their
     * layout defaults.
     */
    @Override
    public void onError(String error) {
        closeLoading();
    }

    @Override
    public void onSuccess(MessageResponse message) {

        // Each field is parsed only when it is not empty; text that is not a number makes
        // Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(message.evaluate)) {
            int evaluate = Integer.valueOf(message.evaluate);
            setSpannableStringBuilder(evaluate);
        }

        if (!TextUtils.isEmpty(message.appraiserUserName))
            mTvDetialNiname.setText(message.appraiserUserName);  //评价人

        // All three scores must be present, or no star is lit at all. Example: quality "4", speed
        // "5", service "3" becomes setStarNumber(3, 5, 4), because the argument order is service,
        // speed, quality.
        if (!TextUtils.isEmpty(message.finishQuality) && !TextUtils.isEmpty(message.finishSpeed) && !TextUtils.isEmpty(message.serviceAttitude)) {
            int finishQuality = Integer.valueOf(message.finishQuality);
            int finishSpeed = Integer.valueOf(message.finishSpeed);
            int serviceAttitude = Integer.valueOf(message.serviceAttitude);
            setStarNumber(serviceAttitude, finishSpeed, finishQuality);
        }

        // The date string is passed to TimeUtil.getDetailTimer and shown only when it is not
        // empty; otherwise the layout's default stays.
        if (!TextUtils.isEmpty(message.evaluateDate))
            mTvDetialTimer.setText(TimeUtil.getDetailTimer(message.evaluateDate));

        // Without an avatar URL, the header image keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(message.appraiserImageUrl))
            ShowImageUtils.showImageViewYuan(this, mImageHeader, message.appraiserImageUrl);

        // Unlike the fields above, the content is always written, as an empty string when it is
        // missing, so the view never keeps its placeholder text.
        mTvEvaluateDetailContent.setText(TextUtils.isEmpty(message.content) ? "" : message.content);
    }
}
