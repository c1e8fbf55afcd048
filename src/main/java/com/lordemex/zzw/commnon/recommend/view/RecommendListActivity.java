package com.lordemex.zzw.commnon.recommend.view;

import android.app.Activity;

/**
 * 我的推荐列表
 */
public class RecommendListActivity extends Activity {
}
