/*
 * Callbacks for a view: two showHomeResult overloads, picked by argument type
 * (EngineerDynamicResponse or LabesResponse), plus fail for an error message.
 */
package com.lordemex.zzw.enterprise.qyengineer.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.EngineerDynamicResponse;
import com.lordemex.zzw.enterprise.mode.LabesResponse;

public interface IEngineerActivity {
    void showHomeResult(EngineerDynamicResponse homeResponse);
    void showHomeResult(LabesResponse labesResponse);
    void fail(String error);
}
