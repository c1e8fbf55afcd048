/*
 * Runs the engineer-role home screen: a five-page ViewPagerCompat driven by a RadioGroup tab bar,
 * where each tab selects a page and also resets the title bar, status bar colour and search icon
 * inherited from BaseActivity. Setup in onCreateEqually runs in a fixed order: views, then
 * fragments and adapter, then the home tab's title setup, then the presenter, location client and
 * receivers. AMap location callbacks store the latest coordinates in shared preferences, and at
 * the next creation those stored values are sent through EngineerPresenter.updateNearby. The back
 * key sends the user to the launcher instead of finishing, and both receivers registered here are
 * unregistered in onDestroy.
 */
package com.lordemex.zzw.engineer.home;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lordemex.base.common.head.Eyes;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.dialog.PromptDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.receiver.ForceExitReceiver;
import com.lordemex.zzw.commnon.recommend.view.RecommendActivity;
import com.lordemex.zzw.commnon.update.UpdatePresenter;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.widget.ViewPagerCompat;
import com.lordemex.zzw.engineer.fragment.EngDemandFragment;
import com.lordemex.zzw.engineer.fragment.EngMeFragment;
import com.lordemex.zzw.engineer.fragment.EngMsgCenterFragment;
import com.lordemex.zzw.engineer.fragment.EngProblemFragment;
import com.lordemex.zzw.engineer.fragment.EngZixunFragment;
import com.lordemex.zzw.engineer.my.ui.EnterpriseCertificationActivity;
import com.lordemex.zzw.engineer.my.ui.SelectCertificationRoleActivity;
import com.lordemex.zzw.enterprise.adapter.FragmentTabPagerAdapter;
import com.lordemex.zzw.enterprise.mode.EngineerDynamicResponse;
import com.lordemex.zzw.enterprise.mode.LabesResponse;
import com.lordemex.zzw.enterprise.mode.MessageResponse;
import com.lordemex.zzw.enterprise.qyengineer.presenter.EngineerPresenter;
import com.lordemex.zzw.enterprise.qyengineer.view.EngineerSearchActivity;
import com.lordemex.zzw.enterprise.qyengineer.view.IViewBind.IEngineerActivity;
import com.zentevex.commonlibrary.log.LogUtil;
import com.zentevex.commonlibrary.utils.DebugableUtil;
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.util.ArrayList;

/**
 * 工程师角色
 */

