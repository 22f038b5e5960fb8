/*
 * Renders each promotion record row in a paged list: commodity name, order id, discount id, paid
 * amount and creation time.
 */
package com.calvenia.aihstp.activitys.vipbuy.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.StringUtil;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.vipbuy.bean.PromotionRecord;
import com.calvenia.aihstp.utils.BigDecimalUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class PromotionRecordListAdapter extends BaseQuickAdapter<PromotionRecord, BaseViewHolder> implements LoadMoreModule {
    public PromotionRecordListAdapter(@Nullable List<PromotionRecord> data) {
        super(R.layout.item_promotion_record_list, data);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, PromotionRecord item) {
        helper.setText(R.id.tvName, item.getCommodityName());
        helper.setText(R.id.tvOrderCode, item.getOrderId());
        helper.setText(R.id.tvCode, item.getDiscountId());
        // payAmount must be a string of whole cents. It is parsed to an int, divided by 100 and
        // formatted to two decimals, so "1990" becomes 19.90 before the currency sign is added.
        helper.setText(R.id.tvMoney, "￥" + StringUtil.getMoneyString(BigDecimalUtil.divideToString(Integer.parseInt(item.getPayAmount()), 100, new DecimalFormat("0.00"))));
        // createDate must be a string of epoch milliseconds. It is formatted in the device's
        // default time zone.
        helper.setText(R.id.tvTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(item.getCreateDate())));
    }
}
