/*
 * Builds the SDKOptions for the NIM SDK: storage under the app cache directory, status-bar
 * notification settings, thumbnail size, user-info provider, notifier customization and vendor
 * push settings. Notification settings are merged, so the app defaults override the entrance,
 * folding and colour of whatever the user saved. The result is written back to UserPreferences,
 * and the defaults are also cached in DemoCache.
 */
package com.lordemex.zzw.config;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;

import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.guide.WelcomeActivity;
import com.lordemex.zzw.config.preference.UserPreferences;

import java.io.IOException;

public class NimSDKOptionConfig {

    /**
     * SDK配置
     */
    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();

        // 如果将新消息通知提醒托管给SDK完成，需要添加以下配置。
        initStatusBarNotificationConfig(options);
        // 配置保存图片，文件，log等数据的目录
        options.sdkStorageRootPath = getAppCacheDir(context) + "/nim";

        // 数据库加密密钥
        options.databaseEncryptKey = "YOUR_DATABASE_ENCRYPT_KEY";

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        // 配置附件缩略图的尺寸大小。
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge();

        // 通知栏显示用户昵称和头像
        options.userInfoProvider = new NimUserInfoProvider(DemoCache.getContext());
        // 消息通知自定义
        options.messageNotifierCustomization = messageNotifierCustomization;

        options.asyncInitSDK = true;

        //禁用SDK manifest配置检查
        options.checkManifestConfig = false;

        //开启厂商推送
        options.mixPushConfig = buildMixPushConfig();

        return options;
    }

    /**
     * Prefers the canonical path of the external cache directory. If that directory is null, the
     * path lookup throws IOException, or the result is empty, it falls back to the external
     * storage root plus "/" plus the package name taken from DemoCache's context.
     */
    public static String getAppCacheDir(Context context) {
        String storageRootPath = null;
        try {
            if (context.getExternalCacheDir() != null) {
                storageRootPath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(storageRootPath)) {
            // 如果获取不到外部缓存目录，则采用外部存储根目录下以包名命名的目录
            storageRootPath = Environment.getExternalStorageDirectory() + "/"
                    + DemoCache.getContext().getPackageName();
        }
        return storageRootPath;
    }


    /**
     * A static field set when the class loads, so it is ready before getSDKOptions assigns it;
     * only the revoke tip is customised.
     */
    private static MessageNotifierCustomization messageNotifierCustomization = new MessageNotifierCustomization() {

        @Override
        public String makeNotifyContent(String nick, IMMessage message) {
            return null; // 采用SDK默认文案
        }

        @Override
        public String makeTicker(String nick, IMMessage message) {
            return null; // 采用SDK默认文案
        }


        @Override
        public String makeRevokeMsgTip(String revokeAccount, IMMessage item) {
            return MessageRevokeTip.getRevokeTipContent(item, revokeAccount);
        }
    };

    private static void initStatusBarNotificationConfig(SDKOptions options) {
        // load 应用的状态栏配置
        StatusBarNotificationConfig config = loadStatusBarNotificationConfig();
        // load用户的 StatusBarNotificationConfig 设置项
        StatusBarNotificationConfig userConfig = UserPreferences.getStatusConfig();
        // With no saved user config, the app defaults are used whole. Otherwise the user's other
        // choices, such as sound or LED, stay as saved, and only entrance, folding and colour are
        // forced to the app values.
        if (userConfig == null) {
            userConfig = config;
        } else {
            userConfig.notificationEntrance = config.notificationEntrance; // 点击通知跳转的界面不能改变
            userConfig.notificationFolded = config.notificationFolded;
            userConfig.notificationColor = config.notificationColor;
        }
        // 保存一份到本地
        UserPreferences.setStatusConfig(userConfig);
        // 持久配置
        options.statusBarNotificationConfig = userConfig;
    }

    /**
     * Builds the fixed app defaults and, as a side effect, stores them in DemoCache on every call.
     */
    private static StatusBarNotificationConfig loadStatusBarNotificationConfig() {
        StatusBarNotificationConfig config= new StatusBarNotificationConfig();
        // 点击通知需要跳转到的界面
        config.notificationEntrance = WelcomeActivity.class;
        config.notificationSmallIconId = R.drawable.ic_launcher;
        // 通知栏颜色
        config.notificationColor = DemoCache.getContext().getResources().getColor(R.color.color_00cc9b);
        // 通知铃声的uri字符串
        config.notificationSound = "android.resource://com.lordemex.zzw/raw/msg";
        config.notificationFolded = true;// 多条通知合并成一条显示
        // 呼吸灯配置
        config.ledARGB = Color.GREEN;
        // 呼吸灯亮的时长ms
        config.ledOnMs = 1000;
        // 呼吸灯暗的时长ms
        config.ledOffMs = 1500;
        config.showBadge = true; // 显示角标
        // save cache
        DemoCache.setNotificationConfig(config);
        return config;
    }

    /**
     * 配置推送参数
     */
    private static MixPushConfig buildMixPushConfig()
    {
        MixPushConfig config = new MixPushConfig();
        // 小米推送
        config.xmAppId = "YOUR_XIAOMI_APP_ID";
        config.xmAppKey = "YOUR_XIAOMI_APP_KEY";
        config.xmCertificateName = "xiaomi";
        // 华为推送
        config.hwCertificateName = "huaweipush";
        //Meizu Push
        config.mzAppId = "YOUR_MEIZU_APP_ID";
        config.mzAppKey = "YOUR_MEIZU_APP_KEY";
        config.mzCertificateName = "zzwmzpush";

        return config;
    }
}
