/*
 * Hosts MyAdviceFragment and configures it from the launching intent's hisUserId, role and name.
 * initView finds a restored fragment by its container id or creates and adds one, and in both
 * cases copies hisUserId and role into it. onCreateEqually then sets isMyAdvice, which is true
 * only when a name was passed, and sets the title to match. The fragment reloads through getData
 * on every resume, and the back key first closes any visible sort panel of the fragment before
 * normal back handling.
 */
package com.lordemex.zzw.enterprise.advice.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.enterprise.fragment.MyAdviceFragment;

/**
 * 描述：我的留言
 */
public class MyAdviceActivity extends BaseActivity {
    private MyAdviceFragment myAdviceFragment;
    protected FragmentManager fragmentManager;
    public String role;
    public String hisUserId;
    public String name;


    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_my_advice);
        ZZWApplication.getInstance().addActivity(this);
        setLeftTitleIcon(R.mipmap.ic_back_write);
        if (getIntent().getSerializableExtra("hisUserId") != null) {
            hisUserId = getIntent().getStringExtra("hisUserId");
        }
        if (getIntent().getSerializableExtra("role") != null) {
            role = getIntent().getStringExtra("role");
        }
        if (getIntent().getSerializableExtra("name") != null) {
            name = getIntent().getStringExtra("name");
        }
        setHomePage();
        initView();

        // With no name, as from the no-argument openActivity, the my_advice title is used. With a
        // name, the title is that name followed by 的咨询. isMyAdvice is set here, after initView has
        // already created or found the fragment.
        if (TextUtils.isEmpty(name)) {
            setCustomTitle(getString(R.string.my_advice));
            myAdviceFragment.isMyAdvice = false;
        } else {
            setCustomTitle(name + "的咨询");
            myAdviceFragment.isMyAdvice = true;
        }
    }


    public static void openActivity(Activity context, String hisUserId, String role, String name) {
        Intent intent = new Intent(context, MyAdviceActivity.class);
        intent.putExtra("hisUserId", hisUserId);
        intent.putExtra("role", role);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    public static void openActivity(Activity context) {
        Intent intent = new Intent(context, MyAdviceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreateEqually on first start and again each time the activity returns to
        // the foreground, for example after a child screen closes, so the list is fetched again
        // each time.
        myAdviceFragment.getData();
    }

    /**
     * Let the fragment show or hide the base class's network tip.
     */
    public void setVisivileNetTips(){
        setVisivileNetTip();
    }

    public void setGoneNetTips(){
        setGoneNetTip();
    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        myAdviceFragment = (MyAdviceFragment) fragmentManager.findFragmentById(R.id.fragment_my_advice);
        boolean restored = myAdviceFragment != null;
        if (!restored) {
            myAdviceFragment = new MyAdviceFragment();
        }
        // Assigned whether or not the fragment was restored, so a restored fragment also receives
        // the current intent's values.
        myAdviceFragment.hisUserId = hisUserId;
        myAdviceFragment.role = role;
        // The fragment is added only when none was restored. The commit is asynchronous, so its views
        // may not exist yet.
        if (!restored) {
            transaction.add(R.id.fragment_my_advice, myAdviceFragment);
        }
        transaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back closes the business sort panel first, then the label sort panel. In those cases the
        // event is not passed to super.onKeyDown and false is returned. Other keys, and back with
        // neither panel visible, go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && myAdviceFragment.mUiBusinessSort != null && myAdviceFragment.mUiBusinessSort.getVisibility() == View.VISIBLE) {
            myAdviceFragment.setmUiBusinessSort();
        }else if(keyCode == KeyEvent.KEYCODE_BACK && myAdviceFragment.setmUiLableSort != null && myAdviceFragment.setmUiLableSort.getVisibility() == View.VISIBLE){
            myAdviceFragment.setmUiLableSort();
        }else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }
}
