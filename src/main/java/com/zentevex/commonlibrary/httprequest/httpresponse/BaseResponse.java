/*
 * Base class for API response objects, carrying a result flag, a message and a message code. It is
 * Serializable so subclasses can be cached by ResponseCache.
 */
package com.zentevex.commonlibrary.httprequest.httpresponse;

import java.io.Serializable;

/**
 * describe: 接口返回对象的基类，retData 由 Gson 填入子类，结果码与描述由 JkApiConvertFactory 设置
 */
public class BaseResponse implements Serializable {
    /**
     * A fixed ID lets cached serialized responses still be read after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 4863726647304575308L;

    public String msgCode;
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
