/*
 * Shows one user's posts as a paged, pull-to-refresh list, with a header holding the user's name,
 * avatar and background image, and lets the user publish a post or change the background. Intent
 * extras fill the fields in onCreateEqually. initView builds the list and header, and
 * getIntentData asks EngineerPresenter for page 1. Results come back through showHomeResult or
 * fail, which share startIndex, mList and footerView with the refresh and load-more listeners.
 * Dialog choices, camera and album results go through onSelectDialogButtonClick and
 * onActivityResult. A cropped background is uploaded through BasicInfoPresenter, and
 * showFileUploadResult then shows the local file.
 */
package com.lordemex.zzw.enterprise.qyengineer.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ObsaLor.LoggerUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.dialog.SelectDialog;
import com.lordemex.zzw.commnon.dynamic.adapter.NineGridTest2Adapter;
import com.lordemex.zzw.commnon.dynamic.model.NineGridTestModel;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.FileSizeUtil;
import com.lordemex.zzw.commnon.utils.PhotoUtils;
import com.lordemex.zzw.commnon.utils.ScreenUtil;
import com.lordemex.zzw.commnon.utils.TakePhotoUtils;
import com.lordemex.zzw.engineer.my.ui.PublishInforMationActivity;
import com.lordemex.zzw.enterprise.mine.presenter.BasicInfoPresenter;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IBasicInfoView;
import com.lordemex.zzw.enterprise.mode.AvatarUploadResponse;
import com.lordemex.zzw.enterprise.mode.EngineerDynamicResponse;
import com.lordemex.zzw.enterprise.mode.FileUploadResponse;
import com.lordemex.zzw.enterprise.mode.LabesResponse;
import com.lordemex.zzw.enterprise.qyengineer.presenter.EngineerPresenter;
import com.lordemex.zzw.enterprise.qyengineer.view.IViewBind.IEngineerActivity;
import com.zentevex.commonlibrary.utils.DateUtil;
import com.zentevex.commonlibrary.utils.ResponseCache;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情
 */
public class EngineerDynamicActivity extends BaseActivity implements IEngineerActivity, IBasicInfoView, SelectDialog.DialogButtonClickListener {
    private EngineerPresenter engineerPresenter;
    private LRecyclerView mRecyclerView = null;
    private RecyclerView.LayoutManager mLayoutManager;
    private NineGridTest2Adapter mAdapter;
    private String userId = "";
    /**
     * 1-based page number sent with every list request. Refresh resets it to 1 and load-more
     * increments it.
     */
    private int startIndex = 1;
    private String name = "";
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private List<NineGridTestModel> mList;
    /**
     * Request code for the multi-image album picker used when publishing. onActivityResult matches
     * it to read the "select_result" paths.
     */
    public static final int FROM_SELECTED_PHOTO = 300;
    /**
     * Request code for the camera capture used when publishing, launched only after the camera
     * permission is granted.
     */
    public static final int FROM_TAKE_PHOTO = 400;
    private static final String ARG_LIST = "list";
    private BasicInfoPresenter mPresenter;
    public int type = 5;
    private String imageUrl, backgroundImageUrl;
    private ImageView iv_dyn_bg;
    private View footerView;

    /**
     * A child screen returning this result code, whatever the request code, makes the list reload.
     */
    public static final int FROM_RESULT_CODE = 200;
    /**
     * Stays -1 unless the "from" extra is present. A value of 1 enables changing the background
     * and picks the no_dynamic_data footer layout.
     */
    private int from = -1;

