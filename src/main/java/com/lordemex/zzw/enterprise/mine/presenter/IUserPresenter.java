/*
 * Loads the signed-in user's detail record for an IMineActivity view. queryUserInfoDetail checks
 * connectivity, reads the user id from a LoginResponse cached under Constants.SHAREDPREFERENCES
 * with key "loginresponse", and asks UserApi for the detail. The anonymous ApiCallback sends the
 * outcome back to the view: showHomeResult on success, and fail on either error path after any
 * toast. All three callbacks share mDialog, and each one dismisses it and clears it to null.
 */
package com.lordemex.zzw.enterprise.mine.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BasePresenter;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.enterprise.api.UserApi;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IMineActivity;
import com.lordemex.zzw.enterprise.mode.UserDetailResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.commonlibrary.httprequest.LiveNetworkMonitor;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

public class IUserPresenter extends BasePresenter{
	private final String TAG=IUserPresenter.class.getName();
	private IMineActivity mActivity;
	private Dialog mDialog;
	public IUserPresenter(IMineActivity mainActivity){
		 this.mActivity=mainActivity;
	}
	private UserApi userApi;
    public void queryUserInfoDetail(final Context context) {
        // A new UserApi is built from the passed context on every call, replacing any earlier one
        // in the field.
        userApi = new UserApi(context);
        // When offline, the view gets the literal "404" through fail and no request is made.
        if (!LiveNetworkMonitor.isConnected(context)) {
        	  mActivity.fail("404");
		}else{
		    LoginResponse loginResponse=(LoginResponse) ResponseCache.getDataObject(context, Constants.SHAREDPREFERENCES, "loginresponse", null);
		    // With no cached login, userId stays the empty string and the request is still sent
		    // with it.
		    String userId="";
		    if(loginResponse!=null){
		        userId=loginResponse.userId;
		    }
		    userApi.queryUserDetail(userId, new ApiCallback<UserDetailResponse>() {

                public void onSuccess(UserDetailResponse result) {
                    mActivity.showHomeResult(result);
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }

                public void onError(String err_msg, String msgCode) {
                    // A non-empty server message is shown. When it is empty, every msgCode except
                    // "100" gets the generic network-error toast, and "100" shows nothing. The
                    // cast requires context to be an Activity.
                    if (!TextUtils.isEmpty(err_msg)) {
                        ToastMakeUtils.showToast((Activity) context, err_msg);
                    } else if (!"100".equals(msgCode)) {
                        ToastMakeUtils.showToast((Activity) context, context.getResources().getString(R.string.net_error));
                    }
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    // fail receives err_msg even when it is empty, in which case the view only
                    // learns that the call failed.
                    mActivity.fail(err_msg);
                }

                public void onFailure() {
                    // A transport failure reports an empty string to the view before showing the
                    // network-error toast.
                    mActivity.fail("");
                    ToastUtil.showShortToast(context.getResources().getString(R.string.net_error));
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }

                }
            });
		}
	}
}
