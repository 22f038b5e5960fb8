/*
 * Shows purchasable diamond packages as cards with a count and a price. The card at mCheckPosition
 * gets the highlighted background and a red price, and the rest get a plain background and a grey
 * price.
 */
package com.calvenia.aihstp.adapters;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.DiamondType;
import com.calvenia.aihstp.utils.BigDecimalUtil;

import java.text.DecimalFormat;
import java.util.List;

public class DiamondTypeListAdapter extends BaseQuickAdapter<DiamondType, BaseViewHolder> {
    /**
     * Starts at 0, so the first package is highlighted. It is public so the screen can move the
     * selection and then rebind the rows.
     */
    public int mCheckPosition = 0;
    public DiamondTypeListAdapter(List<DiamondType> data) {
        super(R.layout.item_diamond_type_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiamondType item) {
        holder.setText(R.id.tvDiamondNum, item.getDiamondNum() + "");
        // The money value is divided by 100 through the helper and shown with two decimals.
        holder.setText(R.id.tvMoney, "￥" + BigDecimalUtil.divideToString(item.getMoney(), 100.0F, new DecimalFormat("0.00")));
        LinearLayout llContent = (LinearLayout) holder.getView(R.id.llContent);
        TextView tvMoney = (TextView) holder.getView(R.id.tvMoney);
        if(mCheckPosition == holder.getAdapterPosition()){
            llContent.setBackgroundResource(R.drawable.shape_qb_bg2a);
            tvMoney.setTextColor(Color.parseColor("#B0383A"));
        }else{
            llContent.setBackgroundResource(R.drawable.shape_qb_bg2);
            tvMoney.setTextColor(Color.parseColor("#999999"));
        }

    }
}
