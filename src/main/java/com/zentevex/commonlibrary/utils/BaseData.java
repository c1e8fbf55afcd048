/*
 * Plain holder for the reply envelope fields that BaseDataUtil.getResponse fills in.
 */
package com.zentevex.commonlibrary.utils;

public class BaseData {
	public String retData;
	public String restimestamp;
	public String ressigncode;
	public String residno;
	public String retCode;
	public String retDesc;
}
