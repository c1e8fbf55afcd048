/*
 * Shows the user's bank cards in a pull-to-refresh list and handles adding and unbinding cards
 * through a BankPresenter, which reports back through the IBankView callbacks. The list loads at
 * creation, again on a pull, when a member.add.bank.card broadcast arrives, and after a successful
 * unbind. Adding a card is gated by isBindCard, the user's status and whether a pay password
 * exists, and each gate leads to a dialog or another screen. Dialog answers come back through the
 * two button listeners. Pay-password screens return through onActivityResult, where an approved
 * unbind deletes the selected card.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hhdw.pullrefreshview.PullToRefreshBase;
import com.hhdw.pullrefreshview.PullToRefreshListView;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.ConfirmDialog;
import com.lordemex.zzw.commnon.dialog.PromptDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.engineer.my.ui.EnterpriseCertificationActivity;
import com.lordemex.zzw.engineer.my.ui.SelectCertificationRoleActivity;
import com.lordemex.zzw.enterprise.adapter.BankListAdapter;
import com.lordemex.zzw.enterprise.mine.presenter.BankPresenter;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IBankView;
import com.lordemex.zzw.enterprise.mode.AddBankCardResponse;
import com.lordemex.zzw.enterprise.mode.BankCardListResponse;
import com.lordemex.zzw.enterprise.mode.BankResponse;
import com.lordemex.zzw.enterprise.mode.MessageResponse;

/**
 * 银行卡管理页面.
 */
