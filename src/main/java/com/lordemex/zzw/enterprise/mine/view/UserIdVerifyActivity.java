/*
 * Collects the four company certification fields, full name, short name, area and address, and
 * passes them on to EnterSubInfoActivity. The name, short name and address are each edited in
 * EnterpriseModifyActivity. That screen opens with request code 30012 and an updateType of 0, 1 or
 * 2, and onActivityResult writes the returned "name" into the matching field. The area comes from
 * a province/city/district wheel picker, which fills both tvArea and mFixtureArea. The next button
 * starts the following screen only after checkData passes.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;

/**
 * 企业认证信息
 *
 */

public class UserIdVerifyActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvFullName;
    private TextView tvAbbName;
    private TextView tvArea;
    private TextView tvAddress;
    /**
     * Province, city and district names joined with no separator; it stays null until the picker
     * reports a selection, and is sent as the "area" extra.
     */
    private String mFixtureArea;
    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_user_id_verify);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        ZZWApplication.getInstance().addEnterActivity(this);
        setCustomTitle(getString(R.string.enterprise_certification));
        setHomePage();
        initView();
    }

    private void initView(){
        tvFullName = (TextView) findViewById(R.id.tv_enterprise_value);
        tvAbbName = (TextView) findViewById(R.id.tv_enterprise_abb_value);
        tvArea = (TextView) findViewById(R.id.tv_area);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        findViewById(R.id.rl_full_name).setOnClickListener(this);
        findViewById(R.id.rl_abb_name).setOnClickListener(this);
        findViewById(R.id.rl_enterprise_address).setOnClickListener(this);
        findViewById(R.id.rl_enterprise_area).setOnClickListener(this);
        findViewById(R.id.re_enterprise_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.re_enterprise_next:
                // checkData shows a toast for the first empty field and returns false, so nothing
                // is launched.
                if(checkData()) {
                    Intent intent = new Intent(this, EnterSubInfoActivity.class);
                    intent.putExtra("fullname", tvFullName.getText().toString());
                    intent.putExtra("abbname", tvAbbName.getText().toString());
                    intent.putExtra("address", tvAddress.getText().toString());
                    // The area is sent from mFixtureArea, not from tvArea's text; the picker
                    // listener sets both to the same string.
                    intent.putExtra("area", mFixtureArea);
                    startActivity(intent);
                }
                break;
            case R.id.rl_full_name:
                Intent intentFN = new Intent(this,
                        EnterpriseModifyActivity.class);
                // onActivityResult reads updateType back from the result intent to choose which
                // field to fill: 0 full name, 1 short name, 2 address.
                intentFN.putExtra("updateType", 0);
                intentFN.putExtra("enterPriseValue", tvFullName.getText().toString());
                // All three edit launches share request code 30012; the updateType in the result
                // is the only thing that tells them apart.
                startActivityForResult(intentFN,
                        30012);
                break;
            case R.id.rl_abb_name:
                Intent intentAN = new Intent(this,
                        EnterpriseModifyActivity.class);
                intentAN.putExtra("updateType", 1);
                intentAN.putExtra("enterPriseValue", tvAbbName.getText().toString());
                startActivityForResult(intentAN,
                        30012);
                break;
            case R.id.rl_enterprise_area:
                selectAddress();
                break;
            case R.id.rl_enterprise_address:
                Intent intentEA = new Intent(this,
                        EnterpriseModifyActivity.class);
                intentEA.putExtra("updateType", 2);
                intentEA.putExtra("enterPriseValue", tvAddress.getText().toString());
                startActivityForResult(intentEA,
                        30012);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in field order and stop at the first failure, so only one toast appears; trim
     * makes whitespace-only text count as empty.
     */
    private boolean checkData() {
        boolean isValidate = true;
        if(TextUtils.isEmpty(tvFullName.getText().toString().trim())) {
            ToastMakeUtils.showToast(UserIdVerifyActivity.this,
                    "企业全称不能为空");
            isValidate = false;
        } else if (TextUtils.isEmpty(tvAbbName.getText().toString().trim())) {
            ToastMakeUtils.showToast(UserIdVerifyActivity.this,
                    "企业简称不能为空");
            isValidate = false;
        } else if (TextUtils.isEmpty(tvArea.getText().toString().trim())) {
            ToastMakeUtils.showToast(UserIdVerifyActivity.this,
                    "企业所在地区不能为空");
            isValidate = false;
        } else if (TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
            ToastMakeUtils.showToast(UserIdVerifyActivity.this,
                    "企业地址不能为空");
            isValidate = false;
        }
        return isValidate;
    }

    private void selectAddress(){
        // A fresh picker is built on each tap of the area row, starting at the configured default
        // region.
        CityPickerView cityPickerView = new CityPickerView();
        cityPickerView.init(this);

        //添加配置文件
        CityConfig cityConfig = new CityConfig.Builder()
                .titleTextSize(16)//标题栏的文字大小
                .title(" ")//标题栏内容
                .titleBackgroundColor("#f2f2f2")//标题栏的背景色
                .confirTextColor("#00cc9b")//确定按钮文字的颜色
                .cancelTextColor("#555555")//取消按钮文字的颜色
                .province("广东省")//默认 显示的 省份
                .city("深圳市")//默认显示的 城市
                .district("南山区")//默认显示的区县
                .titleTextColor("#333333")// 标题栏的 文字颜色
                .confirmText(UserIdVerifyActivity.this.getString(R.string.complete))//右上角的内容，描述
                .provinceCyclic(true)//省份滚轮是否循环滚动
                .cityCyclic(false)//城市滚轮是否循环滚动
                .districtCyclic(false)//区县滚轮是否循环滚动
                .visibleItemsCount(7)//滚轮显示的item个数
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//滚轮展示的模式
                .build();

        cityPickerView.setConfig(cityConfig);

        cityPickerView.showCityPicker();
        // The listener is attached right after the picker is shown; the user's selection arrives
        // later through onSelected.
        cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // With the default region, this gives "广东省深圳市南山区", the three names trimmed and
                // joined directly.
                tvArea.setText(province.getName().trim() + city.getName().trim() + district.getName().trim());
                mFixtureArea = province.getName().trim() + city.getName().trim() + district.getName().trim();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 30012:
                // Only result code 1 is accepted, not RESULT_OK; any other code leaves the fields
                // unchanged, and data is assumed non-null when the code is 1.
                if (resultCode == 1) {
                    String strname = data.getStringExtra("name");
                    // A result without updateType defaults to 0, so it updates the full name.
                    int updateType = data.getIntExtra("updateType", 0);
                    if(updateType == 0){
                        tvFullName.setText(strname);
                    } else if(updateType == 1){
                        tvAbbName.setText(strname);
                    } else if(updateType == 2){
                        tvAddress.setText(strname);
                    }
                }
                break;

            default:
                break;
        }
    }

}
