/*
 * Second step of enterprise certification: the user picks or photographs three images (business
 * licence, ID card front and ID card back), each image is uploaded as soon as it is chosen, and
 * the whole form is then submitted. The MessageResponse from the first screen carries the text
 * fields; the returned URL of each uploaded image is stored in it. SELECT_PIC_BY_PICK_PHOTO
 * records which of the three slots was tapped last. That value serves as the request code for the
 * camera or picker, and onSuccess uses it again to decide which URL field gets the upload result.
 * showSubmitUpload keeps the submit button in step with the state of the form.
 */
package com.lordemex.zzw.engineer.my.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ObsaLor.LoggerUtil;
import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.dialog.SelectDialog;
import com.lordemex.zzw.commnon.utils.FileSizeUtil;
import com.lordemex.zzw.commnon.utils.ShowImageUtils;
import com.lordemex.zzw.commnon.utils.TakePhotoUtils;
import com.lordemex.zzw.engineer.my.presenter.IEnterpriseUploadImagesPresenter;
import com.lordemex.zzw.engineer.my.presenter.impl.EnterpriseUploadImagesPresenterImpl;
import com.lordemex.zzw.engineer.my.view.IEnterpriseCertificationView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.util.ArrayList;

/**
 * 上传
 */

public class EnterpriseUploadActivity extends BaseActivity implements IEnterpriseCertificationView, SelectDialog.DialogButtonClickListener {

    public static final String RESPONSE_KEY = "response_key";
    @OnClick(R.id.re_title_left_icon)
    public void onBack() {
        finish();
    }

    /**
     * Request code 100 on the caller's side; this screen replies with 200 once the screen after it
     * returns 200.
     */
    public static void toActivity(Activity context, MessageResponse response) {
        Intent intent = new Intent(context, EnterpriseUploadActivity.class);
        intent.putExtra(RESPONSE_KEY, response);
        context.startActivityForResult(intent, 100);

    }

    @BindView(R.id.title_title)
    TextView mTvTitle;

    @BindView(R.id.title_left_icon)
    ImageView mImageBack;

    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;

    @BindView(R.id.tv_submit_upload)
    TextView mTvSubmitUpload;

    @BindView(R.id.image_business_licence_upload)
    ImageView mBusinsessLicenceUpload;

    /**
     * 身份证人像面
     */
    @BindView(R.id.image_identity_face_upload)
    ImageView mIdentityFaceUpload;

    /**
     * 身份证国徽部
     */
    @BindView(R.id.image_identity_back_upload)
    ImageView mIdentityBackUpload;

    /**
     * 营业执照删除
     */
    @BindView(R.id.image_del_business)
    ImageView mImageDelBusiness;

    /**
     * 身份证人头部删除
     */
    @BindView(R.id.image_del_identity_face)
    ImageView mImageDelIdentityFace;

    /**
     * 身份证国徽部删除
     */
    @BindView(R.id.image_del_identity_back)
    ImageView mImageDelIdentityBack;

    /**
     * The form object received from the intent, holding the text fields and the three image URLs.
     * It stays null if the intent has no extra.
     */
    private MessageResponse response;

    /**
     * 选择相册
     */
    private ArrayList<String> image_1 = new ArrayList<>();
    /**
     * Each list holds at most the local path of the image last chosen for one slot; setImage
     * clears it before adding a new path.
     */
    private ArrayList<String> image_2 = new ArrayList<>();
    private ArrayList<String> image_3 = new ArrayList<>();

    /**
     * 状态是认证中
     */
    private final String status = "2";
    /**
     * 上传资质选择图片
     */
    private static int TAG_BUSINESS_LICENCE_UPLOAD = 1;
    /**
     * Slot numbers 1 to 3. They are used as request codes for the camera and picker, and they
     * match the cases in onActivityResult and onSuccess.
     */
    private static int TAG_IDENTITY_FACE_UPLOAD = 2;
    private static int TAG_IDENTITY_BACK_UPLOAD = 3;
    /**
     * Static and mutable: it holds the slot tapped last. It must not change between the pick and
     * the upload result, or onSuccess stores the URL in the wrong field.
     */
    private static int SELECT_PIC_BY_PICK_PHOTO = 0;

    private IEnterpriseUploadImagesPresenter mEnterpriseUploadImagesPresenter;
    /**
     * Picks the label of the loading dialog in onShowLoading.
     */
    private boolean isUpdate = true;

    /**
     * 选择相片、拍照
     */
    private void selectPhoto() {
        // This activity is the listener, so the chosen button arrives in
        // onSelectDialogButtonClick.
        SelectDialog dlg = new SelectDialog(this, 30010, getResources().getString(R.string.take_photo),
                getResources().getString(R.string.from_album), getResources()
                .getString(R.string.cancel));
        dlg.showDialog(this);
    }

