/*
 * Card list response: a logo prefix and BankCard entries, each with its own ShopList entries.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.util.List;

public class BankCardListResponse extends BaseResponse {
    public String logoprefix;
    public List<BankCard> dataList;

    //bank对象
    public class BankCard {
        /**
         * BankCard and ShopList are non-static inner classes, so every instance needs an enclosing
         * BankCardListResponse to be created.
         */
        public String bankId;
        public String bankCardNumber;
        public String bankName;
        public String logoUrl;
        public String userId;
        public List<ShopList> shoplist;
    }

    //shoplist对象
    public class ShopList{
        public String shopbrid;
        public String simname;
        public String fullname;
        /**
         * An int, unlike the string fields beside it, so it reads 0 rather than null when unset.
         */
        public int revenue;
    }

}
