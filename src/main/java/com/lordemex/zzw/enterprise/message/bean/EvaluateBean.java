/*
 * Carries one evaluation as public String fields, and EvaluatePresenterImpl.sendEvaluate passes
 * each of them to ApiServiece.sendEvaluate. It extends BaseResponse from the common library.
 */
package com.lordemex.zzw.enterprise.message.bean;

import com.zentevex.commonlibrary.httprequest.httpresponse.BaseResponse;

public class EvaluateBean extends BaseResponse {
    public String userId;
    public String projectId;
    public String evaluate;
    public String serviceAttitude;
    public String finishSpeed;
    public String finishQuality;
    public String content;
    public String evaluateType;

}
