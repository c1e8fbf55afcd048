/*
 * Converts between plain Java values and JSON for the request layer. One method turns a string map
 * into a JSON object string. The other splits a raw reply into its envelope fields for
 * JkApiConvertFactory.
 */
package com.zentevex.commonlibrary.utils;

import com.zentevex.commonlibrary.httprequest.InterfaceParameters;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class BaseDataUtil {
	
   
	/**
	 * 将map转为json
	 */
	@SuppressWarnings("unchecked")
	public static String listToJson(Map<String, String> map) {

			JSONObject childJson = new JSONObject();
			try {
				// A null map throws here, and the exception is caught, so the result is then "{}".
				Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();

				while (it.hasNext()) {
					Map.Entry<String, String> entry = it.next();
	
					childJson.put((String) entry.getKey(),(String) entry.getValue());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		return childJson.toString();
	}



	public static BaseData getResponse(String result) {
		// Empty input returns null. Invalid JSON returns a BaseData whose fields are all null,
		// because res is created before parsing starts.
		BaseData res =null;
		if(StringUtils.isNotEmpty(result))
		{
			try {
				res=new BaseData();
				JSONObject jo = new JSONObject(result);
				if(jo.has(InterfaceParameters.RESDATA)){

					// optString turns a nested object into its JSON text, which the converter
					// later passes to Gson. Keys that are absent leave their fields null.
					res.retData=jo.optString(InterfaceParameters.RESDATA);
				}
				if(jo.has(InterfaceParameters.RES_TIMES_TAMP)){
					res.restimestamp=jo.optString(InterfaceParameters.RES_TIMES_TAMP);
				}
				if(jo.has(InterfaceParameters.RES_SIGN_CODE)){
					res.ressigncode=jo.optString(InterfaceParameters.RES_SIGN_CODE);
				}
				if(jo.has(InterfaceParameters.RET_CODE)){
					res.retCode=jo.optString(InterfaceParameters.RET_CODE);
				}
				if(jo.has(InterfaceParameters.RET_MSG)){
					res.retDesc=jo.optString(InterfaceParameters.RET_MSG);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return res;
	}
	
}
