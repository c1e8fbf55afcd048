/*
 * Enterprise-role home screen: five fragment pages in a ViewPager, driven by a bottom RadioGroup
 * kept in step with the pager in both directions. Each tab change reconfigures the shared title
 * bar and status bar through BaseActivity helpers. On creation it records the role "1" under
 * "approle", starts location updates that cache latitude and longitude, registers receivers for
 * login refresh and forced exit, and can jump to a page passed as "toPage". The back key sends the
 * task to the background instead of finishing.
 */
package com.lordemex.zzw.enterprise.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.lordemex.base.common.head.Eyes;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.receiver.ForceExitReceiver;
import com.lordemex.zzw.commnon.recommend.view.RecommendActivity;
import com.lordemex.zzw.commnon.update.UpdatePresenter;
import com.lordemex.zzw.commnon.widget.ViewPagerCompat;
import com.lordemex.zzw.enterprise.adapter.FragmentTabPagerAdapter;
import com.lordemex.zzw.enterprise.fragment.ConsultationFragment;
import com.lordemex.zzw.enterprise.fragment.DemandFragment;
import com.lordemex.zzw.enterprise.fragment.HomeFragment;
import com.lordemex.zzw.enterprise.fragment.MeFragment;
import com.lordemex.zzw.enterprise.fragment.MsgCenterFragment;
import com.lordemex.zzw.enterprise.qyengineer.view.EngineerSearchActivity;
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.util.ArrayList;

/**
 * 企业角色
 */
public class MainEnterpriseActivity extends BaseActivity {
	/**
	 * Badge shown or hidden only through showPoint.
	 */
	private TextView mTvRedPoint;
	public ViewPagerCompat mViewPager;
	private RadioGroup myTabRg;
	private ImageView ivTuijian;
	/**
	 * Its index order is the page order, and tabIdOf must list the radio ids in the same order.
	 */
	private ArrayList<Fragment> mFragments;

	public HomeFragment homeFragment;
	private MeFragment meFragment;
	private ReceiveBroadMe receiveBroadMy;
	private ForceExitReceiver forceExitReceiver;
	private AMapLocationClient locationClient;

	@Override
	protected void onCreateEqually(Bundle bundle) throws BaseException {
		super.onCreateEqually(bundle);
		setCustomContentView(R.layout.activity_main);
		ZZWApplication.getInstance().addActivity(this);
		// initView must run first, because initData uses mViewPager and switchToHomeFragments uses
		// ivTuijian, both assigned there.
		initView();
		initData();
		switchToHomeFragments();
		ResponseCache.saveData(this, Constants.SHAREDPREFERENCES, "approle", "1");
		initLocation();
		forceExitReceiver = new ForceExitReceiver();
		// BASE_FLAG comes from BaseActivity; this receiver is released in onDestroy.
		registerReceiver(forceExitReceiver, new IntentFilter(BASE_FLAG));
		// The update check runs only when a user is signed in.
		if (ZZWApplication.mUserInfo != null) {
			UpdatePresenter.getUpdateInfo(this, "1.1.0", "android", false);
		}
		// 登录后回到登录前所在的页面
		int toPage = getIntent().getIntExtra("toPage", 0);
		// Only pages 1 to 4 are taken, since home is already set up; for example, toPage 3 checks
		// rb_tendering, and the tab listener then runs switchDemandFragments and shows page 3.
		if (toPage > 0 && toPage < mFragments.size()) {
			myTabRg.check(tabIdOf(toPage));
		}
	}

	private void initData() {
		mFragments = new ArrayList<>();
		homeFragment = new HomeFragment();
		// Set before the fragment is added to the pager.
		homeFragment.role = 1;
		meFragment = new MeFragment();
		// 页面顺序: 0 找工程师, 1 消息, 2 咨询, 3 需求, 4 我的
		mFragments.add(homeFragment);
		mFragments.add(new MsgCenterFragment());
		mFragments.add(new ConsultationFragment());
		mFragments.add(new DemandFragment());
		mFragments.add(meFragment);
		mViewPager.setAdapter(new FragmentTabPagerAdapter(getSupportFragmentManager(), mFragments));
		mViewPager.setScanScroll(false);
	}

