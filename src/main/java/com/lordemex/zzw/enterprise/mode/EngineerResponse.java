/*
 * Paged engineer list response with extra label, name, type and Nearby strings and a list of
 * Engineer rows.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;
import com.zentevex.commonlibrary.utils.Lables;

import java.util.List;

public class EngineerResponse extends BaseResponse {

    public List<Engineer> dataList;
    public int totalPage;
    public int totalRecords;

    public String label;
    public String name;
    public String type;
    public String Nearby;


    //dataList对象
    public class Engineer {
        /**
         * Engineer is a non-static inner class, so each instance needs an enclosing
         * EngineerResponse.
         */
        public String userId;
        public String nickName; //昵称
        public String name; //姓名
        public String imageUrl;
        public String distance;
        public String careerYear;
        public String area;
        public String friendId;
        public String roleType;
        /**
         * labelList and labels are two lists of the same type held side by side; each is null
         * until assigned.
         */
        public List<Lables> labelList;
        public List<Lables> labels;
        public String city; //城市
        public String belongEPA; //所属EPA

    }
}
