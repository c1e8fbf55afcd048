package com.lordemex.zzw.enterprise.contract.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BasePresenter;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.enterprise.api.ProjectOrderApi;
import com.lordemex.zzw.enterprise.contract.view.IViewBind.IContractView;
import com.lordemex.zzw.enterprise.mode.ContractResponse;
import com.lordemex.zzw.enterprise.mode.FileUploadResponse;
import com.lordemex.zzw.enterprise.order.presenter.OrderPresenter;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

import java.util.ArrayList;

public class ContractPresenter extends BasePresenter {
    private final String TAG = OrderPresenter.class.getName();
    private IContractView mActivity;
    private ProjectOrderApi projectOrderApi;
    private Dialog mDialog;


    public ContractPresenter(IContractView mainActivity) {
        mActivity = mainActivity;
    }
    //上传合同
    public void uploadContract(final Context context, String projectId, String index, String operation, String isSgin, ArrayList<String> mImgUrls, boolean isShow) {
        projectOrderApi = new ProjectOrderApi(context);
        if (isShow) {
            mDialog = Utils.comitProgressDialog(context);
        }
        projectOrderApi.uploadContract(projectId, index, operation, isSgin, mImgUrls, new ApiCallback<FileUploadResponse>() {
            @Override
            public void onSuccess(FileUploadResponse response) {
                mActivity.showHomeResult(response);
                if (null != mDialog) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }


            @Override
            public void onError(String err_msg, String msgCode) {
                if (!TextUtils.isEmpty(err_msg)) {
                    ToastMakeUtils.showToast((Activity) context, err_msg);
                } else if (!"100".equals(msgCode)) {
                    ToastMakeUtils.showToast((Activity) context, context.getResources().getString(R.string.net_error));
                }

                if (null != mDialog) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                mActivity.fail("");
            }


            @Override
            public void onFailure() {
                ToastUtil.showShortToast(context.getResources().getString(R.string.net_error));
                mActivity.fail("");
                if (null != mDialog) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });
    }
    //确认合同
    public void signContract(final Context context, String projectId, String operation, boolean isShow) {
        projectOrderApi = new ProjectOrderApi(context);
        if (isShow) {
            mDialog = Utils.comitProgressDialog(context);
        }
        projectOrderApi.signContract(projectId, operation, new ApiCallback<ContractResponse>() {
            @Override
            public void onSuccess(ContractResponse response) {
                mActivity.showHomeResult(response);
                if (null != mDialog) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }


            @Override
            public void onError(String err_msg, String msgCode) {
                if (!TextUtils.isEmpty(err_msg)) {
                    ToastMakeUtils.showToast((Activity) context, err_msg);
                } else if (!"100".equals(msgCode)) {
                    ToastMakeUtils.showToast((Activity) context, context.getResources().getString(R.string.net_error));
                }

                if (null != mDialog) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                mActivity.fail("");
            }


            @Override
            public void onFailure() {
                ToastUtil.showShortToast(context.getResources().getString(R.string.net_error));
                mActivity.fail("");
                if (null != mDialog) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });
    }


    /**
     * 查询合同
     * @param context
     * @param projectId
     * @param isShow
     */
    public void queryContract(final Context context, String projectId, boolean isShow) {
        projectOrderApi = new ProjectOrderApi(context);
        if (isShow) {
            mDialog = Utils.comitProgressDialog(context);
        }
        projectOrderApi.queryContract(projectId, new ApiCallback<ContractResponse>() {
            @Override
            public void onSuccess(ContractResponse response) {
                mActivity.showHomeResult(response, "");
                if (null != mDialog) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }

            @Override
            public void onError(String err_msg, String errcode) {
                if (!TextUtils.isEmpty(err_msg)) {
                    ToastMakeUtils.showToast((Activity) context, err_msg);
                } else if (!"100".equals(errcode)) {
                    ToastMakeUtils.showToast((Activity) context, context.getResources().getString(R.string.net_error));
                }

                if (null != mDialog) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                mActivity.fail("");
            }

            @Override
            public void onFailure() {
                ToastMakeUtils.showToast((Activity) context, context.getResources().getString(R.string.net_error));
                mActivity.fail("");
                if (null != mDialog) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });
    }
}
