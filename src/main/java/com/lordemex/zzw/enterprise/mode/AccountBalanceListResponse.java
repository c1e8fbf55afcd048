/*
 * Response with binding, balance and cash-deposit values, all held as strings.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.io.Serializable;

public class AccountBalanceListResponse extends BaseResponse implements Serializable {
    /**
     * Pinned version id: serialized instances stay readable after field edits only while this
     * value is unchanged.
     */
    private static final long serialVersionUID = 4863726647304575308L;
    public String binding;
    public String balance;
    public String cashDeposit;
}
