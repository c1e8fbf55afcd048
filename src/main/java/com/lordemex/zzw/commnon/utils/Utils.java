/*
 * Static helpers with no shared state between calls. They build progress, alert and custom
 * dialogs, handle focus and the keyboard, and format numbers. They also validate ID numbers, bank
 * cards and phone numbers, query process state and request permissions. For chat notifications,
 * showNotifictionIcon first loads the sender's avatar with Glide, then notifyMessage builds and
 * posts the notification.
 */
package com.lordemex.zzw.commnon.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.listener.OnCusDialogInterface;
import com.lordemex.zzw.enterprise.message.ui.activity.MessageActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 通用工具：进度框、提示框、输入校验、屏幕与系统信息
 */
public class Utils {

    /**
     * Channel id used both when the channel is created and when each notification is built, so the
     * two uses must stay equal.
     */
    private static final String CHAT_CHANNEL = "zzw_chat";
    /**
     * Request code under which getPermission's result reaches the Activity.
     */
    private static final int REQ_PERMISSION = 1001;

    /**
     * 显示"提交中"进度框，返回已显示的 Dialog
     */
    public static Dialog comitProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = dp(context, 20);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // Semi-transparent black rounded box; the window background is made transparent below, so
        // only this box shows.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(context, 8));
        layout.setBackground(bg);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("提交中...");
        text.setTextColor(Color.WHITE);
        text.setPadding(0, dp(context, 10), 0, 0);
        layout.addView(text);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps cannot close it, so the caller must dismiss the returned Dialog.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * 通用提示框；标题或取消文字为空时不显示，listener 可为 null
     */
    public static void showDialog(Context context, String title, String message, String confirm,
                                  String cancel, final OnCusDialogInterface listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        // Only the buttons close the dialog, and it is dismissed before the listener runs.
        builder.setCancelable(false);
        // Falls back to "确定" when no confirm text is given, so a positive button is always
        // present.
        builder.setPositiveButton(TextUtils.isEmpty(confirm) ? "确定" : confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirmClick();
                }
            }
        });
        // With no cancel text there is no negative button, so onCancelClick is never called.
        if (!TextUtils.isEmpty(cancel)) {
            builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onCancelClick();
                    }
                }
            });
        }
        builder.show();
    }

    /**
     * 以布局建一个未显示的 Dialog：宽为屏宽的 widthScale 倍，高 height 像素（<=0 为自适应）
     */
    public static Dialog setDialog(Activity activity, int layoutId, double widthScale, int height) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the layout's root size attributes are dropped; the size is
        // set on the window instead.
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: widthScale 0.8 on a 1080 px wide screen gives 864 px.
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * widthScale);
        lp.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Not shown yet: the caller looks up views in it and then calls show().
        return dialog;
    }

    /**
     * 获取焦点并把光标移到末尾
     */
    public static void setEditTextFocus(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Puts the cursor at index length, after the last character.
        editText.setSelection(editText.getText().length());
    }

    public static void closeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view supplies a window token, so hiding still works.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 保留两位小数，如 12.5 -> "12.50"
     */
    public static String doubleToString(double num) {
        // Always two decimals, with the default locale's separator; rounding follows
        // DecimalFormat's default mode.
        return new DecimalFormat("0.00").format(num);
    }

    /**
     * 去掉小数末尾多余的 0 和小数点，如 "12.00" -> "12"，"1.50" -> "1.5"
     */
    public static String subZeroAndDot(String s) {
        // indexOf > 0 requires a dot after the first character. Whole numbers such as "10" keep
        // their zero, and ".50" is left as is.
        if (s != null && s.indexOf(".") > 0) {
            // The reluctant quantifier is anchored at the end, so all trailing zeros go: "1.500"
            // becomes "1.5", and "12.00" becomes "12." before its dot is removed.
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // Reads the platform's configured dimen; it does not check whether a navigation bar is
        // actually shown.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 身份证号校验：15 位全数字，或 18 位（前 17 位数字 + 校验码）
     */
    public static boolean personIdValidation(String id) {
        if (id == null) {
            return false;
        }
        // Spaces anywhere in the input are ignored.
        id = id.replace(" ", "");
        // The 15-digit form only needs a non-zero first digit; it has no checksum.
        if (Pattern.matches("^[1-9]\\d{14}$", id)) {
            return true;
        }
        if (!Pattern.matches("^[1-9]\\d{16}[0-9Xx]$", id)) {
            return false;
        }
        // Each of the first 17 digits is multiplied by its weight, and the sum modulo 11 picks the
        // expected last character. A sum of 189 gives 189 % 11 = 2, so 'X' is expected.
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] check = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weight[i];
        }
        // toUpperCase lets a lowercase 'x' match.
        return Character.toUpperCase(id.charAt(17)) == check[sum % 11];
    }

    /**
     * 银行卡号校验（Luhn 算法）
     */
    public static boolean checkBankCard(String cardId) {
        if (cardId == null) {
            return false;
        }
        cardId = cardId.replace(" ", "");
        // After spaces are removed, only 12 to 19 digits are accepted.
        if (!Pattern.matches("^\\d{12,19}$", cardId)) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        // Luhn walk from the rightmost digit: every second digit is doubled, and 9 is subtracted
        // when the result is over 9, so 8 counts as 16 - 9 = 7. The card passes when the total is
        // a multiple of 10.
        for (int i = cardId.length() - 1; i >= 0; i--) {
            int n = cardId.charAt(i) - '0';
            if (doubleIt) {
                n *= 2;
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    /**
     * 手机号校验：11 位，1 开头，第二位 3-9
     */
    public static boolean isMobiolePhoneNumber(String phone) {
        // Accepts 11 digits that start with 1 and have a second digit from 3 to 9; spaces are
        // removed first.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone.replace(" ", ""));
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service the system reports. className must be
        // fully qualified, because it is compared with getClassName().
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 应用是否处于后台
     */
    public static boolean isBackground(Activity activity) {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A missing process list counts as background.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Only the process named exactly like the package counts. Any importance other than
            // foreground means background, and no match also means background.
            if (info.processName.equals(activity.getPackageName())) {
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /**
     * 申请聊天要用的权限（录音、相机、存储）中尚未授予的
     */
    public static void getPermission(Activity activity) {
        String[] all = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        List<String> need = new ArrayList<>();
        // Only permissions not yet granted are requested; when all are granted, no dialog appears.
        for (String p : all) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                need.add(p);
            }
        }
        if (!need.isEmpty()) {
            ActivityCompat.requestPermissions(activity, need.toArray(new String[0]), REQ_PERMISSION);
        }
    }

    /**
     * 按消息类型给出通知栏显示的文字（与消息列表一致）
     */
    public static String getContent(int type, String content, String selfId) {
        // Type codes map to the fixed preview labels below, and unknown codes give "系统消息".
        switch (type) {
            case 1:
                return content == null ? "" : content;
            case 3:
                return "[语音]";
            case 4:
                return "[图片]";
            case 9:
                return "[邀请语音]";
            case 10:
                return "[视频通话]";
            case 11:
                return "[发红包]";
            case 12:
                return "[收到红包]";
            case 13:
                return "[收到服务费]";
            case 14:
                return "[收到收款]";
            case 50:
                if (content == null) {
                    return "";
                }
                // Type 50 carries two texts separated by ';'. The first is shown when selfId
                // equals the logged-in user's id from ZZWApplication.mUserInfo, and the second
                // otherwise, so for "A;B" the other party sees "B". Without a ';' the whole
                // content is returned.
                String[] str = content.split(";");
                if (str.length > 1) {
                    String userId = ZZWApplication.mUserInfo != null ? ZZWApplication.mUserInfo.userId : "";
                    return userId != null && userId.equals(selfId) ? str[0] : str[1];
                }
                return content;
            case 100:
                // Type 100 drops every '!', and null content gives an empty string.
                return content == null ? "" : content.replace("!", "");
            default:
                return "系统消息";
        }
    }

    /**
     * 新消息通知：点击进入与 friendId 的聊天，头像作大图标
     */
    public static void showNotifictionIcon(Activity activity, final String name, final String content,
                                           final String friendId, String imageUrl) {
        // Using the application context keeps the image load and the notification independent of
        // the Activity's lifecycle.
        final Context context = activity.getApplicationContext();
        // Each path ends in exactly one notifyMessage call: at once when there is no URL,
        // otherwise after the avatar loads or fails.
        if (TextUtils.isEmpty(imageUrl)) {
            notifyMessage(context, name, content, friendId, null);
            return;
        }
        Glide.with(context).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                notifyMessage(context, name, content, friendId, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                notifyMessage(context, name, content, friendId, null);
            }
        });
    }

    private static void notifyMessage(Context context, String name, String content, String friendId, Bitmap icon) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs for every notification from Android O on. Creating an existing channel again
            // changes nothing, and the channel must exist before posting.
            nm.createNotificationChannel(new NotificationChannel(CHAT_CHANNEL, "聊天消息",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(MessageActivity.FRIEND_ID, friendId);
        // NEW_TASK is required to start an Activity from a non-Activity context; CLEAR_TOP removes
        // activities stacked above an existing MessageActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The friend id's hash serves as both the PendingIntent request code and the notification
        // id. Each friend therefore keeps one notification that later messages replace, and
        // FLAG_UPDATE_CURRENT refreshes its extras. A null friend id uses 0.
        int id = friendId == null ? 0 : friendId.hashCode();
        PendingIntent pi = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHAT_CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(name)
                .setContentText(content)
                .setTicker(content)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(pi);
        // Without an avatar bitmap, the notification shows only the small icon.
        if (icon != null) {
            builder.setLargeIcon(icon);
        }
        nm.notify(id, builder.build());
    }

    private static int dp(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 2.625 is 7.875, which gives 8
        // instead of 7.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
