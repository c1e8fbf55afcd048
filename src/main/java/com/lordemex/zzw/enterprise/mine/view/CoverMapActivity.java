/*
 * Lets the user set up to six slideshow images. They are shown in a ViewPager with a row of dot
 * indicators beneath it, and each slide can be replaced by a photo that is taken or picked, then
 * cropped and uploaded. Tapping a slide records its position in `type` and opens a
 * take-photo/album dialog. The crop result comes back through onActivityResult, and uploadFile
 * hands the file to BasicInfoPresenter. The presenter reports back in showFileUploadResult, which
 * maps `type` back to a slide and a `rotateImageUrlN` field. It then persists the updated shared
 * `ZZWApplication.mUserInfo`. Slide taps read `currentItem`, which MyPageChangeListener keeps in
 * step with the pager.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.dialog.SelectDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.PhotoUtils;
import com.lordemex.zzw.commnon.utils.ScreenUtil;
import com.lordemex.zzw.enterprise.adapter.ImagePaperAdapter;
import com.lordemex.zzw.enterprise.mine.presenter.BasicInfoPresenter;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IBasicInfoView;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IMineActivity;
import com.lordemex.zzw.enterprise.mode.AvatarUploadResponse;
import com.lordemex.zzw.enterprise.mode.FileUploadResponse;
import com.lordemex.zzw.enterprise.mode.UserDetailResponse;
import com.zentevex.commonlibrary.utils.LoginResponse;
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CoverMapActivity extends BaseActivity implements View.OnClickListener,
        SelectDialog.DialogButtonClickListener,IBasicInfoView, IMineActivity {

    private static final int REQUEST_CODE = 17;

    /**
     * Filled in when a dialog button is chosen, before the camera or album opens, so that the crop
     * result (request 30017) can read the cropped file from its path.
     */
    private Uri imageCropUri;
    //照片路径
    private String uploadfilePath;
    /**
     * Sends uploads; results come back through the IBasicInfoView callbacks on this activity.
     */
    private BasicInfoPresenter mPresenter;
    //存放滚动view图片控件的集合
    private List<ImageView> list;
    private ViewPager mviewPager;
    //存放小点的集合
    private List<ImageView> dotViewList;
    //布局填充器对象
    private LayoutInflater inflater;
    //存放小点的布局
    LinearLayout dotLayout;
    /**
     * Slot code sent with the upload: slides 0 to 5 map to 8 to 13. It stays -1 until a slide is
     * tapped, and showFileUploadResult ignores any value outside 8 to 13.
     */
    public int type=-1;
    /**
     * Index of the page now shown. onPageSelected updates it and the slide click listener reads it
     * to choose `type`.
     */
    private int currentItem = 0;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_cover_map);
        setCustomTitle(R.string.cover_map);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        // Created before initAddverView so a slide tap can never reach a null presenter.
        mPresenter = new BasicInfoPresenter(this,this);
        setHomePage();
        initView();
        // Must run after initView, because it adds dots to `dotLayout` and fills `mviewPager`,
        // which initView looks up.
        initAddverView();
    }

    private void initView() {
        inflater = LayoutInflater.from(this);
        mviewPager = (ViewPager) findViewById(R.id.myviewPager);
        dotLayout = (LinearLayout) findViewById(R.id.dotLayout);
        // Clears any dots in the layout so that only the ones added by initAddverView remain.
        dotLayout.removeAllViews();
    }

    private void uploadFile(String filePath) {
        // Kept so the success callback can show the local cropped file at once instead of loading
        // the returned URL.
        uploadfilePath = filePath;
        File file = new File(filePath);
        // `type` goes as a string; for example the third slide sends "10".
        mPresenter.fileUploadBackImage(this,type+"",file,true);
    }

    @Override
    public void showHomeResult(UserDetailResponse response) {

    }

    @Override
    public void showInfoModifyResult(Boolean isSuccess, String result) {

    }

    @Override
    public void showFileUploadResult(Boolean isSuccess, FileUploadResponse result) {
        ImageView imageView ;
        // On failure nothing changes: the slide keeps its old image and no URL is stored.
        if (isSuccess) {
            LoginResponse mUserInfo = ZZWApplication.mUserInfo;
            if (mUserInfo!=null){
                // Reverses the mapping in the slide click listener. For example, type 10 selects
                // list index 2 and stores the returned URL in rotateImageUrl3.
                if (type==8){
                    imageView = list.get(0);
                    mUserInfo.rotateImageUrl1=result.imageUrl;
                }else if (type==9){
                    imageView = list.get(1);
                    mUserInfo.rotateImageUrl2=result.imageUrl;
                }else if (type==10){
                    imageView = list.get(2);
                    mUserInfo.rotateImageUrl3=result.imageUrl;
                }else if (type==11){
                    imageView = list.get(3);
                    mUserInfo.rotateImageUrl4=result.imageUrl;
                }else if (type==12){
                    imageView = list.get(4);
                    mUserInfo.rotateImageUrl5=result.imageUrl;
                }else if (type==13){
                    imageView = list.get(5);
                    mUserInfo.rotateImageUrl6=result.imageUrl;
                }else {
                    imageView =null;
                }
                if (imageView !=null)
                    Glide.with(this).load(new File(uploadfilePath)).into(imageView);
                // Saves the whole user object under the "loginresponse" key, so the new URL is
                // still there on the next launch and initAddverView shows it.
                ResponseCache.saveData(this,Constants.SHAREDPREFERENCES, "loginresponse", mUserInfo);
            }
        }
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void showAvatarUploadResult(Boolean isSuccess, AvatarUploadResponse result) {

    }

    /**
     * Starts this screen from any activity, with no extras.
     */
    public static void openActivity(Activity context) {
        Intent intent = new Intent(context, CoverMapActivity.class);
        context.startActivity(intent);
    }

    @Override public void onClick(View v) {
    }

    @Override public void onSelectDialogButtonClick(int requestCode, int resultCode) {
        // Set before either branch, so the crop step that follows can write to this URI and read
        // it back.
        imageCropUri = PhotoUtils.getImageUri(this);
         // 1 is the take-photo button and 2 is the album button. Any other value, such as cancel,
         // only leaves the fresh URI in place.
         switch (resultCode){
            case 1:
                PhotoUtils.checkCameraPermission(this);
                break;
            case 2:
                PhotoUtils.pickPhoto(this);
                break;
            default:
                break;
         }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //获取图库选择的图片
        switch (requestCode){
            // On success this asks for a crop with a null source. The crop reports back under
            // request 30017.
            case 30015:
                if (resultCode == RESULT_OK) {
                    // Arguments pass a 1:1 aspect ratio and an output of screen width by 1600.
                    PhotoUtils.cropImageUri(this, null, 1, 1, ScreenUtil.getScreenWidth(this), 1600, 30017);
                }
                break;
            case 30016:
                // Only the returned data is checked here, not resultCode, so a cancelled pick with
                // no data does nothing.
                if (data != null) {
                    Uri selectedImage = data.getData();
                    PhotoUtils.cropImageUri(this, selectedImage, 1, 1, ScreenUtil.getScreenWidth(this), 1600, 30017);
                }
                break;
            case 30017:
                if (resultCode == RESULT_OK && imageCropUri != null) {
                    // Uploads the cropped file that lives at the URI prepared in
                    // onSelectDialogButtonClick.
                    uploadFile(imageCropUri.getPath());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化底部滚动的view
     */
    public void initAddverView() {
        dotViewList = new ArrayList<ImageView>();
        list = new ArrayList<ImageView>();
        List<String> imageUrls = new ArrayList<String>();
        // With a signed-in user the list always holds six entries. Empty URLs become "" so each
        // index still lines up with rotateImageUrl1 to 6. Without a user it stays empty.
        if (ZZWApplication.mUserInfo!=null){
            String rotateImageUrl1 = ZZWApplication.mUserInfo.rotateImageUrl1;
            String rotateImageUrl2 = ZZWApplication.mUserInfo.rotateImageUrl2;
            String rotateImageUrl3 = ZZWApplication.mUserInfo.rotateImageUrl3;
            String rotateImageUrl4 = ZZWApplication.mUserInfo.rotateImageUrl4;
            String rotateImageUrl5 = ZZWApplication.mUserInfo.rotateImageUrl5;
            String rotateImageUrl6 = ZZWApplication.mUserInfo.rotateImageUrl6;
            if (!TextUtils.isEmpty(rotateImageUrl1)){
                imageUrls.add(rotateImageUrl1);
            }else {
                imageUrls.add("");
            }
            if (!TextUtils.isEmpty(rotateImageUrl2)){
                imageUrls.add(rotateImageUrl2);
            }else {
                imageUrls.add("");
            }
            if (!TextUtils.isEmpty(rotateImageUrl3)){
                imageUrls.add(rotateImageUrl3);
            }else {
                imageUrls.add("");
            }
            if (!TextUtils.isEmpty(rotateImageUrl4)){
                imageUrls.add(rotateImageUrl4);
            }else {
                imageUrls.add("");
            }
            if (!TextUtils.isEmpty(rotateImageUrl5)){
                imageUrls.add(rotateImageUrl5);
            }else {
                imageUrls.add("");
            }
            if (!TextUtils.isEmpty(rotateImageUrl6)){
                imageUrls.add(rotateImageUrl6);
            }else {
                imageUrls.add("");
            }
        }

        // When the list is empty no dots or slides are built, iv_no_image keeps its visibility,
        // and the pager gets an empty adapter.
        if (imageUrls != null && imageUrls.size() > 0) {
            findViewById(R.id.iv_no_image).setVisibility(View.GONE);

            for (int i = 0;i < imageUrls.size() ; i++){
                //动态加入小点
                ImageView dotView = new ImageView(this);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Each dot is 20x20 px with 15 px on each side.
                param.leftMargin = 15;
                param.rightMargin = 15;
                param.height = 20;
                param.width = 20;
                // 初始化第一个位置为高亮状态
                if (i == 0) {
                    dotView.setBackgroundResource(R.mipmap.point_pressed);
                } else {
                    dotView.setBackgroundResource(R.mipmap.point_unpressed);
                }
                dotLayout.addView(dotView, param);
                dotViewList.add(dotView);

                ImageView img1 = (ImageView) inflater.inflate(R.layout.scroll_vew_item, null);
                // A blank slot shows the add placeholder; tapping it uploads into that slot the
                // same way as replacing an image.
                if (!TextUtils.isEmpty(imageUrls.get(i))){
                    Glide.with(this).load(imageUrls.get(i)).into(img1);
                }else {
                    img1.setImageResource(R.mipmap.map_person_add);
                }
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // `currentItem` is read at tap time instead of capturing `i`, so the page
                        // shown decides which slot is replaced.
                        if (currentItem==0){
                            type=8;
                        }else if (currentItem==1){
                            type=9;
                        }else if (currentItem==2){
                            type=10;
                        }else if (currentItem==3){
                            type=11;
                        }else if (currentItem==4){
                            type=12;
                        }else if (currentItem==5){
                            type=13;
                        }
                        // Request code 30010 is passed to the dialog, but
                        // onSelectDialogButtonClick switches only on the button result.
                        SelectDialog dlg = new SelectDialog(CoverMapActivity.this, 30010,
                                getResources().getString(R.string.take_photo),
                                getResources().getString(R.string.from_album),
                                getResources().getString(R.string.cancel));
                        dlg.showDialog(CoverMapActivity.this);
                    }
                });
                list.add(img1);
            }


        }
        //加入适配器
        ImagePaperAdapter paperAdapter = new ImagePaperAdapter((ArrayList<ImageView>) list);
        mviewPager.setAdapter(paperAdapter);
        //初始值设为0
        mviewPager.setCurrentItem(0);
        //加入监听事件
        mviewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    /**
     * Keeps `currentItem` and the dot highlight in step with the pager. It also wraps around when
     * a drag ends at either end without the pager moving on.
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * True once the pager has entered the settling state since the last drag. An idle that
         * follows settling is a real page change and must not wrap.
         */
        boolean isAutoPlay = false;

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // (4) 图片切换时可以来回切换 : 最后一张 到 第一张，第一张到最后一张
            // 获取到当前位置
            switch (state) {
                // States 1, 2 and 0 are ViewPager's dragging, settling and idle.
                case 1:// 手势滑动
                    isAutoPlay = false;
                    break;
                case 2:// 界面切换
                    isAutoPlay = true;
                    break;
                case 0:// 滑动结束
                    // Example with six pages: dragging past page 5 goes 1 then 0 with no settle,
                    // so the pager jumps to page 0. The jump itself settles, so the idle that
                    // follows does not jump back.
                    if (mviewPager.getCurrentItem() == mviewPager.getAdapter().getCount() - 1 && !isAutoPlay) {
                        mviewPager.setCurrentItem(0);
                    } else if (mviewPager.getCurrentItem() == 0 && !isAutoPlay) {
                        mviewPager.setCurrentItem(mviewPager.getAdapter().getCount() - 1);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Stored first so a slide tap straight after the swipe sees the new index.
            CoverMapActivity.this.currentItem = position;
            //滚动时小点的切换
            //小点的移动
            for (int i = 0; i < dotViewList.size(); i++) {
                if (i == position) {
                    // Exactly one dot, the one at `position`, is highlighted; all others are
                    // reset.
                    dotViewList.get(position).setBackgroundResource(R.mipmap.point_pressed);
                } else {
                    dotViewList.get(i).setBackgroundResource(R.mipmap.point_unpressed);
                }
            }
        }
    }
}
