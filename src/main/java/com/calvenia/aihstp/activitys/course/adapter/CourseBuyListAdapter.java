/*
 * Binds catalog rows for a course purchase list. Each VoiceCatalog item is styled by its level
 * from getPosition(), which picks the title prefix, text size, title and divider indents, and
 * whether the buy and check icons appear. Top-level rows show a purchased marker or a selection
 * checkbox, and isCheckBuy() sets both the checkbox image and the title colour. All other levels
 * hide both icons and use grey text. Each branch sets every property it controls, so a recycled
 * row does not keep another item's look.
 */
package com.calvenia.aihstp.activitys.course.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ConvertUtils;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.course.bean.VoiceCatalog;

import java.util.List;

public class CourseBuyListAdapter extends BaseQuickAdapter<VoiceCatalog, BaseViewHolder> {

    public List<VoiceCatalog> elements;
    public String currentCatalogId="";


    public CourseBuyListAdapter(List<VoiceCatalog> elements) {
        super(R.layout.item_course_buy_list, elements);
        this.elements = elements;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceCatalog item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        // Level 0 reads as lesson N and level 1 as section N, with N equal to positionIndex plus
        // one, so positionIndex 2 gives 第3课 followed by the name. Any other level shows the name
        // alone.
        if (item.getPosition()==0){
            tvTitle.setText("第"+(item.positionIndex+1)+"课 "+item.getName());
        }else if (item.getPosition()==1){
            tvTitle.setText("第"+(item.positionIndex+1)+"节 "+item.getName());
        }else{
            tvTitle.setText(item.getName());
        }
        // Sizes are given in pt and converted to sp: 30 for level 0, 28 for every other level.
        tvTitle.setTextSize(item.getPosition()==0?ConvertUtils.pt2sp(getContext().getResources(),30):
                ConvertUtils.pt2sp(getContext().getResources(),28));

        View lineBottom = helper.getView(R.id.lineBottom);
        LinearLayout.LayoutParams lineBottomParams= (LinearLayout.LayoutParams) lineBottom.getLayoutParams();
        LinearLayout.LayoutParams tv_title_Params= (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        // Margins are pt converted to pixels. Level 0 is flush. Level 1 indents the title 30 and
        // the divider 50, or leaves the divider flush when isFinish is set. Any other level
        // indents the title 90 and the divider 110.
        if (item.getPosition()==0){
            //设置margin
            lineBottomParams.setMargins(ConvertUtils. pt2Px(getContext().getResources(),0), 0, 0, 0);
            tv_title_Params.setMargins(ConvertUtils. pt2Px(getContext().getResources(),0), 0, 0, 0);
        }else if (item.getPosition()==1){
            //设置margin
            if(item.isFinish){
                lineBottomParams.setMargins(ConvertUtils. pt2Px(getContext().getResources(),0), 0, 0, 0);
            }else{
                lineBottomParams.setMargins(ConvertUtils. pt2Px(getContext().getResources(),50), 0, 0, 0);
            }
            tv_title_Params.setMargins(ConvertUtils. pt2Px(getContext().getResources(),30), 0, 0, 0);
        }else{
            //设置margin
            lineBottomParams.setMargins(ConvertUtils. pt2Px(getContext().getResources(),110), 0, 0, 0);
            tv_title_Params.setMargins(ConvertUtils. pt2Px(getContext().getResources(),90), 0, 0, 0);
        }
        // Writing the params back is what applies the new margins to both views.
        lineBottom.setLayoutParams(lineBottomParams);
        tvTitle.setLayoutParams(tv_title_Params);


        ImageView ivBuy = helper.getView(R.id.ivBuy);
        ImageView ivCheck = helper.getView(R.id.ivCheck);
        if (item.getPosition()==0){
            // buyType 1 marks a lesson as bought, and only then is the buy marker shown.
            if (item.getBuyType()==1) {
                ivBuy.setVisibility(View.VISIBLE);
            } else {
                ivBuy.setVisibility(View.GONE);
            }
            // The checkbox appears only on paid lessons (chargeType 2) that have not been bought
            // (buyType 0).
            if (item.getChargeType()==2&&item.getBuyType()==0){
                ivCheck.setVisibility(View.VISIBLE);
            }else{
                ivCheck.setVisibility(View.GONE);
            }
            // The checked state is applied even when the checkbox is hidden, because the title
            // colour depends on it too.
            if(item.isCheckBuy()){
                ivCheck.setImageResource(R.drawable.ic_checked);
                tvTitle.setTextColor(Color.parseColor("#FFB0383A"));
            }else{
                ivCheck.setImageResource(R.drawable.ic_check);
                tvTitle.setTextColor(Color.parseColor("#FF200000"));
            }
        }else{
            ivBuy.setVisibility(View.GONE);
            ivCheck.setVisibility(View.GONE);
            tvTitle.setTextColor(Color.parseColor("#666666"));
        }

    }

}
