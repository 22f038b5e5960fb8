/*
 * Binds reading sections into a list, showing a top divider only on the first row. Annotation
 * sections are drawn in normal weight and all other sections in fake bold.
 */
package com.calvenia.aihstp.activitys.course.adapter;

import android.text.TextPaint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.book.bean.Section;

import java.util.List;

public class ReadCourseAdapter extends BaseQuickAdapter<Section, BaseViewHolder> {

    public ReadCourseAdapter(List<Section> elements) {
        super(R.layout.item_read_course, elements);
    }

    @Override
    protected void convert(BaseViewHolder helper, Section item) {
        // setGone(id, false) keeps the view shown, so only layout position 0 shows lineTop.
        if (helper.getLayoutPosition()==0){
            helper.setGone(R.id.lineTop,false);
        }else{
            helper.setGone(R.id.lineTop,true);
        }
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextPaint paint = tvTitle.getPaint();
        // The paint belongs to the recycled TextView, so both branches set the bold flag. A null
        // type falls to bold, because the constant is the receiver of equals.
        if ("ANNOTATION".equals(item.getType())){
        	paint.setFakeBoldText(false);
        }else{
        	paint.setFakeBoldText(true);
        }
        tvTitle.setText(item.getContent());

    }


}