public class MainEngineerActivity extends BaseActivity implements
		IEngineerActivity, PromptDialog.DialogButtonClickListener {
	/**
	 * Badge view looked up in initView and shown or hidden only through showPoint.
	 */
	private TextView mTvRedPoint;
	/**
	 * Created empty in onCreateEqually and passed as it is to EnterpriseCertificationActivity when
	 * dialog request code 4 is clicked.
	 */
	private MessageResponse messageResponse;
	private AMapLocationClient locationClient = null;
	/**
	 * These options are applied on every startLocation, after resetOption sets their interval to
	 * 30000 ms; destroyLocation sets this field to null.
	 */
	private AMapLocationClientOption locationOption = new AMapLocationClientOption();
	private EngineerPresenter engineerPresenter;

	/**
	 * Page indexes follow the mFragments order from initData: 0 problem, 1 message centre, 2
	 * demand, 3 zixun, 4 me.
	 */
	public ViewPagerCompat mViewPager;
	private RadioButton rbProblem, rbZtoubiao, rbZixun, rbMe;
	private RadioButton rbMsg;

	private RadioGroup myTabRg;
	private ReceiveBroadMe receiveBroadMy;
	private ImageView ivTuijian;
	private FragmentPagerAdapter mPagerAdapter;
	protected FragmentManager mFragmentManager;
	private ArrayList<Fragment> mFragments;

	public EngZixunFragment engZixunFragment;
	private EngProblemFragment engProblemFragment;
	private EngDemandFragment demandFragment;
	private EngMeFragment meFragment;
	/**
	 * While true, the next tab check change is ignored and the flag is cleared, so a check made in
	 * code can move the RadioGroup without re-running that tab's title setup.
	 */
	private boolean mAutoChange = false;
	private ForceExitReceiver forceExitReceiver;
	@Override
	protected void onCreateEqually(Bundle bundle) throws BaseException {
		super.onCreateEqually(bundle);
		setCustomContentView(R.layout.activity_main);
		ZZWApplication.getInstance().addActivity(this);
		messageResponse = new MessageResponse();
		// initView must run before initData and switchToHomeFragments, because both use mViewPager
		// or ivTuijian, which are looked up there.
		initView();
		initData();
		switchToHomeFragments();
		// Must be created before updateLoctiaon runs, because that method calls the presenter
		// directly.
		engineerPresenter = new EngineerPresenter(this);
		// Stores "0" under approle, the same role value this screen passes to RecommendActivity.
		ResponseCache.saveData(MainEngineerActivity.this, Constants.SHAREDPREFERENCES,"approle","0");
		// initLocation already starts updates, but results arrive asynchronously, so
		// updateLoctiaon just below sends coordinates saved by an earlier location callback, not
		// by this one.
		initLocation();
		isLocationPermission();
		updateLoctiaon();
		// Listens for BASE_FLAG broadcasts; the receiver is unregistered in onDestroy.
		forceExitReceiver = new ForceExitReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(BASE_FLAG);
		registerReceiver(forceExitReceiver, filter);
		// The update check runs only when a user is logged in, that is, when mUserInfo is
		// non-null.
		if(ZZWApplication.mUserInfo !=null){
			UpdatePresenter.getUpdateInfo(this, "1.1.0", "android", false);
		}


	}
	@Override
	protected void onResume() {
		super.onResume();
		// Pairs with stopLocation in onStop so updates run only while the screen is visible; on
		// the first resume this starts again the client that initLocation already started.
		startLocation();

	}

	/**
	 * Sends the last stored coordinates as strings, longitude first. Only latitude is checked
	 * because the listener writes both keys together; on a first run with nothing saved, no
	 * request is made.
	 */
	private void updateLoctiaon() {
		//上传经纬度
		String latitude = ResponseCache.getDataString(MainEngineerActivity
				.this, Constants.SHAREDPREFERENCES, "Latitude", "");
		String longitude = ResponseCache.getDataString(MainEngineerActivity
				.this, Constants.SHAREDPREFERENCES, "Longitude", "");
		if (!TextUtils.isEmpty(latitude)) {
			engineerPresenter.updateNearby(MainEngineerActivity.this, ""
					+ longitude, "" + latitude, false);
		}
	}

	/**
	 * The list order fixes each page index, and FragmentTabPagerAdapter serves pages from this
	 * list. The message centre fragment is kept in no field, so it can be reached only through the
	 * adapter.
	 */
	private void initData() {
		mFragments = new ArrayList<>();
		engProblemFragment = new EngProblemFragment();
		meFragment = new EngMeFragment();
		engZixunFragment = new EngZixunFragment();
		demandFragment = new EngDemandFragment();
		mFragments.add(engProblemFragment);
		mFragments.add(new EngMsgCenterFragment());
		mFragments.add(demandFragment);
		mFragments.add(engZixunFragment);
		mFragments.add(meFragment);
		mFragmentManager = getSupportFragmentManager();
		mPagerAdapter = new FragmentTabPagerAdapter(
				getSupportFragmentManager(), mFragments);
		mViewPager.setAdapter(mPagerAdapter);
		mViewPager.setScanScroll(false);
	}

	/**
	 * Public pass-through to BaseActivity's network tip methods; setGoneNetTips below is its
	 * counterpart.
	 */
	public void setVisivileNetTips() {
		setVisivileNetTip();
	}

	public void setGoneNetTips() {
		setGoneNetTip();
	}

	/**
	 * The title bar's right icon opens EngineerSearchActivity.
	 */
	@Override
	protected void onRightIconClick() {
		super.onRightIconClick();
		// 跳转页面搜索
		Intent intent = new Intent(MainEngineerActivity.this,EngineerSearchActivity.class);
		startActivity(intent);
	}

	/**
	 * When an existing instance is brought back with fromActivity set to "Login", the me page
	 * reloads its data; other intents change nothing.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			String action = intent.getStringExtra("fromActivity");
			if ("Login".equals(action)) {
				// 处理登录之后数据
				if (meFragment != null) {
					meFragment.initData();
				}
			}

		}
	}
	private void initView() {
		mTvRedPoint = (TextView) findViewById(R.id.tv_red_point_show);
		receiveBroadMy = new ReceiveBroadMe();
		IntentFilter filtermy = new IntentFilter();
		filtermy.addAction("mylogin.update");
		// Registered unconditionally here, which is why onDestroy unregisters it without a null
		// check.
		registerReceiver(receiveBroadMy, filtermy);
		mViewPager = (ViewPagerCompat) findViewById(R.id.main_viewpager);
		rbProblem = (RadioButton) findViewById(R.id.rb_home);

		rbMsg = (RadioButton) findViewById(R.id.rb_nearby);

		rbZtoubiao = (RadioButton) findViewById(R.id.rb_tendering);
		rbZixun = (RadioButton) findViewById(R.id.rb_zixun);
		rbMe = (RadioButton) findViewById(R.id.rb_my);
		// 推荐问题按钮
		ivTuijian = (ImageView) findViewById(R.id.iv_tuijian);
		// 点击推荐问题
		ivTuijian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A user who is not logged in gets the login prompt dialog; otherwise
				// RecommendActivity opens with role "0".
				if (!isLogin()) {
					// 未登录，提醒用户去登录
					confirmToLoginDialog(0,0,1);

				} else {
					Intent intent = new Intent(MainEngineerActivity.this, RecommendActivity.class);
					intent.putExtra("role","0");
					startActivity(intent);
				}
			}
		});
		rbProblem.setText(getString(R.string.problem));
		rbZtoubiao.setText(getString(R.string.consultation));
		// rb_zixun shows the bidding label, which matches the title switchTenderingFragments sets
		// when that tab is checked.
		rbZixun.setText(getString(R.string.bidding));
		rbProblem.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tab_selector_eng_problem), null, null);
		rbMsg.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tab_selector_eng_msg), null, null);
		rbZixun.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tab_selector_eng_tb), null, null);
		rbZtoubiao.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tab_selector_eng_zx), null, null);
		rbMe.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tab_selector_eng_me), null, null);
		// With five pages, a limit of 5 keeps every created page in memory, so switching tabs
		// never rebuilds a fragment.
		mViewPager.setOffscreenPageLimit(5);
		mViewPager.setCurrentItem(0);
		myTabRg = (RadioGroup) findViewById(R.id.tab_menu);
		// Swipes or setCurrentItem calls update the RadioGroup through this listener, which keeps
		// the bar and the page in step.
		mViewPager.setOnPageChangeListener(new PagerChangeListener());
		myTabRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int id) {
				if (mAutoChange) {
					mAutoChange = false;
					return;
				}
				// The recommend button is hidden on every tab change; the home case shows it again
				// through switchToHomeFragments.
				ivTuijian.setVisibility(View.GONE);
				// Tab-to-page mapping: rb_home 0, rb_nearby 1, rb_zixun 2, rb_tendering 3, rb_my
				// 4; PagerChangeListener maps positions back to the same buttons.
				switch (id) {
					// 问题头条
					case R.id.rb_home:

						switchToHomeFragments();
						mViewPager.setCurrentItem(0);
						break;
					// 消息中心
					case R.id.rb_nearby:
						setMessageView();

						break;
					// 咨询投标
					case R.id.rb_tendering:
						switchZixunragments();
						mViewPager.setCurrentItem(3);
						break;
					// 我有需求
					case R.id.rb_zixun:
						mViewPager.setCurrentItem(2);
						switchTenderingFragments();
						break;

					// 我的
					case R.id.rb_my:
						switchToMeFragment();

						mViewPager.setCurrentItem(4);
						break;
					default:
						break;
				}

			}
		});
	}

	@Override
	public void onAlertDialogButtonClick(int requestCode) {
		// Request code 1 opens role selection and 4 opens enterprise certification; any other code
		// does nothing.
		switch (requestCode){
			case 1:
				SelectCertificationRoleActivity.toActivity(
						MainEngineerActivity.this);
				break;
			case 4:
				EnterpriseCertificationActivity
						.toActivity(MainEngineerActivity.this, messageResponse);
				break;
			default:break;
		}

	}

	/**
	 * The message page hides both the search icon and the whole title layout, so whatever title
	 * text was set before is not shown.
	 */
	private void setMessageView() {
		// 设置状态栏颜色
		setStatusBarColor(R.color.color_1ad2cf);
		//隐藏右上角搜索icon
		getRightView().setVisibility(View.GONE);
		//隐藏标题
		mTitleLayout.setVisibility(View.GONE);
		mViewPager.setCurrentItem(1);
		setGoneNetTips();
	}

	/**
	 * Public, and also called from onCreateEqually, so the home tab's title, visible recommend
	 * button and status colour are the starting state before any tab is clicked.
	 */
	public void switchToHomeFragments() {
		// 设置状态栏颜色
		setStatusBarColor(R.color.color_1ad2cf);
		ivTuijian.setVisibility(View.VISIBLE);
		setRighInvisibleOtherIcon();
		setHeadTitle(false);
		setHomePage();
		if (DebugableUtil.APP_DBG) {
			setCustomTitle(R.string.recommend_problem);
		} else {
			setCustomTitle(R.string.recommend_problem);
		}
		goneBillTitle();
	}

	/**
	 * Sets no status bar colour; on Lollipop and later it makes the status bar translucent through
	 * Eyes, and the title is set empty and then hidden.
	 */
	private void switchToMeFragment() {
		setRighInvisibleOtherIcon();
		setGoneNetTips();
		setHeadTitle(false);
		setHomePage();
		setCustomTitle("");
		goneBillTitle();
		mTitleLayout.setVisibility(View.GONE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Eyes.translucentStatusBar(this, true);
		}
	}

	public void showPoint(boolean isShow) {
		mTvRedPoint.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	/**
	 * Setup for the rb_zixun tab (page 2): bidding title, search icon and network tip hidden,
	 * title layout left visible.
	 */
	private void switchTenderingFragments() {
		// 设置状态栏颜色
		setStatusBarColor(R.color.color_1ad2cf);
		setRighInvisibleOtherIcon();
		setHeadTitle(false);

		setHomePage();

		setCustomTitle(R.string.bidding);

		goneBillTitle();
		// 隐藏右上角搜索icon
		getRightView().setVisibility(View.GONE);
		setGoneNetTips();
	}

	/**
	 * Setup for the rb_tendering tab (page 3); unlike switchTenderingFragments, it also hides the
	 * title layout.
	 */
	public void switchZixunragments() {
		// 设置状态栏颜色
		setStatusBarColor(R.color.color_1ad2cf);
		setRighInvisibleOtherIcon();
		setHeadTitle(false);

		setHomePage();

		setCustomTitle(R.string.want_zixun);

		goneBillTitle();
		// 隐藏右上角搜索icon
		getRightView().setVisibility(View.GONE);
		mTitleLayout.setVisibility(View.GONE);
		setGoneNetTips();

	}

	/** 返回键直接回到桌面 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The home app is looked up on every key event, but it is used only for the back key.
		boolean ret = false;
		PackageManager pm = getPackageManager();

		// 获取屏幕主界面，即home屏
		ResolveInfo homeInfo = pm.resolveActivity(new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_HOME), 0);

		// Back starts the default home activity and returns true, so this activity is not
		// finished; it only goes to the background. Other keys go to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ActivityInfo ai = homeInfo.activityInfo;

			Intent startIntent = new Intent(Intent.ACTION_MAIN);

			startIntent.addCategory(Intent.CATEGORY_LAUNCHER);

			// 设置ComponentName参数1:packagename参数2:MainActivity路径
			ComponentName cn = new ComponentName(ai.packageName, ai.name);
			startIntent.setComponent(cn);
			startActivitySafely(startIntent);
			return true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK launches the home app in its own task; failures to start it show a
	 * toast instead of crashing.
	 */
	private void startActivitySafely(Intent intent) {
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "ActivityNotFoundExceptionnull", Toast.LENGTH_SHORT)
					.show();
		} catch (SecurityException e) {
			Toast.makeText(this,
					"SecurityExceptionnull",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtil.d("jsh", "resultCode1:" + resultCode);
		LogUtil.d("jsh", "requestCode1:" + requestCode);
		if (requestCode == 3000) {
			if (data != null) {
				data.getStringExtra("fromActivity");
			}

		}
		// Request 1 refreshes the problem list only when the result is RESULT_OK and carries data.
		if (requestCode == 1) {
			if (null != data && resultCode == RESULT_OK) {
				if (engProblemFragment != null) {
					engProblemFragment.getData();
				}
			}
		}
		// Any cancelled result, whatever its request code, refreshes the problem list when its
		// data has isChange set to true; for example, a child finishing with RESULT_CANCELED and
		// isChange=true triggers getData.
		if (resultCode == RESULT_CANCELED) {
			if (data != null) {
				boolean isChange = data.getBooleanExtra("isChange", false);
				if (engProblemFragment != null && isChange) {
					engProblemFragment.getData();
				}
			}
		}


	}

	/**
	 * 定位权限申请
	 */
	public void isLocationPermission() {
		// Asks only on API 23 and later, and only while coarse location is not granted. The
		// rationale toast appears when the system reports that one should be shown, and request
		// code 1 is matched in onRequestPermissionsResult.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (ContextCompat.checkSelfPermission(
					this, Manifest.permission
							.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				if (ActivityCompat.shouldShowRequestPermissionRationale(
						this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
					Toast.makeText(this,
							"自Android 6.0开始需要打开位置权限", //提示
							Toast.LENGTH_SHORT)
							.show();
				}
				//申请权限
				ActivityCompat.requestPermissions(this,
						new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
						1);
			}
		}
	}
	/**
	 * 拒绝权限后回调
	 * 用户请求授权回调结果
	 */
	@Override

	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		LogUtil.d("jsh", "onRequestPermissionsResult:" + requestCode);
		switch (requestCode) {

			case 1://相应的权限请求码

				// An empty grantResults array, which the system gives for an interrupted request,
				// is treated the same as a denial.
				if (grantResults.length <= 0
						|| grantResults[0]
						!= PackageManager.PERMISSION_GRANTED) {

					ToastMakeUtils.showToast(MainEngineerActivity.this,
							"您拒绝了定位权限");

				}

				break;

		}

		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * No-op view callbacks, so this screen takes no action on presenter results, including those
	 * of updateNearby.
	 */
	@Override
	public void showHomeResult(LabesResponse labesResponse) {

	}

	@Override
	public void showHomeResult(EngineerDynamicResponse engineerDynamicResponse) {

	}

	@Override
	public void fail(String errorMsg) {

	}

	@Override
	protected void onDestroy() {
		// Tears down the location client, then both receivers registered in onCreateEqually and
		// initView.
		super.onDestroy();
		destroyLocation();
		unregisterReceiver(receiveBroadMy);
		if (forceExitReceiver != null) {
			unregisterReceiver(forceExitReceiver);
		}
	}

	/**
	 * 注册定位 初始化定位这里设置定位的模式，以及时长
	 */
	private void initLocation() {
		// Uses the application context so the client does not hold a reference to this activity.
		locationClient = new AMapLocationClient(getApplicationContext());
		// This default option is replaced by locationOption when startLocation runs at the end of
		// this method.
		locationClient.setLocationOption(getDefaultOption());
		// 设置定位监听
		locationClient.setLocationListener(locationListener);
		startLocation();
	}

	/**
	 * 定位监听
	 */
	AMapLocationListener locationListener = new AMapLocationListener() {
		// An error code of 0 means a successful fix; only then are the coordinates saved, as
		// double-to-string text (39.9 becomes "39.9"). Failed fixes leave the previously saved
		// values in place.
		@Override
		public void onLocationChanged(AMapLocation location) {
			if (null != location) {
				if (0 == location.getErrorCode()) {
					// 解析定位结果
					LogUtil.d("jsh", "longitude():" + location.getLongitude());//经度
					LogUtil.d("jsh", "getLatitude:" + location.getLatitude());//纬度

					String latitude = location.getLatitude() + "";
					String longitude = location.getLongitude() + "";
					ResponseCache.saveData(MainEngineerActivity.this, Constants
							.SHAREDPREFERENCES, "Latitude", "" + latitude);
					ResponseCache.saveData(MainEngineerActivity.this, Constants
							.SHAREDPREFERENCES, "Longitude", "" + longitude);
				}
			}

		}
	};

	/**
	 * Builds continuous high-accuracy updates every 30 s that also ask for an address.
	 * setLocationProtocol is static, so it applies to every AMap client in the process.
	 */
	private AMapLocationClientOption getDefaultOption() {
		AMapLocationClientOption mOption = new AMapLocationClientOption();
		mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode
				.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
		mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
		mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
		mOption.setInterval(30000);//可选，设置定位间隔。默认为2秒
		mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
		mOption.setOnceLocation(false);//可选，设置是否单次定位。默认是false
		mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
		AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption
				.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
		mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
		mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
		mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
		return mOption;
	}

	/**
	 * 开始定位（需要先注册位置监听）
	 */
	private void startLocation() {
		// Resets the interval before applying the options; the null check makes calls after
		// destroyLocation do nothing.
		resetOption();
		if (locationClient != null) {
			locationClient.setLocationOption(locationOption);
			locationClient.startLocation();
		}
	}

	// 重新设置定位参数
	private void resetOption() {
		// 设置定位间隔,单位毫秒
		String strInterval = "30000";
		if (!TextUtils.isEmpty(strInterval)) {
			try {
				// Parses the fixed text "30000" into milliseconds; the catch keeps a parse failure
				// from stopping startLocation.
				locationOption.setInterval(Long.valueOf(strInterval));
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 停止定位
	 */
	private void stopLocation() {
		if (locationClient != null) {
			locationClient.stopLocation();
		}
	}

	/**
	 * 销毁定位
	 */
	private void destroyLocation() {
		if (null != locationClient) {
			/**
			 * 如果AMapLocationClient是在当前Activity实例化的，
			 * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
			 */
			locationClient.onDestroy();
			// Setting these to null makes later start and stop calls skip the client through their
			// null checks.
			locationClient = null;
			locationOption = null;
		}
	}

	@Override
	protected void onStop() {
		//停止定位
		stopLocation();
		super.onStop();
	}


	private class PagerChangeListener extends ViewPager.SimpleOnPageChangeListener {
		@Override
		public void onPageSelected(int position) {
			super.onPageSelected(position);
			// check() fires onCheckedChanged, which sets the same page again and reapplies that
			// tab's title setup, unless mAutoChange is set.
			if (position == 0) {
				myTabRg.check(R.id.rb_home);
			} else if (position == 1) {
				myTabRg.check(R.id.rb_nearby);
			} else if (position == 2) {
				myTabRg.check(R.id.rb_zixun);
			} else if (position == 3) {
				myTabRg.check(R.id.rb_tendering);
			} else if (position == 4) {
				myTabRg.check(R.id.rb_my);

			}
		}
	}

	/**
	 * A "mylogin.update" broadcast reloads the me page, in the same way as a relaunch from Login
	 * in onNewIntent.
	 */
	public class ReceiveBroadMe extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent arg1) {
			if (meFragment != null) {
				meFragment.initData();
			}
		}
	}
}
