/*
 * Binds CourseCatalog items into item_course_download_list rows. convert sets the title and picks
 * the checked or unchecked icon from the item's isSelected flag. It hides the check box for items
 * that have children, so only leaf entries show selection. CheckedListener is a public callback
 * type held in mCheckedListener.
 */
package com.calvenia.aihstp.activitys.mine.download;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.course.bean.CourseCatalog;

import java.util.List;

public class DownloadListAdapter extends BaseQuickAdapter<CourseCatalog, BaseViewHolder> {
    /**
     * Needed to load the check-box drawables in convert.
     */
    public Context context;
    public List<CourseCatalog> elements;

    public DownloadListAdapter(Context context, List<CourseCatalog> elements) {
        super(R.layout.item_course_download_list, elements);
        this.context = context;
        this.elements = elements;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCatalog item) {
        TextView title = helper.getView(R.id.title);
        title.setText(item.catalogName);

        ImageView ivCheck = helper.getView(R.id.ivCheck);
        // The icon mirrors the item's own flag, so changing a selection means updating isSelected
        // and then refreshing that row.
        if (item.isSelected) {
            ivCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_checked));
        } else {
            ivCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check));
        }

        // 有子目录的条目不显示勾选框
        if (item.child != null && item.child.size() > 0) {
            ivCheck.setVisibility(View.GONE);
        } else {
            ivCheck.setVisibility(View.VISIBLE);
        }
    }

    public CheckedListener mCheckedListener;


    public interface CheckedListener {
        void onCheckedChanged(int poi, boolean opi);
    }
}
