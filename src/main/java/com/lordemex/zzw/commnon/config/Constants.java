/*
 * Names of the SharedPreferences files the app reads and writes.
 */
package com.lordemex.zzw.commnon.config;

public class Constants {

    /**
     * 登录信息等缓存的 SharedPreferences 文件名（JkApiRequest 从 "ZZW" 读取登录信息）
     */
    public static final String SHAREDPREFERENCES = "ZZW";

    /**
     * 只属于当前登录用户的设置（通话设置等），退出登录时整个清空
     */
    public static final String SPF_DB = "ZZW_DB";
}
