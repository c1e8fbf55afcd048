/*
 * Lets the user create a new project or edit an existing one: name, type label, description,
 * budget, deposit, city and up to three photos. openActivity packs the fields into Intent extras,
 * and onCreateEqually reads them back. It then picks the title and buttons from proId and status,
 * fills the form when editing, and for a new project asks for coarse location to fill in the city.
 * Every submit path sets the isPay or isRelease flag and then calls
 * EngineerPresenter.releaseProject. The showHomeResult(EngineerDynamicResponse) callback reads
 * those flags to choose the cashier, the budget screen, or finishing with a result. Labels
 * requested at start arrive in showHomeResult(LabesResponse) and feed the type wheel, while
 * mPicList is shared by the adapter, the camera and gallery results and every submit.
 */
package com.lordemex.zzw.enterprise.demand.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.donkingliang.imageselector.PlusImageActivity;
import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.config.Constants;
import com.lordemex.zzw.commnon.dialog.SelectDialog;
import com.lordemex.zzw.commnon.dialog.WheelDialogFragment;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.TakePhotoUtils;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.enterprise.adapter.ImageAdapter;
import com.lordemex.zzw.enterprise.mode.EngineerDynamicResponse;
import com.lordemex.zzw.enterprise.mode.LabesResponse;
import com.lordemex.zzw.enterprise.qyengineer.presenter.EngineerPresenter;
import com.lordemex.zzw.enterprise.qyengineer.view.IViewBind.IEngineerActivity;
import com.zentevex.commonlibrary.utils.Lables;
import com.zentevex.commonlibrary.utils.ResponseCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：发布／修改项目activity
 */
public class ReleaseProjectActivity extends BaseActivity implements View.OnClickListener, SelectDialog.DialogButtonClickListener, IEngineerActivity {

    private ImageView imageView;
    private RecyclerView rvImage;
    /**
     * Paths of the chosen photos. Every add path keeps it at three entries or fewer, and the same
     * list is handed to the adapter and to each releaseProject call.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private static final String TAG = "ReleaseProjectActivity";
    private ImageAdapter mAdapter;
    private Button btnTrusteeship;
    private TextView tvChooseProType;
    private EditText etProjectName;
    private EditText etProjectDesc;
    private TextView tvDescMax;
    private TextView mTvDescTitle;
    private EditText etBudget;
    private EditText etDeposit;
    private EngineerPresenter engineerPresenter;
    /**
     * Label names in the same order as lablesList, so a name picked on the wheel can be mapped
     * back to its labelId. It stays null until the label query returns, and the type picker does
     * nothing until then.
     */
    private String[] lables;
    private List<Lables> lablesList = new ArrayList<>();
    /**
     * Request code for the gallery picker, matched in onActivityResult next to 30015 for the
     * camera.
     */
    public static final int REQUEST_CODE = 17;
    private String budget;
    private String deposit;
    /**
     * Empty or null means a new project; otherwise it is the id of the project being edited and is
     * passed to releaseProject and CashierActivity.
     */
    private String proId;
    private String name;
    private String desc;
    /**
     * City shown in the address field, set from the intent, the location callback or the city
     * picker. The ignore button and SettingBudgetActivity read this value, not the label text.
     */
    private String cityStr;
    private TextView mTvAddress;
    /**
     * "1" shows the modify layout with the budget section, and "2" turns the screen into
     * completing a demand with a submit button. Any other value with a proId leaves the default
     * title.
     */
    private String status;
    private String lableId;
    private String lableName;
    CityPickerView cityPickerView;
    /**
     * Only set by a successful location fix; it preselects the province in the city picker.
     */
    private String province;
    /**
     * Set just before a releaseProject call so the success callback opens the cashier instead of
     * finishing.
     */
    private boolean isPay;
    /**
     * True only for a first release from the right-title button, so the success callback opens
     * SettingBudgetActivity with the new project id.
     */
    private boolean isRelease = false;

