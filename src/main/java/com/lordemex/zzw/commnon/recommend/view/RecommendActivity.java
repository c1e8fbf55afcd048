/*
 * Shows the user's recommendation link as a QR code and shares it through the Umeng share SDK.
 * Setup loads the cached login response, draws the QR code from its recommendUrl, and builds one
 * UMWeb. The UMWeb's title and description depend on the role extra, and its thumbnail is the
 * user's avatar or a bundled icon. Each share button sends that same UMWeb to one platform with a
 * shared listener, the copy button puts the URL on the clipboard, and onActivityResult hands
 * results back to the SDK.
 */
package com.lordemex.zzw.commnon.recommend.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.Log;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.EncodingHandler;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.zentevex.commonlibrary.log.LogUtil;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * 我的推荐店铺/推荐师傅
 */
public class RecommendActivity extends BaseActivity implements View.OnClickListener {
    private String TAG = getClass().getSimpleName();
    private LoginResponse mLoginR;
    private ImageView ivQrCode;
    private TextView mRecommendTips;
    private UMShareListener mShareListener;
    private UMWeb web;
    /**
     * Only "0" picks the business texts; null or any other value picks the member texts.
     */
    private String role;//0是企业1是师傅
    private String title;
    private String desc;
    private int type = 0;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_recommend);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setCustomTitle(R.string.recommended_shop_btn);
        // Without the extra, role stays null and the member texts are used.
        if (getIntent().getSerializableExtra("role") != null) {
            this.role = getIntent().getStringExtra("role");
        }
        setHomePage();
        initView();
    }

    private void initView() {
        ivQrCode = (ImageView) findViewById(R.id.iv_recommend_qrcode);
        // Login data cached in shared preferences; null when nothing was saved.
        mLoginR = (LoginResponse) ResponseCache.getDataObject(this, Constants.SHAREDPREFERENCES, "loginresponse", null);
        // The QR code is drawn only when a non-empty recommendation URL exists, leaving the image
        // view blank otherwise.
        if (mLoginR != null && !TextUtils.isEmpty(mLoginR.recommendUrl)) {
            generateQrCode(mLoginR.recommendUrl);
        }
        mRecommendTips = (TextView) findViewById(R.id.tv_des);
        findViewById(R.id.iv_recommend_back).setOnClickListener(this);
        findViewById(R.id.layout_wx).setOnClickListener(this);
        findViewById(R.id.layout_pengyou).setOnClickListener(this);
        findViewById(R.id.layout_qq).setOnClickListener(this);
        findViewById(R.id.layout_weibo).setOnClickListener(this);
        findViewById(R.id.layout_message).setOnClickListener(this);
        findViewById(R.id.layout_copy).setOnClickListener(this);
        mShareListener = new CustomShareListener(this);
        // This single UMWeb is reused by every share button, so the title, description and
        // thumbnail set below apply to all platforms.
        web = new UMWeb(mLoginR.recommendUrl);
        if ("0".equals(role)) {
            title = getString(R.string.share_title_business);
            desc = getString(R.string.share_text_business);
        } else {
            title = getString(R.string.share_title_wx);
            desc = getString(R.string.share_text_member);
        }
        web.setTitle(title);//标题
        web.setDescription(desc);//描述
        if (ZZWApplication.mUserInfo != null && !TextUtils.isEmpty(ZZWApplication.mUserInfo.imageUrl)) {
            // The platform refuses network on the main thread, so the thumbnail is fetched on its own.
            final String imageUrl = ZZWApplication.mUserInfo.imageUrl;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // getBitmap returns null on any failure, and that null goes to UMImage as is.
                    web.setThumb(new UMImage(RecommendActivity.this, getBitmap(imageUrl)));
                }
            }).start();
        } else {
            // Without an avatar URL the bundled share icon is the thumbnail.
            web.setThumb(new UMImage(this, R.mipmap.ic_share));
        }
    }

    /**
     * Downloads an image synchronously and decodes it, returning null if anything throws, so
     * callers must run it off the main thread.
     */
    public Bitmap getBitmap(String url) {
        Bitmap bm = null;
        try {
            URL iconUrl = new URL(url);
            URLConnection conn = iconUrl.openConnection();
            // A non-HTTP URL makes this cast throw, which the catch turns into a null result.
            HttpURLConnection http = (HttpURLConnection) conn;
            int length = http.getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            // The content length is the buffer size; when the server sends none, getContentLength
            // gives -1, the constructor throws and the method returns null.
            BufferedInputStream bis = new BufferedInputStream(is, length);
            bm = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    @Override
    public void onClick(View view) {
        // The five share cases differ only in target platform: WEIXIN is a WeChat chat,
        // WEIXIN_CIRCLE WeChat Moments, SINA Weibo, SMS a text message.
        switch (view.getId()) {
            case R.id.iv_recommend_back://返回
                finish();
                break;
            case R.id.layout_wx:
                new ShareAction(this)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(mShareListener)
                        .share();
                break;
            case R.id.layout_pengyou:
                new ShareAction(this)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(mShareListener)
                        .share();
                break;
            case R.id.layout_qq:
                new ShareAction(this)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(mShareListener)
                        .share();
                break;
            case R.id.layout_weibo:
                new ShareAction(this)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(mShareListener)
                        .share();
                break;
            case R.id.layout_message:
                new ShareAction(this)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.SMS)
                        .setCallback(mShareListener)
                        .share();
                break;
            // Copies the raw recommendation URL under a fixed label and confirms with a toast.
            case R.id.layout_copy:
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("copy from zzw", mLoginR.recommendUrl);
                mClipboardManager.setPrimaryClip(clipData);
                ToastMakeUtils.showToast(this, "复制成功");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results of screens opened by a share back to the share SDK so it can finish the
        // flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Static and holding the activity weakly, so the SDK keeping this listener does not keep a
     * finished activity alive; mActivity.get() may then return null.
     */
    private static class CustomShareListener implements UMShareListener {
        private WeakReference<RecommendActivity> mActivity;

        private CustomShareListener(RecommendActivity activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * A successful share only writes a debug log of the platform name.
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtil.d("jsh", "onResult:" + platform.name());
            if (platform != SHARE_MEDIA.WEIXIN_FAVORITE && platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Platforms are matched by enum name: a QQ error asks the user to install QQ, a WEIXIN
            // or WEIXIN_CIRCLE error asks for WeChat, others show no toast.
            if ("QQ".equals(platform.name())) {//QQ获取安装失败的提示
                ToastMakeUtils.showToast(mActivity.get(), "请安装QQ客户端");
            } else if ("WEIXIN".equals(platform.name()) || "WEIXIN_CIRCLE".equals(platform.name())) {
                ToastMakeUtils.showToast(mActivity.get(), "请安装微信客户端");
            }
            // The throwable's message is logged only for platforms outside this list and only when
            // it is non-null; a QQ error is logged, an SMS error is not.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE
                    && t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    }

    private void generateQrCode(String dataStr) {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The QR code is a square 59.2% of the display width; on a 1080 px wide screen, 1080 ×
        // 0.592 = 639.36, cast to 639 px.
        int width = (int) (wm.getDefaultDisplay().getWidth() * 0.592);
        ivQrCode.setImageBitmap(EncodingHandler.createQRImage(dataStr.toString(), width, width, null));
    }
}
