/*
 * Response carrying one list of Lables; the list is null until assigned.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;
import com.zentevex.commonlibrary.utils.Lables;

import java.util.List;

public class LabesResponse extends BaseResponse {
    public List<Lables> dataList;
}
