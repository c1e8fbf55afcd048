/*
 * One row of per-account figures held as strings: day, month and total income and outgoings, plus
 * bal and addinfo; parse them before doing arithmetic.
 */
package com.lordemex.zzw.enterprise.mode;

import java.io.Serializable;

public class AccMilttpleQuery implements Serializable {

    public String accounttype;
    public String dayincome;
    public String dayoutcome;
    public String monthincome;
    public String monthoutcome;
    public String bal;
    public String totalincome;
    public String totaloutcome;
    public String addinfo;
}