	private void initView() {
		mTvRedPoint = (TextView) findViewById(R.id.tv_red_point_show);
		receiveBroadMy = new ReceiveBroadMe();
		// Registered before meFragment exists, which is why ReceiveBroadMe checks for null; it is
		// unregistered in onDestroy.
		registerReceiver(receiveBroadMy, new IntentFilter("mylogin.update"));
		mViewPager = (ViewPagerCompat) findViewById(R.id.main_viewpager);
		RadioButton rbHome = (RadioButton) findViewById(R.id.rb_home);
		RadioButton rbMsg = (RadioButton) findViewById(R.id.rb_nearby);
		RadioButton rbZixun = (RadioButton) findViewById(R.id.rb_zixun);
		RadioButton rbDemand = (RadioButton) findViewById(R.id.rb_tendering);
		RadioButton rbMe = (RadioButton) findViewById(R.id.rb_my);
		rbHome.setText("找工程师");
		rbMsg.setText("消息");
		rbZixun.setText(getString(R.string.consultation));
		rbDemand.setText("我有需求");
		rbMe.setText("我的");
		rbHome.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tab_selector_eng_problem), null, null);
		rbMsg.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tab_selector_eng_msg), null, null);
		rbZixun.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tab_selector_eng_zx), null, null);
		rbDemand.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tab_selector_eng_tb), null, null);
		rbMe.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tab_selector_eng_me), null, null);
		ivTuijian = (ImageView) findViewById(R.id.iv_tuijian);
		ivTuijian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isLogin()) {
					confirmToLoginDialog(0, 0, 1);
				} else {
					Intent intent = new Intent(MainEnterpriseActivity.this, RecommendActivity.class);
					intent.putExtra("role", "1");
					startActivity(intent);
				}
			}
		});
		// A limit of 5 covers every other page (at most 4 away), so no tab fragment is destroyed
		// when switching.
		mViewPager.setOffscreenPageLimit(5);
		myTabRg = (RadioGroup) findViewById(R.id.tab_menu);
		mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// The round trip ends here, because RadioGroup.check does nothing for an id that
				// is already checked.
				myTabRg.check(tabIdOf(position));
			}
		});
		myTabRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int id) {
				// Hidden on every tab change; only switchToHomeFragments shows it again, so the
				// recommend button appears on the home tab alone.
				ivTuijian.setVisibility(View.GONE);
				switch (id) {
					case R.id.rb_home:
						switchToHomeFragments();
						mViewPager.setCurrentItem(0);
						break;
					case R.id.rb_nearby:
						// This tab has no switch method; it sets up the title inline and hides the
						// title layout.
						setStatusBarColor(R.color.color_1ad2cf);
						getRightView().setVisibility(View.GONE);
						mTitleLayout.setVisibility(View.GONE);
						mViewPager.setCurrentItem(1);
						setGoneNetTip();
						break;
					case R.id.rb_zixun:
						switchZixunragments();
						mViewPager.setCurrentItem(2);
						break;
					case R.id.rb_tendering:
						switchDemandFragments();
						mViewPager.setCurrentItem(3);
						break;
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

	/**
	 * Maps page position 0..4 to its radio id; any other value throws
	 * ArrayIndexOutOfBoundsException, so callers pass only pager positions or the checked toPage.
	 */
	private int tabIdOf(int position) {
		int[] ids = {R.id.rb_home, R.id.rb_nearby, R.id.rb_zixun, R.id.rb_tendering, R.id.rb_my};
		return ids[position];
	}

	@Override
	protected void onRightIconClick() {
		super.onRightIconClick();
		// Reached from the search icon that switchToHomeFragments places on the right of the
		// title.
		startActivity(new Intent(this, EngineerSearchActivity.class));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Reloads the "我的" page only when the activity is brought back with fromActivity "Login".
		if (intent != null && "Login".equals(intent.getStringExtra("fromActivity")) && meFragment != null) {
			meFragment.initData();
		}
	}

	public void switchToHomeFragments() {
		setStatusBarColor(R.color.color_1ad2cf);
		ivTuijian.setVisibility(View.VISIBLE);
		setHeadTitle(false);
		setHomePage();
		setCustomTitle("找工程师");
		goneBillTitle();
		// The home and demand tabs show the title layout, while the zixun and me tabs hide it.
		mTitleLayout.setVisibility(View.VISIBLE);
		setRightTitleIcon(android.R.drawable.ic_menu_search);
	}

	public void switchZixunragments() {
		setStatusBarColor(R.color.color_1ad2cf);
		setRighInvisibleOtherIcon();
		setHeadTitle(false);
		setHomePage();
		setCustomTitle(R.string.want_zixun);
		goneBillTitle();
		getRightView().setVisibility(View.GONE);
		mTitleLayout.setVisibility(View.GONE);
		setGoneNetTip();
	}

	private void switchDemandFragments() {
		setStatusBarColor(R.color.color_1ad2cf);
		setRighInvisibleOtherIcon();
		setHeadTitle(false);
		setHomePage();
		setCustomTitle("我有需求");
		goneBillTitle();
		getRightView().setVisibility(View.GONE);
		mTitleLayout.setVisibility(View.VISIBLE);
		setGoneNetTip();
	}

	private void switchToMeFragment() {
		setRighInvisibleOtherIcon();
		setGoneNetTip();
		setHeadTitle(false);
		setHomePage();
		setCustomTitle("");
		goneBillTitle();
		mTitleLayout.setVisibility(View.GONE);
		// The translucent status bar is applied on API 21 and above only.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Eyes.translucentStatusBar(this, true);
		}
	}

	/** 定位：附近的工程师按缓存的经纬度查询 */
	private void initLocation() {
		// The client gets the application context rather than the activity.
		locationClient = new AMapLocationClient(getApplicationContext());
		locationClient.setLocationListener(new AMapLocationListener() {
			@Override
			public void onLocationChanged(AMapLocation location) {
				// Only fixes with error code 0 are cached, so a failed fix keeps the previous
				// values; each double is stored as text, e.g. 31.2 becomes "31.2".
				if (location != null && location.getErrorCode() == 0) {
					ResponseCache.saveData(MainEnterpriseActivity.this, Constants.SHAREDPREFERENCES, "Latitude", "" + location.getLatitude());
					ResponseCache.saveData(MainEnterpriseActivity.this, Constants.SHAREDPREFERENCES, "Longitude", "" + location.getLongitude());
				}
			}
		});
		locationClient.startLocation();
	}

	public void showPoint(boolean isShow) {
		mTvRedPoint.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	/** 返回键回到桌面 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The activity stays alive in the background; returning true keeps the default back
			// handling from finishing it.
			moveTaskToBack(true);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// locationClient and receiveBroadMy are both set in onCreateEqually, which this cleanup
		// relies on.
		locationClient.onDestroy();
		unregisterReceiver(receiveBroadMy);
		if (forceExitReceiver != null) {
			unregisterReceiver(forceExitReceiver);
		}
	}

	/**
	 * Reloads the "我的" page whenever "mylogin.update" is broadcast.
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