public class BankListActivity extends BaseActivity implements
        IBankView, PromptDialog.DialogButtonClickListener, ConfirmDialog.DialogButtonClickListener {

    /**
     * Tag for the onActivityResult log line.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on
     * REQUEST_CODE_UNBIND_PAY_PWD_VERIFY and on 100.
     */
    public static final int REQUEST_CODE_PAY_PWD_VERIFY = 10001; // 添加银行卡前，支付密码验证
    public static final int REQUEST_CODE_PAY_PWD_SETTING = 10002; // 跳转设置支付密码页面
    public static final int REQUEST_CODE_UNBIND_PAY_PWD_VERIFY = 10003; // 解除绑定银行卡时，支付密码验证

    private PullToRefreshListView mBankCardList;  // 银行卡列表
    private BankListAdapter mAdapter;    // 银行卡数据适配器
    private LinearLayout mNoData;

    /**
     * Last non-empty list that was shown; onActivityResult indexes its dataList with the adapter's
     * selected position to find the bankId to delete.
     */
    private BankCardListResponse mBankCardData;
    private BroadcastReceiver mBroadcastReceiver = null;
    private BankPresenter mBankPresenter;
    private Context mContext;

    private MessageResponse messageResponse;
    private String role;
    /**
     * Set by showBankCardList: true once the list has at least one card, which blocks adding
     * another in onRightIconClick.
     */
    private boolean isBindCard =false;  //已绑定银行卡

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_bank_list);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setRightTitleIcon(R.mipmap.ic_add_bank);
        setCustomTitle(getString(R.string.bank_card));
        setHomePage();
        mBankPresenter = new BankPresenter(this);
        // The extra is tested with getSerializableExtra but read with getStringExtra under the
        // same key; openActivity stores a String there, so both see the same value, and role stays
        // null when the extra is absent.
        if(getIntent().getSerializableExtra("role") != null){
            role = getIntent().getStringExtra("role");
        }

        mContext = this;
        // Empty response object, handed as-is to EnterpriseCertificationActivity from the dialog
        // handler.
        messageResponse = new MessageResponse();
        initView();
        initData();
    }

    /**
     * Starts this screen for a result with request code 10, carrying the role that picks the
     * certification screen.
     */
    public static void openActivity(Activity context,String role){
        Intent intent  = new Intent(context,BankListActivity.class);
        intent.putExtra("role",role);
        context.startActivityForResult(intent,10);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, not only when finishing, so the presenter is told to unsubscribe
        // each time the screen leaves the foreground.
        if (mBankPresenter != null) {
            mBankPresenter.unsubcription();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initData has registered the
        // receiver.
        if (mBroadcastReceiver != null){
            unregisterReceiver(mBroadcastReceiver);
        }
        super.onDestroy();
    }

    private void initView() {
        mBankCardList = (PullToRefreshListView) findViewById(R.id.plv_bank_list);
        mAdapter = new BankListAdapter(this);
        mBankCardList.setAdapter(mAdapter);
        mBankCardList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>(){
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull passes false as the second argument, whereas the first load, the
                // broadcast and the post-unbind reload pass true.
                mBankPresenter.getBankCardList(mContext,false);
            }
        });
        mNoData = (LinearLayout) findViewById(R.id.ll_bank_no_data);
    }

    private void initData() {
        mBankPresenter.getBankCardList(this,true);
        mBroadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent
                        .getAction().equals("member.add.bank.card")) {
                    mBankPresenter.getBankCardList(mContext,true);
                }

            }
        };
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("member.add.bank.card");
        registerReceiver(mBroadcastReceiver, iFilter);
    }

    /**
     * 添加银行卡.
     */
    @Override
    protected void onRightIconClick() {
        // Once any card is bound only a toast is shown, so no add flow starts while the list holds
        // a card.
        if(isBindCard){
            ToastMakeUtils.showToast(this,getResources().getString(R.string.binded_success));
        }else {
            // An empty status or "1" falls to the else branch with the certification prompt; "2"
            // and "4" show plain info dialogs; any other status checks for a pay password and, if
            // one exists, verifies it with from=1 before adding.
            if(!TextUtils.isEmpty(ZZWApplication.mUserInfo.status) && !"1".equals(ZZWApplication.mUserInfo.status)){
                if("2".equals(ZZWApplication.mUserInfo.status)){
                    Utils.showDialog(this,"",getString(R.string.real_name_authentication),getString(R.string.sure),"",null);
                }else if("4".equals(ZZWApplication.mUserInfo.status)){
                    Utils.showDialog(this,"",getString(R.string.no_bank_title5),getString(R.string.sure),"",null);
                }else if(!ZZWApplication.mUserInfo.payPassword){//是否设置了支付密码
                    // Request code 30003 makes the dialog button open PayPwdSettingsActivity in
                    // onAlertDialogButtonClick.
                    PromptDialog dlg = new PromptDialog(mContext, 30003, getResources().getString(R.string.no_paypwd_realname_tips), getResources().getString(R.string.goto_set));
                    dlg.setCloseable(true);
                    // mContext is this activity, so the cast yields the PromptDialog listener
                    // implemented below.
                    dlg.showDialog((PromptDialog.DialogButtonClickListener) mContext);
                }else {
                    Intent it = new Intent(BankListActivity.this, PayPwdSettingsIdentifyActivity.class);
                    it.putExtra("from", 1);
                    startActivityForResult(it,REQUEST_CODE_PAY_PWD_VERIFY);
                }
            }else {
                // Code 1 makes the button open the certification screen chosen by role in
                // onAlertDialogButtonClick.
                PromptDialog dlg = new PromptDialog(this, 1, getResources().getString(R.string.no_bank_title4), getResources().getString(R.string.go_renzheng));
                dlg.setCloseable(true);
                dlg.setCancelable(false);
                dlg.showDialog(this);
            }
        }
    }

    @Override
    public void onConfirmDialogButtonClick(int requestCode, boolean result) {

        // A positive answer to request code 30002 sends the user to pay-password verification with
        // from=3; the outcome returns to onActivityResult under
        // REQUEST_CODE_UNBIND_PAY_PWD_VERIFY.
        switch (requestCode) {
            case 30002://解绑银行卡时，对话框
                if (result) {
                    //进行支付密码验证，正确后解绑银行卡
                    Intent it = new Intent(BankListActivity.this, PayPwdSettingsIdentifyActivity.class);
                    it.putExtra("from", 3);
                    startActivityForResult(it, REQUEST_CODE_UNBIND_PAY_PWD_VERIFY);
                }

                break;
            default:

                break;
        }

    }

    @Override
    public void showBank(BankResponse result) {

    }

    @Override
    public void addBankCardSuccess(AddBankCardResponse result) {

    }

    @Override
    public void deleteBankCardSuccess(String result) {
        ToastMakeUtils.showToast(this,getResources().getString(R.string.unbind_success));
        //解绑银行卡成功后，重新显示一次data

        mAdapter.clearData();
        mBankPresenter.getBankCardList(this,true);

    }

    @Override
    public void showBankCardList(BankCardListResponse result) {
        // A null or empty dataList counts as no card: isBindCard is cleared and the empty view
        // replaces the list, while mBankCardData keeps its previous value.
        if(result.dataList != null && result.dataList.size() > 0 ){
            mBankCardData = result;
            isBindCard = true;
            mAdapter.setData(result);
            mBankCardList.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
        }else {
            isBindCard = false;
            mBankCardList.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
        // Called in both branches, so the pull indicator stops whatever the list holds.
        mBankCardList.onRefreshComplete();
    }

    @Override
    public void fail(String msg) {
        // Any failure shows the empty view and stops the pull indicator; isBindCard keeps its last
        // value.
        mBankCardList.setVisibility(View.GONE);
        mNoData.setVisibility(View.VISIBLE);
        mBankCardList.onRefreshComplete();
    }
    @Override
    public void onAlertDialogButtonClick(int requestCode) {

        switch (requestCode) {
            case 30003:
                Intent it =new Intent(BankListActivity.this,PayPwdSettingsActivity.class);
                it.putExtra("from",1);
                startActivityForResult(it, REQUEST_CODE_PAY_PWD_SETTING);
                break;
            case 1:
                // Role "0" goes to the role-selection screen; any other role, null included, goes
                // straight to enterprise certification.
                if("0".equals(role)){
                    SelectCertificationRoleActivity.toActivity(this);
                }else{
                    EnterpriseCertificationActivity.toActivity(this,messageResponse);
                }
                break;
            case 4:
                EnterpriseCertificationActivity.toActivity(this,messageResponse);
                break;
            // Code 2 takes no action.
            case 2:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        Log.i(TAG,"onActivityResult,requestCode:"+requestCode+",resultCode:"+resultCode);
        switch (requestCode){
            case 100:
                //重新刷新银行列表
                if(resultCode == 200){
                    initData();
                }
                break;
            case REQUEST_CODE_UNBIND_PAY_PWD_VERIFY:
                if (resultCode == Activity.RESULT_OK) {
                    //只有支付密码验证正确后才能删除银行卡
                    int selectItem = mAdapter.getSelectItem();
                    mBankPresenter.deleteBankCard(mContext, mBankCardData.dataList.get(selectItem).bankId);
                }
                break;
        }
    }
}
