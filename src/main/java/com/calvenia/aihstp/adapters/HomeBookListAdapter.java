/*
 * Book rows for the home page, reusing the course row layout. The title is always hidden, each
 * cover is sized from the screen width, and relative cover paths are resolved against the
 * media-server base.
 */
package com.calvenia.aihstp.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ConvertUtils;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.HomeBookData;
import com.calvenia.aihstp.utils.Glide4Util;

import java.util.List;

public class HomeBookListAdapter extends BaseQuickAdapter<HomeBookData.HomeBook, BaseViewHolder> {

    public HomeBookListAdapter(List<HomeBookData.HomeBook> data) {
        super(R.layout.item_course_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBookData.HomeBook item) {
        holder.setText(R.id.tvTitle, item.getName());
        holder.setGone(R.id.tvTitle,true);
        ImageView ivPhoto = holder.getView(R.id.ivPhoto);
        // Same sizing as the course list: a third of the screen width less 100 pt, with a height
        // of 290/216 of that. A 960 px usable width gives a 320 by 429 px cover.
        int width = ConvertUtils.getPhoneWidth(getContext()) - ConvertUtils.pt2Px(getContext().getResources(), 100.0F);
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
