/*
 * Holds the constants shared by the request classes: server addresses, the timeout, the
 * reqbusisource values, and the JSON key names that BaseDataUtil.getResponse reads from each reply
 * envelope.
 */
package com.zentevex.commonlibrary.httprequest;

/**
 * describe: 接口参数
 */
public class InterfaceParameters {

    /**
     * JkApiCallback compares msgCode against this same literal value to detect an expired login.
     */
    public static final String BE_LOGGED_IN = "100";//除登录跳转页面

    public static final int REQ_TIME_OUT = 30;
    public static final int REQ_TIME_OUTS = 30000;
    private static final int URL_NUMBER = 2;

    public static final String PROJECT_TYPE = "zxht_App/";

    /**
     * debug 服务器地址
     */
    public static final String DEBUG_URL = "http://test.portal.example/zxht_App/";

    /**
     * release 服务器地址
     */
    public static final String APP_URL = "http://app.portal.example/zxht_App/";


    /**
     * Read once when the class loads; the system property zzw.host.url overrides the default,
     * which equals APP_URL.
     */
    public static final String HOST_URL = System.getProperty("zzw.host.url", "http://app.portal.example/zxht_App/");

    // 请求参数 reqbusisource 的值
    public static final String REQBUSI_SOURCE_NEW = "01-android";

    public static final String REQBUSI_SOURCE_UPLOAD_FILE = "13";

    // data 字段
    public static final String RESDATA = "retData";

    // 接口返回的参数
    public static final String RES_TIMES_TAMP = "restimestamp";
    public static final String RES_SIGN_CODE = "ressigncode";
    public static final String RET_CODE = "retCode";
    public static final String RET_MSG = "retDesc";

}
