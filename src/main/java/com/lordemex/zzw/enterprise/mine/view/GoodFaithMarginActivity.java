/*
 * Lets an enterprise pick or type a security-deposit amount and then starts payment for it. The
 * current deposit arrives as the cashDeposit extra and is shown at the top. The four preset tiles
 * and the free-text box both write the shared field bondAmount, and whichever acted last wins. The
 * tiles and the text watcher are coupled: picking a tile clears the box, the watcher then resets
 * every tile's style, and the tile restyles itself afterwards. The next button checks bondAmount
 * against a 5000 minimum before it opens a PayDialog with that amount.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.PayDialog;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.zentevex.commonlibrary.utils.CharacterOperationUtils;

public class GoodFaithMarginActivity extends BaseActivity implements View.OnClickListener,
        PayDialog.DialogButtonClickListener {

    private TextView tvBzAmount;//保证金
    private EditText etRecharge;//保证金输入框

    private RelativeLayout btnBond1;
    private RelativeLayout btnBond2;
    private RelativeLayout btnBond3;
    private RelativeLayout btnBond4;

    private TextView tvBond1;
    private TextView tvBond2;
    private TextView tvBond3;
    private TextView tvBond4;

    private Button btnPutforward;//提现
    private Button btnPayNext;//下一步，并且支付保证金

    private String cashDeposit;//保证金
    /**
     * Holds the amount to pay as text. It starts empty and is overwritten by a tile click or by
     * every edit of etRecharge.
     */
    private String bondAmount = "";//保证金金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_faith_margin);
        ZZWApplication.getInstance().addEnterActivity(this);

        // Presence is tested before reading, so without the extra cashDeposit stays null.
        if(getIntent().getSerializableExtra("cashDeposit")!= null){
            cashDeposit = getIntent().getStringExtra("cashDeposit");
        }

        setCustomTitle(getString(R.string.good_faith_margin));
        setHeadTitle();

        initView();

    }


    private void initView() {
        btnBond1 = (RelativeLayout) findViewById(R.id.btn_bond1);
        btnBond2 = (RelativeLayout) findViewById(R.id.btn_bond2);
        btnBond3 = (RelativeLayout) findViewById(R.id.btn_bond3);
        btnBond4 = (RelativeLayout) findViewById(R.id.btn_bond4);

        tvBond1 = (TextView) findViewById(R.id.tv_bond1);
        tvBond2 = (TextView) findViewById(R.id.tv_bond2);
        tvBond3 = (TextView) findViewById(R.id.tv_bond3);
        tvBond4 = (TextView) findViewById(R.id.tv_bond4);

        btnPutforward = (Button)findViewById(R.id.btn_put_forward);
        btnPayNext = (Button)findViewById(R.id.btn_pay_next);

        tvBzAmount = (TextView)findViewById(R.id.tv_bz_amount);//保证金
        etRecharge = (EditText) findViewById(R.id.et_recharge);//保证金输入框

        tvBzAmount.setText("" + cashDeposit);

        btnBond1.setOnClickListener(this);
        btnBond2.setOnClickListener(this);
        btnBond3.setOnClickListener(this);
        btnBond4.setOnClickListener(this);
        btnPayNext.setOnClickListener(this);
        btnPutforward.setOnClickListener(this);

        // The watcher is attached only after all tiles and their texts are looked up, because
        // every text change calls setInitBond, which touches all eight views.
        etRecharge.addTextChangedListener(mTextWatcher);
    }



    /**
     * Styles the shared header views directly: white title text, a white back icon, a visible back
     * area that finishes the activity, and a hidden divider line.
     */
    private void setHeadTitle() {
        TextView title = (TextView) findViewById(R.id.title_title);
        title.setTextColor(this.getResources().getColor(R.color.TextWhite));
        ImageView leftIcon = (ImageView) findViewById(R.id.title_left_icon);
        title.setText(R.string.good_faith_margin);
        leftIcon.setImageResource(R.mipmap.ic_back_write);
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_titile_line).setVisibility(View.GONE);
        findViewById(R.id.re_title_left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The order inside each tile case matters. setText("") runs mTextWatcher, which resets
            // all tiles through setInitBond and sets bondAmount to the empty text. The chosen
            // tile's style and amount must therefore be applied afterwards or they would be wiped.
            // For example, tapping btn_bond2 leaves only tile 2 highlighted and bondAmount =
            // "20000".
            case R.id.btn_bond1:
                etRecharge.setText("");
                etRecharge.setHint(R.string.good_faith_margin_amount);
                btnBond1.setBackgroundResource(R.drawable.bond_bg_selector);
                tvBond1.setTextColor(this.getResources().getColor(R.color.TextWhite));
                bondAmount = "10000";
                break;
            case R.id.btn_bond2:
                etRecharge.setText("");
                etRecharge.setHint(R.string.good_faith_margin_amount);
                tvBond2.setTextColor(this.getResources().getColor(R.color.TextWhite));
                btnBond2.setBackgroundResource(R.drawable.bond_bg_selector);
                bondAmount = "20000";
                break;
            case R.id.btn_bond3:
                etRecharge.setText("");
                etRecharge.setHint(R.string.good_faith_margin_amount);
                bondAmount = "40000";
                tvBond3.setTextColor(this.getResources().getColor(R.color.TextWhite));
                btnBond3.setBackgroundResource(R.drawable.bond_bg_selector);
                break;
            case R.id.btn_bond4:
                etRecharge.setText("");
                etRecharge.setHint(R.string.good_faith_margin_amount);
                bondAmount = "70000";
                tvBond4.setTextColor(this.getResources().getColor(R.color.TextWhite));
                btnBond4.setBackgroundResource(R.drawable.bond_bg_selector);
                break;
            case R.id.btn_pay_next:
                if(checkData()){
                    // This runs only when checkData passes. The dialog gets bondAmount as its
                    // amount string, and this activity, which implements
                    // PayDialog.DialogButtonClickListener, is passed to showDialog.
                    PayDialog dlg = new PayDialog(this, 30024, bondAmount, "", 8, "", "");
                    dlg.showDialog(this);
                }
                break;
        }
    }

    /**
     * Puts all four tiles back to the unselected background and green text. It is called from the
     * watcher on every edit, so typing a custom amount drops any tile highlight.
     */
    private void setInitBond() {
        btnBond1.setBackgroundResource(R.drawable.no_bond_bg_selector);
        btnBond2.setBackgroundResource(R.drawable.no_bond_bg_selector);
        btnBond3.setBackgroundResource(R.drawable.no_bond_bg_selector);
        btnBond4.setBackgroundResource(R.drawable.no_bond_bg_selector);
        tvBond1.setTextColor(this.getResources().getColor(R.color.green_00));
        tvBond2.setTextColor(this.getResources().getColor(R.color.green_00));
        tvBond3.setTextColor(this.getResources().getColor(R.color.green_00));
        tvBond4.setTextColor(this.getResources().getColor(R.color.green_00));
    }

    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @SuppressWarnings("deprecation")
        @Override
        public void afterTextChanged(Editable s) {
            // Typing replaces any tile choice. For example, after tapping the 40000 tile, typing
            // 6000 un-highlights it and leaves bondAmount = "6000".
            setInitBond();
            bondAmount = etRecharge.getText().toString();
        }


    };

    private boolean checkData() {
        boolean isValidate = true;
        // The text is converted by CharacterOperationUtils.geIntNumber, and any value below 5000
        // shows the minimum-amount hint as a toast and blocks payment. For example, "4999" fails
        // and "5000" passes.
        if(CharacterOperationUtils.geIntNumber(bondAmount)<5000) {
            ToastMakeUtils.showToast(this, getString(R.string.good_faith_margin_amount));
            isValidate = false;
            return isValidate;
        }
        return isValidate;
    }

    @Override
    public void onSelectDialogButtonClick(int requestCode, int resultCode) {

    }
}
