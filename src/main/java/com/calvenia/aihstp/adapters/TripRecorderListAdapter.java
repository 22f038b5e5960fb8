/*
 * Shows viewing-history records as list rows with book name, catalog name, an author line prefixed
 * with a label, and a cover image loaded through Glide4Util.
 */
package com.calvenia.aihstp.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.book.bean.See;
import com.calvenia.aihstp.utils.Glide4Util;

import java.util.List;

public class TripRecorderListAdapter extends BaseQuickAdapter<See, BaseViewHolder> {

    public TripRecorderListAdapter(List<See> data) {
        super(R.layout.item_trip_recorder_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, See see) {
        holder.setText(R.id.tvBookName, see.getBookName());
        holder.setText(R.id.tvCatalogName, see.getCatalogName());
        holder.setText(R.id.tvAuthor, "作者："+see.getBookAuthor());
        ImageView ivPhoto = holder.getView(R.id.ivPhoto);
        // Image paths that already contain an http or https scheme are loaded as given. Any other
        // path is treated as relative and appended to the fixed media base, so "/a.jpg" becomes
        // the base followed by "/a.jpg".
        if(see.getBookImage().contains("https://") || see.getBookImage().contains("http://")){
            Glide4Util.displayImageBook(getContext(), see.getBookImage(), ivPhoto);
        }else{
            Glide4Util.displayImageBook(getContext(), "http://media.example:9000/app" + see.getBookImage(), ivPhoto);
        }
    }
}
