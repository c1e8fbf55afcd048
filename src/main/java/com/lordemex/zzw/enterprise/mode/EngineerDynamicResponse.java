/*
 * Engineer dynamic response: id, name, background image, an order count as a string, and a list of
 * NineGridTestModel entries.
 */
package com.lordemex.zzw.enterprise.mode;

import com.lordemex.zzw.commnon.dynamic.model.NineGridTestModel;
import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.util.List;

public class EngineerDynamicResponse extends BaseResponse {

    public String id;
    public String name;
    public String backgroundImageUrl;
    public String orderNumber; //订单数
    public List<NineGridTestModel> dataList; //动态列表

}
