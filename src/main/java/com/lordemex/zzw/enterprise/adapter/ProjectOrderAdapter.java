/*
 * Lists project orders, showing the name, category label, bidder count, budget and a localized
 * status label for each. The type field picks which status mapping applies: getStatusName1 when
 * type is 1, getStatusName otherwise. Both mappings are public static, so other screens can reuse
 * them.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.ListBaseAdapter;
import com.lordemex.zzw.commnon.base.SuperViewHolder;
import com.lordemex.zzw.enterprise.mode.ProjectOrder;
import com.zentevex.commonlibrary.utils.StringUtils;

public class ProjectOrderAdapter extends ListBaseAdapter<ProjectOrder> {
    Context context;
    public String status;
    /**
     * Only 1 switches rows to getStatusName1. Any other value uses getStatusName.
     */
    public int type;//0我的项目，1投标项目
    public ProjectOrderAdapter( Context context) {
        super(context);
        this.context=context;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_order_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ProjectOrder item = mDataList.get(position);
        TextView tvName=holder.getView(R.id.tv_order_name);
        TextView tvOrderClass=holder.getView(R.id.tv_order_class);
        TextView tvBidNum=holder.getView(R.id.tv_bid_num);
        TextView tvOrderAmount=holder.getView(R.id.tv_order_amount_value);
        TextView tvBidType=holder.getView(R.id.tv_bid_type);
        tvName.setText(item.projectName);
        tvOrderClass.setText(item.labelName);
        // The bidder count is shown with the bid suffix added, so 5 becomes "5投标".
        tvBidNum.setText(item.biddersNumber+"投标");
        String status=item.status;
        if(type==1){
            tvBidType.setText(getStatusName1(status,context));
        }else{
            tvBidType.setText(getStatusName(status,context));
        }
        String budgetPrice=item.budgetPrice;
        // A null or empty budget shows the currency symbol followed by "0.00". Otherwise the value
        // is formatted by formatterAmountOne.
        if(!TextUtils.isEmpty(budgetPrice)) {
            tvOrderAmount.setText(context.getString(R.string.rmb_symbol) + StringUtils.formatterAmountOne(item.budgetPrice));
        }else{
            tvOrderAmount.setText(context.getString(R.string.rmb_symbol)+"0.00");
        }
    }

    //0:默认;1:草稿;2:投标中;3:已签约;4:已撤销;5:关闭需求;6:已评价;7:待评价
    public static String getStatusName(String status,Context context){
        // Codes "1", "2", "3", "5", "6" and "7" map to string resources. "0", "4", null and any
        // unknown code return an empty string.
        String result="";
        if("1".equals(status)){
            result=context.getString(R.string.draft);
        }else if("2".equals(status)){
            result=context.getString(R.string.order_tendering);
        }else if("3".equals(status)){
            result=context.getString(R.string.trading);
        }else if("5".equals(status)){
            result=context.getString(R.string.close_require);
        }else if("6".equals(status)){
            result=context.getString(R.string.be_evaluated);
        }else if("7".equals(status)){
            result=context.getString(R.string.to_be_evaluated);
        }
        return result;
    }


    /**
     * Uses the same codes as getStatusName, but "2" returns a literal awaiting-confirmation text
     * and "5" returns the bid-failed resource.
     */
    public static String getStatusName1(String status,Context context){
        String result="";
        if("1".equals(status)){
            result=context.getString(R.string.draft);
        }else if("2".equals(status)){
            result="待确认";
        }else if("3".equals(status)){
            result=context.getString(R.string.trading);
        }else if("5".equals(status)){
            result=context.getString(R.string.bid_fail);
        }else if("6".equals(status)){
            result=context.getString(R.string.be_evaluated);
        }else if("7".equals(status)){
            result=context.getString(R.string.to_be_evaluated);
        }
        return result;
    }
}
