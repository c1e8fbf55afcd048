/*
 * Collects the real name, ID number, bank card number and opening bank needed to bind a card under
 * a real name. The card and ID fields get AddSpaceTextWatcher formatting. A second watcher on the
 * card field calls BankPresenter.bankCardIdentification once the StringUtils.remove result is six
 * characters long, and showBank then fills in the opening-bank field. Next validates the four
 * fields and sends them to ResetPwdActivity with sms_type 2. Of the IBankView callbacks, only
 * showBank does anything here.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.widget.AddSpaceTextWatcher;
import com.lordemex.zzw.enterprise.account.view.ResetPwdActivity;
import com.lordemex.zzw.enterprise.mine.presenter.BankPresenter;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IBankView;
import com.lordemex.zzw.enterprise.mode.AddBankCardResponse;
import com.lordemex.zzw.enterprise.mode.BankCardListResponse;
import com.lordemex.zzw.enterprise.mode.BankResponse;
import com.zentevex.commonlibrary.utils.StringUtils;

/**
 * 实名添加银行卡
 */
public class RealNameBindCardActivity extends BaseActivity implements IBankView, View.OnClickListener {

	private EditText etRealName;
	private EditText etOpenBank;
	private BankPresenter mBankPresenter;

	@Override
	protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
		super.onCreateEqually(savedInstanceState);
		setCustomContentView(R.layout.activity_real_name_bind_card);
		setLeftTitleIcon(R.mipmap.ic_back_write);
		ZZWApplication.getInstance().addEnterActivity(this);
		setCustomTitle(R.string.real_bind_card);
		mBankPresenter = new BankPresenter(this);
		setHomePage();
		initView();

	}

	/**
	 * Indexed by field: slot 0 is the bank card number and slot 2 the ID number, and both arrays
	 * use the same indexes.
	 */
	private EditText[] editTexts = new EditText[3];
	private AddSpaceTextWatcher[] asEditTexts = new AddSpaceTextWatcher[3];

	private void initView() {
		etRealName = (EditText) findViewById(R.id.et_real_name);
		etOpenBank = (EditText) findViewById(R.id.et_open_bank);

		findViewById(R.id.re_bank_next).setOnClickListener(this);

		editTexts[0] = (EditText) findViewById(R.id.et_bank_card);
		// The card field ends up with two watchers: this formatter, and the anonymous watcher
		// below that reads the text through StringUtils.remove.
		asEditTexts[0] = new AddSpaceTextWatcher(editTexts[0], 28);
		asEditTexts[0].setSpaceType(AddSpaceTextWatcher.SpaceType.bankCardNumberType);

		editTexts[2] = (EditText) findViewById(R.id.et_id_number);
		asEditTexts[2] = new AddSpaceTextWatcher(editTexts[2], 21);
		asEditTexts[2].setSpaceType(AddSpaceTextWatcher.SpaceType.IDCardNumberType);

		editTexts[0].addTextChangedListener(new TextWatcher() {

			private char[] tempChar;
			int beforeTextLength = 0;
			int onTextLength = 0;
			boolean isChanged = false;
			int location = 0;
			private StringBuffer buffer = new StringBuffer();
			int konggeNumberB = 0;

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				onTextLength = s.length();
				buffer.append(s.toString());
				if (onTextLength == beforeTextLength || onTextLength <= 3
						|| isChanged) {
					isChanged = false;
					return;
				}
				isChanged = true;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				beforeTextLength = s.length();
				if (buffer.length() > 0) {
					buffer.delete(0, buffer.length());
				}
				konggeNumberB = 0;
				for (int i = 0; i < s.length(); i++) {
					if (s.charAt(i) == ' ') {
						konggeNumberB++;
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The length is taken from the StringUtils.remove result. The lookup runs each
				// time that length equals six, for example on typing the sixth digit or on
				// deleting from seven back to six. Longer entries send no further request.
				String cardNo = StringUtils.remove(editTexts[0].getText().toString());
				if (cardNo.length() == 6) {
					// The text is read and passed through StringUtils.remove a second time here
					// rather than reusing cardNo; both calls give the same value.
					mBankPresenter.bankCardIdentification(RealNameBindCardActivity.this,
							StringUtils.remove(editTexts[0].getText().toString()));
				}
			}
		});

	}

	private boolean checkData() {
		boolean isValidate = true;
		// Fields are checked in this order: name, ID number, card number, opening bank. Only the
		// first empty one is reported as a toast, and input that is only whitespace counts as
		// empty.
		if (TextUtils.isEmpty(etRealName.getText().toString().trim())) {
			ToastMakeUtils.showToast(this, "姓名不能为空");
			isValidate = false;
		}else if(TextUtils.isEmpty(editTexts[2].getText().toString().trim())){
			ToastMakeUtils.showToast(this, "身份证号不能为空");
			isValidate = false;
		}else if(TextUtils.isEmpty(editTexts[0].getText().toString().trim())){
			ToastMakeUtils.showToast(this, "银行卡号不能为空");
			isValidate = false;
		}else if(TextUtils.isEmpty(etOpenBank.getText().toString().trim())){
			ToastMakeUtils.showToast(this, "开户行不能为空");
			isValidate = false;
		}
		return isValidate;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.re_bank_next:
				if (checkData()) {
					// Real name and opening bank are sent exactly as typed, without trimming; the
					// ID and card numbers go through StringUtils.remove first.
					Intent intent = new Intent(RealNameBindCardActivity.this, ResetPwdActivity.class);
					intent.putExtra("sms_type", 2);
					intent.putExtra("realName", etRealName.getText().toString());
					intent.putExtra("idNumber",StringUtils.remove(editTexts[2].getText().toString()));
					intent.putExtra("bankNumber",StringUtils.remove(editTexts[0].getText().toString()));
					intent.putExtra("openBank",etOpenBank.getText().toString());
					startActivity(intent);
				}
				break;
		}
	}


	@Override
	public void showBankCardList(BankCardListResponse result) {

	}

	@Override
	public void showBank(BankResponse response) {
		// A null response leaves the opening-bank field as it is, so the user can still fill it in
		// by hand.
		if (response != null) {
			etOpenBank.setText(response.bank);
		}
	}

	@Override
	public void fail(String msg) {

	}

	@Override
	public void addBankCardSuccess(AddBankCardResponse result) {

	}

	@Override
	public void deleteBankCardSuccess(String result) {

	}
}
