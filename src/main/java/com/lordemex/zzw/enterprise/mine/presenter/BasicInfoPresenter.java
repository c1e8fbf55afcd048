/*
 * Sends profile, label, enterprise-verification and file-upload requests through a single UserApi
 * built in the constructor and reports outcomes to the IBasicInfoView. The constructor's context
 * is kept in mContext and cast to Activity for server-error toasts. The upload and verification
 * methods also take a context, which they use for their progress dialog and failure toasts.
 * mDialog is shared: a method that shows it assigns it before the request starts, and the first
 * callback to run dismisses it and sets it to null. Every successful text response goes to
 * showInfoModifyResult(true, msg).
 */
package com.lordemex.zzw.enterprise.mine.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BasePresenter;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.enterprise.api.UserApi;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IBasicInfoView;
import com.lordemex.zzw.enterprise.mode.CommonResponse;
import com.lordemex.zzw.enterprise.mode.FileUploadResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

import java.io.File;
import java.util.Map;

/**
 * 基本信息操作presnter层
 */
public class BasicInfoPresenter extends BasePresenter {
    private IBasicInfoView mActivity;
    private UserApi userApi;
    private Dialog mDialog;
    /**
     * Context from construction, cast to Activity for ToastMakeUtils, so it must be an Activity.
     */
    private Context mContext;

    public BasicInfoPresenter(Context context, IBasicInfoView iView) {
        mActivity = iView;
        userApi = new UserApi(context);
        mContext = context;
    }

    // 修改信息
    public void userInfoModify(Map<String, String> map) {
        userApi.userInfoModify(map, new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse commonResponse) {
                // Success always reports true together with the server's message text.
                mActivity.showInfoModifyResult(true, commonResponse.getMsg());
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                // Server errors show the given message, or the net_error text when there is none
                // and msgCode is not "100". The view then gets fail with an empty string, so the
                // server message does not reach it.
                if (!TextUtils.isEmpty(err_msg)) {
                    ToastMakeUtils.showToast((Activity) mContext, err_msg);
                } else if (!"100".equals(msgCode)) {
                    ToastMakeUtils.showToast((Activity) mContext, mContext.getResources().getString(R.string.net_error));
                }
                mActivity.fail("");
            }

            @Override
            public void onFailure() {
                // Transport failures toast through ToastUtil, which needs no Activity, then report
                // an empty failure.
                ToastUtil.showShortToast(mContext.getResources().getString(R.string.net_error));
                mActivity.fail("");

            }
        });
    }

    // 修改标签
    public void updateLabel(String label) {
        // Uses the same callback handling as userInfoModify, so a label update and a profile edit
        // produce identical view calls.
        userApi.updateLabel(label, new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse commonResponse) {
                mActivity.showInfoModifyResult(true, commonResponse.getMsg());
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                if (!TextUtils.isEmpty(err_msg)) {
                    ToastMakeUtils.showToast((Activity) mContext, err_msg);
                } else if (!"100".equals(msgCode)) {
                    ToastMakeUtils.showToast((Activity) mContext, mContext.getResources().getString(R.string.net_error));
                }
                mActivity.fail("");
            }

            @Override
            public void onFailure() {
              ToastUtil.showShortToast(  mContext.getResources().getString(R.string.net_error));
                mActivity.fail("");
            }
        });
    }

    /**
     * Uploads the file under the given type. Only the success path reaches the view; errors end
     * with the dialog closed and a toast.
     */
    public void fileUpload(final Context context, File file, String suffix, String type, boolean isShow) {
        if (isShow) {
            mDialog = Utils.comitProgressDialog(context);
        }
        userApi.fileUpload(type, file, new ApiCallback<FileUploadResponse>() {
            @Override
            public void onSuccess(FileUploadResponse result) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                mActivity.showFileUploadResult(true, result);
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                // No fail call follows, so the view receives nothing on a server error and must
                // not wait for one.
                if (!TextUtils.isEmpty(err_msg)) {
                    ToastMakeUtils.showToast((Activity) mContext, err_msg);
                } else if (!"100".equals(msgCode)) {
                    ToastMakeUtils.showToast((Activity) mContext, mContext.getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure() {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                ToastUtil.showShortToast( context.getResources().getString(R.string.net_error));
            }
        });

    }

    //绑定认证接口
    public void addEnterpriseInfo(final Context context, String name, String nickName, String area, String fixtureAddr, String legalPersonName, String idNo) {
        // The progress dialog is shown unconditionally for verification, unlike the upload
        // methods, which take isShow.
        mDialog = Utils.comitProgressDialog(context);
        // All six fields are forwarded in this order. The success message reaches the view through
        // showInfoModifyResult, as with the other text requests.
        userApi.addEnterpriseInfo(name, nickName, area, fixtureAddr, legalPersonName, idNo, new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse commonResponse) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                mActivity.showInfoModifyResult(true, commonResponse.getMsg());
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                if (!TextUtils.isEmpty(err_msg)) {
                    ToastMakeUtils.showToast((Activity) mContext, err_msg);
                } else if (!"100".equals(msgCode)) {
                    ToastMakeUtils.showToast((Activity) mContext, mContext.getResources().getString(R.string.net_error));
                }
                // Failure reaches the view with an empty string regardless of err_msg.
                mActivity.fail("");
            }

            @Override
            public void onFailure() {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                ToastUtil.showShortToast(context.getResources().getString(R.string.net_error));
                mActivity.fail("");
            }
        });
    }

    /**
     * Follows the same flow as fileUpload, but with type placed before file in the parameters.
     * Results of both methods arrive through the same view method, showFileUploadResult.
     */
    public void fileUploadBackImage(final Context context, String type, File file, boolean isShow) {
        if (isShow) {
            mDialog = Utils.comitProgressDialog(context);
        }
        userApi.fileUpload(type, file, new ApiCallback<FileUploadResponse>() {
            @Override
            public void onSuccess(FileUploadResponse result) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                mActivity.showFileUploadResult(true, result);
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                if (!TextUtils.isEmpty(err_msg)) {
                    ToastMakeUtils.showToast((Activity) mContext, err_msg);
                } else if (!"100".equals(msgCode)) {
                    ToastMakeUtils.showToast((Activity) mContext, mContext.getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure() {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                // The failure toast uses the context parameter rather than mContext, and the view
                // is not notified.
                ToastUtil.showShortToast(context.getResources().getString(R.string.net_error));

            }
        });
    }
}