    /**
     * Reads each extra only when present so fields stay null otherwise. initView must run before
     * the status branch uses mTvDescTitle, and before initUpdateData fills the widgets. The label
     * query starts first so the list can arrive while the form is built. Location is only
     * requested for a new project, since an edit keeps the city it came with.
     */
    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_release_project);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        ZZWApplication.getInstance().addEnterActivity(this);
        engineerPresenter = new EngineerPresenter(this);
        engineerPresenter.queryLables(this, false);
        if (getIntent().getSerializableExtra("proId") != null)
            proId = getIntent().getStringExtra("proId");
        if (getIntent().getSerializableExtra("name") != null)
            name = getIntent().getStringExtra("name");
        if (getIntent().getSerializableExtra("lableName") != null)
            lableName = getIntent().getStringExtra("lableName");

        if (getIntent().getSerializableExtra("lableId") != null)
            lableId = getIntent().getStringExtra("lableId");
        if (getIntent().getSerializableExtra("desc") != null)
            desc = getIntent().getStringExtra("desc");
        if (getIntent().getSerializableExtra("budget") != null)
            budget = getIntent().getStringExtra("budget");
        if (getIntent().getSerializableExtra("deposit") != null)
            deposit = getIntent().getStringExtra("deposit");
        if (getIntent().getSerializableExtra("area") != null)
            cityStr = getIntent().getStringExtra("area");
        if (getIntent().getSerializableExtra("images") != null)
            mPicList = (ArrayList<String>) getIntent().getSerializableExtra("images");
        if (getIntent().getSerializableExtra("status") != null)
            status = getIntent().getStringExtra("status");

        setHomePage();
        initView();
        if (TextUtils.isEmpty(proId)) {
            setCustomTitle(R.string.release_project);
            setRightTitle("发布");
        } else {
            if ("1".equals(status)) {
                setCustomTitle(R.string.modify_project);
                findViewById(R.id.view_setting_bugdet).setVisibility(View.VISIBLE);
            } else if ("2".equals(status)) {
                setRightTitle("提交");
                setCustomTitle(R.string.add_demand);
                mTvDescTitle.setText("描述您的需求");
                findViewById(R.id.ll_update_demond).setVisibility(View.GONE);
            }

        }
        initEvent();
        initUpdateData();
        if (TextUtils.isEmpty(proId)) {
            isLocationPermission();
        }
    }

    /**
     * Starts the screen for a result with request code 10; after a successful edit or completion
     * the caller gets RESULT_OK with "change" set to 1.
     */
    public static void openActivity(Activity context, String proId, String name, String lableName, String lableId, String desc, String budget, String deposit,
                                    String area, String status, ArrayList<String> mPicList) {
        Intent intent = new Intent(context, ReleaseProjectActivity.class);
        intent.putStringArrayListExtra("images", mPicList);
        intent.putExtra("proId", proId);
        intent.putExtra("name", name);
        intent.putExtra("lableName", lableName);
        intent.putExtra("lableId", lableId);
        intent.putExtra("desc", desc);
        intent.putExtra("budget", budget);
        intent.putExtra("deposit", deposit);
        intent.putExtra("area", area);
        intent.putExtra("status", status);
        context.startActivityForResult(intent, 10);
    }


    /**
     * Stops any running location request when the screen leaves the foreground; onDestroy later
     * releases the client.
     */
    @Override
    protected void onStop() {
        stopLocation();
        super.onStop();
    }

    //定位相关
    public void isLocationPermission() {
        /***
         * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
         */
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            // Below API 23 the permission is granted at install, so location starts at once.
            // Otherwise it starts here only if already granted, or later from
            // onRequestPermissionsResult after the request with code 1.
            if (ContextCompat.checkSelfPermission(ReleaseProjectActivity.this, "android.permission.ACCESS_COARSE_LOCATION")
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(ReleaseProjectActivity.this, "android.permission.ACCESS_COARSE_LOCATION")) {
                    Toast.makeText(ReleaseProjectActivity.this, "自Android 6.0开始需要打开位置权限", Toast.LENGTH_SHORT).show();
                }
                ActivityCompat.requestPermissions(ReleaseProjectActivity.this, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 1);
            } else {
                initLocation();
            }
        } else {
            initLocation();
        }
    }

    /**
     * Handles the answer to the code 1 request made in isLocationPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && (grantResults[0]) == PackageManager.PERMISSION_GRANTED)// 选择了“始终允许”
            {
                initLocation();
            } else {
                // Location is started in the refused case too; the toast tells the user the
                // permission was denied.
                initLocation();
                ToastMakeUtils.showToast(this, "您拒绝了定位权限");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
    }


    /**
     * Checks in order name, type, then description, and stops at the first gap with a toast.
     * Budget, deposit, address and photos are not checked.
     */
    private boolean checkData() {
        String proNameStr = etProjectName.getText().toString().trim();
        boolean isValidate = true;
        if (TextUtils.isEmpty(proNameStr)) {
            ToastMakeUtils.showToast(this, getString(R.string.input_project_name));
            isValidate = false;
            return isValidate;
        } else if (tvChooseProType.getTag() == null || "请选择项目类型".equals(tvChooseProType.getText().toString().trim())) {
            // A type counts as chosen only if the view has a tag, the label id, and no longer
            // shows the placeholder. Callers rely on this to call getTag().toString() without a
            // null check.
            ToastMakeUtils.showToast(this, "请选择项目类型");
            isValidate = false;
            return isValidate;
        } else if (TextUtils.isEmpty(etProjectDesc.getText().toString().trim())) {
            ToastMakeUtils.showToast(this, getString(R.string.input_project_desc));
            isValidate = false;
            return isValidate;
        }
        return isValidate;
    }

    /**
     * With no proId this is a first release. With a proId only status "2" submits from here, and
     * other statuses do nothing on this button.
     */
    @Override
    protected void onRightTitleClick() {
        super.onRightTitleClick();
        if (TextUtils.isEmpty(proId)) {
            if (checkData()) {
                isRelease = true;
                String budgetPrice = etBudget.getText().toString();
                String depositPrice = etDeposit.getText().toString();
                String proName = etProjectName.getText().toString();
                String proType = tvChooseProType.getTag().toString();
                String proDesc = etProjectDesc.getText().toString();
                String address = mTvAddress.getText().toString();
                // "定位失败" is the text the location listener writes on error, so it is replaced by
                // an empty address rather than sent as a city.
                if ("定位失败".equals(address)) {
                    address = "";
                }
                engineerPresenter.releaseProject(this, "", proName, proType, proDesc, budgetPrice, depositPrice, address, mPicList);
            }
        } else {
            // checkData runs only when status is "2", so no toast shows for other statuses.
            if ("2".equals(status) && checkData()) {
                isPay = false;
                String budgetPrice = etBudget.getText().toString();
                String depositPrice = etDeposit.getText().toString();
                String proName = etProjectName.getText().toString();
                String proType = tvChooseProType.getTag().toString();
                String proDesc = etProjectDesc.getText().toString();
                String address = mTvAddress.getText().toString();
                if ("定位失败".equals(address)) {
                    address = "";
                }
                engineerPresenter.releaseProject(this, proId, proName, proType, proDesc, budgetPrice, depositPrice, address, mPicList);
            }
        }
    }

    /**
     * Looks up the form widgets, then wires the image grid, the two text watchers and the three
     * buttons, all of which read these widgets when clicked.
     */
    private void initView() {
        imageView = (ImageView) findViewById(R.id.ic_send_image);
        tvChooseProType = (TextView) findViewById(R.id.tv_choose_type);
        etProjectName = (EditText) findViewById(R.id.et_project_name);
        etProjectDesc = (EditText) findViewById(R.id.et_project_desc);
        tvDescMax = (TextView) findViewById(R.id.tv_desc_max);
        imageView.setOnClickListener(this);
        rvImage = (RecyclerView) findViewById(R.id.rv_image);
        etBudget = (EditText) findViewById(R.id.et_budget);
        etDeposit = (EditText) findViewById(R.id.et_deposit);
        btnTrusteeship = (Button) findViewById(R.id.btn_trusteeship);
        // Photos are shown three per row, matching the three-photo limit.
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mTvAddress = (TextView) findViewById(R.id.tv_choose_address);
        mTvDescTitle = (TextView) findViewById(R.id.tv_project_desc);
        mAdapter = new ImageAdapter(this);
        rvImage.setAdapter(mAdapter);
        etProjectDesc.addTextChangedListener(mTextWatcher);
        etDeposit.addTextChangedListener(mTextWatcherDeposit);
        // Captured for the anonymous listener, where this would be the listener itself.
        final Activity activity = this;
        mAdapter.setOnItemClickListener(new ImageAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view) {
                // The tapped child's adapter position is passed with the adapter's image list so
                // the preview opens on that photo.
                int position = rvImage.getChildAdapterPosition(view);
                PlusImageActivity.openActivity(activity, position, mAdapter.mImages);
            }

            @Override
            public void onItemLongClick(View view) {

            }
        });
        // Pays a deposit: submits the form, then showHomeResult opens CashierActivity. budget and
        // deposit are stored in fields, not locals, because the callback passes deposit to the
        // cashier.
        btnTrusteeship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkData()) {
                    isPay = true;
                    budget = etBudget.getText().toString();
                    deposit = etDeposit.getText().toString();
                    String proName = etProjectName.getText().toString();
                    String proType = tvChooseProType.getTag().toString();
                    String proDesc = etProjectDesc.getText().toString();
                    String address = mTvAddress.getText().toString();
                    engineerPresenter.releaseProject(ReleaseProjectActivity.this, proId, proName, proType, proDesc, budget, deposit, address, mPicList);
                }
            }
        });
        // Submits without paying, with isPay false, so the success callback shows a toast and
        // finishes with a result instead of opening the cashier.
        findViewById(R.id.btn_ingore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkData()) {
                    isPay = false;
                    String budgetPrice = etBudget.getText().toString();
                    String depositPrice = etDeposit.getText().toString();
                    String proName = etProjectName.getText().toString();
                    String proType = tvChooseProType.getTag().toString();
                    String proDesc = etProjectDesc.getText().toString();
                    // Sends cityStr as the address rather than the text of mTvAddress.
                    engineerPresenter.releaseProject(ReleaseProjectActivity.this, proId, proName, proType, proDesc, budgetPrice, depositPrice, cityStr, mPicList);
                }
            }
        });
        findViewById(R.id.re_pro_choose_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAddress();
            }
        });
    }

    /**
     * Fills the form only when editing. An empty budget or deposit becomes an empty field instead
     * of the text "null".
     */
    private void initUpdateData() {
        if (!TextUtils.isEmpty(proId)) {
            tvChooseProType.setText(lableName);
            tvChooseProType.setTextColor(getResources().getColor(R.color.green_00));
            // Setting the tag from the passed lableId lets checkData accept the type without the
            // user picking it again.
            tvChooseProType.setTag(lableId);
            etProjectName.setText(name);
            etProjectDesc.setText(desc);
            mTvAddress.setText(cityStr);
            if (mPicList != null && mPicList.size() > 0) {
                rvImage.setVisibility(View.VISIBLE);
                mAdapter.refresh(mPicList);
            }
            etBudget.setText(!TextUtils.isEmpty(budget) ? budget : "");
            etDeposit.setText(!TextUtils.isEmpty(deposit) ? deposit : "");
            // An empty deposit is shown as 0.00 here; once the deposit field changes,
            // mTextWatcherDeposit rewrites this label.
            btnTrusteeship.setText("托管定金" + getString(R.string.rmb_symbol) + (TextUtils.isEmpty(deposit) ? "0.00" : deposit) + "，吸引工程师积极参与");
            Utils.setEditTextFocus(etProjectDesc);
            Utils.setEditTextFocus(etBudget);
            Utils.setEditTextFocus(etDeposit);
            Utils.setEditTextFocus(etProjectName);
        }
    }

    /**
     * Caps the description at 3000 characters and keeps the counter under it up to date.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Editable editable = etProjectDesc.getText();
            int len = editable.length();
            // Example: pasting that brings the text to 3005 characters with the cursor at 3005
            // cuts it to the first 3000 and puts the cursor at 3000. The setText call fires this
            // watcher again, but the length is then 3000, so the branch is not re-entered.
            if (len > 3000) {
                ToastMakeUtils.showToast(ReleaseProjectActivity.this,"字符数量超出限制");
                // The cursor position is read before setText, which replaces the Editable, so it
                // can be restored afterwards.
                int selEndIndex = Selection.getSelectionEnd(editable);
                String newStr = editable.toString().substring(0, 3000);
                etProjectDesc.setText(newStr);
                // The Editable is fetched again because the old one no longer belongs to the field
                // after setText.
                editable = etProjectDesc.getText();

                int newLen = editable.length();

                // Clamps the cursor so it never points past the end of the shortened text.
                if (selEndIndex > newLen) {
                    selEndIndex = editable.length();
                }

                Selection.setSelection(editable, selEndIndex);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, including the truncation above, so the counter reads at most
            // 3000/3000.
            tvDescMax.setText(etProjectDesc.length() + "/3000");
        }
    };

    /**
     * Keeps the pay button label in step with the deposit field.
     */
    TextWatcher mTextWatcherDeposit = new TextWatcher() {
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Uses the raw field text, so an empty field leaves nothing after the currency symbol.
            btnTrusteeship.setText("托管定金"+getString(R.string.rmb_symbol)+etDeposit.getText().toString()+"，吸引工程师积极参与");
        }
    };


    /**
     * Only the add-photo icon is routed here; other clicks go to their own listeners set in
     * initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_send_image:
                // The limit is three photos, so the choice dialog does not open once three are
                // held.
                if (mPicList != null && mPicList.size() >= 3) {
                    ToastMakeUtils.showToast(this, "最多上传3张照片");
                } else {
                    // 30010 is the request code handed to the dialog. The button picked comes back
                    // as resultCode in onSelectDialogButtonClick.
                    final SelectDialog dlg = new SelectDialog(this,
                            30010, getResources().getString(
                            R.string.take_photo), getResources().getString(
                            R.string.from_album), getResources().getString(
                            R.string.cancel));
                    dlg.showDialog(this);
                }
                break;
        }
    }

    /**
     * resultCode 1 is take photo, 2 is album, and anything else, such as cancel, does nothing.
     */
    @Override
    public void onSelectDialogButtonClick(int requestCode, int resultCode) {
        switch (resultCode) {
            case 1:
                TakePhotoUtils.takeCamera(this, 30015);
                break;
            case 2:
                // The gallery is limited to the free slots. Example: with one photo held it allows
                // two more.
                ImageSelectorUtils.openPhoto(ReleaseProjectActivity.this, REQUEST_CODE, false, (3 - mPicList.size()));
                break;
            default:
                break;
        }
    }

    /**
     * Releases the location client so it does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        destroyLocation();
        super.onDestroy();
    }

    /**
     * Handles three results: an edited image list with request 10 and result 11, gallery picks
     * under REQUEST_CODE, and camera shots under 30015.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The returned img_list replaces the whole photo list, so photos removed in the preview
        // are dropped here.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(toDeletePicList);
            rvImage.setVisibility(View.VISIBLE);
            mAdapter.refresh(mPicList);
        }
        switch (requestCode) {
            case REQUEST_CODE:// 选择从相册取图片
                if (data != null) {
                    final ArrayList<String> temp = data.getStringArrayListExtra("select_result");
                    // The size check is made before adding. The total stays within three only
                    // because the gallery was opened with a limit of three minus the current
                    // count.
                    if (mPicList != null && mPicList.size() < 3) {
                        mPicList.addAll(temp);
                    }
                    mAdapter.refresh(mPicList);
                    rvImage.setVisibility(View.VISIBLE);
                }
                break;
            case 30015:// 照相得到图片
                // The photo path is read from TakePhotoUtils rather than from the Intent, and only
                // when the camera returned RESULT_OK.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        String currentPhotoPath = TakePhotoUtils.getCurrentPhotoPath();
                        if (!TextUtils.isEmpty(currentPhotoPath)) {
                            if (mPicList != null) {
                                // A shot taken when three photos are held is not added, but the
                                // grid is still refreshed.
                                if (mPicList.size() < 3) {
                                    mPicList.add(currentPhotoPath);
                                }
                            } else {
                                mPicList = new ArrayList<>();
                                mPicList.add(currentPhotoPath);
                            }
                            mAdapter.refresh(mPicList);
                            rvImage.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Toast.makeText(ReleaseProjectActivity.this, "程序崩溃", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.i("tag", "失败");
                }
                break;
        }
    }

    /**
     * Keeps the full label objects for id lookup and a parallel array of names for the wheel.
     * Index i in lables is the name of element i in lablesList.
     */
    @Override
    public void showHomeResult(LabesResponse response) {
        if (response != null) {
            lablesList.clear();
            lablesList.addAll(response.dataList);
            lables = new String[response.dataList.size()];
            for (int i = 0; i < response.dataList.size(); i++) {
                lables[i] = response.dataList.get(i).labelName;
            }
            if (response != null) {
                // The response is also saved in shared preferences under the key "lables".
                ResponseCache.saveData(this, Constants.SHAREDPREFERENCES, "lables", response);
            }
        }
    }


    /**
     * Runs after a successful releaseProject. The flag set before the call decides the next step,
     * and it is cleared first so a later success is not routed the same way.
     */
    @Override
    public void showHomeResult(EngineerDynamicResponse response) {
        if (response != null) {
            // Example: the pay button sets isPay, so the cashier opens with the deposit typed and
            // proId, and this screen stays open.
            if (isPay) {
                isPay = false;
                CashierActivity.openActivity(this, deposit, proId);
            } else {
                // A first release opens the budget screen with the form values and the id from the
                // response. That id is the only place the new project's id is read.
                if (isRelease) {
                    isRelease = false;
                    String proName = etProjectName.getText().toString();
                    String proType = tvChooseProType.getTag().toString();
                    String proDesc = etProjectDesc.getText().toString();
                    Intent intent = new Intent(this, SettingBudgetActivity.class);
                    intent.putExtra("proName", proName);
                    intent.putExtra("proType", proType);
                    intent.putExtra("proDesc", proDesc);
                    intent.putExtra("projectId", response.id);
                    intent.putExtra("area", cityStr);
                    intent.putExtra("images", mPicList);
                    startActivity(intent);
                } else {
                    if ("2".equals(status)) {
                        ToastMakeUtils.showToast(this, "完善需求成功");
                    } else {
                        ToastMakeUtils.showToast(this, "修改需求成功");
                    }
                    // change=1 in the result tells the caller started by openActivity that the
                    // project was updated.
                    Intent intent = new Intent();
                    intent.putExtra("change", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    /**
     * Only the message "404" produces feedback, a no-network toast; any other failure is silent.
     */
    @Override
    public void fail(String msg) {
        if ("404".equals(msg)) {
            ToastUtil.showShortToast(getString(R.string.now_no_net));
        }
    }

    /**
     * Tapping the type row opens a wheel of label names that cannot be dismissed by back or an
     * outside touch. Picking a name fills the text and the tag read by checkData.
     */
    private void initEvent() {
        findViewById(R.id.re_project_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("dialog_back", false);
                bundle.putBoolean("dialog_cancelable", false);
                bundle.putBoolean("dialog_cancelable_touch_out_side", false);
                bundle.putString("dialog_left", "取消");
                bundle.putString("dialog_right", "确定");
                // Until showHomeResult has filled lables, tapping the row shows nothing.
                if (lables != null) {
                    bundle.putStringArray("dialog_wheel", lables);
                    WheelDialogFragment dialogFragment = (WheelDialogFragment)
                            WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
                    dialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
                        @Override
                        public void onClickLeft(DialogFragment dialog, String value) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickRight(DialogFragment dialog, String value) {
                            dialog.dismiss();
                            if (!TextUtils.isEmpty(value)) {
                                if (lablesList != null) {
                                    for (Lables lable : lablesList) {
                                        // Maps the chosen name back to its id. The loop does not
                                        // break, so with duplicate names the last match wins.
                                        if (value.equals(lable.labelName)) {
                                            tvChooseProType.setText(value);
                                            tvChooseProType.setTextColor(getResources().getColor(R.color.green_00));
                                            tvChooseProType.setTag(lable.labelId);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onValueChanged(DialogFragment dialog, String value) {
                        }
                    });
                    dialogFragment.show(getSupportFragmentManager(), "");
                }
            }
        });
    }

    private void selectAddress() {
        // A new picker is made on each tap, preselected with the current province and cityStr.
        cityPickerView = new CityPickerView();
        cityPickerView.init(this);
        //设置
        CityConfig cityConfig = new CityConfig.Builder()
                .titleTextSize(16)
                .title(" ")
                .titleBackgroundColor("#f2f2f2")
                .confirTextColor("#00cc9b")
                .cancelTextColor("#555555")
                .province(province)
                .city(cityStr)
                .titleTextColor("#333333")
                .confirmText(getString(R.string.complete))
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY)
                .build();
        // PRO_CITY shows only province and city wheels, so the district passed to onSelected is
        // not used.
        cityPickerView.setConfig(cityConfig);
        //显示
        cityPickerView.showCityPicker();
        cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // The trimmed city name goes to both the label and cityStr, so both submit paths
                // send the picked city.
                mTvAddress.setText(city.getName().trim());
                cityStr = city.getName().trim();
            }
        });
    }

    //定位相关
    private AMapLocationClient locationClient = null;
    /**
     * Applied by startLocation on every start, after initLocation has set the options from
     * getDefaultOption.
     */
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();

    //声明定位回调监听器，定位完成会回调监听接口
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Any non-null result stops location after it is handled, so only one update is used
            // even in interval mode.
            if (null != location) {
                // Error code 0 is success in the location SDK; only then are city and province
                // stored.
                if (location.getErrorCode() == 0) {
                    //解析定位结果
                    cityStr = location.getCity();
                    province = location.getProvince();
                    mTvAddress.setText(cityStr);
                } else {
                    // This placeholder text is what onRightTitleClick compares against before
                    // submitting.
                    mTvAddress.setText("定位失败");
                }
                stopLocation();
            }
        }
    };

    //默认定位参数
    private AMapLocationClientOption getDefaultOption() {
        // Builds the options set on the client in initLocation: interval mode every 2000 ms, a
        // 30000 ms network timeout, and reverse-geocoded address data so getCity and getProvince
        // are filled.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        mOption.setLocationMode(AMapLocationClientOption
                .AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);// 设置是否gps优先
        mOption.setHttpTimeOut(30000);// 设置网络请求超时时间
        mOption.setInterval(2000);// 设置定位间隔
        mOption.setNeedAddress(true); // 设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);// 设置是否单次定位
        mOption.setOnceLocationLatest(false);// 设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);// 设置网络请求的协议
        mOption.setSensorEnable(false);// 设置是否使用传感器
        mOption.setWifiScan(true); // 设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); // 设置是否使用缓存定位
        return mOption;
    }

    //    启动定位
    private void startLocation() {
        // Does nothing before initLocation has created the client or after destroyLocation has
        // cleared it.
        if (null != locationClient) {
            locationClient.setLocationOption(locationOption);
            // 设置定位参数
            locationClient.startLocation();// 启动定位
        }
    }

    //  停止定位
    private void stopLocation() {
        // Safe to call again from onStop after the listener has already stopped the client, since
        // it only checks for null.
        if (null != locationClient) {
            locationClient.stopLocation();// 停止定位
        }
    }

    //    销毁定位
    private void destroyLocation() {
        // Clearing both fields makes later stop and start calls do nothing.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    //启动
    private void initLocation() {
        // The application context is used so the client does not hold on to this activity.
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationOption(getDefaultOption());
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        // The listener is set before starting so the first result is not missed.
        startLocation();
    }
}
