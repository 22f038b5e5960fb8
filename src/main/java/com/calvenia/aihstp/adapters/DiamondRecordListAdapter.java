/*
 * Renders diamond-balance records for a paged list. Each row shows the amount changed, the
 * resulting balance, the price, the time, a label for the kind of record and an icon for the
 * direction of the change.
 */
package com.calvenia.aihstp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvenia.aihstp.R;
import com.calvenia.aihstp.beans.DiamondRecorder;
import com.calvenia.aihstp.utils.BigDecimalUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class DiamondRecordListAdapter extends BaseQuickAdapter<DiamondRecorder, BaseViewHolder> implements LoadMoreModule {
    public DiamondRecordListAdapter(List<DiamondRecorder> data) {
        super(R.layout.item_diamond_record_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiamondRecorder item) {
        holder.setText(R.id.tvDiamondNum, item.getNumber() + "钻");
        holder.setText(R.id.tvAllDiamondNum, "钻石余额: " + item.getDiamond());
        // The price goes to the helper with divisor 100 and a two-decimal pattern, behind a
        // currency sign.
        holder.setText(R.id.tvMoney, "￥" + BigDecimalUtil.divideToString(item.getPrice(), 100.0F, new DecimalFormat("0.00")));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        holder.setText(R.id.tvTime, df.format(item.getCreateDate()));
        // Known kinds are compared ignoring case. Anything else, including null, falls through to
        // the unknown label, because equalsIgnoreCase(null) is false.
        if("CHARGE".equalsIgnoreCase(item.getDiamondType())){
            holder.setText(R.id.tvType, "充值");
        }else if("BUYAUDIO".equalsIgnoreCase(item.getDiamondType())){
            holder.setText(R.id.tvType, "购买课程");
        }else if("BUYVIP".equalsIgnoreCase(item.getDiamondType())){
            holder.setText(R.id.tvType, "开通有声课程会员VIP");
        }else {
            holder.setText(R.id.tvType, "未知");
        }
        // ADD, in any letter case, gets one icon; every other type, including null, gets the
        // other.
        if("ADD".equalsIgnoreCase(item.getType())){
            holder.setImageResource(R.id.ivType, R.drawable.ic_jiaz);
        }else{
            holder.setImageResource(R.id.ivType, R.drawable.ic_jianz);
        }
    }
}
