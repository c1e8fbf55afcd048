/*
 * Bottom sheet for choosing a payment type and confirming it. Tapping one of the three rows sets
 * type and swaps the check images. Submit passes the fragment, true and the current type to
 * IPayClickListene, while cancel passes the fragment alone. Neither callback dismisses the dialog,
 * so the listener must close it through the fragment it receives.
 */
package com.lordemex.zzw.enterprise.message.DialogFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordemex.zzw.R;

@SuppressLint("ValidFragment")
public class SelectedPayDialogFragment extends DialogFragment {
    // 1 = account balance, 2 = Alipay, 3 = WeChat
    private int type = 3;
    private TextView mTvCancle;
    private TextView mTvMyAccount;
    private TextView mTvToMyMoney;
    private ImageView mImageSelectedAccount;
    private ImageView mIageSelectedAlipay;
    private ImageView mImageSelectedWchat;
    /**
     * Both texts are read once in initView. They must be set through setAccount and setMyToMoney
     * before the dialog is shown, because later calls do not update the text views.
     */
    private String account = "";
    private String toMoney = "";
    /**
     * Used without a null check in the cancel and submit clicks, so the constructor argument must
     * be non-null.
     */
    private IPayClickListene mPayClickListene;

    @SuppressLint("ValidFragment")
    public SelectedPayDialogFragment(IPayClickListene mPayClickListene) {
        this.mPayClickListene = mPayClickListene;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so R.style.BottomDialog applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Applied in onStart, once the window exists: full width, wrapped height, and no window
        // background, so the layout's own background shows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // attachToRoot is false because the dialog, not container, adds the returned view.
        View rootView = inflater.inflate(R.layout.fragment_red_paper_selectet_pay, container, false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // BOTTOM gravity anchors the window to the bottom edge of the screen.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        initView(rootView);
        return rootView;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setMyToMoney(String toMoney) {
        this.toMoney = toMoney;
    }

    private void initView(View view) {
        mTvMyAccount = (TextView) view.findViewById(R.id.tv_my_account_money);
        mTvToMyMoney = (TextView) view.findViewById(R.id.tv_to_my_money);
        mTvMyAccount.setText(account);
        mTvToMyMoney.setText(toMoney);
        mImageSelectedAccount = (ImageView) view.findViewById(R.id.imag_selected_account);
        mIageSelectedAlipay = (ImageView) view.findViewById(R.id.imge_selected_alipay);
        mImageSelectedWchat = (ImageView) view.findViewById(R.id.imge_selected_wchat);
        view.findViewById(R.id.tv_cancel_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel passes the fragment so the listener can dismiss it; the current selection
                // is not reported.
                mPayClickListene.cancle(SelectedPayDialogFragment.this);
            }
        });
        view.findViewById(R.id.rl_selected_wchat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row first stores its code in type and then refreshes the images, so submit
                // reports the last row tapped, or 3 if no row was tapped.
                type = 3;
                seleected(type);
            }
        });
        view.findViewById(R.id.rl_selected_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                seleected(type);
            }
        });
        view.findViewById(R.id.rl_selected_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                seleected(type);
            }
        });
        view.findViewById(R.id.tv_submit_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSelected is always true here, and the dialog stays open until the listener
                // dismisses it.
                mPayClickListene.selected(SelectedPayDialogFragment.this,true,type);
            }
        });
    }

    /**
     * Exactly one image gets ic_set_success and the other two get the grey unselected image. Any
     * value other than 1, 2 or 3 changes none of them.
     */
    private void seleected(int type) {
        switch (type) {
            case 1:
                mImageSelectedAccount.setBackgroundResource(R.mipmap.ic_set_success);
                mIageSelectedAlipay.setBackgroundResource(R.mipmap.icon_image_un_grey_select);
                mImageSelectedWchat.setBackgroundResource(R.mipmap.icon_image_un_grey_select);
                break;
            case 2:
                mImageSelectedAccount.setBackgroundResource(R.mipmap.icon_image_un_grey_select);
                mIageSelectedAlipay.setBackgroundResource(R.mipmap.ic_set_success);
                mImageSelectedWchat.setBackgroundResource(R.mipmap.icon_image_un_grey_select);
                break;
            case 3:
                mImageSelectedAccount.setBackgroundResource(R.mipmap.icon_image_un_grey_select);
                mIageSelectedAlipay.setBackgroundResource(R.mipmap.icon_image_un_grey_select);
                mImageSelectedWchat.setBackgroundResource(R.mipmap.ic_set_success);
                break;
        }
    }

    /**
     * Both methods receive the dialog itself, which is how the caller closes it.
     */
    public interface IPayClickListene {
        void selected(DialogFragment dialogFragment, boolean isSelected, int type);

        void cancle(DialogFragment dialogFragment);
    }
}
