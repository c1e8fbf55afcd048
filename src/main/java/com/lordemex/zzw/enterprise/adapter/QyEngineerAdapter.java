/*
 * Binds engineer or friend rows: an avatar, name, career years, organization type, location and a
 * grid of tags. showType decides whether the location line shows the area/city or a distance. type
 * decides how the organization is labelled and where a tap on a tag leads. Each bind builds a
 * fresh tag adapter and layout manager for the row's nested RecyclerView.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.ListBaseAdapter;
import com.lordemex.zzw.commnon.base.SuperViewHolder;
import com.lordemex.zzw.commnon.widget.RoundImageView;
import com.lordemex.zzw.enterprise.message.ui.activity.MessageActivity;
import com.lordemex.zzw.enterprise.mode.EngineerResponse;
import com.lordemex.zzw.enterprise.qyengineer.view.EngineerDetailActivity;

public class QyEngineerAdapter extends ListBaseAdapter<EngineerResponse.Engineer> {
    Context context;
    /**
     * 0 and 2 show area or city text, and any other value shows item.distance.
     */
    public int showType;//0抢单，1发现，2,关注
    private LableAdapter lableAdapter;
    /**
     * Overwritten on every bind, so these two fields only refer to the most recently bound row.
     */
    private MyGridLayoutManager mLableLayoutManager;
    /**
     * 0 shows item.area and opens the engineer detail page. 1 relabels the role, shows city and
     * name, and opens chat.
     */
    public int type;//0VIM招聘，1聊天的好友
    public QyEngineerAdapter(Context context) {
        super(context);
        this.context=context;
    }
    @Override
    public int getLayoutId() {
        return R.layout.engineer_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final EngineerResponse.Engineer item = mDataList.get(position);

        RoundImageView rimageView=holder.getView(R.id.rimageView);
        TextView tvEngName=holder.getView(R.id.tv_eng_name);
        TextView tvCity=holder.getView(R.id.tvCity);
        TextView tvYear=holder.getView(R.id.tv_year);
        TextView tvOrganization=holder.getView(R.id.tv_organization);
        RecyclerView listLableRecycler=holder.getView(R.id.list_lable_recycler);

        View viewTop=holder.getView(R.id.view_top);
        View viewBottom=holder.getView(R.id.view_bottom);
        View lineCity=holder.getView(R.id.line_city);
        View lineYear=holder.getView(R.id.line_year);
        // The year divider is reset to visible first, because the roleType "2" branch below may
        // have hidden it on a recycled row.
        lineYear.setVisibility(View.VISIBLE);
        tvEngName.setText(item.nickName);
        // A career year that is empty or the literal text "null" is shown as "0年". Otherwise the
        // raw value gets the year suffix.
        if(TextUtils.isEmpty(item.careerYear)||"null".equals(item.careerYear)) {
            tvYear.setText("0年");
        }else{
            tvYear.setText(item.careerYear+"年");
        }
        tvOrganization.setText(item.roleType);
        Glide.with(context).load(item.imageUrl).apply(new RequestOptions().placeholder(R.mipmap.ic_head_default)).into(rimageView);
        if(showType==0||showType==2) {
            if(type==0) {
                tvCity.setText(item.area);
            }else{
                // Role "0" is labelled personal and roles "1" and "2" enterprise. Only "2" hides
                // the years text and its divider.
                if("0".equals(item.roleType)){//个人
                    tvYear.setVisibility(View.VISIBLE);
                    tvOrganization.setText("个人");
                }else if("1".equals(item.roleType)){//公司
                    tvYear.setVisibility(View.VISIBLE);
                    tvOrganization.setText("企业");
                }else if("2".equals(item.roleType)) {
                    lineYear.setVisibility(View.GONE);
                    tvOrganization.setText("企业");
                    tvYear.setVisibility(View.GONE);
                }
                tvCity.setText(item.city);
                tvEngName.setText(item.name);
            }
        }else{
            tvCity.setText(item.distance);
        }
        // The city divider follows whatever text the branches above left in tvCity, so an empty
        // area, city or distance hides it.
        if(TextUtils.isEmpty(tvCity.getText().toString())){
            lineCity.setVisibility(View.GONE);
        }else{
            lineCity.setVisibility(View.VISIBLE);
        }

        // A three-column vertical grid with scrolling turned off, so the tags lay out inside the
        // row instead of scrolling on their own.
        mLableLayoutManager = new MyGridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
        mLableLayoutManager.setScrollEnabled(false);
        listLableRecycler.setLayoutManager(mLableLayoutManager);
        lableAdapter = new LableAdapter(context);
        if(item.labels!=null){
            lableAdapter.setData(item.labels);
            listLableRecycler.setAdapter(lableAdapter);
        }
        // If both lists are present, labelList is applied last and wins over labels. If both are
        // null, no adapter is attached.
        if(item.labelList!=null){
            lableAdapter.setData(item.labelList);
            listLableRecycler.setAdapter(lableAdapter);
        }



        // A tap on a tag opens the row's target rather than acting on the tag. Type 0 opens the
        // detail page, and type 1 opens chat only when friendId is non-empty.
        lableAdapter.setOnItemClickListener(new LableAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view) {
                if(type==0){
                    EngineerDetailActivity.openActivity((Activity) mContext, item.userId,item.imageUrl,item.roleType);
                }else if(type==1){//去聊天页面
                    String friendId = item.friendId;
                    if (!TextUtils.isEmpty(friendId)) {
                        MessageActivity.toChatActivity(mContext, friendId);
                    }
                }
            }
            @Override
            public void onItemLongClick(View view) {

            }
        });
        lableAdapter.type=2;

        // Every row hides the top spacer and shows the bottom one, except the last row, which
        // hides both. A single-item list matches position 0 first, so its bottom spacer stays
        // visible.
        if(position==0){
            viewBottom.setVisibility(View.VISIBLE);
            viewTop.setVisibility(View.GONE);
        }else if(position==mDataList.size()-1){
            viewBottom.setVisibility(View.GONE);
            viewTop.setVisibility(View.GONE);
        }else{
            viewBottom.setVisibility(View.VISIBLE);
            viewTop.setVisibility(View.GONE);
        }

    }


}
