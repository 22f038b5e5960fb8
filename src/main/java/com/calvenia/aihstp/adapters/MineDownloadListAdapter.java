/*
 * Lists downloaded courses with the course name, author, lesson count, size text and a cover
 * image.
 */
package com.calvenia.aihstp.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.GlideUtil;
import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.MineDownload;

import java.util.List;

public class MineDownloadListAdapter extends BaseQuickAdapter<MineDownload, BaseViewHolder> {
    public MineDownloadListAdapter(List<MineDownload> data) {
        super(R.layout.item_mine_download_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineDownload item) {
        holder.setText(R.id.tvTitle, item.getCourseName());
        holder.setText(R.id.tvAuthor, "作者：" + item.getAuthor());
        // The lesson count gets a unit suffix, while the size text is shown as stored.
        holder.setText(R.id.tvNum, item.getNum() + "节");
        holder.setText(R.id.tvSize, item.getSize());
        ImageView ivPhoto = holder.getView(R.id.ivPhoto);
        // Covers load through the application context rather than the adapter's. A path with no
        // http or https scheme anywhere in it gets the media-server base prepended.
        if (!item.getCourseImage().contains("https://") && !item.getCourseImage().contains("http://")) {
            GlideUtil.displayImage(AApplication.getInstance().getApplicationContext(), "http://media.example:9000/app" + item.getCourseImage(), ivPhoto);
        } else {
            GlideUtil.displayImage(AApplication.getInstance().getApplicationContext(), item.getCourseImage(), ivPhoto);
        }
    }
}
