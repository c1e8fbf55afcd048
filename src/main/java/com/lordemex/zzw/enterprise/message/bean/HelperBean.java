package com.lordemex.zzw.enterprise.message.bean;

/**
 * Plain holder for one helper notice; every field is a string and may be null.
 */
public class HelperBean {
    //收货者id
    public String selfId;
    //发送者id
    public String friendId;
    //创建时间
    public String createTime;
    //名称
    public String name;
    //标题
    public String title;
    //内容
    public String content;
    //业务参数
    public String params;
    //业务id
    public String businessId;
    //发送状态：READ_SUCCESS：成功,READ_FAILURE：失败
    public String status;
    //业务类型： PROD_CANCEL：商品成功 PROD_CANCEL_FAILURE：商品失败
    public String type;
    //更新时间
    public String updateTime;
    //id
    public String id;


}
