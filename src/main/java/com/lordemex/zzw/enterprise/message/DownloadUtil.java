/*
 * Downloads a remote file into the app cache's "download" folder and reports the result to an
 * OnDownloadListener on the main thread. A shared singleton holds one OkHttpClient and one
 * main-looper Handler. download() returns at once: an input that is already an existing local path
 * is reported back directly, and anything else is fetched asynchronously and streamed to disk.
 * Success and failure both reach the listener through mHandler, never on the OkHttp worker thread.
 */
package com.lordemex.zzw.enterprise.message;

import android.os.Handler;
import android.os.Looper;

import com.lordemex.zzw.commnon.app.ZZWApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载语音等文件到缓存目录，结果在主线程回调
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    /**
     * All downloads share this one client and its connection and thread pools, because
     * getInstance() only ever builds a single DownloadUtil.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * Bound to the main looper, so callbacks posted here always run on the UI thread, whichever
     * thread finished the download.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadUtil getInstance() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloadFailed();
    }

    public void download(final String url, final OnDownloadListener listener) {
        // If the argument already names an existing file, such as a local voice file, it is
        // returned unchanged. The listener then runs synchronously on the caller's thread, not
        // through mHandler.
        if (new File(url).exists()) {
            listener.onDownloadSuccess(url);
            return;
        }
        File dir = new File(ZZWApplication.getInstance().getCacheDir(), "download");
        dir.mkdirs();
        // The cache file is named after the text following the last '/', query string included.
        // Two URLs that end in the same segment therefore write to the same file.
        final File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
        okHttpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The output file is opened before the status check, so even a non-2xx response
                // creates the file. The catch block below removes it.
                try (InputStream is = response.body().byteStream(); OutputStream os = new FileOutputStream(file)) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                    }
                } catch (IOException e) {
                    // Deletes the partly written file or the empty file left by an error status
                    // before the failure is reported.
                    file.delete();
                    failed(listener);
                    return;
                }
                // Posted only after try-with-resources has closed both streams, so the listener
                // receives a fully flushed file.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadSuccess(file.getAbsolutePath());
                    }
                });
            }
        });
    }

    private void failed(final OnDownloadListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }
}
