/*
 * Confirmation screen for working without a contract: the button sends a signContract request for
 * the project, and a non-null contract response opens the success screen. The project id travels
 * in the launching Intent under "projectId" and is read again at click time. The screen joins the
 * enter-activity group so that the success screen's exitEnterAllActivity call acts on it too. Only
 * the one-argument ContractResponse callback does anything.
 */
package com.lordemex.zzw.enterprise.contract.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.enterprise.contract.presenter.ContractPresenter;
import com.lordemex.zzw.enterprise.contract.view.IViewBind.IContractView;
import com.lordemex.zzw.enterprise.mode.ContractResponse;
import com.lordemex.zzw.enterprise.mode.FileUploadResponse;

/**
 * 对方选择了不签订合同：确认后（signContract "2"）双方按无合同方式合作
 */
public class NonSignedActivity1 extends BaseActivity implements IContractView {

    /**
     * This is the launch path that supplies the "projectId" extra; starting the activity any other
     * way leaves it null.
     */
    public static void openActivity(Activity context, String projectId) {
        Intent intent = new Intent(context, NonSignedActivity1.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_non_signed1);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setHomePage();
        setCustomTitle(getString(R.string.no_sign));
        // Registered so that the exitEnterAllActivity call in SignedSuccessActivity also covers
        // this screen.
        ZZWApplication.getInstance().addEnterActivity(this);
        // One presenter per creation, captured by the click listener; it reports back through this
        // activity's IContractView methods.
        final ContractPresenter contractPresenter = new ContractPresenter(this);
        findViewById(R.id.btn_non_signed_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The project id is read from the Intent on each click, and "2" is the sign value
                // sent for this no-contract choice.
                contractPresenter.signContract(NonSignedActivity1.this, getIntent().getStringExtra("projectId"), "2", true);
            }
        });
    }

    @Override
    public void showHomeResult(ContractResponse response) {
        // A null response leaves the user on this screen.
        if (response != null) {
            SignedSuccessActivity.openActivity(this);
        }
    }

    @Override
    public void showHomeResult(ContractResponse response, String flag) {
    }

    @Override
    public void showHomeResult(FileUploadResponse response) {
    }

    @Override
    public void fail(String msg) {
    }
}
