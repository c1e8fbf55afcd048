// Stand-in for CityPicker (not served): a province of the picker data file.
package com.lljjcoder.bean;

import java.util.ArrayList;

public class ProvinceBean {
    private String name;
    private ArrayList<CityBean> cityList;

    public String getName() {
        return name;
    }

    public ArrayList<CityBean> getCityList() {
        return cityList != null ? cityList : new ArrayList<CityBean>();
    }
}
