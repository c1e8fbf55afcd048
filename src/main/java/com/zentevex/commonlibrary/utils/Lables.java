/*
 * A serializable label model holding a label and its parent label, with a mutable selection flag
 * for the UI.
 */
package com.zentevex.commonlibrary.utils;

import java.io.Serializable;

/**
 * describe: 服务领域标签（二级标签及其所属的一级标签）；isChoose 是界面上的选中状态
 */
public class Lables implements Serializable {
    private static final long serialVersionUID = 4863726647304575308L;

    public String labelId;
    public String labelName;
    public String fatherId;
    public String fatherName;
    public boolean isChoose;
}
