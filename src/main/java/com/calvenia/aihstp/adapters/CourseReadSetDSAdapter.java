/*
 * Single-choice list of strings. The row at choosePosition is drawn with white text on a red
 * background, and every other row with dark text on white.
 */
package com.calvenia.aihstp.adapters;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvenia.aihstp.R;

import java.util.List;

public class CourseReadSetDSAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Index of the highlighted row, starting with the first. convert compares it with each row's
     * adapter position, so a new value shows only after the affected rows are rebound.
     */
    public int choosePosition = 0;

    public CourseReadSetDSAdapter(List<String> data) {
        super(R.layout.item_course_read_set_ds__list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvTitle, item);
        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        LinearLayout itemView = (LinearLayout) holder.getView(R.id.itemView);
        if(holder.getAdapterPosition()== choosePosition){
            tvTitle.setTextColor(Color.parseColor("#ffffff"));
            itemView.setBackgroundColor(Color.parseColor("#B0383A"));
        }else{
            tvTitle.setTextColor(Color.parseColor("#200000"));
            itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }
}
