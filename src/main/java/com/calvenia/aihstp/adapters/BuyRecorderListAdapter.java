/*
 * Renders purchase-record rows for a list that can load more pages. The charge type picks the row
 * icon and whether the price shows, the pay type picks between a diamond count and a currency
 * amount, and the expiry and order times are formatted to the minute.
 */
package com.calvenia.aihstp.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.BuyRecorderData;
import com.calvenia.aihstp.utils.BigDecimalUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class BuyRecorderListAdapter extends BaseQuickAdapter<BuyRecorderData.BuyRecorderInfo.BuyRecorder, BaseViewHolder> implements LoadMoreModule {
    public BuyRecorderListAdapter(List<BuyRecorderData.BuyRecorderInfo.BuyRecorder> data) {
        super(R.layout.item_buy_recorder_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BuyRecorderData.BuyRecorderInfo.BuyRecorder item) {
        holder.setText(R.id.tvType, item.getVipName());
        ImageView ivImage = holder.getView(R.id.ivImage);
        // Charge types are compared ignoring case. Only CHARGE keeps the price visible; EXCHANGE
        // and SHARE hide it, and any other value changes neither the icon nor the price
        // visibility.
        if("CHARGE".equalsIgnoreCase(item.getChargeType())){
            ivImage.setBackgroundResource(R.drawable.ic_chong);
            holder.setGone(R.id.tvMoney,false);
        }else if("EXCHANGE".equalsIgnoreCase(item.getChargeType())){
            ivImage.setBackgroundResource(R.drawable.ic_shu);
            holder.setGone(R.id.tvMoney,true);
        }else if("SHARE".equalsIgnoreCase(item.getChargeType())){
            ivImage.setBackgroundResource(R.drawable.ic_you);
            holder.setGone(R.id.tvMoney,true);
        }

        long buyPrice = item.getVipStorePrice();
        // Diamond purchases show the raw price with a diamond suffix. Every other pay type passes
        // the stored price to the helper with divisor 100 and pattern 0.00, behind a currency
        // sign.
        if("DIAMOND".equalsIgnoreCase(item.getPayType())){
            holder.setText(R.id.tvMoney, buyPrice + "钻");
        }else{
            holder.setText(R.id.tvMoney, "￥" + BigDecimalUtil.divideToString(buyPrice, 100.0F, new DecimalFormat("0.00")));
        }


        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        holder.setText(R.id.tvTime, "到期时间：" + df.format(item.getAfterExpiryDate()));
        // A zero creation time counts as absent and shows a placeholder instead of a formatted
        // date.
        if (item.getCreateDate() == 0) {
            holder.setText(R.id.tvAddTime, "订购时间：暂无");
        } else {
            holder.setText(R.id.tvAddTime, "订购时间：" + df.format(item.getCreateDate()));
        }
    }
}
