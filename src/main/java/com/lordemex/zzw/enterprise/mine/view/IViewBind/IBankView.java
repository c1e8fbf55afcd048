/*
 * Declares the void callbacks a view implements to receive bank and bank-card results; each
 * success case has its own response type, while all failures share one message callback.
 */
package com.lordemex.zzw.enterprise.mine.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.AddBankCardResponse;
import com.lordemex.zzw.enterprise.mode.BankCardListResponse;
import com.lordemex.zzw.enterprise.mode.BankResponse;

public interface IBankView {
    void showBank(BankResponse result);
    void showBankCardList(BankCardListResponse result);
    void addBankCardSuccess(AddBankCardResponse result);
    void deleteBankCardSuccess(String id);
    void fail(String msg);
}
