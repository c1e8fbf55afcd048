/*
 * Holds one workbench entry with a title, description and date, all as text.
 */
package com.lordemex.zzw.enterprise.mode;

public class Workbench {
    public  String title;
    public  String description;
    public  String date;

}
