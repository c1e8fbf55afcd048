/*
 * Holder for one item: an int icon value, a name, an id and a label list.
 */
package com.lordemex.zzw.enterprise.mode;

import com.zentevex.commonlibrary.utils.Lables;

import java.util.List;

public class MeItem {

    public int icon;
    public String name;
    public String id;
    public List<Lables> mlabels;
}
