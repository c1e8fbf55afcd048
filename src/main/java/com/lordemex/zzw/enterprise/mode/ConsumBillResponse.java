/*
 * Paged bill response carrying many summary figures as strings, page and record counts as ints,
 * and three lists of the same ConsumBill row type.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ConsumBillResponse extends BaseResponse implements Serializable {

    public int totalpage;
    public String date;
    public String insum;
    public String outsum;
    public String busicnt;
    public String totalincome;
    public String totaloutcome;
    public int totalrecords;
    public String totaldraw;
    public String totalconsume;
    public String totalincrement;
    public String totalreward;
    public String busisum;
    public String totaloutsum;
    public String transoutsum;
    public String balance;
    public String transoutcnt;
    /**
     * resultlist, outresultlist and inresultlist all hold ConsumBill rows; each stays null until
     * assigned, so check it before iterating.
     */
    public List<ConsumBill> resultlist;

    public List<ConsumBill> outresultlist;
    public List<ConsumBill> inresultlist;

    /**
     * Non-static inner class: serializing a row also writes its enclosing response.
     */
    public class ConsumBill implements Serializable {

        public String iconurl;
        public String date;
        public String busidate;
        public String insum;
        public String outsum;
        public String busitype_mode;
        public String busisum;
        public String summary;
        public String busistat;
        public String shopid;
        public String simname;
        /**
         * The only numeric field in the row; as an int it reads 0 when unset.
         */
        public int type; //收支类型
    }
}
