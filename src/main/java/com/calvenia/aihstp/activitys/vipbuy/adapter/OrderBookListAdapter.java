/*
 * Binds each Book to a compact order cell: a title plus a cover sized so that four cells, after a
 * fixed margin, share the screen width. The image and its container both get that width. The cover
 * loads from an absolute URL, or from the image host plus a relative path.
 */
package com.calvenia.aihstp.activitys.vipbuy.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ConvertUtils;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.Book;
import com.calvenia.aihstp.utils.Glide4Util;

import java.util.List;

public class OrderBookListAdapter extends BaseQuickAdapter<Book, BaseViewHolder> {
    public OrderBookListAdapter(@Nullable List<Book> data) {
        super(R.layout.item_order_book_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Book item) {
        helper.setText(R.id.tvTitle, item.getName());
        ImageView ivPhoto = helper.getView(R.id.ivPhoto);
        LinearLayout llContainer = helper.getView(R.id.ll);
        // For example, a 1080 px screen with the 180-pt allowance converting to 432 px gives (1080
        // - 432) / 4 = 162 px per cover.
        int realPhotoWidth = (ConvertUtils.getPhoneWidth(getContext()) - ConvertUtils.pt2Px(getContext().getResources(), 180)) / 4;
        ViewGroup.LayoutParams linearLayoutParams = ivPhoto.getLayoutParams();
        ((LinearLayout.LayoutParams) linearLayoutParams).width = realPhotoWidth;
        ((LinearLayout.LayoutParams) linearLayoutParams).height = realPhotoWidth * 160 / 140;
        ivPhoto.setLayoutParams(linearLayoutParams);
        // The container is narrowed to the cover width and its height is left as laid out. Both
        // casts require LinearLayout parents.
        ViewGroup.LayoutParams photoLayoutParams = llContainer.getLayoutParams();
        ((LinearLayout.LayoutParams) photoLayoutParams).width = realPhotoWidth;
        llContainer.setLayoutParams(photoLayoutParams);
        // An http or https URL loads directly, and anything else gets the image-host prefix.
        if (item.getCoverUrl().contains("https://") || item.getCoverUrl().contains("http://")) {
            Glide4Util.displayImageBook(getContext(), item.getCoverUrl(), ivPhoto);
        } else {
            Glide4Util.displayImageBook(getContext(), "http://images.example:9000/app" + item.getCoverUrl(), ivPhoto);
        }
    }
}
