/*
 * Password settings menu with one entry for the login password and one for the payment password.
 * The payment entry routes by ZZWApplication.mUserInfo.payPassword: if a password exists it goes
 * through PayPwdSettingsIdentifyActivity first, otherwise PayPwdSettingsActivity opens directly. A
 * broadcast receiver is registered in initView and unregistered in onDestroy. While the screen is
 * alive, it switches the status label to the modify text when the set-payment-password action
 * arrives.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;

/**
 * 密码设置界面
 */
public class PwdSettingsActivity extends BaseActivity implements View.OnClickListener{

	private RelativeLayout mLoginPwdSet;
	private RelativeLayout mPayPwdSet;
	private TextView mPayPwdSetStatusTxt;
	/**
	 * Kept as a field so onDestroy can unregister the same instance; it stays null if initView
	 * never ran, and onDestroy checks for that.
	 */
	private BroadcastReceiver mBroadcastReceiver = null;


	@Override
	protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
		super.onCreateEqually(savedInstanceState);
		setCustomContentView(R.layout.activity_pwd_settings);
		setLeftTitleIcon(R.mipmap.ic_back_write);
		setCustomTitle(R.string.pwd_set);
		setHomePage();
		initView();
	}

	private void initView(){
		mLoginPwdSet = (RelativeLayout) findViewById(R.id.rl_login_pwd_set);
		mLoginPwdSet.setOnClickListener(this);

		mPayPwdSet = (RelativeLayout) findViewById(R.id.rl_pay_pwd_set);
		mPayPwdSet.setOnClickListener(this);

		mPayPwdSetStatusTxt = (TextView) findViewById(R.id.tv_pay_pwd_set_status);
		// With no payment password, the label keeps the text from the layout.
		if(ZZWApplication.mUserInfo.payPassword)
			mPayPwdSetStatusTxt.setText(R.string.modify);

		mBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent != null) {
					if(intent.getAction().equals("com.hhdw.member.setpaypwd")){
						mPayPwdSetStatusTxt.setText(R.string.modify);
					}
				}
			}
		};
		IntentFilter iFilter = new IntentFilter();
		iFilter.addAction("com.hhdw.member.setpaypwd");
		registerReceiver(mBroadcastReceiver, iFilter);
	}

	@Override
	protected void onDestroy() {
		// unregisterReceiver throws for a receiver that is not registered; the catch makes sure
		// super.onDestroy() still runs.
		try {
			if (mBroadcastReceiver != null)
				unregisterReceiver(mBroadcastReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rl_login_pwd_set:
				Intent intent = new Intent(PwdSettingsActivity.this, LoginPwdModifyActivity.class);
				startActivity(intent);
				break;
			case R.id.rl_pay_pwd_set:
				// Read at click time rather than cached, so a password set on a later screen
				// changes the route on the next click.
				if(ZZWApplication.mUserInfo.payPassword){
					Intent it = new Intent(PwdSettingsActivity.this, PayPwdSettingsIdentifyActivity.class);
					startActivity(it);
				} else {
					Intent it = new Intent(PwdSettingsActivity.this, PayPwdSettingsActivity.class);
					startActivity(it);
				}
				break;
			default:
				break;
		}
	}
}
