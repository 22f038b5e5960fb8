/*
 * Binds a compact catalog menu. Each VoiceCatalog row gets a lesson or section prefix chosen by
 * its level, and a highlight colour when its id equals currentCatalogId. Level 0 rows get a larger
 * text size, and the title indent grows with depth.
 */
package com.calvenia.aihstp.activitys.course.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ConvertUtils;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.course.bean.VoiceCatalog;

import java.util.List;

public class CourseCatalogMenuListAdapter extends BaseQuickAdapter<VoiceCatalog, BaseViewHolder> {

    public List<VoiceCatalog> elements;
    public String currentCatalogId="";


    public CourseCatalogMenuListAdapter(List<VoiceCatalog> elements) {
        super(R.layout.item_course_menu_catalog_list, elements);
        this.elements = elements;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceCatalog item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        if (item.getPosition()==0){
            // positionIndex is zero-based, so index 0 shows as 第1课 at level 0 or 第1节 at level 1.
            tvTitle.setText("第"+(item.positionIndex+1)+"课 "+item.getName());
        }else if (item.getPosition()==1){
            tvTitle.setText("第"+(item.positionIndex+1)+"节 "+item.getName());
        }else{
            tvTitle.setText(item.getName());
        }
        //正在播放
        if (item.getId().equals(currentCatalogId)) {
            tvTitle.setTextColor(Color.parseColor("#FFB0383A"));
        } else {
            tvTitle.setTextColor(Color.parseColor("#FF200000"));
        }
        if (item.getPosition()==0){
            // 30 pt for level 0 and 28 pt for any other level, converted to sp.
            tvTitle.setTextSize(ConvertUtils.pt2sp(getContext().getResources(),30));
        }else{
            tvTitle.setTextSize(ConvertUtils.pt2sp(getContext().getResources(),28));
        }

        LinearLayout.LayoutParams tv_title_Params=(LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        // Indents the title 30, 60 or 90 pt, converted to pixels, for level 0, level 1 and any
        // other level. setLayoutParams afterwards applies the margin.
        if (item.getPosition()==0){
            //设置margin
            tv_title_Params.setMargins(ConvertUtils. pt2Px(getContext().getResources(),30), 0, 0, 0);
        }else if (item.getPosition()==1){
            //设置margin
            tv_title_Params.setMargins(ConvertUtils. pt2Px(getContext().getResources(),60), 0, 0, 0);
        }else{
            //设置margin
            tv_title_Params.setMargins(ConvertUtils. pt2Px(getContext().getResources(),90), 0, 0, 0);
        }
        tvTitle .setLayoutParams(tv_title_Params);

        helper.getView(R.id.lineBottom);


    }

}
