/*
 * Holds a location as three strings.
 */
package com.lordemex.zzw.enterprise.message.bean;

public class MapBean {
    public String longtitude;
    public String latitude;
    public String address;

    /**
     * Latitude comes first here, the reverse of the field order, so callers must not pass
     * longtitude first.
     */
    public MapBean(String latitude, String longtitude, String address) {
        this.longtitude = longtitude;
        this.latitude = latitude;
        this.address = address;
    }


}
