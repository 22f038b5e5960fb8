/*
 * Shows picked feedback images as square cells, four across the screen. A null entry in the first
 * position acts as the add-image cell, and every other cell shows its image with a delete control.
 */
package com.calvenia.aihstp.adapters;

import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ConvertUtils;
import com.common.utils.GlideUtil;
import com.calvenia.aihstp.R;

import java.util.List;

public class FeedbackImageListAdapter extends BaseQuickAdapter<Uri, BaseViewHolder> {

    public FeedbackImageListAdapter(List<Uri> data) {
        super(R.layout.item_feedback_image, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Uri item) {
        Log.e("PhoneWidth", ConvertUtils.getPhoneWidth(getContext()) + "");
        RelativeLayout rlPhoto = (RelativeLayout) holder.getView(R.id.rlPhoto);
        // The cell side is the screen width minus 150 pt, split four ways. For example, with a
        // 1080 px screen and 150 pt converting to 200 px, each cell is (1080-200)/4 = 220 px
        // square.
        int width = (ConvertUtils.getPhoneWidth(getContext()) - ConvertUtils.pt2Px(getContext().getResources(), 150.0F)) / 4;

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlPhoto.getLayoutParams();
        lp.width = width;
        lp.height = width;
        rlPhoto.setLayoutParams(lp);

        ImageView ivPhoto = holder.getView(R.id.ivPhoto);
        // Only a null item at layout position 0 is the add cell: the add icon shows and the delete
        // control hides. A non-null item, even at position 0, is shown as a picked image.
        if(holder.getLayoutPosition() == 0 && item == null){
            holder.setGone(R.id.ivmg, false);
            holder.setGone(R.id.rlDel, true);
            GlideUtil.displayImage(getContext(), "", ivPhoto);
        }else{
            holder.setGone(R.id.ivmg, true);
            holder.setGone(R.id.rlDel, false);
            GlideUtil.displayImageUri(getContext(), item,ivPhoto);
        }
    }
}
