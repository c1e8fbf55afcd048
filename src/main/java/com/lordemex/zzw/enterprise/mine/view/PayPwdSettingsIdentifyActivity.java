/*
 * Verifies the current payment password before a follow-on step. The PasswordInputView feeds
 * textWatcher, and once six characters are entered the text is kept in mPwdString. That text goes
 * through Sha1.getSha1 to PasswdModifyPresenter.payPasswdCheck, and the field is cleared. The
 * presenter answers through showPayPwdCheckResult, which uses mFrom to pick the next screen, or
 * through showPwdError, which shows a PromptDialog. mFrom is read from the intent before initView,
 * because the title and the forgot-password link depend on it.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.PromptDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.commnon.widget.PasswordInputView;
import com.lordemex.zzw.enterprise.account.view.ResetPwdActivity;
import com.lordemex.zzw.enterprise.mine.presenter.PasswdModifyPresenter;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IPasswdModifyView;
import com.lordemex.zzw.enterprise.mode.PayPwdCheckResult;
import com.zentevex.commonlibrary.log.LogUtil;

/**
 * 支付密码验证界面
 */
public class PayPwdSettingsIdentifyActivity extends BaseActivity implements View.OnClickListener,
																			IPasswdModifyView, PromptDialog.DialogButtonClickListener {

	/**
	 * Request code given to the error PromptDialog and matched again in onAlertDialogButtonClick.
	 */
	private static final int DIALOG_REQ_CODE_SHOW_ERROR = 1001;
	private TextView mInputTips;
	private TextView mForgetPwdTxt;
	private PasswordInputView mPwdEdt;
	/**
	 * Plain text of the last complete six-character entry; kept here because the input field is
	 * emptied right after the check is sent.
	 */
	private String mPwdString = null;
	private PasswdModifyPresenter mPresenter;
	/**
	 * Caller mode from the "from" extra: 1 or 2 add a bank card, 3 unbinds one, and any other
	 * value (0 when absent) is a password change.
	 */
	private int mFrom;
	@Override
	protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
		super.onCreateEqually(savedInstanceState);
		setCustomContentView(R.layout.activity_pay_pwd_settings_identify);
		setLeftTitleIcon(R.mipmap.ic_back_write);
		ZZWApplication.getInstance().addEnterActivity(PayPwdSettingsIdentifyActivity.this);
		mFrom = getIntent().getIntExtra("from", 0);
		initView();
		mPresenter = new PasswdModifyPresenter(this, this);
	}

	private void initView() {
		mInputTips = (TextView) findViewById(R.id.tv_pay_pwd_set_tips);
		mForgetPwdTxt = (TextView) findViewById(R.id.tv_pay_pwd_forget);
		mForgetPwdTxt.setVisibility(View.VISIBLE);
		mForgetPwdTxt.setOnClickListener(PayPwdSettingsIdentifyActivity.this);

		mPwdEdt = (PasswordInputView) findViewById(R.id.piv_pay_password);
		mPwdEdt.addTextChangedListener(textWatcher);
		// The bank-card modes hide the forgot-password link, so only the password-change mode can
		// reach ResetPwdActivity from this screen.
		if (mFrom == 1 || mFrom == 2) {
			setCustomTitle(R.string.add_bank_title);
			mForgetPwdTxt.setVisibility(View.GONE);
		} else if (mFrom == 3) {
			setCustomTitle(R.string.unbind_bank_title);
			mForgetPwdTxt.setVisibility(View.GONE);
		} else {
			setCustomTitle(R.string.pay_pwd_modify);
		}
		mInputTips.setText(R.string.input_pay_pwd_identify);
		setHomePage();
		setLeftTitleIcon(R.mipmap.ic_back_write);
	}

	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			Log.i(TAG, "beforeTextChanged, length:" + mPwdEdt.getText().toString().length());
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int count, int after) {
			Log.i(TAG, "onTextChanged, length:" + mPwdEdt.getText().toString().length() + ", count:" + count);
		}

		@Override
		public void afterTextChanged(Editable s) {
			Log.i(TAG, "afterTextChanged, length:" + mPwdEdt.getText().toString().length());
			// Runs only at exactly six characters. The clearing below makes the watcher run again
			// with length 0, which sends nothing.
			if (mPwdEdt.getText().toString().length() == 6) {
				//输入满6位后校验支付密码
				mPwdString = mPwdEdt.getText().toString();
				mPresenter.payPasswdCheck(Sha1.getSha1(mPwdString), true);
				// Emptying the Editable lets the user retype at once if the password is rejected.
				s.delete(0, s.length());
			}
		}
	};

	private String TAG = getClass().getSimpleName();

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_pay_pwd_forget:
				// sms_type 1 is the mode this screen hands to ResetPwdActivity. finish() removes
				// this screen, so going back does not return here.
				Intent it = new Intent(this, ResetPwdActivity.class);
				it.putExtra("sms_type", 1);
				startActivity(it);
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	public void showResult(Boolean isSuccess, String result) {

	}

	@Override
	public void showPayPwdCheckResult(PayPwdCheckResult result) {
		LogUtil.d("jsh", "result:" + result);
		// The result is only logged; the branch depends on mFrom alone.
		switch(mFrom){
			case 1:
			case 2:
				// Add-card modes pass the plain-text password as old_pwd and leave this screen
				// open underneath.
				Intent addIntent = new Intent(PayPwdSettingsIdentifyActivity.this, RealNameBindCardActivity.class);
				addIntent.putExtra("flag", mFrom);
				addIntent.putExtra("old_pwd", mPwdString);
				startActivity(addIntent);
				break;
			case 3:
				// Unbind mode returns the Sha1.getSha1 form of the password through setResult,
				// which reaches the caller only if it started this screen for a result.
				Intent it = new Intent();
				it.putExtra("pay_pwd", Sha1.getSha1(mPwdString));
				setResult(RESULT_OK, it);
				finish();
				break;
			default:
				// Password-change mode opens PayPwdSettingsActivity with flag 0 and the plain-text
				// old password, then closes this screen.
				Intent it1 = new Intent(PayPwdSettingsIdentifyActivity.this, PayPwdSettingsActivity.class);
				it1.putExtra("flag", 0);
				it1.putExtra("old_pwd", mPwdString);
				startActivity(it1);
				finish();
				break;
		}
	}

	/**
	 * 旧支付密码错误时，显示信息
	 * @param error 错误信息
	 */
	@Override
	public void showPwdError(String error){
		PromptDialog dlg = new PromptDialog(this, DIALOG_REQ_CODE_SHOW_ERROR, error, getResources().getString(R.string.sure));
		dlg.showDialog(this);
	}

	@Override
	public void onAlertDialogButtonClick(int requestCode) {
		// The error dialog needs no follow-up, since the input was already cleared for another
		// attempt.
		switch(requestCode){
			case DIALOG_REQ_CODE_SHOW_ERROR:
				break;
		}
	}

}
