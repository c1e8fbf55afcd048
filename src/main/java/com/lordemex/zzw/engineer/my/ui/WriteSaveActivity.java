/*
 * Lets the user type and save a single certification field, chosen by tId. The field is one of
 * four enterprise details (fromId 1) or one of four engineer details (fromId 2). toActivity passes
 * tId both as an extra and as the request code. initView reads the extras, picks the title array,
 * and sets each field's length limit, allowed characters, input type and hint. initData wires the
 * clear icon and the save button; saving validates with enterpriseCheck or autheCheck depending on
 * fromId. On success the typed text goes back under "contents" with tId as the result code, so the
 * caller can tell which field was edited.
 */
package com.lordemex.zzw.engineer.my.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.LoginFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordemex.base.event.EventBean;
import com.lordemex.base.ui.activity.BaseActivity;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.utils.ToastUtil;
import com.lordemex.zzw.commnon.utils.Utils;

public class WriteSaveActivity extends BaseActivity {

    @BindView(R.id.title_title)
    TextView mTvTitle;

    @BindView(R.id.title_left_icon)
    ImageView mImageBack;

    @BindView(R.id.layout_title)
    RelativeLayout mRlayRoot;

    @BindView(R.id.image_del_write)
    ImageView mImageDel;

    @BindView(R.id.edt_write_contents)
    EditText mEdtWrite;

    @BindView(R.id.title_right_txt)
    TextView mTvTitleRightTxt;

    /**
     * Field labels from a string array resource. title[tId - 1] gives the label for the field
     * being edited, so tId counts from 1.
     */
    private String[] title;

