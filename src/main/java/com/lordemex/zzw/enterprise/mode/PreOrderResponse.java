/*
 * Pre-order response: balance and deposit, order fields, deduction and red-envelope values, an
 * embedded payment object and a chat user list.
 */
package com.lordemex.zzw.enterprise.mode;

import com.lordemex.zzw.enterprise.message.bean.ChatUserBean;
import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class PreOrderResponse extends BaseResponse implements Serializable {

    public String balance;
    public String cashDeposit;
    public String oid;

    public String ono;
    public String cptype;

    public String crtdate;
    public String ostat;

    public String osecbarpic;
    public String ocrtdate;

    public String redenvelop;
    public String deductionscore;
    public String deductionsum;
    /**
     * An int, so 0 when unset, unlike the string fields around it.
     */
    public int cangetredenvelop;

    /**
     * Nested AliPay object; null until assigned, so check it before reading its fields.
     */
    public AliPay orderInfo;

    public List<ChatUserBean> dataList;


    //aliPay对象
    public class AliPay implements Serializable {
        public String url;
        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        /**
         * package is a Java keyword, so the field is named package1 instead.
         */
        public String package1;
        public String sign;
        public String orderInfo;
        public String token_id;
    }
}
