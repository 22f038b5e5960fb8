/*
 * Binds collected-book entries to rows that show the title, catalog name, author and a cover image
 * loaded through the project's image helper.
 */
package com.calvenia.aihstp.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.BookMarkerList;
import com.calvenia.aihstp.utils.Glide4Util;

import java.util.List;

public class CollectBookListAdapter extends BaseQuickAdapter<BookMarkerList.Data.Rows, BaseViewHolder> {
    public CollectBookListAdapter(List<BookMarkerList.Data.Rows> data) {
        super(R.layout.item_collect_book_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BookMarkerList.Data.Rows item) {
        holder.setText(R.id.tvBookName, item.getBookName());
        holder.setText(R.id.tvCatalogName, item.getBookCatalogName());
        holder.setText(R.id.tvAuthor, "作者：" + item.getAuthor());

        ImageView ivPhoto = holder.getView(R.id.ivPhoto);
        if (!item.getCoverUrl().contains("https://") && !item.getCoverUrl().contains("http://")) {
            Glide4Util.displayImageBook(getContext(), "http://media.example:9000/app" + item.getCoverUrl(), ivPhoto);
        } else {
            Glide4Util.displayImageBook(getContext(), item.getCoverUrl(), ivPhoto);
        }

    }
}
