/*
 * Asks the server for the newest app version and, on a successful reply, hands the download to
 * DownloadManager with the URL, version, description and forced-upgrade flag from the response.
 * Each call builds a new UpdateApi and stores it in a static field. The isShow flag controls both
 * the DownloadManager's newer-version toast and whether server error messages are toasted.
 * Transport failures are ignored.
 */
package com.lordemex.zzw.commnon.update;

import android.content.Context;
import android.os.Environment;

import com.ObsaLor.LoggerUtil;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;
import com.zentevex.update.config.UpdateConfiguration;
import com.zentevex.update.manager.DownloadManager;

public class UpdatePresenter {

    private static UpdateApi mUpdateApi;

    public static void getUpdateInfo(final Context context, String versionId, String type, final boolean isShow) {
        mUpdateApi = new UpdateApi(context);
        mUpdateApi.getUpdateInfo(context, versionId, type, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse response) {
                if (response.isSuccess()) {
                    // Removing the dots turns the version name into a numeric code, e.g. "1.2.3"
                    // becomes "123"; Integer.valueOf below throws NumberFormatException if
                    // anything other than digits remains.
                    String vwesion = response.verionsId.replace(".", "").trim();
                    // The server sends line breaks as the two characters backslash and n, and they
                    // are turned into real newlines for the description text.
                    String desc = response.versionDesc.replace("\\n", "\n");
                    LoggerUtil.i(Integer.valueOf(vwesion) + "<==版本号");
                    UpdateConfiguration configuration = new UpdateConfiguration()
                            .setEnableLog(false) //是否开启下载日志log
                            .setJumpInstallPage(true)//下载完毕后是否跳转到安装界面
                            .setBreakpointDownload(true)//设置是否支持断点下载
                            .setShowNotification(true)//是否显示下载进度到通知栏
                            .setForcedUpgrade(response.mustUpgrade);// 设置强制更新
                    DownloadManager.getInstance(context)
                            .setApkName("app-release.apk")
                            .setApkUrl(response.downloadUrl)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setShowNewerToast(isShow)
                            .setConfiguration(configuration)
                            .setDownloadPath(Environment.getExternalStorageDirectory() + "/AppUpdate")
                            .setApkVersionCode(Integer.valueOf(vwesion))
                            .setApkVersionName(response.verionsId)
                            .setAuthorities(context.getPackageName())
                            .setApkDescription(desc).download();
                }
            }

            @Override
            public void onError(String err_msg, String msgCode) {
                if (isShow) {
                    ToastUtil.showLongToast(err_msg);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

}
