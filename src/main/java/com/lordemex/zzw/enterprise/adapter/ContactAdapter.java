/*
 * List adapter that shows one image per string in datas: each string is loaded as an image URL
 * with Glide, except the literal "add", which marks an add entry. setData replaces the list,
 * addData appends to it and clearData empties it, and each of them calls notifyDataSetChanged so
 * the list view redraws.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lordemex.zzw.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录Adapter
 *
 */
public class ContactAdapter extends BaseAdapter {
    public List<String> datas = new ArrayList<>();
    /**
     * Only type 0 gives the "add" entry its add icon; any other value leaves the layout's own
     * image in place.
     */
    public int type;
    private Context mContext;
    private LayoutInflater mInflater;

    public ContactAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are simply the positions.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call; convertView is not reused.
        View contactItem = mInflater.inflate(R.layout.contact_item, null);
        ImageView mIcon = (ImageView) contactItem.findViewById(R.id.iv_photo);
        if (!"add".equals(datas.get(position))) {
            // Any entry other than "add" is treated as an image URL, and the placeholder drawable
            // shows while that image loads.
            String imageUrl = datas.get(position);
            Glide.with(mContext)  //配置上下文
                    .load(imageUrl)
                    .apply(new RequestOptions().placeholder(R.mipmap.my_hetong_default))
                    .into(mIcon);
        } else {
            if (type == 0) {
                mIcon.setImageResource(R.mipmap.add_hetong);
            }
        }
        return contactItem;
    }

    /**
     * 设置头像数据
     */
    public void setData(List<String> imgUrls) {
        datas.clear();
        datas.addAll(imgUrls);
        notifyDataSetChanged();
    }

    /**
     * 增加后续头像数据
     */
    public void addData(List<String> imgUrls) {
        datas.addAll(imgUrls);
        notifyDataSetChanged();
    }

    /**
     * 清除头像数据
     */
    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    class ItemViewTag {
        protected ImageView mIcon;

        public ItemViewTag(ImageView icon) {
            this.mIcon = icon;
        }
    }
}
