// Stand-in for CityPicker (not served): a city of the picker data file.
package com.lljjcoder.bean;

import java.util.ArrayList;

public class CityBean {
    private String name;
    private ArrayList<DistrictBean> cityList;

    public String getName() {
        return name;
    }

    public ArrayList<DistrictBean> getCityList() {
        return cityList != null ? cityList : new ArrayList<DistrictBean>();
    }
}
