// Stand-in for CityPicker (not served): a bottom dialog with province/city/district wheels over citypicker_data.json.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class CityPickerView {
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private List<ProvinceBean> provinces;
    private NumberPicker provinceWheel, cityWheel, districtWheel;

    public void init(Context context) {
        this.context = context;
        provinces = new Gson().fromJson(new InputStreamReader(CityPickerView.class.getResourceAsStream(
                "/com/lljjcoder/citypicker_data.json"), StandardCharsets.UTF_8), new TypeToken<List<ProvinceBean>>() {
        }.getType());
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor(config.titleBackgroundColor));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", config.cancelTextColor);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = barText(config.title, config.titleTextColor);
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText(config.confirmText, config.confirmTextColor);
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                ProvinceBean province = provinces.get(provinceWheel.getValue());
                CityBean city = province.getCityList().get(cityWheel.getValue());
                DistrictBean district = config.wheelType == CityConfig.WheelType.PRO_CITY_DIS
                        ? city.getCityList().get(districtWheel.getValue()) : null;
                listener.onSelected(province, city, district);
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        provinceWheel = wheel(wheels, true);
        cityWheel = wheel(wheels, config.wheelType != CityConfig.WheelType.PRO);
        districtWheel = wheel(wheels, config.wheelType == CityConfig.WheelType.PRO_CITY_DIS);
        root.addView(wheels);

        int p = Math.max(0, indexOf(provinces, config.province));
        fill(provinceWheel, provinces, p, config.provinceCyclic);
        showCities(p, config.city, config.district);
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> showCities(newVal, null, null));
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> showDistricts(
                provinces.get(provinceWheel.getValue()).getCityList().get(newVal), null));

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void showCities(int province, String cityName, String districtName) {
        List<CityBean> cities = provinces.get(province).getCityList();
        int c = Math.max(0, indexOf(cities, cityName));
        fill(cityWheel, cities, c, config.cityCyclic);
        showDistricts(cities.get(c), districtName);
    }

    private void showDistricts(CityBean city, String districtName) {
        List<DistrictBean> districts = city.getCityList();
        fill(districtWheel, districts, Math.max(0, indexOf(districts, districtName)), config.districtCyclic);
    }

    private TextView barText(String text, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(config.titleTextSize);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private NumberPicker wheel(LinearLayout parent, boolean shown) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setVisibility(shown ? View.VISIBLE : View.GONE);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static int indexOf(List<?> beans, String name) {
        for (int i = 0; name != null && i < beans.size(); i++) {
            if (name.trim().equals(nameOf(beans.get(i)))) {
                return i;
            }
        }
        return -1;
    }

    private static String nameOf(Object bean) {
        if (bean instanceof ProvinceBean) {
            return ((ProvinceBean) bean).getName();
        }
        return bean instanceof CityBean ? ((CityBean) bean).getName() : ((DistrictBean) bean).getName();
    }

    private static void fill(NumberPicker picker, List<?> beans, int selected, boolean cyclic) {
        String[] names = new String[beans.size()];
        for (int i = 0; i < beans.size(); i++) {
            names[i] = nameOf(beans.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(selected);
        picker.setWrapSelectorWheel(cyclic);
    }
}
