/*
 * Renders each Order row in a paged list (LoadMoreModule): cover image, a colored status label, a
 * type badge and a description line. convert loads the cover, maps the numeric status, and builds
 * a description from the order's VIP, book and free-clinic parts. It then chooses the badge color
 * and the description to show from the order type.
 */
package com.calvenia.aihstp.activitys.vipbuy.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.widgets.ShapeTextView;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.vipbuy.bean.Order;
import com.calvenia.aihstp.utils.Glide4Util;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<Order, BaseViewHolder> implements LoadMoreModule {
    public OrderListAdapter(@Nullable List<Order> data) {
        super(R.layout.item_order_list, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        ImageView ivPhoto = helper.getView(R.id.ivPhoto);
        // An absolute http or https cover URL loads directly, and anything else is prefixed with
        // the image host.
        if (item.getCommodityBookCoverUrl().contains("https://") || item.getCommodityBookCoverUrl().contains("http://")) {
            Glide4Util.displayImageBook(getContext(), item.getCommodityBookCoverUrl(), ivPhoto);
        } else {
            Glide4Util.displayImageBook(getContext(), "http://images.example:9000/app" + item.getCommodityBookCoverUrl(), ivPhoto);
        }
        TextView tvStatus = helper.getView(R.id.tvStatus);
        // Statuses 1 and 3 share a label and color. Any status other than -1 through 4 sets
        // neither text nor color, so a recycled row keeps its previous label.
        if (item.getStatus() == 0) {//待付款
            tvStatus.setTextColor(Color.parseColor("#B0383A"));
            helper.setText(R.id.tvStatus, "待付款");
        } else if (item.getStatus() == 1 || item.getStatus() == 3) {//已付款
            tvStatus.setTextColor(Color.parseColor("#FF7302"));
            helper.setText(R.id.tvStatus, "已付款");
        } else if (item.getStatus() == 2) {//已完成
            helper.setText(R.id.tvStatus, "已完成");
            tvStatus.setTextColor(Color.parseColor("#999999"));
        } else if (item.getStatus() == 4) {//已发货
            tvStatus.setTextColor(Color.parseColor("#39B539"));
            helper.setText(R.id.tvStatus, "已发货");
        } else if (item.getStatus() == -1) {//已关闭
            tvStatus.setTextColor(Color.parseColor("#999999"));
            helper.setText(R.id.tvStatus, "已关闭");
        }

        // The description is assembled for every order but shown only for COMMODITY orders. Four
        // cases come from whether the VIP name is exactly "" and whether the book count is
        // positive. Within each case, a positive free-clinic count appends the project name. A
        // null VIP name does not equal "", so it takes the non-empty branches.
        StringBuffer stringBuffer = new StringBuffer();
        // For example, a VIP name, 3 books and no free clinic give: the book name, a joining word,
        // 3, a book suffix, then the VIP name and the book-count name, separated by the list mark.
        if (!"".equals(item.getCommodityVipName()) && item.getCommodityBook() > 0) {
            if (item.getCommodityFreeClinic() > 0) {
                stringBuffer.append(item.getCommodityBookName() + "等" + item.getCommodityBook() + "本医书、"
                        + item.getCommodityVipName() + "、" + item.getCommodityBookNumName() + "、" + item.getCommodityProjectName());
            } else {
                stringBuffer.append(item.getCommodityBookName() + "等" + item.getCommodityBook() + "本医书、"
                        + item.getCommodityVipName() + "、" + item.getCommodityBookNumName());
            }
        } else if ("".equals(item.getCommodityVipName()) && item.getCommodityBook() > 0) {
            if (item.getCommodityFreeClinic() > 0) {
                stringBuffer.append(item.getCommodityBookName() + "等" + item.getCommodityBook() + "本医书、"
                        + item.getCommodityBookNumName() + "、" + item.getCommodityProjectName());
            } else {
                stringBuffer.append(item.getCommodityBookName() + "等" + item.getCommodityBook() + "本医书、" + item.getCommodityBookNumName());
            }
        } else if (!"".equals(item.getCommodityVipName()) && item.getCommodityBook() <= 0) {
            if (item.getCommodityFreeClinic() > 0) {
                stringBuffer.append(item.getCommodityVipName() + "、" + item.getCommodityProjectName());
            } else {
                stringBuffer.append(item.getCommodityVipName());
            }
        } else {
            // With no VIP name and no books, the text is the project name when the free-clinic
            // count is positive, and stays empty otherwise.
            if (item.getCommodityFreeClinic() > 0) {
                stringBuffer.append(item.getCommodityProjectName());
            }
        }

        helper.setText(R.id.tvType, item.getCommodityName());
        ShapeTextView tvType = helper.getView(R.id.tvType);
        // The type is compared case-insensitively. Any other type keeps the badge color and
        // description text from the row's previous bind.
        if ("COMMODITY".equalsIgnoreCase(item.getOrderType())) {
            tvType.setSolid(Color.parseColor("#F6A25E"));
            helper.setText(R.id.tvDesc, stringBuffer.toString());
        } else if ("CATALOG".equalsIgnoreCase(item.getOrderType())) {
            tvType.setSolid(Color.parseColor("#2FBD97"));
            helper.setText(R.id.tvDesc, item.getCommodityBookNumName());
        }
    }
}