    @OnClick({R.id.image_business_licence_upload, R.id.image_identity_face_upload, R.id.image_identity_back_upload})
    public void uploadImage(View view) {
        switch (view.getId()) {
            case R.id.image_business_licence_upload:
                // The slot is recorded before the dialog opens, because both the request code and
                // the later upload callback depend on it.
                SELECT_PIC_BY_PICK_PHOTO = TAG_BUSINESS_LICENCE_UPLOAD;
                selectPhoto();
                break;
            case R.id.image_identity_back_upload:
                SELECT_PIC_BY_PICK_PHOTO = TAG_IDENTITY_BACK_UPLOAD;
                selectPhoto();
                break;
            case R.id.image_identity_face_upload:
                SELECT_PIC_BY_PICK_PHOTO = TAG_IDENTITY_FACE_UPLOAD;
                selectPhoto();
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.image_del_business, R.id.image_del_identity_face, R.id.image_del_identity_back})
    public void delImages(View view) {
        switch (view.getId()) {
            case R.id.image_del_business:
                // Removing an image clears its local path and its uploaded URL, hides the delete
                // icon and empties the preview. The submit state is then checked again, so the
                // button turns off.
                image_1.clear();
                response.frontBusinessLicense = "";
                mImageDelBusiness.setVisibility(View.GONE);
                mBusinsessLicenceUpload.setImageResource(0);
                break;
            case R.id.image_del_identity_back:
                image_3.clear();
                response.idCardReverseImageUrl = "";
                mIdentityBackUpload.setImageResource(0);
                mImageDelIdentityBack.setVisibility(View.GONE);
                break;
            case R.id.image_del_identity_face:
                image_2.clear();
                response.idCardFrontImageUrl = "";
                mImageDelIdentityFace.setVisibility(View.GONE);
                mIdentityFaceUpload.setImageResource(0);
                break;
            default:
                break;
        }
        showSubmitUpload();
    }

