/*
 * uploadImages compresses one local image with Luban into the public DCIM folder; when compression
 * succeeds, it uploads the result under the type saved in mType. updateCertification sends the
 * text fields directly. Both paths show the view's loading state first and report results through
 * the shared IEnterpriseCertificationView. The type is held in a field between the two
 * asynchronous steps, so the upload uses whatever type was stored most recently when compression
 * finishes.
 */
package com.lordemex.zzw.engineer.my.presenter.impl;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.lordemex.zzw.engineer.my.api.ApiServiece;
import com.lordemex.zzw.engineer.my.presenter.IEnterpriseUploadImagesPresenter;
import com.lordemex.zzw.engineer.my.view.IEnterpriseCertificationView;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.zentevex.commonlibrary.httprequest.ApiCallback;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class EnterpriseUploadImagesPresenterImpl implements IEnterpriseUploadImagesPresenter {
    private IEnterpriseCertificationView mEnterpriseCertificationView;
    private ApiServiece mApiServiece;
    /**
     * Set by uploadImages and read later by uploadImage; it is empty until the first upload.
     */
    private String mType = "";
    private Context mContext;

    public EnterpriseUploadImagesPresenterImpl(Context context, IEnterpriseCertificationView view) {
        this.mEnterpriseCertificationView = view;
        mApiServiece = new ApiServiece(context);
        mContext = context;
    }

    @Override
    public void uploadImages(String type, String images) {
        mEnterpriseCertificationView.onShowLoading();
        mType = type;
        // The upload starts only after compression reports success, so nothing is sent if
        // compression fails.
        compress(mContext,images,new File(images));
    }
    @Override
    public void updateCertification(String status,String name,String businessLicenseNo,String legalPersonName,String legalPersonIdCard,
                                    String frontBusinessLicense,String idCardFrontImageUrl,String idCardReverseImageUrl) {
        mEnterpriseCertificationView.onShowLoading();
        mApiServiece.updateCertification(status,name,businessLicenseNo,legalPersonName,legalPersonIdCard,frontBusinessLicense,idCardFrontImageUrl,idCardReverseImageUrl, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse res) {
              // Success is reported through onUpdateSuccess, separate from the image upload's
              // onSuccess, so the view can tell the two results apart.
              mEnterpriseCertificationView.onUpdateSuccess(res);
            }

            @Override
            public void onError(String err_msg, String msgCode) {

                // Passes the error text, not the code, to the view, unlike the real-name
                // presenter.
                mEnterpriseCertificationView.onError(err_msg);
                mEnterpriseCertificationView.onHideLoading();
            }

            @Override
            public void onFailure() {

                mEnterpriseCertificationView.onHideLoading();
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadImage(File file) {

        // Sends the compressed file together with the type captured in mType.
        mApiServiece.uploadEngineerCertification(mType, file, new ApiCallback<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse res) {

                mEnterpriseCertificationView.onSuccess(res);
                mEnterpriseCertificationView.onHideLoading();
            }

            @Override
            public void onError(String err_msg, String msgCode) {

                mEnterpriseCertificationView.onError(err_msg);
                mEnterpriseCertificationView.onHideLoading();
            }

            @Override
            public void onFailure() {

                mEnterpriseCertificationView.onHideLoading();
            }
        });


    }

    /*
    *图片压缩处理
    * */
    private void compress(Context context, String path, final File oldFile) {
        File targetPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

        // ignoreBy(100) sets Luban's size threshold below which files are left uncompressed. The
        // filter returns false for empty paths and for names ending in .gif in any letter case,
        // such as "photo.GIF", so those files are not compressed.
        Luban.with(context)
                .load(path)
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
                        uploadImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure shows the throwable's message as the error and
                        // clears loading, and no upload is attempted.
                        mEnterpriseCertificationView.onError(e.getMessage());
                        mEnterpriseCertificationView.onHideLoading();
                    }
                }).launch();
    }

}
