/*
 * Location screen with a green title bar showing a location-info title, a visible right-side
 * send-location text and a white back arrow. It has two entry points. One passes longitude and
 * latitude as double extras and expects no reply. The other starts for a result with
 * MessageActivity.SELECT_PIC_BY_MAP, so MessageActivity's onActivityResult handles what comes
 * back. The back control just finishes; initData and receiveEvent do nothing and the event bus is
 * not registered.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;

public class MapActivity extends BaseActivity {

    @BindView(R.id.title_left_icon) ImageView mImageBack;
    @BindView(R.id.layout_title) RelativeLayout mRlRootTitle;
    @BindView(R.id.title_title) TextView mTvTitle;
    @BindView(R.id.title_right_txt) TextView mTvRight;
    private String address = "深圳市南山区科技园";
    /**
     * Result keys that MessageActivity reads back with getStringExtra when handling
     * SELECT_PIC_BY_MAP.
     */
    public static final String ADDRESS = "address";
    public static final String LATITUDE= "latitude";
    public static final String LONGITUDE = "longitude";

    /**
     * Bound to re_title_left_icon by MapActivity_ViewBinding. finish with no setResult returns
     * RESULT_CANCELED with null data, so MessageActivity's data != null check skips the map
     * branch.
     */
    @OnClick({R.id.re_title_left_icon})
    public void onBack(){
        finish();
    }

    /**
     * Plain startActivity, so no result reaches the caller; the coordinates go in as doubles under
     * LONGITUDE and LATITUDE.
     */
    public static void toActivity(Activity context, double longitude, double latitude){
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra(LONGITUDE, longitude);
        intent.putExtra(LATITUDE, latitude);
        context.startActivity(intent);
    }

    /**
     * Uses startActivityForResult with SELECT_PIC_BY_MAP (3), which is the request code
     * MessageActivity matches to build a MapBean.
     */
    public static void toActivity(Activity context){
        Intent intent = new Intent(context, MapActivity.class);
        context.startActivityForResult(intent, MessageActivity.SELECT_PIC_BY_MAP);
    }

    /**
     * A color resource id, unlike the 0 returned by the other activities here.
     */
    @Override protected int getBarColor() {
        return R.color.color_green;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override protected void initView() {
        // The title bar is recoloured in code to the same green resource that getBarColor returns.
        mRlRootTitle.setBackgroundColor(getResources().getColor(R.color.color_green));
        mTvTitle.setText(R.string.chat_location_info);
        mTvTitle.setTextColor(getResources().getColor(R.color.white));
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(R.string.chat_send_location);
        // The back arrow is set as the ImageView's background, not its image source.
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
    }

    @Override protected void initData() {

    }

    @Override protected boolean isRegisterEventBus() {
        return false;
    }

    @Override protected void receiveEvent(EventBean event) {

    }


}
