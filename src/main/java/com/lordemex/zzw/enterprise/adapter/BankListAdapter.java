/*
 * Backs a ListView of bound bank cards. setData replaces the rows and addData appends rows from a
 * BankCardListResponse, and getView inflates or recycles each row through a ViewHolder to show the
 * bank name, a masked card number and a Glide-loaded logo. Tapping a row's unbind button opens a
 * ConfirmDialog whose callbacks go to the hosting Context, and records that row's position so it
 * can be read back through getSelectItem.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.dialog.ConfirmDialog;
import com.lordemex.zzw.enterprise.mode.BankCardListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡列表适配器
 */
public class BankListAdapter extends BaseAdapter {
    /**
     * Rows shown by the list, owned by the adapter. They change only through setData, addData and
     * clearData, and each of those notifies the view.
     */
    private List<BankCardListResponse.BankCard> mList = new ArrayList<>();
    /**
     * Position of the row whose unbind button was tapped last; it is 0 until any tap happens.
     */
    private int mSelectItem;
    private String mLogoprefix;
    private String TAG = getClass().getSimpleName();
    Context mContext;
    LayoutInflater mLayoutInflater;

    public BankListAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    private void setSelectItem(int position) {
        mSelectItem = position;
    }

    public int getSelectItem() {
        return mSelectItem;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BankCardListResponse.BankCard bank = mList.get(position);
        final ViewHolder holder;


        // A null convertView means no recycled row is available. The layout is then inflated and
        // its child views looked up once, cached in a ViewHolder stored as the view's tag, and
        // recycled rows reuse that holder.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.bank_list_item, null);
            holder = new ViewHolder();
            holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_bank_list_item_layout);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_bank_list_item_layout);
            holder.bankName = (TextView) convertView.findViewById(R.id.tv_bank_list_item_name);
            holder.bankIcon = (ImageView) convertView.findViewById(R.id.iv_bank_list_item_logo);
            holder.lastNo = (TextView) convertView.findViewById(R.id.tv_bank_list_item_no);
            holder.cardType = (TextView) convertView.findViewById(R.id.tv_bank_list_item_card_type);
            holder.modifyBtn = (TextView) convertView.findViewById(R.id.tv_bank_list_item_info_modify);
            holder.unbindBtn = (TextView) convertView.findViewById(R.id.tv_bank_list_item_unbind);
            holder.split = (TextView) convertView.findViewById(R.id.tv_bank_list_item_split);

            /**modify button click listener**/
            holder.modifyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        /** unbind button click listener, rebound so a recycled row reports its current position **/
        holder.unbindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmDialog dlg = new ConfirmDialog(mContext, 30002, mContext.getString(R.string.if_unbind));
                // The Context given to the constructor must implement
                // ConfirmDialog.DialogButtonClickListener, otherwise this cast throws
                // ClassCastException when the button is tapped.
                dlg.showDialog((ConfirmDialog.DialogButtonClickListener) mContext);
                setSelectItem(position);
            }
        });


        holder.bankName.setText(bank.bankName);
        // Keeps only the last four characters, so a number ending in 4321 shows as **** **** ****
        // 4321. The number must have at least four characters or substring throws.
        holder.lastNo.setText("**** **** **** " + bank.bankCardNumber.substring(bank.bankCardNumber.length() - 4));
        String logoUrl = bank.logoUrl;
        Glide.with(mContext).load(logoUrl).into(holder.bankIcon);

        // These resets run on every bind because a recycled row keeps whatever visibility and
        // background it had before.
        holder.modifyBtn.setVisibility(View.INVISIBLE);
        holder.split.setVisibility(View.INVISIBLE);
        holder.itemLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bank_card_list_bg));
        return convertView;
    }

    public void setData(BankCardListResponse data) {
        mLogoprefix = data.logoprefix;
        // A null or empty list returns early without clearing, so the rows already shown stay in
        // place, while the logo prefix is still updated.
        if (data.dataList != null && data.dataList.size() > 0) {
            mList.clear();
            mList.addAll(data.dataList);
            notifyDataSetChanged();
        }

    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows and returns the adapter's own list rather than a copy, so a
     * caller that changes it changes the rows behind the view.
     */
    public List<BankCardListResponse.BankCard> addData(List<BankCardListResponse.BankCard> list) {
        if(list != null && list.size() > 0) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
        return mList;
    }

    class ViewHolder {
        LinearLayout layout;
        RelativeLayout itemLayout;
        TextView bankName;
        ImageView bankIcon;
        TextView lastNo;
        TextView cardType;
        TextView modifyBtn;
        TextView unbindBtn;
        TextView split;
    }
}
