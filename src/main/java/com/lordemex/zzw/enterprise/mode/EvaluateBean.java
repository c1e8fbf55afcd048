package com.lordemex.zzw.enterprise.mode;

//评价
public class EvaluateBean {
}
