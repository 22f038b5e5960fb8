/*
 * Draws each book as a row in the book choice list, showing its name and a check icon.
 */
package com.calvenia.aihstp.activitys.search;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.Book;

import java.util.List;

public class SearchBookChooseListAdapter extends BaseQuickAdapter<Book, BaseViewHolder> {

    public SearchBookChooseListAdapter(List<Book> data) {
        super(R.layout.item_search_book_choose_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Book item) {
        helper.setText(R.id.tvTitle, item.getName());
        ImageView ivCheck = helper.getView(R.id.ivCheck);
        // A book flagged isCheckNOChange always shows as checked, whatever isCheck holds.
        // Otherwise isCheck chooses between the checked icon and the empty icon.
        if (item.isCheckNOChange()) {
            ivCheck.setImageResource(R.drawable.ic_checked);
        } else if (item.isCheck()) {
            ivCheck.setImageResource(R.drawable.ic_checked);
        } else {
            ivCheck.setImageResource(R.drawable.ic_check);
        }
    }
}
