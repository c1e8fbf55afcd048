/*
 * Bank list response: a logo prefix, a bank string and a list of Bank entries with string fields
 * only.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.util.List;

public class BankResponse extends BaseResponse {
    public String logoprefix;
    public String bank;
    public List<Bank> resultlist;

    //bank对象
    public class Bank {
        /**
         * Bank is a non-static inner class, so instances need an enclosing BankResponse.
         */
        public String id;
        public String bankno;
        public String fullname;
        public String abbreviation;
    }
}
