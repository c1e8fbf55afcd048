/*
 * Binds one evaluation record per row: the appraiser name and the content text, plus a row of five
 * star images. The number of visible stars comes from the finish quality, finish speed and service
 * attitude scores. Every bind first hides all five stars and then reveals a number of them chosen
 * from the combined score, so a recycled row never keeps the stars of the item it showed before.
 */
package com.lordemex.zzw.enterprise.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.ListBaseAdapter;
import com.lordemex.zzw.commnon.base.SuperViewHolder;
import com.lordemex.zzw.enterprise.mode.EvaluateListResponse;
import com.zentevex.commonlibrary.utils.CharacterOperationUtils;

/**
 * 评价列表
 */
public class CommentListAdapter extends ListBaseAdapter<EvaluateListResponse.Evalute> {
    /**
     * 上下文
     */
    Context context;

    /**
     * The context is handed to the base adapter and also kept in this class.
     */
    public CommentListAdapter(Context context) {
        super(context);
        this.context=context;
    }



    @Override
    public int getLayoutId() {
        // Row layout; it must contain every view that onBindItemHolder looks up by id.
        return R.layout.item_comment;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        EvaluateListResponse.Evalute item = mDataList.get(position);

        TextView  tvName = (TextView) holder.getView(R.id.tv_comment_name);
        TextView  tvResult = (TextView) holder.getView(R.id.tv_comment_result);
        TextView tvDesc = (TextView) holder.getView(R.id.tv_comment_desc);
        ImageView iv1=(ImageView) holder.getView(R.id.image_evaluate_star_service_1);
        ImageView iv2=(ImageView) holder.getView(R.id.image_evaluate_star_service_2);
        ImageView iv3=(ImageView) holder.getView(R.id.image_evaluate_star_service_3);
        ImageView iv4=(ImageView) holder.getView(R.id.image_evaluate_star_service_4);
        ImageView iv5=(ImageView) holder.getView(R.id.image_evaluate_star_service_5);
        // All stars are reset first, so a numberN outside 0 to 5 matches no branch below and the
        // row shows no stars.
        iv1.setVisibility(View.GONE);
        iv2.setVisibility(View.GONE);
        iv3.setVisibility(View.GONE);
        iv4.setVisibility(View.GONE);
        iv5.setVisibility(View.GONE);



        tvName.setText(item.appraiserUserName);

        tvDesc.setText(item.content);

        String evaluate=item.evaluate;


        int star1=CharacterOperationUtils.geIntNumber(item.finishQuality);
        int star2=CharacterOperationUtils.geIntNumber(item.finishSpeed);
        int star3=CharacterOperationUtils.geIntNumber(item.serviceAttitude);
        // The three scores are summed as ints, and the sum is passed as a string with the divisor
        // "3". For example, scores 5, 4 and 3 give a sum of 12, which divided by 3 is 4 stars.
        int sum=star1+star2+star3;
        // 三项评分的平均值作为星级
        int numberN=CharacterOperationUtils.getRmbDivideInt(""+sum,"3");
        if(numberN==0){
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            iv3.setVisibility(View.GONE);
            iv4.setVisibility(View.GONE);
            iv5.setVisibility(View.GONE);
        }else if(numberN==1){
            iv5.setVisibility(View.VISIBLE);
        }else if(numberN==2){
            iv4.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
        }else if(numberN==3){
            iv3.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
        }else if(numberN==4){
            iv2.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
        }else if(numberN==5){
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);
            iv5.setVisibility(View.VISIBLE);
        }


    }








}
