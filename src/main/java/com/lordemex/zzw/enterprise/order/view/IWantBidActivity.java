/*
 * Collects a bid for one project (an optional amount, a duration, a payment method picked from a
 * wheel dialog, a description capped at 3000 characters and up to three photos) and submits it
 * through BidProjectPresenter when the right title is tapped. onCreateEqually reads the project
 * id, then initView and initEvent wire the widgets. Photos gather in mPicList from the camera,
 * album and image-viewer results handled in onActivityResult, and each change is pushed to the
 * adapter. Before submitting, the user status in ZZWApplication.mUserInfo may divert to a dialog
 * and checkData validates the form. On success showHomeResult returns RESULT_OK to the caller.
 */
package com.lordemex.zzw.enterprise.order.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.donkingliang.imageselector.PlusImageActivity;
import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.PromptDialog;
import com.lordemex.zzw.commnon.dialog.SelectDialog;
import com.lordemex.zzw.commnon.dialog.WheelDialogFragment;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.TakePhotoUtils;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.engineer.my.ui.EnterpriseCertificationActivity;
import com.lordemex.zzw.engineer.my.ui.SelectCertificationRoleActivity;
import com.lordemex.zzw.enterprise.adapter.ImageAdapter;
import com.lordemex.zzw.enterprise.mode.BidProjectlistResponse;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.lordemex.zzw.enterprise.order.presenter.BidProjectPresenter;
import com.lordemex.zzw.enterprise.order.view.IViewBind.IBidProjectView;

import java.util.ArrayList;

/**
 * 我要投标
 */
