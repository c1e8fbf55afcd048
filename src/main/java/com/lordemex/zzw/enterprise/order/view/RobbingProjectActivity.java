/*
 * Hosts RobbingProjectFragment in a generic fragment container under the title 交易大厅. On each
 * creation it gives the fragment the signed-in user's role, and it adds the fragment only when the
 * container doesn't already hold one.
 */
package com.lordemex.zzw.enterprise.order.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.app.ZZWApplication;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.enterprise.fragment.RobbingProjectFragment;

/**
 * 交易大厅
 */
public class RobbingProjectActivity extends BaseActivity {

    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, RobbingProjectActivity.class));
    }

    @Override
    protected void onCreateEqually(Bundle bundle) throws BaseException {
        super.onCreateEqually(bundle);
        setCustomContentView(R.layout.activity_fragment_container);
        setCustomTitle("交易大厅");
        setLeftTitleIcon(R.mipmap.ic_back);
        // After recreation, such as rotation, the FragmentManager has already restored the
        // fragment into fl_container. Reusing it avoids stacking a second copy.
        Object existing = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        RobbingProjectFragment fragment = existing instanceof RobbingProjectFragment
                ? (RobbingProjectFragment) existing : new RobbingProjectFragment();
        if (ZZWApplication.mUserInfo != null) {
            // A restored fragment is a new instance made by the framework, so plain fields like
            // role are unset and must be set again. An int role of 0 becomes "0".
            fragment.role = "" + ZZWApplication.mUserInfo.role;
        }
        // Only a freshly made fragment is added. The restored one is already attached.
        if (fragment != existing) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
    }

    /**
     * These expose BaseActivity's network tip toggles under the names other code calls on this
     * activity.
     */
    public void setGoneNetTips() {
        setGoneNetTip();
    }

    public void setVisivileNetTips() {
        setVisivileNetTip();
    }
}
