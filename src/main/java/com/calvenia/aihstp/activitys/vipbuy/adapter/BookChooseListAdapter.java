/*
 * Binds each Book to a grid cell showing its title, a cover image and a check icon driven by the
 * book's check flag. The cover box is resized on every bind so that three cells, after a fixed
 * margin, fill the screen width.
 */
package com.calvenia.aihstp.activitys.vipbuy.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ConvertUtils;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.Book;
import com.calvenia.aihstp.utils.Glide4Util;

import java.util.List;

public class BookChooseListAdapter extends BaseQuickAdapter<Book, BaseViewHolder> {
    public BookChooseListAdapter(@Nullable List<Book> data) {
        super(R.layout.item_book_choose_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Book item) {
        helper.setText(R.id.tvTitle, item.getName());
        RelativeLayout rlPhoto = helper.getView(R.id.rlPhoto);
        ImageView ivPhoto = helper.getView(R.id.ivPhoto);
        // Screen width minus a 100-pt allowance, split three ways. For example, if the screen is
        // 1080 px and the allowance converts to 240 px, each cover is (1080 - 240) / 3 = 280 px
        // wide.
        int realPhotoWidth = (ConvertUtils.getPhoneWidth(getContext()) - ConvertUtils.pt2Px(getContext().getResources(), 100)) / 3;
        ViewGroup.LayoutParams photoLayoutParams = rlPhoto.getLayoutParams();
        ((LinearLayout.LayoutParams) photoLayoutParams).width = realPhotoWidth;
        ((LinearLayout.LayoutParams) photoLayoutParams).height = realPhotoWidth * 290 / 216;
        rlPhoto.setLayoutParams(photoLayoutParams);
        // Cover values that already contain an http or https scheme load as they are. Any other
        // value is treated as a relative path and prefixed with the fixed image host.
        if (item.getCoverUrl().contains("https://") || item.getCoverUrl().contains("http://")) {
            Glide4Util.displayImageBook(getContext(), item.getCoverUrl(), ivPhoto);
        } else {
            Glide4Util.displayImageBook(getContext(), "http://images.example:9000/app" + item.getCoverUrl(), ivPhoto);
        }

        ImageView ivCheck = helper.getView(R.id.ivCheck);
        if (item.isCheck()) {
            ivCheck.setImageResource(R.drawable.ic_checked);
        } else {
            ivCheck.setImageResource(R.drawable.ic_check);
        }
    }
}
