/*
 * Feeds a sticky-header list with reward bill rows grouped under date headers. setData, addData
 * and clearData change the shared shopList and notify the list. The list then calls getView for
 * each row, and getHeaderId and getHeaderView to group rows and label each group. The public type
 * field picks between two row layouts at bind time, so a change to it shows only after the next
 * notifyDataSetChanged. Header grouping and header text both come from each bill's createTime,
 * read with the "yyyy-MM-dd HH:mm:ss" pattern.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.enterprise.mode.RewardBillResponse;
import com.lordemex.zzw.enterprise.mode.RewardBillResponse.RewardBill;
import com.zentevex.commonlibrary.utils.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class RewardAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private static final String TAG = "RewardAdapter";
    /**
     * Every adapter method reads this list; because it is public, changes made from outside reach
     * the list only after notifyDataSetChanged.
     */
    public List<RewardBill> shopList = new ArrayList<RewardBill>();
    /**
     * Only the value 1 selects the earnings layout with a "+fee" price; any other value, including
     * the default 0, selects the layout with phone number and status.
     */
    public int type;// 收益明细，推广列表
    /**
     * Both holders are reassigned on every getView or getHeaderView call, so they only mean
     * something inside the current call.
     */
    private ViewHolder mViewHolder;
    private HeaderViewHolder mHeaderViewHolder;
    private Context context;

    public RewardAdapter(Context context) {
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
        // A new row inflates the layout once and caches its four TextViews in the view tag; a
        // recycled row takes them back from the tag instead of searching again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_reward_list, null, false);
            mViewHolder = new ViewHolder();
            mViewHolder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            mViewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            mViewHolder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
            mViewHolder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        RewardBill mBill = shopList.get(position);
        mViewHolder.tvName.setText(mBill.name);
        // The type label is hidden and the fee is prefixed with a plus sign, so a fee of 12.5
        // renders as "+12.5" in green_00.
        if (type == 1) {//收益明细;
            mViewHolder.tvType.setVisibility(View.GONE);
            mViewHolder.tvPrice.setText("+" + mBill.fee);
            mViewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.green_00));
            mViewHolder.tvDate.setText(com.zentevex.commonlibrary.utils.DateUtil.formatterDate(mBill.createTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"));
            mViewHolder.tvDate.setTextColor(context.getResources().getColor(R.color.grey_a4));
        } else {
            mViewHolder.tvType.setVisibility(View.VISIBLE);
            mViewHolder.tvDate.setText(com.zentevex.commonlibrary.utils.DateUtil.formatterDate(mBill.createTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"));
            mViewHolder.tvPrice.setText(mBill.phoneNumber);
            if ("已认证".equals(mBill.status)) {
                mViewHolder.tvType.setTextColor(context.getResources().getColor(R.color.green_00));
                mViewHolder.tvType.setText(mBill.status);
            } else {
                mViewHolder.tvType.setTextColor(context.getResources().getColor(R.color.color_ff3c00));
                mViewHolder.tvType.setText(mBill.status);
            }
        }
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
        // If DateUtil.getDateDetail returns non-empty text for the row's "yyyy-MM-dd" day, that
        // text is the header; otherwise the header falls back to a "MM月dd日" month-day form.
        String groupId = DateUtil.formatterDate(shopList.get(position).createTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        String txt = DateUtil.getDateDetail(groupId);
        if (TextUtils.isEmpty(txt)) {
            mHeaderViewHolder.txt.setText(DateUtil.formatterDate(shopList.get(position).createTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日"));
        } else {
            mHeaderViewHolder.txt.setText(txt);
        }
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows whose createTime fails to parse keep this fixed starting value, so they all share
        // one header id; the library puts adjacent rows with equal ids under one header.
        long mm = 0x1234;
        try {
            mm = DateUtil.getMonthTime(shopList.get(position).createTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        } catch (ParseException e) {
            Log.e(TAG, "获取月份的ms错误：" + e.getMessage());
            e.printStackTrace();
        }
        return mm;
    }


    /**
     * Replaces the whole list on refresh; a null dataList makes addAll throw NullPointerException
     * after the old rows are already cleared.
     */
    public void setData(RewardBillResponse mResponse) {
        shopList.clear();
        shopList.addAll(mResponse.dataList);
        notifyDataSetChanged();
    }

    /**
     * Appends the next page after the existing rows; if the new page's first rows have the same
     * header id as the last row, they join that row's header group.
     */
    public void addData(RewardBillResponse mResponse) {
        shopList.addAll(mResponse.dataList);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and refreshes, leaving getCount at 0.
     */
    public void clearData() {
        shopList.clear();
        notifyDataSetChanged();
    }


    class ViewHolder {
        TextView tvName;
        TextView tvDate;
        TextView tvPrice;
        TextView tvType;

    }

    class HeaderViewHolder {
        TextView txt;
    }
}
