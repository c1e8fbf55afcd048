/*
 * Second step of enterprise verification. It collects the legal representative's name and ID
 * number and three document photos, then submits them with the name, abbreviation, area and
 * address passed in by the earlier step. Each photo tap records which document it is in
 * `fileType`, then runs a dialog, camera or album, crop and size-checked upload. A successful
 * upload shows the cropped bitmap and sets that document's flag. checkData requires every field
 * and all three flags before addEnterpriseInfo is called. A successful result opens
 * EnterSubInfoActivity1 and closes this screen.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.SelectDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.PhotoUtils;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.widget.AddSpaceTextWatcher;
import com.lordemex.zzw.enterprise.mine.presenter.BasicInfoPresenter;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IBasicInfoView;
import com.lordemex.zzw.enterprise.mode.AvatarUploadResponse;
import com.lordemex.zzw.enterprise.mode.FileUploadResponse;
import com.zentevex.commonlibrary.utils.FileUtils;

import java.io.File;

public class EnterSubInfoActivity extends BaseActivity implements View.OnClickListener,
SelectDialog.DialogButtonClickListener,IBasicInfoView{

    private Uri imageCropUri;
    /**
     * The decoded crop, made before upload so showFileUploadResult can show it without decoding
     * again.
     */
    private Drawable mAvatarDrawable;
    private BasicInfoPresenter mPresenter;
    private ImageView ivIdCard,ivBusiness,ivSpecilBusiness,ivDot;
    /**
     * Set only by successful uploads. checkData requires all three to be true.
     */
    private boolean isChooseIdCard,isChooseBusiness,isChooseSpeBusiness;
    private TextView tvCommitData;
    private RelativeLayout reTwoNext;
    private String fullName,abbName,address,area;
    //身份证、营业执照、特殊营业执照 2 3 4
    private int fileType = 0;
    private EditText etLegalValue;
    /**
     * Only slot 2, the ID number field, is filled in initView.
     */
    private AddSpaceTextWatcher[] asEditTexts = new AddSpaceTextWatcher[3];
    private EditText[] editTexts = new EditText[3];
    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_enter_sub_info);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        // Registers this screen so the verification screens can be closed together with
        // exitEnterAllActivity.
        ZZWApplication.getInstance().addEnterActivity(this);
        setCustomTitle("企业认证");
        setHomePage();
        // Each extra is read only when present, so a missing one leaves its field null, and null
        // is what gets submitted.
        if (getIntent().getSerializableExtra("fullname")!=null){
            fullName = getIntent().getStringExtra("fullname");
        }
        if (getIntent().getSerializableExtra("abbname")!=null){
            abbName = getIntent().getStringExtra("abbname");
        }
        if (getIntent().getSerializableExtra("address")!=null){
            address = getIntent().getStringExtra("address");
        }
        if (getIntent().getSerializableExtra("area")!=null){
            area = getIntent().getStringExtra("area");
        }
        mPresenter = new BasicInfoPresenter(this,this);
        initView();
    }

    private void initView() {
        reTwoNext = (RelativeLayout) findViewById(R.id.re_two);
        reTwoNext.setBackgroundResource(R.drawable.au_one_corners);
        etLegalValue = (EditText) findViewById(R.id.tv_legal_value);
        ivIdCard = (ImageView) findViewById(R.id.iv_handheld_identity_card);
        ivBusiness = (ImageView) findViewById(R.id.iv_business_license);
        ivSpecilBusiness = (ImageView) findViewById(R.id.iv_specil_business_license);
        tvCommitData = (TextView) findViewById(R.id.tv_commit_data);
        tvCommitData.setTextColor(getResources().getColor(R.color.green_00));
        ivDot = (ImageView) findViewById(R.id.iv_dot1);
        ivDot.setImageResource(R.mipmap.dot_green);
        ivIdCard.setOnClickListener(this);
        ivBusiness.setOnClickListener(this);
        ivSpecilBusiness.setOnClickListener(this);
        editTexts[2] = (EditText) findViewById(R.id.tv_card_id_value);
        // Formats the ID number with spaces as it is typed; 21 is the limit passed to the watcher.
        asEditTexts[2] = new AddSpaceTextWatcher(editTexts[2], 21);
        asEditTexts[2].setSpaceType(AddSpaceTextWatcher.SpaceType.IDCardNumberType);
        findViewById(R.id.re_commit_enterprise).setOnClickListener(this);
    }

    /**
     * 验证数据
     */
    private boolean checkData() {
        boolean isValidate = true;
        // Checks run in form order, and only the first problem is shown as a toast. The legal name
        // is trimmed, but the ID number is only checked for emptiness.
        if(TextUtils.isEmpty(etLegalValue.getText().toString().trim())) {
            isValidate = false;
            ToastMakeUtils.showToast(this,"法人信息不能为空");
            return isValidate;
        }

        if(TextUtils.isEmpty(editTexts[2].getText().toString())) {
            isValidate = false;
            ToastMakeUtils.showToast(this,"法人身份证信息不能为空");
            return isValidate;
        }
        if (!isChooseIdCard){
            isValidate = false;
            ToastMakeUtils.showToast(this,"请上传手持身份证正面照");
            return isValidate;
        }
        if (!isChooseBusiness){
            isValidate = false;
            ToastMakeUtils.showToast(this,"请上传营业执照");
            return isValidate;
        }
        if (!isChooseSpeBusiness){
            isValidate = false;
            ToastMakeUtils.showToast(this,"请上传特殊营业执照");
            return isValidate;
        }

        return isValidate;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Each document tap sets `fileType` to 2, 3 or 4 before the dialog opens. All three
            // dialogs use request code 2, so onSelectDialogButtonClick treats them alike.
            case R.id.iv_handheld_identity_card:
                fileType =2;
                SelectDialog dlg = new SelectDialog(this, 2,
                        getResources().getString(R.string.take_photo),
                        getResources().getString(R.string.from_album),
                        getResources().getString(R.string.cancel));
                dlg.showDialog(this);
                break;
            case R.id.iv_business_license:
                fileType =3;
                SelectDialog dlg2 = new SelectDialog(this, 2,
                        getResources().getString(R.string.take_photo),
                        getResources().getString(R.string.from_album),
                        getResources().getString(R.string.cancel));
                dlg2.showDialog(this);
                break;
            case R.id.iv_specil_business_license:
                fileType =4;
                SelectDialog dlg3 = new SelectDialog(this, 2,
                        getResources().getString(R.string.take_photo),
                        getResources().getString(R.string.from_album),
                        getResources().getString(R.string.cancel));
                dlg3.showDialog(this);

                break;
            case R.id.re_commit_enterprise:
                if(checkData()){
                    // Sends the raw ID number text, including any spaces the watcher added.
                    mPresenter.addEnterpriseInfo(this,fullName,abbName,area,address,etLegalValue.getText().toString(),editTexts[2].getText().toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSelectDialogButtonClick(int requestCode, int resultCode) {
        switch (requestCode){
            case 2:
                // Prepared again on every choice, so each crop writes to a fresh URI that the
                // 30017 handler reads.
                imageCropUri = PhotoUtils.getImageUri(this);
                //拍照
                if (resultCode == 1) {
                    PhotoUtils.checkCameraPermission(this);
                }
                //相册
                else if(resultCode == 2){
                    PhotoUtils.pickPhoto(this);
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 30015:
                if (resultCode == RESULT_OK) {
                    // Crops to an 800x800 square; the result returns as 30017.
                    PhotoUtils.cropImageUri(this, null, 1, 1, 800, 800, 30017);
                }
                break;
            case 30016:
                if(data != null){
                    final Uri selectedImage = data.getData();
                    PhotoUtils.cropImageUri(this, selectedImage, 1, 1, 800, 800, 30017);
                }
                break;
            case 30017:
                if (resultCode == RESULT_OK && imageCropUri != null) {
                    // Decoded before the upload starts so the drawable is ready when
                    // showFileUploadResult runs.
                    final Bitmap photo = BitmapFactory.decodeFile(imageCropUri.getPath());
                    mAvatarDrawable = new BitmapDrawable(getResources(), photo);
                    uploadFile(imageCropUri.getPath(),fileType+"");
                }
                break;

            default:
                break;
        }
    }
    private void uploadFile(String filePath,String type) {
        File file = new File(filePath);
        try {
            // 上限 5MB
            if (FileUtils.getFileSize(file) > 5242880L) {
                ToastMakeUtils.showToast(this, getString(R.string.file_size_too_big));
            } else {
                String suffix = FileUtils.getFileSuffix(file);
                mPresenter.fileUpload(this, file, suffix, type,true);
            }
        } catch (Exception e) {
            ToastMakeUtils.showToast(this, getString(R.string.file_exception));
        }
    }

    @Override
    public void showAvatarUploadResult(Boolean isSuccess, AvatarUploadResponse result) {

    }

    @Override
    public void showFileUploadResult(Boolean isSuccess, FileUploadResponse result) {
        if (isSuccess) {
            // `fileType` is read when the result arrives, so the drawable and flag go to the
            // document tapped last.
            if (fileType ==2){
                isChooseIdCard = true;
                ivIdCard.setImageDrawable(mAvatarDrawable);
            }else if (fileType ==3){
                isChooseBusiness = true;
                ivBusiness.setImageDrawable(mAvatarDrawable);
            }else if (fileType ==4){
                isChooseSpeBusiness = true;
                ivSpecilBusiness.setImageDrawable(mAvatarDrawable);
            }
        }
    }

    @Override
    public void showInfoModifyResult(Boolean isSuccess, String result) {
        if (isSuccess){
            Intent intent = new Intent(this,EnterSubInfoActivity1.class);
            startActivity(intent);
            // Finishing here removes the form from the back stack, so back on the next screen does
            // not return to it.
            finish();
        }
    }

    @Override
    public void fail(String msg) {

    }
}
