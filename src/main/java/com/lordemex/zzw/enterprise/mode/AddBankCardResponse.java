/*
 * Response for adding a card, carrying only the card id as a string.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

public class AddBankCardResponse extends BaseResponse {
    public String bankcardid;
}
