// Stand-in for CityPicker (not served): a city of the city list, read from citypicker_data.json.
package com.lljjcoder.style.citylist.bean;

import java.util.ArrayList;
import java.util.List;

public class CityInfoBean {
    private String name;
    private ArrayList<CityInfoBean> cityList;

    public static CityInfoBean findCity(List<CityInfoBean> list, String cityName) {
        for (CityInfoBean bean : list) {
            if (cityName.equals(bean.getName())) {
                return bean;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public ArrayList<CityInfoBean> getCityList() {
        return cityList != null ? cityList : new ArrayList<CityInfoBean>();
    }
}
