/*
 * Lays out book rows whose covers are sized from the screen width, with an optional title chosen
 * at construction. Covers with relative paths get the media-server base prepended before loading.
 */
package com.calvenia.aihstp.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ConvertUtils;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.Book;
import com.calvenia.aihstp.utils.Glide4Util;

import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<Book, BaseViewHolder> {
    /**
     * Fixed for each adapter; false hides the title on every row.
     */
    private boolean iShowTitle = true;

    public CourseListAdapter(List<Book> data, boolean iShowTitle) {
        super(R.layout.item_course_list, data);
        this.iShowTitle = iShowTitle;
    }

    @Override
    protected void convert(BaseViewHolder holder, Book item) {
        holder.setText(R.id.tvTitle, item.getName());
        holder.setGone(R.id.tvTitle, !iShowTitle);
        ImageView ivPhoto = holder.getView(R.id.ivPhoto);
        // Usable width is the screen width minus 100 pt. Each cover takes a third of it, and the
        // height keeps a 216:290 ratio. With 960 px usable, the cover is 320 px wide and
        // 320*290/216 = 429 px high after integer division.
        int width = ConvertUtils.getPhoneWidth(getContext()) - ConvertUtils.pt2Px(getContext().getResources(), 100.0F);
        // The cast assumes ivPhoto's parent in item_course_list is a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivPhoto.getLayoutParams();
        lp.width = (width) / 3;
        lp.height = ((width) / 3) * 290 / 216;
        ivPhoto.setLayoutParams(lp);

        if (!item.getCoverUrl().contains("https://") && !item.getCoverUrl().contains("http://")) {
            Glide4Util.displayImageBook(getContext(), "http://media.example:9000/app" + item.getCoverUrl(), ivPhoto);
        } else {
            Glide4Util.displayImageBook(getContext(), item.getCoverUrl(), ivPhoto);
        }
    }
}
