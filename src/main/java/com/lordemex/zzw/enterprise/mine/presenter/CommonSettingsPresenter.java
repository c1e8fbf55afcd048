/*
 * Wraps the logout request: the constructor builds a UserApi and keeps the context, and logout
 * reports success to the ICommonSettingsView with the server message. The error and failure
 * branches only show a toast and do not call the view, so the screen receives no callback in those
 * cases.
 */
package com.lordemex.zzw.enterprise.mine.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BasePresenter;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.enterprise.api.UserApi;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.ICommonSettingsView;
import com.lordemex.zzw.enterprise.mode.CommonResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

/**
 * 账户安全操作presenter类
 */
public class CommonSettingsPresenter extends BasePresenter {
    private static CommonSettingsPresenter mInstance = null;
    private ICommonSettingsView mIView;
    private UserApi mMineApi;
    private Context mContext;
    /**
     * The context is stored and later cast to Activity for server-error toasts, so an Activity
     * must be passed.
     */
    public CommonSettingsPresenter(Context context, ICommonSettingsView iView) {
        mIView = iView;
        mMineApi = new UserApi(context);
        mContext = context;
    }

    // 退出登录
    public void logout() {
        mMineApi.logout(new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse commonResponse) {
                mIView.showResult(true, commonResponse.getMsg());
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                // The message text is preferred. Otherwise the net_error string is shown unless
                // msgCode is "100", in which case nothing appears.
                if (!TextUtils.isEmpty(err_msg)) {
                    ToastMakeUtils.showToast((Activity) mContext, err_msg);
                } else if (!"100".equals(msgCode)) {
                    ToastMakeUtils.showToast((Activity) mContext, mContext.getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure() {
               ToastUtil.showShortToast(  mContext.getResources().getString(R.string.net_error));

            }
        });
    }
}
