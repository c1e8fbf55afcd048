/*
 * Shows the signed-in user's basic profile (avatar, nickname, area, fixed address, work years,
 * service labels and summary) and lets each item be edited. initData fills the text rows and the
 * pending fields from the shared ZZWApplication.mUserInfo object. Edits come back through
 * onActivityResult from the text editor screen, the label screen and the photo capture and crop
 * steps, or from the city picker callback. Text and area edits only set isModified. Leaving by the
 * title back button or the back key then sends the pending values to BasicInfoPresenter, and the
 * screen finishes in showInfoModifyResult or fail. Label changes and avatar uploads are sent at
 * once, and their callbacks update and persist mUserInfo themselves.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.dialog.SelectDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.PhotoUtils;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.widget.RoundImageView;
import com.lordemex.zzw.enterprise.mine.presenter.BasicInfoPresenter;
import com.lordemex.zzw.enterprise.mine.presenter.IUserPresenter;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IBasicInfoView;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IMineActivity;
import com.lordemex.zzw.enterprise.mode.AvatarUploadResponse;
import com.lordemex.zzw.enterprise.mode.FileUploadResponse;
import com.lordemex.zzw.enterprise.mode.UserDetailResponse;
import com.zentevex.commonlibrary.log.LogUtil;
import com.zentevex.commonlibrary.utils.FileUtils;
import com.zentevex.commonlibrary.utils.Lables;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for two presenters: BasicInfoPresenter sends modify, label and upload
 * requests, and IUserPresenter re-reads user detail after a label change. It also handles the
 * SelectDialog buttons for choosing the avatar source.
 */
