/*
 * Binds books to rows that show only a title. Implementing the library's draggable module lets
 * rows be dragged to reorder the backing list once dragging is enabled.
 */
package com.calvenia.aihstp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.Book;

import java.util.List;

public class CourseOrderListAdapter extends BaseQuickAdapter<Book, BaseViewHolder> implements DraggableModule {
    public CourseOrderListAdapter(List<Book> data) {
        super(R.layout.item_course_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Book item) {
        holder.setText(R.id.tvTitle, item.getName());
    }
}
