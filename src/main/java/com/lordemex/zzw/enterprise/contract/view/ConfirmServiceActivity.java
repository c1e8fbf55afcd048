package com.lordemex.zzw.enterprise.contract.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.ConfirmDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.enterprise.mode.ProjectDetailResponse;
import com.lordemex.zzw.enterprise.mode.ProjectOrderResponse;
import com.lordemex.zzw.enterprise.order.presenter.OrderPresenter;
import com.lordemex.zzw.enterprise.order.view.IViewBind.IOrderView;

/**
 * 确认交易完成
 */
public class ConfirmServiceActivity extends BaseActivity implements IOrderView, ConfirmDialog.DialogButtonClickListener {
    private String projectId;
    private OrderPresenter orderPresenter;
    private boolean isRefuse, isArgee;//true 用户同意

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_confirm_service);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        ZZWApplication.getInstance().addEnterActivity(this);
        setCustomTitle(getString(R.string.service_complete));
        setHomePage();

        initView();

        if (getIntent().getSerializableExtra("projectId") != null) {
            projectId = getIntent().getStringExtra("projectId");
        }
        orderPresenter = new OrderPresenter(this);
    }


    private void initView() {

        //拒绝
        findViewById(R.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拒绝
                isRefuse = true;
                orderPresenter.serviceComplete(ConfirmServiceActivity.this, projectId, "0", true);
            }
        });
        //同意
        findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //同意订单完成
                isArgee = true;
                orderPresenter.serviceComplete(ConfirmServiceActivity.this, projectId, "2", true);
            }
        });
    }


    /**
     * 跳转到ConfirmServiceActivity
     *
     * @param context
     * @param projectId 工单ID
     */
    public static void openActivity(Activity context, String projectId) {
        Intent intent = new Intent(context, ConfirmServiceActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    public void showHomeResult(ProjectOrderResponse response) {
    }

    @Override
    public void showHomeResult(ProjectDetailResponse response) {
        if (response != null) {
            if (isRefuse) {
            //拒绝完成
                isRefuse = false;

                Intent intent1 = new Intent();
                intent1.setAction("mybid.update");
                sendBroadcast(intent1);

                Intent intent = new Intent();
                intent.setAction("mywork.update");
                sendBroadcast(intent);

                ZZWApplication.getInstance().exitEnterAllActivity();
            }

            if (isArgee) {
                //同意完成
                isArgee = false;
                Intent intent1 = new Intent();
                intent1.setAction("mybid.update");
                sendBroadcast(intent1);

                Intent intent = new Intent();
                intent.setAction("mywork.update");
                sendBroadcast(intent);

                ZZWApplication.getInstance().exitEnterAllActivity();
            }
        }

    }

    @Override
    public void onConfirmDialogButtonClick(int requestCode, boolean result) {

    }

    @Override
    public void fail(String errorCode) {
        isArgee = false;
        isRefuse = false;
    }
}
