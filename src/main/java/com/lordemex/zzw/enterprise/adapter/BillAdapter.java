/*
 * Feeds a sticky-header list of account transactions grouped by month. getView shows each entry's
 * trade type, time, signed amount and logo. getHeaderId maps an entry's trade time to a month
 * value so neighbouring rows of the same month share one header, and getHeaderView renders that
 * header's text from the given row's time. setData replaces shopList, addData appends to it and
 * clearData empties it, each followed by notifyDataSetChanged.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lordemex.zzw.R;
import com.lordemex.zzw.enterprise.mode.ChangeBillResponse;
import com.zentevex.commonlibrary.utils.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * 账单
 */
public class BillAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private static final String TAG = "BillAdapter";
    private Context context;
    /**
     * Public and mutable, so rows added to it directly are not shown until notifyDataSetChanged is
     * called.
     */
    public List<ChangeBillResponse.ChangeBill> shopList = new ArrayList<>();

    /**
     * Holds whichever row holder was bound last. It is overwritten on each getView call and is
     * only meaningful within that call.
     */
    private ViewHolder mViewHolder;
    private HeaderViewHolder mHeaderViewHolder;

    public BillAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getCount() {
        return shopList.size();
    }

    @Override
    public Object getItem(int position) {
        return shopList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_list, null, false);
            mViewHolder = new ViewHolder();
            mViewHolder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            mViewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);

            mViewHolder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
            mViewHolder.ivType = (ImageView) convertView.findViewById(R.id.ic_pay_type);

            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }


        ChangeBillResponse.ChangeBill mBill = shopList.get(position);
        mViewHolder.tvName.setText(mBill.tradeType);
        // The input and output patterns are the same, yyyy-MM-dd HH:mm:ss.
        mViewHolder.tvDate.setText(DateUtil.formatterDate(mBill.tradeTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"));


        // Only "0" counts as income and gets green text with a "+" prefix, so 100.00 shows as
        // +100.00. Every other value, including null, is shown in dark grey with the amount as
        // received.
        if ("0".equals(mBill.incomeExpensesType)) {
            //收入
            mViewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.green_00));
            mViewHolder.tvPrice.setText("+" + mBill.transactionAmount);

        } else {
            //支出
            mViewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.black_55));
            mViewHolder.tvPrice.setText(mBill.transactionAmount);
        }


        Glide.with(context)
                .load(mBill.billLogo)
                .into(mViewHolder.ivType);


        return convertView;
    }


    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_header_shop_list, null, false);
            mHeaderViewHolder = new HeaderViewHolder();
            mHeaderViewHolder.txt = (TextView) convertView.findViewById(R.id.itemHeader_shopList_txt);
            convertView.setTag(mHeaderViewHolder);
        } else {
            mHeaderViewHolder = (HeaderViewHolder) convertView.getTag();
        }


        String headerText = "";
        // If the time cannot be parsed, the raw tradeTime string becomes the header text, so the
        // group still gets a header.
        try {
            headerText = DateUtil.getShopListHeader(shopList.get(position).tradeTime, "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            Log.e(TAG, "格式化店面时间错误：" + e.getMessage());
            headerText = shopList.get(position).tradeTime;
            e.printStackTrace();
        }
        mHeaderViewHolder.txt.setText(headerText);

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // All rows whose time fails to parse fall back to this one fixed id and so share a single
        // header group.
        long headerID = 0x1234;
        try {
            // Rows of the same month must return the same id and rows of another month a different
            // one, because the sticky list starts a new header wherever the id changes between
            // neighbouring rows.
            headerID = DateUtil.getMonthTime(shopList.get(position).tradeTime, "yyyy-MM-dd", "yyyy-MM");
        } catch (ParseException e) {
            Log.e(TAG, "获取月份的ms错误：" + e.getMessage());
            headerID = 0x1234;
            e.printStackTrace();
        }
        return headerID;
    }


    class ViewHolder {
        TextView tvPrice, tvName, tvDate, tvType;
        ImageView ivType;

    }

    /**
     * 月份头栏
     */
    class HeaderViewHolder {
        TextView txt;   //显示月份的
    }

    public void setData(ChangeBillResponse response) {
        shopList.clear();
        // Replaces all rows. response.list must not be null, because addAll throws
        // NullPointerException on a null collection.
        shopList.addAll(response.list);
        notifyDataSetChanged();
    }

    /**
     * Appends a page after the existing rows without removing duplicate entries.
     */
    public void addData(ChangeBillResponse response) {
        shopList.addAll(response.list);
        notifyDataSetChanged();
    }

    public void clearData() {
        shopList.clear();
        notifyDataSetChanged();
    }
}
