/*
 * Binds a flat list of BookCatalog rows into a chapter list whose look depends on each item's
 * position level: level 0 rows get larger text, a taller row, less indent and a bottom divider.
 * The row whose id equals currentCatalogId takes the highlight colour. A lock icon is shown or
 * hidden from the chapter's chargeType, its buyType and the current user's VIP expiry from
 * UserInfoUtil.
 */
package com.calvenia.aihstp.activitys.book.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ConvertUtils;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.book.bean.BookCatalog;
import com.calvenia.aihstp.utils.UserInfoUtil;

import java.util.List;

public class BookCatalogListAdapter extends BaseQuickAdapter<BookCatalog, BaseViewHolder> {

    public List<BookCatalog> elements;



    /**
     * Compared with each item's id at bind time, so a change shows only after the affected rows
     * are rebound.
     */
    public String currentCatalogId = "";

    public BookCatalogListAdapter(List<BookCatalog> elements) {
        super(R.layout.item_book_catalog_list, elements);
        this.elements = elements;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookCatalog item) {
        LinearLayout llTitle = helper.getView(R.id.llTitle);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.getName());
        //设置选中的高亮
        if (item.getId().equals(currentCatalogId)) {
            tvTitle.setTextColor(Color.parseColor("#FFB0383A"));
        } else {
            tvTitle.setTextColor(Color.parseColor("#FF200000"));
        }
        if (item.position == 0) {
            tvTitle.setTextSize(ConvertUtils.pt2sp(getContext().getResources(), 32));
        } else {
            tvTitle.setTextSize(ConvertUtils.pt2sp(getContext().getResources(), 28));
        }
        // The cast needs llTitle's parent to be a LinearLayout; each branch sets both height and
        // left margin, so a recycled row keeps no size or indent from the item it showed before.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitle.getLayoutParams();
        // Level 0 is 80pt high with a 30pt left margin, level 1 is 60pt with 60pt, and level 2 or
        // deeper is 60pt with 90pt.
        if (item.position == 0) {
            layoutParams.height = ConvertUtils.pt2Px(getContext().getResources(), 80);
            layoutParams.setMargins(ConvertUtils.pt2Px(getContext().getResources(),
                    30), 0, 0, 0);
        } else if (item.position == 1) {
            layoutParams.height = ConvertUtils.pt2Px(getContext().getResources(), 60);
            layoutParams.setMargins(ConvertUtils.pt2Px(getContext().getResources(),
                    60), 0, 0, 0);
        } else {
            layoutParams.height = ConvertUtils.pt2Px(getContext().getResources(), 60);
            layoutParams.setMargins(ConvertUtils.pt2Px(getContext().getResources(),
                    90), 0, 0, 0);
        }
        llTitle.setLayoutParams(layoutParams);
        ImageView ivLock = helper.getView(R.id.ivLock);
        // A null or non-numeric chargeType leaves payType at 0, which falls to the last branch and
        // hides the lock.
        int payType = 0;
        try {
            payType = Integer.parseInt(item.getChargeType());
        } catch (Exception e) {

        }
        // Type 2 hides the lock only for a present user who has buyType 1 or a VIP expiry later
        // than now; an expiry of 0, or one already past, keeps the lock shown.
        if (payType == 2) {
            if (UserInfoUtil.getInstance().getUserInfo() != null) {
                if (item.getBuyType() == 1) {
                    //购买本章
                    ivLock.setVisibility(View.GONE);
                } else {
                    if (UserInfoUtil.getInstance().getUserInfo().getUser().getVipExpiredDate() > 0) {
                        // The expiry is compared with System.currentTimeMillis(), so it is read as
                        // epoch milliseconds.
                        if (UserInfoUtil.getInstance().getUserInfo().getUser().getVipExpiredDate() > System.currentTimeMillis()) {
                            //vip
                            ivLock.setVisibility(View.GONE);
                        } else {
                            ivLock.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ivLock.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                ivLock.setVisibility(View.VISIBLE);
            }
        } else if (payType == 1) {
            //登陆
            if (UserInfoUtil.getInstance().getUserInfo() != null) {
                ivLock.setVisibility(View.GONE);
            } else {
                //游客
                ivLock.setVisibility(View.VISIBLE);
            }
        } else {
            ivLock.setVisibility(View.GONE);
        }
        // Only level 0 rows show the bottom divider.
        View view = helper.getView(R.id.lineBottom);
        if (item.position == 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
