/*
 * Drives the login screen: it collects account, password and, after repeated failures, a typed
 * captcha, then passes them with the push registration ID to AccountPresenter. The presenter
 * answers through showResult. On success with a token and a cached user ID, the activity logs into
 * the messaging SDK with that pair, stores both values and routes onward. jumpToNextPage picks the
 * destination from the loginMode extra and from whether the signed-in role equals fromRole. A
 * matching role returns a result to the caller; otherwise the engineer or enterprise main screen
 * starts.
 */
package com.lordemex.zzw.enterprise.account.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.ObsaLor.LoggerUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.event.EventBusUtil;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.base.IBaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.commnon.widget.VeriCodeView;
import com.lordemex.zzw.config.DemoCache;
import com.lordemex.zzw.config.StarSocketConfig;
import com.lordemex.zzw.config.preference.Preferences;
import com.lordemex.zzw.engineer.home.MainEngineerActivity;
import com.lordemex.zzw.enterprise.account.presenter.AccountPresenter;
import com.lordemex.zzw.enterprise.home.MainEnterpriseActivity;
import com.lordemex.zzw.voip.service.SocketService;
import com.zentevex.commonlibrary.utils.NetUtil;
import com.zentevex.commonlibrary.utils.ResponseCache;

public class LoginActivity extends BaseActivity implements View.OnClickListener,IBaseActivity {
	public static final int PERMISSIONS_REQUEST_INIT = 22;
	/**
	 * Permission rationale text that goes with needPermissionsInit and PERMISSIONS_REQUEST_INIT;
	 * nothing in this class reads these three constants.
	 */
	public static final String rationale = "\u9700\u8981\u8bbf\u95ee\u5b58\u50a8\u8bbe\u7f6e\u3001\u76f8\u673a\u3001\u9ea6\u514b\u98ce\u3001\u8bfb\u53d6\u901a\u8baf\u5f55\u7684\u6743\u9650";
	public static final String[] needPermissionsInit = {"android.permission.CAMERA",
			"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO",
			"android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE"};
	private final String TAG = LoginActivity.class.getName();
	private AccountPresenter mAccountPresenter;
	private Button tvLoginBtn;
	public EditText etAccount, etPwd, etCode;
	private RelativeLayout reQuickRgister, reForgetRgister;
	private RelativeLayout reClearAcc, reClearPass, reCheckCode, rePwdShow;
	private VeriCodeView viewCode;
	private ImageView ivPwdShow;
	private String phoneNumber;
	private int role;
	/**
	 * isLogin is set only from the intent extra and makes onKeyDown jump to a main screen instead
	 * of going back.
	 */
	private boolean isLogin, isSDKLogin = false, isUserLogin = false;

	@Override
	protected void onCreateEqually(Bundle savedInstanceState)
			throws BaseException {
		super.onCreateEqually(savedInstanceState);
		setCustomContentView(R.layout.activity_login);
		setLeftTitleIcon(R.mipmap.ic_back);
		setCustomTitle(R.string.login_title);
		invisbleLeftTitle();
		setStatusBarColor(R.color.TextWhite);
		mAccountPresenter = new AccountPresenter(this);
		// The getSerializableExtra checks keep the defaults when an extra is absent: isLogin
		// false, phoneNumber null and role 0.
		if (getIntent().getSerializableExtra("isLogin") != null) {
			isLogin = getIntent().getBooleanExtra("isLogin", false);
		}
		if (getIntent().getSerializableExtra("phoneNumber") != null) {
			phoneNumber = getIntent().getStringExtra("phoneNumber");
		}
		if (getIntent().getSerializableExtra("role") != null) {
			role = getIntent().getIntExtra("role", 0);
		}
		initView();

		// The ID fetched here may be empty at startup, so it is fetched again on each login click
		// before it is sent.
		getRegistrationId();
	}

	private int mFromPage;
	private int mToPage;
	/**
	 * Holds the pending messaging-SDK login so the progress dialog's cancel listener can abort it;
	 * it stays null until showResult succeeds with a token.
	 */
	private AbortableFuture<LoginInfo> loginRequest;
	private String registrationId = "";
	private void getRegistrationId() {
		registrationId = JPushInterface.getRegistrationID(getApplicationContext());
		LoggerUtil.i("JPush registrationId==>" + registrationId);
	}

