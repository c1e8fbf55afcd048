/*
 * Loads a URL or a path into an ImageView through Glide, either plainly or cropped to a circle.
 */
package com.lordemex.zzw.commnon.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片（网址或本地路径）
 */
public class ShowImageUtils {

    public static void showImageView(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 圆形显示（头像）
     */
    public static void showImageViewYuan(Context context, ImageView imageView, String url) {
        // circleCropTransform crops the image to a circle before it is shown.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
