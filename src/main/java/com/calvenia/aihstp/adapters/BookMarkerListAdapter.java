/*
 * Shows bookmark rows with the book name, catalog name, update time and a check icon. A flag set
 * at construction and kept in a public field decides whether each row shows the check icon or the
 * other view in its place, so one adapter serves both a plain list and a selection mode.
 */
package com.calvenia.aihstp.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.BookMarkerList;

import java.text.SimpleDateFormat;
import java.util.List;

public class BookMarkerListAdapter extends BaseQuickAdapter<BookMarkerList.Data.Rows, BaseViewHolder> {

    /**
     * When true, rows show ivCheck and hide R.id.view. convert reads it on every bind, so a new
     * value reaches only rows bound afterwards.
     */
    public boolean isCheckshow = false;

    public BookMarkerListAdapter(List<BookMarkerList.Data.Rows> data, boolean isGone) {
        super(R.layout.item_book_marker_list, data);
        this.isCheckshow = isGone;
    }

    @Override
    protected void convert(BaseViewHolder holder, BookMarkerList.Data.Rows item) {
        holder.setText(R.id.tvBookNmae, item.getBookName());
        holder.setText(R.id.tvCatalogName, item.getBookCatalogName());
        holder.setGone(R.id.ivCheck, !isCheckshow);
        holder.setGone(R.id.view, isCheckshow);
        ImageView ivCheck = holder.getView(R.id.ivCheck);
        // The check image follows each item's own flag, so selection state lives in the data rows.
        if (item.isCheck()) {
            ivCheck.setImageResource(R.drawable.ic_checked);
        } else {
            ivCheck.setImageResource(R.drawable.ic_check);
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        holder.setText(R.id.tvTime, df.format(item.getUpdateDate()));
    }
}
