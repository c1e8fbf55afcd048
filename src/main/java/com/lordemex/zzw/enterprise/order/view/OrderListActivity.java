/*
 * Hosts an OrderFragment under a "我的项目" title and asks it to reload whenever a broadcast with
 * action ORDERLIST_RECEIVE arrives. The receiver is registered and the fragment added in initView,
 * and onDestroy unregisters the receiver. Two public methods pass net-tip visibility through to
 * the base activity.
 */
package com.lordemex.zzw.enterprise.order.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;
import com.lordemex.zzw.enterprise.fragment.OrderFragment;

public class OrderListActivity extends BaseActivity {
    protected FragmentManager fragmentManager;
    /**
     * Senders must broadcast with this action for the fragment to reload.
     */
    public static final String ORDERLIST_RECEIVE = "orderlist_receive";
    private OrderFragment orderFragment;
    ReceiveBroadTender receiveBroadMy;
    private String role;

    @Override
    protected void onCreateEqually(Bundle savedInstanceState) throws BaseException {
        super.onCreateEqually(savedInstanceState);
        setCustomContentView(R.layout.activity_order_list);
        // role is read only when the extra is present, and otherwise stays null.
        if (getIntent().getSerializableExtra("role") != null) {
            role = getIntent().getStringExtra("role");
        }
        setCustomTitle("我的项目");
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setHomePage();
        initView();
    }

    private void initView() {
        receiveBroadMy = new ReceiveBroadTender();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ORDERLIST_RECEIVE);
        registerReceiver(receiveBroadMy, filter);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        orderFragment = new OrderFragment();
        fragmentTransaction.add(R.id.fragment_my_order, orderFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView.
        if (receiveBroadMy != null) {
            unregisterReceiver(receiveBroadMy);
        }
    }

    public class ReceiveBroadTender extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The reload is delegated entirely to the fragment's getData.
            orderFragment.getData();
        }
    }

    /**
     * Public wrapper around the base activity's method for showing the net tip.
     */
    public void setVisivileNetTips() {
        setVisivileNetTip();
    }


    /**
     * Public wrapper around the base activity's method for hiding the net tip.
     */
    public void setGoneNetTips() {
        setGoneNetTip();
    }
}
