// Stand-in for CityPicker (not served): loads every city of citypicker_data.json into one list.
package com.lljjcoder.style.citylist.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.style.citylist.bean.CityInfoBean;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityListLoader {
    private static final CityListLoader INSTANCE = new CityListLoader();
    private volatile List<CityInfoBean> cityListData = new ArrayList<>();

    public static CityListLoader getInstance() {
        return INSTANCE;
    }

    public void loadCityData(Context context) {
        List<CityInfoBean> provinces = new Gson().fromJson(new InputStreamReader(CityListLoader.class.getResourceAsStream(
                "/com/lljjcoder/citypicker_data.json"), StandardCharsets.UTF_8), new TypeToken<List<CityInfoBean>>() {
        }.getType());
        List<CityInfoBean> cities = new ArrayList<>();
        for (CityInfoBean province : provinces) {
            cities.addAll(province.getCityList());
        }
        cityListData = cities;
    }

    public List<CityInfoBean> getCityListData() {
        return cityListData;
    }
}
