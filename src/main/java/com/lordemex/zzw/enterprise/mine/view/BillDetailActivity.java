/*
 * Shows one bill's amount, income or expense type, trade time and serial number, all taken from
 * the Intent extras that BillActivity puts in when a row is tapped. Nothing is fetched here. The
 * IBillAcitvity callbacks have empty bodies, so any reply routed to them has no effect on this
 * screen.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IBillAcitvity;
import com.lordemex.zzw.enterprise.mode.ChangeBillResponse;
import com.lordemex.zzw.enterprise.mode.RewardBillResponse;

/**
 * 账单详情
 */
public class BillDetailActivity extends BaseActivity implements IBillAcitvity {
    private ImageView mIvTypeLogo;
    private TextView mTvPayMoney;       //账单金额
    private TextView mTvPayType;        //收支类型
    private TextView mTvTransDate;      //账单时间
    private TextView mTvOrderNo;        //账单流水号
    private String tradeType;
    /**
     * These fields default to the empty string, so a missing extra shows as blank text instead of
     * null.
     */
    private String busiid = "";            //流水号
    private String acttype = "";           //收支类型
    private String busisum = "";           //账单金额
    private String busidate = "";          //交易时间


    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_bill_detail);
        setCustomTitle(R.string.bill_detail);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setHomePage();
        // A String extra is Serializable, so a non-null getSerializableExtra only confirms that
        // the key is present before it is read as a String.
        if (null != getIntent().getSerializableExtra("busiid")) {
            busiid = getIntent().getStringExtra("busiid");
        }
        if (null != getIntent().getSerializableExtra("acttype")) {
            acttype = getIntent().getStringExtra("acttype");
        }
        if (null != getIntent().getSerializableExtra("busidate")) {
            busidate = getIntent().getStringExtra("busidate");
        }
        if (null != getIntent().getSerializableExtra("busisum")) {
            busisum = getIntent().getStringExtra("busisum");
        }
        if (null != getIntent().getSerializableExtra("tradeType")) {
            tradeType = getIntent().getStringExtra("tradeType");
        }
        initView();
    }

    private void initView() {
        mTvPayMoney = (TextView) findViewById(R.id.tv_payamount);
        mTvPayType = (TextView) findViewById(R.id.tv_pay_type);
        mTvTransDate = (TextView) findViewById(R.id.tv_create_date);
        mTvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        // An acttype of "0" shows as income, in green with a leading "+"; any other value,
        // including the empty default, shows as expense with the plain amount.
        if ("0".equals(acttype)) {
            mTvPayMoney.setTextColor(getResources().getColor(R.color.green_00));
            mTvPayMoney.setText("+" + busisum);
            mTvPayType.setText("收入");
        } else {
            mTvPayMoney.setTextColor(getResources().getColor(R.color.black_55));
            mTvPayMoney.setText(busisum);
            mTvPayType.setText("支出");
        }
        mTvTransDate.setText(busidate);
        mTvOrderNo.setText(busiid);
    }

    @Override
    public void showBill(ChangeBillResponse result) {

    }

    @Override
    public void showBill(RewardBillResponse result) {

    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void fail(String msg) {

    }
}
