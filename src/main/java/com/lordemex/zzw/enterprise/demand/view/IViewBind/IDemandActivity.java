/*
 * Callback contract through which a demand screen receives engineer dynamics, label lists or an
 * error message.
 */
package com.lordemex.zzw.enterprise.demand.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.EngineerDynamicResponse;
import com.lordemex.zzw.enterprise.mode.LabesResponse;

public interface IDemandActivity {

    void showHomeResult(EngineerDynamicResponse response);
    void showHomeResult(LabesResponse response);
    void fail(String error);
}