    @OnClick(R.id.re_title_left_icon)
    public void onBack() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_save;
    }

    /**
     * Intent extra keys, read back in initView.
     */
    public static final String TYPE_ID = "type_id";
    public static final String FROM = "from";
    public static final String CONTENT = "content";
    /**
     * Field number, from 1 to 4 within its group. It is also the request code and the result code.
     */
    public int tId = 0;
    /**
     * Which group of fields: 1 for enterprise, 2 for engineer. It also picks which check runs on
     * save.
     */
    public int fromId;
    public String contents="";

    /**
     * tId is reused as the request code. The caller's onActivityResult therefore sees the same
     * number as requestCode and, after a successful save, as resultCode.
     */
    public static void toActivity(Activity context, String content, int tId, int from) {
        Intent intent = new Intent(context, WriteSaveActivity.class);
        intent.putExtra(TYPE_ID, tId);
        intent.putExtra(FROM, from);
        intent.putExtra(CONTENT, content);
        context.startActivityForResult(intent, tId);
    }

    @Override
    protected void initView() {
        tId = getIntent().getIntExtra(TYPE_ID, 0);
        if(getIntent().hasExtra(FROM)) {
            fromId = getIntent().getIntExtra(FROM, 0);
            if (1 == fromId) {
                title = getResources().getStringArray(R.array.list_enterprise_contents);
                // Enterprise fields: 1 is the full name, at most 32 characters; 2 is the
                // registration number and 4 is the legal person's ID, both lowercase letters and
                // digits up to 18; 3 is the legal person's name, at most 13.
                switch (tId) {
                    case 1:
                        InputFilter[] names = {new InputFilter.LengthFilter(32)};
                        mEdtWrite.setFilters(names);
                        mEdtWrite.setHint("请输入您的企业全称");
                        break;
                    case 2:
                        String digit = "abcdefghijklmnopqrstuvwxyz0123456789";
                        // Filters run in array order. MyInputFilter first drops characters not in
                        // digit, then the length filter caps the rest at 18, so pasting "AB12"
                        // keeps only "12".
                        InputFilter[] filter = {new MyInputFilter(digit), new InputFilter.LengthFilter(18)};
                        mEdtWrite.setFilters(filter);
                        mEdtWrite.setHint("请输入营业执照注册号");
                        break;
                    case 3:
                        InputFilter[] name = {new InputFilter.LengthFilter(13)};
                        mEdtWrite.setFilters(name);
                        mEdtWrite.setHint("请输入法人姓名");
                        break;
                    case 4:
                        String digits = "abcdefghijklmnopqrstuvwxyz0123456789";
                        InputFilter[] filters = {new MyInputFilter(digits), new InputFilter.LengthFilter(18)};
                        mEdtWrite.setFilters(filters);
                        mEdtWrite.setHint("请输入法人身份证号码");
                        break;
                }
            } else if (2 == fromId) {
                title = getResources().getStringArray(R.array.list_engineer_contents);
                // Engineer fields: 1 is the name, up to 13 characters; 2 is the ID, with the same
                // letter-and-digit filter; 3 is the bank card number, up to 19 digits; 4 is the
                // phone number, up to 11 digits. The last two also switch to a numeric keyboard.
                switch (tId) {
                    case 1:
                        InputFilter[] names = {new InputFilter.LengthFilter(13)};
                        mEdtWrite.setFilters(names);
                        mEdtWrite.setHint("请输入您的姓名");
                        break;
                    case 2:
                        String digits = "abcdefghijklmnopqrstuvwxyz0123456789";
                        InputFilter[] filters = {new MyInputFilter(digits), new InputFilter.LengthFilter(18)};
                        mEdtWrite.setFilters(filters);
                        mEdtWrite.setHint("请输入您的身份证号");
                        break;
                    case 3:
                        mEdtWrite.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
                        mEdtWrite.setInputType(InputType.TYPE_CLASS_NUMBER);
                        mEdtWrite.setHint("请输入您本人持有的银行卡号");
                        break;
                    case 4:
                        mEdtWrite.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        mEdtWrite.setInputType(InputType.TYPE_CLASS_NUMBER);
                        mEdtWrite.setHint("请输入银行预留手机号");
                        break;
                }
            }
        }
        if (title.length > 0) {
            // tId 1 reads title[0], and tId 4 reads title[3].
            mTvTitle.setText(title[tId - 1]);
            // toActivity always adds CONTENT, so when the screen starts through it, any previous
            // value is shown and the hint set above stays. Only when the key is absent is the hint
            // replaced by a generic one built from the label.
            if(getIntent().hasExtra(CONTENT)){
                String content = getIntent().getStringExtra(CONTENT);
                if(!TextUtils.isEmpty(content)) {
                    mEdtWrite.setText(content);
                }
            }else {
                mEdtWrite.setHint("请输入您的" + title[tId - 1]);
            }
        }
        mTvTitleRightTxt.setText("保存");
        mTvTitleRightTxt.setVisibility(View.VISIBLE);
        mImageBack.setBackgroundResource(R.mipmap.ic_back_write);
        mTvTitle.setTextColor(Color.parseColor("#ffffff"));
        findViewById(R.id.re_title_left_icon).setVisibility(View.VISIBLE);
        mRlayRoot.setBackgroundResource(R.drawable.title_bar_bg);
    }

    @Override
    protected int getBarColor() {
        return 0;
    }

    @Override
    protected void initData() {
        // The clear icon follows the text: it shows when the trimmed text is non-empty and hides
        // otherwise, so a field holding only spaces shows no icon.
        mEdtWrite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(!TextUtils.isEmpty(editable.toString().trim())){
                    mImageDel.setVisibility(View.VISIBLE);
                }else {
                    mImageDel.setVisibility(View.GONE);
                }
            }
        });

        mImageDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which hides the clear icon again.
                mEdtWrite.setText("");
            }
        });

        mTvTitleRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save validates only for groups 1 and 2; any other fromId returns the text
                // unchecked. The text sent back is the untrimmed field content, while the checks
                // look at the trimmed text.
                if(fromId == 2){//工程师的几项
                    if( autheCheck()){
                        Intent intent = new Intent();
                        intent.putExtra("contents",mEdtWrite.getText().toString().toString());
                        setResult(tId,intent);
                        finish();
                    }
                }else if(fromId == 1){
                    if(enterpriseCheck()) {
                        Intent intent = new Intent();
                        intent.putExtra("contents", mEdtWrite.getText().toString().toString());
                        setResult(tId, intent);
                        finish();
                    }
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("contents",mEdtWrite.getText().toString().toString());
                    setResult(tId,intent);
                    finish();
                }
            }


        });
    }

    /**
     * Checks the engineer field selected by tId. On failure it shows a long toast naming the
     * problem and returns false. A tId outside 1 to 4 passes unchecked.
     */
    private boolean autheCheck(){
        boolean isCheck = true;
        switch (tId){
            case 1:
                if(TextUtils.isEmpty(mEdtWrite.getText().toString().trim()) ){
                    ToastUtil.showLongToast("姓名不能为空!");
                    isCheck = false;
                }
                break;
            case 2:
                // Empty input also fails the utility check, so the inner test only chooses which
                // message to show: empty or badly formatted.
                if(!Utils.personIdValidation(mEdtWrite.getText().toString().trim() )){
                    if(TextUtils.isEmpty(mEdtWrite.getText().toString().trim())) {
                        ToastUtil.showLongToast("身份证不能为空!");
                    }else {
                        ToastUtil.showLongToast("身份证格式不正确!");
                    }
                    isCheck = false;
                }
                break;
            case 3:
                if( !Utils.checkBankCard(mEdtWrite.getText().toString().trim())){
                    if(TextUtils.isEmpty(mEdtWrite.getText().toString().trim())) {
                        ToastUtil.showLongToast("银行卡号不能为空!");
                    }else {
                        ToastUtil.showLongToast("银行卡号格式不正确!");
                    }
                    isCheck = false;
                }
                break;
            case 4:

                if(!Utils.isMobiolePhoneNumber(mEdtWrite.getText().toString().trim())){
                    if(TextUtils.isEmpty(mEdtWrite.getText().toString().trim())) {
                        ToastUtil.showLongToast("手机号不能为空!");
                    }else {
                        ToastUtil.showLongToast("手机号格式不正确!");
                    }
                    isCheck = false;
                }
                break;
        }
        return isCheck;
    }

    /**
     * Restricts input to the characters in the given string. LoginFilter removes each typed or
     * pasted character for which isAllowed returns false. Matching is exact, so uppercase letters
     * are dropped while lowercase ones pass.
     */
    public class MyInputFilter extends LoginFilter.UsernameFilterGeneric {
        private String mAllowedDigits;

        public MyInputFilter(String digits) {
            mAllowedDigits = digits;
        }

        public boolean isAllowed(char c) {
            if (mAllowedDigits.indexOf(c) != -1) {
                return true;
            }
            return false;
        }
    }

    /**
     * Checks the enterprise field selected by tId in the same way as autheCheck: a toast and false
     * on failure, and true for an unknown tId.
     */
    private boolean enterpriseCheck() {
        boolean isCheck = true;
        switch (tId){
            case 1:

                if(TextUtils.isEmpty(mEdtWrite.getText().toString().trim()) ){
                    ToastUtil.showLongToast("企业全称不能为空!");
                    isCheck = false;
                }else {
                    // Together with the 32-character input filter, this gives the 4 to 32 range in
                    // the message; for example, a 3-character name is refused.
                    if(mEdtWrite.getText().toString().trim().length() < 4){//全称
                        isCheck = false;
                        ToastUtil.showLongToast("请输入4-32位企业名称!");
                    }
                }
                break;
            case 2:
                if(TextUtils.isEmpty(mEdtWrite.getText().toString().trim()) ){
                    isCheck = false;
                    ToastUtil.showLongToast("营业执照注册号不能为空!");
                }else {
                    // Lengths 15 to 18 pass, since input is capped at 18. A 14-character number is
                    // refused, and the content is not otherwise checked.
                    if(mEdtWrite.getText().toString().trim().length() < 15){//营业执照注册号
                        ToastUtil.showLongToast("注册号格式不正确!");
                        isCheck = false;
                    }
                }
                break;
            case 3:
                if(TextUtils.isEmpty(mEdtWrite.getText().toString().trim()) ){//法人姓名
                    ToastUtil.showLongToast("法人姓名不能为空!");
                    isCheck = false;
                }
                break;
            case 4:
                if( !Utils.personIdValidation(mEdtWrite.getText().toString().trim() )){//身份证
                    if(TextUtils.isEmpty(mEdtWrite.getText().toString().trim())) {
                        ToastUtil.showLongToast("身份证号不能为空!");
                    }else {
                        ToastUtil.showLongToast("身份证格式不正确!");
                    }
                    isCheck = false;
                }
                break;
        }
        return isCheck;
    }

    /**
     * This screen neither registers for nor handles events.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void receiveEvent(EventBean event) {

    }
}