	private void initView() {
		reQuickRgister = (RelativeLayout) findViewById(R.id.re_quick_rg);
		reForgetRgister = (RelativeLayout) findViewById(R.id.re_foget_pass);
		tvLoginBtn = (Button) findViewById(R.id.btn_login);

		etAccount = (EditText) findViewById(R.id.et_user_name);
		etPwd = (EditText) findViewById(R.id.et_password);
		etCode = (EditText) findViewById(R.id.et_code);
		viewCode = (VeriCodeView) findViewById(R.id.view_code);
		reClearAcc = (RelativeLayout) findViewById(R.id.re_clear_account);
		reClearPass = (RelativeLayout) findViewById(R.id.re_clear_pass);
		reCheckCode = (RelativeLayout) findViewById(R.id.re_check_code);
		rePwdShow = (RelativeLayout) findViewById(R.id.re_pass_show);
		ivPwdShow = (ImageView) findViewById(R.id.iv_pass_show);

		tvLoginBtn.setOnClickListener(this);
		reForgetRgister.setOnClickListener(this);
		reQuickRgister.setOnClickListener(this);

		// An account passed in the intent takes priority; otherwise the stored default_account
		// value is used, and an empty result leaves the field blank.
		if (TextUtils.isEmpty(phoneNumber)) {
			phoneNumber = ResponseCache.getDataString(this,
					Constants.SHAREDPREFERENCES, "default_account", "");
		}
		if (!TextUtils.isEmpty(phoneNumber)) {
			etAccount.setText(phoneNumber);
			Utils.setEditTextFocus(etAccount);
			reClearAcc.setVisibility(View.VISIBLE);
		}
		etAccount.addTextChangedListener(loginWatcher);
		etPwd.addTextChangedListener(loginWatcher);

		Intent intent = getIntent();
		// fromRole defaults to -1, so when the extra is absent the role-match checks in
		// jumpToNextPage succeed only if the user's role is also -1.
		mFromPage = intent.getIntExtra("fromPage", 0);
		mToPage = intent.getIntExtra("toPage", 0);
		fromRole = intent.getIntExtra("fromRole",-1);
	}

	/**
	 * One watcher serves both fields, so every edit re-evaluates the button state and the clear
	 * icons from the current contents of both fields.
	 */
	TextWatcher loginWatcher = new TextWatcher() {

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		public void afterTextChanged(Editable s) {
			// The button needs at least 11 account characters and 6 password characters, counted
			// before trimming. For example, 11 and 6 enables it, but 11 and 5 greys it out.
			if (etAccount.getText().length() >= 11
					&& etPwd.getText().length() >= 6) {
				tvLoginBtn.setEnabled(true);
				tvLoginBtn.setBackgroundResource(R.drawable.orange_bg_selector);
				tvLoginBtn
						.setTextColor(getResources().getColor(R.color.TextWhite));
			} else {
				tvLoginBtn.setEnabled(false);
				tvLoginBtn
						.setTextColor(getResources().getColor(R.color.grey_8e));
				tvLoginBtn.setBackgroundResource(R.drawable.grey_bg_selector);
			}
			if (etAccount != null
					&& etAccount.getText().toString().trim().length() > 0) {
				reClearAcc.setVisibility(View.VISIBLE);
			} else {
				reClearAcc.setVisibility(View.GONE);
			}
			if (etPwd != null && etPwd.getText().toString().trim().length() > 0) {
				// The show/hide toggle becomes visible with the first password character, and the
				// else branch below hides only the clear icon.
				reClearPass.setVisibility(View.VISIBLE);
				rePwdShow.setVisibility(View.VISIBLE);
			} else {
				reClearPass.setVisibility(View.GONE);
			}
		}
	};

	public void clearAccount(View view) {
		etAccount.setText("");
	}

	public void clearPwd(View view) {
		etPwd.setText("");
	}

	/**
	 * The view's tag records the current mode. Tag "0" switches to plain text and stores the
	 * Integer 1, whose toString "1" sends the next call to the else branch, which masks the text
	 * again and stores 0.
	 */
	public void changPwd(View view) {
		String tag = view.getTag().toString();
		if ("0".equals(tag)) {
			Utils.setEditTextFocus(etPwd);
			ivPwdShow.setBackgroundResource(R.mipmap.ic_pwd_show);
			etPwd.setTransformationMethod(HideReturnsTransformationMethod
					.getInstance());
			view.setTag(1);
		} else {
			view.setTag(0);
			Utils.setEditTextFocus(etPwd);
			ivPwdShow.setBackgroundResource(R.mipmap.ic_pwd_hide);
			etPwd.setTransformationMethod(PasswordTransformationMethod
					.getInstance());
		}
	}

