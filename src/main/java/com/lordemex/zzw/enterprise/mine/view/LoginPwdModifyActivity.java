/*
 * Changes the login password. The click handler checks the old and new entries locally, then
 * passes both through Sha1.getSha1 to PasswdModifyPresenter, which reports back through the
 * IPasswdModifyView callbacks. A successful result shows a toast and closes the screen, while an
 * error message from the presenter appears in a PromptDialog that leaves the screen open. Two eye
 * icons switch each field between plain and masked text and keep their state in the clicked view's
 * tag. The forget-password link replaces this screen with ResetPwdActivity.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.dialog.PromptDialog;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.commnon.utils.Sha1;
import com.lordemex.zzw.commnon.utils.ToastMakeUtils;
import com.lordemex.zzw.commnon.utils.Utils;
import com.lordemex.zzw.enterprise.account.view.ResetPwdActivity;
import com.lordemex.zzw.enterprise.mine.presenter.PasswdModifyPresenter;
import com.lordemex.zzw.enterprise.mine.view.IViewBind.IPasswdModifyView;
import com.lordemex.zzw.enterprise.mode.PayPwdCheckResult;

public class LoginPwdModifyActivity extends BaseActivity implements View.OnClickListener, IPasswdModifyView,
PromptDialog.DialogButtonClickListener {

    private EditText mOldPwdEdt;
    private EditText mNewPwdEdt;
    private Button mCommitBtn;
    private TextView mForgetPwdBtn;
    private Context mContext;
    private ImageView ivPwdShow;
    private ImageView ivPwdShowOld;
    private PasswdModifyPresenter mPresenter;

    /**
     * These request codes tell the prompt dialogs apart when their button click comes back to
     * onAlertDialogButtonClick.
     */
    private static final int DIALOG_REQ_CODE_SHOW_ERROR = 1001;
    private static final int DIALOG_REQ_CODE_SUCCESS = 2001;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_login_pwd_modify);

        setLeftTitleIcon(R.mipmap.ic_back);
        setCustomTitle(R.string.login_pwd_modify);

        // initView runs before mContext is set. That order works because mContext is only read in
        // click handlers, which run later.
        initView();
        mContext = this;
        // The activity is passed in both argument positions; it implements IPasswdModifyView,
        // whose callbacks below receive the results.
        mPresenter = new PasswdModifyPresenter(this, this);
    }

    private void initView(){
        mOldPwdEdt = (EditText) findViewById(R.id.et_old_pwd);
        mNewPwdEdt = (EditText) findViewById(R.id.et_new_pwd);
        mForgetPwdBtn = (TextView) findViewById(R.id.tv_forget_pwd);
        ivPwdShow = (ImageView)findViewById(R.id.iv_pass_show);
        ivPwdShowOld = (ImageView)findViewById(R.id.iv_pass_show_old);
        mForgetPwdBtn.setOnClickListener(this);

        mCommitBtn = (Button) findViewById(R.id.btn_confirm_pwd_modify);
        mCommitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_confirm_pwd_modify:
                String oldPwd = mOldPwdEdt.getText().toString();
                String newPwd = mNewPwdEdt.getText().toString();
                // The checks run in order: both fields must be non-empty, then the new password
                // must be at least 6 characters. For example, old "abc" with new "12345" stops at
                // the length toast and nothing is sent. The old password gets no length check.
                if(oldPwd.length() != 0 && newPwd.length() != 0){
                    if(newPwd.length() < 6){
                        Toast.makeText(mContext, getResources().getText(R.string.pwd_min_len), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The new password is the first argument and the old one the second, and both
                    // are passed as Sha1.getSha1 output rather than as typed.
                    mPresenter.passwdModify(this, Sha1.getSha1(newPwd), Sha1.getSha1(oldPwd));
                }
                else{
                    Toast.makeText(mContext, getResources().getText(R.string.pwd_not_null), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_forget_pwd:
                Intent intent = new Intent(this, ResetPwdActivity.class);
                startActivity(intent);
                // finish() removes this screen, so leaving the reset flow does not come back to
                // the change form.
                finish();
                break;
        }
    }

    @Override
    public void showResult(Boolean isSuccess, String result) {
        // A false result is ignored here; error text reaches the user only through showPwdError.
        if (isSuccess) {
            ToastMakeUtils.showToast(this,
                    getResources().getString(R.string.login_pwd_modify_success));
            finish();
        }
    }


    @Override
    public void showPayPwdCheckResult(PayPwdCheckResult result) {

    }

    @Override
    public void showPwdError(String error) {
        PromptDialog dlg = new PromptDialog(LoginPwdModifyActivity.this,
                DIALOG_REQ_CODE_SHOW_ERROR, error,
                getResources().getString(R.string.sure));
        dlg.showDialog(LoginPwdModifyActivity.this);
    }

    @Override
    public void onAlertDialogButtonClick(int requestCode) {
        // Only DIALOG_REQ_CODE_SUCCESS closes the screen. Confirming the error dialog
        // (DIALOG_REQ_CODE_SHOW_ERROR) falls through and leaves the form open for another try.
        switch (requestCode) {
            case DIALOG_REQ_CODE_SUCCESS:
                finish();
                break;
        }
    }

    /**
     * Switches the new-password field between plain and masked text. The tag is compared through
     * toString, so the test works whether the tag holds the String "0" or the Integer 0 or 1
     * written back here. Tag "0" shows the text and stores 1; any other tag masks it and stores 0.
     */
    public void changPwd(View view){

        String tag = view.getTag().toString();

        if("0".equals(tag)){

            Utils.setEditTextFocus(mNewPwdEdt);
            ivPwdShow.setBackgroundResource(R.mipmap.ic_pwd_show);
            mNewPwdEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            view.setTag(1);


        }else{
            view.setTag(0);
            Utils.setEditTextFocus(mNewPwdEdt);
            ivPwdShow.setBackgroundResource(R.mipmap.ic_pwd_hide);
            mNewPwdEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());

        }
    }
    /**
     * Same switch as changPwd, applied to the old-password field and its own icon ivPwdShowOld.
     * Each clicked view keeps its own tag state, so the two fields switch independently.
     */
    public void changPwdOld(View view){

        String tag = view.getTag().toString();

        if("0".equals(tag)){

            Utils.setEditTextFocus(mOldPwdEdt);
            ivPwdShowOld.setBackgroundResource(R.mipmap.ic_pwd_show);
            mOldPwdEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            view.setTag(1);


        }else{
            view.setTag(0);
            Utils.setEditTextFocus(mOldPwdEdt);
            ivPwdShowOld.setBackgroundResource(R.mipmap.ic_pwd_hide);
            mOldPwdEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());

        }
    }
}
