/*
 * Feeds a sticky-header list with labels grouped under a parent. Each row shows a label name,
 * green when isChoose is set and grey otherwise, and each header shows the label's fatherName. The
 * list groups consecutive rows whose getHeaderId values match, and that id is the numeric
 * fatherId, so rows with the same parent should sit next to each other in shopList for one header
 * to cover them. setData clears the list and refills it, addData appends to it, and both go
 * through sortDate, which adds labels in the order received and notifies the list.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.enterprise.mode.LabesResponse;
import com.zentevex.commonlibrary.utils.Lables;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * 按父级分组显示的标签列表
 */
public class LableSortAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private static final String TAG = "LableSortAdapter";
    private Context context;
    /**
     * These holders are fields reused across calls; each call to getView or getHeaderView sets
     * them to the holder of the view it is filling.
     */
    private HeaderViewHolder mHeaderViewHolder;
    private ViewHolder mViewHolder;
    public List<Lables> shopList = new ArrayList<>();


    public LableSortAdapter(Context context) {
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
        // A new row is inflated only when no recycled view is supplied; otherwise its ViewHolder
        // is read back from the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lable_list, null, false);
            mViewHolder = new ViewHolder();
            mViewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_labelname);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        Lables lables = shopList.get(position);
        if (lables.isChoose) {
            mViewHolder.tvName.setTextColor(context.getResources().getColor(R.color.green_00));
        } else {
            mViewHolder.tvName.setTextColor(context.getResources().getColor(R.color.grey_66));
        }
        mViewHolder.tvName.setText(lables.labelName);

        return convertView;
    }


    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_header_lable_list, null, false);
            mHeaderViewHolder = new HeaderViewHolder();
            mHeaderViewHolder.txt = (TextView) convertView.findViewById(R.id.itemHeader_labList_txt);
            convertView.setTag(mHeaderViewHolder);
        } else {
            mHeaderViewHolder = (HeaderViewHolder) convertView.getTag();
        }
        String headerText = shopList.get(position).fatherName;
        mHeaderViewHolder.txt.setText(headerText);
        return convertView;
    }

    class HeaderViewHolder {
        TextView txt;
    }

    @Override
    public long getHeaderId(int position) {
        // fatherId must be a numeric string, because parseInt throws NumberFormatException on null
        // or non-digit text.
        int fatherId = Integer.parseInt(shopList.get(position).fatherId);
        return fatherId;
    }


    class ViewHolder {
        TextView tvType;
        TextView tvPrice;
        TextView tvDate;
        TextView tvName;
        ImageView ivType;
    }

    public void setData(LabesResponse labesResponse) {
        shopList.clear();
        sortDate(labesResponse);
    }


    public void addData(LabesResponse labesResponse) {
        sortDate(labesResponse);
    }


    public void clearData() {
        shopList.clear();
        notifyDataSetChanged();
    }

    /**
     * 加入标签并收集父级分组
     */
    public void sortDate(LabesResponse labesResponse) {

        // A null dataList adds nothing, but the list is still notified.
        if (labesResponse.dataList != null) {

            List<String> groupTemp = new ArrayList<>();
            Set<String> dateSet = new HashSet<>();

                for (Lables ls : labesResponse.dataList) {

                    // HashSet.add returns false for a repeated fatherId, so groupTemp collects
                    // each parent id once, in order of first appearance. Every label is still
                    // added to shopList.
                    if (dateSet.add(ls.fatherId)) {
                        groupTemp.add(ls.fatherId);

                    }
                    shopList.add(ls);
                }
        }
        notifyDataSetChanged();
    }
}
