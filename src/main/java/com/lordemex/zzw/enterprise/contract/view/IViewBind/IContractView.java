/*
 * Callbacks a contract screen implements to receive results; NonSignedActivity1 implements it and
 * passes itself to ContractPresenter.
 */
package com.lordemex.zzw.enterprise.contract.view.IViewBind;

import com.lordemex.zzw.enterprise.mode.ContractResponse;
import com.lordemex.zzw.enterprise.mode.FileUploadResponse;

/**
 * View callbacks of the contract screens: the contract, a contract step with its flag, an upload.
 */
public interface IContractView {

    void showHomeResult(ContractResponse response);

    /**
     * Same response type as the one-argument form, plus a flag string that tells contract steps
     * apart.
     */
    void showHomeResult(ContractResponse response, String flag);

    void showHomeResult(FileUploadResponse response);

    void fail(String msg);
}