    @OnClick(R.id.tv_submit_upload)
    public void submitUpload(View view) {
        // Sends all seven form values with "2" as the first argument, the same value as the status
        // field, to the presenter. onUpdateSuccess handles the reply.
        mEnterpriseUploadImagesPresenter.updateCertification("2",
                response.name,
                response.businessLicenseNo,
                response.legalPersonName,
                response.legalPersonIdCard,
                response.frontBusinessLicense,
                response.idCardFrontImageUrl,
                response.idCardReverseImageUrl);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int getBarColor() {
        return 0;
    }

    @Override
    protected void receiveEvent(EventBean eventBean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_upload;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("上传资质");
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
        // getInData needs the bound views, so it runs here, after the layout is bound.
        getInData();
    }


    private void getInData() {
        // Images that already have a URL, for example from an earlier submission, are shown with
        // their delete icons. The submit state is then checked once.
        if (getIntent().hasExtra(RESPONSE_KEY)) {
            response = (MessageResponse) getIntent().getSerializableExtra(RESPONSE_KEY);
            if (!TextUtils.isEmpty(response.frontBusinessLicense)) {
                ShowImageUtils.showImageView(this, mBusinsessLicenceUpload, response.frontBusinessLicense);
                mImageDelBusiness.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(response.idCardFrontImageUrl)) {
                ShowImageUtils.showImageView(this, mIdentityFaceUpload, response.idCardFrontImageUrl);
                mImageDelIdentityFace.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(response.idCardReverseImageUrl)) {
                ShowImageUtils.showImageView(this, mIdentityBackUpload, response.idCardReverseImageUrl);
                mImageDelIdentityBack.setVisibility(View.VISIBLE);
            }
            showSubmitUpload();
        }
    }

    @Override
    protected void initData() {
        // The presenter is created in initData; submitUpload and setImage depend on it being set
        // before any click.
        mEnterpriseUploadImagesPresenter = new EnterpriseUploadImagesPresenterImpl(this, this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Proceeds when requestCode is 100 or the result is RESULT_OK. For example, a cancelled
        // camera result for slot 1 returns here, while any result for request 100 still reaches
        // the switch.
        if (requestCode != 100 && resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case 100:
                if (resultCode == 200) {
                    setResult(200);
                    finish();
                }
                break;
            case 1:
                // The last argument is the upload type passed on to the presenter, one per slot.
                setImage(image_1, data, mBusinsessLicenceUpload, mImageDelBusiness, "3");
                break;
            case 2:
                setImage(image_2, data, mIdentityFaceUpload, mImageDelIdentityFace, "6");
                break;
            case 3:
                setImage(image_3, data, mIdentityBackUpload, mImageDelIdentityBack, "7");
                break;
            default:
                break;
        }

    }

    /**
     * 赋值
     * @param image 图片的路径
     * @param data data
     * @param imageView imageview
     * @param mImageDele 删除按钮
     * @param type 图片业务类型
     */
    private void setImage(ArrayList<String> image, Intent data, ImageView imageView, ImageView mImageDele, String type) {
        // Only the newest choice is kept: the list is emptied, then refilled.
        if (image != null && image.size() > 0)
            image.clear();
        if (data != null) {
            // A non-null intent is treated as a picker result, which carries its paths under
            // "select_result".
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            if (images != null && images.size() > 0) {
                image.addAll(images);
            }
            LoggerUtil.i("选择相册");
        } else {
            // A null intent is treated as a camera result. The path from TakePhotoUtils is used
            // only when it is non-empty and its reported size is not "0B", which drops an empty
            // file.
            if (!TextUtils.isEmpty(TakePhotoUtils.getCurrentPhotoPath()) && !"0B".equals(FileSizeUtil.getFileOrFilesSize(TakePhotoUtils.getCurrentPhotoPath())))
                image.add(TakePhotoUtils.getCurrentPhotoPath());
            LoggerUtil.i("拍照");

        }

        if (image != null && image.size() > 0) {
            // Only the first path is shown and uploaded. The URL for the slot is filled in later
            // by onSuccess, not here.
            ShowImageUtils.showImageView(this, imageView, image.get(0).toString().trim());
            mImageDele.setVisibility(View.VISIBLE);
            /**
             * 图片上传
             */
            mEnterpriseUploadImagesPresenter.uploadImages(type, image.get(0).toString().trim());
        }
    }

    private void showSubmitUpload() {
        // Any of the three image URLs missing disables submit at once.
        if (TextUtils.isEmpty(response.idCardReverseImageUrl) || TextUtils.isEmpty(response.idCardFrontImageUrl) || TextUtils.isEmpty(response.frontBusinessLicense)) {
            mTvSubmitUpload.setEnabled(false);
            return;
        }
        // With all images present but a text field empty, the method returns without touching the
        // button, so the button keeps its previous enabled state.
        if (TextUtils.isEmpty(response.name) || TextUtils.isEmpty(response.businessLicenseNo)
                || TextUtils.isEmpty(response.legalPersonName) || TextUtils.isEmpty(response.legalPersonIdCard)) {
            Log.i("log", "befor is null");
            return;
        }
        mTvSubmitUpload.setEnabled(true);
    }

    @Override
    public void onShowLoading() {
        // The dialog text reads "upload image" while isUpdate is true and "upload data" otherwise.
        initLoading((isUpdate ? "上传图片" : "上传资料"));
        showLoading();
    }

    @Override
    public void onHideLoading() {
        closeLoading();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(MessageResponse messageResponse) {
        if (messageResponse.isSuccess()) {
            // The slot recorded when the image was tapped chooses which URL field gets the
            // returned imageUrl. For example, slot 2 fills idCardFrontImageUrl.
            switch (SELECT_PIC_BY_PICK_PHOTO) {
                case 1:
                    response.frontBusinessLicense = messageResponse.imageUrl;
                    break;
                case 2:
                    response.idCardFrontImageUrl = messageResponse.imageUrl;
                    break;
                case 3:
                    response.idCardReverseImageUrl = messageResponse.imageUrl;
                    break;
                default:
                    break;
            }
            showSubmitUpload();
        }
    }

    @Override
    public void onSelectDialogButtonClick(int requestCode, int resultCode) {
        // Button 1 opens the camera and button 2 opens the album. Both use the current slot number
        // as their request code, so the result comes back to case 1, 2 or 3 of onActivityResult.
        switch (resultCode) {
            case 1:
                TakePhotoUtils.takeCamera(this, SELECT_PIC_BY_PICK_PHOTO);
                break;
            case 2:
                ImageSelectorUtils.openPhoto(this, SELECT_PIC_BY_PICK_PHOTO, false, 1);
                break;
            default:
                break;

        }
    }

    @Override
    public void onUpdateSuccess(MessageResponse response) {
        // After a successful submission the cached user is marked with status "2" and saved under
        // "loginresponse", so the stored state matches the new status. Then the wait-audit screen
        // opens.
        if (response.isSuccess()) {
            if (ZZWApplication.mUserInfo != null) {
                LoginResponse loginResponse = ZZWApplication.mUserInfo;
                loginResponse.status = "2";
                ResponseCache.saveData(this, Constants.SHAREDPREFERENCES, "loginresponse", loginResponse);
            }
            EnterpriseWaitAuditActivity.toActivity(this);
        }

    }
}
