/*
 * Shows the signed-in user's profile from the shared ZZWApplication.mUserInfo and lets the user
 * change the avatar, nickname, WeChat, QQ, email, usual address, gender and birthday. Edits arrive
 * through SelectDialog callbacks and onActivityResult, which update the shown text and the pending
 * m* fields and set isModified. Nothing is sent until the user leaves with the back key or the
 * title's back icon. That sends one modify request through BasicInfoPresenter, and
 * showInfoModifyResult or fail then closes the screen. Avatar changes take their own path: camera
 * or gallery, then crop, a size check and an upload whose success writes the new URL into the
 * cached user info at once.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.dialog.SelectDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.PhotoUtils;
import com.lordemex.zzw.commnon.utils.ScreenUtil;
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
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the view for BasicInfoPresenter, as the click listener for its own rows and as the
 * callback for both SelectDialogs, so every user action and server reply returns to this one
 * instance.
 */
public class BasicInfoActivity extends BaseActivity implements IMineActivity,
IBasicInfoView,
View.OnClickListener,
SelectDialog.DialogButtonClickListener {

	private String TAG = getClass().getSimpleName();
	private Context mContext;
	private Activity mActivity;
	/**
	 * Set when the avatar dialog button is pressed, before the camera or gallery starts, and read
	 * again when the crop result (30017) arrives; a null here makes that result be ignored.
	 */
	private Uri imageCropUri;
	/**
	 * Built from the cropped file before the upload and shown only by a successful upload
	 * callback, so a failed upload leaves the old avatar on screen.
	 */
	private Drawable mAvatarDrawable;
	private RelativeLayout mMyAvatarLayout;
	private RoundImageView mMyAvatarImg;
	private RelativeLayout mRealNameLayout;
	private RelativeLayout mMyWxLayout;
	private RelativeLayout mMyQQLayout;
	private RelativeLayout mMyEmailLayout;
	private RelativeLayout mUsualAddressLayout;
	private RelativeLayout mSexSettingLayout;
	private RelativeLayout mBirthdayLayout;
	private TextView mRealNameTxt;
	private TextView mFixtureAddrTxt;
	private TextView mGenderTxt;
	private TextView mBirthdayTxt;
	private TextView mWxName;
	private TextView mQqName;
	private TextView mEmailName;
	/**
	 * Pending field values; a null or empty one is left out of the modify request by
	 * putEditedFields.
	 */
	private String mBirthday = null;
	private String mFixtureAddr = null;
	private String nickName = null;
	/**
	 * A gender dialog button id is used directly as the index: id 1 gives index 1 and id 2 gives
	 * index 2, and index 0 is never reached because that branch requires id > 0.
	 */
	private String[] mGenderArray = {"保密", "男", "女"};
	private String mGender;
	private String mWeChat = null;
	private String mQq = null;
	private String mEmail = null;
	/**
	 * True once any profile field has changed; it makes both exit paths send a request instead of
	 * closing at once.
	 */
	private boolean isModified = false;
	/**
	 * Set by a successful avatar upload; it makes the screen return result 1 when it closes and is
	 * cleared right after.
	 */
	private boolean isAvaterChanged = false;

	private IUserPresenter iUserPresenter;
	private BasicInfoPresenter mPresenter;
	private String mLocationAddr = null;
	private String mCityCode = null;
	@Override
	protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
		super.onCreateEqually(savedInstanceState);
		setCustomContentView(R.layout.activity_basic_info);
		setLeftTitleIcon(R.mipmap.ic_back_write);
		setHomePage();
		// 标题栏
		setCustomTitle(R.string.update_data);
		iUserPresenter = new IUserPresenter(this);
		mContext = this;
		mActivity = this;
		mPresenter = new BasicInfoPresenter(this, this);
		initView();
		initData();
	}

	@Override
	protected void onLeftTitleClick(){
		// With pending edits, the screen is not closed here. The modify request is sent, and
		// showInfoModifyResult or fail then calls finish.
		if(isModified){
			Map<String, String> paramsMap = new HashMap<String, String>();
			if(!TextUtils.isEmpty(nickName)){
				paramsMap.put("nickName", nickName);
			}
			putEditedFields(paramsMap);
			mPresenter.userInfoModify(paramsMap);
		}else{
			// With nothing else pending, result 1 still tells the caller that the avatar was
			// replaced.
			if(isAvaterChanged){
				setResult(1);
				isAvaterChanged = false;
			}
			super.onLeftTitleClick();
		}

	}

	@Override
	public void showHomeResult(UserDetailResponse response) {
	}

	@Override
	public void fail(String msg) {
		if(isAvaterChanged){
			setResult(1);
			isAvaterChanged = false;
		}
		finish();
		isModified = false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(isModified){
				Map<String, String> paramsMap = new HashMap<String, String>();
				if(!TextUtils.isEmpty(nickName)){
					paramsMap.put("nickName", nickName);
				}
				putEditedFields(paramsMap);
				mPresenter.userInfoModify(paramsMap);
				ret = true;
			}else{
				if(isAvaterChanged){
					setResult(1);
					isAvaterChanged = false;
				}
				ret = super.onKeyDown(keyCode, event);
			}

		}else{
			// Other keys keep their default handling.
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	/** The other edited fields go with the nickname; an empty one leaves the server's value. */
	private void putEditedFields(Map<String, String> paramsMap) {
		// keys and values are parallel arrays matched by index: "weChat" at index 3 pairs with
		// mWeChat. For example, with only mGender and mBirthday set, the map gets those two
		// entries besides the nickname.
		String[] keys = {"gender", "birthday", "fixtureAddr", "weChat", "qq", "email"};
		String[] values = {mGender, mBirthday, mFixtureAddr, mWeChat, mQq, mEmail};
		for (int i = 0; i < keys.length; i++) {
			if (!TextUtils.isEmpty(values[i])) {
				paramsMap.put(keys[i], values[i]);
			}
		}
	}

	/**
	 * Every editable row uses this activity as its listener, and onClick tells the rows apart by
	 * view id.
	 */
	private void initView(){
		mMyAvatarLayout = (RelativeLayout) findViewById(R.id.rl_my_info_atavar);
		mMyAvatarLayout.setOnClickListener(this);
		mMyAvatarImg = (RoundImageView) findViewById(R.id.iv_my_info_avatar);
		mRealNameLayout = (RelativeLayout) findViewById(R.id.rl_my_info_name_set);
		mRealNameLayout.setOnClickListener(this);
		mMyWxLayout = (RelativeLayout) findViewById(R.id.rl_my_info_wx);
		mMyWxLayout.setOnClickListener(this);
		mMyQQLayout = (RelativeLayout) findViewById(R.id.rl_my_info_qq);
		mMyQQLayout.setOnClickListener(this);
		mMyEmailLayout = (RelativeLayout) findViewById(R.id.rl_my_info_email);
		mMyEmailLayout.setOnClickListener(this);
		mUsualAddressLayout = (RelativeLayout) findViewById(R.id.rl_my_info_usual_address);
		mUsualAddressLayout.setOnClickListener(this);
		mSexSettingLayout = (RelativeLayout) findViewById(R.id.rl_my_info_sex);
		mSexSettingLayout.setOnClickListener(this);
		mBirthdayLayout = (RelativeLayout) findViewById(R.id.rl_my_info_birthday_set);
		mBirthdayLayout.setOnClickListener(this);
		mRealNameTxt = (TextView) findViewById(R.id.tv_my_info_user_name);
		mFixtureAddrTxt = (TextView) findViewById(R.id.tv_my_info_address);
		mGenderTxt = (TextView) findViewById(R.id.tv_my_info_sex_value);
		mBirthdayTxt = (TextView) findViewById(R.id.tv_my_info_date_of_birth);
		mWxName = (TextView) findViewById(R.id.tv_my_info_wx);
		mQqName = (TextView) findViewById(R.id.tv_my_info_qq);
		mEmailName = (TextView) findViewById(R.id.tv_my_info_email);
	}

	/**
	 * Copies the cached profile into the pending fields. A field left null here is not re-sent
	 * unless the user edits it.
	 */
	private void initData(){
		if(ZZWApplication.mUserInfo == null){
			Log.i(TAG, "mUserinfo is null");
		}else{
			if(ZZWApplication.mUserInfo != null){
				if(!TextUtils.isEmpty(ZZWApplication.mUserInfo.imageUrl)){
					Glide.with(this)
							.load(ZZWApplication.mUserInfo.imageUrl)
							.apply(new RequestOptions().placeholder(R.mipmap.ic_head_default))
							.into(mMyAvatarImg);
				}
			}

			if(ZZWApplication.mUserInfo.nickName != null){
				nickName = ZZWApplication.mUserInfo.nickName;
				mRealNameTxt.setText(ZZWApplication.mUserInfo.nickName);
			}
			// WeChat, QQ and email are copied even when empty, while address, gender and birthday
			// are copied only when non-empty.
			mWeChat = ZZWApplication.mUserInfo.weChat;
			mQq = ZZWApplication.mUserInfo.qq;
			mEmail = ZZWApplication.mUserInfo.email;
			if(!TextUtils.isEmpty(ZZWApplication.mUserInfo.weChat))
				mWxName.setText(ZZWApplication.mUserInfo.weChat);

			if(!TextUtils.isEmpty(ZZWApplication.mUserInfo.qq))
				mQqName.setText(ZZWApplication.mUserInfo.qq);

			if(!TextUtils.isEmpty(ZZWApplication.mUserInfo.email))
				mEmailName.setText(ZZWApplication.mUserInfo.email);

			if(!TextUtils.isEmpty(ZZWApplication.mUserInfo.fixtureAddr)){
				mFixtureAddrTxt.setText(ZZWApplication.mUserInfo.fixtureAddr);
				mFixtureAddr = ZZWApplication.mUserInfo.fixtureAddr;
			}else{
				// A missing value shows the "not set" text; the birthday row passes that text on
				// as init_date when it is opened.
				mFixtureAddrTxt.setText(getResources().getString(R.string.not_set));
			}

			if(!TextUtils.isEmpty(ZZWApplication.mUserInfo.gender)){
				mGender = ZZWApplication.mUserInfo.gender;
				mGenderTxt.setText(mGender);
			}else{
				mGenderTxt.setText(getResources().getString(R.string.not_set));
			}

			if(!TextUtils.isEmpty(ZZWApplication.mUserInfo.birthday)){
				mBirthdayTxt.setText(ZZWApplication.mUserInfo.birthday);
				mBirthday = ZZWApplication.mUserInfo.birthday;
			}else{
				mBirthdayTxt.setText(getResources().getString(R.string.not_set));
			}

		}
	}

	@Override
	public void showFileUploadResult(Boolean isSuccess, FileUploadResponse result) {
		if(isSuccess){
			mMyAvatarImg.setImageDrawable(mAvatarDrawable);
			ZZWApplication.mUserInfo.imageUrl = result.imageUrl;
			ResponseCache.saveData(mContext, Constants.SHAREDPREFERENCES, "loginresponse", ZZWApplication.mUserInfo);
			isAvaterChanged = true;
		}
	}

	@Override
	public void showAvatarUploadResult(Boolean isSuccess, AvatarUploadResponse result) {
		if(isSuccess){
			mMyAvatarImg.setImageDrawable(mAvatarDrawable);
			ZZWApplication.mUserInfo.imageUrl = result.url;
			ResponseCache.saveData(mContext, Constants.SHAREDPREFERENCES, "loginresponse", ZZWApplication.mUserInfo);
			isAvaterChanged = true;
		}
	}

	@Override
	public void showInfoModifyResult(Boolean isSuccess, String result) {
		Log.i(TAG, "showInfoModifyResult,isSuccess:" + isSuccess);
		if(isSuccess){
			// The local cache is updated only after the server accepts the change. It is then
			// persisted under "loginresponse" so the values survive restarts. mGender may still be
			// null here if it was never set, and is then stored as null.
			ZZWApplication.mUserInfo.fixtureAddr = mFixtureAddr;
			ZZWApplication.mUserInfo.gender = mGender;
			ZZWApplication.mUserInfo.birthday = mBirthday;
			ZZWApplication.mUserInfo.nickName = nickName;
			ZZWApplication.mUserInfo.weChat = mWeChat;
			ZZWApplication.mUserInfo.qq = mQq;
			ZZWApplication.mUserInfo.email = mEmail;
			ResponseCache.saveData(mContext, Constants.SHAREDPREFERENCES, "loginresponse", ZZWApplication.mUserInfo);
		}
		if(isAvaterChanged){
			setResult(1);
			isAvaterChanged = false;
		}
		// When both flags are set, this later setResult replaces result 1, so the caller receives
		// 2.
		if(isModified)
			setResult(2);
		LogUtil.d("jsh", "isModified:"+isModified);
		finish();
		// Reset after finish so the flag does not stay set.
		isModified = false;
		Log.i(TAG, "showInfoModifyResult,after finish, isModified:" + isModified);
	}

	@Override
	public void onSelectDialogButtonClick(int what,int id) {
		switch (what) {
		case 30010:
			/** 选中头像 */
			imageCropUri = PhotoUtils.getImageUri(mContext);
			if (id == 1) {
				// Opening the camera starts with a permission check; granted requests continue in
				// onRequestPermissionsResult.
				PhotoUtils.checkCameraPermission(mActivity);
			} else if(id == 2){
				PhotoUtils.pickPhoto(mActivity);
			}
			break;
		case 30011:
			/** 选中性别 */
			if(id > 0){
				mGender = mGenderArray[id];
				// Gender is written into the shared cache right away, unlike the other fields,
				// which reach it only after the server accepts them.
				ZZWApplication.mUserInfo.gender = mGenderArray[id];
				mGenderTxt.setText(mGenderArray[id]);
				isModified = true;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_my_info_atavar:
			/** 头像设置 */
			SelectDialog dlg = new SelectDialog(mContext, 30010,
					getResources().getString(R.string.take_photo),
					getResources().getString(R.string.from_album),
					getResources().getString(R.string.cancel));
			dlg.showDialog((SelectDialog.DialogButtonClickListener) mContext);
			break;
		case R.id.rl_my_info_name_set:
			/**昵称设置*/
			Intent it = new Intent(this, NickNameModifyActivity.class);
			it.putExtra("updateType", 0);
			it.putExtra("content", mRealNameTxt.getText().toString());
			startActivityForResult(it, 30012);
			break;
		case R.id.rl_my_info_wx:
			it = new Intent(this, NickNameModifyActivity.class);
			it.putExtra("updateType", 1);
			startActivityForResult(it, 30012);
			break;
		case R.id.rl_my_info_qq:
			it = new Intent(this, NickNameModifyActivity.class);
			it.putExtra("updateType", 2);
			startActivityForResult(it, 30012);
			break;
		case R.id.rl_my_info_usual_address:
			/** 常驻地址设置 */
			it = new Intent(this, NickNameModifyActivity.class);
			it.putExtra("updateType", 4);
			it.putExtra("content", mFixtureAddr);
			startActivityForResult(it, 30012);
			break;
		case R.id.rl_my_info_sex:
			/** 性别设置 */
			SelectDialog dlg1 = new SelectDialog(mContext, 30011,
					getResources().getString(R.string.male),
					getResources().getString(R.string.female),
					getResources().getString(R.string.cancel));
			dlg1.showDialog((SelectDialog.DialogButtonClickListener) mContext);
			break;
		case R.id.rl_my_info_birthday_set:
			/** 出生日期设置*/
			Intent i = new Intent(this, DatePickActivity.class);
			i.putExtra("init_date", mBirthdayTxt.getText().toString());
			startActivityForResult(i, 30013);
			break;
		case R.id.rl_my_info_email:
			it = new Intent(this, NickNameModifyActivity.class);
			it.putExtra("updateType", 3);
			startActivityForResult(it, 30012);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.i(TAG, "onActivityResult,requestCode:" + requestCode);
		switch (requestCode) {
		case 30012:
			/**昵称修改结果*/
			if(resultCode == 1){
				String name = data.getStringExtra("name");
				// A reply without updateType falls back to 0 and is applied to the nickname.
				int type = data.getIntExtra("updateType", 0);
				isModified = true;
				if(type == 0){
					nickName = name;
					mRealNameTxt.setText(name);
				}else if(type == 1){
					mWxName.setText(name);
					mWeChat = name;
				}else if(type == 2){
					mQqName.setText(name);
					mQq = name;
				}else if(type == 3){
					mEmailName.setText(name);
					mEmail = name;
				}else if(type == 4){
					mFixtureAddrTxt.setText(name);
					mFixtureAddr = name;
				}
			}
			break;
		case 30013:
			/** 出生日期修改结果*/
			if(resultCode == 1){
				String date = data.getStringExtra("new_date");
				Log.i(TAG, "date:" + date);
				mBirthdayTxt.setText(date);
				mBirthday = date;
				isModified = true;
			}
			break;
		case 30014:
			/** 常驻地址修改结果*/
			if(resultCode == 1){
				String addr = data.getStringExtra("district");
				data.getStringExtra("area");
				mFixtureAddrTxt.setText(addr);
				mFixtureAddr = addr;
				isModified = true;
			}else if(resultCode == 2){
				Log.i(TAG, "onActivityResult,mLocationAddr:" + mLocationAddr);
				mFixtureAddr = mLocationAddr;
				mFixtureAddrTxt.setText(mFixtureAddr);
				isModified = true;
			}
			break;
		case 30015:
			/** 调用照相机返回图片文件 */
			if (resultCode == -1) {
				PhotoUtils.cropImageUri(this, null, 1, 1, ScreenUtil.getScreenWidth(this), 1600,
						30017);
			}
			break;
		case 30016:
			/** 直接从相册获取图片 */
			if (data != null) {
				Uri selectedImage = data.getData();
				PhotoUtils.cropImageUri(this, selectedImage, 1, 1, ScreenUtil.getScreenWidth(this), 1600,
						30017);
			}
			break;
		case 30017:
			/** 头像裁切完成 */
			if (resultCode == -1 && imageCropUri != null) {
				// The cropped image is read from imageCropUri, which is why that Uri is set before
				// the camera or gallery opens.
				Bitmap photo = BitmapFactory.decodeFile(imageCropUri.getPath());
				mAvatarDrawable = new BitmapDrawable(mContext.getResources(), photo);
				LogUtil.d("jsh", "uploadFile" + imageCropUri.getPath());
				uploadFile(imageCropUri.getPath());
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Accepts at most 5 × 1024 × 1024 = 5,242,880 bytes: a 6,000,000-byte crop shows the size
	 * toast and is not sent. Any exception from the size, suffix or upload calls shows the
	 * file-error toast instead.
	 */
	private void uploadFile(String filePath) {
		File file = new File(filePath);
		try {
			if(FileUtils.getFileSize(file) > 1024 * 1024 * 5){
				ToastMakeUtils.showToast(this, getString(R.string.file_size_too_big));
			}else{
				String suffix = FileUtils.getFileSuffix(file);
				mPresenter.fileUpload(this, file, suffix, "1", true);
			}
		} catch (Exception e) {
			ToastMakeUtils.showToast(this, getString(R.string.file_exception));
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		if (requestCode == 30018) {
			if (grantResults[0] == 0) {
				PhotoUtils.checkWriteStoragePermission(mActivity);
			}
		} else if (requestCode == 30019) {
			if (grantResults[0] == 0) {
				PhotoUtils.checkCameraPermission(mActivity);
			}
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}
}
