/*
 * Creates a uniquely named JPEG file in the app's pictures directory, keeps its path in a static
 * field, and starts the camera to write into it. When the result comes back, the caller reads
 * getCurrentPhotoPath. PhotoUtils uses toUri for the same hand-off.
 */
package com.lordemex.zzw.commnon.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 调用相机拍照，照片存到应用图片目录；拍后由 getCurrentPhotoPath 取路径
 */
public class TakePhotoUtils {

    private static String mCurrentPhotoPath;

    public static String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }

    public static void takeCamera(Activity activity, int requestCode) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        // Makes sure the directory exists before createTempFile runs.
        dir.mkdirs();
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        File photo;
        try {
            // createTempFile adds random characters between the prefix and the suffix, so two
            // shots in the same second still get different files.
            photo = File.createTempFile(name, ".jpg", dir);
        } catch (IOException e) {
            ToastMakeUtils.showToast(activity, "无法创建照片文件");
            return;
        }
        // Recorded before the camera starts; if file creation fails, the previous path stays.
        mCurrentPhotoPath = photo.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, toUri(activity, photo));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 7.0 起文件要经 FileProvider（authority 为包名）交给其他应用
     */
    static Uri toUri(Activity activity, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getUriForFile needs a provider whose authority is the package name and a path that
            // covers this file; otherwise it throws.
            return FileProvider.getUriForFile(activity, activity.getPackageName(), file);
        }
        return Uri.fromFile(file);
    }
}
