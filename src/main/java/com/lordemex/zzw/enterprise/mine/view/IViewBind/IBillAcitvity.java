/*
 * Callbacks for a bill screen. showBill is overloaded for two bill response types and is picked at
 * compile time from the argument's static type, so a bare null argument is ambiguous and will not
 * compile.
 */
package com.lordemex.zzw.enterprise.mine.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.ChangeBillResponse;
import com.lordemex.zzw.enterprise.mode.RewardBillResponse;

public interface IBillAcitvity {

    void showBill(ChangeBillResponse result);
    void showBill(RewardBillResponse result);
    void fail(String msg);

}
