/*
 * Binds the list of collected courses, where each CourseCollect row is either a book heading
 * (position 0) or one of its catalog entries. Headings show the book name in larger dark text.
 * Entries show the catalog name in smaller grey text, indented 30 pt. The divider is flush for
 * headings and for the last entry of a group and indented otherwise. The voice icon is hidden on
 * rows that carry a non-empty child list.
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
import com.calvenia.aihstp.activitys.course.bean.CourseCollectData;

import java.util.List;

public class CourseCollectListAdapter extends BaseQuickAdapter<CourseCollectData.CourseCollectInfo.CourseCollect, BaseViewHolder> {

    public List<CourseCollectData.CourseCollectInfo.CourseCollect> elements;


    public CourseCollectListAdapter(List<CourseCollectData.CourseCollectInfo.CourseCollect> elements) {
        super(R.layout.item_course_collect_list, elements);
        this.elements = elements;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCollectData.CourseCollectInfo.CourseCollect item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        ImageView ivVoice = helper.getView(R.id.ivVoice);
        // Headings take the book name and entries the catalog name, each with its own size. The
        // colour is then settled again on the next line by the same position test.
        if (item.position ==0){
            tvTitle.setText(item.getBookName());
            tvTitle.setTextColor(Color.parseColor("#FF200000"));
            tvTitle.setTextSize(ConvertUtils.pt2sp(getContext().getResources(),30));
        }else{
            tvTitle.setText(item.getBookCatalogName());
            tvTitle.setTextColor(Color.parseColor("#FF666666"));
            tvTitle.setTextSize(ConvertUtils.pt2sp(getContext().getResources(),28));
        }
        tvTitle.setTextColor(item.position==0?Color.parseColor("#FF200000"): Color.parseColor("#FF666666"));




        // Title margins are pt converted to pixels and written back so the change takes effect on
        // the recycled view.
        LinearLayout.LayoutParams tvTitleParams= (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        if (item.position ==0){
            tvTitleParams.setMargins(ConvertUtils. pt2Px(getContext().getResources(),0), 0, 0, 0);
        }else{
            tvTitleParams.setMargins(ConvertUtils. pt2Px(getContext().getResources(),30), 0, 0, 0);
        }
        tvTitle .setLayoutParams(tvTitleParams);

        View lineBottom = helper.getView(R.id.lineBottom);
        LinearLayout.LayoutParams lineBottomParams= (LinearLayout.LayoutParams) lineBottom.getLayoutParams();
        if(item.position ==0){
            lineBottomParams.setMargins(ConvertUtils. pt2Px(getContext().getResources(),0), 0, 0, 0);
        }else{
            // positionNum is the entry count of the group. With positionNum 3, indices 0 and 1 get
            // a 30 pt divider indent, and index 2, the last, runs flush.
            if(item.positionIndex ==item.positionNum-1){
                //设置margin
                lineBottomParams.setMargins(ConvertUtils. pt2Px(getContext().getResources(),0), 0, 0, 0);
            }else{
                //设置margin
                lineBottomParams.setMargins(ConvertUtils. pt2Px(getContext().getResources(),30),0, 0, 0);
            }
        }
        lineBottom .setLayoutParams(lineBottomParams);

        // A null and an empty child list both count as a leaf, so the voice icon shows.
        if(item.child!=null&&item.child.size()>0){
            ivVoice.setVisibility(View.GONE);
        }else{
            ivVoice.setVisibility(View.VISIBLE);
        }

    }


}
