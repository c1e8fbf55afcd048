/*
 * Plain holder for one bid project: ids, text and label fields, with prices and the bidder count
 * kept as strings, so they must be parsed before use.
 */
package com.lordemex.zzw.enterprise.mode;

public class BidProject {

    public String projectId;
    public String projectName;
    public String description;

    public String address;
    public String labelId;
    public String labelName;

    public String budgetPrice;
    public String depositPrice;
    public String bidUserNumber; //已投标人数
    public String bidStatus;
}
