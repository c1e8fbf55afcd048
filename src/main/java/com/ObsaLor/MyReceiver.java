/*
 * Handles JPush broadcasts: each one is logged, StarSocketConfig.repeatSocket is called, and then
 * the action picks a branch. Notification arrivals and taps carry a JSON extra that Gson turns
 * into a NotifactionBean. Its numeric type, with businessId and params, goes to startActivity.
 * That method maps type codes either to a refresh broadcast for the page already in front or to a
 * jump to a detail screen. Arrivals also post a refresh event through EventBusUtil, while
 * registration, custom-message, rich-push and connection broadcasts are only logged. Every step
 * runs inside one try block whose catch is empty, so any exception ends handling of that broadcast
 * without a trace.
 */
package com.ObsaLor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.event.EventBusUtil;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.config.StarSocketConfig;
import com.lordemex.zzw.enterprise.advice.view.MyAdviceDetailActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.CallDetailActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.EvaluateDetailActivity;
import com.lordemex.zzw.enterprise.message.ui.activity.MessageActivity;
import com.lordemex.zzw.enterprise.mine.view.MyAccountActivity;
import com.lordemex.zzw.enterprise.mine.view.MyRewardBillActivity;
import com.lordemex.zzw.enterprise.order.view.MyBiddOrderDetailActivity;
import com.lordemex.zzw.enterprise.order.view.TenderDetailActivity;
import com.zentevex.commonlibrary.log.LogUtil;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // getExtras() is dereferenced here first, so a broadcast with no extras throws at this
            // point and is dropped by the catch before repeatSocket or any branch runs.
            LoggerUtil.i("push==>" + intent.getExtras().toString());
            Bundle bundle = intent.getExtras();
            LoggerUtil.d ("json" + intent.getAction() + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            // Called for every broadcast that got past the logging, whatever its action, before
            // the action is checked.
            StarSocketConfig.repeatSocket(context);
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {//注册id
                // The registration id is only logged; nothing stores it.
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                LoggerUtil.d ("[MyReceiver] 接收Registration Id : " + regId);

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) { //接收到自定义消息
                // Custom messages are logged and otherwise ignored.
                LoggerUtil.d ("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) { //接收到推送
                LoggerUtil.i ("[MyReceiver] 接收到推送下来的通知 json=>" + bundle.getString(JPushInterface.EXTRA_EXTRA));//json字符串
                Gson gson = new Gson();
                // json转java
                NotifactionBean jsonbean = gson.fromJson(bundle.getString(JPushInterface.EXTRA_EXTRA), NotifactionBean.class);
                // Gson returns null for a missing or empty EXTRA_EXTRA; reading jsonbean.type then
                // throws and the catch ends handling.
                if (!TextUtils.isEmpty(jsonbean.type)) {
                    // Integer.valueOf throws NumberFormatException for a non-numeric type such as
                    // "abc", so neither startActivity nor the refresh event below happen.
                    int type = Integer.valueOf(jsonbean.type);
                    // On arrival startActivity only sends refresh broadcasts; the EventBus event
                    // with code 10002 follows for every bean with a non-empty type, even one that
                    // matches no case.
                    startActivity(intent.getAction(), type, context, jsonbean.businessId, jsonbean.params);

                    //发送刷新事件
                    EventBusUtil.sendEvent(new EventBean<>(10002));
                }
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {   //用户点击打开了通知
                Gson gson = new Gson();
                // json转java
                NotifactionBean notifactionBean = gson.fromJson(bundle.getString(JPushInterface.EXTRA_EXTRA), NotifactionBean.class);
                // A typed payload wins: for example {"type":"1012","businessId":"b"} opens or
                // refreshes the bid order detail for "b". A null bean skips both branches and
                // nothing happens.
                if (notifactionBean != null && !TextUtils.isEmpty(notifactionBean.type)) {
                    int type = Integer.valueOf(notifactionBean.type);
                    LoggerUtil.i("NotifactionBean==" + bundle.getString(JPushInterface.EXTRA_EXTRA));
                    startActivity(intent.getAction(), type, context, notifactionBean.businessId, notifactionBean.params);
                } else if(notifactionBean!=null){
                    LoggerUtil.i(notifactionBean.additional_1 + "<==notifactionBean.additional_1");
                    if (notifactionBean != null && !TextUtils.isEmpty(notifactionBean.additional_1)) {
                        int type = Integer.valueOf(notifactionBean.additional_1);
                        startActivity(intent.getAction(), type, context, notifactionBean.additional_2, "");
                    } else {
                        // With no usable code the tapped notification is just removed;
                        // Bundle.getInt yields 0 when the id extra is absent.
                        int notification = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                        JPushInterface.removeLocalNotification(context,notification);
                    }
                }

            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                LoggerUtil.d ("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

            } else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // Defaults to false when the connection extra is missing.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                LoggerUtil.w("[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
            } else {
                LoggerUtil.d ("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens the chat for friendId through MessageActivity; a null or empty id does nothing.
     */
    private void toWeChat(Context context, String friendId) {
        if (!TextUtils.isEmpty(friendId)) {
            MessageActivity.onReceiverAtChatActivity(context, friendId);
        }
    }

    /**
     * 按消息类型处理通知：接收时若已在对应页面则发广播刷新，点击时跳转到对应页面
     *
     * @param action
     * @param type
     * @param businessId
     */
    private void startActivity(String action, int type, Context context, String businessId, String params) {
        // Each case group checks the action twice: on arrival it only refreshes a page already in
        // front, on tap it refreshes that page or opens the detail screen for businessId. Codes
        // not listed, such as 1008, fall out of the switch with no effect.
        LogUtil.d("jsh", "message_type:" + type);
        switch (type) {
            case 15:
            case 24:
                if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {//接收
                    // The front-page test is a substring match on the local class name of
                    // ZZWApplication.getCurrentActivity(); if that returns null the call throws
                    // and onReceive's catch absorbs it.
                    if (ZZWApplication.getCurrentActivity().getLocalClassName().contains("EvaluateDetailActivity")) {
                        Intent intent = new Intent();
                        // Codes 15 and 24 signal EvaluateDetailActivity with the same mybid.update
                        // action used by the tender and bid order groups.
                        intent.setAction("mybid.update");
                        context.sendBroadcast(intent);
                    }
                } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {//打开通知
                    if (ZZWApplication.getCurrentActivity().getLocalClassName().contains("EvaluateDetailActivity")) {
                        Intent intent = new Intent();
                        intent.setAction("mybid.update");
                        context.sendBroadcast(intent);
                    } else {
                        //跳转到EvaluateDetailActivity评价详情
                        EvaluateDetailActivity.startActivity(context, businessId);
                    }
                }
                break;
            case 1009:
            case 1010:
            case 1011:
            case 1013:
            case 1014:
            case 1032:
            case 1033:
            case 1022:
            case 1035:
            case 1037:
                if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {//接收
                    // Type 1010 arriving while a TenderDetailActivity is in front sends
                    // mybid.update; tapped while another page is in front, it opens
                    // TenderDetailActivity for businessId.
                    if (ZZWApplication.getCurrentActivity().getLocalClassName().contains("TenderDetailActivity")) {
                        Intent intent = new Intent();
                        intent.setAction("mybid.update");
                        context.sendBroadcast(intent);
                    }
                } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {//打开通知
                    if (ZZWApplication.getCurrentActivity().getLocalClassName().contains("TenderDetailActivity")) {
                        Intent intent = new Intent();
                        intent.setAction("mybid.update");
                        context.sendBroadcast(intent);
                    } else {
                        //TenderDetailActivity 招标详情
                        TenderDetailActivity.openActivity(context, businessId);
                    }
                }
                break;
            case 1012:
            case 1020:
            case 1021:
            case 1019:
            case 1036:
            case 1038:
            case 1034:
            case 1031:
                if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {//接收
                    // Same pattern for bid order codes, checked against MyBiddOrderDetailActivity.
                    if (ZZWApplication.getCurrentActivity().getLocalClassName().contains("MyBiddOrderDetailActivity")) {
                        Intent intent = new Intent();
                        intent.setAction("mybid.update");
                        context.sendBroadcast(intent);
                    }
                } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {//打开通知
                    if (ZZWApplication.getCurrentActivity().getLocalClassName().contains("MyBiddOrderDetailActivity")) {
                        Intent intent = new Intent();
                        intent.setAction("mybid.update");
                        context.sendBroadcast(intent);
                    } else {
                        MyBiddOrderDetailActivity.openActivity(context, businessId);
                    }
                }
                break;
            case 1024:
                // Only a tap acts; the arrival of 1024 does nothing here.
                if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {//打开通知
                    EvaluateDetailActivity.startActivity(context, businessId);
                }
                break;
            case 1006:
            case 1023:
                if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {//接收
                    if (ZZWApplication.getCurrentActivity().getLocalClassName().contains("MyAccountActivity")) {
                        Intent intent = new Intent();
                        intent.setAction("recharege.update");
                        context.sendBroadcast(intent);
                    }
                } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {
                    // A tap on 1006 or 1023 opens MyAccountActivity without a front-page check,
                    // with "" + role turning the role into text; when mUserInfo is null nothing
                    // opens.
                    if (ZZWApplication.mUserInfo != null) {
                        MyAccountActivity.openActivity(context, "" + ZZWApplication.mUserInfo.role);
                    }
                }
                break;
            case 1005:
            case 1007:
                if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {//打开通知
                    // Call codes only act on a tap and always open CallDetailActivity for
                    // businessId.
                    CallDetailActivity.toActivity(context, businessId);
                }
                break;
            case 1001:
            case 1002:
            case 1003:
                if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {//接收
                    if (ZZWApplication.getCurrentActivity().getLocalClassName().contains("MyAdviceDetailActivity")) {
                        Intent intent = new Intent();
                        intent.setAction("advice.update");
                        context.sendBroadcast(intent);
                    }
                } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {//打开通知
                    if (ZZWApplication.getCurrentActivity().getLocalClassName().contains("MyAdviceDetailActivity")) {
                        Intent intent = new Intent();
                        intent.setAction("advice.update");
                        context.sendBroadcast(intent);
                    } else {
                        //跳转到MyAdviceDetailActivity
                        if (ZZWApplication.mUserInfo != null) {
                            // Codes 1001 to 1003 pass the user's userId as the second argument and
                            // false as the last.
                            MyAdviceDetailActivity.openActivity(context, ZZWApplication.mUserInfo.userId, businessId, "" + ZZWApplication.mUserInfo.role, false);
                        }
                    }
                }
                break;
            case 1015:
                if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {//打开通知
                    EvaluateDetailActivity.startActivity(context, businessId);
                }
                break;
            case 1004:
                if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {//接收
                    if (ZZWApplication.getCurrentActivity().getLocalClassName().contains("MyAdviceDetailActivity")) {
                        Intent intent = new Intent();
                        intent.setAction("advice.update");
                        context.sendBroadcast(intent);
                    }
                } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {//打开通知
                    if (ZZWApplication.getCurrentActivity().getLocalClassName().contains("MyAdviceDetailActivity")) {
                        Intent intent = new Intent();
                        intent.setAction("advice.update");
                        context.sendBroadcast(intent);
                    } else {
                        //跳转到MyAdviceDetailActivity
                        if (ZZWApplication.mUserInfo != null) {
                            // Unlike 1001 to 1003, the second argument is the payload's params
                            // rather than userId, and the last flag is true.
                            MyAdviceDetailActivity.openActivity(context, params, businessId, "" + ZZWApplication.mUserInfo.role, true);
                        }
                    }
                }
                break;
            case 1027:
            case 1029:
                if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {//接收
                    if (ZZWApplication.getCurrentActivity().getLocalClassName().contains("MyAccountActivity")) {
                        Intent intent = new Intent();
                        intent.setAction("recharege.update");
                        context.sendBroadcast(intent);
                    }
                } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {//打开通知
                    if (ZZWApplication.mUserInfo != null) {
                        MyAccountActivity.openActivity(context, "" + ZZWApplication.mUserInfo.role);
                    }
                }
                break;
            case 1028:
            case 1039:
                if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {//打开通知
                    // Here businessId serves as the chat partner id handed to toWeChat.
                    LoggerUtil.i("messageId=" + businessId);
                    toWeChat(context, businessId);
                }
                break;
            case 1030:
                if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {//接收
                    // MyRewardBillActivity is refreshed with the same recharege.update action that
                    // MyAccountActivity receives.
                    if (ZZWApplication.getCurrentActivity().getLocalClassName().contains("MyRewardBillActivity")) {
                        Intent intent = new Intent();
                        intent.setAction("recharege.update");
                        context.sendBroadcast(intent);
                    }
                } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {//打开通知
                    // A tap always opens MyRewardBillActivity, with no front-page check and no id.
                    MyRewardBillActivity.toActivity(context);
                }
                break;
        }
    }

    /**
     * Target for Gson parsing of the JSON in EXTRA_EXTRA; fields are filled by matching JSON key
     * names, and any absent key stays null.
     */
    class NotifactionBean {
        /**
         * Numeric message code held as text; it is parsed with Integer.valueOf before dispatch.
         */
        public String type;

        /**
         * Id of the record to show or, for codes 1028 and 1039, of the chat partner.
         */
        public String businessId;
        /**
         * Fallback code, used only on a tap and only when type is empty.
         */
        public String additional_1;
        /**
         * Id paired with additional_1 and passed on as businessId.
         */
        public String additional_2;
        /**
         * Extra value; only code 1004 uses it, as the second argument of
         * MyAdviceDetailActivity.openActivity.
         */
        public String params;
    }
}
