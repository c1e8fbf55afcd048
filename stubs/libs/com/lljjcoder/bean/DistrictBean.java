// Stand-in for CityPicker (not served): a district of the picker data file.
package com.lljjcoder.bean;

public class DistrictBean {
    private String name;

    public String getName() {
        return name;
    }
}