public class BasicInfoEngActivity extends BaseActivity implements IMineActivity, IBasicInfoView, View.OnClickListener,
        SelectDialog.DialogButtonClickListener {
    private String TAG = this.getClass().getSimpleName();
    private Context mContext;
    private Activity mActivity;
    private RelativeLayout mMyAvatarLayout, mRealNameLayout, mAreaLayout,mUsualAddressLayout,
            mWorkyearLayout,mSerivceFiledLayout,mIntroductionLayout,mAutographLayout, mCoverMapLayout, mBirthdayLayout;
    private RoundImageView mMyAvatarImg;
    private TextView mRealNameTxt, mFixtureAddrTxt, mArea,mWorkYearTxt,mSerivceFiledTxt,mIntroductionTxt;
    private BasicInfoPresenter mPresenter;
    private String mBirthday = null;
    /**
     * mFixtureAddr and mBltarea hold pending values for udpateUserInfo. initData seeds them from
     * mUserInfo and edits replace them. A null or empty value is left out of the request.
     */
    private String mFixtureAddr = null;
    private String mBltarea = null;
    /**
     * Replaced from PhotoUtils.getImageUri each time the avatar dialog answers. Its path is read
     * after the crop step (request 30017) to decode and upload the image.
     */
    private Uri imageCropUri;
    /**
     * Decoded crop result, which is put into the avatar view only after an upload callback reports
     * success.
     */
    private Drawable mAvatarDrawable;
    /**
     * Makes back navigation save instead of finish. Set by any text edit or area pick, and cleared
     * only after finish is called.
     */
    private boolean isModified = false;
    /**
     * Set after a successful avatar upload. It becomes result code 1 when the screen is left, and
     * is cleared so the code is set once.
     */
    private boolean isAvaterChanged = false;
    /**
     * While set, a successful modify callback re-queries user detail instead of finishing, and
     * fail() leaves the screen open.
     */
    private boolean isLabesChanged = false;
    private IUserPresenter iUserPresenter;
    private String nickName;
    private String careerYear;
    private String summary;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_basic_info_eng);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setHomePage();
        setCustomTitle(R.string.person_data);
        // Presenters and the context fields are set before initView registers click listeners, so
        // no click can reach a null presenter or context.
        iUserPresenter = new IUserPresenter(this);
        mContext = this;
        mActivity = this;
        mPresenter = new BasicInfoPresenter(this, this);
        initView();
        initData();
    }

    @Override
    protected void onLeftTitleClick() {
        // With pending edits, back starts the save and does not finish here. Closing then happens
        // in showInfoModifyResult or fail.
        if (isModified) {
            udpateUserInfo();
        } else {
            if (isAvaterChanged) {
                // Result code 1 tells the caller the avatar changed even though no text was
                // edited.
                setResult(1);
                isAvaterChanged = false;
            }
            super.onLeftTitleClick();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    /**
     * Runs with the detail re-queried after a label change. It copies each listed field into the
     * shared login object and persists it under the "loginresponse" cache key used by the other
     * save paths. Nothing happens if the response or mUserInfo is null.
     */
    @Override
    public void showHomeResult(UserDetailResponse response) {

        if (response != null) {
            if (ZZWApplication.mUserInfo != null) {

                LoginResponse info = ZZWApplication.mUserInfo;
                info.imageUrl = response.imageUrl;
                info.nickName = response.nickName;
                info.rotateImageUrl1 = response.rotateImageUrl1;
                info.rotateImageUrl2 = response.rotateImageUrl2;
                info.rotateImageUrl3 = response.rotateImageUrl3;
                info.rotateImageUrl4 = response.rotateImageUrl4;
                info.rotateImageUrl5 = response.rotateImageUrl5;
                info.rotateImageUrl6 = response.rotateImageUrl6;
                info.name = response.name;
                info.labelList = response.labelList;
                info.summary = response.summary;
                info.careerYear = response.careerYear;
                info.gender = response.gender;
                info.birthday = response.birthday;
                info.fixtureAddr = response.fixtureAddr;
                info.weChat = response.weChat;
                info.qq = response.qq;
                info.email = response.email;
                info.area = response.area;
                info.status = response.status;
                info.payPassword = response.payPassword;
                info.friendsNumber = response.friendsNumber;

                ResponseCache.saveData(this, Constants.SHAREDPREFERENCES, "loginresponse", info);
            }
        }
    }


    @Override
    public void fail(String responseString) {
        if (!isLabesChanged) {
            if (isAvaterChanged) {
                setResult(1);
                isAvaterChanged = false;
            }
            finish();
            isModified = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isModified) {
                udpateUserInfo();
                // Returning true consumes the key, so the default back handling does not close the
                // screen before the save answers.
                return true;
            }else {
                if (isAvaterChanged) {
                    setResult(1);
                    isAvaterChanged = false;
                }

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends only non-empty pending values, so unset fields are never cleared on the server. For
     * example, if only careerYear is "5", the map is {careerYear=5}.
     */
    private void udpateUserInfo() {

        Map<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(nickName)) {
            paramsMap.put("nickName", nickName);
        }
        if (!TextUtils.isEmpty(mBirthday)) {
            paramsMap.put("birthday", mBirthday);
        }
        if (!TextUtils.isEmpty(mFixtureAddr)) {
            paramsMap.put("fixtureAddr", mFixtureAddr);
        }
        if (!TextUtils.isEmpty(mBltarea)) {
            paramsMap.put("area", mBltarea);
        }
        if (!TextUtils.isEmpty(summary)) {
            paramsMap.put("summary", summary);
        }
        if (!TextUtils.isEmpty(careerYear)) {
            paramsMap.put("careerYear", careerYear);
        }
        mPresenter.userInfoModify(paramsMap);

    }


    private void initView() {

        // Finds each row and registers this activity as its click listener. Rows without a
        // listener never reach onClick.
        mMyAvatarLayout = (RelativeLayout) findViewById(R.id.rl_my_info_atavar);
        mMyAvatarLayout.setOnClickListener(this);

        mMyAvatarImg = (RoundImageView) findViewById(R.id.iv_my_info_avatar);
        mRealNameLayout = (RelativeLayout) findViewById(R.id.rl_my_info_name_set);
        mRealNameLayout.setOnClickListener(this);
        mAreaLayout = (RelativeLayout) findViewById(R.id.rl_my_info_usual_area);
        mAreaLayout.setOnClickListener(this);
        //常驻地址
        mUsualAddressLayout = (RelativeLayout) findViewById(R.id.rl_my_info_usual_address);
        mUsualAddressLayout.setOnClickListener(this);
        mWorkyearLayout = (RelativeLayout) findViewById(R.id.rl_work_year);
        mWorkyearLayout.setOnClickListener(this);
        mSerivceFiledLayout = (RelativeLayout)findViewById(R.id.rl_service_field);
        mSerivceFiledLayout.setOnClickListener(this);
        mIntroductionLayout = (RelativeLayout) findViewById(R.id.rl_personal_profile);
        mIntroductionLayout.setOnClickListener(this);
        mAutographLayout = (RelativeLayout) findViewById(R.id.rl_myelectronic_signature);
        mAutographLayout.setOnClickListener(this);
        mCoverMapLayout = (RelativeLayout) findViewById(R.id.rl_cover_map);
        mCoverMapLayout.setOnClickListener(this);
        mBirthdayLayout = (RelativeLayout)findViewById(R.id.rl_my_info_birthday_set);
        mBirthdayLayout.setOnClickListener(this);
        mRealNameTxt = (TextView) findViewById(R.id.tv_my_info_user_name);
        mFixtureAddrTxt = (TextView) findViewById(R.id.tv_my_info_address);
        mArea = (TextView) findViewById(R.id.tv_my_info_area);
        mWorkYearTxt = (TextView)findViewById(R.id.tv_my_work_year);
        mSerivceFiledTxt = (TextView)findViewById(R.id.tv_my_service_field);
        mIntroductionTxt = (TextView)findViewById(R.id.tv_my_personal_profile);
    }

    /**
     * Fills the rows from mUserInfo and seeds the pending fields. Each empty value shows a
     * placeholder string and leaves its pending field null, so it is not sent on save.
     */
    private void initData() {
        if (ZZWApplication.mUserInfo == null) {
            Log.i(TAG, "mUserinfo is null");
        } else {
            if (ZZWApplication.mUserInfo != null && !TextUtils.isEmpty(ZZWApplication.mUserInfo.imageUrl)) {
                Log.i(TAG, "initData,url:" + ZZWApplication.mUserInfo.imageUrl);
                Glide.with(this).load(ZZWApplication.mUserInfo.imageUrl).apply(new RequestOptions().placeholder
                        (R.mipmap.ic_head_default)).into(mMyAvatarImg);
            }
            // The nickname falls back to the real name. If both are empty, nickName stays null.
            if (!TextUtils.isEmpty(ZZWApplication.mUserInfo.nickName)) {
                mRealNameTxt.setText(ZZWApplication.mUserInfo.nickName);
                nickName = ZZWApplication.mUserInfo.nickName;
            } else {
                if (!TextUtils.isEmpty(ZZWApplication.mUserInfo.name)) {
                    mRealNameTxt.setText(ZZWApplication.mUserInfo.name);
                    nickName = ZZWApplication.mUserInfo.name;
                } else {
                    mRealNameTxt.setText(getResources().getString(R.string.not_set));
                }
            }
            if (!TextUtils.isEmpty(ZZWApplication.mUserInfo.area)) {
                mArea.setText(ZZWApplication.mUserInfo.area);
                mBltarea = ZZWApplication.mUserInfo.area;
            } else {
                mArea.setText(getResources().getString(R.string.not_choose));
            }

            if (!TextUtils.isEmpty(ZZWApplication.mUserInfo.fixtureAddr)) {
                mFixtureAddrTxt.setText(ZZWApplication.mUserInfo.fixtureAddr);
                mFixtureAddr = ZZWApplication.mUserInfo.fixtureAddr;
            } else {
                mFixtureAddrTxt.setText(getResources().getString(R.string.not_set));
            }

            if (!TextUtils.isEmpty(ZZWApplication.mUserInfo.careerYear)) {
                // The unit suffix is added only to the displayed text. careerYear keeps the bare
                // value that is sent and passed to the editor.
                mWorkYearTxt.setText(ZZWApplication.mUserInfo.careerYear + "年");
                careerYear = ZZWApplication.mUserInfo.careerYear;
            } else {
                mWorkYearTxt.setText(getResources().getString(R.string.not_choose));
            }

            if (!TextUtils.isEmpty(ZZWApplication.mUserInfo.summary)) {
                mIntroductionTxt.setText(ZZWApplication.mUserInfo.summary);
                summary = ZZWApplication.mUserInfo.summary;
            } else {
                mIntroductionTxt.setText(getResources().getString(R.string.not_set));
            }
            // Joins label names with commas and no spaces. Labels A, B and C show as "A,B,C".
            if (ZZWApplication.mUserInfo != null && ZZWApplication.mUserInfo.labelList != null && ZZWApplication.mUserInfo.labelList.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer("");
                List<Lables> strings = ZZWApplication.mUserInfo.labelList;
                for (int i = 0; i < strings.size(); i++) {
                    if (i == 0) {
                        stringBuffer.append(strings.get(i).labelName);
                    } else {
                        stringBuffer.append("," + strings.get(i).labelName);
                    }

                }
                mSerivceFiledTxt.setText(stringBuffer.toString());
            } else {
                mSerivceFiledTxt.setText(getResources().getString(R.string.not_choose));
            }
        }

    }

    /**
     * On success, shows the cropped drawable, stores the returned URL in mUserInfo, persists it
     * and marks the avatar as changed. On failure, the old avatar stays.
     */
    @Override
    public void showFileUploadResult(Boolean isSuccess, FileUploadResponse result) {
        if (isSuccess) {
            mMyAvatarImg.setImageDrawable(mAvatarDrawable);
            ZZWApplication.mUserInfo.imageUrl = result.imageUrl;
            ResponseCache.saveData(mContext, Constants.SHAREDPREFERENCES, "loginresponse", ZZWApplication.mUserInfo);
            isAvaterChanged = true;
        }
    }

    /**
     * Same handling as showFileUploadResult, but the URL is read from the url field of this
     * response type.
     */
    @Override
    public void showAvatarUploadResult(Boolean isSuccess, AvatarUploadResponse result) {
        if (isSuccess) {
            mMyAvatarImg.setImageDrawable(mAvatarDrawable);
            ZZWApplication.mUserInfo.imageUrl = result.url;
            ResponseCache.saveData(mContext, Constants.SHAREDPREFERENCES, "loginresponse", ZZWApplication.mUserInfo);
            isAvaterChanged = true;
        }
    }

    @Override
    public void showInfoModifyResult(Boolean isSuccess, String aResponse) {
        Log.i(TAG, "showInfoModifyResult,isSuccess:" + isSuccess);
        // A successful label update keeps the screen open and refreshes the full detail through
        // showHomeResult instead of closing.
        if (isSuccess && isLabesChanged) {
            isLabesChanged = false;
            iUserPresenter.queryUserInfoDetail(this);
        } else {
            if (isSuccess) {
                // Only on success are the pending values copied into mUserInfo and persisted. On
                // failure, the screen still finishes without copying them.
                ZZWApplication.mUserInfo.fixtureAddr = mFixtureAddr;
                ZZWApplication.mUserInfo.area = mBltarea;
                ZZWApplication.mUserInfo.nickName = nickName;
                ZZWApplication.mUserInfo.careerYear = careerYear;
                ZZWApplication.mUserInfo.summary = summary;
                ResponseCache.saveData(mContext, Constants.SHAREDPREFERENCES, "loginresponse", ZZWApplication.mUserInfo);
            }

            if (isAvaterChanged) {
                setResult(1);
                isAvaterChanged = false;
            }

            // Set after the avatar code, so 2 overrides 1. If the avatar changed and a field was
            // edited, the caller receives 2.
            if (isModified) {
                setResult(2);
            }


            LogUtil.d("jsh", "isModified:" + isModified);

            finish();
            // finish() only schedules closing, so the flag is reset in case another callback or
            // key event arrives first.
            isModified = false;
            Log.i(TAG, "showInfoModifyResult,after finish, isModified:" + isModified);
        }



    }


    /**
     * Request 30010 is the avatar dialog: button 1 goes to the camera path through a permission
     * check first, and button 2 opens the album. Other buttons do nothing beyond refreshing
     * imageCropUri.
     */
    @Override
    public void onSelectDialogButtonClick(int requestCode, int resultCode) {
        switch (requestCode) {
            case 30010:
                imageCropUri = PhotoUtils.getImageUri(mContext);
                if (resultCode == 1) {
                    PhotoUtils.checkCameraPermission(mActivity);
                } else if (resultCode == 2) {
                    PhotoUtils.pickPhoto(mActivity);
                }
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cover_map:
                CoverMapActivity.openActivity(this);
                break;
            case R.id.rl_my_info_atavar:
                SelectDialog dlg = null;
                dlg = new SelectDialog(mContext, 30010,
                        getResources().getString(R.string.take_photo), getResources().getString(R.string.from_album),
                        getResources().getString(R.string.cancel));
                // The cast works because mContext is this activity, which implements
                // DialogButtonClickListener.
                dlg.showDialog((SelectDialog.DialogButtonClickListener) mContext);
                break;
            case R.id.rl_my_info_name_set:
                // NickNameModifyActivity is used as a general editor. updateType picks the field
                // (0 nickname, 4 address, 5 summary, 6 work years), and all four use request
                // 30012. The type returned with the result tells which field to update.
                Intent it = new Intent(this, NickNameModifyActivity.class);
                it.putExtra("updateType", 0);
                // Compares against a literal placeholder text so the editor opens empty instead of
                // showing it.
                if (mRealNameTxt.getText().toString().equals("未填写")) {
                    it.putExtra("content", "");
                } else {
                    it.putExtra("content", mRealNameTxt.getText().toString());
                }
                startActivityForResult(it, 30012);
                break;
            case R.id.rl_my_info_sex:
                SelectDialog dlg1 = null;
                dlg1 = new SelectDialog(mContext, 30011, getResources().getString(R.string
                        .male), getResources().getString(R.string.female), getResources().getString(R.string.cancel));
                dlg1.showDialog((SelectDialog.DialogButtonClickListener) mContext);
                break;
            case R.id.rl_my_info_usual_address:
                Intent its = new Intent(this, NickNameModifyActivity.class);
                its.putExtra("updateType", 4);
                its.putExtra("content", mFixtureAddrTxt.getText().toString());
                startActivityForResult(its, 30012);
                break;
            case R.id.rl_my_info_usual_area:
                selectAddress();
                break;
            case R.id.rl_personal_profile:
                Intent itp = new Intent(this, NickNameModifyActivity.class);
                itp.putExtra("updateType", 5);
                itp.putExtra("content", mIntroductionTxt.getText().toString());
                startActivityForResult(itp, 30012);
                break;
            case R.id.rl_service_field:
                ServicefieldActivity.toActivity(this);
                break;
            case R.id.rl_work_year:
                Intent itw = new Intent(this, NickNameModifyActivity.class);
                itw.putExtra("updateType", 6);
                // Passes the bare careerYear value, which is null when unset, rather than the
                // displayed text with its suffix.
                itw.putExtra("content", careerYear);
                startActivityForResult(itw, 30012);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult,requestCode:" + requestCode);
        switch (requestCode) {
            case 30012:
                // The editor signals success with 1, not Activity.RESULT_OK, and its data Intent
                // is read without a null check.
                if(resultCode == 1){
                    String name = data.getStringExtra("name");
                    int type = data.getIntExtra("updateType", 0);
                    isModified = true;
                    if (type == 0) {
                        mRealNameTxt.setText(name);
                        nickName = name;
                    } else if (type == 4) {
                        mFixtureAddrTxt.setText(name);
                        mFixtureAddr = name;
                    }else if (type == 5) {
                        mIntroductionTxt.setText(name);
                        summary = name;
                    }else if (type == 6) {
                        mWorkYearTxt.setText(name);
                        careerYear = name;
                    }
                }
                break;

            // Camera result: starts a crop with a null source Uri, a 1:1 aspect ratio and 800x800
            // output, answered under request 30017.
            case 30015:
                if (resultCode == Activity.RESULT_OK) {
                    PhotoUtils.cropImageUri(this, null, 1, 1, 800, 800,
                            30017);
                }
                break;
            case 30016:
                // Album result: only the presence of data is checked, not resultCode. A cancel
                // that returns no Intent is skipped.
                if (data != null) {
                    Uri selectedImage = data.getData();
                    PhotoUtils.cropImageUri(this, selectedImage, 1, 1, 800, 800, 30017);
                }
                break;

            case 30017:
                // Decodes the crop file into mAvatarDrawable before uploading it. The drawable is
                // shown only if the upload succeeds.
                if (resultCode == Activity.RESULT_OK) {
                    if (imageCropUri != null) {
                        Bitmap photo = BitmapFactory.decodeFile(imageCropUri.getPath());
                        mAvatarDrawable = new BitmapDrawable(mContext.getResources(), photo);
                        LogUtil.d("jsh", "uploadFile");
                        uploadFile(imageCropUri.getPath());
                    }
                }
                break;

            // Request 6 returns the chosen label names and ids. The ids are sent at once through
            // updateLabel, and the names are shown before the server answers.
            case 6:
                if (resultCode == RESULT_OK) {
                    String lables = data.getStringExtra("lables");
                    String lablesId = data.getStringExtra("lablesId");
                    isLabesChanged = true;
                    mPresenter.updateLabel(lablesId);
                    mSerivceFiledTxt.setText(lables);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Uploads the cropped file with type "1" unless it exceeds 5 * 1024 * 1024 = 5,242,880 bytes.
     * A 6 MB file only shows a size toast. Any exception while reading the size or suffix shows a
     * generic file toast.
     */
    private void uploadFile(String file) {
        File newFile = new File(file);
        try {
            if (FileUtils.getFileSize(newFile) > 5 * 1024 * 1024) {
                ToastMakeUtils.showToast(this, getString(R.string.file_size_too_big));
            } else {
                String suffix = FileUtils.getFileSuffix(newFile);
                mPresenter.fileUpload(this, newFile, suffix, "1", false);
            }

        } catch (Exception e) {
            ToastMakeUtils.showToast(this, getString(R.string.file_exception));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The camera path chains checks: granting 30018 moves on to the write storage check, and
        // granting 30019 repeats the camera check. A denial stops the chain. grantResults is read
        // at index 0 without a length check.
        if (requestCode == 30018) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PhotoUtils.checkWriteStoragePermission(mActivity);
            }
        } else if (requestCode == 30019) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PhotoUtils.checkCameraPermission(mActivity);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Builds a new picker on each call with a blank title, fixed colours, a preselected province,
     * city and district, only the province wheel cycling, and seven visible items. The listener is
     * attached after showing, before any choice can be made.
     */
    private void selectAddress() {
        CityPickerView cityPickerView = new CityPickerView();
        cityPickerView.init(this);
        CityConfig cityConfig = new CityConfig.Builder().titleTextSize(16).title(" ").titleBackgroundColor("#f2f2f2")
                .confirTextColor("#00cc9b").cancelTextColor("#555555").province("广东省").city("深圳市").confirmText(getString(R
                        .string.complete)).district("南山区").titleTextColor
                        ("#333333").provinceCyclic(true).cityCyclic(false).districtCyclic(false).visibleItemsCount(7)
                .build();
        cityPickerView.setConfig(cityConfig);
        cityPickerView.showCityPicker();

        cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // Stores the area as trimmed names joined by dashes, so "A ", "B" and "C" give
                // "A-B-C". The value is sent only when the screen is left, through udpateUserInfo.
                mBltarea = province.getName().trim() + "-" + city.getName().trim() + "-" + district.getName().trim
                        ();
                mArea.setText(mBltarea);
                isModified = true;
            }
        });
    }


}
