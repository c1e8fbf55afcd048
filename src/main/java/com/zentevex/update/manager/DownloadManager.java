/*
 * Offers an app update when the given version code is newer than the installed one. A dialog asks
 * first. A worker thread then downloads the apk into a temporary file, reports progress through
 * one notification, renames the file and opens the package installer. Callers fill the shared
 * instance through the chained setters and then call download; values stay set between calls. The
 * volatile downloading flag is raised when the dialog is confirmed and cleared by the worker,
 * which keeps two downloads from overlapping.
 */
package com.zentevex.update.manager;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.zentevex.update.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 应用更新：版本号比当前新时弹出更新说明，确认后在后台线程用 OkHttp 下载 apk
 * （可断点续传、通知栏显示进度），下载完成后经 FileProvider 打开安装界面
 */
public class DownloadManager {

    private static final String TAG = "AppUpdate";
    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFY_ID = 1011;
    /**
     * getInstance swaps in the caller's context every time, so the dialog and the first toasts use
     * whichever context asked last.
     */
    private static DownloadManager sInstance;

    private Context context;
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private String downloadPath;
    private int apkVersionCode;
    private String apkVersionName;
    private String apkDescription;
    private String authorities;
    private volatile boolean downloading;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownloadManager();
        }
        sInstance.context = context;
        return sInstance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public DownloadManager setAuthorities(String authorities) {
        this.authorities = authorities;
        return this;
    }

    /**
     * 有新版本时询问是否更新（强制更新时不能取消），确认后开始下载
     */
    public void download() {
        // Equal codes count as current: installed 12 and offered 12 stop here. If the app's own
        // package cannot be read, the installed code is taken as 0, so any positive offered code
        // goes on.
        if (apkVersionCode <= currentVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (downloading) {
            Toast.makeText(context, "新版本正在下载中", Toast.LENGTH_SHORT).show();
            return;
        }
        // A forced upgrade makes the dialog non-cancelable and leaves out the negative button, so
        // updating is the only way to close it.
        boolean forced = configuration.isForcedUpgrade();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + (apkVersionName == null ? "" : apkVersionName))
                .setMessage(apkDescription)
                .setCancelable(!forced)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startDownload();
                    }
                });
        if (!forced) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private int currentVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void startDownload() {
        // Checked again because two dialogs can be open at once when download was called twice
        // before either was confirmed.
        if (downloading) {
            Toast.makeText(context, "新版本正在下载中", Toast.LENGTH_SHORT).show();
            return;
        }
        downloading = true;
        // The worker uses the application context for notifications, toasts and starting the
        // installer; installIntent adds FLAG_ACTIVITY_NEW_TASK, which startActivity needs outside
        // an activity.
        final Context app = context.getApplicationContext();
        Toast.makeText(app, "开始下载新版本", Toast.LENGTH_SHORT).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File apk = fetch(app);
                    log("download finished: " + apk);
                    Intent install = installIntent(app, apk);
                    notifyState(app, "下载完成，点击安装", 100, install);
                    if (configuration.isJumpInstallPage()) {
                        app.startActivity(install);
                    }
                } catch (IOException e) {
                    log("download failed: " + e);
                    notifyState(app, "新版本下载失败", -1, null);
                    toast(app, "新版本下载失败");
                } finally {
                    // Runs after success, after an IOException and after an unchecked exception,
                    // so a later download call is never blocked by a finished thread.
                    downloading = false;
                }
            }
        }, "AppUpdate").start();
    }

    /**
     * 先下到 .tmp 文件，完成后改名为 apkName；支持断点时从 .tmp 已有长度续传
     */
    private File fetch(Context app) throws IOException {
        File dir = new File(downloadPath);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File apk = new File(dir, apkName);
        // The version code is part of the name, so a partial file left by another version is never
        // resumed; app.apk with code 57 uses app.apk.57.tmp.
        File tmp = new File(dir, apkName + "." + apkVersionCode + ".tmp");
        long done = configuration.isBreakpointDownload() && tmp.exists() ? tmp.length() : 0;
        Request.Builder request = new Request.Builder().url(apkUrl);
        if (done > 0) {
            request.header("Range", "bytes=" + done + "-");
        }
        Response response = new OkHttpClient().newCall(request.build()).execute();
        try {
            // A refused request, including a rejected range, deletes the partial file, so the next
            // attempt starts from zero.
            if (!response.isSuccessful() || response.body() == null) {
                tmp.delete();
                throw new IOException("HTTP " + response.code());
            }
            // 206 means the server honoured the range and the bytes are appended. Any other
            // success code carries the whole file, so done is reset and the temporary file is
            // truncated.
            boolean append = response.code() == 206;
            if (!append) {
                done = 0;
            }
            long length = response.body().contentLength();
            // contentLength counts only this response's bytes, so the part already on disk is
            // added. 4,000,000 bytes on disk plus 6,000,000 sent gives 10,000,000, and after
            // 1,000,000 more the bar shows 50. An unknown length gives -1, and the percentage then
            // stays 0.
            long total = length > 0 ? length + done : -1;
            log("download " + apkUrl + " from " + done + ", total " + total);
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(tmp, append);
            // A read failure leaves the temporary file in place, so a later attempt can resume
            // from it.
            try {
                byte[] buf = new byte[8192];
                int n, lastPercent = -1;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        notifyState(app, "正在下载新版本 " + percent + "%", percent, null);
                    }
                }
            } finally {
                out.close();
            }
        } finally {
            response.close();
        }
        // The old apk is removed first because File.renameTo may fail when the target exists; if
        // the rename still fails, the temporary file is kept.
        apk.delete();
        if (!tmp.renameTo(apk)) {
            throw new IOException("cannot rename " + tmp);
        }
        return apk;
    }

    /**
     * From Android N a file URI cannot be handed to another app, so the apk is shared through
     * FileProvider with a read grant; authorities must match a provider declared for the app.
     */
    private Intent installIntent(Context app, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(app, authorities, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    /**
     * progress: 0-100 下载中，100 完成，-1 失败；contentIntent 为点击通知时打开的界面
     */
    private void notifyState(Context app, String text, int progress, Intent contentIntent) {
        // With notifications off, the completion notice that opens the installer is skipped too,
        // which leaves jumpInstallPage as the only route to it.
        if (!configuration.isShowNotification()) {
            return;
        }
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists leaves the existing one in place, so repeating
        // this on every call changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新",
                    NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(app.getApplicationInfo().loadLabel(app.getPackageManager()))
                .setContentText(text)
                .setOnlyAlertOnce(true);
        // Progress 0 to 99 shows an ongoing bar; 100 and -1 show plain text the user can swipe
        // away.
        boolean running = progress >= 0 && progress < 100;
        builder.setOngoing(running).setAutoCancel(!running);
        if (running) {
            builder.setProgress(100, progress, false);
        }
        // Only the completion call passes an intent, so tapping that notice opens the installer
        // even when jumpInstallPage is off.
        if (contentIntent != null) {
            builder.setContentIntent(PendingIntent.getActivity(app, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // The fixed id makes each call replace the previous notification.
        nm.notify(NOTIFY_ID, builder.build());
    }

    private void toast(final Context app, final String text) {
        // Posted to the main thread because the worker thread has no Looper, which Toast needs.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void log(String msg) {
        if (configuration.isEnableLog()) {
            Log.d(TAG, msg);
        }
    }
}
