/*
 * Shows the recharge outcome, with the payment type and amount taken from the intent extras, and
 * closes the recharge flow. The complete button, the title-bar back icon and the hardware back key
 * all send the recharege.update broadcast. All three also call exitEnterAllActivity, which pairs
 * with the addEnterActivity calls made by the recharge screens.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;

/**
 * 充值明细
 */
public class RechargeDetailActivity extends BaseActivity {

	private TextView tvType;
	private TextView tvAmount;
	private int payType;
	private String amount;

	@Override
	protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
		super.onCreateEqually(savedInstanceState);
		setCustomContentView(R.layout.activity_recharge_detail);
		setLeftTitleIcon(R.mipmap.ic_back_write);
		ZZWApplication.getInstance().addEnterActivity(RechargeDetailActivity.this);
		setCustomTitle(R.string.recharge_detail);
		// getSerializableExtra serves only as a presence test before the typed getter reads the
		// value. A missing extra leaves payType at 0 and amount at null.
		if(getIntent().getSerializableExtra("payType")!=null){
			payType = getIntent().getIntExtra("payType",0);
		}
		if(getIntent().getSerializableExtra("amount")!=null){
			amount = getIntent().getStringExtra("amount");
		}
		setHomePage();
		initView();
		findViewById(R.id.btn_complete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setAction("recharege.update");
				sendBroadcast(intent);
				ZZWApplication.getInstance().exitEnterAllActivity();
			}
		});

	}

	private void initView() {
		tvType = (TextView) findViewById(R.id.tv_pay_type);
		tvAmount = (TextView) findViewById(R.id.tv_amount);
		// Values 1 and 2 pick the label; any other value leaves the layout's own text.
		if(payType== 1){
			tvType.setText("支付宝");
		}else if(payType == 2){
			tvType.setText("微信");
		}
		tvAmount.setText(""+amount);
	}

	@Override
	protected void onLeftTitleClick() {
		// Runs the base handler first, then the same broadcast and exit as the complete button.
		super.onLeftTitleClick();
		Intent intent = new Intent();
		intent.setAction("recharege.update");
		sendBroadcast(intent);
		ZZWApplication.getInstance().exitEnterAllActivity();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Returning true consumes the back key, so the default back handling is skipped and
		// closing is left to exitEnterAllActivity. On this path the exit call runs before the
		// broadcast, the reverse order of the other two.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ZZWApplication.getInstance().exitEnterAllActivity();
			Intent intent = new Intent();
			intent.setAction("recharege.update");
			sendBroadcast(intent);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
