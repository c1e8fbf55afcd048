/*
 * Plain holder for one project order row; biddersNumber is the only int and reads 0 when unset.
 */
package com.lordemex.zzw.enterprise.mode;

public class ProjectOrder {

    public String id; // 项目id
    public String projectName;
    public String budgetPrice;

    public String labelName;
    public String publishTime;

    public String evaluateStatus; // 评价状态
    public String status; // 项目进度
    public int biddersNumber;
}
