/*
 * Displays a swipeable list of image URLs, with a caption, a send time and an "n/total" page
 * counter. openActivity() packs the list, caption, time and start position into extras.
 * onCreateEqually() reads them back, builds one Glide-loaded ImageView per URL for an
 * ImagePaperAdapter, and keeps the counter updated through the ViewPager's page-change callback.
 * mImages is shared with showIndex(), which computes the counter text.
 */
package com.lordemex.zzw.enterprise.qyengineer.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.enterprise.adapter.ImagePaperAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览：动态的图片（ARG_LIST、desc、sendTime）或合同图片
 */
public class GalleryActivity extends BaseActivity {

    private List<String> mImages;
    private TextView mTvIndex;

    public static void openActivity(Activity activity, String projectId, String desc, int position,
                                    String sendTime, int showType, int type, ArrayList<String> images) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra("ARG_LIST", images);
        intent.putExtra("desc", desc);
        intent.putExtra("sendTime", sendTime);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreateEqually(Bundle bundle) throws BaseException {
        super.onCreateEqually(bundle);
        setCustomContentView(R.layout.activity_gallery);
        setCustomTitle("图片");
        setLeftTitleIcon(R.mipmap.ic_back);
        // The unchecked cast needs the extra to hold a List<String>. A missing extra becomes an
        // empty list so the loop and showIndex() still work.
        mImages = (List<String>) getIntent().getSerializableExtra("ARG_LIST");
        if (mImages == null) {
            mImages = new ArrayList<>();
        }
        ((TextView) findViewById(R.id.tv_gallery_desc)).setText(getIntent().getStringExtra("desc"));
        ((TextView) findViewById(R.id.tv_gallery_time)).setText(getIntent().getStringExtra("sendTime"));
        mTvIndex = (TextView) findViewById(R.id.tv_gallery_index);
        ArrayList<ImageView> views = new ArrayList<>();
        // Every page's ImageView is created up front. Glide fills each one asynchronously, and the
        // loads are tied to this activity's lifecycle.
        for (String url : mImages) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(this).load(url).into(imageView);
            views.add(imageView);
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_gallery);
        viewPager.setAdapter(new ImagePaperAdapter(views));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // The start page defaults to the first image.
        int position = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(position);
        // Needed because setting the page that is already current, such as page 0, fires no
        // onPageSelected, which would leave the counter empty.
        showIndex(position);
    }

    private void showIndex(int position) {
        // Zero-based position 2 of 5 images shows "3/5". An empty list shows nothing.
        mTvIndex.setText(mImages.isEmpty() ? "" : (position + 1) + "/" + mImages.size());
    }
}