public class IWantBidActivity extends BaseActivity
        implements View.OnClickListener, SelectDialog.DialogButtonClickListener, IBidProjectView,
        PromptDialog.DialogButtonClickListener {

    private static final String TAG = IWantBidActivity.class.getSimpleName();

    /**
     * Both codes are matched in the switch of onActivityResult, so they must differ from each
     * other and from 10, the code handled there as the image-viewer result.
     */
    private static final int REQUEST_CODE = 0x11;//相册请求码
    private static final int CROP_PHOTO = 2;//照相请求码

    /**
     * Local image paths in display order; the same list is refreshed into mAdapter and passed to
     * the presenter on submit, and the checks in onClick and onActivityResult keep it near three
     * entries.
     */
    private ArrayList<String> mPicList = new ArrayList<>();  //相册或照相的
    private RecyclerView rvImage;
    private ImageView imageView;
    private ImageAdapter mAdapter;

    private EditText etBidAmount;
    private EditText etTimeLimit;
    private TextView tvPayType;
    private TextView tvDescMax;
    private EditText etProjectDesc;

    private BidProjectPresenter bidProjectPresenter;
    /**
     * Stays null when the starting intent has no "proId" extra, and is then passed to the
     * presenter as null.
     */
    private String proId;

    /**
     * Order matters: entries 0, 1 and 2 are mapped to payment tags "1", "2" and "3" when the wheel
     * dialog is confirmed.
     */
    private String[] payTypes;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState)throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_iwant_bid);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setRightTitle(R.string.commit);
        setCustomTitle(R.string.bid_info);
        ZZWApplication.getInstance().addEnterActivity(this);
        bidProjectPresenter = new BidProjectPresenter(this);

        // A String is Serializable, so the extra put by openActivity passes this check before
        // being read as a String.
        if (getIntent().getSerializableExtra("proId") != null) {
            proId = getIntent().getStringExtra("proId");
        }
        // An empty instance; it is only handed to EnterpriseCertificationActivity when a dialog
        // reports request code 4.
        messageResponse = new MessageResponse();

        payTypes = getResources().getStringArray(R.array.pay_types);
        // initView must run before initEvent, because the wheel-dialog listener writes to
        // tvPayType, which initView looks up.
        setHomePage();
        initView();
        initEvent();
    }
    public static void openActivity(Activity context, String proId) {
        Intent intent = new Intent(context, IWantBidActivity.class);
        intent.putExtra("proId", proId);
        // Started for result with code 10; on a successful bid the caller gets RESULT_OK with
        // extra "change" = 1.
        context.startActivityForResult(intent, 10);
    }

    /**
     * 检验输入的合法性
     *
     * @return boolean
     */
    private boolean checkData() {
        // Fields are checked in order and the first failure shows its toast and stops, so at most
        // one message appears. The bid amount is not required.
        boolean isValidate = true;
        if (TextUtils.isEmpty(etTimeLimit.getText().toString().trim())) {
            ToastMakeUtils.showToast(this, "请输入项目工期");
            isValidate = false;
        } else if ("请选择付款方式".equals(tvPayType.getText().toString().trim())) {
            ToastMakeUtils.showToast(this, "请选择付款方式");
            isValidate = false;
        } else if (TextUtils.isEmpty(etProjectDesc.getText().toString().trim())) {
            ToastMakeUtils.showToast(this, getString(R.string.input_project_desc));
            isValidate = false;
        }
        return isValidate;
    }

    @Override
    protected void onRightTitleClick() {
        super.onRightTitleClick();
        //企业认证审核成功判断
        if (TextUtils.isEmpty(ZZWApplication.mUserInfo.status) || "1".equals(ZZWApplication.mUserInfo.status)) {
            PromptDialog dlg = new PromptDialog(this, 1,
                    getResources().getString(R.string.no_bank_title4),
                    getResources().getString(R.string.go_renzheng));
            dlg.setCloseable(true);
            dlg.setCancelable(false);
            dlg.showDialog(this);
        } else if ("2".equals(ZZWApplication.mUserInfo.status)) {
            Utils.showDialog(this, "", getString(R.string.real_name_authentication), getString(R.string.sure), "", null);
        } else if ("4".equals(ZZWApplication.mUserInfo.status)) {
            Utils.showDialog(this, "", getString(R.string.no_bank_title5), getString(R.string.sure), "", null);
        } else if (checkData()) {
            String quote = etBidAmount.getText().toString(),
                    predictDuration = etTimeLimit.getText().toString();
            String paymentMethod = "";
            // The tag is set to "" in initView, so paymentMethod stays empty until a wheel choice
            // sets "1", "2" or "3".
            if (tvPayType.getTag() != null) {
                paymentMethod = tvPayType.getTag().toString();
            }
            // A blank amount is submitted as "0", e.g. an empty field sends quote "0".
            if (TextUtils.isEmpty(quote)) {
                quote = "0";
            }
            String replenishContent = etProjectDesc.getText().toString();
            bidProjectPresenter.bid(this, proId, quote, predictDuration, paymentMethod, replenishContent, mPicList, true);
        }
    }

    private void initView() {
        imageView = (ImageView) findViewById(R.id.ic_send_image);

        tvPayType = (TextView) findViewById(R.id.tv_pay_type);
        // Giving the tag a non-null initial value keeps the getTag check in onRightTitleClick from
        // ever seeing null.
        tvPayType.setTag("");
        etBidAmount = (EditText) findViewById(R.id.et_bid_amount);
        etTimeLimit = (EditText) findViewById(R.id.et_time_limit);
        etProjectDesc = (EditText) findViewById(R.id.et_project_desc);
        tvDescMax = (TextView) findViewById(R.id.tv_desc_max);

        imageView.setOnClickListener(this);
        rvImage = (RecyclerView) findViewById(R.id.rv_image);
        // Three columns, matching the three-photo limit, so all photos fit in one row.
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ImageAdapter(this);
        rvImage.setAdapter(mAdapter);
        etProjectDesc.addTextChangedListener(mTextWatcher);
        final Activity activity = this;
        //点击图片,查看,并删除操作
        mAdapter.setOnItemClickListener(new ImageAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // The tapped view's adapter position selects which image the viewer opens first,
                // within the adapter's current image list.
                int position = rvImage.getChildAdapterPosition(view);
                PlusImageActivity.openActivity(activity, position, mAdapter.mImages);
            }

            @Override
            public void onItemLongClick(View view) {

            }
        });
    }

    /**
     * Enforces the 3000-character limit on the description and keeps the counter label in step
     * with it.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;

        private int editStart, editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Editable editable = etProjectDesc.getText();
            int len = editable.length();
            // Example: pasting so the text reaches 3005 characters keeps the first 3000, and a
            // cursor at 3005 is clamped to 3000. The setText call re-enters this method, but 3000
            // is not over the limit, so it does not recurse further.
            if (len > 3000) {
                ToastMakeUtils.showToast(IWantBidActivity.this, "字符数量超出限制");
                int selEndIndex = Selection.getSelectionEnd(editable);
                String str = editable.toString();
                //截取新字符串
                String newStr = str.substring(0, 3000);
                etProjectDesc.setText(newStr);
                editable = etProjectDesc.getText();

                //新字符串的长度
                int newLen = editable.length();
                //旧光标位置超过字符串长度
                if (selEndIndex > newLen) {
                    selEndIndex = editable.length();
                }
                //设置新光标所在的位置
                Selection.setSelection(editable, selEndIndex);

            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, including the truncation above, so the label reads e.g.
            // "120/3000".
            tvDescMax.setText(etProjectDesc.length() + "/" + "3000");
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_send_image:
                // Blocks opening the picker once three photos are held.
                if (mPicList != null && mPicList.size() >= 3) {
                    ToastMakeUtils.showToast(this, "最多上传3张照片");
                    return;
                }
                // Choosing the first button reports result code 1 (camera) and the second reports
                // 2 (album) to onSelectDialogButtonClick.
                SelectDialog dlg = new SelectDialog(this, 30010, getResources().getString(R.string.take_photo), getResources().getString(R.string.from_album), getResources().getString(R.string.cancel));
                dlg.showDialog(this);
                break;
        }
    }

    @Override
    public void onSelectDialogButtonClick(int requestCode, int resultCode) {
        switch (resultCode) {
            case 1:
                //拍照
                TakePhotoUtils.takeCamera(IWantBidActivity.this, CROP_PHOTO);
                break;
            case 2:
                //选择照片
                ImageSelectorUtils.openPhoto(this, REQUEST_CODE, false, 3 - mPicList.size());
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 从相册或照相返回结果显示到界面
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The viewer returns code 11 with the photos that remain, which replace mPicList entirely.
        // Request code 10 has no case in the switch below, so nothing else runs for it.
        if (requestCode == 10 && resultCode == 11) {//从图片查看删除返回的图片集合
            ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(toDeletePicList);
            mAdapter.refresh(mPicList);
            rvImage.setVisibility(View.VISIBLE);
        }

        switch (requestCode) {
            case CROP_PHOTO://系统拍照返回结果
                if (resultCode == RESULT_OK) {// 当前在相机页面点击了对号
                    try {
                        if (mPicList != null) {
                            // The camera photo is added only while fewer than three are held, but
                            // the adapter is refreshed either way.
                            if (mPicList.size() < 3) {
                                mPicList.add(TakePhotoUtils.getCurrentPhotoPath());
                            }
                            mAdapter.refresh(mPicList);
                            rvImage.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {

                        Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Log.i("tag", "失败");
                }
                break;
            case REQUEST_CODE:// 在相册页面点击了完成按钮返回的图片集合
                if (data != null) {
                    ArrayList<String> temp = data.getStringArrayListExtra("select_result");
                    // The whole album selection is appended when fewer than three are held; its
                    // size is bounded by the maximum passed to openPhoto.
                    if (mPicList != null && mPicList.size() < 3) {
                        mPicList.addAll(temp);
                    }
                    mAdapter.refresh(mPicList);
                    rvImage.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void showHomeResult(BidProjectlistResponse response) {
        ToastMakeUtils.showToast(this, "投标成功");
        Intent intent = new Intent();
        // Tells the activity that opened this one (via openActivity) that a bid was placed.
        intent.putExtra("change",1);
        setResult(RESULT_OK, intent);
        finish();
    }



    @Override
    public void fail(String msg) {

    }

    private void initEvent() {
        findViewById(R.id.re_pay_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("dialog_back", false);
                bundle.putBoolean("dialog_cancelable", false);
                bundle.putBoolean("dialog_cancelable_touch_out_side", false);
                bundle.putString("dialog_left", "取消");
                bundle.putString("dialog_center", "付款方式");
                bundle.putString("dialog_right", "确定");

                if (payTypes != null) {
                    bundle.putStringArray("dialog_wheel", payTypes);
                    WheelDialogFragment dialogFragment = (WheelDialogFragment) WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
                    dialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
                        @Override
                        public void onClickLeft(DialogFragment dialog, String value) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickRight(DialogFragment dialog, String value) {
                            dialog.dismiss();

                            if (!TextUtils.isEmpty(value)) {
                                tvPayType.setText(value);
                                tvPayType.setTextColor(getResources().getColor(R.color.green_00));
                                // Maps the chosen label back to its position in payTypes, e.g. the
                                // second entry gives tag "2". A value matching none of the three
                                // leaves the previous tag.
                                if (payTypes[0].equals(value)) {
                                    tvPayType.setTag("1");
                                } else if (payTypes[1].equals(value)) {
                                    tvPayType.setTag("2");
                                } else if (payTypes[2].equals(value)) {
                                    tvPayType.setTag("3");
                                }
                            }
                        }

                        @Override
                        public void onValueChanged(DialogFragment dialog, String value) {
                        }
                    });

                    dialogFragment.show(getSupportFragmentManager(), "");
                }

            }
        });
    }

    /**
     * Passed unchanged to EnterpriseCertificationActivity, and only when a dialog reports request
     * code 4.
     */
    private MessageResponse messageResponse;

    @Override
    public void onAlertDialogButtonClick(int requestCode) {
        // Code 1 comes from the PromptDialog shown in onRightTitleClick for an empty or "1"
        // status.
        switch (requestCode) {
            case 1:
                SelectCertificationRoleActivity.toActivity(this);
                break;
            case 4:
                EnterpriseCertificationActivity.toActivity(this, messageResponse);
                break;
        }
    }

}
