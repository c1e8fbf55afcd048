/*
 * Runs the avatar and background picture flow: a chain of permission checks that ends in opening
 * the camera, a gallery picker, and a system crop request. Two static fields carry state between
 * the steps. takePhoto records the camera output file, and getImageUri records the crop output
 * Uri; cropImageUri reads both. Results return to the calling Activity under the request codes
 * below, and the caller decides when to call cropImageUri.
 */
package com.lordemex.zzw.commnon.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.io.File;

/**
 * 头像/背景图：权限检查 -> 拍照(30015) 或相册(30016) -> 裁剪（结果写到 getImageUri 给出的文件）
 * 权限请求码：相机 30019，存储 30018
 */
public class PhotoUtils {

    private static final int CODE_CAMERA_REQUEST = 30015;
    private static final int CODE_GALLERY_REQUEST = 30016;
    private static final int CODE_WRITE_PERMISSION = 30018;
    private static final int CODE_CAMERA_PERMISSION = 30019;

    /**
     * Last crop target: each getImageUri call replaces it, and cropImageUri reuses it.
     */
    private static Uri mCropUri;
    /**
     * Photo file of the most recent camera launch; null until takePhoto has run.
     */
    private static File mCameraFile;

    /**
     * 新建裁剪输出文件，返回其 file:// Uri（调用方用 getPath() 读文件）
     */
    public static Uri getImageUri(Context context) {
        // Falls back to the internal cache when no external cache directory is available.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        // The file is only named here; the crop activity writes it.
        mCropUri = Uri.fromFile(file);
        return mCropUri;
    }

    public static void checkCameraPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Asking for a permission ends the chain here. After the grant arrives under 30019 the
            // caller must call again; the same holds for storage under 30018.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                    CODE_CAMERA_PERMISSION);
        } else {
            // Camera granted, so storage is checked next; the camera opens only when both are
            // granted.
            checkWriteStoragePermission(activity);
        }
    }

    public static void checkWriteStoragePermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, CODE_WRITE_PERMISSION);
        } else {
            takePhoto(activity);
        }
    }

    private static void takePhoto(Activity activity) {
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        mCameraFile = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes into this file through a Uri from TakePhotoUtils.toUri, and the
        // flags below let it write and read that Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, TakePhotoUtils.toUri(activity, mCameraFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, CODE_CAMERA_REQUEST);
    }

    public static void pickPhoto(Activity activity) {
        // Checks no permission. The chosen image's Uri comes back with request code 30016.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, CODE_GALLERY_REQUEST);
    }

    /**
     * 裁剪图片；source 为 null 时裁剪刚拍的照片
     */
    public static void cropImageUri(Activity activity, Uri source, int aspectX, int aspectY,
                                    int width, int height, int requestCode) {
        if (source == null) {
            // With no earlier camera launch there is nothing to crop, so the call does nothing.
            if (mCameraFile == null) {
                return;
            }
            source = TakePhotoUtils.toUri(activity, mCameraFile);
        }
        // Creates a crop target only if none exists, so the output goes to the Uri the caller last
        // got from getImageUri.
        if (mCropUri == null) {
            getImageUri(activity);
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        // Lets the crop activity read a FileProvider source Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        // The cropped image is written to EXTRA_OUTPUT instead of coming back as a bitmap in the
        // result Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCropUri);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, requestCode);
    }
}
