/*
 * Shows a project's contract images and drives the upload, sign and refuse steps for both parties.
 * On create it reads the intent extras, restores the last seen contract updateTime from shared
 * preferences keyed by projectId, and asks ContractPresenter to query the contract. The presenter
 * answers through the IContractView callbacks, the showHomeResult overloads and fail. Images
 * picked from the camera or album, or returned under request code 10, are merged into imgList and
 * drawn by showImage. Signing first re-queries the contract with isUpdateTime set and compares the
 * returned updateTime with the stored one; only then does a ConfirmDialog open, and its answer in
 * onConfirmDialogButtonClick starts the upload or sign request, with the flags isUpdateTime,
 * isSignContract and isRefuse carrying which request is in flight.
 */
package com.lordemex.zzw.enterprise.contract.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.dialog.ConfirmDialog;
import com.lordemex.zzw.commnon.dialog.SelectDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.TakePhotoUtils;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.enterprise.adapter.ContactAdapter;
import com.lordemex.zzw.enterprise.contract.presenter.ContractPresenter;
import com.lordemex.zzw.enterprise.contract.view.IViewBind.IContractView;
import com.lordemex.zzw.enterprise.mode.ContractResponse;
import com.lordemex.zzw.enterprise.mode.FileUploadResponse;
import com.lordemex.zzw.enterprise.qyengineer.view.GalleryActivity;
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.util.ArrayList;

/**
 * 查看合同图片网络请求列表
 */