	/**
	 * Stops at the first failing check and shows only that message. The captcha is checked only
	 * while its row is visible, and the comparison ignores case, so "aB3d" typed as "AB3D " passes
	 * after trimming.
	 */
	private boolean checkData() {
		boolean isValidate = true;
		if (TextUtils.isEmpty(etAccount.getText().toString().trim())) {
			ToastMakeUtils.showToast(this,
					getString(R.string.input_null_account));
			isValidate = false;
		} else if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
			ToastMakeUtils.showToast(this, getString(R.string.input_null_pass));
			isValidate = false;
		} else if (reCheckCode.getVisibility() == View.VISIBLE) {
			if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
				ToastMakeUtils
						.showToast(this, getString(R.string.input_null_code));
				isValidate = false;
			}else if (TextUtils.isEmpty(viewCode.mTitleText)
					|| !viewCode.mTitleText.toLowerCase().equals(
							etCode.getText().toString().toLowerCase().trim())) {
				ToastMakeUtils
						.showToast(this, getString(R.string.input_true_code));
				isValidate = false;
			}
		}

		return isValidate;

	}

	@Override
	public void showResult(Boolean isSuccess, String token) {
		// Failure path: the captcha row appears once the stored INPUTPWDTIMES count reaches 3. The
		// old captcha input is cleared and a new code drawn, so the user cannot resend the same
		// answer.
		if (!isSuccess) {
			int time = ResponseCache.getDataInt(this,
					Constants.SHAREDPREFERENCES, "INPUTPWDTIMES", 0);
			if (time >= 3) {
				reCheckCode.setVisibility(View.VISIBLE);
			}
			etCode.setText("");
			viewCode.refresh();
			onLoginDone();
		} else {
			// With an empty token or no cached user ID, nothing further runs, so the progress
			// dialog is not dismissed here.
			if (!TextUtils.isEmpty(token) && ZZWApplication.mUserInfo != null
					&& !TextUtils.isEmpty(ZZWApplication.mUserInfo.userId)) { // 登录云信
				login(ZZWApplication.mUserInfo.userId, token);
			}
		}
	}

	@Override
	public void showResultOther(Boolean isSuccess, String code) {

	}

	/**
	 * The account is the user ID from ZZWApplication.mUserInfo, not the typed phone number. The
	 * returned future is kept in loginRequest for cancelling.
	 */
	private void login(final String account, final String token) {
		loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
			@Override
			public void onSuccess(LoginInfo param) {
				LoggerUtil.i("login success");
				// The dialog closes first, then the account is cached and saved with the token
				// before routing, so the next screen sees them stored.
				onLoginDone();
				DemoCache.setAccount(account);
				saveLoginInfo(account, token);

				// 进入主界面
				jumpToNextPage();
			}

			@Override
			public void onFailed(int code) {
				onLoginDone();
				// Codes 302 and 404 get a short fixed message; any other code is shown in the
				// message.
				if (code == 302 || code == 404)
				{
					Toast.makeText(LoginActivity.this, "错误", Toast.LENGTH_SHORT).show();
				}
				else {
					Toast.makeText(LoginActivity.this, "登录失败: " + code, Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onException(Throwable exception) {
				Toast.makeText(LoginActivity.this, "登录异常", Toast.LENGTH_LONG).show();
				onLoginDone();
			}
		});
	}

	private void onLoginDone() {
		DialogMaker.dismissProgressDialog();
	}

	private void saveLoginInfo(final String account, final String token) {
		Preferences.saveUserAccount(account);
		Preferences.saveUserToken(token);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	private int fromRole;
	/**
	 * Event 7000 and repeatSocket run before any routing, on every successful messaging login.
	 */
	private void jumpToNextPage() {
		EventBusUtil.sendEvent(new EventBean<String>(7000));//开启sock
		LoggerUtil.i("LoginActivity--->" + SocketService.isStop);
		StarSocketConfig.repeatSocket(getApplicationContext());
		String loginMode = getIntent().getStringExtra("loginMode");
		LogUtil.d("xyz" , "AUTO:" + loginMode);
		LogUtil.d("xyz" , "fromRole:" + fromRole);
		// AUTO mode with a role equal to fromRole returns RESULT_OK and toPage to the caller. A
		// different role starts a main screen chosen by role: 0 opens the engineer screen, and
		// anything else, including no user info, opens the enterprise screen.
		if("AUTO".equalsIgnoreCase(loginMode)){
			if(ZZWApplication.mUserInfo!=null&&(ZZWApplication.mUserInfo.role==fromRole)){
				Intent intent = new Intent();
				intent.putExtra("fromActivity", "Login");
				intent.putExtra("toPage",mToPage);
				setResult(Activity.RESULT_OK,intent);
				finish();
			}
			else{
				Intent intent = null;
				if (ZZWApplication.mUserInfo != null && ZZWApplication.mUserInfo.role == 0)
				{
					intent = new Intent(this, MainEngineerActivity.class);
				}
				else {
					intent = new Intent(this, MainEnterpriseActivity.class);
				}
				// NEW_TASK together with CLEAR_TOP starts the main screen afresh; this branch does
				// not forward toPage.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("fromActivity", "Login");
				startActivity(intent);
				finish();
			}
		}
		else {
			ZZWApplication application = (ZZWApplication) getApplication();
			// In non-AUTO mode, returning a result needs both a cached intent in the application
			// and a matching role. The cached intent is then cleared so a later login does not
			// reuse it.
			Intent intCache = application.getIntentActivity();
			if (intCache != null && ZZWApplication.mUserInfo!=null && (ZZWApplication.mUserInfo.role == fromRole))
			{
				application.setIntentActivity(null);
				Intent intent = new Intent();
				intent.putExtra("fromActivity", "Login");
				setResult(Activity.RESULT_OK, intent);
				finish();
			}
			else
			{
				Intent intent = null;
				if (ZZWApplication.mUserInfo != null && ZZWApplication.mUserInfo.role == 0)
				{
					intent = new Intent(this, MainEngineerActivity.class);
				}
				else {
					intent = new Intent(this, MainEnterpriseActivity.class);
				}
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("fromActivity", "Login");
				// Unlike the AUTO fallback, this path forwards toPage to the main screen.
				intent.putExtra("toPage", mToPage);
				startActivity(intent);
				finish();
			}
		}

	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.btn_login:
			// Validation and the network check both run before the dialog opens, so an early
			// return leaves no dialog to dismiss.
			if(!checkData()){
				return;
			}
			if(!NetUtil.isNetworkAvailable(this)){
				ToastUtil.showShortToast(getString(R.string.now_no_net));
				return;
			}
			// Cancelling the dialog aborts only a messaging login that has already started; the
			// presenter's request is not touched here. Touching outside the dialog does not cancel
			// it.
			DialogMaker.showProgressDialog(this, null, "登录中...", true, new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					if (loginRequest != null) {
						loginRequest.abort();
						onLoginDone();
					}
				}
			}).setCanceledOnTouchOutside(false);
			getRegistrationId();
			// The raw, untrimmed field texts are sent, along with the captcha text even when its
			// row is hidden.
			mAccountPresenter.login(this, etAccount.getText().toString(), etPwd.getText().toString(),etCode.getText().toString(),registrationId);
			break;
		case R.id.re_foget_pass:
			intent = new Intent(this, ResetPwdActivity.class);
			intent.putExtra("phoneNumber", phoneNumber);
			startActivity(intent);
			break;
		case R.id.re_quick_rg:
			intent = new Intent(this, RegisterChooseActvity.class);
			intent.putExtra("toPage",mToPage);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Runs on every pause, not only when the activity is destroyed.
		mAccountPresenter.unsubcription();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isback = true;
		String loginMode = getIntent().getStringExtra("loginMode");
		// When isLogin is set, any key press opens the main screen for the cached role instead of
		// its normal handling, and returns true.
		if (isLogin) {
			Intent intent = null;
			if (ZZWApplication.mUserInfo != null && ZZWApplication.mUserInfo.role == 0)
			{
				intent = new Intent(this, MainEngineerActivity.class);
			}
			else {
				intent = new Intent(this, MainEnterpriseActivity.class);
			}
			intent.putExtra("fromActivity", "Login");
			startActivity(intent);
			finish();
		} else if (keyCode == KeyEvent.KEYCODE_BACK
				&& "AUTO".equalsIgnoreCase(loginMode)) {
			Intent intent = new Intent();
			intent.putExtra("fromActivity", "Login");
			intent.putExtra("fromPage", mFromPage);
			setResult(Activity.RESULT_CANCELED, intent);
			finish();
		} else {
			isback = super.onKeyDown(keyCode, event);
		}
		return isback;
	}
}
