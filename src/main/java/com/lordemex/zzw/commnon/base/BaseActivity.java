/*
 * Base screen that wraps every page in a shared shell holding a title bar, a no-network banner and
 * a content frame. onCreate calls onCreateEqually, which inflates activity_base, looks up the
 * shell views and wires the three title-bar clicks to overridable hooks. If onCreateEqually throws
 * a BaseException, it is logged and the page is finished. Subclasses override onCreateEqually and
 * call super first so the view fields exist, then place their own layout with setCustomContentView
 * and adjust the bar through the setters. The class also offers login prompts that open
 * LoginActivity tagged with the current app role, a phone-number formatter and a height fix for
 * grouped lists inside a ScrollView.
 */
package com.lordemex.zzw.commnon.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.dialog.ConfirmDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.enterprise.account.view.LoginActivity;
import com.zentevex.commonlibrary.log.LogUtil;
import com.zentevex.commonlibrary.utils.ResponseCache;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * 页面基类：onCreate 装上自带标题栏与无网络提示条的外层布局（activity_base），再调用
 * onCreateEqually；子类用 setCustomContentView 把自己的布局放到标题栏下面。
 * 标题栏默认白底深色字，setHomePage() 换成绿色底白字。
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 需要（重新）登录的广播
     */
    public static final String BASE_FLAG = "com.lordemex.login";

    /**
     * Uses the runtime class name, so log lines name the concrete subclass page rather than
     * BaseActivity.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * These view fields are filled only by onCreateEqually; any title, content or banner setter
     * called before it runs throws NullPointerException.
     */
    protected View mTitleLayout;
    private View mLeftLayout;
    private ImageView mLeftIcon;
    private TextView mTitleText;
    private View mRightIconLayout;
    private ImageView mRightIcon;
    private TextView mRightText;
    private View mTitleLine;
    private View mNetTip;
    private FrameLayout mContentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first so the AppCompat window is ready before setContentView. A
        // subclass can abort setup by throwing BaseException; the error is only logged and the
        // page closes without any message to the user.
        try {
            onCreateEqually(savedInstanceState);
        } catch (BaseException e) {
            LogUtil.e(TAG, "onCreateEqually: " + e);
            finish();
        }
    }

    /**
     * Overriders must call super before setCustomContentView or any title setter, because those
     * use the views cached here.
     */
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        setContentView(R.layout.activity_base);
        mTitleLayout = findViewById(R.id.base_title_layout);
        mLeftLayout = findViewById(R.id.base_title_left);
        mLeftIcon = (ImageView) findViewById(R.id.base_title_left_icon);
        mTitleText = (TextView) findViewById(R.id.base_title_text);
        mRightIconLayout = findViewById(R.id.base_title_right_icon_layout);
        mRightIcon = (ImageView) findViewById(R.id.base_title_right_icon);
        mRightText = (TextView) findViewById(R.id.base_title_right_text);
        mTitleLine = findViewById(R.id.base_title_line);
        mNetTip = findViewById(R.id.base_net_tip);
        mContentLayout = (FrameLayout) findViewById(R.id.base_content);

        // Clicks go through overridable hooks, so subclasses change behaviour by overriding
        // onLeftTitleClick and the others instead of replacing listeners. The left button defaults
        // to finish().
        mLeftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftTitleClick();
            }
        });
        mRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightTitleClick();
            }
        });
        mRightIconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightIconClick();
            }
        });
    }

    /**
     * 把页面布局放到标题栏下面
     */
    protected void setCustomContentView(int layoutResID) {
        // Clearing first makes a second call replace the page layout instead of stacking both.
        // attachToRoot true adds the inflated root straight into the frame with the frame's layout
        // params.
        mContentLayout.removeAllViews();
        LayoutInflater.from(this).inflate(layoutResID, mContentLayout, true);
    }

    // ==================== 标题栏 ====================

    protected void setCustomTitle(String title) {
        mTitleText.setText(title);
    }

    protected void setCustomTitle(int titleRes) {
        mTitleText.setText(titleRes);
    }

    protected void setLeftTitleIcon(int iconRes) {
        // Also makes the left button visible again, undoing an earlier invisbleLeftTitle().
        mLeftIcon.setImageResource(iconRes);
        mLeftLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 左侧按钮不显示但仍占位（如登录页没有返回）
     */
    protected void invisbleLeftTitle() {
        mLeftLayout.setVisibility(View.INVISIBLE);
    }

    protected void setRightTitle(int titleRes) {
        setRightTitle(getString(titleRes));
    }

    protected void setRightTitle(String title) {
        // Setting text also shows the right text button; goneBillTitle() hides it again.
        mRightText.setText(title);
        mRightText.setVisibility(View.VISIBLE);
    }

    protected void setRightTitleIcon(int iconRes) {
        mRightIcon.setImageResource(iconRes);
        mRightIconLayout.setVisibility(View.VISIBLE);
    }

    protected View getRightView() {
        // Returns the clickable container around the right icon, not the ImageView itself.
        return mRightIconLayout;
    }

    /**
     * 隐藏右侧图标按钮（保留位置）
     */
    protected void setRighInvisibleOtherIcon() {
        mRightIconLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * 去掉右侧文字按钮（如“账单”）
     */
    protected void goneBillTitle() {
        mRightText.setVisibility(View.GONE);
    }

    /**
     * 标题栏底部分隔线是否显示
     */
    protected void setHeadTitle(boolean showLine) {
        mTitleLine.setVisibility(showLine ? View.VISIBLE : View.GONE);
    }

    /**
     * 主题色标题栏：显示标题栏，绿色背景、白色文字、无分隔线，状态栏同色
     */
    protected void setHomePage() {
        mTitleLayout.setVisibility(View.VISIBLE);
        mTitleLayout.setBackgroundResource(R.drawable.title_bar_bg);
        mTitleText.setTextColor(Color.WHITE);
        mRightText.setTextColor(Color.WHITE);
        mTitleLine.setVisibility(View.GONE);
        // The status bar is tinted to the theme colour to match the green title background.
        setStatusBarColor(R.color.color_1ad2cf);
    }

    /**
     * 状态栏颜色（Android 5.0 起）；浅色时状态栏图标变深色（Android 6.0 起）
     */
    protected void setStatusBarColor(int colorRes) {
        // Before API 21 the window has no status bar colour API, so the call does nothing there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        int color = ContextCompat.getColor(this, colorRes);
        Window window = getWindow();
        // The translucent-status flag must be cleared and the draws-bar-backgrounds flag set,
        // otherwise setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int flags = 0;
        // Luminance runs from 0 to 1. Pure white gives 1.0 > 0.5, so the status bar icons turn
        // dark; a deep green falls below 0.5, so flags stay 0 and the icons stay light.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ColorUtils.calculateLuminance(color) > 0.5) {
            flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // setSystemUiVisibility replaces the whole flag set. Passing 0 therefore also clears a
        // light-status flag left by an earlier call, along with any other system UI flags on the
        // decor view.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    protected void onLeftTitleClick() {
        finish();
    }

    protected void onRightTitleClick() {
        // 子类按需处理
    }

    protected void onRightIconClick() {
        // 子类按需处理
    }

    // ==================== 无网络提示 ====================

    protected void setVisivileNetTip() {
        mNetTip.setVisibility(View.VISIBLE);
    }

    protected void setGoneNetTip() {
        mNetTip.setVisibility(View.GONE);
    }

    // ==================== 登录 ====================

    protected boolean isLogin() {
        // Login state is only whether the application-wide static mUserInfo is set.
        return ZZWApplication.mUserInfo != null;
    }

    /**
     * 提示登录；确定后打开登录页，登录的角色与当前端相同时回到原页面
     */
    protected void showLoginDialog(final Activity activity) {
        // The dialog request code is 0 because no result is awaited. Login is started on the
        // passed activity, not necessarily on this one.
        new ConfirmDialog(activity, 0, "您还没有登录，请先登录", "去登录", getString(R.string.cancel))
                .showDialog(new ConfirmDialog.DialogButtonClickListener() {
                    @Override
                    public void onConfirmDialogButtonClick(int reqCode, boolean isOK) {
                        if (isOK) {
                            activity.startActivity(loginIntent(activity, 0, 0));
                        }
                    }
                });
    }

    /**
     * 提示登录；确定后以 requestCode 打开登录页，登录成功（同一角色）时以 RESULT_OK 返回 toPage
     */
    protected void confirmToLoginDialog(final int fromPage, final int toPage, final int requestCode) {
        new ConfirmDialog(this, requestCode, "您还没有登录，请先登录", "去登录", getString(R.string.cancel))
                .showDialog(new ConfirmDialog.DialogButtonClickListener() {
                    @Override
                    public void onConfirmDialogButtonClick(int reqCode, boolean isOK) {
                        if (isOK) {
                            // reqCode is the requestCode handed to ConfirmDialog, so
                            // onActivityResult receives the same code the caller chose.
                            startActivityForResult(loginIntent(BaseActivity.this, fromPage, toPage), reqCode);
                        }
                    }
                });
    }

    /**
     * Always sends loginMode "AUTO" plus fromPage and toPage. showLoginDialog passes 0 for both.
     */
    private Intent loginIntent(Activity activity, int fromPage, int toPage) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("loginMode", "AUTO");
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("toPage", toPage);
        // 当前所在的端（MainEngineerActivity 存 "0"，MainEnterpriseActivity 存 "1"）
        String appRole = ResponseCache.getDataString(activity, Constants.SHAREDPREFERENCES, "approle", "");
        // fromRole is added only for the stored values "0" or "1", so parseInt never sees other
        // text. When the value is missing or different, the extra is left out entirely.
        if ("0".equals(appRole) || "1".equals(appRole)) {
            intent.putExtra("fromRole", Integer.parseInt(appRole));
        }
        return intent;
    }

    // ==================== 其它 ====================

    /**
     * 手机号输入框按 3-4-4 自动加空格，如 "138 0013 8000"；取值时用 StringUtils.remove 去掉空格
     */
    protected void phoneNumAddSpace(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips existing spaces and rebuilds the text. Example: "13800138000" gets a
                // space before digit index 3 and index 7, giving "138 0013 8000". Digits past the
                // eleventh are appended with no further spaces, and non-space characters are kept
                // as typed.
                String digits = s.toString().replace(" ", "");
                StringBuilder formatted = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i == 3 || i == 7) {
                        formatted.append(' ');
                    }
                    formatted.append(digits.charAt(i));
                }
                // s.replace fires afterTextChanged again. On that second pass the rebuilt string
                // equals the text, so nothing is replaced and the recursion stops.
                if (!formatted.toString().equals(s.toString())) {
                    s.replace(0, s.length(), formatted);
                }
            }
        });
    }

    /**
     * 放在 ScrollView 里的分组列表不能自己滚动，按全部条目与 headerCount 个分组标题的高度撑开
     */
    protected void setListViewHeightBasedOnChildren(Activity activity, ExpandableStickyListHeadersListView listView, int headerCount) {
        StickyListHeadersAdapter adapter = listView.getAdapter();
        // Without an adapter there is nothing to measure, and the height is left unchanged.
        if (adapter == null) {
            return;
        }
        // Before the first layout getWidth() is 0, so the screen width is used for measuring
        // instead.
        int width = listView.getWidth() > 0 ? listView.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        // An UNSPECIFIED height spec lets each row report its natural height, unconstrained by the
        // list.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = adapter.getCount();
        int totalHeight = 0;
        for (int i = 0; i < count; i++) {
            // Passing null as convertView inflates every row fresh, so the cost grows with the
            // item count.
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, heightSpec);
            totalHeight += item.getMeasuredHeight();
        }
        // Only header 0 is measured and then multiplied by headerCount, so all headers are assumed
        // to be the same height. Example: 3 rows of 100px, headerCount 2 with a 40px header and
        // 1px dividers gives 300 + 80 + 2 = 382.
        if (count > 0 && headerCount > 0) {
            View header = adapter.getHeaderView(0, null, listView);
            header.measure(widthSpec, heightSpec);
            totalHeight += header.getMeasuredHeight() * headerCount;
        }
        // Dividers sit only between rows, so there are count - 1 of them; max() keeps an empty
        // list at 0.
        totalHeight += listView.getDividerHeight() * Math.max(count - 1, 0);
        // The list must already have layout params, i.e. be attached to a parent, before this is
        // called.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        listView.setLayoutParams(params);
    }
}