public class ContractDisplayActivity extends BaseActivity implements
        SelectDialog.DialogButtonClickListener, View.OnClickListener, ConfirmDialog.DialogButtonClickListener, IContractView {

    private MyGridView gridView;
    private TextView tvUploadNum;
    private TextView tvOnlySend;
    private TextView tvSigeContact;
    /**
     * Every contract image, both remote URLs from the server and local file paths added on this
     * screen; entries without "http" are treated as not yet uploaded when uploading or signing.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * What the grid shows for party A: at most the first three images plus a trailing "add" marker
     * that the item click handler looks for.
     */
    private ArrayList<String> contractList = new ArrayList<>();
    /**
     * Scratch list reused for the local paths to upload, the album selection and the camera photo;
     * onActivityResult can replace it with the album's returned list.
     */
    private ArrayList<String> temp = new ArrayList<>();
    private ContactAdapter contactAdapter;
    /**
     * Request code passed to TakePhotoUtils.takeCamera and matched in onActivityResult for the
     * camera result.
     */
    public final static int CROP_PHOTO = 2;
    private ContractPresenter contractPresenter;
    private String projectId, enterpriserName, engineerName, signStatus;
    private TextView tvJiaFName, tvYifangName;
    private ImageView ivYifang, ivguZhu;
    /**
     * Set when a confirmed sign goes out, so the next upload result opens the signed-success page
     * instead of refreshing and showing the uploaded toast.
     */
    private boolean isSignContract = false;
    /**
     * Set when refusal is confirmed, so showHomeResult(ContractResponse) shows the refusal toast,
     * broadcasts and closes the entered activities instead of opening the success page.
     */
    private boolean isRefuse = false;

    //0看合同（甲方） 2看合同（乙方）
    private int type;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);

        setCustomContentView(R.layout.activity_contract_display);

        setLeftTitleIcon(R.mipmap.ic_back_write);
        ZZWApplication.getInstance().addEnterActivity(this);

        // Each extra is read only when present; type keeps 0, the party A mode, when it is absent.
        if (getIntent().getSerializableExtra("projectId") != null)
            projectId = getIntent().getStringExtra("projectId");

        if (getIntent().getSerializableExtra("enterpriserName") != null)
            enterpriserName = getIntent().getStringExtra("enterpriserName");

        if (getIntent().getSerializableExtra("projectId") != null)
            engineerName = getIntent().getStringExtra("engineerName");

        if (getIntent().getSerializableExtra("signStatus") != null)
            signStatus = getIntent().getStringExtra("signStatus");

        if (getIntent().getSerializableExtra("type") != null)
            type = getIntent().getIntExtra("type", 0);

        contractPresenter = new ContractPresenter(this);
        // The stored updateTime is the baseline for spotting a contract changed by the other
        // party; it is loaded before the first query so that query's result can tell whether a
        // baseline already exists.
        updateTime = ResponseCache.getDataString(this, Constants.SHAREDPREFERENCES, projectId, "");
        contractPresenter.queryContract(this, projectId, true);

        setCustomTitle(getString(R.string.contact));

        setHomePage();
        initView();
    }

    private void initView() {
        gridView = (MyGridView) findViewById(R.id.gv_contact);
        tvUploadNum = (TextView) findViewById(R.id.tv_upload_num);//已上传图片张数

        tvOnlySend = (TextView) findViewById(R.id.tv_only_send);//甲方仅发送给乙方
        tvSigeContact = (TextView) findViewById(R.id.tv_sign_contract);//甲方签订合同
        tvJiaFName = (TextView) findViewById(R.id.tv_guzhu_name);//甲方名称
        tvYifangName = (TextView) findViewById(R.id.tv_yifang_name);//乙方名称
        ivguZhu = (ImageView) findViewById(R.id.iv_guzhu);//甲方是否签字
        ivYifang = (ImageView) findViewById(R.id.iv_yifang);//乙方是否签字

        tvSigeContact.setOnClickListener(this);
        tvOnlySend.setOnClickListener(this);
        contactAdapter = new ContactAdapter(this);
        contactAdapter.type = type;
        gridView.setAdapter(contactAdapter);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));//设置无色
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //甲方点击添加按钮时，选择拍照或相册
                if ((type == 0) && (contractList.size() > 0) && contractList.get(position).equals("add")) {
                    SelectDialog dlg = new SelectDialog(ContractDisplayActivity.this, 30010,
                            getResources().getString(R.string.take_photo),
                            getResources().getString(R.string.from_album),
                            getResources().getString(R.string.cancel));
                    dlg.showDialog(ContractDisplayActivity.this);
                } else {
                    // Every other tap, and every tap outside party A mode, opens GalleryActivity
                    // on the full imgList; for party A the grid position also indexes imgList
                    // because contractList holds the first images in the same order.
                    GalleryActivity.openActivity(ContractDisplayActivity.this,
                            projectId, "", position, "", 1, type, imgList);
                }
            }
        });

        // Both party modes show the operation bar; for type 2 the buttons are relabelled, and
        // onClick tells the modes apart by tvOnlySend's current text.
        if (type == 0) {
            findViewById(R.id.ll_oper_contract).setVisibility(View.VISIBLE);
        } else if (type == 2) {
            findViewById(R.id.ll_oper_contract).setVisibility(View.VISIBLE);
            tvOnlySend.setText(getString(R.string.refuse_sign_contact));
            tvSigeContact.setText(R.string.sign_contract_btn);
        }
        //根据签约状态，改变上方签名框状态
        if ("0".equals(signStatus)) {
            // Going by the icons set below, "1" marks only party A as signed and shows its name,
            // "2" only party B, "3" both and retitles the screen; any other value leaves the
            // layout's defaults.
            ivYifang.setImageResource(R.mipmap.unsigned);
            ivguZhu.setImageResource(R.mipmap.unsigned);
        } else if ("1".equals(signStatus)) {
            ivYifang.setImageResource(R.mipmap.unsigned);
            tvJiaFName.setText(enterpriserName);
            ivguZhu.setImageResource(R.mipmap.sign);
        } else if ("2".equals(signStatus)) {
            ivYifang.setImageResource(R.mipmap.sign);
            ivguZhu.setImageResource(R.mipmap.unsigned);
            tvYifangName.setText(engineerName);
        } else if ("3".equals(signStatus)) {
            setCustomTitle(getString(R.string.look_contract));
            tvJiaFName.setText(enterpriserName);
            tvYifangName.setText(engineerName);
            ivYifang.setImageResource(R.mipmap.sign);
            ivguZhu.setImageResource(R.mipmap.sign);
        }
    }

    /**
     * Rebuilds the grid from imgList. For party A with five images, contractList becomes images 0
     * to 2 plus "add", four cells; with none it holds only "add". Other modes show every image,
     * and the count label always uses the full imgList size.
     */
    private void showImage() {
        if ((type == 0)) {
            contractList.clear();
            //合同图片在页面直接展示，只展示3张
            for (int i = 0; i < imgList.size(); i++) {
                if (i < 3) {
                    contractList.add(imgList.get(i));
                }
            }
            contractList.add("add");
            contactAdapter.setData(contractList);
        } else {
            contactAdapter.setData(imgList);
        }
        tvUploadNum.setText("已上传" + imgList.size() + "张");
    }

    /**
     * 页面跳转
     */
    public static void openActivity(Activity context, String projectId, int type, String enterpriserName,
                                    String engineerName, String contractImageUrl, String signStatus) {
        // Started for a result under request code 10, so the caller receives this screen's result
        // under that code.
        Intent intent = new Intent(context, ContractDisplayActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("type", type);
        intent.putExtra("enterpriserName", enterpriserName);
        intent.putExtra("engineerName", engineerName);
        intent.putExtra("contractImageUrl", contractImageUrl);
        intent.putExtra("signStatus", signStatus);
        context.startActivityForResult(intent, 10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_only_send://甲方仅发送给乙方、乙方退回
                // Upload path: only local entries are sent, and with none a toast ends the click
                // here. The result reaches showHomeResult(FileUploadResponse) with isSignContract
                // false, which refreshes the list.
                if (getString(R.string.upload).equals(tvOnlySend.getText().toString())) {
                    temp.clear();
                    for (int i = 0; i < imgList.size(); i++) {
                        if (!imgList.get(i).contains("http")) {
                            temp.add(imgList.get(i));
                        }
                    }
                    if (temp.size() == 0) {
                        ToastMakeUtils.showToast(ContractDisplayActivity.this, "好像没有新的合同可以传");
                        break;
                    }
                    contractPresenter.uploadContract(ContractDisplayActivity.this, projectId, "-1", "", "false", temp, true);
                } else if (getString(R.string.refuse_sign_contact).equals(tvOnlySend.getText().toString())) {
                    // Request code 1 marks this as the refusal confirmation in
                    // onConfirmDialogButtonClick.
                    ConfirmDialog confirmDialog = new ConfirmDialog(ContractDisplayActivity.this, 1, "确认拒签合同吗？", "拒签后将打回给对方重新上传，如有问题请与对方联系。", "", "");
                    confirmDialog.showDialog(this);
                }
                break;
            case R.id.tv_sign_contract://甲方签订合同、乙方签订合同
                // Signing starts with a fresh query; with isUpdateTime set,
                // showHomeResult(ContractResponse, String) checks updateTime and shows the sign or
                // changed-contract dialog instead of refreshing images.
                if (imgList.size() == 0) {
                    ToastMakeUtils.showToast(ContractDisplayActivity.this, "您还未上传合同照片，无法签署合同");
                    break;
                }
                isUpdateTime = true;
                contractPresenter.queryContract(this, projectId, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void showHomeResult(ContractResponse response) {
        if (response != null) {
            if (isRefuse) {
                ToastMakeUtils.showToast(ContractDisplayActivity.this, "拒签成功");
                Intent intent = new Intent();
                intent.setAction("mybid.update");
                sendBroadcast(intent);
                ZZWApplication.getInstance().exitEnterAllActivity();
            } else {
                //成功签合同页
                SignedSuccessActivity.openActivity(ContractDisplayActivity.this);
            }
        }
    }

    /**
     * Baseline updateTime last accepted for this project, kept in step with shared preferences
     * under projectId.
     */
    private String updateTime = "";
    /**
     * updateTime from the latest query, compared with the baseline when signing.
     */
    private String updateTime1 = "";
    private boolean isUpdateTime = false;//标记签合同时查询合同

    @Override
    public void showHomeResult(ContractResponse response, String flag) {
        LogUtil.d("jsh", "update:" + updateTime);
        LogUtil.d("jsh", "updateTime1:" + response.updateTime);
        if (TextUtils.isEmpty(updateTime)) {
            ResponseCache.saveData(this, Constants.SHAREDPREFERENCES, projectId, response.updateTime);
            updateTime = response.updateTime;
        }
        updateTime1 = response.updateTime;
        // A normal query replaces imgList with the comma-separated URLs, e.g. "a,b,c,d" gives four
        // entries and showImage draws three plus "add"; an empty URL string keeps imgList as it
        // was.
        if (!isUpdateTime) {
            if (!TextUtils.isEmpty(response.contractImageUrls)) {
                String imageUrls[] = response.contractImageUrls.split(",");
                imgList.clear();//当前合同列表
                contractList.clear();
                for (int i = 0; i < imageUrls.length; i++) {
                    imgList.add(imageUrls[i]);
                    //合同图片在页面直接展示，只展示3张
                    if (i < 3) {
                        contractList.add(imageUrls[i]);
                    }
                }
            }
            showImage();
        }
        //点击签署合同时，要查询合同判断是否是最新的
        if (isUpdateTime) {
            // The flag is cleared before branching so later queries refresh images again; dialog
            // code -2 offers to view the changed contract, -1 asks to confirm the signature.
            isUpdateTime = false;
            if (!updateTime1.equals(updateTime)) {
                ConfirmDialog confirmDialog = new ConfirmDialog(this, -2, "", "检测到对方变更了合同内容，请重新查阅后再签署，以免造成损失", "去查看", "取消");
                confirmDialog.showDialog(this);
            } else {
                ConfirmDialog confirmDialog = new ConfirmDialog(this, -1, "确认签署合同吗？", "签署后无法撤销，请确认合同内容无误。", "", "");
                confirmDialog.showDialog(this);
            }
        }
    }

    @Override
    public void showHomeResult(FileUploadResponse response) {
        if (response != null) {
            updateTime = response.updateTime;
            if (!TextUtils.isEmpty(projectId) && !TextUtils.isEmpty(updateTime)) {
                ResponseCache.saveData(this, Constants.SHAREDPREFERENCES, projectId, updateTime);
            }
            // A set isSignContract means this upload was party A's signing step, so it ends on the
            // success page; otherwise it broadcasts mybid.update and re-queries to refresh the
            // images.
            if (isSignContract) {
                isSignContract = false;
                LogUtil.d("jsh", "dd:" + response.updateTime);
                SignedSuccessActivity.openActivity(ContractDisplayActivity.this);
            } else {
                Intent intent = new Intent();
                intent.setAction("mybid.update");
                sendBroadcast(intent);
                contractPresenter.queryContract(this, projectId, false);
                temp.clear();
                ToastMakeUtils.showToast(ContractDisplayActivity.this, "上传成功，请等待对方查阅");
            }
        }
    }

    @Override
    public void fail(String msg) {
        // Clears the signing and refusal flags so the next request is treated as a normal one.
        isUpdateTime = false;//上传图片或者查询合同失败，标记位改回来
        isSignContract = false;
        isRefuse = false;
    }

    /**
     * 拍照或者从相册
     */
    @Override
    public void onSelectDialogButtonClick(int requestCode, int resultCode) {
        // Result code 1 opens the camera under CROP_PHOTO and 2 opens the album selector under
        // request code 17; both return to onActivityResult.
        switch (resultCode) {
            case 1:
                TakePhotoUtils.takeCamera(this, CROP_PHOTO);
                break;
            case 2:
                ImageSelectorUtils.openPhoto(ContractDisplayActivity.this, 17, false, 100);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfirmDialogButtonClick(int requestCode, boolean result) {
        LogUtil.d("jsh", "requestCode:" + requestCode);
        LogUtil.d("jsh", "result:" + result);
        if (result && requestCode == -1) {//签约
            isSignContract = true;
            // Party A signs by uploading its local images with "true", whose result arrives with
            // isSignContract set; other modes sign through signContract with "3" only when
            // signStatus is "1" or "2".
            if (type == 0) {
                temp.clear();
                for (int i = 0; i < imgList.size(); i++) {
                    if (!imgList.get(i).contains("http")) {
                        temp.add(imgList.get(i));
                    }
                }
                contractPresenter.uploadContract(ContractDisplayActivity.this, projectId, "-1", "",
                        "true", temp, true);
            } else if ("1".equals(signStatus) || "2".equals(signStatus)) {
                contractPresenter.signContract(ContractDisplayActivity.this, projectId, "3", true);
            }
            //拒签
        } else if (result && requestCode == 1) {
            // Refusal goes through signContract with "1", under the same signStatus condition as
            // signing.
            isRefuse = true;
            if ("1".equals(signStatus) || "2".equals(signStatus)) {
                contractPresenter.signContract(ContractDisplayActivity.this, projectId, "1", true);
            }
        } else if (result && requestCode == -2) {
            // Choosing to view reloads the contract images and accepts the newer updateTime as
            // baseline, so the next sign attempt passes the check.
            updateTime = updateTime1;
            ResponseCache.saveData(this, Constants.SHAREDPREFERENCES, projectId, updateTime);
            contractPresenter.queryContract(this, projectId, true);
        }
    }

    @Override
    public void onActivityResult(int req, int res, Intent data) {
        // Request 10 with result 11 replaces imgList wholesale with the returned "img_list" and
        // redraws; the switch below then falls to its default case.
        if (req == 10 && res == 11) {
            ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
            imgList.clear();
            imgList.addAll(toDeletePicList);
            showImage();
        }
        switch (req) {
            case 17:
                if (data != null) {
                    temp.clear();
                    // temp is replaced by the returned list, so the clear above empties the old
                    // list object; the selected paths are appended to, not swapped for, the
                    // existing images.
                    temp = data.getStringArrayListExtra("select_result");
                    if (temp != null && temp.size() > 0) {
                        imgList.addAll(temp);
                        showImage();
                    }
                }
                break;
            case CROP_PHOTO:
                if (res == RESULT_OK) {//拍照上传
                    try {
                        if (temp != null) {//防崩溃
                            temp.clear();
                            // The camera photo's path comes from TakePhotoUtils and is appended as
                            // one local image, which a later upload or party A signature sends
                            // because it lacks "http".
                            temp.add(TakePhotoUtils.getCurrentPhotoPath());
                            imgList.addAll(temp);
                            showImage();
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.i("tag", "失败");
                }
                break;
            default:
                break;
        }
    }

}