    /**
     * @param context
     * @param name               用户名字
     * @param userId             用户Id
     * @param imageUrl           用户头像地址
     * @param backgroundImageUrl 用户背景地址
     */
    public static void startActivity(Context context, String name, String userId,
                                     String imageUrl, String backgroundImageUrl) {
        // This entry sets no "from" extra, so the publish header section stays hidden and the
        // background cannot be changed.
        Intent intent = new Intent(context, EngineerDynamicActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("name", name);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("backgroundImageUrl", backgroundImageUrl);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param name               用户名字
     * @param userId             用户Id
     * @param imageUrl           用户头像地址
     * @param backgroundImageUrl 用户背景地址
     * @param from               来源标记，为1时可更换背景
     */
    public static void toActivity(Context context, String name, String userId,
                                  String imageUrl, String backgroundImageUrl, int from) {
        // Only this entry adds "from", which initView checks with hasExtra to show the publish
        // section and call mAdapter.setFrom(false).
        Intent intent = new Intent(context, EngineerDynamicActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("name", name);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("backgroundImageUrl", backgroundImageUrl);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_engineer_dynamic);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        engineerPresenter = new EngineerPresenter(this);
        mPresenter = new BasicInfoPresenter(this, this);
        // Each extra is read only when present. Otherwise name and userId stay "" and imageUrl
        // stays null.
        if (getIntent().getSerializableExtra("name") != null) {
            name = getIntent().getStringExtra("name");
        }
        if (getIntent().getSerializableExtra("userId") != null) {
            userId = getIntent().getStringExtra("userId");
        }
        if (getIntent().getSerializableExtra("imageUrl") != null) {
            imageUrl = getIntent().getStringExtra("imageUrl");
        }

        if (getIntent().getSerializableExtra("from") != null) {
            from = getIntent().getIntExtra("from", -1);
        }

        setCustomTitle(name);
        // initView must run before getIntentData, because the result callbacks use mRecyclerView,
        // iv_dyn_bg and footerView, which initView creates.
        setHomePage();
        initView();
        getIntentData();

    }

    private void getIntentData() {
        // Requests page startIndex with 20 items per page. Only this first load passes true as the
        // last argument; refresh and load-more pass false.
        engineerPresenter.qyEngineePhotosQuery(this, userId, startIndex + "", "20", true);
    }


    private void initView() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.recyclerView);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new NineGridTest2Adapter(this);
        mList = new ArrayList<>();
        // Seed entry with the user's name and images. A non-empty first page clears mList, so this
        // entry is kept only until data arrives.
        NineGridTestModel nineGridTestModel0 = new NineGridTestModel();
        nineGridTestModel0.name = name;
        nineGridTestModel0.headImageUrl = imageUrl;
        nineGridTestModel0.headBgUrl = backgroundImageUrl;
        mList.add(nineGridTestModel0);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh empties the adapter at once, so old rows disappear before page 1 comes
                // back.
                startIndex = 1;
                mAdapter.dateList.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                engineerPresenter.qyEngineePhotosQuery(EngineerDynamicActivity.this, userId, startIndex + "", "20", false);
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is advanced before the request and rolled back in fail(), so
                // a failed page is asked for again on the next load-more.
                startIndex++;
                engineerPresenter.qyEngineePhotosQuery(EngineerDynamicActivity.this, userId, startIndex + "", "20", false);
            }
        });
        mRecyclerView.setHeaderViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.lightGray, R.color.dark, android.R.color.white);
        mRecyclerView.setFooterViewHint(getResources().getString(R.string.hard_loading),
                getResources().getString(R.string.have_bottom_line), getResources().getString(R.string.network_suck));
        // Header views belong to LRecyclerViewAdapter rather than to mList, so they stay in place
        // when showHomeResult replaces the data.
        View header = LayoutInflater.from(this).inflate(R.layout.content_engineer_dynamic, null, false);
        mLRecyclerViewAdapter.addHeaderView(header);
        TextView tvNickName = (TextView) header.findViewById(R.id.tvNickName);
        ImageView iv_dynamic_head = (ImageView) header.findViewById(R.id.iv_dynamic_head);
        iv_dyn_bg = (ImageView) header.findViewById(R.id.iv_dyn_bg);
        if (getIntent().hasExtra("from")) {
            header.findViewById(R.id.layout_take_today).setVisibility(View.VISIBLE);
            header.findViewById(R.id.image_take_pic).setOnClickListener(clickListener);
            mTvTodayShow = header.findViewById(R.id.v_line_no_today);
            mAdapter.setFrom(false);
        }
        tvNickName.setText(name);
        // The footer doubles as the empty or error view. showHomeResult hides it when a page has
        // rows, and it is shown again on an empty page or in fail.
        if (from == 1) {
            footerView = LayoutInflater.from(this).inflate(R.layout.no_dynamic_data, null, false);
        } else {
            footerView = LayoutInflater.from(this).inflate(R.layout.activity_no_data, null, false);
        }
        mLRecyclerViewAdapter.addFooterView(footerView);

        // The avatar loads once from the intent URL, with a default head image until it arrives.
        Glide.with(this).load(imageUrl).apply(new RequestOptions().placeholder(R.mipmap.ic_head_default)).into(iv_dynamic_head);
        iv_dyn_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the background opens the photo dialog only when from == 1, with request
                // code 30026 so the choice is routed to the background flow.
                if (from == 1) {
                    SelectDialog dlg = new SelectDialog(EngineerDynamicActivity.this, 30026, getResources().getString(R.string.take_photo), getResources().getString(R.string.from_album), getResources().getString(R.string.cancel));
                    dlg.showDialog(EngineerDynamicActivity.this);
                }
            }
        });
        iv_dynamic_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    //处理拍照/相册对话框的选择：30010 发布动态，30026 更换背景图
    @Override
    public void onSelectDialogButtonClick(int requestCode, int resultCode) {
        // Choice 1 starts the camera path and choice 2 the album path. Any other value, including
        // cancel, does nothing.
        if (requestCode == 30010) {
            switch (resultCode) {
                case 1:
                    checkPermissionForNormal();
                    break;
                case 2:
                    ImageSelectorUtils.openPhoto(this, FROM_SELECTED_PHOTO, false, 9);
                    break;
                default:
                    break;
            }
        } else if (requestCode == 30026) {
            // The crop target URI is created before either branch, because the 30017 crop result
            // is uploaded from this URI's path.
            imageCropUri = PhotoUtils.getImageUri(this);
            switch (resultCode) {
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
    }


    /**
     * 动态申请相机权限
     */
    private void checkPermissionForNormal() {
        // requestEach emits one Permission for CAMERA. The camera opens only if it is granted, and
        // a denial is silently ignored.
        new RxPermissions(this)
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) { // 若权限被允许
                            TakePhotoUtils.takeCamera(EngineerDynamicActivity.this, FROM_TAKE_PHOTO);
                        }
                    }
                });
    }

    private Uri imageCropUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check comes before the request-code checks, so result code 200 always triggers a
        // reload, and the reload reuses the current startIndex.
        if (resultCode == FROM_RESULT_CODE) {
            getIntentData();
        } else if (requestCode == FROM_SELECTED_PHOTO&&data!=null) {
            // The picked paths are stored as JSON under "save_photo" in shared preferences.
            // clickListener later reads that key to skip the dialog.
            ArrayList<String> image = data.getStringArrayListExtra("select_result");
            if (image.size() > 0) {
                final String jsonStr = new Gson().toJson(image);
                ResponseCache.saveData(this, Constants.SHAREDPREFERENCES, "save_photo", jsonStr);
            }
            PublishInforMationActivity.toActivity(this);
        }else if (requestCode == FROM_TAKE_PHOTO) {
            ArrayList<String> image = new ArrayList<>();
            // Continues only when a capture path exists and the file is not "0B". For example, a
            // cancelled capture that leaves an empty file is neither stored nor published.
            if (!TextUtils.isEmpty(TakePhotoUtils.getCurrentPhotoPath())&&!"0B".equals(FileSizeUtil.getFileOrFilesSize(TakePhotoUtils.getCurrentPhotoPath()))){
                LoggerUtil.i(TakePhotoUtils.getCurrentPhotoPath());
                image.add(TakePhotoUtils.getCurrentPhotoPath());
                if (image.size() > 0) {
                    final String jsonStr = new Gson().toJson(image);
                    ResponseCache.saveData(this, Constants.SHAREDPREFERENCES, "save_photo", jsonStr);
                    PublishInforMationActivity.toActivity(this);
                }
            }
        }
        // Runs after the chain above for every result. It crops the background image: 30015 needs
        // RESULT_OK, 30016 takes the picked URI from data, and both crop at 1:1 to the screen
        // width by 1600 and return with 30017.
        switch (requestCode) {
            case 30015:
                if (resultCode == RESULT_OK) {
                    PhotoUtils.cropImageUri(this, null, 1, 1, ScreenUtil.getScreenWidth(this), 1600, 30017);
                }
                break;
            case 30016:
                if (data != null) {
                    Uri selectedImage = data.getData();
                    PhotoUtils.cropImageUri(this, selectedImage, 1, 1, ScreenUtil.getScreenWidth(this), 1600, 30017);
                }
                break;
            case 30017://裁剪完成，上传背景图
                if (resultCode == RESULT_OK) {
                    if (imageCropUri != null) {
                        // Uploads the cropped file, and uploadFile keeps the path for
                        // showFileUploadResult.
                        uploadFile(imageCropUri.getPath());
                    }

                }
                break;
            default:
                break;
        }
    }


    @Override
    public void showHomeResult(EngineerDynamicResponse mEngineerResponse) {
        // Ends the refresh or load-more animation with the page size of 20.
        mRecyclerView.refreshComplete(20);
        // The background URL comes from each response, not from the intent. The default background
        // image is shown while loading, on error and when the URL is null.
        backgroundImageUrl = mEngineerResponse.backgroundImageUrl;
        Glide.with(this).load(backgroundImageUrl).apply(new RequestOptions().error(R.mipmap.ic_bg_dynamic)).apply(new RequestOptions().placeholder(R.mipmap.ic_bg_dynamic))
                .apply(new RequestOptions().fallback(R.mipmap.ic_bg_dynamic)).into(iv_dyn_bg);
        // mEngineerResponse is dereferenced on the lines above, so this null check comes too late
        // to protect them. A non-empty first page replaces the list, later pages are appended,
        // and load-more stops once a page has fewer than 20 items.
        if (mEngineerResponse != null && mEngineerResponse.dataList.size() > 0) {
            if (startIndex == 1) {
                mList.clear();
            }
            mList.addAll(mEngineerResponse.dataList);
            mRecyclerView.setNoMore(mEngineerResponse.dataList.size() < 20);
            mAdapter.dateList.clear();
            // The adapter gets a new ArrayList built from mList, which holds all pages loaded so
            // far.
            mAdapter.setDataList(new ArrayList<>(mList));
            if (mTvTodayShow != null) {
                // Uses the sendTime of this page's first item. If DateUtil labels it "今日", the
                // no-post-today line is hidden; otherwise it is shown.
                String dateFormatter = DateUtil.getDateDetail(mEngineerResponse.dataList.get(0).sendTime);
                if ("今日".equals(dateFormatter)) {
                    mTvTodayShow.setVisibility(View.GONE);
                } else {
                    mTvTodayShow.setVisibility(View.VISIBLE);
                }
            }
            mAdapter.notifyDataSetChanged();
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHomeResult(LabesResponse mEngineerResponse) {

    }

    @Override
    public void showFileUploadResult(Boolean isSuccess, FileUploadResponse mEngineerResponse) {
        if (isSuccess) {
            // Shows the local file from uploadfilePath, set in uploadFile, rather than reloading
            // from the server.
            Glide.with(this).load(new File(uploadfilePath)).into(iv_dyn_bg);
            if (ZZWApplication.mUserInfo != null) {
            }
        }
    }

    @Override
    public void showInfoModifyResult(Boolean isSuccess, String response) {

    }

    @Override
    public void showAvatarUploadResult(Boolean isSuccess, AvatarUploadResponse mEngineerResponse) {
    }

    @Override
    public void fail(String msg) {
        // Also ends the loading animation and shows the footer as the error view.
        mRecyclerView.refreshComplete(20);
        if (startIndex > 1) {
            startIndex--;
        }
        footerView.setVisibility(View.VISIBLE);
    }

    private String uploadfilePath;

    private void uploadFile(String path) {
        uploadfilePath = path;
        // type (5) is sent as a string together with the file. The trailing true is passed through
        // to the presenter.
        File file = new File(path);
        mPresenter.fileUploadBackImage(this, type + "", file, true);
    }

    /**
     * Assigned only when the "from" extra is present, so showHomeResult null-checks it before use.
     */
    private View mTvTodayShow;

    /**
     * Handles the publish button. If a "save_photo" list is already cached, it opens the publish
     * screen directly; otherwise it shows the photo dialog with request code 30010.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String jsonStr = ResponseCache.
                    getDataString(EngineerDynamicActivity.this, Constants.SHAREDPREFERENCES, "save_photo", "");
            if (!TextUtils.isEmpty(jsonStr)) {
                PublishInforMationActivity.toActivity(EngineerDynamicActivity.this);
            } else {
                SelectDialog dlg = new SelectDialog(EngineerDynamicActivity.this, 30010, getResources().getString(R.string.take_photo), getResources().getString(R.string.from_album), getResources().getString(R.string.cancel));
                dlg.showDialog(EngineerDynamicActivity.this);
            }
        }
    };
}
