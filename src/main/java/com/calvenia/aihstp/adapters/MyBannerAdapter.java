/*
 * Banner carousel adapter. Each page is a full-size, center-cropped ImageView created in code, and
 * each entry is drawn from a bundled default picture or from its cover URL. updateData replaces
 * the whole list in place and redraws every page.
 */
package com.calvenia.aihstp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.HomeAD;
import com.calvenia.aihstp.utils.Glide4Util;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<HomeAD, MyBannerAdapter.ImageHolder> {
    /**
     * Context used for every image load in onBindView, kept from the constructor rather than taken
     * from the holder.
     */
    private Context mContext;

    public MyBannerAdapter(List<HomeAD> mDatas, Context mContext) {
        super(mDatas);
        this.mContext = mContext;
    }

    public void updateData(List<HomeAD> bannerData) {
        // The list held by the base class is emptied and refilled, so the base keeps the same list
        // object.
        mDatas.clear();
        mDatas.addAll(bannerData);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, HomeAD data, int position, int size) {
        // A default entry always shows the bundled banner drawable, and its cover URL is not read.
        // Otherwise, absolute URLs load as given and relative ones get the media-server base.
        if (data.isDf()) {
            Glide4Util.displayImageResId(mContext, R.drawable.banner_home, holder.imageView);
        } else if (data.getCoverUrl().contains("https://") || data.getCoverUrl().contains("http://")) {
            Glide4Util.displayImageBook(mContext, data.getCoverUrl(), holder.imageView);
        } else {
            Glide4Util.displayImageBook(mContext, "http://media.example:9000/app" + data.getCoverUrl(), holder.imageView);
        }

    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            // The cast holds because onCreateHolder always makes the ImageView itself the root
            // view.
            this.imageView = (ImageView) view;
        }
    }

}
