/*
 * Runs the process-wide start-up: it restores the cached user, initialises the messaging, push and
 * share libraries, and tracks activities through lifecycle callbacks. The tracker keeps
 * currentActivity pointing at the latest created or resumed activity and removes destroyed
 * activities from both lists. The lists are filled only by explicit addActivity or
 * addEnterActivity calls, and each can be closed at once with its exit method. intentActivity
 * holds an Intent across screens until it is replaced.
 */
package com.lordemex.zzw.commnon.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.config.DemoCache;
import com.lordemex.zzw.config.NimSDKOptionConfig;
import com.lordemex.zzw.config.preference.Preferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.umeng.socialize.UMShareAPI;
import com.zentevex.commonlibrary.utils.DebugableUtil;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：恢复缓存的登录用户，初始化云信、极光推送、友盟分享，记录当前页面与两组页面栈
 * （addActivity：主页面等；addEnterActivity：认证、充值等一组流程中的页面）
 */
public class ZZWApplication extends Application {

    /**
     * 当前登录用户，未登录为 null
     */
    public static LoginResponse mUserInfo;

    /**
     * Set in onCreate, so getInstance returns null before the Application has been created.
     */
    private static ZZWApplication instance;
    private static Activity currentActivity;

    private final List<Activity> activityList = new ArrayList<>();
    private final List<Activity> enterActivityList = new ArrayList<>();
    private Intent intentActivity;

    public static ZZWApplication getInstance() {
        return instance;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DebugableUtil.init(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());

        // Reads the saved login response from preferences, which leaves mUserInfo null when
        // nothing is cached.
        mUserInfo = (LoginResponse) ResponseCache.getDataObject(this, Constants.SHAREDPREFERENCES, "loginresponse", null);

        DemoCache.setContext(this);
        // Passes the saved account and token, or null when either is missing.
        NIMClient.init(this, getLoginInfo(), NimSDKOptionConfig.getSDKOptions(this));

        JPushInterface.setDebugMode(DebugableUtil.APP_DBG);
        JPushInterface.init(this);

        UMShareAPI.get(this);
    }

    /**
     * 上次登录云信保存的账号与 token，用于自动登录
     */
    private LoginInfo getLoginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            // Only the cached account is lowercased; LoginInfo gets the account as stored.
            DemoCache.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        }
        return null;
    }

    public void addActivity(Activity activity) {
        // Adding the same activity twice is ignored, so each is finished once.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void exitAllActivity() {
        finishAll(activityList);
    }

    public void addEnterActivity(Activity activity) {
        if (!enterActivityList.contains(activity)) {
            enterActivityList.add(activity);
        }
    }

    public void exitEnterAllActivity() {
        finishAll(enterActivityList);
    }

    private static void finishAll(List<Activity> list) {
        // Iterates over a copy, so the real list can change during the loop without breaking it.
        // Activities already finishing are skipped, and the list is cleared afterwards.
        for (Activity activity : new ArrayList<>(list)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        list.clear();
    }

    /**
     * 登录后要继续打开的页面
     */
    public Intent getIntentActivity() {
        // Returns the stored Intent without clearing it; it stays until setIntentActivity replaces
        // it.
        return intentActivity;
    }

    public void setIntentActivity(Intent intent) {
        intentActivity = intent;
    }

    private class ActivityTracker implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Set on create and on resume, so it follows the activity that most recently came to
            // the front.
            currentActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Destroyed activities leave both lists here, so an exit call never holds them.
            activityList.remove(activity);
            enterActivityList.remove(activity);
            // Cleared only when the destroyed activity is the current one, so a newer current
            // activity is kept.
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }
    }
}
