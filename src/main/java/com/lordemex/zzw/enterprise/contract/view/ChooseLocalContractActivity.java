package com.lordemex.zzw.enterprise.contract.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.ConfirmDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.enterprise.contract.presenter.ContractPresenter;
import com.lordemex.zzw.enterprise.contract.view.IViewBind.IContractView;
import com.lordemex.zzw.enterprise.mode.ContractResponse;
import com.lordemex.zzw.enterprise.mode.FileUploadResponse;

/**
 * 选择本地合同
 */
public class ChooseLocalContractActivity extends BaseActivity implements View.OnClickListener, ConfirmDialog.DialogButtonClickListener, IContractView {


    private TextView tvUploadLocalContact, tvNoContact;
    private ContractPresenter contractPresenter;
    private String projectId, enterpriserName, engineerName, contractImageUrl, signStatus;
    private int type;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_choose_local_contract);

        setLeftTitleIcon(R.mipmap.ic_back_write);

        ZZWApplication.getInstance().addEnterActivity(this);

        if (getIntent().getSerializableExtra("projectId") != null) {
            projectId = getIntent().getStringExtra("projectId");
        }
        if (getIntent().getSerializableExtra("enterpriserName") != null) {
            enterpriserName = getIntent().getStringExtra("enterpriserName");
        }
        if (getIntent().getSerializableExtra("engineerName") != null) {
            engineerName = getIntent().getStringExtra("engineerName");
        }
        if (getIntent().getSerializableExtra("contractImageUrl") != null) {
            contractImageUrl = getIntent().getStringExtra("contractImageUrl");
        }
        if (getIntent().getSerializableExtra("signStatus") != null) {
            signStatus = getIntent().getStringExtra("signStatus");
        }
        if (getIntent().getSerializableExtra("type") != null) {
            type = getIntent().getIntExtra("type", 0);
        }


        contractPresenter = new ContractPresenter(this);
        setCustomTitle(getString(R.string.choose_contract));
        setHomePage();

        initView();
    }

    /**
     * init view
     */
    private void initView() {

        tvUploadLocalContact = (TextView) findViewById(R.id.tv_upload_local_contact);
        tvNoContact = (TextView) findViewById(R.id.tv_no_contact);

        tvUploadLocalContact.setOnClickListener(this);
        tvNoContact.setOnClickListener(this);
    }

    /**
     * 跳转到ChooseLocalContractActivity
     *
     * @param context
     * @param projectId     工单ID
     * @param type
     * @param enterpriserName 企业名
     * @param engineerName  工程商名
     */
    public static void openActivity(Activity context, String projectId, int type, String enterpriserName, String engineerName, String contractImageUrl, String signStatus) {
        Intent intent = new Intent(context, ChooseLocalContractActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("type", type);
        intent.putExtra("enterpriserName", enterpriserName);
        intent.putExtra("engineerName", engineerName);
        intent.putExtra("contractImageUrl", contractImageUrl);
        intent.putExtra("signStatus", signStatus);
        context.startActivityForResult(intent, 10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_upload_local_contact:
                //上传本地合同
                ContractDisplayActivity.openActivity(this, projectId, type, enterpriserName, engineerName, contractImageUrl, signStatus);
                break;
            case R.id.tv_no_contact:
                //拒签合同
                ConfirmDialog confirmDialog = new ConfirmDialog(this, -1, "确认不与对方签订合同吗？", "请确认您与对方沟通一致，发送后需等待对方确认才能生效。", "", "");
                confirmDialog.showDialog(this);
                break;


        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void showHomeResult(ContractResponse response, String flag) {

    }

    @Override
    public void showHomeResult(ContractResponse response) {
        if (response != null) {
            NonSignedActivity.openActivity(this);
        }

    }

    @Override
    public void showHomeResult(FileUploadResponse response) {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void onConfirmDialogButtonClick(int requestCode, boolean result) {
        if (result) {
            contractPresenter.signContract(this, projectId, "2", true);

        }
    }
}
