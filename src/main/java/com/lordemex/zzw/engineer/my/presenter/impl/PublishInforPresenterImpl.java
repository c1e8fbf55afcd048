/*
 * Publishes a text post with images. It compresses each chosen image with Luban into the public
 * DCIM folder, collects the outputs in files, and sends the text and all files in one request once
 * the count of finished compressions equals the number of inputs. With no images it sends at once,
 * and ApiServiece then adds an empty file part. The files list, the pic counter and mDynamicState
 * are shared across the asynchronous callbacks, and each send resets them at its start.
 */
package com.lordemex.zzw.engineer.my.presenter.impl;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.ObsaLor.LoggerUtil;
import com.lordemex.zzw.engineer.my.api.ApiServiece;
import com.lordemex.zzw.engineer.my.mode.PublishInfoResponse;
import com.lordemex.zzw.engineer.my.presenter.IPublishInforPresenter;
import com.lordemex.zzw.engineer.my.view.IPublishInforView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PublishInforPresenterImpl implements IPublishInforPresenter {


    private ApiServiece apiServiece;

    private IPublishInforView mPublishInforView;


    private Context mContext;

    public PublishInforPresenterImpl(Context context, IPublishInforView PublishInforView) {
        this.mPublishInforView = PublishInforView;
        apiServiece = new ApiServiece(context);
        mContext = context;

    }

    /**
     * Compressed outputs waiting to be uploaded; cleared at the start of each send.
     */
    private List<File> files = new ArrayList<>();
    private String mDynamicState = "";
    /**
     * Number of compressions finished in the current send; the upload fires when it reaches the
     * image count.
     */
    private int pic = 0;

    @Override
    public void sendDynamicState(String dynamicState, List<String> image_url) {
        mPublishInforView.onShowLoading();

        files.clear();
        pic = 0;
        mDynamicState = dynamicState;
        if (image_url.size() > 0) {
            for (int i = 0; i < image_url.size(); i++) {
                // Each image gets its own Luban job, and every job receives the same total, so
                // whichever job finishes last triggers the upload.
                compress(mContext, image_url.get(i).toString(), new File(image_url.get(i).toString()), image_url.size());
            }
        } else {
            uploadImage();
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage() {

        apiServiece.sendDynamicState(mDynamicState, files, new ApiCallback<PublishInfoResponse>() {
            @Override
            public void onSuccess(PublishInfoResponse res) {
                // The view hears of success only when isSuccess() is true, and it receives a new
                // empty MessageResponse rather than res.
                if (res.isSuccess()) {
                    mPublishInforView.onSuccess(new MessageResponse());
                    mPublishInforView.onHideLoading();
                }

            }

            @Override
            public void onError(String err_msg, String msgCode) {

                mPublishInforView.onError(err_msg);

            }

            @Override
            public void onFailure() {

                mPublishInforView.onHideLoading();
            }
        });
    }

    /*
     *图片压缩处理，全部压缩完成后再上传
     * */
    private void compress(Context context, String newPath, File file, int count) {
        File targetPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

        Luban.with(context)
                .load(file)
                .ignoreBy(100)
                .setTargetDir(targetPath.toString())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
//这里压缩成功图片
                        LoggerUtil.i("onSuccess");
                        files.add(file);
                        pic++;
                        // For example, with three images pic goes 1, 2, 3 and only the third
                        // success uploads. Setting pic back to 0 leaves the counter ready for the
                        // next send.
                        if (pic == count) {
                            pic = 0;
                            uploadImage();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mPublishInforView.onHideLoading();
                        mPublishInforView.onError(String.valueOf(e.getMessage()));
                    }
                }).launch();
    }
}
