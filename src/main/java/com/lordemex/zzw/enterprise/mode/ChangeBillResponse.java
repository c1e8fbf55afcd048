/*
 * Paged bill response: totals as doubles, counts as ints or strings, and a list of ChangeBill
 * rows.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ChangeBillResponse extends BaseResponse implements Serializable {

    public int totalPage;
    public String busicnt;
    public String busisum;
    public int totalrecords;
    /**
     * These doubles read 0.0 when unset, and binary floating point may not hold decimal amounts
     * exactly.
     */
    public double totaloutcome;
    public double totalconsume;
    public double totaldraw;
    public List<ChangeBill> list;

    /**
     * Non-static inner class: serializing a ChangeBill also writes its enclosing
     * ChangeBillResponse, since the hidden outer reference is a field.
     */
    public class ChangeBill implements Serializable {
        public String billLogo;
        public String tradeTime;
        public String orderId;
        public String tradeType;
        public String transactionAmount;
        public String incomeExpensesType;
    }
}
