/*
 * Shows one image from a path passed in the launching intent, loaded with Glide into a bound
 * ImageView. toActivity stores the path under PATH_BIG_PICTURE, and initView reads it back and
 * loads it only when that extra exists. The back key closes the screen; no event-bus events or
 * further data are used.
 */
package com.lordemex.zzw.enterprise.message.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;

public class LookBigPictureActivity extends BaseActivity {

    /**
     * Intent extra key shared by toActivity and initView; both must use this constant.
     */
    public static final String PATH_BIG_PICTURE = "path_big_picture";
    @BindView(R.id.img_look_big_picture) ImageView mImgBigPicture;
    private String path = "";

    public static void toActivity(Context context, String path){
        Intent intent = new Intent(context, LookBigPictureActivity.class);
        intent.putExtra(PATH_BIG_PICTURE, path);
        context.startActivity(intent);
    }

    /**
     * Returns 0 to BaseActivity as the bar colour, where MapActivity returns a color resource.
     */
    @Override protected int getBarColor() {
        return 0;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_look_big_picture;
    }

    @Override protected void initView() {
        // Replaces the "" default; getStringExtra gives null when the extra is absent, which is
        // why the load is guarded by isHas.
        path = getIntent().getStringExtra(PATH_BIG_PICTURE);
        if(isHas()){
            Glide.with(this).load(path).into(mImgBigPicture);
        }
    }

    @Override protected void initData() {

    }

    @Override protected boolean isRegisterEventBus() {
        return false;
    }

    @Override protected void receiveEvent(EventBean event) {

    }

    /**
     * Checks only that the key is present, so an extra put with a null or empty path still passes.
     */
    private boolean isHas(){
        return getIntent().hasExtra(PATH_BIG_PICTURE);
    }

    /**
     * The back key finishes the screen but returns false, reporting it unhandled; every other key
     * goes to the base handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return false;
    }
}
